/*
 * Counts model-change notifications in a synchronized integer. Constructing it registers it with
 * ModelChangeObservable, and ModelUpdateMonitor reads the count to detect silence.
 */
package au.com.lorvozo.pressnet.client;

import EDU.oswego.cs.dl.util.concurrent.SynchronizedInt;

import au.com.lorvozo.pressnet.model.ModelChangeObservable;

import java.util.Observable;
import java.util.Observer;

public class ModelUpdateObserver implements Observer
{

  private SynchronizedInt updateCount = new SynchronizedInt(0); 
    
  public ModelUpdateObserver()
  {
     ModelChangeObservable.getInstance().addObserver(this);
  }
  
  public void update(Observable o, Object arg)
  {
    updateCount.increment();
  }

  public SynchronizedInt getUpdateCount()
  { 
    return updateCount;
  }
  
}
