/*
 * Builds a two-column, 99-row table of case-control channel states by reading one memory byte per
 * card from the device over the current site's message session. The constructor runs updateModel
 * on a SwingWorker behind a wait dialog and blocks until all 99 reads finish. updateModel calls
 * getValue for each row, which sends a ReadMemoryMessage and decodes the reply with
 * interpretAsInteger. The save methods refresh the table, turn labels back into codes 0 to 4 and
 * write them as space-separated integers, the format CasemonFileTableModel reads back. Read and
 * write errors reach the user through dialogs queued on the event thread, since the reads run off
 * it.
 */
package au.com.lorvozo.pressnet.gui.status;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseMonCard;
import au.com.lorvozo.pressnet.model.message.ReadMemoryMessage;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import java.awt.EventQueue;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;

public class CasemonTableModel extends AbstractTableModel {


	private static final Category logCat = Category.getInstance( "CasemonTableModel" );


	public static final int CARD_DESCRIPTION_COL=0;
    public static final int CHANNEL_READING_COL=1;
    // Here we are defining a default name for the various columns
    private static final String CARD_DESCRIPTION_COL_NAME ="Case Control";
    private static final String CHANNEL_READING_COL_NAME ="Channel Monitor";
   
    private CardChannel channel;
    private CaseMonCard card;
    private ArrayList tableModelListeners;
    private String[] cardDescriptionColumn = new String[99];
	private String[] channelStatusColumn = new String[99];
	/**
	 * Codes rebuilt from the status labels just before each save; nothing else reads them.
	 */
	private int[] data = new int[99];
	/**
	 * Static, so every instance shares the site that saveDeleteStatusInFile last looked up.
	 */
	private static Site currentSite=null;
	/**
	 * A relative path, so the save directory resolves against the process's working directory.
	 */
	private static final String DATA_DIR = "pcd" + File.separator;
	String siteDir;
	String Dir;
	File caseMonDataDir;
    
    public static final String NAME_FILE = "CaseMonFile";
    
    public final Object[] longValues = {
		"Jordan", "Ellery",
		"None of the above",
		new Integer(20), Boolean.TRUE };

	/**
	 * The wait dialog's show() is queued on the event thread ahead of the worker's finished(),
	 * which disposes it. worker.get() waits for updateModel's result. The channel's card must be
	 * a CaseMonCard.
	 */
	public CasemonTableModel(JDialog pressnetModuleEditDialog, CardChannel aChannel) {
		 this.channel=aChannel;
         this.card = (CaseMonCard) aChannel.getCardChannelSet().getCard();
        //Data is initially blank
        this.tableModelListeners = new ArrayList();
        final PleaseWaitDialog pleaseWaitDialog = new PleaseWaitDialog(pressnetModuleEditDialog, true, "Checking each CaseCon Card now....");
        final SwingWorker worker = new SwingWorker() {
        	 public Object construct() {
                 return new Boolean(updateModel());
             }

            public void finished() {
                pleaseWaitDialog.dispose();
            }
        };
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                pleaseWaitDialog.show();
            }
        });
        worker.start(); 
        //Wait for the SwingWorker to complete the work.
        Boolean ok = (Boolean) worker.get();
       
        if(!(ok.booleanValue())) {
            JOptionPane.showMessageDialog(null, "Couldn't create the Edit Property Window",
                    "Pressnet - Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public void cleanUp() {
        tableModelListeners.clear();
        cardDescriptionColumn=null;
		channelStatusColumn=null;
        channel=null;
        card=null;
        // After cleanUp the arrays are null, so any further table or save call fails.
        data=null;
    }

	
	public boolean updateModel() {
		// Reads each card's channel status from the device and updates the model
		int theResult=-1;
		
		// Makes one device read per row in turn, so the call takes 99 round trips; the constructor
		// runs it on a worker thread, but the save methods run it on whichever thread calls them.
		for(int i=0; i<99; ++i) {
			cardDescriptionColumn[i]=CARD_DESCRIPTION_COL_NAME+" "+(i+1);
			theResult=getValue(i);
			System.out.println("this is theResult Value:"+theResult);
			// Any value outside 0 to 2 shows as "DEF", including the -1 that getValue returns
			// after a failed read.
			if(theResult==0)
				channelStatusColumn[i]="-";
			else if(theResult==1)
				channelStatusColumn[i]="Channel A";
			else if(theResult==2)
				channelStatusColumn[i]="Channel A+B";
			else
				channelStatusColumn[i]="DEF";
		}
		// TODO: we only have an event type for changes to a single cell.  why not create a 
		// set of cells object that the model can update any of the cells in it and include this
		// in the event.
		TableModelEvent e = new TableModelEvent(this);
		TableModelListener[] array = new TableModelListener[0];
		TableModelListener[] tmlArray = (TableModelListener[]) tableModelListeners.toArray(array);
		for(int i=0; i<tmlArray.length; ++i) {
			tmlArray[i].tableChanged(e);
		}
		return true;
	}
		
	
	
	
    public int getValue(int cardnumber)
	{
    	
    	int result = -1;
    	// Each card's status byte sits 10 addresses apart: row 0 reads 4001, row 5 reads 4051 and
    	// row 98 reads 4981.
    	int address = 4001 + ( cardnumber * 10 );
    	int numBytes = 1;
		// Every read goes to the card this model was built for; only the address changes from row
		// to row.
		int number=card.getCardNumber();  
		int mode = 4;
    	
		try{
			ReadMemoryMessage message =
			new ReadMemoryMessage(SiteSwitch.getCurrentSite().getMessageSession());
			
			message.setCardNumber(number);
			
			message.setMemoryAddress(address);
			
			message.setNumBytes(numBytes);
			
			message.setMode(mode);
			message.send();
			
			// Only state 2 has its bytes decoded; any other state reports the message's error and
			// leaves result at -1.
			if(message.getState()==2)
			{
				byte[] buffer = null;
				buffer = message.getBytesRead();
				// Interpret the bytes read as 2-byte words
		       int []dataInt=			
					interpretAsInteger(buffer, true, 2);			
				// With swap set, the first byte of a word stays signed, so a lone byte 0xFF
				// decodes to -1 and is rejected; when there are several words, the last one in the
				// range 0 to 2 wins.
				for(int k=0; k< dataInt.length; k++)
				{				
					if(dataInt[k]<3 && dataInt[k]>-1)
						result = dataInt[k];
				}
				
			}
			else
			{
				showMessageToUser(
					"Read Failed: " + message.getErrorMessage(),
					"Peek Error",
					JOptionPane.ERROR_MESSAGE);
			}
		}
		catch (MessageException e)
		{
			// A send failure also leaves result at -1, so that row shows "DEF".
			showMessageToUser(
				"Error, unable to send read request to server.",
				"Peek Error",
				JOptionPane.ERROR_MESSAGE);
		}
        return result;
	}
	   
    
    /**
     * Packs the buffer into big-endian words of sizeOfWord bytes, where the last word may be
     * shorter, giving ceil(length / sizeOfWord) values; an empty buffer gives an empty array.
     */
    public int[] interpretAsInteger(byte[] buffer, boolean swap, int sizeOfWord)
        throws IllegalArgumentException {
        
        if(sizeOfWord<1||sizeOfWord>4) {
            throw new IllegalArgumentException("Word Length must be greater than 0 and less than 4");
        }
        int[] values = null;
        
        if(buffer.length>0) {
    
            boolean signFlipDone = false;
            
            int numElements = buffer.length/sizeOfWord + ((buffer.length%sizeOfWord)==0?0:1); 
            values = new int[buffer.length/sizeOfWord + ((buffer.length%sizeOfWord)==0?0:1)];
        
            int startFrom = 0;
            int endAt = 0;
            int i=0;
      
            while(endAt<buffer.length) {
    
                if(startFrom>=endAt) {
                    // With swap true, the first byte of each word keeps its sign; every later
                    // byte, and every byte when swap is false, is read unsigned by adding 256 to
                    // negative values.
                    signFlipDone=swap;
                    startFrom=endAt;
                    endAt+=sizeOfWord;
                    if(endAt>buffer.length) {
                        
                        // Clamps the final word to the bytes that remain, so 3 bytes at word size
                        // 2 give one full word and then a one-byte word.
                        endAt=buffer.length;
                    }
                }
                
                for(; startFrom<endAt; ++startFrom) {
            
                    if(!signFlipDone&&buffer[startFrom]<0) {
                        // Example: bytes 0xFF 0x10 give -1*256 + 16 = -240 with swap true, and
                        // 255*256 + 16 = 65296 with swap false.
                        values[i]=values[i]*256+buffer[startFrom]+256;
                    } else {
                            
                        values[i]=values[i]*256+buffer[startFrom];
                        signFlipDone=false;
                    }
                }
                ++i;
            }
        } else {
            values = new int[buffer.length];
        }
        return values;
    }
    
    

    public void addTableModelListener(TableModelListener listener) {
        tableModelListeners.add(listener);
    }
    
    public void removeTableModelListener(TableModelListener listener) {
        int index = tableModelListeners.indexOf(listener);
        if(index!=-1) {
            tableModelListeners.remove(index);
        }
    }
    
	public int getRowCount() { return 99; }       
	public int getColumnCount() { return 2; }

	public String getColumnName(int col) {
        String name=null;
        switch(col) {
        case CARD_DESCRIPTION_COL:
            name=CARD_DESCRIPTION_COL_NAME;
            break;
        case CHANNEL_READING_COL:
            name=CHANNEL_READING_COL_NAME;
            break;
        }
        return name;
	}
    
	public Class getColumnClass(int c) {
		Class aClass=null;		
		
		switch(c) {
			case CARD_DESCRIPTION_COL:
                // Relies on updateModel having filled row 0, which the constructor does, so both
                // columns report String.
                aClass=cardDescriptionColumn[0].getClass();
				break;
			case CHANNEL_READING_COL:
                aClass=channelStatusColumn[0].getClass();
				break;
		}
        return aClass;
	}
	
	public boolean isCellEditable(int row, int col) {

        boolean b=false;
        // Only the status column is editable, so setValueAt writes to the status array whatever
        // col it is given.
        if(col==CHANNEL_READING_COL) {
            b=true;
        }
        return b;
	}
    public void setValueAt(Object value, int row, int col) {
	
			// An edit lasts only until the next updateModel, and each save calls that first, so
			// hand-entered text is replaced by a fresh device read before it is saved.
			channelStatusColumn[row]= value.toString();
		
    	fireTableCellUpdated(row, col);
    }

	public Object getValueAt(int row, int col) {
		Object val=null;
		// Other column indices give null.
		switch(col) {
			case CARD_DESCRIPTION_COL:
				val=cardDescriptionColumn[row];
				break;
			case CHANNEL_READING_COL:
				val=channelStatusColumn[row];
				break;
		}
        return val;
	}
	
	public void saveDeleteStatusInFile(File updateValue) {
		
		
		String deletedCard =null;
	
		// Refreshes from the device on the calling thread, so this blocks for all 99 reads, and
		// any read-error dialogs are queued before the file is written.
		updateModel();
		for(int k=0; k<99; k++) {
			// Reverses updateModel's labels: "-" becomes 0, "Channel A" 1, "Channel A+B" 2, "DEF"
			// 3, and any other text 4.
			if(channelStatusColumn[k].equalsIgnoreCase("-"))
				data[k]=0;
			else if(channelStatusColumn[k].equalsIgnoreCase("Channel A"))
				data[k]=1;
			else if(channelStatusColumn[k].equalsIgnoreCase("Channel A+B"))
				data[k]=2;
			else if(channelStatusColumn[k].equalsIgnoreCase("DEF"))
				data[k]=3;
			else
				data[k]=4;
		}
		
		try {
			// Deletes the passed file, then writes to pcd/<site identifier>/CaseMonFile, which
			// need not be the same file.
			updateValue.delete();
			currentSite = SiteSwitch.getCurrentSite();
			siteDir= currentSite.getSiteIdentifier(); 
			Dir=DATA_DIR;
			caseMonDataDir = new File(Dir, siteDir);
		
			File dataFile = new File(caseMonDataDir, NAME_FILE);
			// Opened in append mode, so if the file already exists the new 99 codes follow its old
			// contents.
			FileOutputStream outputStream = new FileOutputStream(dataFile, true);
			// Converts written characters to bytes
			OutputStreamWriter fileOutReader = new OutputStreamWriter(outputStream);
			BufferedWriter fileOutWriter = new BufferedWriter(fileOutReader);
	  
			// Builds a string from the status values as code points
			deletedCard = new String ( data, 0, data.length);
			// Write each status value followed by a space
			for(int i=0; i<data.length;i++)
				fileOutWriter.write(data[i]+ " ");
			// Closing the buffered writer also closes the writer and stream beneath it.
			fileOutWriter.flush();
			fileOutWriter.close();
			outputStream.flush();
		}
		catch (IOException e) {
		       showMessageToUser(
						"There was a problem writing the new file.  Please restart once",
						"File Error",
						JOptionPane.ERROR_MESSAGE);           
		} catch (Exception e) {
			showMessageToUser(
				"There was a problem writing the new file.  Please restart once",
				"File Error",
				JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
    public void saveStatusInFile(File updateValue) {
		
		
		String deletedCard =null;
	
		updateModel();
		for(int k=0; k<99; k++) {
			// Uses the same label-to-code mapping as saveDeleteStatusInFile.
			if(channelStatusColumn[k].equalsIgnoreCase("-"))
				data[k]=0;
			else if(channelStatusColumn[k].equalsIgnoreCase("Channel A"))
				data[k]=1;
			else if(channelStatusColumn[k].equalsIgnoreCase("Channel A+B"))
				data[k]=2;
			else if(channelStatusColumn[k].equalsIgnoreCase("DEF"))
				data[k]=3;
			else
				data[k]=4;
		}
		
		try {
			// Unlike saveDeleteStatusInFile, this truncates and rewrites the given file itself; a
			// line of codes such as "1 3 0 2 " is what CasemonFileTableModel later reads.
			FileOutputStream outputStream = new FileOutputStream(updateValue);
		
			// Converts written characters to bytes
			OutputStreamWriter fileOutReader = new OutputStreamWriter(outputStream);
			BufferedWriter fileOutWriter = new BufferedWriter(fileOutReader);
	  
			// Builds a string from the status values as code points
			deletedCard = new String ( data, 0, data.length);
			// Write each status value followed by a space
			for(int i=0; i<data.length;i++)
				fileOutWriter.write(data[i]+ " ");
			fileOutWriter.flush();
			fileOutWriter.close();
			outputStream.flush();
		}
		catch (IOException e) {
		       showMessageToUser(
						"There was a problem writing the new file.  Please restart once",
						"File Error",
						JOptionPane.ERROR_MESSAGE);           
		} catch (Exception e) {
			showMessageToUser(
				"There was a problem writing the new file.  Please restart once",
				"File Error",
				JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private void showMessageToUser(final String msg, final String title, final int type) {
		// Queues the dialog on the event thread, parented to the main frame, so getValue and the
		// save methods can call this from a worker thread; it returns before the user sees the
		// dialog.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
		    JOptionPane.showMessageDialog(
			    GUIClient.getJFrame(),
			    msg,
			    title,
			    type);
				}
			});
	}
    
}
