/*
 * Unpacks a 32-byte array into a 32-by-8 boolean grid, one row per byte, with column j holding bit
 * j from least significant upward. getBytes packs the grid back the same way. For example, byte
 * 0x05 becomes the row true, false, true, false, false, false, false, false.
 */
package au.com.lorvozo.pressnet.model;

public class MultiRackStageTable {
	private static final int WIDTH = 8;
	private static final int LENGTH = 32;
	
	private boolean [][]table;
	
	public MultiRackStageTable(byte []bB) {
		if(bB.length != LENGTH) {
			throw new IllegalArgumentException("Table MUST be 32 bytes");
		}
		
		table = new boolean[LENGTH][WIDTH];
		for(int i = 0;i < LENGTH; i++) {
			// The mask b runs 1, 2, 4 up to 128 across the eight columns.
			int b=1;
			for(int j=0; j<WIDTH ; j++) {
				if((bB[i] & b) == 0) {
					table[i][j] = false;
				} else {
					table[i][j] = true;
				}
				b *= 2;
			}	
		}	
	}
	
	public byte [] getBytes() {
		byte []bB = new byte[LENGTH];
		
		for(int i = 0 ; i < bB.length ; i++) {
			int b=1;
			for(int j=0; j<WIDTH ; j++) {
				if(table[i][j]) {
					// Adding 128 to a byte wraps to -128, which has the same bit pattern as 0x80,
					// so all eight bits round-trip.
					bB[i] += b;
				}
				b *= 2;
			}
		}
		
		return bB;
	}
	
	public final boolean getValueAt(int row, int col) {
		return table[row][col];
    }
    
    public final void setValueAt(int row, int col, boolean value) {
		table[row][col] = value;
    }
    
	public static int getWidth() {
		return WIDTH;
	}
	
	public static int getLength() {
		return LENGTH;
	}
	
}
