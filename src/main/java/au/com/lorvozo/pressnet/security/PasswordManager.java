/*
 * Swing panel for editing the user table of a password file: each row holds a username, a masked
 * password and an access level, which is either one of the five base levels or a special level
 * tied to a cards access config. Buttons route through actionPerformed into local save, on-site
 * upload or on-site download, and every save first rebuilds the password file and the config user
 * lists from the table rows in savePasswordTable. On the store side, Save writes locally and then
 * silently pushes to the site; on the stage side, on-site transfer has its own buttons. The table
 * model, the access-level combo box and the optional CardsAccessConfiguration are shared by these
 * paths.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.utils.gui.action.DisposeWindowAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

/**
 * Class allows dialogs to be created to add and delete users and change levels
 */
public class PasswordManager extends JPanel implements ActionListener
{
	private static final Category logCat = Category.getInstance(PasswordManager.class.getName());

	private static final String PASSWORD_FILE_PROPERTY_NAME = "PasswordFile";

	private JTable table;
	private PasswordTableModel passwordTableModel;
	private String passwordFileName;
	private JButton delUser;
	private JButton addUser;
	private CardsAccessConfiguration cardsAccessConfiguration;

	private JButton saveChanges;
	private JButton getOnsitePW;
	private JButton putOnsitePW;

	private JScrollPane tableScrollPane;

	/**
	 * One combo box instance serves as the editor for every access-level cell, and it keeps its
	 * item list in step with the cards access config file.
	 */
	private AccessLevelComboBox comboBox = new AccessLevelComboBox();

	public PasswordManager()
	{
		try 
		{

			// If the lookup fails, passwordFileName stays null; the table model is still built
			// with it, and both local save paths later use the same name.
			passwordFileName = (String)MessageManager.getInstance().getConfiguration().getProperty(PASSWORD_FILE_PROPERTY_NAME);

		}
		catch (MessageException ex)
		{
			logCat.error("Something is seriously wrong if the can't do MessageManager.getInsance() without exception", ex);
			JOptionPane.showMessageDialog(null, "Problem reading configuration, I can't find the password file.", "Error",
										  JOptionPane.ERROR_MESSAGE);
		}

		// resources for the table model
		passwordTableModel = new PasswordTableModel( passwordFileName);

		table = new JTable( passwordTableModel);

		// Password cells always render as a fixed mask, whatever their value, so passwords are
		// only visible while a cell is being edited.
		DefaultTableCellRenderer xRenderer = new DefaultTableCellRenderer(){

					public void setValue(Object value) {
					super.setValue("XXXXXXXXXX");

					}
		};
		// Cells hold an Integer: values 0 to 4 show the base level name, and anything outside that
		// range is treated as a special config level and named by CardsAccessController.
		DefaultTableCellRenderer accessLevelRenderer = new DefaultTableCellRenderer(){

				public void setValue(Object value) {
					int acl=((Integer)value).intValue();
					if(PasswordTableModel.isValidAccessLevel(acl)){
						super.setValue(PasswordTableModel.ACCESS_LEVEL[acl]);
					}else{
						super.setValue(CardsAccessController.getSpecialAccessLevelName(acl));
					}

				}
		};

		TableColumn column = table.getColumnModel().getColumn(PasswordTableModel.passwordColumn);
		TableColumn acLColumn = table.getColumnModel().getColumn(PasswordTableModel.userLevelColumn);
		acLColumn.setCellEditor( new DefaultCellEditor( comboBox));
		acLColumn.setCellRenderer(accessLevelRenderer);
		column.setCellRenderer(xRenderer);

		table.setPreferredScrollableViewportSize( new Dimension (400, 100));
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		//Constructs a JButton "Add User" for adding a user
		addUser =  new JButton( "Add User");

		addUser.setMnemonic( KeyEvent.VK_A); // press ALT-A to add a record
		addUser.addActionListener( this);


		//Constructs a JButton "Delete User" for deleting a user
		delUser =  new JButton( "Delete User");
		delUser.setMnemonic( KeyEvent.VK_D); // press ALT-D to delete a record
		delUser.addActionListener( this);

		// Store side gets a single Save that also pushes to the site; stage side gets a local-only
		// save plus separate get/put on-site buttons, which stay null on the store side.
		if (ClientStatus.getInstance().isInStore()) // store side
		{

			// Constructs a JButton "Save" for saving changes to the password file
			saveChanges =  new JButton( "Save");
			saveChanges.setMnemonic( KeyEvent.VK_S); // press ALT-S to save
			saveChanges.addActionListener( this);

		}
		else // Stage side
		{
			// Constructs a JButton "Save to Local" for saving changes to the password file
			saveChanges =  new JButton( "Save to Local");
			saveChanges.setMnemonic( KeyEvent.VK_S); // press ALT-S to save
			saveChanges.addActionListener( this);

			// Constructs a JButton "Get On Site Passwords" for retrieving passwords from on site
			getOnsitePW =  new JButton( "Get On Site Passwords");
			getOnsitePW.setMnemonic( KeyEvent.VK_G); // press ALT-G to get on site passwords
			getOnsitePW.addActionListener( this);

			// Constructs a JButton "Save Passwords On Site" for saving the passwords on site
			putOnsitePW =  new JButton( "Save Passwords On Site");
			putOnsitePW.setMnemonic( KeyEvent.VK_O); // press ALT-O to save on site
			putOnsitePW.addActionListener( this);

		}

		JButton dispose = new JButton( new DisposeWindowAction());


		// construct a JScrollPane which holds the password table
		tableScrollPane = new JScrollPane( table);

		// construct a JPanel which holds the buttons in two rows
		// and  putting them in a GridLayout
		JPanel buttonPanel = new JPanel( new GridLayout(2,1));

		JPanel upperPanel = new JPanel();
		JPanel lowerPanel = new JPanel();

		upperPanel.add( addUser);
		upperPanel.add( delUser);
		upperPanel.add( saveChanges);
		upperPanel.add( dispose);

		if (!ClientStatus.getInstance().isInStore()) // stage side
		{
			lowerPanel.add( getOnsitePW);
			lowerPanel.add( putOnsitePW);
		}

		buttonPanel.add( upperPanel);
		buttonPanel.add( lowerPanel);

		setLayout( new BorderLayout());

		// add the table and the buttons to this panel
		add( tableScrollPane, BorderLayout.CENTER);
		add( buttonPanel, BorderLayout.SOUTH);

		setSize( 500, 400 );
	}

	/**
	 * Sets the cards access configuration used by this passwordManager
	 * @param cardsAccessConfiguration
	 */
	public void setCardsAccessConfiguration(CardsAccessConfiguration cardsAccessConfiguration) {
		// May be left unset; every use checks for null and then skips the cards access config
		// sync.
		this.cardsAccessConfiguration = cardsAccessConfiguration;
	}

	/*
	 * if "Delete" button was pressed, then delete
	 * if "Save" button was pressed, then save
	 * if "Add User" button was pressed, then add
	 */
	public void actionPerformed( ActionEvent ae)
	{
		// Sources are compared by reference; on the store side getOnsitePW and putOnsitePW are
		// null, so those branches never match there.
		if ( ae.getSource() == delUser)
			deleteUser();
		else if ( ae.getSource() == addUser)
			addUser();
		else if (ae.getSource() == saveChanges)
			saveChanges();
		else if (ae.getSource() == getOnsitePW)
		{
			// Configs are fetched before the passwords so that loadPWfile can resolve users to
			// special levels from the fresh config data.
			if (this.cardsAccessConfiguration!=null){
				cardsAccessConfiguration.getCardsAccessConfigsFromSite();
			}
			getOnSitePasswords(false);
		}
		else if (ae.getSource() == putOnsitePW)
		{
			// Upload order is the reverse of download: passwords first, then configs, each with
			// its own confirmation and result dialogs.
			putPasswordsOnSite(false);
			if (this.cardsAccessConfiguration!=null)
			{
				cardsAccessConfiguration.putCardsAccessConfigsOnSite();
			}
		}
	}

	/**
	 * @brief Saves any change made on the password table and CardsAccessConfigs.
	 *
	 */
	public void saveChanges(){
		boolean configsSavedLocaly = false;
		if (cardsAccessConfiguration!=null)
		{
			// Configs are saved locally first, and their on-site push below depends only on this
			// result, not on whether the password save succeeded.
			configsSavedLocaly=cardsAccessConfiguration.saveConfigsLocal();

		}
		boolean commonSave = true;

		if (ClientStatus.getInstance().isInStore()) // store side
		{
			// Passing true suppresses the success message; the local confirm dialog is still
			// shown, and on success the site upload runs without asking again.
			if(saveChangesLocal(commonSave))
			{
				putPasswordsOnSite(commonSave);
			}
			if(configsSavedLocaly)
			{
				cardsAccessConfiguration.putCardsAccessConfigsOnSite();
			}
		}
		else // Stage side
		{
			// Stage side only saves locally and reports success; pushing to the site is left to
			// the separate button.
			saveChangesLocal(false);

		}

	}

	/**
	 * @brief Extracts modified values for the whole table.
	 * <p><b>No unsaving consistency check</b> is done with on-site config files.</p>
	 * @sa saveChanges
	 */
	private void savePasswordTable(){
		PasswordFileHandler locallyEditedPasswordFile = passwordTableModel.getPasswordFile();
		// Both stores are cleared and then rebuilt from the table, so rows deleted in the table
		// drop out of the password file and out of every config's user list.
		locallyEditedPasswordFile.reset();
		CardsAccessConfigFile localCardsAccessConfig = CardsAccessController.getCardsAccessConfigFile();
		localCardsAccessConfig.resetUsersListOfConfigs();
		int rowCount = table.getRowCount();
		for ( int i = 0 ; i < rowCount ; i++){
			int accessLevel = ((Integer)table.getValueAt( i, passwordTableModel.userLevelColumn)).intValue();
			String userName = "";
			// A base level is written as is; a special level is stored as its actual level, and
			// the user is also added to the config that level belongs to.
			if(PasswordTableModel.isValidAccessLevel(accessLevel)){
				passwordTableModel.getPasswordFile().modifyPasswordEntry((String)table.getValueAt(i, passwordTableModel.usernameColumn),
																	(String)table.getValueAt(i, passwordTableModel.passwordColumn),
																	accessLevel);
			}else{
				userName = ((String)table.getValueAt( i, PasswordTableModel.usernameColumn));
				String configName = CardsAccessController.getConfigNameBySpeicalAccessLevel(accessLevel);
				passwordTableModel.getPasswordFile().modifyPasswordEntry(userName,
																	(String)table.getValueAt(i, passwordTableModel.passwordColumn),
																	CardsAccessController.computeActualAccessLevel(accessLevel));
				localCardsAccessConfig.addUser2Config(configName,userName);
			}

		}
	}

	/**
	 *  saves changes to the on site computer ie. makes the remote edits all along password table
	 * uploads password file onsite
	 */
	private void putPasswordsOnSite(boolean silent)
	{
		// OK_OPTION has the same value as YES_OPTION, so Yes proceeds while No, Cancel or closing
		// the dialog does nothing; silent skips the question entirely.
		if (silent || JOptionPane.showConfirmDialog(null, "Save changes to the on site computer ? ", "A Question",
														JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.OK_OPTION)
		{
			// Needs a current, accessible site and no blank passwords; a blank password shows its
			// own dialog and then also this connect message.
			if ( SiteSwitch.getCurrentSite() != null && SiteSwitch.getCurrentSite().isAccessible() && verifyTableArray())
			{
				try
				{
					//update temporary table content onto in memory configuration data
					savePasswordTable();

					// upload the password file to the site
					UploadFileMessage uploadFileMessage = new UploadFileMessage( SiteSwitch.getCurrentSite().getMessageSession());
					uploadFileMessage.setContent( passwordTableModel.getPasswordFile());
					uploadFileMessage.send();

					// Only a state of 2 counts as success; any other state is logged and reported
					// as a failure.
					if (uploadFileMessage.getState() == 2)
						JOptionPane.showMessageDialog(null, "The password file has been stored on the on site computer successfully", "Save password file", JOptionPane.INFORMATION_MESSAGE);
					else
					{
						logCat.error( "Couldn't save password file on-site, UploadFileMessage did return a success");
						JOptionPane.showMessageDialog(null, "Cannot save password file.  Error while putting it on the on site computer.", "Save password file",
													  JOptionPane.ERROR_MESSAGE);
					}
				}
				catch (Exception ex)
				{
					logCat.error( "Could not save  password file on site.", ex);
					JOptionPane.showMessageDialog(null, "Cannot save password file. Error while putting it on the on site computer.", "Save password file",
												  JOptionPane.ERROR_MESSAGE);
				}
			}
			else
				JOptionPane.showMessageDialog(null, "Cannot save password file. Please connect to a site", "Save password file",
											  JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 *
	 *  Retrieves passwords from on site and update them onto PasswordManager GUI.
	 *
	 */
	private void getOnSitePasswords(boolean silent)
	{
		// Unlike putting on site, no confirmation is asked: the table is replaced straight away by
		// the downloaded file.
		if ( SiteSwitch.getCurrentSite() != null && SiteSwitch.getCurrentSite().isAccessible())
		{
			try
			{
				DownloadFileMessage downloadFileMessage = new DownloadFileMessage( SiteSwitch.getCurrentSite().getMessageSession());
				downloadFileMessage.send();

				// write the current file downloaded from site in memory
				if (downloadFileMessage.getState() == 2)
				{
					// loadPWfile rebuilds every row, so any unsaved edits in the table are
					// discarded.
					passwordTableModel.loadPWfile( (PasswordFile)(downloadFileMessage.getContent()));
					if (!silent) // unless in silent mode, inform success
						JOptionPane.showMessageDialog(null, "The on site password file has been loaded successfully", "Load password file", JOptionPane.INFORMATION_MESSAGE);
				}
				else
				{
					logCat.error( "Couldn't load password file from site, DownloadFileMessage did not return a success");
					JOptionPane.showMessageDialog(null, "Cannot load password file. Error while retrieving it from the on site computer.", "Load password file",
												  JOptionPane.ERROR_MESSAGE);
				}

			}
			catch (Exception ex)
			{
				logCat.error( "Could not load  password file on site.", ex);
				JOptionPane.showMessageDialog(null, "Cannot load password file. Error while retrieving it from the on site computer.", "Load password file",
											  JOptionPane.ERROR_MESSAGE);
			}
		}
		else
			JOptionPane.showMessageDialog(null, "Cannot load password file. Please connect to a site", "Load password file",
										  JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * saves changes to the password file on this computer
	 * @param silent if true, no success message is shown
	 * @return true if saved properly
	 *
	 */
	private boolean saveChangesLocal(boolean silent)
	{
		boolean result=false;
		// save file if no cell is being edited
		if ( table.getEditorComponent() == null && JOptionPane.showConfirmDialog(null, "Save changes to the password file on this computer? ", "A Question",
														JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.OK_OPTION)
		{
			// check for blanks
			if ( verifyTableArray())
			{
				try
				{
					//update temporary table content onto in memory configuration data
					savePasswordTable();

					// The file is written from the rebuilt handler and then read back into the
					// same handler, so memory matches what is on disk before the configs are
					// saved.
					FileOutputStream output = new FileOutputStream( passwordFileName);

					// write the password file to disk
					passwordTableModel.getPasswordFile().writeToStream( output);
					output.close();

					// read in the PasswordFile
					FileInputStream input = new FileInputStream( passwordFileName);
					passwordTableModel.getPasswordFile().readFromStream( input);
					input.close();

					// saving CardsAccsess Configs onto file
					CardsAccessController.getCardsAccessConfigFile().save();
					// Reached only if the write, the read-back and the config save all completed;
					// any exception leaves result false.
					result=true;
					if (!silent)
					{
						JOptionPane.showMessageDialog(null, "The password file has been stored on this computer successfully", "Save password file", JOptionPane.INFORMATION_MESSAGE);
					}

				}
				catch (Exception ex)
				{
					logCat.error( "Could not save  password file.", ex);
					JOptionPane.showMessageDialog(null, "Error while saving the password file", "Error",
												  JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		return result;
	}

	/*
	 * check for blank passwords in the table
	 */
	private boolean verifyTableArray()
	{
		boolean result = true;
		String password;

		// Stops at the first blank password, so at most one error dialog is shown.
		for ( int i = 0 ; result == true && i < table.getRowCount() ; i++)
		{
			password = (String)table.getValueAt( i, passwordTableModel.passwordColumn);
			if ( password.length() == 0)
			{
				JOptionPane.showMessageDialog(null, "Passwords must not be blank", "Error", JOptionPane.ERROR_MESSAGE);
				result = false;
			}
		}
		return result;
	}

	/*
	 * delete a password file record
	 */
	private void deleteUser()
	{
		// Requires a selected row and no active editor; the selected index is used directly as the
		// model index because no sorting is set on the table.
		if ( table.getSelectedRow() != -1 && table.getEditorComponent() == null && (JOptionPane.showConfirmDialog(null, "Delete this user? ", "A Question",
									   JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.OK_OPTION))
		{
			passwordTableModel.rows.removeElementAt( table.getSelectedRow());
			table.clearSelection();
			passwordTableModel.fireTableDataChanged();
		}
	}

	/*
	 * add a password file record
	 */
	private void addUser()
	{
		if ( table.getEditorComponent() == null)
		{
			// Prevents a second placeholder: if the last row is still named "New User", a
			// uniqueness error is shown instead of adding a row.
			if ( table.getRowCount() == 0 || !"New User".equals( table.getValueAt( table.getRowCount() - 1, 0)))
			{
				Vector newRow = new Vector();
				newRow.addElement( "New User");
				newRow.addElement( "");
				// Level 0 is the first ACCESS_LEVEL entry, so new users start inactive.
				newRow.addElement(new Integer(0)); // New User as inactive

				passwordTableModel.rows.addElement( newRow);
				table.clearSelection();
				passwordTableModel.fireTableDataChanged();
				// Editing begins in the password column, since a blank password would block any
				// later save.
				table.editCellAt( table.getRowCount() - 1, 1);
				table.getEditorComponent().requestFocus();

				// Deferred so that the scroll bar maximum already includes the new row once the
				// table has been laid out again.
				SwingUtilities.invokeLater( new Runnable() {

					public void run() {
						try
						{
							tableScrollPane.getVerticalScrollBar().setValue( tableScrollPane.getVerticalScrollBar().getMaximum());
						}
						catch (Exception ex)
						{
							logCat.error( "Unexpected exception while trying to scroll JTable to the last element.", ex);
						}
					}

				});
			}
			else
				JOptionPane.showMessageDialog(null, "Usernames must be unique", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Item list is the five base level names followed by one entry per cards access config; a
	 * selected config entry contains " ** ", which is how PasswordTableModel.setValueAt tells it
	 * apart.
	 */
	private class AccessLevelComboBox extends JComboBox implements Observer{
		Observable notifier;

		public AccessLevelComboBox(){
			super(PasswordTableModel.ACCESS_LEVEL);
			notifier=CardsAccessController.getCardsAccessConfigFile();
			notifier.addObserver(this);
			// Called once by hand so that configs present at construction appear before any change
			// notification arrives.
			update(null,null);
		}

		/** triggered on CardsAccessConfigFile changes and update our list of access level accordingly
		 */
		public void update(Observable theObservable,Object changeMessage){
			CardsAccessConfigFile cardsAccessConfigFile = CardsAccessController.getCardsAccessConfigFile();
			Vector configNameList =cardsAccessConfigFile.getConfigNames();
			int availableAccessLevel = PasswordTableModel.ACCESS_LEVEL.length;
			int currentItemCount=getItemCount();
			// Removes items from the end until only the base levels remain, then adds the current
			// configs; e.g. with 2 configs, the list goes 7 to 5 and back to 7, dropping any
			// configs that were deleted.
			for(;currentItemCount>availableAccessLevel;currentItemCount=getItemCount()){
				removeItemAt(currentItemCount-1);
			}

			for(int i=0;i<configNameList.size();i++){
				String configName = (String)configNameList.get(i);
				int accessLevel=cardsAccessConfigFile.getAccessLevel(configName);
				// Each config entry is built from the name of its base level and the config name,
				// so the config's access level must fall within 0 to 4.
				addItem(CardsAccessController.transformIntoSpicalAccessLevelName(PasswordTableModel.ACCESS_LEVEL[accessLevel],configName));
			}
		}

	}

}
