/*
 * Keeps the latest and the preceding RasConState for one connection so a failure that was
 * immediately followed by another state can still be reported. updateState shifts current into
 * previous, and every accessor is synchronized so readers on other threads see the pair
 * consistently. getErrorDescription builds its text from whichever of the two states are errors.
 */
package au.com.lorvozo.w32ras;

/**
 * Status information for the connection, holding the current and previous states
 * 
 */
public class RasConStatus {

    private static final String NO_ERROR      = "No Error";

    private static final String ERROR_HEADER  = "Error: ";

    /**
     * Both states start as INVALID_CONNECTION_HANDLE until the first updateState call.
     */
    private RasConState         current       = RasConState.INVALID_CONNECTION_HANDLE;

    private RasConState         previous      = RasConState.INVALID_CONNECTION_HANDLE;

    public RasConStatus() {
        super();
    }

   
    /**
     * 
     * @return The current state
     */
    public synchronized RasConState getState() {
        return this.current;
    }
    /**
     * 
     * @return The previous state
     */
    public synchronized RasConState getPreviousState() {
        return this.previous;
    }

    public synchronized boolean isCurrentStateError() {
        return this.current.isError();
    }

    public synchronized boolean isPreviousStateError() {
        return this.previous.isError();
    }

    public synchronized boolean isConnected() {
        return (this.current == RasConState.CONNECTED);
    }

    public synchronized void updateState(RasConState state) {
        this.previous = this.current;
        this.current = state;
    }



    /**
     * Generate a description of the error
     * 
     * @return
     */
    public synchronized String getErrorDescription() {
        boolean currentError = isCurrentStateError();
        boolean previousError = isPreviousStateError();
        if (currentError == false && previousError == false) {
            return RasConStatus.NO_ERROR;
        }

        // Both states failed: both descriptions are joined, current first.
        if (currentError == true && previousError == true) {
            return RasConStatus.ERROR_HEADER + this.current.getDescription() + " and/or "
                    + this.previous.getDescription();
        }

        if (currentError == true && previousError == false) {
            return RasConStatus.ERROR_HEADER + this.current.getDescription();
        }

        if (currentError == false && previousError == true) {
            return RasConStatus.ERROR_HEADER + this.previous.getDescription();
        }

        // Reached only if the four cases above miss, which two booleans cannot do.
        return "Internal Error";

    }
}
