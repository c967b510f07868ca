/*
 * Builds a settings panel, stacked vertically, with a read-only description, a labelled
 * card-number spinner and Save and Load buttons for the card that the site's communication ping
 * targets. Each component is created lazily by its getter and cached in a field, so later calls
 * return the same instance. The spinner is created once and handed to both the save and load
 * actions, so all three work on one value. Creating the spinner calls doLoad, which asks the
 * current site for its stored card number, so constructing this panel sends a message to the site.
 */
package au.com.lorvozo.pressnet.commswarning.gui;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetPingDestinationMessage;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

/**
 * This is a gui panel that displays the "communications ping" card on the site.
 * A small message is sent to this card every 2 minutes in order to determine if
 * the store is still able to communicate with the Prescon network.
 */

public class CardPingPanel extends JPanel{

        //
        //GUI objects
        //

        private JTextArea descriptionTextArea = null;
        private JSpinner cardNumberSpinner = null;
        private JPanel buttonPanel = null;
        private JButton saveButton = null;
        private JButton loadButton = null;
        private SavePingDestinationAction savePingDestinationAction = null;
        private LoadPingDestinationAction loadPingDestinationAction = null;
        private JPanel spinnerPanel = null;
        private JLabel spinnerLabel = null;
        /**
         * Last card number read by doLoad; it is kept across calls, so a failed load returns the
         * previous value, or null if no load has succeeded yet.
         */
        private Integer loadedCardNumber;
        /**
         * Value doLoad returned when the spinner was built; null when that first load failed.
         */
        private Integer showCardNumber;

        /**
         * This is the default constructor
         */
        public CardPingPanel() {
                super();
                initialize();
        }

        /**
         * This method initializes this
         *
         * @return void
         */
        private void initialize() {
                // The vertical BoxLayout stacks the description, the spinner row and the buttons
                // in the order they are added below.
                this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
                this.setSize(300, 200);
                this.add(getJTextArea(), null);
                // Building the spinner panel creates the spinner, which runs doLoad and so
                // messages the current site during construction.
                this.add(getSpinnerPanel(), null);
                // The button actions fetch the spinner through getCardNumberSpinner, which returns
                // the instance already placed in the spinner panel, so the buttons and the visible
                // spinner share one model.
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
                        descriptionTextArea.setText( "In store Pressnet client test communication " +
                                        "with the Presscon network every 2 minutes.  This is " +
                                        "done by send a small message to a nomiated card.  " +
                                        "Failure to reach this card will cause a warning " +
                                        "message to appear.  Below you are able to select which " +
                                        "card the \"ping\" is sent to." );
                        descriptionTextArea.setRows( 2 );
                        // Word wrapping set above only applies once line wrap is on; two rows sets
                        // the area's preferred height to two lines of text.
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
                      //get the stored value
                      showCardNumber = doLoad();
                      // The no-argument model starts at zero with a step of one and no bounds; the
                      // loaded number replaces that zero only when doLoad returned one.
                      SpinnerNumberModel spinnerModel = new SpinnerNumberModel();
                      if (showCardNumber != null) {
                          spinnerModel.setValue(showCardNumber);
                      }
                      // Limits the spinner's arrows to card numbers 1 through 99.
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

                        // Save is added before Load, so in the panel's default FlowLayout it sits
                        // to the left.
                        buttonPanel.add(getJButton(), null);
                        buttonPanel.add(getJButton2(), null);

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
                if ( saveButton == null )
                {
                        saveButton = new JButton();
                        // The button takes its label and tooltip from the action's properties, and
                        // clicking it runs the action.
                        saveButton.setAction( getSavePingDestinationAction() );
                }
                return saveButton;
        }

        /**
         * This method initializes jButton
         *
         * @return javax.swing.JButton
         */
        private JButton getJButton2()
        {
                if ( loadButton == null )
                {
                        loadButton = new JButton();
                        loadButton.setAction( getLoadPingDestinationAction() );
                }
                return loadButton;
        }

        /**
         * This method initializes savePingDestinationAction
         *
         * @return
         *         au.com.lorvozo.pressnet.commswarning.gui.SavePingDestinationAction
         */
        private SavePingDestinationAction getSavePingDestinationAction()
        {
                if ( savePingDestinationAction == null )
                {
                        savePingDestinationAction = new SavePingDestinationAction();
                        // Gives the action the same spinner shown in the panel, so saving uses
                        // whatever number the user has selected.
                        savePingDestinationAction.setCardNumberSpinner( getCardNumberSpinner() );
                }
                return savePingDestinationAction;
        }

        /**
         * This method initializes loadPingDestinationAction
         *
         * @return
         *         au.com.lorvozo.pressnet.commswarning.gui.LoadPingDestinationAction
         */
        private LoadPingDestinationAction getLoadPingDestinationAction()
        {
                if ( loadPingDestinationAction == null )
                {
                        loadPingDestinationAction = new LoadPingDestinationAction();
                        // Shares the panel's spinner, so a load writes the retrieved number
                        // straight into the visible control.
                        loadPingDestinationAction.setCardNumberSpinner( getCardNumberSpinner() );
                }
                return loadPingDestinationAction;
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

        /**
         * Retrieve the save version of the value.
         * @return Integer the vale of the save ping destination
         */

     public Integer doLoad() {

            // Sends a GetPingDestinationMessage on the current site's message session and keeps
            // the card number it carries. Any exception, including when no site is selected, shows
            // an error dialog instead, and the method then returns loadedCardNumber unchanged.
            try {
                GetPingDestinationMessage getDestinationMessage =
                        new GetPingDestinationMessage(SiteSwitch.getCurrentSite().getMessageSession());
                getDestinationMessage.send();
                loadedCardNumber = new Integer(getDestinationMessage.getCardNumber());
            } catch (Exception ex) {

                // A null parent centres the dialog on the screen rather than over this panel.
                JOptionPane.showMessageDialog(null,
                   "Cannot open Option Panel---Please connect a Site first",
                   "Pressnet - Error",
                   JOptionPane.ERROR_MESSAGE);
           };
           return loadedCardNumber;

    }


}
