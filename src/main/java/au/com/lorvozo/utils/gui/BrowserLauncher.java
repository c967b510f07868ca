/*
 * Turns the URI and desktop exceptions around Desktop.browse into IOException, so callers handle a
 * single type.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a URL in the desktop's web browser. Every failure comes out as an IOException.
 */
public class BrowserLauncher {

    public static void openURL(String url) throws IOException {
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (URISyntaxException e) {
            throw new IOException(e.getMessage());
        } catch (UnsupportedOperationException e) {
            // HeadlessException is a subclass of this exception, so a headless runtime also ends
            // up here.
            throw new IOException(e.getMessage());
        }
    }
}
