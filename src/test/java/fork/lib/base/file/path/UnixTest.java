/*
 * Checks the Unix path helpers: a join writes one separator even after a trailing slash, a bare
 * file name has no parent, and trailing slashes are trimmed while a lone root "/" is kept.
 */
package fork.lib.base.file.path;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnixTest {

    @Test
    public void paths() {
        assertEquals("/data/x/y.txt", Unix.joinPath("/data/", "x", "y.txt"));
        assertEquals("/data/x", Unix.parentPath("/data/x/y.txt"));
        assertNull(Unix.parentPath("y.txt"));
        assertEquals("/data", Unix.chomp("/data//"));
        assertEquals("/", Unix.chomp("/"));
    }
}
