package au.com.lorvozo.w32ras;

/**
 * Used to wrap up any rasapi32 exceptions
 * 
 */
public class RasControlException extends Exception {

    /**
     * Carries only a message; these constructors attach no cause.
     */
    public RasControlException() {
        super();
    }

    public RasControlException(String message) {
        super(message);
    }

}
