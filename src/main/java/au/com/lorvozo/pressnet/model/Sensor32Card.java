/*
 * Models a 32-sensor card whose readings are shown in degrees Celsius. The constructor installs
 * the byte-array card, loads its properties table and bytes, and then binds the single channel
 * set's data sources to the sensor rows. Log methods map attributes to rows through the byte-array
 * card, fetch logs from the site element's log handler, and choose a graph mode for each log.
 * getTranslatedValue converts a live reading with kelvinToCelsius.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.Sensor32ByteArrayCard;
import au.com.lorvozo.pressnet.gui.ReadingsTranslator;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;

import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

public class Sensor32Card extends SensorCard 
{

public Sensor32Card (String cardAddress, ResourceBundle props) throws InvalidPropertyException
{
	super(cardAddress);
	bac = new Sensor32ByteArrayCard(props);
	int[][] S32CRows = getCardPropertiesTable();
	logCat.debug("S32C.getCardPropertiesTable() complete - length = "+S32CRows.length);
	byte[] bytes = getBytes();
	logCat.debug("S32C bytes.length = "+bytes.length);

	createChannelsAndElements();

}

// Rows 6-13 hold sensors 1-8, rows 14-37 hold sensors 9-32
public void createChannelsAndElements()
{
	channelSets = new CardChannelSet[1];
	channelSets[0] = new CardChannelSet(this, "Sensor 32 Channel Set", 0, 1, 1, 32, 0, 0, 0);

	// Without a properties table, the data sources are created but get no rows.
	if ( (bac != null) && (bac.getCardPropertiesTable()!= null) )
	{	
			int ndx = 0;
			
			for (int i=0; i<8; i++)
			{
				channelSets[0].getChannel(0).getActiveElement(0).getDataSource(ndx).setRow(i+6);
				ndx++;
			}

		for (int i=0; i<24; i++)
		{
			channelSets[0].getChannel(0).getActiveElement(0).getDataSource(ndx).setRow(i+14);
			ndx++;
		}
	
	}
}

public String getDescription (int row)
{
	String result = null;

	if (row >= 14 && row <= 37)
	{	
		// Row 14 gives "Sensor 9" and row 37 gives "Sensor 32". Rows outside both ranges return
		// null.
		result = "Sensor "+(row-14+1+8);
	}
	else if (row >= 6 && row <= 13)
	{
		result = "Sensor "+(row-6+1);
	}
	
	return result;
}


public ChartableLogFile getChartableLog ( int xipNet, int controller, int ioExpander, int card, int[] attributes, Calendar startDate, Calendar finishDate)
{
	int[] translatedAttributes = new int[attributes.length];
	
	for (int i=0; i<translatedAttributes.length; i++)
	{
		int row = 0;
		try 
		{
			row = bac.getAttributeRow(attributes[i]);
		} 
		catch (Exception e) 
		{
		}
		// A failed lookup is swallowed, so that entry keeps row 0.
		translatedAttributes[i] = row;
	}
	
	// The raw attributes are passed on, because getLog does its own row lookup.
	Vector log = getLog(xipNet, controller, ioExpander, card, attributes, startDate, finishDate);
	
	
	
	ChartableLogFile clf = new ChartableLogFile(log, translatedAttributes);
	clf.setYLabel("\u00baC");
	clf.setSetMinMax(true);
	
	for (int i=0; i<attributes.length; i++)
	{
		int a = attributes[i];

		// Series names use the same numbering as getDescription, and attributes outside both
		// ranges are left unnamed.
		if ((a >= 14) && (a <= 37))
		{
			clf.setSeriesName("Sensor "+(a-14+1+8),i);	
		}
		else if ((a >= 6) && (a <= 13))
		{
			clf.setSeriesName("Sensor "+(a-6+1),i);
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
			row[i] = bac.getAttributeRow(fields[i]);	
		}
		catch (Exception e)
		{
		}
	}

	Vector result = null;

	try 
	{
		// Any failure is logged and leaves result null, which becomes an empty Vector below, so
		// callers never receive null.
		result = siteElement.getLogHandler().getLog(this, startDate, finishDate,row);
	} 
	catch (Exception e) 
	{
		logCat.error("Problem in getLog()",e);
	}

	if (result != null)
	{
		for (int i=0; i<result.size(); i++)
		{
			LogFile lf = (LogFile)result.elementAt(i);
			boolean allZeros = true;
			// Reads up to the first 10 values; only when all are 0 or 65535 is mode 13 used,
			// otherwise mode 4.
			for (int j=0; j<10 && j<lf.value.length; j++)
			{
				double val = ReadingsTranslator.bytesToAD(lf.value[j]);
				if (val != 0 && val != 65535)
				{
					allZeros = false;
					break;
				}
			}
			if (allZeros)
			{
				lf.setGraphTranslatorMode(13);
			}
			else
			{
				lf.setGraphTranslatorMode(4);
			}
			// This card always applies a zero offset, unlike the per-sensor offsets of the
			// 8-sensor card.
			lf.setOffset(0);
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
	return "C";
}

public int getSensType(int whichSensor)
{
	return -1;
}

public int sensorNumToAttribute(int num)
{
	// Both branches evaluate to num + 6, because 14 + num − 8 equals num + 6. For example, 3 gives
	// 9 and 12 gives 18.
	if(num < 9)
	{
		return 6 + num;
	}
	else
	{
		return 14 + num - 8;
	}
	
}

public Object getTranslatedValue(int customer, int site, int unit, int card, int field)
{
	try
	{
		// This call only checks that the field maps to a row. A failure is logged and null is
		// returned before any bytes are read.
		bac.getAttributeRow(field);
	}
	catch (Exception e)
	{
		logCat.error("Problem in getTranslatedValue()",e);
		return null;
	}
	
	bac.getCardPropertiesTable();
	// The field's bytes at this card's row offset are converted from Kelvin to Celsius.
	double translatedValue = ReadingsTranslator.kelvinToCelsius(getAttributeBytes(field,getRowOffset(customer,site,unit,card)));

	return new Double(translatedValue);
}

public String getPropertyName(int attribute)
{
	// The attribute indexes the names array directly, so a value outside its bounds throws
	// ArrayIndexOutOfBoundsException.
	return Sensor32ByteArrayCard.SENS_32_CARD_PROPERTY_ROW_NAMES[attribute];
}

}
