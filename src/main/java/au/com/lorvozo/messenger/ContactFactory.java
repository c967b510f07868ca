/*
 * Builds each Contact subtype from plain values, setting its type index and content type alongside
 * its own fields so callers need not know the setters. Positions 0 to 2 of CONTACT_TYPES_ARRAY
 * match the first three index constants, and isValidType checks an index against that array.
 */
package au.com.lorvozo.messenger;

public class ContactFactory {
	
	/**
	 * The order of names must match HOST_INDEX, EMAIL_INDEX and CSOFT_INDEX, since an index
	 * selects its name here.
	 */
	public final static String[] CONTACT_TYPES_ARRAY = {"Host", "Email", "CSoft"};
	public final static int HOST_INDEX = 0;
	public final static int EMAIL_INDEX = 1;
	public final static int CSOFT_INDEX = 2;
	
	// Not listed in CONTACT_TYPES_ARRAY
	public final static int JABBER_INDEX = 3;
	public final static int SNPP_INDEX = 4;
	
	
	public static SnppContact getSnppContact(
			String name, 
			String phoneNumber,
			int contentType
			){
		
		SnppContact contact;
		contact = new SnppContact();
		contact.setType(ContactFactory.SNPP_INDEX);
		contact.setContentType(contentType);
		return contact;
		
	}

	public static JabberContact getJabberContact(
			String name, 
			String server,
			int serverPort,
			String serverUser,
			String serverPassword,
			String destUser,
			int contentType
			){
		
		JabberContact jContact;
		jContact = new JabberContact();
		jContact.setName(name);
		jContact.setDestUser(destUser);
		jContact.setServer(server);
		jContact.setServerPort(serverPort);
		jContact.setServerUser(serverUser);
		jContact.setServerPassword(serverPassword);
		jContact.setType(ContactFactory.JABBER_INDEX);
		jContact.setContentType(contentType);
		return jContact;
		
	}
	
	public static CSoftContact getCSoftContact(
				String name, 
				String username,
				String pin,
				String phNumber,
				int contentType
				){

		CSoftContact contact;
		contact = new CSoftContact();
		contact.setName(name);
		contact.setCSoftUsername(username);
		contact.setCSoftPIN(pin);
		contact.setPhoneNumber(phNumber);
		contact.setType(ContactFactory.CSOFT_INDEX);
		contact.setContentType(contentType);
		return contact;
	}

	public static HostContact getHostContact(
			String ipAddress, 
			int port,
			int contentType
			){
		
		HostContact contact;
		contact = new HostContact();
		// The address doubles as the display name.
		contact.setName(ipAddress);
		contact.setIpAddress(ipAddress);
		contact.setPort(port);
		contact.setType(ContactFactory.HOST_INDEX);
		contact.setContentType(contentType);
		return contact;
	}

	public static EmailContact getEmailContact(
						String toAddress,
						String smtpServer,
						String userName,
						String password,
						String hostName,
						int contentType
						){
		
		EmailContact contact;
		contact = new EmailContact();
		// The recipient address doubles as the display name.
		contact.setName(toAddress);
		contact.setToAddress(toAddress);
		contact.setSmtpServer(smtpServer);
		contact.setUserName(userName);
		contact.setPassword(password);
		contact.setHostName2FromAddress(hostName); // TODO remove the 2 suffix!
		contact.setType(ContactFactory.EMAIL_INDEX);
		contact.setContentType(contentType);
		return contact;
	}

	/**
	 * Accepts only indexes within CONTACT_TYPES_ARRAY: 0, 1 and 2 pass, while -1 fails the first
	 * check and JABBER_INDEX (3) and SNPP_INDEX (4) fail the second because they exceed the last
	 * index, 2.
	 */
	public static boolean isValidType(int type){
		if (type < 0)
			return false;
		if (type > CONTACT_TYPES_ARRAY.length-1)
			return false;
		return true;
	}
}
