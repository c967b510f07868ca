/*
 * Callback whose single method receives the NavigationData for a model change.
 */
package au.com.lorvozo.pressnet.model;

public interface NavigationDataListener {
  
  public void modelChanged(NavigationData nd);
  
}
