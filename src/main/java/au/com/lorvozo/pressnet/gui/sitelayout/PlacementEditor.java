package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.images.PNIcon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The PlacementEditor provides a set of widgets for controlling
  * the position of a SLComponent in a Site Layout Panel. */
public class PlacementEditor extends JPanel
{

  private static final String X_LABEL_PREFIX = "X = ";

  private static final String Y_LABEL_PREFIX = "Y = ";

  /** Button for decrementing the y position. */
  private JButton decY = new JButton( PNIcon.UP16 );

  /** Button for incrementing the y position. */
  private JButton incY = new JButton( PNIcon.DOWN16 );

  /** Button for incrementing the x position. */
  private JButton incX = new JButton( PNIcon.FORWARD16 );

  /** Button for decrementing the x position. */
  private JButton decX = new JButton( PNIcon.BACK16 );

  /** Button for decrementing the y position by 5. */
  private JButton decYb = new JButton( PNIcon.UP24 );

  /** Button for incrementing the y position by 5. */
  private JButton incYb = new JButton( PNIcon.DOWN24 );

  /** Button for incrementing the x position by 5. */
  private JButton incXb = new JButton( PNIcon.FORWARD24 );

  /** Button for decrementing the x position by 5. */
  private JButton decXb = new JButton( PNIcon.BACK24 );
  
  /** Button for decrementing the y position by 25. */
  private JButton decYt = new JButton( PNIcon.UP24 );

  /** Button for incrementing the y position by 25. */
  private JButton incYt = new JButton( PNIcon.DOWN24 );

  /** Button for incrementing the x position by 25. */
  private JButton incXt = new JButton( PNIcon.FORWARD24 );

  /** Button for decrementing the x position by 25. */
  private JButton decXt = new JButton( PNIcon.BACK24 );
  
  /** The SLC whose position is being edited. */
  private SiteLayoutComponent slc;
  
  /** Label for giving the x position. */
  private JLabel xLabel = new JLabel();
  
  /** Label for giving the y position. */
  private JLabel yLabel = new JLabel();

  /** Creates the editor for the given component, with nested rings of
    * buttons moving it by 1, 5 and 25. */
  public PlacementEditor( SiteLayoutComponent slc )
  {
    // The listener reads and moves this component on every click, so it must be set before any
    // button can fire.
    this.slc = slc;

    setLayout( new BorderLayout() );

    // The labels start from the current position. After that, each click refreshes only the label
    // of the axis it moved.
    xLabel.setText( X_LABEL_PREFIX + slc.getXPosition() );
    yLabel.setText( Y_LABEL_PREFIX + slc.getYPosition() );
    
    JPanel innerPanel = new JPanel();
    JPanel outerPanel = new JPanel();

    innerPanel.setLayout( new BorderLayout() );
    outerPanel.setLayout( new BorderLayout() );

    JPanel labelPanel = new JPanel();
    labelPanel.setLayout( new GridLayout( 2, 1 ) );
    labelPanel.add( xLabel );
    labelPanel.add( yLabel );
    // The labels sit at the centre of the innermost panel, so the three rings of buttons surround
    // them.
    innerPanel.add( labelPanel, BorderLayout.CENTER );

    outerPanel.add( innerPanel, BorderLayout.CENTER );

    // The panels nest as this, outerPanel, innerPanel, labels. Each level's edges take one ring of
    // buttons.
    this.add( outerPanel, BorderLayout.CENTER );

    ButtonListener listener = new ButtonListener();

    // The step-1 buttons are 16 pixels. The step-5 and step-25 buttons are both 24 pixels with the
    // same icons, so only their ring tells them apart.
    Dimension smallSize = new Dimension( 16, 16 );
    Dimension largeSize = new Dimension( 24, 24 );
    
    decX.setPreferredSize( smallSize );
    incX.setPreferredSize( smallSize );
    decY.setPreferredSize( smallSize );
    incY.setPreferredSize( smallSize );
    
    decXb.setPreferredSize( largeSize );
    incXb.setPreferredSize( largeSize );
    decYb.setPreferredSize( largeSize );
    incYb.setPreferredSize( largeSize );
        
    decXt.setPreferredSize( largeSize );
    incXt.setPreferredSize( largeSize );
    decYt.setPreferredSize( largeSize );
    incYt.setPreferredSize( largeSize );
        
    // All twelve buttons share one listener, which tells them apart by comparing the event source
    // with each field.
    decY.addActionListener( listener );
    incY.addActionListener( listener );
    decX.addActionListener( listener );
    incX.addActionListener( listener );

    decYb.addActionListener( listener );
    incYb.addActionListener( listener );
    decXb.addActionListener( listener );
    incXb.addActionListener( listener );
        
    decYt.addActionListener( listener );
    incYt.addActionListener( listener );
    decXt.addActionListener( listener );
    incXt.addActionListener( listener );
     
    // Add all the buttons.


    add( decYt, BorderLayout.NORTH );
    // The outermost edges take the step-25 buttons. The ring a button is added to sets its step,
    // not its icon.
    add( incYt, BorderLayout.SOUTH );
    add( incXt, BorderLayout.EAST );
    add( decXt, BorderLayout.WEST );

    outerPanel.add( decYb, BorderLayout.NORTH );
    outerPanel.add( incYb, BorderLayout.SOUTH );
    outerPanel.add( incXb, BorderLayout.EAST );
    outerPanel.add( decXb, BorderLayout.WEST );

    innerPanel.add( decY, BorderLayout.NORTH );
    innerPanel.add( incY, BorderLayout.SOUTH );
    innerPanel.add( incX, BorderLayout.EAST );
    innerPanel.add( decX, BorderLayout.WEST );
  }


  /** ActionListener for the buttons. */
  class ButtonListener implements ActionListener
  {
    /**
     * Each branch reads the current position, offsets one axis and writes both coordinates back.
     * For example, from (10, 40), incYt gives (10, 65) and decXb gives (5, 40). Nothing here
     * bounds the result, so repeated decrements can pass negative values.
     */
    public void actionPerformed( ActionEvent event )
    {
      // Decrementing y goes with the up icon, so y grows downwards on screen.
      if ( event.getSource() == decY )
      {
        slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() - 1 );
        // The label is re-read from the component after the update rather than computed here, so
        // it shows whatever position the component holds.
        yLabel.setText( Y_LABEL_PREFIX + slc.getYPosition() );
      }
      else if ( event.getSource() == incY )
      {
        slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() + 1 );
        yLabel.setText( Y_LABEL_PREFIX + slc.getYPosition() );
      }
      else if ( event.getSource() == incX )
      {
        slc.setAndUpdatePosition( slc.getXPosition() + 1, slc.getYPosition() );
        xLabel.setText( X_LABEL_PREFIX + slc.getXPosition() );
      }
      else if ( event.getSource() == decX )
      {
        slc.setAndUpdatePosition( slc.getXPosition() - 1, slc.getYPosition() );
        xLabel.setText( X_LABEL_PREFIX + slc.getXPosition() );
      }

      else if ( event.getSource() == decYb)
      {
      	slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() - 5 );
        yLabel.setText( Y_LABEL_PREFIX + slc.getYPosition() );
      }
      else if ( event.getSource() == incYb)
      {
        slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() + 5 );
        yLabel.setText(Y_LABEL_PREFIX + slc.getYPosition() );
      }
      else if ( event.getSource() == incXb)
      {
        slc.setAndUpdatePosition( slc.getXPosition() + 5, slc.getYPosition() );
        xLabel.setText(X_LABEL_PREFIX+slc.getXPosition() );
      }
      else if ( event.getSource() == decXb)
      {
        slc.setAndUpdatePosition( slc.getXPosition() - 5, slc.getYPosition() );
        xLabel.setText(X_LABEL_PREFIX + slc.getXPosition() );
      }
      else if ( event.getSource() == decYt)
      {
        slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() - 25 );
        yLabel.setText(Y_LABEL_PREFIX+slc.getYPosition() );
      }
      else if ( event.getSource() == incYt)
      {
        slc.setAndUpdatePosition( slc.getXPosition(), slc.getYPosition() + 25 );
        yLabel.setText(Y_LABEL_PREFIX+slc.getYPosition() );
      }
      else if ( event.getSource() == incXt)
      {
        slc.setAndUpdatePosition( slc.getXPosition() + 25, slc.getYPosition() );
        xLabel.setText(X_LABEL_PREFIX + slc.getXPosition() );
      }
      else if ( event.getSource() == decXt)
      {
        slc.setAndUpdatePosition( slc.getXPosition() - 25, slc.getYPosition() );
        xLabel.setText(X_LABEL_PREFIX + slc.getXPosition() );
      }
    }
  }

}
