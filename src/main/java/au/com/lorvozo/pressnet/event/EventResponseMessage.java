/*
 * Service message that carries a user's answer to an event and acts on it when processed. The
 * setters fill the Request and process reads it back. For a setting change, YES writes the current
 * card to the profile store, while NO replaces the card with its stored profile and writes that
 * profile to memory. After that the message is marked done and the event is dropped by identifier.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.profile.ProfileHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.ServiceMessage;

/**
 * This class handles the response from the user for events.
 */
public class EventResponseMessage extends ServiceMessage {
  private static Category logCat = Category.getInstance(EventResponseMessage.class.getName());
  
  /**
   * These codes also serve as event option values; DefaultAlarmEvent, for example, offers only OK.
   */
  public static final int YES = 0;
  public static final int NO = 1;
  public static final int CANCEL = 2;
  public static final int OK = 3;
  
  public void setResponseAction(int responseAction) {
    ((Request)request).responseAction = responseAction;
  }
  
  public void setNeuronId(long neuronId) {
    ((Request)request).neuronId = neuronId;
  }
  
  public void setEventIdentifier(long eventIdentifier) {
    ((Request)request).eventIdentifier = eventIdentifier;
  }
  
  public void setEventType(int eventType) {
    ((Request)request).eventType = eventType;
  }
  
  public EventResponseMessage(MessageSession session) {
    super(session);
    this.request = new Request();
  }
  
  /**
   * Implement the event handling
   */
  public void process() {
    // A failure outside the inner tries is only logged; it skips the state update and leaves the
    // event queued.
    try {
      request = (Request)request;
      response = new Response();
      
      CardHandler cardHandler = Globals.getCardHandler();
      EventHandler eventHandler = Globals.getEventHandler();
      ProfileHandler profileHandler = Globals.getProfileHandler();
      long neuronId = this.getNeuronId();
      long eventIdentifier = this.getEventIdentifier();
      int eventType = this.getEventType();
      int responseAction = this.getResponseAction();
      // The card is looked up before the switch, so in the NO branch it is the instance that gets
      // replaced.
      Card card = cardHandler.getCard(neuronId);
      Object cardInformation = null;
      
      // Only SETTING_CHANGE is acted on; other types, and fields left at -1, go straight to the
      // state update.
      switch (eventType) {
        case ActionableEvent.SETTING_CHANGE:
          switch(responseAction) {
            case EventResponseMessage.YES:
              // A failure in either branch is only logged; the message is still marked done and
              // the event removed.
              try {
                profileHandler.writeCard(card);
                System.out.println("Setting changes (YES)");
              } catch (Exception e) {
                logCat.error("Event SettingChange Response 'yes': " + e.getMessage() , e);
              }
            break;
            case EventResponseMessage.NO:
              try {
                CardInterface profile = profileHandler.readCard(neuronId);
                
                // The stored profile is added before the current card is removed, and then written
                // out through the comms card handler.
                cardHandler.addCard(profile);
                cardHandler.removeCard(card);
                Globals.getCommsCardHandler().writeMemory(profile);
              } catch (Exception e) {
                logCat.error("Event SettingChange Response 'no': " + e.getMessage() , e);
              }
            break;
            default:
            break;
          }
        break;
        default:
        break;
      }
      // State is set before the event is removed, so an exception in removeEvent is logged with
      // the state already 2.
      state = 2;
      eventHandler.removeEvent(eventIdentifier);
    } catch (Exception e) {
      logCat.error("Unexpected exception",e);
    }
  }
  
  public long getNeuronId() {
    return ((Request) request).neuronId;
  }
  
  public long getEventIdentifier() {
    return ((Request) request).eventIdentifier;
  }
  
  public int getEventType() {
    return ((Request) request).eventType;
  }
  
  public int getResponseAction() {
    return ((Request) request).responseAction;
  }
  
  class Request implements Serializable {
    // Don't worry about getters or setters here. The outer class has
    // setters for all the data in this class.
    long neuronId = -1;
    /**
     * -1 marks a field the sender never set.
     */
    long eventIdentifier = -1;
    int eventType = -1;
    int responseAction = -1;
  }
  
  class Response implements Serializable {
  }
}
