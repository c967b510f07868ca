/*
 * An empty border whose constructor starts a thread that repaints the bordered component every
 * sleepTime milliseconds (250 by default). Subclasses that draw differently on each paint
 * therefore appear animated. interuptAnimator stops the thread, and startAnimator starts a new one
 * when none is running. Changes to sleepTime are reported to listeners held in this border's own
 * PropertyChangeSupport.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Insets;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public class AnimatedBorder extends EmptyBorder implements Runnable
{
	public static final String SLEEP_TIME_PROPERTY = "SleepTimeProperty";
	private JComponent c;

	private int sleepTime;

	protected PropertyChangeSupport changes = new PropertyChangeSupport(this);

	private Thread animator = null;

	public AnimatedBorder(JComponent c, int top, int left, int bottom, int right)
	{
		this(c, (new Insets(top, left, bottom, right)));
	}

	public AnimatedBorder(JComponent c, final Insets insets)
	{

		super(insets);
		sleepTime = 250;
		this.c = c;
		// The thread starts inside the constructor, so subclass constructors run while it is
		// already sleeping toward its first repaint.
		startAnimator();
	}

	public void setSleepTime(int sleepTime)
	{
		Integer oldValue = new Integer(this.sleepTime);
		this.sleepTime = sleepTime;
		changes.firePropertyChange(SLEEP_TIME_PROPERTY, oldValue, new Integer(this.sleepTime));
	}

	public int getSleepTime()
	{
		return sleepTime;
	}

	public void startAnimator()
	{
		// A new thread is made only when there is none or the old one has ended, so repeated calls
		// don't pile up animators.
		if (animator==null || !animator.isAlive())
		{
			animator = new Thread(this, "AnimatedBorder Animator");
			animator.start();
		}
	}

	public void interuptAnimator()
	{
		if (animator != null && !animator.isInterrupted())
		{
			// The interrupt ends the loop in run. Clearing the field lets startAnimator make a
			// fresh thread later.
			animator.interrupt();
			animator = null;
		}
	}

	public JComponent getBorderedComponent()
	{
		return c;
	}

	public void run()
	{
		while (true)
		{
			try
			{
				// sleepTime is read again on every pass, so a change takes effect from the next
				// wait.
				Thread.sleep(sleepTime);
			}
			catch (InterruptedException e)
			{
				// Sets the interrupt flag again before leaving, because catching the exception had
				// cleared it.
				Thread.currentThread().interrupt();
				break;
			}
			c.repaint();
		}
	}

	/**
	 * Add a PropertyChangeListener that is notified of property changes
	 * of this border.
	 *
	 * @param listener
	 *          The PropertyChangeListener to be added
	 */
	public void addPropertyChangeListener(final PropertyChangeListener listener)
	{
		changes.addPropertyChangeListener(listener);
	}

	/**
	 * Remove a PropertyChangeListener.
	 *
	 * @param listener
	 *          The PropertyChangeListener to be removed
	 */
	public void removePropertyChangeListener(
	                                         final PropertyChangeListener listener)
	{
		changes.removePropertyChangeListener(listener);
	}
}
