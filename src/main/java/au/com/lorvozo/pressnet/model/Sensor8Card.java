/*
 * Models an eight-sensor card that reports raw AD readings, with a signed temperature offset for
 * each sensor. Construction installs the byte-array card, loads its table and bytes, and then
 * binds the eight data sources to consecutive rows. getLog maps fields to rows, fetches logs from
 * the site element's log handler, and sets each log to graph mode 0 with a sensor offset.
 * getSensType picks a type from the major control version and reads a per-sensor property only for
 * versions 32 to 39.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.Sensor8ByteArrayCard;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

public class Sensor8Card extends SensorCard
{
public final static String DEFAULT_FIRMWARE_VERSION = "321";


public Sensor8Card (String cardAddress, ResourceBundle props)  throws InvalidPropertyException
{
	super(cardAddress);
	bac = new Sensor8ByteArrayCard(props);
	int[][] S8CRows = getCardPropertiesTable();
	logCat.debug("S8C.getCardPropertiesTable() complete - length = "+S8CRows.length);
	byte[] bytes = getBytes();
	logCat.debug("S8C bytes.length = "+bytes.length);

	createChannelsAndElements();

}

// Rows 6-13 hold sensors 1-8
public void createChannelsAndElements()
{
	channelSets = new CardChannelSet[1];
	channelSets[0] = new CardChannelSet(this, "Sensor 8 Channel Set", 0, 1, 1, 8, 0, 0, 0);
	
	if ( (bac != null) && (bac.getCardPropertiesTable()!= null) )
	{

		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(0).setRow(6);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(1).setRow(7);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(2).setRow(8);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(3).setRow(9);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(4).setRow(10);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(5).setRow(11);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(6).setRow(12);
		channelSets[0].getChannel(0).getActiveElement(0).getDataSource(7).setRow(13);
	
	}

}

public String getDescription (int row)
{
	String result = null;

	if (row >= 6 && row <= 13)
	{	
		// Row 6 gives "Sensor 1" and row 13 gives "Sensor 8". Any other row returns null.
		result = "Sensor "+(row-6+1);
	}
	
	return result;
}


public ChartableLogFile getChartableLog ( int xipNet, int controller, int ioExpander, int card, int[] attributes, Calendar startDate, Calendar finishDate)
{
	int[] translatedAttributes = new int[attributes.length];
	
	for (int i=0; i<translatedAttributes.length; i++)
	{
		try
		{
			// On failure the error is logged and that entry stays 0.
			translatedAttributes[i] = getAttributeRow(attributes[i]);
		}
		catch (Exception e)
		{
			logCat.error("Problem in getChartableLog()", e);
		}
	}
	
	Vector log = getLog(xipNet, controller, ioExpander, card, attributes, startDate, finishDate);
	
	ChartableLogFile clf = new ChartableLogFile(log, translatedAttributes);
	// The axis is labelled in raw AD units, matching getUnit.
	clf.setYLabel("AD");
	
	for (int i=0; i<attributes.length; i++)
	{
		if ((attributes[i] >= 6) && (attributes[i] <= 13))
		{
			clf.setSeriesName("Sensor "+(attributes[i]-6+1),i);	
		}
	}
		
	return clf;
}


public Vector getLog(int customer, int site, int unit, int card, int[] fields, Calendar startDate, Calendar finishDate)
{
	int[] row = new int[fields.length];

	for (int i=0; i<row.length; i++)
	{
		try
		{
			row[i] = getAttributeRow(fields[i]);	
		}
		catch (Exception e)
		{
			logCat.error("Problem in getLog()", e);
		}
	}

	Vector result = null;
	
	try
	{
		result = siteElement.getLogHandler().getLog(this, startDate, finishDate, row);
	}
	catch (LogException e) 
	{
		logCat.error("Problem in getLog()", e);
	}

	if (result != null)
	{
		for (int i=0; i<result.size(); i++)
		{
			LogFile lf = (LogFile)result.elementAt(i);
			lf.setGraphTranslatorMode(0);
			// Every log file gets the offset of the first field's sensor, which is its row minus
			// 6. If fields is empty and logs were returned, fields[0] throws.
			lf.setOffset(getTempOffset(getAttributeRow(fields[0]) - 6));
		}
		
	}
	else
	{
		result = new Vector();
	}

	return result;
}


public String getUnit(int sensor)
{
	return "AD";
}

public int getSensType(int whichSensor)
{
	int ver = getControlVersionMajor();
	
	// 60 is tested before the >= 40 branch, so version 60 gets 101 rather than 0. Versions 32 to
	// 39 fall through to the property read.
	if (ver <= 31)
	{
		return 0;
	}
	else if (ver == 60)
	{
		return 101;
	}
	else if (ver >= 40)
	{
		return 0;
	}
	else 
	{
		byte[] value = null;
		
		try
		{
			// A failed read is ignored and leaves value null, so the method returns 0.
			value = bac.getAttributeBytes(62+whichSensor);
		}
		catch (Exception e)
		{
		}
		
		if (value != null)
		{
			if (Utility.byteToInt(value[0]) == 100)
			{
				return 100;
			}
			else
			{
				return 0;
			}
		}
	}
	
	
	return 0;
}

public int sensorNumToAttribute(int num)
{
	return 6 + num;	
}

public double getReadingsTranslatorValue(int attribute)
{
	byte[] ad = getAttributeBytes(attribute);
	// Attribute 6 is sensor 0, whose offset is read from row 38.
	int offset = getTempOffset(attribute-6);

	return ReadingsTranslator.graphTranslator(ad,0,offset);
}


// Temperature offsets are stored as signed values starting at row 38
public int getTempOffset(int sensor)
{
	int result = 0;
	
	try
	{
	byte[] temperatureOffset = bac.getAttributeBytes(38 + sensor);
	
	double value = ReadingsTranslator.bytesToAD(temperatureOffset);
	// For a two-byte offset, max is 65536. Bytes read as 65535 become −1, and exactly 32768 stays
	// positive.
	double max = Math.pow(256.0,temperatureOffset.length);
	
	
	if (value > max/2)
		result = (int)((double)value - max);
	else
		result = (int)((double)value);
	}
	catch (Exception e)
	{
		// On any failure the stack trace is printed and the offset stays 0.
		e.printStackTrace();
	}

	return result;
}

public String getPropertyName(int attribute)
{
	// The attribute indexes the names array directly, with no bounds check.
	return Sensor8ByteArrayCard.SENS_8_CARD_PROPERTY_ROW_NAMES[attribute];
}

}
