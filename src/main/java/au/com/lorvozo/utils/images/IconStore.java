package au.com.lorvozo.utils.images;

import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * A repository for finding reusable icons.
 * It is worthwhile if the static String properties are used when accessing the store.
 */
public class IconStore {

    /** The resource directory the icons are loaded from. */
    private static final String iconPath = "/au/com/lorvozo/utils/images/";

    /** Icons already loaded, keyed by file name. */
    private static final HashMap iconMap = new HashMap();

    /**
     * This constant refers to a 'Add' icon of a specific size.
     */
    public static final String ADD24 = "Add24.gif";
    
    /**
     * This constant refers to a 'Add' icon of a specific size.
     */
    public static final String ADD16 = "Add16.gif";
    
    /**
     * This constant refers to a 'Back' icon of a specific size.
     */
    public static final String BACK24 = "Back24.gif";
    
    /**
     * This constant refers to a 'Back' icon of a specific size.
     */
    public static final String BACK16 = "Back16.gif";
    
    /**
     * This constant refers to a 'Edit' icon of a specific size.
     */
    public static final String EDIT24 = "Edit24.gif";
    
    /**
     * This constant refers to a 'Forward' icon of a specific size.
     */
    public static final String FORWARD24 = "Forward24.gif";
    
    /**
     * This constant refers to a 'Forward' icon of a specific size.
     */
    public static final String FORWARD16 = "Forward16.gif";
    
    /**
     * This constant refers to a 'Remove' icon of a specific size.
     */
    public static final String REMOVE24 = "Remove24.gif";
    
    /**
     * This constant refers to a 'Remove' icon of a specific size.
     */
    public static final String REMOVE16 = "Remove16.gif";
    
    /**
     * This constant refers to a 'Camera' icon of a specific size.
     */
    public static final String CAMERA24 = "Camera24.gif";
    
    /**
     * This constant refers to a 'Camera' icon of a specific size.
     */
    public static final String CAMERA16 = "Camera16.gif";
    
    /**
     * This constant refers to a 'Camera' icon of a specific size.
     */
    public static final String CAMERA20 = "Camera.png";

    /**
     * This constant refers to a 'Home' icon of a specific size.
     */
    public static final String HOME24 = "Home24.gif";

    /**
     * This constant refers to a 'Home' icon of a specific size.
     */
    public static final String HOME16 = "Home16.gif";
    
    /**
     * This constant refers to a 'Home' icon of a specific size.
     */
    public static final String HOME20 = "Home.png";
    
    /**
     * This constant refers to a 'Properties' icon of a specific size.
     */
    public static final String PROPERTIES24 = "Properties24.gif";
    
    /**
     * This constant refers to a 'Properties' icon of a specific size.
     */
    public static final String PROPERTIES16 = "Properties16.gif";
    
    /**
     * This constant refers to a 'Home' icon of a
     * 'Home with New Stuff Piled in it' style.
     */
    public static final String NEW_HOME24 = "NewHome24.gif";
    
    /**
     * This constant refers to a 'Home' icon of a
     * 'Home with New Stuff Piled in it' style.
     */
    public static final String NEW_HOME16 = "NewHome16.gif";
    
    /**
     * This constant refers to a 'Home' icon of a
     * 'Home with New Stuff Piled in it' style.
     */
    public static final String NEW_HOME20 = "NewHome.png";
    
    /**
     * Each constant's value is the exact resource file name passed to getIcon. The size in a
     * constant's name does not always appear in its file name: SAVE20 is "Save.png", while PRINT20
     * is "Print20.png".
     */
    public static final String SAVE24 = "Save24.gif";
    public static final String SAVE16 = "Save16.gif";
    public static final String SAVE20 = "Save.png";
    
    public static final String PRINT24 = "Print24.gif";
    
    public static final String PRINT20 = "Print20.png";

    public static final String UP24 = "Up24.gif";
    public static final String UP16 = "Up16.gif";

    public static final String UP20 = "Up.png";
    
    public static final String DOWN24 = "Down24.gif";
    public static final String DOWN16 = "Down16.gif";

    public static final String DOWN20 = "Down.png";

    public static final String PLUS20 = "Plus.png";
    public static final String PLUS24 = "Plus24.png";
    public static final String PLUS_PLUS24 = "PlusPlus24.png";
    public static final String PLUS_PLUS20 = "PlusPlus.png";

    public static final String RIGHT20 = "Right.png";
    public static final String LEFT20 = "Left.png";

    public static final String MOVE20 = "Move.png";

    public static final String EDIT_BCARD20 = "EditBCard.png";
    public static final String NEW_BCARD20 = "NewBCard.gif";

    public static final String FLOW_GRAPH20 = "FlowGraph.png";

	public static final String LINE_GRAPH = "LineGraph.gif";
	public static final String UP_RIGHT20 = "UpRight.png";
	public static final String DOWN_RIGHT20 = "DownRight.png";
	public static final String UP_LEFT20 = "UpLeft.png";
	public static final String DOWN_LEFT20 = "DownLeft.png";

    public static final String ROTATE_LEFT20 = "RotCCLeft.png";
    public static final String ROTATE_DOWN20 = "RotCCDown.png";
	public static final String ROTATE_UP20 = "RotCCUp.png";

	public static final String DELETE20 = "Delete.png";
    public static final String NEW_FLOW_GRAPH20 = "NewFlowGraph.png";
	/**
	 * Resource names inside a jar are case-sensitive, so a value must match its file name exactly,
	 * as with this lower-case name.
	 */
	public static final String EYE10 = "eye-icon.gif";

	public static final String COMPUTER20 = "Computer.png";

	public static final String DELETE_DOCUMENT20 = "DeleteDocument.png";

	public static final String DOCUMENT_DRAW20 = "DocumentDraw.png";

	public static final String NEW20 = "New.png";

	public static final String OPEN16 = "Open16.gif";
    
    public static final String VCR_BACK20 = "VCRBack.png";
    public static final String VCR_FORWARD20 = "VCRForward.png";

    public static final String TO_BACK20 = "ToBack.png";
    public static final String TO_FRONT20 = "ToFront.png";
    
    /**
     * Looks for an image ImageIcon with the provided name in the
     * au/com/lorvozo/utils/images directory.
     * Loaded icons are cached for later lookups.
     * 
     * @param name The image icons name
     * 
     * @return The ImageIcon.
     */
    public static ImageIcon getIcon(String name){

       // The map is a raw HashMap, so entries come back as Object and are cast. Only ImageIcons
       // are ever put in it.
       ImageIcon imageIcon = null;
       Object o = iconMap.get(name);
       imageIcon=(ImageIcon)o;
       
       // Only a cache miss loads from the classpath. Later calls with the same name return the
       // same ImageIcon instance, so every caller shares it.
       if (imageIcon==null) {
	       // The leading '/' makes the path absolute from the classpath root. For example,
	       // "Add24.gif" resolves to "/au/com/lorvozo/utils/images/Add24.gif". getResource
	       // returns null when no such resource exists.
	       imageIcon = new ImageIcon(IconStore.class.getResource(iconPath+name));
	       if (imageIcon != null) {
	           iconMap.put(name,imageIcon);
	       }
       }
       
       // This is either the cached icon or the one just created and cached.
       return imageIcon;

    }
    
}
