package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Retrieve the warning message text from the server.
**/
public class GetWarningMessageTextMessage extends PressnetServiceMessage {
   /**
    * Constructor which sets the particular message session for this message.
   **/
   public GetWarningMessageTextMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }

   /**
    * Null when no response was received, or when the receiver had no text.
    */
   public String getWarningText() {
      if (response != null) {
         return ((Response)response).warningText;
      } else {
         return null;
      }
   }
   /**
    * Process the client request for the warning message.
   **/
   public void process() {
      // Reloads before answering, so the reply carries freshly loaded text, which may be null.
      WarningMessageText wmt = WarningMessageText.getWarningMessageText();
      wmt.load();
      response = new Response();
      ((Response)response).warningText = wmt.getText();
      // Always state 2; a null text still counts as a success.
      state   = 2;
   }

   class Response implements Serializable {
      String warningText;
   }

   class Request implements Serializable {
   }

}
