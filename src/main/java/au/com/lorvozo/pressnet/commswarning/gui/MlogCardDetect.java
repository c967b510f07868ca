/*
 * Builds a panel, stacked vertically, where the user picks a card number from 1 to 99 and presses
 * Card Detect to check that the card responds. Each component is created lazily by its getter and
 * cached in a field, so repeated calls return the same instance. The single spinner is passed to a
 * DetectCardAction, which reads its current value only when the button is pressed. Constructing
 * the panel sends nothing to a site.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

public class MlogCardDetect extends JPanel{

    //
    //GUI objects
    //

    private JTextArea descriptionTextArea = null;

    private JSpinner cardNumberSpinner = null;

    private JPanel buttonPanel = null;

    private JButton detectButton = null;

    private DetectCardAction detectCardAction = null;

    private JPanel spinnerPanel = null;

    private JLabel spinnerLabel = null;

    /**
     * This is the default constructor
     */
    public MlogCardDetect() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // Children are added in order: description, spinner row, then the button row.
        this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
        this.setSize(300, 200);
        this.add(getJTextArea(), null);
        this.add(getSpinnerPanel(), null);
        this.add(getButtonPanel(), null);
    }

    /**
     * This method initializes jTextArea
     *
     * @return javax.swing.JTextArea
     */
    private JTextArea getJTextArea()
    {

            if ( descriptionTextArea == null )
            {
                    descriptionTextArea = new JTextArea();
                    descriptionTextArea.setEditable( false );
                    descriptionTextArea.setWrapStyleWord( true );
                    descriptionTextArea.setText( "Please Click Card Detect Button to make sure the each Card is accurately connected" );
                    descriptionTextArea.setRows( 2 );
                    descriptionTextArea.setLineWrap( true );
            }
            return descriptionTextArea;
    }

    /**
     * This method initializes cardNumberSpinner
     *
     * @return javax.swing.JSpinner
     */
    private JSpinner getCardNumberSpinner()
    {

            if ( cardNumberSpinner == null )
            {
                  SpinnerNumberModel spinnerModel = new SpinnerNumberModel();
                  // Starts at card 11, inside the 1 to 99 range set next; the step stays at the
                  // default of one.
                  spinnerModel.setValue(new Integer(11));
                  spinnerModel.setMaximum(new Integer(99));
                  spinnerModel.setMinimum(new Integer(1));
                  cardNumberSpinner = new JSpinner();
                  cardNumberSpinner.setModel(spinnerModel);
            }
            return cardNumberSpinner;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getButtonPanel()
    {
            if ( buttonPanel == null )
            {
                    buttonPanel = new JPanel();

                    // This row holds a single button, the Card Detect button.
                    buttonPanel.add(getJButton(), null);


            }
            return buttonPanel;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton()
    {
            if ( detectButton == null )
            {
               detectButton = new JButton();
               // The button takes its Card Detect label and tooltip from the action.
               detectButton.setAction( detectMlogCardAction() );
            }
            return detectButton;
    }

    /**
     * This method initializes detectCardAction
     *
     * @return
     *         au.com.lorvozo.pressnet.commswarning.gui.DetectCardAction
     */
    private DetectCardAction detectMlogCardAction()
    {
            if ( detectCardAction == null )
            {
               detectCardAction = new DetectCardAction();
               // Hands over the displayed spinner; without it, DetectCardAction's null check would
               // leave the button doing nothing.
               detectCardAction.setCardNumberSpinner( getCardNumberSpinner() );
            }
            return detectCardAction;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSpinnerPanel()
    {
            if ( spinnerPanel == null )
            {
                    spinnerLabel = new JLabel();
                    spinnerLabel.setText( "Card Number" );
                    spinnerPanel = new JPanel();

                    spinnerPanel.add(spinnerLabel, null);
                    // The label and spinner sit side by side in this row's default FlowLayout.
                    spinnerPanel.add(getCardNumberSpinner(), null);

            }
            return spinnerPanel;
    }

}
