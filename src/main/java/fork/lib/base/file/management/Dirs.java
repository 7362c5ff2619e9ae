/*
 * Loads a tag-to-path map from dirs.txt in the working directory, once, when the class is first
 * used, and answers lookups as strings or Files.
 */
package fork.lib.base.file.management;

import fork.lib.base.file.io.txt.ReadTable;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Dirs {
    public final static String[] SKIP={"#"};
    protected final static File file=new File("dirs.txt");
    protected final static HashMap<String, String> h=new HashMap<String, String>(1000);
    
    static {
        try {
            // load dirs into memory
            ReadTable rt=new ReadTable(file);
            rt.param().setSkipSyntax(SKIP);
            String[][] arr=rt.getTableAsArray();
            for (int i=0;i<arr.length;i++) {
                String[] r=arr[i];
                // Column 0 is the tag and column 1 the value; a row with one column throws, and
                // the catch logs it, so later rows are not loaded.
                String id=r[0];
                // The first row for a tag wins; later ones only print a warning.
                if (h.containsKey(id)) {
                    System.err.println("Warning: duplicate key "+id);
                    continue;
                }
                h.put(id, r[1]);
            }
        } catch (Exception ex) {
            Logger.getLogger(Dirs.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public static File getFile(String tag) {
        return new File(getField(tag));
    }
    /**
     * An unknown tag, or a failed load, makes get return null, and the call then throws
     * NullPointerException.
     */
    public static String getField(String tag) {
        return h.get(tag).toString();
    }
    
}
