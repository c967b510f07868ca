/*
 * Lets the user view and change the site's maximum number of history logs, read from and written
 * to SiteManager. origValue holds the last value known to be stored, and Close compares the field
 * against it to decide whether to ask about unsaved changes. The Save button and a confirmed close
 * both go through save, which rejects non-positive numbers, reports the outcome in a dialog and
 * only then updates origValue. The panel disposes the parent window it was given when it closes.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.gui.WholeNumberField;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.sw_zoo.utility.configuration.ConfigurationException;

/** 
 * A panel to set the log threshold.
 *
 */
public class LogThresholdPanel extends JPanel implements ActionListener
{
	Window parent;
	JButton saveButton;
	JButton closeButton;
	WholeNumberField numberField;
	/**
	 * Last stored value. It is updated after each successful save, so a later Close does not
	 * prompt again.
	 */
	int origValue;
	
	public LogThresholdPanel(Window parent)
	{
		this.parent = parent;
		JPanel controlsPanel = new JPanel();
		JPanel labelPanel = new JPanel();
		JLabel label = new JLabel("Maximum History Logs");
		label.setForeground(Color.black);
		
		origValue = SiteManager.getHistoryLogThreshold();
		saveButton = new JButton("Save");
		saveButton.addActionListener(this);
		
		closeButton = new JButton("Close");
		closeButton.addActionListener(this);
		// The field starts at the stored value and is 5 columns wide.
		numberField = new WholeNumberField(origValue, 5);
		
		controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.X_AXIS));
		controlsPanel.add(saveButton);
		controlsPanel.add(Box.createHorizontalGlue());
		controlsPanel.add(closeButton);
		
		labelPanel.add(label);
		labelPanel.add(numberField);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(labelPanel);
		add(controlsPanel);
		
	}
	
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == saveButton)
		{
			save(numberField.getValue());
			
		}
		else if (event.getSource() == closeButton)
		{
			if (origValue != numberField.getValue())
			{
				int result = JOptionPane.showConfirmDialog(null, "Do you want to save the new value ?", 
							"Unsaved changes", JOptionPane.YES_NO_OPTION);
				// If the save fails, for example for a value of 0, the window stays open so the
				// user can correct the value. Closing the dialog without choosing also leaves the
				// window open.
				if (result == JOptionPane.YES_OPTION)
				{
					boolean success = save(numberField.getValue());
					if (success) parent.dispose();
				}
				else if (result == JOptionPane.NO_OPTION)
				{
					// Discard the change and close
					parent.dispose();
				}
			}
			else
			{
				parent.dispose();
			}
		}
		
	}
	
	private boolean save(int newValue)
	{
		// Check the value is > 0
		if (newValue <= 0)
		{
			JOptionPane.showMessageDialog(null, "You can't set the maximum number of logs to "+newValue, "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		try 
		{
			SiteManager.setHistoryLogThreshold(newValue);
		} 
		catch (ConfigurationException e1) 
		{
			JOptionPane.showMessageDialog(null, "There was an error saving the new configuration.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		JOptionPane.showMessageDialog(null, "Maximum number of log entries save successfully", "", JOptionPane.INFORMATION_MESSAGE);
		origValue = newValue;
		
		return true;
	}
	

	
}
