/*
 * Side panel that shows the chart position under the pointer while its "Cross Hair" box is ticked.
 * Ticking registers this panel with the ReadingChart; unticking removes it and resets both labels.
 * update fills the two labels with the strings it is given, and the updated flag lets a caller
 * tell whether any update arrived since the last registration.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChartMouseWatcher extends JPanel implements ItemListener
{
	private static final String NO_READING = "----------"; //$NON-NLS-1$
	private JLabel xLabel, yLabel, panelLabel;
	private ReadingChart chart;
	private JCheckBox checkBox;
	private boolean updated = false;
	
	public ChartMouseWatcher(ReadingChart chart)
	{
		this.chart = chart;
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		panelLabel = new JLabel("Pointer @");
		panelLabel.setFont(GUIClient.DEFAULT_FONT);
		panelLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		xLabel = new JLabel(NO_READING);
		xLabel.setFont(GUIClient.DEFAULT_FONT);
		xLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		yLabel = new JLabel(NO_READING);
		yLabel.setFont(GUIClient.DEFAULT_FONT);
		yLabel.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		checkBox = new JCheckBox("Cross Hair");
		checkBox.setFont(GUIClient.DEFAULT_FONT);
		checkBox.setForeground(GUIClient.DEFAULT_TEXT_COLOR);
		checkBox.setBackground(Color.white);
		checkBox.addItemListener(this);
		this.add(checkBox);
		this.add(panelLabel);
		this.add(xLabel);
		this.add(yLabel);
		this.setBackground(Color.white);
	}
	
	/**
	 * Detaches from the chart and drops the reference, so the chart and this panel no longer refer
	 * to each other.
	 */
	public void cleanUp()
	{
		chart.removeChartMouseWatcher();
		chart = null;
	}
	
	/**
	 * A null coordinate shows the dashed placeholder, so a caller can blank one axis while filling
	 * the other.
	 */
	public final void update(String xStr, String yStr)
	{
		if (xStr != null)
		{
			xLabel.setText(xStr);
		}
		else
		{
			xLabel.setText(NO_READING);
		}
		if (yStr != null)
		{
			yLabel.setText(yStr);
		}
		else
		{
			yLabel.setText(NO_READING);
		}
		updated = true;
	}
	
	public final boolean wasUpdated()
	{
		return updated;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == checkBox)
		{
			if (checkBox.isSelected())
			{
				chart.registerChartMouseWatcher(this);
				// Cleared on each registration, so wasUpdated reports only updates received in the
				// current cross-hair session.
				updated = false;
			}
			else
			{
				chart.removeChartMouseWatcher();
				xLabel.setText(NO_READING);
				yLabel.setText(NO_READING);
			}
		}
	}
}
