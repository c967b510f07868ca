package au.com.lorvozo.pressnet.event;

public class AddCardEvent extends ActionableEvent {
  public AddCardEvent(long neuronId, int type) {
    super(neuronId, type);
  }
  public Object clone() {
    // Keeps the identifier so that the clone can still be removed by identifier.
    AddCardEvent event = new AddCardEvent(this.neuronId, this.eventType);
    event.identifier = this.identifier;
    return event;
  }
  
  /**
   * Does nothing, so an add card event stays queued after handling.
   */
  public void handle() {
    // TODO: pop up a box to put up the configuration
  }
  
}
