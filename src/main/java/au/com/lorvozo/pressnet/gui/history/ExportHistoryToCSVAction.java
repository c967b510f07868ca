/*
 * Exports the rows of a history table to a CSV file the user chooses. On each click the action
 * builds a JTableCSVExporter over the table and maps the renderers of columns 0, 2 and 3 to
 * themselves as text renderers so the exporter can get their text. It then runs storeCSV on a
 * foxtrot worker thread behind a wait dialog. It listens to the client status and is enabled only
 * while online and not in store mode.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.table.JTableCSVExporter;
import au.com.lorvozo.utils.gui.table.TableCellTextRenderer;
import au.com.lorvozo.utils.images.IconStore;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Class responsible for allowing History Logs to be exported in CSV format.
 *
 */

public class ExportHistoryToCSVAction extends AbstractAction implements
		Observer {

	private JTable table;

	public ExportHistoryToCSVAction(JTable table) {
		super("Export CSV",IconStore.getIcon("Save24.gif"));
		this.table = table;
		putValue(SHORT_DESCRIPTION,"Export current history logs to a CSV file.");

		ClientStatus.getInstance().addObserver(this);
		setEnabled(ClientStatus.getInstance().isOnline());
	}

	public void actionPerformed(ActionEvent e) {

		//set all the details of the export
		final JTableCSVExporter exporter = new JTableCSVExporter(table);

		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(0);
		// Each mapped column's renderer must implement TableCellTextRenderer, or this cast throws
		// ClassCastException before the file chooser opens.
		exporter.setCellRendererAssocation(column.getCellRenderer(),(TableCellTextRenderer)column.getCellRenderer());
		column = columnModel.getColumn(2);
		exporter.setCellRendererAssocation(column.getCellRenderer(),(TableCellTextRenderer)column.getCellRenderer());
		column = columnModel.getColumn(3);
		exporter.setCellRendererAssocation(column.getCellRenderer(),(TableCellTextRenderer)column.getCellRenderer());


		final JFileChooser chooser = new JFileChooser();
		if (chooser.showDialog(GUIClient.getJFrame(), "Choose") == JFileChooser.APPROVE_OPTION) {

			final File file = chooser.getSelectedFile();

			PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(),false,"Exporting CSV");
			pleaseWait.show();

			try {
				// Worker.post blocks this handler until storeCSV finishes while still dispatching
				// Swing events, and rethrows any exception from the task here, so the catches
				// below see failures from the writer.
				Worker.post(new Task() {
					public Object run() throws Exception {
						storeCSV(exporter,file);
						return null;
					}
				});
			} catch (IOException ioe) {
				ErrorMessageDialog.showErrorMessageDialog(
						GUIClient.getJFrame(),
						"Problem Exporting Event Logs",
						"A problem occurred while trying to save the file with the exported event logs",
						ioe);
			} catch (Exception ex) {
				ErrorMessageDialog.showErrorMessageDialog(
						GUIClient.getJFrame(),
						"ErrorExporting Event Logs",
						"An internal error occurred while trying to save the file with the exported event logs",
						ex);
			}
			// Reached after either catch as well, so the wait dialog closes whether or not the
			// export failed.
			pleaseWait.dispose();
		}

	}
	
	/**
	 * Each string in the generated buffer becomes one line of the file, and FileWriter overwrites
	 * any existing file of that name.
	 */
	protected void storeCSV(JTableCSVExporter exporter, File file) throws IOException {
		exporter.setHeaderEnable(false);
		exporter.setColumnHeaderEnabled(true);
		exporter.generateCSV();

		//store out the CSV
		PrintWriter out = new PrintWriter(new FileWriter(file));

		String[] csvBuffer = exporter.getBuffer();
		for (int j = 0; j < csvBuffer.length; j++) {
			out.println(csvBuffer[j]);					
		}

		out.close();
	}

	/**
	 * updates availabilty of exporting the csv file
	 */
	public void update(Observable o, Object arg) {

		// In-store mode takes precedence over online, so a client that is both ends up disabled.
		if (ClientStatus.getInstance().isInStore()) {
			setEnabled(false);
		} else if (ClientStatus.getInstance().isOnline()) {
			setEnabled(true);
		} else {
			setEnabled(false);				
		}

	}
}
