/*
 * Shows a modal "Site Time Editor" dialog with a COMPUTER or MLOG time-source choice, a ticking
 * ClockEditorPanel below it and a Close button. The constructor builds the three panels, fills the
 * combo box, then packs, centres and shows the dialog, so all setup must come before setVisible.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClockEditorDialog extends JDialog implements ActionListener {

	public static final String TIME_SOURCE_STRING = "Time Source: ";
	public static final String COMPUTER_STRING = "COMPUTER"; 
	public static final String MLOG_STRING = "MLOG";
	public static final String CLOCK_CARD_STRING = "CLOCK CARD ";

	private JLabel timeSourceLabel = new JLabel(TIME_SOURCE_STRING);
	private JComboBox timeSourceCB = new JComboBox();
	private JButton closeButton = null;

	public ClockEditorDialog(Frame owner, boolean modal) { 
		super(owner, "Site Time Editor", true);

		JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.add(createTimeSourcePanel(), BorderLayout.NORTH);
		contentPanel.add(createTimeSettingPanel(), BorderLayout.CENTER);
		contentPanel.add(createButtonsPanel(), BorderLayout.SOUTH);

		// createTimeSourcePanel has already added the combo box to its panel; init fills that same
		// instance.
		init();

		setContentPane(contentPanel);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		pack(); 
		setEnabled(modal);
		setLocationRelativeTo(owner); // center over the parent
		// Because the dialog is modal, this call blocks until the dialog is disposed, so the
		// constructor returns only after the user closes it.
		setVisible(true);
	}


	private JPanel createTimeSourcePanel() {
		JPanel timeSourcePanel = new JPanel();
		timeSourcePanel.add(timeSourceLabel);
		timeSourcePanel.add(timeSourceCB);
		return timeSourcePanel;
	}

	private JPanel createTimeSettingPanel() {
		ClockEditorPanel timeSettingPanel = new ClockEditorPanel();
		return timeSettingPanel;
	}

	private JPanel createButtonsPanel() {
		JPanel buttonPanel = new JPanel();
		closeButton = new JButton("Close");
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);
		return buttonPanel;
	}

	private void init() {
		initTimeSourceComboBox();
	}

	private void initTimeSourceComboBox() {
		if (timeSourceCB == null)
			timeSourceCB = new JComboBox();
		timeSourceCB.addItem(COMPUTER_STRING);
		timeSourceCB.addItem(MLOG_STRING);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Disposing takes the panel out of a displayable hierarchy, which cancels the
		// ClockEditorPanel timer through its removeNotify.
		if(e.getSource() == closeButton) {
			this.dispose();
		}

	}

	/**
	 * Action listener that disposes the dialog it was built with.
	 */
	static final class DisposeListener implements ActionListener
	{
		private final ClockEditorDialog dialog;

		DisposeListener(ClockEditorDialog dialog) 
		{ this.dialog = dialog; }

		public void actionPerformed(ActionEvent ev) 
		{ dialog.dispose(); }
	}
}
