package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.utility.Globals;

/**
 * This class is a default alarm event for neuron failures.
 */
public class DefaultAlarmEvent extends AlarmEvent {
  public static final String MESSAGE = " is in Alarm";
  
  public DefaultAlarmEvent(long id) {
    super(id);
    // Alarms offer only an OK response.
    options = new int[] { EventResponseMessage.OK };
    Card card = Globals.getCardHandler().getCard(id);
    // Falls back to the raw id when no card is known, e.g. id 42 gives "Neuron Id: 42 is in
    // Alarm".
    if(card == null) { 
      message = "Neuron Id: " +  id + MESSAGE;
    } else {
      message = "Card " + card.getCardNumber() + MESSAGE;
    }
  }
  
  /**
   * Clone this object
   * @return the cloned object
   */
  public Object clone() {
    // The constructor looks the card up again, so the clone's message follows the current card
    // list.
    DefaultAlarmEvent event = new DefaultAlarmEvent(this.getNeuronId());
    
    event.identifier = this.identifier;
    return event;
  }
  
}
