/*
 * Shows a small non-modal frame for choosing an offline card type and a number, then queues an
 * instruction to create that card under the given site element and tree. create() builds,
 * decorates and sizes the frame; the caller still has to make it visible. actionPerformed tells
 * the two buttons apart by action command. Either button, or closing the window, disposes the
 * frame.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.clientcontroller.CreateNewLocalCardInstruction;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.gui.spinner.IntegerSpinner;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class NewCardDialog extends JFrame implements ActionListener {
    private static final Color BACKGROUND = Color.white;
    private static final Color DATA_BACKGROUND = Color.white;
    private static final Color FOREGROUND = Color.black;
    private static final Font LABEL_FONT = new Font( "Monospace", Font.BOLD, 12 );
    private static final String CANCEL_COMMAND = "cancel";
    private static final String CREATE_COMMAND = "create";
    
    private JButton createButton;
    private JButton cancelButton;
    private JComboBox cardTypes;
    private IntegerSpinner cardNumber;
    private SiteElement siteElement;
    private SiteTree siteTree;
    
    /**
     * pack() runs first, but the fixed 300x100 size then replaces the packed size.
     */
    public static NewCardDialog create( SiteElement siteElement, SiteTree siteTree ) {
        NewCardDialog dialog = new NewCardDialog(siteElement,siteTree);
        dialog.setIconImage(PNIcon.APP_ICON.getImage());
        dialog.setTitle( "Add Card" );
        dialog.pack();
        dialog.setSize(300, 100);
        return dialog;
    }
        
    /**
     * The element and tree are kept only so that actionPerformed can pass them on to the queued
     * instruction.
     */
    public NewCardDialog( SiteElement siteElement, SiteTree siteTree ) {
        this.siteTree = siteTree;
        this.siteElement = siteElement;
        JPanel panel = new JPanel();
        
        // A 2x2 grid fills row by row in add order: card type and number on top, Create and Cancel
        // below.
        panel.setLayout( new GridLayout(2,2) );
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
        
        // Set background color
        panel.setBackground(BACKGROUND);
        
        // Create the elements
        Vector tmpCardTypeOptions = CardTemplatePool.getInstance().getOfflineCardTypeAndVersionList();
        // Sorted by the elements' natural ordering, so the combo lists types in that order with
        // the first one preselected.
        Collections.sort(tmpCardTypeOptions);
        cardTypes = new JComboBox(tmpCardTypeOptions);
        panel.add(cardTypes);
        cardNumber = new IntegerSpinner(2, 99, 1 );
        // The number starts at 1 and is read only when Create is pressed.
        cardNumber.setValue(1);
        panel.add(cardNumber);
            createButton = new JButton("Create");
            createButton.setFont(LABEL_FONT);
            createButton.setForeground(FOREGROUND);
            createButton.setActionCommand(CREATE_COMMAND);
            createButton.addActionListener(this);
            panel.add(createButton);
            cancelButton = new JButton("Cancel");
            cancelButton.setFont(LABEL_FONT);
            cancelButton.setForeground(FOREGROUND);
            cancelButton.setActionCommand(CANCEL_COMMAND);
            cancelButton.addActionListener(this);
            panel.add(cancelButton);
        getContentPane().add(panel);        
    }

    /**
     * Dispatches on the command string set on each button, not on the event source.
     */
    public void actionPerformed(ActionEvent e) {
        if( e.getActionCommand().equals(CANCEL_COMMAND) ) {            
            this.dispose();
        } else if( e.getActionCommand().equals(CREATE_COMMAND) ) {
            // The number, the selected type (cast to String), the tree and the element are all
            // handed to the instruction. This method only adds the instruction to the shared
            // queue, then closes the frame.
            int num = cardNumber.getValue();
            
            // Create new card here
            InstructionQueue.getInstance().add(
                new CreateNewLocalCardInstruction(
                    siteTree, siteElement, (String)cardTypes.getSelectedItem(), num ) );
            this.dispose();
        }
    }
}
