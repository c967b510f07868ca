/*
 * A list cell renderer that draws a ReadingListElement as its description with a state icon in the
 * centre and its reading on the right. The int constants are the icon types that
 * ReadingListElement stores, and each one maps to an icon. One panel is reused for every cell, so
 * each call resets the text, icon and colours.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.images.PNIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Renders a reading list element with its state icon.
 */
public class ReadingsCellRenderer extends JPanel implements ListCellRenderer {
	/**
	 * Icon type codes stored in ReadingListElement.iconType; each must stay distinct for the
	 * switch in getListCellRendererComponent.
	 */
	public static final int ALARM = 0;
	public static final int OK = 1;
	public static final int ISOLATED = 2;
	public static final int NOT_USED = 3;
	public static final int DEFROST = 4;
	public static final int DRAIN = 5;
	public static final int FAN_DELAY = 6;
	public static final int READ_OUT_ONLY = 7;
	public static final int NO_ICON = 8;
	public static final int NO_SENSOR = 9;
	public static final int ALARM_ACKNOWLEDGED = 10;
	
	private JLabel descriptionLabel;
    private JLabel readingsLabel;

	public ReadingsCellRenderer() {
		super();
		setLayout(new BorderLayout());

		descriptionLabel = new JLabel();
		readingsLabel = new JLabel();

        descriptionLabel.setFont(ReadingsWindow.FONT);
        readingsLabel.setFont(ReadingsWindow.FONT);

		add(descriptionLabel, BorderLayout.CENTER);		
		add(readingsLabel, BorderLayout.EAST);
	}
	
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		Color background;
		Color foreground;

		// selected cells are rendered with inverted colours
		if (isSelected) {
			background = Color.black;
			foreground = Color.white;
		} else {
			background = Color.white;
			foreground = Color.black;
		} 
		// Every list value must be a ReadingListElement; any other item throws ClassCastException.
		ReadingListElement el = (ReadingListElement)value;
		// The trailing space separates the description from the reading.
		descriptionLabel.setText(el.getDescription() + " ");
		descriptionLabel.setForeground(foreground);
		// Each known code sets the icon explicitly, including null for NO_ICON, because the reused
		// label would otherwise keep the previous cell's icon. An unknown code leaves that
		// previous icon in place.
		switch (el.getIconType()) {
			case DRAIN : descriptionLabel.setIcon(PNIcon.DRAIN_ICON);
						break;
			case ALARM_ACKNOWLEDGED : 
						descriptionLabel.setIcon(PNIcon.ALARM_ACK_ICON);
						break;
			case ALARM : 
						descriptionLabel.setIcon(PNIcon.ALARM_ICON_ANIMATED);
						break;
			case NOT_USED : 
						descriptionLabel.setIcon(PNIcon.NOT_USED_ICON);
						break;
			case READ_OUT_ONLY : 
						descriptionLabel.setIcon(PNIcon.READ_OUT_ONLY_ICON);
						break;
			case DEFROST : 
						descriptionLabel.setIcon(PNIcon.DEFROST_ICON);
						break;
			case ISOLATED : 
						descriptionLabel.setIcon(PNIcon.ISOLATED_ICON_ANIMATED);
						break;
			case OK : 
						descriptionLabel.setIcon(PNIcon.OK_ICON);
						break;
			case FAN_DELAY : 
						descriptionLabel.setIcon(PNIcon.FAN_DELAY_ICON);
						break;
			case NO_ICON : 
						descriptionLabel.setIcon(null);
						break;
			case NO_SENSOR :
						descriptionLabel.setIcon(PNIcon.NO_SENSOR_ICON);
						break;
		}
		readingsLabel.setText(el.getReading());
		readingsLabel.setForeground(foreground);

		setBackground(background);
		setForeground(foreground);
		return this;
	}
}
