/*
 * Periodically finds the devices on the comms card network and reconciles them with the cards held
 * by the card handler. Each cycle broadcasts a query and collects one record per answering device,
 * six bytes of neuron id then eight bytes of name, silencing each device once it is heard;
 * discovery is tried up to four times. After a complete discovery, known cards that did not answer
 * are flagged as zombies, answering cards whose version differs are dropped, and unknown devices
 * are built into new cards. The devices still in the list are then read for settings changes
 * before the thread sleeps for the configured interval.
 */
package au.com.lorvozo.pressnet.commscard;

import au.com.lorvozo.pressnet.event.RemoveCardEvent;
import au.com.lorvozo.pressnet.event.SettingChangeEvent;
import au.com.lorvozo.pressnet.event.VersionChangeEvent;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CardInterface;
import au.com.lorvozo.pressnet.model.DuplicateCardException;
import au.com.lorvozo.pressnet.model.cardfactory.CardFactory;
import au.com.lorvozo.pressnet.utility.Globals;
import au.com.lorvozo.pressnet.utility.Utility;

import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageException;
import org.sw_zoo.message.MessageManager;
import org.sw_zoo.utility.configuration.Configuration;

/**
 * This class runs as a thread constantly polling the network to see if any new
 * settings have been changed on any cards.
 */
class SettingThread extends Thread {

	/**
	 * The Category for logging in this class (and other classes).
	 */
	private static final Category logCat = Category.getInstance(SettingThread.class.getName());

	/**
	 * The Command Manager handling communication with this thread.
	 */
	private CommandManager commandManager = null;

	/**
	 * Time interval between iterations of the checkSettings code.
	 */
	private int sleepTime = 60000;

	/**
	 * Configuration key whose value is read as whole seconds; a missing key, a non-numeric value
	 * or an unavailable configuration keeps the 60000 ms default.
	 */
	private static String sleepTimeString = "settingThreadSleep";

	/**
	 * Checked only at the top of each cycle in run, so clearing it stops the thread once the
	 * current cycle and its sleep have finished.
	 */
	private boolean pleaseRun = true;

	/**
	 * Default constructor.
	 *  
	 */
	private SettingThread() {
		super();
	}

	/**
	 * Constructor that specifies the thread name.
	 * 
	 * @param name -
	 *            the name to give this thread.
	 * @param commandManager -
	 *            the CommandManager handler object
	 */
	public SettingThread(CommandManager commandManager, String name) {
		super(name);

		// Stays null when the configuration cannot be fetched; the lookup below then throws
		// NullPointerException, which is caught, so sleepTime keeps its default.
		Configuration config = null;
		// Get the instance of the configuration
		try {
			config = MessageManager.getInstance().getConfiguration();
		} catch (MessageException e) {
			logCat.error("Error getting Configuration", e);
		}

		// Example: a configured value of "30" gives 30 * 1000 = 30000 ms between cycles.
		try {
			// Set the sleep time in the same unit as it is in the
			// configuration file (seconds).
			sleepTime = 1000 * Integer.parseInt((String) config
					.getProperty(sleepTimeString));

		} catch (NullPointerException e) {
			logCat
					.error("DataThread caught Null Pointer Exception while looking up "
							+ sleepTimeString
							+ " in the configuration, which "
							+ "probably means that it doesn't exist in the configuration");
		} catch (NumberFormatException e) {
			logCat
					.error("DataThread caught NumberFormatException while looking up "
							+ sleepTimeString
							+ " in the configuration, which "
							+ "probably means that the value in the configuration is not a number.");
		}
		this.commandManager = commandManager;
	}

	/**
	 * Run method retrieves comms card information and checks all cards
	 * settings.
	 * 
	 */
	public void run() {
		CardHandler cardHandler = Globals.getCardHandler();
		CommsCardHandler commsCardHandler = Globals.getCommsCardHandler();
		// Reused every cycle and cleared at the start of each discovery attempt; each element is
		// the raw byte array returned by queryIdBroadcast.
		Vector networkDevices = new Vector(100);
		while (pleaseRun) {

			try {
				logCat.debug(">>>> SettingThread start <<<<");
				long startOfSetting = System.currentTimeMillis();
				boolean discoveryComplete = false;
				boolean finished = false;
				// Discovery runs at most four attempts (retries 0 to 3); if every attempt ends in
				// a comms error, discoveryComplete stays false and card reconciliation is skipped,
				// though the settings check still runs on whatever the last attempt collected.
				int retries = 0;
				while (!finished) {
					if (retries >= 4) {
						finished = true;
					} else {
						networkDevices.clear();

						try {

							// Set the Comms card to respond to queries
							for (int queryResultIndex = 0; queryResultIndex < 10; queryResultIndex++) {
								// Sent ten times, 500 ms apart, so each attempt spends about five
								// seconds putting the network into query-response mode before
								// collecting answers.
								commandManager.respondToQueryBroadcastModeOn();
								try {
									sleep(500);
								} catch (InterruptedException e) {
									logCat.error("Interrupted sleep", e);
								}
							}

							int ioErrors = 0;
							boolean retry = false;

							// Collect the devices answering the broadcast query
							while (!finished && !retry) {
								yield();
								try {
									byte[] neuronId = new byte[6];
									// Each answer comes from one device; switching that device's
									// responses off afterwards lets the next broadcast reach a
									// device not yet heard, so the loop walks the network one
									// device at a time.
									byte[] deviceData = commandManager.queryIdBroadcast();
									networkDevices.addElement(deviceData);
									System.arraycopy(deviceData, 0, neuronId, 0, 6);

									// Switch off query responses for this
									// neuron id.
									commandManager.respondToQueryModeOff(neuronId);

									ioErrors = 0;
								} catch (CommsCardException cce) {
									// Failures mark the end of the answers. Three in a row are
									// tolerated (ioErrors goes 0 to 3 and is reset on every
									// success); on the fourth, if fewer devices answered than
									// cards are known and this is attempt 0, 1 or 2, discovery
									// restarts, otherwise it counts as complete. Example: 3
									// answers with 5 known cards at retries 0 restarts; at retries
									// 3 the result is accepted.
									if (ioErrors < 3) {
										ioErrors++;
									} else if (networkDevices.size() < cardHandler.numberOfCards()
											&& retries <= 2) {
										// Fewer devices answered than there are
										// known cards, so hardware discover again.
										retry = true;
									} else {
										discoveryComplete = true;
										finished = true;
									}
								}
							}

						} catch (CommsCardException cce) {
							logCat.error(
									"Comms Problem during hardware discovery",
									cce);
						}
						retries++;
					}
				}

				if (discoveryComplete) {

					// Check if every card in the cardHandler exists on the
					// network
					// If it doesn't we'll remove it.
					Vector cards = cardHandler.getCards();

					// Walks from the last index down, so if removeCard shrinks this same Vector
					// the entries still to be visited keep their indices.
					for (int j = cards.size() - 1; j > -1; j--) {
						boolean found = false;
						CardInterface actCard = (CardInterface) cards.get(j);
						int k = 0;
						while (!found && k < networkDevices.size()) {
							// get the neuronId from networkDevices if same

							byte[] actDeviceNeuronId = (byte[]) networkDevices
									.elementAt(k);
							if (compareNeuronId(actDeviceNeuronId, actCard
									.getNeuronIdAsBytes())) {
								found = true;
							}
							k++;
						}
						// A card missing for the first time is flagged once and raises a
						// RemoveCardEvent; while it stays a zombie, later cycles only log it. Not
						// being in hardware also keeps DataThread from queueing data updates for
						// it.
						if ((!found) && (actCard.checkIsZombie() == false)) {
							actCard.setExistsInHardware(false);
							actCard.setIsZombie(true);
							Globals
									.getEventHandler()
									.addEvent(
											new RemoveCardEvent(
													actCard.getNeuronIdAsLong(),
													0));
							
							logCat
									.info("Cannot communicate with card number "
											+ actCard.getCardNumber()
											+ " which is a "
											+ ((Card) actCard).getDescription());
							logCat.info("RemoveCardEvent for card: " + actCard.getNeuronIdAsLong());
						} else if ((!found) && (actCard.checkIsZombie() == true)) {
							logCat.info("Card number " + actCard.getCardNumber()
									+ " doesn't seem to be on the network");

						} else {
							// Check version number is the same. If it differs
							// we've got a problem!
							try {
								// Reads two bytes that are compared with the card's control
								// version major and minor; a failed read leaves the card's flags
								// as they are.
								byte[] versionNo = commandManager
										.readMemoryCommand(
												actCard.getNeuronIdAsBytes(),
												(byte) actCard.getCardNumber(),
												0x00, 0x4003, 2);
								if (actCard.getControlVersionMajor() != Utility
										.byteToInt(versionNo[0])
										|| actCard.getControlVersionMinor() != Utility
												.byteToInt(versionNo[1])) {
									Globals
											.getLogHandler()
											.logCardHistory(
													actCard.getCardNumber(),
													"External",
													0,
													"Type or Version Changed");
									Globals.getEventHandler().addEvent(
											new VersionChangeEvent(actCard.getNeuronIdAsLong(), 3));
									Globals.getProfileHandler().removeProfile(actCard);
									// The device stays in networkDevices, so the card-adding loop
									// below finds no card for this neuron id and rebuilds it from
									// the new version in the same cycle.
									cardHandler.removeCard(actCard.getNeuronIdAsLong());

								} else {
									// A card that answers with a matching version is restored, and
									// the event for it is removed with the same 0 code used when
									// its RemoveCardEvent was raised.
									actCard.setExistsInHardware(true);
									actCard.setIsZombie(false);
									Globals.getEventHandler().removeEvent(actCard.getNeuronIdAsLong(),
											0);
								}
							} catch (CommsCardException cce) {
								logCat.info("Card of number "
										+ actCard.getCardNumber()
										+ " exists on network but I tried to get the version number "
										+ " addressing the card by its neuron id and got no response.  The card must have changed neuron IDs", cce);
							} 
						}
					}

					// Get the Card Type and Name for this Neuron
					for (int j = 0; j < networkDevices.size(); j++) {
						try {
							// Splits the discovery record: bytes 0 to 5 are the neuron id and
							// bytes 6 to 13 the name, which is trimmed and, with the two version
							// bytes, tells CardFactory which card to build.
							byte[] neuronId = new byte[6];
							byte[] name = new byte[8];

							byte[] actArray = (byte[]) networkDevices
									.elementAt(j);

							System.arraycopy(actArray, 0, neuronId, 0, 6);
							System.arraycopy(actArray, 6, name, 0, 8);

							if (cardHandler.getCard(neuronId) == null) {

								byte[] version = commandManager.readMemoryCommand(
										neuronId, (byte) 0xFF, 0x00, 0x4003, 2);
								String nameString = new String(name);
								CardInterface actCard = CardFactory.getInstance()
										.createCard(nameString.trim(),
												Utility.byteToInt(version[0]),
												Utility.byteToInt(version[1]));
								actCard.setNeuronIdAsBytes(neuronId);
								// The new card starts out not in hardware and not ready, so
								// DataThread skips it until its setting has been read and
								// accepted.
								actCard.setExistsInHardware(false);

								try {
									// Make sure it doesn't get asked questions
									// yet
									actCard.setIsReady(false);
									// Add card to the CardHandler
									cardHandler.addCard(actCard);
									Globals
											.getEventHandler()
											.removeEvent(
													actCard.getNeuronIdAsLong(),
													0);

									int setting = commsCardHandler
											.readMemorySetting(actCard);
									// Only settings 0 and 1 are accepted for a new card; any other
									// value removes it again, whereas the settings loop below
									// treats 2 as a change.
									if (setting != 0 && setting != 1) {
										cardHandler.removeCard(actCard
												.getNeuronIdAsLong());
									} else {
										logCat.info("New Card "
												+ actCard.getNeuronIdAsLong()
												+ "::"
												+ Utility
														.bytesToHexString(actCard
																.getNeuronIdAsBytes()));
										actCard.setExistsInHardware(true);
										// Write the card to profile
										try {
											Globals.getProfileHandler()
													.writeCard(actCard);
										} catch (Exception e) {
											logCat
													.warn(
															"Failed to write profile for card: "
																	+ actCard
																			.getCardNumber(),
															e);
										}
									}
									// Once handled, the device leaves the list and j steps back so
									// the element that shifts into index j is not skipped; this
									// also keeps newly added cards out of this cycle's settings
									// check. A device whose card could not be read or added stays
									// in the list.
									networkDevices.removeElementAt(j);
									j--;
								} catch (CommsCardException cce) {
									// The card was already added, so a failed setting read takes
									// it back out of the card handler.
									cardHandler.removeCard(actCard.getNeuronIdAsLong());
									logCat.error("Failed to read properties: ",
											cce);
								} catch (DuplicateCardException dce) {
									logCat.error(
											"Cannot add card to card handler: ",
											dce);
								}
							}
						} catch (CommsCardException e) {
							logCat.error("Cannot read version number", e);
						} catch (Exception e) {
							logCat
									.error(
											"SettingThread caught an unexpected Exception while adding card",
											e);
						}
					}
				}

				// Now loop through the devices that are on the network which
				// exist in the CardHandler
				// and look for settings changes
				for (int j = 0; j < networkDevices.size(); j++) {
					try {
						byte[] neuronId = new byte[6];
						byte[] actArray = (byte[]) networkDevices.elementAt(j);
						System.arraycopy(actArray, 0, neuronId, 0, 6);
						CardInterface card = cardHandler.getCard(neuronId);
						// Devices with no card, such as one whose setting read failed while being
						// added, are skipped here.
						if (card != null && card.existsInHardware()) {
							try {
								// Check there have been no settings changes on
								// this card.
								int setting = commsCardHandler
										.readMemorySetting(card);

								// A setting of 1 or 2 counts as a change: it raises a
								// SettingChangeEvent and rewrites the card's profile, with each
								// step's failure logged so the following steps still run.
								if (setting == 1
										|| setting == 2) {
									Globals
											.getEventHandler()
											.addEvent(
													new SettingChangeEvent(
															card
																	.getNeuronIdAsLong(),
															1));
									try {
										logCat.info("" + card.getCardNumber()
												+ "External"
												+ 0
												+ "Settings Changed.  NOT ENTERED INTO HISTORY LOGS!!!");
										if (((Card) card).getSupportStatus() != 0) {
											logCat
													.info(
															""
																	+ card
																			.getCardNumber()
																	+ " isn't supported no log entry necessary");
										}
									} catch (Exception e) {
										logCat.error(
												"Problem adding history log entry",
												e);
									}
									// Write the card profile
									logCat
											.info("Writing card profile after settings change for card: ");
									try {
										Globals.getProfileHandler().writeCard(
												card);
									} catch (Exception e) {
										logCat.error(
												"Failed to write profile for card",
												e);
									}
								}
							} catch (CommsCardException e) {
								logCat.error("Cannot read properties from card ", e);
							}

							// Runs after every setting read, including a failed one, for each card
							// found in hardware.
							card.updateCardDescriptor();
						}
					} catch (Exception e) {
						logCat
						.error(
								"SettingThread caught an unexpected Exception while updating properties for card",
								e);
					}
				}
				if (logCat.isDebugEnabled()) {
					logCat.debug("SettingThread took"
							+ ((System.currentTimeMillis() - startOfSetting) / 1000d)
							+ " seconds to execute");
					logCat.debug(">>>> SettingThread done <<<<");
				}

				// An interrupted sleep is only logged, so the next cycle starts at once; pleaseRun
				// is still checked before it begins.
				try {
					sleep(sleepTime);
				} catch (Exception e) {
					logCat.error("Interrupted Sleep", e);
				}

			} catch (Exception e) {
				logCat
						.error("SettingThread caught an unexpected Exception",
								e);
				// An unexpected failure anywhere in a cycle still waits the full interval before
				// the next one, so a repeating fault does not spin the loop.
				try {
					sleep(sleepTime);
				} catch (Exception sle) {
					logCat.error("Sleep interrupted.", sle);
				}
			}
		}

	}

	/**
	 * Compares only the first six bytes, the neuron id, ignoring the name that follows in a
	 * discovery record; arrays shorter than six bytes never match.
	 */
	private boolean compareNeuronId(byte[] device, byte[] card) {
		if (device.length >= 6 && card.length >= 6) {
			for (int k = 0; k < 6; k++) {
				if (device[k] != card[k]) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	synchronized void setPleaseRun(boolean pleaseRun) {
		this.pleaseRun = pleaseRun;
	}

}
