package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;

import java.awt.Color;
import java.awt.Font;

/**
 * This class is very similiar to PressnetData except that it uses a reference
 * back to the active element to get the text out of it.
 */
public class AEData extends PressnetData {
	// objects used in dealing with the decodes of description attributes
	TranslationRequest decodeRequest = new TranslationRequest(0);

	/**
	 * <p>The index of this active element within its card channel set,
	 * used to look up the description when the card is not a SysConCard.</p> 
	 */
	private int indexInActiveElement = -1;
	
  public AEData(Font font, Color background, ActiveElement activeElement) {
    super(font, background, activeElement);
  }

	public void setIndexInActiveElement(int index) {
		indexInActiveElement = index;
	}
	
	public int getIndexInActiveElement() {
		return indexInActiveElement;
	}
	
  /**
   * For a SysConCard this decodes the description attribute. For other cards it looks up a per-row
   * description through indexInActiveElement. The card description is used when the element has no
   * description attribute (-1).
   */
  public String string() {
    ActiveElement ae = (ActiveElement) object;

    int AENumber = ae.getAENumber();
    CardChannel cardChannel = ae.getCardChannel();
    int channelNumber = cardChannel.getChannelNumber();
    int channelSetNumber = cardChannel.getCardChannelSet().getChannelSetNumber();
    Card card = cardChannel.getCardChannelSet().getCard();
    String layerDescription = card.getDescription();
    int descriptionAttribute = ae.getAEDescriptionAttribute();
    if (descriptionAttribute != -1) { // if there is a description attribute then we should extract it.
      if (card instanceof SysConCard) {
        // read the attribute allways.
        int layer = 2;
        // The row offset is always computed for layer 2.
        int offset = card.getRowOffset(channelSetNumber, channelNumber, AENumber, layer);
        byte[] buffer = card.getAttributeBytes(descriptionAttribute, offset);
        // decodeRequest is one reused field, so every string() call on this instance shares it.
        decodeRequest.setBytes(buffer);
        decodeRequest.setAlgorithm(0);
        TranslationRequest response = Translator.getInstance().translate(decodeRequest);
        Object decodedObject = response.getObject();
        String description;
        if (decodedObject != null) {
          if (decodedObject instanceof String) {
            description = (String) decodedObject;
          } else {
            description = "Active Element Description is not a String";
          }
        } else {
          description = "Can't find Active Element Description";
        }
        // The display number is 1-based and padded to two digits: AENumber 4 gives "05:", while 99
        // gives "100:" unpadded.
        String aNo = String.valueOf(AENumber + 1);
        if (aNo.length() == 1)
          aNo = "0" + aNo;
        return aNo + ":" + description;
      } else {
      	// An unset index (-1) gives "No Description" rather than the card's description.
      	if (this.indexInActiveElement > -1) {
          	layerDescription = card.getDescription(ae.getDataSource(indexInActiveElement).getRow());
          	if (layerDescription != null) {
          		return layerDescription;
          	}
        } else {
          	return "No Description";
        }
      }
    }
    return layerDescription;
  }

  /**
   * Show either a String (in case of null) or the data using card.
   */
  public String toString() {
    // string() casts object without a check, so the null case is handled here.
    if (object == null) {
      return "a_null_active_element";
    } else {
      return string();
    }
  }

  public int getAENumber() {
    return ((ActiveElement)object).getAENumber();
  }
}
