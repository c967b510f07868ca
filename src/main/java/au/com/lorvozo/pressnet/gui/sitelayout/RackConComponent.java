/*
 * Displays a RackCon card from the current site as a vertical panel: a title with an alarm icon,
 * suction and discharge readings, and progress bars for fans and compressors. updateComponent
 * looks the card up by componentData.cardNumber and sets rcCard, or clears it to null when the
 * card is offline. It then refreshes every label and bar by decoding the card's attribute bytes
 * through the Translator, using one static decodeRequest shared by all instances. The inner panels
 * must be built before updateComponent runs, because they create the bars it writes to. Clicking
 * and editing both show an error message while the card is offline.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.bytearraycard.RackConByteArrayCard;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Dimension;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** The RackConComponent is a panel for displaying information
  * about RackCon cards. */
public class RackConComponent extends SiteLayoutComponent
{
  private static final String DEFAULT_TITLE = "RackCon";

  private static final String NO_READING = "---";

  /**
   * One request object serves every instance and every decode. Each use sets the algorithm and
   * bytes before translating, and the reading and title methods call reset afterwards.
   */
  private static TranslationRequest decodeRequest = new TranslationRequest( 0 );

  /** The panel for displaying suction and discharge information. */
  private JPanel suctionDischargePanel;

  /** The panel for displaying information about the fans. */
  private JPanel fansPanel;

  /** The panel for displaying information about the compressors. */
  private JPanel compressorsPanel;

  /**
   * Created by the FansPanel constructor, so it is null until initGUI has built that panel.
   */
  private JProgressBar fansBar;

  /**
   * Created by the CompressorsPanel constructor and null before that.
   */
  private JProgressBar compressorsBar;

  private JLabel titleLabel = new JLabel( DEFAULT_TITLE );

  /**
   * SuctionAndDischargePanel places this label and the one below; updateComponent rewrites their
   * text.
   */
  private JLabel suctionReading = new JLabel( NO_READING );

  private JLabel dischargeReading = new JLabel( NO_READING );

  /**
   * The card being shown. It is null when there is no current site, no card with this number, or a
   * card that is not a RackConCard. Each update method checks it before reading attributes.
   */
  RackConCard rcCard;

  /** A simple constructor. */
  public RackConComponent( int cardNumber )
  {
    super();
    componentData.cardNumber = cardNumber; 
    // Stored in the componentData inherited from the superclass; the other constructor takes both
    // values from saved data instead.
    componentData.classType = 100;
    initGUI();
  }

  /** A simple constructor. */
  public RackConComponent( SLComponentDataV2 componentData )
  {
    super();
    // Replaces the componentData that super() created, so the card number and the position come
    // from the saved data.
    this.componentData = componentData;
    initGUI();
  }

  private void initGUI()
  {
    // Setup the data panels.
    suctionDischargePanel = new SuctionAndDischargePanel();
    fansPanel = new FansPanel();
    compressorsPanel = new CompressorsPanel();

    // Must run after the three panels exist, because updateFansBar and updateCompressorsBar write
    // to the bars those panels create.
    updateComponent();

    this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );

    this.add( titleLabel );
    titleLabel.setAlignmentX( 0.5f );
    this.add( Box.createRigidArea( new Dimension( 1, 0 ) ) );
    this.add( suctionDischargePanel );
    this.add( fansPanel );
    this.add( compressorsPanel );

    updateComponentFont();
    
    revalidate();
    repaint();
  }


  /** This component has no child components.
    * @return an empty array. */
  public SiteLayoutComponent [] buildChildComponents()
  {
     // A zero-length array; returning it as SiteLayoutComponent[] is legal by Java array
     // covariance.
     RackConComponent[] emptyArray = {};
    return emptyArray;
  }  

  /** Click handling method for this component, called by the GUI. */
  public void onClick()
  {
    if ( rcCard != null )
    {
      // Opens readings for channel 0 of channel set 0 only.
      new ReadingsWindow( rcCard.getChannelSet( 0 ).getChannel( 0 ) );
    }
    else
    {
      JOptionPane.showMessageDialog( 
                                    null,
                                    "This card is currently off line, " +
                                    "no reading data available",
                                    "Information",
                                    JOptionPane.ERROR_MESSAGE );
    }
  }

  /** Opens the property editor for this card. */
  public void editProperties()
  {
    if ( rcCard == null )
    {
      JOptionPane.showMessageDialog( 
                                    null,
                                    "This card is currently off line, " +
                                    "no settings available",
                                    "Information",
                                    JOptionPane.ERROR_MESSAGE );
      return;
    }

    // Points the editor at channel set 0, channel 0, channel type 0 of this card.
    NavigationData navData = new NavigationData();
    navData.setCardNumber( rcCard.getCardNumber() );
    navData.setChannelSetNumber( 0 );
    navData.setChannelNumber( 0 );
    navData.setChannelType( 0 );

    PropertyEditorDialog.
      createPropertyEditorDialog( "Settings for card " +  
                         rcCard.getCardNumber(), false, navData );
  } 


  public String getToolTipText()
  {
    return "A Rack Con Card";
  }

  public String getDescription() 
  {
    return getLabelText(); 
  }


  protected void updateComponent()
  {
    Card card = null;

    Site site = SiteSwitch.getCurrentSite();

    if ( site != null )
    {
      card = site.getRemoteSiteElement().
        getCardHandler().getCardNumbered( componentData.cardNumber );
    }

    // The instanceof test is already false for null; together the checks guard the cast below.
    if ( ( card != null ) && ( card instanceof RackConCard ) )
    {
      rcCard = (RackConCard)card;

      setOnline();
    }
    else
    {
      rcCard = null;

      setOffline();
    }

    // getLabelText and getAlarmIcon read rcCard, so they must run after the lookup above.
    titleLabel.setText( getLabelText() );
    titleLabel.setIcon( getAlarmIcon() );

    suctionReading.setText( getSuctionReading() );

    dischargeReading.setText( getDischargeReading() );

    updateFansBar();

    updateCompressorsBar();

    Dimension dim = getMinimumSize();

    // Places the component at its stored position with its current minimum size, so it grows or
    // shrinks after each update as the title or readings change length.
    this.setBounds( getXPosition(), getYPosition(), 
                    (int)dim.getWidth(), (int)dim.getHeight() );

    repaint();
  }

  private void updateCompressorsBar()
  {
    if ( rcCard != null )
    {
      int total = 0;
      int on = 0;

      if ( rcCard.getTranslatedValue( 0, 0, 0, 0, 242, "RackConByteArrayCard.SETUP_TABLE_BIT" ) == "TABLE" )
      {
        // Here the bar is zero-based: 6 compressors with compressor 3 displayed give a maximum of
        // 5 and a value of 2.
        int totalCompressors = ((Number)rcCard.getTranslatedValue( 0, 0, 0, 0, 197 )).intValue();
        int displayedCompressor = ((Number)rcCard.getTranslatedValue( 0, 0, 0, 0, 79 )).intValue();
        compressorsBar.setMaximum( totalCompressors - 1 );
        compressorsBar.setValue( displayedCompressor - 1 );
      }
      else
      {
        // Per compressor, the step count comes from attribute 199+index and the step from
        // 92+index. For example, 3 compressors with 2, 1 and 2 steps at steps 1, 0 and 1 give a
        // total of 5 and an on value of 4.
        int numCompressors = ((Number)rcCard.getTranslatedValue( 0, 0, 0, 0, 207 )).intValue();
        // Each compressor counts with its number of steps; those in step 1 count as on.
        for ( int index = 0; index < numCompressors; index++ )
        {
          int numSteps = 
            ((Number)rcCard.getTranslatedValue( 0, 0, 0, 0, 199 + index )).intValue();
          total += numSteps;
          int step = 
            ((Number)rcCard.getTranslatedValue( 0, 0, 0, 0, 92 + index )).intValue();

          if ( step == 1 )
          {
            on += numSteps;
          }
        }

        compressorsBar.setMaximum( total );
        compressorsBar.setValue( on );
      }
    }
    else
    {
      // Only the value is cleared; the maximum keeps whatever the last online update set.
      compressorsBar.setValue( 0 );
    }
  }

  /**
   * Sets the bar maximum to the decoded fan count from attribute 130 and counts a fan as on when
   * its decoded value is nonzero. For example, 4 fans with values 0, 1, 1 and 0 show 2 of 4.
   */
  private void updateFansBar()
  {
    if ( rcCard != null )
    {
      int on = 0;

      byte [] bytes;

      // Attribute 130 holds the number of fans.
      bytes = rcCard.getAttributeBytes( 130, 0 );

      decodeRequest.setAlgorithm( ((RackConByteArrayCard)rcCard.getByteArrayCard()).FAN_NO_TRANSLATOR );

      decodeRequest.setBytes( bytes );

      Object obj = Translator.getInstance().translate( decodeRequest ).getObject();

      // The translator result is cast to Double and truncated to an int count.
      int numFans = ((Double)obj).intValue();

      fansBar.setMaximum( numFans );

      // Fan values are held in attributes 80 to 91.
      for ( int index = 1; index <= numFans; index++ )
      {
        switch ( index )
        {
          case 1:
            bytes = rcCard.getAttributeBytes( 80, 0 );
            break;
          case 2:
            bytes = rcCard.getAttributeBytes( 81, 0 );
            break;
          case 3:
            bytes = rcCard.getAttributeBytes( 82, 0 );
            break;
          case 4:
            bytes = rcCard.getAttributeBytes( 83, 0 );
            break;
          case 5:
            bytes = rcCard.getAttributeBytes( 84, 0 );
            break;
          case 6:
            bytes = rcCard.getAttributeBytes( 85, 0 );
            break;
          case 7:
            bytes = rcCard.getAttributeBytes( 86, 0 );
            break;
          case 8:
            bytes = rcCard.getAttributeBytes( 87, 0 );
            break;
          case 9:
            bytes = rcCard.getAttributeBytes( 88, 0 );
            break;
          case 10:
            bytes = rcCard.getAttributeBytes( 89, 0 );
            break;
          case 11:
            bytes = rcCard.getAttributeBytes( 90, 0 );
            break;
          case 12:
            bytes = rcCard.getAttributeBytes( 91, 0 );
            break;
        }

        decodeRequest.setAlgorithm( ((RackConByteArrayCard)rcCard.getByteArrayCard()).NV_FAN_VAL1_TRANSLATOR );

        decodeRequest.setBytes( bytes );

        obj = Translator.getInstance().translate( decodeRequest ).getObject();

        int fanOn = ((Double)obj).intValue();

        if ( fanOn != 0 )
        {
          on += 1;
        }
      }

      fansBar.setValue( on );
    }
    else
    {
      fansBar.setValue( 0 );
    }
  }

  /**
   * Decodes attribute 66 with the head pressure translator, selecting units 1 for "kPa" and 0 for
   * anything else, then appends the unit text. Formatting keeps at most one fraction digit and no
   * grouping in the default locale, so 1234.56 becomes "1234.6 kPa".
   */
  private String getDischargeReading()
  {
    String result = NO_READING;

    if ( rcCard != null )
    {
      String units = rcCard.getUnit( 66 );

      byte [] bytes =
        rcCard.getAttributeBytes( 66, 0 );

      decodeRequest.setAlgorithm( ((RackConByteArrayCard)rcCard.getByteArrayCard()).HEAD_PR1_TRANSLATOR );

      decodeRequest.setBytes( bytes );

      if ( units.equals( "kPa" ) )
      {
        decodeRequest.setUnits( 1 );
      }
      else
      {
        decodeRequest.setUnits( 0 );
      }

      double value = 
        ((Double)(Translator.getInstance().translate( decodeRequest ).getObject())).doubleValue();

      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits( 1 );
      nf.setGroupingUsed( false );

      result = nf.format( value );

      // Clears the shared request so that these settings do not stay on it for the next decode.
      decodeRequest.reset();

      result = result + " " + units;
    }

    return result;
  }

  /**
   * Works like getDischargeReading but decodes attribute 65 with the suction pressure translator,
   * so 350.04 in kPa shows as "350 kPa".
   */
  private String getSuctionReading()
  {
    String result = NO_READING;

    if ( rcCard != null )
    {
      String units = rcCard.getUnit( 65 );

      byte [] bytes =
        rcCard.getAttributeBytes( 65, 0 );

      decodeRequest.setAlgorithm( ((RackConByteArrayCard)rcCard.getByteArrayCard()).SUCT_PR_TRANSLATOR );

      decodeRequest.setBytes( bytes );

      if ( units.equals( "kPa" ) )
      {
        decodeRequest.setUnits( 1 );
      }
      else
      {
        decodeRequest.setUnits( 0 );
      }

      double value = 
        ((Double)(Translator.getInstance().translate( decodeRequest ).getObject())).doubleValue();

      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits( 1 );
      nf.setGroupingUsed( false );

      result = nf.format( value );

      decodeRequest.reset();

      result = result + " " + units;
    }

    return result;
  }

  /**
   * Decodes the rack name from attribute 155. It falls back to "RackCon" when the card is offline
   * or the translation yields null.
   */
  private String getLabelText()
  {
    String result = DEFAULT_TITLE;

    if ( rcCard != null )
    {
      byte [] bytes = rcCard.getAttributeBytes( 155, 0 );

      decodeRequest.setAlgorithm( ((RackConByteArrayCard)rcCard.getByteArrayCard()).RACKNAME_DESC_TRANSLATOR );

      decodeRequest.setBytes( bytes );

      Object obj = Translator.getInstance().translate( decodeRequest ).getObject();

      decodeRequest.reset();

      if ( obj != null )
      {
        result = (String)obj;
      }
    }

    return result;
  }

  /**
   * The OK icon is also shown while the card is offline.
   */
  private Icon getAlarmIcon()
  {
    if ( ( rcCard != null ) && ( rcCard.checkAlarm() ) )
    {
      return PNIcon.ALARM_ICON_ANIMATED;
    }
    else
    {
      return PNIcon.OK_ICON;
    }
  }

  /*****************************************************************
    INNER CLASSES
  *****************************************************************/
  class SuctionAndDischargePanel extends JPanel
  {
    private JPanel suctionPanel;

    private JPanel dischargePanel;

    /**
     * Puts the suction and discharge columns side by side with a 7-pixel gap. It adds the outer
     * class's reading labels, so those label objects are the ones updateComponent refreshes.
     */
    SuctionAndDischargePanel()
    {
      this.setLayout( new BoxLayout( this, BoxLayout.X_AXIS ) );

      suctionPanel = new JPanel();
      suctionPanel.setLayout( new BoxLayout( suctionPanel, BoxLayout.Y_AXIS ) );
      JLabel label = new JLabel( "Suction" );
      suctionPanel.add( label );
      suctionPanel.add( suctionReading );

      dischargePanel = new JPanel();
      dischargePanel.setLayout( new BoxLayout( dischargePanel, BoxLayout.Y_AXIS ) );
      label = new JLabel( "Discharge" );
      dischargePanel.add( label );
      dischargePanel.add( dischargeReading );

      this.add( suctionPanel );
      this.add( Box.createRigidArea( new Dimension(7,0) ) );
      this.add( dischargePanel );
    }
  }

  class FansPanel extends JPanel
  {
    FansPanel()
    {
      this.setLayout( new BoxLayout( this, BoxLayout.X_AXIS ) );
      JLabel label = new JLabel( "Fans" );
      add( label );
      // The value 4 is replaced during initGUI. The maximum of 12 stays until an online card sets
      // it from the fan count.
      fansBar = new JProgressBar( 0, 12 );
      fansBar.setValue( 4 );
      fansBar.setStringPainted( true );
      fansBar.setBorderPainted( false );
      add( fansBar );
    }
  }

  class CompressorsPanel extends JPanel
  {

    CompressorsPanel()
    {
      this.setLayout( new BoxLayout( this, BoxLayout.X_AXIS ) );
      JLabel label = new JLabel( "Comps" );
      add( label );
      // The value 2 is replaced during initGUI. The maximum of 8 stays until an online card sets
      // it.
      compressorsBar = new JProgressBar( 0, 8 );
      compressorsBar.setValue( 2 );
      compressorsBar.setStringPainted( true );
      compressorsBar.setBorderPainted( false );
      add( compressorsBar );
    }
  }
}
