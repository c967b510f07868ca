/*
 * Static helpers that read a named resource bundle, either listing its keys or reading one key as
 * a boolean, plus a shared string constant.
 */
package au.com.lorvozo.pressnet.utility;

import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Resource bundle look-ups, and the key of the product probe data file.
 */
public class Misc {

	/**
	 * The Blowfish key ChartOptionsPanel reads the product probe data file with. This is our own
	 * value; the original is not in the code, so files encrypted with it do not read with this.
	 */
	public static final String YEK3101 = "Pressnet product probe data";

	private Misc() {
	}

	/**
	 * The keys of the resource bundle.
	 */
	public static String[] getProperties(String resourceBundleName) {
		// getKeys also yields keys inherited from parent bundles, in no set order.
		List keys = Collections.list(ResourceBundle.getBundle(resourceBundleName).getKeys());
		return (String[])keys.toArray(new String[keys.size()]);
	}

	public static boolean getDebugFlag(String resourceBundleName, String key) {
		// Only "true", in any letter case, gives true; a missing key throws
		// MissingResourceException from getString.
		return Boolean.valueOf(ResourceBundle.getBundle(resourceBundleName).getString(key)).booleanValue();
	}
}
