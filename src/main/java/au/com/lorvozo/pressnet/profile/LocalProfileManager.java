/*
 * Stores the card profiles of one site as files in a local directory, one file per card, named by
 * its numeric neuron id. writeCardsToDisk empties the directory and rewrites each card held by the
 * site's CardHandler. readCard and readCards load files back as cards marked not ready and not
 * present in hardware. The static writeCard and readCard pair define the stream format, and the
 * instance methods are synchronized so disk work on one manager does not interleave.
 */
package au.com.lorvozo.pressnet.profile;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;
import au.com.lorvozo.pressnet.sitemanager.SiteManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.log4j.Category;

public class LocalProfileManager implements ProfileHandler {
	public static String LOCAL_PROFILE_DIR = "offlineCards/";
	protected Category logCat = Category.getInstance(this.getClass().getName());
	private File profileDir;
	private SiteElement site;
		
	public LocalProfileManager(SiteElement site) throws IOException{
		this.site = site;
		// The constructor throws IOException when the site's profile directory is missing or not a
		// directory, so later methods work on a directory.
		this.profileDir = SiteManager.getLocalProfileDirFor(site.getSite());
		if (!profileDir.isDirectory())
			throw new IOException("Target is not a directory:"+profileDir.getName());
	}

	public synchronized void writeCardsToDisk() {
		CardHandler ch = site.getCardHandler();
		if (ch == null) return;
		// Every file is deleted before writing, so profiles of cards no longer in the handler
		// vanish; a card whose write fails is logged and skipped, leaving it with no file at all.
		cleanupDir();
		CardInterface card;
		for (int z=0;z< ch.numberOfCards();z++){
			card = ch.getCardAtIndex(z);
			if (card != null){
				try{
					FileOutputStream out = new FileOutputStream(new File(profileDir,""+card.getNeuronIdAsLong()));
					writeCard(card,out);
					out.flush();
					out.close();
				} catch (Exception e1){
					logCat.error("Failed to write profile for card: "+card.getNeuronIdAsLong(),e1);
				}
			}
		}
	}

	public synchronized CardInterface readCard(long uuid){
		CardInterface card;
		File cardFile = new File(profileDir,String.valueOf(uuid));
		// A missing or unreadable file gives null rather than an exception, as does any failure
		// while parsing below.
		if (!cardFile.exists() || !cardFile.canRead()) return null;
		FileInputStream in = null;
		try{
			in = new FileInputStream(cardFile);
			card = readCard(in);
		} catch (Exception e1){
			logCat.error("readCard: ",e1);
			card = null;
		} finally {
			if (in != null)
				try{in.close();}catch (Exception e2){}
		}
		return card;
	}

	public synchronized CardInterface[] readCards(){
		Vector cards = new Vector();
		File[] files = profileDir.listFiles();
		for (int i=0;i<files.length;i++){
			FileInputStream in = null;
			try{
				in = new FileInputStream(files[i]);
				// A file that fails to parse is logged and left out, so the returned array can be
				// shorter than the number of files.
				cards.add(readCard(in));
				((CardInterface)cards.lastElement()).setIsReady(false);
				((CardInterface)cards.lastElement()).setExistsInHardware(false);
			} catch (Exception e1){
				logCat.error("readCards failed with: "+files[i].getName()+" ", e1);
			} finally {
				if (in != null)
					try{in.close();}catch (Exception e2){}
			}
		}
		CardInterface[] ret = new CardInterface[cards.size()];
		Enumeration e = cards.elements();
		int counter = 0;
		while (e.hasMoreElements()){
			ret[counter] = (CardInterface)e.nextElement();
			counter++;
		}
		return ret;
	}		
	
	private synchronized void cleanupDir(){
		try{
			File[] files = profileDir.listFiles();
			for (int i=0;i<files.length;i++){
				try{
					files[i].delete();
				}catch (Exception e1){
					logCat.error("cleanupDir() cannot delete "+files[i].getName(),e1);
				}
			}
		}catch (Exception e){
			logCat.error("cleanupDir() ",e);
		}
	}
		
	public synchronized void writeCard(CardInterface card) throws IOException{
		FileOutputStream out = new FileOutputStream(new File(profileDir,String.valueOf(card.getNeuronIdAsLong())));
		writeCard(card,out);
		out.flush();
		out.close();
	}		
	
	public synchronized void removeProfile( CardInterface card){
		if (card == null) return;
		// The file name matches the one the write methods use; the outcome goes to standard error
		// rather than the log.
		File cardDir = new File(profileDir,""+card.getNeuronIdAsLong());
		try{
			if (cardDir.delete())
				System.err.println("Deleted profile for card: "+card.getNeuronIdAsLong());
			else
				System.err.println("Failed to delete profile for card: "+card.getNeuronIdAsLong());
		}catch(Exception e){
			System.err.println("Failed to delete profile for card: "+card.getNeuronIdAsLong());
		}
	}

	/**
	 * Field order is neuron id bytes, id string, major and minor control version ints, then config
	 * bytes, and readCard must read them in the same order. A null card writes no fields. The
	 * stream is flushed but not closed, so the caller closes output.
	 */
	public static void writeCard(CardInterface card, OutputStream output) throws IOException{
			ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(output));
			if (card != null){
				out.writeObject(card.getNeuronIdAsBytes());
				out.writeObject(card.getIdString());
				out.writeInt(card.getControlVersionMajor());
				out.writeInt(card.getControlVersionMinor());
				out.writeObject(card.getBytes());
				out.flush();
			}
	}
							
	public static CardInterface readCard(InputStream input) throws Exception{
			ObjectInputStream in  = new ObjectInputStream(new BufferedInputStream(input));
			byte[] uuid = (byte[])in.readObject();
			String id = (String)in.readObject();
			int major = in.readInt();
			int minor = in.readInt();
			byte[] config = (byte[])in.readObject();
			// The id string and version pair select the concrete Card through CardFactory before
			// the stored neuron id and config bytes are applied.
			Card s = CardFactory.getInstance().createCard(id,major,minor);
			s.setNeuronIdAsBytes(uuid);
			s.setBytes(config);
			s.setIsReady(false);
			s.setExistsInHardware(false);
			return s;
	}
}
