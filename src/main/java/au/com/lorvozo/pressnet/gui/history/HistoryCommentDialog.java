/*
 * Dialog for typing a free-text note and writing it to the current site's history log. The
 * constructor lays out a wrapped text area above OK and Cancel buttons, and both buttons are
 * routed to one ButtonListener. OK calls processNewComment, which logs the text and then disposes
 * the dialog, while Cancel and the window close box only dispose it. A current site must exist
 * before OK is pressed, because processNewComment dereferences it directly.
 */
package au.com.lorvozo.pressnet.gui.history;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.BorderLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog class that allows a user to create history entries by entering comments.  This
 * class is not meant to be reusable, but is used to add a comment history entry via the 
 * AddHistoryCommentAction class.
 * 
 *
 */
public class HistoryCommentDialog extends JDialog {
    JButton okButton;
    JButton cancelButton;

    TextField dayField;
    TextField monthField;
    TextField yearField;
    TextField hourField;
    TextField minuteField;

    JTextArea comment;

    public HistoryCommentDialog() {
    	super(GUIClient.getJFrame());
    	
        getContentPane().setLayout(new BorderLayout());


        JLabel commentLabel = new JLabel("Comment");
        // Four rows by thirty columns set the preferred size that pack uses, and word wrapping
        // avoids horizontal scrolling inside the scroll pane.
        comment = new JTextArea("",4, 30);
        comment.setLineWrap(true);
        comment.setWrapStyleWord(true);
        
        JScrollPane scrollPane = new JScrollPane(comment);
        
        JPanel commentPanel = new JPanel(new BorderLayout());
        commentPanel.add(commentLabel, BorderLayout.NORTH);
        commentPanel.add(scrollPane, BorderLayout.CENTER);
        
        getContentPane().add(commentPanel, BorderLayout.CENTER);

        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");
          
        JPanel opsPanel = new JPanel(new BorderLayout());
        opsPanel.add(okButton, BorderLayout.WEST);
        opsPanel.add(cancelButton, BorderLayout.EAST);

        ButtonListener listener = new ButtonListener();
        okButton.addActionListener(listener);
        cancelButton.addActionListener(listener); 

        getContentPane().add(opsPanel, BorderLayout.SOUTH);
        
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeCommentPanel();
            }
        });
    }
    
    /**
     * Disposing releases the dialog's native resources, and nothing is saved on this path.
     */
    public void closeCommentPanel() {
        dispose();
    }
  
    /**
     * Called on the event thread when OK is pressed, and the text is logged exactly as typed,
     * including when it is empty.
     */
    public void processNewComment() {
    	//add comment
    	SiteSwitch.getCurrentSite().getLogHandler().logCardHistory(
    			-1,		//No slot since site
    			Globals.getUser(),	//User has created the comment
    			3,	//Flag this as a comment history
    			comment.getText());	//Contents of the comment box
    	
        closeCommentPanel();
    }

    /**
     * Standalone harness that moves the dialog's content pane into a plain frame to view the
     * layout, and exits the JVM when that frame closes.
     */
    public static void main(String argv[]) {
        JFrame frame = new JFrame();
        frame.getContentPane().add(new HistoryCommentDialog().getContentPane());
        frame.pack();
        frame.show();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
    }

    /**
     * Identifies the pressed button by comparing the event source by reference against the two
     * button fields.
     */
    class ButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            Object component = e.getSource();
            if (component == cancelButton) {
                closeCommentPanel();
            } else if (component == okButton) {
            	processNewComment();
            }
        }
    }

}
