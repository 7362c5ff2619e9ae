/*
 * Adds row and column names to the grid kept by Table, so cells can be read, written and appended
 * by name. The lists rows and cols give each name's position, and rowInds and colInds must mirror
 * them; initRowCol rebuilds both maps after any step that reorders a list. Appends go through a
 * name-to-value map, so values land by name and names left out get null. Sorting moves the grid
 * rows and the row names together, and writeToFile emits tab-separated text with a header line.
 */
package fork.lib.base.collection;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NamedTable<R,C,V> extends Table<V>
{
	/**
	 * Text written by writeToFile in place of a null cell.
	 */
	public String DEFAULT="null";
	protected ArrayList<R> rows=new ArrayList<R>();
	protected ArrayList<C> cols=new ArrayList<C>();
	// Name-to-index lookups
	protected HashMap<R,Integer> rowInds;
	protected HashMap<C,Integer> colInds;
	
	public NamedTable()
	{
		initRowCol();
	}

	@SuppressWarnings("unchecked")
	public NamedTable(List<R> rows, List<C> cols, ArrayList<ArrayList<V>> table) throws Exception
	{
		// The grid is set up first; checkSize2 then throws if the number of names differs from the
		// grid's row or column count.
		super(table);
		this.rows.addAll(rows);
		this.cols.addAll(cols);
		initRowCol();
		checkSize2();
	}
	
	private void initRowCol()
	{
		// Rebuilding the maps from scratch keeps them in step with the lists; a name listed twice
		// maps to its last position.
		if(rows==null)rows=new ArrayList<R>();
		if(cols==null)cols=new ArrayList<C>();
		rowInds=new HashMap<R,Integer>();
		for(int i=0;i<rows.size();i++)
		{
			rowInds.put(rows.get(i),i);
		}
		colInds=new HashMap<C,Integer>();
		for(int i=0;i<cols.size();i++)
		{
			colInds.put(cols.get(i),i);
		}
	}
	
	protected void checkSize2() throws Exception
	{
		if(rows.size()!=rowNumber())
		{
			System.err.println("rowNameSize:"+rows.size()+" != rowNumber:"+rowNumber());
			throw new Exception();
		}
		if(cols.size()!=columnNumber())
		{
			System.err.println("cols: "+cols.size()+"   table_col: "+columnNumber());
			throw new Exception();
		}
	}
	
	public ArrayList<R> rowNames()
	{
		return rows;
	}
	
	public ArrayList<C> columnNames()
	{
		return cols;
	}
	
	public V getValueAt(R row, C col)
	{
		// An unknown row or column name gives null instead of an exception.
		if(rowInds.get(row)==null || colInds.get(col)==null)
			return null;
		else return getValueAt(rowInds.get(row), colInds.get(col));
	}
	
	public ArrayList<V> getRow(R row)
	{
		Integer ind=rowInds.get(row);
		if(ind==null || ind==-1)	return null;
		else return getRow(ind.intValue());
	}

	public ArrayList<V> getColumn(C col)
	{
		Integer ind=colInds.get(col);
		if(ind==null || ind==-1)	return null;
		else return getColumn(ind.intValue());
	}
	
	@SuppressWarnings("unchecked")
	public void appendRow(R row, List<C> cs, List<V> vs) throws Exception
	{
		// A null name or value list appends a row of nulls: appendEmptyRow calls back with two
		// empty lists, which build an empty map, so every column gets null.
		if(cs==null || vs==null)
		{
			appendEmptyRow(row);
			return;
		}
		if(cs.size() != vs.size())
		{
			System.err.println("col size:"+cs.size()+"  new size:"+vs.size());
			throw new Exception();
		}
		
		HashMap<C,V> hm=new HashMap<C,V>();
		// A column name given twice keeps its last value; names in cs that are not columns of the
		// table are ignored by the map overload.
		for(int i=0;i<cs.size();i++)hm.put(cs.get(i), vs.get(i));
		appendRow(row, hm);
	}
	
	public void appendRow(R row, HashMap<C,V> hm) throws Exception
	{
		// A duplicate row name throws before anything is changed.
		if(rowInds.containsKey(row))
		{
			System.err.println("Row exist: "+row.toString());
			throw new Exception();
		}
		ArrayList<V> vs=new ArrayList<V>();
		// Values are laid out in the table's column order, so for columns [v1, v2] and the map
		// {v2=3} the new row is [null, 3].
		for(int i=0;i<cols.size();i++)vs.add(hm.get(cols.get(i)));
		
		rows.add(row);
		rowInds.put(row, rows.size()-1);
		addRow(vs);
	}

	public void appendRow(R rn, List<V> vs) throws Exception
	{
		// Values pair with column names by position, the i-th value going to the i-th column; a
		// length mismatch throws.
		appendRow(rn, columnNames(), vs);
	}

	@SuppressWarnings("unchecked")
	public void appendEmptyRow(R row) throws Exception
	{
		appendRow(row, new ArrayList(), new ArrayList());
	}

	@SuppressWarnings("unchecked")
	public void appendColumn(C col, List<R> rs, List<V> vs) throws Exception
	{
		if(rs==null || vs==null)
		{
			appendEmptyColumn(col);
			return;
		}
		if(rs.size() != vs.size())
		{
			System.err.println("rs:"+rs.size()+" != vs:"+vs.size());
			throw new Exception();
		}
		
		HashMap<R,V> hm=new HashMap<R,V>();
		for(int i=0;i<rs.size();i++)hm.put(rs.get(i), vs.get(i));
		appendColumn(col, hm);
	}
	
	public void appendColumn(C col, HashMap<R,V> hm) throws Exception
	{
		// A duplicate column name throws before anything is changed; the values are then laid out
		// in row-name order, with null for rows missing from the map.
		if(colInds.containsKey(col))
		{
			System.err.println("Column exist: "+col.toString());
			throw new Exception();
		}
		ArrayList<V> vs=new ArrayList<V>();
		for(int i=0;i<rows.size();i++)vs.add(hm.get(rows.get(i)));
		
		cols.add(col);
		colInds.put(col, cols.size()-1);
		addColumn(vs);
	}
	
	public void appendColumn(C col, List<V> vs) throws Exception
	{
		appendColumn(col, rowNames(), vs);
	}

	@SuppressWarnings("unchecked")
	public void appendEmptyColumn(C col)
	{
		// Unlike appendEmptyRow, any exception here, such as one for a duplicate column name, is
		// swallowed, so the column is simply not added.
		try {
			appendColumn(col, new ArrayList(), new ArrayList());
		} catch (Exception e) {}
	}

	public void setValueAt(V val, R row, C col)
	{
		Integer rind=rowInds.get(row), 
			cind=colInds.get(col);
		// An unknown row or column name leaves the table unchanged.
		if(rind==null || cind==null);
		else this.setValueAt(val, rind, cind);
	}
	
	public void setRowNameAt(R row, int ind)
	{
		// If row already names another position, its map entry moves to ind while the list still
		// holds it at both positions.
		R old=rows.get(ind);
		rows.set(ind, row);
		rowInds.remove(old);
		rowInds.put(row, ind);
	}
	
	public void setColumnNameAt(C col, int ind)
	{
		C old=cols.get(ind);
		cols.set(ind, col);
		colInds.remove(old);
		colInds.put(col, ind);
	}
	
	public void replaceRowName(R row, R replacement)
	{
		Integer ind=rowInds.get(row);
		if(ind!=null)setRowNameAt(replacement, ind);
	}

	public void replaceColumnName(C col, C replacement)
	{
		Integer ind=colInds.get(col);
		if(ind!=null)setColumnNameAt(replacement, ind);
	}
	
	public boolean containsRow(R row)
	{
		return rowInds.containsKey(row);
	}
	
	public boolean containsColumn(C col)
	{
		return colInds.containsKey(col);
	}

	/**
	 * Objects.equals accepts null, so replaceValues(null, x) acts like replaceNull(x).
	 */
	public void replaceValues(V val, V rep)
	{
		for(int i=0;i<rows.size();i++)
		{
			R r=rows.get(i);
			for(int j=0;j<cols.size();j++)
			{
				C c=cols.get(j);
				if(Objects.equals(this.getValueAt(r, c), val))
					this.setValueAt(rep, r, c);
			}
		}
	}
	
	public void replaceNull(V rep)
	{
		for(int i=0;i<rows.size();i++)
		{
			R r=rows.get(i);
			for(int j=0;j<cols.size();j++)
			{
				C c=cols.get(j);
				if(this.getValueAt(r, c)==null)
					this.setValueAt(rep, r, c);
			}
		}
	}

	// Reorder the row names along with the table rows
	@Override
	public void reorderRows(int[] inds) throws Exception
	{
		// The grid is reordered first, then the names follow the same mapping: new row i takes the
		// name at inds[i], so names [a, b, c] with inds [2, 0, 1] become [c, a, b].
		super.reorderRows(inds);
		ArrayList<R> nrs=new ArrayList<R>();
		for(int i=0;i<rows.size();i++)
		{
			nrs.add(rows.get(inds[i]));
		}
		rows=nrs;
		// Every row name may have moved, so the name-to-index maps are rebuilt.
		initRowCol();
	}

	@Override
	public void print() {print("  ");}
	public void print(String sep)
	{
		// The header starts with the word table and lists the column names; each later line gives
		// a row name followed by its values.
		System.out.print("table");
		for(int i=0;i<cols.size();i++) System.out.print("  "+cols.get(i).toString());
		System.out.println();
		for(int i=0;i<rows.size();i++)
		{
			System.out.print(rows.get(i));
			ArrayList<V> al=getRow(i);
			for(int j=0;j<al.size();j++) System.out.print(sep+al.get(j));
			System.out.println();
		}
	}
	
	// Accept null, Double, and apply artificial format
	public void writeToFile(String out) throws IOException
	{
		writeToFile(new File(out));
	}
	
	@Override
	public void writeToFile(File out) throws IOException
	{
		// Doubles print with at most two decimals, for example 3.14159 as 3.14 and 2.0 as 2; other
		// values use toString, and null uses DEFAULT.
		DecimalFormat df=new DecimalFormat("#.##");

		// Creates any missing parent directories before the file is opened.
		out.getAbsoluteFile().getParentFile().mkdirs();
		BufferedWriter bw=new BufferedWriter(new FileWriter(out));
		bw.write("row");
		for(int i=0;i<cols.size();i++) bw.write("\t"+cols.get(i).toString());
		bw.write("\n");
		for(int i=0;i<rows.size();i++)
		{
			R row=rows.get(i);
			bw.write(row.toString());
			ArrayList<V> al=getRow(i);
			for(int j=0;j<al.size();j++)
			{
				V v=al.get(j);
				String ss=v==null? DEFAULT:(v instanceof Double?df.format(v):v.toString());
				bw.write("\t"+ss);
			}
			bw.write("\n");
		}
		bw.close();
	}
	
	public void sortRow(int col, Comparator<Integer> cp)
	{
		// Sorts row indices with the comparator, then rebuilds the grid rows and the row names in
		// that index order, so each name stays with its row.
		Integer[] sinds=new Integer[als.size()];
		for(int i=0;i<als.size();i++)sinds[i]=i;
		Arrays.sort(sinds, cp);
		ArrayList<ArrayList<V>> sals=new ArrayList<ArrayList<V>>();
		for(int i=0;i<als.size();i++)
		{
			sals.add(als.get(sinds[i]));
		}
		als=sals;
		ArrayList<R> srs=new ArrayList<R>();
		for(int i=0;i<rows.size();i++)
		{
			srs.add(rows.get(sinds[i]));
		}
		rows=srs;
		initRowCol();
	}

	@Override
	public void sortByColumn(final int col)
	{
		Comparator<Integer> cp=new Comparator<Integer>(){
			@Override
			public int compare(Integer o1, Integer o2)
			{
				try{
					// Compares numerically when both cells parse as doubles, so 9 sorts before 10;
					// if either cell fails to parse, both are compared as text.
					Double v1=Double.parseDouble(als.get(o1).get(col).toString()), 
						v2=Double.parseDouble(als.get(o2).get(col).toString());
					return v1.compareTo(v2);
				}catch(Exception e){
					return als.get(o1).get(col).toString().compareTo(als.get(o2).get(col).toString());
				}
			}
		};
		sortRow(col, cp);
	}

	@Override
	public void sortByColumnHighToLow(final int col)
	{
		Comparator<Integer> cp=new Comparator<Integer>(){
			@Override
			public int compare(Integer o1, Integer o2)
			{
				try{
					Double v1=Double.parseDouble(als.get(o1).get(col).toString()), 
						v2=Double.parseDouble(als.get(o2).get(col).toString());
					// Swapping the arguments gives descending order in both the numeric and the
					// text case.
					return v2.compareTo(v1);
				}catch(Exception e){
					return als.get(o2).get(col).toString().compareTo(als.get(o1).get(col).toString());
				}
			}
		};
		sortRow(col, cp);
	}
	
	public void sortByColumn(C c)
	{
		// An unknown column name gives null here, and unboxing it to int throws
		// NullPointerException.
		sortByColumn(colInds.get(c));
	}
	
	public void sortByColumnHighToLow(C c)
	{
		sortByColumnHighToLow(colInds.get(c));
	}
	
	public static void main(String[] args) throws Exception
	{
		// Builds a table by name with five rows and four columns of doubles, adds an empty fifth
		// column whose cells start as null, fills every null with 100.3 and prints the result.
		NamedTable<String,String,Double> nt=new NamedTable<String,String,Double>();
		ArrayList<String> cs=new ArrayList<String>();
		cs.add("v1");
		cs.add("v2");
		cs.add("v3");
		cs.add("v4");
		nt.appendEmptyColumn("v1");
		nt.appendEmptyColumn("v2");
		nt.appendEmptyColumn("v3");
		nt.appendEmptyColumn("v4");
		
		
		ArrayList<Double> vs3=new ArrayList<Double>();
		vs3.add(5.0);
		vs3.add(10.0);
		vs3.add(20.0);
		vs3.add(40.0);
		nt.appendRow("a5.0", cs, vs3);

		ArrayList<Double> vs=new ArrayList<Double>();
		vs.add(1.0);
		vs.add(3.0);
		vs.add(5.0);
		vs.add(7.0);
		nt.appendRow("b1.0", cs, vs);

		ArrayList<Double> vs2=new ArrayList<Double>();
		vs2.add(2.0);
		vs2.add(4.0);
		vs2.add(6.0);
		vs2.add(8.0);
		nt.appendRow("c2.0", cs, vs2);
		
		ArrayList<Double> vs4=new ArrayList<Double>();
		vs4.add(-1.0);
		vs4.add(200.0);
		vs4.add(2.0);
		vs4.add(0.0);
		nt.appendRow("d-1.0", cs, vs4);

		ArrayList<Double> vs5=new ArrayList<Double>();
		vs5.add(-1.0);
		vs5.add(200.0);
		vs5.add(2.0);
		vs5.add(0.0);
		nt.appendRow("e-1.0", cs, vs5);
		
		
		nt.appendEmptyColumn("sfd");
		nt.replaceNull(100.3);
		nt.print();
		
		System.out.println();
	}
}
