/*
 * Service message that answers with the server's current time: process stores a fresh Calendar in
 * a Response and sets state 2, and getServerTime casts the inherited response field to read it
 * back.
 */
package au.com.lorvozo.pressnet.timeconfig;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.Serializable;
import java.util.Calendar;

import org.sw_zoo.message.MessageSession;

public class GetServerTime extends PressnetServiceMessage {
  public GetServerTime(MessageSession session) {
    super(session);
    response = new Response();
  }

  /**
   * Before process runs, this returns the time at which the constructor built its Response.
   */
  public Calendar getServerTime() {
    return ((Response)response).serverTime;
  }

  public void process() {
    response = new Response();
    ((Response)response).serverTime = Calendar.getInstance();
    state = 2;
  }

  public void preProcessLog() {}

  class Response implements Serializable {
  	Calendar serverTime;

    Response() {
      super();
      serverTime = Calendar.getInstance();
    }
  }
  class Request implements Serializable {
  	
  }
}
