/*
 * A panel that puts a check box with no text on the left and a label in the remaining width, so
 * the text and its icon belong to the label. Action listeners and the action command go to the
 * check box, and text and the label icon go to the label. The background, foreground and font
 * setters pass their value to both children as well as the panel.
 */
package au.com.lorvozo.utils.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JLabeledCheckBox extends JPanel {

	protected JCheckBox checkBox;
	protected JLabel label;

	/**
	 * Every constructor leaves the check-box icon null, so the look and feel draws its usual box
	 * until setCheckBoxIcon replaces it.
	 */
	public JLabeledCheckBox() {
		init(null, null, null, false);
	}

	public JLabeledCheckBox(Icon textIcon) {
		init(null, null, textIcon, false);
	}

	public JLabeledCheckBox(Icon textIcon, boolean selected) {
		init(null, null, textIcon, selected);
	}

	public JLabeledCheckBox(String text, Icon textIcon) {
		init(text, null, textIcon, false);
	}

	public JLabeledCheckBox(String text, Icon textIcon, boolean selected) {
		init(text, null, textIcon, selected);
	}

	protected void init(String text, Icon checkBoxIcon, Icon textIcon, boolean selected) {
		// Called from the constructors, so the children exist only once construction reaches this
		// point.
		checkBox = new JCheckBox(checkBoxIcon, selected);

		label = new JLabel(text);
		label.setIcon(textIcon);

		setLayout(new BorderLayout());
		add(checkBox, BorderLayout.WEST);
		add(label, BorderLayout.CENTER);
	}

	public void setTextIcon(Icon textIcon) {
		label.setIcon(textIcon);
	}

	public Icon getTextIcon() {
		return label.getIcon();
	}

	public void setCheckBoxIcon(Icon checkBoxIcon) {
		checkBox.setIcon(checkBoxIcon);
	}

	public Icon getCheckBoxIcon() {
		return checkBox.getIcon();
	}

	public void setText(String text) {
		label.setText(text);
	}

	public String getText() {
		return label.getText();
	}

	/**
	 * The null checks matter because JPanel's constructor installs the look-and-feel colours and
	 * font through these overrides before init has created checkBox and label.
	 */
	public void setBackground(Color c) {
		if (checkBox != null) {
			checkBox.setBackground(c);
		}
		if (label != null) {
			label.setBackground(c);
		}
		super.setBackground(c);
	}

	public void setFont(Font f) {
		if (label != null) {
			label.setFont(f);
		}
		super.setFont(f);
	}

	public void setForeground(Color c) {
		if (checkBox != null) {
			checkBox.setForeground(c);
		}
		if (label != null) {
			label.setForeground(c);
		}
		super.setForeground(c);
	}

	/**
	 * Only the check box has listeners, so clicking the label neither toggles it nor fires events.
	 */
	public void addActionListener(ActionListener listener) {
		checkBox.addActionListener(listener);
	}

	public void removeActionListener(ActionListener listener) {
		checkBox.removeActionListener(listener);
	}

	public void setActionCommand(String actionCommand) {
		checkBox.setActionCommand(actionCommand);
	}

	public String getActionCommand() {
		return checkBox.getActionCommand();
	}

}
