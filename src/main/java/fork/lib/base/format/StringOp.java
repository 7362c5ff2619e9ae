package fork.lib.base.format;

import fork.lib.base.format.collection.ArrayOp1D;

import java.util.ArrayList;

public class StringOp {
    /**
     * Substring between left and right tags, tags not included
     * @param s
     * @param left
     * @param right
     * @return
     */
    public static String substringBetween(String s,String left,String right) {
        int l=s.indexOf(left);
        // If left is missing, the result is null whatever r holds.
        int r=s.indexOf(right,l+1);
        return l==-1?null:r==-1?null:s.substring(l+left.length(),r);
    }
    /**
     * Returns the part before the first mark, non-inclusive
     * |   DEEZ|nuts -> DEEZ
     * Returns null if the mark is not found
     * @param s
     * @param mark
     * @return
     */
    public static String substringBefore(String s, String mark) {
        int i = s.indexOf(mark);
        return i == -1 ? null : s.substring(0,i);
    }
    /**
     * |   DEEZ|nuts -> nuts
     * @param s
     * @param mark
     * @return
     */
    public static String substringAfter(String s, String mark) {
        int i = s.indexOf(mark);
        int si = i+mark.length();
        // Only the first mark counts: "a|b|c" with "|" gives "b|c".
        return i == -1 ? null : s.substring(si,s.length());
    }
    public static String repeat(String rep,int n) {
        StringBuilder sb=new StringBuilder();
        // An n of zero or less gives the empty string.
        for (int i=0;i<n;i++) sb.append(rep);
            return sb.toString();
    }
    public static String fill(String str,String fill,int len) {
        // An empty fill would never lengthen str, so it is returned unchanged.
        if (fill==null||fill.length()==0) return str;
        // The whole fill is appended each time, so the result can run past len: ("ab","xyz",4)
        // gives "abxyz".
        while (str.length()<len) {
            str=str+fill;
        }
        return str;
    }
    /**
     * The separator goes only between items, never at the end.
     */
    public static String join(String sep, String... ss) {
        StringBuilder sb=new StringBuilder();
        for (int i=0;i<ss.length;i++) {
            sb.append(ss[i]);
            if (i != ss.length-1) {
                sb.append(sep);
            }
        }
        return sb.toString();
    }
    public static String join(ArrayList ss, String sep, int low, int high) {
        return ArrayOp1D.join(ss, sep, low, high);
    }
    public static String join(ArrayList ss, String sep) {
        // An empty list passes high=-1, which ArrayOp1D reads as "up to the end", so the result is
        // "".
        return join(ss, sep, 0, ss.size()-1);
    }

    public static String invert(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = s.length()-1;i>=0;i--)
            sb.append(s.charAt(i));
        return sb.toString();
    }
    /**
     Unlike lstrip, removes the tag repeatedly from the start.
     *  * (tag="x" and s="x.xx") => ".xx"
     *  * (tag="aa" and s="aaaaab")  => ab
     *  * (tag="asdf2" and s="OW")   => OW
     * @param tag
     * @param s
     * @return
     */
    public static String trimFromLeft(String tag, String s) {
        // If the tag is absent there is nothing to trim.
        if (!s.contains(tag)) return s;
        while (s.indexOf(tag) == 0) {
            s = s.substring(tag.length());
        }
        return s;
    }
    //right
    public static String trimFromRight(String tag, String s) {
        if (!s.contains(tag)) return s;
        int ind;
        // Only a tag sitting at the very end is removed, and the check repeats: ("x","abxx") gives
        // "ab".
        while ((ind = s.lastIndexOf(tag)) != -1 && ind == s.length() - tag.length()) {
            s = s.substring(0, ind);
        }
        return s;
    }
     
    /**
     * Trims the tag from left and then from right, just to be sure
     * @param tag   the stuff to be trimmed
     * @param s		the string to trim 
     * @return the trimmed string
     */
    public static String trimFromEnds(String tag, String s) {
		// For example ("x","xaxx") gives "a".
		s=trimFromLeft(tag, s);
		return trimFromRight(tag, s);
	}
    public static void main(String[] args) throws Exception {
        String s="s\tss\t\t\t\t\ts\t\t\t\t";
        // split drops trailing empty strings, so this prints s, ss, five empty lines, then s.
        String[] ss=s.split("\t");
        for (int i=0;i<ss.length;i++) {
            System.out.println(ss[i]);
        }
    }
}
