package au.com.lorvozo.pressnet.model;

import au.com.lorvozo.pressnet.bytearraycard.InvalidPropertyException;

/**
 * Base for relay cards; subclasses report relay counts, states, descriptions and overrides.
 */
public abstract class RelayCard extends Card 
{
	
public RelayCard(String id) throws InvalidPropertyException
{
	super(id);
}	

/*
 * ******************************************************
 * Interface requirements of SubclassCard
 * ******************************************************
 */
	
public static final String RELAY_STATE_ON = "ON"; 
public static final String RELAY_STATE_OFF = "OFF";
public static final String RELAY_STATE_UNKNOWN = "Unknown";
/**
 * Override ON and OFF share text with the state constants, so comparing by value cannot tell a
 * state from an override.
 */
public static final String RELAY_OVERRIDE_ON = "ON"; 
public static final String RELAY_OVERRIDE_OFF = "OFF"; 
public static final String RELAY_OVERRIDE_AUTO = "AUTO";


public abstract int getNumRelays();
public abstract String getRelayState(int channel);
public abstract String getRelayDescription(int which);
public abstract int getNumAnalogOutputs();


/**
 *  Tells whether the relay is being overridden.
 * @param which		The relay number
 * @return	true - if the relay is being overridden 
 * 			<br>		false -  if the relay is not being overridden
 */
public abstract boolean isRelayOverridden(int which);

public abstract boolean isRelayOverriddenHardware(int which);
public abstract boolean isRelayOverriddenSoftware(int which);

/****
 * Sets a relay override
 * @param which		The number (channel) of the relay
 * @param value		The value to set
 * @return	true if the override has been successfully allocated <br>
 * 		false if the override has been denied
 */

public abstract boolean setRelayOverride(int which, String value);


/*
 *  *************************************************************
 *   Pseudo Interface - methods not required by subclasses
 *   but might be useful to implement in subclasses 
 *   *************************************************************
 */

public synchronized boolean checkAlarm ()
{
	// Default reports no alarm; subclasses can override it.
	return false;
}
}
