/*
 * Turns raw reading bytes into numbers for graphs and display. graphTranslator picks a conversion
 * by one of the public code constants and applies the offset and any scaling that conversion
 * needs. Most conversions start from bytesToAD, which folds the bytes into one number. Probe
 * conversions turn that number into a resistance through a pull-up formula, then interpolate
 * linearly between neighbouring entries of a descending lookup table. The X variants give only
 * marker values for open, short or normal, and the pin-state methods give an index into
 * PIN_COLOR_MAP; every method is static and nothing is kept between calls.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;

public class ReadingsTranslator {
    /**
     * Conversion codes passed to graphTranslator; any code it does not list falls to its default,
     * the same result as BYTES_TO_AD.
     */
    public static final int BYTES_TO_AD                   = 0;
    public static final int BYTES_TO_M_PROBE_CELSIUS      = 1;
    public static final int BYTES_TO_L_PROBE_CELSIUS      = 2;
    public static final int PIN_STATE_TO_COLOR            = 3;
    public static final int KELVIN_TO_CELSIUS             = 4;
    public static final int BYTES_DIV_TEN                 = 5;
    public static final int BYTES_TO_KWH                  = 6;
    public static final int BYTES_TO_MULTI_RACK_KWHR      = 7;
    public static final int BYTES_HUMIDITY                = 8;
    public static final int BYTES_HUMIDITY_EX             = 9;
    public static final int PASCALS_TO_INCHES             = 10;
    public static final int BYTES_TO_M_PROBE_CELSIUS_X    = 11;
    public static final int BYTES_TO_L_PROBE_CELSIUS_X    = 12;
    public static final int KELVIN_TO_CELSIUS_X           = 13;
    public static final int BYTES_TO_RECLAIM_STATUS       = 14;
    public static final int BYTES_TO_AD_RELAY_CARD_INVERT = 15;
    public static final int BYTES_TO_N_PROBE_CELSIUS      = 16;
    public static final int BYTES_TO_N_PROBE_CELSIUS_X    = 17;
    public static final int PIN_CASE_STATE_TO_COLOR       = 18;

    /**
     * Indexes into PIN_COLOR_MAP, returned as doubles by the pin-state methods: 0 red, 1 orange, 2
     * darker magenta, 3 blue, 4 twice-brightened orange.
     */
    private static final int ALARM_COLOR = 0;
    private static final int DEFROST_COLOR = 1;
    private static final int ISOLATED_COLOR = 2;
    private static final int OK_COLOR = 3;
    private static final int DRAINING_FAN_COLOR = 4;
    /**
     * Marker results of kelvinToCelsiusX for a raw 0 and a raw 0xFFFF.
     */
    private static final double X_OPEN = 10.0;
    private static final double X_CLOSED = -10.0;
    public static final Color PIN_COLOR_MAP[] = {Color.red,
                                                 Color.orange,
                                                 Color.magenta.darker(),
                                                 Color.blue,
                                                 Color.orange.brighter().brighter()};

    /**
     * Descending resistances for the N probe; with the formula in bytesToNProbeCelsius, entry k
     * stands for a result of 50k - 1000, so entry 0 is -1000 and each step adds 50.
     */
    private static final int[] n_sense = {
                           14000000,
                           8570000, 5360000, 3400000, 2189062,
                           1414129, 928683, 619476, 419380, 287937, 200348, 141183, 100701,
                           72658,53005, 39073, 29092, 21868, 16589, 12694, 9795, 7618, 5971, 
                           4714, 3748, 3000, 2416, 1959, 1597, 1310, 1080, 895, 746, 
                           624, 525, 444, 376, 321, 274, 236, 203, 176, 153, 
                           133, 116, 102, 89, 79, 70, 62, 55, 49, 44, 
                           40, 36, 32, 29, 26, 23, 21, 19};                             
    /**
     * M probe table, read the same way as n_sense: entry k stands for 50k - 400, and the last
     * entry (index 38) is the lowest resistance accepted.
     */
    private static final int m_sense[] = {65535,
            49912, 35945, 26067, 19109, 14085,
            10487, 7846, 5927,
             4519, 3476, 2700, 2113, 1666, 1323, 1054, 845, 683, 556,
             454, 372, 307, 255, 212, 177, 149, 126, 107, 91, 78, 67, 57, 50,
             43, 37, 32, 28, 25, 22};

    /**
     * L probe table: entry k stands for 100k - 900, and index 23 is the last entry.
     */
    private static final int l_sense[] = {65000, 61400, 25979, 11707, 5584, 2804, 1475, 808, 461, 272,
    		                             165, 104, 67, 44, 30, 20, 14, 10, 7, 5, 4, 3, 2, 1};
    /**
     * Humidity tables: entry k stands for 10k percent, with readings falling as humidity rises.
     */
    private static final int HUM_SENSE[] = {435, 350, 288, 235, 193, 155, 122, 91, 63, 37, 11};
    private static final int HUM_SENSE_EX[] = {832, 727, 650, 588, 536, 490, 449, 412, 379, 348, 318};
    private static final int PULL_UP = 22;
    private static final int PULL_UP_NPROBE = 220;
    
    /**
     * Interpolates between the two HUM_SENSE entries around the reading; a NaN reading fails every
     * comparison and so falls through to 100.0.
     */
    public static double bytesToHumidity(byte bytes[]) {
        double ad_sense, result = 100.0;
        int i;

        ad_sense = bytesToAD(bytes);
        if (ad_sense > HUM_SENSE[0]) // 0% humidity
            return 0.0;
        if (ad_sense < HUM_SENSE[HUM_SENSE.length-1]) // 100% humidity
            return 100.0;

        for (i = 1; i < HUM_SENSE.length; i++) {
            if (ad_sense > HUM_SENSE[i]) {
                // Example: a reading of 300 first drops below HUM_SENSE[2] = 288, giving 10 + 10 *
                // (350 - 300) / (350 - 288) = about 18.06 percent.
                result = (i-1) * 10 + 10.0 * (HUM_SENSE[i-1] - ad_sense) / (HUM_SENSE[i-1] - HUM_SENSE[i]);
                break;
            }
        }
        return result;
    }
    
    /**
     * Same interpolation as bytesToHumidity, using the HUM_SENSE_EX table.
     */
    public static double bytesToHumidityEx(byte bytes[]) {
        double ad_sense, result = 100.0;
        int i;

        ad_sense = bytesToAD(bytes);
        if (ad_sense > HUM_SENSE_EX[0]) // 0% humidity
            return 0.0;
        if (ad_sense < HUM_SENSE_EX[HUM_SENSE_EX.length-1]) // 100% humidity
            return 100.0;

        for (i = 1; i < HUM_SENSE_EX.length; i++) {
            if (ad_sense > HUM_SENSE_EX[i]) {
                result = (i-1) * 10 + 10.0 * (HUM_SENSE_EX[i-1] - ad_sense) / (HUM_SENSE_EX[i-1] - HUM_SENSE_EX[i]);
                break;
            }
        }
        return result;
    }
    
    /**
     * Treats the array as base-256 digits, first byte most significant, after each goes through
     * Utility.byteToInt; byte values 1 and 2 give 1 * 256 + 2 = 258. Null or empty input gives
     * NaN, which the callers then carry.
     */
    public static double bytesToAD(byte bytes[]) {
        double ad = 0.0;

        if (bytes == null || bytes.length < 1)
            return Double.NaN;

        for (int i = 0; i < bytes.length; ++i) {
                ad *= 256;
                ad += Utility.byteToInt(bytes[i]);
        }
        return ad;
    }
    
    /**
     * Readings at either end of the scale give NaN; otherwise the resistance is placed between the
     * first table entry it meets or exceeds and the one before.
     */
    public static double bytesToNProbeCelsius(byte bytes[]) {
        double cel, ad_sense, resistance;
        int i;
        
        ad_sense = bytesToAD(bytes);

        if ((ad_sense >= 1015) || (ad_sense <= 2)) // open or short
            return Double.NaN;

        resistance = (ad_sense * 1000 * PULL_UP_NPROBE) / (1023.0 - ad_sense);
        if (resistance > n_sense[0] && resistance < n_sense[n_sense.length - 1]) // open or short
            return Double.NaN;

        for (i = 1; i <= n_sense.length; i++) {
            if (resistance >= n_sense[i]) {
                break;
            }
        }
        // Example: a reading of 100 gives 100 * 220000 / 923 = about 23835, which first meets
        // n_sense[17] = 21868, so 5256.7 * 50 / 7224 - 1050 + 850 = about -163.6. The added 1.0
        // keeps the divisor nonzero if two neighbouring entries were equal.
        cel = (n_sense[i - 1] - resistance)*50 /
                              (n_sense[i - 1] - n_sense[i] + ((n_sense[i-1] == n_sense[i]) ? 1.0 : 0)) - 1050.0 + (50 * i);

        if (cel > 1999 || cel < -999) // doesn't make sense
            return Double.NaN;

        return cel;
    }
    
    /**
     * Reports only 100.0 for a reading above 1000, -100.0 when the resistance is at or below the
     * last n_sense entry, and 0.0 otherwise.
     */
    public static double bytesToNProbeCelsiusX(byte bytes[]) {
        double ad_sense, resistance;

        ad_sense = bytesToAD(bytes);
        if (ad_sense > 1000) { // open
            return 100.0;
        }
        if (ad_sense > 996) { // short
            ad_sense = 996;
        }
        resistance = (ad_sense * 1000 * PULL_UP_NPROBE) / (1023.0 - ad_sense);
        if (resistance <= n_sense[n_sense.length - 1]) {
            return -100.0;
        }
        return 0.0;
    }

    /**
     * Readings above 1000 give NaN, and 997 to 1000 are held at 996 so the denominator stays
     * positive.
     */
    public static double bytesToMProbeCelsius(byte bytes[]) {
        double cel, ad_sense, resistance;
        int i;

        ad_sense = bytesToAD(bytes);

        if (ad_sense > 1000) // open 
            return Double.NaN;

        if (ad_sense > 996) // short
            ad_sense = 996;

        resistance = ad_sense*250*PULL_UP/(3.0*(1024.0-ad_sense));
        // Requiring a resistance above the last entry makes the search loop stop inside the table.
        if (resistance <= m_sense[38])
            return Double.NaN;

        // Walks down the table until the resistance is no longer below an entry; a reading of 512
        // gives 5500 / 3 = about 1833.3, stops at m_sense[13] = 1666, and the next line gives
        // 279.7 * 50 / 447 - 450 + 650 = about 231.3.
        for (i = 1; resistance < m_sense[i]; i++);
        cel = (m_sense[i-1] - resistance) * 50 /
                              (m_sense[i-1] - m_sense[i] + ((m_sense[i-1] == m_sense[i]) ? 1.0 : 0)) - 450 + 50*i;
        return cel;
    }

    /**
     * Marker version of bytesToMProbeCelsius with the same clamping: 100.0 open, -100.0 at or
     * below the last entry, otherwise 0.0.
     */
    public static double bytesToMProbeCelsiusX(byte bytes[]) {
        double ad_sense, resistance;

        ad_sense = bytesToAD(bytes);
        if (ad_sense > 1000) { // open
            return 100.0;
        }
        if (ad_sense > 996) { // short
            ad_sense = 996;
        }
        resistance = ad_sense*250*PULL_UP/(3.0*(1024.0-ad_sense));
        if (resistance <= m_sense[38]) {
            return -100.0;
        }
        return 0.0;
    }

    /**
     * Checks run in order: above 1015 is NaN, 1014 and 1015 return fixed values, below 2 is NaN,
     * and only the rest are interpolated.
     */
    public static double bytesToLProbeCelsius(byte bytes[]) {
        double cel, ad_sense, resistance;
        int i;

        ad_sense = bytesToAD(bytes);

        if (ad_sense > 1015) // open 
            return Double.NaN;

        if (ad_sense == 1014) {
            return 1900;
        } else if (ad_sense == 1015) {
            return 1870;
        } else if (ad_sense < 2) {
            return Double.NaN;
        } else {
            // Example: a reading of 512 gives 611 * 512 / 511 = about 612.2, which stops the loop
            // at l_sense[8] = 461, so (808 - 612.2) * 100 / 347 + 800 - 1000 = about -143.6.
            resistance = 611*ad_sense / (1023.0 - ad_sense);
            if (resistance > l_sense[0] || resistance < l_sense[23]) { // this doesn't make sense
                return Double.NaN;
            }
            for (i = 1; resistance < l_sense[i]; i++) {
                if (i > 24) {
                    return Double.NaN; // this doesn't make sense
                }
            }
            cel = (l_sense[i-1]-resistance)*100 /
                  (l_sense[i-1]-l_sense[i]) + (100*i) - 1000.0;
        }
        return cel;
    }

    /**
     * Follows the same order of checks as bytesToLProbeCelsius but returns markers, passing the
     * fixed values for 1014 and 1015 through.
     */
    public static double bytesToLProbeCelsiusX(byte bytes[]) {
        double ad_sense;

        ad_sense = bytesToAD(bytes);
        if (ad_sense > 1015) { // open 
            return 100.0;
        } else if (ad_sense == 1014) {
            return 1900.0;
        } else if (ad_sense == 1015) {
            return 1870.0;
        } else if (ad_sense < 2) {
            return -100.0;
        }
        return 0.0;
    }

    /**
     * Offsets are added in raw units before the divide by ten, so an M probe result of 231.3 with
     * offset 5 gives 23.63; BYTES_TO_KWH instead subtracts the offset from the undivided reading.
     */
    public static double graphTranslator(byte bytes[], int conversion, int offset) {
        switch (conversion) {
        case BYTES_TO_M_PROBE_CELSIUS:
        	double mprobeCel = bytesToMProbeCelsius(bytes);
        	return (mprobeCel + offset) / 10.0;
        case BYTES_TO_L_PROBE_CELSIUS:
        	double lprobeCel = bytesToLProbeCelsius(bytes);
        	return (lprobeCel + offset) / 10.0;
        case PIN_STATE_TO_COLOR:
        	return pinStateToColor(bytes);
        case KELVIN_TO_CELSIUS:
        	return kelvinToCelsius(bytes);
        case BYTES_DIV_TEN:
        	return bytesDivTen(bytes);            
        case BYTES_TO_KWH:
        	return bytesToAD(bytes) - offset;
        case BYTES_TO_MULTI_RACK_KWHR:
        	return bytesToMultiRackKwhr(bytes);            
        case BYTES_HUMIDITY:
        	return bytesToHumidity(bytes); // returns 0.0 to 100.0
        case BYTES_HUMIDITY_EX:
        	return bytesToHumidityEx(bytes); // returns 0.0 to 100.0
        case PASCALS_TO_INCHES:
        	return pascalsToInches(bytes);
        case BYTES_TO_M_PROBE_CELSIUS_X:
        	double mprobeCelX = bytesToMProbeCelsiusX(bytes);
            return (mprobeCelX + offset) / 10.0;
        case BYTES_TO_L_PROBE_CELSIUS_X:
    	    double lprobeCelX = bytesToLProbeCelsiusX(bytes);
    	    return (lprobeCelX + offset) / 10.0;
        case KELVIN_TO_CELSIUS_X:
        	return kelvinToCelsiusX(bytes);
    	case BYTES_TO_RECLAIM_STATUS:
    		return bytesToReclaimStatus(bytes);
    	case BYTES_TO_AD_RELAY_CARD_INVERT:
    		// swap 0 and 1, other values pass through
    		double relayAd = bytesToAD(bytes);
    		if (relayAd == 0.0)
    			relayAd = 1.0;
    		else if (relayAd == 1.0)
    			relayAd = 0.0;
    		return relayAd;
    	case BYTES_TO_N_PROBE_CELSIUS:
    		double nProbeCel = ReadingsTranslator.bytesToNProbeCelsius(bytes);
    		return (nProbeCel + offset) / 10.0;
    	case BYTES_TO_N_PROBE_CELSIUS_X:
    		double nProbeX = ReadingsTranslator.bytesToNProbeCelsiusX(bytes);
			return (nProbeX + offset) / 10.0;
        case PIN_CASE_STATE_TO_COLOR:
        	return pinCaseStateToColor(bytes);
        case BYTES_TO_AD:
        default:
        	return ReadingsTranslator.bytesToAD(bytes);
        }    	
    }
    
    /**
     * Method used to get some of the bits from the reclaim status
     */
    private static double bytesToReclaimStatus(byte[] bytes) {
    	// Bit 1 of the status
    	return (((int)bytesToAD(bytes) & 2) >> 1);
    }

    // The comms bytes carry pascals; the result is in inches.
    public static double pascalsToInches(byte[] bytes) {
    	// Joins the bytes with bytesToAD and hands the number to Utility.pascalsToInches.
    	return Utility.pascalsToInches(ReadingsTranslator.bytesToAD(bytes));
    }
    
    /**
	 * Uses CaseConCard to determine the combined
	 * prioritized state of a PIN channel and then assigns the correct color to be displayed
	 * @param bytes byte taken from comms request for PIN's
	 * @return double value Color ID integer value
	 */
    public static double pinCaseStateToColor(byte[] bytes)
    {
        // Result is an index into PIN_COLOR_MAP; null or empty bytes give 0, the same index as
        // ALARM_COLOR.
        double displayColor;
        
    	// Only the first byte is read; its alarm and control states are merged by CaseConCard, and
    	// unlisted states fall to OK_COLOR.
    	if (bytes != null && bytes.length > 0) {
            switch (
            		CaseConCard.getPrioritizedChannelState(
            				CaseConCard.getPINAlarmState(bytes[0]), CaseConCard.getPINControlState(bytes[0])
            		)
            ) {
                case 8:
                	displayColor = ALARM_COLOR;
                    break;
                case 3: case 4:
                	displayColor = DRAINING_FAN_COLOR;
                    break;                
                case 2:
                	displayColor = DEFROST_COLOR;
                    break;
                case 0: case 1: 
                case 5: case 6:
                case 9: case 10:
                default:
                	displayColor = OK_COLOR;
            }
        }
        else displayColor = 0;
    	
    	return displayColor;
    }
        
    /**
	 * Uses SysConCard to determine the combined
	 * prioritized state of a PIN channel and then assigns the correct color to be displayed
	 * @param bytes byte taken from comms request for PIN's
	 * @return double value Color ID integer value
	 */
    public static double pinStateToColor(byte[] bytes)
    {
        double displayColor;
        
    	// Same scheme as pinCaseStateToColor, but SysConCard merges the states, and this mapping
    	// also uses ISOLATED_COLOR.
    	if (bytes != null && bytes.length > 0) {
            switch (
            		SysConCard.getPrioritizedChannelState(
            				SysConCard.getPINAlarmState(bytes[0]), SysConCard.getPINControlState(bytes[0])
            		)
            ) {
                case 0: case 7:
                	displayColor = ALARM_COLOR;
                    break;
                case 1:
                	displayColor = DEFROST_COLOR;
                    break;
                case 2:
                	displayColor = DRAINING_FAN_COLOR;
                    break;
                case 3:
                    displayColor = ISOLATED_COLOR;
                    break;
                case 4:
                default:    
                    displayColor = OK_COLOR;
                    break;
            }
        }
    	else displayColor = 0;
        
    	return displayColor;
    }
    
    public static double kelvinToCelsius(byte[] bytes) {
    	double kelvin = ReadingsTranslator.bytesToAD(bytes);
    	double cels;
    	// Raw 0 and 0xFFFF mean no reading and give NaN; otherwise 2990 gives (2990 - 2740) / 10 =
    	// 25.0.
    	if (kelvin != 0.0d && kelvin != 0xFFFF)
    		cels = (kelvin - 2740) / 10.0;
    	else cels = Double.NaN;
    	return cels;
    }
    
    public static double kelvinToCelsiusX(byte[] bytes) {
    	double kelvin = ReadingsTranslator.bytesToAD(bytes);
    	double cels;
    	// Gives X_OPEN for raw 0, X_CLOSED for 0xFFFF, and 0.0 for any other value.
    	if (kelvin == 0.0d) {
            cels = X_OPEN;
        } else if (kelvin == 0xFFFF) {
            cels = X_CLOSED;
        } else {
            cels = 0.0;
        }
    	return cels;
    }
    
    /**
	 * If the input is a sensible number then divide it by 10 before returning
	 * @param bytes input containing a twos compliment integer
	 * @return double value of bytes input divided by 10
	 */
    public static double bytesDivTen(byte[] bytes) {
    	// The signed value is divided by ten, so -125 becomes -12.5.
    	double value = Utility.signedBytesToInt(bytes);
    	if (!Double.isNaN(value))
    		value /= 10.0; // divide by ten
    	return value;
    }

    public static double bytesToMultiRackKwhr (byte[] bytes) {
    	double result = 0;
    	// Only six-byte input is decoded; any other length returns 0. The three byte pairs are
    	// weighted by 1000, 1 and 1/1000, so pairs decoding to 1, 2 and 3 give 1002.003.
    	if (bytes.length == 6) {
    		byte[] fourbytes = new byte[2];
    		fourbytes[0] = bytes[0];
    		fourbytes[1] = bytes[1];
    		result = Utility.bytesToDouble(fourbytes) * 1000.0; // gwhr
    		fourbytes[0] = bytes[2];
    		fourbytes[1] = bytes[3];
    		result += Utility.bytesToDouble(fourbytes); // mwhr
    		fourbytes[0] = bytes[4];
    		fourbytes[1] = bytes[5];
    		result += Utility.bytesToDouble(fourbytes) / 1000.0; // kwhr
    	}
    	return result;
    }
}
