/*
 * Fire-trip variant of the air-con status component. The alarm condition is the card's fire-trip
 * flag, and the tooltip reads Fire Trip Active or OK from it.
 */
package au.com.lorvozo.pressnet.gui.sitelayout;

import au.com.lorvozo.pressnet.model.AirConCard;

public class AirConFireTripStatusComponent extends AirConStatusComponent
{
   private static final String DEFAULT_TITLE = "DDC Fire Trip Status";

   public AirConFireTripStatusComponent( int cardNumber )
   {
      super( cardNumber );
      componentData.classType = 117;
   }

   public AirConFireTripStatusComponent( SLComponentDataV2 c )
   {
      super( c );
   }

   public String getDescription()
   {
      if( card != null )
         return card.getDescription() + " Fire Trip";
      else
         return DEFAULT_TITLE;
   }

   /**
    * Recomputes the condition each time instead of using stored status text.
    */
   protected void updateToolTipText()
   {
      if( card != null )
         toolTipText = "Status: "+(showAlarmCondition()?"Fire Trip Active":"OK");
      else
         toolTipText = "---";
   }

   /**
    * A missing card, or one that is not an AirConCard, returns true and so is shown in the alarm
    * condition.
    */
   protected boolean showAlarmCondition()
   {
      // Is the card fitted and is it in a fire trip
      if( card != null && card instanceof AirConCard )
         return card.isInFireTrip();

      return true;
   }
}
