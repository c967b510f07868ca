package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * Sends the client request to update the comms monitoring destination card.
**/
public class PutPingDestinationMessage extends PingDestinationMessage implements LoggableServiceMessage{

   /**
    * Kept after process() so postProcessLog can report the new card.
    */
   private int commsMonitoringCard;
  /**
    * Constructor which sets the particular message session for this message.
    *
    * @param anSession session to communicate with the server.
   **/
   public PutPingDestinationMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }
   /**
    * Set method for the destination card number to be communicated.
   **/
   public void setCardNumber(int cardNumber) {
      ((Request)request).cardNumber = cardNumber;
   }
   /**
    * Process the client request to save the destination card number.
   **/
   public void process() {
      try {
	      // Any int is accepted. GetPingDestinationMessage returns it on the next read.
	      commsMonitoringCard = ((Request)request).cardNumber;
	      // The file written here is the one GetPingDestinationMessage reads for its reply.
	      putValueToFile(getDestinationConfigFile(), commsMonitoringCard);

            response = new Response();
            // State 2 after the file is written, 3 if the write fails.
            state    = 2;
      } catch (IOException e) {
            state   = 3;
      }
   }

   public void preProcessLog()
   {
   }

   public void postProcessLog()
   {
      Object sessKey = getSessionId();
      Session session = PressnetSessionTable.getInstance().get((String)sessKey);
      // The user name comes from the session found by this message's session id.
      Globals.getLogHandler().logCardHistory(-1, (String)session.get("UserName"), 0, "Comms Monitoring card changed to "+ commsMonitoringCard +".");
   }


   class Response implements Serializable {
   }

   class Request implements Serializable {
      int cardNumber;
   }
}
