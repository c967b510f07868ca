package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.gui.CardPropertyComponent;

import org.log4j.Category;

/**
 * A spinner for card numbers that uses a CardNumberVirtualField.
 * <br>
 */
public class CardNumberVirtualSpinner extends PressnetIntegerSpinner
{
	private final static Category logCat = Category.getInstance(CardNumberVirtualSpinner.class.getName());
	
	/**
	 * This constructor creates a spinner for the given card.
	 */
	public CardNumberVirtualSpinner(CardPropertyComponent theCard)
	{
		super(theCard);
	}
	
	/**
	 * This is a helper method to create the integer field for
	 * the subclass.
	 */
	protected IntegerField createIntegerField() 
	{
		// Supplies the field that reads the lower bound as "V" instead of the plain integer field;
		// it starts at 0.
		CardNumberVirtualField theField = new CardNumberVirtualField();
		theField.setInt(0);
		return theField;
	}
}
