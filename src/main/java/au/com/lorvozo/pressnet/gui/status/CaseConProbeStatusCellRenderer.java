/*
 * Renders one table cell per ActiveElement by reading its channel's status from the owning
 * CaseConCard and choosing an icon and a text. The same JLabel is returned for every cell, so each
 * call sets both icon and text on every path, leaving nothing from a previous cell. Only channels
 * of type 0 get a status; any other type gets a blank cell.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class CaseConProbeStatusCellRenderer extends JLabel
	implements TableCellRenderer {

	/**
	 * Font and colours are set once here, and the selection and focus arguments never change them.
	 */
	public CaseConProbeStatusCellRenderer() {
		this.setFont(GUIClient.DEFAULT_FONT);
		  this.setForeground(Color.black);
		  this.setBackground(Color.white);
	}

	
	/** Shows an icon and a text for the status of the element's channel.
	  */
	public Component getTableCellRendererComponent(JTable table, Object value,
									boolean isSelected, boolean hasFocus, int row, int column) {
		
		
		ActiveElement theElement = (ActiveElement) value;
		CardChannel theChannel = theElement.getChannel();
		// The cast assumes the element's card is a CaseConCard; any other card type throws
		// ClassCastException.
		CaseConCard theCard = (CaseConCard)(theElement.getChannel().getCardChannelSet().getCard());
		int channelNumber = theElement.getChannel().getChannelNumber(); 
		int channelSetNumber = theChannel.getCardChannelSet().getChannelSetNumber();
	
		if(theElement.getChannel().getChannelType() == 0)
		{
			int theChannelStatus = theCard.getChannelStatus(channelSetNumber, channelNumber);

			// Status 0 is shown as not used before the switch is reached.
			if (theCard.getChannelStatus(channelSetNumber, channelNumber) == 0) 
			{
				setIcon(PNIcon.NOT_USED_ICON);
				setText(CaseConStatusStringLibrary.CHANNEL_NOT_USED);
			}
			else 
			{
				// Statuses 1, 4, 5, 6 and 10 show as okay, 2 as defrosting, 3 as draining, 8 as
				// the animated alarm, and 7 and 9 as not used; any other value, such as 11, blanks
				// the cell.
				switch(theChannelStatus)
				{	
					case 0:
					case 1:
					case 4:
					case 5:	
					case 6:	
					case 10:	
						setIcon(PNIcon.OK_ICON);
						setText("Okay. ");
						break;
					case 2:
						setIcon(PNIcon.DEFROST_ICON);
						setText("Defrosting.");
						break;
					case 3:
						setIcon(PNIcon.DRAIN_ICON);
						setText("Draining");
						break;
					case 8:
						setIcon(PNIcon.ALARM_ICON_ANIMATED);
						setText(CaseConStatusStringLibrary.CHANNEL_IN_ALARM);
						break;
					case 7:
					case 9:
						setIcon(PNIcon.NOT_USED_ICON);
						setText(CaseConStatusStringLibrary.CHANNEL_NOT_USED);
						break;

					default:				
						setIcon(null);
						setText("");
						break;
				}
			}
		}
		else
		{					
			setIcon(null);
			setText("");
		}
		
		return this;
	}

	
}
