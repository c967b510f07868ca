package au.com.lorvozo.utils.gui.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Exports the contents of a JTable as comma separated lines, optionally
 * preceded by a header text and the column names.
 */
public class JTableCSVExporter {
	private static final String CR = "\n";
	private static final String COMMA = ",";
	
	private JTable table;
	private boolean headerEnable;
	private String csvHeader;
	private boolean columnHeaderEnable;
	private ArrayList csvBuffer;
	/**
	 * Maps a cell renderer's class to the TableCellTextRenderer used for its cells.
	 */
	private HashMap classRendererMap;
	
	public JTableCSVExporter(JTable table){
		this(table, true, true );
	}

	public JTableCSVExporter(JTable table, boolean enableHeader, boolean enableColumnHeader){
		this.table = table;
		csvBuffer = new ArrayList();
		classRendererMap = new HashMap();
		headerEnable = enableHeader;
		columnHeaderEnable = enableColumnHeader;
	}

	/**
	 * Enable or disable if a header text should be exported.
	 * 
	 * @param headerEnable If true the header text is exported.
	 */
	public void setHeaderEnable( boolean headerEnable ){
		this.headerEnable = headerEnable;
	}

	/**
	 * Get the header enable flag. 
	 * 
	 * @return True if the header text is exported.
	 */
	public boolean getHeaderEnabled(){
		return this.headerEnable;
	}

	/**
	 * Set the header 
	 * 
	 * @param header All \n (new line chars) will become new text lines.
	 */
	public void setCsvHeader(String header){
		this.csvHeader = header;
	}
	
	/**
	 * Enable or disable copying column header names. Default is enable.
	 * 
	 * @param enable If true column names are copied.
	 */
	public void setColumnHeaderEnabled( boolean enable ){
		this.columnHeaderEnable = enable;
	}
	
	/**
	 * Indicates if column headers names are copied into the CSV export.
	 * Default is enable.
	 * 
	 * @return True column header names are copied.
	 */
	public boolean getColumnHeaderEnabled(){
		return this.columnHeaderEnable;
	}
	
	/**
	 * Associates the class of a cell renderer with a text renderer that is
	 * used to turn the values of cells drawn by that renderer into text.
	 */
	public void setCellRendererAssocation(TableCellRenderer cellRenderer, 
			TableCellTextRenderer handler){
		// Keyed by class, so every renderer of that class shares this handler. A later call for
		// the same class replaces the earlier one.
		this.classRendererMap.put(cellRenderer.getClass(), handler);
	}
	
	/**
	 * Rebuilds the lines from scratch: optional header lines, optional column names, then one line
	 * per row. Values are written as they are, with no quoting.
	 */
	public void generateCSV(){
		csvBuffer.clear();
		
		if ( headerEnable ){
			generateHeader();
		}
		if ( columnHeaderEnable ){
			generateColumnHeaders();
		}
		
		
		int columnCount = table.getColumnCount();
		int rowCount = table.getRowCount();
		StringBuffer rowBuffer = new StringBuffer();
		Object renderObject = null;
		for( int rowIdx = 0; rowIdx < rowCount; rowIdx++ ){
			if ( rowBuffer.length() > 0 ){
				rowBuffer.delete(0, rowBuffer.length() );
			}
			for( int colIdx = 0; colIdx < columnCount; colIdx++ ){
				// Looks up the renderer the table picks for this cell by its exact class, so a
				// subclass needs its own entry.
				TableCellTextRenderer textHandler = 
					(TableCellTextRenderer)classRendererMap.get(
							table.getCellRenderer(rowIdx, colIdx).getClass());
				if ( textHandler != null ){
					rowBuffer.append(
							textHandler.renderToString(
									table.getValueAt(rowIdx, colIdx)));
				} else {
					renderObject = table.getValueAt(rowIdx, colIdx);
					if ( renderObject != null ){
						rowBuffer.append(renderObject.toString());
					}
				}
				rowBuffer.append(COMMA);
			}
			// Drops the comma added after the last column.
			rowBuffer.deleteCharAt(rowBuffer.length()-1);
			csvBuffer.add(rowBuffer.toString());
		}
	}

	private void generateColumnHeaders(){
		int columnCount = table.getColumnCount();
		StringBuffer headerBuffer = new StringBuffer();
		for( int colIdx = 0; colIdx < columnCount; colIdx++ ){
			headerBuffer.append(table.getColumnName(colIdx));
			headerBuffer.append(COMMA);
		}
		// Drops the comma added after the last column name.
		headerBuffer.deleteCharAt(headerBuffer.length()-1);
		csvBuffer.add(headerBuffer.toString());
	}

	private void generateHeader(){
		if ( this.csvHeader != null ){
			// Splits on \n or \r\n, so "a\r\nb" gives the two lines "a" and "b".
			Pattern lineSplitter = Pattern.compile("\\n|\\r\\n");
			String[] headers = lineSplitter.split(csvHeader);
			for( int i = 0; i < headers.length; i++ ){
				csvBuffer.add(headers[i]);
			}
		}
		// A blank line always follows, even with no header text set.
		csvBuffer.add("");
	}
	
	/**
	 * Get the CSV a single string buffer.
	 * 
	 * @return The CSV as a String buffer.
	 */
	public String getBufferAsString(){
		// Every line ends with "\n", the last one included.
		StringBuffer buffer = new StringBuffer();
		for( Iterator lineIter = csvBuffer.iterator(); lineIter.hasNext(); ){
			String line = (String)lineIter.next();
			buffer.append(line);
			buffer.append(CR);
		}
		return buffer.toString();
	}
	
	public String[] getBuffer(){
		// The empty typed array makes the result a String[].
		String[] buffer = new String[0];
		return (String[])csvBuffer.toArray(buffer);
	}
}
