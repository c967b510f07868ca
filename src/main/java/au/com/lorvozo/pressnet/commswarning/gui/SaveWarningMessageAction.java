package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.commswarning.WarningMessageText;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class SaveWarningMessageAction extends WarningMessageAction {
  public SaveWarningMessageAction() {
    super("Save");
    putValue(SHORT_DESCRIPTION, "Store the above warning message to the on site computer");
  }
    
  public void actionPerformed(ActionEvent e) {
    if(getTextArea() != null) {
      WarningMessageText messageText = WarningMessageText.getWarningMessageText();
      // Holds the last stored text so that a failed save can put it back.
      String text = messageText.getText();
      
      // take the text from the GUI in case it has changed
      messageText.setText(getTextArea().getText());
      
      if(messageText.save()) {
        // TODO: parametise this
        JOptionPane.showMessageDialog(getTextArea(), "Save OK.");
      } else {
        // restore the previous text (i.e. ignore what's on the screen)
        messageText.setText(text);
        
        // TODO: parametise this
        JOptionPane.showMessageDialog(getTextArea(), "Save Failed.");
      }
    }
  }
}
