/*
 * Reads the usage of the working directory's file system through LinuxFileSystemUsage and compares
 * it with df run on the same directory. With -k, df reports 1024-byte blocks; with -P, it prints
 * one header line, then one line per file system. Splitting the second line on whitespace
 * therefore gives device, total, used, available and capacity in that order.
 */
package au.com.lorvozo.pressnet.utility;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

public class LinuxFileSystemUsageTest {

    /** Compared with df -k's 1K-blocks, Used, Available and Use% for the same directory. */
    @Test
    public void agreesWithDf() throws Exception {
        // Both readings are given the same resolved path, so they describe the same file system.
        String dir = new File(".").getCanonicalPath();
        LinuxFileSystemUsage usage = new LinuxFileSystemUsage(dir);
        usage.update();

        Process df = Runtime.getRuntime().exec(new String[] {"df", "-k", "-P", dir});
        BufferedReader reader = new BufferedReader(new InputStreamReader(df.getInputStream()));
        reader.readLine();
        String[] fields = reader.readLine().trim().split("\\s+");
        df.waitFor();

        long total = Long.parseLong(fields[1]);
        // Other writers may change the disk between the two readings.
        long slack = total / 1000;
        assertEquals(total, usage.getTotalBlocks());
        assertEquals(Long.parseLong(fields[2]), usage.getUsedBlocks(), slack);
        assertEquals(Long.parseLong(fields[3]), usage.getAvailableBlocks(), slack);
        assertEquals(Integer.parseInt(fields[4].replace("%", "")), usage.getPercentageUsed(), 1);
    }
}
