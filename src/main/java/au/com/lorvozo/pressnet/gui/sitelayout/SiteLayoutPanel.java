/*
 * Shows a site layout as a background image with monitoring components placed at fixed pixel
 * positions, and lets users pan, drop new items and move placed ones. The single panel, reached
 * through getInstance, keeps every placed SiteLayoutComponent in componentRegister:
 * setSiteLayoutComponents fills it from stored component data, getSiteLayoutComponents reads it
 * back for storage, and drops add to it. Dropping a tree element builds a component through
 * SiteLayoutComponentFactory, and a DoDropThread worker then asks for optional child components
 * before adding everything on the event thread. Dragging a placed component moves it, and each
 * completed drop queues a SaveSiteLayoutInstruction. initScrolling must run once the panel sits
 * inside a JViewport, before setBackgroundImage, panning or autoscroll, because all of them use
 * that viewport.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveSiteLayoutInstruction;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.TransferablePressNetTreeElement;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import org.log4j.Category;

/**
 * The panel is its own drop target, drag source listener, drag gesture listener, mouse motion
 * listener and autoscroll target, and the private constructor wires up all of these roles.
 */
public class SiteLayoutPanel extends JPanel implements DropTargetListener, DragSourceListener, DragGestureListener, MouseMotionListener, Autoscroll
{
	/**
	 * Two non-popup clicks closer together than this many milliseconds count as a double click,
	 * even when the event's own click count is 1.
	 */
	private static final int INTERPRETED_DOUBLE_CLICK_INTERVAL = 400;
	/**
	 * Time in milliseconds of the previous non-popup click, updated on every such click whether or
	 * not it ran onClick.
	 */
	private long lastClickTime;
	
	private static Category logCat = Category.getInstance (SiteLayoutPanel.class.getName ());
	
	/** The DataFlavor that indicates that a SiteLayoutComponent is being dragged.
	  */
	public static DataFlavor draggableComponentFlavor;
	
	/**
	 * Type codes read from SLComponentDataV2.classType, where setSiteLayoutComponents switches on
	 * them to choose the component class. A code with no case in that switch,
	 * NON_VISIBLE_SL_COMPONENT among them, falls to the default branch and creates nothing.
	 */
	public static final int RACK_CON_SL_COMPONENT = 100;
	public static final int SUPERVISOR_SL_COMPONENT = 101;
	public static final int SYSCON_CHANNEL_SL_COMPONENT = 102;
	public static final int ACTIVE_ELEMENT_SL_COMPONENT = 103;
	public static final int MULTI_RACK_POWER_CHANNEL_SL_COMPONENT = 104;
	public static final int MULTI_RACK_HUMIDITY_CHANNEL_SL_COMPONENT = 105;
	public static final int MULTI_RACK_GAS_CHANNEL_SL_COMPONENT = 106;
	public static final int MULTI_RACK_RACK_CHANNEL_SL_COMPONENT = 107;
	public static final int AIRCON_PLANT_SL_COMPONENT = 108;
	public static final int AIRCON_PLANT_CHILD_SL_COMPONENT = 109;
	public static final int CASECON_CHANNEL_SL_COMPONENT = 110;
	public static final int CASECON_CHILD_SL_COMPONENT = 111;
	public static final int RELAY_SL_COMPONENT = 112;
	public static final int RELAY_OVERRIDE_SL_COMPONENT = 113;
	public static final int SYSCON_ALARM_ACK_COMPONENT = 114;
	public static final int AIRCON_PROOF_STATUS_SL_COMPONENT = 115;
	public static final int AIRCON_ALARM_STATUS_SL_COMPONENT = 116;

	public static final int AIRCON_FIRE_TRIP_STATUS_SL_COMPONENT = 117;
	public static final int COMCLK_TIME_COMPONENT = 118;
	public static final int AIRCON_FAN_LOW_STATUS_SL_COMPONENT = 119;
	public static final int AIRCON_FAN_HI_STATUS_SL_COMPONENT = 120;
	public static final int AIRCON_COOL_ANOLOG_COMPONENT = 121;
	public static final int AIRCON_HEAT_ANOLOG_COMPONENT = 122;
	
	public static final int AIRCON_COOL_STAGE_COMPONENT = 123;
	public static final int AIRCON_HEAT_STAGE_COMPONENT = 124;
	public static final int AIRCON_COOL_DAMPER_COMPONENT = 125;
	public static final int AIRCON_HEAT_DAMPER_COMPONENT = 126;

	public static final int LTC_CHANNEL_COMPONENT = 127;
	public static final int AIRCON_ECO_ANA_STATUS_SL_COMPONENT = 128;
	public static final int AIRCON_ECO_REL_STATUS_SL_COMPONENT = 129;
	
	public static final int LTCLK_CHANNEL_COMPONENT = 130;

	public static final int NON_VISIBLE_SL_COMPONENT = 666;

	/**
	 * getInstance creates this on its first call and returns the same panel on every later call.
	 */
	private static SiteLayoutPanel instance = null;
	
	public static SiteLayoutPanel getInstance ()
	{
		if (instance == null)
		{
			instance = new SiteLayoutPanel ();
		}
		return instance;
	}
	
	/**
	 * Created in the constructor, it starts component drags from dragGestureRecognized.
	 */
	private DragSource dragSource = null;
	/**
	 * Drawn at the origin by paintComponent; it is either the placeholder image or an off-screen
	 * image sized by setBackgroundImage.
	 */
	private Image backgroundImage;
	private Graphics bgGraphics;
	/**
	 * Maps each placed SiteLayoutComponent to itself, so it works as the set of components that
	 * getSiteLayoutComponents turns into stored data.
	 */
	private Hashtable componentRegister;
	
	/**
	 * The component picked up by the last drag gesture; dragOver draws its outline while it is
	 * set, and the move branch of drop repositions it and then clears it.
	 */
	private transient Component dragComponent;
	private SiteLayoutPopupMenu slpm;
	/**
	 * Pointer position in panel coordinates at the moment of a press on empty background, used by
	 * mouseDragged as the panning anchor.
	 */
	private int m_XDifference;
	private int m_YDifference; 
	
	/**
	 * Largest extent seen so far from component positions, image sizes and view sizes. These
	 * values only ever grow, and setBackgroundImage uses them to size the off-screen background.
	 */
	private int max_XComponent = 0; 
	private int max_YComponent = 0;
	/**
	 * One object reused by getAutoscrollInsets and read again by autoscroll.
	 */
	private Insets insets = new Insets(0, 0, 0, 0);
	private Container ctnr;
	/**
	 * Set by initScrolling; the scrolling code and setBackgroundImage depend on it.
	 */
	private JViewport jv;
	/**
	 * Scratch fields for getAutoscrollInsets and autoscroll; mouseDragged declares locals with the
	 * same names instead.
	 */
	private Rectangle vr;
	private Point p;
	int newX;
	int newY;
	int maxX;
	int maxY;	

	/**
	 * Kept only for callers through its setter and getter; the panel's own code never reads it.
	 */
	private int siteLayoutIndex;

	/** This is only for the purpose of knowing what component is which at any one time.
	  */
	private SiteLayoutComponent currentSiteLayoutComponent;
	
	/** Return the SiteLayoutComponent that last had the cursor
	  * @return the SiteLayoutComponent that last had the cursor
	  */
	public SiteLayoutComponent getCurrentSiteLayoutComponent ()
	{
		// Refreshed on every mouse click, press and release to the component under the pointer, or
		// null over empty background.
		return this.currentSiteLayoutComponent;
	}	
	
	private SiteLayoutPanel ()
	{
		super();
		componentRegister = new Hashtable ();
		// setNoSiteLayout calls removeAll, which walks componentRegister, so the table has to
		// exist before this call.
		setNoSiteLayout ();

		addMouseMotionListener (this);			
		// The DropTarget attaches itself to this panel when it is created, so drops reach this
		// panel's drop methods without keeping a reference to it.
		new DropTarget (this, this); 
		dragSource = new DragSource();
		// Move gestures that start on the panel go to dragGestureRecognized.
		dragSource.createDefaultDragGestureRecognizer (
			this, DnDConstants.ACTION_MOVE, this);	
		addMouseListener(new MouseAdapter()
			{			  
				public void mouseClicked(MouseEvent evt) 
				{
					// Each handler first finds the component under the pointer again, so
					// currentSiteLayoutComponent always reflects the latest event.
					currentSiteLayoutComponent = getDeepestSLCAt (evt.getPoint ());					
					maybeShowPopup(evt);
					if (!evt.isPopupTrigger())
					{
						/* docodge has a problem on at least the HP machines whereby if
						 * a dialog is started up during a mouse click it doesn't receive
						 * mouse-down, mouse-up so it only recieves mouseclicked - 
						 * this can only happen when the client is remoted to the server.
						 * we can get away with this since everything is in mouseClicked
						 * other than the item dragging whch starts in the mouseListener
						 * in SiteLayoutPanel.
						 */
						long thisTime = System.currentTimeMillis();
						// Example: a click at 1000 ms sets lastClickTime, and a second click on a
						// component at 1300 ms gives 300 < 400, so onClick runs even when
						// getClickCount returns 1. A click on the background also updates
						// lastClickTime, so a quick background click followed by a component click
						// also counts as a double click.
						if (currentSiteLayoutComponent != null &&
							(evt.getClickCount() > 1 || (thisTime - lastClickTime < INTERPRETED_DOUBLE_CLICK_INTERVAL)))
						{
							currentSiteLayoutComponent.onClick ();	
						}
						lastClickTime = thisTime;					
					}					
				}

				public void mousePressed(MouseEvent evt)
				{
					currentSiteLayoutComponent = getDeepestSLCAt (evt.getPoint ());
					maybeShowPopup (evt);
					if (!evt.isPopupTrigger())
					{
						// A press on empty background starts a pan: the cursor changes to the move
						// cursor and the anchor is recorded for mouseDragged.
						if (currentSiteLayoutComponent == null) 
						{
							setCursor (Cursor.getPredefinedCursor 
								   (Cursor.MOVE_CURSOR));
							m_XDifference = evt.getX();
							m_YDifference = evt.getY();
						}
					}
				}

				public void mouseReleased(MouseEvent evt)
				{
					currentSiteLayoutComponent = getDeepestSLCAt (evt.getPoint ());
					maybeShowPopup (evt);
					if (!evt.isPopupTrigger())
					{
						// Only a release over empty background restores the default cursor; a
						// release over a component leaves the cursor unchanged.
						if (currentSiteLayoutComponent == null) 
						{
							setCursor (Cursor.getPredefinedCursor 
								   (Cursor.DEFAULT_CURSOR));
						}									
					}
				}

				private void maybeShowPopup(MouseEvent e) 
				{
					if (e.isPopupTrigger()) 
					{
						// Uses slpm, which is created further down in this constructor.
						slpm.show (e.getComponent (), e.getX(), e.getY());
					}
				}
			});
		
		slpm = new SiteLayoutPopupMenu (this);
		// The popup menu is also a mouse listener of its own on this panel, next to the anonymous
		// adapter above.
		addMouseListener (slpm);
			
		// With no layout manager, each child keeps exactly the bounds given to it by setBounds
		// from its stored position.
		setLayout (null);
		
		// The panel sets no tooltip text of its own, so this registration is what makes Swing call
		// getToolTipText(MouseEvent) below.
		ToolTipManager.sharedInstance().registerComponent (this);
	}

	/**
	 * Gives the tooltip of the innermost SiteLayoutComponent under the pointer; returning null
	 * over the background shows no tooltip.
	 */
	public String getToolTipText (MouseEvent event)
	{
		String returnValue = null;
		if (event != null)
		{
			SiteLayoutComponent comp = getDeepestSLCAt (event.getPoint ());
			if (comp != null)
			{
				returnValue = comp.getToolTipText ();
			}			
		}
		return returnValue;
	}
	
	/**
	 * Only the background image is drawn here, at the origin; child components are painted by
	 * Swing after this method.
	 */
	public void paintComponent (Graphics g)
	{
		g.drawImage (backgroundImage, 0, 0, this);
	}

	/**
	 * Call this once the panel is the view of a JViewport. Otherwise only an error is logged, and
	 * jv stays unset for the methods that use it.
	 */
	public void initScrolling ()
	{
		ctnr = getParent ();
		if (ctnr instanceof JViewport)
		{
			jv = (JViewport) ctnr;
			setAutoscrolls (true);
		} else
		{
			logCat.error ("Error can't get parent");
		}		
	}
	
	/** Reset the layout to none.
	  */
	public void setNoSiteLayout ()
	{
		// Clears all components and shows the placeholder image from the classpath; the preferred
		// size matches that image, so the scroll pane shows exactly the image.
		removeAll();
		backgroundImage = Utility.getImage ("/au/com/lorvozo/pressnet/images/NoSiteLayout.jpg");
		// Nothing is drawn into the placeholder, so no off-screen graphics context is kept for it.
		bgGraphics = null;
        	setPreferredSize (new Dimension (backgroundImage.getWidth (null), backgroundImage.getHeight (null)));
		repaint();	
	}
	
	/** Set a background image for the SiteLayout.  This image will be blanked out before blitting this new one in.
	  */
	public void setBackgroundImage (Image image)
	{
		int mx = 0; 
		int my = 0; 		
		// Sizes of the new image; they are passed null as the observer, so they are read from the
		// image as it is now.
		int height = image.getHeight (null);
		int width = image.getWidth (null);	
		// Needs jv, so initScrolling must already have run.
		Dimension viewSize = jv.getViewSize();
		int viewHeight = (int) viewSize.getHeight();
		int viewWidth = (int) viewSize.getWidth();

		// Each max field becomes the largest of its old value, the image size and the current view
		// size.
		max_XComponent = (max_XComponent > width) ? max_XComponent : width;
		max_YComponent = (max_YComponent > height) ? max_YComponent : height;
		max_XComponent = (max_XComponent > viewWidth) ? max_XComponent : viewWidth;
		max_YComponent = (max_YComponent > viewHeight) ? max_YComponent : viewHeight;
	
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		/* we want to set the backgroundImage size so we can have some
		 * space on the bottom and right to move the image around inside
		 */
		backgroundImage = createImage (Math.max (((dim.width*5)/6) + 10, max_XComponent), Math.max (((dim.height*3)/4) + 10, max_YComponent));
		bgGraphics = backgroundImage.getGraphics ();
		// The new image is copied to the top-left corner; the rest of the off-screen image keeps
		// its initial contents.
		bgGraphics.drawImage (image, 0, 0, this);			
		setPreferredSize (new Dimension (backgroundImage.getWidth (null), backgroundImage.getHeight (null)));
		// revalidate lets the enclosing scroll pane pick up the new preferred size.
		revalidate();
		repaint();		
	}

	/** Remove all of the SiteLayoutComponents 
	  */	
	public void removeAll ()
	{
		// Besides removing the Swing children, each registered component gets cleanUp before the
		// register is dropped.
		super.removeAll ();
		Enumeration en = componentRegister.elements ();
		while (en.hasMoreElements ())
		{
			((SiteLayoutComponent) en.nextElement ()).cleanUp ();
		}
		// A new table replaces the old one instead of clearing it; a DoDropThread made earlier
		// still holds the table it was given.
		componentRegister = new Hashtable ();
		revalidate();
		repaint();		
	}
	
	/** Remove the SiteLayoutComponent from the register and remove the component from the panel
	  * @param comp the component to remove
	  */
	public void remove (SiteLayoutComponent comp)
	{
		// The component leaves the panel, gets its cleanUp call, and then leaves the register, so
		// it is not saved any more.
		super.remove (comp);
		comp.cleanUp ();
		/* This will remove the component from the componentRegister - as long
		 * as it's hashCode hasn't changed - which are safe right now.
		 */
		componentRegister.remove (comp);
		revalidate();
		repaint ();
	}
	
	/** Set the SiteLayoutComponents that will appear on this SiteLayout
	  * @param componentDataEnum the components to show
	  */
	public void setSiteLayoutComponents (Enumeration componentDataEnum)
	{
		// Any components already shown are cleared first, so the enumeration fully replaces the
		// layout.
		removeAll();
		Object obj = null;
		
		while (componentDataEnum.hasMoreElements ())
		{
			SiteLayoutComponent cSLC = null;
			SLComponentDataV2 cd = null;
			Dimension preferredSize          = null;
			obj = componentDataEnum.nextElement ();
			// Elements may be old-format SLComponentData or SLComponentDataV2; any other type
			// fails the cast below with a ClassCastException.
			if (obj instanceof SLComponentData)
			{
				SLComponentData oldCD = (SLComponentData) obj;
				cd = new SLComponentDataV2 ();
				cd.cardNumber = oldCD.cardNumber;
				// The old format has no channel set, so converted entries are given channel set 0
				// and keep their other fields.
				cd.channelSetNumber = 0;
				cd.channelNumber = oldCD.channelNumber;
				cd.aeNumber = oldCD.aeNumber;
				cd.xPos = oldCD.xPos;
				cd.yPos = oldCD.yPos;
				cd.classType = oldCD.classType;
				cd.fontSize = oldCD.fontSize;
				logCat.info ("Converted entry from old SiteLayout config files");
			} else
			{
				cd = (SLComponentDataV2) obj;
			}
			
			// Every case follows the same steps: build the component from cd, take its minimum
			// size, add it, set its bounds from the stored position and that size, then register
			// it.
			switch (cd.classType)
			{
			case RACK_CON_SL_COMPONENT :
				cSLC = new RackConComponent (cd);
				// The component is sized by its minimum size, even though the variable is called
				// preferredSize.
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				// setBounds comes after add; with the null layout these bounds stay as given.
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
			
			case SUPERVISOR_SL_COMPONENT :
				cSLC = new SupervisorComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;			

			case SYSCON_CHANNEL_SL_COMPONENT :
				cSLC = new SysConChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case ACTIVE_ELEMENT_SL_COMPONENT :
				cSLC = new ActiveElementComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case MULTI_RACK_POWER_CHANNEL_SL_COMPONENT :
				cSLC = new MultiRackPowerChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
			
			case MULTI_RACK_HUMIDITY_CHANNEL_SL_COMPONENT :
				cSLC = new MultiRackHumidityChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
			
			case MULTI_RACK_GAS_CHANNEL_SL_COMPONENT :
				cSLC = new MultiRackGasChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
				
			case MULTI_RACK_RACK_CHANNEL_SL_COMPONENT :
				cSLC = new MultiRackRackChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case AIRCON_PLANT_SL_COMPONENT :
				cSLC = new AirConPlantComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case AIRCON_PLANT_CHILD_SL_COMPONENT :
				cSLC = new AirConPlantChildComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case CASECON_CHANNEL_SL_COMPONENT :
				cSLC = new CaseConChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case CASECON_CHILD_SL_COMPONENT :
				cSLC = new CaseConChildComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case RELAY_SL_COMPONENT :
				cSLC = new RelayComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case RELAY_OVERRIDE_SL_COMPONENT :
				cSLC = new RelayOverrideComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;

			case SYSCON_ALARM_ACK_COMPONENT :
				cSLC = new SysconAlarmAcknowledgeComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
				
			case AIRCON_PROOF_STATUS_SL_COMPONENT :
				cSLC = new AirConProofStatusComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
				
			case AIRCON_ALARM_STATUS_SL_COMPONENT :
				cSLC = new AirConAlarmStatusComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;	
			
			case AIRCON_FIRE_TRIP_STATUS_SL_COMPONENT :
				cSLC = new AirConFireTripStatusComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;	
				
			case COMCLK_TIME_COMPONENT :
				cSLC = new ComClkCardTimeComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;	
						
			case AIRCON_FAN_LOW_STATUS_SL_COMPONENT :
				cSLC = new AirConPlantChildFanLowComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;					
			
			case AIRCON_FAN_HI_STATUS_SL_COMPONENT :
				cSLC = new AirConPlantChildFanHiComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;					
			
			case AIRCON_COOL_ANOLOG_COMPONENT :
				cSLC = new AirConPlantChildCoolAnologComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;					
			
			case AIRCON_HEAT_ANOLOG_COMPONENT :
				cSLC = new AirConPlantChildHeatAnologComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;					
			
			case AIRCON_COOL_STAGE_COMPONENT :
				cSLC = new AirConPlantChildCoolComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;		
				
			case AIRCON_HEAT_STAGE_COMPONENT :
				cSLC = new AirConPlantChildHeatComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;			
				
			case AIRCON_COOL_DAMPER_COMPONENT :
				cSLC = new AirConPlantChildCoolDamperComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;	
			
			case AIRCON_HEAT_DAMPER_COMPONENT :
				cSLC = new AirConPlantChildHeatDamperComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;	
				
			case LTC_CHANNEL_COMPONENT :
				cSLC = new LtcCardChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
				
			case AIRCON_ECO_ANA_STATUS_SL_COMPONENT :
				cSLC = new AirConPlantChildEcoAnaComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
			
			case AIRCON_ECO_REL_STATUS_SL_COMPONENT :
				cSLC = new AirConPlantChildEcoRelayComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;
				
			case LTCLK_CHANNEL_COMPONENT :
				cSLC = new LtclkCardChannelComponent (cd);
				preferredSize = cSLC.getMinimumSize ();
				add (cSLC);
				cSLC.setBounds (cSLC.getXPosition (), cSLC.getYPosition (), (int) preferredSize.getWidth (), (int) preferredSize.getHeight ());
				componentRegister.put (cSLC, cSLC);	
				break;				
			// For an unknown code cSLC stays null, so nothing is added and the size tracking below
			// is skipped.
			default : 
				logCat.error ("SiteLayoutPanel.setSiteLayoutComponents(...)  got given component data that didn't correspond to any know component type");
			}

			/* tell the parent what size it is */
			if (cSLC != null)
			{
				// Example: a component at (300, 200) with minimum size 80x40 gives 390x250, and
				// each max field keeps the larger of that and its current value. The panel is not
				// resized here; the new values take effect at the next setBackgroundImage.
				int xSize = cSLC.getXPosition () + (int) preferredSize.getWidth () + 10;
				int ySize = cSLC.getYPosition () + (int) preferredSize.getHeight () + 10;
				xSize = ((max_XComponent > xSize) ? max_XComponent : xSize);
				ySize = ((max_YComponent > ySize) ? max_YComponent : ySize);
				max_XComponent = xSize;
				max_YComponent = ySize;
			}
		}
	}
	
	/** get all of the SiteLayoutComponent data so it can be stored
	  */
	public SLComponentDataV2[] getSiteLayoutComponents ()
	{
		// Array order follows Hashtable enumeration, not the order components were placed; an
		// empty register gives a zero-length array.
		Enumeration componentEnum = componentRegister.elements ();
		SLComponentDataV2 returnValue[] = new SLComponentDataV2[componentRegister.size ()];
		SiteLayoutComponent currentComponent = null;
		int pos = 0;
		
		while (componentEnum.hasMoreElements ())
		{
			currentComponent = (SiteLayoutComponent) componentEnum.nextElement ();
			returnValue[pos] = currentComponent.getSLComponentData ();
			pos ++;
		}
		
		return returnValue;
	}
	
	/** On this panel the source of the drags is different fot the drop. The source is known info (a PressNetTreeElement), the drop
	  * has to create a thread to get child components as a result.
	  */
	public void dragEnter (DropTargetDragEvent dtde)
	{	
		// The proposed drop action decides what is accepted. ACTION_NONE ends up accepted as a
		// copy, and COPY_OR_MOVE and LINK are neither accepted nor rejected here.
		int sa = dtde.getDropAction();
		switch (sa)
		{
		case DnDConstants.ACTION_NONE :
			dtde.acceptDrag (DnDConstants.ACTION_NONE);
			dtde.acceptDrag (DnDConstants.ACTION_COPY);
			break;
		case DnDConstants.ACTION_COPY :
			dtde.acceptDrag (DnDConstants.ACTION_COPY);
			break;
		case DnDConstants.ACTION_MOVE :
			dtde.acceptDrag (DnDConstants.ACTION_MOVE);
			break;
		case DnDConstants.ACTION_COPY_OR_MOVE :
		case DnDConstants.ACTION_LINK :
			break;
		default :
			logCat.warn ("dragEnter got some other kind of ACTION " + dtde.getDropAction());
		}	
	}
	
	public void dragExit (DropTargetEvent dte)
	{
	}
	
	public void dragOver (DropTargetDragEvent dtde)
	{
		// Draws only while a component drag that began on this panel is in progress.
		if (dragComponent != null)
		{
			/* Paint the drag component as it is moved */
			repaint();
			Graphics g = getGraphics();
			g.setXORMode (Color.white);
			Point p = dtde.getLocation();
			Dimension dim = dragComponent.getSize();
			g.fillRect ((int) p.getX(), (int) p.getY(), (int) dim.getWidth(), (int) dim.getHeight());		
		}
	}
	
	public void drop(DropTargetDropEvent dtde) 
	{
		// Get the data Transferable
		Transferable tr = dtde.getTransferable();
		try
		{
			// Tree elements dragged in from elsewhere carry this flavor and become new components;
			// components already on the panel carry SiteLayoutComponent.dataFlavor and are moved.
			if (tr.isDataFlavorSupported (TransferablePressNetTreeElement.dataFlavor))
			{
				final PressNetTreeElement pnte = (PressNetTreeElement) tr.getTransferData (TransferablePressNetTreeElement.dataFlavor); 
				final Point dropPoint = dtde.getLocation();
				// The factory returns null for tree elements that have no layout component, and
				// that leads to the rejection branch.
				final SiteLayoutComponent slc = SiteLayoutComponentFactory.getInstance ().constructSiteLayoutComponent (pnte);
				if (slc == null)
				{
					dtde.rejectDrop ();
					dtde.getDropTargetContext ().dropComplete (true);
					/* show a dialog to say we rejected it */
					Thread dialogThread = new Thread (new Runnable ()
						{
							public void run ()
							{
								JOptionPane.showMessageDialog (null, "The type of item cannot be placed into the site layout", "Information", JOptionPane.INFORMATION_MESSAGE);									
							}
						}
					);
					dialogThread.start ();
				} else
				{					
					// The drop is accepted and completed before any child dialog appears, so the
					// drag operation ends at once; DoDropThread then does the slower work off this
					// thread.
					dtde.acceptDrop (DnDConstants.ACTION_COPY);
					dtde.getDropTargetContext().dropComplete (true);

					Thread dropThread = new Thread (new DoDropThread (slc, componentRegister, dropPoint));
					dropThread.start ();		
				}
			} else if (tr.isDataFlavorSupported (SiteLayoutComponent.dataFlavor))
			{
				dtde.acceptDrop (DnDConstants.ACTION_MOVE);
				/* we've just dropped a component so we want it to be at the specified location */
				Point dropPoint = dtde.getLocation();
				((SiteLayoutComponent) dragComponent).setPosition (dropPoint);
				dragComponent.setBounds ((int) dropPoint.getX(), (int) dropPoint.getY(), dragComponent.getWidth (), dragComponent.getHeight ());
				dtde.getDropTargetContext().dropComplete (true);
				dragComponent = null;
				// The layout is queued for saving once the move is in place.
				InstructionQueue.getInstance ().add (new SaveSiteLayoutInstruction ());
			} else
			{
				// We are rejecting the drop.
				logCat.warn ("drop rejected");
				// Transfers with neither flavor are rejected and logged.
				dtde.rejectDrop();
			}
		} catch (IOException ioe)
		{
			logCat.error ("Drop Error", ioe);
			dtde.rejectDrop();
		} catch (UnsupportedFlavorException ufe)
		{
			logCat.error ("Caught unsupported flavor exception", ufe);
			dtde.rejectDrop();
		}	
	}
	
	public void dropActionChanged(DropTargetDragEvent dtde) 
	{
	}
	
	public void dropActionChanged(DragSourceDragEvent  dsde) 
	{
	}	
	
	public void dragGestureRecognized (DragGestureEvent dge) 
	{
		// Nothing can be dragged while the site layout is locked.
		if (!ClientStatus.getInstance ().isSiteLayoutLocked ())
		{
			InputEvent inputEvent = dge.getTriggerEvent ();
			// A popup-trigger press returns early, so the popup menu appears instead of a drag
			// starting over a placed component.
			if ((inputEvent instanceof MouseEvent) && ((MouseEvent) inputEvent).isPopupTrigger ())
			{
				// this is a bit of a bodge to make sure popups are shown on top of already dropped items 
				return;
			}
			dragComponent = getDeepestSLCAt (dge.getDragOrigin ());
			// if no component, do nothing...
			if ((dragComponent == null) || !(dragComponent instanceof SiteLayoutComponent))
			{
				return;
			}
			
			// Only users at level 3 or above can start a move; the component itself is passed as
			// the Transferable, and this panel listens to the drag source.
			if (UserLevelMonitor.getInstance ().getUserLevel () >= 3)
			{
				dragSource.startDrag (
					dge, 
					DragSource.DefaultMoveDrop, 
					(SiteLayoutComponent) dragComponent,
					this);
			}
		}
	}
	
	public void dragDropEnd(DragSourceDropEvent dsde) 
	{
	}
	
	public void dragEnter(DragSourceDragEvent dsde) 
	{
	}
	
	public void dragExit(DragSourceEvent dse) 
	{
	}
	
	public void dragOver(DragSourceDragEvent dsde) 
	{
	}	
	
	public void mouseMoved (MouseEvent e){}

	public void mouseDragged (MouseEvent e)
	{
		// Panning happens only with button 1 held over empty background. Example: view at (100,
		// 50), anchor (400, 300), pointer now at (420, 310) gives newX = 100 - 20 = 80 and newY =
		// 50 - 10 = 40. Event coordinates are in panel space, so the anchor point stays under the
		// pointer and the anchor needs no update.
		if (((e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) &&
            (getDeepestSLCAt (e.getPoint ()) == null)) 
		{
			Point p = jv.getViewPosition();
			int newX = p.x - (e.getX() - m_XDifference);
			int newY = p.y - (e.getY() - m_YDifference);

			// The view position is clamped between 0 and the panel size minus the viewport size,
			// so the view never scrolls past the panel edges.
			int maxX = getWidth() - jv.getWidth();
			int maxY = getHeight() - jv.getHeight();

			if (newX < 0)
			{
				newX = 0;
			}
			if (newX > maxX)
			{
				newX = maxX;
			}
			if (newY < 0)
			{
				newY = 0; 
			}
			if (newY > maxY)
			{
				newY = maxY;
			}
			jv.setViewPosition(new Point (newX, newY));
		}
	}
	
	public Insets getAutoscrollInsets()
	{
		// The fields hold coordinates, not margins: each edge sits 80 pixels inside the visible
		// rectangle. Example: a view rect at (200, 100) of size 800x600 gives left 280, top 180,
		// right 920 and bottom 620, and autoscroll compares the pointer with these values
		// directly.
		vr = jv.getViewRect ();
		insets.top = vr.y + 80;
		insets.left = vr.x + 80;
		insets.bottom = vr.y + vr.height - 80;
		insets.right = vr.x + vr.width - 80;
		return insets;
	}

	/**
	 * Reads the insets field as left by the last getAutoscrollInsets call. A pointer beyond an
	 * edge moves the view 25 pixels that way, and the result is clamped to the scrollable range.
	 * Example: x = 250 with left at 280 moves the view from x 200 to 175.
	 */
	public void autoscroll(Point point)
	{
		int x = point.x;
		int y = point.y;
		int stepIncrement = 25;
		   // Do the scrolling if we have to
		p = jv.getViewPosition();
		newX = p.x;
		newY = p.y;
		maxX = getWidth() - jv.getWidth();
		maxY = getHeight() - jv.getHeight();

		if (x < insets.left)
		{
			newX -= stepIncrement;
		}
		if (y < insets.top)
		{
			newY -= stepIncrement;
		}
		if (x > insets.right)
		{
			newX += stepIncrement;
		}
		if (y > insets.bottom)
		{
			newY += stepIncrement;
		}
		if (newX < 0)
		{
			newX = 0;
		}
		if (newX > maxX)
		{
			newX = maxX;
		}
		if (newY < 0)
		{
			newY = 0;
		}
		if (newY > maxY)
		{
			newY = maxY;
		}
		jv.setViewPosition(new Point (newX, newY));
	}
	
	/** In the case where SiteLayoutComponents are overlapping over the SiteLayoutPanel this method will return
	  * the *deepest* component at the point.
	  * @param point the point at which you want to test
	  * @return The (*deepest*) SiteLayoutComponent that is at point, or null if no SiteLayoutComponent is at the point
	  */
	SiteLayoutComponent getDeepestSLCAt (Point point)
	{
		// getDeepestComponentAt returns the innermost child at the point, or the panel itself over
		// the background. The loop then walks up through parents until it finds a
		// SiteLayoutComponent, so a point on the background climbs past the panel and ends at
		// null.
		Component returnComponent = SwingUtilities.getDeepestComponentAt (this, (int) point.getX (), (int) point.getY ());
		while (returnComponent != null && !(returnComponent instanceof SiteLayoutComponent))
		{
			returnComponent = returnComponent.getParent ();
		}

		return (SiteLayoutComponent) returnComponent;
	}
	
	/**
	 * Worker that finishes a tree-element drop away from the event thread. It holds the new
	 * component, the register it will add to and the drop point.
	 */
	class DoDropThread implements Runnable
	{
		SiteLayoutComponent slc;
		Hashtable componentRegister;
		Point dropPoint;
		public DoDropThread (SiteLayoutComponent slc, Hashtable componentRegister, Point dropPoint)
		{
			this.slc = slc;
			this.componentRegister = componentRegister;
			this.dropPoint = dropPoint;
		}

		public void run ()
		{
			doDrop ();
		}
		
		/**
		 * The steps are: build the optional children, ask the user which ones to add, queue the
		 * parent's placement, register the parent, then place the chosen children and queue a
		 * save. The parent's runnable is queued with invokeLater before the invokeAndWait call, so
		 * the event thread runs it first, and the child code can read the parent's final width and
		 * height.
		 */
		public synchronized void doDrop ()
		{			
			// construct all of the child components that will be used as optional extras
			final SiteLayoutComponent[] childComponentsToDrop;
			SiteLayoutComponent[] availableChildComponents = slc.buildChildComponents ();
			// With no children available the dialog is skipped, and a null result means no
			// children are placed.
			if (availableChildComponents.length > 0)
			{
				childComponentsToDrop = DropDialog.showDialog (GUIClient.getJFrame (), availableChildComponents);
			} else
			{
				childComponentsToDrop = null;
			}
			// actually put on the screen the initial (minimal) components 
			EventQueue.invokeLater (new Runnable () 
					   	    {
							public void run () 
							{
								// A NonVisableParentComponent only gets a position and is never
								// added to the panel, but it is still registered below, so it is
								// saved with the layout.
								if ((slc instanceof NonVisableParentComponent)) 
								{
									slc.setPosition (dropPoint);
								} else
								{
									Dimension dim = slc.getMinimumSize ();

									add (slc);
									slc.revalidate ();
									slc.setPosition (dropPoint);
	                            					slc.setBounds ((int) dropPoint.getX(), (int) dropPoint.getY (), (int) dim.getWidth (), (int) dim.getHeight ());
	    								slc.repaint ();		
								}
							}
						   });
			// store in the register
			componentRegister.put (slc, slc);
							
			try
			{
				EventQueue.invokeAndWait (new Runnable () 
							  {
								public void run ()
								{
									// move the whole thing down the screen to allow for optional child components
									// set initial positions
									int minX = (int) dropPoint.getX ();
									int maxX = (int) dropPoint.getX () + slc.getWidth ();
									int cX = minX;
									int cY = (int) dropPoint.getY () + slc.getHeight ();
									int minY = cY;
									if (childComponentsToDrop != null)
									{
										for (int i = 0; i < childComponentsToDrop.length; i ++)
										{
											SiteLayoutComponent childComponent = childComponentsToDrop[i];
				// The air-conditioning child types are placed at fixed offsets from (minX, minY)
				// instead of the flow: x offsets of 70 or 150 and y offsets of 0, 65, 90 or 120.
				// They still advance cX, which moves the flow position of any later plain
				// children.
				if (childComponent instanceof AirConPlantChildFanLowComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 70 , minY);
					childComponent.setBounds ((int) minX + 70, (int) minY, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildFanHiComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY);
					childComponent.setBounds ((int) minX + 150, (int) minY, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildCoolComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 70 , minY + 65);
					childComponent.setBounds ((int) minX + 70, (int) minY + 65, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildHeatComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY + 65);
					childComponent.setBounds ((int) minX + 150, (int) minY + 65, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildCoolAnologComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 70 , minY + 90);
					childComponent.setBounds ((int) minX + 70, (int) minY + 90, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildHeatAnologComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY + 90);
					childComponent.setBounds ((int) minX + 150, (int) minY + 90, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();
				} else if (childComponent instanceof AirConPlantChildCoolDamperComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 70 , minY + 120);
					childComponent.setBounds ((int) minX + 70, (int) minY + 120, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildHeatDamperComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY + 120);
					childComponent.setBounds ((int) minX + 150, (int) minY + 120, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildEcoAnaComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY + 65);
					childComponent.setBounds ((int) minX + 150, (int) minY + 65, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else if (childComponent instanceof AirConPlantChildEcoRelayComponent) 
				{
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (minX + 150 , minY + 65);
					childComponent.setBounds ((int) minX + 150, (int) minY + 65, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();

				} else
				{
					// This is the plain flow case. The wrap test runs before placement and uses
					// this child's height as the row step.
					add (childComponent);
					childComponent.revalidate ();
					Dimension compDim = childComponent.getMinimumSize ();
					if (cX >= maxX)
					{
						cX = (int) dropPoint.getX ();
						cY = cY + (int) compDim.getHeight ();
					}
					childComponent.setPosition (cX, cY);
					childComponent.setBounds ((int) cX, (int) cY, (int) compDim.getWidth (), (int) compDim.getHeight ());
					childComponent.repaint ();
					componentRegister.put (childComponent, childComponent);
					cX = cX + (int) compDim.getWidth ();
				}
									}
								}
								// Running inside the same event-thread runnable, the save is
								// queued only after every chosen child is placed and registered.
								InstructionQueue.getInstance ().add (new SaveSiteLayoutInstruction ());
							}
						   });
			} catch (InterruptedException ie)
			{
				// If the wait is interrupted or the child placement throws, the error is logged;
				// the parent placed and registered earlier stays on the panel.
				logCat.error ("Error dropping child components.", ie);
			} catch (InvocationTargetException ite)
			{
				logCat.error ("Error dropping child components.", ite);
			}
		}		
	}

/**
	* @param siteLayoutIndex The siteLayoutIndex to set.
	*/
	public void setSiteLayoutIndex(int siteLayoutIndex)
	{
		this.siteLayoutIndex = siteLayoutIndex;
	}

/**
	* @return Returns the siteLayoutIndex.
	*/
	public int getSiteLayoutIndex()
	{
		return siteLayoutIndex;
	}
}
