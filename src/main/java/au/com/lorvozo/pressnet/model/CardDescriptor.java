/*
 * Adds a raw byte payload to the card identity fields. Its clone returns null rather than throwing
 * if cloning is refused.
 */
package au.com.lorvozo.pressnet.model;

import java.io.Serializable;

public class CardDescriptor extends CardIdentifier implements Cloneable, Serializable {
    private byte[] bytes;

    public synchronized void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Object clone() {
        try {
            return (CardDescriptor) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
