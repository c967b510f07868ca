package au.com.lorvozo.w32ras;

/**
 * Listens for changes to the RAS connection
 * 
 */
public interface RasControlListener {

    /**
     * Receives the shared RasConStatus object, not a copy, so its state may change after this
     * call.
     */
    public void stateChanged(RasConStatus state);
}
