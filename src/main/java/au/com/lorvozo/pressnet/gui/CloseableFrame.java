/*
 * AWT frame whose window-closing event, like any call to cancel, hides the frame and ends the
 * whole JVM with status 0. The icon is set only when it is not null.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CloseableFrame extends Frame
{
	public CloseableFrame(String title) {
		this(title, null);
	}

	public CloseableFrame(String title, Image iconImage)
	{
		super(title);
		if(iconImage != null)
			setIconImage(iconImage);
		addWindowListener(new WindowAdapter()
				{
			public void windowClosing(WindowEvent ev)
			{
				cancel();
			}
				});
	}

	public void cancel()
	{
		setVisible(false);
		System.exit(0); // shutdown the application 
	}
}
