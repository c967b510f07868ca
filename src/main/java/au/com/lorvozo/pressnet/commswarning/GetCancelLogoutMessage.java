package au.com.lorvozo.pressnet.commswarning;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Receiver-side read of the stored cancel logout value. It answers 2 when no usable value is
 * stored.
 */
public class GetCancelLogoutMessage extends SaveCancelLogoutMessage {
   /**
    * Constructor which sets the particular message session for this message.
   **/
   public GetCancelLogoutMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }
   /**
    * Read the stored signal value, keeping the default if the file is missing or unreadable.
   **/
   public void process() {
      // 2 is the reply when the file is missing, unreadable or not a number. Errors are only
      // logged.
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
      // Always ends in state 2, so the sender always receives a value.
      state   = 2;
   }
   /**
    * Get method to extract the signal value, or the default if there is no response.
   **/
   public int getSingalNumber() {
      // Matches the default of process(): 2 when no response is present.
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
