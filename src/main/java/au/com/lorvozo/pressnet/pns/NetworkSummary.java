/*
 * Keeps one process-wide tree of Summary objects for the current alarm state of the cards and
 * tracks when each entry went into alarm. update resets the singleton and walks the card handler's
 * card list, ORing each card's alarm flag into the network flag. It adds a CardSummary, built from
 * that card's channels, for each SysConCard or MultiRackCard. Each summary in alarm is recorded in
 * a static table with the time it was first seen in alarm. The entry is removed once that summary
 * leaves alarm, and the whole table is emptied when no card is in alarm.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CardChannelSet;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class NetworkSummary implements Summary
{
    private static NetworkSummary instance;
    /**
     * Maps Summary keys to Long millisecond times. Because CardSummary equality uses the card
     * number, a card rebuilt on each update finds its earlier entry and keeps its original time.
     */
    private static Hashtable alarmTable = new Hashtable();

    private ArrayList summaryElements = new ArrayList();
    private boolean inAlarm;
    /**
     * This is reset on each update, so it marks the start of the latest rebuild rather than when
     * the object was made.
     */
    private long creationTimestamp = System.currentTimeMillis();
        
    private NetworkSummary()
    {
    }

    public static NetworkSummary getNetworkSummary()
    {
        if (NetworkSummary.instance == null)
        {
            NetworkSummary.instance = new NetworkSummary();
        }
        
        return NetworkSummary.instance;
    }
    
    
    public static void update()
    {
        
        Vector cards = Globals.getCardHandler().getCards();
        
        NetworkSummary ns = NetworkSummary.getNetworkSummary();
        // Clearing first leaves the element list holding only this pass's cards. It also starts
        // the alarm flag at false, so the OR below can only turn it on.
        ns.reset();
        
        for (Iterator iter = cards.iterator(); iter.hasNext() ;)
        {
                    
            Card card = (Card) iter.next();
            
            // The flag accumulates with boolean OR, so one card in alarm keeps the network flag
            // true for the rest of the pass.
            ns.setInAlarm(ns.inAlarm | card.isInAlarm());
                
            // Runs for each card once the flag is set, so the network's alarm start time is
            // recorded as soon as the first card in alarm is seen.
            if (ns.inAlarm)
            {
                NetworkSummary.updateAlarmTable(ns);
            }
            
            // Other card types count toward the network alarm flag but get no CardSummary.
            if (card instanceof SysConCard)
            {
                NetworkSummary.getNetworkSummary().addSummary(NetworkSummary.getSysconSummary( (SysConCard) card));
            }
            else if (card instanceof MultiRackCard)
            {
                NetworkSummary.getNetworkSummary().addSummary(NetworkSummary.getMultiRackSummary((MultiRackCard) card));
            }
        }
        
        // Channel summaries are made only for channels in a non-zero state, so a channel that
        // returns to normal is never passed to updateAlarmTable for removal. Clearing the whole
        // table when the network is quiet drops such entries.
        if (ns.inAlarm)
        {
            updateAlarmTable(ns);
        }
        else 
        {
            // Go through and remove any lingering items
            alarmTable.clear();
        }
    }

    /**
     * Builds one card's summary from its channel sets 0 to 3, adding a child only for channels
     * with non-zero status. Only status 2 marks a child as in alarm, and only set 0 fills in fault
     * list text; children from sets 1 to 3 always get an empty detail string.
     */
    private static CardSummary getMultiRackSummary(MultiRackCard mrc)
    {
            CardSummary cs = new CardSummary(mrc.getCardNumber(), mrc.getDescription());
            cs.setInAlarm(mrc.isInAlarm());
            NetworkSummary.updateAlarmTable(cs);
            
            CardChannelSet ccs = null;
            
            // Channel status 0 is normal, 2 is fault/alarm
            ccs = mrc.getChannelSet(0);
            for (int chanIndex = 0; chanIndex < ccs.getNumberOfChannels(); chanIndex++)
            {
                int alarmState = mrc.getChannelStatus(0, chanIndex);
                // Any other non-zero status, such as 1, is still listed but with its alarm flag
                // false, which also removes it from the alarm table.
                if (alarmState != 0)
                {
                    String fLiteral = "";
                    if (alarmState == 2)
                    {
                        fLiteral = mrc.getFaultList(chanIndex);
                    }
                    
                    SystemSummary ss = new SystemSummary(
                        mrc.getChannelsFromChannelSet(0)[chanIndex].getChannelDescription(), fLiteral);
                    ss.setInAlarm(alarmState == 2);
                            cs.addSummary(ss);
                    
                    NetworkSummary.updateAlarmTable(ss);
                }
            }
                
            ccs = mrc.getChannelSet(1);
            for (int chanIndex = 0; chanIndex < ccs.getNumberOfChannels(); chanIndex++)
            {
                int alarmState = mrc.getChannelStatus(1, chanIndex);
                if (alarmState != 0)
                {
                    
                    SystemSummary ss = new SystemSummary(
                        mrc.getChannelsFromChannelSet(1)[chanIndex].getChannelDescription(), 
                        "");
                    ss.setInAlarm(alarmState == 2);
                    cs.addSummary(ss);
                
                    NetworkSummary.updateAlarmTable(ss);
                }
            }
                    
            ccs = mrc.getChannelSet(2);
            for (int chanIndex = 0; chanIndex < ccs.getNumberOfChannels(); chanIndex++)
            {
                int alarmState = mrc.getChannelStatus(2, chanIndex);
                if (alarmState != 0)
                {
                    
                    SystemSummary ss = new SystemSummary(
                        mrc.getChannelsFromChannelSet(2)[chanIndex].getChannelDescription(), 
                        "");
                    ss.setInAlarm(alarmState == 2);
                    cs.addSummary(ss);
                    
                    NetworkSummary.updateAlarmTable(ss);
                }
            }
    
            ccs = mrc.getChannelSet(3);
            for (int chanIndex = 0; chanIndex < ccs.getNumberOfChannels(); chanIndex++)
            {
                int alarmState = mrc.getChannelStatus(3, chanIndex);
                
                if (alarmState != 0)
                {
                    
                    SystemSummary ss = new SystemSummary(
                        mrc.getChannelsFromChannelSet(3)[chanIndex].getChannelDescription(), 
                        "");
                    ss.setInAlarm(alarmState == 2);
                    cs.addSummary(ss);
                
                    NetworkSummary.updateAlarmTable(ss);
                }
            }
        
        return cs;
    }
    
    
    /**
     * Each channel in set 0 is handled by its prioritised state. State 0 lists each active element
     * in alarm state 1, 2, 6 or 7, state 4 adds nothing, and any other state adds one line holding
     * the channel's highest reading. Set 1 then adds a child for each active element with non-zero
     * auxiliary status, marked in alarm only when that status is 3.
     */
    private static CardSummary getSysconSummary(SysConCard scc)
    {
       
        CardSummary cs = new CardSummary(scc.getCardNumber(), scc.getDescription());
        cs.setInAlarm(scc.isInAlarm());
        
        NetworkSummary.updateAlarmTable(cs);
        
        CardChannelSet controlCCS = scc.getChannelSet(0);
        for (int chanIndex = 0; chanIndex < controlCCS.getNumberOfChannels(); chanIndex++)
        {
            int chanState = scc.getPrioritizedChannelState(chanIndex);
            
            if (chanState == 0)
            {
                    // Find fault within channel
                    CardChannel cc = controlCCS.getChannel(chanIndex);
                    
                    for (int aeIndex = 0; aeIndex < cc.getNumberOfActiveElements(); aeIndex++)
                    {
                        ActiveElement ae = cc.getActiveElement(aeIndex);
                        int thisAlarmState = scc.getAlarmState(chanIndex, aeIndex);
                        
                        switch (thisAlarmState)
                        {
                            case 1:
                            case 2:
                                
                                // States 1 and 2 show the element's translated first data source
                                // value, formatted and followed by a sign character and the unit
                                // looked up from that source's row.
                                double pv = ((Double) scc.getTranslatedValue(ae.getDataSource(0))).doubleValue();
                                int uomRow = cc.getActiveElement(aeIndex).getDataSource(0).getRow();
                                String unit = scc.getUnit(uomRow);
                                String pvString = ReadingNumberFormat.format(pv) + " " + "\u00ba" + unit;
                            
                                Summary alarmReportElement = new SystemSummary(cc.getChannelDescription() + ":" + cc.getActiveElement(aeIndex).getDescription(),pvString);
                                
                                
                                
                                alarmReportElement.setInAlarm(true);
                                NetworkSummary.updateAlarmTable(alarmReportElement);
                                cs.addSummary(alarmReportElement);
                                break;
                            // States 6 and 7 report fixed input labels instead of a reading.
                            case 6:
                                alarmReportElement = new SystemSummary(cc.getChannelDescription() + ":" + cc.getActiveElement(aeIndex).getDescription(),"X Input");
                            
                                
                                
                                alarmReportElement.setInAlarm(true);
                                NetworkSummary.updateAlarmTable(alarmReportElement);
                                cs.addSummary(alarmReportElement);
                                break;
                            case 7:
                                alarmReportElement = new SystemSummary(cc.getChannelDescription() + ":" + cc.getActiveElement(aeIndex).getDescription(),"Z Input");
                            
                                
                                
                                alarmReportElement.setInAlarm(true);
                                NetworkSummary.updateAlarmTable(alarmReportElement);
                                cs.addSummary(alarmReportElement);
                            default:
                                break;
                        }
                    }
            }
            else if (chanState != 4)
            {
                    // Run through the active elements to see the highest pv;
                    double highestPV = Double.NEGATIVE_INFINITY;
                    CardChannel cc = controlCCS.getChannel(chanIndex);
                    for (int aeIndex = 0; aeIndex < cc.getNumberOfActiveElements(); aeIndex++)
                    {
                        ActiveElement ae = cc.getActiveElement(aeIndex);
                        // Reads the element's control mode. Elements in modes 0, 5, 6, 7, 8 or 9
                        // leave tpv at the running maximum, so they cannot raise it.
                        int tempCtlMode = Utility.byteToInt(scc.getAttributeBytes(43,
                                                                  scc.getRowOffset(0, cc.getChannelNumber(), aeIndex, 2))[0]);
                        
                        double tpv = highestPV;
                        
                        // Skip elements whose control mode excludes them from the reading
                        if (! (
                               tempCtlMode == 7 ||      
                               tempCtlMode == 9 ||
                               tempCtlMode == 0 || 
                               tempCtlMode == 5 ||
                               tempCtlMode == 6 ||
                               tempCtlMode == 8))
                        {
                            
                            tpv = ((Double) scc.getTranslatedValue(ae.getDataSource(0))).doubleValue();
                        }
                        highestPV = Math.max(highestPV, tpv);
                            
                    }
                    
                    // The value stays at negative infinity only when every element was skipped or
                    // the channel has none, and then no line is added. For example, counted
                    // elements reading 12.5 and 30.1 give a line showing 30.1. The unit always
                    // comes from the first element's row, whichever element held the maximum.
                    if (highestPV != Double.NEGATIVE_INFINITY)
                    {
                        int uomRow = cc.getActiveElement(0).getDataSource(0).getRow();
                        String unit = scc.getUnit(uomRow);
                        String pvString = ReadingNumberFormat.format(highestPV) + " " + "\u00ba" + unit;
                        
                        // This line's alarm flag is never set, so it is not entered in the alarm
                        // table.
                        SystemSummary ss = new SystemSummary(cc.getChannelDescription(), pvString);
                        cs.addSummary(ss);
                        
                        
                    }
             }
        }
        
      
        
        CardChannelSet oocAlarmCCS = scc.getChannelSet(1);
        for (int chanIndex = 0; chanIndex < oocAlarmCCS.getNumberOfChannels(); chanIndex++)
        {
            CardChannel cc = oocAlarmCCS.getChannel(chanIndex);
            for (int aeIndex = 0; aeIndex < cc.getNumberOfActiveElements(); aeIndex++)
            {
                int alarmState =  scc.getAuxilliaryAEAlarmStatus(cc, aeIndex);
                if (alarmState != 0)
                {
                    SystemSummary ss = new SystemSummary("AUX:" + cc.getActiveElement(aeIndex).getDescription(),
                                                        "");
                    // Any non-zero status other than 3 is listed but not in alarm.
                    ss.setInAlarm(alarmState == 3);
                    NetworkSummary.updateAlarmTable(ss);
                    cs.addSummary(ss);
                }
            }
        
        }
        NetworkSummary.updateAlarmTable(cs);
        return cs;
    }
    
    
    /**
     * Stores the current time only when the summary is not already a key, so the time kept is when
     * the alarm began, not the latest pass. A summary not in alarm has its entry removed, and
     * removing one that has no entry does nothing.
     */
    private static void updateAlarmTable(Summary ns)
    {
        if (ns.inAlarm())
        {
            if (! alarmTable.containsKey(ns))
            {
                alarmTable.put(ns, new Long(System.currentTimeMillis()));
            }
        }
        else
        {
            alarmTable.remove(ns);
        }
    }

    /**
     * Returns null when the summary has no entry, which means it is not currently recorded as in
     * alarm.
     */
    public static Long getAlarmTimestamp(Summary summary)
    {
        Long returnValue = null;
        if (alarmTable.containsKey(summary))
        {
            returnValue = (Long) alarmTable.get(summary);
        }
        
        return returnValue;
    }

    public void addSummary(Summary summary)
    {
        summaryElements.add(summary);
    }

    private void reset()
    {
        inAlarm = false;
        summaryElements.clear();
        creationTimestamp = System.currentTimeMillis();
    }

	public ArrayList getSummaryElements()
	{
		return summaryElements;
	}

	/* (non-Javadoc)
	 * @see au.com.lorvozo.pressnet.pns.Summary#inAlarm()
	 */
	public boolean inAlarm()
	{
		return inAlarm;
	}
	
	/* (non-Javadoc)
	 * @see au.com.lorvozo.pressnet.pns.Summary#setInAlarm(boolean)
	 */
	public void setInAlarm(boolean b)
	{
		inAlarm = b;
	}

	public long getCreationTimestamp()
	{
		return creationTimestamp;
	}

}
