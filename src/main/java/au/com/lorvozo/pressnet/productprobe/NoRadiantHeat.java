package au.com.lorvozo.pressnet.productprobe;

/**
*Class defines the no radiant heat input.
*@see RadiantHeat
*@see VeryLowRadiantHeat
*@see LowRadiantHeat
*/
public class NoRadiantHeat implements RadiantHeat{
	private final String description = "None";
	private final double luxValue = 0;
	/**singleton instance of the object*/
	private static NoRadiantHeat instance = null;
	
	/**
	 *Method to get the instance of the radiant heat level
	 *@return NoRadiantHeat the object representing the NoRadiantHeat level
	 */ 
	public static NoRadiantHeat getInstance(){
		if (instance == null){
			instance = new NoRadiantHeat();
		}
		return instance;
	}
	
	/**
	 *Constructor for NoRadiantHeat
	 */ 	
	private NoRadiantHeat(){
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
