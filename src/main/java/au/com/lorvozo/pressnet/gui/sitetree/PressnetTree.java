package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.log4j.Category;

/**
 * Extend the JTree into here to create the drag and drop facility for
 * each element in it.
 */
public class PressnetTree extends JTree implements DragSourceListener, DragGestureListener
{
		// ------------------------------------------------------------------------
		// Private data
		// ------------------------------------------------------------------------
		
		/** The category for logging messages */
		private static Category logCat = Category.getInstance (PressnetTree.class.getName ());
	
		/** The drag source */
	private DragSource dragSource = null;

		// ------------------------------------------------------------------------
		// Constructor
		// ------------------------------------------------------------------------
		
	/** Constructs the tree */
	public PressnetTree (final TreeNode newRoot,
																	 final boolean asksAllowsChildren)
	{
		// Only copy drags are recognised, and this tree acts as both the gesture listener and the
		// drag source listener.
		super (newRoot, asksAllowsChildren);
			// Create a DragSource, an object that handles drag operations
		dragSource = new DragSource ();

			// now create a default DragGestureRecognizer to recognize drag
			// gestures originating from this tree
		dragSource.createDefaultDragGestureRecognizer (this, DnDConstants.ACTION_COPY, this);
	}
	
		// ------------------------------------------------------------------------
		// Public DragGestureListener functions
		// ------------------------------------------------------------------------

	/* --- start of interface DragGestureListener --- */

	/**
	 * A drag gesture has been initiated.
	 * If the site layout isn't locked,
	 * grab the selected element,
	 * make it into a TransferablePressNetTreeElement
	 * and then drag it.
	 * Otherwise do nothing.
	 * 
	 * 1 - get the element selected
	 * 2 - check the user level privilege
	 * 3 - make it a TransferablePressNetTreeElement
	 * 4 - transfer it
	 *
	 * @param event DragGestureEvent: This is the drag gesture event.
	 *				 this contains all of the information about the drag
	 *				 gesture
	 */
	public void dragGestureRecognized (final DragGestureEvent event)
	{
		// While the site layout is locked, no drag starts and nothing is logged.
		if (!ClientStatus.getInstance ().isSiteLayoutLocked ()) {
			final InputEvent trigger = event.getTriggerEvent ();
			// A popup trigger never starts a drag.
			if (trigger instanceof MouseEvent)
				if (((MouseEvent) trigger).isPopupTrigger ())
					return;

			// A drag needs a selected node and a user level of at least 3; otherwise only a debug
			// message is logged.
			if (getSelectionPath () != null &&
					getSelectionPath ().getLastPathComponent () != null &&
					UserLevelMonitor.getInstance ().getUserLevel () >= 3)
			{
				final DefaultMutableTreeNode selectedNode =
					(DefaultMutableTreeNode) getSelectionPath ().getLastPathComponent ();
				// Assumes every node's user object implements PressNetTreeElement; any other
				// object throws ClassCastException here.
				final PressNetTreeElement selectedElement = (PressNetTreeElement) (selectedNode.getUserObject ());

				if (!(selectedElement instanceof SiteTree ||
						selectedElement instanceof RemoteSiteTreeElement ||
						selectedElement instanceof LocalSiteTreeElement))
					logCat.debug ("SiteTree.startDrag");

				// The drag uses the default copy cursor, and the DragSourceListener callbacks it
				// reports to below all do nothing.
				dragSource.startDrag (event, DragSource.DefaultCopyDrop,
															new TransferablePressNetTreeElement (selectedElement), this);

			} else {
				if (logCat.isDebugEnabled ())
					logCat.debug ("dragGestureRecognized No object selected");
			}
		}
	}

		/* --- start of interface DragSourceListener --- */

		/** Nothing to do when the drop ends */
	public void dragDropEnd (final DragSourceDropEvent dsde)
	{
	}

		/** Nothing to do when the drag enters a drop site */
	public void dragEnter (final DragSourceDragEvent dsde)
	{
	}

	/** Nothing to do while the drag is over a drop site */
	public void dragOver (final DragSourceDragEvent dsde)
	{
	}

	/** Nothing to do when the drop action changes */
	public void dropActionChanged (final DragSourceDragEvent dsde)
	{
	}

	/** Nothing to do when the drag leaves a drop site */
	public void dragExit (final DragSourceEvent dsde)
	{
	}

}
