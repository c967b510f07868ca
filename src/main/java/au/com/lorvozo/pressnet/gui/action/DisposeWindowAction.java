package au.com.lorvozo.pressnet.gui.action;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * An action that disposes a Window
 *
 */
public class DisposeWindowAction extends AbstractAction {

    private static final String DEFAULT_NAME = "关闭";
    private static final String DEFAULT_SHORT_DESC = "关闭窗口";

    protected Window window;

    /**
     * Creates a new DisposeWindowAction with
     * "Close" as the name of the AbstractAction
     */
    public DisposeWindowAction() {
        putValue(Action.NAME, DEFAULT_NAME);
        putValue(Action.SHORT_DESCRIPTION, DEFAULT_SHORT_DESC);
    }

    /**
     * Creates a new DisposeWindowAction with the given name for the 
     * AbstractAction name and the given window to be disposed when 
     * the action is performed.
     *
     * @param window the window to be disposed when the action is performed
     * @param name the name of the AbstractAction
     */    
    public DisposeWindowAction(final Window window, final String name) {
        super(name);
        this.window = window;
    }

    /**
     * Set the window that is to be disposed when this action is performed
     * (useful if this was created with the no-args constructor)
     *
     * @param window the window to be disposed when performing the action
     */
    public void setWindow(final Window window) {
        this.window = window;
    }

    public void actionPerformed(final ActionEvent ev) {
        // An explicitly set window is disposed directly, with no closing event. Otherwise the
        // source's window gets a WINDOW_CLOSING event, so its default close operation and window
        // listeners decide whether it closes.
        if (this.window != null) { // manually set window
            this.window.dispose();
        } else {
            final Object thisObject = ev.getSource();
            if (thisObject instanceof Component) {
                final Component c = (Component) thisObject;
                final Window w = SwingUtilities.getWindowAncestor(c);
                if (w != null) {
                    // The event is dispatched synchronously on this window, so any windowClosing
                    // listeners run before this method returns.
                    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
                } else {
                    System.err.println ("DisposeWindowAction: SwingUtilities returned null when asked to getWindowAncestor from the Component");
                    // do nothing
                }
            } else {
                System.err.println(
                      "DisposeWindowAction: The ActionEvent was not generated from a Component"
                        + " and I can't determine the parent Window.\n"
                        + "ActionEvent source = " + ev.getSource().getClass().getName()
                );
                    
            }
        }
    }

    /**
     * Afterwards, later actions fall back to closing the window that holds the event source.
     */
    public void tearDown () {
        this.window = null;
    }
}
