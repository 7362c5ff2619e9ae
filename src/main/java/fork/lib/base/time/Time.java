package fork.lib.base.time;

/**
 * A span of time in days, hours, minutes and seconds
 */
public class Time{

	// char for unit 
	public static char DAY = 'd';
	public static char HOUR = 'h';
	public static char MIN = 'm';
	public static char SEC = 's';

	// real time
	protected int day = 0;
	protected int hour = 0;
	protected int min = 0;
	protected int sec = 0;
	// flag for cleanning status
	protected boolean ifClean = true;

	
	/**
	 * All units start at zero with the flag set, so no cleaning is needed.
	 */
	public Time(){;}

	public Time(int day, int hour, int min, int sec)
	{
		this.setDay(day);
		this.setHour(hour);
		this.setMinute(min);
		this.setSecond(sec);
	}

	public Time(int sec)
	{
		this(0,0,0,sec);
	}

	/**
	 * @param value for day
	 */
	public void setDay(int value)
	{
		this.day = value;
		this.ifClean = false;
	}

	/**
	 * @param value for day
	 */
	public void addDay(int value)
	{
		this.day += value;
		this.ifClean = false;
	}

	/**
	 * @param value for hour
	 */
	public void setHour(int value)
	{
		this.hour = value;
		this.ifClean = false;
	}

	/**
	 * @param value for hour
	 */
	public void addHour(int value)
	{
		this.hour += value;
		this.ifClean = false;
	}

	/**
	 * @param value for minute
	 */
	public void setMinute(int value)
	{
		this.min = value;
		this.ifClean = false;
	}

	/**
	 * @param value for minute
	 */
	public void addMinute(int value)
	{
		this.min += value;
		this.ifClean = false;
	}

	/**
	 * @param value for second
	 */
	public void setSecond(int value)
	{
		this.sec = value;
		this.ifClean = false;
	}

	/**
	 * @param value for second
	 */
	public void addSecond(int value)
	{
		this.sec += value;
		this.ifClean = false;
	}

	/**
	 * clean up time
	 */
	public void clean()
	{
		// Every setter and adder clears this flag, so an unchanged time skips the work.
		if(this.ifClean){
			return;
		}

		// clean up sec
		Quote qsec = new Quote(this.sec, 60);
		this.sec = qsec.remainder();
		this.min += qsec.quotient();
		
		// min
		Quote qmin = new Quote(this.min, 60);
		this.min = qmin.remainder();
		this.hour += qmin.quotient();

		// hour
		Quote qhour = new Quote(this.hour, 24);
		this.hour = qhour.remainder();
		this.day += qhour.quotient();

		this.ifClean = true;
	}

	@Override
	public String toString()
	{
		return this.toStringSecond();
	} 

	private static String toStrings(int[] values, char[] units)
	{
		boolean[] keep = new boolean[values.length];
		for(int i=0;i<keep.length;i++){
			keep[i] = true;
		}
		// Only leading zero units are dropped, and the loop stops before the last unit so at least
		// one is always printed; inner zeros stay, e.g. 1 day 0 hours prints "1d0h".
		for(int i=0;i<keep.length-1; i++)
		{
			if(values[i]==0){
				keep[i] = false;
			} else {
				break;
			}
		}
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<values.length; i++)
		{
			if(keep[i]){
				sb.append(values[i]+Character.toString(units[i]));
			}
		}
		return sb.toString();
	}

	/**
	 * @return minute level of time
	 */
	public String toStringMinute()
	{
		if(!this.ifClean)
		{
			this.clean();
		}
		return toStrings(
				new int[]{this.day,this.hour,this.min},
				new char[]{DAY, HOUR, MIN}
				);
	}

	/**
	 * @return hour level of time
	 */
	public String toStringHour()
	{
		if(!this.ifClean)
		{
			this.clean();
		}
		// Minutes and seconds are left out without rounding.
		return toStrings(
				new int[]{this.day,this.hour},
				new char[]{DAY, HOUR}
				);
	}

	/**
	 * @return second level of time
	 */
	public String toStringSecond()
	{
		if(!this.ifClean)
		{
			this.clean();
		}
		return toStrings(
				new int[]{this.day,this.hour,this.min,this.sec},
				new char[]{DAY, HOUR, MIN, SEC}
				);
	}

	/**
	 * A class to help deal with division with quotient and 
	 * remainder
	 */
	class Quote
	{
		private int quot;
		private int remainder;

		public Quote(int val, int div)
		{
			// Math.floorDiv rounds toward negative infinity, so for a positive div the remainder
			// stays in 0..div-1 and a negative value borrows from the next unit; for example -30
			// seconds gives quotient -1 and remainder 30.
			this.quot = Math.floorDiv(val, div);
			this.remainder = val - this.quot*div;
		}

		public int quotient()
		{
			return this.quot;
		}

		public int remainder()
		{
			return this.remainder;
		}
	}
	
	public static void main(String[] args) throws Exception
	{
		Time t = new Time();
		// 90 seconds carries into 1 minute and prints "1m30s".
		t.setSecond(90);
		System.out.println(t.toString());
	}
}
