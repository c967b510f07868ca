/*
 * Builds a status panel for a rack controller card: readouts for suction, compressor capacity and
 * fan capacity, icons for each compressor and fan output, four head pressures, a fault summary and
 * a reset button. The constructor lays out all widgets, registers the panel with the model-change
 * and user-level singletons, then runs one model update so the readouts hold card values before
 * display. Model-change notifications refresh every readout from the card. User-level
 * notifications only re-decide whether the reset button is enabled, which needs both a high enough
 * level and an active fault. cleanUp unregisters from both observables and drops the card
 * reference.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.log4j.Category;

public class RackConStatusPanel extends JPanel implements Observer, ActionListener {
	private static final Category logCat = Category.getInstance("RackConStatusPanel");
	private static final String NO_READING = "---";
	/**
	 * Sizes of the compressor and fan output grids; the 4x4 and 4x3 layouts built in the
	 * constructor hold exactly these counts.
	 */
	private static final int NUM_COMP_OUTPUTS = 16;
	private static final int NUM_FAN_OUTPUTS = 12;
	/**
	 * Minimum user level at which the reset button may be enabled; any lower level keeps it
	 * disabled in both update paths.
	 */
	private static final int RESET_BUTTON_USER_LEVEL = 2;
	
	private RackConCard card;
	private JDialog parentContainer;
	/**
	 * Assigned only by the ReadingsWindow constructor; the close action does nothing while this is
	 * null.
	 */
	private ReadingsWindow readingsWindow;
	private JPanel suctionReadOutPanel;
	private JLabel suctionReadOut;
	private JPanel compressorCapacityReadOutPanel;
	private JLabel compressorCapacityReadOut;
	private JPanel compressorOutputsReadOutPanel;
	private JLabel compressorOutputsReadOutLabel;
	/**
	 * One label per output slot: slot i shows the text i+1 and a colon, followed by an icon chosen
	 * in updateCompressorOutputsReadOut.
	 */
	private JLabel[] compressorOutput = new JLabel[NUM_COMP_OUTPUTS];
	private JPanel fanOutputReadOutPanel;
	private JLabel fanOutputReadOutLabel;
	private JLabel[] fanOutputReadOut = new JLabel[NUM_FAN_OUTPUTS];
	private JPanel dischargeReadOutPanel;
	private JLabel dischargeReadOutLabel;
	/**
	 * Four head pressure labels; index i is labelled HP(i+1).
	 */
	private JLabel[] dischargeReadOut = new JLabel[4];
	private JPanel fanCapacityReadOutPanel;
	private JLabel fanCapacityReadOut;
	private JLabel faultStatusLabel;
	private JLabel faultStatusReadOut;
	private JLabel resetRackLabel;
	private JButton resetRackButton;
	private JButton closeButton;
	
	/**
	 * Used inside a ReadingsWindow: it delegates with the close button shown, then keeps the
	 * window so Close can call its close method. The field is set after the delegated
	 * constructor's first update, which does not read it.
	 */
	public RackConStatusPanel(ReadingsWindow readingsWindow,
        CardChannel cardChannel)
	{
		this(readingsWindow.getWindow(), cardChannel, true);
		this.readingsWindow = readingsWindow;		
	}
	
	/**
	 * Used inside a plain dialog: no close button is created and readingsWindow stays null.
	 */
	public RackConStatusPanel(JDialog container,
	        CardChannel cardChannel)
	{
		this(container, cardChannel, false);		
	}
	
	/**
	 * Casts the channel's owning card to RackConCard, so a channel from any other card type fails
	 * here with a ClassCastException.
	 */
	public RackConStatusPanel(JDialog container,
	        CardChannel cardChannel, boolean showCloseButton)
	{
		card = (RackConCard) (cardChannel.getCardChannelSet().getCard());
		parentContainer = container;
		suctionReadOutPanel = new JPanel();
		suctionReadOut = makeNewLabel(NO_READING);
		suctionReadOutPanel.add(suctionReadOut);
		suctionReadOutPanel.setBorder(BorderFactory.createTitledBorder(
		        BorderFactory.createEtchedBorder(), "Suction"));
		compressorCapacityReadOutPanel = new JPanel();
		compressorCapacityReadOut = makeNewLabel(NO_READING);
		compressorCapacityReadOutPanel.add(compressorCapacityReadOut);
		compressorCapacityReadOutPanel.setBorder(BorderFactory
		        .createTitledBorder(BorderFactory.createEtchedBorder(),
		                "Compressor Capacity"));
		compressorOutputsReadOutPanel = new JPanel();
		compressorOutputsReadOutPanel.setLayout(new GridLayout(4, 4));
		for (int i = 0; i < NUM_COMP_OUTPUTS; i++)
		{
			compressorOutput[i] = makeNewLabel(i + 1 + ":");
			// Leading text position puts the slot number before the status icon that the update
			// methods set later.
			compressorOutput[i].setHorizontalTextPosition(SwingConstants.LEADING);
			compressorOutputsReadOutPanel.add(compressorOutput[i]);
		}
		compressorOutputsReadOutPanel.setBorder(BorderFactory
		        .createTitledBorder(BorderFactory.createEtchedBorder(),
		                "Compressor Outputs"));
		fanOutputReadOutPanel = new JPanel();
		fanOutputReadOutPanel.setLayout(new GridLayout(4, 3));
		for (int i = 0; i < NUM_FAN_OUTPUTS; i++)
		{
			fanOutputReadOut[i] = makeNewLabel(i + 1 + ":");
			fanOutputReadOut[i].setHorizontalTextPosition(SwingConstants.LEADING);
			fanOutputReadOutPanel.add(fanOutputReadOut[i]);
		}
		fanOutputReadOutPanel.setBorder(BorderFactory.createTitledBorder(
		        BorderFactory.createEtchedBorder(), "Fan Outputs"));
		dischargeReadOutPanel = new JPanel();
		dischargeReadOutPanel.setLayout(new GridLayout(2, 2, 5, 5));
		for (int i = 0; i < 4; i++)
		{
			dischargeReadOut[i] = makeNewLabel("HP" + (i + 1) + ":");
			dischargeReadOutPanel.add(dischargeReadOut[i]);
		}
		dischargeReadOutPanel.setBorder(BorderFactory.createTitledBorder(
		        BorderFactory.createEtchedBorder(), "Head Pressures"));
		fanCapacityReadOutPanel = new JPanel();
		fanCapacityReadOut = makeNewLabel(NO_READING);
		fanCapacityReadOutPanel.add(fanCapacityReadOut);
		fanCapacityReadOutPanel.setBorder(BorderFactory.createTitledBorder(
		        BorderFactory.createEtchedBorder(), "Fan Capacity"));
		faultStatusLabel = makeNewLabel("Fault Status");
		faultStatusReadOut = makeNewLabel(NO_READING);
		resetRackLabel = makeNewLabel("Rack Reset");
		resetRackButton = new JButton("Reset Rack");
		// Starts disabled; updateFaultStatusReadOut, which runs at the end of this constructor, or
		// a user-level update enables it only when a fault is active and the user level allows.
		resetRackButton.setEnabled(false);
		resetRackButton.addActionListener(this);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel resetRackPanel = new JPanel();
		resetRackPanel.setLayout(new GridLayout(2, 2));
		resetRackPanel.add(faultStatusLabel);
		resetRackPanel.add(faultStatusReadOut);
		resetRackPanel.add(resetRackLabel);
		resetRackPanel.add(resetRackButton);
		add(resetRackPanel);
		JPanel rackRowPanel = new JPanel();
		rackRowPanel.setLayout(new BoxLayout(rackRowPanel, BoxLayout.X_AXIS));
		JPanel columnPanel = new JPanel();
		columnPanel.setLayout(new BoxLayout(columnPanel, BoxLayout.Y_AXIS));
		columnPanel.add(suctionReadOutPanel);
		columnPanel.add(compressorCapacityReadOutPanel);
		columnPanel.add(compressorOutputsReadOutPanel);
		rackRowPanel.add(columnPanel);
		columnPanel = new JPanel();
		columnPanel.setLayout(new BoxLayout(columnPanel, BoxLayout.Y_AXIS));
		columnPanel.add(dischargeReadOutPanel);
		columnPanel.add(fanCapacityReadOutPanel);
		columnPanel.add(fanOutputReadOutPanel);
		rackRowPanel.add(columnPanel);
		add(rackRowPanel);
		JPanel closeButtonPanel = null;
		if (showCloseButton)
		{
			closeButton = new JButton("Close");
			closeButton.addActionListener(this);
			closeButtonPanel = new JPanel();
			closeButtonPanel.setLayout(new BoxLayout(closeButtonPanel,
			        BoxLayout.X_AXIS));
			closeButtonPanel.add(Box.createHorizontalGlue());
			closeButtonPanel.add(closeButton);
		}
		if (showCloseButton && closeButtonPanel != null)
		{
			add(closeButtonPanel);
		}
		// Registration comes before the first update so that later changes are also seen. Calling
		// update with the model observable fills the readouts and sets the reset button through
		// updateFaultStatusReadOut, replacing the placeholder text.
		ModelChangeObservable.getInstance().addObserver(this);
		UserLevelMonitor.getInstance().addObserver(this);
		update(ModelChangeObservable.getInstance(), null);
	}
	
	/**
	 * Deregisters both observers before nulling the card, because update dereferences card on
	 * every notification.
	 */
	public void cleanUp()
	{
		logCat.debug("cleanUp()");
		ModelChangeObservable.getInstance().deleteObserver(this);
		UserLevelMonitor.getInstance().deleteObserver(this);
		resetRackButton.removeActionListener(this);
		card = null;
		parentContainer = null;
		suctionReadOutPanel.removeAll();
		compressorCapacityReadOutPanel.removeAll();
		compressorOutputsReadOutPanel.removeAll();
		dischargeReadOutPanel.removeAll();
		fanOutputReadOutPanel.removeAll();
		fanCapacityReadOutPanel.removeAll();
		removeAll();
	}

	/**
	 * A reset runs card.resetRackCon on a SwingWorker while a modal please-wait dialog blocks in
	 * show. The worker's finished callback disposes the dialog, which lets show return, and get
	 * then collects the Boolean. A null or false result shows the error message instead of the
	 * confirmation.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == resetRackButton)
		{
			PleaseWaitDialog dialog = new PleaseWaitDialog(parentContainer, true, "Resetting Rack");
			SwingWorker resetRackWorker = new SwingWorker()
			{
				public Object construct()
				{
					return (new Boolean(card.resetRackCon()));
				}
				public void finished()
				{
					dialog.dispose();
				}
			};
			resetRackWorker.start();
			dialog.show();
			Boolean result = (Boolean) resetRackWorker.get();
			if ( (result != null) && (result.booleanValue() == true))
			{
				JOptionPane.showMessageDialog(null, "Rack Reset.", "Pressnet - Rack Reset", JOptionPane.INFORMATION_MESSAGE);
			}
			else
			{	
				JOptionPane.showMessageDialog(
				        null,
				        "The was a problem resetting the rack, faults may not have been cleared.",
				        "Pressnet - Error",JOptionPane.ERROR_MESSAGE);
			}
		}
		else if (e.getSource() == closeButton && readingsWindow != null)
		{
			// Only reachable in ReadingsWindow mode; in dialog mode closeButton is never created.
			readingsWindow.close();
		}
	}

	/**
	 * Dispatches on the notifying observable. A user-level change re-evaluates only the reset
	 * button. A model change refreshes every readout, and updateFaultStatusReadOut re-evaluates
	 * the button as part of that. Fan capacity is set inside updateFanOutputReadOuts, so it has no
	 * separate call.
	 */
	public void update(Observable observable, Object obj)
	{
		if (observable instanceof UserLevelMonitor)
		{
			if (UserLevelMonitor.getInstance().getUserLevel() < RESET_BUTTON_USER_LEVEL)
			{
				resetRackButton.setEnabled(false);
			}
			else
			{
				// Applies the same rule as updateFaultStatusReadOut: the card must report both
				// checkAlarm and isInFault.
				if (card.checkAlarm() && card.isInFault())
				{
					resetRackButton.setEnabled(true);
				}
				else
				{
					resetRackButton.setEnabled(false);
				}
			}
		}
		else if (observable instanceof ModelChangeObservable)
		{
			updateSuctionReadOut();
			updateCompressorOutputsReadOut();
			updateFanOutputReadOuts();
			updateDischargeReadings();
			updateCompressorCapacityReadOut();
			updateFaultStatusReadOut();
		}
	}

	/**
	 * With an active fault, it appends each status from entries 0 to 10 that is not the "OK"
	 * literal, followed by a full stop and two spaces; two faults A and B give "A.  B.  ". Without
	 * a fault, the readout shows OK and the reset button is disabled.
	 */
	private void updateFaultStatusReadOut()
	{
		if (card.checkAlarm() && card.isInFault())
		{
			StringBuffer faultMessage = new StringBuffer();
			String temp;
			// The reset button also follows the user level here, so a fault that arrives through a
			// model change enables the button at level 2 or above.
			if (UserLevelMonitor.getInstance().getUserLevel() >=
			        RESET_BUTTON_USER_LEVEL)
			{
				resetRackButton.setEnabled(true);
			}
			else
			{
				resetRackButton.setEnabled(false);
			}

			if ( (temp = card.getFaultStatusAsString(0)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(1)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(2)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(3)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(4)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(5)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(6)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(7)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(8)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(9)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			if ( (temp = card.getFaultStatusAsString(10)) != "OK")
			{
				faultMessage.append(temp).append(".  ");
			}
			faultStatusReadOut.setText(faultMessage.toString());
		}
		else
		{
			faultStatusReadOut.setText("OK");
			resetRackButton.setEnabled(false);
		}
	}
	
	/**
	 * Shows the translated value of parameter 65 with its unit only while input 6 is in use;
	 * otherwise it shows the placeholder.
	 */
	private void updateSuctionReadOut()
	{
		if (card.isInputUsed(0, 0, 0, 0, 6))
		{
			Double value =(Double) card.getTranslatedValue(0, 0, 0, 0, 65);
			String strVal = ReadingNumberFormat.format(value);
			String str = strVal + " " + card.getUnit(65);
			suctionReadOut.setText(str);
		}
		else
		{
			suctionReadOut.setText(NO_READING);
		}
	}

	/**
	 * Head pressure i uses input 11+i for the in-use check and parameter 66+i for its value and
	 * unit, so HP1 maps to 11 and 66 and HP4 maps to 14 and 69.
	 */
	private void updateDischargeReadings()
	{
		for (int i = 0; i < 4; i++)
		{
			
			if (card.isInputUsed(0, 0, 0, 0, 
			        (11 + i)))
			{
				Double doublevalue = (Double) card.getTranslatedValue(0, 0, 0, 0, (66 + i));
				String strVal = ReadingNumberFormat.format(doublevalue);
				dischargeReadOut[i].setText("HP" + (i + 1) + ": " + strVal +
				        " " + card.getUnit(66 + i));
			}
			else
			{
				dischargeReadOut[i].setText("HP" + (i + 1) + ": " + NO_READING);
			}
		}
	}
	
	/**
	 * In table mode, capacity is the position of the current score (parameter 79) between 1 and
	 * the maximum (parameter 197), as a percentage: a score of 3 with a maximum of 5 gives
	 * (3-1)/(5-1)*100 = 50%. Otherwise it sums the capacities of the first numCompStepping stages
	 * (parameters from 199) and of those whose run flag (parameters from 92) equals 1. For
	 * example, capacities 10, 20 and 30 with only the second running give 20/60*100.
	 */
	private void updateCompressorCapacityReadOut()
	{
		int numCompStepping;
		if (card.getTranslatedValue(0, 0, 0, 0, 242, 
		        "RackConByteArrayCard.SETUP_TABLE_BIT") == "TABLE")
		{
			double totalCapacity = 0;
			double runScore;
			double maxScore = ((Number) card.getTranslatedValue(0,0,0,0, 197)).doubleValue();
			double score = ((Number) card.getTranslatedValue(0,0,0,0, 79)).doubleValue();
			runScore = (score - 1d) / (maxScore - 1d) * 100d;
			compressorCapacityReadOut.setText(ReadingNumberFormat.format(runScore) +
			        "%");
		}
		else
		{
			double totalCapacity = 0;
			double runningCompressorCapacity = 0;
			double capacity;
			numCompStepping = ((Number) card.getTranslatedValue(0,0,0,0, 207)).intValue();
			for (int i = 0; i < numCompStepping; i++)
			{
				capacity = ((Number) card.getTranslatedValue(0,0,0,0, 199 + i)).doubleValue();
				totalCapacity += capacity;
				if (((Number) card.getTranslatedValue(0,0,0,0, 92 + i)).intValue() == 1)
				{
					runningCompressorCapacity += capacity;
				}
			}
			String strComp = ReadingNumberFormat.format(((runningCompressorCapacity / totalCapacity) * 100.0)) + "%";
			compressorCapacityReadOut.setText(strComp);
		}
	}

	/**
	 * The first numCompStepping slots are compressors showing running or stopped icons. In table
	 * mode, the next numTable slots, where numTable is the sum of parameters 208 to 215, show the
	 * two unloader icons. The remaining slots up to 16 show the not-used icon. Each slot's state
	 * comes from parameter 92+i, where 0 means off. For example, 3 stepping and 2 table stages
	 * give compressors in slots 0-2, unloaders in 3-4 and not-used in 5-15; outside table mode,
	 * numTable stays 0 and no unloaders appear.
	 */
	private void updateCompressorOutputsReadOut()
	{
		int value;
		int numTable = 0;
		int numCompStepping = ((Number) card.getTranslatedValue(0,0,0,0, 207)).intValue();
		if (card.getTranslatedValue(0, 0, 0, 0, 242, 
		        "RackConByteArrayCard.SETUP_TABLE_BIT") == "TABLE")
		{
			// total number of table stages
			numTable = ((Number) card.getTranslatedValue(0,0,0,0, 208)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 209)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 210)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 211)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 212)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 213)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 214)).intValue() +
			((Number) card.getTranslatedValue(0,0,0,0, 215)).intValue();
		}
		for (int i = 0; i < NUM_COMP_OUTPUTS; i++)
		{
			value = ((Number) (card.getTranslatedValue(0,0,0,0, 92 + i))).intValue();
			if (i < numCompStepping)
			{
				if(value == 0)
				{
					compressorOutput[i].setIcon(PNIcon.COMPRESSOR_NOT_RUNNING);
				}
				else
				{
					compressorOutput[i].setIcon(PNIcon.COMPRESSOR_RUNNING);
				}
			}
			else if (i < numTable + numCompStepping)
			{
				if(value == 0)
				{
					compressorOutput[i].setIcon(PNIcon.UNLOADER2);
				}
				else
				{
					compressorOutput[i].setIcon(PNIcon.UNLOADER1);
				}
			}
			else
			{
				compressorOutput[i].setIcon(PNIcon.NOT_USED_ICON);
			}
		}
	}
	
	/**
	 * The first numFans slots (parameter 130) show running or stopped fan icons read from
	 * parameter 80+i and count the running fans; the remaining slots show the not-used icon. Fan
	 * capacity is running fans over configured fans as a percentage, so 3 of 4 gives 75%.
	 */
	private void updateFanOutputReadOuts()
	{
		int runningFans = 0;
		int value;
		int numFans = ((Number) card.getTranslatedValue(0,0,0,0, 130)).intValue();
		for (int i = 0; i < NUM_FAN_OUTPUTS; i++)
		{
			if (i < numFans)
			{
				value = ((Number) card.getTranslatedValue(0,0,0,0, 80 + i)).intValue();
				if(value == 0)
				{
					fanOutputReadOut[i].setIcon(PNIcon.FAN_NOT_RUNNING);
				}
				else
				{
					fanOutputReadOut[i].setIcon(PNIcon.FAN_RUNNING);
					runningFans += 1;
				}
			}
			else
			{
				fanOutputReadOut[i].setIcon(PNIcon.NOT_USED_ICON);
			}
		}
		double fanCapStatus = (double)runningFans / (double)numFans * 100d;
		fanCapacityReadOut.setText(ReadingNumberFormat.format(fanCapStatus) + "%");
	}

	/**
	 * Gives every readout and caption the client's default font and foreground colour.
	 */
	private JLabel makeNewLabel(String text)
	{
		JLabel label = new JLabel(text);
		label.setFont(GUIClient.DEFAULT_FONT);
		label.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
		return label;
	}

}
