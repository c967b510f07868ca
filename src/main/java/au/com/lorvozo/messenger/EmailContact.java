/*
 * One Contact transport. Each call to send builds a MimeMessage from the configured addresses,
 * opens an SMTP Transport, sends the message and closes the transport again.
 */
package au.com.lorvozo.messenger;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends each message as one plain text e-mail to toAddress through the SMTP server smtpServer
 * (port 25 unless the mail.smtp.port system property says otherwise), logging in only when a
 * user name is given.
 */
public class EmailContact extends Contact {

	/**
	 * Only reported through getMaxMessageLength. send passes text of any length to setText
	 * unchanged.
	 */
	private static final int MAX_MESSAGE_LENGTH = 4096;

	private String toAddress;
	private String smtpServer;
	private String userName;
	private String password;
	private String fromAddress;

	public void send(String message) throws MessageException {
		try {
			// JavaMail settings come from the system properties, e.g. -Dmail.smtp.port=2525.
			Session session = Session.getInstance(System.getProperties());

			// A new Session is built on every call, so changed system properties take effect at
			// the next send.
			MimeMessage mail = new MimeMessage(session);
			mail.setFrom(new InternetAddress(fromAddress));
			mail.setRecipient(Message.RecipientType.TO, new InternetAddress(toAddress));
			// The subject is the same for every message; only the body varies.
			mail.setSubject("Pressnet alarm");
			mail.setText(message);

			Transport transport = session.getTransport("smtp");
			// JavaMail logs in whenever it is given a user and password, even empty ones.
			boolean login = userName != null && userName.length() > 0;
			// With no user name both credentials go as null, so any password that was set is
			// ignored.
			transport.connect(smtpServer, login ? userName : null, login ? password : null);
			try {
				// getAllRecipients yields just toAddress, the single TO recipient set above.
				transport.sendMessage(mail, mail.getAllRecipients());
			} finally {
				// Closing in finally releases the connection whether sendMessage succeeds or
				// throws.
				transport.close();
			}
		} catch (Exception e) {
			// Every failure becomes one MessageException with the original kept as cause. This
			// covers an address that won't parse, a refused connection and a rejected send.
			throw new MessageException("Failed to send message.", e);
		}
	}

	public int getMaxMessageLength() {
		return MAX_MESSAGE_LENGTH;
	}

	/**
	 * The mail comes from pressnet at the site's host name.
	 */
	public void setHostName2FromAddress(String hostName) {
		// Overwrites any fromAddress set earlier. String concatenation turns a null hostName into
		// the text null.
		fromAddress = "pressnet@" + hostName;
	}

	public String getFromAddress() {
		return fromAddress;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public String getToAddress() {
		return toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public String getSmtpServer() {
		return smtpServer;
	}

	public void setSmtpServer(String smtpServer) {
		this.smtpServer = smtpServer;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
