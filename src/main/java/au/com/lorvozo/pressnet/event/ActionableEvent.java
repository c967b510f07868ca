/*
 * Base for events that stay queued until acted on. Each carries a neuron id, a type from the
 * constants below and a random identifier, and handle removes it from the global event handler by
 * that identifier.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Random;

/**
 * Base class for events that are removed from the event handler once they
 * have been handled.
 */
public abstract class ActionableEvent extends DefaultEvent implements Event, Serializable {
  public static final int REMOVE_CARD = 0;
  public static final int SETTING_CHANGE = 1;
  public static final int ADD_CARD = 2;
  public static final int VERSION_CHANGE = 3;
  
  private static final Random eventSeed =  new Random();
  
  /**
   * Each instance seeds a fresh Random from the shared eventSeed, so identifiers are random rather
   * than sequential; clones copy this field to keep the same identity.
   */
  long identifier = new Random(eventSeed.nextLong()).nextLong();
  long neuronId;
  
  public ActionableEvent(long neuronId, int type) {
    this.neuronId = neuronId;
    this.eventType = type;
  }
  
  public long getIdentifier() { return identifier; }
  public long getNeuronId() { return neuronId; }
  
  public abstract Object clone();

  public void handle() {
    Globals.getEventHandler().removeEvent(identifier);
  }
}
