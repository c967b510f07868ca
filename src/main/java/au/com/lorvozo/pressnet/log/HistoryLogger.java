package au.com.lorvozo.pressnet.log;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * Writes log entries to daily history logs. History logs are stored as a
 * text file and an index. The index tells the offset of each entry in the
 * corresponding history log.
 */
public class HistoryLogger
{
	private String directory;
	private SimpleDateFormat dateFormat;

	public HistoryLogger(String directory, SimpleDateFormat dateFormat)
	{
		this.directory = directory;
		this.dateFormat = dateFormat;
		// Idempotent
		new File(directory).mkdirs();
	}

	/**
	 * Each call builds a new HistoryLogIndex, which reads its index file from disk. daysAgo 0
	 * means today.
	 */
	public HistoryLogIndex getIndex(int daysAgo)
	{
		if (daysAgo < 0)
			throw new IllegalArgumentException("'daysAgo' must be positive");
		return new HistoryLogIndex(directory, dateFormat, daysAgo);
	}

	public void log(LogEntry entry)
	{
		// Always appends to the file for the current date, so entries after midnight go to the
		// next day's file.
		getIndex(0).log(entry);
	}

}
