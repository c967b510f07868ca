package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import org.log4j.Category;

/**
 * @(#)SiteLayoutComponent.java
 * 
 * Base class for the components shown on the site layout
 */
public abstract class SiteLayoutComponent extends JPanel implements Observer, Transferable
{

	private static final Category		logCat					=	Category.getInstance( SiteLayoutComponent.class.getName() ) ;

	// Flavour for moving and copying this object
	public static final String		FLAVOUR_NAME		=	"Draggable Site Layout Component" ;
	/**
	 * Must equal this class's fully qualified name; if the class is renamed or moved without
	 * updating it, class loading aborts the application.
	 */
	public static final String		THIS_CLASS_NAME	=	"au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutComponent" ;
	public static DataFlavor		dataFlavor ;

	private static DataFlavor		supportedFlavors[] ;

	
	
	/**
	 * If no font of this name is installed, Java substitutes a default font.
	 */
	private static final String	SL_FONT_NAME				=	"Monospace" ;
	/**
	 * Matches the default fontSize in the saved data, so unchanged components share the single
	 * default Font.
	 */
	public static final int			SL_DEFAULT_FONT_SIZE		=	9 ;
	private static final int		SL_STYLE						=	Font.PLAIN ;
	private static final Font		SL_DEFAULT_FONT			=	new Font( SL_FONT_NAME , SL_STYLE , SL_DEFAULT_FONT_SIZE ) ;
	private static final Color		SL_TEXT_COLOR				=	Color.BLACK ;

	private boolean 		onLine									=	false ;
	
	static 
	{
		try
		{
			// Built once at class load; failure aborts the whole application instead of leaving
			// dataFlavor null.
			dataFlavor = new DataFlavor(Class.forName( THIS_CLASS_NAME ) , FLAVOUR_NAME) ;
		}
		catch (ClassNotFoundException aException)
		{
			Utility.abortApplication(aException);
		}
		// Our own flavour is listed first, then plain text.
		supportedFlavors = new DataFlavor[]
		{ dataFlavor , DataFlavor.plainTextFlavor } ;
	}
	
	/**
	 * Site Layout Component data
	 */
	protected SLComponentDataV2	componentData						=	new SLComponentDataV2() ;

	/**
	 * The font we use 
	 */
	protected Font						componentFont									=	SL_DEFAULT_FONT ;
	
	/**
	 * Ctor
	 */
	public SiteLayoutComponent()
	{
		super() ;

		
		// Every component registers with the shared observable; cleanUp must be called on removal,
		// or the component stays registered and keeps receiving updates.
		ModelChangeObservable.getInstance().addObserver( this ) ;
	}

	public void cleanUp()
	{
		ModelChangeObservable.getInstance().deleteObserver( this ) ;
	}
	
	public void update( Observable aObservable , Object aChangeData )
	{
		// Any model change refreshes the component, whatever the change data.
		updateComponent() ;
	}
	
	
	/**
	 * Set the position in the site layout
	 * 
	 * @param aPosition The X,Y position
	 */
	public void setPosition( Point aPosition )
	{
		// Fractional coordinates are truncated toward zero.
		setPosition( (int) aPosition.getX() , (int) aPosition.getY() ) ;
	}

	/**
	 * Only records the position; the panel does not move until its bounds are next set.
	 */
	public void setPosition( int aXPos , int aYPos )
	{
		componentData.xPos	=	aXPos ;
		componentData.yPos	=	aYPos ;
	}
	
	public void setAndUpdatePosition( int aXPos , int aYPos )
	{
		componentData.xPos	=	aXPos ;
		componentData.yPos	=	aYPos ;
		Dimension panelSize	=	getMinimumSize() ;
		setBounds( componentData.xPos , componentData.yPos , (int) panelSize.getWidth() , (int) panelSize.getHeight() ) ;
	}
	
	/**
	 * Get the X postion
	 * 
	 * @return int The X position
	 */
	public int getXPosition()
	{
		return componentData.xPos ;
	}
	
	/**
	 * Get the Y postion
	 * 
	 * @return int The Y position
	 */
	public int getYPosition()
	{
		return componentData.yPos ;
	}
	
	/**
	 * Get our the component's data, used for saving
	 * 
	 * @return SLComponentDataV2 The SL Component Data
	 */
	public SLComponentDataV2 getSLComponentData()
	{
		// Returns the live object, so changes to it alter this component's saved state.
		return componentData ;
	}

	/**
	 * Build and return any child site layout components
	 * you might have in addition to yourself
	 * 
	 * @return Array of child SiteLayout compnents or null if none
	 */
	public abstract SiteLayoutComponent[] buildChildComponents() ;

	protected abstract void updateComponent() ;
	
	protected void updateComponentFont()
	{	
		
		// A non-default size builds a new Font; the default size reuses the shared one.
		if ( componentData.fontSize != SL_DEFAULT_FONT_SIZE )
			componentFont  = new Font( SL_FONT_NAME , SL_STYLE , componentData.fontSize ) ;
		else
			componentFont = SL_DEFAULT_FONT ;
		
		setFontForContainer( this ) ;
		
	}

    /**
     * Applies font and black text to every descendant recursively, not to the container itself.
     */
    private void setFontForContainer( Container aContainer )
    {
    	
        Component[] children = aContainer.getComponents();
        int childrenLength = children.length ;
        
        for (int ii = 0; ii < childrenLength ; ii++) 
        {
        	Component child = children[ ii ] ;
        	child.setFont( componentFont );
        	child.setForeground( SL_TEXT_COLOR ) ;

            if ( child instanceof Container )
            {	
            	setFontForContainer( (Container) child ) ;
            }
        }
    
    }
	
	/**
	 * The component has been clicked on
	 * 
	 */
	public abstract void onClick() ;

	/**
	 * Return the component tooltip text
	 * 
	 * @return String The Tooltip text
	 */
	public abstract String getToolTipText() ;
	
	/**
	 * Return the component description
	 * 
	 * @return String The description
	 */
	public abstract String getDescription() ;
	
	/**
	 * Get the property editor for this type of component (if available)
	 */
	public abstract void editProperties() ;
	
	/**
	 * Set the font size for this component
	 *
	 * @param aFontSize The font size
	 */
	public void setComponentFontSize( int aFontSize )
	{
		// Rejected before storing, so the saved data never holds a size of zero or less.
		if ( aFontSize <= 0 )
			throw new IllegalArgumentException( "Can't set font size less than or equal to 0" ) ;

		componentData.fontSize = aFontSize ;
		updateComponentFont() ;

		// Bounds are recomputed because the new font changes the minimum size.
		Dimension panelSize	=	getMinimumSize() ;
		setBounds( componentData.xPos , componentData.yPos , (int) panelSize.getWidth() , (int) panelSize.getHeight() ) ;
		
	}
	

	/**
	 * Get the data flavour that represents this object
	 * 
	 * @param aDataFlavour
	 *            The DataFlavor that you are trying to read
	 * 
	 * @return Object This component, or null if the flavour is not ours
	 * 
	 * 
	 */
	public Object getTransferData(java.awt.datatransfer.DataFlavor aDataFlavour)
	{
		// Only our own flavour yields data; any other flavour, including plain text, returns null
		// rather than throwing.
		if (aDataFlavour.equals(dataFlavor))
		{

			return this ;

		}
		else
		{
			return null ;
		}
	}

	/**
	 * Get a list of the supported transfer datatypes
	 * 
	 * @return DataFlavor[] A list of the supported datatypes
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		return supportedFlavors ;
	}

	/**
	 * Check if the specified flavour is supported
	 * 
	 * @param aDataFlavor
	 *            The flavour we are checking
	 * 
	 * @return boolean True if we support the data flavour else false
	 */
	public boolean isDataFlavorSupported(DataFlavor aDataFlavor)
	{
		for (int ii = 0; ii < supportedFlavors.length; ii++)
		{
			if (aDataFlavor.equals(supportedFlavors[ ii ]))
				return true ;
		}
		return false ;
	}

	/**
	 * onLine starts false and becomes true only once a subclass finds its card.
	 */
	protected void setOnline()
	{
		onLine = true ;
	}
	
	protected void setOffline()
	{
		onLine = false ;
	}

	public boolean isOnline()
	{
		return onLine ;
	}
	
} // End of SiteLayoutComponent Class
