package au.com.lorvozo.pressnet.log;

import java.io.File;
import java.io.FilenameFilter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * Collects log files under LOGDIR (default /tmp) whose names parse as yyyy-MM-dd dates strictly
 * between fDate and tDate. The work is done in the constructor.
 */
class GetLogsFileList
{
 	private static final Category logCat = Category.getInstance( GetLogsFileList.class.getName() );
    static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); 
    Date tDate, fDate; 
	List logsFileList;
	
	public GetLogsFileList( Date fDate, Date tDate ){
		Configuration conf = null;
		logsFileList = new ArrayList();
		
		try{
	
			conf = MessageManager.getInstance().getConfiguration();
			this.fDate = fDate; 
			this.tDate = tDate;
			// A configuration failure is logged and leaves the list empty.
			traverse( new File( (String) conf.getProperty("LOGDIR", "/tmp") ) );
		}
		catch(MessageException me){
			logCat.error( "GetLogsFileList: traverse remote directory error", me );
		}
	
	}

	public List getResult(){ return logsFileList; }
	
    // Process all files and directories under dir
    void traverse( File dir ) {
		logsOnly  logSelector = new logsOnly();

        if (dir.isDirectory()) {
            // The filter picks the subdirectories to descend into and also records matching files,
            // so this method only has to recurse. Called on a file, it does nothing.
            String[] children = dir.list(logSelector);
            for (int i=0; i<children.length; i++) {
                traverse(new File(dir, children[i]));
            }
        }
	}

	class logsOnly implements FilenameFilter {
		public boolean accept( final File dir, final String name )
		{
            // if its directory then  true, if it is not a directory then we compare the dates
            boolean accept = true; // default
			File subdir = new File(dir.getPath()+System.getProperty("file.separator")+name); // could be file or dir
            if( subdir.isDirectory() ){
				try{ // if dir's name is number between 1..99 then ok else must be history 
					// Numeric names pass only for 1..99, so 0, 100 and negatives are rejected. Any
					// non-numeric name other than "history" is rejected.
					accept = accept && ( Integer.parseInt(name) > 0 && Integer.parseInt(name) < 100);
				}
				catch(NumberFormatException nfe){
                	accept = accept && ( name.equals("history") );
				}	
			}
			
				if( subdir.isFile() ){ // files must be named by a date strictly between fDate and tDate
					Date fileDate = new Date();
					try{
						fileDate = formatter.parse(name); 
					}
					catch( ParseException pe ){
						accept = false; // error in parsing the name
					}
                    // Both bounds are exclusive, so a file whose parsed date equals fDate or tDate
                    // exactly is left out.
                    accept = accept && ( fileDate.after(fDate) && fileDate.before(tDate ) );
				}

				if(accept && subdir.isFile()){ // only add log files  
					// Only the parent directory's own name is kept, giving e.g. "7" + separator +
					// name, not a full path.
					logsFileList.add( dir.getName()+System.getProperty("file.separator")+name);
 				}	
				return accept;
		}
	}

} // end
