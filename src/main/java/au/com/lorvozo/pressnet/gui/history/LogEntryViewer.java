/*
 * Shows one history log entry in its own window: date, user, action and card in a two-by-two grid,
 * the comment in a scrolled text area below, then a Close button. Each field is built by its own
 * inner panel, with a bold caption above plain data, in black on white. The card and action panels
 * reuse the history table's renderers, so card text and action colour look the same as in the
 * table. Both the Close button and the window's close box dispose the frame.
 */
package au.com.lorvozo.pressnet.gui.history;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This is a window which shows more information about a log entry than is avaliable in
 * the table for the logs.
 *
 */
public class LogEntryViewer extends JFrame 
{
	private static final Color BACKGROUND = Color.white;
	private static final Color DATA_BACKGROUND = Color.white;
	private static final Color FOREGROUND = Color.black;
	private static final Font LABEL_FONT = new Font("Monospace", Font.BOLD, 14);
	private static final Font DATA_FONT = new Font("Monospace", Font.PLAIN, 12);
	
	private JButton closeButton;
	
	public LogEntryViewer(Date date, String user, Integer card, Integer action, String comment)
	{
		JPanel mainPanel = new JPanel();
		JPanel controlsPanel = new JPanel();
		JPanel commentsPanel = new JPanel();
		// The date is formatted here with the same HistoryDateFormatter the table's date column
		// uses, so DateDisplay only receives text.
		DateDisplay dateDisplay = new DateDisplay(HistoryDateFormatter.format(date));
		UserDisplay userDisplay = new UserDisplay(user);
		CardDisplay cardDisplay = new CardDisplay(card);
		ActionDisplay actionDisplay = new ActionDisplay(action);
		CommentDisplay commentsDisplay = new CommentDisplay(comment);
		
		// Grid cells fill row by row, so the add order below puts date and user on top and action
		// and card underneath, with 5 pixel gaps each way.
		controlsPanel.setLayout(new GridLayout(2, 2, 5, 5));
		controlsPanel.setBackground(BACKGROUND);
		controlsPanel.add(dateDisplay);
		controlsPanel.add(userDisplay);
		controlsPanel.add(actionDisplay);
		controlsPanel.add(cardDisplay);
		
		closeButton = new JButton("Close");
		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// dispose releases the window rather than just hiding it.
				dispose();
			}
		});
		commentsPanel.add(closeButton);
		commentsPanel.setBackground(BACKGROUND);
		
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.add(controlsPanel);
		mainPanel.add(commentsDisplay);
		// BoxLayout offsets children whose alignments differ, so the comment block is centred like
		// the other panels in the column.
		commentsDisplay.setAlignmentX(Component.CENTER_ALIGNMENT);
		mainPanel.add(commentsPanel);

		getContentPane().add(mainPanel);
		
		// A JFrame only hides itself on close by default, so this makes the title-bar close
		// dispose it as well.
		addWindowListener(
			new WindowAdapter()
			{
			    public void windowClosing(WindowEvent e)
			    {
			    	dispose();
			    }
			}
			);

		
	}
	
	/**
	 * A caption above a three-row, word-wrapped text area inside a scroll pane, so a long comment
	 * scrolls instead of growing the window.
	 */
	class CommentDisplay extends JPanel
	{
		public CommentDisplay(String comment)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			setBackground(BACKGROUND);
			
			JLabel label = new JLabel("Comment");
			// Left alignment on the label, text area and scroll pane keeps them flush with each
			// other in the vertical BoxLayout.
			label.setAlignmentX(Component.LEFT_ALIGNMENT);
			label.setBackground(BACKGROUND);
			label.setForeground(FOREGROUND);
			label.setFont(LABEL_FONT);
			label.setOpaque(true);
	
			add(label);
			
			JTextArea jta = new JTextArea(comment);
			jta.setRows(3);
			jta.setWrapStyleWord(true);
			jta.setLineWrap(true);
			jta.setBackground(DATA_BACKGROUND);
			jta.setForeground(FOREGROUND);
			jta.setFont(DATA_FONT);
			// Disabling the area stops the user editing the comment; the look and feel may draw
			// the text in its disabled colour.
			jta.setEnabled(false);
			jta.setAlignmentX(Component.LEFT_ALIGNMENT);
			
			JScrollPane jsp = new JScrollPane(jta);
			jsp.setAlignmentX(Component.LEFT_ALIGNMENT);
			add(jsp);
		}
	}
	
	/**
	 * Shows the action's colour marker, as drawn in the table, beside a short sentence explaining
	 * the action code.
	 */
	class ActionDisplay extends JPanel
	{
		public ActionDisplay(Integer action)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			setBackground(BACKGROUND);
			
			// We set up a sub panel because we want to display a colored box describing the type
			// of action (same as in the log table) as well as the text of the action.
			JPanel subPanel = new JPanel();
			subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.X_AXIS));
			subPanel.setBackground(BACKGROUND);
			
			JLabel label = new JLabel("Action");
			label.setAlignmentX(Component.LEFT_ALIGNMENT);
			label.setBackground(BACKGROUND);
			label.setForeground(FOREGROUND);
			label.setFont(LABEL_FONT);
			label.setOpaque(true);
	
			add(label);
			
			// Display the coloured event marker
			HistoryTableEventCellRenderer eventRenderer = new HistoryTableEventCellRenderer();
			eventRenderer.setEvent(action);
			// Five spaces give the label a width so its background shows as a small coloured
			// block; with no text it would take no space.
			eventRenderer.setText("     ");
			subPanel.add(eventRenderer);
			
			// Display the name of the type of event
			JTextArea jta = new JTextArea(1, 10);
			jta.setEnabled(false);
			jta.setWrapStyleWord(true);
			jta.setLineWrap(true);
			jta.setBackground(DATA_BACKGROUND);
			jta.setForeground(FOREGROUND);
			// Only codes 0 to 4 get a sentence; any other code, such as 6 or 7, leaves the area
			// empty. Switching on the Integer unboxes it, so action must not be null.
			switch(action)
			{
			case 0:
				jta.insert("Indicates a setting change was made.", 0);
				break;

			case 1:
				jta.insert("Login/logout event by a user", 0);
				break;

			case 2:
				jta.insert("This log entry indicates that the card entered or left an alarm state.", 0);
				break;
				
			case 3:
				jta.insert("A commented entered by a user of the system.", 0);
				break;

			case 4:
				jta.insert("Important information on system activity", 0);
				break;

			}
			
			
			JScrollPane jsp = new JScrollPane(jta);
			subPanel.add(jsp);
			
			jsp.setAlignmentX(Component.LEFT_ALIGNMENT);
			subPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			add(subPanel);

		}
		
	}
	class CardDisplay extends JPanel
	{
		/**
		 * The card renderer is used here as a plain label, so its 0 to 100 rule still applies:
		 * card 42 shows 42 and card -1 shows N/A.
		 */
		public CardDisplay(Integer card)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			setBackground(BACKGROUND);
			
			JLabel label = new JLabel("Card");
			label.setBackground(BACKGROUND);
			label.setForeground(FOREGROUND);
			label.setFont(LABEL_FONT);
			label.setOpaque(true);
	
			add(label);
			
			HistoryTableCardCellRenderer cardRenderer = new HistoryTableCardCellRenderer();
			cardRenderer.setCardNumber(card);
			cardRenderer.setBackground(DATA_BACKGROUND);
			cardRenderer.setForeground(FOREGROUND);
			cardRenderer.setFont(DATA_FONT);
			
			add(cardRenderer);


		}
		
	}

	class UserDisplay extends JPanel
	{
		public UserDisplay(String user)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			setBackground(BACKGROUND);
			
			JLabel label = new JLabel("User");
			// Concatenating with an empty string turns a null user into the text null instead of
			// throwing.
			JLabel dateText = new JLabel(""+user);

			label.setBackground(BACKGROUND);
			label.setForeground(FOREGROUND);
			label.setFont(LABEL_FONT);
			label.setOpaque(true);
			dateText.setBackground(DATA_BACKGROUND);
			dateText.setForeground(FOREGROUND);
			dateText.setFont(DATA_FONT);
			dateText.setOpaque(true);
			
			add(label);
			add(dateText);

		}
		
	}

	
	class DateDisplay extends JPanel
	{
		public DateDisplay(String date)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			setBackground(BACKGROUND);
			
			JLabel label = new JLabel("Date");
			// The same concatenation shows null as text if no date string is given.
			JLabel dateText = new JLabel(""+date);

			label.setBackground(BACKGROUND);
			label.setForeground(FOREGROUND);
			label.setFont(LABEL_FONT);
			label.setOpaque(true);
			dateText.setBackground(DATA_BACKGROUND);
			dateText.setForeground(FOREGROUND);
			dateText.setFont(DATA_FONT);
			dateText.setOpaque(true);
			
			add(label);
			add(dateText);

		}
		
	}

}
