package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.RelayCard;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * @(#)RelayOverrideComponent.java
 *
 * RelayOverrideComponent 
 * The Component we use to display relay override status
 *
 */
public class RelayOverrideComponent extends SiteLayoutComponent
{
	
	private static final String DEFAULT_TITLE = "Relay " ; 

	/**
	 * getIcon compares these by reference, so overrideState must only ever be assigned one of
	 * these constants.
	 */
	private static final String OVERRIDDEN_ON = "Overridden On" ;
	private static final String OVERRIDDEN_OFF = "Overridden Off" ;
	private static final String NOT_OVERRIDDEN = "Not Overridden" ;
	private static final String UNKNOWN_OVERRIDE_STATUS = "Unknown" ;
	
	
	// The label we draw
	private JLabel			label			=	new JLabel( DEFAULT_TITLE ) ;

	// Handy reference to the actual card we represent
	private RelayCard		card ;

	// The description of the relay
	private String			relayDescription ;

	// The state of the relay override
	private String			overrideState ;

	// If the relay is overridden, whether by hardware switch or software
	private String			overrideBy ;

	// What is the relay's current state forced to ?
	private String			relayState ;
	
	/**
	 * Creates a brand new RelayOverrideComponent 
	 *
	 * @param aCardNumber Number of the card
	 * @param aAeNumber The number of the relay within the card
	 */
	public RelayOverrideComponent( int aCardNumber , int aAeNumber )
	{
		componentData.cardNumber		=	aCardNumber ;
		componentData.aeNumber		=	aAeNumber ;
		// Class type identifier of the relay override component
		componentData.classType = 113 ;
		initGUI() ;
	}

	/**
	 * Creates the Relay Override Component with previously saved data
	 */
	public RelayOverrideComponent( SLComponentDataV2 aSLComponentData )
	{
		componentData			=	aSLComponentData ;
		initGUI() ;
	}

	/**
	 * Set up the GUI
	 */
	private void initGUI()
	{
		setOpaque(false) ;
		label.setOpaque(false) ;
		add( label ) ;

		updateComponentFont() ;
		updateComponent() ;
	}

	/**
	 * The relay override component has no children
	 */
	public SiteLayoutComponent[] buildChildComponents()
	{
		return null ;
	}

	
	/**
	 * Edit the relay's properties 
	 */
	public void editProperties()
	{
		// The dialog needs a live card; while offline only a message is shown.
		if ( card != null )
		{
			final StringBuffer prompt = new StringBuffer();
			final Object values[] = {	"Override On", "Override Off", "Automatic", "Cancel" } ;


			prompt.append( "This relay is currently " ) ;

			// The prompt is built from the card state at the time of the request, before the
			// dialog appears.
			if ( card.isRelayOverridden( componentData.aeNumber ) )
			{
				String relayState = card.getRelayState( componentData.aeNumber ) ;
				prompt.append( "OVERRIDDEN " ) ;

				if ( "OFF".equals( relayState ) )
					prompt.append( "OFF " ) ;
				else if ( "ON".equals( relayState ) )
					prompt.append( "ON " ) ;
				else
					prompt.append( " to an UNKNOWN state" ) ;
			} else {
				prompt.append( " under system control." ) ;
			}

			prompt.append( "\nWhat do you wish to do ?" ) ;
			
			EventQueue.invokeLater(
					new Runnable()
					{
						public void run()
						{
							// The returned index follows the order of values: 0 on, 1 off, 2
							// automatic, 3 cancel. Closing the dialog returns -1, which falls
							// outside every action.
							final int choice = JOptionPane.showOptionDialog(
									null,
									prompt.toString(),
									"Relay Override",
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.WARNING_MESSAGE,
									null,
									values 
									,
									null );
							// Starts true so a cancelled or closed dialog is never reported as a
							// failure.
							boolean result = true ;
							PleaseWaitDialog wait = null ;

							// If they're going to do something, put up a please wait dialog
							if ( choice >= 0 && choice <= 2 )
							{
								wait = new PleaseWaitDialog( GUIClient.getJFrame() , false , "Updating relay" ) ;
								wait.show() ;
							}

							// Actually do the required action
							switch ( choice )
							{
							case 0 : // Override On
								// The card receives "ON", "OFF" or "AUTO" for the zero-based
								// relay.
								result = card.setRelayOverride( componentData.aeNumber , "ON" ) ;
							break ;

							case 1 : // Override Off
								result = card.setRelayOverride( componentData.aeNumber , "OFF" ) ;
							break ;

							case 2 : // Automatic
								result = card.setRelayOverride( componentData.aeNumber , "AUTO" ) ;
							break ;

							case 3 : // Cancel
							break ;


							}
							
							// Removed before the result message so the wait dialog does not linger
							// behind it.
							if ( wait != null )
								wait.dispose() ;
							
							// Report the results if we've done something
							if ( choice >= 0 && choice <= 2 )
							{
								if ( result )
								{
									JOptionPane.showMessageDialog( null , "Relay override changed successfully." , "Relay Override" , JOptionPane.INFORMATION_MESSAGE ) ;
								} else
								{
									JOptionPane.showMessageDialog( null , "Failed to override relay." , "Relay Override" , JOptionPane.ERROR_MESSAGE ) ;
								}
							}

						}
					}) ;

		} else
		{
			JOptionPane.showMessageDialog( null , "This card is currently off line, unable to override." , "Information" , JOptionPane.ERROR_MESSAGE ) ;
		}
	}

	/**
	 * Get the component's description
	 *
	 * @return String The description of the relay
	 */
	public String getDescription()
	{
		// The prefix tells this label apart from the plain relay component for the same relay.
		return "Override " + relayDescription ;
	}

	/**
	 * Get the tool tip text 
	 * 
	 * @return String The Tool Tip Text
	 */
	public String getToolTipText()
	{
		// overrideBy is null unless overridden, so the suffix only appears then: "Override Relay 2
		// Overridden On overridden by software".
		return getDescription() + " " + overrideState +
		( ( overrideBy != null ) ?
				( " overridden by " + overrideBy )
				: "" ) ;
	}


	/**
	 * The override component has been clicked on, 
	 * if we have a card to use for a reading then display it for the relay,
	 * otherwise display a message 
	 */
	public void onClick()
	{
		if ( card != null )
			new ReadingsWindow(	card.getChannelSet( 0 ).getChannel( 0 ) , componentData.aeNumber ) ; 
		else
			JOptionPane.showMessageDialog( null , "This card is currently off line, no reading data available" , "Information" , JOptionPane.ERROR_MESSAGE ) ;
	}	
	
	/**
	 * Get The current icon to display
	 * 
	 * @return Icon The relay override icon
	 */
	public Icon getIcon()
	{
		// Reference comparison works only because overrideState is always set from the constants.
		if ( overrideState == NOT_OVERRIDDEN )
			return PNIcon.RELAY_OVERRIDE_AUTO ;
		else if ( overrideState == UNKNOWN_OVERRIDE_STATUS )
			return PNIcon.RELAY_UNKNOWN ;
		else if ( relayState != null )
		{
			if ( "ON".equals( relayState ) )
				return PNIcon.RELAY_OVERRIDE_ON ;
			else
				return PNIcon.RELAY_OVERRIDE_OFF ;
		}
		else
			return PNIcon.RELAY_UNKNOWN ;
	}

	/**
	 * Update the component display
	 */
	protected void updateComponent()
	{
		// Get the site being viewed
		Site currentSite	=	SiteSwitch.getCurrentSite() ;

		Card relayCard ;

		if ( currentSite != null )
		{
			// Get the card for this component
			relayCard = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered( componentData.cardNumber ) ;

			// Make sure the card is a relay card
			if ( relayCard != null && ( relayCard instanceof RelayCard ))
			{
				// We were able to find the relay card, so use it to get whatever updated information we need
				card = (RelayCard) relayCard ;

				setOnline() ;

				//  The relay's status
				if ( card.isRelayOverridden( componentData.aeNumber ) )
				{
					// relayState is refreshed only while overridden; when not overridden getIcon
					// does not consult it.
					relayState = card.getRelayState( componentData.aeNumber ) ;
					if ( "ON".equals( relayState ) )
						overrideState = OVERRIDDEN_ON ;
					else if ( "OFF".equals( relayState ))
						overrideState = OVERRIDDEN_OFF ;
					else
						overrideState = UNKNOWN_OVERRIDE_STATUS ;

					// The hardware check is only consulted for an overridden relay.
					if ( card.isRelayOverriddenHardware( componentData.aeNumber ) )
						overrideBy = "hardware switch" ;
					else
						overrideBy = "software" ;
				} else
				{
					overrideState = NOT_OVERRIDDEN ;
					overrideBy = null ;
				}

				// Get the description
				relayDescription = card.getRelayDescription( componentData.aeNumber ).trim() ;
			}
			else
			{
				card = null ;

				setOffline() ;

				// Fallback uses the one-based relay number, as the plain relay component does.
				relayDescription = DEFAULT_TITLE + ( componentData.aeNumber + 1 ) ;
				overrideState = UNKNOWN_OVERRIDE_STATUS ;
				overrideBy = null ;
				relayState = null ;
			}

		}
		else
		{
			card = null ;

			setOffline() ;
			overrideState = UNKNOWN_OVERRIDE_STATUS ;
			overrideBy = null ;
			relayState = null ;
			relayDescription = DEFAULT_TITLE + ( componentData.aeNumber + 1 ) ;
		}

		EventQueue.invokeLater( new Runnable ()
		{	
			public void run()
			{
				label.setIcon( getIcon() ) ;
				label.setText( getDescription() ) ;

				Dimension panelSize	=	getMinimumSize() ;
				setBounds( getXPosition() , getYPosition() , (int) panelSize.getWidth() , (int) panelSize.getHeight() ) ;
				repaint() ;
			}		
		}
		);

	}



} // End of RelayOverrideComponent Class
