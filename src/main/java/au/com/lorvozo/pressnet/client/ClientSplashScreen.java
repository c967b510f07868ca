/*
 * Builds the sign-in window: a splash image on the left and a login panel on the right, with
 * closing the window ending the process. The run method blocks its calling thread until the login
 * panel reports a valid login, waiting on this frame's monitor, so something must call notify on
 * this frame for the check to repeat. openSplashWindow sizes, centres and shows the frame, then
 * tells the panel it may log in.
 */
package au.com.lorvozo.pressnet.client;

import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.security.ClientLoginPanel;
import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.log4j.Category;

public class ClientSplashScreen extends JFrame implements Runnable
{
	private static final String SPLASH_IMAGE_NAME = "/au/com/lorvozo/pressnet/images/splashImage.jpg";

	private boolean online=false;
  private ClientLoginPanel loginPanel;


	/**
	 * The default constructor which will check for valid logins
 	 */
	public ClientSplashScreen(){
		this.setIconImage(PNIcon.APP_ICON.getImage());
		this.setTitle("PressNet - Sign in");

		Container con = getContentPane();
		JPanel loginContentPanel= new JPanel();
		loginContentPanel.setLayout(new BorderLayout());
		// The panel is given this frame, whose monitor run waits on.
		loginPanel = new ClientLoginPanel(this); // FIXME - we're created and we leak the object pointer!
		loginContentPanel.add(loginPanel,BorderLayout.CENTER);
		Image image = Utility.getImage(SPLASH_IMAGE_NAME);

		// One row and two columns share the width equally, so at 600 pixels each half is 300 wide.
		con.setLayout(new GridLayout(1, 2));
		con.add(new ImagePanel(image));
		con.add(loginContentPanel);
		loginContentPanel.revalidate();
	    addWindowListener(
	    			new WindowAdapter() {
	    								public void windowClosing(WindowEvent e)
	    										{
	    										// Closing the window ends the whole JVM rather than
	    										// just hiding the frame.
	    										System.exit(0);
	    								}
	    			}
	    			);
		}


	/**
	 * The constructor that logs in programmatically with the given
	 * user name and password.
 	 */

		public ClientSplashScreen(String userName, String passWord){
			// The default constructor runs first so that loginPanel exists before its fields are
			// set.
			this();
			this.loginPanel.setUserName(userName);
			this.loginPanel.setPassword(passWord);
			// The login is attempted inside the constructor, before the window is ever shown.
			this.loginPanel.programaticLoginButtonClick();
	}


	public void run()
	{
		// Wait for the login panel to have a valid login, then return to terminate the thread.
		while(!loginPanel.hasValidLogin())
		{
			// wait must be called while holding this monitor; an interrupt is only logged, and the
			// loop re-checks hasValidLogin after any wake-up, so the thread ends only on a valid
			// login.
			synchronized(this)
			{
				try
				{
					this.wait();
				}
				catch(InterruptedException e)
				{
					Category.getInstance(this.getClass().getName()).error("Interrupted wait()",e);
				}
			}
		}
	}
  

  /**
   * Method to display the splash window.
   */
  public void openSplashWindow()
  {
    Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
    this.pack();
    // Setting the size after pack replaces the packed size with a fixed 600 by 210.
    this.setSize(600, 210);

    Rectangle rec = this.getBounds();
    // On a 1024 by 768 screen this places the frame at (212, 279).
    this.setLocation((size.width - rec.width) / 2,(size.height - rec.height) / 2);

    this.setVisible(true);
    
    this.show();
    this.loginPanel.readyToLogin();
  }


  /**
   * Method to close the splash window.
   */
  public void closeSplashWindow()
  {
    this.dispose();
  }



	/**
	 * Opens the frame directly, without centring it or calling readyToLogin.
	 */
	public static void main(String[] args){

		JFrame frame = new ClientSplashScreen();
		frame.pack();
		frame.setSize(600, 210);
		frame.show();
	}


    class ImagePanel extends JPanel{
        Image image;

        public ImagePanel(Image image)
        {
            this.image = image;
        }

        /**
         * Draws the image at its natural size from the top-left corner; it is not scaled to fit
         * the panel.
         */
        public void paint(Graphics g){
            g.drawImage(image, 0, 0, this);
        }

	}
}
