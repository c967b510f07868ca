/*
 * Reads a resource bundle that describes layouts, the field groups inside each layout and the
 * fields inside each group, and builds Layout, FieldGroup and Field objects into a
 * ComponentRegistry. It then builds one absolutely positioned Swing panel per layout, wraps it in
 * a BorderLayout panel and caches the wrapper by layout name. The constructor runs parsing and
 * then layout, so the registry is filled before any panel is built. bind(card) later links every
 * field, by name and through reflection, to a public field of the card's ByteArrayCard. cleanUp
 * drops the references, cleans each field and empties the cached panels.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.bytearraycard.ByteArrayCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.Note;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.log4j.Category;

/**
  This class is used to bind and layout the Card Ui Widgets
 */
public class UIConfiguration
{
  /**
   * Key of the bundle entry whose value lists the layout names, separated by semicolons.
   */
  public static String LAYOUTS     = "LAYOUTS";
  /**
   * Placeholder meaning "no value" in a bundle entry: numeric slots holding it stay at -1, and
   * labels, units or tool-tip text equal to it are not shown.
   */
  public static String NO_LABEL_STRING       = "_";
  private final static Category logCat = Category.getInstance( UIConfiguration.class.getName() );



  // Mapping from a card attribute's position in an int[] to the indexes in 
  // a String[].
  private final static int X               =  0;
  /**
   * Each constant is a slot index in one semicolon-split bundle entry; slots 0 to 16 are the
   * shared UI attributes that extractToUiBundle reads.
   */
  private final static int Y               =  1;
  private final static int W               =  2;
  private final static int H               =  3;
  private final static int LABEL          =  4;
  private final static int LABEL_LOCATION =  5;
  private final static int BORDER          =  6;
  private final static int BR              =  7;
  private final static int BG              =  8;
  private final static int BB              =  9;
  private final static int FR              =  10;
  private final static int FG              =  11;
  private final static int FB              =  12;
  private final static int FONT            =  13;
  private final static int FONT_STYLE      =  14;
  private final static int FONT_SIZE      =  15;
  private final static int TOOLTIP_TEXT    =  16;
  /**
   * Slots 17 to 19 appear only in field entries; extractToUiBundle ignores them, and parseBundle
   * reads them directly, keeping defaults for any that are absent.
   */
  private final static int WIDGET    =  17;
  private final static int EDITABLE   =  18;
  private final static int UNITS          =  19;  // Field units eg MM
  
  // order of attrs in FIELD_ATTR[]
  private final static int FIELD_ATTRIBUTE_ORDER [] =
  {
    X,
    Y,
    W,
    H,
    LABEL,
    LABEL_LOCATION,
    BORDER,
    BR,
    BG,
    BB,
    FR,
    FG,
    FB,
    FONT,
    FONT_STYLE,
    FONT_SIZE,
    TOOLTIP_TEXT
  };
  
  /**
   * Set by bind from the card; the reflective lookup of each field name runs against its runtime
   * class.
   */
  ByteArrayCard     bac ;
  Card              card;
  /**
   * After setLayout runs, holds the BorderLayout wrapper of the most recently built layout;
   * setLayout's local variable of the same name is the inner absolutely positioned panel.
   */
  JPanel            borderPanel;

  /**
   * Maps each layout name to its wrapper panel; setLayout returns a stored panel instead of
   * rebuilding it, and cleanUp empties the map.
   */
  private Hashtable layoutList = new Hashtable();
  private String versionedCardType;
  
  /**
   * Holds every Layout that parseBundle builds; layoutComponents, bind and cleanUp all walk its
   * layouts, then groups, then fields.
   */
  private ComponentRegistry componentRegistry = new ComponentRegistry();

  /**
   * One bundle is shared by all groups and one by all fields; each is reset and refilled before
   * being passed to the next object's setUiBundle.
   */
  private UIBundle         grpUiBundle = new UIBundle( UIBundle.TYPE_GROUP );
  private UIBundle         fieldUiBundle = new UIBundle( UIBundle.TYPE_FIELD );
  private Dimension        calculatedPrefferedSize;

  private PropertyEditorDialog ped;
  
  /**
   * parseBundle must run before layoutComponents, because the registry stays empty until parsing
   * fills it; linking fields to card data waits for a later bind call.
   */
  public UIConfiguration( String versionedCardType, ResourceBundle bundle, Card card, PropertyEditorDialog ped )
  {
    this.ped = ped;
    this.versionedCardType = versionedCardType;
    this.card = card;
    parseBundle( bundle );
    
    layoutComponents();
  }
  
  /**
    Builds the layouts, groups and fields described by the resource bundle
    and registers them with the component registry.
    */
  private void parseBundle( ResourceBundle rb )
  {
    // getObject throws MissingResourceException if the bundle has no LAYOUTS key; a blank value
    // instead ends parsing with no layouts.
    String layoutsValue = rb.getObject( LAYOUTS ).toString();

    if ( layoutsValue.trim().length() == 0 )
    {
      return;
    }
    
    // For example, "MAIN;DETAIL" gives two layouts, and each name is then looked up again in the
    // bundle as its own key.
    String layoutNames[] =
      Utility.extractStringsFromDelimitedString( layoutsValue, ";" );

    // TBD exception
    if ( layoutNames.length <= 0 )
    {
      return;
    }
    
    Layout[] layout2 = new Layout[ layoutNames.length ] ;
    
    for ( int layout2Index = 0 ; 
              layout2Index < layout2.length ;
              layout2Index ++ )
    {
      // +++++++++++++++++++++++++++++++++++++++
      // Layout
      // +++++++++++++++++++++++++++++++++++++++
      layout2[ layout2Index ] = new Layout( layoutNames[ layout2Index ] );

      // ---------------------------------------
      // Layouts
      // ---------------------------------------
      Object oValue =
        Utility.getResourceObject( rb, layoutNames[ layout2Index ] );

      // A layout name with no bundle entry still yields an empty Layout, which is registered
      // below.
      if ( oValue != null )
      {
        String groupNames[] =
          Utility.extractStringsFromDelimitedString( oValue.toString(), ";" );
        
        FieldGroup[] fieldGroup2 = new FieldGroup[ groupNames.length ] ;
        
        for ( int fieldGroup2Index = 0 ; 
                  fieldGroup2Index < fieldGroup2.length ; 
                  fieldGroup2Index ++ )
        {
          // +++++++++++++++++++++++++++++++++++++++
          // FieldGroup
          // +++++++++++++++++++++++++++++++++++++++          
          fieldGroup2[ fieldGroup2Index ] =
            new FieldGroup( groupNames[ fieldGroup2Index ] );           
          fieldGroup2[ fieldGroup2Index ].setBorder( 1 );

          // ------------------------------------
          // FieldGroups
          // ------------------------------------
          oValue = Utility.getResourceObject( rb, groupNames[ fieldGroup2Index ] );
          
          // A group with no bundle entry is still added to its layout, with no fields.
          if ( oValue != null )
          {
            String fieldGroupFieldNames[] =
              Utility.extractStringsFromDelimitedString( oValue.toString(), ";" );
            
            // Reset clears the values left by the previous group, because the same bundle object
            // serves every group.
            grpUiBundle.reset();
            
            extractToUiBundle( grpUiBundle, fieldGroupFieldNames );
            
            fieldGroup2[ fieldGroup2Index ].setUiBundle( grpUiBundle );
            
            // ====================================
            // Field
            // ====================================
            String fields2Names[] = new String[ fieldGroupFieldNames.length - FIELD_ATTRIBUTE_ORDER.length ];
            
            // Field names follow the 17 leading attribute slots counted by FIELD_ATTRIBUTE_ORDER;
            // for example, a 19-part group entry yields the two names at indexes 17 and 18. An
            // entry with fewer than 17 parts makes the array size above negative, which throws
            // NegativeArraySizeException.
            System.arraycopy( fieldGroupFieldNames, FIELD_ATTRIBUTE_ORDER.length, 
                              fields2Names, 0, fields2Names.length );
            
            String type      = null;
            String editable  = null;
            String units     = null;
            
            Field fields2[] = new Field[ fields2Names.length ];
            
            for ( int field2Index = 0 ;
                      field2Index < fields2.length ;
                      field2Index ++ )
            {
              // Each Field receives the property editor dialog that was given to the constructor.
              fields2[ field2Index ] =
                new Field( ped, fields2Names[ field2Index ] );
                          
              // ------------------------------------
              // Fields
              // ------------------------------------
              oValue = Utility.getResourceObject( rb, fields2Names[ field2Index ] );
      
              // A field name with no bundle entry gets none of the settings below, but it is still
              // added to its group.
              if ( oValue != null )
              {
                String fields2Attrs[] =
                  Utility.extractStringsFromDelimitedString( oValue.toString(), ";" );
                  
                fieldUiBundle.reset();
                
                extractToUiBundle( fieldUiBundle, fields2Attrs );

                // Defaults for entries too short to reach the widget, editable or units slots; a
                // units value of "_" means no units label is drawn later.
                type      = "TEXTFIELD";
                editable  = "EDITABLE";
                units     = "_";
                
                // The assignments run in order, so the first index past the end skips the rest.
                // For example, a 19-part entry takes type and editable from slots 17 and 18 and
                // keeps units "_", while an 18-part entry keeps the defaults for both editable and
                // units.
                try
                {
                  type      = fields2Attrs[ WIDGET   ];
                  editable  = fields2Attrs[ EDITABLE ];
                  units     = fields2Attrs[ UNITS    ];
                }
                // If the number of attrs is < n 
                // In the case of Note this is OK as there is no
                // EDITABLE loc. So defaults as EDITABLE.
                catch ( ArrayIndexOutOfBoundsException e )
                {
                  
                }
                
                // Each configured field receives the card that was given to the constructor; bind
                // later replaces only this class's own card reference and passes the new card to
                // setListeningAttribute.
                fields2[ field2Index ].card  = card;
                fields2[ field2Index ].setWidgetType( type );
                fields2[ field2Index ].setEditable( editable );
                fields2[ field2Index ].setUnits( units );
                fields2[ field2Index ].setUiBundle( fieldUiBundle );
              }
              // Fields are stored under their bundle names, and bind later uses these names for
              // the reflective field lookup.
              fieldGroup2[fieldGroup2Index].addField( 
                fields2Names[ field2Index ], fields2[ field2Index ] );
            }
          }
          layout2[ layout2Index ].addGroup( 
           groupNames[ fieldGroup2Index ], fieldGroup2[ fieldGroup2Index ] );
        }
      }
      
      // Each layout is registered even when its groups or fields came out empty.
      componentRegistry.addLayout( layout2[ layout2Index ] );
    }
  }
  
  /**
    Releases references, cleans up every field and empties the layout panels.
    */
  void cleanUp()
  {
    // Fields are cleaned before componentRegistry.clear(), because the registry is the only route
    // used here to reach them.
    ped = null;
    bac = null;
    card = null;

    // Cleanup each field
    Iterator iterator = componentRegistry.getLayoutIterator();
   
    Enumeration groups;
    Enumeration fields;
    Layout      layout  ;
    FieldGroup  group;
    Field       field;
    
    while ( iterator.hasNext() )
    {
      layout = (Layout)iterator.next();
      
      groups = layout.getGroups().elements();
      
      while ( groups.hasMoreElements() )
      {
        
        group  = (FieldGroup)groups.nextElement();
        fields = group.getFields().elements();
        while ( fields.hasMoreElements() )
        {
          field = (Field)fields.nextElement();
          field.cleanUp();
        }
      }
    }
    componentRegistry.clear();
    
    // Clean up the layout panels
    Enumeration keys = layoutList.keys();

    Object key;
    JPanel value;
    
    // Removing each panel's children and its map entry leaves getLayout returning null for every
    // name afterwards.
    while ( keys.hasMoreElements() )
    {
      key = keys.nextElement();
      value = (JPanel)layoutList.get( key );
      
      value.removeAll();
      layoutList.remove( key );
    }
   
    
  }

  /**
  Lays out every layout held by the component registry.
 */
 public void layoutComponents()
 {
    // Calling this again builds nothing new, because setLayout returns the panel already stored
    // for each layout name.
    Iterator iterator = componentRegistry.getLayoutIterator();

    while ( iterator.hasNext() )
    {
      layoutComponent( (Layout)iterator.next() );
    }
 }
 
 /**
  Builds the panel for the given layout and stores it under the layout name.
 */
private void layoutComponent( Layout layout )
{
    JPanel display = setLayout( layout );
    
    if ( display != null )
    {
      layoutList.put( layout.getLayoutName(), display );
    }
}


/**
  Lays out a set of UIEnabled objects.
  @param layout
 */
private JPanel setLayout( Layout layout )
{
  Enumeration enumeration;
  
  Field field;
  JComponent component;  // TEXTFIELD/TEXTAREA
  
  int x;
  int y;
  
  int maxX = 0;
  int maxY = 0;
  
  // Looking up the layout name first means each layout's panel is built at most once.
  String layoutName = layout.getLayoutName();
  JPanel borderPanel = (JPanel)layoutList.get( layoutName );
  
  if ( borderPanel == null )
  {
    // With a null layout manager, each group panel is placed only by the bounds it is given below.
    borderPanel = new LabelledJPanel();
    
    borderPanel.setLayout( null );
    
    FieldGroup group;
    
    // No layout
    LabelledJPanel groupPanel;
    
    enumeration = layout.getGroups().elements();
    
    // For each group
    while ( enumeration.hasMoreElements() )
    {
      group = (FieldGroup)enumeration.nextElement();
      
      // No layout
      groupPanel = new LabelledJPanel();
      
      groupPanel.setLayout( null );
      
      // These are the group's right and bottom edges, and maxX and maxY keep the largest of each
      // so that the outer panel encloses every group. For example, a group at (10,10) sized
      // 200x100 and one at (220,10) sized 150x300 give maxX 370 and maxY 310.
      x = group.getX() + group.getWidth() ;
      y = group.getY() + group.getHeight(); 
    
      maxX = x > maxX ? x : maxX;
      maxY = y > maxY ? y : maxY;
      
      // For each field
      Enumeration enumeration2 = group.getFields().elements();
      
      // Counts every field in the group, with or without units, so that each units label key is
      // unique within the group.
      int fieldCount = 0;
      
      String label;
      String border; // Border
      int    type;
      Note   labelledDText;
      
      while ( enumeration2.hasMoreElements() )
      {
        // The group bounds and tool tip are applied inside this loop, so a group with no fields
        // gets neither.
        field    = (Field)enumeration2.nextElement();
        
        component = field.getInterfaceComponent();

        // Component label to be supplied by the groupPanel
        groupPanel.setBounds( group.getX() , group.getY(), group.getWidth(), group.getHeight() ); 

        // Group tool tip

        if ( group.getToolTipText() != null &&
            !group.getToolTipText().equals( NO_LABEL_STRING ) )
        {
          groupPanel.setToolTipText( group.getToolTipText() );
        }
      
        groupPanel.add( component );
        
        label  = field.getLabel();
        border = field.getBorder();
        type   = field.getType();
        
        // ...................................................
        // Field label
        // ...................................................

        if ( label != null &&
             !label.equals( NO_LABEL_STRING ) )
        {
          // Each label is described by a Note that is stored in the group panel's labels map under
          // its text, so two fields in one group with the same label text leave only the later
          // Note.
          labelledDText = new Note();
     
          labelledDText.setText( label );
          labelledDText.setUISettings( field.getUISettings() );
          labelledDText.setRelativePosition( field.getLabelLocation() );
          labelledDText.setBorder( border );

          labelledDText.setFont( field.getFont() );
          labelledDText.setForegroundColor( field.getForegroundColor() );
          labelledDText.setBackgroundColor( field.getBackgroundColor() );
          labelledDText.setType( type );
        
          groupPanel.labels.put( label, labelledDText );
        }
        
        // ...................................................
        // Field units
        // ...................................................
        
        label  = field.getUnits();
        
        if ( label != null &&
             !label.equals( NO_LABEL_STRING ) )
        {
          // The units Note goes on the side opposite the field label and has no border; its key
          // joins the field label, "_units" and fieldCount, so the third field labelled Width
          // gives "Width_units2".
          labelledDText = new Note();
     
          labelledDText.setText( label );
          labelledDText.setUISettings( field.getUISettings() );
          labelledDText.setRelativePosition(
            Note.getOppositeLocation( field.getLabelLocation() ) );
          labelledDText.setBorder( "BORDER_NONE" );

          labelledDText.setFont( field.getFont() );
          labelledDText.setForegroundColor( field.getForegroundColor() );
          labelledDText.setBackgroundColor( field.getBackgroundColor() );
          labelledDText.setType( type );
          
          // Use "std" field label name as root
          groupPanel.labels.put( 
            field.getLabel() + "_units" + fieldCount, labelledDText );
        }
        fieldCount++;
      }
      
      // ...................................................
      // Group label
      // ...................................................

      label  = group.getLabel();
      border = group.getBorder();
      type   = group.getType();
      
      if ( label != null &&
           !label.equals( NO_LABEL_STRING ) )
      {
        // The group label uses the group's own settings and shares the labels map with the field
        // labels, so a field label with the same text is replaced by it.
        labelledDText = new Note();
   
        labelledDText.setText( label );
        labelledDText.setUISettings( group.getUISettings() );
        labelledDText.setRelativePosition( group.getLabelLocation() );
        labelledDText.setBorder( border );
        labelledDText.setType( type );
        
        labelledDText.setFont( group.getFont() );
        labelledDText.setForegroundColor( group.getForegroundColor() );
        labelledDText.setBackgroundColor( group.getBackgroundColor() );
        
        groupPanel.labels.put( label, labelledDText );
      }
      
      // Add group panel to container
      borderPanel.add( groupPanel );
    }
    
     
    // The absolute panel is wrapped in a BorderLayout panel whose minimum and preferred size are
    // maxX by maxY; this wrapper is what gets stored and returned.
    this.borderPanel = new JPanel( new BorderLayout() );
 
    borderPanel.setSize( maxX, maxY );
          
    Dimension d = new Dimension( maxX, maxY );
    
    // Need to set this otherwise layout is not positioned correctly!!
    this.borderPanel.setMinimumSize( d );
    this.borderPanel.setPreferredSize( d );
    this.borderPanel.setSize( maxX, maxY );
    
    this.borderPanel.add( borderPanel, BorderLayout.CENTER );

    return this.borderPanel;
  }

  // A layout already built returns the panel stored under its name.
  return borderPanel;
}


/**
 * Returns the wrapper panel built for that layout name, or null for an unknown name or after
 * cleanUp.
 */
public JPanel getLayout( String name )
{
  return (JPanel)layoutList.get( name );
}

public ComponentRegistry getComponentRegistry()
{
  return componentRegistry;
}
 
/**
 * Bind data to card's UI.
 */
public void bind( Card card )
{
   // ================================================
   // Bind attributes to attribute bound Component Groups.
   // ================================================

    this.card = card;

    // =================================================
    // We rip the fields from the card and attach 
    // listeners. Since we know we must search each 
    // layout, group and field anyway there is no point
    // in doing a search for each field in the bac.
    // So we get the field's id from the card first and then
    // walk the into the bac to fetch the value.
    // =================================================
    bac = card.getByteArrayCard();

    // A null card or a null ByteArrayCard throws before any per-field handling. Class.getField
    // finds only public fields, inherited ones included, so each bundle field name must match a
    // public field of this runtime class.
    Class beanClass = bac.getClass();

    Enumeration groups;
    Enumeration fields;
    Iterator    ccm = 
      componentRegistry.getLayoutIterator();
    
    Layout      layout  ;
    FieldGroup  group;
    Field       field;
    
    while ( ccm.hasNext() )
    {
      layout = (Layout) ccm.next();
      groups = layout.getGroups().elements();

      while ( groups.hasMoreElements() )
      {
        group  = (FieldGroup)groups.nextElement();
        fields = group.getFields().elements();

        while ( fields.hasMoreElements() )
        {
          field = (Field)fields.nextElement();
          
          // Failures are logged one field at a time and the walk continues, so a bad name leaves
          // only that field unlinked; Class.getField throws NullPointerException when the name is
          // null.
          try
          {
            field.setListeningAttribute( card, beanClass.getField( field.getName() ) );
          }
          // Caused by bad entry in ResourceBundle
          catch ( NoSuchFieldException e )
          {
            logCat.error( "UIConfiguration - NoSuchFieldException = '" + field.getName() + "'", e );
          }
          catch ( NullPointerException e )
          {
            logCat.error( "UIConfiguration - NullPointerException - " + field.getName(), e );
          }
          
        }
      }
    }
}

/**
 * Fills slots 0 to 16 of one entry into the bundle and ignores slots from 17 on. Numeric slots
 * holding "_", and slots past the end of a short entry, stay at -1 (strings stay null). For
 * example, "10;20;_;40;Name" gives x 10, y 20, w -1, h 40 and label "Name". A non-numeric number
 * throws NumberFormatException, which propagates out of parseBundle and the constructor.
 */
private static void extractToUiBundle( UIBundle uiBundle, String s[] )
{
    int br = -1;
    int bg = -1;
    int bb = -1;
    int fr = -1;
    int fg = -1;
    int fb = -1;
    int fontSize = -1;
    int w  = -1;
    int h  = -1;
    int x  = -1;
    int y  = -1;
    
    String label = null;
    String labelLocation = null;
    String fontName = null;
    String fontStyle= null;
    String toolTipText = null;
    String border = null;
    
    for ( int i = 0 ; i < s.length ; i ++ )
    {
      switch ( i )
      {
        case X: 
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            x = Integer.parseInt( s[i] );
          }
          break;
        
        case Y:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            y = Integer.parseInt( s[i] );
          }
          break;
            
        case W:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            w = Integer.parseInt( s[i] );
          }
          break;
          
        case H: 
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            h  = Integer.parseInt( s[i] );
          }
          break;
          
        case LABEL:
          // String slots are stored as given, "_" included, and the layout code later compares
          // labels and tool-tip text against NO_LABEL_STRING.
          label = s[i];
          break;
        
        case LABEL_LOCATION:
          labelLocation = s[i];
          break;
        
        case BORDER:
          border = s[i];
          break;
          
        case BR:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            br = Integer.parseInt( s[i] );
          }
          break;
                  
        case BG:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            bg = Integer.parseInt( s[i] );
          }
          break;
          
        case BB:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            bb = Integer.parseInt( s[i] );
          }
          break;
          
        case FR:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            fr = Integer.parseInt( s[i] );
          }
          break;
        
        case FG:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            fg = Integer.parseInt( s[i] );
          }
          break;
                  
        case FB:
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            fb = Integer.parseInt( s[i] );
          }
          break;
                    
        case FONT:
          fontName = s[i];
          break;
        
        case FONT_STYLE:
          fontStyle = s[i];
          break;
        
        case FONT_SIZE:
          
          if ( !s[i].equals( NO_LABEL_STRING ) )
          {
            fontSize = Integer.parseInt( s[i] );
          }
          break;
          
        case TOOLTIP_TEXT:
          toolTipText = s[i];
          break;
          
      }
    }
    
    if ( logCat.isDebugEnabled() )
    {
      logCat.debug( "x = " + x );
      logCat.debug( "y = " + y );
      logCat.debug( "w = " + w );
      logCat.debug( "h = " + h );
      logCat.debug( "label = " + label );
    }

    // Every setter is called, so any slot absent from the entry writes -1 or null into the bundle
    // instead of keeping an earlier value.
    uiBundle.setX( x );
    uiBundle.setY( y );
    uiBundle.setWidth( w );
    uiBundle.setHeight( h );
    uiBundle.setLabel( label );
    uiBundle.setLabelLocation( labelLocation );
    uiBundle.setBackgroundRed( br );
    uiBundle.setBackgroundGreen( bg );
    uiBundle.setBackgroundBlue( bb );
    uiBundle.setForegroundRed( fr );
    uiBundle.setForegroundGreen( fg );
    uiBundle.setForegroundBlue( fb );
    uiBundle.setFontName( fontName );
    uiBundle.setFontSize( fontSize );
    uiBundle.setFontStyle( fontStyle );
    uiBundle.setToolTipText( toolTipText );
    uiBundle.setBorder( border );
}

public String getVersionCardType()
{
  return versionedCardType;
}

public Dimension getCalculatedPreferredSize()
{
  return calculatedPrefferedSize;
}
	
}
