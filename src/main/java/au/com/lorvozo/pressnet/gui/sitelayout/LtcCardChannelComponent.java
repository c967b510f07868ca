/*
 * Shows one channel of an LTC card from the current site as a labelled icon on the site layout.
 * updateComponent looks the card up by number and switches the component online when it is an
 * LtcCard. The label then shows the channel's description and an icon derived from the channel's
 * used status and light output status. The tooltip reports the same states in words. Clicking
 * opens a readings window for the channel, and editing properties opens the property editor for
 * the card, channel set and channel. While the card is offline, both actions show an error dialog
 * instead.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.ClockCardDateTimeSetting;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.log4j.Category;

public class LtcCardChannelComponent extends SiteLayoutComponent
{
	private static final Category logCat = Category.getInstance(ComClkCardTimeComponent.class.getName());

	private static final String DEFAULT_TITLE = "LTC Card Channel";

	private JLabel label;

	/**
	 * Null when the current site has no card with this number or that card is not an LtcCard.
	 */
	private LtcCard card;

	private ClockCardDateTimeSetting setting;

	private boolean error = false;

	private StringBuffer errorMsg = new StringBuffer();

	public LtcCardChannelComponent(int cardNumber, int channelSetNumber, int channelNumber)
	{
		// Records the card, channel set and channel this component stands for, together with its
		// class type code.
		componentData.cardNumber = cardNumber;
		componentData.channelSetNumber = channelSetNumber;
		componentData.channelNumber = channelNumber;
		componentData.classType = 127;
		initGUI();
	}

	public LtcCardChannelComponent(SLComponentDataV2 componentData)
	{
		this.componentData = componentData;
		initGUI();
	}

	private void initGUI()
	{
		label = new JLabel(DEFAULT_TITLE);
		add(label);
		setComponentFontSize(10);
		updateComponentFont();
		setOpaque(false);
		// Runs last, because the deferred refresh it schedules writes to label.
		updateComponent();
	}

	public void editProperties()
	{
		if (card == null)
		{
			// Offline, this tells the user no settings exist and stops. Otherwise the dialog title
			// shows the channel number plus one, so channel 0 appears as plant 1.
			JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
			return;
		}
		NavigationData nd = new NavigationData();
		nd.setCardNumber(card.getCardNumber());
		nd.setChannelSetNumber(componentData.channelSetNumber);
		nd.setChannelNumber(componentData.channelNumber);
		nd.setChannelType(0);
		nd.setAENumber(0);
		nd.setAEDataSourceNumber(0);
		PropertyEditorDialog.createPropertyEditorDialog(
		        new StringBuffer().append("Settings for card ").append(card.getCardNumber()).append(" plant ").append(
		                componentData.channelNumber + 1).toString(), false, nd);
	}

	public String getDescription()
	{
		return getDesc();
	}

	private String getDesc()
	{
		if (card != null)
		{
			// Online, this is the channel's own description, trimmed. Offline it is the card
			// number and the one-based channel, so card 3 channel 0 gives 3/1.
			String name = card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber).getChannelDescription();
			name = name.trim();
			return name;
		}
		else
		{
			return new StringBuffer().append("").append(componentData.cardNumber).append("/").append(
			        componentData.channelNumber + 1).toString().trim();
		}
	}

	public java.lang.String getToolTipText()
	{
		if (card != null)
		{
			// Checks in order: channel not used, then light output not used, then the ON/OFF/Error
			// light value. The light value is looked up even when one of the earlier messages is
			// returned.
			String s = lightOutputValue(componentData.channelNumber);
			int uses = card.getChannelUsedStatus(componentData.channelSetNumber, componentData.channelNumber);
			int useslight = card.getLightOutputUsedStatus(componentData.channelSetNumber, componentData.channelNumber);
			if (uses == 0)
				return componentData.cardNumber + "LTC Card " + card.getDescription(componentData.channelSetNumber, componentData.channelNumber) + " is Not Used";
			else if (useslight == 0)
				return componentData.cardNumber + "LTC Card " + card.getDescription(componentData.channelSetNumber, componentData.channelNumber) + " Light Output is Not Used";
			else
				return componentData.cardNumber + "LTC Card " + card.getDescription(componentData.channelSetNumber, componentData.channelNumber) + " Light Output: " + s;
		}
		else
			return "Offline Ltc Card";
	}

	private String lightOutputValue(int ch)
	{
		String res;
		// The status is read from channel set 0 for channel ch: 1 maps to ON, 0 to OFF and any
		// other value to Error.
		int i = card.getLightOutputStatus(0, ch);
		if (i == 1)
		{
			res = "ON";
		}
		else if (i == 0)
		{
			res = "OFF";
		}
		else
		{
			res = "Error";
		}
		return res;
	}

	private Icon getIcon()
	{
		Icon i = null;
		if (card != null)
		{
			// Not used takes priority over everything else. RELAY_OFF shows only when the light
			// output is used and reads OFF, so a used channel whose light output is unused, ON or
			// Error shows the OK icon.
			int uses = card.getChannelUsedStatus(componentData.channelSetNumber, componentData.channelNumber);
			int useslight = card.getLightOutputUsedStatus(componentData.channelSetNumber, componentData.channelNumber);
			if (uses == 0)
			{
				i = PNIcon.NOT_USED_ICON;
			}
			else if (useslight == 1 && lightOutputValue(componentData.channelNumber).equals("OFF"))
				i = PNIcon.RELAY_OFF;
			else
				i = PNIcon.OK_ICON;
		}
		else
			i = PNIcon.QUESTION_MARK_ICON;
		return i;
	}

	public void onClick()
	{
		if (card != null)
		{
			// Opens a readings window for the channel at componentData's channel set and channel
			// number.
			new ReadingsWindow(card.getChannelSet(componentData.channelSetNumber).getChannel(
			        componentData.channelNumber), 4);
		}
		else
		{

			JOptionPane.showMessageDialog(null, "This card is currently off line, no reading data available", "Information", JOptionPane.ERROR_MESSAGE);
		}

	}

	protected void updateComponent()
	{
		Site currentSite = SiteSwitch.getCurrentSite();
		Card newCard = null;
		if (currentSite != null)
		{
			// The card is resolved again on each call. A missing site or card, or a card of
			// another type, leaves card null and marks the component offline.
			newCard = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);
		}
		if (newCard != null && newCard instanceof LtcCard)
		{
			card = (LtcCard) newCard;
			setOnline();
		}
		else
		{
			card = null;
			setOffline();

		}
		// Label text, icon and bounds change on the event dispatch thread. The component keeps its
		// stored position and resizes to the minimum size needed for the new label.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				label.setText(getDescription());
				label.setIcon(getIcon());
				Dimension d = getMinimumSize();
				LtcCardChannelComponent.this.setBounds(
				        getXPosition(), getYPosition(),
				        (int) d.getWidth(), (int) d.getHeight());
				LtcCardChannelComponent.this.repaint();
			}
		});
	}

	public SiteLayoutComponent[] buildChildComponents()
	{
		// This component has no children, so the returned array is empty.
		return new ComClkCardTimeComponent[0];
	}
}
