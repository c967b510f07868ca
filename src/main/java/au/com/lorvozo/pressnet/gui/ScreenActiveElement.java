package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.ActiveElement;

/**
 * active element placed on screen controller
 *
 */
public class ScreenActiveElement {

	private ActiveElement activeElement;
	private UISettings uISettings;
	
	/**
	 * The argument is not stored. Both fields stay null until their setters are called.
	 */
	public ScreenActiveElement(ActiveElement activeElement) {

	}
	
	/**
	 * activeElement variable
	 * @param activeElement
	 */
	public void setActiveElement(ActiveElement activeElement) {
		this.activeElement = activeElement;
	}

	/**
	 * activeElement variable
	 * @return
	 */
	public ActiveElement getActiveElement() {
		return activeElement;
	}

	/**
	 * uISettings variable
	 * @param uISettings
	 */
	public void setUISettings(UISettings uISettings) {
		this.uISettings = uISettings;
	}

	/**
	 * uISettings variable
	 * @return
	 */
	public UISettings getUISettings() {
		return uISettings;
	}

}
