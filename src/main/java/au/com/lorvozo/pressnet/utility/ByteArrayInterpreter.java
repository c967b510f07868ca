/*
 * Observable holder of one byte array that converts it on demand into big-endian signed or
 * unsigned integers of 1 to 4 bytes, into space-separated zero-padded hex, or into a string.
 * Replacing the array through setByteArray is what notifies observers; the conversions only read
 * the current array and keep no results. interpretAsHex builds on interpretAsInteger in unsigned
 * mode, so both share the same word splitting and the same rule for a short last word.
 */
package au.com.lorvozo.pressnet.utility;

import java.util.Observable;

/**
 * Interprets a byte array as integers, hex or a string, and notifies observers
 * whenever the array is replaced.
 */
public class ByteArrayInterpreter extends Observable {

  /**
   * The no-arg constructor starts with an empty array; the other constructor and setByteArray
   * store the caller's array itself, so later writes to that array appear in conversions without
   * notifying any observer.
   */
  private byte[] byteArray;

  public ByteArrayInterpreter() {
    super();
    byteArray = new byte[0];
  }

  public ByteArrayInterpreter(byte[] bArray) {
    super();
    byteArray = bArray;
  }

  public void setByteArray(byte[] bArray) {
    byteArray = bArray;
    // Observable delivers notifyObservers only when the changed flag is set, so this call must
    // come first.
    setChanged();
    notifyObservers();
  }

  /**
   * Get the bytes converted to integers.  The numbers are either signed or
   * unsigned.  The word length can be from 1 to 4 bytes.  The first byte of each
   * word is the most significant; a short last word takes the remaining bytes.
   */
  public int[] interpretAsInteger(boolean isSigned, int wordLengthBytes)
                                                  throws IllegalArgumentException {

    // The range check runs before anything else, so an invalid length throws even when the array
    // is empty.
    if ((wordLengthBytes < 1) || (wordLengthBytes > 4)) {
      throw new IllegalArgumentException("Word Length must be greater than 0 " +
                                         "and less than 4");
    }

    int[] interpretedSlot;

    if (byteArray.length > 0) {
      int numWords = byteArray.length / wordLengthBytes;

      if ((byteArray.length % wordLengthBytes) != 0) {
        numWords++;
      }

      // The word count is the byte count divided by the word length, rounded up: 5 bytes at length
      // 2 give 3 words, the last holding one byte.
      interpretedSlot = new int[(byteArray.length / wordLengthBytes) +
                                ((byteArray.length % wordLengthBytes) == 0 ? 0 : 1)];

      int byteArrayIndx = 0;
      int wordArrayIndx = 0;
      int endIndx = 0;
      boolean m_isSigned = isSigned;

      while (byteArrayIndx < byteArray.length) {
        // Starting a new word resets the sign mode and moves the end marker forward by one word
        // length, clamped to the array length for a short last word.
        if (byteArrayIndx >= endIndx) {
          m_isSigned = isSigned;

          byteArrayIndx = endIndx;
          endIndx += wordLengthBytes;

          if (endIndx > byteArray.length) {
            endIndx = byteArray.length;
          }
        }
        while (byteArrayIndx < endIndx) {
          // In signed mode only the first byte of a word keeps its sign; the flag then drops, so
          // the remaining bytes add as 0 to 255. For bytes -56, 1 at length 2, signed gives
          // -56*256+1 = -14335, and unsigned gives (-56+256)*256+1 = 51201.
          if ( (m_isSigned) || (byteArray[byteArrayIndx] >= 0) ) {
            interpretedSlot[wordArrayIndx] = (interpretedSlot[wordArrayIndx] * 256) +
                                             (byteArray[byteArrayIndx]);
            m_isSigned = false;                                 // Lose the sign for this word
          } else {
            interpretedSlot[wordArrayIndx] = (interpretedSlot[wordArrayIndx] * 256) +
                                             (byteArray[byteArrayIndx] + 256);
          }
          byteArrayIndx++;
        }
        wordArrayIndx++;
      }
    } else {
      // An empty array yields an empty result.
      interpretedSlot = new int[byteArray.length];
    }

    return interpretedSlot;
  }

  /**
   * Get the bytes as Hex...
   */
  public String interpretAsHex(int wordLengthBytes) 
                               throws IllegalArgumentException {
    int[] integerValues = interpretAsInteger(false, wordLengthBytes);
    StringBuffer hexOut = new StringBuffer();
    String hexWord;

    for (int i = 0; i < integerValues.length; i++) {
      hexWord = Integer.toHexString(integerValues[i]);
      // Each word is left-padded with zeros to two hex digits per byte, so at length 2 a one-byte
      // last word of -1 prints as 00ff. A 4-byte word with its top bit set is a negative int, but
      // toHexString prints all 32 bits, giving c801ff00 for -56, 1, -1, 0.
      if (hexWord.length() < (2 * wordLengthBytes)) {
        for (int j = 0; j < (2 * wordLengthBytes) - hexWord.length(); j++) {
          hexOut.append("0");
        }
      }
      hexOut.append(hexWord);
      // Every word, including the last, is followed by a space.
      hexOut.append(" ");
    }

    return hexOut.toString();
  }

  public String interpretAsString() {
    // Decodes with the platform default charset.
    return new String(byteArray);
  }
  
  /**
   * Standard utility print method
   */
  static void printArray(int[] intArray) {
    StringBuffer theOutput = new StringBuffer();
    for (int i = 0; i < intArray.length; i++) {
      theOutput.append("" + intArray[i] + " ");
    }
    System.out.println(theOutput.toString() + "\n");
  }

  /**
   * Exercises the length check with 0 and 5, prints signed results for arrays of 1 to 10 bytes at
   * each word length, then prints the hex and string views of the ten-byte array.
   */
  public static void main(String[] args) {

    byte[] oneByte      = new byte[1]; oneByte[0]      = -56;
    byte[] twoBytes     = new byte[2]; twoBytes[0]     = -56; twoBytes[1]     = -56;
    byte[] threeBytes   = new byte[3]; threeBytes[0]   = -56; threeBytes[1]   =   1; threeBytes[2] = -1;
    byte[] fourBytes    = new byte[4]; fourBytes[0]    = -56; fourBytes[1]    =   1; fourBytes[2]  = -1; fourBytes[3]  = 0;
    byte[] fiveBytes    = new byte[5]; fiveBytes[0]    = -56; fiveBytes[1]    =   1; fiveBytes[2]  = -1; fiveBytes[3]  = 0; fiveBytes[4]  = 127;
    byte[] sixBytes     = new byte[6]; sixBytes[0]     = -56; sixBytes[1]     =   1; sixBytes[2]   = -1; sixBytes[3]   = 0; sixBytes[4]   = 127; sixBytes[5]   = -128;
    byte[] sevenBytes   = new byte[7]; sevenBytes[0]   = -56; sevenBytes[1]   =   1; sevenBytes[2] = -1; sevenBytes[3] = 0; sevenBytes[4] = 127; sevenBytes[5] = -128; sevenBytes[6] = 64;
    byte[] eightBytes   = new byte[8]; eightBytes[0]   = -56; eightBytes[1]   =   1; eightBytes[2] = -1; eightBytes[3] = 0; eightBytes[4] = 127; eightBytes[5] = -128; eightBytes[6] = 64; eightBytes[7] = 64;
    byte[] nineBytes    = new byte[9]; nineBytes[0]    = -56; nineBytes[1]    =   1; nineBytes[2]  = -1; nineBytes[3]  = 0; nineBytes[4]  = 127; nineBytes[5]  = -128; nineBytes[6]  = 64; nineBytes[7]  = 64; nineBytes[8] = 63;
    byte[] tenBytes     = new byte[10];tenBytes[0]     = -56; tenBytes[1]     =   1; tenBytes[2]   = -1; tenBytes[3]   = 0; tenBytes[4]   = 127; tenBytes[5]   = -128; tenBytes[6]   = 64; tenBytes[7]   = 64; tenBytes[8] = 63; tenBytes[9] = 64;

    ByteArrayInterpreter bai = new ByteArrayInterpreter();

    try {
      bai.interpretAsInteger(false, 0);
    } catch (IllegalArgumentException iaExc) {
      System.out.println(iaExc.getMessage());
    }
    try {
      bai.interpretAsInteger(false, 5);
    } catch (IllegalArgumentException iaExc) {
      System.out.println(iaExc.getMessage());
    }

    try {
    // Test Signed numbers....
      for (int theWordLength = 1; theWordLength <= 4; theWordLength++) {
        System.out.println("---------------------------------");

        bai.setByteArray(oneByte);      printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(twoBytes);     printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(threeBytes);   printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(fourBytes);    printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(fiveBytes);    printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(sixBytes);     printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(sevenBytes);   printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(eightBytes);   printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(nineBytes);    printArray(bai.interpretAsInteger(true, theWordLength));
        bai.setByteArray(tenBytes);     printArray(bai.interpretAsInteger(true, theWordLength));
      }

      bai.setByteArray(tenBytes);
      System.out.println(bai.interpretAsHex(1));
      System.out.println(bai.interpretAsHex(2));
      System.out.println(bai.interpretAsHex(3));
      System.out.println(bai.interpretAsHex(4));

      System.out.println(bai.interpretAsString());

    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }
  
}
