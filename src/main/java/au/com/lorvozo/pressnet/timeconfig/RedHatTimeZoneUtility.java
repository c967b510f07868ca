/*
 * Command-line tool that pulls zone names out of a tab- or space-separated zone table. parse
 * collects the third column of each line that is neither a comment nor blank into a shared Vector,
 * and save writes that Vector out one name per line. parse must run before save, or the output
 * file is written empty. main runs them in that order and exits with status 1 on a wrong argument
 * count or on either failure.
 */
package au.com.lorvozo.pressnet.timeconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class RedHatTimeZoneUtility {

  private File inFile, outFile;
  /**
   * Holds zone names in file order; parse only appends and never clears, so parsing twice
   * duplicates every entry.
   */
  private Vector vector;

  public RedHatTimeZoneUtility(String inputFile, String outputFile) {
    inFile = new File(inputFile);
    outFile = new File(outputFile);
    vector = new Vector();
  }

  public boolean parse() {
    if (inFile.exists()) {
      BufferedReader reader;
      
      try {
        reader = new BufferedReader(new FileReader(inFile));
        String line;
        while ((line = reader.readLine()) != null) {
          System.out.println("Reading line " + line);
          if ((line.startsWith("#")) || (line.trim().equals(""))) {
            continue;
          } else {
          	// The third column holds the zone name
          	StringTokenizer st = new StringTokenizer(line, " \t");
          	// A line with fewer than three tokens makes nextToken throw NoSuchElementException,
          	// which the catch below turns into a printed stack trace and a false result.
          	st.nextToken();
          	st.nextToken();
          	String token3 = st.nextToken();
          	vector.add(token3);
          }
        }
        reader.close();
        
        return true;
      } catch (Exception e) {
        e.printStackTrace();
      }

      return false;
    } else {
      System.out.println("File doesn't exist");
    }

    return false;
  }

  public boolean save() {
    Enumeration enumeration = vector.elements();
    PrintWriter writer;

    try {
      // FileWriter creates outFile or overwrites any existing content.
      writer = new PrintWriter(new FileWriter(outFile));
      while (enumeration.hasMoreElements()) {
        writer.println(enumeration.nextElement());
      }
      writer.close();

      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  public static void main(String[] argv) {
    if (argv.length != 2) {
      System.out.println("Usage java au.com.lorvozo.pressnet.timeconfig.RedHarTimeZoneUtility <zones.tab> <outFile>");
      System.exit(1);
    }
    
    RedHatTimeZoneUtility util = new RedHatTimeZoneUtility(argv[0],argv[1]);
    
    if (!util.parse()) {
    	System.out.println("Error reading " + argv[0]);
    	System.exit(1);
    }  	

    if (!util.save()) {
      System.out.println("Error writing output file");
    	System.exit(1);    	
    }
    
    System.out.println("Done.");
  }
}
