/*
 * Holds a rectangular grid of values as a list of row lists, with cached row and column counts
 * that the mutating methods keep in step. Rows can come from nested lists or arrays, which init
 * pads to equal length. They can also be added one at a time through addRowAt, which requires each
 * row to match the width set by the first. Column access, cell updates, sorting and reordering all
 * work on the row lists in place. The table can be written out through WriteTable or turned into a
 * NamedTable that uses its first row and column as names.
 */
package fork.lib.base.collection;

import fork.lib.base.file.io.txt.WriteTable;
import fork.lib.base.file.io.txt.WriteTableParam;
import fork.lib.base.format.collection.ArrayOp1D;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * This class implements a simple 2-dimensional table
 */
public class Table<V> {

    /**
     * Outer list holds the rows; after init or addRowAt every row list is expected to have colNum
     * entries.
     */
    protected ArrayList<ArrayList<V>> als = new ArrayList<ArrayList<V>>();
    /**
     * Cached counts; they follow only changes made through this class, not edits made directly to
     * the list returned by getArrayList.
     */
    protected int rowNum = 0;
    protected int colNum = 0;

    public Table() {
    }

    public Table(ArrayList<ArrayList<V>> tab) throws Exception {
        // The given list is used as is rather than copied, so later changes by the caller show
        // through; init then replaces null rows and pads short ones.
        this.als = tab;
        init();
    }

    public Table(V[][] tab) throws Exception {
        for (int i = 0; i < tab.length; i++) {
            V[] row = tab[i];
            ArrayList<V> ra = new ArrayList<V>();
            ra.addAll(Arrays.asList(row));
            als.add(ra);
        }
        init();
    }

    /**
     * Normalises rows after construction: a null outer list becomes empty, null rows become empty
     * rows, and checkSize pads each row with nulls to the longest length. The counts are read
     * afterwards, so rows of length 3, 1 and 2 give a 3 by 3 table.
     */
    protected void init() throws Exception {
        if (als == null) {
            als = new ArrayList<ArrayList<V>>();
        }
        for (int i = 0; i < als.size(); i++) {
            ArrayList<V> al = als.get(i);
            if (al == null) {
                als.set(i, new ArrayList<V>());
            }
        }
        checkSize();
        rowNum = als.size();
        colNum = als.isEmpty() ? 0 : als.get(0).size();
    }

    /**
     * Replaces every null cell, including the padding added by checkSize, with the given value.
     */
    public void setNullValues(V v) {
        for (int i = 0; i < als.size(); i++) {
            ArrayList<V> r = als.get(i);
            for (int j = 0; j < r.size(); j++) {
                V val = r.get(j);
                if (val == null) {
                    setValueAt(v, i, j);
                }
            }
        }
    }

    /**
     * to ensure that each row has the same number of entries
     */
    protected void checkSize() throws Exception {
        if (als.isEmpty()) {
            return;
        }
        // The first pass finds the longest row and the second appends nulls to shorter rows, so
        // the grid becomes rectangular without losing any value.
        int maxs = 0;
        for (int i = 0; i < als.size(); i++) {
            int s = als.get(i).size();
            if (s > maxs) {
                maxs = s;
            }
        }
        for (int i = 0; i < als.size(); i++) {
            while (als.get(i).size() < maxs) {
                als.get(i).add(null);
            }
        }
    }

    public int rowNumber() {
        return rowNum;
    }

    public int columnNumber() {
        return colNum;
    }

    public ArrayList<V> getRow(int ind) {
        return als.get(ind);
    }

    /**
     * Counts the row lists directly, so unlike rowNumber it reflects changes made through
     * getArrayList.
     */
    public int size() {
        return als.size();
    }

    public ArrayList<V> getColumn(int ind) {
        // An index of -1 selects the last column, based on the cached column count.
        if (ind == -1) {
            ind = columnNumber() - 1;
        }
        ArrayList<V> ret = new ArrayList<V>();
        for (int i = 0; i < als.size(); i++) {
            ret.add(als.get(i).get(ind));
        }
        return ret;
    }

    /**
     * Return null if indices are out of range.
     */
    public V getValueAt(int r, int c) {
        // Checks only against the cached counts, so for a 2 by 3 table getValueAt(2, 0) returns
        // null.
        if (r >= rowNum || c >= colNum) {
            return null;
        }
        return als.get(r).get(c);
    }

    public void addRowAt(Collection<V> vs, int ind) throws Exception {
        if (vs == null) {
            return;
        }
        // The first row added to an empty table fixes the width, and later rows are accepted only
        // if their size equals colNum. For example, after a 3-value row, a 2-value row is printed
        // to standard error and rejected with an exception.
        boolean ifp = false;
        if (colNum == 0) {
            ifp = true;
            colNum = vs.size();
        } else if (vs.size() == colNum) {
            ifp = true;
        }
        if (ifp) {
            // Values are copied into a new list so the caller's collection is not stored; ind
            // follows ArrayList.add and may range from 0 to the current row count.
            ArrayList<V> adr = new ArrayList<V>();
            adr.addAll(vs);
            als.add(ind, adr);
            rowNum++;
            return;
        }
        System.err.println("row:" + ind + "  " + vs);
        throw new Exception();
    }

    public void addRow(Collection<V> vs) throws Exception {
        addRowAt(vs, rowNum);
    }

    public void addRow(V... vs) throws Exception {
        ArrayList<V> al = new ArrayList<V>();
        for (int i = 0; i < vs.length; i++) {
            al.add(vs[i]);
        }
        addRow(al);
    }

    public void removeRow(int ind) throws Exception {
        try {
            // An index of -1 removes the last row; any exception from the removal is caught and
            // ignored, and rowNum drops only when the removal succeeded.
            if (ind == -1) {
                ind = als.size() - 1;
            }
            als.remove(ind);
            rowNum--;
        } catch (Exception e) {
        }
    }

    public void addColumnAt(List<V> vs, int ind) throws Exception {
        if (vs == null) {
            return;
        }
        // On an empty table each value becomes a one-cell row, giving a single column of vs.size()
        // rows; ind is not used in that case.
        if (rowNum == 0) {
            for (int i = 0; i < vs.size(); i++) {
                ArrayList<V> row = new ArrayList<V>();
                row.add(vs.get(i));
                addRow(row);
            }
            return;
        }
        // Otherwise there must be one value per row; each value is inserted at position ind of its
        // row, shifting later cells right.
        if (vs.size() != rowNum) {
            throw new Exception();
        }
        for (int i = 0; i < als.size(); i++) {
            als.get(i).add(ind, vs.get(i));
        }
        this.colNum++;
    }

    public void addColumn(List<V> vs) throws Exception {
        addColumnAt(vs, colNum);
    }

    public void setValueAt(V val, int rind, int cind) {
        als.get(rind).set(cind, val);
    }

    public void print() {
        for (int i = 0; i < als.size(); i++) {
            ArrayList<V> al = als.get(i);
            for (int j = 0; j < al.size(); j++) {
                V v = al.get(j);
                System.out.print(v + "\t");
            }
            System.out.println();
        }
    }

    /**
     * Builds the table through addRow, so rows of unequal length throw instead of being padded as
     * in the array constructor; a null array gives an empty table.
     */
    public static <V> Table<V> parsetTable(V[][] vss) throws Exception {
        Table<V> ret = new Table<V>();
        if (vss != null) {
            for (int i = 0; i < vss.length; i++) {
                ArrayList<V> al = new ArrayList<V>();
                al.addAll(Arrays.asList(vss[i]));
                ret.addRow(al);
            }
        }
        return ret;
    }

    /**
     * New row i is old row inds[i]. The array must have one entry per row and contain every index
     * from 0 to rowNum-1, which together rule out duplicates; for three rows, {2, 0, 1} moves the
     * last row first.
     */
    public void reorderRows(int[] inds) throws Exception {
        if (inds.length != rowNum) {
            throw new Exception();
        }
        HashSet<Integer> set = new HashSet<Integer>();
        for (int i = 0; i < inds.length; i++) {
            set.add(inds[i]);
        }
        for (int i = 0; i < rowNum; i++) {
            if (!set.contains(i)) {
                throw new Exception();
            }
        }
        ArrayList<ArrayList<V>> nals = new ArrayList<ArrayList<V>>();
        for (int i = 0; i < inds.length; i++) {
            nals.add(als.get(inds[i]));
        }
        this.als = nals;
    }

    public ArrayList<ArrayList<V>> getArrayList() {
        return als;
    }

    public void sortByColumn(final int col) {

        // Compares the two rows' cells in column col as doubles when both parse, otherwise as
        // toString strings, so numeric columns sort numerically in ascending order.
        Comparator comp = new Comparator<ArrayList>() {

            public int compare(ArrayList o1, ArrayList o2) {
                try {
                    Double v1, v2;
                    v1 = Double.parseDouble(o1.get(col).toString());
                    v2 = Double.parseDouble(o2.get(col).toString());
                    return v1.compareTo(v2);
                } catch (Exception e) {
                    return o1.get(col).toString().compareTo(o2.get(col).toString());
                }
            }
        };
        Collections.sort(als, comp);
    }

    public void sortByColumn(final int col, Comparator<ArrayList<V>> comp) {
        Collections.sort(als, comp);
    }

    public void sortByColumnHighToLow(final int col) {

        // Same comparison as sortByColumn with the operands swapped, giving descending order.
        Comparator comp = new Comparator<ArrayList>() {

            public int compare(ArrayList o1, ArrayList o2) {
                try {
                    Double v1, v2;
                    v1 = Double.parseDouble(o1.get(col).toString());
                    v2 = Double.parseDouble(o2.get(col).toString());
                    return v2.compareTo(v1);
                } catch (Exception e) {
                    return o2.get(col).toString().compareTo(o1.get(col).toString());
                }
            }
        };
        Collections.sort(als, comp);
    }

    /**
     * Each inner list goes through addRow, which copies it, so the result shares no row lists with
     * vss.
     */
    public static <V> Table<V> parsetTable(ArrayList<ArrayList<V>> vss) throws Exception {
        Table<V> ret = new Table<V>();
        if (vss != null) {
            for (int i = 0; i < vss.size(); i++) {
                ret.addRow(vss.get(i));
            }
        }
        return ret;
    }

    /**
     * Only the column separator is set in WriteTableParam; other output settings keep their
     * defaults.
     */
    public void writeToFile(File out, String sep) throws Exception {
        WriteTableParam par = new WriteTableParam();
        par.sep = sep;
        WriteTable wt = new WriteTable<V>(this, par);
        wt.writeToFile(out);
    }

    public void writeToFile(File out) throws Exception {
        writeToFile(out, "\t");
    }

    /**
     * create a NamedTable object
     */
    public NamedTable<String, String, V> toNamedTable() throws Exception {
        // Row 0 gives column names from column 1 on, and each later row gives its first cell as
        // row name and the remaining cells as values via ArrayOp1D.subset; a 3 by 3 table yields 2
        // row names, 2 column names and 2 value rows.
        ArrayList<String> rns = new ArrayList();
        ArrayList<String> cns = new ArrayList();
        ArrayList<ArrayList<V>> vals = new ArrayList();

        for (int i = 1; i < columnNumber(); i++) {
            cns.add(als.get(0).get(i).toString());
        }
        for (int i = 1; i < rowNumber(); i++) {
            ArrayList<V> r = als.get(i);
            rns.add(r.get(0).toString());
            vals.add(ArrayOp1D.subset(r, 1, -1));
        }
        return new NamedTable(rns, cns, vals);
    }

    public static void main(String[] args) throws Exception {
        ArrayList<Double> al;
        al = new ArrayList<Double>();
        al.add(1d);
        al.add(2d);
        Collection<Collection<Double>> c;
        c = new ArrayList<Collection<Double>>();
        c.add(al);
        Table<Double> t = new Table<Double>();

        t.print();

    }
}
