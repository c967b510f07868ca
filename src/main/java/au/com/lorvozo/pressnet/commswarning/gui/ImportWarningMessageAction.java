package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The import warning message action. Allow a user to load a bit of text
 * from a chosen location.
 *
 */

public class ImportWarningMessageAction extends WarningMessageAction {

    /**
     * Constructor.
     */

    public ImportWarningMessageAction() {
        super("Import");

        //Set the tool tip
        putValue(Action.SHORT_DESCRIPTION, "Import the warning text from a file.");
    }

    public void actionPerformed(ActionEvent e) {

        //check there is a control in
        if (getTextArea() != null) {
            // The finally block runs cleanUp() whether the import succeeds, is cancelled or fails.
            try {

                //use a file chooser to locate the file to load
                JFileChooser chooser = FileChooserFactory.createFileChooser();
                if (chooser.showOpenDialog(getTextArea()) == JFileChooser.APPROVE_OPTION) {
                    //build the file
                    File file = chooser.getSelectedFile();
                    //Load it

                  try {
                      BufferedReader br= new BufferedReader(new FileReader(file));
                      StringBuffer text = new StringBuffer();
                      String line = null;
                      // readLine() drops line endings and each line gets "\n" back. CRLF files
                      // become LF, and the result always ends with "\n" unless the file is empty,
                      // which gives empty text.
                      while ((line = br.readLine()) != null) {
                          text.append(line);
                          text.append("\n");
                      }
                      br.close();
                      // Only the text area changes here. WarningMessageText keeps its old text
                      // until save is pressed, as the dialog reminds the user.
                      getTextArea().setText(text.toString());
                      JOptionPane.showMessageDialog(getTextArea(), "File loaded.  Remember to press save to make the change permanent");
                    } catch (IOException ioe) {
                      ErrorMessageDialog.showErrorMessageDialog(
                          SwingUtilities.getWindowAncestor(getTextArea()),
                          "File Error",
                          "Error reading file", ioe);
                  }
                }
            } finally {
                //clean up the file chooser
                FileChooserFactory.cleanUp();
            }
        }
    }
}
