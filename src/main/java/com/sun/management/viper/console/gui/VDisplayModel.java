/*
 * Declares the contract for a display that maps scope nodes to index positions, steps between
 * neighbouring nodes, and tracks which of them are selected, either as single nodes or as index
 * intervals. It also gives access to the console model behind the display.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VScopeNode;

import java.util.Vector;

public interface VDisplayModel {

	/**
	 * Works with getIndexForViewNode to convert between positions and nodes, and getNodeCount
	 * bounds the positions.
	 */
	public VScopeNode	getViewNodeAtIndex				(int aIndex);
	public int				getIndexForViewNode				(VScopeNode aNode);

	public VScopeNode	getNextViewNode 				(VScopeNode aNode);
	public int				getNodeCount						();
	public VScopeNode	getPreviousViewNode 		(VScopeNode aNode);

	public int				getSelectionMode				();
	public boolean		isSelectionEmpty				();
	public VScopeNode 	getSelectedNavigationNode 	();


	public void addSelectedNode			(VScopeNode aNode) ;
	/**
	 * Interval methods take two end indexes, while the node methods below select by node instead.
	 */
	public void addSelectionInterval 	(int anIndex0, int anIndex1);
	public void clearSelection				();
	public int[] getSelectedIndexes		();
	public Vector getSelectedNodes		();
	public VConsoleModel getConsoleModel ();
	public boolean isSelectedIndex		(int anIndex);
	public void removeSelectedNode		(VScopeNode aNode);
	public void removeSelectionInterval(int anIndex0, int anIndex1);
	public void selectAll					();
	public void setSelectedNodes			(Vector aVector);
	public void setSelectionInterval	(int anIndex0, int anIndex1);
	public void setSelectionMode			(int aMode);

}
