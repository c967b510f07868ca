/*
 * Holds child components without showing anything itself: it returns its children, while its other
 * methods do nothing or return null.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

public class
NonVisableParentComponent extends
SiteLayoutComponent
{
	protected SiteLayoutComponent childComponents[];
	
	public NonVisableParentComponent()
	{
		
	}

	
	public NonVisableParentComponent(SiteLayoutComponent[] children)
	{
		this();
		this.childComponents = children;
	}
	
	public SiteLayoutComponent[]
	buildChildComponents()
	{
		// Returns the stored array itself, or null after the no-argument constructor.
		return this.childComponents;
	}

	protected void
	updateComponent()
	{
	}

	public void
	onClick()
	{
	}

	public void
	editProperties()
	{
	}
	
	public String
	getDescription()
	{
		return null;
	}
	public String
	getToolTipText()
	{
		return null;
	}

	public int
	getWidth()
	{
		// Reports a fixed width of 150 whatever the actual size.
		return 150;
	}
}
