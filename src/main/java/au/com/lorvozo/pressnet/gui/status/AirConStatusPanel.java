/*
 * Shows a live status panel for one channel of an air-conditioning card and lets users above a set
 * level override the plant or adjust its temperature offset. The constructor reads the card's
 * current values to fill and select the controls, builds the read-out labels and then registers
 * with two singleton observables. Model changes re-run every read-out method, and user-level
 * changes turn the controls on or off. The Override Now and Adjust buttons send their writes
 * through background workers while a wait dialog is shown. cleanUp() must be called before the
 * panel is thrown away, because the singletons keep a reference to it otherwise.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.spinner.DoubleSpinner;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.AirConOverrideEnumeration;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A single instance listens to the spinner (ChangeListener), to the combo box and buttons
 * (ActionListener), and to the model and user-level singletons (Observer). The source of each
 * event picks the branch that runs.
 */
public class AirConStatusPanel extends JPanel 
  implements ChangeListener, ActionListener,
             Observer {


  /**
   * Captions for the left column of the grid, one for each row added in the constructor.
   */
  private JLabel overrideControlLabel, userTempAdjustLabel,
                 statusReadOutLabel, fanStatusReadOutLabel,
		 economisingReadOutLabel, alarmStatusReadOutLabel,
		 faultStatusReadOutLabel, coolingAnalogReadOutLabel,
                 plantStatusReadOutLabel,
		 heatingAnalogReadOutLabel;

  /**
   * Value labels for the right column. Each starts as NO_READING_TEXT and is rewritten by its
   * update method each time the model changes.
   */
  private JLabel statusReadOut, fanStatusReadOut, 
                 economisingAnalogReadOut, economisingRelayReadOut,
		 alarmStatusReadOut, faultStatusReadOut,
		 coolingAnalogReadOut, plantStatusReadOut,
                 heatingAnalogReadOut;


  /**
   * Holders for rows whose right column contains more than one component, such as a control with
   * its button, or two economising outputs side by side.
   */
  private JPanel economisingReadOutPanel, overridePanel, userTempAdjustPanel;

  private static final String PLANT_STATUS_READ_OUT_LABEL_TEXT = "Plant Status";
  private static final String ALARM_STATUS_READ_OUT_LABEL_TEXT = "Alarm Status";
  private static final String FAULT_STATUS_READ_OUT_LABEL_TEXT = "Fault Status";
  private static final String STATUS_READ_OUT_LABEL_TEXT = "Control Status";
  private static final String FAN_STATUS_READ_OUT_LABEL_TEXT = "Fan Status";
  private static final String ECONOMISING_READ_OUT_LABEL_TEXT = "Economising";
  private static final String OVERRIDE_CONTROL_LABEL_TEXT = "Override";
  private static final String USER_TEMP_ADJUST_LABEL_TEXT = "User Temperature Adjustment";
  private static final String HEATING_ANALOG_READ_OUT_LABEL_TEXT = "Heating Analog";
  private static final String COOLING_ANALOG_READ_OUT_LABEL_TEXT = "Cooling Analog";
  private static final String NO_READING_TEXT = "------";
  private static final String OK_TEXT = "Plant is OK";
  private static final String NOT_USED_TEXT = "Not Used";
  private static final String PLANT_NOT_USED_TEXT = "Plant is Not Used";
  private static final String READ_ONLY_TEXT = "Read Only, this Plant is not configured to do control";
  private static final String IN_ALARM_TEXT = "Plant Is In Alarm";
  private static final String IN_FAULT_TEXT = "Plant Is In Fault";
  private static final String IN_FAULT_AND_ALARM_TEXT = "Plant Is In Alarm and Fault";
  private static final String NO_START_TEXT = "NO START";

  private static final String NO_FORCE = "Automatic";
  private static final String FORCE_OFF = "Off";
  private static final String FORCE_FAN = "Fan";
  private static final String FORCE_SETBACK = "Setback";
  private static final String FORCE_ON = "On";


  /**
   * Stays null when the card reports an offset limit of zero or less. Every use of it is guarded
   * by a null check for that reason.
   */
  private DoubleSpinner userTempAdjustSpinner;

  /**
   * Both action buttons start disabled. They are only enabled once the user edits the matching
   * control and has a level above 1.
   */
  private JButton overrideButton, userTempAdjustButton, closeButton;

  /**
   * Filled from AirConOverrideEnumeration.AIR_CON_OVERRIDE_SET, so getSelectedItem() can be cast
   * back to that type when the override is sent.
   */
  private JComboBox overrideControl;

  /**
   * Copied once from the channel so the many card lookups below do not walk the channel set each
   * time.
   */
  private int channelSetNumber;
  private int channelNumber;

  private CardChannel channel;
  private AirConCard card;

  /**
   * Only set by the ReadingsWindow constructor. The Close button does nothing while this is null.
   */
  private ReadingsWindow readingsWindow;
  /**
   * Parent for the wait dialogs shown during overrides and writes.
   */
  private JDialog parentContainer;

  /**
   * readingsWindow can only be assigned after the delegating call returns, so it is still null
   * while the main constructor runs.
   */
  public AirConStatusPanel( ReadingsWindow readingsWindow, CardChannel channel ) {

    this( readingsWindow.getWindow(), channel, true );
    this.readingsWindow = readingsWindow;

  }

  /**
   * Builds the panel without a Close button, for use inside an existing dialog.
   */
  public AirConStatusPanel( JDialog container, CardChannel channel ) {

    this( container, channel, false );

  }

  /**
   * Observers are removed first so that no update can reach the panel after card and channel are
   * cleared below. Removing the combo items also drops the panel's references to the enumeration
   * values.
   */
  public void cleanUp() {

    UserLevelMonitor.getInstance().deleteObserver( this );
    ModelChangeObservable.getInstance().deleteObserver( this );

    overrideButton.removeActionListener( this );

    if ( userTempAdjustButton != null )
      userTempAdjustButton.removeActionListener( this );

    overrideControl.removeAllItems();
    card = null;
    channel = null;

  }

	/*****************************************************************************
	 * Constructor
	 *
	 * @param	container					dialog used as parent for progress dialogs
	 * @param	channel						channel of the AirCon card to be monitored
	 * @param	includeCloseButton			whether to show a Close button
	 ****************************************************************************/

	public AirConStatusPanel( JDialog container, CardChannel channel, boolean includeCloseButton ) {

          // Keeps the container for the wait dialogs; it is not used for layout.
          parentContainer = container;

          this.channel = channel;
          // The cast is the only type check here. A channel from any other card type turns into an
          // InstantiationError, so the caller never gets a half-built panel.
          try {
            card = (AirConCard)channel.getCardChannelSet().getCard();
          } catch ( ClassCastException cce ) {
	    throw new InstantiationError( "Cannon Create AirConStatusPanel. The card channel provided does not belong to an AirConCard" );
          }

	  // Needs the same channel set that was cast above. Every read below passes these two numbers
	  // along with 0 and 1.
	  channelSetNumber = channel.getCardChannelSet().getChannelSetNumber();
	  channelNumber = channel.getChannelNumber();

	  setLayout( new BorderLayout() );

          int overrideCnt;

          JPanel closePanel = null;

	  // closePanel stays null unless it is asked for, and the later add() checks for that.
	  if ( includeCloseButton ) {
		  closeButton = new JButton( "Close" );
		  closeButton.addActionListener( this );
          closePanel = new JPanel();
          closePanel.setLayout( new BoxLayout( closePanel, BoxLayout.X_AXIS ) );
          closePanel.add( Box.createHorizontalGlue() );
          closePanel.add( closeButton );
	  }

          JPanel panel = new JPanel();
	  // Ten caption and value pairs fill this grid in the order they are added further down.
	  panel.setLayout( new GridLayout( 12, 2, 4, 0 ) );


          /* Create Override Control and User Temp Adjust Control */

          int i; // indexer

          /* Override Control */

	overrideControlLabel = new JLabel( OVERRIDE_CONTROL_LABEL_TEXT );
	overrideControlLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	overrideControlLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
          overridePanel = new JPanel();
          overrideControl = new JComboBox();
	overrideControl.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  // The count of extra overrides comes from attribute 45 of the channel. The five fixed
	  // entries at the start of the set are added to it.
	  overrideCnt = ((Number)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 45)).intValue();
          // If the card reports 3, the first 8 entries of AIR_CON_OVERRIDE_SET are listed. The
          // count must not be larger than that array, or addItem fails with an index error.
          overrideCnt += 5;

  	  for ( i = 0; i < overrideCnt; i++ )
            overrideControl.addItem( AirConOverrideEnumeration.AIR_CON_OVERRIDE_SET[i] );

	  overrideControl.addActionListener( this );

          overridePanel.add( overrideControl );

	  overrideButton = new JButton( "Override Now" );
          overrideButton.setEnabled( false );
	  overrideButton.addActionListener( this );

          overridePanel.add( overrideButton );

          // Attribute 213 holds the override that is active now. Zero or above is taken directly
          // as a combo index.
          int overrideReg = ((Number)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 213)).intValue();
          int selection;

          if ( overrideReg >= 0 ) {

            selection = overrideReg;

          } else {

            // Negative register values select one of the timed overrides listed after the first five entries
            selection = overrideReg * -10;

            // Steps of 6 in the register's magnitude map to one timed entry. For -6: 60 is a
            // multiple of 60, so it becomes 54, then 54/60 = 0, plus 5 gives index 5. For -7:
            // 70/60 = 1, plus 5 gives 6. For -12: 120 becomes 60, then 1, giving 6.
            if ( selection % 60 == 0 )
              selection -= 60;

            selection = selection / 60;
            selection += 5;

          }

	  // The index must be smaller than the item count built above. Changing the selection here can
	  // fire the combo's action event, because the listener is already attached.
	  overrideControl.setSelectedIndex( selection );

          /* User Temp Adjust Control */

	  userTempAdjustPanel = new JPanel();
          userTempAdjustLabel = new JLabel( USER_TEMP_ADJUST_LABEL_TEXT );
	  userTempAdjustLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  userTempAdjustLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

          // Attribute 43 gives the largest allowed offset. A value of zero or less means the
          // channel has no user adjustment, and the row shows N/A.
          double offsetLimit = ((Number)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 43)).doubleValue();

          if ( offsetLimit > 0 ) {

            // Makes the range symmetric. A limit of 2.5 passes 2.5 and -2.5 to the spinner.
            double minAdjust = offsetLimit * -1.0d;
            // Attribute 214 is the current offset. The Adjust handler writes back to this same
            // attribute.
            double sliderVal = ((Number)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 214)).doubleValue();
            userTempAdjustSpinner = new DoubleSpinner(5, offsetLimit, minAdjust, 0.1, 1000L);
	    userTempAdjustSpinner.setValue( sliderVal );
    	    // The listener is attached after setValue, so filling in the first value does not
    	    // enable the Adjust button.
    	    userTempAdjustSpinner.addChangeListener( this );
            userTempAdjustPanel.add( userTempAdjustSpinner );

	    userTempAdjustButton = new JButton( "Adjust" );
    	    userTempAdjustButton.addActionListener( this );
      	    userTempAdjustButton.setEnabled( false );
            userTempAdjustPanel.add( userTempAdjustButton );

          } else {

            JLabel na = new JLabel( "N/A" );
            na.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
            userTempAdjustPanel.add( na );

          }


          /* Make sure Override Buttons have correct Enabled State */

          if ( UserLevelMonitor.getInstance().getUserLevel() <= 1 ) {
            // Users at level 1 or below see the values but cannot change anything.
            overrideControl.setEnabled( false );
            overrideButton.setEnabled( false );
            if ( userTempAdjustSpinner != null )
              userTempAdjustSpinner.setEnabled( false );
            if ( userTempAdjustButton != null )
  	      userTempAdjustButton.setEnabled( false );
          } else {
            // Higher levels get the editable controls only. The buttons stay disabled until
            // stateChanged or actionPerformed sees an edit.
            overrideControl.setEnabled( true );
            if ( userTempAdjustSpinner != null )
              userTempAdjustSpinner.setEnabled( true );
           }


          /* Create Read Only Status Display */

	  statusReadOutLabel = new JLabel( STATUS_READ_OUT_LABEL_TEXT );
	  statusReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  statusReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  statusReadOut = new JLabel( NO_READING_TEXT );
	  statusReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  statusReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  fanStatusReadOutLabel = new JLabel( FAN_STATUS_READ_OUT_LABEL_TEXT );
	  fanStatusReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  fanStatusReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  fanStatusReadOut = new JLabel( NO_READING_TEXT );
	  fanStatusReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  fanStatusReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  plantStatusReadOutLabel = new JLabel( PLANT_STATUS_READ_OUT_LABEL_TEXT );
	  plantStatusReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  plantStatusReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  plantStatusReadOut = new JLabel( NO_READING_TEXT );
	  plantStatusReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  plantStatusReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  alarmStatusReadOutLabel = new JLabel( ALARM_STATUS_READ_OUT_LABEL_TEXT );
	  alarmStatusReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  alarmStatusReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  alarmStatusReadOut = new JLabel( NO_READING_TEXT );
	  alarmStatusReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  alarmStatusReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  faultStatusReadOutLabel = new JLabel( FAULT_STATUS_READ_OUT_LABEL_TEXT );
	  faultStatusReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  faultStatusReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  faultStatusReadOut = new JLabel( NO_READING_TEXT );
	  faultStatusReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  faultStatusReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  economisingReadOutLabel = new JLabel( ECONOMISING_READ_OUT_LABEL_TEXT );
	  economisingReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  economisingReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
	  // The economising row holds two labels side by side, one for the analog output and one for
	  // the relay output.
	  economisingReadOutPanel = new JPanel();
	  economisingReadOutPanel.setLayout( new GridLayout( 1, 2 ) );
          economisingReadOutPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
  	  economisingAnalogReadOut = new JLabel( NO_READING_TEXT );
	  economisingAnalogReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  economisingAnalogReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
          economisingAnalogReadOut.setAlignmentX( Component.LEFT_ALIGNMENT );
  	  economisingRelayReadOut = new JLabel( NO_READING_TEXT );
	  economisingRelayReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  economisingRelayReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
          economisingRelayReadOut.setAlignmentX( Component.LEFT_ALIGNMENT );
	  economisingReadOutPanel.add( economisingAnalogReadOut );
	  economisingReadOutPanel.add( economisingRelayReadOut );

	  heatingAnalogReadOutLabel = new JLabel( HEATING_ANALOG_READ_OUT_LABEL_TEXT );
	  heatingAnalogReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  heatingAnalogReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  heatingAnalogReadOut = new JLabel( NO_READING_TEXT );
	  heatingAnalogReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  heatingAnalogReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );

	  coolingAnalogReadOutLabel = new JLabel( COOLING_ANALOG_READ_OUT_LABEL_TEXT );
	  coolingAnalogReadOutLabel.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  coolingAnalogReadOutLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
  	  coolingAnalogReadOut = new JLabel( NO_READING_TEXT );
	  coolingAnalogReadOut.setFont( new Font("Monospace", Font.PLAIN, 14) );
	  coolingAnalogReadOut.setForeground( GUIClient.DEFAULT_TEXT_COLOR );


          /* Add Components */

          panel.add( overrideControlLabel );
          panel.add( overridePanel );
          panel.add( userTempAdjustLabel );
          panel.add( userTempAdjustPanel );
          panel.add( plantStatusReadOutLabel );
          panel.add( plantStatusReadOut );
          panel.add( alarmStatusReadOutLabel );
          panel.add( alarmStatusReadOut );
          panel.add( faultStatusReadOutLabel );
          panel.add( faultStatusReadOut );
          panel.add( statusReadOutLabel );
          panel.add( statusReadOut );
          panel.add( fanStatusReadOutLabel );
          panel.add( fanStatusReadOut );
          panel.add( economisingReadOutLabel );
          panel.add( economisingReadOutPanel );
          panel.add( heatingAnalogReadOutLabel );
          panel.add( heatingAnalogReadOut );
          panel.add( coolingAnalogReadOutLabel );
          panel.add( coolingAnalogReadOut );


          // All read-outs go in the centre. The optional close bar goes at the bottom.
          add( panel, BorderLayout.CENTER );

	  if ( includeCloseButton && closePanel != null ) {
	    add( closePanel, BorderLayout.SOUTH );
          }


          /* Initialise the read outs */

          updateStatusReadOut();
          // These calls fill the labels with current values at once rather than waiting for the
          // first model change.
          updateFanStatusReadOut();
          updatePlantStatusReadOut();
          updateAlarmStatusReadOut();
          updateFaultStatusReadOut();
          updateEconomisingReadOut();
          updateHeatingAnalogReadOut();
          updateCoolingAnalogReadOut();


          /* Listen For Model and User Level Changes */

          ModelChangeObservable.getInstance().addObserver( this );
          // Registration comes after every component exists, because an update call touches the
          // labels and controls.
          UserLevelMonitor.getInstance().addObserver( this );

          // Turns off the button again in case setting the selection above fired an action event
          // that enabled it for a user above level 1.
          overrideButton.setEnabled( false );

	}

        /*****************************************************************************
         * Registers Change of State of Temp Adjust, which should activate
         * the Temp Adjust Button
         *
         *
         ****************************************************************************/

        public void stateChanged(ChangeEvent e) {

		// Any spinner change, including a step back to the old value, enables Adjust for users
		// above level 1.
		if ( UserLevelMonitor.getInstance().getUserLevel() > 1 ) {
			if ( userTempAdjustButton != null )
	      		userTempAdjustButton.setEnabled( true );
		}

        }

        /**
         * Handles four sources. A combo selection enables Override Now, Override Now sends the
         * override, Adjust writes the offset, and Close shuts the readings window.
         */
        public void actionPerformed(ActionEvent evt) {

		// Picking an item only arms the button; nothing is sent until Override Now is pressed.
		if ( evt.getSource() == overrideControl ) {

			if ( UserLevelMonitor.getInstance().getUserLevel() > 1 ) {
				if ( overrideButton != null )
		      			overrideButton.setEnabled( true );
			}

		} else if ( evt.getSource() == overrideButton ) {

      			// The value is captured as final so the worker's inner class can use it, and so
      			// later combo changes cannot alter what is sent.
      			final AirConOverrideEnumeration action = (AirConOverrideEnumeration)overrideControl.getSelectedItem();

      			final PleaseWaitDialog overrideOperation = new PleaseWaitDialog(parentContainer, true, "Overriding " + action);


      			// setOverrideAction runs off the event thread. finished() closes the wait dialog
      			// once it is done.
      			SwingWorker workerThread = new SwingWorker() {
                    			public Object construct() {
					return new Boolean(card.setOverrideAction( channel, action ) );
                    		}

				public void finished() {
					overrideOperation.dispose();
				}

			};

			// The worker starts before the dialog is shown, so the dialog never waits on a task
			// that has not begun.
			workerThread.start();
			overrideOperation.show();

      			// get() returns the Boolean made in construct(). A false result keeps the button
      			// enabled so the user can retry.
      			if ( ( (Boolean)workerThread.get() ).booleanValue() ) {

  		        	JOptionPane.showMessageDialog(null, "Override " + action + " successful", "Pressnet - DDC Override", JOptionPane.INFORMATION_MESSAGE);
				overrideButton.setEnabled( false );

		       	} else {

 			        JOptionPane.showMessageDialog(null, "Problem performing override.\nThe controller may not have been overridden.\nYou should re-attempt the override, if it fails\ncontinuously you will have to find an alternate\nmethod of overriding the control.", "Pressnet - DDC Override Problem", JOptionPane.ERROR_MESSAGE );

			}


	  	} else if ( evt.getSource() == userTempAdjustButton ) {

        		// The address is the row of attribute 214 plus this channel's row offset, using
        		// the same 0 and 1 as the reads.
        		int addr = card.getAttributeRow( 214 ) + card.getRowOffset( channel.getCardChannelSet().getChannelSetNumber(), channel.getChannelNumber(), 0, 1 );

                      	// Turns the spinner's double into the card's byte format, using a width of
                      	// 2 bytes and algorithm 30.
                      	TranslationRequest translator = new TranslationRequest(1);
                      	int nob = 2;
                      	int algorithm = 30;

                      	Double newOffsetVal = new Double( userTempAdjustSpinner.getValue() );

                      	translator.reset();
                      	translator.setNob( nob );
                      	translator.setAlgorithm( algorithm );
                      	translator.setObject( newOffsetVal );
                      	Translator.getInstance().translate( translator );

                      	byte result[] = translator.getBytes();

                      	// The write is only queued on the card here. It is sent by writeChanges()
                      	// inside the worker below.
                      	WriteMemoryRequest writeOperation = new WriteMemoryRequest( card.getNeuronIdAsLong(), addr, result );
                      	card.addWriteMemoryRequest( writeOperation );

				final PleaseWaitDialog writeProgress = new PleaseWaitDialog(parentContainer, true, "Writing Setting");

                      	SwingWorker workerThread = new SwingWorker() {
                       		public Object construct() {
					try {
						// Waits 200 ms before sending the queued writes. An interrupt is ignored
						// and the write still goes ahead.
						Thread.sleep(200L);
					} catch (Exception e) {
					}
					return card.writeChanges();
                	        }

                		public void finished() {
                    			writeProgress.dispose();
	               		}
            		};

            		workerThread.start();
			writeProgress.show();

                        // writeChanges() returns a boolean array. Only its first element decides
                        // whether the error dialog is shown.
                        boolean writeOK[] = (boolean[])workerThread.get();

                      	if ( !writeOK[0] ) {
                        	JOptionPane.showMessageDialog(null, "Could not write ramp rate.\nAn error occurred writing to the controller", "Pressnet Error", JOptionPane.ERROR_MESSAGE);
                      	}

                      	// Clears the queue whether the write worked or not, so a failed request is
                      	// not sent again with a later write.
                      	card.resetWriteMemoryRequests();
	  	}  else if ( evt.getSource() == closeButton && readingsWindow != null ) {
		  	// Only a panel built with a ReadingsWindow reaches this.
		  	readingsWindow.close();
                }

        }

        /**
         * Both observables are singletons, and instanceof on the source decides what to refresh.
         */
        public void update( Observable o, Object arg ) {

          // Every model change refreshes all read-outs, whatever part of the model changed.
          if ( o instanceof ModelChangeObservable ) {

            updateStatusReadOut();
            updateFanStatusReadOut();
            updatePlantStatusReadOut();
            updateAlarmStatusReadOut();
            updateFaultStatusReadOut();
            updateEconomisingReadOut();
            updateHeatingAnalogReadOut();
            updateCoolingAnalogReadOut();

          } else if ( o instanceof UserLevelMonitor ) {

            /* The Users Level has Changed */

            if ( UserLevelMonitor.getInstance().getUserLevel() <= 1 ) {
                // Drops to read-only at once, including a half-finished edit whose button was
                // armed.
                overrideControl.setEnabled( false );
                overrideButton.setEnabled( false );
                if ( userTempAdjustSpinner != null )
                	userTempAdjustSpinner.setEnabled( false );
                if ( userTempAdjustSpinner != null )
                	userTempAdjustButton.setEnabled( false );              
            } else {
                // Raising the level turns on the controls only. The buttons stay off until the
                // next edit.
                overrideControl.setEnabled( true );
                if ( userTempAdjustSpinner != null )
                	userTempAdjustSpinner.setEnabled( true );
            }

          }

        }

	/**
	 * Output 137 controls the analog part and output 140 the relay part, and each is checked on
	 * its own. One can show a value while the other shows Not Used.
	 */
	private void updateEconomisingReadOut() {

		if ( card.isOutputUsed ( channelSetNumber, channelNumber, 0, 1, 137 ) ) {
			// The translated value is printed with its own toString and a % sign. Attribute 208
			// with a value of 40 shows "Analog O/P: 40%".
			economisingAnalogReadOut.setText( "Analog O/P: " + card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 208).toString() + "%" );
		} else {
			economisingAnalogReadOut.setText( "Analog O/P: " + NOT_USED_TEXT );
		}

		if ( card.isOutputUsed ( channelSetNumber, channelNumber, 0, 1, 140 ) ) {
			// This read passes an extra string key with attribute 215. A result of 0 shows
			// Inactive, and any other number shows Active.
			if ( ( (Number)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 215, "AirConByteArrayCard.ECON_OUT" )).intValue() == 0 ) {
				economisingRelayReadOut.setText( "Relay O/P: Inactive" );
			} else {
				economisingRelayReadOut.setText( "Relay O/P: Active" );
			}
		} else {
			economisingRelayReadOut.setText( "Relay O/P: " + NOT_USED_TEXT );
		}

	}

	/**
	 * Statuses 4, 7, 9 and 12 show the card's alarm text from attribute 47. The same four codes
	 * give the alarm and alarm-and-fault texts in updatePlantStatusReadOut.
	 */
	private void updateAlarmStatusReadOut() {

		int channelStatus = card.getChannelStatus( channelSetNumber, channelNumber );

		if ( channelStatus == 4 || channelStatus == 9  ||  channelStatus == 7  ||  channelStatus == 12  ) {

			String newText = (String)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 47);

			alarmStatusReadOut.setText( newText );

		} else {
			// With no alarm status, input 92 decides between OK and Not Used.
			if ( card.isInputUsed ( channelSetNumber, channelNumber, 0, 1, 92 ) ) {
				alarmStatusReadOut.setText( "OK" );
			} else {
				alarmStatusReadOut.setText( NOT_USED_TEXT );
			}

		}

	}

	/**
	 * Statuses 5, 8, 9 and 12 show the fault text from attribute 48. Codes 9 and 12 also count as
	 * alarms, so both rows show card text for them.
	 */
	private void updateFaultStatusReadOut() {

		int channelStatus = card.getChannelStatus( channelSetNumber, channelNumber );

		if ( channelStatus == 5 || channelStatus == 9  ||  channelStatus == 8  ||  channelStatus == 12  ) {

			String newText = (String)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 48);

			faultStatusReadOut.setText( newText );

		} else {
			// With no fault status, input 95 decides between OK and Not Used.
			if ( card.isInputUsed ( channelSetNumber, channelNumber, 0, 1, 95 ) ) {
				faultStatusReadOut.setText( "OK" );
			} else {
				faultStatusReadOut.setText( NOT_USED_TEXT );
			}

		}

	}

	/**
	 * A fire trip takes priority over every channel status code.
	 */
	private void updatePlantStatusReadOut() {

		if ( card != null ) {

			if ( card.isInFireTrip() ) {

				plantStatusReadOut.setText( "FIRE TRIP" );

			} else {

				// Codes are matched in pairs (4 and 7, 5 and 8, 9 and 12) to the same message. Any
				// code not listed, such as 6, leaves the previous text, which is "------" when the
				// panel first opens.
				switch ( card.getChannelStatus( channelSetNumber, channelNumber ) ) {

				case 1:

					plantStatusReadOut.setText( PLANT_NOT_USED_TEXT );
					break;

				case 2:

					plantStatusReadOut.setText( READ_ONLY_TEXT );
					break;

				case 0:

					plantStatusReadOut.setText( OK_TEXT );
					break;

				case 3:

                        			plantStatusReadOut.setText( NO_START_TEXT );
					break;

    				case 7:
				case 4:

					plantStatusReadOut.setText( IN_ALARM_TEXT );
					break;

    				case 8:
				case 5:

					plantStatusReadOut.setText( IN_FAULT_TEXT );
					break;

    				case 12:
				case 9:

					plantStatusReadOut.setText( IN_FAULT_AND_ALARM_TEXT );
					break;

				default:
					break;

				}


			}

		}

	}

	/**
	 * Shows the control status text from attribute 212.
	 */
	private void updateStatusReadOut() {

		if ( card != null ) {
			try {
				// Any NullPointerException during this read shows "------" instead of stopping the
				// refresh of the other read-outs.
				String newText = (String)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 212 );
				statusReadOut.setText( newText );
			} catch ( NullPointerException npe ) {
				statusReadOut.setText( NO_READING_TEXT );
                        }
		} else {
			statusReadOut.setText( NO_READING_TEXT );
		}

	}

	/**
	 * Shows the fan status text from attribute 202. Unlike the control status, there is no
	 * exception fallback, so a failed read here is passed up to the caller.
	 */
	private void updateFanStatusReadOut() {

		if ( card != null ) {
			String newText = (String)card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 202 );
			fanStatusReadOut.setText( newText );
		} else {
			fanStatusReadOut.setText( NO_READING_TEXT );
		}

	}

	/**
	 * Shows the heating output from attribute 209 as a percentage only when output 134 is in use.
	 */
	private void updateHeatingAnalogReadOut() {

		if ( card.isOutputUsed ( channelSetNumber, channelNumber, 0, 1, 134 ) ) {
			heatingAnalogReadOut.setText( card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 209 ).toString() + "%" );
		} else {
			heatingAnalogReadOut.setText( NOT_USED_TEXT );
		}

	}

	/**
	 * Shows the cooling output from attribute 203 as a percentage only when output 131 is in use.
	 */
	private void updateCoolingAnalogReadOut() {

		if ( card.isOutputUsed ( channelSetNumber, channelNumber, 0, 1, 131 ) ) {
			coolingAnalogReadOut.setText( card.getTranslatedValue(channelSetNumber, channelNumber, 0, 1, 203 ).toString() + "%" );
		} else {
			coolingAnalogReadOut.setText( NOT_USED_TEXT );
		}

	}

}
