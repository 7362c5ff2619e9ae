package fork.lib.base.file.io.txt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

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

    @Test
    public void readTable() throws Exception {
        ReadTable rt = new ReadTable(write("t.txt", "# note\na\t1\nb\t2\n"));
        assertArrayEquals(new String[][]{{"a", "1"}, {"b", "2"}}, rt.getTableAsArray());
        assertArrayEquals(new String[]{"1", "2"}, rt.getColumn(-1));
        assertEquals(Arrays.asList("# note"), rt.getCommentedRows());
    }

    @Test
    public void skipCols() throws Exception {
        ReadTable rt = new ReadTable(write("t.txt", "r1\t1\t2\nr2\t3\t4\n"));
        rt.setSkipCols(1);
        assertEquals(Arrays.asList("r1", "2"), rt.getTable().getRow(0));
        assertEquals(Arrays.asList("r2", "4"), rt.getTable().getRow(1));
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void writeTable() throws Exception {
        File f = new File(tmp.getRoot(), "sub/t.csv");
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
        assertEquals("# c\nx,y\nr1,1,2\nr2,3,4\n", read(f));
    }
}
