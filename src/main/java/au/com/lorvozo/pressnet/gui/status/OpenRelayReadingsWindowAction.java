/*
 * Swing action that opens a readings window for one relay of a relay card on the current site. The
 * relay label is parsed on first use into a number and an offset. These are cached in fields and
 * reused on later clicks. Any exception is shown in a dialog rather than passed on.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.RelayCard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class OpenRelayReadingsWindowAction extends AbstractAction
{
	   public OpenRelayReadingsWindowAction(int _relayCardNumber, String _relay) 
	   {
		   super("", PNIcon.LINE_GRAPH16_ICON);
		   
		   relayCardNumber = _relayCardNumber;
		   relay = _relay;
	   }
	   
	   public void actionPerformed(ActionEvent e)
	   {
		   try
		   {
			   Card c = SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(relayCardNumber);
			   
			   if (c != null && c instanceof RelayCard)
			   {
				   // A label containing 'c' in either case counts as a contactor; contactors are
				   // numbered after the first eight, hence an offset of 8.
				   if (relayNumOffset == -1)
				   {
					   // find out the offset
					   if (relay.toLowerCase().indexOf('c') != -1)
						   // this is a contactor!
						   relayNumOffset = 8;
					   else
						   relayNumOffset = 0;
				   }
				   
				   if (relayNum == -1)
				   {
					   // find out the number
					   relay = relay.replaceAll("\\D","");
					   relay.trim();
					   // Non-digits were stripped just above, so "C3" parses as 3; a label with no
					   // digits makes parseInt throw, which the catch reports.
					   relayNum = Integer.parseInt(relay);
				   }
					   
				   // Labels are one-based, so "C3" gives 3+8-1 = 10 and "R2" gives 1.
				   new ReadingsWindow(c.getAbsoluteChannel(0), relayNum+relayNumOffset-1);
			   }
		   }
		   catch (Exception x)
		   {
			   JOptionPane.showMessageDialog(GUIClient.getJFrame(), "Internal error getting relay card graph.\nCause " + x.getClass().getName() + " " + x.getMessage());
		   }
	   }
	   
	   private int relayCardNumber;
	   private String relay;
	   /**
	    * -1 marks a value not yet parsed from the label.
	    */
	   private int relayNum = -1;
	   private int relayNumOffset = -1;
}
