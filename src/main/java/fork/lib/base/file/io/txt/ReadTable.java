/*
 * Reads a delimited text file into a Table of strings on first use and caches the result. Each
 * getter calls init once. init moves lines that start with a skip prefix or are listed in skipRows
 * into skippedRows, splits the rest by the separator and drops the columns in skipCols.
 * ReadTableParam settings must therefore be made before the first getter call. The static
 * parseTable methods build tables from strings already in memory.
 */
package fork.lib.base.file.io.txt;

import fork.lib.base.collection.Table;
import fork.lib.base.format.collection.FormatOp1D;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ReadTable {

    protected File file;
    protected boolean ifInit = false;
    protected ReadTableParam par;
    /**
     * Lines skipped by prefix or by row index; getCommentedRows reads the file first, while
     * getSkippedRows returns the list as it stands.
     */
    protected ArrayList<String> skippedRows = new ArrayList();
    protected Table<String> tab = new Table();

    public ReadTable(File file) throws IOException {
        this(file, null);
    }

    public ReadTable(String path) throws IOException {
        this(new File(path), null);
    }
    
    /**
     * 
     * @param file the file to be read
     */
    public ReadTable(File file, ReadTableParam par) throws IOException {
        this.file = file;
        this.par = par;
        if (this.par == null) {
            this.par = new ReadTableParam();
        }
    }

    private void init() throws Exception {

        BufferedReader br = new BufferedReader(new FileReader(file));

        int ind = 0;
        String l;
        while ((l = br.readLine()) != null) {            
            if (!par.ifSkip(l)) {
                if (!par.skipRows.contains(ind)) {   
                    if (!l.equals("")) {
                        // The limit of -1 keeps trailing empty fields, so "a\tb\t" gives three
                        // cells; sep is treated as a regular expression.
                        String[] ss = l.split(par.sep, -1);
                        ArrayList<String> r = new ArrayList();
                        for (int i = 0; i < ss.length; i++) {
                            if (!par.skipCols.contains(i)) {
                                r.add(ss[i]);
                            }
                        }
                        // addRow rejects a row whose width differs from the first kept row's, so
                        // every kept line must yield the same number of fields.
                        tab.addRow(r);
                    }
                } else {
                    skippedRows.add(l);
                }
                ind++;
            } else {// skipped
                skippedRows.add(l);
            }
        }
        br.close();
        this.ifInit = true;
    }

    public String[][] getTableAsArray() throws Exception {
        if (!ifInit) {
            init();
        }
        String[][] ret = new String[tab.rowNumber()][];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = FormatOp1D.arrayListToString(tab.getRow(i));
        }
        return ret;
    }

    public Table<String> getTable() throws Exception {
        if (!ifInit) {
            init();
        }
        return tab;
    }

    public ArrayList<String> getCommentedRows() throws Exception {
        if (!ifInit) {
            init();
        }
        return skippedRows;
    }

    public String[] getColumn(int col) throws Exception {
        if (!ifInit) {
            init();
        }
        return FormatOp1D.arrayListToString(tab.getColumn(col));
    }

    public ArrayList<String> getColumnArray(int col) throws Exception {
        if (!ifInit) {
            init();
        }
        return tab.getColumn(col);
    }

    public ReadTableParam param() {
        return par;
    }

    public void setSkipCols(int... s) {
        par.setSkipCols(s);
    }

    public void setSkipRows(int... s) {
        par.setSkipRows(s);
    }

    public void setParam(ReadTableParam par) {
        this.par = par;
    }

    /**
     * Maps the from column to the to column for each row wide enough to hold both; when a key
     * repeats, the last row wins.
     */
    public HashMap<String, String> getHashMap(int from, int to) throws Exception {
        HashMap<String, String> ret = new HashMap();
        Table<String> tab = getTable();
        for (int i = 0; i < tab.rowNumber(); i++) {
            ArrayList<String> r = tab.getRow(i);
            if (r.size() > from && r.size() > to) {
                ret.put(r.get(from), r.get(to));
            }
        }
        return ret;
    }

    public HashSet<String> getHashSet(int col) throws Exception {
        String[] vs = getColumn(col);
        HashSet<String> ret = new HashSet();
        for (int i = 0; i < vs.length; i++) {
            ret.add(vs[i]);
        }
        return ret;
    }

    /**
     * The source string might be obtained from a file.
     *
     * @param tabs source string
     */
    public static Table<String> parseTable(String tabs, String rowSep, String colSep) throws Exception {
        // rowSep and colSep are regular expressions, and split without a limit drops trailing
        // empty fields, so rows ending in separators come out shorter and make addRow throw.
        Table<String> ret = new Table();
        String[] rows = tabs.split(rowSep);
        for (int i = 0; i < rows.length; i++) {
            String row = rows[i];
            String[] cols = row.split(colSep);
            ArrayList<String> colsal = new ArrayList();
            colsal.addAll(Arrays.asList(cols));
            ret.addRow(colsal);
        }
        return ret;
    }

    /**
     * The source string might be obtained from a file.
     *
     * @param tabs source table represented as ArrayList
     */
    public static Table<String> parseTable(ArrayList<String> tabs, String colSep) throws Exception {
        // Splits the same way as the string version, with one list entry per row.
        Table<String> ret = new Table();
        for (int i = 0; i < tabs.size(); i++) {
            String row = tabs.get(i);
            String[] cols = row.split(colSep);
            ArrayList<String> colsal = new ArrayList();
            colsal.addAll(Arrays.asList(cols));
            ret.addRow(colsal);
        }
        return ret;
    }

    public ArrayList<String> getSkippedRows() {
        return skippedRows;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws Exception {

        File f = new File("G:/data/projects/gui/mm9_refseq_20110302.txt");
        ReadTable r = new ReadTable(f);
        r.setSkipCols(1, 2, 3, 4, 5, 6, 7, 8, 9);
        String[][] ss = r.getTableAsArray();
        for (int i = 0; i < ss.length; i++) {
            for (int j = 0; j < ss[i].length; j++) {
                System.out.print(ss[i][j] + "  ");
            }
            System.out.println();
        }
    }
}
