/*
 * Applies a batch of memory writes to one card, found by neuron id, and builds a card-history
 * comment for each write. process() looks the card up and writes each row in order, recording
 * success per row. When the card is missing it collects one UnknownCardException per request.
 * After the loop it makes at most one bind call, then saves the card profile. Each history comment
 * is built before its write, so the old value is read from the card's current attribute bytes.
 * postProcessLog() must run after process() on the same instance, because it consumes the
 * transient pending-entry array that process() fills.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.bytearraycard.AirConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.CaseConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.LtcByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.LtclkByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.MultiRackByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.RackConByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.Sensor32ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.Sensor8ByteArrayCard;
import au.com.lorvozo.pressnet.bytearraycard.SysConByteArrayCard;
import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.log.LogEntry;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.model.AirConCard;
import au.com.lorvozo.pressnet.model.Card;
import au.com.lorvozo.pressnet.model.CardHandler;
import au.com.lorvozo.pressnet.model.CaseConCard;
import au.com.lorvozo.pressnet.model.LtcCard;
import au.com.lorvozo.pressnet.model.LtclkCard;
import au.com.lorvozo.pressnet.model.MultiRackCard;
import au.com.lorvozo.pressnet.model.RackConCard;
import au.com.lorvozo.pressnet.model.Relay8Card;
import au.com.lorvozo.pressnet.model.Sensor32Card;
import au.com.lorvozo.pressnet.model.Sensor8Card;
import au.com.lorvozo.pressnet.model.SysConCard;
import au.com.lorvozo.pressnet.model.Translator;
import au.com.lorvozo.pressnet.model.UnknownCardException;
import au.com.lorvozo.pressnet.model.WriteMemoryRequest;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.util.Vector;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

/**
 * Writes a set of memory requests to a card and prepares a card history log
 * entry for each successful write.
 */
public class WriteMemoryMessage extends PressnetServiceMessage implements
		LoggableServiceMessage {

	/**
	 * The request object is the single object that contains all the method
	 * arguments and instructions.
	 */
	class Request implements Serializable {

		// request attributes
		long neuronId = -1;
		int operation = -1;
		WriteMemoryRequest[] writeMemoryRequests;
	}

	/**
	 * The response object is the single object that contains all the return
	 * arguments.
	 */
	class Response implements Serializable {

		// response attributes
		private boolean[] success;
		private Vector exceptions;
	}

	// operations
	public static int COMMIT_CHANGES;

	/**
	 * Filled by process() and drained by postProcessLog(). It is transient, so it is not
	 * serialized with the message. A slot stays null when its write failed or the card was
	 * unknown.
	 */
	private transient LogEntry[] logsPending;

	// global attributes
	private static final Category logCat = Category
			.getInstance(WriteMemoryMessage.class.getName());

	/**
	 * constructor
	 */
	public WriteMemoryMessage(MessageSession session) {
		super(session);
		// The request exists from construction, so the setters below can fill it before process()
		// runs.
		request = new Request();
	}

	/**
	 * Only CommsCardException is handled per write. Any other exception, for example from a null
	 * request array, goes to the outer catch and leaves the response and state unset.
	 */
	public void process() {
		try {
			// cast the request object
			Request req = (Request) request;

			// prepare response object
			response = new Response();

			// get the card
			CardHandler cardHandler = Globals.getCardHandler();
			long neuronId = getNeuronId();
			// A null card is not an error at this point; each request is then reported through the
			// exceptions vector instead.
			Card card = cardHandler.getCard(neuronId);

			// initialize a boolean array to track the success of each write
			WriteMemoryRequest[] writeRequests = getWriteMemoryRequests();
			// success[i] and logsPending[i] are indexed like writeRequests[i], so callers match
			// results to requests by position.
			boolean[] success = new boolean[writeRequests.length];

			// log entry pending array
			logsPending = new LogEntry[writeRequests.length];

			// vector to track exceptions
			Vector exceptions = new Vector();

			PressnetSessionTable pst = PressnetSessionTable.getInstance();
			// The session supplies the UserName recorded in every history entry.
			Session session = pst.get(getSessionId());

			long start = 0;
			// Null only when the card is missing, and then it is never indexed, because every use
			// sits in the card != null branch.
			int[][] propTable = (card != null) ? card.getCardPropertiesTable() : null;
			boolean bindCall = false;

			// write to the card
			// * -- track the success of each individual write
			// * -- a missing card is added to the exception vector
			for (int i = 0; i < writeRequests.length; i++) {
				try {
					if (card != null) {
						int tableRow = writeRequests[i].getTableRow();
						byte[] data = writeRequests[i].getData();

						// Once any row asks for a bind call, the check is skipped for later rows.
						// The call itself is made only once, after all writes.
						if (!bindCall)
							bindCall = needBindCall(card, tableRow);

						// prepare the event for the log
						logsPending[i] = new LogEntry(null, (String) session
								.get("UserName"), 0, card.getCardNumber(),
								getLogComment(card, tableRow, data));

						// The history comment was built just above, before card.write(), so its
						// old value reflects the card before this write. Column 2 equal to 3
						// forces a bind call for any card type, whereas needBindCall covers only
						// rack controllers.
						if (propTable[tableRow][2] == 3)
							bindCall = true;
						// The start time is taken immediately before the write, so both debug
						// timings, on success and on exception, cover just that call.
						start = System.currentTimeMillis();
						card.write(tableRow, data);
						logCat
								.debug("It took "
										+ (((double) System
												.currentTimeMillis() - start) / 1000)
										+ " seconds to call card.write() (without exception) from WriteMemoryMessage");
						// Lets other runnable threads run between successive card writes.
						java.lang.Thread.yield();
						success[i] = true;
					} else {
						// A missing card yields one UnknownCardException per request, and each of
						// those requests keeps its success value false.
						putException(exceptions, new UnknownCardException(Long
								.toString(neuronId),
								"Card Does Not Exist in the Card Manager"));
					}
				} catch (CommsCardException e) {
					logCat
							.debug(
									"It took "
											+ (((double) System
													.currentTimeMillis() - start) / 1000)
											+ " seconds to call card.write() (exception occurred) from WriteMemoryMessage",
									e);
					// A failed write drops its pending history entry, so only rows actually
					// written reach the card history.
					success[i] = false;
					logsPending[i] = null;
				}
			}

			// bindCall can only become true when a card was found, so doBindCall() is never
			// reached with a null card.
			if (bindCall) {
				logCat.debug("Doing a Bind Call");
				card.doBindCall();
			}

			((Response) response).success = success;
			((Response) response).exceptions = exceptions;

			// save the card profile; an unknown card has none
			if (card != null) {
				try {
					// A profile save failure is logged but does not change the per-row success
					// results already placed in the response.
					Globals.getProfileHandler().writeCard(card);
				} catch (Exception e) {
					logCat.error("Cannot write profile for card: "
							+ card.getCardNumber());
				}
			}
			response = response;

			// Set only when the whole pass completes without an unexpected exception.
			state = 2;
		} catch (Exception e) {
			logCat.error("Unexpected Exception on process()", e);
		}
	}

	// rows of a rack controller whose change requires a bind call
	private boolean needBindCall(Card card, int attr) {
		// Only rack controller cards are checked: rows 6 to 60 and the six listed rows above 60
		// return true. Every other row or card type returns false.
		if (card instanceof RackConCard) {
			switch (attr) {
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
			case 130:
			case 154:
			case 161:
			case 196:
			case 207:
			case 222:
				return true;
			}
		}

		return false;
	}

	public void preProcessLog() {

	}

	public void postProcessLog() {
		// Assumes process() has already run; before that, logsPending is null.
		for (int i = 0; i < logsPending.length; i++) {
			if (logsPending[i] != null) {

				// process the event
				Globals.getLogHandler().logCardHistory(
						logsPending[i].getCard(), logsPending[i].getUser(),
						logsPending[i].getEventType(),
						logsPending[i].getDescription());
			}
		}
	}

	/**
	 * Builds text like "Name was changed  to X: old value was Y" from the card's properties table.
	 * Column 6 gives the attribute number, columns 4 and 3 are passed to the decoder, and column 5
	 * picks how a row's position within its attribute is labelled.
	 */
	private String getLogComment(Card card, int tableRow, byte[] data) {
		int index = -1;
		String changeName = null;
		int[][] propTable = card.getCardPropertiesTable();
		Object writtenValue = null;
		Object previousWrittenValue = null;
		int attr = propTable[tableRow][6];
		// The name arrays start at attribute 6, so attribute 10 reads index 4.
		int attr1 = attr - 6;
		try {
			writtenValue = Translator.getInstance().decode(
					propTable[tableRow][4], data, propTable[tableRow][3], -1,
					index);
			// Called before card.write(), so these bytes still hold the value being replaced.
			byte[] statusBytes = card.getAttributeBytes(0, tableRow);
			previousWrittenValue = Translator.getInstance().decode(
					propTable[tableRow][4], statusBytes,
					propTable[tableRow][3], -1, index);
		} catch (ArrayIndexOutOfBoundsException e) {
			// Either value can stay null here; the final message then leaves out the missing part.
			if (writtenValue == null)
				logCat
						.error(
								"ERROR -- WriteMemoryMessage.getLogComment could not decode a value written!!!",
								e);

			logCat.error("Unexpected Exception", e);
		}
		try {

			if (card instanceof Sensor8Card) {
				changeName = Sensor8ByteArrayCard.SENS_8_CARD_PROPERTY_ROW_NAMES[attr1];
			}
			else if (card instanceof Sensor32Card) {
				changeName = Sensor32ByteArrayCard.SENS_32_CARD_PROPERTY_ROW_NAMES[attr1];
			}
			else if (card instanceof SysConCard) {
				changeName = SysConByteArrayCard.SYSCON_CARD_PROPERTY_ROW_NAMES[attr1];
				int firstRow = card.getAttributeRow(attr);
				// Column 5 equal to 1 numbers rows from the attribute's first row: first row 40
				// and tableRow 42 give Sys: 3. Equal to 2, rows are split into systems of nu
				// points each: nu 8 and offset 10 give Sys: 2 Point: 3.
				if (propTable[tableRow][5] == 1)
					changeName += " Sys: " + ((tableRow - firstRow) + 1);
				else if (propTable[tableRow][5] == 2) {
					int defNumChannelSet = 0;
					int nu = 0;
					int au = 0;
					nu = card.getChannelsFromChannelSet(defNumChannelSet)[0]
							.getNumberOfActiveElements();
					int sysid = ((tableRow - firstRow) / nu) + 1;
					int pointid = ((tableRow - firstRow) % nu) + 1;
					changeName += " Sys: " + sysid + " Point: " +
							pointid;

				}

			}
			else if (card instanceof Relay8Card) {
				changeName = ((Card) card).getPropertyName(attr1);
			}
			else if (card instanceof RackConCard) {
				changeName = RackConByteArrayCard.RACK_CON_CARD_PROPERTY_ROW_NAMES[attr1];
			}
			else if (card instanceof MultiRackCard) {
				changeName = MultiRackByteArrayCard.MULTRACK_CARD_PROPERTY_ROW_NAMES[attr1];

				int firstRow = card.getAttributeRow(attr);
				// Appends the row's one-based offset from the attribute's first row as a label.
				if (propTable[tableRow][5] == 1) {
					int sysid = (tableRow - firstRow) + 1;
					if (sysid < 1 && sysid > 4)
						changeName += " Sys: " + sysid;
					else
						changeName += " Rack: " + sysid;
				}

			}
			else if (card instanceof AirConCard) {
				changeName = AirConByteArrayCard.AIRCON_CARD_PROPERTY_ROW_NAMES[attr1];
				int firstRow = card.getAttributeRow(attr);
				if (propTable[tableRow][5] == 1) {
					int plantid = (tableRow - firstRow) + 1;
					if (plantid >= 1 || plantid <= 4)
						changeName += " Plant: " + plantid;
				}
			}

			else if (card instanceof CaseConCard)

			{

				// attr1 + 6 is attr again, so the cases are raw attribute numbers. These branches
				// cast decoded values to Double, and a null or non-Double value throws into the
				// catch below before changeName is set, which gives "Settings change".
				switch (attr1 + 6) {

				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:

					int time;
					// Values count ten-minute steps. For example, 45 becomes 450 minutes, shown as
					// 07:30: time / 60, then the remainder, each padded to two digits. A value of
					// 144 gives 1440 and is shown as "None" in quotes.
					time = ((Double) writtenValue).intValue() * 10;
					if (time != 1440) {
						int hour, min;
						min = time / 60;
						hour = time - min * 60;
						String timestr = "";
						if (min <= 9)
							timestr = "0" + min;
						else
							timestr += min;
						if (hour <= 9)
							timestr += ":0" + hour;
						else
							timestr += ":" + hour;

						writtenValue = timestr;
					} else {
						writtenValue = "\"None\"";
					}
					Integer val2 = ((Double) previousWrittenValue).intValue();

					// The old value uses a threshold instead: anything of 143 or above is shown as
					// "None".
					if (val2.intValue() < 143) {
						val2 = val2.intValue() * 10;
						int hour, min;
						min = (val2) / 60;
						hour = val2 - min * 60;
						String timestr = "";
						if (min <= 9)
							timestr = "0" + min;
						else
							timestr += min;
						if (hour <= 9)
							timestr += ":0" + hour;
						else
							timestr += ":" + hour;
						previousWrittenValue = timestr;
					} else
						previousWrittenValue = "\"None\"";
					break;

				case 72:
				case 75:
				case 78:
				case 81:
				case 84:
					// A zero on these rows is shown as EX, for both the new and the old value.
					if (((Double) writtenValue).doubleValue() == 0)
						writtenValue = "EX";
					if (((Double) previousWrittenValue).doubleValue() == 0)
						previousWrittenValue = "EX";
					break;

				case 87:
				case 90:
				case 93:
				case 96:
				case 99:
				case 102:
				case 105:
				case 108:
				case 111:
				case 114:
				case 117:
				case 120:
					// A zero on these rows is shown as IN, for both the new and the old value.
					if (((Double) writtenValue).doubleValue() == 0)
						writtenValue = "IN";
					if (((Double) previousWrittenValue).doubleValue() == 0)
						previousWrittenValue = "IN";
					break;

				default:
					break;
				}

				// The name is set after the switch, so a failed conversion above leaves changeName
				// null.
				changeName = CaseConByteArrayCard.CASE_CARD_PROPERTY_ROW_NAMES[attr1];
				int firstRow = card.getAttributeRow(attr);
				// Column 5 equal to 1 appends the one-based offset as Channel: n, as the LTC and
				// LTCLK branches below also do.
				if (propTable[tableRow][5] == 1) {
					int channelid = (tableRow - firstRow) + 1;
					if (channelid >= 1 || channelid <= 4)
						changeName += " Channel: " + channelid;
				}
			}
			else if (card instanceof LtcCard) {
				changeName = LtcByteArrayCard.LTC_CARD_PROPERTY_ROW_NAMES[attr1];
				int firstRow = card.getAttributeRow(attr);
				if (propTable[tableRow][5] == 1) {
					int channelid = (tableRow - firstRow) + 1;
					if (channelid >= 1 || channelid <= 4)
						changeName += " Channel: " + channelid;
				}
			} else if (card instanceof LtclkCard) {
				changeName = LtclkByteArrayCard.LTCLK_CARD_PROPERTY_ROWS_NAMES[attr1];
				int firstRow = card.getAttributeRow(attr);
				if (propTable[tableRow][5] == 1) {
					int channelid = (tableRow - firstRow) + 1;
					if (channelid >= 1 || channelid <= 4)
						changeName += " Channel: " + channelid;
				}
			}
		} catch (Exception e) {
			logCat.error(
					"Missed generating history log entry due to exception in getLogComment",
					e);
		}

		// Without a name the generic text is used; without decoded values the sentence stops
		// early.
		if (changeName != null) {
			if (writtenValue == null)
				return changeName + " was changed";
			else if (previousWrittenValue == null)
				return changeName + " was changed " + " to "
						+ writtenValue.toString();
			else
				return changeName + " was changed " + " to "
						+ writtenValue.toString() + ": old value was "
						+ previousWrittenValue.toString();
		} else
			return "Settings change";
	}

	public void putException(Vector exceptions, Exception e) {
		// Appends to the caller's vector; process() passes the one it later stores in the
		// response.
		exceptions.add(e);
	}

	// property mutators
	public void setNeuronId(long neuronId) {
		((Request) request).neuronId = neuronId;
	}

	public void setOperation(int operation) {
		((Request) request).operation = operation;
	}

	public void setWriteMemoryRequests(
			WriteMemoryRequest[] writeMemoryRequests) {
		((Request) request).writeMemoryRequests = writeMemoryRequests;
	}

	// property accessors
	public long getNeuronId() {
		return ((Request) request).neuronId;
	}

	public WriteMemoryRequest[] getWriteMemoryRequests() {
		return ((Request) request).writeMemoryRequests;
	}

	/**
	 * 
	 * @return boolean[]
	 */
	public boolean[] getSuccesses() {
		// Valid only after process() has stored a response. Entry i tells whether request i was
		// written.
		return ((Response) response).success;
	}

	/**
	 * 
	 * @return Vector
	 */
	public Vector getExceptions() {
		// Holds UnknownCardException entries for a missing card; write failures show up only as
		// false in getSuccesses().
		return ((Response) response).exceptions;
	}
}
