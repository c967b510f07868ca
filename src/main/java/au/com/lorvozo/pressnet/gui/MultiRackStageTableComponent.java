package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.model.MultiRackStageTable;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A &quot;gui&quot; class that provides an interface for the
 * Multi-Rack stage table
 *
 */
public class MultiRackStageTableComponent
    extends JPanel
    implements PropertyComponentImpl, ItemListener {


  // *** FIELDS *** //
  private CardPropertyComponent fieldComponent;
  private AdjustmentMonitor adjMon;
  private JCheckBox[][] checkBoxes;
  private MultiRackStageTable stageTable;
  private Font font;

  // *** CONSTRUCTORS *** //

  /**
   * Makes a new values component that contains the check boxes that
   * determine all the stages for the tables.
   */
  public MultiRackStageTableComponent(CardPropertyComponent fieldComponent) {
    this.fieldComponent = fieldComponent;
    this.font = new Font("Monospace", Font.PLAIN, 9);
    adjMon = new AdjustmentMonitor();
    // One check box per table cell, indexed [row][column], with the sizes taken from
    // MultiRackStageTable.
    checkBoxes = new JCheckBox[MultiRackStageTable.getLength()][MultiRackStageTable.getWidth()];
    // Three extra rows hold the OP header and the two table headings, and one extra column holds
    // the row labels. GridLayout fills row by row, so the order of the adds below fixes each
    // cell's position.
    setLayout(new GridLayout(MultiRackStageTable.getLength() + 3, MultiRackStageTable.getWidth() + 1));
    // add first row.
    for (int i = 0; i < MultiRackStageTable.getWidth() + 1; i++) {
      if (i == 0) {
	add(makeLabel(" "));
      } else {
	add(makeLabel("OP" + i));
      }
    }
    // One letter per cell, spelling the heading across a row. The remaining cells in that row are
    // padded with blanks.
    String[] tableHeader1 = {"T", "a", "b","l","e","1"};
    String[] tableHeader2 = {"T", "a", "b","l","e","2"};
    for (int i = 0; i < MultiRackStageTable.getLength(); i++) {
      if (i == 0) {
	for (int j = 0; j < tableHeader1.length; j++) {
	  add(makeLabel(tableHeader1[j]));
	}
	for (int j = tableHeader1.length - 1; j < MultiRackStageTable.getWidth(); j++) {
	  add(makeLabel(" "));
	}
      }
      // Row 16 starts the second table, so its heading row goes in just before it.
      if (i == 16) {
	for (int j = 0; j < tableHeader2.length; j++) {
	  add(makeLabel(tableHeader2[j]));
	}
	for (int j = tableHeader2.length - 1; j < MultiRackStageTable.getWidth(); j++) {
	  add(makeLabel(" "));
	}
      }
      // Row labels restart for the second table, so row 16 is labelled 1 and row 17 is labelled 2.
      add(makeLabel(""+ (i % 16 + 1)));
      for (int j = 0; j < MultiRackStageTable.getWidth(); j++) {
	checkBoxes[i][j] = new JCheckBox();
	checkBoxes[i][j].addItemListener(this);
	checkBoxes[i][j].setBackground(Color.white);
	add(checkBoxes[i][j]);
      }
    }
  }

  // *** METHODS *** //

  /**
   * Cleans up possible memory issues.
   */
  public void cleanUp() {
    fieldComponent = null;
    font = null;
    stageTable = null;
    adjMon = null;
    removeAll();
    for (int i = 0; i < checkBoxes.length; i++) {
      for (int j = 0; j < checkBoxes[i].length; j++) {
	checkBoxes[i][j].removeItemListener(this);
      }
    }
  }

  private JLabel makeLabel(String text) {
    JLabel label = new JLabel(text);
    label.setFont(font);
    return label;
  }

  /**
   * Sets the value which the component displays and keeps reference
   * of.
   */
  public void setValue(Object value) {
    // Each setSelected below fires an item event. The flag stops each one from rebuilding and
    // comparing the table.
    adjMon.setIsAdjusting(true);
    stageTable = (MultiRackStageTable) value;
    for (int i = 0; i < MultiRackStageTable.getLength(); i++) {
      for (int j = 0; j < MultiRackStageTable.getWidth(); j++) {
	checkBoxes[i][j].setSelected(stageTable.getValueAt(i, j));
      }
    }
    if (fieldComponent.hasRolledBack()) {
      this.setBackground(GUIClient.ROLLED_BACK_BACKGROUND_COLOR);
    } else {
      this.setBackground(GUIClient.DEFAULT_BACKGROUND_COLOR);
    }
    adjMon.setIsAdjusting(false);
  }

  /**
   * Sets the limits. Not applicable to this component.
   */
  public void setLimits(float table1Stages, float currentTableStage, float currentTable) {
    // not applicable.
  }

  /**
   * Sets the options. Not applicable to this component.
   */
  public void setOptions(String[] options) {
  }

  /**
   * Returns the MultiRackStageTable object that contains all the
   * stages in the two tables.
   */
  public Object getObjectValue() {
    // Returns the table given to setValue until a box changes, then the rebuilt one. It is null
    // before setValue.
    return stageTable;
  }

  /**
   * This is the only item listener for this component.
   */
  public void itemStateChanged(ItemEvent event) {
    if (!adjMon.isAdjusting()) {
      byte[] original = stageTable.getBytes();
      // Rebuilds a fresh table from every check box instead of flipping only the changed cell. Its
      // backing array has getLength() entries.
      MultiRackStageTable present = new MultiRackStageTable(new byte[MultiRackStageTable.getLength()]);
      for (int i = 0; i < MultiRackStageTable.getLength(); i++) {
	for (int j = 0; j < MultiRackStageTable.getWidth(); j++) {
	  present.setValueAt(i, j, checkBoxes[i][j].isSelected());
	}
      }
      // Only different byte content swaps in the new table and marks the field changed, so toggles
      // that end where they started change nothing.
      if (!Arrays.equals(original, present.getBytes())) {
	stageTable = present;
	fieldComponent.setChanged(true);
	// can't have both the rolled back and changed color.
	if (this.getBackground() == GUIClient.ROLLED_BACK_BACKGROUND_COLOR) {
	  this.setBackground(GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR);
	}
      }
    }
  }

  /**
   * Just a simple setEnabled that uses the super class for the super
   * actions.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }


  class AdjustmentMonitor {

    private boolean isAdjusting = false;

    public synchronized void setIsAdjusting(boolean isAdjusting) {
      this.isAdjusting = isAdjusting;
    }

    public synchronized boolean isAdjusting() {
      return isAdjusting;
    }
  }
}
