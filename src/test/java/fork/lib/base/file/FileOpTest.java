/*
 * Checks copying, moving and deleting files and folders with FileOp inside a JUnit temporary
 * folder, which is removed after the test. The steps depend on each other: copies made first
 * become the sources for the moves, and the last step empties and deletes what remains.
 */
package fork.lib.base.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOpTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void fileOps() throws Exception {
        File src = tmp.newFolder("src");
        new File(src, "d").mkdir();
        Files.write(new File(src, "a.txt").toPath(), "a".getBytes("UTF-8"));
        Files.write(new File(src, "d/b.txt").toPath(), "b".getBytes("UTF-8"));
        File cp = new File(tmp.getRoot(), "cp");
        // The copy is given a new name, c.txt, and the target folder cp is created because it does
        // not exist yet.
        FileOp.copyFileTo(new File(src, "a.txt"), cp, "c.txt");
        // With true, the folder src itself is copied into cp as cp/src, and its subfolders are
        // copied too.
        FileOp.copyDirTo(src, cp, true);
        assertEquals("a", read(new File(cp, "c.txt")));
        assertEquals("a", read(new File(cp, "src/a.txt")));
        assertEquals("b", read(new File(cp, "src/d/b.txt")));
        assertThrows(FileNotFoundException.class, () -> FileOp.copyFileTo(new File(src, "none.txt"), cp, null));

        File mv = new File(tmp.getRoot(), "mv");
        // Without the flag, only the contents move, and the now empty source folder stays in
        // place.
        FileOp.moveDirTo(new File(cp, "src"), mv);
        assertEquals("b", read(new File(mv, "d/b.txt")));
        assertArrayEquals(new String[0], new File(cp, "src").list());
        // With true, the folder mv itself moves into cp and no longer exists at its old path.
        FileOp.moveDirTo(mv, cp, true);
        assertFalse(mv.exists());
        assertEquals("a", read(new File(cp, "mv/a.txt")));

        // Deletes everything inside cp but keeps cp; with true, the folder itself is deleted as
        // well.
        FileOp.unlinkAll(cp);
        assertArrayEquals(new String[0], cp.list());
        FileOp.unlinkAll(src, true);
        assertFalse(src.exists());
    }
}
