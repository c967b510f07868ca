package au.com.lorvozo.utils.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 *  Simple dialog class that can be used to display when a process is underway
 *  that is blocking the display.  The dialog uses an animated gif descriptive of
 *  what is occurring. An optional description of Please Wait can be provided.
 */
public class PleaseWaitDialog extends JDialog {

    private static final String PLEASE_WAIT = "Please Wait.";

    /**
     * One icon is loaded when the class loads and is shared by every dialog.
     */
    private static ImageIcon pleaseWaitIcon = new ImageIcon(PleaseWaitDialog.class.getResource("/au/com/lorvozo/utils/images/gears.gif"));

    private JLabel pleaseWaitLabel;

    /**
     * The range 0 to 1 is a placeholder until setupProgressBar sets the real maximum.
     */
    private JProgressBar progressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, 1);

    /**
     * This counts the calls to the no-argument updateProgressBar since the last setup.
     */
    int progressCount;


    private JPanel extraPanel = null;

    /**
     *  Builds the dialog for an owner that must be a Dialog or a Frame.
     */
    public static PleaseWaitDialog buildPleaseWaitDialog(Window owner, boolean modal) {
        // JDialog has constructors only for a Dialog or a Frame owner, so other Window types are
        // refused. Null is tested after instanceof because instanceof is false for null.
        PleaseWaitDialog dialog;

        if (owner instanceof Dialog) {
            dialog = new PleaseWaitDialog((Dialog)owner, modal);
        }
        else if (owner instanceof Frame) {
            dialog = new PleaseWaitDialog((Frame)owner, modal);
        }
        else if (owner == null) {
            throw new IllegalArgumentException("Window parameter cannot be null");
        }
        else {
            throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class " + owner.getClass().getName() + " can't be used");
        }

        return dialog;
    }

    public static PleaseWaitDialog buildPleaseWaitDialog(Window owner, boolean modal, String description) {
        PleaseWaitDialog dialog;

        if (owner instanceof Dialog) {
            dialog = new PleaseWaitDialog((Dialog)owner, modal, description);
        }
        else if (owner instanceof Frame) {
            dialog = new PleaseWaitDialog((Frame)owner, modal, description);
        }
        else if (owner == null) {
            throw new IllegalArgumentException("Window parameter cannot be null");
        }
        else {
            throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class " + owner.getClass().getName() + " can't be used");
        }

        return dialog;
    }

    public static PleaseWaitDialog buildPleaseWaitDialog(Window owner, boolean modal, String description, JPanel extraPanel) {
        PleaseWaitDialog dialog;

        if (owner instanceof Dialog) {
            dialog = new PleaseWaitDialog((Dialog)owner, modal, description, extraPanel);
        }
        else if (owner instanceof Frame) {
            dialog = new PleaseWaitDialog((Frame)owner, modal, description, extraPanel);
        }
        else if (owner == null) {
            throw new IllegalArgumentException("Window parameter cannot be null");
        }
        else {
            throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class " + owner.getClass().getName() + " can't be used");
        }

        return dialog;
    }

    /**
     *  Constructor creates the basic "Please Wait." dialog.
     *
     *  @param owner The Dialog that owns this dialog.
     *  @param modal Indicates whether this dialog should be modal to the program
     *  or freely accessible.
     */
    public PleaseWaitDialog(Dialog owner, boolean modal) {
        this(owner, modal, null);
    }

    /**
     *  Constructor creates the basic "Please Wait." dialog and appends a
     *  description of what is occurring.
     *
     *  @param owner The Dialog that owns this dialog.
     *  @param modal Indicates whether this dialog should be modal to the program
     *  or freely accessible.
     *  @param description The description that should be appended to the
     *  dialog.
     */
    public PleaseWaitDialog(Dialog owner, boolean modal, String description) {
        super(owner, modal);
        createDialog(description);
        // Centering comes after createDialog has packed, so the size is already known.
        setLocationRelativeTo(owner);
    }

    public PleaseWaitDialog(Dialog owner, boolean modal, String description, JPanel panel) {
        super(owner, modal);
        // The panel must be stored before createDialog, which reads it to choose the layout.
        extraPanel = panel;
        createDialog(description);
        setLocationRelativeTo(owner);
    }

    /**
     *  Constructor creates the basic "Please Wait." dialog.
     *
     *  @param owner The Frame that owns this dialog.
     *  @param modal Indicates whether this dialog should be modal to the program
     *  or freely accessible.
     */
    public PleaseWaitDialog(Frame owner, boolean modal) {
        this(owner, modal, null);
    }

    /**
     *  Constructor creates the basic "Please Wait." dialog snd appends a
     *  description of what is occurring.
     *
     *  @param owner The Frame that owns this dialog.
     *  @param modal Indicates whether this dialog should be modal to the program
     *  or freely accessible.
     *  @param description The description that should be appended to the
     *  dialog.
     */
    public PleaseWaitDialog(Frame owner, boolean modal, String description) {
        super(owner, modal);
        createDialog(description);
        setLocationRelativeTo(owner);
    }

    public PleaseWaitDialog(Frame owner, boolean modal, String description, JPanel panel) {
        super(owner, modal);
        extraPanel = panel;
        createDialog(description);
        setLocationRelativeTo(owner);
    }

    /**
     * This replaces the "Please Wait." label text only. The description label is left unchanged.
     */
    public void setThrobberText(final String throbberText) {
        if (SwingUtilities.isEventDispatchThread()) {
            pleaseWaitLabel.setText(throbberText);
        }
        else {
            try {
                // invokeAndWait blocks the calling thread until the event dispatch thread has run
                // the update. It throws if called on that thread, which is why the check above
                // comes first.
                SwingUtilities.invokeAndWait( new Runnable() {
                    public void run() {
                        pleaseWaitLabel.setText(throbberText); //this line should be ok as it is in a swing thread
                    }
                }
                );
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag is restored so the caller can still see it. The label may or
                // may not have changed.
                Thread.currentThread().interrupt();
            }
            catch (InvocationTargetException e) {
                // Any exception thrown inside run arrives wrapped here. It is only printed, and
                // the caller carries on.
                e.printStackTrace();
            }
        }


    }

    public void setupProgressBar(final int max) {
        if (SwingUtilities.isEventDispatchThread()) {
            doProgressBarSetup(max);
        }
        else {
            try {
                SwingUtilities.invokeAndWait( new Runnable() {
                    public void run() {
                        doProgressBarSetup(max);
                    }
                }
                );
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    private void doProgressBarSetup(final int max) {
        // A maximum of zero or less switches to indeterminate mode, and the previous maximum (1 at
        // first) is kept.
        if (max > 0) {
        progressBar.setMaximum(max);
        }
        else {
            progressBar.setIndeterminate(true);
        }
        // Setup restarts the count at zero, so a second setup call starts a fresh run.
        progressCount = 0;
        progressBar.setValue(progressCount);
        progressBar.setVisible(true);
        progressBar.setStringPainted(true);

        // The bar joins the dialog only here, and this method does not pack again, so the size set
        // in createDialog stays unless the caller packs. Calling setup again moves the same bar
        // back into the SOUTH slot rather than adding a second one.
        getContentPane().add(progressBar, BorderLayout.SOUTH);
    }

    public void updateProgressBarMaximum(final int newMax) {
        if (SwingUtilities.isEventDispatchThread()) {
            doProgressBarMaxumumUpdate(newMax);
        }
        else {
            try {
                SwingUtilities.invokeAndWait( new Runnable() {
                    public void run() {
                        doProgressBarMaxumumUpdate(newMax);
                    }
                }
                );
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    private void doProgressBarMaxumumUpdate(final int max) {
        if (max > 0) {
            progressBar.setMaximum(max);
            // The count is applied again after the new maximum, so the bar shows the work already
            // done. For example, a count of 3 with a new maximum of 10 shows 30%.
            progressBar.setValue(progressCount);
            progressBar.setIndeterminate(false);
        }
        else {
            progressBar.setIndeterminate(true);
        }
    }

    public void updateProgressBar() {
        if (SwingUtilities.isEventDispatchThread()) {
            // progressCount changes only through the no-argument update. updateProgressBar(int)
            // sets the bar directly, so a later no-argument call carries on from the count, not
            // from that value.
            progressBar.setValue(++progressCount);
        }
        else {
            try {
                SwingUtilities.invokeAndWait( new Runnable() {
                    public void run() {
                        progressBar.setValue(++progressCount); //this line should be ok as it is in a swing thread
                    }
                }
                );
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateProgressBar(final int value) {
        if (SwingUtilities.isEventDispatchThread()) {
            progressBar.setValue(value);
        }
        else {
            try {
                SwingUtilities.invokeAndWait( new Runnable() {
                    public void run() {
                        progressBar.setValue(value); //this line should be ok as it is in a swing thread
                    }
                }
                );
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * This returns the panel given at construction, or null if none was given.
     */
    protected JPanel getExtraPanel(){
    	return extraPanel;
   
    }

    private final void createDialog(String description) {
        JPanel labelPanel = new JPanel();
        JPanel iconPanel = new JPanel();

        pleaseWaitLabel = new JLabel(PLEASE_WAIT);

        // The close button does nothing, so only code can hide or dispose the dialog.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        //setup the icon
        iconPanel.add( new JLabel(pleaseWaitIcon));
        pleaseWaitLabel.setForeground(Color.BLACK);

        // With a description the labels go in two equal rows, the description above the changeable
        // "Please Wait." label.
        if (description == null) {        //dont set Please Wait. as description
            labelPanel.add(pleaseWaitLabel);
        }
        else {
            JLabel descriptionLabel = new JLabel(description);
            descriptionLabel.setForeground(Color.BLACK);
            labelPanel.setLayout(new GridLayout(2, 1));
            labelPanel.add(descriptionLabel);
            labelPanel.add(pleaseWaitLabel);
        }

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(iconPanel, BorderLayout.WEST);
        // An extra panel sits under the labels in a two-row grid, so both rows get the same
        // height.
        if (extraPanel == null) {
            getContentPane().add(labelPanel, BorderLayout.CENTER);
        }
        else {
            JPanel contentPanel = new JPanel();
            contentPanel.setLayout(new GridLayout(2, 1));
            contentPanel.add(labelPanel);
            contentPanel.add(extraPanel);
            getContentPane().add(contentPanel, BorderLayout.CENTER);
        }

        labelPanel.setBackground(Color.WHITE);
        iconPanel.setBackground(Color.WHITE);
        getContentPane().setBackground(Color.WHITE);
        setTitle(PLEASE_WAIT);
        // Packing sizes the dialog to the content present now, without the progress bar.
        pack();
    }
}
