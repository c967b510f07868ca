package au.com.lorvozo.pressnet.gui;

import java.util.Hashtable;

/**
 * A FieldGroup is a collection of Fields
 *
 */
public class FieldGroup extends UIEnabled
{
    private String fieldGroupName;
    private int borderType;
    private String fieldGroupLabel;
    /**
     * Maps a caller-chosen key to a Field. Hashtable rejects null keys and values.
     */
    private Hashtable fields;

    /**
     * Constructor
     *
     */
    public FieldGroup(String name)
    {
        super();
        this.fields = new Hashtable();
        this.fieldGroupName = name;
    }

    /**
     * Called when garbage collector has deemed this object ready to destroy
     */
    protected void finalize() throws Throwable
    {
        super.finalize();
        System.out.println("********** FieldGroup.finalize");
    }

    /**
     * Returns the given border value
     *
     * @param border
     * @return the given border value
     */
    public int getBorder(int border)
    {
        return border;
    }

    /**
     * Sets the border int
     *
     * @param border
     */
    public void setBorder(int border)
    {
        this.borderType = border;
    }

    /**
     * Adds a field to the field group
     *
     * @param key
     *            the key for the field when searching
     * @param field
     *            the field to add
     */
    public void addField(String key, Field field)
    {
        // A field added under an existing key replaces the earlier one.
        fields.put(key, field);
    }

    /**
     * Returns the hash table of fields
     *
     * @return the hash table of fields
     */
    public Hashtable getFields()
    {
        // The live table is returned, so changes made by the caller alter this group.
        return fields;
    }

    /**
     * Returns the field using the key
     *
     * @param key
     *            the key used to find the specified field
     * @return the field specified by the key
     */
    public Field getField(String key)
    {
        // Returns null when no field has this key.
        return (Field) fields.get(key);
    }
}
