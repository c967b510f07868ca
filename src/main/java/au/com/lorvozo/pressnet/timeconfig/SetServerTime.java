/*
 * Loggable service message that carries an empty Request built in the constructor; process and
 * both logging hooks have empty bodies.
 */
package au.com.lorvozo.pressnet.timeconfig;

import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

public class SetServerTime extends PressnetServiceMessage implements LoggableServiceMessage {
  /**
   * Constructor
   */
  public SetServerTime(MessageSession session) {
    super(session);
    request = new Request();
  }

  public void process() {
    
  }

  public void preProcessLog() {}

  public void postProcessLog() {} 

  class Response implements Serializable {
  	
  }
  class Request implements Serializable {
  	
  }
}
