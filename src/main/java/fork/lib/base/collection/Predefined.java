/*
 * Supplies the set of ASCII letters A to Z and a to z and the digits 0 to 9, built from their
 * character-code ranges; main prints the set.
 */
package fork.lib.base.collection;

import java.util.HashSet;

public class Predefined
{
	
	public static HashSet<Character> alphaNumeric()
	{
		HashSet<Character> r=new HashSet<Character>();
		for(int i=65;i<=90;i++)r.add((char)i);
		for(int i=97;i<=122;i++)r.add((char)i);
		for(int i=48;i<=57;i++)r.add((char)i);
		return r;
	}

	public static void main(String[] args) throws Exception
	{
		System.out.println(Predefined.alphaNumeric());
		
		
	}
	
}
