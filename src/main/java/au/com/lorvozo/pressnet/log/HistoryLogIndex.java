/*
 * Keeps one day's history log as an append-only text file with one entry per line, plus a ".index"
 * file of 8-byte longs, each giving the byte offset where a line starts. The offsets are loaded
 * into memory at construction and used for seeking reads. log() appends to both files on disk but
 * leaves the loaded offsets unchanged.
 */
package au.com.lorvozo.pressnet.log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.log4j.Category;

public class HistoryLogIndex
{
	private static final Category logCat = Category.getInstance(HistoryLogIndex.class.getName());

	private String historyName;
	private String indexName;
	private String historyBaseName;
	private File historyFile;
	private File indexFile;
	private long[] offsets = new long[0];

	/**
	 *  Create endries in the history log or read existing ones from
     * the index file.
	 */
	public HistoryLogIndex(
		String directory,
		SimpleDateFormat historyNameFormat,
		int daysAgo)
	{
		StringBuffer b = new StringBuffer(directory);
		b.append(File.separatorChar);

		Calendar c = Calendar.getInstance();
		// The name comes from today's date moved back daysAgo days, so 0 names today's log and 1
		// yesterday's, in the given format's pattern.
		c.add(Calendar.DAY_OF_YEAR, -daysAgo);

		historyBaseName = historyNameFormat.format(c.getTime()).toString();

		b.append(historyBaseName);
		historyName = b.toString();
		indexName = new StringBuffer().append(historyName).append(".index").toString();

		historyFile = new File(historyName);
		indexFile = new File(indexName);
		try
		{
			// A missing index file makes the read fail and leaves offsets as an empty array, so
			// length() is 0.
			getIndex(); // may not exist yet
		}
		catch (IOException ioe)
		{
			logCat.info("HistoryLogIndex constructor.  IOException while trying to read index " + indexName);
		}
	}
	private void getIndex() throws IOException
	{
		// Integer division by 8 counts whole longs only, so a 20-byte index gives 2 offsets and
		// the 4 trailing bytes are ignored.
		int length = (int) ((new File(indexName)).length() / 8);
		offsets = new long[length];

		DataInputStream f = new DataInputStream(new FileInputStream(indexName));
		for (int i = 0; i < length; i++)
		{
			offsets[i] = f.readLong();
		}
		f.close();
	}
    /**
     * Re-reading is the only way length() and the getters pick up entries appended since the last
     * load.
     */
    public void reload() {
        try {
            getIndex();
        }
        catch (IOException ioe){
            logCat.info("HistoryLogIndex reload() Couldn't re-read index file.  IOException while trying to read index " + indexName);
        }
    }
	/**
	 *  Number of endries in the history log
	 */
	public int length()
	{
		return offsets.length;
	}
	/**
	 * Retrieve a single endry from the history log
	 */
	public LogEntry getLogEntry(int index) throws LogException
	{
		try
		{
			RandomAccessFile f = null;
			// An empty index returns null before the range check, so any index is accepted then;
			// otherwise an out-of-range index throws an unchecked IllegalArgumentException, not a
			// LogException.
			if (offsets.length == 0)
				return null;
			if (index < 0 || index >= offsets.length)
				throw new IllegalArgumentException("index=" + index + ", length=" + offsets.length);

			f = new RandomAccessFile(historyName, "r");
			f.seek(offsets[index]);
			String line = f.readLine();
			f.close();
			return new LogEntry(historyBaseName, line);
		}
		catch (FileNotFoundException e)
		{
			throw new LogException("Problem getting history logs.", e);
		}
		catch (IOException e)
		{
			throw new LogException("Problem getting history logs.", e);
		}
	}
	/**
	 * Retrieve a range of endries from history log
	 */
	public LogEntry[] getLogEntries(int start, int end) throws LogException
	{
		try
		{
			RandomAccessFile f = null;
			// Returning an empty array here lets callers pass (0, length()-1), which is (0, -1),
			// for an empty day without tripping the range checks.
			if (offsets.length == 0)
				return new LogEntry[0];
			if (start < 0 || start >= offsets.length)
				throw new IllegalArgumentException("start=" + start + " length=" + offsets.length);
			if (end < 0 || end >= offsets.length)
				throw new IllegalArgumentException("end=" + end + " length=" + offsets.length);
			if (end < start)
				throw new IllegalArgumentException("end=" + end + " start=" + start + ". end should be > start");
			int l = end - start + 1;
			LogEntry[] result = new LogEntry[l];
			f = new RandomAccessFile(historyName, "r");
			// Only the first offset is used, and lines start..end are then read one after another,
			// which relies on entries being appended in index order; for example, start 2 and end
			// 4 read 3 lines.
			f.seek(offsets[start]);
			for (int i = 0; i < l; i++)
			{
				result[i] = new LogEntry(historyBaseName, f.readLine());
			}
			f.close();
			return result;
		}
		catch (FileNotFoundException e)
		{
			throw new LogException("Problem getting history logs.", e);
		}
		catch (IOException e)
		{
			throw new LogException("Problem getting history logs.", e);
		}
	}
	/**
	 * Append entry to history log, and to index
	 */
	public void log(LogEntry entry)
	{
		DataOutputStream index;
		PrintWriter history;
		try
		{
			historyFile.createNewFile();
			indexFile.createNewFile(); // may not exist yet
		}
		catch (Exception e)
		{
			logCat.error("Unable to create new history logs " + historyName);
			return;
		}
		try
		{
			// The file's length before appending is where the new line starts; for example, a
			// 120-byte file puts its next entry at offset 120, and that value goes into the index.
			long offset = historyFile.length();
			String line = entry.toHistoryLogFormat();

			history = new PrintWriter(new FileOutputStream(historyName, true));
			history.println(line);
			history.close();

			// The index is written after the history line, so a failure between the two leaves a
			// line with no offset.
			index = new DataOutputStream(new FileOutputStream(indexName, true));
			index.writeLong(offset);
			index.close();
		}
		catch (Exception e)
		{
			logCat.error("WARNING: History log and index may be out of sync", e);
			logCat.error("Log entry was " + entry.toString());
		}
	}
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("[historyLogIndex: filename=");
		buf.append(historyName);
		buf.append(" length=");
		buf.append(offsets.length);
		buf.append("]");
		return buf.toString();
	}
}
