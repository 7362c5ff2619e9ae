/*
 * Holds the settings ReadTable reads with: the field separator, the row and column indices to
 * drop, and the line prefixes that mark lines to skip, '#' by default.
 */
package fork.lib.base.file.io.txt;

import java.util.HashSet;
import java.util.Iterator;

public class ReadTableParam {

    public String sep = "\t";
    /**
     * Raw sets holding Integer values boxed from int indices; ReadTable checks them with contains
     * on int positions.
     */
    public HashSet skipCols, skipRows;
    public HashSet<String> skipSyntax;

    public ReadTableParam() {
        init();
    }

    private void init() {
        skipCols = new HashSet();
        skipRows = new HashSet();
        skipSyntax = new HashSet();
        skipSyntax.add("#");
    }

    /**
     * @param s skip columns. index starts with 0.
     */
    public void setSkipCols(int... s) {
        skipCols = new HashSet();
        for (int i = 0; i < s.length; i++) {
            skipCols.add(s[i]);
        }
    }

    /**
     * @param s skip rows. index starts with 0
     */
    public void setSkipRows(int... s) {
        skipRows = new HashSet();
        for (int i = 0; i < s.length; i++) {
            skipRows.add(s[i]);
        }
    }

    /**
     * A line is skipped when it begins with any of the prefixes; a null line is always treated as
     * skipped.
     */
    public boolean ifSkip(String l) {
        if (l == null) {
            return true;
        }
        Iterator<String> it = skipSyntax.iterator();
        while (it.hasNext()) {
            String s = it.next();
            if (l.indexOf(s) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all prefixes, including the default '#', whereas addSkipSyntax keeps the existing
     * ones.
     */
    public void setSkipSyntax(String... ss) {
        skipSyntax = new HashSet();
        addSkipSyntax(ss);
    }

    public void addSkipSyntax(String... ss) {
        for (int i = 0; i < ss.length; i++) {
            this.skipSyntax.add(ss[i]);
        }
    }

    public void setSep(String sep) {
        this.sep = sep;
    }
}
