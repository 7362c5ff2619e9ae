/*
 * Turns an ArrayList or Object array into a same-length String array, calling toString on each
 * element in order.
 */
package fork.lib.base.format.collection;

import java.util.ArrayList;

public class FormatOp1D {
    public static String[] arrayListToString(ArrayList al) {
        return objToString(al.toArray());
    }
    public static String[] objToString(Object[] os) {
        String[] ret=new String[os.length];
        for (int i=0;i<os.length;i++) {
            // A null element throws a NullPointerException here.
            ret[i]=os[i].toString();
        }
        return ret;
    }

}
