package au.com.lorvozo.pressnet.productprobe;

/**
*Class defines the Weight value in kilograms - this class can be extended. 
*
*@see AirFlow
*/
public class Weight{
	/**Weight variable in kg*/
	protected double weight = 0;
	
	/**
	 * Leaves the weight at 0 kg.
	 */
	public Weight(){
	}
	
	/**
	 * Goes through the kg setter, so a negative weight throws here too.
	 */
	public Weight(double weightInKiloGrams){
		setWeightInKiloGrams(weightInKiloGrams);
	}
	
	/**
	 *Method to set the weight of the product in <code>kg</code>
	 *@param weight a double defining the weight of the product in kg
	 *@exception java.lang.IllegalArgumentException thrown if the weight < 0
	 */ 
	public void setWeightInKiloGrams(double weight){
		// Zero is accepted; only values below zero throw.
		if (weight < 0){
			throw new IllegalArgumentException("Weight must be a postive value");
		}
		this.weight = weight;
	}
	
	/**
	 *Method to set the weight of the product in grams
	 *@param weightInGrams  a double defining the weight of the product in <code>g</code>
	 *@exception java.lang.IllegalArgumentException thrown if the weight < 0
	 */
	public void setWeightInGrams(double weightInGrams){
		if ( weightInGrams < 0){
			throw new IllegalArgumentException("Weight must be a postive value");
		}
		// Stored in kg: 2500 g becomes 2.5 kg.
		weight = weightInGrams/1000;
	}

	/**
	 *Method to return the weight in kg
	 *@return double Weight value in kg
	 */ 
    public double getWeightInKiloGrams(){
    	return weight;
    }
}
