/*
 * Command-line tool for the pnsServer service. It builds a message session from a properties file
 * in the jar, fetches every event, and then raises a setting change event, drops one event, or
 * prints the fetched list. Any first argument other than add or remove, and no argument at all,
 * lists the events.
 */
package au.com.lorvozo.pressnet.event;

import au.com.lorvozo.pressnet.model.CardManager;
import au.com.lorvozo.pressnet.utility.Globals;

import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.Service;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.JarSource;

public class Client {
  public final static String serviceName = "pnsServer";
  private Service service;
  private MessageSession session;
  
  private static final String list = "list";
  private static final String add = "add";
  private static final String remove = "remove";
  private static final String defaultNeuronId = "11111111";
  
  public Client() { } 
  /**
   * init must run before session is used; it configures the shared MessageManager, opens a session
   * to the service and installs a CardManager as the global card handler.
   */
  public void init() throws Exception {
    Configuration config = new Configuration();
    
    config.addPropertySource(new JarSource("au/com/lorvozo/pressnet/event/client.properties"));
    MessageManager.getInstance().setConfiguration(config);
    this.service = new Service(serviceName);
    this.session = new MessageSession(service, 30L);
    Globals.setCardHandler(new CardManager());
  }
  

  public final static void usage() {
    System.out.println("Client                        list all the events on the server");
    System.out.println("Client list                   list all the events on the server");
    System.out.println("Client add [neuronId]         add a Setting Change Event on the");
    System.out.println("                              server against a card");
    System.out.println("Client remove [event id]      remove a event with the given");
    System.out.println("                              event id or the first event");
    System.out.println("                              if no event id is given");
  }
  
  static public void main(String[] args) {
    Event event[] = null;
    Client client = null;
    
    try {
      client = new Client();
      client.init();
      // The session is also published through Globals, so code that reads it from there uses this
      // same session.
      Globals.setMessageSession(client.session);
    } catch (Exception e) {
      System.out.println("Cannot create session");
      System.exit(1);
    }
    
    try {
      // The event list is fetched for every command because remove without an id falls back to the
      // first fetched event.
      GetAllEventsMessage getEventsMessage = new GetAllEventsMessage(client.session);

      getEventsMessage.send();
      
      // state 2: the message was processed
      if (getEventsMessage.getState() == 2) {
        event = getEventsMessage.getEvents();
      } else {
        System.out.println("Get Events failed...");
        System.exit(1);
      }
    } catch(Exception e) {
      System.out.println("Client Exception: " + e.getMessage());
    }
    // Commands are compared case-insensitively, so ADD and add both work.
    if ((args.length > 0) && (args[0].equalsIgnoreCase(add))) {
      try {
        long neuronId;
        
        if (args.length > 1) {
          // A non-numeric id throws NumberFormatException, which the catch reports before exiting
          // with status 1.
          neuronId = Long.parseLong(args[1]);
        } else {
          // Without a neuron id the event is raised against the fixed defaultNeuronId, 11111111.
          neuronId = Long.parseLong(defaultNeuronId);
        }
        
        RaiseEventMessage raiseEventMessage = new RaiseEventMessage(client.session);
        
        // Events raised from this tool always have the SETTING_CHANGE type.
        raiseEventMessage.setEvent(new SettingChangeEvent(neuronId, ActionableEvent.SETTING_CHANGE));
        raiseEventMessage.send();
        
        if (raiseEventMessage.getState() != 2) {
          System.out.println("Add Events failed...");
          System.exit(1);
        }
      } catch(Exception e) {
        System.out.println("Exception: " + e.getClass() + " " + e.getMessage());
        System.exit(1);
      }
    } else if ((args.length > 0) && (args[0].equalsIgnoreCase(remove))) {
      try {
        long identifier;
        
        if (args.length > 1) {
          identifier = Long.parseLong(args[1]);
        } else {
          // With no id given, the first fetched event is dropped; if the list is empty this throws
          // and the catch below exits with status 1.
          identifier = event[0].getIdentifier();
        }
        
        DropEventMessage returnEventMessage = new DropEventMessage(client.session);
        
        returnEventMessage.setIdentifier(identifier);
        returnEventMessage.send();
        
        if (returnEventMessage.getState() != 2) {
          System.out.println("Remove Events failed...");
          System.exit(1);
        }
      } catch(Exception e) {
        System.out.println("Exception: " +  e.getClass() + " " + e.getMessage());
        System.exit(1);
      }
    } else {
      // Each event prints its class name, neuron id and identifier; the identifier is the value
      // that remove takes as its argument.
      for (int count = 0; count < event.length; count++) {
        System.out.println("Event["+count+"]:");
        System.out.println("ClassName: " + event[count].getClass().getName());
        System.out.println("NeuronId: " + event[count].getNeuronId());
        System.out.println("Identifier: " + event[count].getIdentifier());
      }
    }
  }
}
