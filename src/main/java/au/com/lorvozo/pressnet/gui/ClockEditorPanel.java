/*
 * Shows the computer clock in a DateTimeComponent and advances it once a second from a daemon
 * java.util.Timer, without rereading the system time. The timer starts in the constructor, is
 * cancelled in removeNotify and is restarted in addNotify, so the clock ticks only while the panel
 * is in a displayable hierarchy. Error display needs calls in this order: initErrorMsg, then
 * setError, then showErrors, which closes the HTML text and shows either the clock or the error
 * label.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.ClockCardDateTimeSetting;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClockEditorPanel extends JPanel  {

	public static final String CLOCK_LABEL_TEXT = "Computer Clock Time : ";
	public static final long DELAY = 1000L;
	public static final long PERIOD = 1000L;

	private JPanel clockPanel = null;
	private JLabel clockLabel = null;
	private DateTimeComponent datetimeComp = null;
	private JPanel infoPanel = null;
	private JLabel errorLabel = null;
	private JLabel generalLabel = null;
	private Timer timer = null;
	private JButton setBtnSelect = null;
	private JPanel selectPanel = null;
	private JLabel selectLabel = null;
	private JCheckBox selectCheckBox = null;

	private boolean error = false;
	private StringBuffer errorMsg = new StringBuffer();

	public static final String GENERAL_MESSAGE = "The showed time is from the computer you running Pressnet";

	/**
	 * The actual time of computer
	 */
	private synchronized void setClock(Calendar time) {
		datetimeComp.setDate(time);
	}

	/**
	 * Returns the component's own Calendar, refreshed from the editor. The timer thread changes
	 * that same instance in place before setClock writes it back, and both methods lock on this
	 * panel.
	 */
	public synchronized Calendar getClock() {
		return datetimeComp.getDate();
	}


	public ClockEditorPanel() {
		super();
		init();
	}

	public void init() {
		buildComponents();
		initTimer();
	}

	public void initTimer() {
		// The timer thread is a daemon, so a running timer does not keep the JVM alive. schedule
		// uses fixed delay, so a late tick is not caught up.
		timer = new Timer(true);
		timer.schedule(new UpdateTime(), DELAY, PERIOD);
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The constructor has already started a timer, so the first addNotify adds none. After
		// removeNotify sets it to null, a new Timer and a fresh UpdateTime are created here.
		if (timer == null) {
			initTimer();
		}
	}

	@Override
	public void removeNotify() {
		if (timer != null) {
			timer.cancel();
			// A cancelled Timer cannot be scheduled again, so the field is set to null to let
			// addNotify build a new one.
			timer = null;
		}
		super.removeNotify();
	}

	private void buildComponents() {

		clockLabel = new JLabel(CLOCK_LABEL_TEXT);
		datetimeComp = new DateTimeComponent();

		clockPanel = new JPanel();
		clockPanel.add(clockLabel);
		clockPanel.add(datetimeComp);

		infoPanel = new JPanel();
		errorLabel = new JLabel();
		errorLabel.setForeground(Color.RED);
		generalLabel = new JLabel(GENERAL_MESSAGE);
		generalLabel.setForeground(Color.BLUE);
		infoPanel.add(generalLabel);
		infoPanel.add(errorLabel);

		Box fBox = Box.createVerticalBox();

		fBox.add(Box.createVerticalStrut(12));
		fBox.add(clockPanel);
		fBox.add(infoPanel);
		fBox.add(Box.createVerticalStrut(72));		
		
		Box row = Box.createHorizontalBox();
		
		row.add(Box.createHorizontalStrut(12));
		row.add(fBox);
		row.add(Box.createHorizontalStrut(72));
		this.add(row);
	}

	public void enableTimeSetting(boolean bel) {
		datetimeComp.setEnabled(false);
	}

	// Advances the shown clock by one second per tick; every 180th tick is skipped
	public final class UpdateTime extends TimerTask {

		public static final int THREE_MINUTES = 180;
		private int count = THREE_MINUTES;

		public void run() {
			// Trace: count starts at 180, and runs 1 to 180 step it down to 0, each adding a
			// second. Run 181 finds 0, resets count to 180 and adds nothing.
			if (count > 0) {
				count--;
			} else {
				count = THREE_MINUTES;
				return;
			}

			Calendar time = getClock();
			time.add(Calendar.SECOND, 1);
			setClock(time);
		}
	}


	public void initErrorMsg() {
		error = false;
		errorMsg.delete(0, errorMsg.length());
		errorMsg.append("<html>");
	}

	public void setError(boolean e) {
		this.error = e;
	}

	public boolean isError() {
		return error;
	}

	public void showErrors() {
		if (error) {
			errorMsg.append("Unable to read clock information from this card at the moment. <br>" +
			"But will try to read again in three minutes automatically");
		}
		errorMsg.append("</html>");
		if (error) {
			//when error, the clock panel should be invisible
			clockPanel.setVisible(false);
			generalLabel.setVisible(false);
			errorLabel.setVisible(true);

			errorLabel.setText(errorMsg.toString());
		}
		else {
			clockPanel.setVisible(true);
			generalLabel.setVisible(true);
			errorLabel.setVisible(false);

			errorLabel.setText("");
		}
	}



	public void setValue(Date currentTime)
	{
	}

	public void setValue(ClockCardDateTimeSetting newTime) {
	}

	public void addSetTimeActionListener(ActionListener listener) {
	}
}
