/*
 * Static helpers over ArrayLists and arrays; each returns a new list or value and leaves its input
 * unchanged. Equality checks call equals on the element, so null elements in isIn, split, remove
 * and index throw NullPointerException.
 */
package fork.lib.base.format.collection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ArrayOp1D {
    /**
     * If 'to' equals -1, it returns the remainder of the list
     * @param <V>
     * @param vs
     * @param from
     * @param to
     * @return
     */
    public static <V> ArrayList<V> subset(ArrayList<V> vs, int from,int to) {
        // from is inclusive and to exclusive; every index is scanned, so out-of-range bounds just
        // give fewer elements.
        if (to==-1) to=vs.size();
        ArrayList ret=new ArrayList();
        for (int i=0;i<vs.size();i++) {
            if (i>=from && i<to)
                ret.add(vs.get(i));
        }
        return ret;
    }
    public static boolean isIn(String s,String[] arr) {
        boolean ret=false;
        for (int i=0;i<arr.length;i++) {
            if (arr[i].equals(s)) {
                ret=true;
                break;
            }
        }
        return ret;
    }
    public static ArrayList invert(ArrayList al) {
        if (al==null) return null;
        ArrayList ret=new ArrayList();
        for (int i=al.size()-1;i>=0;i--) {
            ret.add(al.get(i));
        }
        return ret;
    }
    public static String join(ArrayList ss, String sep, int low, int high) {
        // Here high is inclusive, unlike the array overload; for an empty list high stays -1 and
        // the result is "".
        if (high==-1) high=ss.size()-1;
        StringBuilder sb=new StringBuilder();
        for (int i=low;i<=high;i++) {
            sb.append(ss.get(i).toString());
            if (i != high) {
                sb.append(sep);
            }
        }
        return sb.toString();
    }
    public static String join(ArrayList ss, String sep) {
        return join(ss, sep, 0, ss.size()-1);
    }

    public static String join(String[] ss, String sep, int low, int high) {
        StringBuilder sb=new StringBuilder();
        // high is exclusive here and -1 means the array length, so join(arr,",",0,-1) joins every
        // element.
        if (high==-1) high=ss.length;
        for (int i=low;i<high;i++) {
            sb.append(ss[i]);
            if (i != high-1) {
                sb.append(sep);
            }
        }
        return sb.toString();
    }
    public static <E> ArrayList<E> repeat(E ele,int n) {
        ArrayList<E> ret=new ArrayList<E>();
        for (int i=0;i<n;i++) {
            ret.add(ele);
        }
        return ret;
    }
    
    public static <V> ArrayList<ArrayList<V>> split(ArrayList<V> arr,V spl) {
        ArrayList<ArrayList<V>> ret=new ArrayList<ArrayList<V>>();
        ArrayList<V> cw=new ArrayList<V>();
        for (V v : arr) {
            // A separator is dropped and closes the current group; adjacent ones yield an empty
            // group, and an empty trailing group is left out, e.g. [a,|,|,b,|] gives [[a],[],[b]].
            if (v.equals(spl)) {
                ret.add(cw);
                cw=new ArrayList<V>();
                continue;
            }
            cw.add(v);
        }
        if (!cw.isEmpty()) {
            ret.add(cw);
        }
        return ret;
    }
    public static <V> ArrayList<V> unique(ArrayList<V> vs) {
        HashSet<V> set=new HashSet<V>();
        for (V v : vs) {
            set.add(v);
        }
        ArrayList<V> ret=new ArrayList<V>();
        // Order follows HashSet iteration, not the input.
        ret.addAll(set);
        return ret;
    }
    public static <V> ArrayList<V> remove(ArrayList<V> arr,V rem) {
        ArrayList<V> ret=new ArrayList<V>();
        for (V v : arr) {
            // Drops every element equal to rem.
            if (!v.equals(rem)) ret.add(v);
        }
        return ret;
    }
    /**
     * Returns the first matching index, or -1.
     */
    public static int index(List li, Object ele) {
        for (int i=0;i<li.size();i++) {
            if (li.get(i).equals(ele))
                return i;
        }
        return -1;
    }
    public static void main(String[] args) throws Exception {
    }
    
}
