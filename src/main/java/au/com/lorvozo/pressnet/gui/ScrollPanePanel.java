package au.com.lorvozo.pressnet.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * JScrollPane in a JPanel
 *
 */
public class ScrollPanePanel 
	extends JPanel
{
	private JScrollPane jScrollPane = new JScrollPane();
	
	private JComponent panel;
	
	/** Separate viewport, not attached to the scroll pane 
	 */
	private JViewport viewport = new JViewport();

	/**
	 * Constructor for ScrollPanePanel.
	 * Sets up a JScrollPane
	 */
	public ScrollPanePanel()
	{
		super();
		
        this.setLayout(new BorderLayout());
        this.add(jScrollPane, BorderLayout.CENTER);		        
        
		// Revalidates on resize so the view is laid out again for the new scroll pane size.
		jScrollPane.addComponentListener(new ComponentAdapter()
		{			
			
            public void componentResized(ComponentEvent e) 
            {
            	jScrollPane.validate();
            }
        });		
	}

	/**
	 * @return the contents of the scroll pane
	 */
	public JComponent getPanelContents()
	{
		return panel;
	}

	/**
	 * Sets the contents of the scroll panel
	 * 
	 * @param component
	 */
	public void setPanelContents( JComponent component )
	{
		this.panel = component;
		JViewport port = jScrollPane.getViewport();
		// Replaces any previous view. Validating and repainting here shows the new content without
		// waiting for a resize.
		port.setView( component );			
				
		port.validate();
		jScrollPane.validate();
		jScrollPane.repaint();
	}
	
	/**
	 * @return the view of the separate viewport field
	 */
	public Component getView()
	{
		// Reads the separate viewport, not the scroll pane's. setPanelContents does not change
		// what this returns.
		return viewport.getView();
	}
	
	/**
	 * @return the scroll pane
	 */
	public JScrollPane getScrollPane()
	{
		return this.jScrollPane;
	}
}
