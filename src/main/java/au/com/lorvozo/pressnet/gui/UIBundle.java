/*
 * Construction fixes the bundle's type, TYPE_GROUP or TYPE_FIELD, and then clears every attribute
 * inherited from UIEnabled, so a new bundle reads as entirely unset.
 */
package au.com.lorvozo.pressnet.gui;

/**
 * The layout attributes read for one group or field of a UI bundle, before they are copied into
 * the group or field by setUiBundle.
 */
public class UIBundle extends UIEnabled
{
  public static final int TYPE_GROUP = 0;
  public static final int TYPE_FIELD = 1;

  public UIBundle( int type )
  {
    this.type = type;
    reset();
  }

  /**
   * Marks every attribute unset (-1 or null); the type is kept.
   */
  public void reset()
  {
    // -1 marks an unset number and null an unset text, so a missing attribute can be told apart
    // from a real zero.
    x = -1;
    y = -1;
    w = -1;
    h = -1;
    br = -1;
    bg = -1;
    bb = -1;
    fr = -1;
    fg = -1;
    fb = -1;
    fontSize = -1;
    label = null;
    labelLocation = null;
    fontName = null;
    fontStyle = null;
    border = null;
    toolTipText = null;
  }
}
