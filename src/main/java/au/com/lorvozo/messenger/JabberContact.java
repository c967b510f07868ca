/*
 * Delivers messages as private chat messages over a Jabber session that is opened, logged in and
 * torn down on each send call. The single-message send wraps its text in an array so both forms
 * share one connection path.
 */
package au.com.lorvozo.messenger;

import com.echomine.jabber.JID;
import com.echomine.jabber.Jabber;
import com.echomine.jabber.JabberContext;
import com.echomine.jabber.JabberSession;

public class JabberContact extends Contact {
	
	private static int MAX_MESSAGE_LENGTH = 128;
	
	private String destUser;
	private String serverUser;
	private String serverPassword;
	private String server;
	private int serverPort;
	
	public int getMaxMessageLength() {
		return MAX_MESSAGE_LENGTH;
	}

	public void send(String message) throws MessageException {
		send(new String[]{message});
	}

	public void send(String[] message) throws MessageException {
        // The session is built before the try, so a failure here reaches the caller unwrapped
        // rather than as a MessageException.
        JabberContext jabberContext = new JabberContext(serverUser,serverPassword,server);
        Jabber jabber = new Jabber();
        JabberSession jabberSession = jabber.createSession(jabberContext);
		try {
			jabberSession.connect(server,serverPort);
            jabberSession.getUserService().login();
            
    		JID jid = new JID(destUser);
    		// All messages of one call go over the same login, in array order.
    		for (int i = 0; i < message.length; i++)
    			jabberSession.getChatService().sendPrivateMessage(jid, message[i], true); 
		} catch (Exception e){
			throw new MessageException("Jabber send failed.", e);
		} finally {
			jabberSession.getConnection().disconnect();
			jabberSession.disconnect();
		}

	}


	public String getDestUser() {
		return destUser;
	}


	public void setDestUser(String destUser) {
		this.destUser = destUser;
	}


	public String getServer() {
		return server;
	}


	public void setServer(String server) {
		this.server = server;
	}


	public int getServerPort() {
		return serverPort;
	}


	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}


	public String getServerPassword() {
		return serverPassword;
	}


	public void setServerPassword(String sourcePassword) {
		this.serverPassword = sourcePassword;
	}


	public String getServerUser() {
		return serverUser;
	}


	public void setServerUser(String sourceUser) {
		this.serverUser = sourceUser;
	}

}
