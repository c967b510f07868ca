package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.ServiceMessage;

/**
 * This message contains the details needed to drop an event
 * from the event list.
 */
public class DropEventMessage extends ServiceMessage {

  public void setIdentifier(long identifier) {
    ((Request)request).identifier = identifier;
  }
  
  public DropEventMessage(MessageSession session) {
    super(session);
    this.request = new Request();
  }

  /**
   * Runs where the message is processed; state 2 tells the sender it was processed.
   */
  public void process() {
    Globals.getEventHandler().removeEvent(((Request)request).identifier);
    state = 2;
  }
  
  class Request implements Serializable {
    long identifier;
  }
}
