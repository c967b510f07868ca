package au.com.lorvozo.utils.gui.action;

import au.com.lorvozo.utils.gui.BrowserLauncher;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

/**
 * A URL that can be "opened in browser" by this <tt>Action</tt> should be set
 * using the <tt>setUrl(String url)</tt> method. It should ideally be
 * constructed with the name of the Action, e.g. "Open <url>" so that the button
 * in the ToolBar indicates what it should do.
 */
public class OpenInBrowserAction extends AbstractAction {

    private String urlString;

    /**
     * Starts disabled until a URL is given through setUrl.
     */
    public OpenInBrowserAction (String nameOfAction) {
        super(nameOfAction);
        this.setUrl(null);
    }

    /**
     * A null URL disables the action, so it can't be triggered without a target.
     */
    public void setUrl(String url) {
        if (url == null) {
            setEnabled(false);
        } else {
            this.urlString = url;
            setEnabled(true);
        }
    }

    /**
     * A launch failure is shown in a dialog with no parent and also printed to standard error.
     */
    public void actionPerformed(ActionEvent evt) {
        try {
            BrowserLauncher.openURL(urlString);
        } catch (IOException e) {
            ErrorMessageDialog.showErrorMessageDialog(
                null,
                "Browser Problem",
                "Can\'t open web browser.",
                e,
                false);
            e.printStackTrace();
        }
    }
}
