/*
 * Single shared observable that is created lazily on first access. modelChanged calls setChanged
 * and then notifyObservers, so that one call both marks a change and broadcasts it.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.utils.WeakRefObservable;

public class ModelChangeObservable extends WeakRefObservable {
  
    private static ModelChangeObservable instance = null;
    
    /**
     * Synchronized so two first callers cannot each create their own instance.
     */
    public static synchronized ModelChangeObservable getInstance() {
        if(instance == null) {
            instance = new ModelChangeObservable();
        }
        return instance;
    }
    
    /** Creates a new instance of ModelChangeObservable */
    private ModelChangeObservable() {
    }
    
    public void modelChanged() {
        setChanged();
        notifyObservers();
    }
}
