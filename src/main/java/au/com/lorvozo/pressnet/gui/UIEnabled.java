/*
 * Holds the position, size, colour, font, label, border and tool-tip attributes of one UI element.
 * setUiBundle copies all of these from a UIBundle and builds a UISettings rectangle from the
 * bounds. getFont and the two colour getters derive AWT objects from the attributes, falling back
 * to GUIClient defaults when a value is -1 or null. Each colour is worked out on its first request
 * and then cached.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;

import java.awt.Color;
import java.awt.Font;

import org.log4j.Category;

/**
 Class contains location, size and background colour info common to both
 DTextFields and DTextAreas with labels.
 */
public class UIEnabled
{
  protected UISettings uISettings;
  protected int x;
  protected int y;
  protected int w;
  protected int h;
  /**
   * Colour components: 0 to 255 when set, and -1 for "unset" as written by the bundle parsing.
   */
  protected int br;
  protected int bg;
  protected int bb;
  protected int fr;
  protected int fg;
  protected int fb;
  /**
   * -1 means no size was given, which makes getFont fall back to the default font.
   */
  protected int fontSize;
  protected String label;
  protected String labelLocation;
  protected String fontName;
  protected String fontStyle;
  protected String border;
  protected String toolTipText;
  protected UIBundle  uiBundle;
  
  /**
   * Stays -1 until setType or setUiBundle assigns a type.
   */
  protected int type = -1;
  
  /**
   * Null until the matching getter first runs; after that, the cached colour is returned even if
   * the components change.
   */
  protected Color foregroundColor;
  protected Color backgroundColor;
  
  public void setLabel( String label )
  {
    this.label = label;
  }
  
  public void setLabelLocation( String labelLocation )
  {
    this.labelLocation = labelLocation;
  }
  
  public void setBackgroundRed( int br )
  {
    this.br = br;
  }
  
   public void setBackgroundGreen( int bg )
  {
    this.bg = bg;
   }
  
  public void setBackgroundBlue( int bb )
  {
    this.bb = bb;
  }
  
  public void setForegroundRed( int fr )
  {
    this.fr = fr;
  }
  
   public void setForegroundGreen( int fg )
  {
    this.fg = fg;
   }
  
  public void setForegroundBlue( int fb )
  {
    this.fb = fb;
  }
  
  public void setFontName( String fontName )
  {
    this.fontName = fontName;
  }
  
  public void setFontStyle( String fontStyle )
  {
    this.fontStyle = fontStyle;
  }
  
  public void setFontSize( int fontSize )
  {
    this.fontSize = fontSize;
  }
  
  public void setBorder( String border )
  {
    this.border = border;
  }
  
  public void setToolTipText( String toolTipText)
  {
    this.toolTipText = toolTipText;
  }

  
  /**
   Set x anchor
   */
  public void setX( int x )
  {
    this.x = x;
  }
  
  /**
   Set y anchor
   */
  public void setY(  int y)
  {
    this.y = y;
  }
  
  /**
   Set width
   */
  public void setWidth(  int w)
  {
    this.w = w;
  }
  
  /**
   Set height 
   */
  public void setHeight(  int h)
  {
    this.h = h;
  }
  
  public void setType( int type )
  {
    this.type = type;
  }
  
  /**
    Copies all settings from the bundle and builds new UI settings
    from the resulting bounds.
   */
  public void setUiBundle( UIBundle uiBundle)
  {
    // Values are copied into this object's own fields, so later changes to the same bundle object
    // do not alter them, although the bundle reference itself is kept. Colours that were already
    // cached are not cleared here.
    this.uiBundle = uiBundle;

    setLabel( uiBundle.getLabel() );
    setLabelLocation( uiBundle.getLabelLocation() );
    setBackgroundRed( uiBundle.getBackgroundRed() );
    setBackgroundGreen( uiBundle.getBackgroundGreen() );
    setBackgroundBlue( uiBundle.getBackgroundBlue() );
    setForegroundRed( uiBundle.getForegroundRed() );
    setForegroundGreen( uiBundle.getForegroundGreen() );
    setForegroundBlue( uiBundle.getForegroundBlue() );
    setFontName( uiBundle.getFontName() );
    setFontStyle( uiBundle.getFontStyle() );
    setFontSize( uiBundle.getFontSize() );
    setBorder( uiBundle.getBorder() );
    setToolTipText( uiBundle.getToolTipText() );
    setX( uiBundle.getX() );
    setY( uiBundle.getY() );
    setWidth( uiBundle.getWidth() );
    setHeight( uiBundle.getHeight() );
    setType( uiBundle.getType() );
    
    // A fresh UISettings replaces any set earlier through setUISettings; its rectangle may hold -1
    // for a bound that the entry left as "_".
    uISettings = new UISettings();
    
    uISettings.setRectangle( x, y, w, h );
    
    setUISettings( uISettings );
  }

  /**
   Set UI Settings
   @param uISettings
   */
  public void setUISettings( UISettings uISettings )
  {
    this.uISettings = uISettings;
  }

  /**
   Get UI Settings
   */
  public UISettings getUISettings()
  {
    return uISettings;
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public String getLabelLocation()
  {
    return labelLocation;
  }
  
  public int getBackgroundRed()
  {
    return br;
  }
  
   public int getBackgroundGreen()
  {
    return bg;
   }
  
  public int getBackgroundBlue()
  {
    return bb;
  }
  
  public int getForegroundRed()
  {
    return fr;
  }
  
   public int getForegroundGreen()
  {
    return fg;
   }
  
  public int getForegroundBlue()
  {
    return fb;
  }
  
  public String getFontName()
  {
    return fontName;
  }
  
  public String getFontStyle()
  {
    return fontStyle;
  }
  
  public int getFontSize()
  {
    return fontSize;
  }
  
  public String getBorder()
  {
    return border;
  }
  
  public String getToolTipText()
  {
    return toolTipText;
  }

  /**
   Get x
   */
  public int getX()
  {
    return x;
  }
  
  /**
   Get y
   */
  public int getY()
  {
    return y;
  }
  
  /**
   Get width
   */
  public int getWidth()
  {
    return w;
  }
  
  /**
   Get Height
   */
  public int getHeight()
  {
    return h;
  }
  
  public int getType()
  {
    return type;
  }
  
  public Font getFont()
  {
    Font font;
    
    // A font is built only when name, style and size are all given; otherwise the GUIClient
    // default is used.
    if ( fontName != null &&
         fontStyle != null & fontSize != -1 )
    {
      // A style word other than the four below leaves -1, which java.awt.Font treats as PLAIN;
      // "BOLD_ITALIC" gives BOLD + ITALIC, which is 3.
      int style = -1;
      
      if ( fontStyle.equalsIgnoreCase( "PLAIN" ) )
      {
        style = Font.PLAIN;
      }
      else if ( fontStyle.equalsIgnoreCase( "ITALIC" ) )
      {
        style = Font.ITALIC;
      }
      else if ( fontStyle.equalsIgnoreCase( "BOLD" ) )
      {
        style = Font.BOLD;
      }
      else if ( fontStyle.equalsIgnoreCase( "BOLD_ITALIC" ) )
      {
        style = Font.BOLD + Font.ITALIC;
      }
      
      font = new Font(  fontName, style, fontSize );
    }
    else
    {
      font = GUIClient.DEFAULT_FONT; 
    }
    
    return font;
  }
  
  public Color getBackgroundColor()
  {
    if ( backgroundColor == null )
    {
      // If any component is -1 the default colour is used; for example, 255, 0, -1 gives the
      // default. A component outside 0 to 255 makes the Color constructor throw
      // IllegalArgumentException.
      if ( br != -1 &&
           bg != -1 & bb != -1 )
      {
        backgroundColor = new Color( br, bg, bb );
      }
      else
      {
        backgroundColor = GUIClient.DEFAULT_COMPONENT_BACKGROUND_COLOR;
      }
    }
    
    return backgroundColor;
  }
  
  public Color getForegroundColor()
  {
    if ( foregroundColor == null )
    {
      // Uses the same rule as the background colour: all three components are needed, otherwise
      // the default foreground is used and cached.
      if ( fr != -1 &&
           fg != -1 & fb != -1 )
      {
        foregroundColor = new Color( fr, fg, fb );
      }
      else
      {
        foregroundColor = GUIClient.DEFAULT_FOREGROUND_COLOR;
      }
    }
    return foregroundColor;
  }

  public void enumerate()
  {
    // Writes every attribute at debug level through a category named after this class, so nothing
    // appears unless that category is enabled for debug.
    Category logCat = Category.getInstance( UIEnabled.class.getName() );
    
    
    logCat.debug( "x = " +  x );
    logCat.debug( "y = " +  y );
    logCat.debug( "w = " +  w );
    logCat.debug( "h = " +  h );
    logCat.debug( "uISettings = " +  uISettings );
    logCat.debug( "br = " +  br );
    logCat.debug( "bg = " +  bg );
    logCat.debug( "bb = " +  bb );
    logCat.debug( "fr = " +  fr );
    logCat.debug( "fg = " +  fg );
    logCat.debug( "fb = " +  fb );
    logCat.debug( "fontSize = " +  fontSize );
    logCat.debug( "label = " +  label );
    logCat.debug( "labelLocation = " +  labelLocation );
    logCat.debug( "fontName = " +  fontName );
    logCat.debug( "fontStyle = " +  fontStyle );
    logCat.debug( "fontSize = " +  fontSize );
    logCat.debug( "border = " +  border );
    logCat.debug( "toolTipText = " +  toolTipText );
    logCat.debug( "type = " +  type );
  }

}
