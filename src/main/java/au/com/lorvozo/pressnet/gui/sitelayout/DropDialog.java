/*
 * A modal dialog lets the user tick which of the candidate site layout components to place, using
 * a two-column grid of check boxes under a fixed help text. showDialog resets the shared result,
 * builds a new dialog, shows it and returns whatever the Ok handler stored in the static
 * selectedValues.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DropDialog extends JDialog
{
	private static final String USER_DOC = "Select which data points of the system/plant you would like to represent on the Site Layout";

	private JCheckBox[] checkBoxes;

	private static DropDialog dialog = null;

	private SiteLayoutComponent[] slComponents;

	/**
	 * This static result is shared between an instance's Ok handler and showDialog. Because
	 * showDialog is synchronized, a second caller cannot start a dialog and reset this result
	 * while the first is still waiting.
	 */
	private static SiteLayoutComponent[] selectedValues = null;

	/**
	 * Blocks until the modal dialog is hidden, then returns the ticked components in list order.
	 * If the dialog is closed without Ok, it returns null.
	 */
	public static synchronized SiteLayoutComponent[] showDialog(Frame owner, SiteLayoutComponent[] possibles)
	{
		// Reset first, so a dialog closed without Ok returns null rather than an earlier
		// selection.
		DropDialog.selectedValues = null;
		DropDialog.dialog = new DropDialog(owner, possibles);
		DropDialog.dialog.setLocationRelativeTo(owner);
		// The dialog is modal, so this call blocks until Ok or closing the window hides it.
		DropDialog.dialog.setVisible(true);
		return DropDialog.selectedValues;
	}

	private DropDialog(Frame owner, SiteLayoutComponent[] possibles)
	{
		super(owner, "Select Site Layout Data Points", true);
		JButton ok = new JButton("Ok");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Works in two passes. The first counts the ticked boxes to size the array, and
				// the second copies the matching components in the order of possibles. With
				// nothing ticked the result is an empty array, not null.
				int count = 0;
				for (int i = 0; i < checkBoxes.length; i++)
				{
					if (checkBoxes[i].isSelected())
						count++;
				}
				selectedValues = new SiteLayoutComponent[count];
				int j = 0;
				for (int i = 0; i < checkBoxes.length; i++)
				{
					if (checkBoxes[i].isSelected())
					{
						selectedValues[j] = slComponents[i];
						j++;
					}
				}
				dialog.setVisible(false);
			}
		});
		slComponents = possibles;
		checkBoxes = new JCheckBox[slComponents.length];
		for (int i = 0; i < slComponents.length; i++)
		{
			// Check box i belongs to possibles[i], and the Ok handler relies on this index match.
			checkBoxes[i] = new JCheckBox(slComponents[i].getDescription());
			setFontAndColor(checkBoxes[i]);
		}
		int length = possibles.length;
		// Rows are half the count, rounded up: 5 possibles give 3 rows of 2 columns, and 4 give 2
		// rows.
		if (length % 2 == 1)
			length++;
		length = length / 2;
		JPanel p = new JPanel();
		p.setLayout(new GridLayout(length, 2));
		for (int i = 0; i < checkBoxes.length; i++)
		{
			p.add(checkBoxes[i]);
		}
		JTextArea userDoc = new JTextArea(USER_DOC);
		userDoc.setEditable(false);
		userDoc.setWrapStyleWord(true);
		userDoc.setLineWrap(true);
		userDoc.setRows(3);
		userDoc.setColumns(20);
		Container contentPane = getContentPane();
		contentPane.add(userDoc, BorderLayout.NORTH);
		contentPane.add(p, BorderLayout.CENTER);

		contentPane.add(ok, BorderLayout.SOUTH);
		contentPane.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
		// Sizes the dialog to its contents before showDialog centres it on the owner.
		pack();
	}

	private void setFontAndColor(JComponent component)
	{
		component.setFont(GUIClient.DEFAULT_FONT);
		component.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
		component.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
	}

}
