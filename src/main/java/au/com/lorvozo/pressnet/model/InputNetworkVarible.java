package au.com.lorvozo.pressnet.model;

/**
 * Wrapper class for networkvaribles. handles all the shifting for a particular input 
 * networkvarible.
 */

public class InputNetworkVarible extends NetworkVaribleImpl {
	
	public InputNetworkVarible(byte[] _nvStruct) {
		super(_nvStruct);
	}
	
	/**
	 * @return point number
	 */
	public int getPointNumber(){
		// Only the low 6 bits of the first byte are used, so pNo is 0 to 63.
		int p = 0xff & (int)nvStruct[0]; //takes the first byte of structure.
		
		int pNo = p & 63;
		int nP = -1;
		
		// 0 to 31 map to 1 to 8 by value mod 8; 32 to 55 map to 9 to 32; 56 to 63 give 0.
		if (pNo < 8) {
			nP = pNo;			
		}
		else if (pNo >= 8 && pNo < 16) {
			pNo %= 8;
		    nP = pNo;
		}
		else if (pNo >= 16 && pNo < 24) {
		    pNo %= 8;
		    nP = pNo;			
		}
		else if (pNo >= 24 && pNo < 32) {
		    pNo %= 8;
		    nP = pNo;			
		}	
		else if (pNo >= 32 && pNo < 56) {
		    nP = pNo - 24;			
		}
		
		nP++;
		return nP;
	}
	
}
