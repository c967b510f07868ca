// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.io.Serializable;

/**
 * A service name, such as "pnsServer", and the duration in minutes of the server sessions made
 * for it.
 */
public class Service implements Serializable {
    private String name;
    private long duration = 30;

    public Service(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public long getDuration() { return duration; }
}
