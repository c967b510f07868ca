/*
 * Callback contract: implementors refresh themselves when update is called.
 */
package au.com.lorvozo.pressnet.gui;

public interface UpdatablePressnetElement
{
  public void update();
}
