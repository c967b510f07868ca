package au.com.lorvozo.pressnet.pnc;

import java.io.Serializable;

import org.sw_zoo.message.MessageSession;

/**
 * Returns a fixed-size byte hunk so the client can measure the link speed.
 */
public class LinkSpeedTestMessage extends PressnetServiceMessage
{
    private static final int HUNK_SIZE = 4096;

    public LinkSpeedTestMessage(MessageSession session)
	{
        super(session);
    }

	@Override
    public void process()
	{
		// The byte cast wraps each index mod 256. The values run 0..127 then -128..-1, and this
		// pattern repeats 16 times over the 4096 bytes.
		byte[] bytes = new byte[HUNK_SIZE];
		for (int d = 0; d < bytes.length; d++)
		{
			bytes[d] = (byte)d;
		}
		response = new Response();
        ((Response)response).hunk = bytes;
		state = 2;
    }

    class Response implements Serializable
	{
        byte[] hunk;
    }
}
