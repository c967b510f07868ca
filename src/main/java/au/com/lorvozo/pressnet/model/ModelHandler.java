/*
 * Registers itself as the global model handler, creates a ServerCardManager as its card handler
 * and registers a new ProfileManager globally. The card and subscription methods only forward to
 * that handler. If creating the profile manager fails, the error is logged and construction
 * continues without this constructor registering a profile handler.
 */
package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.profile.ProfileManager;
import au.com.lorvozo.pressnet.utility.Globals;

import java.util.Vector;

import org.log4j.Category;

public class ModelHandler {
  
  private CardHandler cardHandler;
  
  /** Creates a new instance of ModelHandler */
  public ModelHandler() {
    Globals.setModelHandler(this);
    cardHandler = new ServerCardManager();
    
   try {
       Globals.setProfileHandler(new ProfileManager());
   }
   catch (Exception ex) {
	   // The logger is looked up only on this failure path.
	   Category logCat = Category.getInstance(getClass().getName());
       logCat.error("Cannot create profile manager", ex);
   }
      
  }
  
  public CardHandler getCardHandler()
  {
    return (cardHandler);
  }
  
  public void addCard(Card card) throws DuplicateCardException {
    cardHandler.addCard(card);
  }
  
  public Vector getCards() {
    return cardHandler.getCards();
  }
  
  public Card getCard(long l) {
    return cardHandler.getCard(l);
  }
  
  public void subscribeCard(Card card, boolean subscribed){
	cardHandler.subscribeCard(card, subscribed);
  }
  
  public boolean isSubscribed(Card card ){
	return(cardHandler.isSubscribed(card));
  }
}
