/*
 * Lets the user pick one device from a fixed list, mounts it with the system mount command and
 * keeps the chosen MountPoint in the inherited mountPoint field until unmount clears it. While
 * that field is set, further mount calls are refused, so only one device is in use at a time. The
 * instance methods are synchronized so mount and unmount do not interleave on that field. The
 * static mountDevice and unmountDevice helpers carry the actual mount work, and the Gen3 handler
 * also calls them for its floppy entry.
 */
package au.com.lorvozo.pressnet.utility.mediahandler;

import au.com.lorvozo.pressnet.utility.DiskManagementException;
import au.com.lorvozo.pressnet.utility.LinuxFileSystemUsage;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class Gen2InStoreRemoveableMediaHandler extends InStoreRemovableMediaHandler
{
   /**
    * Passed to the selection dialog as its choices; MountPoint.toString returns the name, so the
    * dialog lists names, and the first entry starts selected.
    */
   private MountPoint [] mountPoints = new MountPoint[] 
   {
         new MountPoint("Floppy","/mnt/floppy"),
         new MountPoint("Memory Stick - Sony Micro Vault","/mnt/diskonkey-mv"),
         new MountPoint("Memory Stick - Generic","/mnt/diskonkey")
   };
   
   /**
    * Protected, so instances come from the base class's getIntance in this package.
    */
   protected Gen2InStoreRemoveableMediaHandler( )
   {
   }

   
   /**
    * Returns the mounted directory, or null when the user cancels, the mount fails or another
    * mount is still active.
    */
   public synchronized File mount( )
   {
      if(mountPoint == null)
      {
         MountPoint selectedMountPoint = (MountPoint)JOptionPane.showInputDialog(null,
                                                         "Select a device to access",
                                                         "Mount Point",
                                                         JOptionPane.QUESTION_MESSAGE,
                                                         null,
                                                         mountPoints,
                                                         mountPoints[0]);
         // Cancelling the dialog returns before the field is touched, so it stays null and a later
         // call can try again.
         if(selectedMountPoint == null)
            return null;
         
         // mountDevice returns either the same MountPoint or null; on null the field stays null,
         // so the failed attempt does not block later mounts.
         this.mountPoint = mountDevice(selectedMountPoint);
         
         if(mountPoint != null)
            return new File(mountPoint.getMountPoint());
         else
            return null;
      }
      else
      {
         JOptionPane.showMessageDialog(null,"Another part of Pressnet is attempting to access a removable device, only one of these operations can be performed at any time.", "Device Access Conflict", JOptionPane.INFORMATION_MESSAGE);
         return null;
      }
      
   }
   
   /**
    * Reads the directory's total block count before mounting and again after it. When a device is
    * mounted there, that count should come from the device's filesystem, so an unchanged count
    * leads to the "is it inserted" message. Every failure path shows a dialog, logs where an
    * exception occurred and returns null.
    */
   protected static MountPoint mountDevice(MountPoint mp)
   {
      Process p =null;
      LinuxFileSystemUsage lf = new LinuxFileSystemUsage(mp.getMountPoint());
      // Check filesystem
      try
      {
         lf.update();
      } 
      catch (DiskManagementException e)
      {
         logCat.error("Error reading file system usage", e);
         
         JOptionPane.showMessageDialog(null,"An internal error occurred while initialising access to "+mp.getName()+"\n"+e.getMessage(),"Error Accessing Device",JOptionPane.ERROR_MESSAGE);

         return null;
      }
  
      long mediaSize = lf.getTotalBlocks();
      
      try
      {
         // The mount command is given only the directory, so it depends on the system's mount
         // table entry for that directory to know which device to use.
         p = Runtime.getRuntime().exec("mount " + mp.getMountPoint());
         // waitFor must come before exitValue, which throws if the process is still running.
         p.waitFor();
         if (p.exitValue() != 0)
         {
             JOptionPane.showMessageDialog(null,"Unable to access "+mp.getName()+" either it is not inserted or there is an access conflict" , "Error Accessing Device", JOptionPane.ERROR_MESSAGE);
             
             return null;
         }
      } 
      catch (IOException e)
      {
         logCat.error("Error executing mount command", e);
         JOptionPane.showMessageDialog(null,"I/O error occurred during attempting to access"+mp.getName() , "Error Accessing Device", JOptionPane.ERROR_MESSAGE);
         return null;
      } 
      catch (InterruptedException e1)
      {
         logCat.error("" , e1);
         
         // Try to release the resource for the next attempt.
         try
         {
            // The umount is started but not waited on; any IOException from starting it is only
            // logged.
            Runtime.getRuntime().exec("umount " + mp.getMountPoint());
         } 
         catch (IOException e)
         {
            logCat.error("Attempt to unmount file system after interruption mounting failed", e);
         }

         JOptionPane.showMessageDialog(null,"Interrupted while attempting to access "+mp.getName() , "Error Accessing Device", JOptionPane.ERROR_MESSAGE);
         return null;
      } 
      finally
      {
         // The finally block runs on every return above, including the early error returns, so the
         // process handle is always destroyed.
         if (p != null)
            p.destroy();
      }

      try
      {
         // Second reading taken after mount succeeded; its total is compared with mediaSize below.
         lf.update();
      } 
      catch (DiskManagementException e)
      {
         logCat.error("Couldn't determine file system size after mount", e);

         try
         {
            Runtime.getRuntime().exec("umount " + mp.getMountPoint());
         } 
         catch (IOException ex)
         {
            logCat.error(
                  "Attempt to unmount file system after attempt to determine file system size this occurred after mount failed",
                  ex);
         }
         JOptionPane.showMessageDialog(null, "Access to "+mp.getName()+" unsuccessful.\n"+e.getMessage(),
                 "Error Accessing Device", JOptionPane.ERROR_MESSAGE);

         return null;

      }


      if(mediaSize == lf.getTotalBlocks())
         JOptionPane.showMessageDialog(null, "Couldn't access "+mp.getName()+" is it inserted into the machine ?",
                 "Error Accessing device", JOptionPane.ERROR_MESSAGE);

      return mp;
      
      
   }

   /**
    * Clears the field even when umount fails, so a failed unmount never blocks the next mount.
    */
   public synchronized void unmount(boolean quiet)
   {
      if(mountPoint != null)
      {
            unmountDevice(mountPoint, quiet);
            mountPoint = null;
      }
   }
   
   /**
    * quiet only suppresses the dialogs; exceptions are still logged, but a non-zero exit code
    * produces no log entry.
    */
   protected static void unmountDevice(MountPoint mp, boolean quiet)
   {
      Process p=null;
      try
      {
         p = Runtime.getRuntime().exec("umount " + mp.getMountPoint());
         p.waitFor();
         if (p.exitValue() != 0 && quiet ==false)
            JOptionPane.showMessageDialog(null, "Problem with access to  "+mp.getName()+" device could not release resource.\nYour files may be ok if you have not removed the media but you may experiences problems using this device again",
                    "Error Accessing Device", JOptionPane.INFORMATION_MESSAGE);
             
      } 
      catch (IOException e)
      {
         logCat.error("IOException while un-mounting " + mp, e);
         if(quiet == false)
            JOptionPane.showMessageDialog(null, "Problem with device access" + mp.getName(),
                    "Error Accessing Device", JOptionPane.INFORMATION_MESSAGE);
      }
      catch(InterruptedException e1)
      {
         logCat.error("umount execution interrupted",e1);
         if(quiet == false)
            JOptionPane.showMessageDialog(null, "Problem with access to "+mp.getName()+" device.\nYour files maybe ok if you haven't removed the media but you may experience problems using this device again",
                    "Error Accessing Device", JOptionPane.INFORMATION_MESSAGE);
      }
   }

   
}
