package au.com.lorvozo.pressnet.productprobe;

/**
*Class defines the AirFlow value as kL/sec
*@see Weight
*/
public class AirFlow{
	/**Air Flow variable in kL per second*/
	protected double airFlow = 0;
	
	/**
	 * Leaves the flow at 0.
	 */
	public AirFlow(){
	}
	
	/**
	 * Goes through setAirFlow, so a negative value throws here too; zero is accepted.
	 */
	public AirFlow(double airFlow){
		setAirFlow(airFlow);
	}
	
	/**
	 *Method to set the flow of air in kL/second
	 *@param airFlow A double defining the flow of air in kL per second
	 *@exception  java.lang.IllegalArgumentException thrown if the airFlow argument < 0 
	 */ 
	public void setAirFlow(double airFlow){
		 if (airFlow < 0){
			throw new IllegalArgumentException("Air Flow cannont be < 0");
		}
		this.airFlow = airFlow;
	}
	
	/**
	*Method to return the AirFlow value
	*@return double AirFlow value in kL per second
	*/
    public double getAirFlow(){
    	return airFlow;
    }
}
