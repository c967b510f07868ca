/*
 * Runs a Swing editor for the Property entries loaded from the resource bundle file named on the
 * command line. A PropertyJTableModel drives a JTable that uses custom Integer and String cell
 * editors. The Add, Save and Sort buttons route through actionPerformed to the model. Save writes
 * two files in the working directory, a properties listing and generated Java declarations, both
 * taken from the model's current row order.
 */
package au.com.lorvozo.pressnet.utility.properties;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PropertyToolGUI extends JFrame implements ActionListener {
  PropertyJTableModel tableModel;
  /**
   * Source Hashtable for the table rows; it also supplies the CARD_TYPE and FIRMWARE_VERSION_MAJOR
   * strings shown in the label and written on save.
   */
  ResourceBundleFile rbf;
  JTable table;
  JButton addButton, saveButton, sortButton;
  JLabel label;

  private static final String AC_SAVE = "save";
  private static final String AC_ADD = "add";
  private static final String AC_SORT = "sort";
  /**
   * Both paths are relative to the working directory, and each save overwrites these files.
   */
  private static final String PROPERTIES_FILE_NAME = "p.out";
  private static final String SOURCE_FILE_NAME = "ba.jv";

  public PropertyToolGUI(ResourceBundleFile r) {
    rbf = r;
    JPanel contentPanel = new JPanel();
    JPanel rightButPanel = new JPanel();
    JPanel topButPanel = new JPanel();
    contentPanel.setLayout(new BorderLayout());

    tableModel = new PropertyJTableModel(rbf.getProperties());
    table = new JTable(tableModel);
    // Editors are registered by column class, so they apply to every column whose getColumnClass
    // returns Integer or String.
    setUpTableEditors(table);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    contentPanel.add(new JScrollPane(table), BorderLayout.CENTER);
    tableModel.addMouseListenerToHeader(table);

    rightButPanel.setLayout(new GridLayout(3, 1));
    addButton = new JButton("Add");
    addButton.setActionCommand(AC_ADD);
    addButton.setMnemonic(KeyEvent.VK_A);
    addButton.addActionListener(this);
    saveButton = new JButton("Save");
    saveButton.setActionCommand(AC_SAVE);
    saveButton.setMnemonic(KeyEvent.VK_S);
    saveButton.addActionListener(this);
    sortButton = new JButton("Sort");
    sortButton.setActionCommand(AC_SORT);
    sortButton.addActionListener(this);
    rightButPanel.add(addButton);
    rightButPanel.add(saveButton);
    rightButPanel.add(sortButton);

    topButPanel.setLayout(new BorderLayout());
    topButPanel.add(rightButPanel, BorderLayout.NORTH);

    contentPanel.add(topButPanel, BorderLayout.EAST);

    // Both values are cast to String, so these two Hashtable entries must hold strings and not
    // Property objects.
    label = new JLabel("CARD_TYPE" + "=" + (String)rbf.getProperties().get("CARD_TYPE") + "\n" +
      "FIRMWARE_VERSION_MAJOR" + "=" + (String)rbf.getProperties().get("FIRMWARE_VERSION_MAJOR"));
    contentPanel.add(label, BorderLayout.NORTH);
    setContentPane(contentPanel);
  }

  /**
   * Dispatches on the action command string set on each button; other commands are ignored.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals(AC_ADD)) {
      add();
    } else if (e.getActionCommand().equals(AC_SAVE)) {
      save();
    } else if (e.getActionCommand().equals(AC_SORT)) {
      tableModel.sortProperties();
    }
  }

  private void add() {
    int newRow = tableModel.newProperty();
    // newProperty always inserts at row 0, so this starts editing the name cell of the new top
    // row.
    table.editCellAt(newRow, 0);
  }

  private void save() {
    File pFile = new File(PROPERTIES_FILE_NAME);
    File sourceFile = new File(SOURCE_FILE_NAME);

    StringBuffer properties = new StringBuffer();
    Vector propV = tableModel.getProperties();

    // The properties file starts with the card type and firmware lines, then a blank line, then
    // each Property's toString in table order.
    properties.append((String)rbf.getProperties().get("CARD_TYPE") + "\n" +
      (String)rbf.getProperties().get("FIRMWARE_VERSION_MAJOR") + "\n\n");

    for (int i=0; i<propV.size();i++)
      properties.append(((Property)propV.elementAt(i)).toString());
    try {
      FileWriter pOut = new FileWriter(pFile);
      pOut.write(properties.toString(), 0, properties.length());
      pOut.close();
    } catch (IOException io) {
      io.printStackTrace();
      JOptionPane.showMessageDialog(null, "Problem saving file.",
        "Error", JOptionPane.ERROR_MESSAGE);
    }

    // Generated row constants start at 6
    StringBuffer source = new StringBuffer();
    // Numbers follow the current table order, so sorting before saving renumbers them; with rows
    // A, B and C this writes A = 6, B = 7 and C = 8.
    for (int i=0; i<propV.size(); i++) {
      Property p = ((Property)propV.elementAt(i));
      source.append("    public static final int " + p.getPropertyName() +
        " = " + (i + 6) + ";\n");
    }
    source.append("\n");

    for (int i=0; i<propV.size(); i++) {
      Property p = ((Property)propV.elementAt(i));
      source.append("    public static final String " + p.getPropertyName() + "_STR = \"" +
        p.getPropertyName() + "\";\n");
    }
    source.append("\n");

    // Writes eleven per-property instance fields; only the validator field is a String.
    for (int i=0; i<propV.size(); i++) {
      Property p = ((Property)propV.elementAt(i));
      source.append("    public int " + p.getPropertyName() + "_PTR;\n");
      source.append("    public int " + p.getPropertyName() + "_NOB;\n");
      source.append("    public int " + p.getPropertyName() + "_CMD_TYPE;\n");
      source.append("    public int " + p.getPropertyName() + "_DATA_TYPE;\n");
      source.append("    public int " + p.getPropertyName() + "_TRANSLATOR;\n");
      source.append("    public int " + p.getPropertyName() + "_DATA_LEVEL;\n");
      source.append("    public int " + p.getPropertyName() + "_OUTER_EXP_NO;\n");
      source.append("    public int " + p.getPropertyName() + "_OUTER_EXP_OFFSET;\n");
      source.append("    public int " + p.getPropertyName() + "_INNER_EXP_NO;\n");
      source.append("    public int " + p.getPropertyName() + "_INNER_EXP_OFFSET;\n");
      source.append("    public String " + p.getPropertyName() + "_VALIDATOR;\n");
      source.append("\n");
    }

    String shortCardType = (String)rbf.getProperties().get("CARD_TYPE");
    // Keeps the text after the first '='. With no '=', indexOf gives -1 and substring(0) keeps the
    // whole value; '/' then becomes '_' so the result can be used in the identifier, turning AB/CD
    // into AB_CD.
    shortCardType = shortCardType.substring(shortCardType.indexOf("=") + 1, shortCardType.length());
    shortCardType = shortCardType.replace('/','_');
    source.append("    public static int[] " + shortCardType + "_CARD_PROPERTY_ROWS = {");
    for (int i=0; i<propV.size(); i++) {
      // A new line starts before entries 0, 5, 10 and so on, giving five per line, and a comma
      // follows every entry except the last.
      if ((i % 5) == 0)
        source.append("\n        ");
      source.append(((Property)propV.elementAt(i)).getPropertyName());
      if (i != (propV.size() - 1))
        source.append(", ");
    }
    source.append("\n    };\n\n");

    source.append("    public static String[] " + shortCardType + "_CARD_PROPERTY_ROW_NAMES = {");
    for (int i=0; i<propV.size(); i++) {
      if ((i % 5) == 0)
        source.append("\n        ");
      Property p = ((Property)propV.elementAt(i));
      source.append(p.getPropertyName()+ "_STR");
      if (i != (propV.size() - 1))
        source.append(", ");
    }
    source.append("\n    };\n\n");

    // Written even if the properties file failed, since each write has its own catch.
    try {
      FileWriter sourceOut = new FileWriter(sourceFile);
      sourceOut.write(source.toString(), 0, source.length());
      sourceOut.close();
    } catch (IOException io) {
      io.printStackTrace();
      JOptionPane.showMessageDialog(null, "Problem saving file.",
        "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  private void setUpTableEditors(JTable table) {
    WholeNumberField wholeNumberEditor = new WholeNumberField(0, 5);
    UpperCaseTextField textEditor = new UpperCaseTextField(5);
    wholeNumberEditor.setHorizontalAlignment(WholeNumberField.RIGHT);

    DefaultCellEditor editor1 = new DefaultCellEditor(wholeNumberEditor) {
      public Object getCellEditorValue() {
        // Returns an Integer, so setValueAt's Integer cast succeeds for number columns.
        return new Integer(wholeNumberEditor.getValue());
      }
    };
    table.setDefaultEditor(Integer.class, editor1);

    DefaultCellEditor editor2 = new DefaultCellEditor(textEditor) {
      public Object getCellEditorValue() {
        // Returns the field text as a String to match setValueAt's String casts.
        return (Object)textEditor.getText();
      }
    };
    table.setDefaultEditor(String.class, editor2);
  }

  public static void main(String[] args) {
    // args[0] is the bundle file path; with no argument this throws before any window appears.
    ResourceBundleFile r = new ResourceBundleFile(args[0]);
    r.outputErrors();

    PropertyToolGUI toolGUI = new PropertyToolGUI(r);
    toolGUI.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing the window ends the JVM without saving.
        System.exit(0);
      }
    });
    toolGUI.setSize(800, 600);
    toolGUI.pack();
    toolGUI.setVisible(true);
  }
}
