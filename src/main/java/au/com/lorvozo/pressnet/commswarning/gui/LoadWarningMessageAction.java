package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.commswarning.WarningMessageText;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Action for loading the warning text from the spercified location
 * on the site.
 */

public class LoadWarningMessageAction extends WarningMessageAction {


     public LoadWarningMessageAction() {
        super("Load");

        //set a more nice tooltip
        putValue(Action.SHORT_DESCRIPTION, "Loads the warning message text from on site computer");
     }

     public void actionPerformed(ActionEvent e) {

         //check we have a control to work with
         if (getTextArea() != null) {
             doLoad();
             // "Loaded" is shown even when load() kept the default text, because load() reports no
             // result.
             JOptionPane.showMessageDialog(getTextArea(), "Loaded");
         }
     }

     public void doLoad() {
         if (getTextArea() != null) {
            // This is the shared singleton, so load() also changes the text the next
            // WarningMessage shows.
            WarningMessageText warningMessageText = WarningMessageText.getWarningMessageText();
            warningMessageText.load();
            getTextArea().setText(warningMessageText.getText());
         }
     }

}
