/*
 * Base Swing action for the ping-destination and card-detect buttons, holding the card-number
 * spinner they read from or write to, plus a shared log category.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JSpinner;

import org.log4j.Category;

public abstract class PingDestinationAction extends AbstractAction {


    //
    //Logging
    //

    protected static final Category logCat = Category.getInstance(PingDestinationAction.class.getName());

    /**
     * Reference to the CardNumberSpinner
     */

    protected JSpinner cardNumberSpinner;

    public PingDestinationAction() {
        super();
    }

    public PingDestinationAction(String title) {
        super(title);
    }

    public PingDestinationAction(String title, Icon icon) {
        super(title, icon);
    }

    public JSpinner getCardNumberSpinner() {
        return cardNumberSpinner;
    }

    public void setCardNumberSpinner(JSpinner cardNumberSpinner) {
        // Until this is called the spinner is null, and the subclasses skip their work when it is.
        this.cardNumberSpinner = cardNumberSpinner;
    }


}
