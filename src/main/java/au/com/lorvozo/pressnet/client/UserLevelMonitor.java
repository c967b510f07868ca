/*
 * Singleton holding the logged-in user's level, which is -1 until first set, and notifying its
 * observers each time it is set. A level below 3 also locks the site layout in ClientStatus.
 */
package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.utils.WeakRefObservable;

public class UserLevelMonitor extends WeakRefObservable
{
  private static UserLevelMonitor instance = null;

  private int userLevel = -1;

  private UserLevelMonitor() 
  {
  }

  /**
   * lazy instanciation singleton pattern.
  */
  public static synchronized UserLevelMonitor getInstance() 
  {
    if(instance == null)  {
      instance = new UserLevelMonitor();
    }
    return instance;
  }
  
  public final int getUserLevel()
  {
    return userLevel;
  }

  public void setUserLevel(int userLevel)
  {
    this.userLevel = userLevel;

    // users below level 3 get the site layout locked
    if(this.userLevel < 3) {
      // A level of 3 or more leaves the lock as it was; nothing here unlocks it.
      ClientStatus.getInstance().setSiteLayoutLock(true);
    }

    // notify observers
    setChanged();
    notifyObservers();
  }
}
