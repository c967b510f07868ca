package au.com.lorvozo.pressnet.log.alerts;

import au.com.lorvozo.pressnet.utility.Globals;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmMessageFormatter 
{

	/**
	 * Fixed once when the class loads, from Globals.amServer() at that moment.
	 */
	private static String sender = "Pressnet Alarm message from: " + (Globals.amServer() ? "Server" : "Client");
	/**
	 * One buffer is shared by every call, and each call clears and refills the same content.
	 */
	private static StringBuffer sb = new StringBuffer();
	
	//Alarm Properties Lables
	private static String recordTime = "Record Time:";
	private static String cityNameLable = "City Name:";
	private static String siteNameLable = "Site Name:";
	private static String serviceNameLable = "Service Name:";
	private static String alarmDescLable = "Alarm Description:";
	
	
	/**
	 * Process for formatting Alarm detection.
	 * @param cityName Name of the City the Pressnet server is in
	 * @param siteName Name of the Site the Pressnet server is in
	 * @param serviceName Name of the Service the Pressnet server is in
	 * @param description Description of Alarm
	 * @return Formatted Alarm Message as String
	 */
	public static String getFormattedAlarmMessage(String cityName, String siteName, String serviceName, String description)
	{
		// After the first call the previous message's final newline stays in the buffer, so each
		// later result begins with it.
		if (sb.length() > 0)
		{
			// We keep the End of line character.
			sb.delete(0, sb.length() - 1);
		}
		// 1st line
		// Alarm from Pressnet Client/Server
		sb.append(sender);
		sb.append(" ");
		createNewLine();  // 2nd line
		// Date - Time of Occurrence
		sb.append(recordTime);
		sb.append(" ");
		sb.append(getDateTime());
		sb.append(" ");
		createNewLine();  // 3rd line
		sb.append(cityNameLable);
		sb.append(" ");
		// City name this Pressnet Server resides in
		sb.append(cityName);
		sb.append(" ");
		sb.append(siteNameLable);
		sb.append(" ");
		// Site Name this Pressnet Server resides in
		sb.append(siteName);		
		sb.append(" ");
		sb.append(serviceNameLable);
		sb.append(" ");
		// Service Name this Pressnet Server resides in
		sb.append(serviceName);
		sb.append(" ");
		createNewLine();  // 4th line
		// The description goes on its own line after the label, and the message ends with two
		// newlines.
		sb.append(alarmDescLable);
		sb.append(" ");
		createNewLine();

		sb.append(description);
		sb.append(" ");
		createNewLine();
		createNewLine();  
		
		return sb.toString();
	}
	
	/**
	 * Returns the current date and time.
	 * @return String representation of current Date and Time.
	 */
	private static String getDateTime()
	{
		// This is the local time of formatting, not the time of the logged events.
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date today = new Date();
		return df.format(today);
	}
	
	/**
	 * Terminate the line.
	 */
	private static void createNewLine()
	{
		sb.append("\n");
	}
}
