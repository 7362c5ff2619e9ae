/*
 * Wraps a chunk of lines as a list by copying them; getChunk returns the entry itself.
 */
package fork.lib.base.file.io.txt;

import java.util.ArrayList;

public class ChunkEntry extends ArrayList<String> {

    public ChunkEntry(ArrayList<String> chunk) {
        addAll(chunk);
    }

    public ArrayList<String> getChunk() {
        return this;
    }
}
