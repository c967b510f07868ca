package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * Sends the client request to update the auto hide setting.
**/
public class PutAutoHideMessage extends SaveAutoHideMessage implements LoggableServiceMessage {

   /**
    * Kept after process() so postProcessLog can report the value that was saved.
    */
   private int commsSingal;
  /**
    * Constructor which sets the particular message session for this message.
    *
    * @param anSession session to communicate with the server.
   **/
   public PutAutoHideMessage(MessageSession anSession) {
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
      // The value is written as given, with no range check.
      commsSingal = ((Request)request).SingalNumber;
      putValueToFile(getSaveFileName(), commsSingal);

            response = new Response();
            // State 2 after the file is written, 3 if the write fails. No response is set on
            // failure.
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
      // 0 logs NO and 1 logs YES. Any other value, including the read default of 2, logs NONE.
      String statusString = "NONE";
      String userName = null;
      Object sessKey = getSessionId();
      // The user name for the card history comes from the session found by this message's session
      // id.
      Session session = PressnetSessionTable.getInstance().get((String)sessKey);
      if ( commsSingal == 0 )statusString = "NO";
      else if ( commsSingal == 1 ) statusString = "YES";
      userName = (String)session.get("UserName");
      Globals.getLogHandler().logCardHistory(-1, userName, 0, "Auto Hide Function is setting as "+ statusString + ".");
   }


   class Response implements Serializable {
   }

   class Request implements Serializable {
      int SingalNumber;
   }
}
