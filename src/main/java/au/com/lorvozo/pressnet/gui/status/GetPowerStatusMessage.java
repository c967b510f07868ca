/*
 * Computes power figures for one channel of a multi-rack card over a date range. Callers set the
 * card, channel, start and end through the setters, and then call process(). It reads the logged
 * readings and the energy counter for that range. It stores the maximum demand, the peak reading,
 * the column each was found in and the energy consumed in a Response, and sets state 2 on success
 * or 3 on failure. The getters read that Response back.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.log.TranslatedLogFile;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;

public class GetPowerStatusMessage extends PressnetServiceMessage
{
	static {
		logCat = Category.getInstance(GetPowerStatusMessage.class.getName());
	}
	
	private static Category logCat;
	
	public GetPowerStatusMessage(MessageSession _session)
	{
		super(_session);
		// The setters all cast this field to Request, so it has to stay a Request for them to
		// work.
		request = new Request();
	}
	
	public void setCardNumber(int _cardNum) { ((Request)request).cardNum = _cardNum; }
	public void setChannelNum(int _channelNum) { ((Request)request).channelNum = _channelNum; }
	public void setStartDate(Calendar _start) { ((Request)request).start = _start; }
	public void setEndDate(Calendar _end) { ((Request)request).end = _end; }
	
	public double getMaxDemand()
	{
		// Returns 0 only while process() has not run; a failed process() leaves a fresh Response
		// whose fields are still 0.
		if (response == null)
			return 0;
		return ((Response)response).maxDemand;
	}
	
	public double getPeakReading()
	{
		if (response == null)
			return 0;
		return ((Response)response).peakReading;		
	}
	
	public double getkWConsumed()
	{
		if (response == null)
			return 0;
		return ((Response)response).kWConsumed;		
	}

	/**
	 * Treats the column index as a minute offset from the start, so a start of 08:00 and index 15
	 * give 08:15; needs process() to have filled the response.
	 */
	public Calendar getMaxDemandDate()
	{
		Calendar c = Calendar.getInstance();
		c.setTime(((Request)request).start.getTime());
		c.add(Calendar.MINUTE, ((Response)response).maxDemandFoundAt);
		return c;
	}
	
	/**
	 * Works like getMaxDemandDate, using the peak reading's column instead.
	 */
	public Calendar getPeakReadingDate()
	{
		Calendar c = Calendar.getInstance();
		c.setTime(((Request)request).start.getTime());
		c.add(Calendar.MINUTE, ((Response)response).peakReadingFoundAt);
		return c;
	}

	public void process()
	{
		response = new Response();

		// log data source codes for the readings and for the energy counter
		int[] selData = {293, 289};
		int[] selDemand = {288};
		
		Card c = Globals.getCardHandler().getCardNumbered(((Request)request).cardNum);
		// Only a MultiRackCard gets the row mapping; any other card, or no card for the number,
		// ends with state 3.
		if (request != null && c instanceof MultiRackCard)
		{
			MultiRackCard sec = (MultiRackCard)c;
						
			int[] dataRowNums = sec.mapDataSourceToRowNum(1, ((Request)request).channelNum, 0, selData);
			int[] KWHPRows = sec.mapDataSourceToRowNum(1, ((Request)request).channelNum, 0, selDemand);
	
			Vector logFiles;
			Vector KWHPLf;
			try
			{			
				// Both fetches use the same range; a LogException from either sets state 3 and
				// returns, so the response keeps its zeros.
				logFiles = Globals.getLogHandler().getLog(sec, ((Request)request).start, ((Request)request).end, dataRowNums);		
				KWHPLf = Globals.getLogHandler().getLog(sec, ((Request)request).start, ((Request)request).end, KWHPRows);
			}
			catch (LogException e)
			{
				setErrorMessage("LogException: " + e.getMessage());
				logCat.error("LogException", e);
				state = 3;
				return;
			}
			
			for (int i = 0; i < logFiles.size(); i++)
			{
				LogFile lf = (LogFile)logFiles.elementAt(i);
				// Readings are set to translator mode 0 and energy-counter logs to mode 7 before
				// the TranslatedLogFile objects below are built from them.
				lf.setGraphTranslatorMode(0);
			}
			for (int i = 0; i < KWHPLf.size(); i++)
			{
				LogFile lf = (LogFile)KWHPLf.elementAt(i);
				lf.setGraphTranslatorMode(7);
			}
			
			// Items are read by row and then column: rows 1 and 2 of tl give the peak reading and
			// demand, and row 1 of tKWHP gives the energy counter.
			TranslatedLogFile tl = new TranslatedLogFile(logFiles, dataRowNums);
			TranslatedLogFile tKWHP = new TranslatedLogFile(KWHPLf, KWHPRows);
			
			Double baseEnergy = null;
			Double maxDemand = null;
			int maxDemandIndex = -1;
			Double peakReading = null;
			int peakReadingIndex = -1;
			
			for (int i = 0; i < tl.getNumColumn(); i++)
			{
				// Keeps trying each column until one gives a non-null energy value, which becomes
				// the reference.
				if (baseEnergy == null)
					// Will take first energy reading as base reference
					baseEnergy = (Double)tKWHP.getDataItem(1, i);
				
				// A null seed is replaced by the next column; strict greater-than keeps the
				// earliest column on ties, so [null, 4.0, 6.0, 6.0] gives 6.0 at index 2.
				if (maxDemand == null)
				{
					maxDemand = (Double)tl.getDataItem(2, i);
					maxDemandIndex = i;
				}
				else
				{
					Double current = (Double)tl.getDataItem(2, i);
					if (current != null && current.doubleValue() > maxDemand.doubleValue())
					{
						maxDemand = current;
						maxDemandIndex = i;
					}
				}
				
				if (peakReading == null)
				{
					peakReading = (Double)tl.getDataItem(1, i);
					peakReadingIndex = i;
				}
				else
				{
					Double current = (Double)tl.getDataItem(1, i);
					if (current != null && current.doubleValue() > peakReading.doubleValue())
					{
						peakReading = current;
						peakReadingIndex = i;
					}					
				}					
			}

			// A value stays null if every column had no data for it, or if tl has no columns.
			if (baseEnergy == null || maxDemand == null || peakReading == null)
			{
				state = 3;
				setErrorMessage("Calculations failed, missing values");
			}
			else
			{
				((Response)response).maxDemand = maxDemand.doubleValue();
				((Response)response).maxDemandFoundAt = maxDemandIndex;
				((Response)response).peakReading = peakReading.doubleValue();
				((Response)response).peakReadingFoundAt = peakReadingIndex;
				// Scans the counter backwards for its last non-null value; consumption is last
				// minus first, for example 1250.5 - 1200.0 = 50.5.
				Double energyReading = null;
				for (int i = tKWHP.getNumColumn(); i >= 0 && energyReading == null; i--)
					energyReading = (Double)tKWHP.getDataItem(1, i);

				((Response)response).kWConsumed = energyReading.doubleValue()-baseEnergy.doubleValue();
				state = 2;
			}
			
			c = null;
			tl = null;
		}
		else
			state = 3;
	}

	/**
	 * The two FoundAt fields hold column indexes, which the date getters turn into times.
	 */
	class Response implements Serializable
	{
		double maxDemand;
		int maxDemandFoundAt;
		double peakReading;
		int peakReadingFoundAt;
		double kWConsumed;
	}

	class Request implements Serializable
	{
		int cardNum;
		int channelNum;
		Calendar start;
		Calendar end;
	}
}
