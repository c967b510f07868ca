/*
 * Creates a card that is not yet present in hardware and adds it to a site element and to the site
 * tree. The label is split at its last "V" into a node name and a version number. The card number
 * must not already be used in the element's card handler, and the factory then builds the card.
 * Every failure shows an error dialog and returns instead of throwing.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import au.com.lorvozo.pressnet.gui.sitetree.SiteTree;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.model.cardfactory.CardProductionException;
import au.com.lorvozo.pressnet.sitemanager.SiteElement;

import javax.swing.JOptionPane;

import org.log4j.Category;

public class CreateNewLocalCardInstruction implements Instruction
{
	private static final Category logCat = 
			Category.getInstance(CreateNewLocalCardInstruction.class.getName());

	String s;
	int c;
	SiteElement se;
	SiteTree siteTree;

	public CreateNewLocalCardInstruction(SiteTree siteTree,
			SiteElement se,String s,int c)
	{
		this.s = s;
		this.c = c;
		this.se = se;
		this.siteTree = siteTree;
	}

	public void execute()
	{
		try
		{
			// For example, "Press V3" gives node name "Press" and version 3. With no "V", i is -1,
			// so substring(0, -1) throws and the general Exception handler below reports it.
			int i = s.lastIndexOf("V");
			String nodeName = s.substring(0,i).trim();
			String versionString = s.substring(i+1).trim();
			int version = 0;
			try
			{
				version = Integer.parseInt(versionString);
			}
			catch (NumberFormatException ex2)
			{
				JOptionPane.showMessageDialog(null, "Card " + s + 
				" could not be created due to an internal error. [NumberFormatException" + ex2.getMessage() + "]",
				"Information", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// A non-null card means number c is already taken, so the card is refused before the
			// factory is called.
			Card card = se.getCardHandler().getCardNumbered(c);
			if (card!=null)
			{
				JOptionPane.showMessageDialog(null, "Card " + s + 
				" could not be created.  A card of that number already exists.",
				"Information", JOptionPane.ERROR_MESSAGE);
				return;
			}
			card = CardFactory.getInstance().createAndInitiliseCard(
							nodeName,
							c,
							version, 0);
	
			// The element is set on the card before the card is added to the element and then to
			// the tree, so the model and GUI receive the same fully set-up card.
			card.setSiteElement(se);
			card.setExistsInHardware(false);
			// Add to the sitetree model.
			se.addCard(card);
			// Add to the gui model.
			siteTree.addCard(se,card);
		}
		catch (DuplicateCardException ex1)
		{
			JOptionPane.showMessageDialog(null, "Card " + s + 
				" could not be created due to an internal error. [DuplicateCardException" + ex1.getMessage() + "]",
				"Information", JOptionPane.ERROR_MESSAGE);
			logCat.error("DuplicateCardException caught", ex1);
		}
		catch (CardProductionException ex2)
		{
			JOptionPane.showMessageDialog(null, "Card " + s + 
				" could not be created due to an internal error. [CardProductionException" + ex2.getMessage() + "]",
				"Information", JOptionPane.ERROR_MESSAGE);
			logCat.error("GOT CARD PRODUCTION EXCEPTION",ex2);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Card " + s + 
				" could not be created due to an internal error. [Exception" + ex.getMessage() + "]",
				"Information", JOptionPane.ERROR_MESSAGE);
			logCat.error("Unexcpeted exception",ex);
		}
	}

}
