/*
 * Checks the Time span of days, hours, minutes and seconds: how overflow carries upward, how the
 * toString variants cut off smaller units, and how a negative span is written.
 */
package fork.lib.base.time;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimeTest {

    @Test
    public void spans() {
        Time t = new Time(1, 2, 3, 4);
        assertEquals("1d2h3m4s", t.toString());
        t.addDay(1);
        t.addHour(23);
        t.addMinute(57);
        // The carries chain: 4+56 seconds is 1m0s, 3+57+1 minutes is 1h1m, 2+23+1 hours is 1d2h,
        // and 1+1+1 days gives 3d.
        t.addSecond(56);
        assertEquals("3d2h1m0s", t.toStringSecond());
        assertEquals("3d2h1m", t.toStringMinute());
        assertEquals("3d2h", t.toStringHour());
        t.setSecond(5);
        assertEquals("3d2h1m5s", t.toString());
        // The one-argument constructor takes seconds, and toString leaves out zero leading fields,
        // but toStringHour still prints "0h".
        assertEquals("1m30s", new Time(90).toString());
        assertEquals("0h", new Time(90).toStringHour());
    }

    @Test
    public void cleanFloorsNegative() {
        // One second below zero is written as -1 day plus 23h59m59s, not as "-1s".
        assertEquals("-1d23h59m59s", new Time(-1).toString());
    }
}
