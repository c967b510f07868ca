/*
 * Holds one data source of an active element: the row it reads, its owning element, and its
 * position within that element, which stays -1 until set.
 */
package au.com.lorvozo.pressnet.model;

public class AEDataSource implements Cloneable {
    private int row; // which row in the card
    private ActiveElement ae; //parent
    private int indexInActiveElement = -1;

    public AEDataSource(ActiveElement ae) {
        this.ae = ae;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public ActiveElement getAE() {
        return ae;
    }

    public void setIndexInActiveElement(int index) {
        this.indexInActiveElement = index;
    }

    public int getIndexInActiveElement() {
        return this.indexInActiveElement;
    }
}
