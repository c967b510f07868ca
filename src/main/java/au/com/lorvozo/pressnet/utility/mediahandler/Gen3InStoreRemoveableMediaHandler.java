/*
 * Offers the entries found under /media as devices, skipping names of the form floppy plus digits
 * and names starting with a dot. The chosen entry becomes the active MountPoint, which blocks
 * further mount calls until unmount clears it. Only an entry named exactly "floppy" is mounted and
 * later unmounted through the Gen2 static helpers; any other entry's directory is returned as it
 * is, without running mount.
 */
package au.com.lorvozo.pressnet.utility.mediahandler;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class Gen3InStoreRemoveableMediaHandler extends
         InStoreRemovableMediaHandler
{

   public Gen3InStoreRemoveableMediaHandler( )
   {
   }

   public File mount( )
   {
      String mountPointPath = null;
      
      if(this.mountPoint == null)
      {
         // The base class chooses this handler only when /media exists, is a directory and is
         // readable.
         File mediaDir = new File("/media");


         File [] mediaDirs= mediaDir.listFiles();

         ArrayList foundDirs= new ArrayList();
         for(int i=0; i < mediaDirs.length; i++)
         {
            String fileName = mediaDirs[i].getName();
            // Matches names such as floppy0 or floppy12 but not plain "floppy", which is kept and
            // handled specially below.
            if(fileName.matches("floppy\\d+"))
               continue;
            if(fileName.startsWith("."))
               continue;
            foundDirs.add( fileName);
         }
         
         // With no usable entries the method returns null without showing the dialog.
         if(foundDirs.isEmpty())
            return null;
         
         // The dialog returns the chosen element of the array, a String here, or null on cancel;
         // the first entry starts selected.
         mountPointPath= (String) JOptionPane.showInputDialog(null,
                  "Select a device to access",
                  "Mount Point",JOptionPane.QUESTION_MESSAGE,
                  null,foundDirs.toArray(),foundDirs.toArray()[0]);
         
         if(mountPointPath == null)
            return null;
            
         else
         {
            this.mountPoint = new MountPoint(mountPointPath, "/media/"+mountPointPath);
            
            // If mountDevice fails it returns null, which also clears the field, so a later mount
            // is not blocked.
            if(this.mountPoint.getName().equals("floppy"))
               this.mountPoint = Gen2InStoreRemoveableMediaHandler.mountDevice( this.mountPoint );
            
            if(this.mountPoint != null)
               return new File (this.mountPoint.getMountPoint() );
            else 
               return null;
         }
      }
      else
      {
         JOptionPane.showMessageDialog(null,"Another part of Pressnet is attempting to access a removable device, only one of these operations can be performed at any time.", "Device Access Conflict", JOptionPane.INFORMATION_MESSAGE);
         return null;
      }
   }

   public void unmount( boolean quiet )
   {
      if(mountPoint != null)
      {
         // Only the floppy was mounted by this handler, so other entries are released just by
         // clearing the field.
         if( this.mountPoint.getName().equals("floppy"))
         {
            Gen2InStoreRemoveableMediaHandler.unmountDevice( mountPoint, quiet );
         }
         this.mountPoint = null; 
      }

   }

}
