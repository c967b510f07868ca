package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.pns.PNSActivity;
import au.com.lorvozo.pressnet.pns.PNSActivityLogger;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

import org.log4j.Category;

/**
 * The PressconManager class is responsible to creating and gaining control 
 * of the serial port that communicates with the comms card. 
 * Responsibilities querying a card, 
 * changing the action and alarm settings on a card, 
 * changing the cards runtime state. 
 * This is a Singleton Class. 
 * Use the static PressconManager.getInstance() to obtain a reference to the existing pressconManager
 *
 */
public class PressconManager implements CommsCardHandler , Comparator {

    private static final Category logCat = 
        Category.getInstance("PressconManager");
    private static final int TABLE_INFO_TYPE_INDEX = 3;
    private static final int TABLE_COMMAND_TYPE_INDEX = 2;
    private static final int TABLE_ADDRESS_INDEX = 0;

    private static final String RESOURCE1 = "presscon_network";
    private static final String RESOURCE2 = "au.com.lorvozo.pressnet.commscard.presscon_network";
    private static CommandManager commandManager = null;
    private static PressconManager pressconManager = null; 
    private static String SERIAL_PORT_NAME;
    private String sessionName = null;
    private static final String SERIAL_PORT_NAME_STRING = "SERIAL_PORT_NAME";

    private static CommsCardReader commsCardReader; 
    private static CommsCardWriter commsCardWriter; 


    private SettingThread settingThread = null; 
    private DataThread dataThread = null; 
    private CommsCardTimeUpdateThread timeThread = null; 
    private CommsCard commsCard = null; 
    private CommsWatchDog commsWatchDog; 

    public static synchronized CommsCardHandler getInstance(){
        if(pressconManager == null){
            // When construction fails, the error is logged and null is returned. The field stays
            // null, so the next call tries again. A MissingResourceException from the
            // configuration bundle is not caught here.
            try{ pressconManager = new PressconManager(); }
            catch(CommsCardException e){ logCat.error("Error creating PressconManager", e); }
        }
        return pressconManager;
    }

    private static SerialPort serialPort;

    private SerialPort setupSerialPort( String portName , String appName )throws Exception{
        CommPortIdentifier commPortIdentifier = null ;
        commPortIdentifier = CommPortIdentifier.getPortIdentifier(portName);
        // This fails fast when another owner holds the port, instead of waiting on open.
        if ( commPortIdentifier.isCurrentlyOwned() ){ throw new CommsCardException("Port is owned by another process"); }

        // The port is opened with a 2000 ms wait for ownership. It is set to 38400 baud, 8 data
        // bits, 2 stop bits, no parity, with RTS/CTS flow control.
        CommPort commPort = commPortIdentifier.open(appName,2000);

        SerialPort port = (SerialPort) commPort ;
        /* RTS/CTS flow control in both directions */
        port.setFlowControlMode( SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT );

        /*Set the Serial Port Parameters*/
        port.setSerialPortParams(38400, SerialPort.DATABITS_8,SerialPort.STOPBITS_2, SerialPort.PARITY_NONE );

        return port; 
    }

    private PressconManager()throws CommsCardException{
        ResourceBundle resourceBundle = null; 

        try{
            logCat.info("Attempting to load Serial Port Configuration resource " + RESOURCE1);
            // The short bundle name is tried first, and then the package-qualified name. Only when
            // both are missing does construction fail.
            resourceBundle = ResourceBundle.getBundle("presscon_network",Locale.getDefault());
            logCat.info("Serial Port Configuration resource (" + RESOURCE1 + " ) found and loaded");
        }
        catch(MissingResourceException mre){ logCat.warn("Serial Port Configuration resource ( "+ RESOURCE1 +" ) not found"); }

        if(resourceBundle == null){
            try{
                logCat.info("Attempting to load Serial Port Configuration resource " + RESOURCE2);
                resourceBundle = ResourceBundle.getBundle(RESOURCE2,Locale.getDefault());
                logCat.info("Serial Port Configuration resource ( " + RESOURCE2 + " ) found and loaded");
            }
            catch(MissingResourceException mre){ logCat.warn("Serial Port Configuration resource ( "+ RESOURCE2 +" ) not found"); }
        }

        if(resourceBundle == null){
            logCat.error("No Serial Port Configuration resource could be found");
            throw new CommsCardException("No Serial Port Configuration resource could be found"); 
        }

        // A bundle without SERIAL_PORT_NAME throws MissingResourceException.
        SERIAL_PORT_NAME = resourceBundle.getString(SERIAL_PORT_NAME_STRING);

        Random rand = new Random();
        long sessionNum = rand.nextLong();
        // The random hex session name is the owner name used when the port is opened. It is kept
        // so that resetPort reopens the port under the same name.
        sessionName = Long.toHexString(sessionNum).toUpperCase();

        logCat.info("About to open serial port " + SERIAL_PORT_NAME );
        try{ serialPort = setupSerialPort( SERIAL_PORT_NAME , sessionName ); }
        catch(Exception e){ throw new CommsCardException(e.toString()); }
        commsWatchDog = new CommsWatchDog();

        try{
            // The order is fixed: the command manager needs the writer, and the reader needs the
            // command manager.
            commsCardWriter = new CommsCardWriter( serialPort );
            commandManager = new CommandManager( commsCardWriter , commsWatchDog );
            commsCardReader = new CommsCardReader( serialPort , commandManager );
        }
        catch(IOException e){ throw new CommsCardException(e.toString()); }
    }

    public byte[] readMemory( byte[] neuronID , byte cardNumber ,int type, int address , int length )throws CommsCardException {
        return commandManager.readMemoryCommand( neuronID , cardNumber , type, address , length );
    }


    /** 
     * Reads the live data from the memory addresses specified in the given cards property table, 
     * the table is updated with the new values.
     *
     * @param o, A Card that inherits from CardInterface
     *
     */
    public void readMemoryData( Object o )throws CommsCardException{ 
        CardInterface ci = (CardInterface)o;
        logCat.debug("Reading data from card number " + ci.getCardNumber()+" card is a " + ci.getIdString());
        byte[] neuronID = ci.getNeuronIdAsBytes(); 
        // These rows have info type 0 and, on the next call, info type 2. The two index constants
        // are passed here for their values, 0 and 2. Each row gets its table index prepended, so
        // the address moves to column 1, the length to column 2 and the command type to column 3.
        int[][] absoluteAddressingRows = getRows(ci.getCardPropertiesTable() , TABLE_INFO_TYPE_INDEX , TABLE_ADDRESS_INDEX ,true );

        int[][] readableRelativeDataRows = getRows(ci.getCardPropertiesTable() , TABLE_INFO_TYPE_INDEX , TABLE_COMMAND_TYPE_INDEX,true );
        int[][] batchReadableData = new int[absoluteAddressingRows.length+readableRelativeDataRows.length][];
        System.arraycopy(absoluteAddressingRows, 0, batchReadableData, 0, absoluteAddressingRows.length);
        System.arraycopy(readableRelativeDataRows, 0, batchReadableData, absoluteAddressingRows.length, readableRelativeDataRows.length);

        // A failed group does not stop the others. Every group is still tried, and only the last
        // exception's message is rethrown at the end.
        Exception thrownEx = null;
        int i=0; 
        int j;
        // Each row carries its table index in front, so column 3 holds the command type
        int[][]data = getRows(batchReadableData,3,0,false);
        Arrays.sort(data,this);

        // The next pass starts after row j. If a batch read throws, every row already gathered
        // into that batch is skipped, not only row i.
        for(i=0; i<data.length; i = j+1){
            j = i;
        try{
            // The batch grows from row i to row j while the next row ends strictly before
            // data[i][1] + 16, with at most 16 rows. Rows at 100 (4 bytes) and 104 (8 bytes) end
            // at 112, which is below 116, so one 12-byte read serves both. A row at 112 of 4 bytes
            // ends at 116 and starts the next batch. The first row that does not fit stops the
            // growth.
            for( int k=(i+1); k<(i+16) && k<data.length && data[k][1] + data[k][2] < data[i][1] + 16; k++){ j=k; }

            // One read spans from the first row's address to the end of row j, and gap bytes
            // between rows are read too. All rows here share one command type, so row j's type
            // serves for the whole read.
            byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),data[j][3] ,data[i][1],(data[j][1] + data[j][2] ) - data[i][1] );
            
            for(int k = 0; k < (j-i)+1; k++ ){
                byte[] rowData = new byte[data[i+k][2]];
                // A row's bytes sit in the batch buffer at its address minus the batch start, so
                // the row at 104 is copied from offset 4.
                System.arraycopy(indexData, data[i+k][1]-data[i][1], rowData, 0, rowData.length);
                ci.writeLocal(data[i+k][TABLE_ADDRESS_INDEX],rowData);
            }
            }
            
            catch(Exception e){
                logCat.error("readMemoryData Something is wrong with batch data mode0read",e);
                thrownEx = e;
            }
        }

        data = getRows(batchReadableData,3,1,false);
        Arrays.sort( data , this);
        for(i=0; i<data.length; i = j+1){
            j=i;

            // This inner loop is used to calculate the number of bytes to read out of the card
            try{   
                for( int k=(i+1); k<(i+16) && k<data.length && data[k][1] + data[k][2] < data[i][1] + 16; k++){ j=k; }

                byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),data[j][3] ,data[i][1],(data[j][1] + data[j][2] ) - data[i][1] );
                for(int k = 0; k < (j-i)+1; k++ ){
                    byte[] rowData = new byte[data[i+k][2]];
                    System.arraycopy(indexData, data[i+k][1]-data[i][1], rowData, 0, rowData.length);
                    ci.writeLocal(data[i+k][0],rowData);
                }
            }
            catch(Exception e){
                thrownEx = e;
                logCat.error("readMemoryData() Something is wrong with batch data mode1read: ",e); 
            }
        }

        data = getRows(batchReadableData,3,4,false);
        Arrays.sort( data , this);

        for(i=0; i<data.length; i = j+1){
            j=i;
            try{   
                // This is the same batching as for command type 0, but the window is 32 bytes, so
                // a merged span stays below data[i][1] + 32.
                for( int k=(i+1); k<(i+32) && k<data.length && data[k][1] + data[k][2] < data[i][1] + 32; k++){ j=k; }

                byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),data[j][3] ,data[i][1],(data[j][1] + data[j][2] ) - data[i][1] );
                for(int k = 0; k < (j-i)+1; k++ ){
                    byte[] rowData = new byte[data[i+k][2]];
                    System.arraycopy(indexData, data[i+k][1]-data[i][1], rowData, 0, rowData.length);
                    ci.writeLocal(data[i+k][0],rowData);
                }
            }
            catch(Exception e){
                thrownEx = e;
                logCat.error("readMemoryData() Something is wrong with batch data mode4read  ",e); 
            }
        }

        data = getRows(batchReadableData,3,2,false);
        // Command types 2 and 3 are read one row at a time and never batched. Only
        // CommsCardException is caught, so any other exception ends the method at once.
        for(i=0; i<data.length;i++){
            try{
                byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),data[i][3] ,data[i][1],data[i][2] );
                // Write The data to the software representation of the card in software  
                ci.writeLocal(data[i][0],indexData);
            }
            catch(CommsCardException e){
                thrownEx = e;
                logCat.error("readMemoryData() Something is wrong with batch data mode2read",e); 
            }
        }

        data = getRows(batchReadableData,3,3,false);
        for(i=0; i<data.length;i++){
            try{
                byte[] indexData = readMemory(neuronID,(byte)ci.getCardNumber(),data[i][3],data[i][1],data[i][2]);
                // Write The data to the software representation of the card in software 
                ci.writeLocal(data[i][0],indexData);
            }
            catch(CommsCardException e){
                thrownEx = e;
                logCat.error("readMemoryData() Something is wrong with batch data mode3read: ", e); 
            }

        }

        // Rows read before a failure have already been written locally, so the card representation
        // can be partly updated when this throws.
        if(thrownEx!=null){ throw new CommsCardException(thrownEx.getMessage()); }
    } 

    /**
     * ReadSetting reads all the independent mode read data from the card and finds out if a 
     * setting has changed.  if it has, the new value will be recorded in the software representation of the Card
     *
     * @param o
     *
     * @return 0 if nothing changed, 1 if a setting changed, 2 on a read error, 3 on a read error with a changed setting
     *
     */
    public int readMemorySetting( Object o )throws CommsCardException{

        // Step1 read all the info_settings out
        CardInterface ci = (CardInterface)o;
        int returnValue = 0;
        boolean changed = false;
        byte[] neuronID = ci.getNeuronIdAsBytes(); 
        // Find all rows in the Properties Setting Table for this card
        int[][] data = getRows(ci.getCardPropertiesTable() , TABLE_INFO_TYPE_INDEX , 1,true );

        boolean hadError = false;

        int i;
        int j;
        /////////////////////////////////////////////////////////////
        // Step1, Batch read all absolute address info_settings out /
        /////////////////////////////////////////////////////////////
        // Each row carries its table index in front, so column 3 holds the command type
        int[][]batchReadableData = getRows(data ,3, 0 , false ); 

        Arrays.sort( batchReadableData , this);

        for(i=0; i < batchReadableData.length; i = j+1){
            j=i; 
        try{   

            for( int k=(i+1); k<(i+16) && k<batchReadableData.length && batchReadableData[k][1] + batchReadableData[k][2] < batchReadableData[i][1] + 16; k++){ j=k; }

            byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),batchReadableData[j][3] ,batchReadableData[i][1],(batchReadableData[j][1] + batchReadableData[j][2] ) - batchReadableData[i][1] );
            for(int k = 0; k < (j-i)+1; k++ ){
                byte[] rowData = new byte[batchReadableData[i+k][2]];
                System.arraycopy(indexData, batchReadableData[i+k][1]-batchReadableData[i][1], rowData, 0, rowData.length);

                // A row is written back and counted as changed only when its bytes differ from the
                // local copy, so equal bytes leave the card representation as it was.
                if(Arrays.equals(rowData, ci.getRowBytes(batchReadableData[i+k][0])) == false){
                    ci.writeLocal(batchReadableData[i+k][0],rowData);
                    changed = true;
                }
            }
        }
        catch(Exception e){
            // Read errors never leave this method as exceptions. They only set bit 2 of the
            // result, and changes found before the error are kept.
            hadError = true; 
            logCat.error("readMemorySetting() Something is wrong with batch setting mode0read: ",e); 
        }
        }

        /////////////////////////////////////////////////////////////
        // Step2, Batch read all other relative address info_settings out /
        /////////////////////////////////////////////////////////////
        batchReadableData = getRows(data ,3, 1 , false); 

        Arrays.sort( batchReadableData , this);

        for(i=0; i < batchReadableData.length; i = j+1){
            j=i; 
        try{   

            for( int k=(i+1); k<(i+16) && k<batchReadableData.length && batchReadableData[k][1] + batchReadableData[k][2] < batchReadableData[i][1] + 16; k++){ j=k; }

            byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),batchReadableData[j][3] ,batchReadableData[i][1],(batchReadableData[j][1] + batchReadableData[j][2] ) - batchReadableData[i][1] );
            for(int k = 0; k < (j-i)+1; k++ ){
                byte[] rowData = new byte[batchReadableData[i+k][2]];
                System.arraycopy(indexData, batchReadableData[i+k][1]-batchReadableData[i][1], rowData, 0, rowData.length);

                if(Arrays.equals(rowData, ci.getRowBytes(batchReadableData[i+k][0])) == false){
                    ci.writeLocal(batchReadableData[i+k][0],rowData);
                    changed = true;
                    logCat.info("Setting Changed for card "+ci.getCardNumber()+" table index"+batchReadableData[i+k][0]);

                }
            }
        }
        catch(Exception e){
            hadError = true; 
            logCat.error("readMemorySetting() Something is wrong with batch setting mode1read: ",e); 
        }
        }

        /////////////////////////////////////////////////////////////
        // Step3, Batch (mode 4) read all external memory info_settings out /
        /////////////////////////////////////////////////////////////
        batchReadableData = getRows(data ,3, 4 , false); 

        Arrays.sort( batchReadableData , this);
        for(i=0; i < batchReadableData.length; i = j+1){
            j=i; 
        try{   

            for( int k=(i+1); k<(i+32) && k<batchReadableData.length && batchReadableData[k][1] + batchReadableData[k][2] < batchReadableData[i][1] + 32; k++){ j=k; }

            byte[] indexData = readMemory(neuronID ,(byte)ci.getCardNumber(),batchReadableData[j][3] ,batchReadableData[i][1],(batchReadableData[j][1] + batchReadableData[j][2] ) - batchReadableData[i][1] );
            for(int k = 0; k < (j-i)+1; k++ ){
                byte[] rowData = new byte[batchReadableData[i+k][2]];
                System.arraycopy(indexData, batchReadableData[i+k][1]-batchReadableData[i][1], rowData, 0, rowData.length);

                if(Arrays.equals(rowData, ci.getRowBytes(batchReadableData[i+k][0])) == false){
                    ci.writeLocal(batchReadableData[i+k][0],rowData);
                    changed = true;
                    logCat.info("Setting Changed for card "+ci.getCardNumber()+" table index"+batchReadableData[i+k][0]);
                }
            }
        }
        catch(Exception e){
            hadError = true; 
            logCat.error("readMemorySetting() Something is wrong with batch setting mode4read while doing a  ",e); 
        }
        }


        // getRows rebuilds the list on every loop test. The result does not change, because data
        // is not altered inside the loop.
        for(i = 0 ; i < (batchReadableData = getRows(data,3,2,false)).length; i++){
            try{
                byte[] indexData = readMemory(neuronID,(byte)ci.getCardNumber(),batchReadableData[i][3],batchReadableData[i][1],batchReadableData[i][2]);
                // Write The data to the software representation of the card in software 
                if(Arrays.equals(indexData, ci.getRowBytes(batchReadableData[i][TABLE_ADDRESS_INDEX])) == false){
                    ci.writeLocal(batchReadableData[i][TABLE_ADDRESS_INDEX],indexData);
                    changed = true;
                    logCat.info("Setting Changed for card "+ci.getCardNumber()+" table index"+batchReadableData[i][TABLE_ADDRESS_INDEX]);
                }
            }
            catch(CommsCardException e){
                hadError = true; 
                logCat.error("readMemorySetting() PressconManager.readMemorySetting Something is wrong with batch setting mode2read ",e); 
            }
        }


        for(i = 0 ; i < (batchReadableData = getRows(data,3,3,false)).length; i++){
            try{
                byte[] indexData = readMemory(neuronID,(byte)ci.getCardNumber(),batchReadableData[i][3],batchReadableData[i][1],batchReadableData[i][2]);
                // Write The data to the software representation of the card in software 
                if(Arrays.equals(indexData, ci.getRowBytes(batchReadableData[i][TABLE_ADDRESS_INDEX])) == false){
                    ci.writeLocal(batchReadableData[i][TABLE_ADDRESS_INDEX],indexData);
                    changed = true;
                    logCat.info("Setting Changed for card "+ci.getCardNumber()+" table index"+batchReadableData[i][TABLE_ADDRESS_INDEX]);
                }
            }
            catch(CommsCardException e){
                hadError = true; 
                logCat.error("readMemorySetting() Something is wrong with batch setting mode3read ",e); 
            }

        }

        // The code equals 2 for an error plus 1 for a change, so an error with a change gives 3.
        if(hadError==false && changed==false){ returnValue = 0; }
        else if(hadError==false && changed==true){ returnValue = 1; }
        else if(hadError==true && changed==false){ returnValue = 2; }
        else if(hadError==true && changed==true){ returnValue = 3; }
        return returnValue; 
    }

    /**
     * Attempts to write data to the given cards memory location.
     *
     * @param neuronID - The Neuron ID of the target card - required
     *
     * @param cardNumber - The cards number
     *
     * @param type - A WRITE type ( mode 0,1,2,3,4 )
     *
     * @param address - The address of the memory to write to
     *
     * @param length - The length of the data to be written. 
     *
     * @param data - The byte array containing data to be written.
     *
     */ 
    public void writeMemory( byte[] neuronID, byte cardNumber, int type, int address, int length, byte[] data )throws CommsCardException{
        // If the data type is read write non volatile - meaning the data must be written with a different flash write command
        if( type == 3 ){
            // A command type 3 write goes through the network variable path. The node is winked
            // and its application put offline before the write.
            try{
                commandManager.winkCard(cardNumber);
                commandManager.putNodeApplicationOffline(neuronID);
                PNSActivityLogger.getInstance().recordActivity(PNSActivity.MODE_3_WRITE_ATTEMPT);
                // Only the low 8 bits of the address are sent.
                commandManager.writeNVCommand(cardNumber,(byte)address,data);
            }
            catch(CommsCardException e){ 
                PNSActivityLogger.getInstance().recordActivity(PNSActivity.MODE_3_WRITE_FAILURE);
                throw e; 
            }
            finally{ 
                // The three resets run whether the write succeeded or failed, to bring the node
                // back online. A failed reset is logged and never thrown, so it cannot hide the
                // write's own exception.
                for(int i = 0; i<3; i++){
                    try{ commandManager.resetNode(neuronID); }
                    catch(CommsCardException ex){ logCat.error("writeMemory Caught exception while trying to reset",ex); }
                }
            }
        }
        else{ commandManager.writeMemoryCommand( neuronID , type , address , length, data);}
    }

    public void writeMemoryFast(CardInterface ci)throws CommsCardException{

        Vector writeMode0Vector = null; 
        Vector writeMode1Vector = null;
        MemoryAttribute mode2Attr = null;
        Vector writeMode3Vector = null;
        Vector writeMode4Vector = null;

        int cardProperties[][] = ci.getCardPropertiesTable(); 

        // Only info type 1 rows are collected. They are grouped by command type so that each group
        // can be merged and written with one rule.
        for( int i = 0 ; i < cardProperties.length ; i ++){
            if( cardProperties[i][TABLE_INFO_TYPE_INDEX] == 1 ){
                switch( cardProperties[i][TABLE_COMMAND_TYPE_INDEX] ){
                    case 0: { // absolute addressing
                        if(writeMode0Vector == null){ writeMode0Vector = new Vector(); }
                        writeMode0Vector.add( new MemoryAttribute( 
                            cardProperties[i][TABLE_ADDRESS_INDEX]
                            , cardProperties[i][TABLE_COMMAND_TYPE_INDEX] 
                            , ci.getRowBytes(i) 
                        ));
                        break;
                    }

                    case 1:{ 
                        if(writeMode1Vector == null){ writeMode1Vector = new Vector(); }

                        writeMode1Vector.add(new MemoryAttribute( 
                            cardProperties[i][TABLE_ADDRESS_INDEX]
                            ,cardProperties[i][TABLE_COMMAND_TYPE_INDEX] 
                            ,ci.getRowBytes(i) 
                        ));

                        break;
                    }

                    case 2:{ 
                        if(mode2Attr == null){ 
                            // Only the first command type 2 attribute is kept, and later ones only
                            // raise a warning. mode2Attr is not written anywhere below.
                            mode2Attr = new MemoryAttribute( 
                                cardProperties[i][TABLE_ADDRESS_INDEX]
                                ,cardProperties[i][TABLE_COMMAND_TYPE_INDEX] 
                                ,ci.getRowBytes(i) 
                            );
                        }
                        else{ logCat.warn("WARNING PressconManager.writeMemory(Card c) was given a card that has more that on domain struct attribute"); }
                        break;
                    }
                    case 3:{ 
                        if(writeMode3Vector == null){ writeMode3Vector = new Vector(); }

                        writeMode3Vector.add(new MemoryAttribute( 
                            cardProperties[i][TABLE_ADDRESS_INDEX]
                            ,cardProperties[i][TABLE_COMMAND_TYPE_INDEX] 
                            ,ci.getRowBytes(i) 
                        ));

                        break; 
                    }
                    case 4:{ 
                        if(writeMode4Vector == null){ writeMode4Vector = new Vector(); }

                        writeMode4Vector.add(new MemoryAttribute( 
                            cardProperties[i][TABLE_ADDRESS_INDEX]
                            ,cardProperties[i][TABLE_COMMAND_TYPE_INDEX] 
                            ,ci.getRowBytes(i) 
                        ));

                        break;
                    }

                    default:{ logCat.warn("PressconManager encountered Unknown data type"); }
                }
            }
        }

        // The groups are written in the order 0, 1, 3, 4. A failure in one group throws and leaves
        // the later groups unwritten.
        if(writeMode0Vector != null){
            logCat.debug("WriteMemory writing absolute addressed info_settings");
            bulkWrite(ci.getNeuronIdAsBytes(),writeMode0Vector);
            logCat.debug("Done");
        }

        if(writeMode1Vector != null){
            logCat.debug("WriteMemory writing relative addressed info_settings");
            bulkWrite(ci.getNeuronIdAsBytes(),writeMode1Vector);
            logCat.debug("done");
        }
        if(writeMode3Vector != null){
            logCat.debug("WriteMemory writing network variable info_settings");
            Enumeration e = writeMode3Vector.elements();

            while(e.hasMoreElements()){ 
                MemoryAttribute thisAttr = (MemoryAttribute)e.nextElement();
                // Each type 3 value is written singly and bracketed by the same wink, offline and
                // three resets as writeMemory. A failing step throws, but the resets still run.
                try{
                    commandManager.winkCard((byte)ci.getCardNumber());
                    commandManager.putNodeApplicationOffline(ci.getNeuronIdAsBytes());
                    commandManager.writeNVCommand((byte)ci.getCardNumber(),(byte)thisAttr.address,thisAttr.data);
                }
                finally{
                    for(int r = 0; r<3; r++){
                        try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
                        catch(CommsCardException ex){ logCat.error("writeMemoryFast Caught exception while trying to reset",ex); }
                    }
                }

            }
            logCat.debug("done");
        }

        if(writeMode4Vector != null){
             logCat.debug("WriteMemory writing external memory info_settings");
             bulkWrite(ci.getNeuronIdAsBytes(),writeMode4Vector);
             logCat.debug("done");
        }
    }

    /* 
     * Writes the given attributes to the node, merging adjacent ones into fewer write operations first.
     */
    private void bulkWrite(byte[] nodeID, Vector attributes )throws CommsCardException{
        logCat.debug("PressconManager bulkWrite "+attributes.size()+" attributes");
        Vector processedAttributes = compressAttributes(attributes);
        logCat.debug("PressconManager compressed write operations to "+processedAttributes.size());

        Enumeration e = processedAttributes.elements();
        while(e.hasMoreElements()){ 
            MemoryAttribute thisAttr = (MemoryAttribute)e.nextElement();
            commandManager.writeMemoryCommand(nodeID,thisAttr.commandType,thisAttr.address,thisAttr.data.length,thisAttr.data);
        }

        logCat.debug("PressconManager bulkWrite done");
    } 

    /**
     * Objects of this class order by address alone. Two attributes at the same address compare as
     * equal.
     */
    class MemoryAttribute implements Comparable{
        int address; 
        int commandType;
        byte[] data;
        public MemoryAttribute(int aAddress, int cType, byte[] aData){
            address = aAddress; 
            commandType = cType;
            data = aData;
        }

        public String toString(){ return "a:"+address+" t:"+commandType+" l:"+data.length+" d:"+Utility.bytesToHexString(data); }

        public int compareTo(Object o){
            MemoryAttribute ma = (MemoryAttribute)o;
            return this.address - ma.address;
        }
    }

    /**
     * This sorts the caller's vector in place by address. The vector must not be empty, and
     * writeMemoryFast only creates one when it adds to it. Merging replaces the data arrays of the
     * stored MemoryAttribute objects.
     */
    private Vector compressAttributes(Vector attributes){

        int j = 0 ; 
        Vector returnVector = new Vector();

        // Sort them by address
        Collections.sort(attributes);

        // Get the first one out
        MemoryAttribute currentAttr = (MemoryAttribute)attributes.elementAt(0);
        int maxLen; 
        // The window size comes from the first attribute alone, which is sound because each vector
        // holds a single command type. For types 2, 3 and unknown types the sorted input is
        // returned without merging.
        switch(currentAttr.commandType){
            case 0:{ maxLen = 16; break;}
            case 1:{ maxLen = 16; break;}
            case 2:{ return attributes; }
            case 3:{ return attributes; }
            case 4:{ maxLen = 32; break;}
            default:{ return attributes;}
        }

        while( j < attributes.size() ){
            // The last attribute, merged or not, is stored in the else branch below. Without that
            // branch the final write would be lost.
            if( j + 1 < attributes.size() ){
                j = j+1; 
                MemoryAttribute nextAttr = (MemoryAttribute)attributes.elementAt(j);
                // Look ahead
                // if the next one can be optimised
                if(currentAttr.address + currentAttr.data.length == nextAttr.address && currentAttr.data.length + nextAttr.data.length <=maxLen){
                    byte[] newData = new byte[currentAttr.data.length + nextAttr.data.length];
                    System.arraycopy(currentAttr.data,0,newData,0,currentAttr.data.length);
                    System.arraycopy(nextAttr.data,0,newData,currentAttr.data.length,nextAttr.data.length);
                    currentAttr.data = newData;
                }

                // The next one cannot be optimised, time to store the current one 
                else{
                    returnVector.add(currentAttr); 
                    currentAttr = nextAttr; 
                }
            }
            else{ returnVector.add(currentAttr); j = j+1;   }
        }

        return returnVector; 

    }

    public void writeMemory( CardInterface ci )throws CommsCardException{
        int[][] tbl = ci.getCardPropertiesTable();
        int     itemsWritten = 0; 

        // The card type is looked up through the global card handler by neuron ID, not taken from
        // ci itself.
        if(!(Globals.getCardHandler().getCard(ci.getNeuronIdAsLong()) instanceof SysConCard)){
        
            logCat.debug("Writing card that is NOT a SysCon");

            // Rows 0 to 5 are never written, and only info type 1 rows are sent.
            for(int i=6; i<tbl.length ; i++){
                try{
                    if(tbl[i][3] == 1){
                        logCat.debug("writeMemeory() is writing table row "+i+" of "+tbl.length);
                        itemsWritten ++ ;  
                        if(tbl[i][2] == 3){
                            commandManager.winkCard((byte)ci.getCardNumber());
                            commandManager.putNodeApplicationOffline(ci.getNeuronIdAsBytes());
                            PNSActivityLogger.getInstance().recordActivity(PNSActivity.MODE_3_WRITE_ATTEMPT);
                            commandManager.writeNVCommand((byte)ci.getCardNumber(),(byte)tbl[i][0],ci.getRowBytes(i)); 
                            commandManager.resetNode(ci.getNeuronIdAsBytes());
                            commandManager.resetNode(ci.getNeuronIdAsBytes());
                            commandManager.resetNode(ci.getNeuronIdAsBytes());
                        }
                        else{ commandManager.writeMemoryCommand(ci.getNeuronIdAsBytes(),tbl[i][2],tbl[i][0],tbl[i][1],ci.getRowBytes(i)); }
                    }
                }
                
                catch(CommsCardException e){
                    // A failed type 3 write resets the node three times before rethrowing. The
                    // first failure on any row stops all later rows.
                    if(tbl[i][2] == 3){
                        PNSActivityLogger.getInstance().recordActivity(PNSActivity.MODE_3_WRITE_FAILURE);
                        commandManager.resetNode(ci.getNeuronIdAsBytes());
                        commandManager.resetNode(ci.getNeuronIdAsBytes());
                        commandManager.resetNode(ci.getNeuronIdAsBytes());
                    }
                    logCat.error("writeMemory(CardInterface) ",e); 
                    throw e;
                }
            }
            
        }else
        {
        logCat.debug("Writing a SysCon Card");
            // For a SysCon card every row, type 3 included, goes through writeMemoryCommand.
            // Errors are logged and the loop moves on, so this branch never throws.
            for(int i=6; i<tbl.length ; i++){
                try{
                    if(tbl[i][3] == 1){
                        itemsWritten ++ ;  
                         commandManager.writeMemoryCommand(ci.getNeuronIdAsBytes(),tbl[i][2],tbl[i][0],tbl[i][1],ci.getRowBytes(i)); 
                    }
                }
                catch(Exception e){logCat.error("writeMemory(CardInterface) ",e); }
            }
            
            }
    }

    /** 
     * Returns an 2D array of all the rows that have value at index
     *
     * @param source - The table being searched
     *
     * @param index - The sublevel Array index for the value being searched for
     *
     * @param value - The value being searched for 
     *
     * @param includeRawDataAddressAsFirstField - prepend the row's index in the source table to each returned row
     *
     */
    private static int[][] getRows( int[][] source , int index , int value , boolean includeRawDataAddressAsFirstField ){
        Vector matchingRows = new Vector( source.length );

        // This returns an empty array for an empty table, so callers can read .length on the result.
        if( source.length==0 || source[0].length < index){ return new int[0][]; }
        for( int j =0; j<source.length;j++){
            if(source[j][index] == value){
                int[] row;
                // The prefixed copy shifts every source column right by one, with the row's table
                // index in column 0.
                if(includeRawDataAddressAsFirstField){
                    row = new int[source[j].length + 1];
                    row[0] = j;
                    System.arraycopy(source[j],0,row,1,source[j].length);
                }

                else{ row = source[j]; }

                // Without the prefix, the source row array itself is stored, so the result shares
                // arrays with the source.
                matchingRows.add(row);
            }
        }

        int[][] returnArray = new int[matchingRows.size()][];
        // Convert the vector to an int array
        for( int j = 0; j < matchingRows.size();j++ ){ returnArray[j] = (int[])matchingRows.elementAt(j); }
        return returnArray;
    }

    /**
     * Compares 2 int[] rows, sorting them into ascending order based on their second field
     *
     * @param o1, 
     *
     * @param o2, 
     *
     * @return the difference between the second field of o1 and the second field of o2
     *
     */
    public int compare(Object o1, Object o2){

        // Column 1 is the address once getRows has prepended the table index, so sorting with this
        // comparator orders batch rows by address.
        int[] if1 = (int[])o1;
        int[] if2 = (int[])o2;
        return if1[1] - if2[1];  
    }

    public boolean checkNeuronIdForHardware( byte[] neuronID ){

        boolean foundIt = false; 
        // The read is tried up to three times. The first non-empty answer counts as found, and
        // exceptions only use up an attempt.
        for(int i=0; i<3; i++){
            try{
                // This is a 1-byte, type 0 read at 0xefff with card number 0xff. Its content is
                // not used, only whether bytes came back.
                byte[] doomed = commandManager.readMemoryCommand( neuronID , (byte)0xff , 0 , 0xefff , 1 ); 
                if(doomed.length != 0){
                    foundIt = true; 
                    break;
                }
            }
            catch(Exception e){ }
        }

        return foundIt;
    }

    /** 
     * Sends the ForceExternalReadSetting command to the given card, making it read any real world information 
     * that is needed to update its readings. 
     *
     * @param ci
     *
     */
    public void forceExternalReadSetting(CardInterface ci){ commandManager.forceExternalReadSetting(ci); }

    /** 
     * Resets the rack faults of the given rack on a multi rack controller card.
     *
     * @param ci - the multi rack controller Card.
     *
     * @param rackNumber - resets the specified rack number on the given multi rack card.
     *
     */
    public void multiRackResetRackFaults(CardInterface ci, int rackNumber){ commandManager.multiRackResetRackFaults(ci, rackNumber); }

    /**
     * Acknowledges the alarms on the given SysCon card.
     *
     * @param ci
     *
     */
    public void acknowledgeSysConAlarm(CardInterface ci){ commandManager.acknowledgeSysConAlarm(ci); }

    /**
     * Switches on defrost on the given channel of a SysCon card.
     *
     * @param ci
     *
     * @param channelNumber
     *
     */
    public void defrostOnSysConChannel(CardInterface ci, int channelNumber){ commandManager.defrostOnSysConChannel(ci, channelNumber); }

    /**
     * Switches off defrost on the given channel of a SysCon card.
     *
     * @param ci 
     *
     * @param channelNumber
     *
     */
    public void defrostOffSysConChannel(CardInterface ci, int channelNumber){ commandManager.defrostOffSysConChannel(ci, channelNumber); }

    public void defrostOnCaseConChannel(CardInterface ci, int channelNumber){ commandManager.defrostOnCaseConChannel(ci,channelNumber); }

    public void defrostOffCaseConChannel(CardInterface ci, int channelNumber){ commandManager.defrostOffCaseConChannel(ci,channelNumber); }


    public void run(){
        // The command manager thread and the reader are started before CommsCard is built on the
        // command manager.
        Thread commandManagerThread = new Thread( commandManager , "Command Manager Thread" );
        commandManagerThread.start();
        commsCardReader.start();
        commsCard = new CommsCard( commandManager ); 
        logCat.info("Detected comms card "+commsCard.getCommsCardName()); 

        settingThread = new SettingThread( commandManager, "Setting Thread");
        dataThread = new DataThread("Data Thread");
        timeThread = new CommsCardTimeUpdateThread(commsCard,commandManager,"Comms Card Time Update Thread");
        // The watchdog timeout is the data thread's sleep time plus 1000, so a 5000 sleep gives
        // 6000.
        commsWatchDog.setWatchdogTimeout(dataThread.getSleepTime() + 1000);
        Thread commsWatchDogThread = new Thread(commsWatchDog,"Comms Watch Dog Thread");

        // A card type of 0 means no comms card was detected
        if(commsCard.getCommsCardType()!=0){
            timeThread.start();
            settingThread.start();
            dataThread.start();
            commsWatchDogThread.start();
        }
        else{
            // The command manager and reader threads keep running even though no worker threads
            // are started.
            logCat.error("CAN'T FIND COMMS CARD!!!");
            logCat.error("CAN'T FIND COMMS CARD!!!");
        }
    }


    public void resetPort()throws CommsCardException{
         // This locks on the singleton, the same object as this, which is its only instance.
         synchronized( pressconManager ){
             try{ 
                 logCat.warn("Perform Port Reset");

                ////////////////////////////
                // Stop the reading thread //
                ///////////////////////////
                commsCardReader.setPleaseRun(false);
                // The reader is stopped and joined before its streams and port are closed
                // underneath it.
                commsCardReader.join();                
                serialPort.getOutputStream().close();
                serialPort.getInputStream().close();

                //////////////////////////////////////
                // Close this old inteface port //
                ////////////////////////////
                serialPort.close();

                ////////////////////////////////////////
                // Recreate the serial port and all that stuff
                // Create a new outputstream for the thingys that want one //
                ////////////////////////////////////////// 
                serialPort = setupSerialPort(SERIAL_PORT_NAME,sessionName);
                // The writer object is kept and only given the new stream, so the command
                // manager's reference to it stays valid. The stopped reader is replaced by a new
                // one.
                commsCardWriter.setOutputStream( serialPort.getOutputStream() ); 
                commsCardReader = new CommsCardReader( serialPort , commandManager); 
                commsCardReader.start();

                logCat.warn("Port Reset DONE");

            }
            catch(Exception e){ 
                logCat.error("resetPort caught exception ",e);
                throw new CommsCardException(e.toString()); 
            } 
         }

    }

    /** 
     * Sets the card number for a memory mapped neuron Id.  Returns true if it
     * was Successfull, has a performance impact on the communications mechanism.
     *
     * @param ci, A card that inherits from CardInterface
     *
     * @param newCardNumber
     *
     */ 
    public boolean setCardNumber(CardInterface ci, int newCardNumber)throws CommsCardException{

        int oldCardNumber = ci.getCardNumber();
        // Preliminary check #1 
        // Get all the card numbers
        int[] cardNumbers = Globals.getCardHandler().getCardNumbers();
        // Is this number already in use on this site ? 
        for(int i =0; i<cardNumbers.length; i++){
            // This returns false when the number is in use on the site, which includes the card's
            // own current number.
            if(cardNumbers[i] == newCardNumber){ return false; }
        }

        try{
             commandManager.winkCard((byte)ci.getCardNumber());
             commandManager.putNodeApplicationOffline(ci.getNeuronIdAsBytes());
        }
        catch(CommsCardException e){
            // The card number was not changed; reset the node 3 times to bring it back online
            int counter = 3; 
            // Each failed reset decrements counter. If at least one reset worked, the card number
            // is unchanged and false is returned. If all three failed, the method throws.
            try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
            catch(Exception ex){ counter--; }
            try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
            catch(Exception ex){ counter --; }
            try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
            catch(Exception ex){ counter --; }
            if(counter != 0){ return false; }
            else{ throw new CommsCardException("ALERT - Comms failure during change of card number, card maybe un-avaiable for a few minutes"); }
        }

        int counter;
        try{ 
            // The old number was read before any change, because the change is addressed by old
            // and new number.
            commandManager.changeNodeNumber(oldCardNumber, newCardNumber); 
            counter =3;
        }
        catch(CommsCardException e){
            // If the first reset throws, the remaining two are skipped. The method throws in any
            // case.
            try{
                commandManager.resetNode(ci.getNeuronIdAsBytes());
                commandManager.resetNode(ci.getNeuronIdAsBytes());
                commandManager.resetNode(ci.getNeuronIdAsBytes());
            }
            catch(Exception ex){ }
            throw new CommsCardException("ALERT - Comms failure during change of card number, card state unknown - got "+e.getMessage()); 
        }

        try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
        catch(Exception ex){ counter--; }
        try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
        catch(Exception ex){ counter--; }
        try{ commandManager.resetNode(ci.getNeuronIdAsBytes()); }
        catch(Exception ex){ counter --; }

        // The method throws only when all three resets fail. A single successful reset gives true.
        if(counter == 0){ throw new CommsCardException("WARNING - unable to reset card after changing card number."); }
        else{ return true; }
    }

    public UnlockLevel getUnlockLevel()throws CommsCardException{ return commandManager.getUnlockLevel(); }
    public long getCommsCardSerialNumber()throws CommsCardException{ return commandManager.getCommsCardSerialNumber(); }

    public void setCommsCardUnlockCode(long unlockCode)throws CommsCardException{ commandManager.setCommsCardUnlockCode(Utility.longToBytes( unlockCode , 6)); }

    public CommandManager getCommandManager(){
        return commandManager;
    }
}
