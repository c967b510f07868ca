package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.sitemanager.Site;

/**This should be the interface for all elements ive in the pressnet tree,
 * this will ensure that all of them will be able to perform the standard
 * set of actions on it apon it being clicked
 */

public interface PressNetTreeElement
{
		// ------------------------------------------------------------------------
		// Static Data
		// ------------------------------------------------------------------------

		/** Possible values for the icon type */
	public static final int NO_ICON      = 0;
	/**
	 * Icon codes are distinct ints from 0 to 16; getIconType is expected to return one of them.
	 * Onclick handlers vary in how they treat count: some act on any click, others only when count
	 * > 1.
	 */
	public static final int LOCAL        = 1;
	public static final int ALARM        = 2;
	public static final int OK           = 3;
	public static final int NOT_USED     = 4;
	public static final int ISOLATED     = 5;
	public static final int DEFROST      = 6;
	public static final int DRAIN        = 7;
	/**
	 * RemoteActiveElementTreeNode shows its "Draining or Fan Delay" state with DRAIN, not
	 * FAN_DELAY.
	 */
	public static final int FAN_DELAY    = 8;
	/**
	 * RemoteActiveElementTreeNode uses READ_OUT_ONLY both for a sensor reported read only and for
	 * a read-only channel.
	 */
	public static final int READ_OUT_ONLY = 9;
	public static final int CONNECTION_ACTIVE = 10;
	public static final int CONNECTION_INACTIVE = 11;
	public static final int CONNECTION_DISABLED = 12;
	public static final int NO_SENSOR           = 13;
	public static final int ALARM_ACKNOWLEDGED  = 14;
	public static final int EYE    = 15;
	public static final int RELAYOFF = 16;

		// ------------------------------------------------------------------------
		// Public  interface DataSruce
		// ------------------------------------------------------------------------

	/**
	 * This Should be called when the user clicks on the element,
	 *				 this will perform the standard action.
	 *				 for a tree item this will be show settings if it has been
	 * selected
	 * @param Object extra: this is any extra data that needs to be sent to on
	 * click, the use for this is still to be seen.
	 * @param int count: this is the number of mouse clicks the user has done on
	 * the tree item
	 */
	public void onClick (final Object extra,
																 final int count);


		// ------------------------------------------------------------------------
		
		/**
		 * this will tell which site this peice of data belonged to.
		 * this site should be able to control everything on site
		 */
	public Site getSite();
	public void copy();
	public boolean isCopyable();

		// ------------------------------------------------------------------------
		// New Method for tree view showing
		// ------------------------------------------------------------------------

	/** @return The text that goes into the tree */
	public String getDescription ();

		// ------------------------------------------------------------------------
		
	/** @return The tool tip that goes into the tree	 */
	public String getToolTipText ();

		// ------------------------------------------------------------------------
	
	/** @return The icon type from the constants defined in the interfaces */
	public int getIconType ();

		// ------------------------------------------------------------------------
	
		/**
		 * @return This is the weight between this node and its peers when
		 * the user weights the nodes when on the pressnet tree when set to different
		 * types.  IE: Products, Cards, ChannelSets, ...
		 */
	public int getPeerWeight ();

		// ------------------------------------------------------------------------
		
	/**
	 * Does whatever clean up is needed when the object stops being used
	 */
	public void cleanUp ();

		// ------------------------------------------------------------------------
	
	/** Shows the dialog that allows properties to be edited */
	public void editProperties ();
	
		// ------------------------------------------------------------------------

	public boolean isEnabled ();
	
		// ------------------------------------------------------------------------
	
	/** @return Indicates whether this entry is allowed to be edited */
	public boolean isEditable ();
}
