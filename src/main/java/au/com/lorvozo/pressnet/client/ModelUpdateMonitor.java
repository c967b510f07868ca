/*
 * Watchdog that raises a comms warning when the model has not changed for a full period. As a
 * Runnable on its own thread, it checks the counter kept by ModelUpdateObserver every ten minutes
 * until it is interrupted.
 */
package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.pressnet.commswarning.WarningMessage;

import org.log4j.Category;

public class ModelUpdateMonitor implements Runnable
{
  private static final Category logCat = Category.getInstance(ModelUpdateMonitor.class.getName());
  
  /**
   * Every ten minutes (10 * 60 * 1000)
   */
  public static final long MONITOR_PERIOD = 10 * 60 * 1000;

  private ModelUpdateObserver updateObserver;

  public ModelUpdateMonitor(ModelUpdateObserver updateObserver) 
  {
    this.updateObserver = updateObserver;
  }
  
  public void run()
  {
    long lastSeenCount = 0;
    try {
      for(;;) {
        Thread.sleep(MONITOR_PERIOD);
        // lastSeenCount starts at 0, so having no updates in the first period triggers the
        // warning, which then repeats every period until the count moves.
        long currentCount = updateObserver.getUpdateCount().get();
        if(currentCount == lastSeenCount) {
          // do warning.
          WarningMessage.activate();
        }else{
          lastSeenCount = currentCount;
        }
      }
    }catch(InterruptedException ie) {
      logCat.error("Monitor Interrupted will exit.", ie);
      Thread.currentThread().interrupt();
    }
  }
  
  
}
