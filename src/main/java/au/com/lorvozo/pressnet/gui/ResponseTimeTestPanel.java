/*
 * Measures the link response time of the currently selected site: Start Test runs a SwingWorker
 * that sends NUM_TESTS test messages one after another, times each and shows their average in the
 * result label. While the worker runs the button is disabled and a please-wait dialog is shown,
 * closed from the worker's finished callback.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.pnc.LinkSpeedTestMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.sw_zoo.message.MessageException;

/** Testing the response time of the selected store.
 * 
 * The test panel consists of a test button, a label and
 * a label to display the last result.
 * 
 */
public class ResponseTimeTestPanel
	extends JPanel
	implements ActionListener
{
	/**
	 * USER_DOC embeds these values when the class is initialised, so changing them later would not
	 * alter the displayed text.
	 */
	private static int NUM_TESTS = 3;
	private static int TEST_FREQ = 4;	
	
	private static final String USER_DOC = 
		"Conducting this test will send test messages to the in store computer "+
		"to determine the response time of the communications link.  "+
		"Hitting the \"Start Test\" button will send "+NUM_TESTS+" test messages at an "+
		"interval of "+TEST_FREQ+" seconds.  Each message is timed and the average "+
		"response time will be displayed after the completion of the last test.\n\n"+
		"For a modem link response time should be 0.5 to 0.7 seconds.";
	
	private JButton testButton;
	private JLabel resultLabel;
	private JLabel result;
	private JTextArea userDoc; 
	
	/**
	 * At most two fraction digits in the default locale, so an average of 0.6333 seconds shows as
	 * 0.63.
	 */
	private NumberFormat numberFormat = NumberFormat.getInstance();	

	/** Create the panel 
	 */
	public ResponseTimeTestPanel() 
	{
		super();		
		
		numberFormat.setMaximumFractionDigits(2);
		
		JPanel modePanel = new JPanel();
		JPanel buttonPanel = new JPanel();
				
		resultLabel = new JLabel("Response Time in seconds");		
		result = new JLabel("???");
		
		testButton = new JButton("Start Test");		
		testButton.addActionListener(this);
				
		JPanel panel = new JPanel();
		panel.setBackground(Color.white);
		panel.add(resultLabel);
		panel.add(result);
			
		
		userDoc = new JTextArea(USER_DOC);
		userDoc.setEditable(false);
		userDoc.setWrapStyleWord(true);
		userDoc.setLineWrap(true);
		userDoc.setRows(3);
		userDoc.setColumns(20);
		
		modePanel.setBackground(Color.white);
		modePanel.setLayout(new BoxLayout(modePanel, BoxLayout.Y_AXIS));
		modePanel.add(panel);
		modePanel.add(testButton);
		modePanel.add(userDoc);
		modePanel.add(Box.createVerticalGlue());			
		
		JButton doneButton = new JButton(new DisposeWindowAction());
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(doneButton);		
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(modePanel);
		add(Box.createVerticalGlue());
		add(buttonPanel);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) 
	{
		if ( event.getSource() == testButton )
		{
			performTest();
		}		
	}	
	
	private void performTest()
	{
		// Disabled so a second test cannot start while one runs; construct re-enables it before
		// returning.
		testButton.setEnabled(false);		
		
		final PleaseWaitDialog pleaseWait = PleaseWaitDialog.buildPleaseWaitDialog(SwingUtilities.getWindowAncestor(testButton), true, "Performing Speed Tests");
		
		// The worker is started before show() so the tests run while the dialog is up.
		new SwingWorker()
		{
			public Object construct()
			{
				
				try
				{					
					double[] responseTimes = new double[NUM_TESTS];
					boolean failed = false;
					
					for (int i=0; i<responseTimes.length; i++)
					{
						// A new message is built for each test, on the session of whichever site
						// is current at that moment.
						LinkSpeedTestMessage msg  = new LinkSpeedTestMessage(SiteSwitch.getCurrentSite().getMessageSession());
					
						// Only the send call is timed; elapsed milliseconds become seconds, so 650
						// ms gives 0.65.
						long startTime = System.currentTimeMillis();
						msg.send();
						
						// state 2 means the message got a response
						if ( msg.getState() == 2 )
						{					
							responseTimes[i] = (System.currentTimeMillis() - startTime)/1000.0;
							// The pause also follows the last message, so a full run takes at
							// least NUM_TESTS times TEST_FREQ seconds, 12 with the current values.
							Thread.sleep(TEST_FREQ * 1000);
						}
						else
						{
							// The first message without a response ends the run and no average is
							// shown, even when earlier messages succeeded.
							result.setText("Error");
							failed = true;
							break;
						}					
					}
					
					if ( !failed )
					{
						double sum=0.0;
						
						for (int i=0; i<responseTimes.length; i++)
						{
							sum += responseTimes[i];
						}
						
						// With no failure every slot was filled, so the average covers all
						// NUM_TESTS times: 0.6, 0.5 and 0.7 give 1.8 / 3 = 0.6.
						double avg = sum / responseTimes.length;				
						result.setText(numberFormat.format(avg));
					}
				}
				catch (MessageException me)
				{
					result.setText("Error");
				}			
				catch (InterruptedException ie)
				{
					result.setText("Error");
				}
				catch (Exception e)
				{
					result.setText("Error");
				}
				
				// Every exception is caught above, so the button is re-enabled on every path.
				testButton.setEnabled(true);
				
				return null;
			}
			
			//Runs on the event-dispatching thread, so never before show() below.
			public void finished()
			{
				pleaseWait.hide();
			}
		}.start();
		
		pleaseWait.show();
	}	
}
