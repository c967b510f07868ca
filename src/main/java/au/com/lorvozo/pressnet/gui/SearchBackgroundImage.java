/*
 * Shows a fixed block of instructions in a read-only, word-wrapped text area, the only child of a
 * panel laid out top to bottom.
 */
package au.com.lorvozo.pressnet.gui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SearchBackgroundImage extends JPanel {

	private JTextArea descriptionTextArea = null;

	/**
	 * Constructor to create SearchBackgroundImage
	 * 
	 */
	public SearchBackgroundImage() {
		super();

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setSize(300, 200);
		add(getJTextArea(), null);		
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea() {
		// Built on the first call only; later calls return the same text area.
		if (descriptionTextArea == null) {
			descriptionTextArea = new JTextArea();
			descriptionTextArea.setEditable(false);
			descriptionTextArea.setWrapStyleWord(true);
			descriptionTextArea
				.setText("Steps for Searching Background image in Windows Machine: \n"
						+ "1. Download the BatchFileTool.zip from Acme Controls Web and unzip \n"
						+ "2. Make Sure your Windows Operation system has C driver \n"
						+ "3. If your Pressnet is setuped in default location, "
						+ "or your Path to pcd folder is not so long and does not include blank in the Path, "
						+ "Please run Program1.bat \n"
						+ "4. if there is a blank in the Path to pcd folder or the path is too long, " 
						+ "you can run Program2. bat \n"
						+ "NOTICE: Before you run any BatchFile Program, Please read the readme.txt Carefully. "
						+ "If you have any trouble, Please contact Acme Controls on 00-55500000");

			// Two rows sets a lower bound on the preferred height; with line wrapping on, the text
			// breaks at word boundaries and takes as many lines as the width requires.
			descriptionTextArea.setRows(2);;
			descriptionTextArea.setLineWrap(true);
		}
		
		return descriptionTextArea;
	}

}
