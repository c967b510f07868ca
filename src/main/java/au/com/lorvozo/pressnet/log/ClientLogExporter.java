/*
 * A Swing panel whose constructor adds no components and only writes one error-level entry to its
 * log4j category.
 */
package au.com.lorvozo.pressnet.log;

import javax.swing.JPanel;

import org.log4j.Category;

public class ClientLogExporter extends JPanel
{
	public ClientLogExporter()
	{
		Category c = org.log4j.Category.getInstance(ClientLogExporter.class.getName());
		c.error("Not Implemented");
	}
}
