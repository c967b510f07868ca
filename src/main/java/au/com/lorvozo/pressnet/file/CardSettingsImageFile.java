/*
 * Moves a card's settings between the card and an 8 KB file image. The image holds attribute bytes
 * at addresses from the card's properties table and ends with three bytes for controller id, major
 * version and minor version. writeToDisk pulls bytes from the card, stamps the trailer and saves
 * the file. readFromFile loads a file into the same array. The compatibility checks and
 * writeToCard then work on that array, and writeToCard pushes each attribute's bytes back to the
 * card and writes the card through its site element. All methods share one array, so the last read
 * or write decides what the others see.
 */
package au.com.lorvozo.pressnet.file;

import au.com.lorvozo.pressnet.bytearraycard.UnknownAttributeException;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.sitemanager.LocalSiteElement;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.log4j.Category;

public class CardSettingsImageFile {
    private static Category logCat = Category.getInstance(CardSettingsImageFile.class.getPackage().getName());
    // file structure relative parameters
    public final static int FILE_SIZE = 8 * 1024;  // in bytes

    public final static String FILE_SUFFIX = ".bin";

    // image file content options
    // [ settings ]: fields indicated by propertyRows
    // [ controller_id ][ majorVersion ][ minorVersion ] : last 3 bytes of the file
    private byte[] settingsArray = new byte[FILE_SIZE];
    /**
     * Each row gives the byte address in the image in column 0, the byte length in column 1 and
     * the attribute id in column 6.
     */
    private int[][] propertiesTable = null;
    private Card card = null;
    private File file = null;

    // controller id and version info related
    private int controllerId = -1;
    private int majorVersion = -1;
    private int minorVersion = -1;
    /**
     * A controller id indexes CONTROLLER_NAMES at id minus 1, for example MRACK_ID 2 gives
     * "MRACK".
     */
    public final static int SYSCON_ID = 1;
    public final static int AIRCON_ID = 3;
    public final static int MRACK_ID = 2;
    /**
     * With FILE_SIZE 8192, the trailer sits at indices 8189, 8190 and 8191.
     */
    public final static int CONTROLLER_INDEX = FILE_SIZE - 3;
    public final static int MAJOR_VERSION_INDEX = FILE_SIZE - 2;
    public final static int MINOR_VERSION_INDEX = FILE_SIZE - 1;
    public final static String[] CONTROLLER_NAMES = new String[] {"SYSCON", "MRACK", "AIRCON"};

    /**
     * The card must be non-null and have a byte array card, because init reads its properties
     * table at once.
     */
    public CardSettingsImageFile (Card card, File file) {
        this.card = card;
        this.file = file;
        init();
    }

    private void init () {
        propertiesTable = card.getByteArrayCard().getCardPropertiesTable();

        // If the card is none of these three types, controllerId stays -1.
        if (card instanceof MultiRackCard)
            controllerId = MRACK_ID;
        else if (card instanceof SysConCard)
            controllerId = SYSCON_ID;
        else if (card instanceof AirConCard)
            controllerId = AIRCON_ID;

        majorVersion = card.getControlVersionMajor();
        minorVersion = card.getControlVersionMinor();

        // Bytes that no property row covers stay 0xFF in a written image.
        for (int i = 0; i < settingsArray.length; i++) {
            settingsArray[i] = (byte) 0xFF;    
        }
        setFirstByteZero();
    }

    /**
     * Refreshes the array from the card and the trailer before writing, so each save reflects the
     * card's current state. Failures are logged, not thrown.
     */
    public void writeToDisk () {
        getSettingsFromCard();
        setControllerInfo();
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new FileOutputStream(file));
            dos.write(settingsArray);
            dos.close();
        } catch (FileNotFoundException e) {
            logCat.error("Can't find the card setting image file", e);
        } catch (IOException e) {
            logCat.error("Errors in writing the card setting image file", e);
        }
    }

    /**
     * Expects the array to hold an image, normally after readFromFile. The card's site element
     * must be a LocalSiteElement, or the final cast throws ClassCastException.
     */
    public void writeToCard () {
        int i, len = propertiesTable.length, attribute = -1;
        int[] value = new int[2];
        value[0] = -1; // initial attribute id
        value[1] = 0; // initial row number
        // Consecutive rows with the same attribute form a run, and offset is the row's position in
        // it. For example, rows 4, 5 and 6 with attribute 9 set value to [9, 4] and give offsets
        // 0, 1 and 2.
        for (i = 0; i < len; i++) {
            int[] row = propertiesTable[i];
            int att = row[6];
            if (value[0] != att) {
                value[0] = att;
                value[1] = i;
            }
            int offset = i - value[1];
            int address = row[0];
            // Rows with a negative address are skipped.
            if (address >= 0 && address <= FILE_SIZE) {
                int length = row[1];
                byte[] array = new byte[length];
                System.arraycopy(settingsArray, address, array, 0, length);
                // The offset is added to the card's own first row for the attribute, so the table
                // and card row numbering may differ.
                int beginRow = card.getAttributeRow(att);
                try {
                    card.writeLocal(beginRow + offset, array);
                } catch (ArrayIndexOutOfBoundsException aiooe) {
                    // An index error from one row is logged, and the loop goes on with the next
                    // row.
                    logCat.error(String.format("Write local card error: attribute id - %s, address - %s, row number - %s, row offset - %s", new String[] {String.valueOf(att), String.valueOf(address), String.valueOf(beginRow), String.valueOf(offset)}), aiooe);
                }
            }
        }
        ((LocalSiteElement) card.getSiteElement()).writeCard(card);
    }

    /**
     * read the file content into the card's settings array
     */
    public void readFromFile () {
        // Uses a single read call, so bytes it does not fill keep their earlier values. Errors are
        // logged, and the stream is closed in all cases.
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new FileInputStream(file));
            dis.read(settingsArray, 0, FILE_SIZE);
        } catch (IOException e) {
            logCat.error("Errors in reading the card setting image file", e);
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    logCat.error("Errors in closing the card setting image file", e);
                }
            }
        }
    }

    /**
     * Uses the same run tracking as writeToCard. Here it copies the returned array's full length
     * to the row's address, rather than the length in column 1.
     */
    private void getSettingsFromCard () {
        int i, len = propertiesTable.length, attribute = -1;
        int[] value = new int[2];
        value[0] = -1; // initial attribute id
        value[1] = 0; // initial row number

        for (i = 0; i < len; i++) {
            int[] row = propertiesTable[i];
            int att = row[6];
            if (value[0] != att) {
                value[0] = att;
                value[1] = i;
            }
            int offset = i - value[1];
            int address = row[0];
            if (address >= 0 && address <= FILE_SIZE) {
                try {
                    byte[] array = card.getByteArrayCard().getAttributeBytes(att, offset);
                    System.arraycopy(array, 0, settingsArray, address, array.length);
                } catch (UnknownAttributeException e) {
                    // some attributes are not recogonized by the byte array card
                    logCat.error("Unknow attribute id: " + att, e);
                }
            }
        }


    }

    /**
     * The byte casts keep only the low 8 bits, so a major version of 257 is stored as 1.
     */
    private void setControllerInfo () {
        settingsArray[CONTROLLER_INDEX] = (byte) controllerId;
        settingsArray[MAJOR_VERSION_INDEX] = (byte) majorVersion;
        settingsArray[MINOR_VERSION_INDEX] = (byte) minorVersion;
    }

    private void setFirstByteZero () {
        settingsArray[0] = 0;
    }

    
    public int getControllerId() {
        return controllerId;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    /**
     * Masking with 0xFF reads the byte as unsigned, so a stored 200 compares as 200, not -56.
     */
    public boolean isSameController () {
        if ((settingsArray[CONTROLLER_INDEX] & 0xFF) == controllerId)
            return true;
        return false;
    }
    public boolean isMajorVersionCompatible () {
        if ((settingsArray[MAJOR_VERSION_INDEX] & 0xFF) == majorVersion)
            return true;
        return false;
    }
    /**
     * Always true, with no check on the stored minor version.
     */
    public boolean isMinorVersionCompatible () {
        return true;
    }

    public String getFileControllerName () {
        int id = settingsArray[CONTROLLER_INDEX] & 0xFF;
        // Only ids 1 to 3 map to a name. For example, an unset trailer byte 0xFF reads as 255 and
        // gives "Unknow Controller".
        if (id <= 0 || id > 3) {
            return "Unknow Controller";
        }
        return CONTROLLER_NAMES[id - 1];
    }

    public String getFileMajorVersionString () {
        return String.valueOf((settingsArray[MAJOR_VERSION_INDEX] & 0xFF));
    }

    public String getFileMinorVersionString () {
        return String.valueOf((settingsArray[MINOR_VERSION_INDEX] & 0xFF));
    }
}
