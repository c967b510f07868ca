package au.com.lorvozo.pressnet.gui.datetimeeditor;

/**
 * Declares a class with no fields or methods, holding no data.
 */
public class DataTimeSetting {

}
