/*
 * A panel with From and To date spinners and OK/Cancel buttons, placed in a dialog that it is
 * given and disposes itself. The caller reads `getAbort` and the two dates after the modal dialog
 * closes. OK is accepted only when From is not later than To. The returned dates are cut to
 * midnight and pushed one day outward.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.gui.readings.ChartingDateSpinner;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ClientLogPanel extends JPanel implements ActionListener
{
	private ChartingDateSpinner fromDate;
	private ChartingDateSpinner toDate;
	/**
	 * Starts true, so closing the window any way other than a valid OK reports an abort.
	 */
	private boolean abort = true;
	private JButton buttonOk;
	private JButton buttonCancel;
	private JDialog dialog;

	public ClientLogPanel(JDialog dialog)
	{
		super();

		this.dialog = dialog;
		this.setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		JPanel panel2 = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		panel.setLayout(new GridBagLayout());

		JLabel label = new JLabel("Please select a date range ");
		JLabel labelFrom = new JLabel("From:");
		JLabel labelTo = new JLabel("To:");

		buttonOk = new JButton("OK");
		buttonCancel = new JButton("Cancel");
		fromDate = new ChartingDateSpinner();
		toDate = new ChartingDateSpinner();

		// Column 0 holds the prompt and the two labels in rows 0–2, and column 1 holds the
		// spinners in rows 1–2.
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.WEST;
		panel.add(label, constraints);
		constraints.gridy++;
		constraints.anchor = GridBagConstraints.EAST;
		panel.add(labelFrom, constraints);

		constraints.gridy++;
		panel.add(labelTo, constraints);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridy = 1;

		panel.add(fromDate, constraints);
		constraints.gridy++;
		panel.add(toDate, constraints);

		panel2.add(buttonOk);
		panel2.add(buttonCancel);

		this.add(panel, BorderLayout.CENTER);
		this.add(panel2, BorderLayout.SOUTH);

		buttonOk.setMnemonic(KeyEvent.VK_O);
		buttonOk.addActionListener(this);
		buttonCancel.setMnemonic(KeyEvent.VK_C);
		buttonCancel.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == buttonOk)
		{
			// Compares full timestamps before any truncation, and equal values pass. On failure
			// the dialog stays open for another try.
			if (fromDate.getDate().getTime() <= toDate.getDate().getTime())
			{
				abort = false;
				dialog.dispose();
			}
			else
				JOptionPane.showMessageDialog(this,
					"The \"To\" date must be after the \"From\" date",
					"Error",
					JOptionPane.ERROR_MESSAGE);
		}
		else if (e.getSource() == buttonCancel)
		{
			abort = true;
			dialog.dispose();
		}
	}

	/**
	 * Uses the default time zone. For example, 10 March 14:30 becomes 9 March 00:00:00.000.
	 */
	public Date getFromDate()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, -1);
		return cal.getTime();
	}

	/**
	 * For example, 10 March 14:30 becomes 11 March 00:00:00.000. With the From example, the range
	 * then runs from 9 March to 11 March.
	 */
	public Date getToDate()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(toDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, 1);
		return cal.getTime();
	}

	public boolean getAbort()
	{
		return abort;
	}
}
