package au.com.lorvozo.pressnet.event;

import java.io.Serializable;

/**
 * This is the interface for all events
 */
public interface Event extends Cloneable, Serializable {

  /**
   * Event Handling processing.
   */
  public void handle();

  /**
   * Declared here so callers can clone through the interface, as EventManager does.
   */
  public abstract Object clone();
  
  /**
   * Get the identifier for this event.
   * @return the unique identifier for this event.
   */
  public long getIdentifier();
  
  /**
   * Use the neuronId to map to a card on the other side.
   * @return the neuronId connected to this event
   */
  public long getNeuronId();
  
  public String getMessage();
  
  public int[] getOptions();
  
  public int getType();
}
