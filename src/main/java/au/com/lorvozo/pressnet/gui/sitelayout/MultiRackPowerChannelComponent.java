/*
 * Shows one power channel of a multi-rack card as a label that joins the channel name with a
 * reading taken from the card. initGUI creates the label and runs updateComponent, which finds the
 * card by number on the current site, sets online or offline, and refreshes the text, icon and
 * bounds. getDesc builds the short label text and getDescription builds a longer "Card Name" text.
 * Both read the same name and value attributes and choose the unit from letters in the name.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.JLabel;

public class 
MultiRackPowerChannelComponent 
extends MultiRackChannelComponent
{
	private static final String DEFAULT_TITLE = "Power Channel";
	
	private JLabel label;
	
	public MultiRackPowerChannelComponent(int cardNumber, int channelSetNum, int channelNum)
	{
		this.componentData.cardNumber = cardNumber;
		this.componentData.channelSetNumber = channelSetNum;
		this.componentData.channelNumber = channelNum;
		// Fills in the inherited componentData in place; 104 is the type tag stored for this
		// component.
		this.componentData.classType = 104;

		this.initGUI();
	}
	
	public MultiRackPowerChannelComponent(SLComponentDataV2 componentData)
	{
		this.componentData = componentData;
		this.initGUI();
	}
	
	private void 
	initGUI()
	{
		this.label = new JLabel(DEFAULT_TITLE + (this.componentData.channelNumber + 1));
		this.add(this.label);
		this.updateComponentFont();
		this.updateComponent();
		this.setOpaque(false);
	}
	
	public SiteLayoutComponent[]
	buildChildComponents()
	{
		// Returns an empty array, so this component reports no children.
		return new MultiRackPowerChannelComponent[0];
	}
	
	protected void
	updateComponent()
	{
		Card tempCard = null;
		Site currentSite = SiteSwitch.getCurrentSite();
		// With no current site nothing is refreshed and the label keeps its last text.
		if(currentSite != null){
			tempCard = currentSite.getRemoteSiteElement().getCardHandler().
				getCardNumbered(this.componentData.cardNumber);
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
		String descString = this.getDesc();
		if(this.card == null)
		{
			// Without a card, getDesc has already produced the default title, which is returned
			// unchanged.
			return descString;
		}
		Object shortObj = 
			this.card.getTranslatedValue(
						this.componentData.channelSetNumber, 
						this.componentData.channelNumber, 
						0,  
						1, 
						185);
		String shortName = (shortObj instanceof String) ? (String)shortObj : null;
		Object currentObj = this.card.getTranslatedValue(
							this.componentData.channelSetNumber, 
							this.componentData.channelNumber, 
							0, 
							1, 
							293);
		String pressure = "--";
		String amps = "--";
		if(currentObj != null)
		{
			// The value must be a Number; any other type makes this cast throw a
			// ClassCastException.
			Number curVal = (Number) currentObj;
			double currentVal  = curVal.doubleValue(); 
			// A value of 4.0 gives a pressure of 5.0 * 4.0 - 10 = 10.0 and amps of "4.0".
			// Double.toString is used here, unlike the ReadingNumberFormat used in getDesc.
			pressure = Double.toString((currentVal * 5.0) - 10);
			amps = Double.toString(currentVal);
		}
		String newdescString;
		// "C" is tested before "G", so a name containing both gets the current text. A name with
		// neither letter, or no name, falls back to getDesc's text.
		if(shortName != null && shortName.indexOf("C") != -1)
		{
			newdescString = "Card Name: " 	+ shortName + "  " +
							"Current Value: " + amps + "Amp"; 
							
		}else if (shortName != null && shortName.indexOf("G") != -1)
		{
			newdescString = "Card Name: " 			+ shortName +"  " +
							"Pressure Value: " 	+ pressure + "ppm";
		}else
		{
				newdescString = descString;
		}
		return newdescString;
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
										185);
			Object currentObj = this.card.getTranslatedValue(
										this.componentData.channelSetNumber, 
										this.componentData.channelNumber, 
										0, 
										1, 
										293);
			String channelString  = (channelText instanceof String) ? (String)channelText : null;
			// A missing name gives the default title even when a reading is present.
			if(channelText == null)
			{
				return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
			}else if(channelText instanceof String)
			{
				double pressure;
				// Here "G" is tested before "C", the reverse of getDescription. For example, a
				// name "G1" with value 3.0 gives a pressure of 5.0 * 3.0 - 10 = 5.0, shown as "G1
				// " plus ReadingNumberFormat's rendering plus " ppm".
				if(currentObj != null && channelString.indexOf("G")!= -1){
				
					pressure = 5.0 * ((Number)currentObj).doubleValue() -10;
					return (String)channelText + " "+ ReadingNumberFormat.format(pressure) + " ppm";
					
				}else if(currentObj != null && channelString.indexOf("C")!= -1)
				{
					double amps = ((Number)currentObj).doubleValue();
					return (String)channelText + " "+ ReadingNumberFormat.format(amps) + " Amp";
				}
				// A name with no reading is shown on its own.
				if(currentObj == null)
				{
					return channelString;
				}
				// A name with neither letter shows the raw value with a Kw unit.
				double amps = ((Number)currentObj).doubleValue();
				return (String)channelText + " "+ ReadingNumberFormat.format(amps) + " Kw";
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
