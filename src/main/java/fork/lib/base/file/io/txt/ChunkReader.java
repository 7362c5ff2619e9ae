package fork.lib.base.file.io.txt;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

/**
 * In each entry, the head line must be started with one of marks.
 */
public class ChunkReader implements Closeable {

    /**
     * buffline holds the last line read. A header that ended the previous entry waits here to
     * start the next one. It becomes null at end of file and starts empty, so the first call adds
     * nothing.
     */
    protected BufferedReader br;
    protected String buffline = "";
    protected ArrayList<String> buff = new ArrayList();
    protected ArrayList<String> comments = new ArrayList();
    protected ChunkReaderParam par;

    public ChunkReader(String f) throws Exception {
        this(f, false, null);
    }

    public ChunkReader(String f, boolean ifgz) throws Exception {
        this(f, ifgz, null);
    }

    /**
     * Gzip input is decoded as UTF-8, and plain files use the platform default charset. A null par
     * means '#' marks comments and '>' marks headers.
     */
    public ChunkReader(String f, boolean ifgz, ChunkReaderParam par) throws Exception {
        if (ifgz) {
            Reader decoder = new InputStreamReader(new GZIPInputStream(new FileInputStream(f)), "UTF-8");
            br = new BufferedReader(decoder);
        } else {
            br = new BufferedReader(new FileReader(f));
        }
        this.par = par;
        if (this.par == null) {
            this.par = defaultParam();
        }
    }

    protected ChunkReaderParam defaultParam() throws Exception {
        return new DefaultChunkReaderParam();
    }

    /**
     * Comment lines go to comments and never into an entry. Lines that come before the first
     * header form an entry of their own.
     */
    public ChunkEntry nextEntry() throws Exception {
        if (buffline == null) {
            return null;
        }

        //---- buffline may be start of a new entry or an empty line, in which case is not added to buff
        if (!buffline.isEmpty()) {
            buff.add(buffline);
        }

        while (true) {
            buffline = br.readLine();
            onReadLine();

            // At end of file the last buffered chunk is returned. The next call sees a null
            // buffline and returns null.
            if (buffline == null) {
                if (!buff.isEmpty()) {
                    return flush();
                } else {
                    return null;
                }
            }

            if (par.isComment(buffline)) {
                comments.add(buffline);
                continue;
            }

            if (par.isChunkStart(buffline)) {

                if (buff.isEmpty()) {// starting of a new entry
                    buff.add(buffline);
                    continue;
                } else {// starting of a next entry, so return current and start a new entry with the start/header line
                    // The new header stays in buffline and is added at the start of the next call.
                    return flush();
                }
            } else {// not being able to create a new entry, so this line is added to current entry
                buff.add(buffline);
            }
        }
    }

    /**
     * Hook run after every readLine, including the final read that returns null.
     */
    protected void onReadLine() {
    }

    /**
     * A fresh buffer keeps the returned entry separate from later reads.
     */
    protected ChunkEntry flush() {
        ChunkEntry ret = new ChunkEntry(buff);
        buff = new ArrayList();
        return ret;
    }

    public void close() throws IOException {
        br.close();
    }

    public BufferedReader bufferedReader() {
        return br;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws Exception {
    }
}
