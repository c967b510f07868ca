// Working replacement for the in-house org.sw_zoo configuration utility, which no registry serves.
package org.sw_zoo.utility.configuration;

import java.util.Properties;

/**
 * A named set of properties. The name is the sourceId Configuration.addProperty writes to.
 */
public interface ConfigurationSource {
    String getName();
    Properties getProperties();
}
