/*
 * Concatenates text files line by line into one writer; appendFile may be called repeatedly, and
 * close must be called to flush and release the output.
 */
package fork.lib.base.file.io.txt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class JoinFiles implements Closeable{
    
    protected BufferedWriter bw;
    
    public JoinFiles(BufferedWriter bw) {
        this.bw = bw;
    }
    
    public JoinFiles(File out) throws IOException{
        try{
            // Creates parent directories where possible; a file with no parent path is tolerated
            // by ignoring the exception.
            out.getParentFile().mkdirs();
        }
        catch(Exception e1){}
        bw = new BufferedWriter(new FileWriter(out));
    }    
    
    public void appendFile(File f) throws IOException{
        BufferedReader b = new BufferedReader(new FileReader(f));
        String l;
        while((l = b.readLine()) != null){
            // Each line is written with a \n ending, whatever ending the source used.
            bw.write(l + "\n");
        }
        b.close();
    }

    public void close() throws IOException {
        bw.close();
    }

}
