package au.com.lorvozo.pressnet.productprobe;

import java.io.Serializable;
import java.util.HashMap;

/**
*Class to store product probe configuration data.  This class should be used as a container for configuration data.
*
*@see ProductProbeConfigurationData                      
*/
public class ProductProbeConfiguration implements Serializable{
	/**The revision value, starting at 1.0
	*/
	private double revision = 1.0;
	/**
	*Description of this set of  configuration data*/
	private String description;
	/**Map to store configuration data (ProductProbeConfigurationData)*/
	private HashMap configDataMap = new HashMap();
	
	/**
	*Constructor to instantiate ProductProbeConfiguration
	*/
	public ProductProbeConfiguration(){
	}
	
	/**
	*Method to set the description associated with the configuration data
	*@param description String with the desired description
	*/
	void setDescription(String description){
		this.description = description;
	}

	/**
	*Method to get the description of this set of configuration data.
	*@return String description of of configuration data
	*/
	public String getDescription(){
		return description;
	}

	/**
	*Method to return the revision of this configuration data.  This value should be stored with any
	*session data to confirm the current configuration is the same as the configuration that created the data.
	*@return double Revsion number of the current set of configuration data. 
	*/
	public double getRevision(){
		return revision;
	}

	/**
	*Method to add a block of configuration data to this configuration 
	*@param commandKey key to the map where all configuration data is stored.  Typically this is the
	*<code>Integer</code> value of a Pn command.
	*@param productProbeConfigurationData configuration data, use <code>null</code> if none available
	*/
	void addProductProbeConfigurationData(String commandKey, ProductProbeConfigurationData productProbeConfigurationData){
		incrementRevision();
		// Reusing a key replaces the old entry, and the revision still rises.
		configDataMap.put(commandKey, productProbeConfigurationData);
	}
						  
	/**
	*Method to remove data from the configuration list
	*@param commandKey a String requiring the message number of data to be removed
	*/
	void removeProductProbeConfigurationData(String commandKey){
		incrementRevision();
		// Removing a key that is not present still raises the revision.
		configDataMap.remove(commandKey);		
	}
	
	/**@return String[] of command names that can be used as the commandKeys for this object
	*/
	public String[] getConfigurationNames(){
		String[] data = new String[0];
		// The order comes from the HashMap and is not fixed. An empty configuration gives a
		// zero-length array.
		return (String[]) configDataMap.keySet().toArray(data);
	}

	/**
	*Method to get a <code>ProductProbeConfigurationData</code> object from this configuration with the supplied commandkey
	*@param commandKey key for the object required
	*@return productProbeConfigurationData object as specified by command key; <code>null</code> if not found.
	*/
	public ProductProbeConfigurationData getProductProbeConfigurationData(String commandKey){
		Object object = configDataMap.get(commandKey);
		// A key stored with null data and an unknown key both return null here.
		if (object == null){
			return null;
		}
		ProductProbeConfigurationData data = (ProductProbeConfigurationData) object;
		return data;
	}

	/**
	Internal method to change the revision number when configuration data is modified.  This should only
	happen as a result of calls to <code>addProductProbeConfigurationData</code>
	or <code>removeProductProbeConfigurationData</code>
	*/
	private void incrementRevision(){
		// Each change adds 0.01: 1.0 * 1000 = 1000, plus 10 gives 1010, which becomes 1.01. The
		// long cast drops digits past the third decimal.
		long data = ((long) (revision * 1000)) + 10;
		revision = ((double) data)/1000;
	}
}
