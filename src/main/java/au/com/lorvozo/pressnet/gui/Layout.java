/*
 * Keeps a named layout made of field groups, looked up by name, and at most one component per edge
 * constraint. addComponentAt silently ignores any constraint that Utility.isElementOfStringArray
 * does not find in CONSTRAINTS. A second component added at the same edge replaces the first.
 * getGroups returns the live table, not a copy.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Component;
import java.util.Hashtable;

public class Layout {
    private String layoutName;
    private Hashtable groups = new Hashtable();
    private Hashtable components = new Hashtable();
    private final String[] CONSTRAINTS = {"North", "South", "East", "West"};

    public Layout(String name)
    {
	layoutName = name;
    }

    public String getLayoutName()
    {
	return layoutName;
    }

    public void addGroup(String groupName, FieldGroup f)
    {
	groups.put(groupName, f);
    }

    public Hashtable getGroups()
    {
	return groups;
    }

    public FieldGroup getGroup(String groupName)
    {
	return (FieldGroup)groups.get(groupName);
    }

    public boolean hasComponentAt(String constraint)
    {
	if( components.get(constraint) == null )
	{
	    return false;
	} else
	{
	    return true;
	}
    }

    public void addComponentAt(String constraint,Component c)
    {
	if( constraintIsValid(constraint))
	{
	    components.put(constraint, c);
	}
    }

    private boolean constraintIsValid(String constraint)
    {
	return Utility.isElementOfStringArray(constraint, CONSTRAINTS);
    }
}
