/*
 * Keeps Layout objects in insertion order for later iteration. The iterator walks the live list,
 * so adding or clearing during a walk makes its next step throw ConcurrentModificationException.
 */
package au.com.lorvozo.pressnet.gui;

import java.util.ArrayList;
import java.util.Iterator;

import org.log4j.Category;

public class ComponentRegistry
{
    private static final Category logCat = Category.getInstance("ComponentRegistry");

    private ArrayList layouts = new ArrayList();

    public ComponentRegistry()
    { super(); }

    protected void finalize()
	throws Throwable
    {
	super.finalize();
	logCat.debug("***** finalize");
    }
    
    public void addLayout(Layout layout)
    { layouts.add(layout); }
    
    public Iterator getLayoutIterator()
    { return layouts.listIterator(); }
    
    public void clear()
    { layouts.clear(); }
}
