package au.com.lorvozo.pressnet.productprobe;

/**
*Class defines the low radiant heat input.
*@see RadiantHeat
*@see NoRadiantHeat
*@see VeryLowRadiantHeat
*/
public class LowRadiantHeat implements RadiantHeat{
	private final String description = "Low";
	private final double luxValue = 1;
	/**singleton instance of the object*/
	private static LowRadiantHeat instance = null;
	
	/**
	 *Method to get the instance of the radiant heat level
	 *@return LowRadiantHeat the object representing the LowRadiantHeat level
	 */ 
	public static LowRadiantHeat getInstance(){
		if (instance == null){
			instance = new LowRadiantHeat();
		}
		return instance;
	}
	
	/**
	 *Constructor for LowRadiantHeat
	 */ 	
	private LowRadiantHeat(){
	}
	
	/**
	 *Method to get the description for the RadiantHeat level
	 *@return String string description of the level
	 */ 
	public final String getDescription(){
		return description;
	}
	
	/**
	 *Method to get the lux value of the RadiantHeat level
	 *@return double lux value 
	 */ 
	public final double getLuxValue(){
		return luxValue;
	}	
}
