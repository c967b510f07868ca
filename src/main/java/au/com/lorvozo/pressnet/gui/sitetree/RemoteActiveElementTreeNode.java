package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.SysConStatusStringLibrary;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;

import org.log4j.Category;

/**
 * Tree node for an active element, kept current by observing ModelChangeObservable from
 * construction until cleanUp. cleanUp must be called when the node leaves the tree, or the
 * observable keeps a reference and keeps updating it.
 */
public class RemoteActiveElementTreeNode extends ActiveElementTreeNode implements Observer
{
	/**
	 * Status text written by updateIcon and appended by updateToolTipText.
	 */
	private String statusToolTipText;
	
		// ------------------------------------------------------------------------
		// Constructor
		// ------------------------------------------------------------------------

		/** 
		 * Constructs the object, however, it also automatically
		 * monitors itself asking the model change observable for updates
		 * @pre aElement can't be null */
	public RemoteActiveElementTreeNode (final ActiveElement aElement)
	{
		super (aElement);

			// Register to get updates
		ModelChangeObservable.getInstance ().addObserver (this);
	}
	
		// ------------------------------------------------------------------------
		// Cleanup
		// ------------------------------------------------------------------------
		
		/** Clean up by deregistering */
	public void cleanUp ()
	{
		// Removes the observer registered in the constructor.
		ModelChangeObservable.getInstance ().deleteObserver (this);
	}
	
		// ------------------------------------------------------------------------
		// Observer functions
		// ------------------------------------------------------------------------
		
	public void update (final Observable arg, final Object dummy)
	{
			// Update the fields that may have changed
		updatePeerWeight ();
		// updateIcon must run before updateToolTipText, since the tooltip includes the status text
		// updateIcon sets. In the reverse order the tooltip would show the previous status.
		updateDescription ();
		updateIcon ();
		updateToolTipText ();

			// Notify the tree that something has changed
		SiteSwitch.getSiteTree ().nodeChanged (this);
	}
		
		// ------------------------------------------------------------------------
		
	protected void updateToolTipText ()
	{
		String v = null;
		
		// NaN marks "no reading"; it stays NaN if the value lookup fails.
		double value     = Double.NaN;
		String unit      = null;

			// Only normal channels of a SysCon card show a reading
		if (ae.getCardChannel ().getCardChannelSet ().getCard () instanceof SysConCard &&
				ae.getCardChannel ().getChannelType () == 0)
		{
			// An out-of-bounds data source lookup is logged, not thrown.
			try {
					// See if the value has been polled
				value = ((Double) ae.getCardChannel ().getCardChannelSet ().getCard ().getTranslatedValue (
						ae.getDataSource (0))).doubleValue ();
				unit = ae.getCardChannel ().getCardChannelSet ().getCard ().getUnit (
					ae.getDataSource (0).getRow ());
			} catch (ArrayIndexOutOfBoundsException e) {
				Category.getInstance (getClass ().getName ()).error (
						"updateToolTipText() got an array of of bounds exception",
								e);
			}
			
			// The open and closed circuit probe values are tested before the NaN check. E.g.
			// description "Room 1 " with an open probe gives "Room 1 is reading Open Status: "
			// followed by the status text.
			if (value == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT.doubleValue ())
				v = "Open";
			else
				if (value == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT.doubleValue ())
					v = "Closed";
				else
					if (!Double.isNaN (value))
						v = ReadingNumberFormat.format (value) + " " + unit;
					else
						v = "-";
					
			toolTipText = description.trim () + " is reading " + v + " Status: " + statusToolTipText;
		} else {
			// Channels without a reading show only description and status, with the description
			// untrimmed.
			toolTipText = description + " Status: " + statusToolTipText;
		}
	}

		// ------------------------------------------------------------------------
	
	/** Sets the icon and status text from the alarm and channel states */
	protected void updateIcon ()
	{
		final int cardChannelNo = ae.getCardChannel ().getChannelNumber ();
		
		SysConCard s = null;

		// A card that is not a SysConCard shows the ALARM icon and leaves the status text
		// unchanged.
		try {
			s = (SysConCard) ae.getCardChannel ().getCardChannelSet ().getCard ();
		}
		catch (ClassCastException e)
		{
			Category.getInstance (getClass ().getName ()).error (
					"updateIcon() found the ae doesn't belong to a syscon");
			iconType = PressNetTreeElement.ALARM;

				// We have a problem if we get here
			return;
		}

			// Auxiliary channel
		if (ae.getChannel ().getChannelType () == 1)
		{
			// Auxiliary status 0 to 4 maps to not used, OK, isolated, alarm and acknowledged. Any
			// other value leaves the icon and text as they were.
			switch (s.getAuxilliaryAEAlarmStatus (ae.getChannel (), ae.getAENumber ()))
			{
				case 0:
					statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
					iconType = PressNetTreeElement.NOT_USED;
					break;

				case 1:
					statusToolTipText = SysConStatusStringLibrary.CHANNEL_OK;
					iconType = PressNetTreeElement.OK;
					break;

				case 2:
					statusToolTipText = "Isolated. ";
					iconType = PressNetTreeElement.ISOLATED;
					break;

				case 3:
					statusToolTipText = SysConStatusStringLibrary.CHANNEL_IN_ALARM;
					iconType = PressNetTreeElement.ALARM;
					break;

				case 4:
					statusToolTipText = "Alarm Acknowledged";
					iconType = PressNetTreeElement.ALARM_ACKNOWLEDGED;
					break;
			}

				// For auxilliary channels we leave here
			return;
		}

		final int state =
			s.getPrioritizedChannelState (cardChannelNo);

		final int alarmState =
			s.getAlarmState (cardChannelNo, ae.getAENumber ());

			// If the alarm state says the channel isn't used show that
			// regardless of the channel state
		if (alarmState == 5) {
			statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
			iconType = PressNetTreeElement.NOT_USED;

				// In this case we go no further
			return;
		}

		// Channel states 0, 5 and 7 defer to the alarm state, while 1 to 4 and 6 set icon and text
		// directly. An unlisted state or alarm state leaves the previous values.
		switch (state)
		{
			case 0:
			case 5:
			case 7:
				switch (alarmState)
				{
					case 1:
					case 2:
					case 6:
					case 7:
						// Alarm states 1, 2, 6 and 7 show an alarm only in channel state 0 (1 low,
						// 2 high, otherwise X input). State 7 shows it acknowledged and state 5
						// shows Okay.
						if (state == 0)
						{
							if (alarmState == 1)
								statusToolTipText = "Low Temp Alarm";
							else
								if (alarmState == 2)
									statusToolTipText = "High Temp Alarm";
								else
									statusToolTipText = "X Input Alarm";
										
							iconType = PressNetTreeElement.ALARM;
						} else
						if (state == 7)
						{
							statusToolTipText = "Alarm Acknowledged";
							iconType = PressNetTreeElement.ALARM_ACKNOWLEDGED;
						} else {
							statusToolTipText = "Okay. ";
							iconType = PressNetTreeElement.OK;
						}
						break;
					case 3:
						statusToolTipText = "Sensor Not Found";
						iconType = PressNetTreeElement.NO_SENSOR;
						break;
					case 4:
						statusToolTipText = "Sensor is Read Only";
						iconType = PressNetTreeElement.READ_OUT_ONLY;
						break;
					case 0:
						statusToolTipText = "Okay. ";
						iconType = PressNetTreeElement.OK;
						break;
				}
				break;
			case 1:
				statusToolTipText = "Defrosting.";
				iconType = PressNetTreeElement.DEFROST;
				break;
			case 2:
				statusToolTipText = "Draining or Fan Delay in Progress";
				iconType = PressNetTreeElement.DRAIN;
				break;
			case 3:
				statusToolTipText = "Isolated. ";
				iconType = PressNetTreeElement.ISOLATED;
				break;
			case 4:
				statusToolTipText = SysConStatusStringLibrary.CHANNEL_NOT_USED;
				iconType = PressNetTreeElement.NOT_USED;
				break;
			case 6:
				statusToolTipText = SysConStatusStringLibrary.CHANNEL_READ_ONLY;
				iconType = PressNetTreeElement.READ_OUT_ONLY;
				break;
		}
	}	

		// ------------------------------------------------------------------------
		// PressNetTreeElement functions that need customization
		// ------------------------------------------------------------------------
		
		/**
		 * This Should be called when the user clicks on the element,
		 *				 this will perform the standard action.
		 *				 for a tree item this will be show settings if it has been
		 * selected
		 * @param extra this is any extra data that needs to be sent to on
		 * click, the use for this is still to be seen.
		 * @param count this is the number of mouse clicks the user has done on
		 * the tree item
		 */
	public void onClick (final Object extra,
											 final int count)
	{
		final CardChannel x = ae.getCardChannel();
		final int supportStatus = x.getCardChannelSet().getCard().getSupportStatus();
		
		// Support status 0 opens the readings window on a double click only. Statuses 1 and 2 show
		// an information message on any click, and other values do nothing.
		if(supportStatus == 0)
		{
			if (count > 1)
				new ReadingsWindow (x, ae);
		}
		else if (supportStatus == 1)
			JOptionPane.showMessageDialog (null, Globals.NOT_SUPPORTED_STR, "Information",
																										 JOptionPane.INFORMATION_MESSAGE);
		else if (supportStatus == 2)
			JOptionPane.showMessageDialog (null, Globals.UPGRADE_STR, "Information",
																										 JOptionPane.INFORMATION_MESSAGE);
	}
	
		// ------------------------------------------------------------------------
		
	/** Shows the dialog that allows properties to be edited */
	public void editProperties ()
	{
		final int cardNumber = ae.getChannel ().getCardChannelSet ().getCard ().getCardNumber ();
		final int channelSetNumber = ae.getChannel ().getCardChannelSet ().getChannelSetNumber ();
		final int channelNumber = ae.getChannel ().getChannelNumber ();
		
		// Points the property editor at data source 0 of this active element, marked remote.
		final NavigationData navData = new NavigationData ();
		navData.setCardNumber (cardNumber);
		navData.setChannelSetNumber (channelSetNumber);
		navData.setChannelNumber (channelNumber);
		navData.setChannelType (ae.getChannel ().getChannelType ());
		navData.setAENumber (ae.getAENumber ());
		navData.setAEDataSourceNumber (0);
		navData.setRemote ();
		
		// Titles number channels and probes from 1. Channel set 0, channel 0, AE 2 on card 4 gives
		// "Settings for card 4 System 1 Probe 3". Any other channel set gives "Settings for card 4
		// Auxiliary 3".
		String title = null;
		String prefix = "Settings for card " + cardNumber;
		
			// Channel set 0 is the system channel set
		if (channelSetNumber == 0)
			title = prefix + " System " + (channelNumber + 1) + " Probe " + (ae.getAENumber () + 1);
		else
			title = prefix + " Auxiliary " + (ae.getAENumber () + 1);

		PropertyEditorDialog.createPropertyEditorDialog (title, false, navData, this);
	}
}
