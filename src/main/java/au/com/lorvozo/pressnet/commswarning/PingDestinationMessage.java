/*
 * Shared base for the messages that read and write the ping destination card. The card is stored
 * as one decimal integer in a file beside the server's warning message file.
 */
package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public abstract class PingDestinationMessage extends PressnetServiceMessage {
   public static final String FILE_NAME = "card_ping_destination";
   protected static final Category logCat = Category.getInstance(GetPingDestinationMessage.class.getName());

   public PingDestinationMessage(MessageSession anSession) {
      super(anSession);
   }

   protected int getValueFromFile(File sourceFile) throws IOException {
      BufferedReader in = null;
      String line = null;
      in = new BufferedReader(new FileReader(sourceFile));
      // Only the first line is parsed, with no trimming: "12" gives 12, while " 12" or an empty
      // file throws NumberFormatException.
      line = in.readLine();
      int v = Integer.parseInt(line);
      try {
         in.close();
      }
      catch (IOException ie) {
         logCat.error("Problem closing file", ie);
      }
      return v;
   }

   protected void putValueToFile(File targetFile, int value) throws IOException {
      FileWriter out = new FileWriter(targetFile);
      out.write("" + value);
      out.close();
   }

   protected File getDestinationConfigFile() {
      // The directory of this file follows wherever the warning message file is located.
      return new File(ServerWarningMessageText.getWarningMessageFile().getParent(), FILE_NAME);
   }
}
