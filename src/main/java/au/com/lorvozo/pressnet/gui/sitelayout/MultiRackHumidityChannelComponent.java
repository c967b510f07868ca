/*
 * Shows one humidity channel of a multi-rack card in the site layout as a single label with an
 * alarm icon. Both constructors end in initGUI, which builds the label and calls updateComponent.
 * That method looks up the card by number on the current site, marks the component online or
 * offline, then refreshes the text and icon and resizes to the minimum size. getDesc falls back to
 * the default title plus the one-based channel number whenever there is no card or no String name.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.JLabel;

public class 
MultiRackHumidityChannelComponent extends 
MultiRackChannelComponent
{
	private static final String DEFAULT_TITLE = "Humidity Channel";
	private JLabel label;
	
	/**
	 * Fills in the inherited componentData instead of replacing it, then builds the GUI; 105 is
	 * the type tag stored for this component.
	 */
	public MultiRackHumidityChannelComponent(int cardNumber, int channelSetNum, int channelnum)
	{
		componentData.cardNumber = cardNumber;
		componentData.channelSetNumber = channelSetNum;
		componentData.channelNumber = channelnum;
		componentData.classType = 105;
		initGUI();
	}
	
	public MultiRackHumidityChannelComponent(SLComponentDataV2 componentData)
	{
		this.componentData = componentData;
		initGUI();
	}
	
	private void 
	initGUI()
	{
		// Channel numbers are zero-based, so channel 0 starts titled with 1 until updateComponent
		// sets the real text.
		this.label = new JLabel(DEFAULT_TITLE + (this.componentData.channelNumber + 1));
		add(this.label);
		this.updateComponentFont();
		this.updateComponent();
		this.setOpaque(false);
	}

	protected void
	updateComponent()
	{
		Card tempCard = null;
		
		Site currentSite = SiteSwitch.getCurrentSite();
		// With no current site nothing is refreshed, and the card, label and bounds keep their
		// previous state.
		if(currentSite != null){
			tempCard = currentSite.getRemoteSiteElement().getCardHandler().
				getCardNumbered(this.componentData.cardNumber);
			// Any card that is not a MultiRackCard is handled like a missing one and turns the
			// component offline.
			if(tempCard != null && tempCard instanceof MultiRackCard)
			{
				this.card = (MultiRackCard) tempCard;
				this.setOnline();
			}else
			{
				this.card = null;
				this.setOffline();
			}
			this.label.setText(this.getDesc());
			this.label.setIcon(this.getAlarmIcon());
			Dimension d = this.getMinimumSize();	
			this.setBounds(this.getXPosition(), 
						this.getYPosition(), 
						(int) d.getWidth(), 
						(int) d.getHeight());
			repaint();
		}
	}

	public String
	getDescription()
	{
		return this.getDesc();
	}
	
	private String
	getDesc()
	{
		if(this.card != null)
		{
			Object channelText =(Object)this.card.getTranslatedValue(
										this.componentData.channelSetNumber, 
										this.componentData.channelNumber, 
										0,  
										1, 
										216);
			if(channelText == null)
			{
				return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
			}else if(channelText instanceof String)
			{
				return (String) channelText;
			}else
			{
				return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
			}
		}else
		{
			return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
		}
	}
}
