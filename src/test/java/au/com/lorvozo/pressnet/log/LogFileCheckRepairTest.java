/*
 * Writes card data log files of packed records to a temporary folder and runs LogFileCheckRepair
 * over them. checkLog returns true when a record's time falls before the previous record's time.
 * repairLog copies the file without such records. The second test shows that a later hour counts
 * as later even when its minute is smaller.
 */
package au.com.lorvozo.pressnet.log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogFileCheckRepairTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A card data log record: hour, minute, two-byte row, data count and the data. */
    private static byte[] record(int hour, int minute, int row, int... data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(hour);
        out.write(minute);
        // The row goes high byte first, so row 5 writes 0, 5; ByteArrayOutputStream keeps only the
        // low 8 bits of each write.
        out.write(row >> 8);
        out.write(row);
        // The data count is a single byte, so this helper fits at most 255 data values.
        out.write(data.length);
        for (int i = 0; i < data.length; i++) out.write(data[i]);
        return out.toByteArray();
    }

    private static byte[] join(byte[]... records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < records.length; i++) out.write(records[i], 0, records[i].length);
        return out.toByteArray();
    }

    @Test
    public void findsTheRecordWhoseTimeGoesBackwardsAndRepairsWithoutIt() throws Exception {
        byte[] at1000 = record(10, 0, 5, 1, 2);
        byte[] at1005 = record(10, 5, 5, 3, 4);
        // At 10:03 this record is earlier than the 10:05 before it, the one backwards step that
        // checkLog must report.
        byte[] at1003 = record(10, 3, 5, 5, 6);
        byte[] at1006 = record(10, 6, 5, 7, 8);
        File log = folder.newFile("2026-12-13");
        FileOutputStream out = new FileOutputStream(log);
        out.write(join(at1000, at1005, at1003, at1006));
        out.close();

        assertTrue(LogFileCheckRepair.checkLog(log));

        File repaired = new File(folder.getRoot(), "repaired");
        LogFileCheckRepair.repairLog(log, repaired);
        // Only the 10:03 record is dropped; 10:06 stays because it is later than 10:05, the last
        // record kept.
        assertArrayEquals(join(at1000, at1005, at1006), Files.readAllBytes(repaired.toPath()));
        // The repaired file passes the check, so the repair leaves no backwards step behind.
        assertFalse(LogFileCheckRepair.checkLog(repaired));
    }

    @Test
    public void keepsARecordOfTheNextHourWithAnEarlierMinute() throws Exception {
        byte[] at1050 = record(10, 50, 5, 1, 2);
        byte[] at1105 = record(11, 5, 5, 3, 4);
        File log = folder.newFile("2026-12-14");
        FileOutputStream out = new FileOutputStream(log);
        out.write(join(at1050, at1105));
        out.close();

        // 11:05 after 10:50 is forward in time, so the check returns false even though minute 5 is
        // below 50.
        assertFalse(LogFileCheckRepair.checkLog(log));
        File repaired = new File(folder.getRoot(), "repaired");
        LogFileCheckRepair.repairLog(log, repaired);
        assertArrayEquals(join(at1050, at1105), Files.readAllBytes(repaired.toPath()));
    }
}
