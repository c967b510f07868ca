/*
 * Builds a settings panel with four NO/YES/None combo boxes, one per server-side option, plus Save
 * and Close buttons. On construction it loads each option from the current site's message session,
 * and Save writes all four back. Every load and save builds a request message, sends it inside a
 * Foxtrot task, and counts only a message state of 2 as success. The selected index is the number
 * exchanged with the server, so an option's value means its position in OptionStrings: 0 NO, 1
 * YES, 2 None. Failures are shown in one message dialog per option rather than thrown.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.commswarning.GetAutoHideMessage;
import au.com.lorvozo.pressnet.commswarning.GetCancelLogoutMessage;
import au.com.lorvozo.pressnet.commswarning.GetShowTempLtclkMessage;
import au.com.lorvozo.pressnet.commswarning.GetShowTempSysMessage;
import au.com.lorvozo.pressnet.commswarning.PutAutoHideMessage;
import au.com.lorvozo.pressnet.commswarning.PutCancelLogoutMessage;
import au.com.lorvozo.pressnet.commswarning.PutShowTempLtclkMessage;
import au.com.lorvozo.pressnet.commswarning.PutShowTempSysConMessage;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class OptionPanel extends JPanel implements ActionListener  {

    /**
     * Window that holds this panel; Close disposes it, so it must be non-null by the time Close is
     * pressed.
     */
    Window parent;
    private JButton closeButton;
    private JButton saveButton;
    private JComboBox hideAutoJComboBox;
    private JComboBox cancelLogoutJComboBox;
    private JComboBox showTempSysJComboBox;
    private JComboBox showTempLtclkJComboBox;
    private JPanel hideAutoJComboBoxPanel;
    private JPanel cancelLogoutJComboBoxPanel;
    private JPanel showTempSysJComboBoxPanel;
    private JPanel showTempLtclkJComboBoxPanel;
    /**
     * Shared by all four combo boxes; index 0, 1 or 2 is the number sent and received for an
     * option, so reordering or inserting entries changes what each stored number means.
     */
    String[] OptionStrings = { "NO", "YES", "None" };

    public OptionPanel(Window parent) {
        this.parent = parent;

        // set layout
        setLayout(new GridLayout(5, 1));

        JLabel hideServerAutoLabel = new JLabel(
                "If you want to hide the History and SiteTree in Server since View Mode, please choose YES");
        JLabel cancelLogoutLabel = new JLabel("If you want to Cancel Auto Logout function, please choose YES");
        JLabel showTempSysLabel = new JLabel(
                "If you want to Show Temperature for Syscon Card on site layout, please choose YES");
        JLabel showTempLtclkLabel = new JLabel(
                "If you want to Show Reading Value for LTCLK Card on site layout, please choose YES");

        hideServerAutoLabel.setForeground(Color.black);
        cancelLogoutLabel.setForeground(Color.black);
        showTempSysLabel.setForeground(Color.black);
        showTempLtclkLabel.setForeground(Color.black);

        closeButton = new JButton("Close");
        closeButton.addActionListener(this);

        saveButton = new JButton("Save");
        saveButton.addActionListener(this);

        JPanel ramPanel = new JPanel();
        ramPanel.setLayout(new FlowLayout());
        ramPanel.add(saveButton);
        ramPanel.add(closeButton);

        // Each box builds its own model from the array, so the four selections are independent and
        // each starts on the first item until a load replaces it.
        hideAutoJComboBox = new JComboBox(OptionStrings);
        cancelLogoutJComboBox = new JComboBox(OptionStrings);
        showTempSysJComboBox = new JComboBox(OptionStrings);
        showTempLtclkJComboBox = new JComboBox(OptionStrings);

        hideAutoJComboBoxPanel = new JPanel();
        hideAutoJComboBoxPanel.add(hideServerAutoLabel);
        hideAutoJComboBoxPanel.add(hideAutoJComboBox);

        cancelLogoutJComboBoxPanel = new JPanel();
        cancelLogoutJComboBoxPanel.add(cancelLogoutLabel);
        cancelLogoutJComboBoxPanel.add(cancelLogoutJComboBox);

        showTempSysJComboBoxPanel = new JPanel();
        showTempSysJComboBoxPanel.add(showTempSysLabel);
        showTempSysJComboBoxPanel.add(showTempSysJComboBox);

        showTempLtclkJComboBoxPanel = new JPanel();
        showTempLtclkJComboBoxPanel.add(showTempLtclkLabel);
        showTempLtclkJComboBoxPanel.add(showTempLtclkJComboBox);

        add(hideAutoJComboBoxPanel);
        add(cancelLogoutJComboBoxPanel);
        add(showTempSysJComboBoxPanel);
        add(showTempLtclkJComboBoxPanel);
        add(ramPanel);

        // Runs last because the loads write into the combo boxes created above; it makes four
        // server round trips while the panel is being constructed.
        updateJCombox();
    }

    public void actionPerformed(ActionEvent e) {
        // The saves run in this fixed order, each finishing before the next starts. Only
        // doCancelLogoutHide shows a success message, so one Save can produce a dialog for each
        // failed option plus a success dialog that appears before the Ltclk save runs.
        if (e.getSource() == saveButton) {
            doSaveShowTempSys();
            doSaveAutoHide();
            doCancelLogoutHide();
            doSaveShowTempLtclk();
        } else if (e.getSource() == closeButton) {
            // Disposes the whole window passed to the constructor, not just this panel; selections
            // that were not saved are dropped.
            parent.dispose();
        }
    }

    /**
     * Loads the four options one after another; each failing load is reported on its own and
     * leaves its combo box on its current selection.
     */
    private void updateJCombox() {
        doLoadAutoHideJCombox();
        doLoadCancelLogoutJCombox();
        doLoadShowTempSysJCombox();
        doLoadShowTempLtclkJCombox();
    }

    /**
     * This method is used for saving the show temp for Ltclk card option in Option Panel
     */
    public void doSaveShowTempLtclk() {

        PleaseWaitDialog pw = null;
        // The message session is looked up when the task runs, so the save goes to whichever site
        // is current at that moment.
        Task task = new Task() {
            public Object run() throws Exception {
                PutShowTempLtclkMessage showTemp = new PutShowTempLtclkMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                showTemp.setSingalNumber(showTempLtclkJComboBox.getSelectedIndex());
                showTemp.send();
                // Only a state of 2 after send() counts as success; any other state becomes FALSE
                // and leads to the failure dialog.
                if (showTemp.getState() == 2)
                    return Boolean.TRUE;
                else
                    return Boolean.FALSE;
            }
        };
        try {
            // Worker.post runs the task off the event thread while Swing keeps handling events,
            // blocks this method until the task ends, and returns the task's result or rethrows
            // its exception, which the catch turns into the same failure dialog.
            Boolean b = (Boolean) Worker.post(task);
            if (pw != null)
                pw.dispose();

            // Anything other than Boolean.TRUE, including null, is treated as a failed save.
            if (!Boolean.TRUE.equals(b)) {
                JOptionPane.showMessageDialog(null, "Show Temp for Ltclk card Save failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Show Temp for Ltclk card Save failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for saving the show temp for Syscon card option in Option Panel
     */
    public void doSaveShowTempSys() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                PutShowTempSysConMessage showTemp = new PutShowTempSysConMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                // Sends the Syscon box's index as the signal number, so choosing None sends 2 and
                // choosing YES sends 1.
                showTemp.setSingalNumber(showTempSysJComboBox.getSelectedIndex());
                showTemp.send();
                if (showTemp.getState() == 2)
                    return Boolean.TRUE;
                else
                    return Boolean.FALSE;
            }
        };
        try {
            Boolean b = (Boolean) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (!Boolean.TRUE.equals(b)) {
                JOptionPane.showMessageDialog(null, "Show Temp for Sycon card Save failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Show Temp for Sycon card Save failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for saving auto hide options in Option Panel
     */
    public void doSaveAutoHide() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                PutAutoHideMessage autoHide = new PutAutoHideMessage(SiteSwitch.getCurrentSite().getMessageSession());
                autoHide.setSingalNumber(hideAutoJComboBox.getSelectedIndex());
                autoHide.send();
                if (autoHide.getState() == 2)
                    return Boolean.TRUE;
                else
                    return Boolean.FALSE;
            }
        };
        try {
            Boolean b = (Boolean) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (!Boolean.TRUE.equals(b)) {
                JOptionPane.showMessageDialog(null, "Auto Hide Save failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Auto Hide Save failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for saving cancel auto logout options in Option
     * Panel
     */
    public void doCancelLogoutHide() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                PutCancelLogoutMessage autoHide = new PutCancelLogoutMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                autoHide.setSingalNumber(cancelLogoutJComboBox.getSelectedIndex());
                autoHide.send();
                if (autoHide.getState() == 2)
                    return Boolean.TRUE;
                else
                    return Boolean.FALSE;
            }
        };
        try {
            Boolean b = (Boolean) Worker.post(task);
            if (pw != null)
                pw.dispose();

            // This is the only save that also reports success, and actionPerformed calls it third,
            // so this dialog is the only confirmation that a full Save gives.
            if (Boolean.TRUE.equals(b)) {
                JOptionPane.showMessageDialog(null, "Save successfully");
            } else {
                JOptionPane.showMessageDialog(null, "Cancel Logout Save failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cancel Logout Save failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for loading auto hide options in Option Panel
     */
    public void doLoadAutoHideJCombox() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                GetAutoHideMessage defaultSettingsLoad = new GetAutoHideMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                defaultSettingsLoad.send();
                // On state 2 the server's number is returned boxed; any other state returns null,
                // which the caller reports as a failed load.
                if (defaultSettingsLoad.getState() == 2)
                    return new Integer(defaultSettingsLoad.getSingalNumber());
                else
                    return null;
            }
        };
        try {
            Integer i = (Integer) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (i != null) {
                // The number is used directly as a combo index: 0 selects NO and 2 selects None. A
                // value such as 3 makes setSelectedIndex throw IllegalArgumentException, which the
                // catch reports as a failed load. A value of -1 clears the selection.
                hideAutoJComboBox.setSelectedIndex(i.intValue());
            } else {
                JOptionPane.showMessageDialog(null, "Auto Hide Setting Load failed");
            }

        } catch (Exception e) {
            // Any exception from the task or from setSelectedIndex ends here, and the combo box
            // keeps the selection it already had.
            JOptionPane.showMessageDialog(null, "Auto Hide Setting Load failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for loading cancel auto logout options in Option
     * Panel
     */
    public void doLoadCancelLogoutJCombox() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                GetCancelLogoutMessage defaultSettingsLoad = new GetCancelLogoutMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                defaultSettingsLoad.send();
                if (defaultSettingsLoad.getState() == 2)
                    return new Integer(defaultSettingsLoad.getSingalNumber());
                else
                    return null;
            }
        };
        try {
            Integer i = (Integer) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (i != null) {
                cancelLogoutJComboBox.setSelectedIndex(i.intValue());
            } else {
                JOptionPane.showMessageDialog(null, "Cancel Auto Logout Load failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Cancel Auto Logout Load failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for loading the show temp for Syscon card option in Option
     * Panel
     */
    public void doLoadShowTempSysJCombox() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                GetShowTempSysMessage defaultSettingsLoad = new GetShowTempSysMessage(SiteSwitch.getCurrentSite()
                        .getMessageSession());
                defaultSettingsLoad.send();
                if (defaultSettingsLoad.getState() == 2)
                    return new Integer(defaultSettingsLoad.getSingalNumber());
                else
                    return null;
            }
        };
        try {
            Integer i = (Integer) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (i != null) {
                showTempSysJComboBox.setSelectedIndex(i.intValue());
            } else {
                JOptionPane.showMessageDialog(null, "Show Temp for Syscon setting Load failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Show Temp for Syscon setting Load failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

    /**
     * This method is used for loading the show temp for Ltclk card option in Option Panel
     */
    public void doLoadShowTempLtclkJCombox() {

        PleaseWaitDialog pw = null;
        Task task = new Task() {
            public Object run() throws Exception {
                GetShowTempLtclkMessage defaultSettingsLoad = new GetShowTempLtclkMessage(SiteSwitch
                        .getCurrentSite().getMessageSession());
                defaultSettingsLoad.send();
                if (defaultSettingsLoad.getState() == 2)
                    return new Integer(defaultSettingsLoad.getSingalNumber());
                else
                    return null;
            }
        };
        try {
            Integer i = (Integer) Worker.post(task);
            if (pw != null)
                pw.dispose();

            if (i != null) {
                showTempLtclkJComboBox.setSelectedIndex(i.intValue());
            } else {
                JOptionPane.showMessageDialog(null, "Show Temp for ltclk setting Load failed");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Show Temp for Ltclk setting Load failed");
        } finally {
            if (pw != null)
                pw.dispose();
        }
    }

}
