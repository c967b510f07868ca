/*
 * Gives ServerTimeKeeper a calendar two hours ahead of now in the Australia/Perth zone, then
 * waits. Both getServerDate and getServerTime must then have moved on with the local clock while
 * keeping the two-hour offset and the zone.
 */
package au.com.lorvozo.pressnet.utility;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class ServerTimeKeeperTest {

    /** A server two hours ahead in its own zone stays two hours ahead, and in its zone, as time passes. */
    @Test
    public void keepsServerOffsetAndZoneBetweenPolls() throws Exception {
        TimeZone serverZone = TimeZone.getTimeZone("Australia/Perth");
        Calendar serverTime = Calendar.getInstance(serverZone);
        serverTime.add(Calendar.HOUR_OF_DAY, 2);
        ServerTimeKeeper.setServerTime(serverTime);

        // The wait shows that the kept time runs on: a keeper that returned the stored instant
        // would be 500 ms behind the expected value and fail the 100 ms tolerance.
        Thread.sleep(500);

        long expected = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
        assertEquals(expected, ServerTimeKeeper.getServerDate().getTime(), 100);
        Calendar kept = ServerTimeKeeper.getServerTime();
        assertEquals(expected, kept.getTime().getTime(), 100);
        // The calendar handed back must carry the server's zone, not the local default.
        assertEquals(serverZone.getID(), kept.getTimeZone().getID());
    }
}
