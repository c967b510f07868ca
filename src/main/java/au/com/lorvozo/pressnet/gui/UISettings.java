/*
 * Mutable holder of one bounds rectangle; every getter reads a field of it.
 */
package au.com.lorvozo.pressnet.gui;

import java.awt.Rectangle;

/**
 * Position and size of a component on a property editor panel.
 */
public class UISettings
{
  private Rectangle rectangle = new Rectangle();

  public void setRectangle( int x, int y, int w, int h )
  {
    // setBounds changes the rectangle in place, so a Rectangle obtained earlier from getRectangle
    // sees the new bounds.
    rectangle.setBounds( x, y, w, h );
  }

  /**
   * The stored rectangle itself, not a copy.
   */
  public Rectangle getRectangle()
  {
    return rectangle;
  }

  public int getX()
  {
    return rectangle.x;
  }

  public int getY()
  {
    return rectangle.y;
  }

  public int getWidth()
  {
    return rectangle.width;
  }

  public int getHeight()
  {
    return rectangle.height;
  }
}
