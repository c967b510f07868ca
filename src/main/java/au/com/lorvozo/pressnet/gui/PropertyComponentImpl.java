package au.com.lorvozo.pressnet.gui;

import java.awt.Rectangle;

/**
 * An abstraction for the different kinds of visual components
 * used to edit properties.
 */
public interface PropertyComponentImpl {

  public void cleanUp();

  public void setBounds(Rectangle r);

  public void setValue(Object o);

  /**
   * Receives min, max and step in that order, as forwarded by PropertyEditorComponent.setLimits.
   */
  public void setLimits(float min, float max, float step);

  public void setOptions(String options[]);
  
  public Object getObjectValue();
}
