package au.com.lorvozo.pressnet.utility;

import java.io.File;
import java.io.IOException;

/**
 * This class implments an extremely simple implementation of any 
 * program designed to determine the amount of disk space occupied by 
 * a particular directory
 *
 */
public class DiskUsage {
	
	/**
	 * Fixed at construction; every call to getDiskUsage measures from here again.
	 */
	private File    rootDir;
	
	
	/**
	 * Constructor
	 * 
	 * @param rootDir - The directory for which the taken disk space is to be measured.
	 */
	public DiskUsage(File rootDir){		
		this.rootDir = rootDir;
	}
	
	/**
	 * This method returns the size of the disk space used
	 * by the directory specified.
	 * 
	 * @return the number of bytes used
	 */
	public long getDiskUsage(){
		return diskUsageOf(rootDir);
	}
	
	/**
	 * This private helper method does the computational process 
	 * of determining the directory's disk space usage.
	 * 
	 * @param file the file or directory to measure
	 * @return the number of bytes used
	 */
	private long diskUsageOf(File file){
		// A readable directory keeps its own length and adds its children's totals. A readable
		// file is replaced by its length. Anything else counts as 0.
		long diskUsage = file.length();

		// Check for links
		try{
			// If path and canonicalPath aren't equal, there's a symbolic link
			// back up the tree.  Therefore we don't want to count this
			// directory
			if(!file.getAbsolutePath().equals(file.getCanonicalPath())) return 0;
		}catch(IOException e){
			// something went wrong so no updating occurs
			return 0;
		}


		// A path whose absolute and canonical forms differ, or whose canonical form cannot be
		// resolved, has already returned 0 before this point.
		if(file.canRead()){ 
			if(file.isFile()){
				diskUsage = file.length();
				
			// Only look if it's a directory
			}else if(file.isDirectory()){
				// get the size for each file in the current file's contents
				File [] contents = file.listFiles();
				for(int i = 0; i < contents.length ; i++){
					diskUsage += diskUsageOf(contents[i]);
				}
			}else{
				// Neither a file nor a directory, so it is not counted
				System.out.println("File not considered to be file or directory");
				diskUsage = 0;
			}
		}else{
			// If directory can't be read, don't count its size
			diskUsage = 0;		
		}
		return diskUsage;
	}
	
	/**
	 * Expects the directory as args[0]. The second line prints whole KiB by integer division, e.g.
	 * 5000 bytes prints 4.
	 */
	public static void main(String [] args){
		File baseDir = new File(args[0]);
		
		DiskUsage disk = new DiskUsage(baseDir);
		
		long diskSpace =  disk.getDiskUsage();
		System.out.println("Disk Usage of " + args[0] + " = " + diskSpace);
		System.out.println("Disk Usage of " + args[0] + " = " + (diskSpace/1024));
	}

}
