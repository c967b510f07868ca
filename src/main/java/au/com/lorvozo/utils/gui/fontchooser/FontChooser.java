/*
 * Provides a panel for picking a font from the local font families, a fixed list of sizes, and
 * bold and italic check boxes, with a preview area below them. Every list selection or check box
 * change is sent to updateSelectedFont, which builds a new Font from the current controls and
 * shows it in the preview. setSelectedFont works the other way: it pushes a given font into the
 * controls and detaches the listeners while doing so, so the controls do not rebuild the font.
 * tearDown detaches listeners and drops the components, after which the chooser cannot be used.
 */
package au.com.lorvozo.utils.gui.fontchooser;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A component that will let you choose a font.
 * Call <tt>setSelectedFont()</tt> to set the font.
 * Call <tt>getSelectedFont</tt> to retrieve the font after the user has made
 * their selection.
 */
public class FontChooser extends JPanel implements ListSelectionListener,
    ActionListener {

    /**
     * Must stay in ascending order, because setSelectedFont looks sizes up with
     * Arrays.binarySearch.
     */
    public static final Integer FONT_SIZES[] = {
        new Integer(6), new Integer(7), new Integer(8), new Integer(9),
        new Integer(10), new Integer(11), new Integer(12), new Integer(13),
        new Integer(14), new Integer(15), new Integer(16), new Integer(18),
        new Integer(20), new Integer(24), new Integer(26), new Integer(28),
        new Integer(32), new Integer(36), new Integer(40), new Integer(44),
        new Integer(48), new Integer(54), new Integer(60), new Integer(66),
        new Integer(72), new Integer(80), new Integer(88), new Integer(96),
        };
    /**
     * Replaced on each user change; it can differ from what the controls show after
     * setSelectedFont.
     */
    protected Font selectedFont;
    private javax.swing.JCheckBox boldCheckBox;
    private javax.swing.JList fontNameList;
    private javax.swing.JList fontSizeList;
    private javax.swing.JCheckBox italicCheckBox;
    private PreviewTextPanel previewText;
    private javax.swing.JScrollPane fontNameScroller;
    private javax.swing.JScrollPane fontSizeScroller;

    /** Creates a new instance of FontChooser */
    public FontChooser() {
        initComponents();
    }

    public FontChooser(Font ofFont) {
        this();
        setSelectedFont(ofFont);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        javax.swing.JPanel outerPanel = new javax.swing.JPanel();
        javax.swing.JPanel fontsPanel = new javax.swing.JPanel();
        fontNameScroller = new javax.swing.JScrollPane();
        // The names come from the local graphics environment, so the list differs between
        // machines.
        fontNameList = new javax.swing.JList(
            GraphicsEnvironment.getLocalGraphicsEnvironment()
            .getAvailableFontFamilyNames());
        fontSizeScroller = new javax.swing.JScrollPane();
        fontSizeList = new javax.swing.JList(FONT_SIZES);
        // Index 0 (size 6) is selected at start so the size list always has a value to read.
        fontSizeList.setSelectedIndex(0);
        javax.swing.JPanel stylePanel = new javax.swing.JPanel();
        boldCheckBox = new javax.swing.JCheckBox();
        italicCheckBox = new javax.swing.JCheckBox();
        javax.swing.JScrollPane previewScrollPane = new javax.swing.JScrollPane();
        previewText = new PreviewTextPanel();

        setLayout(new java.awt.BorderLayout());

        outerPanel.setLayout(new javax.swing.BoxLayout(
            outerPanel, javax.swing.BoxLayout.Y_AXIS));

        fontsPanel.setLayout(new javax.swing.BoxLayout(
            fontsPanel, javax.swing.BoxLayout.X_AXIS));

        fontNameList.setSelectionMode(
            javax.swing.ListSelectionModel.SINGLE_SELECTION);
        fontNameList.setCellRenderer(new FontListCellRenderer());
            fontNameList.addListSelectionListener(this);
        fontNameScroller.setViewportView(fontNameList);

        fontsPanel.add(fontNameScroller);

        fontSizeList.setSelectionMode(
            javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        fontSizeList.addListSelectionListener(this);
        fontSizeScroller.setViewportView(fontSizeList);

        fontsPanel.add(fontSizeScroller);

        stylePanel.setLayout(new javax.swing.BoxLayout(
            stylePanel, javax.swing.BoxLayout.Y_AXIS));

        boldCheckBox.setText("Bold");
        boldCheckBox.addActionListener(this);

        stylePanel.add(boldCheckBox);

        italicCheckBox.setText("Italic");
        italicCheckBox.addActionListener(this);

        stylePanel.add(italicCheckBox);

        fontsPanel.add(stylePanel);

        outerPanel.add(fontsPanel);

        previewScrollPane.setAutoscrolls(true);
        previewText.setPreferredSize(new java.awt.Dimension(352, 100));
        previewScrollPane.setViewportView(previewText);

        outerPanel.add(previewScrollPane);

        add(outerPanel, "Center");

    }//GEN-END:initComponents

    public void valueChanged(ListSelectionEvent ev) {
        updateSelectedFont();
    }

    public void actionPerformed(ActionEvent ev) {
        updateSelectedFont();
    }

    /**
     * ITALIC (2) and BOLD (1) are separate bits, so adding them gives the same result as OR: both
     * flags give 3.
     */
    private void updateSelectedFont(){
        int style = Font.PLAIN;
        if (italicCheckBox.isSelected()) {
            style += Font.ITALIC;
        }
        if (boldCheckBox.isSelected()) {
            style += Font.BOLD;
        }
        selectedFont = new Font((String) fontNameList.getSelectedValue(), style,
            ((Integer) fontSizeList.getSelectedValue()).intValue());
        previewText.setFont(selectedFont);
    }

    public void setSelectedFont (Font newFont) {
        selectedFont = newFont;

        previewText.setFont(selectedFont);

        // Without detaching the listeners, each setSelected and setSelectedIndex call below would
        // run updateSelectedFont and overwrite newFont with a font built from half-updated
        // controls.
        fontNameList.removeListSelectionListener(this);
        fontSizeList.removeListSelectionListener(this);
        boldCheckBox.removeActionListener(this);
        italicCheckBox.removeActionListener(this);

        int fontStyle = selectedFont.getStyle();
        italicCheckBox.setSelected((fontStyle & Font.ITALIC) != 0);
        // Font.BOLD is 1, so the masked value is either 0 or 1.
        boldCheckBox.setSelected((fontStyle & Font.BOLD) == 1);

        int fontSizeIndex = 0;
        // Sizes not in the list select the next larger one: size 17 returns -12, which gives index
        // 11 (18), and size 100 returns -29, which gives 28, so it drops back to 27 (96).
        int index = Arrays.binarySearch(FONT_SIZES,
                                        new Integer(selectedFont.getSize()));

        if (index >= 0) {
            fontSizeList.setSelectedIndex(index);
        } else {
            // binarySearch returns -(insertion point) - 1
            fontSizeIndex = (index * -1) - 1;
            if (fontSizeIndex >= FONT_SIZES.length) {
                // Sizes beyond the end of our list select the last line.
                fontSizeIndex--;
            }
            fontSizeList.setSelectedIndex(fontSizeIndex);
        }

        // Scrolls the size list so that the selected row sits at the top of the viewport.
        Point point = fontSizeList.indexToLocation(fontSizeList.
            getSelectedIndex());
        fontSizeScroller.getViewport().setViewPosition(point);

        ListModel fontFamilies = fontNameList.getModel();
        String selectedFontName = selectedFont.getName();

        // Matches the font's name against the family names ignoring case; if nothing matches, it
        // repeats the search for "Monospaced".
        int fontIndex = -1;
        while (fontIndex == -1){
            for (int fontListIndex = 0;
                fontListIndex < fontFamilies.getSize();
                fontListIndex++) {

                if (((String)fontFamilies.getElementAt(fontListIndex))
                    .equalsIgnoreCase(selectedFontName)) {
                    fontIndex = fontListIndex;
                    break;
                }
            }
            if (fontIndex == -1) {
                selectedFontName = "Monospaced";
            }
        }

        fontNameList.setSelectedIndex(fontIndex);

        Point point1 = fontNameList.indexToLocation(fontIndex);
        fontNameScroller.getViewport().setViewPosition(point1);

        // selectedFont remains the font that was passed in, so a size 17 font shows 18 in the
        // list, yet getSelectedFont still returns size 17 until the user changes something.
        fontNameList.addListSelectionListener(this);
        fontSizeList.addListSelectionListener(this);
        boldCheckBox.addActionListener(this);
        italicCheckBox.addActionListener(this);
    }

    public Font getSelectedFont () {
        return selectedFont;
    }

    /**
     * Removes the listeners first so that no event reaches updateSelectedFont once the fields are
     * nulled.
     */
    public void tearDown() {
        selectedFont = null;

        boldCheckBox.removeActionListener(this);
        this.remove(boldCheckBox);
        boldCheckBox = null;

        fontNameList.removeListSelectionListener(this);
        fontNameScroller.remove(fontNameList);
        this.remove(fontNameScroller);
        fontNameList = null;
        fontNameScroller = null;

        fontSizeList.removeListSelectionListener(this);
        fontSizeScroller.remove(fontSizeList);
        fontSizeList = null;
        fontSizeScroller = null;

        italicCheckBox.removeActionListener(this);
        this.remove(italicCheckBox);
        italicCheckBox = null;

        previewText.setText(null);
        this.remove(previewText);

        this.removeAll();
    }

}
