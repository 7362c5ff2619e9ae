/*
 * Builds new, resized arrays: inserting or removing one element by position, concatenating String
 * arrays, and intersecting two String lists.
 */
package fork.lib.base.format.collection;

import java.util.ArrayList;
import java.util.HashSet;

public class SizeOp1D {
    /**
     * tar ranges from 0 to a.length; the element at tar shifts right, e.g. insert(10,{1,2,3},1)
     * gives {1,10,2,3}, and tar equal to a.length appends.
     */
    public static int[] insert(int v,int[] a,int tar) {
        int[] ret=new int[a.length+1];
        int ind=0;
        for (int i=0;i<a.length;i++) {
            if (i==tar) {
                ret[ind]=v;
                ind++;
                ret[ind]=a[i];
            } else {
                ret[ind]=a[i];
            }
            ind++;
        }
        if (tar==a.length) ret[a.length]=v;
        return ret;
    }
    public static int[] remove(int[] a,int tar) {
        int[] ret=new int[a.length-1];
        int ind=0;
        for (int i=0;i<a.length;i++) {
            if (i!=tar) {
                ret[ind]=a[i];
            } else {
                // Cancels the increment below so the next kept element fills the same slot;
                // {1,2,3} with tar 1 gives {1,3}. tar must be a valid index, as the result is one
                // shorter.
                ind--;
            }
            ind++;
        }
        return ret;
    }
    public static String[] remove(String[] a,int tar) {
        String[] ret=new String[a.length-1];
        int ind=0;
        for (int i=0;i<a.length;i++) {
            if (i!=tar) {
                ret[ind]=a[i];
            } else {
                ind--;
            }
            ind++;
        }
        return ret;
    }

    public static String[] join(String[]... sss) {
        ArrayList al=new ArrayList();
        for (int i=0;i<sss.length;i++) {
            String[] ss=sss[i];
            for (int j=0;j<ss.length;j++) {
                al.add(ss[j]);
            }
        }
        // The collected elements are handed to FormatOp1D.objToString for conversion to a String
        // array.
        return FormatOp1D.objToString(al.toArray());
    }
    public static ArrayList<String> overlap(ArrayList<String> as,ArrayList<String> bs) {
        ArrayList<String> ret=new ArrayList<String>();
        if (as==null||bs==null) return ret;
        HashSet<String> hs=new HashSet<String>();
        for (int i=0;i<as.size();i++) hs.add(as.get(i));
        // Keeps the elements of bs found in as, in bs order, with duplicates in bs kept; a null
        // list gives an empty result.
        for (int i=0;i<bs.size();i++) {
            String b=bs.get(i);
            if (hs.contains(b))
                ret.add(b);
        }
        return ret;
    }
    public static void main(String[] args) {
        int[] a=new int[] {1,2,3,4,5};
        // tar 5 equals the length, so 10 is appended.
        int[] ins=SizeOp1D.insert(10, a, 5);
        for (int i=0;i<ins.length;i++) {
            System.out.print(ins[i]+"  ");
        }
    }

}
