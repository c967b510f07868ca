/*
 * Loads the card UI resource bundles once and hands them to property editors. The constructor
 * reads the list of card property files named by the cardPropertiesBase setting. For each card it
 * loads the UI, auxiliary, channel-set and per-channel bundles and files them in one table, keyed
 * by the card's type and major firmware version. The get methods rebuild those keys from a Card
 * and wrap whatever bundle they find, possibly null, in a UIConfiguration.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.cardfactory.CardTemplatePool;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import org.log4j.Category;
import org.sw_zoo.message.MessageManager;

public class UIPropertyManager
{
  private static final Category logCat    = Category.getInstance(UIPropertyManager.class.getName());

  private static UIPropertyManager instance = null;
  /**
   * Builds the instance on the first call and returns the same object afterwards, so the bundles
   * are loaded only once.
   */
  public static UIPropertyManager getInstance()
  {
    if (instance == null) instance = new UIPropertyManager();
    return instance;
  }

  private UIPropertyManager()
  {
    logCat.debug("Creating UIPropertyManager");
    String cardPropertiesBase="";
    String cardPropertiesDir="";

    // One try covers the whole loop, so an exception in any file, such as a non-numeric
    // FIRMWARE_VERSION_MAJOR, is logged and ends loading while keeping the cards already stored.
    try
    {
      cardPropertiesBase = (String)(MessageManager.getInstance().getConfiguration().getProperty("cardPropertiesBase"));
      String cardPropertiesFileName = cardPropertiesBase+".card_names";
      String[] cardPropFileNames = Utility.loadPropertiesFilenames(cardPropertiesFileName);

      ResourceBundle UIBundle = null;
      ResourceBundle auxUIBundle = null;
      ResourceBundle tmpBundle = null;
      ArrayList channelSetBundles = null;
      ArrayList channelBundles = null;

      for (int i=0; i<cardPropFileNames.length; i++)
      {
        // For a file X.properties the bundles looked up under the base are X_UI, X_aux_UI,
        // X_UI_CS_n and X_UI_C_n; the card_names list is not a card.
        if ( (cardPropFileNames[i].endsWith(".properties")) && (!(cardPropFileNames[i].equals("card_names.properties"))) )
        {
          String cardBundleName = cardPropFileNames[i].substring(0, cardPropFileNames[i].indexOf(".properties",0));
          String UIBundleName       = cardBundleName+"_UI";
          String auxUIBundleName    = cardBundleName+"_aux_UI";
          UIBundle = null;
          auxUIBundle = null;

          UIBundle       =  Utility.getResourceBundle(cardPropertiesBase+"."+UIBundleName);
          auxUIBundle    =  Utility.getResourceBundle(cardPropertiesBase+"."+auxUIBundleName);

          // Channel set bundles
          int channelSetNameIndex = 0;
          // channelSetIndex walks the bundle names while channelSetNameIndex keeps the first
          // number found, so the stored keys follow the files' numbering.
          int channelSetIndex = 0;
          String channelSetBundleName = UIBundleName+CHANNEL_SET_TOKEN;
          ResourceBundle cbb = Utility.getResourceBundle(cardPropertiesBase+"."+channelSetBundleName+channelSetIndex);

          // If no element 0 is found, the channel sets start at element 1
          if (cbb == null)
          {
            channelSetNameIndex++;
            channelSetIndex++;
            cbb = Utility.getResourceBundle(cardPropertiesBase+"."+channelSetBundleName+channelSetIndex);
          }
          // Loading stops at the first gap: with CS_0, CS_1 and CS_3 present, only CS_0 and CS_1
          // are loaded.
          while (cbb != null)
          {
            if (channelSetBundles == null) channelSetBundles = new ArrayList();
            channelSetBundles.add(cbb);

            channelSetIndex++;
            cbb = Utility.getResourceBundle(cardPropertiesBase+"."+channelSetBundleName+channelSetIndex);
          }

          // Channel specific bundles, loaded separately from any channel sets.
          int channelIndex = 0;
          String channelBundleName = UIBundleName+CHANNEL_TOKEN;
          cbb = Utility.getResourceBundle(cardPropertiesBase+"."+channelBundleName+channelIndex);
          channelBundles = new ArrayList();

          while (cbb != null)
          {
            channelBundles.add(cbb);
            channelIndex++;
            cbb = Utility.getResourceBundle(cardPropertiesBase+"."+channelBundleName+channelIndex);
          }

          ResourceBundle cardBundle = CardTemplatePool.getInstance().getCardResourceBundle(cardBundleName);
          if (cardBundle != null)
          {
            String cardType = cardBundle.getString("CARD_TYPE");
            int    cardTypeMajorVersion = Integer.parseInt(cardBundle.getString("FIRMWARE_VERSION_MAJOR"));
            // For CARD_TYPE X and FIRMWARE_VERSION_MAJOR 3 the key is X_3, with siblings X_3_AUX,
            // X_3_CS_n and X_3_C_k.
            String versionedCardName = cardType+"_"+cardTypeMajorVersion;
            if (UIBundle != null) cardUIPropertyBundles.put(versionedCardName, UIBundle);
            if (auxUIBundle != null) cardUIPropertyBundles.put(versionedCardName+AUX_CHANNEL_TOKEN, auxUIBundle);
            if (channelSetBundles != null)
            {
              Object[] cba = channelSetBundles.toArray();
              {
                for (int j=0; j<cba.length; j++)
                {
                  // Numbering continues from 0 or 1, so if CS_0 was absent and CS_1 and CS_2 were
                  // found, the keys are X_3_CS_1 and X_3_CS_2.
                  cardUIPropertyBundles.put(versionedCardName+CHANNEL_SET_TOKEN+(channelSetNameIndex++), cba[j]);
                }
              }
            }

            for (int k=0; k<channelBundles.size(); k++)
            {
              cardUIPropertyBundles.put(versionedCardName+CHANNEL_TOKEN+k, channelBundles.get(k));
            }
          }
          else
          {
            logCat.error("Error loading UI configuration data.  Couldn't find a cardBundle matching "+cardBundleName);
          }
          channelBundles.clear();
          channelBundles = null;
        }
        else
        {
          logCat.error("Found file in "+cardPropertiesBase+" which did not end with a .properties extenstion");
        }

        // Reset for every file so that one card's channel sets are never filed under the next
        // card's name.
        if (channelSetBundles != null) channelSetBundles.clear();
        channelSetBundles = null;
      }
    }
    catch(Exception e)
    {
      logCat.error("Problem reading properties", e);
    }

    logCat.debug("Creating UIPropertyManager DONE");
  }

  /**
   * Java runs instance field initialisers before the constructor body, so this table exists when
   * the constructor fills it, even though it is declared below.
   */
  private Hashtable cardUIPropertyBundles = new Hashtable();
  private Hashtable auxCardUIPropertyBundles = new Hashtable();
  private static String CHANNEL_SET_TOKEN = "_CS_";
  private static String CHANNEL_TOKEN = "_C_";
  private static String AUX_CHANNEL_TOKEN = "_AUX";

  /**
   * For channel set 0, card X_3 and channel 2, the lookup tries X_3_C_2, then X_3, then X_3_CS_0.
   * Any other set uses only X_3_CS_n. If no key matches, UIConfiguration receives a null bundle. A
   * key only matches when getVersionedCardType returns the type_major form built in the
   * constructor.
   */
  public UIConfiguration getUIConfiguration(Card card, int channelSet, int channel, PropertyEditorDialog editor)
  {
    logCat.debug("Trying to access channelSet "+channelSet+" cardUIPropertyBundles with key "+card.getVersionedCardType());
    ResourceBundle bundle = null;

    if (channelSet == 0)
    {
      bundle= (ResourceBundle)cardUIPropertyBundles.get(card.getVersionedCardType()+CHANNEL_TOKEN+channel);
      if (bundle == null) bundle= (ResourceBundle)cardUIPropertyBundles.get(card.getVersionedCardType());
      if (bundle == null) bundle= (ResourceBundle)cardUIPropertyBundles.get(card.getVersionedCardType()+CHANNEL_SET_TOKEN+channelSet);
    }
    else
    {
      bundle = (ResourceBundle)cardUIPropertyBundles.get(card.getVersionedCardType()+CHANNEL_SET_TOKEN+channelSet);
    }

    return new UIConfiguration(card.getVersionedCardType(), bundle, card, editor);
  }

  public UIConfiguration getAuxilliaryUIConfiguration(Card card, PropertyEditorDialog editor)
  {
    logCat.debug("Trying to access cardUIPropertyBundles with key "+card.getVersionedCardType());
    // Yields null inside the configuration when the card had no aux_UI file.
    ResourceBundle bundle = (ResourceBundle)cardUIPropertyBundles.get(card.getVersionedCardType()+AUX_CHANNEL_TOKEN);
    return new UIConfiguration(card.getVersionedCardType(), bundle, card, editor);
  }

  /**
   * Uses the bundle under the fixed key CARD_1 whatever the card is, and labels the configuration
   * with that key rather than the card's own type.
   */
  public UIConfiguration getDefaultUIConfiguration(Card card, PropertyEditorDialog editor)
  {
    ResourceBundle bundle = (ResourceBundle)cardUIPropertyBundles.get("CARD_1");
    return new UIConfiguration("CARD_1", bundle, card, editor);
  }
}
