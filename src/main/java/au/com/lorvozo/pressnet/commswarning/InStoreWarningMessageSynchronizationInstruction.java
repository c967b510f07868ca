package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.clientcontroller.Instruction;

public class InStoreWarningMessageSynchronizationInstruction implements Instruction {

   /**
    * Copy the warning message to the Client.
   **/
   public void execute() {
      // Reloads the shared warning text. Nothing is returned or reported here.
      WarningMessageText.getWarningMessageText().load();
   }
}
