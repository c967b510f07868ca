// Replacement for the pre-1.0 log4j API (package org.log4j), which no registry serves:
// the members the project calls, handed on to reload4j (org.apache.log4j).
package org.log4j;

import org.apache.log4j.Logger;

public class Category
{
	private final Logger logger;

	private Category(Logger logger)
	{
		this.logger = logger;
	}

	public static Category getInstance(String name)
	{
		// Each call wraps a new Category around the shared Logger of that name, so two calls with
		// one name give different objects, while log4j returns the same Category.
		return new Category(Logger.getLogger(name));
	}

	public boolean isDebugEnabled() { return logger.isDebugEnabled(); }

	public void debug(Object message) { logger.debug(message); }
	public void debug(Object message, Throwable t) { logger.debug(message, t); }
	public void info(Object message) { logger.info(message); }
	public void info(Object message, Throwable t) { logger.info(message, t); }
	public void warn(Object message) { logger.warn(message); }
	public void warn(Object message, Throwable t) { logger.warn(message, t); }
	public void error(Object message) { logger.error(message); }
	public void error(Object message, Throwable t) { logger.error(message, t); }
}
