/*
 * A card descriptor that also carries the row index its bytes belong to.
 */
package au.com.lorvozo.pressnet.model;

public class CardRowDescriptor extends CardDescriptor {

	private int row;
                
	public synchronized void setRow(int row) {
		this.row = row;
	}
	
        public int getRow() {return row;}
        	
  
        
                    
}
