/*
 * Shows one ComClk card from the current site as a small labelled icon on the site layout and
 * reads its clock on demand. Construction builds the label and then calls updateComponent, which
 * looks the card up by number, switches the component online or offline and refreshes the label
 * text, icon and bounds on the event dispatch thread. Hovering calls getToolTipText, which through
 * setValues sends a memory read for the card's date attribute, translates the returned bytes into
 * a date/time setting and formats it. Clicking or editing properties opens the property editor for
 * the card, but only while it is online.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.ClockCardDateTimeSetting;
import au.com.lorvozo.pressnet.model.ComClkCard;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class ComClkCardTimeComponent extends SiteLayoutComponent
{
	private static final String DEFAULT_TITLE = "ComClk Card time";
	private static final Category logCat = Category.getInstance(ComClkCardTimeComponent.class.getName());

	private JLabel label;

	/**
	 * Null whenever the current site has no card numbered componentData.cardNumber or that card is
	 * not a ComClkCard; the other methods check it before use.
	 */
	private ComClkCard card;

	/**
	 * Holds the date/time last translated by setValues, which formats its result from this field
	 * after each read attempt.
	 */
	private ClockCardDateTimeSetting setting;

	/**
	 * Set by setValues when the attribute lookup, the send or the read fails; reset to false at
	 * the start of each call.
	 */
	private boolean error = false;

	private StringBuffer errorMsg = new StringBuffer();

	public ComClkCardTimeComponent(int cardNumber)
	{
		// Fills the inherited componentData for a new component and stores this component's class
		// type code.
		componentData.cardNumber = cardNumber;
		componentData.classType = 118;
		initGUI();
	}

	public ComClkCardTimeComponent(SLComponentDataV2 componentData)
	{
		// Adopts an existing data record instead of filling one, then builds the GUI from it.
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
		// Called last, because the deferred refresh it schedules sets the label's text and icon,
		// so the label must already exist.
		updateComponent();
	}

	public void editProperties()
	{

		// Does nothing while the card is offline. Only the card number is meaningful here, and
		// every channel and AE field is zero. The title shows componentData.channelNumber plus
		// one, so 0 appears as system 1.
		if (card != null)
		{
			NavigationData nd = new NavigationData();
			nd.setCardNumber(card.getCardNumber());
			nd.setChannelSetNumber(0);
			nd.setChannelNumber(0);
			nd.setChannelType(0);
			nd.setAENumber(0);
			nd.setAEDataSourceNumber(0);
			PropertyEditorDialog.createPropertyEditorDialog(
			        new StringBuffer().append("Settings for card ").append(card.getCardNumber()).append(" system ").append(
			                componentData.channelNumber + 1).toString(), false, nd);
		}
	}

	public String getDescription()
	{

		if (card != null)
		{
			// Online, this is the card number, a space and the card's own description. Offline it
			// falls back to the default title, so card 4 gives 4 ComClk Card time.
			return componentData.cardNumber + " " + card.getDescription();
		}
		else
		{
			return componentData.cardNumber + " " + DEFAULT_TITLE;
		}
	}

	public java.lang.String getToolTipText()
	{
		String d = null;
		if (card != null)
		{
			// Each tooltip request sends a fresh memory read through setValues, so the text
			// reflects the card's clock when the tooltip is asked for.
			d = setValues();
			return "ComClk Card Number: " + componentData.cardNumber + "  ComClk Card Date/Time : " + d + "   Change Time or date, Please Double Click ";
		}
		else
			return "Offline ComClk Card";
	}

	// Reads the card's date/time from its memory and formats it as day/month/year---hour:minute:second
	private String setValues()
	{
		int[] attrs = null;

		// Clears the error state left by any earlier call before this read starts.
		error = false;
		errorMsg.delete(0, errorMsg.length());
		errorMsg.append("<html>");
		try
		{
			// Attribute 6 supplies the read parameters: index 0 is the memory address, 1 the byte
			// count, 2 the read mode and 4 the translation algorithm. If the card has no such
			// attribute, the method returns Unavailable without sending anything.
			attrs = card.getByteArrayCard().getAttributeProperties(6);
		}
		catch (UnknownAttributeException ex)
		{
			error = true;
			logCat.debug("Cann't find the attribute (C_DATE) -  6", ex);
			return "Unavailable";
		}

		int address = attrs[0];
		int length = attrs[1];
		int cardnum = card.getCardNumber();

		int openmod = attrs[2];
		try
		{
			ReadMemoryMessage msg = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
			msg.setCardNumber(cardnum);
			msg.setMemoryAddress(address);
			msg.setNumBytes(length);
			msg.setMode(openmod);
			msg.send();

			// Only state 2 leads to translation of the bytes read; any other state sets the error
			// flag and leaves setting unchanged.
			if (msg.getState() == 2)
			{
				TranslationRequest tr = new TranslationRequest(0);
				tr.reset();
				tr.setAlgorithm(attrs[4]);
				tr.setBytes(msg.getBytesRead());

				// The translator puts its result object in the request, and that object is cast to
				// ClockCardDateTimeSetting, so the algorithm from attrs[4] has to produce that
				// type.
				Translator.getInstance().translate(tr);
				setting = (ClockCardDateTimeSetting) tr.getObject();
			}
			else
			{
				error = true;
			}

		}
		catch (MessageException ex)
		{
			logCat.error("Error, unable to send read request to server.", ex);
			error = true;
		}

		// Unavailable is returned here only when no date/time has been translated into setting.
		if (setting == null)
		{
			return "Unavailable";
		}
		String year = String.valueOf(setting.getYear());
		String month = String.valueOf(setting.getMonth());
		String day = String.valueOf(setting.getDay());
		String hour = String.valueOf(setting.getHours());
		String minute = String.valueOf(setting.getMinutes());
		String seconds = String.valueOf(setting.getSeconds());
		// Fields are printed without zero padding, so hours 9, minutes 5 and seconds 7 give 9:5:7
		// after the three dashes.
		return day + "/" + month + "/" + year + "---" + hour + ":" + minute + ":" + seconds;
	}

	private Icon getIcon()
	{
		// The OK icon shows while the card is online and the question mark while it is offline.
		if (card != null)
			return PNIcon.OK_ICON;
		else
			return PNIcon.QUESTION_MARK_ICON;
	}

	public void onClick()
	{
		// Does the same as editProperties: it opens the card's property editor, and does nothing
		// while the card is offline.
		if (card != null)
		{

			NavigationData nd = new NavigationData();
			nd.setCardNumber(card.getCardNumber());
			nd.setChannelSetNumber(0);
			nd.setChannelNumber(0);
			nd.setChannelType(0);
			nd.setAENumber(0);
			nd.setAEDataSourceNumber(0);
			PropertyEditorDialog.createPropertyEditorDialog(
			        new StringBuffer().append("Settings for card ").append(card.getCardNumber()).append(" system ").append(
			                componentData.channelNumber + 1).toString(), false, nd);
		}
	}

	protected void updateComponent()
	{
		// The card is resolved afresh on each call. A missing site, no card with this number or a
		// card of another type each leave card null and mark the component offline.
		Site currentSite = SiteSwitch.getCurrentSite();
		Card newCard = null;
		if (currentSite != null)
		{
			newCard = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);
		}
		if (newCard != null && newCard instanceof ComClkCard)
		{
			card = (ComClkCard) newCard;
			setOnline();
		}
		else
		{
			card = null;
			setOffline();

		}
		// Label text, icon and bounds change on the event dispatch thread. The bounds keep the
		// stored x/y position and take the minimum size, so the component follows the size of the
		// new label.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				label.setText(getDescription());
				label.setIcon(getIcon());
				Dimension d = getMinimumSize();
				ComClkCardTimeComponent.this.setBounds(
				        getXPosition(), getYPosition(),
				        (int) d.getWidth(), (int) d.getHeight());
				ComClkCardTimeComponent.this.repaint();
			}
		});
	}

	public SiteLayoutComponent[] buildChildComponents()
	{
		// This component has no children, so the array is empty.
		return new ComClkCardTimeComponent[0];
	}

}
