/*
 * Checks the StringOp text helpers and the ByteOp conversions between strings, chars, ints, floats
 * and byte arrays.
 */
package fork.lib.base.format;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FormatTest {

    @Test
    public void strings() {
        assertEquals("b", StringOp.substringBetween("a[b]c", "[", "]"));
        // A missing closing marker gives null rather than the rest of the string.
        assertNull(StringOp.substringBetween("a[b", "[", "]"));
        assertEquals("DEEZ", StringOp.substringBefore("DEEZ|nuts", "|"));
        assertEquals("nuts", StringOp.substringAfter("DEEZ|nuts", "|"));
        assertNull(StringOp.substringAfter("DEEZ", "|"));
        assertEquals("ababab", StringOp.repeat("ab", 3));
        assertEquals("a--", StringOp.fill("a", "-", 3));
        assertEquals("a,b", StringOp.join(",", "a", "b"));
        assertEquals("a-b", StringOp.join(new ArrayList<String>(Arrays.asList("a", "b")), "-"));
        assertEquals("cba", StringOp.invert("abc"));
        // Only whole copies of "aa" are removed: two copies take four a's off "aaaaab" and leave
        // "ab".
        assertEquals("ab", StringOp.trimFromLeft("aa", "aaaaab"));
        assertEquals("ax", StringOp.trimFromRight("xx", "axxxxx"));
        // trimFromEnds removes every repeat of "x" from both sides.
        assertEquals("a", StringOp.trimFromEnds("x", "xxaxx"));
    }

    @Test
    public void bytes() {
        assertEquals("AB", ByteOp.byteArrayToString(ByteOp.stringToByteArray("AB")));
        assertArrayEquals(new char[]{'A', 'B'}, ByteOp.byteArrayToCharArray(ByteOp.charArrayToByteArray(new char[]{'A', 'B'})));
        // The int comes out big-endian: 258 = 1*256 + 2, so the bytes are 0, 0, 1, 2.
        assertArrayEquals(new byte[]{0, 0, 1, 2}, ByteOp.intToByteArray(258));
        // A negative value survives the round trip, so the sign is kept.
        assertEquals(-2, ByteOp.byteArrayToInt(ByteOp.intToByteArray(-2)));
        assertArrayEquals(new byte[]{0x3f, (byte) 0xc0, 0, 0}, ByteOp.floatToByteArray(1.5f));
        assertEquals(1.5f, ByteOp.byteArrayToFloatBigEndian(new byte[]{0x3f, (byte) 0xc0, 0, 0}), 0);
        // The little-endian reader takes the big-endian bytes above in reverse order and decodes
        // the same value.
        assertEquals(1.5f, ByteOp.byteArrayToFloatLittleEndian(new byte[]{0, 0, (byte) 0xc0, 0x3f}), 0);
    }
}
