/*
 * Reads the total, free and usable bytes of a path through java.io.File and keeps them as
 * 1024-byte block counts. It also derives a df-style use percentage; the getters return the
 * figures from the last update().
 */
package au.com.lorvozo.pressnet.utility;

import java.io.File;

/**
 * The size, use and free space of the file system holding a path, in 1 KiB blocks as
 * df -k gives them. The figures are read again on each update.
 */
public class LinuxFileSystemUsage {

	private File path;

	private long totalBlocks;

	private long usedBlocks;

	private long availableBlocks;

	public LinuxFileSystemUsage(String path) {
		this.path = new File(path);
	}

	/**
	 * Used is the total less all free blocks; available leaves out the blocks kept for root.
	 */
	public void update() throws DiskManagementException {
		long total = path.getTotalSpace();
		// File reports 0 total space for a path that names no partition, such as one that does not
		// exist.
		if (total == 0) {
			throw new DiskManagementException("Cannot read the file system holding " + path);
		}
		totalBlocks = total / 1024;
		usedBlocks = (total - path.getFreeSpace()) / 1024;
		availableBlocks = path.getUsableSpace() / 1024;
	}

	public long getTotalBlocks() {
		return totalBlocks;
	}

	public long getUsedBlocks() {
		return usedBlocks;
	}

	public long getAvailableBlocks() {
		return availableBlocks;
	}

	/**
	 * Used over used plus available, rounded up as df rounds its Use%.
	 */
	public int getPercentageUsed() {
		long usable = usedBlocks + availableBlocks;
		// Example: used 900 and available 99 give (90000 + 998) / 999 = 91, where plain division
		// would give 90.
		return (int) ((usedBlocks * 100 + usable - 1) / usable);
	}
}
