package au.com.lorvozo.pressnet.commswarning;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Receiver-side read of the stored auto hide value. It answers 2 when no usable value is stored.
 */
public class GetAutoHideMessage extends SaveAutoHideMessage {
   /**
    * Constructor which sets the particular message session for this message.
   **/
   public GetAutoHideMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }
   /**
    * Read the stored signal value, keeping the default if the file is missing or unreadable.
   **/
   public void process() {
      // 2 is the reply when the file is missing, unreadable or not a number. Read errors are
      // logged and never fail the message.
      int commsSingal = 2;

      File saveFile = getSaveFileName();
      if ( saveFile != null && saveFile.exists() ) {
         try {
            commsSingal = getValueFromFile(saveFile);
         } catch ( NumberFormatException e ) {
            logCat.error("Invalid data in file", e);
         } catch (IOException e) {
            logCat.error("IO Exception", e);
         }
      }
      response = new Response();
      ((Response)response).singalNumber = commsSingal;
      // Always ends in state 2, so the sender always gets a value.
      state   = 2;
   }
   /**
    * Get method to extract the signal value, or the default if there is no response.
   **/
   public int getSingalNumber() {
      // With no response, the same default of 2 is returned.
      if (response != null) {
         return ((Response)response).singalNumber;
      } else {
         return 2;
      }
   }

   class Response implements Serializable {
      int singalNumber;
   }

   class Request implements Serializable {
   }
}
