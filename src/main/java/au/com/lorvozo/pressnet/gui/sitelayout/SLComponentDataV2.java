package au.com.lorvozo.pressnet.gui.sitelayout;

import java.io.Serializable;

/**
 * @(#)SLComponentDataV2.java
 * 
 *        SLComponentDataV2 
 *        Simple class used when saving and restoring the visual
 *        information for site layout components
 * 
 */
public class SLComponentDataV2 implements Serializable
{

	/** The card number */
	int												cardNumber									=	-1 ;
	
	/** The channel set number */
	int												channelSetNumber							=	-1 ;
	
	/** The channel number */
	int												channelNumber								=	-1 ;
	
	/** The element number within the card */
	int												aeNumber										=	-1 ;
	
	/** The x position */
	int												xPos												=	-1 ;
	
	/** The y position */
	int												yPos												=	-1 ;

	/** The component class type */
	int												classType										=	-1 ;

	/** The font size (points) */
	int												fontSize													=	9 ;
		
}
