/*
 * Shows one shared modal wait dialog, titled "Loading Site", over the client's main frame while a
 * site loads, with an Abort button beneath it. While shown, the dialog observes ClientStatus and
 * copies each notification into the throbber text; hiding or disposing it stops that. The Abort
 * panel is held statically and receives the connecting thread through setConnectionThread, which
 * also enables the button. Pressing the button interrupts that thread.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;

public class SiteSwitchDialog extends PleaseWaitDialog implements Observer
{
    /**
     * Created on first getInstance and kept afterwards, so dispose leaves it ready to be shown
     * again.
     */
    private static SiteSwitchDialog instance     = null;
    private static AbortPanel       abortPanel = null;

    synchronized public static SiteSwitchDialog getInstance()
    {
        if (instance == null)
        {
            instance = new SiteSwitchDialog();
        }

        return instance;
    }

    /**
     * Also called from the private constructor's super call, so the panel exists before the dialog
     * does.
     */
    public static AbortPanel getAbortPanel()
    {
        if (abortPanel == null)
        {
            abortPanel = new AbortPanel();
        }

        return abortPanel;
    }

    private SiteSwitchDialog()
    {
        super(GUIClient.getJFrame(), true, "Loading Site", getAbortPanel());
        setSize(new Dimension(340, 95));
    }


    /**
     * Does nothing while already visible; otherwise it starts observing ClientStatus and restores
     * the fixed size before showing.
     */
    public void show()
    {
        if (!isVisible())
        {
            ClientStatus.getInstance().addObserver(this);
            setSize(new Dimension(340, 95));
            super.show();
        }
    }

    public void hide()
    {
        ClientStatus.getInstance().deleteObserver(this);
        super.hide();
    }

    /**
     * The throbber text is cleared after disposing, so the next show starts blank.
     */
    public void dispose()
    {
        ClientStatus.getInstance().deleteObserver(this);
        super.dispose();
        setThrobberText("");
    }

    /**
     * The notification argument must be a String or null, since it is cast directly.
     */
    public void update(Observable obs, Object arg)
    {
        setThrobberText((String) arg);
    }

    static class AbortPanel extends JPanel implements ActionListener
    {
        private Thread  connectionThread = null;
        private JButton abortButton;

        private AbortPanel()
        {
            abortButton = new JButton("Abort");
            abortButton.addActionListener(this);
            add(abortButton);
            abortButton.setEnabled(false);
            setBackground(Color.white);
        }


        public void actionPerformed(ActionEvent e)
        {
            connectionThread.interrupt();
        }

        /**
         * A null thread disables the button, so clicks only reach actionPerformed while a thread
         * is set.
         */
        public void setConnectionThread(Thread t)
        {
            connectionThread = t;
            abortButton.setEnabled(connectionThread != null);
        }

        public Thread getConnectionThread()
        {
            return connectionThread;
        }
    }
}
