/*
 * Builds a Swing filter bar that decides which history log entries a HistoryModel shows, through
 * seven category check boxes plus a card combo and a user combo. Each check box change calls the
 * matching watch or ignore method on the model and then changeModelData. Each combo selection
 * narrows the model to one user or card, or widens it back to all of them. The panel also observes
 * the model's ClientLogStore. On every notification it rebuilds the combos on the Swing event
 * thread, and when the argument is null it re-ticks every category.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.log.ClientLogStore;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class HistoryFilterPanel extends JPanel implements Observer 
{
	/**
	 * These two strings are always the first entry of their combo. The listeners compare the
	 * selected item to them with ==, which works because this same constant object is the one
	 * added to the model.
	 */
	final static String ALL_CARDS_STR = "All Cards";
	final static String ALL_USERS_STR = "All Users";

	/**
	 * Receives every filter change; the log store it exposes supplies the combo contents and is
	 * observed for updates.
	 */
	private HistoryModel tableModel;

	private JCheckBox activityCheckBox;
	private JCheckBox alarmsCheckBox;
	private JCheckBox userActivityCheckBox;
	private JCheckBox userChangesCheckBox;
	private JCheckBox userNotesCheckBox;
	private JCheckBox isolateCheckBox;
	private JCheckBox restoreCheckBox;

	private JComboBox userNameCombo;
	private JComboBox cardCombo;

	/**
	 * Kept as a field so ComboBoxUpdater can detach and reattach this same instance while it
	 * rebuilds the combos.
	 */
	private ComboItemListener filterListener;

	/**
	 * Caches for the lazy getters. The constructor must call both getters before it touches any
	 * check box or combo field, because the getters create them.
	 */
	private JPanel filterPanel1;
	private JPanel filterPanel2;


	/**
	 * Create a new HistoryFilterPanel object.
	 */
	public HistoryFilterPanel(HistoryModel pTableModel) 
	{
		tableModel = pTableModel;
		
		// Stacks the check box grid above the combo row, with glue between them taking any spare
		// height.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		add( getFilterPanel1() );
		add( Box.createVerticalGlue() );
		add( getFilterPanel2() );

		setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
		setForeground( GUIClient.DEFAULT_TEXT_COLOR );
		setFont( GUIClient.DEFAULT_FONT );

		CheckBoxListener listener = new CheckBoxListener();
		activityCheckBox.addItemListener( listener );
		alarmsCheckBox.addItemListener( listener );
		userActivityCheckBox.addItemListener( listener );
		userChangesCheckBox.addItemListener( listener );
		userNotesCheckBox.addItemListener( listener );
		isolateCheckBox.addItemListener( listener );
		restoreCheckBox.addItemListener( listener );

		filterListener = new ComboItemListener();
		userNameCombo.addItemListener( filterListener );
		cardCombo.addItemListener( filterListener );

		// The boxes start unticked, so each doClick ticks one, fires a SELECTED event and makes
		// the model watch that category. Listeners are added first so the clicks reach the model,
		// giving seven refreshes.
		activityCheckBox.doClick();
		alarmsCheckBox.doClick();
		userActivityCheckBox.doClick();
		userChangesCheckBox.doClick();
		userNotesCheckBox.doClick();
		isolateCheckBox.doClick();
		restoreCheckBox.doClick();

		// Observation starts last, once every component and listener exists for update to act on.
		tableModel.getClientLogStore().addObserver( this );
	}

	private JPanel getFilterPanel2()
	{
		if(  filterPanel2 == null )
		{
			JPanel panel2 = new JPanel();
			panel2.setLayout( new BoxLayout(panel2, BoxLayout.X_AXIS ) );

			cardCombo = new JComboBox();
			cardCombo.setToolTipText( "Use this to view logs for a particular card" );
			cardCombo.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			cardCombo.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			cardCombo.setFont( GUIClient.DEFAULT_SMALL_FONT );

			panel2.add( cardCombo );
			// This runs before the constructor adds filterListener. The first element added to the
			// empty model becomes the selection, so "All Cards" is selected without firing a
			// filter change. Card numbers are listed in the store's order here; only
			// ComboBoxUpdater sorts them.
			initCardFilter( tableModel.getClientLogStore().getCardNumbers() );
			
			panel2.add( Box.createHorizontalStrut(5) );
			
			userNameCombo = new JComboBox();
			userNameCombo.setToolTipText( "Use this to view logs for a particular user" );
			userNameCombo.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			userNameCombo.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			userNameCombo.setFont( GUIClient.DEFAULT_SMALL_FONT );
			panel2.add( userNameCombo );
			initUserNameFilter( tableModel.getClientLogStore().getStoredUsersAsArray() );

			panel2.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			panel2.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			panel2.setFont( GUIClient.DEFAULT_FONT );
						
			filterPanel2 = new JPanel();		
			filterPanel2.add( panel2 );
			
			filterPanel2.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			filterPanel2.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			filterPanel2.setFont( GUIClient.DEFAULT_FONT );
			// Asks for a fixed 30-pixel height for the combo row inside the vertical BoxLayout.
			filterPanel2.setPreferredSize( new Dimension(0, 30) );
		}
		return filterPanel2;
	}

	private JPanel getFilterPanel1()
	{
		if( filterPanel1 == null )
		{
			filterPanel1 = new JPanel();
			// The label and seven boxes fill 8 of the 9 cells row by row: "View :", Activity,
			// Alarms; User Activity, Isolates, User Changes; Restores, User Notes; the last cell
			// stays empty.
			filterPanel1.setLayout( new GridLayout(3,3) );
			
			JLabel viewLabel = new JLabel( "View :" );
			viewLabel.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			viewLabel.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			viewLabel.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( viewLabel );
			
			activityCheckBox = new JCheckBox( "Activity" );
			activityCheckBox.setToolTipText("Select this to view system activity");
			activityCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			activityCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			activityCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( activityCheckBox );
			
			alarmsCheckBox = new JCheckBox( "Alarms" );
			alarmsCheckBox.setToolTipText("Select this to view historical alarm information");
			alarmsCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			alarmsCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			alarmsCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( alarmsCheckBox );

			userActivityCheckBox = new JCheckBox( "User Activity" );
			userActivityCheckBox.setToolTipText("Select this to view user activity");
			userActivityCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			userActivityCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			userActivityCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( userActivityCheckBox );
			
			isolateCheckBox = new JCheckBox( "Isolates" );
			isolateCheckBox.setToolTipText("Select this to view all isolates");
			isolateCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			isolateCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			isolateCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( isolateCheckBox );
			
			userChangesCheckBox = new JCheckBox( "User Changes" );
			userChangesCheckBox.setToolTipText("Select this to view the changes made by users");
			userChangesCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			userChangesCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			userChangesCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( userChangesCheckBox );
		
			restoreCheckBox = new JCheckBox( "Restores" );
			restoreCheckBox.setToolTipText("Select this to view all alarm and isolate restores");
			restoreCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			restoreCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			restoreCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( restoreCheckBox );
			
			userNotesCheckBox = new JCheckBox( "User Notes" );
			userNotesCheckBox.setToolTipText("Select this to view all notes left by users");
			userNotesCheckBox.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			userNotesCheckBox.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			userNotesCheckBox.setFont( GUIClient.DEFAULT_FONT );
			filterPanel1.add( userNotesCheckBox );

			
			filterPanel1.setBackground( GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR );
			filterPanel1.setForeground( GUIClient.DEFAULT_TEXT_COLOR );
			filterPanel1.setFont( GUIClient.DEFAULT_FONT );
			
		}		
		return filterPanel1;
	}
	
	/**
	 * Each item after the "All Cards" entry is a String, so ComboItemListener parses it back to an
	 * int. The item count is therefore the card count plus one, which ComboBoxUpdater relies on.
	 */
	private void initCardFilter( int[] numbers )
	{
		DefaultComboBoxModel model = (DefaultComboBoxModel) cardCombo.getModel();
		model.addElement( ALL_CARDS_STR );
		for( int i=0; i<numbers.length; i++ )	
			model.addElement( "" + numbers[i] );
	}

	/**
	 * Usernames are added as the objects the store returns, after the "All Users" entry.
	 */
	private void initUserNameFilter( Object[] usernames )
	{
		DefaultComboBoxModel model = (DefaultComboBoxModel) userNameCombo.getModel();
		model.addElement( ALL_USERS_STR);
		for( int i=0; i<usernames.length; i++ )	
			model.addElement( usernames[i] );
	}


	
	/**
	 * Rebuilds the user and card combos from the log store, detaching the
	 * filter listener meanwhile so the rebuild fires no filter changes.
	 */
	class ComboBoxUpdater implements Runnable
	{
		public void run() 
		{
			// The new user list is read and the old selection saved before the combo is cleared.
			Object [] storedUsers = tableModel.getClientLogStore().getStoredUsersAsArray();
			Object selectedUser = userNameCombo.getSelectedItem();
			userNameCombo.removeItemListener( filterListener );
			userNameCombo.removeAllItems();
			initUserNameFilter( storedUsers );
			// JComboBox will not select an item missing from a non-editable list. In that case the
			// selection stays on the just-added "All Users" entry, which the next check detects.
			userNameCombo.setSelectedItem( selectedUser );
			// A user no longer in the store cannot be shown, so the filter follows the combo back
			// to all users.
			if( selectedUser != null && !selectedUser.equals( userNameCombo.getSelectedItem() ) )
			{
				tableModel.watchAllUsersLogs();
				tableModel.changeModelData();
			}
			userNameCombo.addItemListener( filterListener );
			
			// Cards are rebuilt only when the count changes. For example, 4 items ("All Cards"
			// plus 3 cards) against a store holding 3 cards is skipped, while a fourth stored card
			// makes 3 differ from 4 and triggers the rebuild.
			if( cardCombo.getItemCount()-1 != tableModel.getClientLogStore().getCardNumbers().length )
			{
				Object selectedCard = cardCombo.getSelectedItem();
				cardCombo.removeItemListener( filterListener );
				cardCombo.removeAllItems();
				int[] numbers = tableModel.getClientLogStore().getCardNumbers();                                                                                         
				// Sorting puts the rebuilt card list in ascending numeric order.
				Arrays.sort( numbers );
				initCardFilter( numbers );
				// The old selection is a String and the rebuilt items are new Strings. JComboBox
				// matches by equals, so the same card number is found again.
				cardCombo.setSelectedItem( selectedCard );
				// As for users, a card no longer in the store sends the filter back to all cards.
				if( selectedCard != null && !selectedCard.equals( cardCombo.getSelectedItem() ) )
				{
					tableModel.watchAllCards();
					tableModel.changeModelData();
				}
				cardCombo.revalidate();
				cardCombo.addItemListener( filterListener );				
			}
		}
	}

	/**
	 * Notifications may come from any thread, so all Swing work is queued with invokeLater. The
	 * combos are rebuilt before the check boxes are re-ticked, because invokeLater runs tasks in
	 * queue order.
	 */
	public void update( Observable obs, Object arg ) 
	{
		if( obs instanceof ClientLogStore  )
		{
			SwingUtilities.invokeLater( new ComboBoxUpdater() );
			if( arg == null  )	
			{
				SwingUtilities.invokeLater( new Runnable()
				{
					public void run()
					{
						// Only unticked boxes are clicked, since doClick toggles and would untick
						// a selected one. Each click fires the listener and its own model refresh.
						if( !activityCheckBox.isSelected() )
							activityCheckBox.doClick();
						
						if( !alarmsCheckBox.isSelected() )
							alarmsCheckBox.doClick();
						
						if( !userActivityCheckBox.isSelected() )
							userActivityCheckBox.doClick();
						
						if( !userChangesCheckBox.isSelected() )
							userChangesCheckBox.doClick();
						
						if( !userNotesCheckBox.isSelected() )
							userNotesCheckBox.doClick();
						
						if( !isolateCheckBox.isSelected() )
							isolateCheckBox.doClick();
						
						if( !restoreCheckBox.isSelected() )
							restoreCheckBox.doClick();
						
					}
				});
			}
		} 
	}


	/**
	 * One shared listener serves all seven boxes. It finds the box by identity and calls its watch
	 * method when ticked or its ignore method when unticked. For example, User Changes maps to
	 * settings logs, User Notes to comment logs and User Activity to user access logs.
	 */
	class CheckBoxListener implements ItemListener
	{
		public void itemStateChanged( ItemEvent event )	
		{
			ItemSelectable changedItem = (ItemSelectable) event.getItemSelectable();
			boolean selected = (event.getStateChange() == ItemEvent.SELECTED);

			if( changedItem == activityCheckBox )
			{
				if( selected )
				    tableModel.watchSysActivityLogs();
				else
				    tableModel.ignoreSysActivityLogs();				
			}
			else if( changedItem == alarmsCheckBox )
			{
				if( selected )
				    tableModel.watchAlarmLogs();
				else
				    tableModel.ignoreAlarmLogs();
			}
			else if( changedItem == userActivityCheckBox )
			{
				if( selected )
				    tableModel.watchUserAccessLogs();
				else
				    tableModel.ignoreUserAccessLogs();
			}
			else if( changedItem == userChangesCheckBox  )
			{
				if( selected )
				    tableModel.watchSettingsLogs();
				else
				    tableModel.ignoreSettingsLogs();
			}
			else if( changedItem == userNotesCheckBox )
			{
				if( selected )
				    tableModel.watchCommentLogs();
				else
				    tableModel.ignoreCommentLogs();
			}
			else if( changedItem == restoreCheckBox )
			{
				if( selected )
				    tableModel.watchRestoreLogs();
				else
				    tableModel.ignoreRestoreLogs();
			}
			else if( changedItem == isolateCheckBox )
			{
				if( selected )
				    tableModel.watchIsolateLogs();
				else
				    tableModel.ignoreIsolateLogs();
			}

			// The refresh runs on every box change, including events from a box not matched above.
			tableModel.changeModelData();	
		}
	}


	class ComboItemListener implements ItemListener
	{
		public void itemStateChanged( ItemEvent event )	
		{
			// A selection change fires DESELECTED for the old item and SELECTED for the new one,
			// so acting only on SELECTED applies each change once.
			if( event.getStateChange() == ItemEvent.SELECTED )
			{
				Object item = event.getSource();
				if( item == userNameCombo  )	
				{
					// For a JComboBox this array holds the single selected item, or nothing when
					// the combo is empty. If it is empty, the loop is skipped and an empty array
					// is passed on.
					Object[] filterUserNames = userNameCombo.getSelectedObjects();

					for( int i=0; i<filterUserNames.length; i++ )
					{
						if( filterUserNames[i] == ALL_USERS_STR )
						{
							tableModel.watchAllUsersLogs();
							tableModel.changeModelData();	
							return;
						}
					}	
					
					tableModel.watchTheseUsersLogs( filterUserNames );
					tableModel.changeModelData();	
				}
				else if( item == cardCombo )
				{
					Object value = cardCombo.getSelectedItem();
					// Choosing "17", for example, is not the "All Cards" constant, so it is parsed
					// to 17 and passed to watchCard. A null selection from an empty combo skips
					// the parse but still refreshes.
					if( value == ALL_CARDS_STR )
						tableModel.watchAllCards();
					else
					{
						String cardNo = (String)value;
						if( cardNo != null )
							tableModel.watchCard( Integer.parseInt(cardNo) );
					}
					tableModel.changeModelData();	
				}
			}
		}
	}
}
