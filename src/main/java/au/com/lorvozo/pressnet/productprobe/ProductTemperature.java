package au.com.lorvozo.pressnet.productprobe;

/**
 *This class holds the surface and core temperature of a product.
 *
 *@see ProductTemperatureCalculator
*/
public class ProductTemperature{
	/**The surface temperature in degrees C*/
	private double surfaceTemp = 0D;

	/**The core temperature in degrees C*/
	private double coreTemp = 0D;
	
	/**
	 * Values are kept as given, with no range check. There are no setters, so a reading never
	 * changes once built.
	 */
	public ProductTemperature(double surfaceTemp, double coreTemp){
		this.surfaceTemp = surfaceTemp;
		this.coreTemp = coreTemp;
	}

	/**
	 * Method to get the surface temperature of the product
	 * @return double surface temperature in degrees C
	 */ 
	public double getSurfaceTemp(){
		return surfaceTemp;
	}

    /**
     * Method to get the core temperature of the product
     * @return double core temperature in degrees C
     */ 
	public double getCoreTemp(){
		return coreTemp;
	}	
}
