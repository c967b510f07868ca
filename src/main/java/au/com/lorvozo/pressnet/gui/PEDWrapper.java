/*
 * Holds one shared PropertyEditorDialog in a static field that is read and replaced under the
 * class lock.
 */
package au.com.lorvozo.pressnet.gui;

public class PEDWrapper {
    private static PropertyEditorDialog ped;

    public synchronized static void setPED(PropertyEditorDialog ped) {
        PEDWrapper.ped = ped;
    }

    public synchronized static PropertyEditorDialog getPED() {
        return ped;
    }
}
