package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.PutPingDestinationMessage;

import foxtrot.Task;

/**
 * Send a message to the site to set the card ping destination.
 * This must be done in a worker thread.
 */

final class DetectCardTask extends Task {

    private final DetectCardAction action;

    DetectCardTask(DetectCardAction detectcardaction) {
        this.action = detectcardaction;
    }
    public  Object run()throws Exception
    {
        PutPingDestinationMessage putPingDestMessage =
              new PutPingDestinationMessage(SiteSwitch.getCurrentSite().getMessageSession());
        // The cast needs an Integer value, which the integer SpinnerNumberModel keeps.
        putPingDestMessage.setCardNumber((Integer)(action.getCardNumberSpinner().getValue()));

        //Now send the message
        putPingDestMessage.send();

        // Only state 2 counts as success, and any other state returns FALSE. Exceptions from
        // send() pass to the caller of Worker.post.
        if (putPingDestMessage.getState() == 2)
        {
             return Boolean.TRUE;
        }
        else
        {
             return Boolean.FALSE;
        }
    }


}
