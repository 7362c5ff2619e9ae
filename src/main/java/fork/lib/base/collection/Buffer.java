/*
 * Holds state for buffered reading: a reader, a list of buffered items, a capacity and a mark,
 * plus field-index constants; load and flush do nothing here.
 */
package fork.lib.base.collection;

import java.io.BufferedReader;
import java.util.ArrayList;

public class Buffer<V>
{
	public static final int IND_QNAME=0, IND_FLAG=1, IND_RNAME=2, IND_POS=3, IND_MAPQ=5, IND_SEQ=9, IND_QUAL=10; 
	protected BufferedReader br;
	protected ArrayList<V> bufs=new ArrayList<V>();
	protected int capacity=3000;
	protected int mark=0;
	
	protected void load() throws Exception
	{
		
	}
	
	protected void flush() throws Exception
	{
		
	}
	
	public static void main(String[] args) throws Exception
	{
	}
	
}
