/*
 * Starts an RMI message server and a Jetty servlet on loopback ports chosen at run time. It then
 * writes a properties file naming the message handler, the lookup and a two-entry site table, and
 * loads that file into the shared MessageManager. The site table maps the service names rmiServer
 * and httpServer to the two URLs, so the file can only be written once both servers are up and
 * their ports are known. Each test sends messages through a MessageSession for one service name,
 * treating state 2 as success and 3 as refusal.
 */
package au.com.lorvozo.pressnet.pns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import au.com.lorvozo.pressnet.pnc.GetServerVersionMessage;
import au.com.lorvozo.pressnet.pnc.PressnetLookup;
import au.com.lorvozo.pressnet.timeconfig.SetServerTime;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.RmiMessageServer;
import org.sw_zoo.message.Service;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;

/**
 * Messages sent through the org.sw_zoo transports to the PressnetMessageHandler, set up as PNS.main
 * sets it up, over RMI and HTTP on 127.0.0.1.
 */
public class PressnetMessageTransportTest {
    /**
     * Set once in startServers and released in stopServers, so all tests of the class share the
     * same servers.
     */
    private static Registry registry;
    private static RmiMessageServer rmiMessageServer;
    private static Server jetty;

    @BeforeClass
    public static void startServers() throws Exception {
        // RMI writes this host into the remote references it hands out, so it must be set before
        // anything is exported, or clients may be given an address other than loopback.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        // Binding port 0 lets the system pick a free loopback port; the socket is closed at once,
        // having served only to learn a number that both the registry and the rmi URL need.
        ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        int rmiPort = socket.getLocalPort();
        socket.close();
        // The socket factory binds the registry's listening socket to loopback as well, rather
        // than to every interface.
        registry = LocateRegistry.createRegistry(rmiPort, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        String rmiUrl = "rmi://127.0.0.1:" + rmiPort + "/pnsServer";
        rmiMessageServer = new RmiMessageServer(rmiUrl);

        jetty = new Server();
        // No port is set, so Jetty binds a free one when started; that is why the HTTP URL is
        // built only after jetty.start().
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        // Registered by class, so Jetty creates the servlet instance itself.
        context.addServlet(PressnetHttpMessageServer.class, "/pnsServer");
        jetty.setHandler(context);
        jetty.start();
        String httpUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/pnsServer";

        // The server's settings and the client's site table in one file, found through PressnetLookup.
        File file = File.createTempFile("pns", ".properties");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        // lookupServiceList names the entries 1 and 2, and each entry's Service key is the name a
        // test passes to new Service; version is the text the tests expect GetServerVersionMessage
        // to return.
        writer.write("messageHandler=" + PressnetMessageHandler.class.getName()
            + "\nlookupImplementation=" + PressnetLookup.class.getName() + "\nversion=9.9-test\n"
            + "lookupServiceList=1,2\n"
            + "lookupService1Service=rmiServer\nlookupService1Description=rmi\nlookupService1Url=" + rmiUrl + "\n"
            + "lookupService2Service=httpServer\nlookupService2Description=http\nlookupService2Url=" + httpUrl + "\n");
        writer.close();
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new FileSource(file.getPath()));
        // MessageManager.getInstance() is shared by the whole JVM, so test classes that run later
        // see this configuration unless they set their own.
        MessageManager.getInstance().setConfiguration(configuration);
        MessageManager.getInstance().loadMessageSwitch();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        jetty.stop();
        // Forced unexport closes the listeners even if calls are still pending, freeing the ports
        // for other test classes in the same JVM.
        UnicastRemoteObject.unexportObject(rmiMessageServer, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    /** Two messages on one session: the second carries the id the server assigned to the first. */
    private void assertRoundTrip(String serviceName) throws Exception {
        MessageSession session = new MessageSession(new Service(serviceName), 30L);
        GetServerVersionMessage message = new GetServerVersionMessage(session);
        message.send();
        // The server's error text is the assertion message, so a failed send shows its reason
        // rather than only the state number.
        assertEquals(message.getErrorMessage(), 2, message.getState());
        assertEquals("9.9-test", message.getVersion());
        // The first reply leaves the server-assigned id on the session; the second send reuses
        // that session and must come back with the same id.
        String sessionId = session.getSessionId();
        assertNotNull(sessionId);

        message = new GetServerVersionMessage(session);
        message.send();
        assertEquals(message.getErrorMessage(), 2, message.getState());
        assertEquals(sessionId, session.getSessionId());
    }

    @Test
    public void roundTripOverRmi() throws Exception {
        assertRoundTrip("rmiServer");
    }

    @Test
    public void roundTripOverHttp() throws Exception {
        assertRoundTrip("httpServer");
    }

    @Test
    public void restrictedMessageWithoutUserIsRefused() throws Exception {
        // No log-on took place on this session, so SetServerTime, which needs an authenticated
        // user, is refused over HTTP with state 3.
        SetServerTime message = new SetServerTime(new MessageSession(new Service("httpServer"), 30L));
        message.send();
        assertEquals(3, message.getState());
        assertEquals("Message 'au.com.lorvozo.pressnet.timeconfig.SetServerTime' can not be called until "
            + "user authentication has occurred", message.getErrorMessage());
    }

    @Test
    public void unknownSessionIdIsRefused() throws Exception {
        MessageSession session = new MessageSession(new Service("rmiServer"), 30L);
        // An id set by hand instead of taken from a reply; the server answers it with state 3 and
        // the expiry message.
        session.setSessionId("0");
        GetServerVersionMessage message = new GetServerVersionMessage(session);
        message.send();
        assertEquals(3, message.getState());
        assertEquals("Unrecognised sessionId.  It may have expired.", message.getErrorMessage());
    }
}
