/*
 * Shows a ramp-rate spinner with a Set button and four read-only temperature labels for one SysCon
 * card channel, laid out as caption/value pairs. The spinner starts from the card's translated
 * attribute 74. Pressing the button translates the spinner value to bytes, queues a memory write
 * at that attribute's row, and runs the card's pending writes on a worker while a wait dialog is
 * shown. Each label adds attribute 75 to one of attributes 11 to 14, and the labels refresh only
 * when update() is called. The spinner and button follow the user level from UserLevelMonitor,
 * both at construction and through the observer callback, so cleanUp() is needed to stop
 * observing.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.spinner.SysConRampRateSpinner;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;
import au.com.lorvozo.pressnet.utility.Utility;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Panel to set the ramping rate of the SysCon Card.
 */
public class SysConRampingStatusPanel
	extends JPanel
	implements ActionListener, Observer
{

	/**
	 * The spinner range runs from 0.0 to 25.0 in steps of 0.1, in a field four columns wide.
	 */
	private static final double RAMP_RATE_UPPER_BOUND			= 2.5E+1;
	private static final double RAMP_RATE_LOWER_BOUND			= 0.0;  
	private static final double RAMP_RATE_STEP				= 0.1;	
	private static final int    RAMP_RATE_NUM_COLUMNS		= 4;
	/**
	 * User levels below 2 disable both the spinner and the Set button, and level 2 and above
	 * enable them; for example, level 1 leaves both greyed out.
	 */
	private static final int    BUTTON_ENABLE_SECURITY_LEVEL	= 2;
	
	/**
	 * These are set only by the constructor and cleared by cleanUp(). Every read, write and label
	 * getter dereferences them, so the panel must not be used after cleanUp().
	 */
	private SysConCard card;
	private CardChannel channel;

	private SysConRampRateSpinner rampRate; 
	private JButton setRampRateButton;
	
	/**
	 * These are static captions; each one sits in the grid cell to the left of the value label it
	 * describes.
	 */
	private JLabel rampRateLabel;
	private JLabel currentCutIn;
	private JLabel currentCutInLabel;
	private JLabel currentCutOut;
	private JLabel currentCutOutLabel;
	private JLabel currentAlarmHigh;
	private JLabel currentAlarmHighLabel;
	private JLabel currentAlarmLow;
	private JLabel currentAlarmLowLabel;

	/** Constructs an panel for a SysConCard's ramping attribute rewrites.*/
	public SysConRampingStatusPanel(SysConCard card, CardChannel channel)
	{
		// Both fields must be set before createRampingPanel(), which reads the card through them.
		this.card = card;
		this.channel = channel;
		createRampingPanel();
		// The monitor singleton keeps this panel in its observer list until cleanUp() deletes it.
		UserLevelMonitor.getInstance().addObserver(this);

	}
	
	private void createRampingPanel()
	{
		Double translatedValue;
		JPanel panel;

		// The grid has five rows of two columns. The add calls at the end fill it row by row, so
		// their order is what pairs each caption with its value.
		setLayout(new GridLayout(5,2));

		rampRateLabel = new JLabel("Ramp Rate ºC/Hr");
		rampRateLabel.setFont(GUIClient.DEFAULT_FONT);
		rampRateLabel.setForeground(Color.black);

		currentCutInLabel = new JLabel("Current Cut In");
		currentCutInLabel.setFont(GUIClient.DEFAULT_FONT);
		currentCutInLabel.setForeground(Color.black);

		currentCutOutLabel = new JLabel("Current Cut Out");
		currentCutOutLabel.setFont(GUIClient.DEFAULT_FONT);
		currentCutOutLabel.setForeground(Color.black);

		currentAlarmHighLabel = new JLabel("Current High Alarm");
		currentAlarmHighLabel.setFont(GUIClient.DEFAULT_FONT);
		currentAlarmHighLabel.setForeground(Color.black);

		currentAlarmLowLabel = new JLabel("Current Low Alarm");
		currentAlarmLowLabel.setFont(GUIClient.DEFAULT_FONT);
		currentAlarmLowLabel.setForeground(Color.black);
			
		// The starting spinner value is attribute 74 of this channel. The cast requires a Double,
		// and unlike the label getters there is no ClassCastException fallback here.
		translatedValue = (Double)card.getTranslatedValue(channel.getChannelType(),
															channel.getChannelNumber(),
															0,
															1,
															74);

		rampRate = new SysConRampRateSpinner(RAMP_RATE_NUM_COLUMNS,
														RAMP_RATE_UPPER_BOUND,
														RAMP_RATE_LOWER_BOUND,
														RAMP_RATE_STEP,
														1000L);
		rampRate.setValue(translatedValue);
		rampRate.setFont(GUIClient.DEFAULT_FONT);
		rampRate.setForeground(Color.black);
		// This sets the initial enabled state to match update(Observable, Object), which only runs
		// on later level changes.
		if (UserLevelMonitor.getInstance().getUserLevel()<BUTTON_ENABLE_SECURITY_LEVEL)
		{
			rampRate.setEnabled(false);
		}
		else
		{
			rampRate.setEnabled(true);
		}
		
		setRampRateButton = new JButton("Set Ramp Rate");
		setRampRateButton.setFont(GUIClient.DEFAULT_FONT);
		setRampRateButton.addActionListener(this);
		if (UserLevelMonitor.getInstance().getUserLevel()<BUTTON_ENABLE_SECURITY_LEVEL)
		{
			setRampRateButton.setEnabled(false);
		}
		else
		{
			setRampRateButton.setEnabled(true);
		}

		// Each value label is filled once here, and afterwards only through update().
		currentCutIn = new JLabel(getCurrentCutIn());
		currentCutIn.setFont(GUIClient.DEFAULT_FONT);
		currentCutIn.setForeground(Color.black);

		currentCutOut = new JLabel(getCurrentCutOut());
		currentCutOut.setFont(GUIClient.DEFAULT_FONT);
		currentCutOut.setForeground(Color.black);

		currentAlarmHigh = new JLabel(getCurrentAlarmHigh());
		currentAlarmHigh.setFont(GUIClient.DEFAULT_FONT);
		currentAlarmHigh.setForeground(Color.black);		
		
		currentAlarmLow = new JLabel(getCurrentAlarmLow());
		currentAlarmLow.setFont(GUIClient.DEFAULT_FONT);
		currentAlarmLow.setForeground(Color.black);
		
		// The spinner and button share one grid cell beside the ramp rate caption.
		panel = new JPanel();
		panel.setLayout(new GridLayout(1,2));
		panel.add(rampRate);
		panel.add(setRampRateButton);

		add(rampRateLabel);
		add(panel);		
		add(currentCutInLabel);
		add(currentCutIn);
		add(currentCutOutLabel);
		add(currentCutOut);
		add(currentAlarmHighLabel);
		add(currentAlarmHigh);
		add(currentAlarmLowLabel);
		add(currentAlarmLow);
	}



	/**
	 * Detaches from the user-level monitor, removes all child components and drops the card and
	 * channel references; after this, update() and the button handler would dereference null.
	 */
	public void cleanUp()
	{
		System.out.println("***SysConRampingStatusPanel cleanUp ***");
		UserLevelMonitor.getInstance().deleteObserver(this);
		this.removeAll();
		card = null;
		channel = null;
	}

	/**
	 * Handles only the Set button: writes the spinner value to the card and reports a failed write
	 * in an error dialog.
	 */
	public void actionPerformed(ActionEvent event)
	{
		int rowIndex;
		int nob;
		int algorithm;
		Double rampRateValue;
		byte bytes[];
		TranslationRequest request;
		WriteMemoryRequest writeMemoryRequest;
		PleaseWaitDialog pleaseWait;
		SwingWorker worker;
		boolean[] results;
		boolean error;
	
		if (event.getSource() == setRampRateButton)
		{
			/* calculate the row to write to */
			rowIndex = card.getAttributeRow(74) +
									card.getRowOffset(channel.getCardChannelSet().getChannelSetNumber(),
															channel.getChannelNumber(),
															0,
															1);
						
			// With nob 1 and algorithm 30, the translator turns the spinner's Double into the
			// bytes written below; reset() clears the request before it is filled.
			request = new TranslationRequest(1);
			nob = 1;
			algorithm = 30;
			rampRateValue = new Double(rampRate.getValue());

			request.reset();
			request.setNob(nob);
			request.setAlgorithm(algorithm);
			request.setObject(rampRateValue);
			Translator.getInstance().translate(request);

			/* createMemoryRequest */
			bytes = request.getBytes();
			// The request is queued on the card, addressed by the card's neuron id and the row
			// computed above for attribute 74.
			writeMemoryRequest = new WriteMemoryRequest(card.getNeuronIdAsLong(), rowIndex, bytes);
			card.addWriteMemoryRequest(writeMemoryRequest);

			pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), true, "Writing Setting");
			// construct() returns the card's writeChanges() result, which is read back below
			// through get(); finished() disposes the wait dialog.
			worker = new SwingWorker(){
										public Object construct(){return card.writeChanges();}
										public void finished()
										{
											pleaseWait.dispose();
										}
									}
									;
			worker.start();
			pleaseWait.show();
			results = (boolean[])worker.get();
			// Only the first element of the result decides success: {true} shows nothing, while
			// {false} shows the error dialog.
			error = !results[0];
			if (error==true)
			{
				JOptionPane.showMessageDialog(null, "Could not write ramp rate.\nAn error occured writting to the controller", "Pressnet Error", JOptionPane.ERROR_MESSAGE);
			}
		}

	}
	
	/** Update displayed values to keep them current.*/
	public void update()
	{
		// Rereads attributes 11 to 14 and the offset attribute 75 for the labels; the spinner
		// value is not reread.
		currentCutIn.setText(getCurrentCutIn());
		currentCutOut.setText(getCurrentCutOut());
		currentAlarmLow.setText(getCurrentAlarmLow());
		currentAlarmHigh.setText(getCurrentAlarmHigh());
	}

	/**
	 * Reacts only to UserLevelMonitor notifications and ignores arg. It enables or disables the
	 * spinner and button together, using the same threshold as construction.
	 */
	public void update(Observable observable, Object arg)
	{
		if (observable instanceof UserLevelMonitor)
		{
			if (UserLevelMonitor.getInstance().getUserLevel()<BUTTON_ENABLE_SECURITY_LEVEL)
			{
				rampRate.setEnabled(false);
				setRampRateButton.setEnabled(false);
			}
			else
			{
				rampRate.setEnabled(true);
				setRampRateButton.setEnabled(true);
			}
		}
	}

	/**
	 * The cut-in display is attribute 11 plus offset attribute 75. It is shown in ºC when the
	 * card's temperature unit is 1 and converted to Fahrenheit otherwise; for example, 2.0 plus
	 * 1.5 formats 3.5 followed by " ºC". Only a non-Double value yields "ERROR".
	 */
	private String getCurrentCutIn()
	{
		Double rampOffset;
		Double cutIn;
		StringBuffer buffer;
		try
		{
			rampOffset = (Double)card.getTranslatedValue(channel.getChannelType(),
															channel.getChannelNumber(),0,
															1,
															75,
															null);
			cutIn = (Double)card.getTranslatedValue(channel.getChannelType(),
														channel.getChannelNumber(),
														0,
														1,
														11,
														null);
			System.out.println("***** rampOffset="+rampOffset+" cutIn="+cutIn);
			buffer = new StringBuffer();
			if (card.getTempUnits()==1)
			{
				buffer.append(ReadingNumberFormat.format(cutIn.doubleValue() + rampOffset.doubleValue()));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("C");
			}
			else
			{
				buffer.append(ReadingNumberFormat.format(Utility.celsiusToFahrenheit(cutIn.doubleValue() + rampOffset.doubleValue())));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("F");
			}
			return buffer.toString();
		}
		catch(ClassCastException classCastException)
		{
			return "ERROR";
		}
	}
	/**
	 * Follows the cut-in getter exactly, but with attribute 12 in place of 11.
	 */
	private String getCurrentCutOut()
	{
		Double rampOffset;
		Double cutOut;
		StringBuffer buffer;

		try
		{		
			rampOffset = (Double)card.getTranslatedValue(channel.getChannelType(),
																channel.getChannelNumber(),
																0,
																1,
																75,
																null);
			cutOut = (Double)card.getTranslatedValue(channel.getChannelType(),
														channel.getChannelNumber(),
														0,
														1,
														12,
														null);
			buffer = new StringBuffer();
			if (card.getTempUnits()==1)
			{
				buffer.append(ReadingNumberFormat.format(cutOut.doubleValue() + rampOffset.doubleValue()));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("C");
			}
			else
			{
				buffer.append(ReadingNumberFormat.format(Utility.celsiusToFahrenheit(cutOut.doubleValue() + rampOffset.doubleValue())));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("F");
			}
			return buffer.toString();
		}
		catch(ClassCastException e)
		{
			return "ERROR";
		}
	}
	/**
	 * Follows the cut-in getter exactly, but with attribute 13 in place of 11.
	 */
	private String getCurrentAlarmHigh()
	{
		Double rampOffset;
		Double alarmHigh;
		StringBuffer buffer;
		try
		{		
			rampOffset = (Double)card.getTranslatedValue(channel.getChannelType(),
																channel.getChannelNumber(),
																0,
																1,
																75,
																null);
			alarmHigh = (Double)card.getTranslatedValue(channel.getChannelType(),
															channel.getChannelNumber(),
															0,
															1,
															13,
															null);
			buffer = new StringBuffer();
			if (card.getTempUnits()==1)
			{
				buffer.append(ReadingNumberFormat.format(alarmHigh.doubleValue() + rampOffset.doubleValue()));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("C");
			}
			else
			{
				buffer.append(ReadingNumberFormat.format(Utility.celsiusToFahrenheit(alarmHigh.doubleValue() + rampOffset.doubleValue())));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("F");
			}
			return buffer.toString();
		}
		catch(ClassCastException e)
		{
			return "ERROR";
		}
	}
	/**
	 * Follows the cut-in getter exactly, but with attribute 14 in place of 11.
	 */
	private String getCurrentAlarmLow()
	{
		Double rampOffset;
		Double alarmLow;
		StringBuffer buffer;
		try
		{
			rampOffset = (Double)card.getTranslatedValue(	channel.getChannelType(),
															channel.getChannelNumber(),
															0,
															1,
															75,
															null);
			alarmLow = (Double)card.getTranslatedValue(channel.getChannelType(),
															channel.getChannelNumber(),
															0,
															1,
															14,
															null);

			buffer = new StringBuffer();
			if (card.getTempUnits()==1)
			{
				buffer.append(ReadingNumberFormat.format(alarmLow.doubleValue() + rampOffset.doubleValue()));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("C");
			}
			else
			{
				buffer.append(ReadingNumberFormat.format(Utility.celsiusToFahrenheit(alarmLow.doubleValue() + rampOffset.doubleValue())));
				buffer.append(" ");
				buffer.append("º");
				buffer.append("F");
			}
			return buffer.toString();
		}
		catch(ClassCastException e)
		{
			return "ERROR";
		}
	}

}
