/*
 * Command-line tool that asks the pnsServer service to save or restore a profile. main builds a
 * Client and calls init, which loads client.properties from the classpath into a Configuration,
 * sets it on MessageManager, then creates the Service and a MessageSession with 30L. That session
 * is published through Globals before a ServerProfilerActionMessage is sent on it.
 */
package au.com.lorvozo.pressnet.profile;

import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.Service;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.JarSource;

public class Client {
	public static final String serviceName = "pnsServer";
	private static final String save = "save";
	private static final String restore = "restore";
	private Service service;
	private MessageSession msgSession;
	
	public void init() throws Exception{
		Configuration config = new Configuration();
		JarSource jarSource = new JarSource("au/com/lorvozo/pressnet/profile/client.properties");
		config.addPropertySource(jarSource);

		MessageManager.getInstance().setConfiguration(config);
		service = new Service(serviceName);
		msgSession = new MessageSession(service,30L);
	} 
	
	public static final void usage() {
		System.out.println("Client save");
		System.out.println("  - to save profile to disk");
		System.out.println("Client restore");
		System.out.println("  - to restore profile from disk (if one is available)");
	}	
	
	public static void main(String args[]){
		Client client = null;
		try{
			client = new Client();
			client.init();
			Globals.setMessageSession(client.msgSession);
		}catch(Exception e){
			System.out.println("Cannot create session");
			System.exit(1);
		}
		// The match ignores case, so "SAVE" also saves; arguments after the first are ignored, and
		// no argument or an unknown one prints usage and returns without an action.
		if (args.length > 0 && args[0].equalsIgnoreCase(save)){
			try{
				
				ServerProfilerActionMessage msg = new ServerProfilerActionMessage(client.msgSession);
				// action 1: save
				msg.setAction(1);
				msg.send();
				// state 2: completed successfully
				if (msg.getState() != 2){
					System.out.println("SAVE Action failed...");
					System.exit(1);
				}
			}catch(Exception e){
				// Exceptions from building or sending the message are printed with their class and
				// message, then the process exits with status 1.
				System.out.println("Exception: "+e.getClass()+" "+e.getMessage());
				System.exit(1);
			}
		}else
		if (args.length > 0 && args[0].equalsIgnoreCase(restore)){
			try{
				ServerProfilerActionMessage msg = new ServerProfilerActionMessage(client.msgSession);
				// action 0: restore
				msg.setAction(0);
				msg.send();
				// Any state other than 2 is reported as a failure and exits with status 1.
				if (msg.getState() != 2){
					System.out.println("RESTORE Action failed...");
					System.exit(1);
				}
			}catch(Exception e){
				System.out.println("Exception: "+e.getClass()+" "+e.getMessage());
				System.exit(1);
			}
		}else{
			usage();
		}
	}

}
