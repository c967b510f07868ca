package au.com.lorvozo.pressnet.utility;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

import org.log4j.Category;

/**
 * Copies each key of a card's bundle into the public field of the same name on the target.
 */
public class CardPropertyReader {

  private static final Category logCat = Category.getInstance(CardPropertyReader.class.getName());

  private static String[] ALLOWED_INAVLID_PROPERTY_NAMES = { "CARD_TYPE" };

  /**
   * This method is used to scan through a classes card properties file and set
   * the internal fields in the card.
   *
   * @param    target        The object we are reading the property strings into.
   * @param    bundle        The ResourceBundle object we need to scan.
   * @exception   InvalidPropertyException, if we attempt to look up part of the field and
   *              it fails.
   */
  public static void readCardProperties(Object target, ResourceBundle bundle)
                                   throws InvalidPropertyException {
    // target must not be null, since it is logged before anything else happens.
    logCat.debug("readCardProperties(" + target.toString() + ", " + bundle + ")");

    Enumeration propertyNameEnum = bundle.getKeys();  // list of properties for this card
    // Used in catch
    String propertyName = "";
    String propertyValue = "";
    // These are not reset for each key. A key that sets only the int or only the string value
    // leaves the other from the previous key, and the outer catch reports their last values.
    int propertyIntValue = -1;
    String propertyStringValue = "";

    try {
      while (propertyNameEnum.hasMoreElements()) {
        propertyName = (String)propertyNameEnum.nextElement();
        propertyValue = bundle.getString(propertyName);
        try {
          if (propertyValue == null) {
            // This is not a NumberFormatException, so it goes to the outer catch and stops the
            // scan.
            InvalidPropertyException e =
                      new InvalidPropertyException("No value has been specified for " + propertyName);
                      logCat.error("No value has been specified for " + propertyName,e);
            throw e;
          }
          // Integer.decode accepts decimal, 0x, 0X or # hex, and leading-zero octal: "0x10" and
          // "020" both give 16.
          propertyIntValue = Integer.decode(propertyValue).intValue();
        } catch (NumberFormatException nfe) {
          try {
            // A value that isn't a number is taken as the name of a public field on target, and
            // that field's int value is used.
            Field tmpField = target.getClass().getField(propertyValue);
            propertyIntValue = tmpField.getInt(target);
          } catch (Exception e1) {
            // Not a valid field in target
            // If a validator, then will be an expression
            propertyStringValue = propertyValue;
          }
        }
        // We have a TYPE is it an allowed name
        if (!propertyName.equals("CARD_TYPE")) {
          try {
            // getField finds only public fields, inherited ones included. A missing field throws
            // NoSuchFieldException, which is logged below as unexpected, and the loop moves on.
            Field field =
           target.getClass().getField(propertyName);
            // An int field gets the decoded or looked-up value. A String field is set only when
            // its name ends in _VALIDATOR. No other field type is written.
            if (field.getType() == Integer.TYPE)
              field.setInt(target, propertyIntValue);
            else if (field.getType() == java.lang.String.class &&
                     propertyName.endsWith("_VALIDATOR"))
              field.set(target, propertyStringValue);
            else if (!Utility.isElementOfStringArray(propertyName,
                                                     ALLOWED_INAVLID_PROPERTY_NAMES)) {
              logCat.error("'" + propertyName + "' NOT FOUND !!!  does not exist in ALLOWED_INAVLID_PROPERTY_NAMES");
            } else {
              logCat.error("'" + propertyName + "' is not a valid field");
            }
          } catch (IllegalAccessException e) {
            // A final or inaccessible field lands here; it is logged and the loop continues.
            logCat.error("Cannot access " + propertyName  +
                                                " of " + target.getClass().toString(),e);
          } catch (Exception e2) {
          	logCat.error("Unexpected exception",e2);
          }
        }
      }
    } catch (Exception e3) {
      // Reached on a missing value or a failure reading the bundle. The scan stops, and the
      // rethrown exception keeps only the message.
      logCat.error("Exception while Reading card properties ",e3);
      logCat.error("propertyName=" + propertyName);
      logCat.error("theValue=" + propertyValue);
      logCat.error("thePropertyIntValue=" + propertyIntValue);
      logCat.error("thePropertyStringValue=" + propertyStringValue);
      throw new InvalidPropertyException(e3.getMessage());
    }
  }
}
