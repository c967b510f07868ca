/*
 * Holds card access configurations: named groups, each with an access level, a list of card
 * addresses and a list of users, all saved together in one file by Java object serialization.
 * Three collections are kept side by side and are written and read in a fixed order: the
 * name-to-group table, the ordered name list used for table rows, and the user-to-group map.
 * Callers keep them consistent, because adding a group entry does not add its name to the list and
 * resetting does not clear the user map. Changes to entries notify registered observers.
 */
package au.com.lorvozo.pressnet.security;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.file.SerializableFileHandler;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;

public class CardsAccessConfigFile
    extends Observable
    implements SerializableFileHandler
{
    static final long serialVersionUID = 6470581764214383255L;

    /**
     * Created lazily by getInstance; the public constructor can still build further independent
     * instances, and each one reads the file again.
     */
    private static CardsAccessConfigFile instance = null;
    private static final Category logCat =
		Category.getInstance("CardsAccessConfigFile");

    public static final String CARDS_ACCESS_CONFIG_FILE = "access.db";
    public static final String DEFAULT_PATH = System.getProperty("user.home");
    public static final String SERVER_SIDE_PATH = "/home/server";

    public static final String CARDS_ACCESS_CONFIG_FILE_PROPERTY_NAME = "AccessFile";

    public static String info = "cards access control configuration file";

    private static String fileName = null;

    static {
        try {
            // A configured AccessFile property takes precedence over the defaults chosen below.
            fileName = (String)MessageManager.getInstance().getConfiguration().getProperty(CARDS_ACCESS_CONFIG_FILE_PROPERTY_NAME);
        }
        catch (Exception e) {
            logCat.error ("Exception in CardsAccessConfigFile static constructor");
        }
        finally {
            // Fallback for when the property is missing or its lookup threw: a client that is not
            // in-store uses the bare name access.db, resolved against the working directory, and
            // every other case uses the user's home, so /home/op becomes /home/op/access.db where
            // the separator is /.
            if (fileName == null) {

                if (Globals.amClient() && !ClientStatus.getInstance().isInStore())
                    fileName = CARDS_ACCESS_CONFIG_FILE;
                    else
                    fileName = DEFAULT_PATH + File.separatorChar + CARDS_ACCESS_CONFIG_FILE;
            }
        }
    }

    /**
     * Maps each group name to its CardsAccessConfig; hasConfig and the access level lookups read
     * only this table.
     */
    private Hashtable cardsAccessConfigs = new Hashtable();
    /**
     * Maps each user name to the group name that addUser2Config last recorded for that user.
     */
    private Hashtable userConfigMap = new Hashtable();
    /**
     * Group names in table-row order, kept apart from cardsAccessConfigs; getConfigsTable needs an
     * entry there for every name here.
     */
    public Vector configs = new Vector();

    public static CardsAccessConfigFile getInstance() {

        // The first call builds the instance, and its constructor loads the file.
        if (instance == null) { instance = new CardsAccessConfigFile(); }
        return instance;
    }

    public CardsAccessConfigFile() {
        open();
    }

    public void open() {
        try {

            File file = new File(fileName);
            // A missing file is not an error and leaves all three collections empty; any read
            // failure is logged and also reported in a Swing error dialog.
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                readFromStream(fis);
                fis.close();
            }
        }
        catch (Exception e) {
            logCat.error("Could not load CardsAccessConfig file.", e);
        JOptionPane.showMessageDialog(null, "Something wrong with the CardsAccessConfig file.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public boolean save() {

        boolean saved = false;
        try {

        // Creates or truncates the file at fileName; writeToStream closes the stream itself, so
        // the close that follows is a second, harmless close.
        FileOutputStream fos = new FileOutputStream(fileName);
        if (fos != null) {

            writeToStream(fos);
                fos.close();
                // saved becomes true only after the whole write has completed.
                saved = true;
            }
        }
        catch (Exception e) {
            logCat.error("Could not save CardsAccessConfig file.", e);
        JOptionPane.showMessageDialog(null, "I can't save the CardsAccessConfig file.", "Error", JOptionPane.ERROR_MESSAGE);
        saved = false;
        }

        return saved;
    }

    public static String getFileName()
    {
        return fileName;
    }

    /**
     * Always /home/server/access.db, independent of the resolved fileName.
     */
    public static String getDefaultServerSidePathFile () { return SERVER_SIDE_PATH + "/" + CARDS_ACCESS_CONFIG_FILE; }

    public Vector getConfigsTable()
    {
        Vector tableData = new Vector();
        String config;
        CardsAccessConfig cardsAccessConfig;

        for (int i=0; i < configs.size(); i++ ) {
            config = (String)configs.get(i);
            cardsAccessConfig = (CardsAccessConfig)cardsAccessConfigs.get(config);
            Vector data = new Vector();
            // Each row is the level's label, found by indexing PasswordTableModel.ACCESS_LEVEL
            // with the stored level (level 2 gives ACCESS_LEVEL[2]), followed by the group name,
            // so the level must be a valid index into that array.
            data.addElement(PasswordTableModel.ACCESS_LEVEL[cardsAccessConfig.accessLevel]);
            data.addElement(config);

            tableData.addElement(data);
        }
        return tableData;
    }

    public Vector getConfigNames()
    {
        // Returns the live vector, so changes made through it alter the rows that are saved.
        return configs;
    }

    public void setConfigRow(String configName, int i)
    {
        // Renames by row index; only the ordered list changes, and cardsAccessConfigs is updated
        // separately through modifyCardsAccessConfigEntry.
        configs.setElementAt(configName, i);
    }

    public void addConfigName(String configName)
    {
        configs.add(configName);
    }

    public void removeConfigeName(int i)
    {
        configs.remove(i);
    }

    public synchronized int getAccessLevel(String configName)
    {
        // Unknown names get FAILED (0), the lowest AdminHandler level.
        int accessLevel = AdminHandler.FAILED;

        if (hasConfig(configName)) {
            accessLevel = ((CardsAccessConfig)cardsAccessConfigs.get(configName)).accessLevel;
        }
        return accessLevel;
    }

    public synchronized String getConfigNameByRow(int i)
    {
        return (String)configs.get(i);
    }

    public synchronized String getConfigNameByUser(String userName)
    {
        // Returns null when the user was never added to a group.
        if (hasUser(userName)) {
            return (String)userConfigMap.get(userName);
        }
        return null;
    }

    public synchronized void reset()
    {
        // The user map is kept, so getConfigNameByUser can still return a group name cleared here,
        // while isCardInList returns false for that user.
        cardsAccessConfigs.clear();
        configs.clear();
    }

    public synchronized void resetUsersListOfConfigs()
    {
        String configName;
        // Clears the user list of each group named in configs; users stay mapped in userConfigMap.
        for(int i=0; i < configs.size(); i++) {
            configName = (String)configs.get(i);
            ((CardsAccessConfig)cardsAccessConfigs.get(configName)).usersList.clear();
        }
    }

    public synchronized void addCardsAccessConfigEntry(String configName, int accessLevel)
    throws IllegalArgumentException
    {
        // Duplicate names are rejected; a new group starts with empty card and user lists, and its
        // name is not added to configs.
        if (hasConfig(configName)) {
            throw new IllegalArgumentException("Config name already exists: " + configName);
        }
        else {
            CardsAccessConfig cardsAccessConfig = new CardsAccessConfig(configName, accessLevel);
        cardsAccessConfigs.put(configName, cardsAccessConfig);
        notifyObservers();
        }
    }

    public synchronized void modifyCardsAccessConfigEntry(String oldConfigName, String newConfigName, int accessLevel)
    {
        // Renaming moves the existing object to the new key and keeps its card and user lists; its
        // stored configName and accessLevel fields stay as they were. The accessLevel argument is
        // used only when the old name is unknown, and in that case observers are notified twice.
        if (hasConfig(oldConfigName)) {
            CardsAccessConfig cardsAccessConfig = (CardsAccessConfig)cardsAccessConfigs.remove(oldConfigName);
            cardsAccessConfigs.put(newConfigName, cardsAccessConfig);
        }
        else {
            addCardsAccessConfigEntry(newConfigName, accessLevel);
        }
        notifyObservers();
    }

    public synchronized void removeCardsAccessConfigEntry(String configName)
    {
        if (hasConfig(configName)) {
            cardsAccessConfigs.remove(configName);
        }
        // Observers are notified even when no entry was removed.
        notifyObservers();
    }

    public synchronized void writeToStream(OutputStream os)
    throws IOException
    {
        // Writes the three collections in the order readFromStream expects, then closes the object
        // stream, which also closes the caller's stream.
        ObjectOutputStream oos = new ObjectOutputStream(os);

        oos.writeObject(cardsAccessConfigs);
        oos.writeObject(configs);
        oos.writeObject(userConfigMap);

        oos.flush();
        oos.close();
    }

    public synchronized void readFromStream(InputStream is)
    throws IOException
    {

        ObjectInputStream ois = null;

        try {
        // Reads the collections back in write order and replaces the current ones outright; an
        // unknown class is reported by a dialog, and any collection not yet read keeps its
        // previous value.
        ois = new ObjectInputStream(is);

        cardsAccessConfigs = (Hashtable)ois.readObject();
        configs = (Vector)ois.readObject();
        userConfigMap = (Hashtable)ois.readObject();
        } catch (ClassNotFoundException ce) {
            JOptionPane.showMessageDialog(null, "There was a problem reading cards access config file", "File Error", JOptionPane.ERROR_MESSAGE);
        } finally {
            ois.close();
        }
    }

    public void addCardAddress2Config(String configName, int address)
    {
        // Ignored for unknown groups; the address is appended even when it is already present.
        if (!hasConfig(configName)) return;
        CardsAccessConfig cardsAccessConfig = (CardsAccessConfig)cardsAccessConfigs.get(configName);

        cardsAccessConfig.addCardAddress(address);
    }

    public void removeCardAddressFromConfig(String configName, int address)
    {
        if (!hasConfig(configName)) return;
        ((CardsAccessConfig)cardsAccessConfigs.get(configName)).removeCardAddress(address);
    }

    public void addUser2Config(String configName, String userName)
    {
        // Adds the user to the group's list at most once and maps the user to this group,
        // replacing any earlier mapping without removing the user from the earlier group's list.
        if (!hasConfig(configName)) return;
        CardsAccessConfig cardsAccessConfig = (CardsAccessConfig)cardsAccessConfigs.get(configName);
        if (! cardsAccessConfig.hasUser(userName)) {
               cardsAccessConfig.addUser(userName);
        }
        userConfigMap.put(userName, configName);
    }

    public void removeUserFromConfig(String configName, String userName)
    {
        // Removes the user from the group's list only; userConfigMap still points the user at this
        // group.
        if (!hasConfig(configName)) return;
        ((CardsAccessConfig)cardsAccessConfigs.get(configName)).removeUser(userName);
    }

    public synchronized boolean hasConfig(String configName)
    {
        return cardsAccessConfigs.containsKey(configName);
    }

    public synchronized boolean hasUser(String userName)
    {
        return userConfigMap.containsKey(userName);
    }

    public synchronized boolean hasConfig(String configName, int row)
    {
        // Looks for the name at every row other than row: with rows A and B, hasConfig("A", 0) is
        // false and hasConfig("A", 1) is true, and a row of -1 checks all rows.
        for (int i=0; i < configs.size(); i++) {
            if (i != row && configName.equals(configs.get(i))) {
                return true;
            }
        }
        return false;
    }

    public synchronized ArrayList getCardsAddressList(String configName)
    {
        if (!hasConfig(configName)) {
            return null;
        }
        // Returns the group's live list rather than a copy, or null for an unknown group.
        return ((CardsAccessConfig)cardsAccessConfigs.get(configName)).getCardAddressesList();
    }

    public synchronized ArrayList getUsersList(String configName)
    {
        if (!hasConfig(configName)) {
            return null;
        }
        return ((CardsAccessConfig)cardsAccessConfigs.get(configName)).getUsersList();
    }

    public synchronized boolean isUsersListNotEmpty(String configName)
    {
        boolean notEmpty = false;

        if (hasConfig(configName) && ((CardsAccessConfig)cardsAccessConfigs.get(configName)).usersList.size() > 0) {
            notEmpty = true;
        }
        return notEmpty;
    }
    
    public synchronized boolean isCardInList(String userName, int address)
    {
            if (!hasUser(userName)) {
                    return false;
            }
            // Resolves the user to a group and then checks that group's address list: with "ops"
            // mapped to a group holding 3 and 7, address 7 gives true and 5 gives false.
            String userConfig = (String)userConfigMap.get(userName);    // User belongs to which group?

            if (!hasConfig(userConfig)) {
                    return false;
            }
            return ((CardsAccessConfig)cardsAccessConfigs.get(userConfig)).isCardInList(address); // Is the card there?
    }

    /**
     * Observable delivers updates only after setChanged, so each call marks the object changed
     * before notifying; observers receive a null argument.
     */
    public void notifyObservers() {setChanged(); super.notifyObservers();}

    /**
     * One named group; its fields go through default serialization and are then written again
     * explicitly, so readObject must mirror writeObject's order exactly.
     */
    private class CardsAccessConfig implements Serializable {
        static final long serialVersionUID = 3042544474182149452L;

        public String configName;
        public int accessLevel;
        private ArrayList cardsList = new ArrayList();
        private ArrayList usersList = new ArrayList();

        public CardsAccessConfig(String configName, int accessLevel) {
            this.configName = configName;
            this.accessLevel = accessLevel;
        }

        public void addUser(String userName)
        {
                usersList.add(userName);
        }

        public void addCardAddress(int address)
        {
            // Boxed because the list holds objects; isCardInList and removeCardAddress compare
            // addresses by Integer equality.
            cardsList.add(new Integer(address));
        }

        public boolean removeCardAddress(int address)
        {
            // Passing an Integer selects remove(Object), which removes the first equal address and
            // returns whether one was found; a bare int would select remove(int) and remove by
            // position instead.
            return cardsList.remove(new Integer(address));
        }

        public boolean removeUser(String userName)
        {
            return usersList.remove(userName);
        }

        public ArrayList getCardAddressesList()
        {
        return cardsList;
        }

        public ArrayList getUsersList()
        {
            return usersList;
        }

        public boolean isCardInList(int address)
        {
            if (cardsList.contains(address)) {
                return true;
            }
            return false;
        }

        public boolean hasUser(String userName)
        {
            return usersList.contains(userName);
        }

        private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException
        {
            // Reads in the order writeObject writes: the default fields, then name, level, card
            // list and user list; the explicit values overwrite the ones defaultReadObject
            // restored.
            ois.defaultReadObject();
            configName = ois.readUTF();
            accessLevel = ois.readInt();
            cardsList = (ArrayList)ois.readObject();
            usersList = (ArrayList)ois.readObject();
        }

        private void writeObject(ObjectOutputStream oos)
        throws IOException
        {
            oos.defaultWriteObject();
            oos.writeUTF(configName);
            oos.writeInt(accessLevel);
            oos.writeObject(cardsList);
            oos.writeObject(usersList);
        }
    }

}
