/*
 * Checks that two ways of turning the same six bytes into a long agree, then turns each long back
 * into bytes with its matching method and prints the input, both results and a BigInteger reading
 * of the bytes so they can be compared by eye.
 */
package au.com.lorvozo.pressnet.utility;

import java.math.BigInteger;

public class UtilityTest3
{

   public UtilityTest3( )
   {
   }

   public static void main(String[] args)
   {
      byte[] bytes = {(byte)0xf0,0x00,0x00,0x00,0x3a,(byte)0xe9};
     
      // A zero byte is put in front because BigInteger reads the array as big-endian two's
      // complement; without it the leading 0xf0 would make the value negative instead of the
      // unsigned six-byte number.
      byte[] rawBytes = new byte[bytes.length+1];
      rawBytes[0]=0;
      for(int bi =1 ; bi < rawBytes.length; bi++)
         rawBytes[bi]= bytes[bi-1];
      
      BigInteger n = new BigInteger(rawBytes);
     
      
      long l1=Utility.bytesToNeuronId(bytes);
      long l2=Utility.bytesToLongJ(bytes);
      if(l1 != l2)
         System.out.println("Not Equal!! difference l1-l1="+(l1-l2));
      
      System.out.println("BigInteger="+n+" bytesToNeuronId="+l1+" bytesToLong="+l2);
      
      byte[] tb1= Utility.neuronIdToBytes(l1);
      byte[] tb2= Utility.longToBytes(l2,6);
      
      // Byte.toString prints signed values, so 0xf0 shows as -16, 0x3a as 58 and 0xe9 as -23.
      System.out.println("input test data was "+Byte.toString(bytes[0])+" "+Byte.toString(bytes[1])+" "+Byte.toString(bytes[2])+" "+Byte.toString(bytes[3])+" "+Byte.toString(bytes[4])+" "+Byte.toString(bytes[5]));
      System.out.println("neuronIdToBytes = "+Byte.toString(tb1[0])+" "+Byte.toString(tb1[1])+" "+Byte.toString(tb1[2])+" "+Byte.toString(tb1[3])+" "+Byte.toString(tb1[4])+" "+Byte.toString(tb1[5]));
      System.out.println("longToBytes = "+Byte.toString(tb2[0])+" "+Byte.toString(tb2[1])+" "+Byte.toString(tb2[2])+" "+Byte.toString(tb2[3])+" "+Byte.toString(tb2[4])+" "+Byte.toString(tb2[5]));
   }

}
