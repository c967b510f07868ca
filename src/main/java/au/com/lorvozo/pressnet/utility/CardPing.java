/*
 * Checks whether a card answers by sending a one-byte ReadMemoryMessage for the configured card
 * number through the current site's message session. doPing returns true only when the sent
 * message ends in state 2. It returns false when no site is selected, when the read fails, or when
 * sending throws MessageException, and it logs the failure cases at info level.
 */
package au.com.lorvozo.pressnet.utility;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class CardPing {
  private static final Category logCat = Category.getInstance(CardPing.class.getName());

  /**
   * Defaults to card 0 when the no-arg constructor is used.
   */
  private int cardNumber = 0;

  public CardPing() {}

  public CardPing(int cardNo) {
    cardNumber = cardNo;
  }

  public int getCardNumber() { return cardNumber; }
  public void setCardNumber(int cardNo) { cardNumber = cardNo; }

  /**
   * Do the ping
   *
   * @return      Whether or not a card was detected
   */
  public boolean doPing() {

    try {
      if (SiteSwitch.getCurrentSite() == null) {
        return false;
      }
      ReadMemoryMessage readMessage =
              new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
      readMessage.setCardNumber(cardNumber);
      readMessage.setMemoryAddress(61439);
      readMessage.setNumBytes(1);                                 // This is only a test
      readMessage.setMode(0);
      readMessage.send();

      if (readMessage.getState() == 2) {
        return true;
      } else {
        logCat.info("Read Failed: " + readMessage.getErrorMessage());
        return false;
      }
    } catch (MessageException msgExc) {
      logCat.info("Error, unable to send read request to server.");
      return false;
    }
  }
}
