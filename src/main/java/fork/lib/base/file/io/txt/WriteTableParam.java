package fork.lib.base.file.io.txt;

import java.util.ArrayList;

/**
 * Options read by WriteTable; the defaults are a tab separator, no comment rows, and both column
 * and row names written.
 */
public class WriteTableParam {
    public String sep="\t";
    public ArrayList<String> commentRows;
    public boolean writeColumnNames;
    public boolean writeRowNames;
    public WriteTableParam() {
        commentRows=new ArrayList<String>();
        writeColumnNames=true;
        writeRowNames=true;
    }

}
