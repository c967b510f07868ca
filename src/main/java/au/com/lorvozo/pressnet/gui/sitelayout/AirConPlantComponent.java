/*
 * A Swing site-layout tile for one air-conditioning plant channel on a card. It shows a title with
 * a status icon, the room average reading, a status readout and a fan status readout.
 * updateComponent looks up the card on the current site and keeps it in the card field, which is
 * null when the card is missing or is not an AirConCard. It then starts or stops an
 * AnimationThread from the channel status and fire trip, and queues every label change on the
 * event dispatch thread. getIcon sets statusToolTipText, and updateRoomAverage folds that text
 * into toolTipText; buildChildComponents supplies twenty child tiles for the same channel.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.PropertyEditorDialog;
import au.com.lorvozo.pressnet.gui.readings.ReadingNumberFormat;
import au.com.lorvozo.pressnet.gui.readings.ReadingsWindow;
import au.com.lorvozo.pressnet.gui.status.StatusStringLibrary;
import au.com.lorvozo.pressnet.images.PNIcon;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.NavigationData;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.log4j.Category;

public class AirConPlantComponent extends SiteLayoutComponent {

    private final static String DEFAULT_TITLE = "AirCon";
    private static final Category logCat = Category.getInstance(AirConPlantComponent.class.getName());
    private static final String NO_START_TEXT = "No Start";
    private JLabel label;
    private JLabel roomAverageReadOut;
    private JLabel statusReadOut;
    private JLabel fanStatusReadOut;
    private JPanel statusPanel;
    private JPanel fanStatusPanel;
    private JPanel roomAveragePanel;
    /**
     * Replaced by updateRoomAverage on each update while the card is online; keeps its last value
     * while the card is offline.
     */
    private String toolTipText = "AirCon Plant";
    private AirConCard card;
    /**
     * Non-null only while the status readout is blinking; updateComponent creates it and discards
     * it, so at most one runs per tile.
     */
    private AnimationThread animationThread = null;
    /**
     * Set by getIcon on each of its paths and read by updateRoomAverage; because getIcon runs
     * later on the event queue, updateRoomAverage sees the value left by the last getIcon call
     * that has already run.
     */
    private String statusToolTipText;

    public AirConPlantComponent(int cardNumber, int csNumber, int aeNumber) {
        super();
        // The readout labels must exist before initGUI, because the inner panels add these same
        // instances and the update methods only change their text.
        roomAverageReadOut = new JLabel("---");
        statusReadOut = new JLabel("---");
        fanStatusReadOut = new JLabel("---");
        // The card, channel set and channel are stored before initGUI, since the first title and
        // updateComponent read them from componentData.
        componentData.cardNumber = cardNumber;
        componentData.channelSetNumber = csNumber;
        componentData.channelNumber = aeNumber;
        // The fixed class type code is stored with the layout data; the proof status child stores
        // its own code the same way.
        componentData.classType = 108;
        initGUI();
    }

    public AirConPlantComponent(SLComponentDataV2 componentData) {
        super();
        roomAverageReadOut = new JLabel("---");
        statusReadOut = new JLabel("---");
        fanStatusReadOut = new JLabel("---");
        // Uses the given layout data as it is, so the card and channel come from saved data rather
        // than from arguments.
        this.componentData = componentData;
        initGUI();
    }

    /**
     * @return Returns the toolTipText.
     */
    public String getToolTipText() {
        return toolTipText;
    }

    /**
     * Opens a Property Edit Window.
     */
    @Override
	public void editProperties() {
        // With no live card there is nothing to edit, so an error dialog is shown instead.
        if (card == null) {
            JOptionPane.showMessageDialog(null, "This card is currently off line, no settings available", "Information", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The card number comes from the live card, the channel set and channel from
        // componentData, and the remaining navigation fields are zero.
        NavigationData data = new NavigationData();
        data.setCardNumber(card.getCardNumber());
        data.setChannelSetNumber(componentData.channelSetNumber);
        data.setChannelNumber(componentData.channelNumber);
        data.setChannelType(0);
        data.setAENumber(0);
        data.setAEDataSourceNumber(0);
        // The title shows the channel as one-based, so channel 0 appears as "plant 1".
        PropertyEditorDialog.createPropertyEditorDialog("Settings for card " + card.getCardNumber() + " plant " + (componentData.channelNumber + 1), false, data);
    }

    /**
     * Opens the aircon readings window for this plant.
     */
    public void onClick() {
        // Opens a readings window for this channel of the live card; offline, an error dialog is
        // shown instead.
        if (card != null)
            new ReadingsWindow(card.getChannelSet(componentData.channelSetNumber).getChannel(componentData.channelNumber), 4);
        else
            JOptionPane.showMessageDialog(null, "This card is currently off line, no reading data available", "Information", JOptionPane.ERROR_MESSAGE);
    }

    // initialise the gui
    private void initGUI() {
        // Placeholder title with a space, such as "AirCon 3" for channel 2; getDesc replaces it on
        // the first queued update.
        label = new JLabel("AirCon " + (componentData.channelNumber + 1));

        statusPanel = new StatusPanel();
        fanStatusPanel = new FanStatusPanel();
        roomAveragePanel = new RoomAveragePanel();

        // The title, room average, status and fan rows stack top to bottom in the order they are
        // added.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        add(label);
        label.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(Box.createRigidArea(new Dimension(1, 0)));
        add(roomAveragePanel);
        add(statusPanel);
        add(fanStatusPanel);

        // Fills in live data at once; the label changes it makes are queued on the event dispatch
        // thread, not applied here.
        updateComponent();
        updateComponentFont();

        revalidate();
        repaint();
    }

    @Override
	public SiteLayoutComponent[] buildChildComponents() {
        // Fixed order of twenty children for the same card, channel set and channel; the last
        // argument selects the reading each child shows, and indexes 7 and 9 use the same reading
        // with a plain child and an airflow proof child.
        AirConPlantChildComponent[] childComponents = new AirConPlantChildComponent[20];
        childComponents[0] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 192);
        childComponents[1] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 193);
        childComponents[2] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 194);
        childComponents[3] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 195);
        childComponents[4] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 196);
        childComponents[5] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 197);
        childComponents[6] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 198);
        childComponents[7] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 199);
        childComponents[8] = new AirConPlantChildComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 204);
        childComponents[9] = new AirConProofStatusComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 199);

        // Cool and heat children come in pairs that share a reading code, for example 212 for both
        // entries here.
        childComponents[10] = new AirConPlantChildCoolComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 212);
        childComponents[11] = new AirConPlantChildHeatComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 212);

        childComponents[12] = new AirConPlantChildCoolAnologComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 203);
        childComponents[13] = new AirConPlantChildHeatAnologComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 209);

        childComponents[14] = new AirConPlantChildCoolDamperComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 203);
        childComponents[15] = new AirConPlantChildHeatDamperComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 209);

        childComponents[16] = new AirConPlantChildFanLowComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 216);
        childComponents[17] = new AirConPlantChildFanHiComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 216);

        childComponents[18] = new AirConPlantChildEcoAnaComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 208);
        childComponents[19] = new AirConPlantChildEcoRelayComponent(componentData.cardNumber, componentData.channelSetNumber, componentData.channelNumber, 215);
        return childComponents;
    }

    @Override
	protected void updateComponent() {

        // With no current site nothing in this block runs, so the card and any running animation
        // keep their previous state.
        Site currentSite = SiteSwitch.getCurrentSite();
        Card newCard = null;
        if (currentSite != null) {
            newCard = currentSite.getRemoteSiteElement().getCardHandler().getCardNumbered(componentData.cardNumber);

            // instanceof is already false for null, so a missing card and a card of another type
            // both take the offline branch.
            if (newCard != null && newCard instanceof AirConCard) {
                card = (AirConCard) newCard;
                setOnline();

                // animate the status readout while in fire trip or any alarm, fault or no start state
                int status = card.getChannelStatus(0, componentData.channelNumber);
                // These status codes are the ones that getIcon maps to the animated alarm icon, so
                // the readout blinks exactly while the icon shows an alarm or fire trip.
                if (card.isInFireTrip() || status == 3 ||
                        status == 4 ||
                        status == 5 ||
                        status == 7 ||
                        status == 8 ||
                        status == 9 ||
                        status == 12) {
                    // Repeated updates in an alarm state reuse the running thread instead of
                    // starting another.
                    if (animationThread == null) {
                        animationThread = new AnimationThread();
                        animationThread.start();
                    }
                } else {
                    // stopAnimation only clears a flag; the thread leaves its loop after its
                    // current sleep, so it may queue one more readout change.
                    if (animationThread != null)
                        animationThread.stopAnimation();
                    animationThread = null;
                }

            } else {
                if (animationThread != null)
                    animationThread.stopAnimation();
                animationThread = null;
                card = null;
                setOffline();
            }
        }

        // getIcon runs inside this task, so statusToolTipText changes on the event dispatch
        // thread.
        Runnable toDo = new Runnable() {
            public void run() {
                label.setText(getDesc());
                label.setIcon(getIcon());
            }
        };
        EventQueue.invokeLater(toDo);

        updateRoomAverage();
        updateStatusReadOut();
        updateFanStatusReadOut();

        // invokeLater tasks run in the order they are queued, so this resize runs after the title
        // and readout texts above are set and uses their new minimum size.
        toDo = new Runnable() {
            public void run() {
                Dimension min = getMinimumSize();
                setBounds(getXPosition(), getYPosition(), (int) min.getWidth(), (int) min.getHeight());
                repaint();
            }
        };
        EventQueue.invokeLater(toDo);
    }

    // updates the status readout
    private void updateStatusReadOut() {
        final String s;
        // Shows the translated value 212 as the status text, or "---" while offline.
        if (card != null)
            s = (String) card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 212);
        else
            s = "---";
        Runnable toDo = new Runnable() {
            public void run() {
                statusReadOut.setText(s);
            }
        };
        EventQueue.invokeLater(toDo);
    }

    // updates the fan status readout
    private void updateFanStatusReadOut() {
        final String s;
        // Shows the translated value 202 as the fan status text, or "---" while offline.
        if (card != null)
            s = (String) card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 202);
        else
            s = "---";
        Runnable run = new Runnable() {
            public void run() {
                fanStatusReadOut.setText(s);
            }
        };
        EventQueue.invokeLater(run);
    }

    // room average readout
    private void updateRoomAverage() {
        // While offline the room average readout and toolTipText keep their last values.
        if (card != null) {
            AirConCard airConCard;
            try {
                airConCard = (AirConCard) card;
            }
            catch (ClassCastException e) {
                logCat.error("Class Cast Error trying to change to an AirConCard card in updateRoomAverage()", e);
                return;
            }
            Double d = (Double) airConCard.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 211);
            final String readoutStr;
            // NaN means there is no reading, so the readout and tooltip show "---".
            if (d.isNaN()) {
                readoutStr = "---";
                toolTipText = "Room Average ---";
            } else {
                String unit = airConCard.getUnit(211);
                // The formatted value is followed by a space and the unit that getUnit(211)
                // returns.
                readoutStr = ReadingNumberFormat.format(d.doubleValue()) + " " + unit;
                toolTipText = "Room Average " + readoutStr + " Status: " + statusToolTipText;
            }
            Runnable toDo = new Runnable() {
                public void run() {
                    roomAverageReadOut.setText(readoutStr);
                }
            };
            EventQueue.invokeLater(toDo);
        }
    }

    // Returns the required icon
    private Icon getIcon() {
        // statusToolTipText is set on every path, so the tooltip always matches the icon last
        // chosen.
        if (this.card != null) {
            AirConCard airConCard;
            try {
                airConCard = (AirConCard) card;
            }
            catch (ClassCastException e) {
                logCat.error("Class Cast Error trying to change to an AirConCard card in getIcon()", e);
                return PNIcon.ALARM_ICON_ANIMATED;
            }

            // A fire trip overrides any channel status.
            if (airConCard.isInFireTrip()) {
                statusToolTipText = "Fire Trip";
                return PNIcon.ALARM_ICON_ANIMATED;
            }

            int status = airConCard.getChannelStatus(componentData.channelSetNumber, componentData.channelNumber);
            // Codes 0, 1 and 2 have their own icons; 3, 4, 5, 7, 8, 9 and 12 give the animated
            // alarm icon with a combined text; any other code falls through to the question mark.
            switch (status) {
                case 0:
                    statusToolTipText = StatusStringLibrary.OK;
                    return PNIcon.OK_ICON;
                case 1:
                    statusToolTipText = StatusStringLibrary.NOT_USED;
                    return PNIcon.NOT_USED_ICON;
                case 2:
                    statusToolTipText = StatusStringLibrary.READ_ONLY;
                    return PNIcon.READ_OUT_ONLY_ICON;
                case 3:
                    statusToolTipText = StatusStringLibrary.NO_START;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 4:
                    statusToolTipText = StatusStringLibrary.IN_ALARM;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 5:
                    statusToolTipText = StatusStringLibrary.IN_FAULT;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 7:
                    statusToolTipText = StatusStringLibrary.IN_ALARM + " and " + StatusStringLibrary.NO_START;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 8:
                    statusToolTipText = StatusStringLibrary.IN_FAULT + " and " + StatusStringLibrary.NO_START;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 9:
                    statusToolTipText = StatusStringLibrary.IN_ALARM + " and " + StatusStringLibrary.IN_FAULT;
                    return PNIcon.ALARM_ICON_ANIMATED;
                case 12:
                    statusToolTipText = StatusStringLibrary.IN_FAULT + ", " + StatusStringLibrary.IN_ALARM + " and " +
                            StatusStringLibrary.NO_START;
                    return PNIcon.ALARM_ICON_ANIMATED;
                default:
                    break;
            }
        }
        // Reached when the card is offline or the status code is not listed above.
        statusToolTipText = StatusStringLibrary.OK;
        return PNIcon.QUESTION_MARK_ICON;
    }

    public String getDescription() {
        return getDesc();
    }

    /**
     * Returns text description for drawing on the component.
     */
    private String getDesc() {

        // The translated value 19 is used only when it is a String; otherwise the fallback has no
        // space, for example "AirCon3" for channel 2.
        if (card != null) {
            Object desc = card.getTranslatedValue(componentData.channelSetNumber, componentData.channelNumber, 0, 1, 19);

            if (desc != null) {
                if (desc instanceof String) {
                    return (String) desc;
                } else
                    return "AirCon" + (componentData.channelNumber + 1);
            } else
                return "AirCon" + (componentData.channelNumber + 1);
        } else
            return "AirCon" + (componentData.channelNumber + 1);

    }

    // status panel
    class StatusPanel extends JPanel {

        /**
         * The glue pushes the shared status readout to the right edge of the row.
         */
        public StatusPanel() {
            super();
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            JLabel name = new JLabel("Status ");
            name.setAlignmentX(Component.LEFT_ALIGNMENT);

            add(name);
            add(Box.createHorizontalGlue());
            add(statusReadOut);
        }

    }

    // fan status panel
    class FanStatusPanel extends JPanel {

        /**
         * Same layout as the status row, holding the shared fan status readout.
         */
        public FanStatusPanel() {
            super();
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            JLabel name = new JLabel("Fan ");

            add(name);
            add(Box.createHorizontalGlue());
            add(fanStatusReadOut);
        }

    }

    // Room Average Panel.
    class RoomAveragePanel extends JPanel {

        /**
         * Same layout as the status row, holding the shared room average readout.
         */
        public RoomAveragePanel() {
            super();
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            JLabel name = new JLabel("Rm Avg");

            add(name);
            add(Box.createHorizontalGlue());
            add(roomAverageReadOut);

        }

    }

    /**
     * Every 2.5 seconds, queues an event dispatch step that swaps the status readout between an
     * alarm, fault or no-start text and the normal translated value, so the readout blinks.
     */
    class AnimationThread extends Thread {
        /**
         * volatile so that stopAnimation, called from another thread, is seen by the loop at its
         * next check.
         */
        volatile boolean shouldRun = true;
        // Card captured when the thread is created, so it stays usable after the card goes offline.
        private final AirConCard card = AirConPlantComponent.this.card;

        public void run() {
            // The alarm and fault texts are read once when the thread starts, not on each cycle.
            final String alarmText = (String) card.getTranslatedValue(0, componentData.channelNumber, 0, 1, 47);
            final String faultText = (String) card.getTranslatedValue(0, componentData.channelNumber, 0, 1, 48);

            while (shouldRun) {

                // The status is polled on each cycle, so a change between alarm and fault takes
                // effect within one cycle.
                final int status = card.getChannelStatus(0, componentData.channelNumber);
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                // The comparisons use reference identity: the readout counts as showing a text
                // only if getText returns the same String object set here, and otherwise the
                // status text is shown.
                switch (status) {
                    case 3:
                        if (statusReadOut.getText() != NO_START_TEXT) {
                            statusReadOut.setText(NO_START_TEXT);
                            statusReadOut.repaint();
                        } else {
                            // updateStatusReadOut queues another task, so the normal value appears
                            // shortly after this step finishes.
                            updateStatusReadOut();
                        }
                        break;
                    case 4:
                    case 7:
                        if (statusReadOut.getText() != alarmText) {
                            statusReadOut.setText(alarmText);
                            statusReadOut.repaint();
                        } else {
                            updateStatusReadOut();
                        }
                        break;
                    case 5:
                    case 8:
                        if (statusReadOut.getText() != faultText) {
                            statusReadOut.setText(faultText);
                            statusReadOut.repaint();
                        } else {
                            updateStatusReadOut();
                        }
                        break;

                    // Cycles through three steps: any other text becomes the fault text, the fault
                    // text becomes the alarm text, and the alarm text becomes the normal value, so
                    // after three cycles the fault text appears again.
                    case 9:
                    case 12:
                        if (statusReadOut.getText() != faultText && statusReadOut.getText() != alarmText) {
                            statusReadOut.setText(faultText);
                            break;
                        } else {
                            if (statusReadOut.getText() == faultText)
                                statusReadOut.setText(alarmText);
                            else if (statusReadOut.getText() == alarmText)
                                updateStatusReadOut();
                            break;
                        }

                    // Any status without its own case restores the normal value, which also ends
                    // the blinking before the thread is stopped.
                    default:
                        updateStatusReadOut();
                        break;
                }
                    }
                });

                try {
                    // 2500 ms sets the blink period.
                    sleep(2500);
                }
                catch (InterruptedException e) {
                    // An interrupt is only logged; the loop keeps running until shouldRun is
                    // false.
                    logCat.error("", e);
                }
            }
        }

        public void stopAnimation() {
            // Only clears the flag; the thread finishes after its current sleep.
            shouldRun = false;
        }

        public boolean isRunning() {
            // True from creation until stopAnimation is called.
            return shouldRun;
        }

    }

}
