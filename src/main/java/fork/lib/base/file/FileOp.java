/*
 * Moves, copies and deletes files and directory trees with java.io.File. moveDirTo and copyDirTo
 * handle each subdirectory by calling themselves with the root flag set, which creates a
 * same-named folder under the target and then processes its contents. copyDirTo hands plain files
 * to copyFileTo, which streams the bytes. The boolean results of renameTo, delete and mkdirs are
 * not checked.
 */
package fork.lib.base.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileOp {
    
    public static void moveDirTo(File dirFrom, File dirTo){
        moveDirTo(dirFrom, dirTo, false);
    }
    
    /**
     * With ifMoveRoot false only the contents of dirFrom move into dirTo; with true, dirFrom
     * itself ends up as dirTo/name and the emptied source folder is then deleted. Files move by
     * renameTo rather than by copying.
     */
    public static void moveDirTo(File dirFrom, File dirTo, boolean ifMoveRoot){
        
        dirTo.mkdirs();
        if(ifMoveRoot){
            dirTo = new File(dirTo + "/" + dirFrom.getName());
            moveDirTo(dirFrom, dirTo, false);
            dirFrom.delete();
        }
        else{
            File[] fs = dirFrom.listFiles();
            for (int i = 0; i < fs.length; i++) {
                if(fs[i].isFile())
                    fs[i].renameTo(new File(dirTo + "/" + fs[i].getName()));
                else if(fs[i].isDirectory())
                    moveDirTo(fs[i], dirTo, true);            
            }
        }
    }
    
    public static void unlinkAll(File dir){
        unlinkAll(dir, false);
    }
    
    /**
     * A subdirectory is first deleted directly, which succeeds only when it is empty; if that
     * fails, its contents are removed recursively and then the subdirectory itself.
     */
    public static void unlinkAll(File dir, boolean ifDeleteRoot){
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if(files[i].isFile()){
                files[i].delete();
            }
            else if(files[i].isDirectory()){
                boolean success = (files[i]).delete();
                if (!success) {
                    unlinkAll(files[i], true);
                }
            }
        }
        if(ifDeleteRoot)
            dir.delete();
    }
    
    public static void copyDirTo(File dirFrom, File dirTo) throws FileNotFoundException, IOException{
        copyDirTo(dirFrom, dirTo, false);
    }
    
    /**
     * A plain file given as dirFrom is copied into dirTo under its own name.
     */
    public static void copyDirTo(File dirFrom, File dirTo, boolean ifMoveRoot) throws FileNotFoundException, IOException{
        if(dirFrom.isDirectory()){
            dirTo.mkdirs();
            if(ifMoveRoot){
                dirTo = new File(dirTo + "/" + dirFrom.getName());
                copyDirTo(dirFrom, dirTo, false);
            }
            else{
                File[] files = dirFrom.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if(files[i].isFile()){
                        copyFileTo(files[i], dirTo, null);
                    }
                    else if(files[i].isDirectory()){
                        copyDirTo(files[i], dirTo, true);
                    }
                }
            }
        }
        else{
            copyFileTo(dirFrom, dirTo, null);
        }
    }
    
    public static void copyFileTo(File f, File dirTo, String name) throws FileNotFoundException, IOException{
        dirTo.mkdirs();
        // Without a name the file keeps its own name, and copying is skipped when that target is
        // the source itself, since opening it for output would truncate it before it is read.
        File of = name == null ? new File(dirTo + "/" + f.getName()) : new File(dirTo + "/" + name);
        if(name != null || !f.getAbsolutePath().equals(of.getAbsolutePath())){
            InputStream in = new FileInputStream(f);
            OutputStream out = new FileOutputStream(of);
            // Copies in 1024-byte blocks until read reports the end of the stream.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0){
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        }        
    }
    
    public static void main(String[] args) throws Exception {
        copyFileTo(new File("test/a.txt"), new File("test"), "b.txt");
    }
    
}
