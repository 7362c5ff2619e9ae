/*
 * Writes a Table to a text file. Comment rows go out as given, then the rows, with cells joined by
 * the separator from WriteTableParam. Only when the table is a NamedTable are an optional header
 * of column names and an optional row-name cell before each row written. Subclasses can override
 * elementString to change how cells are rendered.
 */
package fork.lib.base.file.io.txt;

import fork.lib.base.collection.NamedTable;
import fork.lib.base.collection.Table;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Writes a Table as tab separated text
 */
public class WriteTable<E> {
    protected Table<E> tab;
    protected WriteTableParam par;

    public WriteTable(Table<E> tab, WriteTableParam par) {
        this.tab=tab;
        this.par=par;
        init();
    }
    public WriteTable(Table<E> tab) {
        this(tab,null);
    }
    /**
     * Both constructors pass through here, so a null parameter object becomes the defaults.
     */
    protected void init() {
        if (par==null) par=new WriteTableParam();
    }

    public WriteTableParam param() {
        return par;
    }
    public void setParam(WriteTableParam par) {
        this.par=par;
    }
    public void writeToFile(File out) throws Exception {
        // The absolute form gives a bare file name a parent, the working directory, so mkdirs has
        // a directory to create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        BufferedWriter bw=new BufferedWriter(new FileWriter(out));
        for (String c : par.commentRows) {
            bw.write(c+"\n");
        }
        boolean ifnt=tab instanceof NamedTable;
        NamedTable nt=ifnt?(NamedTable)tab:null;
        // The header has no leading cell for the row-name column, so with both flags set it holds
        // one field fewer than each data row.
        if (ifnt&&par.writeColumnNames) writeObjectRow(nt.columnNames(),bw);
        for (int i=0;i<tab.rowNumber();i++) {
            bw.write((ifnt&&par.writeRowNames?nt.rowNames().get(i).toString()+par.sep:""));
            writeRow(tab.getRow(i),bw);
        }
        bw.close();
    }
    private void writeObjectRow(ArrayList row,BufferedWriter bw) throws Exception {
        for (int i=0;i<row.size();i++) {
            String suf=i==row.size()-1?"\n":par.sep;
            bw.write(row.get(i).toString());
            bw.write(suf);
        }
    }
    /**
     * An empty row writes nothing, not even the newline.
     */
    private void writeRow(ArrayList<E> row,BufferedWriter bw) throws Exception {
        for (int i=0;i<row.size();i++) {
            String suf=i==row.size()-1?"\n":par.sep;
            bw.write(elementString(row.get(i)));
            bw.write(suf);
        }
    }
    protected String elementString(E ele) throws Exception {
        return ele.toString();
    }
}
