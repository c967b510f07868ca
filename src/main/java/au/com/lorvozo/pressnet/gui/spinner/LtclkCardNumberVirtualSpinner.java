package au.com.lorvozo.pressnet.gui.spinner;

import au.com.lorvozo.pressnet.gui.CardPropertyComponent;

import org.log4j.Category;

/**
 * A CardNumberVirtualSpinner whose field is a CardNumberVirtualField.
 *
 */
public class LtclkCardNumberVirtualSpinner extends CardNumberVirtualSpinner {
  /**
   * The category is named after CardNumberVirtualSpinner, so output from here is logged under that
   * name.
   */
  private static final Category logCat = Category.getInstance(CardNumberVirtualSpinner.class.getName());

  /**
   * Create a new LtclkCardNumberVirtualSpinner with a default value of 0.
   *
   * @param parent the CardPropertyComponent that this spinner belongs to
   */
  public LtclkCardNumberVirtualSpinner(CardPropertyComponent parent) {
    super(parent);
  }

  /**
   * Create the default integer field for this spinner. 
   *
   * @return the created IntegerField
   */
  protected IntegerField createIntegerField() {
    // Same starting text "0" as the base factory, but the field is a CardNumberVirtualField.
    CardNumberVirtualField newField = new CardNumberVirtualField();
    newField.setInt(0);

    return newField;
  }
}
