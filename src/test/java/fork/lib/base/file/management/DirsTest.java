/*
 * Checks that the tag "out" in the shipped directory configuration maps to target/example, both as
 * a string and as a File.
 */
package fork.lib.base.file.management;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class DirsTest {

    @Test
    public void shippedDirs() {
        assertEquals("target/example", Dirs.getField("out"));
        assertEquals(new File("target/example"), Dirs.getFile("out"));
    }
}
