/*
 * Serves a self-refreshing server status page and the two status images it embeds. init runs the
 * parent servlet setup only when no configuration is available or it lacks a lookupImplementation
 * property, then loads the alarm and ok GIFs into memory. doGet answers a request carrying a pic
 * parameter with one of those GIFs. Otherwise it builds an HTML page whose image points back to
 * this same servlet with pic=alarm or pic=ok, chosen by whether any card reports an alarm,
 * followed by the site name.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.siteinformation.ServerLocalSiteInformation;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.log4j.Category;
import org.sw_zoo.message.HttpMessageServer;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

public class PressnetHttpMessageServer extends HttpMessageServer {
    private byte alarmGifBytes[];
    private byte okGifBytes[];

    public void init(ServletConfig config) throws ServletException {
		MessageManager messageManager = MessageManager.getInstance();
		Configuration configuration = null;
		// A MessageException is swallowed here, leaving configuration null so that the parent init
		// below still runs.
		try {
		    configuration = messageManager.getConfiguration();
		} catch (MessageException me) {}
		if (configuration == null ||
		    (configuration.getProperty("lookupImplementation") == null)) {
		    super.init(config);
		}
	
		// Both images are read only when neither has been loaded yet, so a repeated init keeps the
		// bytes it already has.
		if (alarmGifBytes == null && okGifBytes == null) {
		    try {
				alarmGifBytes = Utility.getImageData("/au/com/lorvozo/pressnet/images/alarm.gif");
		        okGifBytes = Utility.getImageData("/au/com/lorvozo/pressnet/images/ok.gif");
		    } catch (IOException ioe) {
				// A missing or unreadable image fails servlet initialisation, carrying only the
				// IOException's message.
				throw new ServletException(ioe.getMessage());
		    }
		}
    }

    public void doGet(HttpServletRequest request,
		      HttpServletResponse response)

	throws ServletException, IOException {
    	String picType = null;
	    StringBuffer toReturn = new StringBuffer();
	    String pns = null;
	    ServerLocalSiteInformation siteInfo = new ServerLocalSiteInformation();
	    picType = request.getParameter("pic");
	    if (picType != null) {
			response.setContentType("image/gif");
			ServletOutputStream out = response.getOutputStream();
			// Only the exact value alarm selects the alarm image; any other value, including an
			// empty one, returns the ok image.
			if (picType.equals("alarm")) { // a picture of an alarm instead of the ok sign
			    out.write(alarmGifBytes);
			} else { // any other request returns the 'ok' sign
			    out.write(okGifBytes);
			}	
	    } else {
	    	// The site name comes from the local site information when it loads, otherwise from
	    	// the lookupService1Service property; if that property is absent, pns stays null and
	    	// append writes the text null.
	    	if (siteInfo.load()) {
		    	pns = siteInfo.getField (ServerLocalSiteInformation.SITE_NAME);
	    	} 
	    	if (pns == null) {
		    	try {
					pns = (String) MessageManager.getInstance().getConfiguration().getProperty("lookupService1Service");
			    } catch (MessageException me) {
					Category.getInstance (getClass().getName()).
					    error("Couldn't get Configuration object", me);
					pns = "A Server";
			    }
	    	} 
	    	toReturn.append("<html>");
	    	toReturn.append("<head>");
	    	toReturn.append("<title>Server Status");
	    	toReturn.append("</title>");
	    	// The browser reloads the page every 10 seconds, so the alarm check and the image
	    	// choice are redone on each refresh.
	    	toReturn.append("<META HTTP-EQUIV=\"Refresh\" Content =\"10; \">");
	    	toReturn.append("</head>");
	    	toReturn.append("<body>");
	        // The image URL reuses this request's host, port and servlet path, so the browser's
	        // image request comes back into doGet and takes the pic branch.
	        toReturn.append("<img src=\"http://" + request.getServerName() + ":"
	        + request.getServerPort() + request.getServletPath());
	    	if (siteIsInAlarm()) {
	    		toReturn.append("?pic=alarm\">");
	    	} else {
	    		toReturn.append("?pic=ok\">");
	    	}
	    	toReturn.append(pns);
	    	toReturn.append("</body>");
	    	toReturn.append("</html>");
	    	response.setContentType("text/html");
	    	response.getOutputStream().println(toReturn.toString());
	    }
    }

    /**
     * Returns true at the first card whose isInAlarm is true, and false when no card is in alarm
     * or there are no cards.
     */
    private boolean siteIsInAlarm () {
	Enumeration e = Globals.getCardHandler().getCards().elements();
	Card c;
	while (e.hasMoreElements()) {
	    c = (Card) e.nextElement();
	    if (c.isInAlarm()) {
		return true;
	    }
	}
	return false;
    }
}
