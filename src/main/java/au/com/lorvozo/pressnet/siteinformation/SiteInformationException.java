/*
 * Checked exception for site information errors, with or without a message.
 */
package au.com.lorvozo.pressnet.siteinformation;

public class SiteInformationException extends Exception {

	public SiteInformationException() {
	
		super();
		
	}
	
	public SiteInformationException(String s) {
	
		super(s);
		
	}
}
