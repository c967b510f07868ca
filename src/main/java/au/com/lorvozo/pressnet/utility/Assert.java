/*
 * One static precondition check that turns a null argument into an IllegalArgumentException where
 * it is called.
 */
package au.com.lorvozo.pressnet.utility;

/**
 * Checks made by the code on its own state.
 */
public class Assert {

	/**
	 * @throws IllegalArgumentException if object is null
	 */
	public static void notNull(Object object) {
		if (object == null) {
			throw new IllegalArgumentException("Object is null");
		}
	}
}
