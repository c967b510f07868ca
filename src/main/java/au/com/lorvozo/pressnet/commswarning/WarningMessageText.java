package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.utility.Globals;

import org.log4j.Category;

/**
 * This class encapsulates the text of a warning if there are communications
 * errors between the site and the main office. The message is save on the
 * server and is loaded from there if on the site or the local text if on the
 * server.
 *
 */
public abstract class WarningMessageText {

    //
    //Default text
    //
    protected static final String DEFAULT_WARNING_MESSAGE_TEXT =
        "WARNING  WARNING  WARNING\n"+
        "Communications with the Presscon refrigeration control system has been interrupted "+
        "for the last 10 minutes. Press retry below to re-establish. Call refrigeration "+
        "maintenance immediately if this messages returns.";


    //Logging
    protected static Category logCat = Category.getInstance(WarningMessageText.class.getName());


    //Lazy singleton instance of this warning message
    private static WarningMessageText instance = null;

    /**
     * Get the singleton instance of this. Maybe the client or server version depending on where this
     * is called.
     * @return WarningMessageText to use
     */

    public static WarningMessageText getWarningMessageText() {

        //create
        if (instance == null) {
            // The subclass is chosen once, on the first call. Every later call returns that same
            // instance, whichever side it is called from.
            if (Globals.amServer()) {
                instance = new ServerWarningMessageText();
            } else {
                instance = new ClientWarningMessageText();
            }
        }

        return instance;

    }

    //The text of the warning
    protected String text = DEFAULT_WARNING_MESSAGE_TEXT;

    /**
     * Load the warning if possible. May fail to leave the default text.
     */

    public abstract void  load();

    /**
     * Save the warning message text
     * @return true is save successful, false otherwise.
     */

    public abstract boolean save();

    /**
     * Get the text
     * @return text
     */

    public String getText() {
        return text;
    }

    /**
     * Set the text
     * @param text
     */
    public void setText(String text) {
        // The text is stored as given, with no null or empty check. WarningMessage shows it on its
        // next activation.
        this.text = text;
    }

    public String toString() {
        return getText();
    }
}
