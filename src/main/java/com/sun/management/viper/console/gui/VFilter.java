/*
 * Defines a filter that a VFilterPane hosts and drives: the pane hands it the pane itself, a
 * shared action and properties, then toggles its enabled state and calls clearFilter from its
 * buttons.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.util.Vector;

import javax.swing.Action;

public abstract interface VFilter {

		public Vector applyFilter 		(VScopeNode aRoot);
		public void clearFilter 		();
			
		public boolean getFilterEnabled 	();
		
		public boolean getFindMode 	();
		
		public void setFilterAction 		(Action aAction);
		
		public void setFilterEnabled 	(boolean aBoolean);
		
		public void setFindMode 	(boolean aBoolean);
		
		public void setOptionPane 		(VOptionPane aPane);
		
		public void setProperties (VConsoleProperties aProps);
		
}
