/*
 * A Swing filler whose minimum and preferred sizes stay zero, while setType decides whether its
 * maximum size lets a layout such as BoxLayout stretch it horizontally, vertically, both ways or
 * not at all. Built with all-zero sizes, it takes no space until setType widens its maximum.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Dimension;

import javax.swing.Box;

public class Glue extends Box.Filler {

    /**
     * Type codes accepted by setType.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL_AND_VERTICAL = 2;
    public static final int NONE = 3;

    public Glue() {
        super(new Dimension(0, 0), new Dimension(0, 0),
                new Dimension(0, 0));
    }

    /**
     * The arguments are the minimum, preferred and maximum sizes in Box.Filler's order; setType
     * later overwrites all three.
     */
    public Glue(Dimension x, Dimension y, Dimension z) {
        super(x, y, z);
    }

    /**
     * A Short.MAX_VALUE maximum lets the layout hand the filler all the spare room along that
     * axis, and changeShape invalidates the component so its container lays out again. Any
     * unrecognised code acts like NONE.
     */
    public void setType(int type) {

        switch (type) {
            case HORIZONTAL:
                changeShape(new Dimension(0, 0), new Dimension(0, 0),
                        new Dimension(Short.MAX_VALUE, 0));
                break;
            case VERTICAL:
                changeShape(new Dimension(0, 0), new Dimension(0, 0),
                        new Dimension(0, Short.MAX_VALUE));
                break;
            case HORIZONTAL_AND_VERTICAL:
                changeShape(new Dimension(0, 0), new Dimension(0, 0),
                        new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
                break;
            case NONE:
                changeShape(new Dimension(0, 0), new Dimension(0, 0),
                        new Dimension(0, 0));
                break;
            default:
                changeShape(new Dimension(0, 0), new Dimension(0, 0),
                        new Dimension(0, 0));
        }
    }

}
