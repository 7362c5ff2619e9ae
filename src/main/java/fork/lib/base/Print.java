/*
 * Static helpers that print maps, collections, arrays and strings to standard output. Items are
 * joined by the public static separators SEP and SEP_MAP, so reassigning them changes the layout
 * of every later call. A null map or collection prints a notice instead of its entries.
 */
package fork.lib.base;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class Print
{
	public static String SEP="\n";
	public static String SEP_MAP="\n";
	
	public static void map(Map m)
	{
		if(m==null)
		{
			System.out.println("hashmap: null");
			return;
		}
		Object[] ks=new Object [m.keySet().size()];
		m.keySet().toArray(ks);
		// Keys that cannot be compared to each other make the sort throw; the exception is
		// swallowed, and the keys print in whatever order the array then holds.
		try{
			Arrays.sort(ks);
		}catch(Exception e){}
		for(int i=0;i<ks.length;i++)
		{
			Object o=ks[i];
			System.out.println(o.toString()+SEP_MAP+m.get(o).toString());
		}
	}
	public static void mapNoSort(Map m)
	{
		if(m==null)
		{
			System.out.println("hashmap: null");
			return;
		}
		for(Iterator it=m.keySet().iterator();it.hasNext();)
		{
			Object o=it.next();
			System.out.println(o.toString()+SEP+m.get(o).toString());
		}
	}
	public static void collection(Collection c)
	{
		if(c==null)
		{
			System.out.println("collection: null");
			return;
		}
		for(Iterator it=c.iterator();it.hasNext();)
		{
			Object o=it.next();
			System.out.print(o.toString()+SEP);
		}
		System.out.println();
	}
	public static void doubleCollection(Collection<Double> dc, int dp, String sep)
	{
		if(dc==null)
		{
			System.out.println("collection: null");
			return;
		}
		for(Iterator<Double> it=dc.iterator();it.hasNext();)
		{
			Double v=it.next();
			// Rounds to dp decimals: with dp 2, 3.14159 becomes round(314.159) = 314, then 3.14.
			double fac=Math.pow(10, dp);
			System.out.print(Math.round(v*fac)/fac+sep);
		}
	}
	public static void doubleArray(double[] vs, String s)
	{
		for(int i=0;i<vs.length;i++)
		{
			System.out.print(vs[i]+SEP);
		}
		System.out.println();
	}
	public static void object(Object[] os)
	{
		for(int i=0;i<os.length;i++)
		{
			System.out.print(os[i].toString()+SEP);
		}
		System.out.println();
	}
	public static void string(String s, int per)
	{
		char[] cs=s.toCharArray();
		int ind=0;
		for(int i=0;i<cs.length;i++)
		{
			System.out.print(cs[i]);
			// Breaks the line after every per characters, so per 100 prints a 250-character string
			// as lines of 100, 100 and 50.
			if(++ind==per)
			{
				ind=0;
				System.out.println();
			}
		}
		System.out.println();
	}
	public static void string(String s)
	{
		Print.string(s,100);
	}
	
	
}
