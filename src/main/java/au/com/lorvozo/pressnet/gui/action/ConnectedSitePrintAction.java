/*
 * A print action that is enabled only while the client is online and not in store, checked again
 * on each ClientStatus notification; the constructor checks only the online state.
 */
package au.com.lorvozo.pressnet.gui.action;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.utils.gui.action.PrintAction;

import java.awt.print.Printable;
import java.util.Observable;
import java.util.Observer;

public class ConnectedSitePrintAction extends PrintAction implements Observer
{
  public ConnectedSitePrintAction(Printable printable)
  {
    super(printable);

    ClientStatus.getInstance().addObserver(this);
    setEnabled(ClientStatus.getInstance().isOnline());
  }

  public void update(Observable observable, Object obj)
  {
    if (ClientStatus.getInstance().isInStore()) setEnabled(false);
    else if (ClientStatus.getInstance().isOnline()) setEnabled(true);
    else setEnabled(false);
  }
}
