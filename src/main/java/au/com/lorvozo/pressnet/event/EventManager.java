package au.com.lorvozo.pressnet.event;

import java.util.Vector;

/**
 * Holds the event and alarm queues. Events and alarms are always returned
 * as clones.
 * <p>
 * This event manager ensures that the maximum of one event of a particular type
 * be stored in the events queue for each neuronId.
 */
public class EventManager implements EventHandler {
  /**
   * Lowest access level that may see events; alarms have no access check.
   */
  public static final int ACCESS_LEVEL_FOR_EVENTS = 3;
  
  private Vector eventQueue = new Vector();
  private Vector alarmQueue = new Vector();
  
  public Event[] getEvents(int accessLevel) {
    Event events [] = new Event[0];
    Event event;
    
    // Below the threshold the empty array from above is returned.
    if (accessLevel >= ACCESS_LEVEL_FOR_EVENTS) {
      // Clones are made inside the lock, so callers never hold queued instances and never see a
      // half-updated queue.
      synchronized(eventQueue) {
        events = new Event[eventQueue.size()];
        for (int count = 0; count < eventQueue.size(); count++) {
          event = (Event) eventQueue.elementAt(count);
          events[count] = (Event) event.clone();
        }
      }
    }
    return events;
  }
  
  public void clearEvents() {
    synchronized(eventQueue) {
      eventQueue.clear();
    }
  }
  
  /**
   * Add an event, but do not allow - two events of the same type from
   * the same card to be stored together. A queued event of the same type
   * for the same neuronId is replaced.
   * 
   * @param event The new event to be added.
   */
  public void addEvent(Event event) {
    synchronized(eventQueue) {
      long neuronId = event.getNeuronId();
      int type = event.getType();
      
      // A single match is enough because this method keeps at most one event per type and
      // neuronId.
      for (int count = 0; count < eventQueue.size(); count++) {
        Event condemnedEvent = (Event) eventQueue.elementAt(count);
        
        if (condemnedEvent.getNeuronId() == neuronId
            && condemnedEvent.getType() == type) {
          eventQueue.remove(condemnedEvent);
          break;
        }
      }
      // The new event goes to the end even when it replaces one, so queue order follows the time
      // of the last add.
      eventQueue.add(event);
    }
  }
  
  public void removeEvent(Event event) {
    synchronized(eventQueue) {
      // Vector.remove uses equals, which events do not override here, so a clone will not match;
      // remove clones by identifier instead.
      eventQueue.remove(event);
    }
  }
  
  public void removeEvent(long identifier) {
    synchronized(eventQueue) {
      for (int count = 0; count < eventQueue.size(); count++) {
        if (((Event) eventQueue.elementAt(count)).getIdentifier() == identifier) {
          eventQueue.removeElementAt(count);
          break;
        }
      }
    }
  }
  
  public void removeEvent(long neuronId, int type) {
    synchronized(eventQueue) {
      for (int count = 0; count < eventQueue.size(); count++) {
        Event event = (Event) eventQueue.elementAt(count);
        
        if (event.getType() == type && event.getNeuronId() == neuronId) {
          eventQueue.removeElementAt(count);
          break;
        }
      }
    }
  }
  
  public Event[] getAlarms() {
    Event alarms[];
    
    synchronized(alarmQueue) {
      alarms = new Event[alarmQueue.size()];
      for (int count = 0; count < alarmQueue.size(); count++) {
        alarms[count] = (Event) ((Event) alarmQueue.elementAt(count)).clone();
      }
    }
    return alarms;
  }
  
  public void addAlarm(Event event) {
    synchronized(alarmQueue) {
      // Alarms are never de-duplicated; they build up until clearAlarm.
      alarmQueue.add(event);
    }
  }
  
  public void clearAlarm() {
    synchronized(alarmQueue) {
      alarmQueue.clear();
    }
  }
}
