/*
 * Swing panel that shows every time-zone ID the JVM reports, sorted alphabetically, in a combo box
 * next to two labels; JPanel's default flow layout places them in the order they are added.
 */
package au.com.lorvozo.pressnet.timeconfig;

import java.util.Arrays;
import java.util.TimeZone;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClientTimeConfigPanel extends JPanel {

  private JLabel                  timeZoneLabel;
  private JComboBox<String>				timeZonesCombo;
  private JLabel                  newTimeLabel;
  
  private String[] zones = TimeZone.getAvailableIDs();

  public ClientTimeConfigPanel() {
    // Sorting in place before the combo box is built makes the list appear in alphabetical order.
    Arrays.sort( zones );
    timeZoneLabel = new JLabel("Select time zone");
    newTimeLabel = new JLabel("Updated time");
    timeZonesCombo = new JComboBox<>(zones);
    add( timeZoneLabel );
    add( newTimeLabel );
    add( timeZonesCombo );
 }
}
