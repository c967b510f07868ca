package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.utils.gui.ColorAnimatedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.sw_zoo.message.MessageException;

/**
* This class Displays a Warning Message to the screen.<br>
* It is singleton class in that only one instance of this class can exist and
* displayed at any give time.
*
*/
public class WarningMessage extends JFrame{

     //The current instance of this sinleton
     private static WarningMessage updateWarning = null;

     //Main panel with border
     private JPanel warningPanel = null;
     private ColorAnimatedBorder flashingBorder = null;

     //Text area to display warning text
     private JTextArea warningTextArea = null;

     private JPanel buttonPanel = null;


     //Show message
     public static void activate() {

         //Create a new instance if no warning is currently active,
         // otherwise restart the border animation of the active one
         if (updateWarning == null) {
              // The first activation builds the frame; the constructor wires in the flashing
              // border and the close listener.
              updateWarning = new WarningMessage();
         } else {
             // A warning that is already open is reused rather than opened a second time, so only
             // its border animation is restarted.
             updateWarning.startAnimation();
         }

         // The text is read again on every activation, so edits to the shared WarningMessageText
         // also show in a reused frame.
         updateWarning.getWarningTextArea().setText(WarningMessageText.getWarningMessageText().getText());
         // Packing before the frame is placed sizes it to the 30 x 5 text area, so centring over
         // the client frame uses the real size.
         updateWarning.pack();
         updateWarning.show();
         updateWarning.setLocationRelativeTo(GUIClient.getJFrame());

         //save the lockup message
         doSaveLockUpMessage(Integer.valueOf(3).intValue());

     }



     /**
     * Deactivate the currently displayed warning
     */
     public static void deactivate() {
          // Clearing the field makes the next activate() build a fresh frame. A second call while
          // nothing is shown does nothing.
          if (updateWarning != null) {
               updateWarning.stopAnimation();
               updateWarning.dispose();
               updateWarning = null;
          }
     }

    /**
     * Builds a lock-up restart message for the current site's session and sends it. A
     * MessageException is caught here, so a failed send never stops the warning from being shown.
     */
    public static   void doSaveLockUpMessage(int signalNum)
    {
        PutLockUpRestartMessage msg;
        try {
            int tempsingalnum = signalNum;
            msg = new PutLockUpRestartMessage(SiteSwitch.getCurrentSite().getMessageSession());
            msg.setSingalNumber(tempsingalnum);
            msg.send();
        }
        catch (MessageException me)
        {
            System.out.println("Exception");
        }


    }


     /**
     * Private Constructor for singleton design pattern
     */
     private WarningMessage() {
          super();
          setContentPane(getWarningPanel());
          // Closing from the title bar disposes the frame. The listener below then clears the
          // singleton, so a disposed frame is never reused.
          setDefaultCloseOperation(DISPOSE_ON_CLOSE);
          addWindowListener(new WindowAdapter() {
               public void windowClosed(WindowEvent e) {
                    deactivate();
               }
          });
     }

     /**
     * Build and return a panel for the displayed warning. This includes the
     * the background panel with border and containings the main display area for
     * the warning. Use to allow flashing border effect.
     * @return a JPanel for the displayed warning
     */
     private Container getWarningPanel() {
          if (warningPanel == null) {
               warningPanel = new JPanel();
               warningPanel.setLayout(new java.awt.BorderLayout());
               warningPanel.add(getWarningTextArea(), java.awt.BorderLayout.CENTER);
               warningPanel.add(getButtonPanel(), java.awt.BorderLayout.SOUTH);

               //Set the flashing border for warning
               flashingBorder = new ColorAnimatedBorder(warningPanel, 10,10, 10,10);
               // The border changes between red and white, 10 pixels on each side.
               flashingBorder.setColors(new Color[]{Color.RED, Color.WHITE});
               warningPanel.setBorder(flashingBorder);
          }
          return warningPanel;
     }

     /**
     * Get a panel which includes a Retry button that exits the application.
     * @return a JPanel for the displayed warning
     */
     private Component getButtonPanel() {
          if (buttonPanel == null) {
               buttonPanel = new JPanel();
               buttonPanel.setBackground(Color.WHITE);
               buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

               buttonPanel.add(Box.createHorizontalGlue());
               // Retry exits the whole application with status 0, not just this window.
               buttonPanel.add(new JButton(new AbstractAction("Retry") {
                    public void actionPerformed(ActionEvent e) {
                         System.exit(0);
                    }
               }));
          }
          return buttonPanel;
     }


     /**
     * Get a text area that the warning text can be displayed in
     * @return a JTextArea
     */
     private JTextArea  getWarningTextArea() {
          if (warningTextArea == null) {
               warningTextArea = new JTextArea(WarningMessageText.getWarningMessageText().getText());
               warningTextArea.setColumns(30);
               warningTextArea.setRows(5);
               warningTextArea.setLineWrap(true);
               warningTextArea.setWrapStyleWord(true);
               warningTextArea.setEditable(false);
          }
          return warningTextArea;
     }

    /**
     * Start up the animation of the border. This should be called if the
     * displayed warning is already active.
     *
     */
     private void startAnimation() {
          // The border exists only after getWarningPanel() has run, and the constructor always
          // runs it.
          if (flashingBorder != null) {
               flashingBorder.startAnimator();
          }
     }

    /**
     * Interupt the border effect
     */
     private void stopAnimation() {
          if (flashingBorder != null) {
               flashingBorder.interuptAnimator();
          }
     }

}
