/*
 * A Swing file chooser filter that accepts plain files whose names end with a dot and the given
 * extension, and supplies the description shown for it.
 */
package au.com.lorvozo.utils.filechooser;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileNameExtensionFilter extends FileFilter {
    private String description = null;
    private String extName = null;

    public FileNameExtensionFilter(String description, String extName) {
      this.description = description;
      this.extName = extName;
    }
    
    /**
     * return true if the file is not a directory
     *      AND the extension matches.
     */
    public boolean accept(File file)
    {
    	  // Directories are rejected outright, before the name is looked at.
    	  if (file.isDirectory())
    	  {
    		  return false;
    	  }

    	  String fileName = file.getName(); 
    	  // The match is case-sensitive and needs the dot. With extName "txt", "a.txt" passes but
    	  // "a.TXT" and "atxt" do not.
    	  if (fileName.endsWith("."+extName)) 
    	  {
    	    return true;
    	  }
    	  return false;
    }
    
    public String getDescription()
    {
    	return description;
    }
    
    public String getExtName()
    {
    	return extName;
    }

  }
