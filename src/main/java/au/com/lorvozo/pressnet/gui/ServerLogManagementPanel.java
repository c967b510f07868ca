/*
 * Shows server disk usage statistics and lets an administrator change the log-removal trigger
 * level and whether logs are removed at that level. The constructor builds a vertical stack of
 * label rows. It then starts a worker that, when a current site exists and the client is online,
 * sends a statistics message and pushes the reply into the labels through the event queue. Editing
 * the spinner or clicking the checkbox enables the update button. Pressing that button shows a
 * wait dialog, sends a config message on a second worker, reports the outcome in a message box,
 * and disposes the wait dialog when the worker finishes.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.spinner.IntegerSpinner;
import au.com.lorvozo.pressnet.log.GetServerDiskManagerStatisticsMessage;
import au.com.lorvozo.pressnet.log.SetServerDiskManagerConfigMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * ServerLogManagementPanel.java
 * 
 * Gui Panel to allow administrator to configure the disk usage monitoring
 * on the server
 * 
 */
public class ServerLogManagementPanel extends JPanel implements ActionListener, ChangeListener {
	
	/** Category for logging */
	private static final Category logCat = Category.getInstance(ServerLogManagementPanel.class.getName());
	
	
	/** Number Format for writing out */
	private NumberFormat numberFormat = NumberFormat.getInstance();

	
	/**
	 * The spinner's value is what the update sends as the trigger level, and a statistics reply
	 * overwrites it.
	 */
	private IntegerSpinner thresholdPercentageField;
	private JLabel currentUsage;
	private JLabel totalCapacityLabel;
	private JLabel averageUsagePerHour;
	private JLabel estimatedTimeToTrigger;
	private JButton updateSettingsButton;
	private JCheckBox removeLogsCheckBox;
	/**
	 * A new ServerLogManagementPanel
	 */
	public ServerLogManagementPanel() {
		
		// One fraction digit limits the KB-per-hour, day and year figures, so 4.1666 days prints
		// as 4.2.
		numberFormat.setMaximumFractionDigits(1);
		
		JPanel contentPanel = new JPanel();
		
		JPanel buttonPanel = new JPanel();
		
		JPanel currentUsagePanel = new JPanel();
	
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));	

		
		currentUsagePanel.add(new JLabel("Current Server Disk Capacity"));
		// Placeholder text like this stays visible when no site is selected or the client is
		// offline, because the worker then skips the query and changes nothing.
		currentUsage = new JLabel("xx% Used");
		currentUsagePanel.add(currentUsage);
		currentUsagePanel.setAlignmentX(1);
		contentPanel.add(currentUsagePanel);
		
		
		JPanel totalCapacityPanel = new JPanel();
		totalCapacityPanel.add(new JLabel("Total Capacity"));
		totalCapacityLabel = new JLabel("xx");
		totalCapacityPanel.add(totalCapacityLabel);
		totalCapacityPanel.setAlignmentX(1);
		contentPanel.add(totalCapacityPanel);
		
		
		JPanel consumptionPanel = new JPanel();
		consumptionPanel.add(new JLabel("Consumption"));
		averageUsagePerHour = new JLabel("xx per hour");
		consumptionPanel.add(averageUsagePerHour);
		consumptionPanel.setAlignmentX(1);

		contentPanel.add(consumptionPanel);
		
		JPanel estimatePanel = new JPanel();
		estimatedTimeToTrigger = new JLabel("Can't make estimate");
		estimatePanel.add(estimatedTimeToTrigger);
		estimatePanel.setAlignmentX(1);
		contentPanel.add(estimatePanel);
		
		
	
	
		
		
		JPanel thresholdPanel = new JPanel();
		thresholdPanel.add(new JLabel("Disk Capacity to trigger log removal"));
		// Change events from the spinner reach stateChanged, which enables the update button.
		thresholdPercentageField = new IntegerSpinner(4, 100, 30);		
		thresholdPercentageField.addChangeListener(this);
		thresholdPanel.add(thresholdPercentageField);
		thresholdPanel.setAlignmentX(1);
		contentPanel.add(thresholdPanel);
	
		
		JPanel removeLogsPanel = new JPanel();
		
		removeLogsCheckBox = new JCheckBox("Remove logs at trigger level");
		removeLogsCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
		// Only action events from the checkbox enable the update button. The setSelected call made
		// when statistics arrive does not fire one, since Swing sends action events for user
		// clicks and doClick, not for setSelected.
		removeLogsCheckBox.addActionListener(this);
		removeLogsPanel.add(removeLogsCheckBox);
		removeLogsPanel.setAlignmentX(1);
		contentPanel.add(removeLogsPanel);
		
		
		JPanel updatePanel = new JPanel();
	
		updateSettingsButton = new JButton("Update Trigger Level");
		// Starts disabled. Only stateChanged and the checkbox branch of actionPerformed enable it.
		updateSettingsButton.setEnabled(false);
		updateSettingsButton.addActionListener(this);
		updatePanel.add(updateSettingsButton);
		contentPanel.add(updatePanel);
		
		contentPanel.add(Box.createVerticalGlue());
		 

	
		JButton dispose = new JButton(new DisposeWindowAction());
		
	
			
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(dispose);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		add(contentPanel);
		add(Box.createVerticalGlue());
		add(buttonPanel);
		
		
		/*
		 * Query Server for status.... use swing worker
		 */
		SwingWorker populate = new SwingWorker() {
			
			public Object construct() {
				// Both a current site and an online client are required. Otherwise construct
				// returns null and the labels keep their placeholder text.
				if((SiteSwitch.getCurrentSite() != null) && ClientStatus.getInstance().isOnline()) {
					
					try {
						// Label updates below go through EventQueue.invokeLater so that Swing
						// components are changed on the event dispatch thread rather than in the
						// worker's construct.
						final GetServerDiskManagerStatisticsMessage message = new GetServerDiskManagerStatisticsMessage(SiteSwitch.getCurrentSite().getMessageSession());
						message.send();
						
						// Only state 2 is treated as a usable reply. Any other state logs the
						// message's error text and marks the labels as errors.
						if(message.getState() == 2) {
							EventQueue.invokeLater(new Runnable() {
								public void run() {
							long totalDiskCapacity = message.getTotalDiskCapacity();
							int triggerLevel = message.getTriggerLevel();
							int percentageDiskUsed = message.getPercentageDiskUsed();
							double averageLogUsage = message.getAverageLogUsage();
							removeLogsCheckBox.setSelected(message.getRemoveFiles());
							currentUsage.setText("" + percentageDiskUsed + "% Used");
							// Bytes become whole megabytes by integer division, so 1,572,864 bytes
							// shows as 1MB.
							totalCapacityLabel.setText("" + (totalDiskCapacity / (1024 * 1024)) + "MB");
							thresholdPercentageField.setValue(triggerLevel);
							// This comes after setValue on purpose. If the spinner notifies its
							// change listeners of the new value, stateChanged will already have
							// enabled the button, and this line turns it off again until the user
							// edits something.
							updateSettingsButton.setEnabled(false);
							averageUsagePerHour.setText("" + numberFormat.format(averageLogUsage /  1024) + "KB per hour");
							
							// estimate time to trigger
							long hoursToTrigger = (long)((message.getBytesAvailable() -(long)(totalDiskCapacity * ((100.0 - (triggerLevel - 0.5)) / 100))) / averageLogUsage);
							
							// hoursToTrigger is the bytes available above a reserve of (100 -
							// (triggerLevel - 0.5))% of capacity, divided by averageLogUsage.
							// Example: capacity 100,000,000 and trigger 80 give a 20.5% reserve of
							// 20,500,000; with 30,500,000 available and 100,000 per hour that is
							// 100 hours, shown as 100 / 24 = 4.2 days. A zero usage rate makes the
							// division infinite or NaN: a positive surplus casts to
							// Long.MAX_VALUE, while zero or negative gives 0 or Long.MIN_VALUE and
							// lands here.
							if(hoursToTrigger <= 0) {
								estimatedTimeToTrigger.setText("Disk Usage exceeds trigger level");
							} else if (hoursToTrigger >= 24) {
								// 365 * 24 = 8760 hours. From there up the estimate is shown in
								// years; from 24 to 8759 hours it is shown in days.
								if(hoursToTrigger >= 365 * 24) {
									estimatedTimeToTrigger.setText("Estimated time to reach " + triggerLevel + "% disk usage is " + numberFormat.format(hoursToTrigger / (365.0 * 24.0)) + " years");
								} else{
									estimatedTimeToTrigger.setText("Estimated time to reach " + triggerLevel + "% disk usage is " + numberFormat.format(hoursToTrigger / 24.0) + " days");
								}
							} else {
								// Under 24 hours the whole hour count is printed unformatted.
								estimatedTimeToTrigger.setText("Estimated time to reach " + triggerLevel + "% of disk is usage is " + hoursToTrigger + " hours");
							}
								}
							});
						} else {
							logCat.info("GetServerDiskManagerStatisticsMessage failed while executing on server " + message.getErrorMessage());
							// Both a state other than 2 and a MessageException end up here.
							setFieldsToError();
						}
					} catch(MessageException e) {
						logCat.info("GetServerDiskManagerStatisticsMessage failed ", e);
						setFieldsToError();
					}
				}
				return null;
			}
		};	
		populate.start();
	}
	
	/**
	 * Marks only the usage, capacity and per-hour labels with ERR; the estimate label, checkbox
	 * and spinner keep their previous values. It can be called from the worker because it defers
	 * the label changes through EventQueue.invokeLater.
	 */
	private void setFieldsToError() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
		currentUsage.setText("ERR% Used");
		totalCapacityLabel.setText("ERR");
		averageUsagePerHour.setText("ERR per hour");
			}
		});
	}
	
	/**
	 * Handles both the checkbox and the update button, telling them apart by event source.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == removeLogsCheckBox) {
			updateSettingsButton.setEnabled(true);
		} else if(e.getSource() == updateSettingsButton) {
			// The wait dialog is shown before the worker starts and disposed only in finished(),
			// so it stays up through success, server failure and communication failure alike.
			final PleaseWaitDialog pwd = new PleaseWaitDialog(GUIClient.getJFrame(), false, "Updating Disk Management Settings");
			
			pwd.show();
			
			// The clicked button becomes the parent of the result message boxes.
			final Component parent = (Component)e.getSource();
			SwingWorker updater = new SwingWorker() {
				public Object construct() {
					
					// The checkbox and spinner values are read when construct runs, not at the
					// moment the button was pressed.
					SetServerDiskManagerConfigMessage message = new SetServerDiskManagerConfigMessage(SiteSwitch.getCurrentSite().getMessageSession(), removeLogsCheckBox.isSelected(), thresholdPercentageField.getValue());
					try {
						message.send();
						if(message.getState() == 2) {
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									JOptionPane.showMessageDialog(parent, "Disk Management Configuration has been updated successfully", "Configuration Update", JOptionPane.INFORMATION_MESSAGE);
								}
							});
							// The Boolean result records whether the state was 2; finished() does
							// not look at it.
							return Boolean.TRUE;
						} else {
							EventQueue.invokeLater(new Runnable() {
								public void run() {
									JOptionPane.showMessageDialog(parent, "An Error occurred while attempting to save disk management configuration on the server", "Configuration Update Failed", JOptionPane.INFORMATION_MESSAGE);
								}
							});
							logCat.warn("Error while saving configuration " + message.getErrorMessage());
							return Boolean.FALSE;
						}
					} catch(MessageException ex) {
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(parent, "A communications error occurred will trying to save disk management configuration", "Configuration Update Failed", JOptionPane.INFORMATION_MESSAGE);
							}
						});
						return Boolean.FALSE;
					}
				}
				
				// Runs after construct whichever branch returned, closing the wait dialog.
				public void finished() {
					pwd.dispose();
				}
			};
			updater.start();
		}
	}
	
	/**
	 * Any spinner change enables the update button; nothing in this handler disables it again.
	 */
	public void stateChanged(ChangeEvent e) {
		updateSettingsButton.setEnabled(true);
	}
}
