/*
 * Callbacks a property widget makes on its owner: it checks whether the owner is filling it,
 * reports user edits through setChanged, and reads hasRolledBack to pick its colour.
 */
package au.com.lorvozo.pressnet.gui;

/**
 * The owner side of a property editing widget: what a PropertyComponentImpl may ask of the
 * component that created it.
 */
public interface CardPropertyComponent {

  /**
   * True while the owner itself is putting a value, options or limits into the widget, so the
   * widget's change events are not user edits.
   */
  public boolean isAdjusting();

  public void setChanged(boolean flag);

  public boolean hasRolledBack();

  public Field getField();
}
