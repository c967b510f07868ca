package au.com.lorvozo.pressnet.gui;

/**
 * The text field for Ltclk cards. It is its own class because PropertyEditorComponent enables
 * the Ltclk widgets by their class.
 */
public class LtclkTextFieldComponent
  extends TextFieldComponent {

  public LtclkTextFieldComponent(CardPropertyComponent fieldComponent) {
    super(fieldComponent);
  }
}
