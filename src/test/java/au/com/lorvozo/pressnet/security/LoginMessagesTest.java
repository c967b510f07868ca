/*
 * Writes a password file holding one user, points the handler's PasswordFile setting at it, and
 * serves messages over RMI on a loopback port. TestLookup resolves every service name to the
 * single url field. That field is set only after the registry is up, but find reads it at call
 * time, so sends still reach the right address. Globals gets a log handler that discards
 * everything and a ServerAdminHandler, which the tests expect to grant levels from that password
 * file. The tests then log on, log out and send a restricted message, all on one session.
 */
package au.com.lorvozo.pressnet.security;

import static org.junit.Assert.assertEquals;

import au.com.lorvozo.pressnet.log.LogHandler;
import au.com.lorvozo.pressnet.pns.PressnetMessageHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.sw_zoo.message.AbstractLookup;
import org.sw_zoo.message.Lookup;
import org.sw_zoo.message.LookupEntry;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.message.RmiMessageServer;
import org.sw_zoo.message.Service;
import org.sw_zoo.utility.configuration.Configuration;
import org.sw_zoo.utility.configuration.FileSource;

/**
 * Log-in and log-out through the PressnetMessageHandler, set up as PNS.main sets it up, over RMI
 * on 127.0.0.1, with the server's password file holding clerk/secret at SUPERVISOR.
 */
public class LoginMessagesTest {
    /**
     * Read by TestLookup.find; stays null until startServer has created the registry.
     */
    private static String url;
    private static Registry registry;
    private static RmiMessageServer rmiMessageServer;

    /**
     * It is named by class in the configuration; it ignores the service name it is asked for and
     * lists no services.
     */
    public static class TestLookup extends AbstractLookup {
        public void initialize() {}
        public String find(String serviceName) { return url; }
        public LookupEntry[] getServices() { return new LookupEntry[0]; }
    }

    /** Lookup keeps the first implementation it made; other test classes in this JVM have their own. */
    private static void forgetLookup() throws Exception {
        // The field is static, so it is set with a null receiver; setAccessible opens it whatever
        // its declared access.
        Field lookup = Lookup.class.getDeclaredField("lookup");
        lookup.setAccessible(true);
        lookup.set(null, null);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        File passwords = File.createTempFile("passwords", ".txt");
        passwords.deleteOnExit();
        PasswordFile pf = new PasswordFile();
        pf.addPasswordEntry("clerk", "secret", AdminHandler.SUPERVISOR);
        FileOutputStream out = new FileOutputStream(passwords);
        pf.writeToStream(out);
        out.close();

        File file = File.createTempFile("pns", ".properties");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write("messageHandler=" + PressnetMessageHandler.class.getName()
            + "\nlookupImplementation=" + TestLookup.class.getName()
            + "\nPasswordFile=" + passwords.getPath().replace('\\', '/') + "\n");
        writer.close();
        Configuration configuration = new Configuration();
        configuration.addPropertySource(new FileSource(file.getPath()));
        MessageManager.getInstance().setConfiguration(configuration);
        MessageManager.getInstance().loadMessageSwitch();
        // Cleared after loading the switch so that the next lookup is made afresh from this
        // configuration, which names TestLookup.
        forgetLookup();

        // The proxy's handler returns null for every call, so the server's logging goes nowhere.
        Globals.setLogHandler((LogHandler) Proxy.newProxyInstance(LogHandler.class.getClassLoader(),
            new Class[] { LogHandler.class }, (proxy, method, args) -> null));
        Globals.setAdminHandler(new ServerAdminHandler());

        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        int rmiPort = socket.getLocalPort();
        socket.close();
        registry = LocateRegistry.createRegistry(rmiPort, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        url = "rmi://127.0.0.1:" + rmiPort + "/pnsServer";
        rmiMessageServer = new RmiMessageServer(url);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Cleared again so that a class running later does not keep TestLookup, which would send
        // it to this stopped server.
        forgetLookup();
        UnicastRemoteObject.unexportObject(rmiMessageServer, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    private static InitialLogonMessage logOn(MessageSession session, String password) throws Exception {
        InitialLogonMessage message = new InitialLogonMessage(session);
        message.setUsername("clerk");
        message.setPassword(password);
        message.send();
        // State 2 is expected even for a wrong password: the exchange itself completes, and a
        // refusal shows only in the reported user level.
        assertEquals(message.getErrorMessage(), 2, message.getState());
        return message;
    }

    @Test
    public void userInServerFileGetsLevelFromIt() throws Exception {
        assertEquals(AdminHandler.SUPERVISOR, logOn(new MessageSession(new Service("pns"), 30L), "secret").getAuthenticatedUserLevel());
    }

    @Test
    public void wrongPasswordGetsLevelZero() throws Exception {
        // The password check is case-sensitive here: "Secret" against the stored "secret" gives
        // FAILED.
        assertEquals(AdminHandler.FAILED, logOn(new MessageSession(new Service("pns"), 30L), "Secret").getAuthenticatedUserLevel());
    }

    @Test
    public void restrictedMessageRefusedAfterLogout() throws Exception {
        MessageSession session = new MessageSession(new Service("pns"), 30L);
        logOn(session, "secret");
        DownloadFileMessage download = new DownloadFileMessage(session);
        download.send();
        // Allowed because clerk is logged on at SUPERVISOR.
        assertEquals(download.getErrorMessage(), 2, download.getState());

        LogoutMessage logout = new LogoutMessage(session);
        logout.setUsername("clerk");
        logout.send();
        assertEquals(logout.getErrorMessage(), 2, logout.getState());

        download = new DownloadFileMessage(session);
        download.send();
        // After logout the same session counts as unauthenticated, so the download is refused with
        // state 3.
        assertEquals(3, download.getState());
    }
}
