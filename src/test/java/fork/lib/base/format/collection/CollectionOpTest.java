/*
 * Checks the list and array helpers in ArrayOp1D, FormatOp1D and SizeOp1D, plus the Predefined set
 * of letters and digits. One five-element list with a repeated "b" and an empty string runs
 * through most calls. Each call's result is compared to a new list, so the tests check what each
 * helper returns.
 */
package fork.lib.base.format.collection;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import fork.lib.base.collection.Predefined;

public class CollectionOpTest {

    private ArrayList<String> list(String... ss) {
        return new ArrayList<String>(Arrays.asList(ss));
    }

    @Test
    public void arrayOps() {
        ArrayList<String> al = list("a", "b", "", "c", "b");
        // An end index of -1 reaches through the last element, while a positive end index is
        // exclusive: (0,2) gives a, b.
        assertEquals(list("b", "", "c", "b"), ArrayOp1D.subset(al, 1, -1));
        assertEquals(list("a", "b"), ArrayOp1D.subset(al, 0, 2));
        assertTrue(ArrayOp1D.isIn("c", new String[]{"a", "c"}));
        assertFalse(ArrayOp1D.isIn("d", new String[]{"a", "c"}));
        assertEquals(list("b", "c", "", "b", "a"), ArrayOp1D.invert(al));
        assertEquals("a,b,,c,b", ArrayOp1D.join(al, ","));
        assertEquals("b,,c,b", ArrayOp1D.join(al, ",", 1, -1));
        // The array form of join reads the range the same way: from 1 through the last element
        // gives "b-c".
        assertEquals("b-c", ArrayOp1D.join(new String[]{"a", "b", "c"}, "-", 1, -1));
        assertEquals(list("x", "x"), ArrayOp1D.repeat("x", 2));
        // The empty string acts as a separator and is left out of both parts.
        assertEquals(Arrays.asList(list("a", "b"), list("c", "b")), ArrayOp1D.split(al, ""));
        // unique's order is not checked here, so the result is compared as a set; the size check
        // then shows the repeated "b" appears once.
        assertEquals(new HashSet<String>(list("a", "b", "", "c")), new HashSet<String>(ArrayOp1D.unique(al)));
        assertEquals(4, ArrayOp1D.unique(al).size());
        // Every "b" is removed, not just the first.
        assertEquals(list("a", "", "c"), ArrayOp1D.remove(al, "b"));
        // index gives the first position of the value, or -1 when it is absent.
        assertEquals(3, ArrayOp1D.index(al, "c"));
        assertEquals(-1, ArrayOp1D.index(al, "d"));
        assertArrayEquals(new String[]{"a", "b"}, FormatOp1D.arrayListToString(list("a", "b")));
        assertArrayEquals(new String[]{"1", "x"}, FormatOp1D.objToString(new Object[]{1, "x"}));
        // 62 = 26 lower-case letters + 26 upper-case letters + 10 digits.
        assertEquals(62, Predefined.alphaNumeric().size());
        assertTrue(Predefined.alphaNumeric().containsAll(Arrays.asList('a', 'Z', '0', '9')));
    }

    @Test
    public void sizeOps() {
        assertArrayEquals(new int[]{1, 9, 2}, SizeOp1D.insert(9, new int[]{1, 2}, 1));
        // An index equal to the array length appends the value at the end.
        assertArrayEquals(new int[]{1, 2, 9}, SizeOp1D.insert(9, new int[]{1, 2}, 2));
        assertArrayEquals(new int[]{1, 3}, SizeOp1D.remove(new int[]{1, 2, 3}, 1));
        assertArrayEquals(new String[]{"a", "b"}, SizeOp1D.remove(new String[]{"a", "b", "c"}, 2));
        assertArrayEquals(new String[]{"a", "b", "c"}, SizeOp1D.join(new String[]{"a"}, new String[]{"b", "c"}));
        // The common elements follow the order of the second list: c, then a.
        assertEquals(list("c", "a"), SizeOp1D.overlap(list("a", "b", "c"), list("c", "d", "a")));
        // A null list yields an empty result instead of throwing.
        assertEquals(list(), SizeOp1D.overlap(null, list("a")));
    }
}
