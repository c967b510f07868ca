/*
 * Serves an HTML status page built from the current network summary. init settles on a server name
 * for the title. It tries the site information first, then a configuration property, and falls
 * back to a fixed label if the configuration cannot be read. Without a "card" parameter, doGet
 * lists the network state and links each CardSummary child back to this servlet. With a card
 * number, it shows that card and its SystemSummary children. The getSummaryHtml overloads and
 * helpers choose an alarm or OK icon and report how long an alarm has been active.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.siteinformation.ServerLocalSiteInformation;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;

public class SummaryServlet extends HttpServlet {
	
	private String serverName;
	/**
	 * SimpleDateFormat keeps mutable state and this one instance is shared by all requests, so its
	 * use is wrapped in a synchronized block.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyy HH:mm");

	/**
	 * serverName is set once here and then read by every request.
	 */
	public void init() throws ServletException {
		serverName = null;
		ServerLocalSiteInformation info = new ServerLocalSiteInformation();
		if (info.load()) {
			serverName = info.getField(ServerLocalSiteInformation.SITE_NAME);
		}
		if (serverName == null) {
			try {
				serverName = (String)MessageManager.getInstance().getConfiguration().getProperty("lookupService1Service");
			} catch (MessageException e) {
				Category cat = Category.getInstance(this.getClass().getName());
				cat.error("Couldn't get Configuration object", e);	
				serverName = "Pressnet Server";
			}
		}
	}

	/**
	 * The presence of the "card" parameter alone selects between the overview page and the detail
	 * page for one card.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String cardNum = req.getParameter("card");
		Object obj = null;
		resp.setContentType("text/html");
		ServletOutputStream out = resp.getOutputStream();
		out.println("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \n"
				+ "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");   
		out.println("<html>");
		out.println("<head>");
		out.println("<title>");
		// The card parameter comes straight from the request, so it is escaped before it is echoed
		// into the title.
		out.println(serverName + (cardNum != null ? " card " + escapeHtml(cardNum) : ""));
		out.println("</title>");
		out.println("</head>");
		out.println("<body>");
		NetworkSummary networkSummary = NetworkSummary.getNetworkSummary();
		if (cardNum == null) {
			out.println(getSummaryHtml(networkSummary));
			out.println("<br>");
			ArrayList childSummaries = networkSummary.getSummaryElements(); 
			if (childSummaries != null) {
				Iterator it = childSummaries.iterator();
				while (it.hasNext()) {
					obj = it.next();
					if (obj instanceof CardSummary) {
						CardSummary cardSummary = (CardSummary) obj;
						// Each link points back to this same servlet path with the card number,
						// which leads into the detail branch.
						out.println("<a href=\"http://" + req.getServerName() + ":" + req.getServerPort() + req.getServletPath()
							+"?card=" + cardSummary.getCardNumber() + "\"> ");
						out.println(getSummaryHtml(cardSummary));
						out.println("</a><br>");
					}
					
				}
			}
			out.println("<a href=\"http://" + req.getServerName() + ":" + req.getServerPort() + "/eventlog\">Event Log</a>");
		} else {
			out.println("<a href=\"http://" + req.getServerName() + ":" + req.getServerPort() + req.getServletPath()
								+ "\">Back</a><br>\n");
			try {
				// A non-numeric value jumps to the catch block, so the page shows an error line
				// between the two Back links. A number that matches no card shows only the Back
				// links.
				int card = Integer.parseInt(cardNum);
				ArrayList childSummaries = networkSummary.getSummaryElements(); 
				if (childSummaries != null) {
					Iterator it = childSummaries.iterator();
					while (it.hasNext()) {
						obj = it.next();
						if (obj instanceof CardSummary) {
							CardSummary cardSummary = (CardSummary) obj;
							// Every child whose number matches is printed, together with its
							// SystemSummary children; children of any other type are skipped.
							if (cardSummary.getCardNumber() == card) {
								out.println(getSummaryHtml(cardSummary));
								out.println("<br>");
								out.println("<br>\n");
								Iterator it1 = cardSummary.getSummaryElements().iterator();
								while (it1.hasNext()) {
									obj = it1.next();
									if (obj instanceof SystemSummary) {
										out.println(getSummaryHtml((SystemSummary) obj));
										out.println("<br>\n");
									}
								}
							}
						}
						
					}
				}
			} catch (NumberFormatException ex) {
				out.println("Error Invalid Parameter");
			}
			out.println("<a href=\"http://" + req.getServerName() + ":" + req.getServerPort() + req.getServletPath()
								+ "\">Back</a>\n");
		}
		out.println("</body>");
		out.println("</html>");
	}

	/**
	 * Escapes the five HTML-special characters; for example "<b>" becomes "&lt;b&gt;". The text
	 * must not be null.
	 */
	private static String escapeHtml(String text) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<': result.append("&lt;"); break;
			case '>': result.append("&gt;"); break;
			case '&': result.append("&amp;"); break;
			case '"': result.append("&quot;"); break;
			case '\'': result.append("&#39;"); break;
			default: result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * The network line always shows the creation time, and the alarm icon and duration are added
	 * only while the network is in alarm.
	 */
	private static String getSummaryHtml(NetworkSummary summary) {
		StringBuffer result = new StringBuffer();
		synchronized (dateFormat) {
			result.append("Summary Created at " + dateFormat.format(new Date(summary.getCreationTimestamp())));
		}
		if (summary.inAlarm()) {
			result.append("\n<br>");
			result.append(getHtmlIcon(summary));
			result.append("Network In Alarm for ");
			result.append(getAlarmDuration(summary));
			result.append("\n");
		}

		return result.toString();
	}

	/**
	 * Renders the icon, the card number, two non-breaking spaces and the card description.
	 */
	public static String getSummaryHtml(CardSummary summary) {
		StringBuffer result = new StringBuffer();
		result.append(getHtmlIcon(summary));
		result.append(summary.getCardNumber());
		result.append("&nbsp;&nbsp;");
		result.append(summary.getCardDescription());
		return result.toString();
	}

	public static String getSummaryHtml(SystemSummary summary) {
		StringBuffer result = new StringBuffer();
		result.append(getHtmlIcon(summary));
		result.append(summary.getSystemDescription()).append(" ");
		// the readings use the ordinal indicator as a degree sign
		result.append(summary.getReadingText().replaceAll("\u00ba", "&deg;"));
		if (summary.inAlarm()) {
			result.append(" in alarm for ");
			result.append(getAlarmDuration(summary));
		}

		return result.toString();
	}

	/**
	 * Elapsed time is whole minutes by integer division; an alarm 150000 ms old gives 150000 /
	 * 60000 = 2, so "2min". With no recorded alarm timestamp it returns "???".
	 */
	private static String getAlarmDuration(Summary summary) {
		Long alarmTime = NetworkSummary.getAlarmTimestamp(summary);	
		if (alarmTime != null) {
			long duration = System.currentTimeMillis() - alarmTime;
			return "" + (duration / (60*1000)) + "min";
		}
		return "???";
	}

	/**
	 * The image depends only on inAlarm, so any node type gets the same alarm or OK icon.
	 */
	private static String getHtmlIcon(Summary summary) {
		if (summary.inAlarm()) {
			return "<img src=\"http://www.vendor.example/img/alarm.gif\" alt=\"Alarm\">";
		} else {
			return "<img src=\"http://www.vendor.example/img/ok.gif\" alt=\"OK\">";
		}
	}
}
