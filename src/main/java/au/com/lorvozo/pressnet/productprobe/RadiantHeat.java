package au.com.lorvozo.pressnet.productprobe;

/**
*Interface for the Radiant Heat settings
*@see NoRadiantHeat
*@see VeryLowRadiantHeat
*@see LowRadiantHeat
*/
public interface RadiantHeat{

	/**
	*Method called to return the numerical value of the Radiant Heat.
	*@return  double lux value of the Radiant Heat.
	*/
	public double getLuxValue();

	/**
	*Method called to return the description of the Radiant Heat setting.
	*@return  String description of the Radiant Heat setting
	*/
	public String getDescription();
	
}
