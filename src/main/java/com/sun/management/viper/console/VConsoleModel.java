/*
 * Gives a console table a sortable view without reordering the underlying data: an index map turns
 * each displayed position into an underlying position, and getValueAt reads through it. The sort
 * columns and direction are stored per selected node. Every notification through this class's
 * notifyTableListeners first rebuilds the map to the node's child count and reapplies the stored
 * sort (handleTableChange, manageSort, needToSort, sortTable). Sort requests arrive as console
 * events or sort() calls, and clearSort resets the map to identity. In icon mode, meaning neither
 * list nor details mode, every cell gets one flat index, row * columnCount + column.
 */
package com.sun.management.viper.console;

import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.text.Collator;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.event.TableModelEvent;

public class VConsoleModel extends VConsoleTableModel {
	
	//== SORTING ==
	protected VScopeNode sortedNode = null;
	protected boolean sortEnabled = true;
	/**
	 * While true, getValueAt skips the map. initializeMap sets it and sortTable clears it.
	 */
	protected boolean canUseSuper = true;
	protected boolean ascending = true;
	protected int[] sortColumns = null;
	/**
	 * map[displayed index] holds the underlying index. It is identity after initializeMap.
	 */
	protected int map[] = null;
	/**
	 * Keyed by node: sortStore holds the Integer[] sort columns and dirStore holds the Boolean
	 * direction, so each node keeps its own sort.
	 */
	protected Hashtable sortStore = null;
	protected Hashtable dirStore = null;
	
	/**
	 * Set in setProperties. When null, strings fall back to String.compareTo.
	 */
	protected Collator collator = null;

	public VConsoleModel(VScopeNode startNode) {
		super(startNode);
		
		sortStore = new Hashtable();
		dirStore = new Hashtable();
	}
	
	/**
	 * Drops the selected node's stored sort, resets the map to identity at its current length and
	 * records "null" as the sorted column. Any exception is swallowed.
	 */
	public void clearSort() {
		try {
			if( sortStore.containsKey(selectedNode)){
				sortStore.remove(selectedNode);
				dirStore.remove(selectedNode);
			}
			
			initializeMap(map.length);
			
			canUseSuper = true;
			
			properties.setProperty("vconsole.sortedcolumn", "null");
		}catch(Throwable e) {}
	}
	
    /**
     * Compares column by column in sortColumns order, and the first non-zero result decides. With
     * sortColumns {2,0}, rows tied in column 2 are ordered by column 0. Descending flips the sign.
     */
    protected int compare(int n1, int n2) {
        int columnCompare = 0;
        for (int c=0; c<sortColumns.length; c++) {
            columnCompare = compareIndexesByColumn(n1, n2, sortColumns[c]);
            if (columnCompare != 0)
                return ascending? columnCompare: -columnCompare;
        }
        return 0;
    }
	
    /**
     * In list or details mode the indexes are rows. Otherwise they are flat cell indexes: with 4
     * columns, index 9 is row 2, column 1. The branch is chosen by o1's type alone. If o2 differs,
     * the cast throws, the exception is swallowed and 0 is returned.
     */
    public int compareIndexesByColumn(int n1, int n2, int col) {
        try {
        	Object o1 = null;
        	Object o2 = null;
        	
            if( listMode || detailsMode ) {
            	o1 = super.getValueAt(n1, col);
            	o2 = super.getValueAt(n2, col);
            }else{
	            int columnCount = super.getColumnCount();
	        	o1 = super.getValueAt(n1 / columnCount, n1 % columnCount);
	        	o2 = super.getValueAt(n2 /columnCount, n2 % columnCount);
            }
            
            if (o1 == null && o2 == null)
                return 0;
            else if (o1 == null) // Define null less than everything.
                return -1;
            else if (o2 == null)
                return 1;
            
            // o1 compares itself with o2 through its own compare, and the result is clamped to -1,
            // 0 or 1.
            if (o1 instanceof Comparator) {			// Values implementing Comparator are ordered by their own implementation
			    Comparator cpt1 = (Comparator)(o1);
			    Comparator cpt2 = (Comparator)(o2);
			    int result = cpt1.compare(o1, o2);
			    
			    if (result < 0)
				return -1;
			    else if (result > 0)
				return 1;
			    else
				return 0;
             } else if (o1 instanceof Number) {		// Sorting Number's based on their doubleValue()
			    final double d1 = ((Number)o1).doubleValue();
			    final double d2 = ((Number)(o2)).doubleValue();
			    if (d1 < d2)
				return -1;
			    else if (d1 > d2)
				return 1;
			    else
				return 0;
             }else if (o1 instanceof Date){
            	final long t1 = ((Date)o1).getTime();
            	final long t2 = ((Date)o2).getTime();
            	if(t1 < t2 )
            		return -1;
            	else if(t1 > t2)
            		return 1;
            	else
            		return 0;
            }else if (o1 instanceof Boolean) {	// Sorting Boolean's
			    final Boolean b1 = (Boolean)(o1);
			    final Boolean b2 = (Boolean)(o2);
			    if (b1.booleanValue() == b2.booleanValue())
				return 0;			// Equal
			    else if (b1.booleanValue())
				return +1;			// Define false < true
			    else
				return -1;
             }else {
			// All other cases, simply sorting based on String.compareTo(), unless the Collator is present
			    String s1 = o1.toString();
			    // For a String, toString returns the same text, so the result does not change.
			    if (o1 instanceof String)  s1 = (String)o1;

			    String s2 = o2.toString();
			    if (o2 instanceof String)  s2 = (String)o2;

			    int r = 0;
			    if (collator != null)  r = collator.compare(s1, s2);
			    else  r = s1.compareTo(s2);
			    if (r < 0)
				return -1;
			    else if (r > 0)
				return 1;
			    else
				return 0;
            }
        }catch(Throwable e) {}
        
        return 0;
    }
	
	public void consoleAction(VConsoleEvent e) {
		if(e == null)
			return;
		
		String actionCommand = e.getID();
		
		if(actionCommand == null)
			return;
			
		try {
			if (actionCommand.equals("vconsole.sortup") || actionCommand.equals("vconsole.sortdown")) {
	        	if( ! sortEnabled )
	        		return;
	        		
				// Any action id other than sortup means descending.
				ascending = actionCommand.equals("vconsole.sortup");
				
				Object payload = e.getPayload();
				Integer[] payloadInt = null;
				if(payload instanceof Integer[])
					payloadInt = (Integer[])payload;
					
				// A null payload leaves the previous columns in place and clears the sort below.
				syncSortColumns(payloadInt);
					
				if(payloadInt == null)
					clearSort();
				else
					sortTable();
				
				suppressTableRebuild = true;	
				/** Sorting changes only the view's index map, not the underlying data,
				 * so the table itself is not rebuilt.
				 */
				super.notifyTableListeners( new TableModelEvent(this, TableModelEvent.HEADER_ROW));
				
				return;
				
			}else if (actionCommand.equals("vconsole.filter") ||
						actionCommand.equals("vconsole.updatescope")) {
				// The node's contents may change, so it is no longer marked as sorted before the
				// superclass handles the event.
				sortedNode = null;
			}
		}catch(Throwable problem) {
		}
		
		super.consoleAction(e);
	}
	
	/**
	 * Inverts map by linear search, which is O(n) per call. Gives -1 when no entry matches or map
	 * is null.
	 */
	public int getIndexForSortedIndex(int i) {
		try {
			for(int x=0;x < map.length;x++) {
				if(map[x] == i)
					 return x;
			}
		}catch(Throwable e) {
			Debug.trace("Console Model",Debug.WARNING,"Problem retrieving original index",e);
		}
		
		return -1;
	}

	public boolean getSortEnabled() {
		return(sortEnabled);
	}
	
	/**
	 * The last sort column is reported, which is the same one sortTable writes to the property.
	 */
	public int getSortedColumnIndex() {
		if( ! sortEnabled || sortColumns == null )
			return(-1);
			
		return(sortColumns[sortColumns.length-1]);
	}
	
	public int[] getSortedColumns() {
		if( ! sortEnabled )
			return(null);
			
		return(sortColumns);
	}
	
	/**
	 * Gives -1 when i is out of range or map is null.
	 */
	public int getSortedIndexForIndex(int i) {
		try {			
			return(map[ i ]);
		}catch(Throwable e) {
			Debug.trace("Console Model",Debug.WARNING,"Problem retrieving sorted index",e);
		}
		
		return(-1);
	}
	
	/**
	 * In details mode, with map {2,0,1}, row 0 reads underlying row 2. In icon mode with 3
	 * columns, row 1, column 2 gives i=5, then j=map[5] is read at row j/3, column j%3.
	 */
	public Object getValueAt(int row, int column) {
		
		if(! sortEnabled || canUseSuper) {
			return(super.getValueAt(row, column));
		}
		
		try {
			int i = row;
			
			int columnCount = super.getColumnCount();
			
			if( !detailsMode && !listMode )
				i = row * columnCount + column;
			
			if(i >= map.length)			// the map may lag behind a scope that is still updating
				 return null;
			
			int j = map[i];
				
			if(listMode || detailsMode ) {
				return(super.getValueAt(j, column));	
			}else {
				int newRow = j / columnCount;
				int newColumn = j % columnCount;
				
				return(super.getValueAt(newRow, newColumn));
			}
		}catch(Throwable e) {
  			Debug.trace("Console Model",Debug.WARNING,"Problem retrieving model value",e);
		}
		
		return(null);
	}
	
	/**
	 * Rebuilds the map to the selected node's child count and reapplies its stored sort, if any.
	 */
	protected void handleTableChange(){
		manageSort( getTrueChildCount(selectedNode) );
		sortedNode = selectedNode;
	}
	
	protected void initializeMap(int count) {
		map = new int[count];
		
		for(int i=0;i < count;i++)
			map[i] = i;
			
		canUseSuper = true;
	}
	
	public boolean isAscending() {
		return(ascending);
	}
	
	protected void manageSort(int newSize) {
		
		if( newSize < 0)
			newSize = 0;
		
		// Resetting to identity first means every sort starts from unsorted order.
		initializeMap( newSize );
		
		if( needToSort() ) {
			sortTable();
		}
	}
	
	/**
	 * As a side effect, loads the node's stored columns and direction into sortColumns and
	 * ascending, which sortTable then uses.
	 */
	protected boolean needToSort() {
		try {
			if( ! sortStore.containsKey(selectedNode) )
				return( false );
				
			syncSortColumns((Integer[])sortStore.get(selectedNode));
			ascending = ((Boolean)dirStore.get(selectedNode)).booleanValue();
			
			return(true);
		}catch(Throwable e) {}
		
		return(false);
	}
	
	protected void notifyTableListeners(TableModelEvent tme) {
		handleTableChange();
		
		super.notifyTableListeners( tme );
	}
	
	protected void printMap() {
		try {
			for(int i=0;i < map.length;i++)
				System.err.println( map[i] );
		}catch(Throwable e) {}
	}
	
	/**
	 * Falls back to the default-locale collator if the resource locale fails.
	 */
	public void setProperties(VConsoleProperties properties) {
	    try {
		collator = Collator.getInstance(ResourceManager.currentLocale);
	    } catch (Throwable x) {
		collator = Collator.getInstance();
	    }
		super.setProperties(properties);
	}
	
	public void setSortEnabled(boolean b) {
		sortEnabled = b;
	}
	
	/**
	 * Merge sort that alternates between two arrays. On entry both must hold the same indexes over
	 * [low, high). Each recursive call swaps their roles, so the sorted halves end up in from and
	 * are merged into to. On ties the lower half is taken first, which keeps the sort stable. For
	 * low=0, high=5, middle=2: [0,2) and [2,5) are sorted, then merged.
	 */
	protected void shuttlesort(int from[], int to[], int low, int high) {
		try {
		if (high - low < 2)
			return;
		int middle = (low + high)/2;
		
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;
		
		/*	This is a normal merge routine...modified to take
		 *	advantage of the break point between halves of the array.
		 *	If the last element of the lower half is less than or equal
		 *	to the first element of the upper half, the range is already
		 *	in order and is copied as is.
		 */
		if(high - low < 4 || compare(from[middle-1], from[middle]) > 0) {
			// Ranges shorter than 4, or halves that overlap, are merged normally. Otherwise the
			// halves are already in order and are copied straight across.
			for (int i = low; i < high; i++) {
				if ( (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) )
					to[i] = from[p++];
				else
					to[i] = from[q++];
			}
		}else{
			for(int i= low;i < high;i++) {
				to[i] = from[i];
			}
		}
		}catch(Exception e) {
			Debug.trace("Console Model",Debug.WARNING,"Problem in shuttlesort",e);
		}
	}
	
	public void sort(int column, boolean direction) {
		try {
			sortColumns = new int[1];
			sortColumns[0] = column;
			ascending = direction;
			sortTable();
		}catch(Throwable e) {}
	}
	
	public void sort(int columns[], boolean direction) {
		try {
			// Cloned, so later changes to the caller's array do not alter the sort.
			sortColumns = columns.clone();
			ascending = direction;
			sortTable();
		}catch(Throwable e) {}
	}
	
	protected void sortTable() {
		// The clone serves as shuttlesort's source array, which must start with the same contents
		// as map.
		int tempMap[] = map.clone();
		
		shuttlesort(tempMap, map, 0, map.length);
		
		canUseSuper = false;
		
		// Stores the sort for the selected node so handleTableChange can reapply it after the map
		// is rebuilt.
		Integer[] storeColumns = new Integer[sortColumns.length];
		
		for(int i=0;i < storeColumns.length;i++) {
			storeColumns[i] = new Integer(sortColumns[i]);
		}
		
		sortStore.put(selectedNode, storeColumns);
		dirStore.put(selectedNode, new Boolean(ascending));
		
		if( properties != null ) {
			// Written as a sign plus the column number, for example "+2" ascending or "-2"
			// descending on column 2.
			int sortedColumn = sortColumns[ sortColumns.length - 1 ];

			String value = null;
			
			if( ascending ) {
				value = "+" + sortedColumn;
			}else {
				value = "-" + sortedColumn;
			}
			
			properties.setProperty("vconsole.sortedcolumn", value);
		}
	}
	
	/**
	 * Replaces sortColumns with the payload's values. A null payload is ignored, and a null
	 * element stops the copy with that exception swallowed.
	 */
	protected void syncSortColumns(Integer[] payloadInt) {
		if(payloadInt == null)
			return;
			
		try {
			sortColumns = new int[payloadInt.length];
			
			for(int i=0;i < payloadInt.length;i++)
				sortColumns[i] = payloadInt[i].intValue();
		}catch(Throwable e) {}
	}
}
