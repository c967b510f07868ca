/*
 * Serves an HTML page that lists recent card history log entries as a table. init works out a
 * server name once, from local site information or else from the message configuration, and doGet
 * uses it as the page title. Each request reads the numlogs parameter and asks the server log
 * manager for that many entries. It writes one row per entry, with escaped text and a colour cell
 * chosen by event type. It then adds a More link that asks for ten more entries and a Back link to
 * the summary page.
 */
package au.com.lorvozo.pressnet.pns;

import au.com.lorvozo.pressnet.gui.history.HistoryDateFormatter;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LogException;
import au.com.lorvozo.pressnet.log.ServerLogManager;
import au.com.lorvozo.pressnet.siteinformation.ServerLocalSiteInformation;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

public class EventLogServlet extends HttpServlet
{
    private String serverName;

    public void init() throws ServletException
    {
        // Site information is tried first. The configuration lookup runs only when loading fails
        // or yields no name, and a fixed name is used if the configuration itself cannot be
        // reached.
        this.serverName = null;
        ServerLocalSiteInformation siteInfo = new ServerLocalSiteInformation();
        if (siteInfo.load())
        {
            this.serverName = siteInfo.getField(ServerLocalSiteInformation.SITE_NAME);
        }
        
        if (this.serverName == null)
        {
            try
            {
                Configuration config = MessageManager.getInstance().getConfiguration();
                this.serverName =  (String) config.getProperty("lookupService1Service");
            }
            catch (MessageException mex)
            {
                Category l = Category.getInstance(this.getClass().getName());
                l.error("Couldn't get Configuration object", mex);
                this.serverName = "Pressnet Server";
            }   
        } 
    }
    
    /**
     * Replaces the five HTML-special characters so log text cannot change the markup, for example
     * "a<b" becomes "a&lt;b". A null value prints as the text "null" through String.valueOf.
     */
    private static String escapeHtml(Object value)
    {
        String text = String.valueOf(value);
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * @param eventType int
     */
    private String getColorForEventType(int eventType)
    {
        
        // Event types without a case keep this white default; for example, type 5 gives #FFFFFF.
        String color = "#FFFFFF";
        switch (eventType)
        {
            case 2:
                color = "#FF0000";
                break;
            case 0:
                color = "#00CC33";
                
                break;
            case 1:
                color = "#FFFF33";
                
                break;
            case 3:
                color= "#0066CC";
                
                break;
            case 7:
                color = "#00FFFF";
                
                break;
            case 4:
                color = "#FF9900";
                
                break;
            case 6:
                color = "#CC99FF";    
        }
        return color;
    }
    
    /**
     * @param request javax.servlet.http.HttpServletRequest
     * @param response javax.servlet.http.HttpServletResponse
     * @exception javax.servlet.ServletException The exception description.
     * @exception java.io.IOException The exception description.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        Vector eventLogVector = null;
        
        String numLogParam = request.getParameter("numlogs");
        
        // This value is used when the parameter is absent or not a valid integer. A bad value is
        // reported on standard error, and the page still renders with 10 entries.
        int numLogs = 10;
        
        if (numLogParam != null)
        {
            try
            {
                numLogs = Integer.parseInt(numLogParam);
            }
            catch (NumberFormatException nfx)
            {
                System.err.println("Bad Parameter \"numlogs\" " + numLogParam + " in event log servlet.");
            }
        }
        
        
        response.setContentType("text/html");
        ServletOutputStream out = response.getOutputStream();
        
        out.println("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \n\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
        
        out.println("<html>");
        out.println("<head>");
        out.println("<title>");
        out.println(this.serverName);
        
        
        out.println("</title>");
        out.println("</head>");
        
        out.println("<body>");
        
        try
        {
            // The global log handler is cast to ServerLogManager because the card history query is
            // read from that type.
            ServerLogManager logHandler = ((ServerLogManager) Globals.getLogHandler());
                    eventLogVector = logHandler.getCardHistoryLog(numLogs);
                    
                    out.println("<table border=\"1\">");
                    out.println("<caption>Event Logs</caption>");
                    
                    out.println("<tr align=\"center\"><th>Date</th><th>User</th><th>Type</th><th>Card</th><th>Description</th></tr>");
                    for (Iterator iter = eventLogVector.iterator(); iter.hasNext();)
                    {
                         LogEntry element = (LogEntry) iter.next();
                        out.println("<tr>");
                        
                        out.print("<td>");
                        out.print(HistoryDateFormatter.format(element.getDate()));
                        out.println("</td>");
                        out.print("<td>");
                        out.print(escapeHtml(element.getUser()));
                        out.println("</td>");
                        // The type cell has no text, only a background colour, so a non-breaking
                        // space is written to make the cell draw.
                        out.print("<td bgcolor=\"" + getColorForEventType(element.getEventType()) + "\">");
                        out.print("&nbsp;");
                        out.println("</td>");
                        out.print("<td>");
                        out.print(escapeHtml(element.getCard()));
                        out.println("</td>");
                        out.print("<td>");
                        out.println(escapeHtml(element.getDescription()));
                        out.println("</td>");
                        
                        out.println("</tr>");
                    }
                    
            
            
        }
        catch (LogException lex)
        {
            // A log failure only prints the stack trace, and the rest of the page, including the
            // links, is still written below.
            lex.printStackTrace();
        }
            
        
        out.println("</table>");
        
        
        
        
        // Builds an absolute link back to this servlet with numlogs raised by ten, so a page
        // showing 10 entries links to one asking for 20.
        out.println("<a href=\"" + 
                    "http://" + request.getServerName() + ":" + request.getServerPort() + request.getServletPath() + 
                    "?numlogs=" + (numLogs + 10) + 
                    "\"> ");
        out.println("More");
        out.println("</a>&nbsp;&nbsp;");
        
        // The Back link points at /summary on the same host and port as this request.
        out.println("<a href=\"" + 
                    "http://" + request.getServerName() + ":" + request.getServerPort() + "/summary" +  
                    "\"> ");
        out.println("Back");
        out.println("</a><br>");
        out.println("</body>");
        out.println("</html>");
    }
}
