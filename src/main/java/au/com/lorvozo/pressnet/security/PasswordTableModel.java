/*
 * Table model for the password table: it loads the shared password file handler from disk at
 * construction and turns its parallel username, password and level vectors into rows of three
 * values. Levels are kept as Integers, and a user attached to an existing cards access config is
 * shown with that config's special level. Edits arrive as combo box strings and are turned back
 * into Integers in setValueAt.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.utility.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

import org.log4j.Category;

/**
 * Class has correct column headindings and row content for password file
 * Class used as a model for password table in Password Manager
 */
public class PasswordTableModel extends AbstractTableModel
{
	private static final Category logCat = Category.getInstance(PasswordTableModel.class.getName());

	public static final String[] ACCESS_LEVEL = { "Inactive", "Viewer", "Master", "Supervisor", "Administrator" };

	public static final int usernameColumn = 0;
	public static final int passwordColumn = 1;
	public static final int userLevelColumn = 2;

                static final String[]	COLUMN_NAMES = { "Username", "Password", "Access Level"};

	private PasswordFileHandler pf;

	/**
	 * Each element is a Vector of username String, password String and level Integer;
	 * PasswordManager adds and removes elements directly.
	 */
	Vector rows = new Vector();

	public PasswordTableModel( String fileName)
	{
		try {
			this.pf = Globals.getAdminHandler().getPasswordFile();
			FileInputStream input = new FileInputStream(new File( fileName));
			this.pf.readFromStream(input);
			input.close();
			// On any failure the error is logged and shown, and rows stay empty.
			loadPWfile(pf);
		}
		catch (Exception ex)
		{
			logCat.error( "Could not load password file.", ex);
			JOptionPane.showMessageDialog(null, "I can't find the password file.", "Error", JOptionPane.ERROR_MESSAGE);
		}

	}

	// return three for USERNAME, PASSWORD, USERLEVEL
	public int getColumnCount()
	{
		return COLUMN_NAMES.length;
	}

	// return the number of rows in the model
	public int getRowCount()
	{
		return rows.size();
	}

	// return the value at row and column
	public Object getValueAt( int row, int column)
	{
		return ( (Vector)rows.elementAt( row)).elementAt( column);
	}

	public boolean isCellEditable( int row, int column)
	{
		return true;
	}

	/*
	 * Don't need to implement this method unless your table's
	 * editable.
	 */
	public void setValueAt( Object value, int row, int column)
	{
		Vector rowData = (Vector)rows.elementAt( row);

		if ( column == userLevelColumn) // convert level to integer first
		{
			String levelName = (String)value;

			// Config entries from the combo box contain " ** " and are mapped to their special
			// level; a base name is matched exactly, and an unmatched name leaves the cell
			// unchanged.
			if(levelName.contains(" ** ")){
				rowData.setElementAt(new Integer(CardsAccessController.getSpecialAccessLevel(levelName)), column);
			}else{
				for ( int i = 0 ; i < ACCESS_LEVEL.length ; i++)
				{
					if ( ACCESS_LEVEL[i].equals( value))
						rowData.setElementAt( new Integer( i), column);
				}
			}
		}
		else
			rowData.setElementAt( value, column);
		fireTableCellUpdated( row, column);

	}

	public String getColumnName( int column)
	{
		return COLUMN_NAMES[ column];
	}

	// all columns are reported as strings
	public Class getColumnClass( int colunm)
	{
		return String.class;
	}

	// return the password file handler backing this model
	PasswordFileHandler getPasswordFile()
	{

		return pf;
	}

	public void loadPWfile( PasswordFileHandler pfh)
	{
		PasswordFile pf =(PasswordFile)pfh;

		rows = new Vector();

		for ( int i = 0 ; i < pf.username.size() ; i++)
		{
			Vector v = new Vector();
			String userName =(String) pf.username.elementAt( i);
			v.addElement( userName);
			v.addElement( (String)pf.password.elementAt( i));

			Integer level = new Integer(1);
			CardsAccessConfigFile cacf = CardsAccessController.getCardsAccessConfigFile();
			// A user whose config was deleted keeps the level stored in the password file.
			if( cacf.hasUser(userName) && cacf.hasConfig(cacf.getConfigNameByUser(userName))){
				level =  CardsAccessController.computeSpecialAccessLevelByUser(userName);
			}else{
				level = (Integer)pf.userLevel.elementAt( i);
			}
			v.addElement( level);

			// Filters on the stored level, not the displayed one: users stored at level 5 or above
			// are left out of the table.
			if(((Integer)pf.userLevel.elementAt( i)).intValue()<ACCESS_LEVEL.length)
			{
				rows.addElement( v);
			}
		}

		fireTableDataChanged();
	}

	public static int getAccessLevel( String levelName)
	{
		// Matching uses contains and returns the first hit, so e.g. "Supervisor ** x" gives 3; a
		// name matching nothing gives 1.
		int result = 1; // viewer

		for ( int i = 0 ; i < ACCESS_LEVEL.length ; i++)
			if ( levelName.contains( ACCESS_LEVEL[i]))
				return i;

		return result;
	}

	/**
	 * Checks to see if provided accessLevel is in valid range.
	 *
	 * @param accessLevel
	 * @return true if the accessLevel is within the range available.
	 */
	public static boolean isValidAccessLevel(int accessLevel){
		return (accessLevel > -1 && accessLevel < ACCESS_LEVEL.length);
	}
}
