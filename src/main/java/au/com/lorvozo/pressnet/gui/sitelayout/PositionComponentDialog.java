/*
 * Shows a modal dialog that wraps a PlacementEditor for one site layout component, with a Close
 * button below it. Moves made in the editor go straight to the component. Pressing Close queues a
 * save of the site layout on the shared InstructionQueue and then disposes the dialog.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SaveSiteLayoutInstruction;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/** The PositionComponentDialog is a modal dialog for
  * positioning SiteLayoutComponents. */
public class PositionComponentDialog extends JDialog
{

  /** A simple constructor. */
  public PositionComponentDialog( Frame owner, SiteLayoutComponent slc )
  {
    // Passing true makes the dialog modal, so the show() call at the end of this constructor
    // blocks until the dialog is disposed.
    super( owner, true );

    PlacementEditor pe = new PlacementEditor( slc );
    JButton closeButton = new JButton( "Close" );

    // Build the content panel.
    JPanel cPanel = new JPanel();
    cPanel.setLayout( new BorderLayout() );
    cPanel.add( pe, BorderLayout.CENTER );
    cPanel.add( closeButton, BorderLayout.SOUTH );

    closeButton.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent event )
      { 
        // Only this button queues the save; closing the window frame disposes the dialog without
        // queuing one.
        InstructionQueue.getInstance().add( new SaveSiteLayoutInstruction() );

        dispose(); 
      }
    } );

    setContentPane( cPanel );

    setLocationRelativeTo( owner );
    setDefaultCloseOperation( DISPOSE_ON_CLOSE );

    pack();
    show();
  }
}
