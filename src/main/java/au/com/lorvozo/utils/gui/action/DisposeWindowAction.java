package au.com.lorvozo.utils.gui.action;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * This <tt>Action</tt> is able to detect the <tt>Window</tt> component that
 * generated the action (for example, a "File - Close" menu item.)
 */
public class DisposeWindowAction extends AbstractAction {

    private static final String DEFAULT_NAME = "Close";
    private static final String DEFAULT_SHORT_DESC = "Close Window";

    /**
     * When set, this window is disposed directly; when null, the window to close is looked up from
     * the event source each time the action fires.
     */
    protected Window window;

    /**
     * Constructor for an Action that will use the Window that this Action it
     * placed upon to determine which Window it should close.
     */  
    public DisposeWindowAction () {
        super();
        putValue(Action.NAME, DEFAULT_NAME);
        putValue(Action.SHORT_DESCRIPTION, DEFAULT_SHORT_DESC);
    }

    /**
     * Constructor for an Action that will always close a particular window.
     */  
    public DisposeWindowAction (Window window, String name) {
        super(name);
        this.window = window;
    }

    public void setWindow (Window window) {
        this.window = window;
    }

    /**
     * A fixed window is disposed at once, with no WINDOW_CLOSING event. A located window instead
     * receives WINDOW_CLOSING, so its default close operation and window listeners decide what
     * happens.
     */
    public void actionPerformed(ActionEvent evt) {
        if (window != null) {
            window.dispose();
        } else {
            Object source = evt.getSource();
            if (source instanceof Component) {
                Window parent = (Window) SwingUtilities.getWindowAncestor(
                    (Component) source);

                // getWindowAncestor gives null when the component is not inside a window.
                if (parent != null) {
                    parent.dispatchEvent(new WindowEvent(parent,
                        WindowEvent.WINDOW_CLOSING));
                } else {
                    System.err.println("DisposeWindowAction: SwingUtilities " +
                        "returned null when " +
                        "asked to getWindowAncestor from the Component");
                }
            } else {
                System.err.println(
                    "DisposeWindowAction: The ActionEvent was not generated " +
                    "from a Component and I can\'t determine the parent " +
                    "Window.\nActionEvent source = " +
                    evt.getSource().getClass().getName());
            }
        }
    } //end actionPerformed

    /**
     * Clears the fixed window, so later events fall back to looking up the window from their
     * source.
     */
    public void tearDown() {
        window = null;
    }
}
