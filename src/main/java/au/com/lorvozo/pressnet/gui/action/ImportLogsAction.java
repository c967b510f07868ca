package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.log.ClientLogImporter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p>Title: ImportLogsAction</p>
 * <p>Description: This action is for importing logs</p>
 */

public class ImportLogsAction extends AbstractAction {

  /**
   * <p>Description: Constructor</p>
   */
  public ImportLogsAction() {
    super("Import Logs");
  }

  /**
   * <p>Description: Starts the log importer.</p>
   * @param e
   */
  public void actionPerformed(ActionEvent e) {
    // Creating the importer is what starts the log import. This action keeps no reference to it.
    new ClientLogImporter();
  }
}
