/*
 * Reports progress every step calls: count raises the total and, at each multiple of step, writes
 * prefix, total, suffix and optional elapsed seconds, then flushes. init resets the total, the
 * first threshold and the start time.
 */
package fork.lib.base;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class Counter
{
	protected String pref="", suff="";
	private int n=0, lim=0;
	private int step=1000;
	private Writer wr;
	private boolean iftime=false;
	private long time;
	
	public Counter(int step, String pref, String suff, Writer wr, boolean iftime)
	{
		this.step=step;
		this.pref=pref;
		this.suff=suff;
		this.wr=wr;
		this.iftime=iftime;
		init();
	}
	public Counter(int step, String pref, String suff, Writer wr)
	{
		this(step, pref, suff, wr, false);
	}
	public Counter(int step, String pref, String suff)
	{
		this(step, pref, suff, new PrintWriter(System.out));
	}
	public Counter(int step)
	{
		this(step,"","");
	}
	
	public void setIfTime(boolean iftime)
	{
		this.iftime=iftime;
	}
	
	protected void init()
	{
		n=0;
		lim=n+step;
		time=System.currentTimeMillis();
	}
	
	public void count() throws IOException
	{
		n++;
		// Firing only when n equals lim and then raising lim by step prints at step, 2*step,
		// 3*step and so on, so step 1000 prints at 1000 and 2000.
		if(n==lim)
		{
			print(n);
			lim+=step;
		}
	}
	
	protected void print(int n) throws IOException
	{
		String tstr="";
		if(iftime)
		{
			long t=System.currentTimeMillis();
			// Rounds to tenths of a second: 12345 ms gives 123.45, rounded to 123, then 12.3s.
			tstr=" "+Double.toString(Math.round((t-time)/100.0)/10.0)+"s";
		}
		wr.write(pref+n+suff+tstr+"\n");
		wr.flush();
	}

	public static void main(String[] args) throws Exception
	{
	}
	
}
