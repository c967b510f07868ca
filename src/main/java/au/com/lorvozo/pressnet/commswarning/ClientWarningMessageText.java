/*
 * Keeps the warning text in the inherited text field, fetching it from the current site's server
 * and mirroring it in a local file for in-store clients. load() sends a get message when a site
 * exists and the client is online. A good reply replaces the text, and in-store clients then
 * rewrite the local copy. A failed fetch, no site or offline status makes in-store clients read
 * that copy back instead. save() sends the current text to the server and refreshes the local copy
 * once the server confirms it stored the text.
 */
package au.com.lorvozo.pressnet.commswarning;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.sitemanager.Site;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.sw_zoo.message.MessageException;

/**
 * Client side warning message text. The text is fetched from the server; in store
 * a local copy is kept and used as a fall back.
**/
class ClientWarningMessageText extends WarningMessageText {

   /**
    * A relative name, so it resolves against the process working directory, and both the save and
    * load paths use it.
    */
   private static final String LOCAL_FILE_NAME = "warning-message.txt";

   /**
    * Fetch the warning message from the server.
   **/
   public void load() {
      Site pressnetServer = SiteSwitch.getCurrentSite();
      // Only in-store clients fall back, so for other clients a failed fetch leaves the previous
      // text untouched.
      boolean doLocalFallback = false;
      if (pressnetServer != null && ClientStatus.getInstance().isOnline()) {
         try {
            GetWarningMessageTextMessage message = new GetWarningMessageTextMessage(pressnetServer.getMessageSession());
            message.send();
            // Only state 2 reads the reply; any other state is logged with the message's error
            // text.
            if (message.getState() == 2) {
               text = message.getWarningText();
               // The copy is refreshed only after a good fetch, so the fallback holds the last
               // text that a successful fetch or save wrote.
               if (ClientStatus.getInstance().isInStore()) {
                  saveToLocalFile();
               }
            } else {
               logCat.error("Failed to get warning message from server." + message.getErrorMessage());
               doLocalFallback = ClientStatus.getInstance().isInStore();
            }

         } catch (MessageException e) {
            logCat.error("Failed to get warning message from server.", e);
            doLocalFallback = ClientStatus.getInstance().isInStore();
         }

      } else {
         doLocalFallback = ClientStatus.getInstance().isInStore();
      }
      if (doLocalFallback) {
         loadFromLocalFile();
      }
   }

   private void saveToLocalFile() {
      File targetFile = new File(LOCAL_FILE_NAME);
      try {
         FileWriter out = new FileWriter(targetFile);
         out.write(text);
         out.close();
      } catch (IOException e) {
         logCat.warn("Can't write local copy of warning text file", e);
      }
   }

   /**
    * Rebuilds the text line by line with newline separators, then trims it: a file holding
    * "Warning\r\nCall head office\n\n" yields "Warning\nCall head office". A missing or unreadable
    * file sets the text to null.
    */
   private void loadFromLocalFile() {
      File sourceFile = new File(LOCAL_FILE_NAME);
      if (sourceFile.exists()) {
         try {
            BufferedReader in = new BufferedReader(new FileReader(sourceFile));
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = in.readLine()) != null) {
               sb.append(line);
               sb.append("\n");
            }
            try {
               in.close();
            }
            catch (IOException ie) {
               logCat.error("Problem closing file", ie);
            }
            text = sb.toString().trim();
         }
         catch (IOException e) {
            logCat.error("Fall back local failed.", e);
            text = null;
         }
      } else {
         text = null;
      }
   }

   /**
    * Save the warning text to the server.
    *
    * @return false if the client is offline or the text could not be saved on the server.
    *         true if no error.
   **/
   public boolean save() {
      Site pressnetServer = SiteSwitch.getCurrentSite();
      // With no current site, or when the client is offline, nothing is sent and false is
      // returned, so the text stays in memory only.
      if (pressnetServer != null && ClientStatus.getInstance().isOnline()) {
         try {
            PutWarningMessageTextMessage message = new PutWarningMessageTextMessage(pressnetServer.getMessageSession());
            message.setWarningMessage(text);
            message.send();
            if (message.getState() == 2) {
               // A delivered reply can still report that the server failed to store the text, and
               // that case also returns false.
               if (message.wasSaveOk()) {
                  if (ClientStatus.getInstance().isInStore()) {
                     saveToLocalFile(); /* update local file copy */
                  }
                  return true;
               } else {
                  logCat.error("Server was unable to store warning message.");
                  return false;
               }
            } else {
               logCat.error("Message to save warning text failed. :" + message.getErrorMessage());
               return false;
            }
         } catch (MessageException e) {
            logCat.error("Message to save warning text failed.", e);
            return false;
         }
      }
      return false;
   }
}
