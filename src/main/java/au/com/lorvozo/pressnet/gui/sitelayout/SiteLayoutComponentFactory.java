/*
 * Builds site layout components for an element picked from the site tree, through one lazily
 * created shared factory. constructSiteLayoutComponent first splits card elements from channel
 * elements, then picks the component class from the concrete card type. Card elements give either
 * one component for the card or a NonVisableParentComponent wrapping several children. Channel
 * elements give one component keyed by card number, channel set number and channel number.
 * Unmatched elements yield null, which callers must handle.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.ChannelTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.ComClkCard;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.model.Relay8Card;
import au.com.lorvozo.pressnet.model.RelayCard;
import au.com.lorvozo.pressnet.model.SupervisorCard;
import au.com.lorvozo.pressnet.model.SysConCard;

/**
 * @(#)SiteLayoutComponentFactory.java
 *
 *   SiteLayoutComponentFactory - Factory to create SiteLayoutComponents
 * 
 */
class SiteLayoutComponentFactory
{
	
	/*
	 * Singleton instance of the site layout component factory
	 */
	private static SiteLayoutComponentFactory instance	=	null ;
	
	/**
	 * Synchronized so that two threads making the first call together cannot both see null and
	 * each build their own factory.
	 */
	static synchronized SiteLayoutComponentFactory getInstance()
	{
		if ( instance == null )
			instance = new SiteLayoutComponentFactory() ;
	
		return instance ;
	}
	
	/**
	 * Ctor
	 */
	private SiteLayoutComponentFactory()
	{
		
	}

	/**
	 * Constructs a site layout component for the specified element
	 *
	 * @param aElement The element
	 * 
	 * @return SiteLayoutComponent for the element, or null if unsupported
	 */
	SiteLayoutComponent constructSiteLayoutComponent( PressNetTreeElement aElement )
	{
		if ( aElement instanceof CardTreeElement )
		{
			Card elementCard	=	((CardTreeElement) aElement).getCard() ;
				
			// Only the first matching card type in this chain is used, so a card class matching
			// two branches gets the earlier one.
			if ( elementCard instanceof RackConCard )
			{
				return new RackConComponent( elementCard.getCardNumber() ) ;
			} else if ( elementCard instanceof SupervisorCard )
			{
				return new SupervisorComponent( elementCard.getCardNumber() ) ;
			} else if ( elementCard instanceof Relay8Card )
			{
				// The cast relies on a Relay8Card being a RelayCard. The array is sized for one
				// plain relay component and one override component per relay.
				int numRelays = ((RelayCard)elementCard).getNumRelays() ;
				SiteLayoutComponent[] children = new SiteLayoutComponent[ numRelays*2 ] ;
				for ( int ii=0 ; ii < numRelays ; ii++)
				{
					// Each child's constructor already looks up the current site and card, so a
					// child built while the card is missing starts out offline.
					children[ ii ] = new RelayComponent( elementCard.getCardNumber() , ii ) ;
				}
				
				for ( int ii=numRelays ; ii < ( numRelays*2 ) ; ii++)
				{
				// The second half of the array holds the override components, and ii - numRelays
				// maps each slot back to its relay. With 8 relays, slots 8 to 15 get relays 0 to
				// 7.
				children[ ii ] = new RelayOverrideComponent( elementCard.getCardNumber() , ii - numRelays ) ;
				}
				
				// Every child has already registered itself as a model observer in the base
				// constructor, so each one refreshes on model changes until its cleanUp is called.
				return new NonVisableParentComponent( children ) ;
			} else if ( elementCard instanceof SysConCard )
			{
				return new SysconAlarmAcknowledgeComponent( elementCard.getCardNumber() ) ;
			} else if ( elementCard instanceof AirConCard )
			{
				AirConStatusComponent[] children = new AirConStatusComponent[ 2 ] ;
				children[0] = new AirConAlarmStatusComponent( elementCard.getCardNumber() ) ;
				children[1] = new AirConFireTripStatusComponent( elementCard.getCardNumber() ) ;
				return new NonVisableParentComponent( children ) ;
			} else if ( elementCard instanceof ComClkCard )
			{
				return new ComClkCardTimeComponent( elementCard.getCardNumber() ) ;
			}

		} else if ( aElement instanceof ChannelTreeElement )
		{
			ChannelTreeElement channelElement			=	(ChannelTreeElement) aElement ;
			// The card is reached through the channel's own channel set, so the card, channel set
			// and channel numbers passed on below all describe the same element.
			Card elementCard	=	((ChannelTreeElement) aElement).getCardChannel().getCardChannelSet().getCard() ;

			if ( elementCard instanceof SysConCard )
			{
				return new SysConChannelComponent( elementCard.getCardNumber() ,
						channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
						channelElement.getCardChannel().getChannelNumber() ) ;
			}
			else if ( elementCard instanceof AirConCard )
			{
				return new AirConPlantComponent( elementCard.getCardNumber() ,
						channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
						channelElement.getCardChannel().getChannelNumber() ) ;
			}
			else if ( elementCard instanceof LtcCard )
			{
				return new LtcCardChannelComponent( elementCard.getCardNumber() ,
						channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
						channelElement.getCardChannel().getChannelNumber() ) ;
			}
			else if ( elementCard instanceof LtclkCard )
			{
				return new LtclkCardChannelComponent( elementCard.getCardNumber() ,
						channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
						channelElement.getCardChannel().getChannelNumber() ) ;
			}
			else if ( elementCard instanceof MultiRackCard )
			{
				// On these cards the channel set number chooses the component class, and it is
				// also passed on unchanged as the channel set argument.
				int channelSubType = channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ;
				
				// The channel set number selects the kind of multi rack channel
				switch (channelSubType)
				{
					case 0 :
						return new MultiRackRackChannelComponent( elementCard.getCardNumber() ,
								channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
								channelElement.getCardChannel().getChannelNumber() ) ;
						
					case 1 :
						return new MultiRackPowerChannelComponent( elementCard.getCardNumber() ,
								channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
								channelElement.getCardChannel().getChannelNumber() ) ;
						
					case 2 :
						return new MultiRackHumidityChannelComponent( elementCard.getCardNumber() ,
								channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
								channelElement.getCardChannel().getChannelNumber() ) ;
						
					case 3 :
						return new MultiRackGasChannelComponent( elementCard.getCardNumber() ,
								channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
								channelElement.getCardChannel().getChannelNumber() ) ;
				}
			}
			else if ( elementCard instanceof CaseConCard )
			{
				return new CaseConChannelComponent( elementCard.getCardNumber() ,
						channelElement.getCardChannel().getCardChannelSet().getChannelSetNumber() ,
						channelElement.getCardChannel().getChannelNumber() ) ;
			}

		}

		// Reached for element types other than cards and channels, for card types not matched
		// above, and for multi rack channel set numbers outside 0 to 3, which leave the switch
		// without returning.
		return null ;
	}

	
}
