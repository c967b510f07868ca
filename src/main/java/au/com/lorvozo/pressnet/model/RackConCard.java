package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;
import au.com.lorvozo.pressnet.bytearraycard.RackConByteArrayCard;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.CommsCardHandler;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.log.LogFile;
import au.com.lorvozo.pressnet.model.message.RackConResetMessage;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.Vector;

import org.sw_zoo.message.MessageException;

public class RackConCard extends Card {

  public static final String DEFAULT_FIRMWARE_VERSION="330";

  public static final int RC_LIQUID_FAULT = 0;
  public static final int RC_RACK_FAULT   = 1;
  public static final int RC_OIL_FAIL0    = 2;
  public static final int RC_OIL_FAIL1    = 3;
  public static final int RC_OIL_FAIL2    = 4;
  public static final int RC_OIL_FAIL3    = 5;
  public static final int RC_HP1          = 6;
  public static final int RC_HP2          = 7;
  public static final int RC_HP3          = 8;
  public static final int RC_HP4          = 9;
  public static final int RC_LP_FAULT     = 10;

  // condensor numbers passed to checkPressureFault()
  private final static int CONDENSOR1     = 1;
  private final static int CONDENSOR2     = 2;
  private final static int CONDENSOR3     = 3;
  private final static int CONDENSOR4     = 4;

  private boolean[] currentFaults;
  private boolean[] lastFaults;

  public final static String NO_FAULT = "OK";

  private final static String normal = "Normal. ";
  private final static String fault  = "Fault. ";
  private final static String[] statusMessages = {
      "Liquid level: ", 
      "Rack Input: ", 
      "Discharge: ", 
      "Discharge: ", 
      "Discharge: ", 
      "Discharge: ",
      "Oil Pressure: ", 
      "Oil Pressure: ", 
      "Oil Pressure: ", 
      "Oil Pressure: " };
  
  public final static String RESET_RACK = "reset rack"; 

  public RackConCard(String cardTypeString, ResourceBundle rb) throws InvalidPropertyException {
    super(cardTypeString);
    // bac must be set before createChannelsAndElements, which returns early, with only the empty
    // channel set created, when bac or its properties table is null.
    bac = new RackConByteArrayCard(rb);
    int[][] propertiesTable = getCardPropertiesTable();
    logCat.debug("RackCC.getCardPropertiesTable() complete - length = "+propertiesTable.length);
    byte[] b = getBytes();
    logCat.debug("RackCC bytes.length = "+b.length);
    createChannelsAndElements();
    // Created last, so the fault arrays exist before any alarm check runs on this card.
    createAndInitialiseStatusArrays();
  }

  public void createAndInitialiseStatusArrays() {
    // One entry per RC_ constant, indices 0 to 10. Both arrays must keep the same length, because
    // the change checks compare them index by index.
    currentFaults = new boolean[] {false,false,false,false,false,false,false,false,false,false,false};
 
    lastFaults = new boolean[] {false,false,false,false,false,false,false,false,false,false,false};
  }

  /**
   * Sets up the channels and elements and the dataSources associated with the active elements.
   * For this card the properties are all fixed, therefore this createChannelsAndElements is fairly trivial.
   * 
   */
  public void createChannelsAndElements() {
    channelSets = new CardChannelSet[1];
    channelSets[0] = new CardChannelSet(this, "RackCon Channel Set", 0, 0x01, 0x01, 17, 0, 0, 0);

    int k=0;
    if (bac==null || bac.getCardPropertiesTable()==null) {
      return;
    }

    // suction pressure, head pressures, oil pressures, optimise temps, discharge temps
    channelSets[0].getChannel(0).getActiveElement(0).getDataSource(k++).setRow(65);
    for (int z=0; z<4; z++) {
      channelSets[0].getChannel(0).getActiveElement(0).getDataSource(k++).setRow((66+z));
    }
    for (int z=0; z<4; z++) {
      channelSets[0].getChannel(0).getActiveElement(0).getDataSource(k++).setRow((61+z));
    }
    for (int z=0; z<4; z++) {
      channelSets[0].getChannel(0).getActiveElement(0).getDataSource(k++).setRow((104+z));
    }
    for (int z=0; z<4; z++) {
      channelSets[0].getChannel(0).getActiveElement(0).getDataSource(k++).setRow((100+z));
    }
  }

  /**
   * Clones this card and gives the copy its own fault status arrays.
   */
  public Object clone() {
    // The copy gets fresh, all-clear fault arrays, so its alarm state is kept apart from this
    // card's.
    RackConCard copy = (RackConCard) super.clone();
    copy.createAndInitialiseStatusArrays();
    return copy;
  }

  /** 
   * Returns the description text of this card, trimmed.
   * 
   * @return the card description
   */
  public String getDescription() {
    String attDescription = (String) getTranslatedValue(0, 0, 0, 0, 155);
    return attDescription.trim();
  }

  /**
   * Card type specific method to return attribute description
   * @param attribute
   * 
   * @return String attribute description
   */
  public String getDescription(int attribute) {
    switch(attribute) {
      // Oil pressure 0 -3
      case 61 : return "Oil Pres 1";
      case 62 : return "Oil Pres 2";
      case 63 : return "Oil Pres 3";
      case 64 : return "Oil Pres 4";
      // Pressures
      case 65 : return "Suction";
      case 66 : return "Head Pres 1";
      case 67 : return "Head Pres 2";
      case 68 : return "Head Pres 3";
      case 69 : return "Head Pres 4";
      // Temperatures
      case 100 : return "Discharge Temp 1";
      case 101 : return "Discharge Temp 2";
      case 102 : return "Discharge Temp 3";
      case 103 : return "Discharge Temp 4";
      // Optimised temps
      case 104 : return "Optimise Temp 1";
      case 105 : return "Optimise Temp 2";
      case 106 : return "Optimise Temp 3";
      case 107 : return "Optimise Temp 4";
      default: return "No description for attribute " + attribute; 
    }
  }

  /**
   * Return true if the rack con input is "used". A network variable counts as used only
   * when its card number is between 1 and 99; a value of "NOT USED" counts as not used.
   * 
   * @param channel
   * @param channelElement
   * @param dataSourceNumber
   * @param optionOrVarient
   * @param attributeNumber
   * @return true if the rack con input is in use
   */
  public boolean isInputUsed(int channel, int channelElement, int dataSourceNumber, int optionOrVarient, int attributeNumber) {
    Object value = getTranslatedValue(channel,channelElement,dataSourceNumber,optionOrVarient, attributeNumber);
    if (value instanceof NetworkVarible) {
      // Card numbers from 1 to 99 count as used. Anything else, including 0, counts as unused.
      if (((NetworkVarible)value).getCardNumber()>=1 && ((NetworkVarible)value).getCardNumber()<=99) {
        return true;
      } 
      else {
        return false;
      }
    }
    else if (value instanceof String) {
      if(((String)value).equalsIgnoreCase("NOT USED")) {
        return false;
      } 
      else {
        return true;
      }
    }
    // Values of any other type, and null, count as used.
    return true;
  }


  /**
   * Overrides the superclass getTranslatedValue() in order to intercept the request for pressure and
   * temperature attributes and convert the returned value into psi or Fahrenheit if this is what the
   * card is set to.  All pressure values from RackConCard are in kPa by default.
   */
  public Object getTranslatedValue(int channel, int channelElement, int dataSourceNumber, int option, int att) {
    Double result;

    switch (att) {
      case 65: // suction pressure
        // Whether an input is used is checked on a separate configuration attribute (6 for
        // suction, 7 to 10 for oil, 11 to 14 for head), not on the value itself. An unused input
        // reads as NaN.
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 6)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          // Values arrive in kPa. They are converted to psi unless the card is set to kPa, e.g.
          // 100 kPa is about 14.5 psi.
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 61: // oil pressure 1
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 7)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 62: // oil pressure 2
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 8)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 63: // oil pressure 3
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 9)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 64: // oil pressure 4
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 10)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 66: // head pressure 1
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 11)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 67: // head pressure 2
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 12)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 68: // head pressure 3
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 13)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 69: // head pressure 4
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 14)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (getPressUnits()==0) {
            result = new Double(Utility.kpaToPsi(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 100: // discharge temp 1
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 22)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          // At or below -274 the raw Celsius value lies below absolute zero (-273.15 C), so it
          // cannot be a real reading and is reported as NaN. The check runs before the Fahrenheit
          // conversion, so it always applies to Celsius.
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          // Converted unless the card is set to Celsius, e.g. 25 C becomes 77 F.
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 101: // discharge temp 2
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 23)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 102: // discharge temp 3
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 24)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 103: // discharge temp 4
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 25)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 104: // optimise temp 1
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 18)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 105: // optimise temp 2
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 19)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 106: // optimise temp 3
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 20)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      case 107: // optimise temp 4
        if (isInputUsed(channel,channelElement,dataSourceNumber,option, 21)) {
          result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
          if (result.doubleValue()<=-274) return new Double(Double.NaN);
          if (getTempUnits()==0) {
            result = new Double(Utility.celsiusToFahrenheit(result.doubleValue()));
          }
          return result;
        }
        return new Double(Double.NaN);

      // pressure setpoints
      case 131 :
      case 132 :
      case 133 :
      case 134 :
      case 135 :
      case 136 :
      case 137 :
      case 138 :
      case 139 :
      case 140 :
      case 141 :
      case 142 :
      case 143 :
      case 144 :
      case 145 :
      case 146 :
      case 227 :
      case 228 :
      case 229 :   
        result = (Double) super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
        if (getPressUnits()==0) {
          result = new Double(Utility.kpaToPsi(result.doubleValue()));
        }
        return result;  

      default:
        Object o = super.getTranslatedValue(channel,channelElement,dataSourceNumber,option,att);
        return o;
    }    
  } 

  /**
   * This method takes an array of datasource numbers and returns an array of row numbers
   * @param aeDataSourceNumber
   * @return the row numbers, in the same order
   */
  private int[] mapDataSourceToRowNum(int[] aeDataSourceNumber) {
    int[] row = new int[aeDataSourceNumber.length];
    for (int i=0; i<aeDataSourceNumber.length; i++) {
      try {
        row[i] = bac.getAttributeRow(aeDataSourceNumber[i]);
      } 
      catch (Exception e) {
        // On failure the entry keeps its default of 0, and the rest of the array is still mapped.
        logCat.error("mapDataSourceToRowNum()",e);
      }
    }
    return row;
  }

  /**
   * Calls the logHandler to fetch the logs for this card and datasources.  The request
   * is split into runs of pressures and non-pressures so that each log gets the
   * matching graph translator mode.
   * 
   * @param channel
   * @param channelElement
   * @param dataSourceNumber
   * @param option
   * @param aeDataSourceNumber
   * @param from
   * @param to
   * @return the fetched logs, never null
   */
  public Vector getLog(int channel, int channelElement, int dataSourceNumber, int option, int[] aeDataSourceNumber, Calendar from, Calendar to) {
    Vector result = null;
    Vector partialResult = new Vector();

    // Records whether the current run of attributes are pressures (true) or not (false).
    boolean thisRequestIsPressure = true;    // default case is for the request to be for pressure 

    // Look at the value of the first index of the aeDataSourceNumber[] array.
    // There can be three cases here:
    // (1) Only pressures are requested
    // (2) Only temperatures are requested
    // (3) A mixture, in this case the transition points between pressures and temperatures are
    // detected and the array of attributes is split at them.
    switch (aeDataSourceNumber[0]) {
      case 61 :
      case 62 :
      case 63 :
      case 64 :
      case 65 :
      case 66 :
      case 67 :
      case 68 :
      case 69 :
        thisRequestIsPressure = true;
        logCat.debug("Index 0 is a pressure");
        break;
      case 100 :
      case 101 :
      case 102 :
      case 103 :
      case 104 :
      case 105 :
      case 106 :
      case 107 :
        thisRequestIsPressure = false;
        logCat.debug("Index 0 is a pressure");
        break;
    }

    // index is an index into the aeDataSourceNumber[] array
    int index = 0;

    // Start of the current partition of the aeDataSourceNumber array, i.e. the first
    // attribute after the last change between pressures and non-pressures.
    int startOfPartitionNumber = 0;             
    try {
      if (aeDataSourceNumber.length>1) {  // here if there is more than one element to process

        // The case of only one element does not require splitting into partitions and extra
        // log calls to the system.  Therefore that case is processed separately in the
        // ELSE clause.

        for (int i=0; i<aeDataSourceNumber.length; i++) {

          boolean nextAERequestIsPressure = false;

          // index is number of next attribute in array
          index++;  

          // Anything outside 61 to 69, temperatures included, counts as not a pressure when
          // splitting.
          if(index < aeDataSourceNumber.length) {
             switch (aeDataSourceNumber[index]) {
               case 61 :
               case 62 :
               case 63 :
               case 64 :
               case 65 :
               case 66 :
               case 67 :
               case 68 :
               case 69 :
                 nextAERequestIsPressure = true;
                 logCat.debug("Index " + index +" is a pressure");
                 break;
               default:
                 logCat.debug("Index " + index +" is NOT a pressure");
                 nextAERequestIsPressure = false;
                 break;
            }
          }
          else { // i.e. index >= aeDataSourceNumber.length, force the last partition to be closed
             logCat.debug("endIndex >= aeDataSourceNumber.length");
             if(thisRequestIsPressure == false) { // i.e. old value
                nextAERequestIsPressure = true;          
             }
             else { // old value is true, so new value is false
                nextAERequestIsPressure = false;
             }
          }

          // now we have the old value and the new value, we need to detect whether the units
          // have changed from pressure to temperature or temperature to pressure.
          if(thisRequestIsPressure != nextAERequestIsPressure) {
            
            // create int array to hold contiguous area of attributes which all use the same units
            int[] row = new int[index - startOfPartitionNumber];
            logCat.debug("row.length = "+row.length);

            logCat.debug("partitioning aeDataSourceNumer[] startIndex ="+startOfPartitionNumber+" endIndex="+index);

            // copy data from original array to the partition
            System.arraycopy(aeDataSourceNumber, startOfPartitionNumber, row, 0, row.length);

            if (logCat.isDebugEnabled()) {
              logCat.debug("partition contains");
              for (int j=0; j<row.length; j++) {
                logCat.debug(""+row[j]);
              }
            }

            // convert the partition from an array of data attributes to row numbers
            row = mapDataSourceToRowNum(row);

            // fetch the log data for these rows
            partialResult = siteElement.getLogHandler().getLog(this, from, to, row);

            // set the graph translator mode for each of the logs: 0 for pressures, 4 otherwise
            for (int j=0; j<partialResult.size(); j++) {
              if(thisRequestIsPressure) {
                ((LogFile)partialResult.elementAt(j)).setGraphTranslatorMode(0);
              }
              else {
                ((LogFile)partialResult.elementAt(j)).setGraphTranslatorMode(4);
              }
            }

            // add the partial result to the overall result to be returned by this function
            if (result==null) {
              result = partialResult;
            } 
            else {
              // Already added the first item
              result.addAll(partialResult);
            }

            // The next partition starts at the first attribute whose kind differs from the run
            // just fetched.
            thisRequestIsPressure = nextAERequestIsPressure;
            startOfPartitionNumber = index;
          }
        }
      } 
      else {
        // A single attribute is fetched in one call. If it is neither a pressure nor a
        // temperature, its graph translator mode is left as the log handler returned it.
        int[] row = mapDataSourceToRowNum(aeDataSourceNumber);

        // fetch the log data
        result = siteElement.getLogHandler().getLog(this, from, to, row);

        // adjust the unit for the row we got back based on the attribute
        switch (aeDataSourceNumber[0]) {
          case 61 :
          case 62 :
          case 63 :
          case 64 :
          case 65 :
          case 66 :
          case 67 :
          case 68 :
          case 69 :
            // fix up units
            ((LogFile)result.elementAt(0)).setGraphTranslatorMode(0);
            break;
          case 100 :
          case 101 :
          case 102 :
          case 103 :
          case 104 :
          case 105 :
          case 106 :
          case 107 :
            // fix up units
            ((LogFile)result.elementAt(0)).setGraphTranslatorMode(4);
            break;
        }
      }
    } 
    catch (Exception e) {
      logCat.error("RackConCard.getLog: ",e);
    }
     
    // Keeps the promise to never return null, even when every fetch failed.
    if (result==null) {
      result = new Vector();
    }

     return result;
  }

  /**
   * Returns the logs for the given datasources as a chartable log, converted to the
   * card's display units, with series names and a Y axis label.
   * 
   * @param channel
   * @param channelElement
   * @param dataSourceNumber
   * @param option
   * @param aeDataSourceNumber
   * @param from
   * @param to
   * @return ChartableLogFile
   */
  public ChartableLogFile getChartableLog(int channel, int channelElement, int dataSourceNumber, int option, int[] aeDataSourceNumber, Calendar from, Calendar to) {

    int[] row = mapDataSourceToRowNum(aeDataSourceNumber);
    
    // call the local getLog
    Vector log = getLog(channel, channelElement, dataSourceNumber, option, aeDataSourceNumber, from, to);
    // row holds row numbers, while the switch below works on the attribute numbers 61 to 69 and
    // 100 to 107.
    ChartableLogFile chartableLogFile = new ChartableLogFile(log, row);

    String yLabel = "";
    for (int i=0; i<row.length; i++) {
      switch (aeDataSourceNumber[i]) {
        case 61 :
        case 62 :
        case 63 :
        case 64 :
        case 65 :
        case 66 :
        case 67 :
        case 68 :
        case 69 :
          String thisDataSourceUnit;
          thisDataSourceUnit = getUnit(aeDataSourceNumber[i]);
          if (getPressUnits()==0) {
            // Logs hold kPa, so series i is converted in place when the card shows psi.
            chartableLogFile.kpaToPsi(i);
          }
          // Each unit is added once, so two pressures and a temperature give a label like "psi/F".
          if (yLabel.indexOf(thisDataSourceUnit)==-1) {
            yLabel += thisDataSourceUnit+"/";
          }
          break;
        case 100 :
        case 101 :
        case 102 :
        case 103 :
        case 104 :
        case 105 :
        case 106 :
        case 107 :
          thisDataSourceUnit = getUnit(aeDataSourceNumber[i]);
          if (getTempUnits()==0) {
            chartableLogFile.celsiusToFahrenheit(i);
          }
          if (yLabel.indexOf(thisDataSourceUnit)==-1) {
            yLabel += thisDataSourceUnit+"/";
          }
          break;
        default:
          // no unit, add a placeholder character
          yLabel += " "; 
          break;
      }
      chartableLogFile.setSeriesName(getDescription(aeDataSourceNumber[i]), i);
    }
    // Drops the last character, which is either the trailing "/" or the placeholder space.
    chartableLogFile.setYLabel(yLabel.substring(0,yLabel.length()-1));
    return chartableLogFile;
  }  
  
  /**
   * On the server, checks if any fault status has changed since the last poll and
   * returns true if so.  On the client, returns true if any fault is present or the
   * general alarm status is set.
   */
  public boolean checkAlarm() {
    boolean generalAlarmStatus = super.checkAlarm();
    // The client keeps no history. It reports an alarm whenever any fault is currently present,
    // whether or not it changed.
    if (Globals.amClient()) {
      // running on client

      // report an alarm if there is a fault anywhere
      boolean localFaultStatus = false;
      currentFaults[RC_LIQUID_FAULT  ] = getBit(246,5);
      currentFaults[RC_RACK_FAULT    ] = getBit(231,3);
      currentFaults[RC_OIL_FAIL0     ] = getBit(256,7);
      currentFaults[RC_OIL_FAIL1     ] = getBit(255,6);
      currentFaults[RC_OIL_FAIL2     ] = getBit(253,5);
      currentFaults[RC_OIL_FAIL3     ] = getBit(251,4);
      currentFaults[RC_HP1           ] = checkPressureFault(CONDENSOR1);
      currentFaults[RC_HP2           ] = checkPressureFault(CONDENSOR2);
      currentFaults[RC_HP3           ] = checkPressureFault(CONDENSOR3);
      currentFaults[RC_HP4           ] = checkPressureFault(CONDENSOR4);
      currentFaults[RC_LP_FAULT      ] = checkLowPressureFaultStatus();
 
      for (int z=0; z<currentFaults.length; z++) {
        if (currentFaults[z]) {
          localFaultStatus = true;
        }
      }                                 
      // Non-short-circuit OR. Both values are already computed, so this is the same as ||.
      return generalAlarmStatus | localFaultStatus;
    }


    // running on server       
    for (int i=0; i<currentFaults.length; i++) {
      lastFaults[i] = currentFaults[i];
    }
    
    // get rackCon alarm status and return 
    currentFaults[RC_LIQUID_FAULT  ] = getBit(246,5);
    currentFaults[RC_RACK_FAULT    ] = getBit(231,3);
    currentFaults[RC_OIL_FAIL0     ] = getBit(256,7);
    currentFaults[RC_OIL_FAIL1     ] = getBit(255,6);
    currentFaults[RC_OIL_FAIL2     ] = getBit(253,5);
    currentFaults[RC_OIL_FAIL3     ] = getBit(251,4);
    currentFaults[RC_HP1           ] = checkPressureFault(CONDENSOR1);
    currentFaults[RC_HP2           ] = checkPressureFault(CONDENSOR2);
    currentFaults[RC_HP3           ] = checkPressureFault(CONDENSOR3);
    currentFaults[RC_HP4           ] = checkPressureFault(CONDENSOR4);
    currentFaults[RC_LP_FAULT      ] = checkLowPressureFaultStatus();
 
    for (int i=0; i<currentFaults.length; i++) {
      if (currentFaults[i] != lastFaults[i]) {
        return true;
      }
    }         
    return false;
  }
  
  /** 
   * Low pressure fault, test for low pressure fault local to the client
   * We detect a low pressure fault only when the suction pressure is 
   * lower or equal to the suction pressure switch over pressure.
   */
  private boolean checkLowPressureFaultStatus() {
    double a = ((Number)getTranslatedValue(0,0,0,0,65)).doubleValue();
    if (a == Double.NaN) {
      return false;
    }
    // Both sides come through getTranslatedValue, so they are in the same units. An unused suction
    // input gives NaN, and NaN <= anything is false, so then no fault is reported.
    if (a <= ((Number)getTranslatedValue(0,0,0,0,228)).doubleValue()) {
      return true;
    }
    return false;
  }
  /**
   * Pressure fault, test for pressure fault status
   */
  private boolean checkPressureFault(int condensorNumber) {

    switch (condensorNumber) {
      case CONDENSOR1:
        // A condenser fault needs both its status bit set and a nonzero value in its attribute (71
        // to 74 for condensers 1 to 4).
        if (getBit(248,2) && Utility.bytesToInt(getAttributeBytes(71)) != 0) {
          return true;
        } 
        return false;    
      case CONDENSOR2:    
        if (getBit(254,3) && Utility.bytesToInt(getAttributeBytes(72)) != 0) {
          return true;
        } 
        return false;    
      case CONDENSOR3:    
        if (getBit(252,2) && Utility.bytesToInt(getAttributeBytes(73)) != 0) {
          return true;
        } 
        return false;  
      case CONDENSOR4: 
        if (getBit(250,1) && Utility.bytesToInt(getAttributeBytes(74)) != 0) {
          return true;
        } 
        return false;    
      default: 
        logCat.warn("RackConCard:checkPressureFault called not called with valid condensor index");
        return false;
    }
  }
  private boolean getBit(int row, int bitNumber) {
    byte[] tempBytes = getAttributeBytes(row);     
    // Decodes just the one bit [bitNumber, bitNumber] of the attribute bytes. Any nonzero result
    // counts as set.
    if (((Integer)Translator.getInstance().decode(14,tempBytes,0,bitNumber,bitNumber)).intValue() == 0) {
      return false;
    } 
    return true;
  }

  /**
   * Log the alarm conditions as they occur 
   */
  public void logAlarm() {
 
    boolean logged = false;
    // Relies on the arrays left by the last server checkAlarm. A fault that was false before and
    // differs now has just been raised; one that was true before has just been cleared.
    for (int i=0; i<currentFaults.length; i++) {
      if (currentFaults[i] != lastFaults[i]) {
        logged = true;
        switch (i) {
          case RC_LIQUID_FAULT :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Liquid Fault");

            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Liquid Fault");
            }
            break;
          case RC_RACK_FAULT :  
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Rack Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Rack Fault");
            }
            break;
          case RC_OIL_FAIL0 :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Oil 0 Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEAERED Oil 0 Fault");
            }
            break;
          case RC_OIL_FAIL1:
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Oil 1 Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Oil 1 Fault");
            }
            break;
          case RC_OIL_FAIL2:
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Oil 2 Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Oil 2 Fault");
            }
            break;
          case RC_OIL_FAIL3:
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Oil 3 Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Oil 3 Fault");
            }
            break;
          case RC_HP1 :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Condenser 1 High Pressure Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Condenser 1 High Pressure Fault");
            }
            break;
          case RC_HP2 :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Condenser 2 High Pressure Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Condenser 2 High Pressure Fault");
            }
            break;
          case RC_HP3 :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Condenser 3 High Pressure Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Condenser 3 High Pressure Fault");
            }
            break;
          case RC_HP4 :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Condenser 4 High Pressure Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Condenser 4 High Pressure Fault");
            }
            break;
          case RC_LP_FAULT :
            if (lastFaults[i] == false) {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "Low Pressure Fault");
            } else {
              Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CLEARED Low Pressure Fault");
            }
            break;
        }
      }
    }
    // When no fault flag changed, only a generic card alarm entry is written.
    if (logged == false) {
      Globals.getLogHandler().logCardHistory(getCardNumber(), "SYSTEM", 2, "CARD ALARM");
    }
  }
    
  /**
   * Check the fault flags for faults, return true if there is a fault return false otherwise.
   */
  public boolean isInFault() {
    for (int z=0; z<currentFaults.length; z++) {
      if (currentFaults[z]) {
        return true;
      }
    }
    return false;
  }

  private void printFaults() {
    logCat.info(  "liquidFault="       + currentFaults[RC_LIQUID_FAULT] 
                + " rackFault="        + currentFaults[RC_RACK_FAULT  ]
                + " oilFail0="         + currentFaults[RC_OIL_FAIL0   ]
                + " oilFail1="         + currentFaults[RC_OIL_FAIL1   ]
                + " oilFail2="         + currentFaults[RC_OIL_FAIL2   ]
                + " oilFail3="         + currentFaults[RC_OIL_FAIL3   ]
                + " hp fault="         + currentFaults[RC_HP1         ]
                + " hp2 ="             + currentFaults[RC_HP2         ]
                + " hp3 ="             + currentFaults[RC_HP3         ]
                + " hp4 ="             + currentFaults[RC_HP4         ]
                );
  }
  
  /**
   * Returns a message naming the fault if the given fault is present, NO_FAULT otherwise.
   * 
   * @param i is the index of the particular fault on the current RackCon card.
   * @throws IllegalArgumentException if i is not a valid fault index
   */
  public String getFaultStatusAsString(int i) {
    if (i>=0 && i<currentFaults.length) { // check that the fault index is valid

      if (currentFaults[i])  { // the fault is present, return its name

        switch (i) {

          case (RC_LIQUID_FAULT): 
            return "Liquid Level Fault";

          case (RC_RACK_FAULT):
            return "Rack Fault";

          // Oil names here count from 1, so RC_OIL_FAIL0 reads "Oil Fail 1", while logAlarm logs
          // the same fault as "Oil 0 Fault".
          case (RC_OIL_FAIL0):
            return "Oil Fail 1";

          case (RC_OIL_FAIL1):
            return "Oil Fail 2";
              
          case (RC_OIL_FAIL2):
            return "Oil Fail 3";
              
          case (RC_OIL_FAIL3):
            return "Oil Fail 4";
              
          case (RC_HP1): 
            return "HP Fault 1";
              
          case (RC_HP2):
            return "HP Fault 2";
              
          case (RC_HP3):
            return "HP Fault 3";
              
          case  (RC_HP4):
            return "HP Fault 4";

          case (RC_LP_FAULT):
            return "Low Pressure Fault";                                           

          default: 
            logCat.info("getFaultStatusAsString("+i+") returning NO_FAULT by default"); 
            return NO_FAULT;
        }
      } 
      else {
        return NO_FAULT;
      }
    }
    // Indices outside 0 to 10 throw, instead of returning NO_FAULT.
    throw new IllegalArgumentException("Invalid fault identifier");
  }
    
  /**
   * Returns the temperature units that are currently being used by the RackCon card:
   * 1 for Celsius, 0 otherwise.
   *
   */
  public int getTempUnits() {
      String u = (String) getTranslatedValue(0, 0, 0, 0, 234, "RackConByteArrayCard.SETUP_CELCIUS_BIT");
      // An exact match is required. Any other text gives 0, which makes getTranslatedValue convert
      // temperatures to Fahrenheit.
      if (u.equals("CELSIUS")) {
        return 1;
      }
      return 0;
  }
  
  /**
   * Returns the pressure units that are currently being used by the RackCon card:
   * 1 for kPa, 0 otherwise.
   *
   */
  public int getPressUnits() {
    String u = (String) getTranslatedValue(0, 0, 0, 0, 239, "RackConByteArrayCard.SETUP_KPA_BIT");
    // An exact, case-sensitive match is required. Any other text gives 0 and pressures are shown
    // in psi.
    if (u.equals("kPa")) {
      return 1;
    }
    return 0;
  }

  /**
   * Returns the current units for the specified attribute by checking with the relevant RackCon attribute for the card
   * current display settings.  This is needed by UI elements such as the grapher which need to decide in what units
   * they should be rendering data.  
   *
   */
  public String getUnit(int attribute) {
    TranslationRequest translationRequest = new TranslationRequest(0);
    String result = null;

    switch (attribute) {
      case 61 : 
      case 62 : 
      case 63 : 
      case 64 : 
      case 65 : 
      case 66 : 
      case 67 : 
      case 68 : 
      case 69 : 

      case 131 :
      case 132 :
      case 133 :
      case 134 :
      case 139 :
      case 140 :
      case 141 :
      case 142 :
      case 143 :
      case 144 :
      case 145 :
      case 146 :

          if (getPressUnits()==1)  {
            result = "kPa" ;
          } else {
            result = "psi" ;
          }
        break;
    
      case 100 : 
      case 101 : 
      case 102 : 
      case 103 : 
      case 104 : 
      case 105 : 
      case 106 : 
      case 107 : 
      case 159 :
      case 160 :
        if (getTempUnits()==1) { // if the card is set to celsius
          result = "\u00BAC" ; // get the symbol for celsius and return it as the unit
        } else {
          result = "\u00BAF" ; // get the symbol for farenheit and return it as the unit
        }
        break;

      default:
        break;
    }
    // Attributes not listed above have no unit and give null.
    if (result==null) { 
      return null;
    }
    return result;
  }
    
  /**
   * Returns the command that this card is to be sent when the execute method is called.
   * For the RackCon this is always the reset rack command.
   *
   * @param c the CardChannel that this command is intended to be applied to.  For this card
   * it is ignored.
   */
  public String getCommandString(CardChannel c) {
    // The channel is ignored; every execute on this card sends the reset rack command.
    return RESET_RACK;
  }

  /**
   * Resets the RackCon fault flags and values.  On the client this is done by sending a
   * reset message; on the server the card memory is written directly and then re-read.
   * 
   */
  public boolean resetRackCon() {
    if (Globals.amClient()) {
      RackConResetMessage message;

      try {
        message = new RackConResetMessage(getSiteElement().getSite().getMessageSession());
        message.setCardNumber(getCardNumber());
        message.send();
        // Only state 2 leads to copying the reset fault values into this card and notifying
        // observers. Any other state returns false and leaves the card unchanged.
        if (message.getState()==2) {
          if (message.updateCard(this)==false) {
            logCat.error("RackConResetMessage failed while attempting to update fault attributes "+message.getErrorMessage());
            return false;
          }
          ModelChangeObservable.getInstance().modelChanged();
          return true;
        }
        logCat.error("RackConResetMessage failed while running on server, error message "+message.getErrorMessage());
        return false;
      } 
      catch (MessageException e) {
        logCat.error("Couldn't send message to reset rack con "+getCardNumber());
        return false;
      }

    }

    CommsCardHandler cch = Globals.getCommsCardHandler();
    // On the server a missing handler, a zombie card or a card not present in hardware returns
    // false without touching memory.
    if (cch==null || checkIsZombie() || !existsInHardware()) {
      // we're running on the server but there is a problem with either the comms card handler not
      // existing or the card not being there so exit gracefully without throwing an exception
      return false;
    }

    int[][] propertiesTable = getCardPropertiesTable();
    byte[] neuronId = getNeuronIdAsBytes();
    int row;
    byte[] r;

    // Any read or write failure drops to the catch and returns false. Writes that already went out
    // stay applied on the card, and the cached rows stay as they were.
    try {
      row = getAttributeRow(256);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      // Read-modify-write so that only bit 7 of the first byte is cleared and its other bits are
      // kept, e.g. 0xC5 & 0x7F = 0x45. Bit 7 of attribute 256 is the bit checkAlarm reads for
      // RC_OIL_FAIL0. The masks below follow the same rule: 0xBF clears bit 6, 0xDF bit 5, 0xEF
      // bit 4 and 0xF7 bit 3, matching the getBit calls for attributes 255, 253, 251, 231 and 246.
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0x7F)});

      row = getAttributeRow(255);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0xBF)});

      row = getAttributeRow(253);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0xDF)});

      row = getAttributeRow(251);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0xEF)});

      row = getAttributeRow(75);
      // Attributes 75 to 78, 71 and 70 are written whole with a single zero byte, with no read
      // first. Clearing 71 also clears the value that checkPressureFault tests for condenser 1.
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      row = getAttributeRow(76);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      row = getAttributeRow(77);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      row = getAttributeRow(78);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      row = getAttributeRow(231);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0xF7)});

      row = getAttributeRow(246);
      r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{(byte)(r[0] & 0xDF)});

      row = getAttributeRow(71);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      row = getAttributeRow(70);
      cch.writeMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1], new byte[]{0});

      // Gives the card a second before the written attributes are read back into the cached rows.
      try {
        Thread.sleep(1000);
      } catch (Exception e){
        }

      // re-read the attributes written above
      row = getAttributeRow(256);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(255);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(253);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(251);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(75);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(76);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(77);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(78);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(231);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(246);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(71);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      row = getAttributeRow(70);
      setRowBytes(row, cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]));

      logCat.debug("resetRack IM_OK before re-read = "+bac.getAttributeBytes(4)[0]);
      // Check if IM_OK has changed (therefore confirming atleast that we're talking to the rackcon card).
      for (int i=0; i<6; i++) {
        logCat.debug("Waiting for IM_OK to change");
        try {
          Thread.sleep(5000);
        } 
        catch (Exception e) {
          logCat.error("Sleep interruption",e);
        }
        row = getAttributeRow(4);
        r = cch.readMemory(neuronId, (byte) getCardNumber(), propertiesTable[row][2], propertiesTable[row][0], propertiesTable[row][1]);
        logCat.debug("resetRack IM_OK after re-read = "+r[0]);
        if (r[0]!=bac.getAttributeBytes(4)[0]) break;
      }        
      // Stores the last value read even if it never changed, and the method still reports success
      // in that case.
      setRowBytes(row, r);
      return true;
    } 
    catch (Exception e) {	
      logCat.error("resetRackCon() ",e);
    }
    return false;
  }
    
  /**
   * Writes the binding request value to the system setup attribute of the card.
   * Only runs on the server.
   */
  public void doBindCall() throws CommsCardException {
    // On the client this does nothing.
    if (Globals.amServer()) { // only run this on the server
      Utility.sleep(300);
      byte[] neuronId = getNeuronIdAsBytes();
      // Uses row 125 of the properties table directly rather than looking it up with
      // getAttributeRow.
      int property = propertiesTable[125][2];
      int offset = propertiesTable[125][0];
      int size = propertiesTable[125][1];
      byte[] sysSetup = new byte[] {100};
      Globals.getCommsCardHandler().writeMemory(neuronId, (byte) getCardNumber(), property, offset, size, sysSetup);
    }
  }
  
  /**
   * Get an attribute name.
   */
  public String getPropertyName(int i) {
    // Indexes the shared row-name table directly, so an out-of-range i throws
    // ArrayIndexOutOfBoundsException.
    return RackConByteArrayCard.RACK_CON_CARD_PROPERTY_ROW_NAMES[i];
  }

}
