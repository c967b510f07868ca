/*
 * Scans a binary log of variable-length records (hour byte, minute byte, two-byte big-endian
 * length, channel-count byte, then that many channel bytes) and checks that hours and minutes
 * never go backwards, except for the 23 to 0 and 59 to 0 wraps. checkLog only reports problems,
 * while repairLog writes each record that passes both checks to a new file. main runs the check
 * and, given a second path, the repair. Each method first reads the whole source into memory.
 */
package au.com.lorvozo.pressnet.log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogFileCheckRepair {
     /**
      * Returns true when any hour or minute breaks the ordering, or the file cannot be read or
      * ends mid-record. A zero-length or missing file (length() reports 0) returns false without
      * being opened.
      */
     public static boolean checkLog(File sourceFile){ 
          FileInputStream in = null;
          DataInputStream dataInput = null;
          byte lastHourChecked = 0;
          // Starting at minute -1 lets a first minute of 0 pass.
          byte lastMinuteChecked = -1;
          boolean logFileHasErrors = false;
          
          try {
               int size = (int) sourceFile.length();
               System.out.println("sourceFile.length()="+size);
               if(size>0) {
                    byte[] logFileCopyToMemory = null;
                    logFileCopyToMemory = new byte[size];
                    in = new FileInputStream(sourceFile);
                    in.read(logFileCopyToMemory);
                    in.close();

                    int byteIndex = 0;                    
                    while(byteIndex<logFileCopyToMemory.length){
                         
              			// Read hour
                         byte readHour = logFileCopyToMemory[byteIndex++];
                         // A smaller hour is an error unless it is the midnight wrap: last 23,
                         // read 0 passes; last 14, read 9 fails. lastHourChecked starts at 0 and
                         // only takes passing values, so it stays non-negative, and any hour byte
                         // of 128..255 (negative when signed) always fails.
                         if( readHour  <  (byte) lastHourChecked
                                                  && 
                                                ! (lastHourChecked == 23 && readHour == 0)  ) {
                              System.out.println("Invalid hour value ("+readHour+") at byte "+ (byteIndex-1) );
                              logFileHasErrors = true;
                              // This resumes at the very next byte and reads it as an hour, so
                              // after a bad hour the scan slides forward one byte at a time with
                              // lastHourChecked unchanged.
                              continue;
                         } else {
                              // A new hour starts its minutes afresh.
                              if( readHour != lastHourChecked ) lastMinuteChecked = -1;
                              lastHourChecked = readHour;
                         }
                    
              			// Read min 
              			byte readMin  = logFileCopyToMemory[byteIndex++];
                         // The same rule applies to minutes within the current hour: last 59, read
                         // 0 passes; last 30, read 12 fails. A changed hour has just reset the
                         // minute to -1, so any non-negative minute opens it.
                         if( readMin  <  (byte) lastMinuteChecked 
                                                  && 
                                                  ! (lastMinuteChecked == 59 && readMin == 0)   ) {
                              System.out.println("Invalid minute value ("+readMin+") at byte "+ (byteIndex-1) );
                              logFileHasErrors = true;
                              // The hour was already accepted and stored, so scanning resumes
                              // after the minute byte with the next byte taken as an hour.
                              continue;
                         } else {
                              lastMinuteChecked = readMin;
                         }
                    
              			// Skip over the rest of the record
              			int length1 =  ( ( logFileCopyToMemory[byteIndex] <0)?(int)(logFileCopyToMemory[byteIndex++]+256):(int)(logFileCopyToMemory[byteIndex++]) ) * 256 ;
              			// Adding 256 to a negative byte gives its unsigned value, so with length1
              			// the pair forms a 16-bit length: bytes 0x01, 0x90 give 256 + 144 = 400.
              			// Only the channel count decides where the record ends.
              			int length2 =  ( logFileCopyToMemory[byteIndex] <0)?(int)(logFileCopyToMemory[byteIndex++]+256):(int)(logFileCopyToMemory[byteIndex++]);
                    
              			// Masking gives a count of 0..255. With a count of 0 the next record
              			// starts right after this byte.
              			int numChannelsRecorded = logFileCopyToMemory[byteIndex++] & 0xFF;

              			byte[] currentEntry = new byte[numChannelsRecorded];
              			System.arraycopy(logFileCopyToMemory, byteIndex , currentEntry, 0, numChannelsRecorded);
              			byteIndex += numChannelsRecorded;
                    
              			int runningTotal = readHour*60 + readMin;
                    }
               }
     	} catch (FileNotFoundException e) {
     		System.out.println("File Not Found!");
            logFileHasErrors = true;
     		// The JVM exits here, so the method does not return for a missing file.
     		System.exit(1);
     	} catch (IOException ioException) {
     		System.out.println("Error Reading File"); 
                  ioException.printStackTrace();
            logFileHasErrors = true;
     	} catch(ArrayIndexOutOfBoundsException aoobe){
     		System.out.println("Error reading file.  Possible file corruption");
                  aoobe.printStackTrace();
            logFileHasErrors = true;
     	} finally {
              // Each close is tried on its own with exceptions swallowed, so a null or
              // already-closed stream does not stop the other.
              try {
                   dataInput.close();
              } catch (Exception e) {}
              try {
                   in.close();
              } catch (Exception e) {}
        }
         return logFileHasErrors;
     }
     /**
      * Copies into destinationFile every record whose hour and minute pass checkLog's ordering
      * rules, writing its fields back unchanged. Rejected bytes are dropped, and problems are only
      * printed.
      */
     public static void repairLog(File sourceFile, File destinationFile){
          FileInputStream in = null;
          DataInputStream dataInput = null;
          byte lastHourChecked = 0;
          byte lastMinuteChecked = -1;
            
          try {
               int size = (int) sourceFile.length();
               System.out.println("sourceFile.length()="+size);
               if(size>0) {
                    // The destination is created only for a non-empty source. If it cannot be
                    // created, FileNotFoundException leads to exit.
                    FileOutputStream destinationFileStream = new FileOutputStream( destinationFile);
                    DataOutputStream destinationDataStream = new DataOutputStream( destinationFileStream );
                    
                    byte[] logFileCopyToMemory = null;
                    logFileCopyToMemory = new byte[size];
                    in = new FileInputStream(sourceFile);
                    in.read(logFileCopyToMemory);
                    in.close();

                    int byteIndex = 0;                    
                    while(byteIndex<logFileCopyToMemory.length){
                         
              			// Read hour
                         byte readHour = logFileCopyToMemory[byteIndex++];
                         // There is no continue here: the rest of the record is nested in else, so
                         // a bad hour consumes only its byte and the loop tries the next byte as
                         // an hour.
                         if( readHour  <  (byte) lastHourChecked
                                                  && 
                                                ! (lastHourChecked == 23 && readHour == 0)  ) {
                              System.out.println("Invalid hour value ("+readHour+") (lastHour="+lastHourChecked+") at byte "+ (byteIndex-1) );
                         } else {
                              if( readHour != lastHourChecked ) lastMinuteChecked = -1;
                              lastHourChecked = readHour;
                         
                    
              			// Read min 
              			byte readMin  = logFileCopyToMemory[byteIndex++];
                         // A bad minute drops both the hour and minute bytes, but the updated
                         // lastHourChecked is kept.
                         if( readMin  <  (byte) lastMinuteChecked 
                                                  && 
                                                  ! (lastMinuteChecked == 59 && readMin == 0)   ) {
                              System.out.println("Invalid minute value ("+readMin+") at byte "+ (byteIndex-1) );
                         } else {
                              lastMinuteChecked = readMin;
                    
              			// Process inputDataRecord for saving
              			int length1 =  ( ( logFileCopyToMemory[byteIndex] <0)?(int)(logFileCopyToMemory[byteIndex++]+256):(int)(logFileCopyToMemory[byteIndex++]) ) * 256 ;
              			int length2 =  ( logFileCopyToMemory[byteIndex] <0)?(int)(logFileCopyToMemory[byteIndex++]+256):(int)(logFileCopyToMemory[byteIndex++]);
                    
              			int numChannelsRecorded = logFileCopyToMemory[byteIndex++] & 0xFF;

              			byte[] currentEntry = new byte[numChannelsRecorded];
              			System.arraycopy(logFileCopyToMemory, byteIndex , currentEntry, 0, numChannelsRecorded);
              			byteIndex += numChannelsRecorded;

              			destinationDataStream.writeByte((byte)readHour);
              			destinationDataStream.writeByte((byte)readMin);
              			// writeShort writes the high byte first, so the sum reproduces the two
              			// source bytes: 400 becomes 0x01, 0x90.
              			destinationDataStream.writeShort(length1 + length2);
              			destinationDataStream.writeByte(currentEntry.length);
              			destinationDataStream.write( currentEntry , 0 , currentEntry.length );
                    
              			int runningTotal = readHour*60 + readMin;
                              }
                         }
                    }
                    destinationDataStream.close();
               }
     	} catch (FileNotFoundException e) {
     		System.out.println("File Not Found!");
     		System.exit(1);
     	} catch (IOException ioException) {
     		System.out.println("Error Reading File"); 
                  ioException.printStackTrace();
     	} catch(ArrayIndexOutOfBoundsException aoobe){
     		System.out.println("Error reading file.  Possible file corruption");
                  aoobe.printStackTrace();
     	} finally {
              try {
                   dataInput.close();
              } catch (Exception e) {}
              try {
                   in.close();
              } catch (Exception e) {}
        }
     }
      /**
       * With one argument only the check runs. With two, the repair also runs, whatever the check
       * found, because checkLog's result is ignored. With three or more, the usage text is printed
       * and only the first file is checked.
       */
      public static void main(String[] args){
           int mode = 0;
           int modeIndex=0;
           if( args.length == 1 ){
                mode = 0;
           } else if ( args.length == 2 ) {
                mode = 1;
           } else {
                System.out.println("Either give one argument: the name of the log file to check");
                System.out.println("Or give two arguments: the log file to check, and the file to store a repaired version of that log file");
           }
           File logFileToRead = new File(args[ modeIndex++ ]);
           checkLog( logFileToRead );
           if ( mode != 0 ){
                File repairedLogFile = new File( args[ modeIndex++ ] );
                repairLog(logFileToRead, repairedLogFile);
           }
      }
}
