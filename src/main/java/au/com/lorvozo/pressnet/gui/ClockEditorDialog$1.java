package au.com.lorvozo.pressnet.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClockEditorDialog$1 implements ActionListener
{
	private final ClockEditorDialog dialog;

	ClockEditorDialog$1(ClockEditorDialog dialog) 
	{ this.dialog = dialog; }

	/**
	 * Disposes the dialog passed in, whatever the source of the event.
	 */
	public void actionPerformed(ActionEvent ev) 
	{ dialog.dispose(); }
}
