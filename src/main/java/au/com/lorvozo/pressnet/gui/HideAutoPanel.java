/*
 * Shows a checkbox with Save and Close buttons that let the user turn on the global hide-auto
 * switch in Globals, then close the supplied parent window. The buttons and the checkbox all
 * report to actionPerformed, which tells them apart by event source. Ticking the checkbox alone
 * changes nothing until a button is pressed. The switch is only ever set to true here, never
 * cleared.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The panel for the user to choose whether the History and SiteTree are hidden in View Mode
 *
 */
public class HideAutoPanel extends JPanel implements ActionListener{
	/**
	 * Window disposed once the choice is saved or the panel is closed.
	 */
	Window parent;
	private JButton closeButton, saveButton;
	private JCheckBox hideAutoCheckBox;

	public HideAutoPanel(Window f) {
		parent = f;
		BorderLayout borderLayout = new BorderLayout();
		this.setLayout(borderLayout);
		JLabel label = new JLabel("if you want to hide the History and SiteTree in View Mode, please choose");
		label.setForeground(Color.black);

		closeButton = new JButton("Close");
		closeButton.addActionListener(this);

		saveButton = new JButton("Save");
		saveButton.addActionListener(this);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBackground(Color.LIGHT_GRAY);
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(saveButton);
		buttonPanel.add(closeButton);

		hideAutoCheckBox = new JCheckBox("Hide log history and SiteTree in View Mode");
		hideAutoCheckBox.addActionListener(this);

		add(label, BorderLayout.NORTH);
		add(hideAutoCheckBox, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		boolean ok = true;
		int from = 0;

		if (e.getSource() == saveButton) {
				// Save with the box ticked sets the switch, confirms and closes; with it unticked
				// it only shows a hint and leaves the window open.
				if (hideAutoCheckBox.isSelected()) {
					Globals.setHideAutoSwitch(true);
					JOptionPane.showMessageDialog(null,
							"You have choose the Hide Auto successfully ", "",
							JOptionPane.INFORMATION_MESSAGE);
					parent.dispose();
				} else {
					JOptionPane
							.showMessageDialog(
									null,
									"if you want to choose the Hide Auto, Click the Check Box ",
									"", JOptionPane.INFORMATION_MESSAGE);
				}

		} else if (e.getSource() == closeButton) {
			// Closing with the box ticked asks first: Yes sets the switch and closes, No keeps the
			// window open. With the box unticked, Close disposes at once.
			if (hideAutoCheckBox.isSelected()) {
				if (JOptionPane.showConfirmDialog(null,
						"Do you want to choose the Hide Auto?",
						"Unsaved changes", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					Globals.setHideAutoSwitch(true);
					ok = save(ok);
					if (ok) {
						parent.dispose();
					}
				}

			} else {
				parent.dispose();
			}

		}

	}

	/**
	 * Returns its argument unchanged, so ok stays true and the Yes branch always disposes.
	 */
	private boolean save(boolean ok) {
		if (ok)
			return true;
		else
			return false;
	}

}
