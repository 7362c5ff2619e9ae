/*
 * Exercises the positional Table and its NamedTable view, which has row and column names.
 * printed() points System.out at a buffer while print() runs and restores it in a finally block,
 * so a failing print cannot leave output redirected. Each test runs a chain of edits and checks
 * the resulting layout, the ordering rules and the cases that must throw.
 */
package fork.lib.base.collection;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class TableTest {

    private String printed(Table t) {
        PrintStream old = System.out;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bo, true));
        try {
            t.print();
        } finally {
            System.setOut(old);
        }
        return bo.toString();
    }

    @Test
    public void table() throws Exception {
        Table<String> t = new Table<String>(new String[][]{{"a", "1"}, {"b", "2"}});
        t.addRow("c", "3");
        t.addRowAt(Arrays.asList("z", "0"), 0);
        // An index of -1 counts from the end, so this drops the row ("c","3") and leaves the rows
        // z, a and b.
        t.removeRow(-1);
        t.addColumn(Arrays.asList("x", null, "y"));
        // The inserted column becomes column 0, so every other column shifts right and row 0 reads
        // 0, z, 0, x.
        t.addColumnAt(Arrays.asList("0", "1", "2"), 0);
        assertEquals(Arrays.asList("0", "z", "0", "x"), t.getRow(0));
        assertEquals(Arrays.asList("x", null, "y"), t.getColumn(-1));
        assertEquals("b", t.getValueAt(2, 1));
        // A row index past the last row returns null instead of throwing.
        assertNull(t.getValueAt(3, 0));
        // Fills the null cell left by addColumn, which print then shows as "-".
        t.setNullValues("-");
        t.setValueAt("B", 2, 1);
        assertEquals(Arrays.asList("z", "a", "B"), t.getColumn(1));
        assertEquals(3, t.rowNumber());
        assertEquals(4, t.columnNumber());
        // print ends every cell, the last one included, with a tab and ends each row with a
        // newline.
        assertEquals("0\tz\t0\tx\t\n1\ta\t1\t-\t\n2\tB\t2\ty\t\n", printed(t));
        // A row with 2 values cannot be added to a table that now has 4 columns.
        assertThrows(Exception.class, () -> t.addRow("too", "short"));
        // New row i is old row order[i]: order {2,0,1} puts old row 2 ("B") first, followed by "z"
        // and "a".
        t.reorderRows(new int[]{2, 0, 1});
        assertEquals(Arrays.asList("B", "z", "a"), t.getColumn(1));
        assertThrows(Exception.class, () -> t.reorderRows(new int[]{0, 0, 1}));
        assertEquals(3, Table.parsetTable(t.getArrayList()).rowNumber());
    }

    @Test
    public void sortNumbersThenText() throws Exception {
        Table<String> t = Table.parsetTable(new String[][]{{"b"}, {"10"}, {"a"}, {"9"}});
        // Numeric values sort first and by value (9 before 10, unlike string order), then text
        // sorts alphabetically; high-to-low reverses the whole order.
        t.sortByColumn(0);
        assertEquals(Arrays.asList("9", "10", "a", "b"), t.getColumn(0));
        t.sortByColumnHighToLow(0);
        assertEquals(Arrays.asList("b", "a", "10", "9"), t.getColumn(0));
    }

    @Test
    public void namedTable() throws Exception {
        // The first row gives the column names and the first column gives the row names.
        NamedTable<String, String, String> nt = new Table<String>(new String[][]{{"", "x", "y"}, {"r1", "1", "2"}}).toNamedTable();
        // Values are placed by column name, so y gets 4 and x gets 3.
        nt.appendRow("r2", Arrays.asList("y", "x"), Arrays.asList("4", "3"));
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("x", "5");
        // Columns missing from the map stay null.
        nt.appendRow("r3", hm);
        nt.appendEmptyRow("r4");
        nt.appendColumn("z", Arrays.asList("7", "8", "9", "10"));
        nt.appendEmptyColumn("w");
        // The row name r1 is already used.
        assertThrows(Exception.class, () -> nt.appendRow("r1", Arrays.asList("0", "0", "0", "0")));
        assertEquals(Arrays.asList("r1", "r2", "r3", "r4"), nt.rowNames());
        assertEquals(Arrays.asList("x", "y", "z", "w"), nt.columnNames());
        assertEquals("4", nt.getValueAt("r2", "y"));
        assertEquals(Arrays.asList("5", null, "9", null), nt.getRow("r3"));
        assertEquals(Arrays.asList("7", "8", "9", "10"), nt.getColumn("z"));
        assertNull(nt.getRow("nope"));
        nt.setValueAt("6", "r3", "y");
        nt.replaceRowName("r4", "r0");
        nt.replaceColumnName("w", "v");
        nt.replaceValues("6", "60");
        nt.replaceNull("0");
        // replaceNull turned every null into "0", so this turns those cells into "-1": r0 becomes
        // -1, -1, 10, -1.
        nt.replaceValues("0", "-1");
        assertEquals(Arrays.asList("-1", "-1", "10", "-1"), nt.getRow("r0"));
        assertEquals("60", nt.getValueAt("r3", "y"));
        // The x values are r1=1, r2=3, r3=5 and r0=-1, and a numeric ascending sort puts r0 first.
        nt.sortByColumn("x");
        assertEquals(Arrays.asList("r0", "r1", "r2", "r3"), nt.rowNames());
        // Sorted by z: r0=10, r3=9, r2=8, r1=7.
        nt.sortByColumnHighToLow("z");
        assertEquals(Arrays.asList("r0", "r3", "r2", "r1"), nt.rowNames());
        nt.reorderRows(new int[]{3, 2, 1, 0});
        // The header starts with "table", and cells are joined by two spaces with no trailing
        // separator.
        assertEquals("table  x  y  z  v\nr1  1  2  7  -1\nr2  3  4  8  -1\nr3  5  60  9  -1\nr0  -1  -1  10  -1\n", printed(nt));
    }
}
