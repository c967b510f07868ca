/*
 * Labelled, read-only, word-wrapped text area that shows the bytes of a ByteArrayInterpreter in
 * one fixed format, chosen at construction: hex, or signed or unsigned decimal, with a given word
 * length. The pane registers itself as an observer. Each update recomputes the whole text from the
 * interpreter and ignores the Observable arguments.
 */
package au.com.lorvozo.pressnet.utility;

import java.awt.Font;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Local use class, requires ByteArrayInterpreter to calculate the information.
 */
public class ByteArrayViewerPane extends JPanel implements Observer {

  private static final Font FONT = new Font("monospaced", Font.PLAIN, 12);

  protected JTextArea textArea;
  protected JScrollPane scrollPane;
  protected JLabel label;
  protected ByteArrayInterpreter byteArrayInterpreter;
  protected boolean asHex, signed;
  protected int wordLength;

  /**
   * Constructor
   */
  public ByteArrayViewerPane(ByteArrayInterpreter bai, boolean asHexView,
                             boolean isSigned, int wordlen) {
    super();

    byteArrayInterpreter = bai;
    asHex = asHexView;
    signed = isSigned;
    wordLength = wordlen;

    textArea = new JTextArea();
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setEditable(false);
    textArea.setRows(3);
    textArea.setColumns(20);    
    textArea.setFont(FONT);
    scrollPane = new JScrollPane(textArea);

    // Hex mode ignores the signed flag.
    if (asHex) {
      label = new JLabel("Hexadecimal word length " + wordLength);
    } else {
      if (signed) {
        label = new JLabel("Signed integer with word length " + wordLength);
      } else {
        label = new JLabel("Unsigned integer with word length " + wordLength);
      }
    }
    label.setFont(FONT);

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    add(label);
    add(scrollPane);

    // Now add observable
    update(null, null);         // bootstrap
    bai.addObserver(this);
  }

  /**
   * Observableness
   */
  public void update(Observable arg0, Object arg1) {
    if (asHex) {
      textArea.setText(byteArrayInterpreter.interpretAsHex(wordLength));
    } else {
        int[] theArray = byteArrayInterpreter.interpretAsInteger(signed, wordLength);
        // Clearing first stops the appends from piling onto the previous contents; values are
        // separated by spaces.
        textArea.setText("");
        for (int i = 0; i < theArray.length; i++) {
          textArea.append(Integer.toString(theArray[i]));
          textArea.append(" ");
        }
    }
  }
}
