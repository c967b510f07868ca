/*
 * Runs a Swing print action that prints either a supplied Printable or a PrintUtilities wrapper
 * built around a component. The action is enabled only while a Printable is set, so every
 * constructor and setter goes through setPrintable. One attribute set is kept for the life of the
 * action: it is filled by the add and remove methods and by the user's choices in the print
 * dialog, and is then passed to the print call. actionPerformed shows the dialog, then runs the
 * print through a foxtrot Job while a please-wait dialog is visible.
 */
package au.com.lorvozo.utils.gui.action;

import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.images.IconStore;
import au.com.lorvozo.utils.printing.PrintUtilities;

import foxtrot.Job;
import foxtrot.Worker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * An <tt>Action</tt> for printing.
 * Can either print a Printable or a component, using an appropriate constructor
 * or the setPrintable() / setComponentToBePrinted() methods.
 * Any <tt>PrintRequestAttribute</tt>s can be added to the PrintAction and this
 * set of preferences will be used to print the document.
 */
public class PrintAction extends AbstractAction {

    private Printable printable = null;
    /**
     * Shared by printDialog, which writes the user's choices back into it, and by print, so
     * settings chosen once carry over to later prints from this action.
     */
    private PrintRequestAttributeSet printRequestAttributes;

    /**
     * Starts disabled because no Printable exists yet; the other constructors call this first so
     * the icon and attribute set exist before a setter enables the action.
     */
    public PrintAction () {
        super("Print", IconStore.getIcon("Print24.gif"));
        setEnabled(false);
        printRequestAttributes = new HashPrintRequestAttributeSet();
    }

    public PrintAction(Component component) {
        this();
        setComponentToBePrinted(component);
    }

    public PrintAction(Component component, String documentTitle) {
        this();
        setComponentToBePrinted(component, documentTitle);
    }

    public PrintAction(Printable printable){
        this();
        setPrintable(printable);
    }

    /**
     * After this call the attribute set is null, so the attribute methods and actionPerformed must
     * not be called again.
     */
    public void tearDown(){
        printable = null;
        printRequestAttributes.clear();
        printRequestAttributes = null;
    }

    /**
     * Returns true only if the set changed; an attribute replaces any existing one of the same
     * category.
     */
    public boolean addPrintRequestAttribute(PrintRequestAttribute attribute) {
        return printRequestAttributes.add(attribute);
    }

    public boolean addAllPrintRequestAttributes(
        PrintRequestAttributeSet attributeSet) {
        return printRequestAttributes.addAll(attributeSet);
    }

    public boolean removePrintRequestAttribute(PrintRequestAttribute attribute){
        return printRequestAttributes.remove(attribute);
    }

    public void actionPerformed(ActionEvent e) {
        synchronized(printable){
            final PrinterJob printJob = PrinterJob.getPrinterJob();
            // printDialog returns false when the user cancels, and then nothing is printed.
            if (printJob.printDialog(printRequestAttributes)) {
                printJob.setPrintable(printable);
                // A PrinterException is only written to standard error; the job always returns
                // null, so the caller cannot tell whether printing failed.
                Job job = new Job() {
                    public Object run() {
                        try {
							printJob.print(printRequestAttributes);
                        } catch (PrinterException ex) {
                            ex.printStackTrace();
                        }
                        return null;
                    }
                };

                //TODO figure out how to interrupt the print job...
                PleaseWaitDialog pleaseWait = PleaseWaitDialog.buildPleaseWaitDialog(
                    JOptionPane.getFrameForComponent((Component)e.getSource()),
                        false, "Printing");
                // The event source must be a Component for the cast above to succeed; the dialog
                // is shown before the post and disposed only after it returns, so it stays up for
                // the whole print.
                pleaseWait.show();
                // Worker.post returns only after the job has finished running off the event
                // thread.
                Worker.post(job);
                pleaseWait.dispose();
            }
        }
    }

//Property modifiers

    /**
     * <tt>PrintAction</tt> can print a Printable. Set this here, and then the
     * Action will be enabled.
     */
    public void setPrintable(Printable printable) {
        // Passing null disables the action as well as clearing the Printable.
        if (printable != null) {
            this.printable = printable;
            setEnabled(true);
        } else {
            setEnabled(false);
            this.printable = null;
        }
    }

    /**
     * <tt>PrintAction</tt> will establish its own <tt>PrintUtilities</tt>
     * (<tt>Printable</tt>) with this <tt>Component</tt>.
     */
    public void setComponentToBePrinted(Component component) {
        if (component != null) {
            setPrintable(new PrintUtilities(component));
        } else {
            setPrintable(null);
        }
    }

    public void setComponentToBePrinted(Component component, String documentTitle) {
        if (component != null) {
            setPrintable(new PrintUtilities(component, documentTitle));
        } else {
            setPrintable(null);
        }
    }
}
