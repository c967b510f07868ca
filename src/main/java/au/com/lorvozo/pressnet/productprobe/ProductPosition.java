/*
 * Holds one of three allowed product positions as an int, fixed in the constructor and read
 * through the is- tests or getPosition.
 */
package au.com.lorvozo.pressnet.productprobe;

public class ProductPosition {
	public static final int TOP = 0;
	public static final int MIDDLE = 1;
	public static final int BOTTOM = 3;
	
	private int position;
	
	public ProductPosition(int newPosition){
		// Only 0, 1 and 3 pass; 2 or any other value throws IllegalArgumentException.
		switch (newPosition){
			case TOP:
			case MIDDLE:
			case BOTTOM:
				position = newPosition;
				break;
			default:
				throw new IllegalArgumentException("Invalid production position");
		}
	}
	
	public boolean isTop(){
		return position == TOP;
	}
	
	public boolean isMiddle(){
		return position == MIDDLE;
	}
	
	public boolean isBottom(){
		return position == BOTTOM;
	}

	public int getPosition(){
		return position;
	}
}
