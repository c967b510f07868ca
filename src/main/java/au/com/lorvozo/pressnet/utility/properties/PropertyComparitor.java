/*
 * Singleton that compares two Property objects by one field chosen through setComparitor, and
 * Property.compareTo delegates to it. The chosen field is shared state, so setting it changes the
 * order for every Property comparison made afterwards, and it has to be set before sorting. String
 * fields compare case-sensitively in lexical order, Integer fields by numeric value, and pointers
 * by decoded number where possible.
 */
package au.com.lorvozo.pressnet.utility.properties;

/**
 * <p>
 * Title: Property Comparitor
 * </p>
 * <p>
 * Description: This class is used for comparing properties based on a user
 * selected criteria.
 * </p>
 */
public class PropertyComparitor
{
    /**
     * These selector values are separate from Property's *_INDEX constants and are not equal to
     * them: NOB is 1 here but 2 there, so the two sets must not be mixed.
     */
    public static final int PROPERTY_NAME = 0;

    public static final int POINTER = 11;

    public static final int NOB = 1;

    public static final int CMD_TYPE = 2;

    public static final int DATA_TYPE = 3;

    public static final int TRANSLATOR = 4;

    public static final int VALIDATOR = 5;

    public static final int DATA_LEVEL = 6;

    public static final int OUTER_EXP_OFFSET = 7;

    public static final int OUTER_EXP_NO = 8;

    public static final int INNER_EXP_OFFSET = 9;

    public static final int INNER_EXP_NO = 10;

    /**
     * Equal to PROPERTY_NAME, so until setComparitor is called properties sort by name.
     */
    private static final int DEFAULT = 0;

    private static PropertyComparitor instance;

    /**
     * An unrecognised value reaches the default branch, which treats every pair as equal, so a
     * stable sort then keeps the input order.
     */
    private int comparitorType = DEFAULT;

    private PropertyComparitor( )
    {

    }

    /**
     * Created on first use; every caller shares this one instance and its selected field.
     */
    public static PropertyComparitor getInstance( )
    {
        if (instance == null)
            instance = new PropertyComparitor();
        return instance;
    }

    /**
     * Takes effect for every comparison made after the call, including ones made through
     * Property.compareTo.
     */
    public void setComparitor( int comparitorType )
    {
        this.comparitorType = comparitorType;
    }

    /**
     * Both arguments are cast to Property, so any other type throws ClassCastException, and a
     * field set to null through a Property setter throws NullPointerException when compared.
     */
    public int doCompare( Object comparitor, Object comparingTo )
    {
        Property comparitorProperty = (Property) comparitor;
        Property comparingToProperty = (Property) comparingTo;

        switch (comparitorType)
        {
          case PROPERTY_NAME:
              return comparitorProperty.getPropertyName().compareTo(
                      comparingToProperty.getPropertyName());

          case NOB:
              return comparitorProperty.getNob().compareTo(comparingToProperty.getNob());
   
          case CMD_TYPE:
              return comparitorProperty.getCommandType().compareTo(
                      comparingToProperty.getCommandType());

          case DATA_TYPE:
              return comparitorProperty.getDataType().compareTo(
                      comparingToProperty.getDataType());
              
          case TRANSLATOR:
              return comparitorProperty.getTranslator().compareTo(
                      comparingToProperty.getTranslator());
              
          case VALIDATOR:
              return comparitorProperty.getValidator().compareTo(
                      comparingToProperty.getValidator());
              
          case DATA_LEVEL:
              return comparitorProperty.getDataLevel().compareTo(
                      comparingToProperty.getDataLevel());
              
          case OUTER_EXP_OFFSET:
              return comparitorProperty.getOuterExpOffset().compareTo(
                      comparingToProperty.getOuterExpOffset());
              
          case OUTER_EXP_NO:
              return comparitorProperty.getOuterExpNo().compareTo(
                      comparingToProperty.getOuterExpNo());
              
          case INNER_EXP_OFFSET:
              return comparitorProperty.getInnerExpOffset().compareTo(
                      comparingToProperty.getInnerExpOffset());
              
          case INNER_EXP_NO:
              return comparitorProperty.getInnerExpNo().compareTo(
                      comparingToProperty.getInnerExpNo());
              
          // Integer.decode accepts forms such as "0x1F", "#1F", octal "017" and decimal. A pointer
          // it cannot parse, including the empty default, sorts before all parsed pointers.
          case POINTER:
              return comparePointers(comparitorProperty.getPointer(),
                      comparingToProperty.getPointer());
              
          default:
              return 0;
               
        }
    }

    /**
     * Two unparseable pointers fall back to string order, so "" sorts before "abc". If only one
     * parses, the unparseable one comes first, so "" versus "0x10" gives -1. If both parse,
     * numbers decide, so "0x1F" (31) sorts after "20" (20), although string order would put it
     * first.
     */
    private static int comparePointers( String first, String second )
    {
        Integer firstValue = decodePointer(first);
        Integer secondValue = decodePointer(second);
        if (firstValue == null && secondValue == null)
            return first.compareTo(second);
        if (firstValue == null)
            return -1;
        if (secondValue == null)
            return 1;
        return firstValue.compareTo(secondValue);
    }

    /**
     * Trimming lets padded values such as " 0x10 " decode. Values outside the int range, such as
     * "0x80000000", make Integer.decode throw, so they are treated as unparseable.
     */
    private static Integer decodePointer( String pointer )
    {
        try
        {
            return Integer.decode(pointer.trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }
}
