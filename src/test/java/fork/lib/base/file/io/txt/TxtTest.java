package fork.lib.base.file.io.txt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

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
}
