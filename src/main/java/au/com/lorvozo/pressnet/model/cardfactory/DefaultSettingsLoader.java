/*
 * Fills a card from serialized default profiles stored as classpath resources. Each package-level
 * loadDefault method opens one fixed resource through the system class loader and passes it to
 * loadCardFromStream. loadCardFromStream reads the profile layout, replaces the card's bytes and
 * marks the card not ready and not in hardware. Read and deserialization errors surface as
 * CardProductionException.
 */
package au.com.lorvozo.pressnet.model.cardfactory;

import au.com.lorvozo.pressnet.model.Card;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * A singleton class for loading default attributes for a card.
 * 
 */
public class DefaultSettingsLoader {
    protected static DefaultSettingsLoader instance = null;
    
    public static DefaultSettingsLoader getInstance() {
        if(instance == null) instance = new DefaultSettingsLoader();
        return instance;
    }
    
    /**
     * Protected so that callers obtain the object through getInstance, which creates it lazily on
     * first use.
     */
    protected DefaultSettingsLoader() {}
    
    void loadDefaultSyscon(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/syscon.default");
        loadCardFromStream(card, is);
    }
    
    void loadDefaultSyscon14(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/syscon1.4.default");
        loadCardFromStream(card, is);
    }
    
    void loadDefaultMultiRack(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/multirack.default");
        loadCardFromStream(card, is);
    }
    
    void loadDefaultRackCon(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/rackcon.default");
        loadCardFromStream(card, is);
    }

    void loadDefaultSupervisor(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/supervisor.default");
        loadCardFromStream(card, is);
    }  
    
    void loadDefaultCaseCon(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/casecon.default");
        loadCardFromStream(card, is);
    }  
    
    void loadDefaultAirCon(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/aircon.default");
        loadCardFromStream(card, is);
    }  
    
    void loadDefaultAirCon12(Card card)  throws CardProductionException {
    	InputStream is = ClassLoader.getSystemResourceAsStream("au/com/lorvozo/pressnet/model/cardfactory/aircon1.2.default");
        loadCardFromStream(card, is);
    }  
    
    /**
     * The stream must be non-null and hold, in order, a byte array, a String, two ints and a
     * second byte array.
     */
    private void loadCardFromStream(Card card, InputStream is)  throws CardProductionException {
        byte[] bytes = null;
        int micVal1 = 0;
        int micVal2 = 0;
        String cardTag = null;
        ObjectInputStream ois = null;
        
        try {
            // Each read consumes the next item in sequence, so dropping or reordering one would
            // misread everything after it.
            ois = new ObjectInputStream(is);
            bytes = (byte[])ois.readObject();
            cardTag = (String)ois.readObject();
            micVal1 = ois.readInt();
            micVal2 = ois.readInt();
            // Overwrites the first array; only this second array is copied into the card.
            bytes = (byte[])ois.readObject();
                       
            card.setBytes(bytes);
            // Left not ready here; CardFactory.createAndInitiliseCard sets it ready after the
            // numbering and version writes.
            card.setIsReady(false);
            card.setExistsInHardware(false);
        } catch(IOException iEx) {
            throw new CardProductionException("IO error reading default profile: " + iEx.getMessage());
        } catch(ClassNotFoundException cEx) {
            throw new CardProductionException("Class not found exception while reading defult profile: "+cEx.getMessage());
        } finally {
            // Close failures are swallowed; this also covers a null ois when the stream could not
            // be opened.
            try { ois.close(); } catch(Exception eEx) {}
        }
    }
}
