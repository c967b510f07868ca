/*
 * Feeds log entries to a LogAlerter and waits for its dispatch to reach RecordingContacts, which
 * keep every message array they are sent. A contact receives only entries of its own content type,
 * cut into pieces one character shorter than its maximum message length. Configuration comes from
 * a temporary properties file naming a contacts file; it is set on the MessageManager singleton
 * before any LogAlerter is made. The private DISPATCH_SLEEP is shortened by reflection so that the
 * test does not wait for the normal period. The second test stores four kinds of contact and loads
 * them into a fresh alerter, then compares every readable bean property.
 */
package au.com.lorvozo.pressnet.log.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.messenger.Contact;
import au.com.lorvozo.messenger.ContactFactory;
import au.com.lorvozo.pressnet.log.LogEntry;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;

/**
 * The log alerter's dispatch of queued entries to contacts, and its contact list file.
 */
public class LogAlerterTest {

    /** Keeps each array it is sent. */
    public static class RecordingContact extends Contact {
        private int maxMessageLength;
        /**
         * Filled by send during dispatch and read by the test thread after the polling loop.
         */
        List sent = new ArrayList();

        RecordingContact(int contentType, int maxMessageLength) {
            setContentType(contentType);
            this.maxMessageLength = maxMessageLength;
        }

        public int getMaxMessageLength() { return maxMessageLength; }
        /**
         * Wraps a single string so that every message lands in sent as a String array, which the
         * test casts back.
         */
        public void send(String message) { send(new String[] {message}); }
        public synchronized void send(String[] message) { sent.add(message); }
    }

    @BeforeClass
    public static void configure() throws Exception {
        File contacts = File.createTempFile("contacts", ".xml");
        // createTempFile only supplies a unique path; the file is deleted so that no empty
        // contacts file exists until store writes one.
        contacts.delete();
        contacts.deleteOnExit();
        File file = File.createTempFile("pns", ".properties");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        // Backslashes become forward slashes because a properties file reads a backslash as an
        // escape, which would spoil a Windows path.
        writer.write("LOG_ALERT_CONTACTS_FILE=" + contacts.getPath().replace("\\", "/") + "\n");
        writer.close();
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new FileSource(file.getPath()));
        MessageManager.getInstance().setConfiguration(configuration);
        // Dispatch every half second instead of every minute.
        Field sleep = LogAlerter.class.getDeclaredField("DISPATCH_SLEEP");
        sleep.setAccessible(true);
        // The field is static, so the target is null and the new value holds for every alerter
        // made afterwards in the run.
        sleep.set(null, Long.valueOf(500));
    }

    @Test
    public void sendsEachContactItsEventTypeInPiecesOfItsMaximumLength() throws Exception {
        LogAlerter alerter = new LogAlerter();
        // A maximum of 60 makes the two alarm entries span several pieces; the other contacts take
        // 1000, which leaves the comment in one piece.
        RecordingContact alarms = new RecordingContact(LogEntry.ALARM, 60);
        RecordingContact comments = new RecordingContact(LogEntry.COMMENT, 1000);
        RecordingContact isolates = new RecordingContact(LogEntry.ISOLATE, 1000);
        alerter.addContact(alarms);
        alerter.addContact(comments);
        alerter.addContact(isolates);
        alerter.process(new LogEntry(new Date(), "alice", LogEntry.ALARM, 3, "Case 3 high temperature"));
        alerter.process(new LogEntry(new Date(), "bob", LogEntry.COMMENT, 4, "Defrost checked"));
        // Both alarms are queued within one dispatch period, so they reach the alarm contact as a
        // single array.
        alerter.process(new LogEntry(new Date(), "carol", LogEntry.ALARM, 5, "Case 5 door open"));

        // Polls for up to 10 s until both contacts have received something; the isolate contact is
        // not waited on because it should get nothing.
        for (int i = 0; i < 100 && (alarms.sent.isEmpty() || comments.sent.isEmpty()); i++)
            Thread.sleep(100);

        assertEquals(1, alarms.sent.size());
        String[] pieces = (String[]) alarms.sent.get(0);
        assertTrue(pieces.length > 1);
        StringBuffer whole = new StringBuffer();
        for (int i = 0; i < pieces.length; i++) {
            // Every piece but the last is exactly 59 characters long, so the text is cut by
            // length, not at entry boundaries.
            if (i < pieces.length - 1)
                assertEquals(59, pieces[i].length());
            assertTrue(pieces[i].length() <= 59);
            whole.append(pieces[i]);
        }
        // The pieces are searched as one joined text because a description may be cut across two
        // pieces.
        assertTrue(whole.indexOf("Desc: Case 3 high temperature") >= 0);
        assertTrue(whole.indexOf("Desc: Case 5 door open") >= 0);
        assertFalse(whole.indexOf("Defrost checked") >= 0);

        assertEquals(1, comments.sent.size());
        String comment = ((String[]) comments.sent.get(0))[0];
        assertEquals(1, ((String[]) comments.sent.get(0)).length);
        assertTrue(comment.indexOf("User: bob") >= 0);
        assertFalse(comment.indexOf("Case 3") >= 0);

        assertTrue(isolates.sent.isEmpty());
    }

    @Test
    public void contactListSurvivesTheContactsFile() throws Exception {
        LogAlerter alerter = new LogAlerter();
        // Four contact kinds, each with a different content type, so the round trip covers several
        // contact classes and their fields.
        alerter.addContact(ContactFactory.getHostContact("127.0.0.1", 9091, LogEntry.ALARM));
        alerter.addContact(ContactFactory.getEmailContact("ops@example.com", "localhost", "bob", "secret", "site1.example.com", LogEntry.COMMENT));
        alerter.addContact(ContactFactory.getCSoftContact("Night shift", "user1", "1234", "447700900000", LogEntry.ISOLATE));
        alerter.addContact(ContactFactory.getJabberContact("Chat", "localhost", 5222, "pressnet", "pw", "ops@localhost", LogEntry.RESTORE));
        // store writes to the LOG_ALERT_CONTACTS_FILE path set in configure, and load below reads
        // that same file back.
        alerter.store();

        LogAlerter reloaded = new LogAlerter();
        reloaded.load();

        List before = alerter.getContactList();
        List after = reloaded.getContactList();
        assertEquals(before.size(), after.size());
        for (int i = 0; i < before.size(); i++) {
            // The class must match at each position, so load keeps both the order and the kind of
            // each contact.
            assertEquals(before.get(i).getClass(), after.get(i).getClass());
            // Every property with a getter must be equal after loading, which covers login details
            // and content type without naming them.
            PropertyDescriptor[] properties = Introspector.getBeanInfo(before.get(i).getClass()).getPropertyDescriptors();
            for (int p = 0; p < properties.length; p++)
                if (properties[p].getReadMethod() != null)
                    assertEquals(properties[p].getName(), properties[p].getReadMethod().invoke(before.get(i)),
                        properties[p].getReadMethod().invoke(after.get(i)));
        }
    }
}
