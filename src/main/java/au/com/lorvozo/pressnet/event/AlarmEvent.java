package au.com.lorvozo.pressnet.event;

import java.util.Random;

/**
 * This is the super class for all alarm events
 */
public abstract class AlarmEvent extends DefaultEvent implements Event {
  private static final Random eventSeed =  new Random();
  long identifier = new Random(eventSeed.nextLong()).nextLong();
  long neuronId;
  
  /**
   * Private so that every subclass has to pass a neuronId.
   */
  private AlarmEvent() {
    // Not to be used
  }
   
  public AlarmEvent(long neuronId) {
    this.neuronId = neuronId;
  }
  
  public long getIdentifier() {
    return identifier;
  }
  
  public long getNeuronId() {
    return neuronId;
  }

  public abstract Object clone();
  /**
   * Final and empty, so alarms are never removed by handling them.
   */
  public final void handle() { }
}
