/*
 * Vertical stack of ByteArrayViewerPane views that all observe one shared ByteArrayInterpreter, so
 * a single setByteArray call refreshes every view. The add methods differ only in the flags they
 * pass: integer views show signed or unsigned decimal, and hex views are always unsigned.
 */
package au.com.lorvozo.pressnet.utility;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ByteArrayViewPanel extends JPanel {

  protected ByteArrayInterpreter byteArrayInterpreter;
  private JPanel scrollPanel;

  /**
   * Constructor
   */
  public ByteArrayViewPanel(ByteArrayInterpreter bai) {
    super();
    // The reference is stored as is, so callers keep feeding bytes through the same interpreter
    // the views observe.
    byteArrayInterpreter = bai;
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
  }

  /**
   * Signed integer AddXView
   */
  public void addSignedIntegerView(int wordLength) {
    addIntegerView(true, wordLength);
  }
  
  /**
   * Unsigned Integer addXView
   */
  public void addUnsignedIntegerView(int wordLength) {
    addIntegerView(false, wordLength);
  }
  
  /**
   * Add Integer View method
   */
  public void addIntegerView(boolean isSigned, int wordLength) {
    // The new pane reads the interpreter at once, so a word length outside 1 to 4 throws
    // IllegalArgumentException here.
    add(new ByteArrayViewerPane(byteArrayInterpreter, false, isSigned, wordLength));
  }

  /**
   * Add Hex view
   */
  public void addHexView(int wordLength) {
    add(new ByteArrayViewerPane(byteArrayInterpreter, true, false, wordLength));
  }

  /**
   * Basic test.
   */
  public static void main(String[] argv) {

    JFrame mf = new JFrame("Test");
    ByteArrayInterpreter byteArrayInterp = new ByteArrayInterpreter();
    ByteArrayViewPanel bavp = new ByteArrayViewPanel(byteArrayInterp);
    bavp.addSignedIntegerView(2);
    bavp.addUnsignedIntegerView(2);
    bavp.addHexView(1);
    mf.setSize(100, 200);
    JPanel aPanel = new JPanel();
    aPanel.add(new JLabel("Test"));
    aPanel.add(bavp);
    mf.setContentPane(aPanel);
    mf.pack();
    mf.show();

    // Setting the bytes after the frame is shown triggers each pane's update through the observer
    // list.
    byteArrayInterp.setByteArray(new byte[] {-56, 1, -1, 0, 127, -56, 1, -1, 0, 127,
                                  -56, 1, -1, 0, 127, -128, 64, 64, 63, -56,
                                  1, -1, 0, 127, -128, 64, 64, 63, -56,
                                  1, -1, 0, 127, -56, 1, -1, 0, 127,
                                  -56, 1, -1, 0, 127, -128, 64, 64, 63, -56});

  }
}
