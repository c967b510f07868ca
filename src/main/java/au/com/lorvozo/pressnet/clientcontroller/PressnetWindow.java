package au.com.lorvozo.pressnet.clientcontroller;

/**
 * The interface that all PressnetWindow classes must implement.
 */
public interface PressnetWindow {
	/**
	 * Adds the PressnetWindow instance to the application-wide PressnetWindowRegistry.
	 */
	public void addToPressNetWindowRegistry();

	/**
	 * Removes the PressnetWindow instance from the application-wide PressnetWindowRegistry.
	 */
	public void removeFromPressNetWindowRegistry();
	
	/**
	 * Closes the Pressnet Window
	 */
	public void close();
}
