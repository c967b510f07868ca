package au.com.lorvozo.pressnet.log;

/**
 * The mask constants are consecutive indices from 0 to 6, one per log category with its own watch
 * and ignore pair. They are not bit flags: 3 equals 1 | 2.
 */
public interface LogModel {

	public static final int SETTINGS_LOG_MASK	   = 0;
	public static final int USER_ACCESS_LOG_MASK	= 1;
	public static final int ALARM_LOG_MASK		   = 2;
	public static final int COMMENT_LOG_MASK		= 3;
	public static final int SYS_ACTIVITY_LOG_MASK = 4;
	public static final int RESTORE_MASK			= 5;
	public static final int ISOLATE_MASK			= 6;

	/**
	 * Watches the logs of all cards
	 */
	public void watchAllCards( );

	/**
	 * Adds to the list of cards whose logs are being watched the given card
 	 *	@param	theCard Card number
	 */
	public void watchCard( int theCard );

	/**
	 * look for setting logs from the logs
	 */
	public void watchSettingsLogs();

	/**
	 * Stop looking for setting logs from the logs
	 */
	public void ignoreSettingsLogs();
	
	/**
	 * look at access logs from the view
	 */
	public void watchUserAccessLogs();

	/**
	 * Stop looking at user access logs from the view
	 */
	public void ignoreUserAccessLogs();

	/**
	 * look at alarm logs from the view
	 */
	public void watchAlarmLogs();

	/**
	 * Stop looking at alarm logs from the view
	 */
	public void ignoreAlarmLogs();

	/**
	 * look at comment logs from the view
	 */
	public void watchCommentLogs();

	/**
	 * Stop looking at comment logs from the view
	 */
	public void ignoreCommentLogs();

	/**
	 * look at System activity logs from the view
	 */
	public void watchSysActivityLogs();

	/**
	 * Stop looking at System Activity logs from the view
	 */
	public void ignoreSysActivityLogs();

	/**
	 * look for restore logs from the logs
	 */
	public void watchRestoreLogs();

	/**
	 * Stop looking for restore logs from the logs
	 */
	public void ignoreRestoreLogs();

	/**
	 * look for isolate logs from the logs
	 */
	public void watchIsolateLogs();

	/**
	 * Stop looking for isolate logs from the logs
	 */
	public void ignoreIsolateLogs();
	
	public void watchAllUsersLogs();

	public void watchTheseUsersLogs( Object[] selectedList );

	/**
	 * Notify listeners That the model data has changed
	 */
	public void changeModelData();

	public void updateModelData( LogEntry entry );
}
