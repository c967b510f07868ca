/*
 * Gives each warning-message action a text area to act on, while the title passed to the
 * constructor becomes the AbstractAction name; setTextArea can be called again to point the action
 * at another area.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import javax.swing.AbstractAction;
import javax.swing.JTextArea;

/**
 * Base for actions that work on the warning message text area. The text area is null until
 * setTextArea() is called, and subclasses check it before acting.
 */
public abstract class WarningMessageAction extends AbstractAction {

    protected JTextArea textArea;

    public WarningMessageAction(String title) {
        super(title);
    }

    public JTextArea getTextArea() {
        return textArea;
    }

    public void setTextArea(JTextArea textArea) {
        this.textArea = textArea;
    }
}
