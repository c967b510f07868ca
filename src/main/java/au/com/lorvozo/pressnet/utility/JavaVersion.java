/*
 * One check on the running Java specification version.
 */
package au.com.lorvozo.pressnet.utility;

/**
 * Tells which Java release the client runs on.
 */
public class JavaVersion {

	/**
	 * Reads java.specification.version: "1.4" and later "1.x" values, and "9" onwards, give true.
	 */
	public static boolean isVersion1point4OrGreater() {
		String version = System.getProperty("java.specification.version");
		// Example: "1.3" gives 3, so false; "1.8" gives 8, so true; "11" has no "1." prefix and
		// gives true.
		if (version.startsWith("1.")) {
			return Integer.parseInt(version.substring(2)) >= 4;
		}
		return true;
	}
}
