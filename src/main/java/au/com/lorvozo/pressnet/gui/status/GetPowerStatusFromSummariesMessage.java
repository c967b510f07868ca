/*
 * Asks for power summary totals for one card channel over a date range. The caller sets card,
 * channel and start and end dates on a serializable Request. process() reads one properties file
 * per day under the configured POWER_SUMMARY_DIR, keeps the largest Max_Demand and Peak_Reading
 * with their timestamps, and works out consumption from Total_Accumulated values. It ends with
 * state 2 on success or state 3 with an error message. Getters return "" until a response exists.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * Puts summaries added up for a card over a date range;
 */
public class GetPowerStatusFromSummariesMessage  extends PressnetServiceMessage {

    private static Category logCat = Category.getInstance(GetPowerStatusFromSummariesMessage.class.getName());

    /**
     * Constructor.
     * @param session a message session to communicate with the server.
     */
    public GetPowerStatusFromSummariesMessage(MessageSession session) {
        super(session);
        // The setters cast this inherited request field, so it must be a Request before any of
        // them run.
        request = new Request();
    }

    class Request implements Serializable {
        int cardNum;
        int channelNum;
        Calendar start;
        Calendar end;
    }

    public void setCardNumber(int cardNum) {
        ((Request)request).cardNum = cardNum;
    }

    public void setChannelNum(int channelNum) {
        ((Request)request).channelNum = channelNum;
    }

    /**
     * The Calendar is stored by reference; process() moves it back a day and then forward, so the
     * caller's object ends on the last day visited.
     */
    public void setStartDate(Calendar start) {
        ((Request)request).start = start;
    }

    public void setEndDate(Calendar end) {
        ((Request)request).end = end;
    }

    /**
     * The date fields stay null when no day's value rose above zero.
     */
    class Response implements Serializable {
        String maxDemand = null;
        String maxDemandFoundDate = null;
        String peakReading = null;
        String peakReadingFoundDate = null;
        String kWConsumed = null;
    }

    /**
     * "" is returned only when no response exists; after process() has run, the fields can be
     * null.
     */
    public String getMaxDemand() {
        if (response == null) {
            return "";
        } else {
            return ((Response)response).maxDemand;
        }
    }

    public String getPeakReading() {
        if (response == null) {
            return "";
        } else {
            return ((Response)response).peakReading;
        }
    }

    public String getkWConsumed() {
        if (response == null) {
            return "";
        } else {
            return ((Response)response).kWConsumed;
        }
    }

    public String getMaxDemandDate() {
        if (response == null) {
            return "";
        } else {
            return ((Response)response).maxDemandFoundDate;
        }
    }

    public String getPeakReadingDate() {
        if (response == null) {
            return "";
        } else {
            return ((Response)response).peakReadingFoundDate;
        }
    }
    
    public void process() {
        try {
            // The response is created first, so every exit path leaves a non-null response,
            // possibly with null fields.
            response = new Response();
            Configuration conf = MessageManager.getInstance().getConfiguration();
            String summaryLocation = (String)conf.getProperty("POWER_SUMMARY_DIR");
            // One pattern is used both to name the day files and to compare each day with the end
            // date; it defaults to yyyy-MM-dd.
            String dateFormat = (String)conf.getProperty("DATE_FORMAT", "yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            
            int channelNum = ((Request)request).channelNum;
            // The maxima start at 0, so a day counts only when its value is above 0, and on a tie
            // the earlier day's timestamp stays.
            long maxDemand = 0;
            String maxDemandDateFound = null;
            long peakReading = 0;
            String peakReadingDateFound = null;
            String totalAccumulatedStart = null;
            String totalAccumulatedEnd = null;
            
            if (summaryLocation == null) {
                state = 3;
                String message = "No power summary directory in server configuration";
                setErrorMessage(message);
                return;
            }
            // Each card has its own directory, named by the card number.
            File cardDir = new File(summaryLocation, ((Request)request).cardNum + "");
            if (!cardDir.exists()) {
                state = 3;
                String message = "No power summaries for this card";
                setErrorMessage(message);
                return;
            }
            
            // Go through each day, reading the summaries and updating the summary vars
            String endDate = sdf.format(((Request)request).end.getTime());
            Calendar currentDate = ((Request)request).start;
            // Steps back one day because the loop moves forward before reading. Start day 1 to end
            // day 3 visits days 1, 2 and 3, then stops when the formatted day equals the end.
            currentDate.add(Calendar.DAY_OF_YEAR, -1);
            while (!sdf.format(currentDate.getTime()).equals(endDate)
                    && currentDate.before(((Request)request).end)) {
                currentDate.add(Calendar.DAY_OF_YEAR, +1);
                
                // Day files are named "<formatted date>-<channel>"; missing days are skipped.
                File dayFile = new File(cardDir, sdf.format(currentDate.getTime()) + "-" + channelNum);
                logCat.debug("GetPowerStatusFromSummariesMessage processing file " + dayFile);
                if (dayFile.exists()) {
                    try {
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(dayFile));
                        Properties dayProps = new Properties();
                        try {
                            dayProps.load(bis);
                        } finally {
                            bis.close();
                        }
                        
                        // Check values...
                        long maxDemandForDay = Long.parseLong(dayProps.getProperty("Max_Demand"));
                        long peakReadingForDay = Long.parseLong(dayProps.getProperty("Peak_Reading"));
                        if (maxDemandForDay > maxDemand) {
                            maxDemand = maxDemandForDay;
                            maxDemandDateFound = dayProps.getProperty("Max_Demand@");
                        }
                        if (peakReadingForDay > peakReading) {
                            peakReading = peakReadingForDay;
                            peakReadingDateFound = dayProps.getProperty("Peak_Reading@");
                        }
                        // Each day's Total_Accumulated is the meter at the end of that day. The start
                        // is the meter before the first day file found (its total less its own
                        // consumption) and the end is the last one read, so every day read counts:
                        // a first day of 50.5 ending at 1200.5, to 1350.0, gives 199.5.
                        if (totalAccumulatedStart == null) {
                            totalAccumulatedStart = (Double.parseDouble(dayProps.getProperty("Total_Accumulated"))
                                    - Double.parseDouble(dayProps.getProperty("Power_Consumed_Today"))) + "";
                        }
                        totalAccumulatedEnd = dayProps.getProperty("Total_Accumulated");
                    } catch (IOException ioe) {
                        logCat.error("IOException while reading " + dayFile, ioe);
                    }
                }
            }
            ((Response)response).maxDemand = maxDemand+"";
            ((Response)response).maxDemandFoundDate = maxDemandDateFound;
            ((Response)response).peakReading = peakReading+"";
            ((Response)response).peakReadingFoundDate = peakReadingDateFound;
            // With no totals read, the request fails with state 3, even though the maxima fields
            // were already set above.
            if (totalAccumulatedEnd == null || totalAccumulatedStart == null) {
                state = 3;
                setErrorMessage("No power summaries for this card in this date range");
                return;
            }
            double kwConsumedDouble = Double.parseDouble(totalAccumulatedEnd) - Double.parseDouble(totalAccumulatedStart);
            NumberFormat formatter = NumberFormat.getInstance();
            // One fractional digit and no grouping, so 1234.56 becomes "1234.6", using the default
            // locale's decimal sign.
            formatter.setMaximumFractionDigits(1);
            formatter.setGroupingUsed(false);
            ((Response)response).kWConsumed = formatter.format(kwConsumedDouble);
            state = 2;
        } catch (MessageException me) {
            String baseMsg = "Got Message Exception trying to access configuration : ";
            logCat.error(baseMsg, me);
            setErrorMessage(baseMsg + me.getMessage());
            state = 3;
        }
    }
}
