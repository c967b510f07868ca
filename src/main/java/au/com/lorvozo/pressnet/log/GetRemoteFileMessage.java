/*
 * Reads a file from a directory on the server and returns its bytes, but only if the file resolves
 * inside the configured LOGDIR (default /tmp). Callers set the directory and file name, then
 * process() checks the location and reads the whole file; it sets state 2, or an error message and
 * state 3.
 */
package au.com.lorvozo.pressnet.log;

import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.configuration.Configuration;

public class GetRemoteFileMessage extends PressnetServiceMessage
{
  private static Category logCat = Category.getInstance(GetRemoteFileMessage.class.getName());
   
  public GetRemoteFileMessage(MessageSession session)
  {
    super(session);
    request = new Request();
  }

  public void setFileName( String name ){ ((Request)request).file = name; }

  public void setRemoteDir( String name ){ ((Request)request).path = name; }
  
  public byte[] getFileData()
  {
      return ((Response) response).fileData;
  }

  public void process()
  {
    byte[] tmp, data = new byte[0];

    logCat.info("Reqeust to get "+((Request)request).path+" "+((Request)request).file);

    try{
      Response r = new Response();

      // A null path leaves the file name to be resolved on its own, relative to the working
      // directory.
      File f = new File ( ((Request)request).path,((Request)request).file);
      Configuration conf = MessageManager.getInstance().getConfiguration();
      File logDir = new File( (String) conf.getProperty("LOGDIR", "/tmp") );
      if (!isWithin(logDir, f)){
        logCat.error("Requested file is outside the log directory: " + f.getPath());
        setErrorMessage("Read error on remote computer");
        state = 3;
        return;
      }
      if (f.exists()){
        BufferedInputStream remotein = new BufferedInputStream(new FileInputStream(f));
        // The file is read in chunks sized by available(), and a short read is trimmed so only the
        // bytes actually read are appended; for example, 10 bytes held plus a 4-byte chunk gives a
        // new 14-byte array.
        while(remotein.available() != 0){
          tmp = new byte[remotein.available()]; // may change at every read
          int n = remotein.read(tmp,0,tmp.length);
          if (n < 0) break;
          if (n < tmp.length) tmp = Arrays.copyOf(tmp, n);

          // append the chunk just read to the collected data
          byte[] tmpByte = data;
          data = new byte[data.length+tmp.length];	
          System.arraycopy(tmpByte, 0, data, 0, tmpByte.length);
          System.arraycopy(tmp, 0, data,  tmpByte.length, tmp.length);		
        }
        remotein.close();
        r.fileData = data;
        response = r;
        state = 2;
      }
      else{
        // response is left unassigned here and on every failure path, so getFileData() only has
        // meaning after state 2.
        state = 3;
        setErrorMessage("Log file disappeared from server");
      }
    }
    catch(Exception e){
      logCat.error("Read error", e );
      setErrorMessage("Read error on remote computer");
      state = 3;
    }
  }
  
  private static boolean isWithin(File base, File f) throws IOException
  {
    String basePath = base.getCanonicalPath();
    // The trailing separator stops a sibling such as /var/logs from matching base /var/log, and
    // canonical paths resolve "..", so /var/log/../etc/x becomes /etc/x and fails the prefix test.
    if (!basePath.endsWith(File.separator)) basePath += File.separator;
    return f.getCanonicalPath().startsWith(basePath);
  }

  class Request implements Serializable
  {
	String path;
    String file;
  }

  class Response implements Serializable
  {
    byte[] fileData;
  }

}
