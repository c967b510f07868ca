/*
 * Bundles a font, a colour and a wrapped user object with an alarm flag. The alarm flag picks
 * between an animated alarm icon and an OK icon. toString falls back to a fixed label when no
 * object is wrapped, and otherwise shows the object's own text.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Translator;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class PressnetData {

    protected Font  font;

    protected Color color;

    protected Object object;

    protected Translator translator;

    protected ImageIcon imageIcon;

    private JLabel label = null;

    /**
     * Protected, so subclasses can set it; in this class only checkAlarmState writes it, and it
     * always writes false.
     */
    protected boolean alarmState = false;

    public PressnetData(Font font, Color color, Object object) {
        this.font = font;
        this.color = color;
        this.object = object;
        translator = Translator.getInstance();
    }

    /**
     * Sets the font of this PressnetData
     */
    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Gets the font of this PressnetData
     */
    public Font getFont() {
        return font;
    }

    /**
     * Sets the color of this PressnetData
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Gets the color of this PressnetData
     */
    public Color getColor() {
        return color;
    }

    /**
     * Gets the icon for this PressnetData
     */
    public ImageIcon getIcon() {
        // Returns shared static icons, so every instance in the same state hands back the same
        // ImageIcon object.
        if (alarmState == true) {
            return PNIcon.ALARM_ICON_ANIMATED;
        }
        return PNIcon.OK_ICON;
    }

    public void setString(String string) {
    }

    public String string() {
        // Dereferences object directly, so a caller other than toString must make sure an object
        // is wrapped.
        return object.toString();
    }

    public String toString() {
        // A null object shows as the fixed text cards instead of failing in string().
        if (object == null)
            return "cards";
        return string();
    }

    public Object getUserObject() {
        return object;
    }

    public void checkAlarmState() {

        // Clears the alarm unconditionally, so after this call getIcon returns the OK icon.
        alarmState = false;
    }
}
