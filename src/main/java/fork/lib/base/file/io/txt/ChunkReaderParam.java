/*
 * Decides for each line whether it is a comment or starts a chunk.
 */
package fork.lib.base.file.io.txt;

public interface ChunkReaderParam {
    boolean isComment(String l);
    boolean isChunkStart(String l);
}
