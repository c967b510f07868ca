package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.SysConCard;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * This class determines the best icon and text to represent a probes current state.
 *
 */
public class SysConProbeStatusCellRenderer extends JLabel implements TableCellRenderer {

	/**
	 * Create a new renderer that will show the elements alarm state.
	 */
	public SysConProbeStatusCellRenderer() {
		super();

		setFont(GUIClient.DEFAULT_FONT);
		setForeground(Color.black);
		setBackground(Color.white);
	}

	/**
	 * Returns the component used for drawing the cell. This method is used to
	 * configure the renderer appropriately before drawing.
	 * 
	 * @param table the JTable that is asking the renderer to draw
	 * @param value the active element of the cell to be rendered
	 * @param isSelected true if the cell is to be rendered with the selection
	 *            highlighted; otherwise false
	 * @param hasFocus if true, render cell appropriately
	 * @param row the row index of the cell being drawn
	 * @param column the column index of the cell being drawn
	 * @return the component used for drawing the cell
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// value must be an ActiveElement; any other type throws ClassCastException, and null
		// throws at getChannel.
		ActiveElement ae = (ActiveElement) value;

		SysConCard syscon = (SysConCard) ae.getChannel().getCardChannelSet().getCard();

		int channelNumber = ae.getChannel().getChannelNumber();

		// Only probe channels are shown.
		if (ae.getChannel().getChannelType() != 0) {
			// Only channels of type 0 show a status; others render blank.
			setIcon(null);
			setText("");
		} else {
			int channelState = syscon.getPrioritizedChannelState(channelNumber);
			int alarmStatus = syscon.getAlarmState(channelNumber, ae.getAENumber());

			// The element is not in use.
			if (alarmStatus == 5) {
				setIcon(PNIcon.NOT_USED_ICON);
				setText(SysConStatusStringLibrary.CHANNEL_NOT_USED);
			} else {
				// Channel states 0, 5 and 7 defer to the element's alarm status; every other state
				// sets the cell from the channel alone.
				switch (channelState) {
				case 0:
				case 5:
				case 7:
					switch (alarmStatus) {
					case 0:
						setIcon(PNIcon.OK_ICON);
						setText("Okay. ");
						break;

					case 1:
					case 2:
					case 6:
					case 7:
						// Alarm codes 1, 2, 6 and 7 show as live alarms only in state 0, as
						// acknowledged in state 7, and as okay in state 5.
						if (channelState == 0) {
							setIcon(PNIcon.ALARM_ICON_ANIMATED);

							// Set the text
							switch (alarmStatus) {
							case 1:
								setText("Low Temp Alarm");
								break;
							case 2:
								setText("High Temp Alarm");
								break;
							case 6:
								setText("X Input Alarm");
								break;
							case 7:
								setText("Z Input Alarm");
								break;
							}
						} else if (channelState == 7) {
							setIcon(PNIcon.ALARM_ACK_ICON);
							setText("Acknowledged Alarm.");
						} else {
							// The channel state hides the element alarm.
							setIcon(PNIcon.OK_ICON);
							setText("Okay. ");
						}
						break;

					case 3:
						setIcon(PNIcon.NO_SENSOR_ICON);
						setText("No Sensor. ");
						break;

					case 4:
						setIcon(PNIcon.READ_OUT_ONLY_ICON);
						setText(SysConStatusStringLibrary.CHANNEL_READ_ONLY);
						break;

					// Other alarm codes change neither the icon nor the text.
					default:
						break;
					}
					break;

				case 1:
					setIcon(PNIcon.DEFROST_ICON);
					setText("Defrosting.");
					break;

				case 2:
					setIcon(PNIcon.DRAIN_ICON);
					setText("Draining");
					break;

				case 3:
					setIcon(PNIcon.ISOLATED_ICON_ANIMATED);
					setText("Isolated. ");
					break;

				case 4:
					setIcon(PNIcon.NOT_USED_ICON);
					setText(SysConStatusStringLibrary.CHANNEL_NOT_USED);
					break;

				case 6:
					setIcon(PNIcon.READ_OUT_ONLY_ICON);
					setText(SysConStatusStringLibrary.CHANNEL_READ_ONLY);
					break;

				// Unknown channel states blank the cell.
				default:
					setIcon(null);
					setText("");
					break;
				}
			}
		}
		return this;
	}

}
