/*
 * Keeps the partition that holds the log directory below a configured fill percentage by deleting
 * the oldest log files. The constructor reads or creates disk_manager.properties and loads any
 * persisted usage samples. It then starts two daemon threads: UsageSampler calls sampleLogUsage
 * every sample interval, and CapacityManager calls doCapacityCheck every check interval. A check
 * rereads the configuration, and if usage has reached the trigger and removal is enabled, it
 * deletes files modified within thirty days of the oldest one, recording each deletion in a
 * timestamped file under logDir/removed. Warnings and errors also go to the owning LogHandler
 * through logCardHistory.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.utility.DiskManagementException;
import au.com.lorvozo.pressnet.utility.DiskUsage;
import au.com.lorvozo.pressnet.utility.LinuxFileSystemUsage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import org.log4j.Category;

/**
 * Manages log files to keep disk utilization of system disk space within a specific range
 * <br>
 * <br> A thread is started that takes a sample of how much space is being consumed by log files at a configured interval (in hours).
 * <br> Another thread is started at a configured interval that checks the space in the partition where the logs are held, if it is
 * at or above the configured trigger level and file removal is enabled then log files last modified within 30 days of the oldest
 * log file are deleted and a record of them is written to the "removed" directory.
 *
 */
public class ServerDiskManager {
    private static final Category logCat = Category.getInstance("ServerDiskManager");
    private static final int DEFAULT_LOG_CAPACITY_TRIGGER = 99;
    private static final int DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS = 1;
    private static final int DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS = 12;
    /**
     * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000. The L suffixes keep
     * the product in long, because it exceeds Integer.MAX_VALUE.
     */
    private static final long REMOVE_FILES_CUT_OFF_TIME = 1000L * 60L * 60L * 24L * 30L;
    private static final boolean DEFAULT_REMOVE_FILES_VALUE = false;
    /**
     * A relative name, so it resolves against the process working directory rather than the log
     * directory; readConfiguration, setTriggerLevel and setRemoveFiles all use this same path.
     */
    private static final String LOG_CAPACITY_CONFIGURATION_FILE = "disk_manager.properties";
    private static final String LOG_CAPACITY_TRIGGER_KEY = "capacity_trigger";
    private static final String DISK_USAGE_SAMPLE_FREQUENCY_KEY = "disk_usage_sample_frequency_hours";
    private static final String CAPACITY_CHECK_FREQUENCY_KEY = "disk_capacity_check_frequency_hours";
    private static final String REMOVE_FILES_KEY = "remove_files";
    private static final String DISK_USAGE_SAMPLES_FILE_NAME = "disk_usage.dat";
    private static final String REMOVED_FILES_DIR_NAME = "removed";
    private LogHandler logHandler;
    private File logDir;
    private LinuxFileSystemUsage fileSystemUsage;
    private DiskUsage logFilesDiskUsage;
    /**
     * If readConfiguration can neither load nor create the configuration file, this initial true
     * value is kept.
     */
    private boolean removeFiles = true; // will be read from configuration
    /**
     * Usage readings with the newest at index 0; slots never sampled stay 0. When disk_usage.dat
     * loads, its array replaces this one entirely, so the length then follows that file.
     */
    private long[] logUsageSamples = new long[10];
    private Thread usageSamplerThread;
    private Thread capacityManagementThread;
    private File logUsageSamplesFile;
    /**
     * The constructor copies both frequencies into the runnables once. Later rereads of the
     * configuration update these fields but not the sleep intervals of the running threads.
     */
    private int diskUsageSampleFrequency = DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS;
    private int capacityCheckFrequency = DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS;
    /**
     * A percentage, compared with >= against the partition's used percentage in doCapacityCheck.
     */
    private int capacityTrigger = DEFAULT_LOG_CAPACITY_TRIGGER;

    public ServerDiskManager(LogHandler handler, String logDir) throws LogException {
        this.logHandler = handler;
        this.logDir = new File(logDir);
        // Must run before the threads are built, because they take their frequencies from it. It
        // can also call logCardHistory, so the handler must already be able to accept messages.
        this.readConfiguration();

        try {
            // The canonical form resolves relative segments and symbolic links, so the partition
            // lookup and the DiskUsage walk both see the real location.
            this.logDir = this.logDir.getCanonicalFile();
            this.fileSystemUsage = new LinuxFileSystemUsage(this.logDir.getCanonicalPath());
            this.logFilesDiskUsage = new DiskUsage(this.logDir);
        } catch (IOException e) {
            throw new LogException("Can't get canonical path for log directory");
        }

        // Relative, so the samples persist in the working directory and survive restarts.
        this.logUsageSamplesFile = new File(DISK_USAGE_SAMPLES_FILE_NAME);

        // If the file is absent, the ten zero slots are kept. The field is only assigned after
        // readObject succeeds, so a read failure also leaves the defaults in place.
        if (this.logUsageSamplesFile.exists()) {
            try {
                ObjectInputStream stream = new ObjectInputStream(new FileInputStream(this.logUsageSamplesFile));
                this.logUsageSamples = (long[]) stream.readObject();
                stream.close();
            } catch (IOException e) {
                this.logCat.warn("Problem loading disk usage samples file.", e);
            } catch (ClassNotFoundException e) {
                this.logCat.error("Something seriously went wrong reading disk usage samples file" , e);
            }
        }

        // Daemon threads do not keep the JVM alive. Each runnable sleeps before its first action,
        // so the first sample and the first check happen one full interval after construction.
        this.usageSamplerThread = new Thread(new UsageSampler(this, this.diskUsageSampleFrequency), "Log Usage Sampler");
        this.usageSamplerThread.setDaemon(true);
        this.usageSamplerThread.start();

        this.capacityManagementThread = new Thread(new CapacityManager(this, this.capacityCheckFrequency), "Capacity Management Thread");
        this.capacityManagementThread.setDaemon(true);
        this.capacityManagementThread.start();
    }

    /**
     * Called from the sampler thread. Example: [40, 35, 0, …] with a new reading of 46 becomes
     * [46, 40, 35, 0, …], and the oldest slot falls off. The whole array is then rewritten to
     * disk, so a restart resumes with the same history.
     */
    void sampleLogUsage() {
        // shift usage samples up one slot drops the last entry
        for (int index = this.logUsageSamples.length - 2; index >= 0; index--) {
            this.logUsageSamples[index + 1] = this.logUsageSamples[index];
        }

        this.logUsageSamples[0] = this.logFilesDiskUsage.getDiskUsage();

        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(this.logUsageSamplesFile));
            out.writeObject(this.logUsageSamples);
            out.close();
        } catch (IOException e) {
            this.logCat.warn("Error encountered while trying to write sample data", e);
        }
    }

    /**
     * Averages the growth between neighbouring samples, newer minus older, and counts only pairs
     * where usage did not shrink, so drops caused by deletions are ignored. Example with [46, 40,
     * 35, 0, 0, 0, 0, 0, 0, 0]: the differences are 6, 5, 35 and six zeros, which sum to 46 over 9
     * pairs, giving about 5.11 per sample interval. If every difference is negative the count is
     * 0, and 0.0/0.0 yields NaN.
     */
    public double getAverageLogUsage() {
        int sampleCount = 0;
        long averageSamples = 0;
        long diff;

        for (int index = 1; index < this.logUsageSamples.length; index++) {
            diff = this.logUsageSamples[index - 1] - this.logUsageSamples[index];

            if (diff >= 0) {
                averageSamples += diff;
                sampleCount++;
            }
        }

        return (double) averageSamples / (double) sampleCount;
    }

    public LinuxFileSystemUsage getFileSystemUsage() {
        return this.fileSystemUsage;
    }

    public int getTriggerLevel() {
        return this.capacityTrigger;
    }

    /**
     * Accepts only 31 to 100 inclusive; any other level is ignored without an exception. The value
     * is written back to the properties file because every doCapacityCheck rereads that file and
     * would otherwise restore the old trigger. The in-memory value is set before the file is read,
     * so it stays changed even if reading or writing the file throws.
     */
    public void setTriggerLevel(int level) throws DiskManagementException {
        if ((level <= 100) && (level > 30)) {
            this.capacityTrigger = level;

            Properties properties = new Properties();
            File file = new File(LOG_CAPACITY_CONFIGURATION_FILE);

            try {
                InputStream in = new FileInputStream(file);
                properties.load(in);
                in.close();

                // Only this key is replaced; the other keys are kept as loaded. store rewrites the
                // whole file.
                properties.put(LOG_CAPACITY_TRIGGER_KEY, "" + this.capacityTrigger);

                OutputStream out = new FileOutputStream(file);
                properties.store(out, "Configuration of disk management");
                out.close();
            } catch (IOException e) {
                this.logCat.error("Error manipulation disk_manager.properties file while setting trigger level", e);
                throw new DiskManagementException("Error manipulating " + LOG_CAPACITY_CONFIGURATION_FILE + " IOException: " + e);
            }
        }
    }

    /**
     * Persisted for the same reason as the trigger, since each capacity check rereads the file.
     * The in-memory flag changes before any file access, and no range applies.
     */
    public void setRemoveFiles(boolean flag) throws DiskManagementException {
        this.removeFiles = flag;

        Properties properties = new Properties();
        File file = new File(LOG_CAPACITY_CONFIGURATION_FILE);

        try {
            InputStream in = new FileInputStream(file);
            properties.load(in);
            in.close();

            properties.put(REMOVE_FILES_KEY, "" + flag);

            OutputStream out = new FileOutputStream(file);
            properties.store(out, "Configuration of disk management");
            out.close();
        } catch (IOException e) {
            this.logCat.error("Error manipulating disk_manager.properties file while setting remove logs flag", e);
            throw new DiskManagementException("Error manipulating " + LOG_CAPACITY_CONFIGURATION_FILE + " file, IOException: " + e);
        }
    }

    public boolean getRemoveFiles() {
        return this.removeFiles;
    }

    /**
     * Called by the constructor and again at the start of every capacity check. For each key, a
     * missing, unparsable or out-of-range value is replaced by its default and marks the file for
     * rewriting. The trigger must be 0 to 100; the frequencies must be at least 0, and zero is
     * accepted.
     */
    private void readConfiguration() {
        Properties properties = new Properties();
        File file = new File(LOG_CAPACITY_CONFIGURATION_FILE);
        boolean updateConfig;
        // Each holds a single message, and later assignments overwrite earlier ones, so at most
        // one warning and one fatal message reach the log handler per call.
        String fatalError = null;
        String warning = null;

        if (file.exists()) {
            try {
                InputStream in = new FileInputStream(file);
                properties.load(in);
                in.close();
                // Stays false unless some value is replaced by a default, so a fully valid file is
                // never rewritten.
                updateConfig = false;

                try {
                    if (properties.get(LOG_CAPACITY_TRIGGER_KEY) != null) {
                        // A non-numeric value makes parseInt throw, which lands in the
                        // NumberFormatException branch below.
                        this.capacityTrigger = Integer.parseInt(properties.getProperty(LOG_CAPACITY_TRIGGER_KEY));

                        if ((this.capacityTrigger < 0) || (this.capacityTrigger > 100)) {
                            warning = "Disk Manager Trigger contains invalid value.  Setting Trigger to defaults";
                            this.logCat.warn(warning);
                            properties.put(LOG_CAPACITY_TRIGGER_KEY, "" + DEFAULT_LOG_CAPACITY_TRIGGER);
                            this.capacityTrigger = DEFAULT_LOG_CAPACITY_TRIGGER;
                            updateConfig = true;
                        }
                    } else {
                        warning = "Disk Manager configuration does not contain trigger value, Setting to default";
                        this.logCat.warn(warning);
                        properties.put(LOG_CAPACITY_TRIGGER_KEY, "" + DEFAULT_LOG_CAPACITY_TRIGGER);
                        this.capacityTrigger = DEFAULT_LOG_CAPACITY_TRIGGER;
                        updateConfig = true;
                    }
                } catch (NumberFormatException e) {
                    warning = "Disk Manager configuration is corrupt trigger level is not a number value, Setting Trigger to defaults";
                    this.logCat.error(warning);
                    properties.put(LOG_CAPACITY_TRIGGER_KEY, "" + DEFAULT_LOG_CAPACITY_TRIGGER);
                    this.capacityTrigger = DEFAULT_LOG_CAPACITY_TRIGGER;
                    updateConfig = true;
                }

                try {
                    if (properties.get(DISK_USAGE_SAMPLE_FREQUENCY_KEY) != null) {
                        this.diskUsageSampleFrequency = Integer.parseInt(properties.getProperty(DISK_USAGE_SAMPLE_FREQUENCY_KEY));

                        if (this.diskUsageSampleFrequency < 0) {
                            this.logCat.warn("Disk Manager configuration contains invalid 'disk usage sample frequency' value.  Setting default");
                            properties.put(DISK_USAGE_SAMPLE_FREQUENCY_KEY, "" + DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS);
                            this.diskUsageSampleFrequency = DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS;
                            updateConfig = true;
                        }
                    } else {
                        this.logCat.warn("Disk Manager configuration does not contain disk usage sample frequency, Setting to default");
                        properties.put(DISK_USAGE_SAMPLE_FREQUENCY_KEY, "" + DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS);
                        this.diskUsageSampleFrequency = DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS;
                        updateConfig = true;
                    }
                } catch (NumberFormatException e) {
                    this.logCat.warn("Disk Manager configuration is corrupt 'disk usage sample frequency' doesn't not contain number value. Setting to default");
                    properties.put(DISK_USAGE_SAMPLE_FREQUENCY_KEY, "" + DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS);
                    this.diskUsageSampleFrequency = DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS;
                    updateConfig = true;
                }

                try {
                    if (properties.get(CAPACITY_CHECK_FREQUENCY_KEY) != null) {
                        this.capacityCheckFrequency = Integer.parseInt(properties.getProperty(CAPACITY_CHECK_FREQUENCY_KEY));

                        if (this.capacityCheckFrequency < 0) {
                            this.logCat.warn("Disk Manager configuration contains invalid 'log capacity check frequency' value.  Setting default");
                            properties.put(CAPACITY_CHECK_FREQUENCY_KEY, "" + DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS);
                            this.capacityCheckFrequency = DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS;
                            updateConfig = true;
                        }
                    } else {
                        this.logCat.warn("Disk Manager configuration does not contain log capacity check frequency, Setting to default");
                        properties.put(CAPACITY_CHECK_FREQUENCY_KEY, "" + DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS);
                        this.capacityCheckFrequency = DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS;
                        updateConfig = true;
                    }
                } catch (NumberFormatException e) {
                    this.logCat.warn("Disk Manager configuration is corrupt 'log capacity check frequency' doesn't not contain number value. Setting to default");
                    properties.put(CAPACITY_CHECK_FREQUENCY_KEY, "" + DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS);
                    this.capacityCheckFrequency = DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS;
                    updateConfig = true;
                }

                if (properties.get(REMOVE_FILES_KEY) != null) {
                    // Boolean.valueOf yields true only for "true" in any letter case. Any other
                    // text becomes false, and the file is not corrected.
                    this.removeFiles = Boolean.valueOf(properties.getProperty(REMOVE_FILES_KEY)).booleanValue();
                } else {
                    // This branch sets no warning, so a missing flag is logged locally but not
                    // sent to the log handler.
                    this.logCat.warn("Disk Manage configuration does not contain remove files flag.  Setting to default");
                    properties.put(REMOVE_FILES_KEY, "" + DEFAULT_REMOVE_FILES_VALUE);
                    this.removeFiles = DEFAULT_REMOVE_FILES_VALUE;
                    updateConfig = true;
                }

                if (updateConfig) {
                    OutputStream out = new FileOutputStream(file);
                    properties.store(out, "Configuration of disk management");
                    out.close();
                }

            } catch (FileNotFoundException e) {
                this.logCat.error("Could not find properties file even after a File.exists call !!!", e);
                fatalError = "Server configuration error log pruning configuration could not be loaded, Contact Example Corp";
            } catch (IOException e) {
                this.logCat.error("Error reading/writing disk management configuration file" , e);
                fatalError = "Server configuration error log pruning configuration could not be loaded, Contact Example Corp";
            }
        } else // if no configuration file exists create one with the default values in it
        {
            // The fields are assigned only after the default file has been written, so a failure
            // here leaves them unchanged.
            try {
                this.logCat.info("Creating default disk manager configuration file");
                properties.put(LOG_CAPACITY_TRIGGER_KEY, "" + DEFAULT_LOG_CAPACITY_TRIGGER);
                properties.put(DISK_USAGE_SAMPLE_FREQUENCY_KEY, "" + DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS);
                properties.put(CAPACITY_CHECK_FREQUENCY_KEY, "" + DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS);
                properties.put(REMOVE_FILES_KEY, "" + DEFAULT_REMOVE_FILES_VALUE);
                OutputStream out = new FileOutputStream(file);
                properties.store(out, "Configuration of disk management");
                out.close();
                this.capacityCheckFrequency = DEFAULT_CAPACITY_CHECK_FREQUENCY_HOURS;
                this.capacityTrigger = DEFAULT_LOG_CAPACITY_TRIGGER;
                this.diskUsageSampleFrequency = DEFAULT_DISK_USAGE_SAMPLE_FREQUENCY_HOURS;
                this.removeFiles = DEFAULT_REMOVE_FILES_VALUE;
                warning = "Created default disk manager configuration";
            } catch (FileNotFoundException e) {
                this.logCat.error("Error creating disk management configuration file!!!", e);
                fatalError = "Server configuration error log pruning configuration could not be generated, Contact Example Corp";
            } catch (IOException e) {
                this.logCat.error("Could not generate default disk management configuration file", e);
                fatalError = "Server configuration error log pruning configuration could not be generated, Contact Example Corp";
            }
        }

        // Both reports use card number -1 and originator SYSTEM; warnings are passed level 0 and
        // fatal errors level 2.
        if (warning != null) {
            this.logHandler.logCardHistory(-1, "SYSTEM", 0, warning);
        }

        if (fatalError != null) {
            this.logHandler.logCardHistory(-1, "SYSTEM", 2, fatalError);
        }
    }

    /**
     * Periodic driver for doCapacityCheck, run on its own daemon thread.
     */
    public class CapacityManager implements Runnable {
        private ServerDiskManager diskManager;
        private long executeFreq;

        public CapacityManager(ServerDiskManager diskManager, int freqHours) {
            this.diskManager = diskManager;
            // Example: 12 hours becomes 12 × 60 × 60 × 1000 = 43,200,000 ms. The 60L operand
            // promotes the product to long before it can overflow int.
            this.executeFreq = freqHours * 60L * 60L * 1000L;
        }

        /**
         * The catch covers every Exception, including InterruptedException, so neither an
         * interrupt nor a failed check ends the loop. The average logged here is per sample
         * interval, computed from the sampler's data.
         */
        public void run() {
            while (true) {
                try {
                    Thread.sleep(this.executeFreq);
                    logCat.debug("Average Log Usage is " + this.diskManager.getAverageLogUsage() + " blocks per hour");
                    logCat.debug("Starting capacity check");
                    this.diskManager.doCapacityCheck();
                    logCat.debug("DONE Capacity check");
                } catch (Exception e) {
                    logCat.error("Caught unexpected error managing disk capacity", e);
                }
            }
        }

    }

    /**
     * Periodic driver for sampleLogUsage, run on its own daemon thread.
     */
    public class UsageSampler implements Runnable {
        private ServerDiskManager diskManager;
        private long sampleFreqInMillis;

        public UsageSampler(ServerDiskManager diskManager, int freqHours) {
            this.diskManager = diskManager;
            // Same hours-to-milliseconds conversion as CapacityManager; for example, 1 hour
            // becomes 3,600,000 ms.
            this.sampleFreqInMillis = freqHours * 60L * 60L * 1000L;
        }

        /**
         * Every exception is logged and the loop continues, so one failed sample or write does not
         * stop future sampling.
         */
        public void run() {
            while (true) {
                try {
                    Thread.sleep(this.sampleFreqInMillis);
                    this.diskManager.sampleLogUsage();
                } catch (Exception e) {
                    logCat.error("Caught unexpected exception sampling log usage", e);
                }
            }
        }

    }

    /**
     * Synchronized on the manager. It rereads the configuration first, so edits to the trigger or
     * the removal flag in the file take effect on this run. Example: with a trigger of 99, a
     * partition at exactly 99% used starts removal.
     */
    public synchronized void doCapacityCheck() {
        try {
            this.readConfiguration();  // refresh the configuration

            this.fileSystemUsage.update();

            if (this.fileSystemUsage.getPercentageUsed() >= this.capacityTrigger) {
                if (this.removeFiles) {
                    try {
                        File removeHistoryFile;
                        FileWriter out;
                        File removedDir;
                        
                        // The removed directory lies inside logDir, so its history files are
                        // walked by buildLogFileDirStructure like any other file and become
                        // deletion candidates on later runs. Each run writes to a new file named
                        // with the current epoch milliseconds.
                        removedDir = new File(this.logDir, REMOVED_FILES_DIR_NAME);
                        removeHistoryFile = new File(removedDir, "" + System.currentTimeMillis());
                        
                        // The result of mkdir is not checked. If the directory cannot be created,
                        // the FileWriter below throws an IOException, which the catch handles.
                        removedDir.mkdir();
                        out = new FileWriter(removeHistoryFile);

                        this.logCat.info("Removing old log files");

                        this.logHandler.logCardHistory(-1, "SYSTEM", 4, "Server Disk Manager detected that disk capacity is above "
                                + this.capacityTrigger + "% and is removing the oldest log files");

                        Iterator dates;
                        // The set is ordered by modification time, oldest first, with ties broken
                        // by path.
                        TreeSet logFiles = new TreeSet(new ModificationTimeComparableFile(this.logDir));
                        File oldestFile;
                        long cutOffTime;

                        buildLogFileDirStructure(this.logDir, logFiles);

                        oldestFile = (File) logFiles.first();
                        // The cut-off is measured from the oldest file, not from the current time,
                        // so each run removes at most a thirty-day span of the oldest files.
                        cutOffTime = oldestFile.lastModified() + REMOVE_FILES_CUT_OFF_TIME;
                        dates = logFiles.iterator();

                        this.logCat.info("Oldest log file is " + new Date(oldestFile.lastModified()) + " cut off file date is " + new Date(cutOffTime));

                        // Example: oldest file at day 0 gives a cut-off at day 30; files at day 12
                        // and exactly day 30 are deleted, and the first file at day 31 ends the
                        // loop. Because the set is sorted, every later file is also past the
                        // cut-off. Each line records the path, its time and the boolean result of
                        // delete().
                        while (oldestFile.lastModified() <= cutOffTime) {
                            Date fileCreatedDate = new Date(oldestFile.lastModified());

                            out.write(oldestFile.getPath() + " last modified @" + fileCreatedDate.toString() + " removed=" + oldestFile.delete() + "\n");
                            if (!dates.hasNext()) {
                                break;
                            }
                            oldestFile = (File) dates.next();
                        }

                        out.close();
                    } catch (IOException e) {
                        this.logCat.error("Couldn't write removed files log", e);
                        this.logHandler.logCardHistory(-1, "SYSTEM", 2, "Server encountered an error while removing log files.  Contact Example Corp");
                    }
                } else {
                    // Reported at level 2 on every check while usage stays at or above the
                    // trigger.
                    String logMessage = "Server Disk Manager has detected that disk capacity is above " + this.capacityTrigger
                            + "%  However disk manager is not configured to remove files automatically, manual intervention required";
                    this.logHandler.logCardHistory(-1, "SYSTEM", 2, logMessage);
                    this.logCat.error(logMessage);
                }
            }
        } catch (DiskManagementException e) {
            // Raised by the file system usage calls. The run ends without removing anything, and
            // the next cycle tries again.
            this.logCat.error("Problem managing disk resources", e);
            this.logHandler.logCardHistory(-1, "SYSTEM", 2, "Server Disk Manager encountered error while checking disk capacity: " + e.getMessage());
        }
    }

    /**
     * Depth-first walk that adds only regular files. Directories are traversed but never added, so
     * removal never deletes a directory. The set drops an entry only when the comparator reports
     * it equal to one already present.
     */
    public void buildLogFileDirStructure(File file, TreeSet logFiles) {
        if (file.isFile()) {
            logFiles.add(file);
        } else {
            File[] files = file.listFiles();

            for (int index = 0; index < files.length; index++) {
                buildLogFileDirStructure(files[index], logFiles);
            }
        }
    }

    /**
     * Used here only as the Comparator for the TreeSet. It is built over logDir with an empty
     * child name just to satisfy the File constructor.
     */
    public class ModificationTimeComparableFile extends File implements Comparator {

        public ModificationTimeComparableFile(File dir) {
            super(dir, "");
        }

        public boolean equals(Object obj) {
            // Equal only when File.equals matches and both modification times are the same.
            boolean result = super.equals(obj); // checks that the obj is of the same type and that the path names
            // are the same
            return result && (((File) obj).lastModified() == this.lastModified());
        }

        public int compare(Object arg1, Object arg2) {
            File fileArg1 = (File) arg1;
            File fileArg2 = (File) arg2;

            // Casting a large difference straight to int would wrap its sign. Example: a
            // difference of 3,000,000,000 ms, about 35 days, exceeds the int range and is clamped
            // to Integer.MAX_VALUE, so the order stays correct.
            long lastModifiedDiff = fileArg1.lastModified() - fileArg2.lastModified();

            if (lastModifiedDiff < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }

            if (lastModifiedDiff > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }

            if (lastModifiedDiff == 0) {
                // Files with the same timestamp are ordered by path instead of being treated as
                // duplicates, so both remain in the set.
                return fileArg1.compareTo(fileArg2);
            } else {
                return (int) lastModifiedDiff;
            }
        }
    }

}
