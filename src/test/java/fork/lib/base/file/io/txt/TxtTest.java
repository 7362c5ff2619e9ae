package fork.lib.base.file.io.txt;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fork.lib.base.collection.NamedTable;
import fork.lib.base.collection.Table;

public class TxtTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String name, String s) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), s.getBytes("UTF-8"));
        return f;
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void readTable() throws Exception {
        // Lines starting with "#" are kept apart as comments, not rows; the default separator is a
        // tab.
        ReadTable rt = new ReadTable(write("t.txt", "# note\na\t1\nb\t2\n").getPath());
        assertArrayEquals(new String[][]{{"a", "1"}, {"b", "2"}}, rt.getTableAsArray());
        // -1 selects the last column.
        assertArrayEquals(new String[]{"1", "2"}, rt.getColumn(-1));
        assertEquals(Arrays.asList("a", "b"), rt.getColumnArray(0));
        // Arguments are (key column, value column).
        assertEquals("2", rt.getHashMap(0, 1).get("b"));
        assertEquals(new HashSet<String>(Arrays.asList("1", "2")), rt.getHashSet(1));
        assertEquals(Arrays.asList("# note"), rt.getCommentedRows());
        assertEquals(Arrays.asList("b", "2"), ReadTable.parseTable("a,1;b,2", ";", ",").getRow(1));
        assertEquals(Arrays.asList("b", "2"), ReadTable.parseTable(new ArrayList<String>(Arrays.asList("a 1", "b 2")), " ").getRow(1));
    }

    @Test
    public void skippedRowsAndLines() throws Exception {
        ReadTableParam par = new ReadTableParam();
        par.setSep(",");
        par.addSkipSyntax("//");
        // Indices 0 and 3 land on "head,h" and "b,2": they count lines after "#" and "//" lines
        // are dropped, with the blank line still counted.
        par.setSkipRows(0, 3);
        ReadTable rt = new ReadTable(write("t.csv", "# c\nhead,h\n// d\na,1\n\nb,2\nc,3\n"), par);
        assertArrayEquals(new String[][]{{"a", "1"}, {"c", "3"}}, rt.getTableAsArray());
        // Comment, skip-syntax and skipped lines are returned in file order; the blank line is not
        // among them.
        assertEquals(Arrays.asList("# c", "head,h", "// d", "b,2"), rt.getSkippedRows());
    }

    @Test
    public void skipCols() throws Exception {
        ReadTable rt = new ReadTable(write("t.txt", "r1\t1\t2\nr2\t3\t4\n"));
        // Column 1 is dropped from the table after it has already been read.
        rt.setSkipCols(1);
        assertEquals(Arrays.asList("r1", "2"), rt.getTable().getRow(0));
        assertEquals(Arrays.asList("r2", "4"), rt.getTable().getRow(1));
    }

    @Test
    public void writeTable() throws Exception {
        File f = new File(tmp.getRoot(), "sub/t.csv");
        // The missing parent directory "sub" is created on write.
        new Table<String>(new String[][]{{"a", "1"}, {"b", "2"}}).writeToFile(f, ",");
        assertEquals("a,1\nb,2\n", read(f));

        ArrayList<ArrayList<String>> vals = new ArrayList<ArrayList<String>>();
        vals.add(new ArrayList<String>(Arrays.asList("1", "2")));
        vals.add(new ArrayList<String>(Arrays.asList("3", "4")));
        NamedTable<String, String, String> nt = new NamedTable<String, String, String>(Arrays.asList("r1", "r2"), Arrays.asList("x", "y"), vals);
        WriteTableParam par = new WriteTableParam();
        par.sep = ",";
        par.commentRows.add("# c");
        new WriteTable<String>(nt, par).writeToFile(f);
        // Comment rows come first, then a header of column names with no corner cell, so it has
        // one field fewer than the data rows.
        assertEquals("# c\nx,y\nr1,1,2\nr2,3,4\n", read(f));

        NamedTable<String, String, Double> dt = new NamedTable<String, String, Double>();
        dt.appendEmptyColumn("x");
        dt.appendEmptyColumn("y");
        dt.appendRow("r1", Arrays.asList(1.234, null));
        dt.appendRow("r2", Arrays.asList(2.0, 0.5));
        dt.writeToFile(new File(tmp.getRoot(), "n/t.txt").getPath());
        // The defaults are tab-separated with a "row" header cell; 1.234 prints as 1.23, 2.0 as 2,
        // and null as "null".
        assertEquals("row\tx\ty\nr1\t1.23\tnull\nr2\t2\t0.5\n", read(new File(tmp.getRoot(), "n/t.txt")));
    }

    @Test
    public void chunkReader() throws Exception {
        String s = ">a\n1\n# c\n2\n>b\n3\n";
        File gz = tmp.newFile("c.gz");
        OutputStream os = new GZIPOutputStream(new FileOutputStream(gz));
        os.write(s.getBytes("UTF-8"));
        os.close();
        // The true flag reads gzip input; both readers must yield the same chunks.
        ChunkReader[] crs = {new ChunkReader(write("c.txt", s).getPath()), new ChunkReader(gz.getPath(), true)};
        for (ChunkReader cr : crs) {
            // A chunk runs from a ">" line to the next one, and the "#" line inside is dropped.
            assertEquals(Arrays.asList(">a", "1", "2"), cr.nextEntry().getChunk());
            assertEquals(Arrays.asList(">b", "3"), cr.nextEntry());
            // null marks the end of the file.
            assertNull(cr.nextEntry());
            cr.close();
        }
    }

    @Test
    public void joinFiles() throws Exception {
        File out = new File(tmp.getRoot(), "sub/all.txt");
        JoinFiles jf = new JoinFiles(out);
        jf.appendFile(write("a.txt", "a1\na2\n"));
        // b.txt has no trailing newline, yet the joined output still ends with one.
        jf.appendFile(write("b.txt", "b1"));
        // A failed append throws but leaves the writer usable, so close still keeps the earlier
        // content.
        assertThrows(FileNotFoundException.class, () -> jf.appendFile(new File(tmp.getRoot(), "none.txt")));
        jf.close();
        assertEquals("a1\na2\nb1\n", read(out));
    }
}
