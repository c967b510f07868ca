/*
 * Holds the display text, reading text and icon type for one active-element data source in the
 * readings list, and keeps them current. The constructor computes all three values and registers
 * with the shared ModelChangeObservable. Each later notification recomputes them in the same
 * order. Every value comes from the card that owns the element's channel set, with one branch per
 * card type. cleanUp undoes the registration and drops the data source reference.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.model.AEDataSource;
import au.com.lorvozo.pressnet.model.ActiveElement;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardChannel;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.ModelChangeObservable;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.TranslationRequest;
import au.com.lorvozo.pressnet.model.Translator;

import java.util.Observable;
import java.util.Observer;

import org.log4j.Category;

public class ReadingListElement implements Observer {
	private static final Category logCat = Category.getInstance(ReadingListElement.class.getName());

	private AEDataSource aeDataSource;
	/**
	 * Display text built by updateReading; it is replaced on every model change rather than
	 * edited.
	 */
	private String reading;
	private String description;
	/**
	 * Starts as OK and keeps that value until updateIconType assigns another.
	 */
	private int iconType = ReadingsCellRenderer.OK;

	public ReadingListElement(AEDataSource aeDataSource) {
		this.aeDataSource = aeDataSource;
		updateDescription();
		updateReading();
		updateIconType();
		// Registers only after all three values are computed, so the getters already return real
		// values when the first notification arrives.
		ModelChangeObservable.getInstance().addObserver(this);
	}

	public void cleanUp() {
		ModelChangeObservable.getInstance().deleteObserver(this);
		aeDataSource = null;
	}

	/**
	 * Both arguments are ignored: any model change rebuilds the description, the reading and the
	 * icon type from the data source.
	 */
	public void update(Observable o, Object obj) {
		updateDescription();
		updateReading();
		updateIconType();

	}
	
	public String getDescription() {
		return description;
	}
	
	public String getReading() {
		return reading;
	}
	
	public int getIconType() {
		return iconType;
	}
	
	public AEDataSource getDataSource() {
		return aeDataSource;
	}
	
	/**
	 * A description attribute of -1 means the card's own description is used. SysCon cards
	 * translate attribute bytes into text and prefix the element number. Other cards use a per-row
	 * description when the data source has an index within the element, and otherwise fall back to
	 * the card description.
	 */
	private void updateDescription() {
		String baseDescription;
		ActiveElement ae = aeDataSource.getAE();
		int aeNumber = ae.getAENumber();
		int raw_channelSetNumber;
		int channelNumber;
		Card card;
		String desc = null;
		String ret = null;
		int descAttr;
		SysConCard sysconCard;
		AirConCard airconCard;

		CardChannel cc = ae.getCardChannel();
		raw_channelSetNumber = cc.getCardChannelSet().getChannelSetNumber();
		channelNumber = cc.getChannelNumber();

		card = cc.getCardChannelSet().getCard();

		baseDescription = card.getDescription();
		descAttr = ae.getAEDescriptionAttribute();
		if (descAttr != -1) {
			if (card instanceof SysConCard) {
				sysconCard = (SysConCard)card;
				// Reads the attribute bytes at the row offset derived from the channel set, the
				// channel and the element number, then passes them to the shared Translator.
				byte[] sbyteDecsAttribute = sysconCard.getAttributeBytes(descAttr, 
                                            card.getRowOffset(raw_channelSetNumber, channelNumber, aeNumber, 2));
                TranslationRequest r = new TranslationRequest(0);
                r.setBytes(sbyteDecsAttribute);
                r.setAlgorithm(0);
                Object o = Translator.getInstance().translate(r).getObject();
				// A null or non-String translation becomes a fixed message, so the list always has
				// text to show and no exception is raised.
				if (o != null) {
					if (o instanceof String) {
						desc = (String)o;
					}
					else {
						desc = "Active Element Description is not a String";
					}
				} else {
					desc = "Can't find Active Element Description";
				}
				// Element numbers are stored zero-based, shown one-based and padded to two digits:
				// element 4 becomes "05:" and element 11 becomes "12:".
				String num = String.valueOf(aeNumber+1);
                if (num.length() == 1) {
                    num = "0" + num;
                }
				desc = num + ":" + desc;
                ret = desc;
			} else {
				// A negative index means the data source stands for the element as a whole, so no
				// per-row description applies.
				if (aeDataSource.getIndexInActiveElement()<=-1) {
					ret = baseDescription;
				} else {
					if (card instanceof CaseConCard) {
						CaseConCard ccon;
						ccon = (CaseConCard)card;
						// CaseCon, AirCon, MultiRack and Ltclk cards each look up the description
						// for the data source's row with their own arguments. The result is stored
						// through the shared assignment after the type checks.
						baseDescription = ccon.getInputDescription(raw_channelSetNumber, channelNumber, aeNumber, 
							ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow());
					} else 
					if (card instanceof AirConCard) {
						airconCard = (AirConCard)card;
						baseDescription = airconCard.getZoneDescription(channelNumber,
							ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow());
					} else 
					if (card instanceof MultiRackCard) {
						MultiRackCard multiRackCard = (MultiRackCard) card;
						baseDescription = multiRackCard.getDescription(raw_channelSetNumber, channelNumber, ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow());
					}
					else 
					if (card instanceof LtclkCard) {
						baseDescription = ((LtclkCard)card).getDescription (raw_channelSetNumber, channelNumber, 
							ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow());
					} else {
						// For other cards, a non-null row description is stored and returned at
						// once. A null result falls through and is stored as the description.
						baseDescription = card.getDescription(ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow());
						if (baseDescription != null) {
							ret = baseDescription;
							this.description = ret;
							return;
						}
					}
					ret = baseDescription;
				}
				
			}
		} else {
			ret = baseDescription;
		}
		this.description = ret;
	}

	/**
	* Updates the readings string
	*/
	private void updateReading() {
		// Strings from the card are shown unchanged. Numbers are formatted with units, except for
		// a few card-specific values that become fixed words. A translation exception is logged
		// and treated like a null value, so it shows "error", or "N/A" for row 338 on a MultiRack
		// card without reclaim support.
		String units = null;
		Object readingObject = null;
		double readingDoubleValue = Double.NaN;
		ActiveElement ae = aeDataSource.getAE();
		Card card = ae.getCardChannel().getCardChannelSet().getCard();

		try {
			readingObject = card.getTranslatedValue(this.aeDataSource);
		} catch (Exception e) {
				logCat.error("Unexpected exception during value translation.",e);
		}

		if (readingObject != null) {
			if (readingObject instanceof String) {
				reading = (String)readingObject;
			} else {
				// Any non-String value is cast to Number; any other type would throw
				// ClassCastException here.
				readingDoubleValue = ((Number)readingObject).doubleValue();
				if (card instanceof CaseConCard) {
					CaseConCard caseConCard = (CaseConCard)card;
					int raw_channelSetNumber = ae.getCardChannel().getCardChannelSet().getChannelSetNumber();
					int channelNumber = ae.getCardChannel().getChannelNumber();
					int row = ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow();
					units = caseConCard.getUnit(raw_channelSetNumber, channelNumber, ae.getAENumber(), row);
				} else if (card instanceof MultiRackCard) {
					// The values -1000.0 and -2000.0 are turned into text before any row or unit
					// lookup happens.
					if (readingDoubleValue == -1000.0) {
						reading = "error";
						return;
					}
					if (readingDoubleValue == -2000.0) {
						reading = "error/SC";
						return;
					}
					int row = ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow();
					// Row 338 is shown as a switch: 1.0 or more reads "On" and anything lower
					// reads "Off", so 0.5 gives "Off".
					if (row == 338) {
						if (readingDoubleValue >= 1) {
							reading = "On"; 
						} else {
							reading = "Off";
						}
						return;
					}
					int raw_channelSetNumber = ae.getCardChannel().getCardChannelSet().getChannelSetNumber();
					int channelNumber = ae.getCardChannel().getChannelNumber();
					MultiRackCard multiRackCard = (MultiRackCard)card;
					// Fetches a second translated value from the same channel set and channel. If
					// it contains "G" and the channel set is 1, the reading is rescaled as 5x -
					// 10, so 3.0 becomes 5.0.
					String raw_str = (String) card.getTranslatedValue(raw_channelSetNumber, channelNumber, 0,1,185);
					if (raw_str.indexOf("G") != -1 && raw_channelSetNumber==1) {
						readingDoubleValue = 5*((Number)readingObject).doubleValue() - 10;
                        units = multiRackCard.getUnit(raw_channelSetNumber, channelNumber, this.aeDataSource.getRow());
                    } else {
                        units = multiRackCard.getUnit(raw_channelSetNumber, channelNumber, this.aeDataSource.getRow());
                    }
				} 

				else if (card instanceof LtclkCard) {
					int raw_channelSetNumber = ae.getCardChannel().getCardChannelSet().getChannelSetNumber();
					int channelNumber = ae.getCardChannel().getChannelNumber();
					LtclkCard ltclkCard = (LtclkCard)card;
					units = ltclkCard.getUnit(raw_channelSetNumber, channelNumber, this.aeDataSource.getRow());
				} 
				else if (card instanceof AirConCard) {
					int row = ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow();
					// On row 199 only, the exact values -274.0 and -274.1 are shown as words
					// instead of numbers.
					if (row == 199) {
						if (readingDoubleValue == -274.0) {
							reading = "No Start";
							return;
						} else if (readingDoubleValue == -274.1) {
							reading = "Started";
							return;
						}
					}
					units = card.getUnit(this.aeDataSource.getRow());
				} else if (card instanceof SysConCard) {
					// Uses reference comparison, so only the exact SysConCard constant objects
					// match, not equal values.
					if (readingObject == SysConCard.SYSCON_PROBE_OPEN_CIRCUIT) {
						reading = "Open";
						return;
					}
					else if (readingObject == SysConCard.SYSCON_PROBE_CLOSED_CIRCUIT) {
						reading = "Closed";
						return;
					}
					units = card.getUnit(this.aeDataSource.getRow());
				} else {
					units = card.getUnit(this.aeDataSource.getRow());
				}

				// Shows "-" only when the number itself is NaN. Otherwise the value gets at most
				// one decimal and is followed by a space and the units, so 12.34 becomes "12.3 "
				// plus the units.
				if (Double.isNaN(readingDoubleValue)) {
					reading = "-";
				} else {
					reading = ReadingNumberFormat.format(readingDoubleValue) + " " + units;
				}
			}
		} else {
			// With no value at all, MultiRack row 338 reads "N/A" when the card does not support
			// reclaim; every other case reads "error".
			if (card instanceof MultiRackCard ) {
				MultiRackCard multiRackCard = (MultiRackCard)card;
				if (multiRackCard.isReclaimSupported() == false && ae.getDataSource(aeDataSource.getIndexInActiveElement()).getRow() == 338) {
					reading = "N/A";
				}
				else {
					reading = "error";
				}
			}
			else {
				reading = "error";
			}
			
		}
	}

	/**
	 * Only SysCon cards give a state icon, and only for channels of type 0; every other card gives
	 * NO_ICON. For a SysCon channel of any other type, iconType keeps its previous value.
	 */
	private void updateIconType() {
		ActiveElement ae = aeDataSource.getAE();
		CardChannel cc = ae.getCardChannel();
		int channelNumber = cc.getChannelNumber();
		Card card = cc.getCardChannelSet().getCard();
		if (card instanceof SysConCard) {
			if (ae.getChannel().getChannelType() == 0) {
				int channelState = ((SysConCard)card).getPrioritizedChannelState(channelNumber);
				int stateOfAlarmAE = ((SysConCard)card).getAlarmState(channelNumber, ae.getAENumber());
				// alarm state 5 takes precedence over the channel state
				if (stateOfAlarmAE == 5) {
					iconType = ReadingsCellRenderer.NOT_USED;
					return;
				}
				
				// States 0, 5 and 7 let the element's alarm state choose the icon; other channel
				// states map directly to one icon. For example, channel 0 with alarm 2 gives
				// ALARM, and channel 5 with alarm 2 gives OK. States not listed leave iconType
				// unchanged.
				switch (channelState) {
					case 0:
					case 5:
						switch (stateOfAlarmAE) {
							case 0:
								iconType = ReadingsCellRenderer.OK;
								break;
							case 1:
							case 2:
							case 6:
							case 7:
								if (channelState == 0)
									iconType = ReadingsCellRenderer.ALARM;
								else
									iconType = ReadingsCellRenderer.OK;
								break;
							case 3:
								iconType = ReadingsCellRenderer.NO_SENSOR;
								break;
							case 4:
								iconType = ReadingsCellRenderer.READ_OUT_ONLY;
								break;
						}
						break;
					case 1:
						iconType = ReadingsCellRenderer.DEFROST;
						break;
					case 2:
						iconType = ReadingsCellRenderer.DRAIN;
						break;
					case 3:
						iconType = ReadingsCellRenderer.ISOLATED;
						break;
					case 4:
						iconType = ReadingsCellRenderer.NOT_USED;
						break;
					case 6:
						iconType = ReadingsCellRenderer.READ_OUT_ONLY;
						break;
					case 7:
						// Channel state 7 follows the same pattern as 0 and 5, but shows alarm
						// states 1, 2, 6 and 7 as ALARM_ACKNOWLEDGED.
						switch (stateOfAlarmAE) {
							case 0:
								iconType = ReadingsCellRenderer.OK;
								break;
							case 1:
							case 2:
							case 6:
							case 7:
								if (channelState == 0)
									iconType = ReadingsCellRenderer.ALARM_ACKNOWLEDGED;
								else
									iconType = ReadingsCellRenderer.ALARM_ACKNOWLEDGED;
								break;
							case 3:
								iconType = ReadingsCellRenderer.NO_SENSOR;
								break;
							case 4:
								iconType = ReadingsCellRenderer.READ_OUT_ONLY;
								break;
						}
						break;
				}
			}
		} else {
			iconType = ReadingsCellRenderer.NO_ICON;
		}
	}
}
