/*
 * Writes three entries to a byte stream and reads them back into a PasswordFile that createDefault
 * filled first. Each user must then get their own level, and only with the right password. A name
 * with a space and a password with a tab check that the file's layout keeps such fields whole. The
 * last assert checks that after the read, VIEWER_LOGIN looked up without a password gets FAILED,
 * whatever createDefault held.
 */
package au.com.lorvozo.pressnet.security;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class PasswordFileTest {
    @Test
    public void writtenFileReadsBackWithItsEntries() throws Exception {
        PasswordFile written = new PasswordFile();
        written.addPasswordEntry("New User", "pass\tword", AdminHandler.MASTER);
        written.addPasswordEntry("boss", "b055", AdminHandler.ADMINISTRATOR);
        written.addPasswordEntry("headlessuser", "h", AdminHandler.LORVOZO);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        written.writeToStream(out);

        PasswordFile read = new PasswordFile();
        read.createDefault();
        read.readFromStream(new ByteArrayInputStream(out.toByteArray()));

        assertEquals(AdminHandler.MASTER, read.getUserLevel("New User", "pass\tword"));
        assertEquals(AdminHandler.ADMINISTRATOR, read.getUserLevel("boss", "b055"));
        assertEquals(AdminHandler.LORVOZO, read.getUserLevel("headlessuser", "h"));
        assertEquals(AdminHandler.FAILED, read.getUserLevel("boss", "wrong"));
        assertEquals(AdminHandler.FAILED, read.getUserLevel(AdminHandler.VIEWER_LOGIN));
    }
}
