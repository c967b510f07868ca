/*
 * Settings bean for a text note: text, relative position, border name, integer type, font, colours
 * and a UISettings reference. Each is set and read through its own accessor, with no checks across
 * fields. The string constants name the positions and border styles callers pass in, and
 * KNOWN_LOCATIONS lists the positional ones. getOppositeLocation maps a location to its mirror
 * position.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.gui.UISettings;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;
import java.awt.Font;

public class Note {
    
    public static final String LEFT_OF = "LEFT_OF";
    public static final String RIGHT_OF = "RIGHT_OF";
    public static final String ABOVE = "ABOVE";
    public static final String BELOW = "BELOW";
    public static final String USING = "USING";
    
    public static final String TOP_LEFT = "TOP_LEFT";
    public static final String TOP_RIGHT = "TOP_RIGHT";
    public static final String TOP_CENTER = "TOP_CENTER";
    public static final String BOTTOM_LEFT = "BOTTOM_LEFT";
    public static final String BOTTOM_RIGHT = "BOTTOM_RIGHT";
    public static final String BOTTOM_CENTER = "BOTTOM_CENTER";
    
    public static final String BORDER_NONE = "BORDER_NONE";
    public static final String BORDER_PLAIN = "BORDER_PLAIN";
    public static final String BORDER_RAISED = "BORDER_RAISED";
    public static final String BORDER_SUNKEN = "BORDER_SUNKEN";

    /**
     * Border constants are not in this list; setRelativePosition checks values against it.
     */
    public static final String []KNOWN_LOCATIONS = {LEFT_OF, RIGHT_OF, ABOVE, BELOW, USING, TOP_LEFT, TOP_RIGHT, TOP_CENTER, BOTTOM_LEFT, BOTTOM_RIGHT, BOTTOM_CENTER};
    
    private UISettings uISettings;
    private String text;
    private String relativePosition;
    private String border;
    /**
     * Stays -1 until setType is called.
     */
    private int type = -1;
    
    private Font font;
    private Color foregroundColor;
    private Color backgroundColor;
    
    public void setUISettings(UISettings uis) {
        uISettings = uis;
    }
    
    public UISettings getUISettings() {
        return uISettings;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    public String getText() {
        return text;
    }
    
    public void setRelativePosition(String pos) {
        // An unlisted position, including a border name, only prints a console message, and the
        // value is stored anyway.
        if(!Utility.isElementOfStringArray(pos, KNOWN_LOCATIONS)) {
            System.out.println("Won't know what to do with this !!");
        }
        relativePosition = pos;
    }
    
    public String getRelativePosition() {
        return relativePosition;
    }
    
    public void setBorder(String border) {
        this.border = border;
    }
    
    public String getBorder() {
        return border;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public int getType() {
        return type;
    }
    
    public void setFont(Font f) {
        font = f;
    }
    
    public void setForegroundColor(Color c) {
        foregroundColor = c;
    }
    
    public void setBackgroundColor(Color c) {
        backgroundColor = c;
    }
    
    public Font getFont() {
        return font;
    }
    
    public Color getForegroundColor() {
        return foregroundColor;
    }
    
    public Color getBackgroundColor() {
        return backgroundColor;
    }
    
    /**
     * Matching ignores case but returns the canonical constants, so "above" gives BELOW and
     * "left_of" gives RIGHT_OF. USING, the corner positions, any other string and null all give
     * RIGHT_OF.
     */
    public static String getOppositeLocation(String location) {
        if(location != null) {
            if(location.equalsIgnoreCase(Note.ABOVE)) {
                return Note.BELOW;
            }  
            else if(location.equalsIgnoreCase(Note.BELOW)) {
                return Note.ABOVE;
            }
            else if(location.equalsIgnoreCase(Note.LEFT_OF)) {
                return Note.RIGHT_OF;
            }
            else if(location.equalsIgnoreCase(Note.RIGHT_OF)) {
                return Note.LEFT_OF;
            }else if(location.equalsIgnoreCase(Note.USING)) {
                return Note.RIGHT_OF; 
            }else 
            {
                return Note.RIGHT_OF;
            }
        } else {
            return Note.RIGHT_OF;
        }
    }
}
