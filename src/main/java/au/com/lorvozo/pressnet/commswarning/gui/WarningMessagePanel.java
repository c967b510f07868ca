package au.com.lorvozo.pressnet.commswarning.gui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Panel whose four buttons all act on one shared text area through their actions.
 */
public class WarningMessagePanel extends JPanel {

	private JPanel buttonPanel = null;
  private JButton loadButton = null;
  private JButton saveButton = null;
  private JButton exportButton = null;
  private JButton importButton = null;
  private JTextArea warningTextArea = null;
  
  private LoadWarningMessageAction loadWarningMessageAction = null;
  private SaveWarningMessageAction saveWarningMessageAction = null;
  private ExportWarningMessageAction exportWarningMessageAction = null;
  private ImportWarningMessageAction importWarningMessageAction = null;
  
	public WarningMessagePanel() {
		super();
		initialize();
    // Runs after initialize so the load action already has its text area and fills it when the
    // panel is built.
    getLoadWarningMessageAction().doLoad();
	}

	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(300, 200);
    // Buttons along the bottom, with the text area filling the rest.
    this.add(getJPanel(), BorderLayout.SOUTH);
    this.add(getJTextArea(), BorderLayout.CENTER);
	}

	/**
	 * The getters create components lazily, so the order they are first called in does not matter
	 * and each is built only once.
	 */
	private JPanel getJPanel() {
		if(buttonPanel == null) {
			buttonPanel = new JPanel();
      buttonPanel.add(getLoadButton(), null);
      buttonPanel.add(getSaveButton(), null);
      buttonPanel.add(getExportButton(), null);
      buttonPanel.add(getImportButton(), null);
		}
		return buttonPanel;
	}
  
  /**
   * get the load button
   * 
   * @return a load button for getting the warning text from 
   * the stored warning text.
   */
  private JButton getLoadButton() {
    if(loadButton == null) {
      loadButton = new JButton();
      loadButton.setName("loadButton");
      // The button takes its label and tooltip from the action, so the text is set in one place.
      loadButton.setAction(getLoadWarningMessageAction());
    }
    return loadButton;
  }
  
  /**
   * get the save button
   * 
   * @return a save button for storing the warning text as 
   * the stored warning message text.
   */
  private JButton getSaveButton() {
    if(saveButton == null) {
      saveButton = new JButton();
      saveButton.setAction(getSaveWarningMessageAction());
    }
    return saveButton;
  }
  
  /**
   * get the export button
   * 
   * @return an export button for exporting the warning text to file
   */
  private JButton getExportButton() {
    if(exportButton == null) {
      exportButton = new JButton();
      exportButton.setAction(getExportWarningMessageAction());
    }
    return exportButton;
  }
  
  /**
   * get the import button
   * 
   * @return an import button for importing the warning text from a file
   */
  private JButton getImportButton() {
    if(importButton == null) {
      importButton = new JButton();
      importButton.setAction(getImportWarningMessageAction());
    }
    return importButton;
  }

	private JTextArea getJTextArea() {
		if(warningTextArea == null) {
			warningTextArea = new JTextArea();
      // Wraps at word boundaries so long warnings can be read without scrolling sideways.
      warningTextArea.setLineWrap(true);
      warningTextArea.setWrapStyleWord(true);
		}
		return warningTextArea;
	}
  
  /**
   * get the load warning text action
   * 
   * @return an action for loading warning text into the GUI
   */
  private LoadWarningMessageAction getLoadWarningMessageAction() {
    if(loadWarningMessageAction == null) {
      // The action writes into the same text area that the save, export and import actions read
      // from.
      loadWarningMessageAction = new LoadWarningMessageAction();
      loadWarningMessageAction.setTextArea(getJTextArea());
    }
    return loadWarningMessageAction;
  }
  
  /**
   * get the save warning text action
   * 
   * @return an action for saving warning text from the GUI
   */
  private SaveWarningMessageAction getSaveWarningMessageAction() {
    if(saveWarningMessageAction == null) {
      saveWarningMessageAction = new SaveWarningMessageAction();
      saveWarningMessageAction.setTextArea(getJTextArea());
    }
    return saveWarningMessageAction;
  }
  
  /**
   * get the export warning text action
   * 
   * @return an action for exporting warning text from the GUI
   */
  private ExportWarningMessageAction getExportWarningMessageAction() {
    if(exportWarningMessageAction == null) {
      exportWarningMessageAction = new ExportWarningMessageAction();
      exportWarningMessageAction.setTextArea(getJTextArea());
    }
    return exportWarningMessageAction;
  }
  
  /**
   * get the import warning text action
   * 
   * @return an action for importing warning text into the GUI
   */
  private ImportWarningMessageAction getImportWarningMessageAction() {
    if(importWarningMessageAction == null) {
      importWarningMessageAction = new ImportWarningMessageAction();
      importWarningMessageAction.setTextArea(getJTextArea());
    }
    return importWarningMessageAction;
  }
}
