package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.RelayCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * @(#)RelayComponent.java
 *
 * RelayComponent The Relay Component of the Site Layout
 *
 */
public class RelayComponent extends SiteLayoutComponent
{

	
	/**
	 * Label text before the first update and prefix of the fallback description, so the trailing
	 * space matters: "Relay " + 3 gives "Relay 3".
	 */
	private static final String DEFAULT_TITLE = "Relay " ; 
	// The label we draw
	private JLabel			label			=	new JLabel( DEFAULT_TITLE );

	// Handy reference to the actual card we represent
	private RelayCard		card ;

	// The description of the relay
	private String			relayDescription ;

	// The relay's state ON/OFF/Unknown
	private String			relayState ;

	
	/**
	 * Creates a brand new RelayComponent 
	 *
	 * @param aCardNumber Number of the card
	 * @param aAeNumber The number of the relay within the card
	 */
	public RelayComponent( int aCardNumber , int aAeNumber )
	{
		// Card and element numbers must be set before initGUI, because updateComponent reads them
		// to find the card.
		componentData.cardNumber		=	aCardNumber ;
		componentData.aeNumber		=	aAeNumber ;
		// Class type identifier of the relay component
		componentData.classType = 112 ;
		// Runs after the identifiers are set; Java has already created the label by the time this
		// body runs.
		initGUI() ;
	}

	/**
	 * Creates the Relay Component with previously saved data
	 */
	public RelayComponent( SLComponentDataV2 aSLComponentData )
	{
		// The saved data replaces the default object whole, so its classType, position and font
		// size are used as stored.
		componentData			=	aSLComponentData ;
		initGUI() ;
	}

	/**
	 * Set up the GUI
	 */
	private void initGUI()
	{
		// Transparent so the site layout behind shows through around the label.
		setOpaque(false) ;
		label.setOpaque(false) ;
		add( label ) ;

		// Font is applied first so the minimum size used for the bounds reflects the chosen font.
		updateComponentFont() ;
		updateComponent() ;
	}

	/**
	 * The relay component has no children
	 */
	public SiteLayoutComponent[] buildChildComponents()
	{
		// Null rather than an empty array means no children, as the base class documents.
		return null ;
	}

	/**
	 * Edit the relay's properties 
	 */
	public void editProperties()
	{
		if (card == null)
		{
			JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
			return;
		}
		NavigationData aInitialSettings	=	new NavigationData() ;
		// Only the card number identifies the target; channel set, channel and type are all zero.
		aInitialSettings.setCardNumber( card.getCardNumber() ) ;
		aInitialSettings.setChannelSetNumber( 0 ) ;
		aInitialSettings.setChannelNumber( 0 ) ;
		aInitialSettings.setChannelType( 0 ) ;
		PropertyEditorDialog.createPropertyEditorDialog( "Settings for card " + card.getCardNumber() , false , aInitialSettings ) ;
	}
	
	/**
	 * Get the relay's description
	 *
	 * @return String The description of the relay
	 */
	public String getDescription()
	{
		return relayDescription ;
	}
	
	/**
	 * Get the tool tip text 
	 * 
	 * @return String The Tool Tip Text
	 */
	public String getToolTipText()
	{
		return getDescription() + " " + getRelayState() ;
	}

	/**
	 * Get the relay state 
	 * 
	 * @return String The Relay State
	 */
	public String getRelayState()
	{
		if ( relayState != null )
			return relayState ;
		else
			return "Unknown" ;
	}

	/**
	 * The relay has been clicked on, 
	 * if we have a card to use for a reading then display it for the relay,
	 * otherwise display a message 
	 */
	public void onClick()
	{
		// Readings always come from channel set 0, channel 0; aeNumber selects the relay within
		// it.
		if ( card != null )
			new ReadingsWindow(	card.getChannelSet( 0 ).getChannel( 0 ) , componentData.aeNumber ) ; 
		else
			JOptionPane.showMessageDialog( null , "This card is currently off line, no reading data available" , "Information" , JOptionPane.ERROR_MESSAGE ) ;
	}	
	
	/**
	 * Get the current relay icon 
	 * 
	 * @return Icon The relay icon
	 */
	public Icon getIcon()
	{
		// Comparing from the constant side means a null state gives the unknown icon.
		if ( "ON".equals( relayState ) )
			return PNIcon.RELAY_ON ;
		else if ( "OFF".equals( relayState ) )
			return PNIcon.RELAY_OFF ;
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

		Card relayCard = null ;
		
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
				relayState = card.getRelayState( componentData.aeNumber ) ;
				
				// Get the description
				relayDescription = card.getRelayDescription( componentData.aeNumber ).trim() ;
			}
			else
			{
				card = null ;
				
				setOffline() ;
				
				relayState = "Unknown" ;
				// aeNumber is zero-based but shown one-based: element 0 reads "Relay 1".
				relayDescription = DEFAULT_TITLE + ( componentData.aeNumber + 1 ) ;
			}
			
		}
		else
		{
			card = null ;
			
			setOffline() ;
			
			relayState = "Unknown" ;
			relayDescription = DEFAULT_TITLE + ( componentData.aeNumber + 1 ) ;
		}
		
		// Swing components are changed on the event dispatch thread; the state fields above are
		// already set when this runs.
		EventQueue.invokeLater( new Runnable ()
		{	
			public void run()
			{
				label.setIcon( getIcon() ) ;
				label.setText( getDescription() ) ;
		
				// Size is taken after the new text and icon are set, so the panel grows or shrinks
				// to fit them.
				Dimension panelSize	=	getMinimumSize() ;
				setBounds( getXPosition() , getYPosition() , (int) panelSize.getWidth() , (int) panelSize.getHeight() ) ;
				repaint() ;
			}		
		}
		);

	}
	
	
	
} // End of RelayComponent Class
