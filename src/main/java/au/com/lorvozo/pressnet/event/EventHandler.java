package au.com.lorvozo.pressnet.event;

/**
 * The interface to add events to the list. The implementing class must always
 * clone events in the getEvents.
 */
public interface EventHandler {
  /**
   * Callers below EventManager's access level get an empty array rather than null.
   */
  public Event[] getEvents(int accessLevel);
  
  public void addEvent(Event event);
  
  public void removeEvent(Event event);
  
  public void removeEvent(long identifier);
  
  /**
   * Removes only the first match, which with EventManager is the only one.
   */
  public void removeEvent(long neuronId, int eventType);
  
  public void clearEvents();
  
  public void addAlarm(Event event);
  
  public void clearAlarm();
  
  public Event[] getAlarms();
}
