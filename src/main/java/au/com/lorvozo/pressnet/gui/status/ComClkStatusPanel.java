/*
 * Shows a card's clock and lets a user at level 4 send a new date and time to the card.
 * Construction builds the widgets, reads the clock from card memory (attribute 6 properties, then
 * a ReadMemoryMessage, then a translated ClockCardDateTimeSetting), starts a one-second timer and
 * copies the display into six editable text fields. Each timer tick advances the displayed clock
 * locally, and every 181st tick reads the card again instead. The Set button validates the fields
 * and calls updateTime on a worker thread while a modal wait dialog blocks the event thread. The
 * timer and the user-level observer start in init and addNotify, and stop in removeNotify.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.ClockEditorPanel;
import au.com.lorvozo.pressnet.gui.DateTimeComponent;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.ClockCardDateTimeSetting;
import au.com.lorvozo.pressnet.model.ComClkCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * Observes UserLevelMonitor to switch editing on and off, and handles its own Set button.
 */
public class ComClkStatusPanel 
extends JPanel
implements Observer, ActionListener {

  private static final Category logCat = Category.getInstance(ComClkStatusPanel.class.getName());

  public static final String SET_BUTTON_TEXT = "Set";
  public static final String CLOCK_LABEL_TEXT = "ComClk Card Clock Time : ";
  public static final String DATE_SET_LABEL_TEXT = "Date Set : ";
  public static final String TIME_SET_LABEL_TEXT = "TIME Set : ";
  public static final String DAY_LABEL_TEXT = "Day";
  public static final String MONTH_LABEL_TEXT = "Month";
  public static final String YEAR_LABEL_TEXT = "Year";
  public static final String HOUR_LABEL_TEXT = "Hour";
  public static final String MINUTES_LABEL_TEXT = "Minutes";
  public static final String SECOND_LABEL_TEXT = "Second";

  /**
   * These fields hold the month one-based (1 to 12), and they are parsed only when Set is pressed.
   */
  private JTextField day_textField, month_textField, year_textField, hour_textField, minutes_textField, second_textField;
  private JLabel dateSettingLabel = null;
  private JLabel timeSettingLabel = null;
  private JLabel dayLabel = null;
  private JLabel monthLabel = null;
  private JLabel yearLabel = null;
  private JLabel hourLabel = null;
  private JLabel minutesLabel = null;
  private JLabel secondLabel = null;
  private JPanel dateSettingPanel = null;

  /**
   * These three helpers lock the panel instance, so calls from the timer thread and from the event
   * thread run one at a time.
   */
  private synchronized void setClock(Calendar c){
    datetimeCompOne.setDate(c);
  }
  /**
   * Returns the shared date field, filled in from the text fields, so every call hands back the
   * same Calendar object.
   */
  private synchronized Calendar getClockFromSetting() {
	Calendar c = getTimeFromSetting();
	return c;
  }
  private synchronized Calendar getClock() {
    Calendar c = datetimeCompOne.getDate();
    return c;
  }

  /**
   * The first tick comes one second after scheduling and then one tick each second; UpdateTime
   * counts these ticks, so 180 of them make its three minutes.
   */
  public static final long DELAY = 1000L;   // 1 second
  public static final long PERIOD = 1000L;  // 1 second
  private JDialog parentContainer;

  /** The main display panel */
  private JPanel mainPanel = null;

  /** The subpanel with editor in it */
  private ClockEditorPanel clockEditorPanel = null;
  /** The subpanel with clock display inside */
  private JPanel clockPanel = null;
  /** Label for current date setting */
  private JLabel clockLabel = null;
  /** The real time display component */
  private DateTimeComponent datetimeCompOne = null;
  /** The set button to update card */
  private JButton setBtn = null;

  /** Panel for showing error strings etc */
  private JPanel infoPanel = null;
  /** The error label */
  private JLabel errorLabel = null;


    /** Constructor */
  public ComClkStatusPanel(JDialog parentContainer, Card card) {
    // The card must be stored before init, because setValues reads it straight away.
    this.parentContainer = parentContainer;
    this.card = card;
    init();
  }

  /**
   * The widgets must exist before setValues writes the display component and before showTimer
   * reads it and fills the text fields.
   */
  public void init(){
    buildComponents();
    setValues();
    initTimer();
    showTimer();
    UserLevelMonitor.getInstance().addObserver(this);
  }

  /**
   * Each call starts a new Timer thread, so callers only call it when no timer is running.
   */
  public void initTimer() {
        timer = new Timer();
        timer.schedule(new ComClkStatusPanel.UpdateTime(), DELAY,  PERIOD);
  }

  /**
   * init already started a timer, so the first attach skips this; after removeNotify, attaching
   * again restarts the ticking and observing, and reapplies a user level that may have changed
   * while detached.
   */
  public void addNotify() {
    super.addNotify();
    if (timer == null) {
      initTimer();
      UserLevelMonitor.getInstance().addObserver(this);
      updateTimeSettingComponents();
    }
  }

  /**
   * Cancelling here stops a detached panel from ticking and drops the monitor's reference to it.
   */
  public void removeNotify() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    UserLevelMonitor.getInstance().deleteObserver(this);
    super.removeNotify();
  }
      
  public void showTimer(){
      Calendar showTime = getClock();
    String day_show = String.valueOf(showTime.get(Calendar.DAY_OF_MONTH));
    // Calendar.MONTH counts from zero, so March (2) is shown as "3".
    String month_show = String.valueOf(showTime.get(Calendar.MONTH) + 1);
    String year_show = String.valueOf(showTime.get(Calendar.YEAR));
    String hour_show = String.valueOf(showTime.get(Calendar.HOUR_OF_DAY));
    String minutes_show = String.valueOf(showTime.get(Calendar.MINUTE));
    // The seconds field shows the display value plus three, so 10 seconds becomes "13".
    String second_show = String.valueOf(showTime.get(Calendar.SECOND) + 3);


    day_textField.setText(day_show);
    day_textField.setHorizontalAlignment(JTextField.RIGHT);
    month_textField.setText(month_show);
    month_textField.setHorizontalAlignment(JTextField.RIGHT);
    year_textField.setText(year_show);
    year_textField.setHorizontalAlignment(JTextField.RIGHT);
    hour_textField.setText(hour_show);
    hour_textField.setHorizontalAlignment(JTextField.RIGHT);
    minutes_textField.setText(minutes_show);
    minutes_textField.setHorizontalAlignment(JTextField.RIGHT);
    second_textField.setText(second_show);
    second_textField.setHorizontalAlignment(JTextField.RIGHT);

  }

  /**
   * A blank or non-numeric field throws NumberFormatException. The month is made zero-based again
   * (field 3 becomes 2). The shared date object is overwritten, and set() leaves its milliseconds
   * as they were.
   */
  public Calendar getTimeFromSetting(){

      int day_setting = Integer.valueOf(day_textField.getText()).intValue();
      int month_setting = Integer.valueOf(month_textField.getText()).intValue()-1;
      int year_setting = Integer.valueOf(year_textField.getText()).intValue();
      int hour_setting = Integer.valueOf(hour_textField.getText()).intValue();
      int minutes_setting = Integer.valueOf(minutes_textField.getText()).intValue();
      int second_setting = Integer.valueOf(second_textField.getText()).intValue();
    date.set(year_setting, month_setting, day_setting, hour_setting, minutes_setting, second_setting);

    return  date;
  }
   
  /**
   * Returns true when the time is acceptable. Seconds and minutes up to 60 and hours up to 24
   * pass, so 25 hours returns false. The result is also kept in timeErrorSetting.
   */
  public boolean timeSettingCheck(){
    int hour_check = Integer.valueOf(hour_textField.getText()).intValue();
    int minutes_check = Integer.valueOf(minutes_textField.getText()).intValue();
    int second_check = Integer.valueOf(second_textField.getText()).intValue();
    if ( second_check > 60 || minutes_check > 60 || hour_check > 24 ){
      timeErrorSetting = false;
    }else{
      timeErrorSetting = true;
    }
    return timeErrorSetting;
  }
             
  /**
   * The field is made zero-based before the test, so 13 becomes 12 and fails, and 12 becomes 11
   * and passes.
   */
  public boolean monthSettingCheck(){
    int month_check = Integer.valueOf(month_textField.getText()).intValue()-1;
    if(month_check >= 12){
	System.out.println("month" + month_check);
      monthErrorSetting = false;
    }else{
      monthErrorSetting = true;
    }
  return monthErrorSetting;
  }
             
  /**
   * Compares the day with the month length, using the one-based month. February allows 29 when the
   * year divides by 4: 2024 gives 0 and allows 29, while 2023 gives 3 and allows 28. A month
   * outside 1 to 12 matches no branch, so the value left by the previous call is returned.
   */
  public boolean daySettingCheck(){
	int day_check = Integer.valueOf(day_textField.getText()).intValue();
      int month_check = Integer.valueOf(month_textField.getText()).intValue();
	int year_check = Integer.valueOf(year_textField.getText()).intValue() % 4;
	if(month_check == 1){
		if (day_check > 31){
		  dayErrorSetting = false;
		}else{
		  dayErrorSetting = true;
		}
	}else if(month_check == 2){
		if (year_check == 0 && day_check > 29){
		  dayErrorSetting = false;
		}else if(year_check != 0 && day_check > 28){
		  dayErrorSetting = false;
		}else{
		    dayErrorSetting = true;
	      }
	}
	if(month_check == 3){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 4){
          if (day_check > 30){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 5){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 6){
          if (day_check > 30){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 7){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 8){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 9){
          if (day_check > 30){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 10){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 11){
          if (day_check > 30){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	if(month_check == 12){
          if (day_check > 31){
              dayErrorSetting = false;
          }else{
              dayErrorSetting = true;
          }
      }
	return dayErrorSetting;
  }
        
  /** Construct the components */
  private void buildComponents() {
    setLayout( new BorderLayout() );

    mainPanel = new JPanel();
    clockEditorPanel = new ClockEditorPanel();
    clockLabel = new JLabel(CLOCK_LABEL_TEXT);
    datetimeCompOne = new DateTimeComponent();
    setBtn = new JButton(SET_BUTTON_TEXT);
    // The Set button is handled by this panel's actionPerformed.
    setBtn.addActionListener(this);

    mainPanel.setBorder(new TitledBorder(new EtchedBorder(),"Date & Time"));

    clockPanel = new JPanel();
    clockPanel.add(clockLabel);
    clockPanel.add(datetimeCompOne);
    clockPanel.add(setBtn);

    infoPanel = new JPanel();
    errorLabel = new JLabel();
    errorLabel.setForeground(Color.RED);
    infoPanel.add(errorLabel);
    
    dateSettingLabel = new JLabel(DATE_SET_LABEL_TEXT);
    dayLabel = new JLabel(DAY_LABEL_TEXT);
    monthLabel = new JLabel(MONTH_LABEL_TEXT);
    yearLabel = new JLabel(YEAR_LABEL_TEXT);
    timeSettingLabel = new JLabel(TIME_SET_LABEL_TEXT);
    hourLabel = new JLabel(HOUR_LABEL_TEXT);
    minutesLabel = new JLabel(MINUTES_LABEL_TEXT);
    secondLabel = new JLabel(SECOND_LABEL_TEXT);

    day_textField = new JTextField();
    month_textField = new JTextField();
    year_textField = new JTextField();
    hour_textField = new JTextField();
    minutes_textField = new JTextField();
    second_textField = new JTextField();
    
    dateSettingPanel = new JPanel();
    // Two rows of eight cells. The first row holds the date label, three field and label pairs,
    // and the Set button. The second row holds the time label and three field and label pairs.
    dateSettingPanel.setLayout(new GridLayout(2,8));
    dateSettingPanel.add( dateSettingLabel );
    dateSettingPanel.add( day_textField );
    dateSettingPanel.add( dayLabel);
    dateSettingPanel.add( month_textField );
    dateSettingPanel.add( monthLabel);
    dateSettingPanel.add( year_textField );
    dateSettingPanel.add( yearLabel);
    // A Swing component has only one parent, so adding the Set button here moves it out of
    // clockPanel.
    dateSettingPanel.add( setBtn);
    
    dateSettingPanel.add( timeSettingLabel );
    dateSettingPanel.add( hour_textField );
    dateSettingPanel.add( hourLabel);
    dateSettingPanel.add( minutes_textField );
    dateSettingPanel.add( minutesLabel);
    dateSettingPanel.add( second_textField );
    dateSettingPanel.add( secondLabel);
    
    Box vbox = Box.createVerticalBox();
    vbox.add(Box.createVerticalStrut(12));
    vbox.add( clockEditorPanel );
    vbox.add( clockPanel );
    vbox.add (infoPanel);
    vbox.add( dateSettingPanel );
    vbox.add(Box.createVerticalStrut(72));

    Box hbox = Box.createHorizontalBox();
    hbox.add(Box.createHorizontalStrut(12));
    hbox.add(vbox);
    hbox.add(Box.createHorizontalStrut(72));

    mainPanel.add(hbox);
    add(mainPanel, BorderLayout.CENTER );

    // Applies the current user level once the button and the display component exist.
    updateTimeSettingComponents();
  }
          
  /** For authority checking, if the user has no sufficient
   * authority, cannot do the Date & Time setting.
   */
  public void enableTimeSetting(boolean enabled) {
    //enable or disable the Set button and the clock time-field
    setBtn.setEnabled(enabled);
    // Only the button and the display component are toggled; the six text fields stay editable at
    // every level.
    datetimeCompOne.setEnabled(enabled);
  }
  
  /**
   * Runs on whichever thread calls it, including the timer thread for periodic rereads. The error
   * flag and message are reset first, so each read reports only its own outcome.
   */
  private void setValues() {
    int address = 0;
    int bytes = 0;
    int cardNumber = 0;
    int mode = 0;

    error = false;
    errorMsg.delete(0, errorMsg.length());
    errorMsg.append("<html>");

    int [] propertiesArray = null;
    try {
      // Attribute 6 gives the memory address [0], the byte count [1], the mode [2] and the
      // translation algorithm [4].
      propertiesArray = card.getByteArrayCard().getAttributeProperties(6);
    } catch (UnknownAttributeException e) {
      error = true;
      logCat.debug("Cann't find the attribute (C_DATE) -  6", e);
      errorMsg.append("Unable to read clock information from this card at the moment. <br>But will try to read again in three minutes automatically");
      errorMsg.append("</html>");
      showErrors();
      // An unknown attribute leaves the display component untouched and shows only the retry
      // message.
      return;
    }
    address = propertiesArray[0];
    bytes = propertiesArray[1];
    cardNumber = card.getCardNumber();
    mode = propertiesArray[2];

    try {
      ReadMemoryMessage request = new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
      request.setCardNumber(cardNumber);
      request.setMemoryAddress(address);
      request.setNumBytes(bytes);
      request.setMode(mode);
      request.send();

      // State 2 counts as a successful read; any other state takes the error path.
      if (request.getState() == 2) {
        TranslationRequest translator = new TranslationRequest(0);
        translator.reset();
        translator.setAlgorithm(propertiesArray[4]);
        translator.setBytes(request.getBytesRead());
        Translator.getInstance().translate(translator);
        // The cast assumes the algorithm from the card's properties yields a
        // ClockCardDateTimeSetting.
        setting = (ClockCardDateTimeSetting)translator.getObject();
      } else {
        error = true;
      }
    } catch (MessageException e) {
      logCat.error("Error, unable to send read request to server.", e);
      error = true;
    }
    if (!error) {
      datetimeCompOne.setValue(setting);
    } else {
      errorMsg.append("Unable to read clock information from this card at the moment. <br>But will try to read again in three minutes automatically");
    }
    errorMsg.append("</html>");
    showErrors();
  }
  
  private void showErrors() {
    // While an error is shown, the clock panel is hidden and the red label carries the HTML
    // message.
    if (error) {
      clockPanel.setVisible(false);
      errorLabel.setVisible(true);
      errorLabel.setText(errorMsg.toString());
    } else {
      clockPanel.setVisible(true);
      errorLabel.setVisible(false);
      errorLabel.setText("");
    }
  }
      
  // =========================================== Observer Specials ============
  public void update(Observable source, Object what) {
    // Only user-level changes are acted on; other observables are ignored.
    if (source instanceof UserLevelMonitor) {
      updateTimeSettingComponents();
    }
  }
  
  private void updateTimeSettingComponents() {
    // Level 4 is the only level that enables setting the time.
    if (UserLevelMonitor.getInstance().getUserLevel() == 4) {
      enableTimeSetting(true);
    } else {
      enableTimeSetting(false);
    }
  }

  /**
   * Runs on the event thread. The worker reads and validates the fields off that thread, and the
   * modal wait dialog holds this method until finished() disposes it. worker.get() then returns
   * the Boolean from construct().
   */
  public void actionPerformed(ActionEvent ae){

    if (ae.getSource() == setBtn) {
      final PleaseWaitDialog waiter = new PleaseWaitDialog(parentContainer, true, "Setting time");
      SwingWorker worker = new SwingWorker() {
       public Object construct() {
         try {
           // The short pause gives the modal dialog time to appear before the work starts.
           Thread.sleep(200);  // allows the waiter to come up if needbe.
         } catch (Exception e) {
         }
      	 boolean result = false;
      	 try {
     	 boolean isTimeOk = timeSettingCheck();
      	 boolean isMonthOk = monthSettingCheck();
      	 boolean isDayOk = daySettingCheck();
      	 // All three checks run before the test, so each one records its own flag. Any
      	 // NumberFormatException from a blank or non-numeric field makes the result false.
      	 if (isTimeOk && isMonthOk && isDayOk ){
      	result = ((ComClkCard)card).updateTime(getClockFromSetting());
      	 }
      	 } catch (NumberFormatException e) {
      	   result = false;
      	 }
	  return new Boolean(result);
       }

       public void finished() {
	waiter.dispose();
       }
      };
    worker.start();
    waiter.setVisible(true);    // blocks until it finishes or is disposed
    boolean success = ((Boolean)worker.get()).booleanValue();
    if (!success) {
	  JOptionPane.showMessageDialog(null,
	    		"Could not set time on this card right now, Please input the right time or date, try again later",
	    		"Pressnet Error",
	    		JOptionPane.ERROR_MESSAGE);
        // After a failure, the card is read again so the display shows what the card really holds.
        setValues();
    } else {
	  JOptionPane.showMessageDialog(null,
	    		"Successfully setting time on this card ",
	    		"Pressnet Time",
	    		JOptionPane.INFORMATION_MESSAGE);
    }
  }

  } // end of actionPerformed

  /**
   * Sends the display component's value rather than the text fields, with no range checks.
   */
  private class SetTimeAction implements ActionListener {

    public void actionPerformed(ActionEvent ae) {
      final PleaseWaitDialog waiter = new PleaseWaitDialog(parentContainer, true, "Setting time");
      SwingWorker worker = new SwingWorker() {

       public Object construct() {
         try {
           Thread.sleep(200);  // allows the waiter to come up if needbe.
         } catch (Exception e) {
         }
	 return new Boolean(((ComClkCard)card).updateTime(getClock()));
       }

       public void finished() {
        waiter.dispose();
       }

    };
    worker.start();
    waiter.setVisible(true);    // blocks until it finishes or is disposed
    boolean success = ((Boolean)worker.get()).booleanValue();
    if (!success) {
      JOptionPane.showMessageDialog(null,
								"Could not set time on this card right now, try again later",
								"Pressnet Error",
								JOptionPane.ERROR_MESSAGE);
      setValues();
    } else {
      JOptionPane.showMessageDialog(null,
									"Successfully setting time on this card ",
									"Pressnet Time",
									JOptionPane.INFORMATION_MESSAGE);
    }
   }
  } // end of SetTimeAction
    
    /**
     * Starts at 180 and moves the displayed clock on one second per tick while counting down. On
     * the tick after count reaches 0, it reads the card instead and resets, so a full cycle is 180
     * advances plus one reread, or 181 ticks.
     */
    public final class UpdateTime extends TimerTask {
        private int count = THREE_MINUTES;
        public static final int THREE_MINUTES = 3 * 60;
        
        public void run() {
            if(count <= 0) {
                // it is three minutes, so try to get the time from the card..
                setValues();
                count = THREE_MINUTES;    // reset
            } else {
                count--;
                // Reading, adding and writing back are three separate locked calls.
                Calendar clockValue = getClock();
                clockValue.add(Calendar.SECOND, 1);
                setClock(clockValue);
            }
        }
    }
    
    /**
     * Reused by getTimeFromSetting on every call rather than created fresh each time.
     */
    private Calendar date = Calendar.getInstance();

    private ClockCardDateTimeSetting setting = null;

    /**
     * True means valid. These keep the result of the most recent check.
     */
    private boolean timeErrorSetting = true;
    private boolean monthErrorSetting = true;
    private boolean dayErrorSetting = true;    
    private boolean dateErrorSetting = true;
    private Card card = null;
    /** The timer for us to simulate the clicking */
    private Timer timer = null;
    /** Flag to say if there was an error geting a valid clock response */
    private boolean error = false;
    /** Error msg to display */
    private StringBuffer errorMsg = new StringBuffer();
 
}
