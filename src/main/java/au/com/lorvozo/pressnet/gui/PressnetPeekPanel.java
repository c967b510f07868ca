/*
 * Builds a panel for reading memory from a remote card. The user picks a card from the current
 * site, enters an address (decimal, or hex with a 0x prefix) and a byte count, and can tick
 * external memory; the read-memory request is sent and the returned bytes are shown in several
 * views. On Read, actionPerformed checks the address, then the byte count, then the card. Each
 * helper shows its own error dialog and returns -1, so the handler simply stops at the first
 * negative result. A reply in state 2 replaces the bytes held by the interpreter the viewer was
 * built on; any other state shows the message's error text.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.utility.ByteArrayInterpreter;
import au.com.lorvozo.pressnet.utility.ByteArrayViewPanel;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

/**
 * For peeking at the memory of a remote card.
 */
public class  PressnetPeekPanel extends JPanel 
                                implements ActionListener{
  /**
   * One log category shared by all instances, used for send failures and input parse errors.
   */
  private static final Category logCat = Category.getInstance("PressnetPeekPanel");

  /**
   * For setting the memory address to read.
   */
  private JTextField addressField;

  /**
   * For setting the number of bytes to read.
   */
  private JTextField numBytesField;

  /**
   * For dispatching the read message.
   */
  private JButton peekButton;

  /**
   * Stores any read bytes so they can be properly represented in different views.
   */
  private ByteArrayInterpreter byteArrayInterpreter=new ByteArrayInterpreter();

  /**
   * For viewing the bytes.
   */
  private ByteArrayViewPanel byteArrayViewer;

  /**
   * For selecting the card to read the bytes from.
   */
  private JComboBox cardsBox;

  /**
   * Indiates that external memory should be accessed.
   */
  private JCheckBox externalMemoryCheckBox;

  /**
   * Creates GUI components and places them on the JPanel.
   */
  public PressnetPeekPanel(){
    super();
    
	// Rows stack vertically: the card, address and memory row, then the byte count, the Read
	// button and the byte viewer.
	this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
	JPanel innerPanel=new JPanel();
	((FlowLayout)innerPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	JLabel cardsLabel=new JLabel("Card Number ");
    cardsLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
	innerPanel.add(cardsLabel);
	// An empty default keeps the combo valid but empty when no site is current; getCardNumber then
	// sees a null selection.
	int cardNumbers[]={};
	if(SiteSwitch.getCurrentSite()!=null)
	{
	  // The card list is read only here, in the constructor, from the site current at that moment.
	  cardNumbers=SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbers();
	}
	Vector cardNumbersVector=new Vector();
	for(int i=0;i<cardNumbers.length;++i)
	{
	  // Boxed as Integer so Collections.sort can order them and getCardNumber can cast the
	  // selection back.
	  cardNumbersVector.add(new Integer(cardNumbers[i]));
	}
	// Natural Integer order, so cards {7,2,5} are listed as 2, 5, 7.
	Collections.sort(cardNumbersVector);
    cardsBox=new JComboBox(cardNumbersVector);
	innerPanel.add(cardsBox);
	addressField=new JTextField(6);
	JLabel addressLabel=new JLabel("Address ");
    addressLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
	innerPanel.add(addressLabel);
	innerPanel.add(addressField);
	innerPanel.add(Box.createHorizontalGlue());
	
	addressField.setColumns(6);
	
	innerPanel.add(Box.createHorizontalGlue());
	
	// Unticked by default, which gives mode 0 in actionPerformed; ticked gives mode 4.
	this.externalMemoryCheckBox=new JCheckBox("External Memory",false);
	innerPanel.add(externalMemoryCheckBox);

	this.add(innerPanel);
	this.add(Box.createVerticalGlue());
	
	JPanel innerPanel2=new JPanel();
	((FlowLayout)innerPanel2.getLayout()).setAlignment(FlowLayout.LEFT);
	this.numBytesField=new JTextField(4);
	// Starts at one byte, so a read works after only an address has been entered.
	numBytesField.setText("1");
	JLabel nbLabel=new JLabel("Number of Bytes ");
    nbLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
	innerPanel2.add(nbLabel);
	innerPanel2.add(numBytesField);

	this.add(innerPanel2);
	this.add(Box.createVerticalGlue());
	
	peekButton=new JButton("Read");
	peekButton.addActionListener(this);
	this.add(peekButton);
	this.add(Box.createVerticalGlue());
   
    // The viewer is given the same interpreter that actionPerformed later loads with the bytes
    // read.
    byteArrayViewer=new ByteArrayViewPanel(byteArrayInterpreter);
    // Five views over the same bytes are registered, in this order.
    byteArrayViewer.addUnsignedIntegerView(1);
    byteArrayViewer.addHexView(1);
    byteArrayViewer.addUnsignedIntegerView(2);
    byteArrayViewer.addSignedIntegerView(1);
    byteArrayViewer.addSignedIntegerView(2);
    this.add(byteArrayViewer);
  }

  /**
   * Handles the click of the peek button.
   */
  public void actionPerformed(ActionEvent ev){
	// The order of checks decides which error the user sees first; each failed check has already
	// shown its dialog.
	int memAddress=getMemoryAddress();
	if(memAddress<0) return;
	int numBytes=getNumberOfBytes();
	if(numBytes<0) return;
	int cardNumber=getCardNumber();
	if(cardNumber<0) return;
	  
	// Do the Requested Displayed Peek.
	int mode=0;
	// The mode value goes straight into the message: 4 for external memory, 0 otherwise.
	if(this.externalMemoryCheckBox.isSelected()) mode=4;
	try{
      // A new message is built for each click, bound to the current site's message session.
      ReadMemoryMessage msg=new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());	
	  msg.setCardNumber(cardNumber);
	  msg.setMemoryAddress(memAddress);
	  msg.setNumBytes(numBytes);
	  msg.setMode(mode);
	  // send can throw MessageException, handled below; after it returns, getState tells whether a
	  // reply came.
	  msg.send();
      // State 2 means the request was answered
      if(msg.getState()==2){
	    // The previous read is replaced, not appended to.
	    byteArrayInterpreter.setByteArray(msg.getBytesRead());
	  }
	  else{
        // On any state other than 2, the interpreter keeps its previous bytes.
        JOptionPane.showMessageDialog(this,"Read Failed: "+msg.getErrorMessage(),"Peek Error",JOptionPane.ERROR_MESSAGE);

      }
      
  	}
	catch(MessageException ex){
      // The user gets a generic text; the exception detail goes only to the log.
      JOptionPane.showMessageDialog(this,"Error, unable to send read request to server.","Peek Error",JOptionPane.ERROR_MESSAGE);
	  logCat.error("Unable to send read request",ex);
	}
  }

  /**
   * Reads the card number from the GUI.
   * @return positive card number or -1 if error.
   */
  private int getCardNumber(){
    // -1 is the failure sentinel checked by the caller; card 0 would pass as valid.
    int cardNumber=-1;
	try{
	  // Items are the Integers added in the constructor. An empty combo yields null, so intValue
	  // throws the NullPointerException handled below.
	  cardNumber=((Integer)cardsBox.getSelectedItem()).intValue();
	}
	catch(ClassCastException ex){
      JOptionPane.showMessageDialog(this,"Internal error reading card number.","Peek Error",JOptionPane.ERROR_MESSAGE);
      cardNumber=-1;
	  logCat.error(ex);
	}
	catch(NumberFormatException ex){
      JOptionPane.showMessageDialog(this,"Internal error reading card number.","Peek Error",JOptionPane.ERROR_MESSAGE);
      cardNumber=-1;
	  logCat.error(ex);
	}
	catch(NullPointerException ex){
      JOptionPane.showMessageDialog(this,"No card selected.","Peek Error",JOptionPane.ERROR_MESSAGE);
      cardNumber=-1;
	}
	return(cardNumber);
  }
  
  /**
   * Reads the number of bytes from the GUI.
   * @return positive number of bytes or -1 if error.
   */
  private int getNumberOfBytes(){
    int numBytes=-1;
    try{
      // Decimal only, with no 0x handling; empty text or surrounding spaces throw
      // NumberFormatException.
      numBytes=Integer.parseInt(this.numBytesField.getText());
      // Zero is rejected as well as negatives; for example, "0" returns -1.
      if(numBytes<=0){
        JOptionPane.showMessageDialog(this,"The number of bytes specified is not valid.\nNumber of bytes must be positive numbers greater than 0.","Peek Error",JOptionPane.ERROR_MESSAGE);
        numBytes=-1;
      }
    }
    catch(NumberFormatException ex){
      // Logged at info level because the cause is user input.
      logCat.info("",ex);
	  JOptionPane.showMessageDialog(this,"The number of bytes specified is not valid.","Peek Error",JOptionPane.ERROR_MESSAGE);
	  numBytes=-1;
    }
	return(numBytes);
  }
  
  /**
   * Gets the memory address of the card to peek from the user.  
   */
  private int getMemoryAddress(){
	int memAddr=-1;
    String memString=addressField.getText();
	int radix;
	// For example, "0x1F" uses radix 16 and "1F", giving 31; without a prefix "1F" fails as
	// decimal.
	if((memString.startsWith("0x"))||(memString.startsWith("0X"))){
      radix=16;
      // A bare "0x" leaves an empty string, which parseInt rejects.
      memString=memString.substring(2);
    }
    else{
      radix=10;
    }
    try {
      // parseInt accepts a leading minus sign, so "-5" or "0x-5" reach the check below. Values
      // past Integer.MAX_VALUE, such as 0x80000000, throw instead of wrapping.
      memAddr=Integer.parseInt(memString,radix);
	  // Only negatives are refused here; address 0 is allowed.
	  if(memAddr<0){
	    JOptionPane.showMessageDialog(this,"The memory address entered is not valid.\nMemory address must be positive numbers.","Peek Error",JOptionPane.ERROR_MESSAGE);
        memAddr=-1;
	  }
    }
    catch(NumberFormatException ex){
	  logCat.info("",ex);
	  JOptionPane.showMessageDialog(this,"The memory address entered is not valid.","Peek Error",JOptionPane.ERROR_MESSAGE);
      memAddr=-1;
    }
	return(memAddr);
  }
}
