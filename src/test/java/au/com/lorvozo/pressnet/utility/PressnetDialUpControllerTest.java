/*
 * Drives the PressnetDialUpController singleton through a connect and a hang-up, recording every
 * status the controller reports in lastState. Each assert directly after a call relies on the
 * listener having run before that call returned. Polling after each step checks what the
 * controller reports once the state has settled.
 */
package au.com.lorvozo.pressnet.utility;

import static org.junit.Assert.assertSame;

import au.com.lorvozo.w32ras.RasConState;
import au.com.lorvozo.w32ras.RasConStatus;
import au.com.lorvozo.w32ras.RasControlListener;

import org.junit.Test;

/**
 * Dials through the w32JRas library found on java.library.path (the stand-in on Linux).
 */
public class PressnetDialUpControllerTest {

    /**
     * Written only by the listener; compared with assertSame, so it must hold the RasConState
     * constants themselves.
     */
    private RasConState lastState = null;

    @Test
    public void connectEndsConnectedAndHangUpDisconnected() throws Exception {
        PressnetDialUpController controller = PressnetDialUpController.getInstance();
        // The listener stays registered on the singleton for the rest of the JVM.
        controller.addDialUpListener(new RasControlListener() {
            public void stateChanged(RasConStatus status) {
                lastState = status.getState();
            }
        });

        // Uses the first modem the controller reports, so at least one must be present.
        controller.connect(controller.getModems()[0], "0299990000");
        assertSame(RasConState.CONNECTED, lastState);
        // Polling a live connection reports CONNECTED again, not a new state.
        controller.pollDialUpStatus();
        assertSame(RasConState.CONNECTED, lastState);

        controller.hangUp();
        assertSame(RasConState.DISCONNECTED, lastState);
        // The callers' hang-up loops wait for the handle to be released.
        controller.pollDialUpStatus();
        assertSame(RasConState.INVALID_CONNECTION_HANDLE, lastState);
    }
}
