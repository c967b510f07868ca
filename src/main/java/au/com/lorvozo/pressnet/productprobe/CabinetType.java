package au.com.lorvozo.pressnet.productprobe;

/**
 * Pairs a cabinet type name with its id. Neither value is checked, and neither changes after
 * construction.
 */
public class CabinetType{

	private String cabinetTypeName;
	private int cabinetTypeId;
	
	/**
	 * CabinetType constructor
	 * @param intCabinetTypeName String representation of cabinet type
	 * @param cabinetTypeId Id associated with this cabinet type
	 */
	public CabinetType(String intCabinetTypeName, int cabinetTypeId){
		this.cabinetTypeName = intCabinetTypeName;
		this.cabinetTypeId = cabinetTypeId;
	}
	

	/**
	 * Return cabinetType name as a string
	 * @return String cabinet type
	 */
	public String getCabintType(){
		return cabinetTypeName;
	}
	/**
	 * Return cabinetType Id
	 * @return int Id of this cabinet type
	 */
	public int getCabinetId(){
		return cabinetTypeId;
	}		

}
