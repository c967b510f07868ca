// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.io.Serializable;

/**
 * A service name, its description and the URL it is reached at.
 */
public class LookupEntry implements Serializable {
    private String service;
    private String description;
    private String url;

    public LookupEntry(String service, String description, String url) {
        this.service = service;
        this.description = description;
        this.url = url;
    }

    public String getService() { return service; }
    public String getDescription() { return description; }
    public String getUrl() { return url; }
}
