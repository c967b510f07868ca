package au.com.lorvozo.pressnet.productprobe;

/**
*Class defines the very low radiant heat input.
*@see RadiantHeat
*@see NoRadiantHeat
*@see LowRadiantHeat
*/
public class VeryLowRadiantHeat implements RadiantHeat{
	private final String description = "Very Low";
	/**
	 * Lux is 0, the same as NoRadiantHeat, so the two levels differ only by description and
	 * instance.
	 */
	private final double luxValue = 0;
	/**singleton instance of the object*/
	private static VeryLowRadiantHeat instance = null;
	
	/**
	 *Method to get the instance of the radiant heat level
	 *@return VeryLowRadiantHeat the object representing the VeryLowRadiantHeat level
	 */ 
	public static VeryLowRadiantHeat getInstance(){
		if (instance == null){
			instance = new VeryLowRadiantHeat();
		}
		return instance;
	}
	
	/**
	 *Constructor for VeryLowRadiantHeat
	 */ 	
	private VeryLowRadiantHeat(){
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
