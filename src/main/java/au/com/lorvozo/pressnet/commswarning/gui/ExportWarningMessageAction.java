package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Custom writes the warning message to a file chosen by the user.
 */

public class ExportWarningMessageAction extends WarningMessageAction {

    public ExportWarningMessageAction() {
        super("Export");
         //Set the tooltip message
        putValue(Action.SHORT_DESCRIPTION, "Export what's above to some other location.");
    }

    public void actionPerformed(ActionEvent e) {

        //check there is a control in
        if (getTextArea() != null) {
            try {
               //save the text
               //where do we put it?
               String textToExport = getTextArea().getText();

               //use a file chooser to locate fnd save file
               JFileChooser chooser = FileChooserFactory.createFileChooser();
               // With no chooser the export is skipped, but the finally block still runs
               // cleanUp().
               if (chooser != null) {
                chooser.setApproveButtonText("Export");
                File currentDir = chooser.getCurrentDirectory();
                // The chooser proposes warning.txt in its current directory. FileWriter replaces
                // an existing file without asking.
                chooser.setSelectedFile(new File(currentDir, "warning.txt"));
                if (chooser.showSaveDialog(getTextArea()) == JFileChooser.APPROVE_OPTION) {
                    //build the file
                    File file = chooser.getSelectedFile();

                    //write it
                    try {
                        // FileWriter writes in the platform default encoding.
                        FileWriter fw = new FileWriter(file);
                        fw.write(textToExport);
                        fw.close();
                        // The export writes the text as it stands in the text area, including
                        // edits that have not been saved.
                        JOptionPane.showMessageDialog(getTextArea(), "Export OK.");
                      } catch (IOException ioe) {
                        ErrorMessageDialog.showErrorMessageDialog(
                            SwingUtilities.getWindowAncestor(getTextArea()),
                            "File Error",
                            "Error writing file", ioe);
                    }
                }
            }
        } finally {
            //clear the filechoose of this panel
            FileChooserFactory.cleanUp();
           }
        }
    }




}
