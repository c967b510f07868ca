package au.com.lorvozo.pressnet.productprobe;

/**
 *This class implements a static calculator methods for calculating product temperatures.
 *
 *@see ProductTemperature
*/
public class ProductTemperatureCalculator{
	
	/**
	 *Private constructor to prevent instantiation of this class
	*/
	private ProductTemperatureCalculator(){
	}
	
	/**
	 * Method to calculate new product temperature data based on last reading, new probe readings and configuration data
	 * @param surfaceCoeff Coefficient for the new surface temperature
	 * @param coreCoeff Coefficient for the new core temperature 
	 * @param surfaceOffset Offset value for new surface temperature 
	 * @param coreOffset Offset value for the new core temperature
	 * @param probeTemp The data read from the probe
	 * @param lastReading The last reading of the product temperature
	 * @return ProductTemperature Temperature data that represents the <code>lastReading</code> 
	 * plus new <code>probeTemp</code> which is weighted. 
	 */
	public static ProductTemperature calculate(double surfaceCoeff,double coreCoeff,double surfaceOffset,double coreOffset,double probeTemp,ProductTemperature lastReading){
		// Surface moves toward the probe by surfaceCoeff of the gap. Example: last 20, probe 60,
		// offset 0, coeff 0.1 gives 20 + 40 * 0.1 = 24.
		double surfaceTemp = lastReading.getSurfaceTemp() + ((probeTemp - lastReading.getSurfaceTemp()+ surfaceOffset) * surfaceCoeff);
		// Core follows the previous surface value, not the new one, and never reads probeTemp.
		// Example: last core 10, coeff 0.2 gives 10 + (20 - 10) * 0.2 = 12.
		double coreTemp = lastReading.getCoreTemp() + ((lastReading.getSurfaceTemp() - lastReading.getCoreTemp() + coreOffset) * coreCoeff);
		ProductTemperature productTemp = new ProductTemperature(surfaceTemp,coreTemp);
		return productTemp;
	}
	
	/**
	 * Method to calculate new product temperature data based on last reading, new probe readings and configuration data
	 * @param data A <code>ProductProbeConfigurationData</code> object reference
	 * @param lastReading The last reading of the product temperature
	 * @param probeTemp The data read from the probe
	 * @return ProductTemperature Temperature data that represents the <code>lastReading</code> 
	 * plus new <code>probeTemp</code> which is weighted. 
	 */	
	public static ProductTemperature calculate(ProductProbeConfigurationData data,ProductTemperature lastReading,double probeTemp){
		// A null data or lastReading throws NullPointerException.
		return calculate(data.getSurfaceCoeff(),data.getCoreCoeff(),data.getSurfaceOffset(),data.getCoreOffset(),probeTemp,lastReading);
	}
}
