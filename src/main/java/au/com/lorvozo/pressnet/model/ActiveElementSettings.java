/*
 * Declares an empty public class with no fields or methods.
 */
package au.com.lorvozo.pressnet.model;

public class ActiveElementSettings {
}
