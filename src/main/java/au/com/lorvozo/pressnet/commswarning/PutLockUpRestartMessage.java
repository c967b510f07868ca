package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * Sends the client request to record a lock up restart signal.
**/
public class PutLockUpRestartMessage extends SaveLockUpRestartMessage implements LoggableServiceMessage {

   /**
    * Kept after process() so postProcessLog can pick the matching log entry.
    */
   private int commsSingal;
  /**
    * Constructor which sets the particular message session for this message.
    *
    * @param anSession session to communicate with the server.
   **/
   public PutLockUpRestartMessage(MessageSession anSession) {
      super(anSession);
      request = new Request();
   }
   /**
    * Set method for the signal value to be communicated.
   **/
   public void setSingalNumber(int singalNumber) {
      ((Request)request).SingalNumber = singalNumber;
   }
   /**
    * Process the client request to save the signal value.
   **/
   public void process() {
      try {
      // Stored as given, with no range check.
      commsSingal = ((Request)request).SingalNumber;
      putValueToFile(getSaveFileName(), commsSingal);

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
      // Only 1, 2 and 3 write a card history entry, each with its own text. Any other value writes
      // nothing. The user name comes from the session found by this message's session id.
      if ( commsSingal == 1 )
         Globals.getLogHandler().logCardHistory(-1, (String)session.get("UserName"), 2, "Communication Card Registration problem. Auto Restarting Server....");
      else if ( commsSingal == 2 )
         Globals.getLogHandler().logCardHistory(-1, (String)session.get("UserName"), 2, "Communication Card lost. Auto Restarting Server....");
      else if ( commsSingal == 3 )
         Globals.getLogHandler().logCardHistory(-1, (String)session.get("UserName"), 2, "Cards Communication lost. Auto Restarting Server....");

   }


   class Response implements Serializable {
   }

   class Request implements Serializable {
      int SingalNumber;
   }
}
