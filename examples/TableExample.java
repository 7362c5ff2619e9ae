import fork.lib.base.collection.NamedTable;
import fork.lib.base.file.io.txt.ReadTable;
import fork.lib.base.file.management.Dirs;

import java.io.File;

/**
 * Reads a tab separated table (first row: column names, first column: row names),
 * sorts it by a column from high to low, prints it and writes it into the folder
 * that the tag "out" names in dirs.txt.
 */
public class TableExample {

    public static void main(String[] args) throws Exception {
        File f = new File(args[0]);
        NamedTable<String, String, String> nt = new ReadTable(f).getTable().toNamedTable();
        nt.sortByColumnHighToLow(args[1]);
        nt.print();
        nt.writeToFile(new File(Dirs.getFile("out"), f.getName()));
    }
}
