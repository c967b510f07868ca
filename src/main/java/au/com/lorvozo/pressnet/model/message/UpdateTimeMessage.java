/*
 * Handles a client request to set the time and date on a card through the comms command manager.
 * It then records the outcome in the card history. process() delegates to updateTime, which sends
 * the time and then the date when bRemote is true and sets state to 2 or 3. postProcessLog then
 * reads the same Request fields and that state to build the history text.
 */
package au.com.lorvozo.pressnet.model.message;

import au.com.lorvozo.pressnet.commscard.CommsCardException;
import au.com.lorvozo.pressnet.commscard.PressconManager;
import au.com.lorvozo.pressnet.log.LoggableServiceMessage;
import au.com.lorvozo.pressnet.pnc.PressnetServiceMessage;
import au.com.lorvozo.pressnet.pns.PressnetSessionTable;
import au.com.lorvozo.pressnet.utility.Globals;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.log4j.Category;
import org.sw_zoo.message.MessageSession;
import org.sw_zoo.utility.session.Session;

public class UpdateTimeMessage extends PressnetServiceMessage implements LoggableServiceMessage
{
	private static final Category logCat = Category.getInstance(UpdateTimeMessage.class.getName());
	
	/**
	 * nodeNum defaults to -1 and bRemote to true, so a request that only has its clock set is
	 * still sent remotely.
	 */
	class Request implements Serializable {
		Calendar clock;
		int nodeNum = -1;
		boolean bRemote = true;
	}
	
	public void setBRemote(boolean b) {
		((Request)request).bRemote = b;
	}
	
	public void setClock(Calendar c) {
		((Request)request).clock = c;
	}
	
	public void setNodeNum(int i) {
		((Request)request).nodeNum = i;
	}
	
	public UpdateTimeMessage(MessageSession session)
	{
		super(session);
		request = new Request();
	}

	public void process()
	{
		updateTime();
	}
	
	public void preProcessLog()
	{
		
	}
	
	/**
	 * Requires that setClock was called, because the clock is formatted before state is checked.
	 */
	public void postProcessLog()
	{
	    //look up user details
	    Session session = PressnetSessionTable.getInstance().get( getSessionId() );
		StringBuffer msg = new StringBuffer();
		boolean bRemote = ((Request)request).bRemote;	
		Calendar c = ((Request)request).clock;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
		String cTime = df.format(c.getTime());
		msg.append("Card " + ((Request)request).nodeNum);
		// With bRemote false the state is still 2, but the logged text is just "Card" and the node
		// number.
		if (this.state == 2) {
			if (bRemote) {
				msg.append(" time changed to " + cTime);
			}

			Globals.getLogHandler().logCardHistory(((Request)request).nodeNum,(String)session.get("UserName"),0, msg.toString());		                
		} else {
			msg.append(" time setting failed");
			Globals.getLogHandler().logCardHistory(((Request)request).nodeNum,(String)session.get("UserName"),0, msg.toString());		                
		}
	}
	
	private void updateTime() {
		int nodeNum = ((Request)request).nodeNum;
		Calendar c = ((Request)request).clock;
		boolean bRemote = ((Request)request).bRemote;
		try {
			// When bRemote is false nothing is sent, yet state still becomes 2.
			if (bRemote) {
				PressconManager man = (PressconManager)PressconManager.getInstance();
				// The time is sent before the date, with the same Calendar; if the time call
				// throws, the date is never sent.
				man.getCommandManager().remoteTimeSettingNow(c,nodeNum);
				PressconManager.getInstance().getCommandManager().remoteDateSettingNow(c,nodeNum);
			}
			this.state = 2;
		} catch (CommsCardException e) {
			logCat.error("IOException: write failed for setting time on card - "+nodeNum, e);
			this.state = 3;
		}
	}
}
