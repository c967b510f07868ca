/*
 * Prints a Swing component or any Printable when the action fires, using a print request attribute
 * set that callers can adjust beforehand. The setters keep the action's enabled state in step with
 * whether a Printable is held. Firing the action shows the platform print dialog, then runs the
 * print job through Foxtrot while a wait dialog is displayed.
 */
package au.com.lorvozo.pressnet.gui.action;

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

public class PrintAction extends AbstractAction {

    /**
     * Null whenever the action is disabled; setPrintable keeps the two in step.
     */
    private Printable printable = null;
    /**
     * Shared between the print dialog and the print call, so choices the user makes in the dialog
     * are written back here and carry over to later prints.
     */
    private PrintRequestAttributeSet printRequestAttributes;

    public PrintAction () {
        super("打印", IconStore.getIcon("Print24.gif"));
        this.setEnabled(false);
        this.printRequestAttributes = new HashPrintRequestAttributeSet();
    }

    public PrintAction(Component component) {
        this();
        this.setComponentToBePrinted(component);
    }

    public PrintAction(Component component, String docName) {
        this();
        this.setComponentToBePrinted(component, docName);
    }

    public PrintAction(Printable printable) {
        this();
        this.setPrintable(printable);
    }

    /**
     * After this the attribute set is null, so the action must not be fired or given attributes
     * again.
     */
    public void tearDown () {
        this.printable = null;
        this.printRequestAttributes.clear();
        this.printRequestAttributes = null;
    }

    public boolean addPrintRequestAttribute(PrintRequestAttribute printRequestAttr) {
        return printRequestAttributes.add(printRequestAttr);
    }

    public boolean addAllPrintRequestAttributes(PrintRequestAttributeSet printRequestAttrSet) {
        return printRequestAttributes.addAll(printRequestAttrSet);
    }

    public boolean removePrintRequestAttribute(PrintRequestAttribute printRequestAttr) {
        return printRequestAttributes.remove(printRequestAttr);
    }

    public void actionPerformed(final ActionEvent e) {
        // Locks on the current Printable, so two prints of the same Printable cannot overlap.
        synchronized (this.printable) {
            final PrinterJob pj = PrinterJob.getPrinterJob();
            // Returns false if the user cancels, and then nothing is printed.
            final boolean doPrint = pj.printDialog(printRequestAttributes);

            if (doPrint) {
                pj.setPrintable(printable);

                final Job job = new Job () {
                    public Object run () {
                        try {
                            pj.print(printRequestAttributes);
                        } catch (PrinterException ex) {
                            ex.printStackTrace();
                        }
                        return null;
                    }
                };
                // The event source must be a Component, because its frame becomes the wait
                // dialog's parent.
                final PleaseWaitDialog p = PleaseWaitDialog.buildPleaseWaitDialog(
                        JOptionPane.getFrameForComponent((Component)e.getSource()), false, "打印中"
                );
                p.show();

                // Blocks until the job returns while other events keep being dispatched, so
                // dispose only runs after printing ends or fails.
                Worker.post(job);
                p.dispose();
            }
        }
    }

    public void setPrintable(Printable printable) {
        if (printable != null) {
            this.printable = printable;
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
            this.printable = null;
        }
    }

    /**
     * A null component clears the Printable and disables the action; otherwise the component is
     * wrapped in PrintUtilities.
     */
    public void setComponentToBePrinted(Component c) {
        if (c != null) {
            this.setPrintable(new PrintUtilities(c));
        } else {
            this.setPrintable(null);
        }
    }

    public void setComponentToBePrinted(Component c, String docName) {
        if (c != null) {
            this.setPrintable(new PrintUtilities(c, docName));
        } else {
            this.setPrintable(null);
        }
    }
}
