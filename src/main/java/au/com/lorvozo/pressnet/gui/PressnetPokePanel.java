/*
 * Builds a panel for writing one byte into a card's memory. The card combo is filled once from the
 * current site; the panel also has an address field, an external-memory box, a value field and the
 * Poke button. Clicking Poke first asks the user to confirm a warning. Then the address, card and
 * value are checked in that order, each helper showing its own dialog and returning -1 on failure.
 * The value, limited to 0–255, is narrowed to a byte and sent in a SimpleWriteMemoryMessage, with
 * mode 4 for external memory or 0 otherwise. State 2 after sending is reported as success; any
 * other state shows the message's error text.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.message.SimpleWriteMemoryMessage;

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
 * GUI for Poking a byte value into the memory of a card.
 */
public class PressnetPokePanel extends JPanel 
                               implements ActionListener{
  /**
   * Log category shared by all instances; used for debug traces and address parse errors.
   */
  private static final Category logCat = Category.getInstance("PressnetPokePanel");

  /**
   * Entry field for get the memory address to poke.
   */
  private JTextField addressField;

  /**
   * Entry field for value of byte to poke.
   */
  private JTextField valueField;
  
  /**
   * Determines if the  external memory of the card is addressed or not.
   */
  private JCheckBox externalMemoryCheckBox;

  /**
   * For picking the card number to poke.
   */
  private JComboBox cardsBox;
  
  /**
   * Dispatches the request to poke the byte to the server.
   */
  private JButton pokeButton;
	
  /**
   * Creates the GUI components and layout.
   */
  public PressnetPokePanel(){
    super();	
	
    // Three left-aligned rows stack top to bottom, with a fixed strut below them.
    setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

    JPanel innerPanel=new JPanel();
	((FlowLayout)innerPanel.getLayout()).setAlignment(FlowLayout.LEFT);
	innerPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
	
	
    JLabel cardLabel=new JLabel("Card Number");
    cardLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
    innerPanel.add(cardLabel);
	// An empty default leaves the combo empty when no site is current; getCardNumber checks for
	// the null selection explicitly.
	int cardNumbers[]={};
	if(SiteSwitch.getCurrentSite()!=null)
	{
	  cardNumbers=(SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbers());
	}
	Vector cardNumbersVector=new Vector();
	for(int i=0;i<cardNumbers.length;++i)
	{
	  cardNumbersVector.add(new Integer(cardNumbers[i]));
	}
	// Cards are sorted ascending by number, e.g. 7,2,5 becomes 2,5,7.
	Collections.sort(cardNumbersVector);
    cardsBox=new JComboBox(cardNumbersVector);
	innerPanel.add(cardsBox);

	this.add(innerPanel);
	
	JPanel innerPanel2=new JPanel();
	((FlowLayout)innerPanel2.getLayout()).setAlignment(FlowLayout.LEFT);
	innerPanel2.setAlignmentY(JPanel.TOP_ALIGNMENT);
	JLabel addressLabel=new JLabel("Address");
	addressLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
	addressField=new JTextField(6);
	innerPanel2.add(addressLabel);
	innerPanel2.add(addressField);
	
	// Unticked means mode 0 and ticked means mode 4 in actionPerformed.
	this.externalMemoryCheckBox=new JCheckBox("External Memory",false);
	innerPanel2.add(externalMemoryCheckBox);
	this.add(innerPanel2);

	JPanel innerPanel3=new JPanel();
	((FlowLayout)innerPanel3.getLayout()).setAlignment(FlowLayout.LEFT);
	innerPanel3.setAlignmentY(JPanel.TOP_ALIGNMENT);
	JLabel valueLabel=new JLabel("Value");
	valueLabel.setForeground(GUIClient.DEFAULT_FOREGROUND_COLOR);
	innerPanel3.add(valueLabel);
	// Three columns sets only the width; longer input such as "0xFF" is still accepted.
	valueField=new JTextField(3);
	innerPanel3.add(valueField);
	pokeButton=new JButton("Poke");
	// The panel itself handles the click, in actionPerformed.
	pokeButton.addActionListener(this);
	innerPanel3.add(pokeButton);
	this.add(innerPanel3);
	
	// Keeps 300 pixels of space below the rows, so the rows sit at the top.
	this.add(Box.createVerticalStrut(300));

  }
	
  /**
   * Handles the click of the poke button.
   */
  public void actionPerformed(ActionEvent event){
	// Nothing is read or sent unless Yes is chosen; No or closing the dialog returns silently.
	int option=JOptionPane.showConfirmDialog(this,"WARNING.  You are about to change the memory on a controller.\nThis could cause the controller to fail if you don't know what you are doing.\nAre you sure you know what your doing ?\n","POKE WARNING",JOptionPane.YES_NO_OPTION);
    if(option==JOptionPane.YES_OPTION){
	  
      // Checks run in order and stop at the first -1, so only one error dialog appears.
      int memoryAddr=getMemoryAddress();
      if(memoryAddr<0) return;

      int cardNum=getCardNumber();
      if(cardNum<0) return;

      int rawValue=getValue();
      if(rawValue<0) return;
      // Narrowing keeps the low 8 bits: 0–127 are unchanged, while 128–255 become negative, e.g.
      // 200 becomes -56 and 0xFF becomes -1.
      byte value=(byte)rawValue;
      
      int mode=0;
      if(this.externalMemoryCheckBox.isSelected()) mode=4;
	  
	  logCat.debug("cardNum="+cardNum);
    
      logCat.debug("memoryAddr="+memoryAddr);
	
      logCat.debug("mode="+mode);
    
      // Logs the signed byte, so an entered 200 appears as -56.
      logCat.debug("value="+value);
	
	  try{
        // A new message is built for each poke, on the current site's message session.
        SimpleWriteMemoryMessage msg=new SimpleWriteMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());	
	    msg.setCardNumber(cardNum);
	    msg.setMemoryAddress(memoryAddr);
	    msg.setMode(mode);
	    msg.setValue(value);
	    msg.send();
        // State 2 means the request was answered
        if(msg.getState()==2){
          JOptionPane.showMessageDialog(this,"Poke was successful.","Poke Success",JOptionPane.INFORMATION_MESSAGE);
        }
        else{
          JOptionPane.showMessageDialog(this,"Poke failed: "+msg.getErrorMessage(),"Poke Error",JOptionPane.ERROR_MESSAGE);
        }
      
  	  }
	  catch(MessageException ex){
        // The exception is not logged here; only the dialog reports it.
        JOptionPane.showMessageDialog(this,"Poke failed unable to send write request to server","Poke Error",JOptionPane.ERROR_MESSAGE);
	  }
    }
  }

  /**
   * Reads the value to poke from the GUI.
   * @return value of the byte or -1 if not valid
   */
  private int getValue(){
    String valueStr=valueField.getText();
	int value=-1;
    
	int radix;
	// The same prefix rule as the address: "0xFF" parses in radix 16 to 255.
	if((valueStr.startsWith("0x"))||(valueStr.startsWith("0X"))){
      radix=16;
      valueStr=valueStr.substring(2);
    }
    else{
      radix=10;
    }
	try {
      int tempVal=Integer.parseInt(valueStr,radix);
	  // Negative results, e.g. "-3", are refused because -1 is the caller's failure sentinel.
	  if(tempVal<0){
        JOptionPane.showMessageDialog(this,"The value entered is not valid.\nValues to poke must be positive values.","Poke Error",JOptionPane.ERROR_MESSAGE);
        value=-1;
      }
      else if(tempVal>255){
        JOptionPane.showMessageDialog(this,"The value entered is not valid.\nValues to poke must be positive values less that 255.\nThat is to say they MUST be 8 bit unsigned values.","Poke Error",JOptionPane.ERROR_MESSAGE);
        value=-1;
      }
	  else{
        value=tempVal;
      }
    }
    catch(NumberFormatException ex){
      JOptionPane.showMessageDialog(this,"The value entered is not valid","Poke Error",JOptionPane.ERROR_MESSAGE);
      value=-1;
    }
	return(value);
  }

  /**
   * Reads the card number from the GUI.
   * @return positive card number or -1 if error.
   */
  private int getCardNumber(){
    int cardNumber=-1;
	try{
	  // An empty combo returns null here; it is handled before the cast instead of through a
	  // NullPointerException.
	  if(cardsBox.getSelectedItem()==null){
        JOptionPane.showMessageDialog(this,"No card number selected.","Poke Error",JOptionPane.ERROR_MESSAGE);
        return(-1);
	  }
	  // Items are the Integers added in the constructor.
	  cardNumber=((Integer)cardsBox.getSelectedItem()).intValue();
	}
	catch(ClassCastException ex){
      JOptionPane.showMessageDialog(this,"Internal error getting card number.","Poke Error",JOptionPane.ERROR_MESSAGE);
      cardNumber=-1;
	  logCat.error(ex);
	}
	catch(NumberFormatException ex){
      JOptionPane.showMessageDialog(this,"Internal error getting card number.","Poke Error",JOptionPane.ERROR_MESSAGE);
      cardNumber=-1;
	  logCat.error(ex);
	}
	return(cardNumber);
  }
  
  /**
   * Gets the memory address of the card to poke from the user.  
   */
  private int getMemoryAddress(){
	int memAddr=-1;
    String memString=addressField.getText();
	int radix;
	if((memString.startsWith("0x"))||(memString.startsWith("0X"))){
      radix=16;
      memString=memString.substring(2);
    }
    else{
      radix=10;
    }
	try {
      // parseInt accepts a sign, so "-1" reaches the negative check; "0x100" gives 256.
      memAddr=Integer.parseInt(memString,radix);
	  if(memAddr<0){
        JOptionPane.showMessageDialog(this,"The memory address entered is not valid.\nMemory address must be positive numbers.","Poke Error",JOptionPane.ERROR_MESSAGE);
        memAddr=-1;
	  }
    }
    catch(NumberFormatException ex){
	  logCat.info("",ex);
      JOptionPane.showMessageDialog(this,"The memory address entered is not valid.","Poke Error",JOptionPane.ERROR_MESSAGE);
      memAddr=-1;
    }
	return(memAddr);
  }
}
