package au.com.lorvozo.pressnet.commswarning;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Receiver-side read of the card the connectivity monitor should ping.
 */
public class GetPingDestinationMessage extends PingDestinationMessage {
   /**
    * Constructor which sets the particular message session for this message.
   **/
   public GetPingDestinationMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }
   /**
    * Read the configured destination card, keeping the default if the file is missing or unreadable.
   **/
   public void process() {
      // DEFAULT_DESTINATION_CARD (11) is the reply when the file is missing, unreadable or not a
      // number.
      int cardNumber = PressconConnectivityMonitor.DEFAULT_DESTINATION_CARD;

      // The file lives beside the server warning message file.
      File destinationFile = getDestinationConfigFile();
      if ( destinationFile != null && destinationFile.exists() ) {
         try {
            cardNumber = getValueFromFile(destinationFile);
         } catch ( NumberFormatException e ) {
            logCat.error("Invalid data in file", e);
         } catch (IOException e) {
            logCat.error("IO Exception", e);
         }
      }
      response = new Response();
      ((Response)response).cardNumber = cardNumber;
      // Always state 2; read errors never fail the message.
      state   = 2;
   }
   /**
    * Get method to extract the destination card number, or the default if there is no response.
   **/
   public int getCardNumber() {
      // With no response, the default card is returned, so callers cannot tell a failed send from
      // an unset value.
      if (response != null) {
         return ((Response)response).cardNumber;
      } else {
         return PressconConnectivityMonitor.DEFAULT_DESTINATION_CARD;
      }
   }

   class Response implements Serializable {
      int cardNumber;
   }

   class Request implements Serializable {
   }
}
