/*
 * Shows a gas channel of a remote multi rack card as a label with the translated channel name and
 * the base class's alarm icon. updateComponent finds the card again by number on the current site
 * and redraws the label from getDesc. getDescription, which the base tooltip uses, adds a lux
 * reading when the translated name contains "L".
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Site layout component for a gas channel of a remote multi rack card.
 */

public class MultiRackGasChannelComponent extends MultiRackChannelComponent
{
   private static final String DEFAULT_TITLE = "Gas Channel";

	private JLabel label;

   /**
    * Stores the indices and class type 106 first, because initGUI reads channelNumber and
    * updateComponent reads cardNumber.
    */
   public MultiRackGasChannelComponent( int cardNumber, int channelSetNumber, int channelNumber )
   {
      componentData.cardNumber = cardNumber;
      componentData.channelSetNumber = channelSetNumber;
      componentData.channelNumber = channelNumber;
      componentData.classType = 106;
      
      initGUI();
   }

   /**
    * The saved object becomes componentData itself and is shared with the caller.
    */
   public MultiRackGasChannelComponent( SLComponentDataV2 slCompData )
   {
      componentData = slCompData;
      
      initGUI();
   }

   public String getDescription()
   {
      String aDesc = getDesc();
      if( card == null )
      {
         return aDesc;
      }
      // Unlike getDesc, this needs a String or null here. Other types throw ClassCastException,
      // and null skips the lux text.
      String units = (String) card.getTranslatedValue( componentData.channelSetNumber, componentData.channelNumber, 0, 1, 197 );
      // A null lux value shows as "--"; any other value is printed with toString.
      Object lux = card.getTranslatedValue( componentData.channelSetNumber, componentData.channelNumber, 0, 1, 294 );
      
      String luxText;
      if(lux!=null){
          luxText = lux.toString();
      }else{
          luxText = "--";
      }
      // Channels whose name contains "L" show a light reading
      if( units != null && units.indexOf( "L" ) != -1 )
      {
         aDesc = "Card Name: " + aDesc + " " + "LUX Value: " + luxText+"lux ";
      }
      
      return aDesc;
   }

	/**
	 * Falls back to "Gas Channel" plus a one-based number with no space, so channel 2 gives "Gas
	 * Channel3", when offline or when the value is null or not a String.
	 */
	private String getDesc()
	{
		if( card != null )
		{
			Object tmp = card.getTranslatedValue( componentData.channelSetNumber, componentData.channelNumber, 0, 1, 197 );
			
			if( tmp != null )
			{
				if( tmp instanceof String )
				{
					return (String)tmp;
				} else
				{
					return "Gas Channel" + ( componentData.channelNumber + 1 );
				}
			} else
			{
				return "Gas Channel" + ( componentData.channelNumber + 1 );
			}

      } else
      {
         return "Gas Channel" + ( componentData.channelNumber + 1 );
      }
   }

   private void initGUI()
   {
		// Starts with the same text as getDesc's offline fallback, so the label reads the same
		// before the first update.
		label = new JLabel( "Gas Channel" + ( componentData.channelNumber + 1 ) );
		add( label );

		// updateComponent uses the label, so it is created and added first.
		updateComponentFont();
      
      updateComponent();
   
      setOpaque( false );
   }

   /**
    * Does nothing when no site is current, keeping the previous card and label; unlike the LTCLK
    * component it changes the label on the calling thread.
    */
   protected void updateComponent()
   {
      Site currentSite = SiteSwitch.getCurrentSite();
      if( currentSite != null )
      {
			Card newCard = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered( componentData.cardNumber );
		
		if( ( newCard != null ) && ( newCard instanceof MultiRackCard ) )
		{
			card = (MultiRackCard)newCard;
			setOnline();

      } else
      {
         card = null;

         setOffline();
      }
      
		label.setText( getDesc() );
		// getAlarmIcon also stores the status text for the tooltip, so the tooltip follows each
		// refresh.
		label.setIcon( getAlarmIcon() );
      
		Dimension dim = this.getMinimumSize();
		setBounds( getXPosition(), getYPosition(), (int)dim.getWidth(), (int)dim.getHeight() );
		
		repaint();
      }
   }
}
