package au.com.lorvozo.pressnet.productprobe;

/**
 * Implementations give per-product multipliers for weight and airflow, plus a name.
 */
public interface ProductType {
	/**
	*Method used to get the scale factor for the weight value
	*@return double that scales the weight of the product type
	*/
	public double getWeightScaleFactor();
	
	/**
	 *Method is used to scale the air flow to match the product type
	 *@return double that scales the airflow for this product type
	 */
	public double getAirFlowScaleFactor();
	
	/**
	*Method used to get the name of the product type
	*@return String with the name
	*/
	public String getName();
}
