/*
 * Checks the Counter and Print helpers by capturing standard output. Before each test, System.out
 * is swapped for a stream that writes into a byte buffer, and after the test the old stream is put
 * back. printed() returns the buffer's text and empties it, so each assertion sees only what was
 * written since the previous call.
 */
package fork.lib.base;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseTest {

    private PrintStream old;
    private ByteArrayOutputStream bo = new ByteArrayOutputStream();

    @Before
    public void swapOut() {
        old = System.out;
        System.setOut(new PrintStream(bo, true));
    }

    @After
    public void restoreOut() {
        System.setOut(old);
    }

    private String printed() {
        String ret = bo.toString();
        // Emptying the buffer here keeps output from an earlier assertion out of the next
        // comparison.
        bo.reset();
        return ret;
    }

    @Test
    public void counter() throws Exception {
        StringWriter sw = new StringWriter();
        // Five counts with a step of 2 produce lines only at counts 2 and 4, each written as
        // prefix, count, suffix and newline.
        Counter c = new Counter(2, "n=", ";", sw);
        for (int i = 0; i < 5; i++) c.count();
        assertEquals("n=2;\nn=4;\n", sw.toString());
        StringWriter tw = new StringWriter();
        // The trailing true adds a time field after the count: a space, seconds with one decimal
        // digit, then "s".
        Counter t = new Counter(1, "", "", tw, true);
        t.count();
        t.count();
        assertTrue(tw.toString(), tw.toString().matches("1 \\d+\\.\\ds\n2 \\d+\\.\\ds\n"));
        // With only a step, output goes to System.out with no prefix or suffix, so one count
        // writes "1\n".
        new Counter(1).count();
        assertEquals("1\n", printed());
    }

    @Test
    public void print() {
        HashMap<String, Integer> m = new HashMap<String, Integer>();
        m.put("b", 2);
        m.put("a", 1);
        // Print.map prints keys in sorted order ("a" before "b" although "b" went in first), with
        // each key and each value on its own line, while mapNoSort keeps the LinkedHashMap's
        // insertion order.
        Print.map(m);
        assertEquals("a\n1\nb\n2\n", printed());
        LinkedHashMap<String, Integer> lm = new LinkedHashMap<String, Integer>();
        lm.put("b", 2);
        lm.put("a", 1);
        Print.mapNoSort(lm);
        assertEquals("b\n2\na\n1\n", printed());
        Print.map(null);
        assertEquals("hashmap: null\n", printed());
        Print.collection(Arrays.asList("x", "y"));
        assertEquals("x\ny\n\n", printed());
        // 1.26 at one decimal place prints as 1.3; the separator follows every element and no
        // newline is written.
        Print.doubleCollection(Arrays.asList(1.26, 2.0), 1, ",");
        assertEquals("1.3,2.0,", printed());
        Print.doubleArray(new double[]{1.5, 2}, ",");
        assertEquals("1.5\n2.0\n\n", printed());
        Print.object(new Object[]{1, "x"});
        assertEquals("1\nx\n\n", printed());
        // Print.string breaks the text into lines of at most 2 characters, so the leftover "e"
        // sits on its own line.
        Print.string("abcde", 2);
        assertEquals("ab\ncd\ne\n", printed());
    }
}
