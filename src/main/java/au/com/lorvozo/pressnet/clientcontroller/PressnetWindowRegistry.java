/*
 * Tracks open PressnetWindow instances in one static synchronized set so that all of them, or all
 * of one exact class, can be closed together. Windows register and unregister themselves through
 * addWindow and removeWindow. The close methods remove each entry from the set themselves and hand
 * the close call to the Swing event dispatch thread.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * The registry for entension of class PressnetWindow {@link PressnetWindow}.
 * <P>The static methods in this class allow the programmer to close all windows (useful at application close).</P>
 */
public class PressnetWindowRegistry
{

	private static Set windowRegister = Collections.synchronizedSet(new HashSet());

	private PressnetWindowRegistry()
	{
	}

	/**
	 * Add the target window to the registry.
	 * @param window The window to add to the registry.
	 */
	public static void addWindow(PressnetWindow window)
	{
		windowRegister.add(window);
	}

	/**
	 * Remove the target window from the registry.
	 * @param window The window to remove from the registry.
	 */
	public static void removeWindow(PressnetWindow window)
	{
		windowRegister.remove(window);
	}

	/**
	 * Close every window in the registry.
	 */
	public static void closeAllWindows()
	{
		// Iterating a synchronized set requires holding the set's lock, and removing through the
		// iterator avoids a ConcurrentModificationException while looping.
		synchronized (windowRegister)
		{
			for (Iterator it = windowRegister.iterator(); it.hasNext();)
			{
				final PressnetWindow window = (PressnetWindow) it.next();
				// usually the remove() would be called by a
				// window closing evnet
				// to keep i tclean, we will clean up the removing ourselves.
				it.remove();

				performClose(window);
			}
		}
		windowRegister.clear();
	}

	/**
	 * Close every window in the registry whose class is exactly the class being passed in.
	 * @param targetClass The class of the windows to be closed.
	 */
	public static void closeAllWindowsOfClass(Class targetClass)
	{
		synchronized (windowRegister)
		{
			for (Iterator it = windowRegister.iterator(); it.hasNext();)
			{
				final PressnetWindow window = (PressnetWindow) it.next();
				// The comparison is by exact class, so instances of subclasses of targetClass stay
				// open.
				if (window.getClass() == targetClass)
				{
					System.out.println("Closing window of type" + targetClass.getName());
					// usually the remove() would be called by a window closing evnet
					// to keep i tclean, we will clean up the removing ourselves.
					it.remove();

					performClose(window);

				}
			}
		}
	}

	private static void performClose(final PressnetWindow window)
	{
		// Off the event thread the close is queued with invokeLater, so it may run after this
		// method returns, when the window has already left the registry.
		if (SwingUtilities.isEventDispatchThread())
		{
			window.close();
		}
		else
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					window.close();
				}
			});
		}
	}

}
