/*
 * Runs the PressNet GUI client end to end against a locally started server and host listener, and
 * turns each outcome into a JUnit test. Class setup writes the server's access file, starts the
 * server script in its own process group and waits for its ready line. It then starts a host
 * listener on a free port, copies a site index into the client directory, and runs the nested
 * Driver twice as separate JVMs: a long session run, then a short exit run. Reader threads store
 * each JOB line in a shared map that the tests look up by job name. Some tests also compare the
 * server's history files with a snapshot taken first, or read what the host listener received.
 * Inside the Driver, jobs run in a fixed order, because later jobs rely on state that earlier ones
 * leave, such as being signed in, online, or having an alert contact saved.
 */
package au.com.lorvozo.pressnet.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.AdministrationTab;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.history.GetHistoryLogsAction;
import au.com.lorvozo.pressnet.gui.history.HistoryPanel;
import au.com.lorvozo.pressnet.gui.history.HistoryQueryPanel;
import au.com.lorvozo.pressnet.gui.history.OpenSelectiveLogsAction;
import au.com.lorvozo.pressnet.gui.readings.CompositeJCChart;
import au.com.lorvozo.pressnet.gui.readings.ReadingChart;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitetree.CardTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.DisconnectSiteTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.PressNetTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.RemoteMultiRackChannelTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.RemoteSiteInfoTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.RemoteSiteTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.RemoteTimeTreeElement;
import au.com.lorvozo.pressnet.gui.sitetree.SiteTreeElement;
import au.com.lorvozo.pressnet.gui.spinner.DoubleField;
import au.com.lorvozo.pressnet.gui.status.PowerProfilingPanel;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.security.CardsAccessConfigFile;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;
import au.com.lorvozo.pressnet.utility.Globals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import jclass.chart.Chartable;
import jclass.chart.JCChart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of GUIClient against the local server (run-pns.sh: PNS beside the comms card stand-in)
 * and the host stand-in. The client runs in its own process and working directory (it keeps
 * site.ndx, pcd/ and its password file there): {@link Driver} starts GUIClient.main and does each
 * job through the client's own windows, printing one "JOB name OK|FAIL detail" line per job.
 */
public class GUIClientJobsTest {
    /**
     * Every other path is resolved from the JVM's working directory, so the tests must run from
     * the directory that holds run/ and stubs/.
     */
    private static final File ROOT = new File(System.getProperty("user.dir"));
    /**
     * History files of the server; their lines are read whole, skipping .index files, to find
     * entries the client caused.
     */
    private static final File HISTORY = new File(ROOT, "run/pns/history");
    /**
     * Working directory of each driver JVM, where the client keeps its files and where relative
     * paths such as the exported CSV are written.
     */
    private static final File CLIENT_DIR = new File(ROOT, "target/gui-client");
    /**
     * Process id echoed by the server's shell, which setsid makes the id of its new process group;
     * stop() kills the whole group through it. It stays null if setup failed before reading it.
     */
    private static String serverGroup;
    private static Process hostListener;
    /**
     * File that the host listener writes what it receives into; the administration test polls it
     * for the alarm text.
     */
    private static File hostReceived = new File(CLIENT_DIR, "host-received.txt");
    /**
     * History lines present before anything ran; newHistory() subtracts them.
     */
    private static List<String> historyBefore;
    /**
     * Maps a job name to its full JOB line and is filled by the reader threads of run(). A job
     * that printed no line has no entry, so its test fails with a null line.
     */
    private static Map<String, String> jobs = new HashMap<String, String>();
    /**
     * Exit status of the exit driver; exitLogsOut expects 0, while the driver itself ends with 2
     * when the client outlives its window and with 1 when the driver throws.
     */
    private static int exitCode;

    @BeforeClass
    public static void start() throws Exception {
        // Taken before the server starts, so every line present now counts as old.
        historyBefore = history();
        // The server's cards access configs hold "Seeded" (card 3), which the client's own copy lacks.
        File access = new File(ROOT, "run/pns/access.db");
        // The access file is written before the server script starts, so it is in place when the
        // server comes up.
        access.getParentFile().mkdirs();
        CardsAccessConfigFile configs = new CardsAccessConfigFile();
        configs.reset();
        configs.addCardsAccessConfigEntry("Seeded", 2);
        configs.addConfigName("Seeded");
        configs.addCardAddress2Config("Seeded", 3);
        configs.writeToStream(new FileOutputStream(access));
        // run-pns.sh in a process group of its own, so that stop() ends the stand-ins with it.
        Process server = new ProcessBuilder("bash", "-c", "echo $$; exec setsid bash stubs/standin/commscard/run-pns.sh")
                .directory(ROOT).redirectErrorStream(true).start();
        // The first output line is the shell's echoed id; the loop below then blocks until the
        // server prints its ready line.
        final BufferedReader serverOut = new BufferedReader(new InputStreamReader(server.getInputStream()));
        serverGroup = serverOut.readLine();
        // If the script ends before printing the ready line, readLine returns null and setup
        // carries on anyway.
        for (String line; (line = serverOut.readLine()) != null && !line.contains("Detected comms card");)
            ;
        // Drains the rest of the server's output so that a full pipe cannot stall the server; the
        // thread ends when the output closes.
        new Thread(() -> {
            try {
                while (serverOut.readLine() != null)
                    ;
            } catch (Exception e) {
            }
        }).start();

        // Binding port 0 makes the system pick a free port, which is released at once so the host
        // listener can bind it; the session driver also gets the number to use as the alert
        // contact's port.
        ServerSocket free = new ServerSocket(0);
        int hostPort = free.getLocalPort();
        free.close();
        CLIENT_DIR.mkdirs();
        hostReceived.delete();
        hostListener = java("standin.HostListener", "" + hostPort, hostReceived.getPath()).start();
        // The client directory gets a fresh copy of the site index from the resources, overwriting
        // any copy left from an earlier run.
        Files.copy(new File(ROOT, "src/main/resources/au/com/lorvozo/pressnet/client/site.ndx").toPath(),
                new File(CLIENT_DIR, "site.ndx").toPath(), StandardCopyOption.REPLACE_EXISTING);

        // The session run starts with a wrong password on purpose, which its first job checks. Its
        // exit code is ignored, because its results come from the JOB lines.
        run(java(Driver.class.getName(), "session", "" + hostPort, "-l", "admin:wrong", "-s", "Local Site (RMI)"));
        // Runs only after the session run has ended, so the two clients never overlap. This client
        // signs in through its login argument and is judged by its exit code.
        exitCode = run(java(Driver.class.getName(), "exit", "-l", "viewer:reweiv", "-s", "Local Site (HTTP)"));
    }

    @AfterClass
    public static void stop() throws Exception {
        // Both null checks let teardown work after a setup that failed part way.
        if (hostListener != null) {
            hostListener.destroy();
            hostListener.waitFor();
        }
        if (serverGroup != null) {
            // A negative id after -- makes kill signal the whole process group, which reaches the
            // script's children as well.
            new ProcessBuilder("kill", "--", "-" + serverGroup).start().waitFor();
            // Then polls every 100 ms, for up to ten seconds, until the file under /tmp is gone.
            for (int i = 0; i < 100 && new File("/tmp/pressnet-ttyA").exists(); i++)
                Thread.sleep(100);
        }
    }

    /**
     * Builds a command that starts another JVM from the same installation, with this JVM's class
     * path and native library path, so the child can load the client and the Driver. The child
     * runs in CLIENT_DIR with stderr merged into stdout, which run() reads.
     */
    private static ProcessBuilder java(String mainClass, String... args) {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass);
        for (String arg : args)
            command.add(arg);
        return new ProcessBuilder(command).directory(CLIENT_DIR).redirectErrorStream(true);
    }

    /** Runs a driver, keeps its JOB lines and returns its exit code. */
    private static int run(ProcessBuilder builder) throws Exception {
        // Output is read on a separate thread so the driver never blocks on a full pipe while this
        // thread waits for it.
        Process process = builder.start();
        final BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null;) {
                    System.out.println(line);
                    // The job name is the second space-separated word; a later line with the same
                    // name replaces an earlier one.
                    if (line.startsWith("JOB "))
                        jobs.put(line.split(" ")[1], line);
                }
            } catch (Exception e) {
            }
        });
        reader.start();
        // A driver gets eight minutes; after that it is destroyed, and its exit code then reflects
        // the kill.
        if (!process.waitFor(8, TimeUnit.MINUTES))
            process.destroy();
        // Joining the reader ensures every JOB line is in the map before any test runs.
        reader.join();
        return process.waitFor();
    }

    private static List<String> history() throws Exception {
        List<String> lines = new ArrayList<String>();
        // A missing directory gives null, which the loop condition treats as no files.
        File[] files = HISTORY.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
            if (!files[i].getName().endsWith(".index"))
                lines.addAll(Files.readAllLines(files[i].toPath()));
        return lines;
    }

    /** History lines the server wrote since the test began. */
    private static String newHistory() throws Exception {
        List<String> lines = history();
        // removeAll drops every line equal to any earlier line, so a new line that repeats an old
        // one word for word is not counted as new.
        lines.removeAll(historyBefore);
        // Returned as the list's text, so tests can search it with contains and show it as the
        // failure message.
        return lines.toString();
    }

    private static void assertJob(String job) {
        String line = jobs.get(job);
        // A job passes only if its line starts with JOB, its name and OK; a FAIL line, or no line
        // at all, fails the test and shows the line.
        assertTrue(job + ": " + line, line != null && line.startsWith("JOB " + job + " OK"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertJob("wrongPasswordRefused");
    }

    @Test
    public void signInOnTheSplash() {
        assertJob("splashSignIn");
    }

    @Test
    public void signInWithDashL() {
        assertJob("commandLineSignIn");
    }

    @Test
    public void siteTreeHasBothSites() {
        assertJob("bothSites");
    }

    @Test
    public void connectLogsInShowsTheUnlockWarningAndRefusesTheCode() throws Exception {
        assertJob("connect");
        // The row is matched by its trailing fields only, so the fields before the user name do
        // not affect the match.
        assertTrue(newHistory(), newHistory().contains("|admin|1|Logged on."));
    }

    @Test
    public void serverTimeInTheTree() {
        assertJob("serverTime");
    }

    @Test
    public void cardsUnderOnSiteWithChannelsAndElements() {
        assertJob("cards");
    }

    @Test
    public void readingsChartPlotsZoomsAndAddsToComposite() {
        assertJob("readings");
    }

    @Test
    public void cardSettingWrittenAndReadBack() throws Exception {
        assertJob("settings");
        // This row is expected from the settings job's write to the CASE card.
        assertTrue(newHistory(), newHistory().contains("|2|admin|0|CUT_IN Channel: 1 was changed"));
    }

    @Test
    public void caseDefrostStartsAndTerminates() {
        assertJob("caseDefrost");
    }

    @Test
    public void powerProfilingExportsConsumptionAndDaySerials() {
        assertJob("powerProfiling");
    }

    @Test
    public void siteLayoutPopupMenu() {
        assertJob("layoutPopup");
    }

    @Test
    public void historyGetAndQuery() {
        assertJob("history");
    }

    @Test
    public void administrationTabsAndLogAlerts() throws Exception {
        assertJob("administration");
        String received = "";
        // The alarm for the setting change follows the settings job, so the file is polled once a
        // second for up to 90 s rather than read once.
        for (int i = 0; i < 90 && !received.contains("Pressnet Alarm message from: Server"); i++) {
            Thread.sleep(1000);
            received = hostReceived.exists() ? new String(Files.readAllBytes(hostReceived.toPath()), "UTF-8") : "";
        }
        // The drill text comes from the administration job's test alarm; the second check is the
        // alert raised for the CUT_IN change.
        assertTrue(received, received.contains("This is a drill, repeat, this is just a drill."));
        assertTrue(received, received.contains("Pressnet Alarm message from: Server") && received.contains("Desc: CUT_IN Channel: 1"));
    }

    @Test
    public void cardsAccessConfigsLoadedFromTheSiteShowTheirCards() {
        assertJob("accessLoad");
    }

    @Test
    public void siteInformationCopiedToThisComputer() {
        assertJob("siteInfoCopy");
    }

    @Test
    public void disconnect() throws Exception {
        assertJob("disconnect");
        assertTrue(newHistory(), newHistory().contains("|admin|1|Logged off."));
    }

    @Test
    public void exitLogsOut() throws Exception {
        // Checked here because exitCode is set in start(); a value of 2 means the client was still
        // running a minute after its window was closed.
        assertEquals(0, exitCode);
        assertTrue(newHistory(), newHistory().contains("|viewer|1|Logged off."));
    }

    /**
     * Runs in the client's own process: starts GUIClient.main with the arguments after the mode
     * (and, in session mode, the host stand-in's port) and does the jobs as a user would, through
     * the client's windows.
     */
    public static class Driver {
        /**
         * Used for real mouse drags in readings() and for fixed pauses between steps.
         */
        private static Robot robot;
        /**
         * Set when the Driver class loads at the start of main; powerProfiling() builds its time
         * window from it.
         */
        private static long started = System.currentTimeMillis();

        public static void main(String[] args) throws Exception {
            // In session mode the mode word and the host port come before the client arguments; in
            // exit mode only the mode word does. Six session arguments leave four client
            // arguments, copied from index 2; five exit arguments leave four, copied from index 1.
            final String[] clientArgs = new String[args.length - (args[0].equals("session") ? 2 : 1)];
            System.arraycopy(args, args.length - clientArgs.length, clientArgs, 0, clientArgs.length);
            // The client runs on its own thread so the driver can go on and work its windows.
            new Thread(() -> GUIClient.main(clientArgs)).start();
            robot = new Robot();
            try {
                if (args[0].equals("session"))
                    session(Integer.parseInt(args[1]));
                else
                    exit();
            } catch (Throwable e) {
                // Any failure outside a job ends the JVM with status 1.
                e.printStackTrace(System.out);
                System.exit(1);
            }
        }

        private static void session(int hostPort) throws Exception {
            // The client was started with a wrong password, so the splash should show the refusal;
            // the result reports the user name left in the field.
            job("wrongPasswordRefused", () -> {
                Window splash = window("PressNet - Sign in");
                waitFor(() -> labels(splash).contains("Login Incorrect.") ? "" : null);
                return "splash shows 'Login Incorrect.' for user " + ((JTextField) find(splash, JTextField.class, null)).getText();
            });
            job("splashSignIn", () -> {
                Window splash = window("PressNet - Sign in");
                ((JPasswordField) find(splash, JPasswordField.class, null)).setText("admin");
                // After the right password is typed and Login is clicked, the job waits up to a
                // minute for the main frame to show.
                click(find(splash, AbstractButton.class, "Login"));
                waitFor(() -> GUIClient.getJFrame() != null && GUIClient.getJFrame().isShowing() ? "" : null);
                return "main window shown for " + Globals.getUser() + " at level " + Globals.getUserLevel();
            });
            // Both sites come from the copied site index; node() waits until each one appears
            // under the tree's root.
            job("bothSites", () -> "tree sites: " + text(node(null, SiteTreeElement.class, "Local Site (RMI)")) + ", "
                    + text(node(null, SiteTreeElement.class, "Local Site (HTTP)")));
            job("connect", () -> {
                Window unlock = dialog("Your serial number is");
                // The unlock dialog must show the expected serial number before a code is tried.
                if (!labels(unlock).contains("Your serial number is 66051"))
                    throw new AssertionError(labels(unlock));
                ((JTextField) find(unlock, JTextField.class, null)).setText("123456");
                press(find(unlock, AbstractButton.class, "OK"));
                press(find(dialog("The unlock code was incorrect."), AbstractButton.class, "OK"));
                // The warning comes back in a new dialog.
                waitFor(() -> unlock.isShowing() ? null : "");
                // That second dialog is cancelled, after which the client must come online within
                // a minute.
                press(find(dialog("Your serial number is"), AbstractButton.class, "Cancel"));
                waitFor(() -> ClientStatus.getInstance().isOnline() ? "" : null);
                return "unlock warning with serial 66051, code 123456 refused, online at server level " + Globals.getUserLevel();
            });
            job("serverTime", () -> {
                String time = text(node(onSite(), RemoteTimeTreeElement.class, null));
                // The node must read as a 24-hour hh:mm time followed by today's date in
                // day/month/two-digit-year form.
                if (!time.matches("\\d\\d:\\d\\d " + new SimpleDateFormat("dd/MM/yy").format(new Date())))
                    throw new AssertionError(time);
                return "server time node " + time;
            });
            job("cards", () -> {
                DefaultMutableTreeNode onSite = onSite();
                // Waits until exactly 13 card nodes sit under the on-site node, so a partly loaded
                // tree is never read.
                waitFor(() -> cards(onSite).size() == 13 ? "" : null);
                DefaultMutableTreeNode syscon = node(onSite, CardTreeElement.class, "13 SYSCON");
                // The first channel of the SYSCON card must hold at least two element nodes.
                DefaultMutableTreeNode channel = (DefaultMutableTreeNode) syscon.getFirstChild();
                if (channel.getChildCount() < 2)
                    throw new AssertionError("no elements under " + text(channel));
                return cards(onSite) + "; " + text(syscon) + " has " + syscon.getChildCount() + " channels, channel "
                        + text(channel) + " has " + channel.getChildCount() + " elements";
            });
            job("caseDefrost", () -> {
                // The defrost is driven through the card object held by the tree node, not through
                // a window; both calls must report success.
                CaseConCard card = (CaseConCard) ((CardTreeElement) node(onSite(), CardTreeElement.class, "2 CASE").getUserObject()).getCard();
                CardChannel channel = card.getChannelSet(0).getChannel(0);
                if (!card.startDefrost(channel) || !card.terminateDefrost(channel))
                    throw new AssertionError("CASE channel 1 defrost not started and terminated");
                return "CASE channel 1 defrost started and terminated";
            });
            job("layoutPopup", () -> {
                // Right-clicks at (200, 200) inside the layout panel. Only enabled items are
                // listed, and each of the four must be present.
                JPopupMenu menu = popup(SiteLayoutPanel.getInstance(), 200, 200);
                String items = items(menu);
                for (String item : new String[] {"Show Composite Graph", "Get Site Layout from Server", "Options", "About"})
                    if (!items.contains(item))
                        throw new AssertionError(items);
                click(find(menu, JMenuItem.class, "About"));
                // The About dialog is found by its label text, and the report keeps that text from
                // Server Version on.
                JDialog about = (JDialog) appears(JDialog.class, "Server Version");
                String text = labels(about);
                click(find(about, AbstractButton.class, "Close"));
                return "popup items " + items + "; About shows " + text.substring(text.indexOf("Server Version"));
            });
            job("administration", () -> {
                click(find(popup(SiteLayoutPanel.getInstance(), 200, 200), JMenuItem.class, "Options"));
                AdministrationTab admin = (AdministrationTab) appears(AdministrationTab.class, null);
                JTabbedPane tabs = (JTabbedPane) find(admin, JTabbedPane.class, null);
                List<String> titles = new ArrayList<String>();
                // Each tab is selected on the event thread and waited on until its component
                // shows, so every tab is actually displayed before its title is recorded.
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    int tab = i;
                    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
                    waitFor(() -> tabs.getComponentAt(tab).isShowing() ? "" : null);
                    titles.add(tabs.getTitleAt(tab));
                }
                // The Log Alerts tab is where the new contact is entered.
                SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Log Alerts")));
                click(find(admin, AbstractButton.class, "New Contact"));
                // New Contact counts as done once the IP field holds text; only then are the
                // fields overwritten.
                waitFor(() -> field(admin, "IP Address").getText().length() > 0 ? "" : null);
                field(admin, "IP Address").setText("127.0.0.1");
                field(admin, "Port").setText("" + hostPort);
                // The event type is a combo box with no text of its own, so it is found by its
                // position to the right of its label.
                JComboBox eventType = (JComboBox) after(admin, "Event Type", JComboBox.class);
                SwingUtilities.invokeAndWait(() -> eventType.setSelectedItem("SETTING_CHANGE"));
                click(find(admin, AbstractButton.class, "Apply"));
                click(find(admin, AbstractButton.class, "Save Contacts"));
                // Saving is confirmed by a message dialog, which must be dismissed before the next
                // button is used.
                click(find(dialog("Contact list saved on server."), AbstractButton.class, "OK"));
                click(find(admin, AbstractButton.class, "Send a test alarm message to the contact"));
                // A one-second pause lets the test alarm go out before the options window closes.
                robot.delay(1000);
                click(find(admin, AbstractButton.class, "Close"));
                return "tabs " + titles + "; Log Alerts: contact 127.0.0.1:" + hostPort
                        + " for SETTING_CHANGE saved on server, test alarm sent";
            });
            job("settings", () -> {
                // Reads CUT IN without saving, then writes it raised by 1.5; for example, 4.0
                // shown gives 5.5 written.
                String before = editCutIn(null);
                String written = "" + (Double.parseDouble(before) + 1.5);
                editCutIn(written);
                // Long enough for the server to read the card again and the client to fetch it.
                Thread.sleep(25000);
                // The value read back is compared as text, so the field must show it in the same
                // form as Double.toString.
                String readBack = editCutIn(null);
                if (!readBack.equals(written))
                    throw new AssertionError("wrote " + written + ", read back " + readBack);
                return "CASE card CUT IN " + before + " -> wrote " + written + ", read back " + readBack;
            });
            job("readings", () -> readings());
            job("powerProfiling", () -> powerProfiling());
            job("history", () -> {
                // The history panel is looked up inside the main frame only.
                HistoryPanel panel = (HistoryPanel) showing(GUIClient.getJFrame(), HistoryPanel.class, null);
                JTable table = (JTable) find(panel, JTable.class, null);
                int before = table.getRowCount();
                // The panel's buttons are found by the class of their action rather than by their
                // text.
                click(button(panel, OpenSelectiveLogsAction.class));
                HistoryQueryPanel query = (HistoryQueryPanel) appears(HistoryQueryPanel.class, null);
                JTable found = (JTable) find(query, JTable.class, null);
                click(find(query, AbstractButton.class, "Get Logs"));
                // Waits up to a minute for the query to return at least one entry.
                waitFor(() -> found.getRowCount() > 0 ? "" : null);
                SwingUtilities.getWindowAncestor(query).dispose();
                // The panel shows the latest entries; Get Next adds up to 100 older ones.
                int expected = Math.min(found.getRowCount(), before + 100);
                // With 40 rows before and 300 found, the table must reach 140 rows; with 90 found,
                // it needs only 90.
                click(button(panel, GetHistoryLogsAction.class));
                waitFor(() -> table.getRowCount() >= expected ? "" : null);
                return "query of the last two days found " + found.getRowCount() + " entries, latest: "
                        + found.getValueAt(0, found.getColumnCount() - 1) + "; history rows " + before + " -> "
                        + table.getRowCount() + " after Get Next";
            });
            job("accessLoad", () -> {
                click(find(popup(SiteLayoutPanel.getInstance(), 200, 200), JMenuItem.class, "Options"));
                AdministrationTab admin = (AdministrationTab) appears(AdministrationTab.class, null);
                JTabbedPane tabs = (JTabbedPane) find(admin, JTabbedPane.class, null);
                // The site's password file is fetched first, from the Password Management tab.
                SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Password Management")));
                click(find(admin, AbstractButton.class, "Get On Site Passwords"));
                press(find(dialog("The on site password file has been loaded successfully"), AbstractButton.class, "OK"));
                // The Access Level tab lists the configs; selecting row 0 should tick the cards
                // that belong to that config, such as the one seeded in start().
                Container access = (Container) tabs.getComponentAt(tabs.indexOfTab("Access Level"));
                SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(access));
                JTable table = (JTable) find(access, JTable.class, null);
                SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
                List<Component> boxes = new ArrayList<Component>();
                collect(access, JCheckBox.class, boxes);
                // Polls for up to ten seconds until at least one box is ticked, then returns the
                // labels of the ticked boxes.
                Object ticked = waitFor(() -> {
                    List<String> on = new ArrayList<String>();
                    for (Component box : boxes)
                        if (((JCheckBox) box).isSelected())
                            on.add(((JCheckBox) box).getText());
                    return on.isEmpty() ? null : on;
                }, 10);
                click(find(admin, AbstractButton.class, "Close"));
                // Column 1 of the first row holds the config name used in the report.
                return "config " + table.getValueAt(0, 1) + " from the site, its cards ticked: " + ticked;
            });
            job("siteInfoCopy", () -> {
                // The local file is deleted first, so its existence afterwards proves the copy.
                File local = SiteManager.getLocalSiteInformationFileFor(SiteSwitch.getCurrentSite());
                local.delete();
                click(find(treePopup(node(onSite(), RemoteSiteInfoTreeElement.class, null)), JMenuItem.class, "Copy"));
                press(find(dialog("Copy site information to this computer"), AbstractButton.class, "Yes"));
                waitFor(() -> local.exists() ? "" : null, 10);
                return "the site's information saved in " + local.getName();
            });
            job("disconnect", () -> {
                // The first child of the site node is taken as the node that holds Disconnect.
                DefaultMutableTreeNode options = (DefaultMutableTreeNode) site().getFirstChild();
                // A single click on Disconnect, then a wait of up to a minute for the client to go
                // offline.
                treeClick(node(options, DisconnectSiteTreeElement.class, null), 1);
                waitFor(() -> ClientStatus.getInstance().isOnline() ? null : "");
                return "offline";
            });
            // The session always exits with 0; a failed job shows only in its JOB line.
            System.exit(0);
        }

        private static void exit() throws Exception {
            job("commandLineSignIn", () -> {
                // Sign-in came from the login argument, so no splash may be showing once the main
                // frame is up.
                waitFor(() -> GUIClient.getJFrame() != null && GUIClient.getJFrame().isShowing() ? "" : null);
                if (showing(null, ClientSplashScreen.class, null) != null)
                    throw new AssertionError("splash shown");
                return "no splash, main window for " + Globals.getUser() + " at level " + Globals.getUserLevel();
            });
            // The unlock dialog is cancelled so the client can come online before its window is
            // closed.
            press(find(dialog("Your serial number is"), AbstractButton.class, "Cancel"));
            waitFor(() -> ClientStatus.getInstance().isOnline() ? "" : null);
            System.out.println("closing the main window");
            // WINDOW_CLOSING is posted on the event thread, as a close from the title bar would
            // be; the process is expected to end on its own after this.
            SwingUtilities.invokeLater(() -> {
                Frame frame = GUIClient.getJFrame();
                frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            });
            // If the JVM is still alive a minute later, it exits with 2, which exitLogsOut reports
            // as a failure.
            Thread.sleep(60000);
            System.out.println("still running after closing the main window");
            System.exit(2);
        }

        /**
         * Prints one JOB line per job, with OK and the job's result or with FAIL and the
         * throwable. Whitespace is collapsed so the result stays on one line and the name stays
         * the second word. A failing job never stops the jobs after it.
         */
        private static void job(String name, Callable steps) {
            try {
                System.out.println("JOB " + name + " OK " + String.valueOf(steps.call()).replaceAll("\\s+", " "));
            } catch (Throwable e) {
                System.out.println("JOB " + name + " FAIL " + e);
                e.printStackTrace(System.out);
            }
        }

        /** Opens the CASE card's settings from the tree popup; sets CUT IN and saves when value is given. */
        private static String editCutIn(String value) throws Exception {
            // Opens the editor on every call, from Edit Properties in the CASE card's tree popup.
            click(find(treePopup(node(onSite(), CardTreeElement.class, "2 CASE")), JMenuItem.class, "Edit Properties"));
            PropertyEditorDialog editor = (PropertyEditorDialog) appears(PropertyEditorDialog.class, null);
            // CUT IN is the first number field of the CASE settings, under the description and three choices.
            List<Component> fields = new ArrayList<Component>();
            collect(editor, DoubleField.class, fields);
            JTextField cutIn = null;
            // Of the showing number fields, the one highest on screen is taken; hidden fields are
            // skipped.
            for (Component f : fields)
                if (f.isShowing() && (cutIn == null || f.getLocationOnScreen().y < cutIn.getLocationOnScreen().y))
                    cutIn = (JTextField) f;
            String shown = cutIn.getText();
            if (value != null) {
                JTextField field = cutIn;
                // Focus, clearing, a pause and the new text each run on the event thread, in that
                // order, so the field has focus before its text changes.
                SwingUtilities.invokeAndWait(() -> field.requestFocusInWindow());
                SwingUtilities.invokeAndWait(() -> field.setText(""));
                robot.delay(300);
                SwingUtilities.invokeAndWait(() -> field.setText(value));
                // Leaving the field commits it.
                SwingUtilities.invokeAndWait(() -> find(editor, AbstractButton.class, "Close").requestFocusInWindow());
                AbstractButton save = (AbstractButton) find(editor, AbstractButton.class, "Save");
                // Save is enabled once the edit is committed and disabled again when saving ends,
                // so waiting on both states brackets the save.
                waitFor(() -> save.isEnabled() ? "" : null);
                click(save);
                waitFor(() -> save.isEnabled() ? null : "");
            }
            // The editor is closed in both modes, so the next call opens a fresh one.
            click(find(editor, AbstractButton.class, "Close"));
            return shown;
        }

        private static String readings() throws Exception {
            // A double click on the sensor card opens its reading chart.
            treeClick(node(onSite(), CardTreeElement.class, "11 SENSOR/8"), 2);
            ReadingChart chart = (ReadingChart) appears(ReadingChart.class, null);
            Window window = SwingUtilities.getWindowAncestor(chart);
            String today = plot(window, chart);

            // Zoom: drag over the plot.
            Point at = chart.getLocationOnScreen();
            // The drag starts a third of the way into the chart and moves in ten steps of one
            // thirtieth each, ending two thirds in. On a 300 by 300 chart it runs from (100, 100)
            // to (200, 200).
            robot.mouseMove(at.x + chart.getWidth() / 3, at.y + chart.getHeight() / 3);
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            for (int i = 1; i <= 10; i++) {
                robot.mouseMove(at.x + chart.getWidth() / 3 + i * chart.getWidth() / 30, at.y + chart.getHeight() / 3 + i * chart.getHeight() / 30);
                robot.delay(50);
            }
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            AbstractButton reset = (AbstractButton) find(window, AbstractButton.class, "Reset Zoom");
            // Reset Zoom is enabled only after a zoom, which confirms that the drag took effect.
            waitFor(() -> reset.isEnabled() ? "" : null);
            SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
            // The axis bounds are read as seconds and multiplied by 1000 for Date.
            String zoomed = time.format(new Date((long) chart.getDataView(0).getXAxis().getMin() * 1000)) + ".."
                    + time.format(new Date((long) chart.getDataView(0).getXAxis().getMax() * 1000));

            click(find(window, AbstractButton.class, "Add to Composite"));
            CompositeJCChart composite = (CompositeJCChart) appears(CompositeJCChart.class, null);
            // Waits until the composite chart has a series with values.
            String trace = (String) waitFor(() -> points(composite));
            SwingUtilities.getWindowAncestor(composite).dispose();

            // The days combo is found to the right of its label, leading space included; index 1
            // is its second choice.
            JComboBox days = (JComboBox) after(window, " Days", JComboBox.class);
            SwingUtilities.invokeAndWait(() -> days.setSelectedIndex(1));
            String twoDays = plot(window, chart);
            click(find(window, AbstractButton.class, "Close"));
            return "1 day plotted: " + today + "; zoomed to " + zoomed + "; composite: " + trace + "; "
                    + days.getSelectedItem() + " days plotted: " + twoDays;
        }

        /**
         * Power Profiling on the MULTRACK power channel over two minutes of its card log, then Export:
         * each CSV row consumes its end meter less its start meter, and its Date2 is the spreadsheet
         * serial of its date (days since 30/12/1899).
         */
        private static String powerProfiling() throws Exception {
            // The power channel sits two levels down, first the card node and then its channel
            // node, which is double-clicked.
            DefaultMutableTreeNode card = node(onSite(), CardTreeElement.class, "6 MULTRACK");
            treeClick(node(card, RemoteMultiRackChannelTreeElement.class, "01:POWER"), 2);
            // The panel may open in any window, so all windows are searched.
            PowerProfilingPanel panel = (PowerProfilingPanel) waitFor(() -> {
                List<Component> found = new ArrayList<Component>();
                for (Window w : Window.getWindows())
                    collect(w, PowerProfilingPanel.class, found);
                return found.isEmpty() ? null : found.get(0);
            });
            List<Component> spinners = new ArrayList<Component>();
            collect(panel, JSpinner.class, spinners);
            JTable table = (JTable) find(panel, JTable.class, null);
            AbstractButton calculate = (AbstractButton) find(panel, AbstractButton.class, "Calculate");
            // The card logs its meter each minute since before the driver started, and the server
            // fetches the log each minute: two whole minutes from then, calculated once fetched.
            long start = (started / 60000 + 1) * 60000;
            // Start is the first whole minute after the driver began: 125,500 ms gives 125500 /
            // 60000 = 2, so start is 180,000 and the window ends at 300,000.
            SimpleDateFormat day = new SimpleDateFormat("dd/MM/yy");
            // Start date, start time, end date, end time; the date spinners hold midnight, as the panel sets them.
            Date date = day.parse(day.format(new Date(start)));
            Date[] values = {date, new Date(start), date, new Date(start + 120000)};
            SwingUtilities.invokeAndWait(() -> {
                for (int s = 0; s < 4; s++)
                    ((JSpinner) spinners.get(s)).setValue(values[s]);
            });
            // Each round first waits until four minutes after start, so the two-minute window and
            // two further fetches have passed; later rounds go on at once.
            for (int i = 0; ; i++) {
                Thread.sleep(Math.max(0, start + 240000 - System.currentTimeMillis()));
                click(calculate);
                // The wait ends either with one row whose column 5 has a value, returned as an
                // empty string, or with the missing-values pane, returned as the component.
                Object missing = waitFor(() -> calculate.isEnabled() && table.getRowCount() == 1 && table.getValueAt(0, 5) != null
                        ? "" : showing(null, JOptionPane.class, "Some values were missing."));
                if ("".equals(missing))
                    break;
                // Four rounds in all, with the pane dismissed and a 30 s pause between them.
                if (i == 3)
                    throw new AssertionError("no consumption calculated");
                press(find((Container) missing, AbstractButton.class, "OK"));
                Thread.sleep(30000);
            }
            // Export writes into the working directory, here CLIENT_DIR; the old file is removed
            // so only this export is read.
            File csv = new File("Power Profile.csv");
            csv.delete();
            click(find(panel, AbstractButton.class, "Export"));
            press(find(dialog("Power Profile data writen to"), AbstractButton.class, "OK"));
            List<String> lines = Files.readAllLines(csv.toPath());
            // The header row is skipped; splitting with -1 keeps trailing empty fields.
            for (String line : lines.subList(1, lines.size())) {
                String[] f = line.split(",", -1);
                // The serial is the number of days from the base date to the date in column 1.
                long serial = ChronoUnit.DAYS.between(LocalDate.of(1899, 12, 30), LocalDate.parse(f[1], DateTimeFormatter.ofPattern("dd/MM/yy")));
                // Column 2 must equal that serial, and column 6 less column 5 must match column 7
                // within 0.11. An end of 112.50 and a start of 100.00 need a consumed value
                // between 12.39 and 12.61.
                if (Long.parseLong(f[2]) != serial || Math.abs(Double.parseDouble(f[6]) - Double.parseDouble(f[5]) - Double.parseDouble(f[7])) > 0.11)
                    throw new AssertionError("Date2 should be " + serial + ", consumed end less start: " + line);
            }
            click(find(panel, AbstractButton.class, "Close"));
            return "Power Profile.csv " + lines;
        }

        /** Plots until the card log has a record (one a minute) and returns the points of the chart. */
        private static String plot(Window window, ReadingChart chart) throws Exception {
            // Up to six tries of 25 s each, about two and a half minutes, to wait out a log that
            // gains one record a minute.
            for (int i = 0; i < 6; i++) {
                click(find(window, AbstractButton.class, "Plot"));
                try {
                    // A try succeeds once the window has a Complete. label and the chart has
                    // points; the AssertionError from a timeout is swallowed and Plot is clicked
                    // again.
                    String plotted = (String) waitFor(() -> labels(window).contains("Complete.") ? points(chart) : null, 25);
                    robot.delay(1000);
                    return plotted;
                } catch (AssertionError e) {
                }
            }
            throw new AssertionError("nothing plotted: " + labels(window));
        }

        /** "n points" for the first series of the chart that has values, or null. */
        private static String points(JCChart chart) {
            // Data views are tried in order until getDataView returns null.
            for (int v = 0; chart.getDataView(v) != null; v++) {
                Chartable data = chart.getDataView(v).getDataSource();
                // Only row index 1 of a source with at least two rows is counted. NaN values are
                // skipped, so a row made only of gaps yields nothing.
                Vector row = data == null || data.getNumRows() < 2 ? null : data.getRow(1);
                int count = 0;
                for (int i = 0; row != null && i < row.size(); i++)
                    if (row.elementAt(i) instanceof Double && !((Double) row.elementAt(i)).isNaN())
                        count++;
                if (count > 0)
                    return count + " points";
            }
            return null;
        }

        private static DefaultMutableTreeNode site() throws Exception {
            // The tree's node named after the client's current site.
            return node(null, SiteTreeElement.class, SiteSwitch.getCurrentSite().getSiteName());
        }

        private static DefaultMutableTreeNode onSite() throws Exception {
            // The connected site's node, found among the site node's children.
            return node(site(), RemoteSiteTreeElement.class, null);
        }

        private static List<String> cards(DefaultMutableTreeNode onSite) {
            List<String> cards = new ArrayList<String>();
            // Only card nodes are listed, in tree order, by their text.
            for (Enumeration e = onSite.children(); e.hasMoreElements();) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
                if (child.getUserObject() instanceof CardTreeElement)
                    cards.add(text(child));
            }
            return cards;
        }

        /** Waits for the child of parent (or of the tree's root) holding a type element whose text starts with text. */
        private static DefaultMutableTreeNode node(DefaultMutableTreeNode parent, Class type, String text) throws Exception {
            // The root is read again on every poll, so a tree replaced while waiting is still
            // searched. Matching is by prefix and the first matching child wins.
            return (DefaultMutableTreeNode) waitFor(() -> {
                DefaultMutableTreeNode from = parent != null ? parent
                        : (DefaultMutableTreeNode) SiteSwitch.getSiteTree().getJTree().getModel().getRoot();
                for (Enumeration e = from.children(); e.hasMoreElements();) {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
                    if (type.isInstance(child.getUserObject()) && (text == null || text(child).startsWith(text)))
                        return child;
                }
                return null;
            });
        }

        private static String text(DefaultMutableTreeNode node) {
            // Every node searched here must hold a PressNetTreeElement; any other object fails the
            // cast.
            return ((PressNetTreeElement) node.getUserObject()).getDescription();
        }

        /** Selects the node and clicks it as the tree's mouse listener does. */
        private static void treeClick(DefaultMutableTreeNode node, int count) throws Exception {
            // The node is selected first, so the element's handler finds it selected, as it would
            // after a real click.
            SwingUtilities.invokeAndWait(() -> {
                JTree tree = SiteSwitch.getSiteTree().getJTree();
                tree.setSelectionPath(new TreePath(node.getPath()));
                ((PressNetTreeElement) node.getUserObject()).onClick(tree, count);
            });
        }

        /** Right-clicks the component and returns the popup menu that shows. */
        private static JPopupMenu popup(Component component, int x, int y) throws Exception {
            // A MOUSE_PRESSED with the popup trigger set and button 3 is dispatched straight to
            // the component; the menu is then waited for in all windows.
            SwingUtilities.invokeAndWait(() -> component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3)));
            return (JPopupMenu) appears(JPopupMenu.class, null);
        }

        /** Right-clicks the node's row in the site tree and returns the popup menu that shows. */
        private static JPopupMenu treePopup(DefaultMutableTreeNode node) throws Exception {
            JTree tree = SiteSwitch.getSiteTree().getJTree();
            TreePath path = new TreePath(node.getPath());
            // The row is scrolled into view first so that its bounds are valid; the click lands 10
            // px in from the row's left edge, at its middle.
            SwingUtilities.invokeAndWait(() -> tree.scrollPathToVisible(path));
            Rectangle row = tree.getPathBounds(path);
            return popup(tree, row.x + 10, row.y + row.height / 2);
        }

        private static String items(JPopupMenu menu) {
            List<String> items = new ArrayList<String>();
            // Disabled items are left out, so the caller's check also proves that the four items
            // are enabled.
            for (Component item : menu.getComponents())
                if (item instanceof JMenuItem && item.isEnabled())
                    items.add(((JMenuItem) item).getText());
            return items.toString();
        }

        private static AbstractButton button(Container in, Class actionType) {
            List<Component> buttons = new ArrayList<Component>();
            collect(in, AbstractButton.class, buttons);
            for (Component button : buttons)
                if (actionType.isInstance(((AbstractButton) button).getAction()))
                    return (AbstractButton) button;
            throw new AssertionError("no button for " + actionType.getName());
        }

        /** Clicks later on the event thread, so a modal dialog the click opens does not block the driver. */
        private static void click(Component button) {
            SwingUtilities.invokeLater(() -> ((AbstractButton) button).doClick());
            // The fixed half second gives the click time to run before the caller looks for its
            // result.
            robot.delay(500);
        }

        /**
         * Clicks the button with mouse events through the event queue, as a user's click comes: a
         * window blocked by a modal dialog takes none.
         */
        private static void press(Component button) {
            // Half-second pauses before and after give earlier events and the handler time. The
            // point used is the button's centre, in the button's own coordinates.
            robot.delay(500);
            EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
            int x = button.getWidth() / 2;
            int y = button.getHeight() / 2;
            queue.postEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            queue.postEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 1, false,
                    MouseEvent.BUTTON1));
            robot.delay(500);
        }

        /**
         * Only showing frames whose title equals this text exactly count; dialogs are not frames
         * and never match.
         */
        private static Window window(String title) throws Exception {
            return (Window) waitFor(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof Frame && title.equals(((Frame) w).getTitle()))
                        return w;
                return null;
            });
        }

        /** The window of a showing option pane whose message has this text. */
        private static Window dialog(String text) throws Exception {
            // Waits up to a minute for the pane, then returns its window.
            return SwingUtilities.getWindowAncestor(appears(JOptionPane.class, text));
        }

        private static String labels(Container in) {
            List<Component> labels = new ArrayList<Component>();
            collect(in, JLabel.class, labels);
            // Labels are joined with spaces, so a search can span two labels, and a label with
            // null text adds the word null.
            StringBuffer text = new StringBuffer();
            for (Component label : labels)
                text.append(((JLabel) label).getText()).append(' ');
            return text.toString();
        }

        /** The nearest showing type component right of the showing label with this text, on its row. */
        private static Component after(Container in, String label, Class type) {
            List<Component> labels = new ArrayList<Component>();
            List<Component> candidates = new ArrayList<Component>();
            collect(in, JLabel.class, labels);
            collect(in, type, candidates);
            for (Component l : labels) {
                if (!label.equals(((JLabel) l).getText()) || !l.isShowing())
                    continue;
                Point at = l.getLocationOnScreen();
                Component nearest = null;
                for (Component c : candidates) {
                    if (!c.isShowing())
                        continue;
                    Point p = c.getLocationOnScreen();
                    int middle = p.y + c.getHeight() / 2;
                    // A candidate counts when its left edge is at or right of the label's right
                    // edge less 2 px, and its vertical middle lies within the label's height plus
                    // 4 px either way. Of those, the smallest x wins, and the first label that has
                    // any candidate decides.
                    if (p.x >= at.x + l.getWidth() - 2 && middle >= at.y - 4 && middle <= at.y + l.getHeight() + 4
                            && (nearest == null || p.x < nearest.getLocationOnScreen().x))
                        nearest = c;
                }
                if (nearest != null)
                    return nearest;
            }
            throw new AssertionError("nothing after label " + label);
        }

        private static JTextField field(Container in, String label) {
            return (JTextField) after(in, label, JTextField.class);
        }

        /** The first type component in (or below) in whose text equals text, or any when text is null. */
        private static Component find(Container in, Class type, String text) {
            // Text is compared only on buttons, so when text is given, components of other types
            // never match.
            List<Component> found = new ArrayList<Component>();
            collect(in, type, found);
            for (Component c : found)
                if (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
                    return c;
            // A missing named button fails the job; an unnamed search returns null instead.
            if (text != null)
                throw new AssertionError("no " + type.getSimpleName() + " '" + text + "'");
            return null;
        }

        private static Component appears(Class type, String label) throws Exception {
            return (Component) waitFor(() -> showing(null, type, label));
        }

        /** A showing type component in (or in any window when null) whose labels contain label, if given. */
        private static Component showing(Container in, Class type, String label) {
            // When in is null, every window is searched, but only showing components are returned.
            // Each match is cast to Container so its labels can be read.
            for (Container root : in != null ? new Container[] {in} : Window.getWindows()) {
                List<Component> found = new ArrayList<Component>();
                collect(root, type, found);
                for (Component c : found)
                    if (c.isShowing() && (label == null || labels((Container) c).contains(label)))
                        return c;
            }
            return null;
        }

        private static void collect(Component c, Class type, List<Component> found) {
            // A pre-order walk that includes c itself and every descendant.
            if (type.isInstance(c))
                found.add(c);
            if (c instanceof Container)
                for (Component child : ((Container) c).getComponents())
                    collect(child, type, found);
        }

        private static Object waitFor(Callable condition) throws Exception {
            // The default wait is 60 s.
            return waitFor(condition, 60);
        }

        /** Polls condition on the event thread until it gives something other than null. */
        private static Object waitFor(Callable condition, int seconds) throws Exception {
            // Polls four times a second, so 60 s gives 240 tries; each try runs on the event
            // thread, so Swing state is read there.
            for (int i = 0; i < seconds * 4; i++) {
                // One slot carries the result and the other an exception thrown by the condition,
                // which is rethrown on the driver thread.
                Object[] result = new Object[2];
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        result[0] = condition.call();
                    } catch (Exception e) {
                        result[1] = e;
                    }
                });
                if (result[1] != null)
                    throw (Exception) result[1];
                if (result[0] != null)
                    return result[0];
                // After the last poll an AssertionError is thrown, which plot() catches in order
                // to retry.
                Thread.sleep(250);
            }
            throw new AssertionError("timed out waiting " + seconds + " s");
        }
    }
}
