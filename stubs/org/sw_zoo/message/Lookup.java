// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

/**
 * Creates the "lookupImplementation" class once and initializes it. The instance is kept even
 * when initialize() throws, so services added to it later can still be found.
 */
public class Lookup {
    public static final String LOOKUP_IMPLEMENTATION_PROPERTY = "lookupImplementation";

    private static AbstractLookup lookup;

    public static LookupEntry[] getServices() throws MessageException {
        return getLookup().getServices();
    }

    static String find(String serviceName) throws MessageException {
        return getLookup().find(serviceName);
    }

    private static synchronized AbstractLookup getLookup() throws MessageException {
        if (lookup == null) {
            String className = (String) MessageManager.getInstance().getConfiguration()
                .getProperty(LOOKUP_IMPLEMENTATION_PROPERTY);
            try {
                lookup = (AbstractLookup) Class.forName(className).newInstance();
            } catch (Exception e) {
                throw new MessageException(e.toString());
            }
            lookup.initialize();
        }
        return lookup;
    }
}
