/*
 * String helpers for slash-separated paths; D is read on every call, so reassigning it changes the
 * separator for all three methods.
 */
package fork.lib.base.file.path;

public class Unix {
    public static char D='/';
    /**
     * /this/is/stupid/line -> /this/is/stupid
     * Returns null if the path has no separator
     * @param path
     * @return
     */
    public static String parentPath(String path) {
        if (path==null) return null;
        int ind=path.lastIndexOf(D);
        // For "/a" the index is 0, giving an empty string.
        if (ind==-1) return null;
        return path.substring(0, ind);
    }
    public static String joinPath(String... ps) {
        StringBuilder sb=new StringBuilder();
        for (int i=0;i<ps.length;i++) {
            if (i>0) sb.append(D);
            
            // Only trailing separators are chomped, so ("/a/","b") gives "/a/b" but ("a","/b")
            // gives "a//b".
            sb.append(chomp(ps[i]));
        }
        return sb.toString();
    }
    public static String chomp(String p) {
        if (p==null) return p;
        // A lone "/" is kept, and "//" shrinks only to "/".
        if (p.length()<=1) return p;
        while (p.length()>1 && p.charAt(p.length()-1)==D) {
            p=p.substring(0,p.length()-1);
        }
        return p;
    }
    

}
