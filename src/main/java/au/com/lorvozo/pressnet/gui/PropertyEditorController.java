package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.Message;
import org.sw_zoo.message.MessageException;

/**
 * Implements controller logic for a Card editor. 
 * 
 */
public class PropertyEditorController  {

    /** Class/Category level debug logger */	
	private static Category logCat = Category.getInstance(PropertyEditorController.class.getName());

    /** Reference to the PropertyEditorDialog which is controlled by this object */
	private PropertyEditorDialog ped = null;
	
	/** The <code>Card</code> which is being worked on. Changes to the 
	 * attribute values are read from and written to this Card object.
	 */
	private Card card = null;

	/** A table which lists all the Fields whose contents have been edited */	
	private List changedFields = Collections.synchronizedList(new ArrayList());

	/**
	 * Constructor
	 * 
	 * @param ped The controlled PropertyEditorDialog
	 */
	public PropertyEditorController(PropertyEditorDialog ped) {
		super();
		this.ped = ped;
	}
	
	/**
	 * Prepare for garbage collect
	 * 
	 * @throws Throwable 
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		System.out.println("***************** PropertyEditorController.finalize()");		
	}

	/**
	 * Allows an object to tidy up explicitly before garbage collection.
	 */
	public void cleanUp() {
		// After this, changedFields is null, so any later call that uses the list throws
		// NullPointerException.
		ped = null;
		changedFields.clear();
		changedFields = null;
		card = null;
	}

	/**	
	 * Save card changes if the users wants them saved.
	 */
	public void checkForCardChanges() {
		// Check to see if card has changed attributes
		if ( cardHasChangedAttributes() ) {
			int answer = JOptionPane.showConfirmDialog(GUIClient.getJFrame(),"Save Changes First ?","Save Card Changes", JOptionPane.YES_NO_OPTION,
			                                           JOptionPane.QUESTION_MESSAGE);
			// Closing the dialog without answering matches neither branch, so changes stay
			// recorded, yet Save is still disabled below.
			if (answer == JOptionPane.YES_OPTION) {
				this.commitChanges();
			} else if (answer == JOptionPane.NO_OPTION) {
				// Reset the table of changed fields
				resetChanges();
			}
			ped.disableSaveOption();
		}
	}

	/**
	 * @return true if any Field has been marked as changed
	 */
	public boolean cardHasChangedAttributes() {
		return (this.changedFields.size() > 0 );
	}

	/**
	 * Records the Field <code>field</code> in a table of changed fields on the controlled Card,
	 * if not already in the table. Also enables "Save Changes" menu option. 
	 * 
	 * @param field The Field to be marked as changed.
	 */
	public void setFieldChanged(Field field){
		
		// The contains check keeps each Field once, so it gets only one write request per commit.
		if (!this.changedFields.contains(field)) {
			logCat.debug("Adding Field "+field + " to changed fields table");
			this.changedFields.add(field);
			ped.enableSaveOption();
		}
	}
	
	/**
	 * Commits the changes made in this dialog to the Card. 
	 * @return the Card the changes were written to
	 */
	public Card commitChanges() {
		
		NavigationData navData = ped.getNavigationData();

		// Re-retrieve the selected Card from the site model
		if (navData.isRemote()) {
			// The card is looked up again by number from the current site, so writes go to the
			// site model's present Card object.
			this.card = 
				SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());
		} else {
			this.card = 
				SiteSwitch.getCurrentSite().getLocalSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());					
		}
				
		commitCardDataChanges(this.card);
		
		if (cardHasChangedAttributes()) {
			ped.enableSaveOption();	
		} else {
			ped.disableSaveOption();
		}

		return this.card;
		
	}

	/**
	 * Carries out the actual update of Card data from UI changes.
	 */
	private void commitCardDataChanges(Card card){
				
		buildWriteMemoryRequestBuffer(card);
		
		// Instruct the card to write the data
		boolean[] writeSuccesses = card.writeChanges();
		logCat.debug("commitChanges complete ==> writeSuccesses.length = "+writeSuccesses.length);
		
		// Identify any failures and revert them
		List unchangedFields = Collections.synchronizedList(new ArrayList());
		Field fld = null;
		// Entry i of writeSuccesses is matched to entry i of changedFields, so this relies on
		// writeChanges returning one flag per queued request, in the order
		// buildWriteMemoryRequestBuffer queued the fields.
		for (int i = 0; i < writeSuccesses.length; i++){
			if (!writeSuccesses[i]) {
				fld = (Field)changedFields.get(i);
				logCat.debug("writeSuccesses[" + i + "] = " + writeSuccesses[i]);
				unchangedFields.add(fld);
				
				// Revert the value on the failed Field. (A beep sound indicates the problem)
				fld.rollBack();
				Toolkit.getDefaultToolkit().beep();
			}
		}
		
		// Clear all the changed field table entries
		resetChanges();
		
		// Reset the changed fields table to those unchanged
		this.changedFields = unchangedFields;
	}

	/**
	 * Build up a write request for the Neuron memory of the controlled card for
	 * each changed field.
	 */
	private void buildWriteMemoryRequestBuffer(Card card){
		
		// The list is copied to an array first, so fields added during the loop are not queued in
		// this pass.
		Field[] fields = (Field[])changedFields.toArray(new Field[0]);
		
		int row;
		int row_offset;
		for (int i = 0; i < fields.length; i++) {
			Field field = (Field)fields[i];

			// Obtain the address attributes from the card for the attribute relating to this field
			row = card.getAttributeRow(field.getAttributeId());
			row_offset = field.getRowOffset();
						
			// Obtain the value as a byte array
			byte[] value = field.encodeFieldDisplayValue();
			
			// The write address is the attribute's row plus the field's offset, e.g. row 10 with
			// offset 2 writes at row 12.
			addWriteMemoryRequest(row+row_offset,value);
			// The check skips building one log string per byte when debug logging is off.
			if (logCat.isDebugEnabled()) {
				logCat.debug("added write memory request " + i);
				logCat.debug("row "+row);
				logCat.debug("row_offset "+row_offset);
				for (int j = 0; j < value.length; j++) {
					logCat.debug("byte "+value[j]);
				}
			}
		}		
	}

	/**
	 * Queues a write of <code>data</code> at <code>row</code> on the controlled card.
	 * 
	 * @param row
	 * @param data
	 */
	private void addWriteMemoryRequest(int row, byte[] data){
		// The request goes to this.card, the card commitChanges just re-fetched, which is the same
		// object passed in as card.
		WriteMemoryRequest wmr = new WriteMemoryRequest(card.getNeuronIdAsLong(), row, data);
		card.addWriteMemoryRequest(wmr);
	}

	/**
	 * Resets changes in the controlled Dialog back to state prior to edit or
	 * last save to Card.
	 */
	private void resetChanges(){
		
		NavigationData navData = ped.getNavigationData();
		
		// Re-retrieve the selected Card from the site model
		if (navData.isRemote()) {
			this.card = 
				SiteSwitch.getCurrentSite().getRemoteSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());
		} else {
			this.card = 
				SiteSwitch.getCurrentSite().getLocalSiteElement().getCardHandler().getCardNumbered(navData.getCardNumber());					
		}
				
		this.changedFields = Collections.synchronizedList(new ArrayList());

		// Reset the WriteRequests so the are no pending changes
		this.card.resetWriteMemoryRequests();
				
		logCat.debug("changedFields.size() = "+this.changedFields.size());
		
	}

	private boolean sendMessage(Message message) {
		boolean success = false;
		try {
			message.send();
			// State 2 indicates a successful send
			if (message.getState() == 2) {
				success = true;
			}
		} catch (MessageException m) {
			logCat.error("Problem sending message", m);
		}
		return (success);
	}
	
}
