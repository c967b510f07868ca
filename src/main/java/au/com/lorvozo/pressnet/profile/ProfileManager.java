/*
 * Stores card profiles as one file per card in a relative directory, each file named by the card's
 * neuron id as a long. writeCard(CardInterface, OutputStream) and readCard(InputStream) define a
 * single record format of five values in a fixed order, and every public read or write goes
 * through that pair. writeCardsToDisk empties the directory and then writes every card held by the
 * global card handler. readCards loads every file back into new card objects. All methods except
 * removeProfile synchronize on the instance, so a whole-directory rewrite and a read cannot
 * interleave.
 */
package au.com.lorvozo.pressnet.profile;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.log4j.Category;

public class ProfileManager implements ProfileHandler {
    /**
     * Logger named after the runtime class, so a subclass logs under its own name.
     */
    protected Category logCat = Category.getInstance (this.getClass().getName());
    private String profileDir;

    public ProfileManager () throws Exception {

        // A relative path, which java.io.File resolves against the process working directory; a
        // card with neuron id 42 is stored in au/com/lorvozo/pressnet/profile/cards/42.
        profileDir = "au/com/lorvozo/pressnet/profile/cards/";

        File f = new File (profileDir);
        // Missing parent directories are created too; if creation fails, or the path names an
        // existing plain file, the isDirectory check below throws and no manager is built.
        if (!f.exists())
            f.mkdirs();

        if (!f.isDirectory())
            throw new IOException ("Target is not a directory:" + f.getName());
    }

    public synchronized void writeCardsToDisk() {

        CardHandler cardHandler = Globals.getCardHandler();
        if (cardHandler == null)
            return;

        // Deleting every existing profile first means profiles of cards the handler no longer
        // holds do not survive a full save; when there is no card handler, the early return above
        // leaves the directory untouched.
        cleanupDir();

        CardInterface cardInterface;
        for (int i = 0; i < cardHandler.numberOfCards(); i++) {

            cardInterface = cardHandler.getCardAtIndex(i); 
            if (cardInterface!=null) {

            try {
                String name = profileDir + cardInterface.getNeuronIdAsLong();
                FileOutputStream fos = new FileOutputStream (new File (name));
                // The record writer flushes its own buffered wrapper, so closing this raw stream
                // is enough to commit the data; a failure for one card is logged and the loop
                // moves on to the next card.
                writeCard (cardInterface, fos);
                fos.flush();
                fos.close();
            }
                catch (Exception e) {
                logCat.error ("Failed to write profile for card: " + cardInterface.getNeuronIdAsLong(), e);
            }
        }
    }
    }


    public synchronized CardInterface readCard (long neuronId) {

        String name = profileDir + neuronId;
        File file = new File (name);;
        // A missing or unreadable profile yields null without logging; a stream or decode failure
        // below also yields null, after logging.
        if ((!file.exists()) || (!file.canRead()))
            return null;

        CardInterface cardInterface = null;
        FileInputStream fis = null;
        try {

            fis = new FileInputStream (file);
            cardInterface = readCard (fis);
        }
        catch (Exception e) {
            logCat.error ("readCard()", e);
        }

        finally {
            // Close errors are ignored so that a card already decoded is still returned.
            if (null != fis) try { fis.close(); } catch (Exception e) {;}
        }

        return cardInterface;
    }


    public synchronized CardInterface[] readCards() {

        Vector readCards = new Vector();

        try {

            File dir = new File (profileDir);
            // listFiles returns null when the directory is absent or unreadable; the exception
            // that follows lands in the outer catch, and an empty array is returned.
            File list[] = dir.listFiles();

            for (int i = 0; i < list.length; i++) {

                FileInputStream fis = null;
                try {
                    fis = new FileInputStream (list[i]);
                    // Cards loaded here are marked not ready but present in hardware, overriding
                    // the false hardware flag that readCard(InputStream) sets.
                    readCards.add (readCard (fis));
                    ((CardInterface) readCards.lastElement()).setIsReady(false);
                    ((CardInterface) readCards.lastElement()).setExistsInHardware(true);
                }
                catch (Exception ee) {
                    // A file whose read throws is logged, and the loop continues with the next
                    // file.
                    logCat.error ("readCards failed with: " + list[i].getName(), ee);
                }
                finally {
                    if (null != fis) try { fis.close(); } catch (Exception e) {;}
                }

            }
        }
        catch (Exception e) {
            logCat.error ("readCards()", e);
        }

        // Copies the cards into a typed array sized to the vector, in listFiles order, which
        // java.io.File does not promise to be sorted.
        CardInterface cards[] = new CardInterface [readCards.size()];
        for (int i = 0 ; i < readCards.size(); i++)
            cards[i] = (CardInterface) readCards.elementAt(i);
            
        return cards;
    }

    /**
     * Deletes each entry listed in the profile directory, logging per-file errors and continuing;
     * its only caller is writeCardsToDisk, which already holds the same monitor, and Java monitors
     * are reentrant.
     */
    private synchronized void cleanupDir() {

        try {
        File dir = new File (profileDir);
        File list[] = dir.listFiles();

        for (int i = 0; i < list.length; i++) {

            try {
                list[i].delete();
            }
            catch (Exception e) {
                logCat.error ("cleanupDir() cannot delete " + list[i].getName(), e);
            }

        }
        }
        catch (Exception e) {
            logCat.error ("cleanupDir()", e);
        }

    }


    /**
     * Writes one card's profile and replaces any earlier file for the same neuron id; unlike
     * writeCardsToDisk, it leaves other profiles alone and passes errors to the caller.
     */
    public synchronized void writeCard (CardInterface card) throws Exception {
        String name = profileDir + card.getNeuronIdAsLong();
        FileOutputStream fos = new FileOutputStream (name);
        writeCard (card, fos);
        fos.flush();
        fos.close();
    }

    private synchronized void writeCard (CardInterface card, OutputStream os) 
        throws Exception
    {
         // The buffer makes the flush below required: callers close only the raw stream, and
         // record bytes left in the buffer would never reach the file.
         ObjectOutputStream oos = new ObjectOutputStream (new BufferedOutputStream (os));
         if (null != card) {

             // This field order is the file format; readCard(InputStream) reads the same five
             // values in the same order and types, so any change must be made in both methods.
             oos.writeObject (card.getNeuronIdAsBytes());
              oos.writeObject (card.getIdString());
              oos.writeInt (card.getControlVersionMajor());
              oos.writeInt (card.getControlVersionMinor());
              oos.writeObject (card.getBytes()); // byte [] bytes
              oos.flush();
         }

    }

    private synchronized CardInterface readCard (InputStream is) 
        throws Exception {

        Card cardInterface = null;
        // With no global card handler, nothing is read from the stream and null is returned.
        CardHandler card_handler = Globals.getCardHandler();
        if (card_handler != null) {
         ObjectInputStream ois = new ObjectInputStream (new BufferedInputStream (is));
            byte[] neuronId = (byte []) ois.readObject();
            String idString = (String) ois.readObject(); 
            int controlVersionMajor = ois.readInt();
            int controlVersionMinor = ois.readInt();
            byte bytes[] = (byte []) ois.readObject(); 

            // The factory picks the concrete card from the stored id string and control version;
            // the neuron id and raw bytes are then restored onto that card, and it starts not
            // ready and not present in hardware.
            cardInterface = CardFactory.getInstance().createCard(idString, controlVersionMajor, controlVersionMinor);
                cardInterface.setNeuronIdAsBytes(neuronId);
            cardInterface.setBytes (bytes);
            cardInterface.setIsReady(false);
            cardInterface.setExistsInHardware(false);
        }

            return cardInterface;
    }

    public void removeProfile(CardInterface cardInterface) {

        if (cardInterface == null)
            return;

        // Uses the same path rule as writing, so only a profile saved under the card's current
        // neuron id is removed; when the file is missing, delete returns false and an error is
        // logged.
        String name = profileDir + cardInterface.getNeuronIdAsLong();
        File file = new File (name);
        try {
            if (file.delete())
                logCat.debug("Deleted profile for card: " + cardInterface.getNeuronIdAsLong());
            else
                logCat.error("Failed to delete profile for card: " + cardInterface.getNeuronIdAsLong());
        }
        catch (Exception e) {
            logCat.error("Failed to delete profile for card: " + cardInterface.getNeuronIdAsLong());
        }
    }

}
