// Replacement for the pre-1.0 log4j API (package org.log4j), which no registry serves:
// configuration handed on to reload4j; old "org.log4j." class names in values are read as "org.apache.log4j.".
package org.log4j;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class PropertyConfigurator
{
	public static void configure(Properties properties)
	{
		Properties p = new Properties();
		for(Enumeration e = properties.propertyNames(); e.hasMoreElements();)
		{
			String key = (String)e.nextElement();
			// Every value has org.log4j. at a word boundary rewritten, not only class names, while
			// log4j reads values unchanged.
			p.setProperty(key, properties.getProperty(key).replaceAll("\\borg\\.log4j\\.", "org.apache.log4j."));
		}
		org.apache.log4j.PropertyConfigurator.configure(p);
	}

	public static void configure(String fileName)
	{
		Properties p = new Properties();
		try(InputStream in = new FileInputStream(fileName))
		{
			p.load(in);
		}
		catch(IOException e)
		{
			System.err.println("log4j: cannot read " + fileName + ": " + e);
			return;
		}
		configure(p);
	}
}
