/*
 * Action for a Card Detect button that pings the card number chosen in the attached spinner and
 * reports the outcome in a dialog.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.utility.CardPing;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

public class DetectCardAction extends PingDestinationAction {

    public DetectCardAction() {
        super("Card Detect ");
        putValue(Action.SHORT_DESCRIPTION, "Card Detect .");
    }

    public void actionPerformed(ActionEvent e) {

        // Does nothing until a spinner has been attached through setCardNumberSpinner.
        if (getCardNumberSpinner() != null) {
            doDetect();
        }

      }

    public void doDetect() {

     //Get the current card number and ping that card.
      String num = Integer.toString(((Integer)getCardNumberSpinner().getValue())
                                    .intValue());
      String msg1 = "Card "+num+" is accurately connected";
      // The spinner value is cast to Integer, so the attached spinner must hold Integers, as the
      // number model in MlogCardDetect does. doPing's true or false picks the information or the
      // error dialog.
      CardPing cpc = new CardPing(((Integer)(getCardNumberSpinner().getValue())).intValue());
      if(cpc.doPing())
      {
         JOptionPane.showMessageDialog(null, msg1, "information", JOptionPane.INFORMATION_MESSAGE);
      }
      else
      {
         msg1 = "Card "+num+" is not accurately connected!"+
                 "1. Make sure you add this card with the right Number. "+
                 "2. Do Card Redetect again, then Click Card detect Button."+
                 "3. Check the DataBus. ";
         JOptionPane.showMessageDialog(null, msg1,"Error", JOptionPane.ERROR_MESSAGE);
      }


    }

}
