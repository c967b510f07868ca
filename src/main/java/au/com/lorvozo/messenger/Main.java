/*
 * Opens a test Swing window in which a contact is chosen in a ContactPanel and the text area's
 * content is sent to it. The send button asks the panel for its current contact at click time, so
 * edits made after startup are used. Closing the window ends the JVM.
 */
package au.com.lorvozo.messenger;

import au.com.lorvozo.messenger.gui.ContactPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Main {
	public static void main(String[] args){
		
		// test text
		String txtMsg =
			"To be devlivered with top level of service. " +
			" Ok so what happens if i send a really really long message." +
			"  I hope they splitt SMS for me because that would be once less thing to have to take care of." +
			"  Well lets see how it goes.";
		
		JFrame f = new JFrame("This is a test");
		
		f.setSize(600,400);
		Container content = f.getContentPane();
		content.setLayout(new BorderLayout());
		
		JPanel panel1 = new JPanel(new BorderLayout());
		
		final ContactPanel contactPanel = new ContactPanel();
		// Sized at 10 rows by 120 columns; line wrap lets the long sample text fit the width.
		final JTextArea msgText = new JTextArea(10,120);
		JScrollPane scroller = new JScrollPane(msgText);

		msgText.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
	    msgText.setEditable(true);
	    msgText.setLineWrap(true);
	    msgText.setText(txtMsg);
		panel1.add(contactPanel,BorderLayout.NORTH);
		panel1.add(scroller,BorderLayout.CENTER);

		JPanel panel2 = new JPanel(new FlowLayout());

		JButton sendButton = new JButton("send");
		sendButton.addActionListener(
			new AbstractAction(){
				public void actionPerformed(ActionEvent e) {
					Contact contact = contactPanel.getContact();
					try {
						// The whole text goes in one call; any length limit or splitting is left
						// to the contact's own send.
						contact.send(msgText.getText());
					} catch (Exception ex){
						// Errors are only printed, so the window stays open after a failed send.
						ex.printStackTrace();
					}
				}
			}
		);
		JButton addButton = new JButton("add");
		sendButton.addActionListener(
				new AbstractAction(){
					public void actionPerformed(ActionEvent e) {
					}
				}
		);
		panel2.add(sendButton);
		panel2.add(addButton);
		
		content.add(panel1,BorderLayout.NORTH);
		content.add(panel2,BorderLayout.CENTER);
		
		
		f.addWindowListener(
				new WindowAdapter(){
					public void windowClosing(WindowEvent event) {
						// Exits the whole process, not just this frame.
						System.exit(0);
					}
					
				}
		);
		f.setVisible(true);
	}
}
