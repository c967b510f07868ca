/*
 * Shows one rack channel of a multi-rack card as a vertical stack: a title, suction and discharge
 * readings side by side, and progress bars for fans and compressors. initGUI creates the formatter
 * and the three inner panels, whose constructors place the outer reading labels and assign the bar
 * fields. Only then does it call updateComponent and lay out the stack. updateComponent finds the
 * card on the calling thread, then queues all widget changes on the Swing event thread. There the
 * reading getters and bar updaters each read one card attribute, or fall back to a placeholder
 * when the card is null.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class 
MultiRackRackChannelComponent extends
MultiRackChannelComponent
{
	private static final String DEFAULT_TITLE = "Rack Channel";
	private static final String NO_READING = "---";
	private JLabel label;
	private JPanel suctionDischargePanel;
	private JPanel fansPanel;
	private JPanel compressorsPanel;
	/**
	 * Shared with SuctionAndDischargePanel, which places these labels; updateComponent only
	 * changes their text.
	 */
	private JLabel suctionReading = new JLabel(NO_READING);
	private JLabel dischargeReading = new JLabel(NO_READING);
	private JProgressBar fansBar;
	private JProgressBar compressorsBar;
	/**
	 * Created in initGUI before updateComponent runs, because both reading getters format with it.
	 */
	private NumberFormat numFormat;
	
	
	public MultiRackRackChannelComponent(int cardNumber, int channelSetNum, int channelnum)
	{
		this.componentData.cardNumber = cardNumber;
		this.componentData.channelSetNumber = channelSetNum;
		this.componentData.channelNumber = channelnum;
		this.componentData.classType = 107;
		initGUI();
	}
	
	public MultiRackRackChannelComponent(SLComponentDataV2 componentData)
	{
		this.componentData = componentData;
		initGUI();
	}
	
	private void 
	initGUI()
	{
		this.numFormat = NumberFormat.getInstance();
		// At most one fraction digit and no grouping, so 1234.56 formats as 1234.6 (with the
		// default locale's decimal separator).
		this.numFormat.setMaximumFractionDigits(1);
		this.numFormat.setGroupingUsed(false);
		
		this.label = new JLabel(DEFAULT_TITLE + (this.componentData.channelNumber + 1));

		this.suctionDischargePanel = new SuctionAndDischargePanel();
		this.fansPanel  =new FansPanel();
		this.compressorsPanel = new CompressorsPanel();

		// The panels must exist first: their constructors assign fansBar and compressorsBar, which
		// the queued refresh writes to.
		this.updateComponent();
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.add(this.label);
		this.label.setAlignmentX(Component.CENTER_ALIGNMENT);
		this.add(Box.createRigidArea(new Dimension(1,0)));
		this.add(this.suctionDischargePanel);
		this.add(this.fansPanel);
		this.add(this.compressorsPanel);
		this.updateComponentFont();
	}

	
	protected void
	updateComponent()
	{
		Card tempCard = null;
		
		Site currentSite = SiteSwitch.getCurrentSite();
		if(currentSite != null){
			tempCard = currentSite.getRemoteSiteElement().getCardHandler().
				getCardNumbered(this.componentData.cardNumber);
			// Any card that is not a MultiRackCard is handled like a missing one.
			if(tempCard != null && tempCard instanceof MultiRackCard)
			{
				this.card = (MultiRackCard) tempCard;
				this.setOnline();
			}else
			{
				this.card = null;
				this.setOffline();
			}

			// The card lookup runs on the caller's thread, but every label, bar and bounds change
			// is deferred to the event thread. Because of this, the task reads this.card as it is
			// when the task runs, not when it was queued.
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					MultiRackRackChannelComponent.this.label.setText(MultiRackRackChannelComponent.this.getDesc());
					MultiRackRackChannelComponent.this.label.setIcon(MultiRackRackChannelComponent.this.getAlarmIcon());
					MultiRackRackChannelComponent.this.suctionReading.setText(MultiRackRackChannelComponent.this.
																				getSuctionReading());
					MultiRackRackChannelComponent.this.dischargeReading.setText(MultiRackRackChannelComponent.this.
	
																				getDischargeReading());
					MultiRackRackChannelComponent.this.updateFansBar();
					MultiRackRackChannelComponent.this.updateCompressorsBar();
					// The bounds use the minimum size computed after the new texts and bar values
					// are in place.
					Dimension d = MultiRackRackChannelComponent.this.getMinimumSize();	
					MultiRackRackChannelComponent.this.setBounds(MultiRackRackChannelComponent.this.getXPosition(), 
								MultiRackRackChannelComponent.this.getYPosition(), 
								(int) d.getWidth(), 
								(int) d.getHeight());
					MultiRackRackChannelComponent.this.repaint();
				}
			});
		}
	}

	public String
	getDescription()
	{
		return this.getDesc();
	}
	
	private String
	getDesc()
	{
		if(this.card != null)
		{
			Object channelText =(Object)this.card.getTranslatedValue(
										this.componentData.channelSetNumber, 
										this.componentData.channelNumber, 
										0,  
										1, 
										24);
			if(channelText == null)
			{
				return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
			}else if(channelText instanceof String)
			{
				return (String) channelText;
			}else
			{
				return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
			}
		}else
		{
			return DEFAULT_TITLE + (this.componentData.channelNumber + 1);
		}
	}
	
	public String
	getSuctionReading()
	{
		if(this.card == null)
			return NO_READING;
		String suctionName = (String) this.card.getTranslatedValue(this.componentData.channelSetNumber,
																	this.componentData.channelNumber,
																	0,
																	1,
																	64);
		// A missing name, or the name "Not Used", hides the reading even when a value exists.
		if(suctionName == null || suctionName.equals("Not Used"))
			return NO_READING;
		Object obj = this.card.getTranslatedValue(this.componentData.channelSetNumber,
												this.componentData.channelNumber,
												0,
												1,
												291);
		// The unit comes from attribute 8 with all indices zero, so every channel of the card
		// shows the same unit text.
		String unit =(String) this.card.getTranslatedValue(0,0,
														 0,0,8);
		if(obj != null)
		{
			Double d = (Double) obj;
			// The values -1000 and -2000 are shown as "err" and "err/SC" instead of numbers. Any
			// other value, such as 12.34, becomes "12.3" followed by a space and the unit.
			if(d.doubleValue() == -1000)
			{
				return "err";
			}
			if(d.doubleValue() == -2000)
			{
				return "err/SC";
			}
			String numString = this.numFormat.format(d.doubleValue());
			return numString +" "+unit;
		}
		return NO_READING;
	}

	public String
	getDischargeReading()
	{
		if(this.card == null)
			return NO_READING;
		// Works like getSuctionReading but uses the discharge name and value attributes; the same
		// error texts and unit apply.
		String dischargeName = (String) this.card.getTranslatedValue(this.componentData.channelSetNumber,
																	this.componentData.channelNumber,
																	0,
																	1,
																	240);
		if(dischargeName == null || dischargeName.equals("Not Used"))
			return NO_READING;
		Object obj = this.card.getTranslatedValue(this.componentData.channelSetNumber,
												this.componentData.channelNumber,
												0,
												1,
												292);
		String unit =(String) this.card.getTranslatedValue(0,0,
														 0,0,8);
		if(obj != null)
		{
			Double d = (Double) obj;
			if(d.doubleValue() == -1000)
			{
				return "err";
			}
			if(d.doubleValue() == -2000)
			{
				return "err/SC";
			}
			String numString = this.numFormat.format(d.doubleValue());
			return numString +" "+unit;
		}
		return NO_READING;
	
	}

	public void
	updateFansBar()
	{
		// With no card, the bar drops to zero.
		if(this.card == null)
		{
			this.fansBar.setValue(0);
		}else
		{
			Object obj = this.card.getTranslatedValue(this.componentData.channelSetNumber,
												this.componentData.channelNumber,
												0,
												1,
												309);
			if(obj != null)
			{
				Double d = (Double) obj;
				// intValue truncates, so 57.9 shows as 57; the bar's model keeps the value within
				// its 0 to 100 range.
				this.fansBar.setValue(d.intValue());
			}else
			{
				// A missing value empties the bar instead of keeping the last reading.
				this.fansBar.setValue(0);
			}
		}
	}

	public void
	updateCompressorsBar()
	{
		// Same as updateFansBar, but reads the compressor attribute and writes to the compressors
		// bar.
		if(this.card == null)
		{
			this.compressorsBar.setValue(0);
		}else
		{
			Object obj = this.card.getTranslatedValue(this.componentData.channelSetNumber,
												this.componentData.channelNumber,
												0,
												1,
												310);
			if(obj != null)
			{
				Double d = (Double) obj;
				this.compressorsBar.setValue(d.intValue());
			}else
			{
				this.compressorsBar.setValue(0);
			}
		}
	}
	
	/**
	 * Puts the outer suctionReading and dischargeReading labels under their captions, with a
	 * 7-pixel gap between the two columns.
	 */
	class
	SuctionAndDischargePanel extends
	JPanel
	{
		private JPanel suctionPanel;
		private JPanel dischargePanel;
		
		SuctionAndDischargePanel()
		{
			this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			this.suctionPanel=new JPanel();
			suctionPanel.setLayout(new BoxLayout(suctionPanel,BoxLayout.Y_AXIS));
			JLabel suction =new JLabel("Suction");
			suctionPanel.add(suction);
			suctionPanel.add(suctionReading);
			dischargePanel =new JPanel();
			dischargePanel.setLayout(new BoxLayout(dischargePanel,BoxLayout.Y_AXIS));
			JLabel discharge =new JLabel("Discharge");	
			dischargePanel.add(discharge);
			dischargePanel.add(dischargeReading);
			this.add(suctionPanel);
			this.add(Box.createRigidArea(new Dimension(7,0)));
			this.add(dischargePanel);
		}
	}

	class
	FansPanel extends
	JPanel
	{
		FansPanel()
		{
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.add(new JLabel("Fans"));
			// Assigns the outer fansBar field, which stays null until this panel is built.
			fansBar = new JProgressBar(0,100);
			fansBar.setValue(0);
			fansBar.setStringPainted(true);
			fansBar.setBorderPainted(false);
			this.add(fansBar);
		}
	}
	
	class
	CompressorsPanel extends
	JPanel
	{
		CompressorsPanel()
		{
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.add(new JLabel("Comps"));
			// Assigns the outer compressorsBar field, which stays null until this panel is built.
			compressorsBar = new JProgressBar(0,100);
			compressorsBar.setValue(0);
			compressorsBar.setStringPainted(true);
			compressorsBar.setBorderPainted(false);
			this.add(compressorsBar);
		}
	}

}
