/*
 * Classifies lines by their first character: '#' marks a comment and '>' starts a chunk. Both sets
 * are public, so callers can add characters.
 */
package fork.lib.base.file.io.txt;

import java.util.HashSet;

public class DefaultChunkReaderParam implements ChunkReaderParam {

    public HashSet<Character> comments = new HashSet();
    public HashSet<Character> marks = new HashSet();
    public DefaultChunkReaderParam() {
        comments.add('#');
        marks.add('>');
    }
    /**
     * Requires a non-empty line, since charAt(0) throws on an empty string.
     */
    public boolean isComment(String l) {
        return comments.contains(l.charAt(0));
    }

    public boolean isChunkStart(String l) {
        return marks.contains(l.charAt(0));
    }

}
