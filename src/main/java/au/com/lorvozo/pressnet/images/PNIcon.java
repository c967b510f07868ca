/*
 * Loads a fixed set of Swing icons from classpath image paths through Utility.getImage once, when
 * the class is first initialized, and exposes them as public static fields for other screens to
 * read. Java runs static field initializers and the static block in textual order: the null
 * initializers run first, DEFROST_ICON loads in its own initializer, and the block then fills the
 * rest. Several fields share one ImageIcon object rather than loading their own. Two unloader
 * icons are built by scaling the compressor images rather than read from files.
 */
package au.com.lorvozo.pressnet.images;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * The class has no instance state, and every field is static and non-final, so any caller can
 * reassign an icon; a field that aliases another keeps the old object.
 */
public class PNIcon {


    /**
     * The "= null" initializers run before the static block because they come first in the text; a
     * null-initialized field placed after the block would wipe out the value the block assigned.
     */
    public static ImageIcon ALARM_ICON_ANIMATED = null;
    public static ImageIcon ALARM_ICON_STATIC = null;

    public static ImageIcon OK_ICON = null;
    public static ImageIcon NOT_USED_ICON = null;


    public static ImageIcon ISOLATED_ICON_ANIMATED = null;
    public static ImageIcon ISOLATED_ICON_STATIC = null;

    // Loaded here so that WASH_MODE_ICON below picks up the image
    public static ImageIcon DEFROST_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/defrost1.gif"));
    /**
     * DRAIN_ICON is loaded from defrost2 in the static block, and FAN_DELAY_ICON is set to the
     * same object there, so the two always show the same image.
     */
    public static ImageIcon DRAIN_ICON = null;
    public static ImageIcon FAN_DELAY_ICON = null;
    public static ImageIcon READ_OUT_ONLY_ICON = null;

    public static ImageIcon UP16 = null;
    public static ImageIcon DOWN16 = null;
    public static ImageIcon FORWARD16 = null;
    public static ImageIcon BACK16 = null;

    public static ImageIcon UP24 = null;
    public static ImageIcon DOWN24 = null;
    public static ImageIcon FORWARD24 = null;
    public static ImageIcon BACK24 = null;

    public static ImageIcon ACTIVE_CONNECTION = null;
    public static ImageIcon INACTIVE_CONNECTION = null;
    public static ImageIcon DISABLED_CONNECTION = null;

    public static ImageIcon COMPRESSOR_NOT_RUNNING = null;
    public static ImageIcon COMPRESSOR_RUNNING = null;

    public static ImageIcon UNLOADER0 = null;
    public static ImageIcon UNLOADER1 = null;
    public static ImageIcon UNLOADER2 = null;

    public static ImageIcon FAN_RUNNING = null;
    public static ImageIcon FAN_NOT_RUNNING = null;

    public static ImageIcon NO_SENSOR_ICON = null;
    public static ImageIcon ALARM_ACK_ICON = null;

    public static ImageIcon APP_ICON = null;
    public static ImageIcon LINE_GRAPH16_ICON = null;

    /**
     * This copies the reference DEFROST_ICON holds at class initialization, so reassigning
     * DEFROST_ICON later does not change WASH_MODE_ICON.
     */
    public static ImageIcon WASH_MODE_ICON = DEFROST_ICON;

    public static ImageIcon RELAY_ON = null;
    public static ImageIcon RELAY_OFF = null;
    public static ImageIcon RELAY_UNKNOWN = null;
    public static ImageIcon RELAY_OVERRIDE_AUTO = null;
    public static ImageIcon RELAY_OVERRIDE_OFF = null;
    public static ImageIcon RELAY_OVERRIDE_ON = null;


    public static ImageIcon QUESTION_MARK_ICON = null;

    public static ImageIcon FAN_STATIC_ICON = null;
    public static ImageIcon FAN_MARK_ICON = null;
    public static ImageIcon WATER_VALVE_ON = null;
    public static ImageIcon WATER_VALVE_OFF = null;
    public static ImageIcon HEAT_VALVE_ON = null;
    public static ImageIcon HEAT_VALVE_OFF = null;

    public static ImageIcon COOL_COIL_ON = null;
    public static ImageIcon COOL_COIL_OFF = null;

    public static ImageIcon HEAT_COIL_ON = null;
    public static ImageIcon HEAT_COIL_OFF = null;
    
    public static ImageIcon COOL_DAMPER_ON = null;
    public static ImageIcon COOL_DAMPER_OFF = null;
    

    public static ImageIcon HEAT_DAMPER_ON = null;
    public static ImageIcon HEAT_DAMPER_OFF = null;

    

    static {
        // If any load in this block throws, class initialization fails, and every later use of
        // PNIcon in the same run then fails with NoClassDefFoundError.
        ALARM_ICON_ANIMATED = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/alarm.gif"));
        ALARM_ICON_STATIC = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/alarm_static.gif"));

        OK_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/ok.gif"));
        NOT_USED_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/notUsed.gif"));

        ISOLATED_ICON_ANIMATED =  new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/isolated.gif"));
        ISOLATED_ICON_STATIC =  new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/isolated_static.gif"));

        DRAIN_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/defrost2.gif"));
        // This shares the ImageIcon instance with DRAIN_ICON rather than loading a second copy.
        FAN_DELAY_ICON = DRAIN_ICON;

        READ_OUT_ONLY_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/readOutOnly.jpg"));


        UP16 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Up16.gif"));
        DOWN16 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Down16.gif"));
        FORWARD16 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Forward16.gif"));
        BACK16 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Back16.gif"));

        UP24 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Up24.gif"));
        DOWN24 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Down24.gif"));
        FORWARD24 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Forward24.gif"));
        BACK24 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/Back24.gif"));

        ACTIVE_CONNECTION = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/connectionActive.jpg"));
        INACTIVE_CONNECTION = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/connectionInactive.jpg"));
        DISABLED_CONNECTION = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/connectionDisabled.jpg"));

        // These two must be assigned before UNLOADER0 and UNLOADER2 below, which read their
        // images; moving them lower would cause a NullPointerException during class
        // initialization.
        COMPRESSOR_RUNNING = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/compressoron.gif"));
        COMPRESSOR_NOT_RUNNING = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/compressoroff.gif"));

        // getScaledInstance(16, 16, SCALE_DEFAULT) forces both width and height to 16, so a 32 by
        // 24 source comes out 16 by 16 with its aspect ratio lost; UNLOADER1 is read from its file
        // at whatever size that file has.
        UNLOADER0 = new ImageIcon(COMPRESSOR_NOT_RUNNING.getImage().getScaledInstance(16, 16, Image.SCALE_DEFAULT));
        UNLOADER1 = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/unloader_ready_not_active.jpg"));
        UNLOADER2 = new ImageIcon(COMPRESSOR_RUNNING.getImage().getScaledInstance(16, 16, Image.SCALE_DEFAULT));



        FAN_RUNNING = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/fanon.gif"));
        FAN_NOT_RUNNING = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/fanoff.gif"));

        // NO_SENSOR_ICON, RELAY_UNKNOWN and QUESTION_MARK_ICON each load question_mark.png
        // separately, so they are three distinct ImageIcon objects showing the same picture.
        NO_SENSOR_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/question_mark.png"));

        ALARM_ACK_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/alarm_ack.gif"));

        APP_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/pressnet-icon.png"));

        LINE_GRAPH16_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/LineGraph16.gif"));

        // RELAY_ON aliases OK_ICON, which is assigned earlier in this block; if this line ran
        // before that assignment, RELAY_ON would stay null.
        RELAY_ON = OK_ICON;
        RELAY_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/black.jpg"));
        RELAY_UNKNOWN = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/question_mark.png"));
        RELAY_OVERRIDE_AUTO = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/relay_auto.png"));
        RELAY_OVERRIDE_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/relay_override_off.gif"));
        RELAY_OVERRIDE_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/relay_override_on.gif"));

        QUESTION_MARK_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/question_mark.png"));


        // The HVAC icons that follow come in on/off pairs that callers choose between by equipment
        // state.
        FAN_STATIC_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/hvacfan_static_mark.jpg"));
        FAN_MARK_ICON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/hvacfan_mark.jpg"));
        // WATER_VALVE loads the cold-valve images and HEAT_VALVE the hot-valve images, so the pair
        // names map to those files rather than to matching names.
        WATER_VALVE_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/water_valve_cold_on.jpg"));
        WATER_VALVE_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/water_valve_cold_off.jpg"));
        HEAT_VALVE_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/water_valve_hot_on.jpg"));
        HEAT_VALVE_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/water_valve_hot_off.jpg"));

        // The on states of both coils load .gif files while their off states load .jpg files;
        // ImageIcon reads both formats.
        COOL_COIL_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/cooling_coil_on.gif"));
        COOL_COIL_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/cooling_coil_off.jpg"));

        HEAT_COIL_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/heat_coil_on.gif"));
        HEAT_COIL_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/heat_coil_off.jpg"));
        
        COOL_DAMPER_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/cool_damper_on.jpg"));
        COOL_DAMPER_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/cool_damper_off.jpg"));
        

        // This is the last assignment in the block; once it completes, every field above is
        // non-null unless a load step returned or produced an empty image.
        HEAT_DAMPER_ON = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/heat_damper_on.jpg"));
        HEAT_DAMPER_OFF = new ImageIcon(Utility.getImage("/au/com/lorvozo/pressnet/images/heat_damper_off.jpg"));
    }
    
}
