package au.com.lorvozo.pressnet.productprobe;

import java.io.Serializable;

/**
*A class for storing and retrieving product probe configuration data.
*The constructor requires all data to be present and valid.  All data values are stored as doubles that are defined below: 
*<ul>
*    <li> surfaceCoeff - A scale factor for adjusting changes in surface temperature
*    <li> surfaceOffset - An offset factor for adjusting changes in surface temperature
*    <li> coreCoeff -  A scale factor for adjusting changes in core temperature
*    <li> coreOffset - An offset factor for adjusting changes in core temperature
*</ul>
*
*@see ProductProbeConfiguration
*@see ProductTemperatureCalculator
*/
public class ProductProbeConfigurationData implements Serializable{

 	/**
 	 * Values are kept exactly as passed, with no range or sign check. In the calculation each
 	 * offset is added to the temperature difference before the coefficient scales it. A
 	 * coefficient of 0 keeps the last reading unchanged.
 	 */
 	protected double surfaceCoeff;
	protected double surfaceOffset;
	protected double coreCoeff;
	protected double coreOffset;
 	
 	/**
 	*Constructor for creating and initializing and sets all configuration data at once. 
 	*@param surfaceCoeff scale factor for the surface temperature
     *@param surfaceOffset offset factor for the surface temperature
 	*@param coreCoeff scale factor for the core temperature
 	*@param coreOffset offset factor for the core temperature
  	*/
	public ProductProbeConfigurationData(double surfaceCoeff, double surfaceOffset, double coreCoeff, double coreOffset){
		// The order here is surface coeff, surface offset, core coeff, core offset. The long form
		// of ProductTemperatureCalculator.calculate takes both coefficients first, so match
		// arguments by name.
		this.surfaceCoeff = surfaceCoeff;
		this.surfaceOffset = surfaceOffset;
		this.coreCoeff = coreCoeff;
		this.coreOffset = coreOffset;
	}
	
	/**
	 *Method to return the scale factor of the surface temperature
	 *@return double scale factor for the surface temperature
	 */
    public double getSurfaceCoeff(){
    	return surfaceCoeff;
    }
    
	/**
	 *Method to return the offset factor of the surface temperature
	 *@return double offset factor for the surface temperature
	 */
    public double getSurfaceOffset(){
    	return surfaceOffset;
    } 
    
	/**
	 *Method to return the scale factor of the core temperature
	 *@return double scale factor for the core temperature
	 */    
    public double getCoreCoeff(){
    	return coreCoeff;
    }   
    
	/**
	 *Method to return the offset factor of the core temperature
	 *@return double offset factor for the core temperature
	 */
    public double getCoreOffset(){
    	return coreOffset;
    }     	       
    
	/**
 	*Method for setting the scale factor of the surface temperature
 	*@param surfaceCoeff scale factor for the surface temperature
 	*/
	public void setSurfaceCoeff(double surfaceCoeff){
		// Changing a value here does not raise the revision of a ProductProbeConfiguration holding
		// this object. Only its add and remove do that.
		this.surfaceCoeff = surfaceCoeff;
	}
	
	/**
	*Method for setting the offest factor of the surface temperature
	*@param surfaceOffset offset factor for the surface temperature
    */
	public void setSurfaceOffset(double surfaceOffset){
		this.surfaceOffset = surfaceOffset;
	}
	
 	/**
 	 *Method to set the scale factor of the core temperature
 	 *@param coreCoeff scale factor of core temperatures
     */
	public void setCoreCoeff(double coreCoeff){
		this.coreCoeff = coreCoeff;
	}
	
	/**
	 *Method to set the offset factor of the core temperature
	 *@param coreOffset offset factor for the core temperature
     */
	public void setCoreOffset(double coreOffset){
		this.coreOffset = coreOffset;
	}		
}
