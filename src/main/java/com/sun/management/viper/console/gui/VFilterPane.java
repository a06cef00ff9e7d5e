/*
 * Hosts a dialog that lets the user switch filtering on or off for the currently selected scope
 * node. The pane starts with a VDefaultFilter, and each "vconsole.scopeselected" event switches it
 * to the filter stored on the new node, or back to the default one. The Filter and Unfilter
 * buttons change the filter's enabled state, store the filter on the selected node, send a
 * "vconsole.filter" event to the registered listeners and hide the container. A shared Action
 * keeps the two buttons opposite, so only one of them is enabled at a time. Setting properties
 * also makes the pane restyle its buttons when the menu font or color changes.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

public class VFilterPane extends VOptionPane
									implements PropertyChangeListener, VConsoleActionListener{
	
	/**
	 * Used whenever the selected node carries no filter of its own, and it receives every console
	 * event and every listener registration.
	 */
	protected VDefaultFilter	defaultFilter = null;
	protected Vector				listeners = null;
	
	/**
	 * The filter that the buttons act on; consoleAction replaces it on each scope selection.
	 */
	protected VFilter	filter = null;
	
	protected Action	filterAction 	= null;
	protected JButton	unfilterButton 	= null;
	protected JButton	filterButton 	= null;
	protected JButton	clearButton 		= null;
	protected JButton	closeButton 		= null;
	
	protected VConsoleProperties properties = null;
	protected VConsoleModel 	dataModel = null;
	
	/**
	 * Set from the payload of the latest scope-selected event and null until one arrives. The
	 * Filter and Unfilter handlers call it directly, so a scope must be selected before those
	 * buttons are used.
	 */
	protected VScopeNode		selNode = null;
	
	public VFilterPane () {	
		// Shared Actions...
		filterAction = new AbstractAction() {
			// A filter given this action through setFilterAction can invoke it to run the Filter
			// button's whole path, including notification and hiding the container.
			public void actionPerformed (ActionEvent aEvent) {
				if (filterButton != null) {
					filterButton.doClick();								
				}						
			}
		
			// Enabling the action enables Filter and disables Unfilter, and disabling it does the
			// reverse.
			public void setEnabled(boolean b){
				if (filterButton != null) {
					filterButton.setEnabled(b);
				}
				if (unfilterButton != null) {
					unfilterButton.setEnabled(!b);
				}
			}
		};
					
			
		// Filters...
		defaultFilter = new VDefaultFilter();	
		// Wires the default filter to this pane and to the shared action before it becomes the
		// active filter.
		defaultFilter.setFindMode(false);	
		defaultFilter.setOptionPane(this);
		defaultFilter.setFilterAction(filterAction);	
		filter = defaultFilter;
		
		// Buttons...	
		unfilterButton = new JButton();
		unfilterButton.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent aEvent) {
				// Update Filter...
				filter.setFilterEnabled(false);
				unfilterButton.setEnabled(false);
				filterButton.setEnabled(true);
				// Notifiy...
				selNode.setFilterControl(filter);
				VConsoleEvent event = 
					new VConsoleEvent (VFilterPane.this, "vconsole.filter", selNode);
				notifyListeners(event);
  				if (VFilterPane.this.container != null) {
	  			    VFilterPane.this.container.setVisible(false);
  				}
			}
		});
		// Nothing is filtered at start, so only Filter begins enabled.
		unfilterButton.setEnabled(false);
		
		filterButton = new JButton();
		filterButton.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent aEvent) {
				filter.setFilterEnabled(true);
				unfilterButton.setEnabled(true);
				filterButton.setEnabled(false);
				// Notifiy...
				selNode.setFilterControl(filter);
				VConsoleEvent event = 
					new VConsoleEvent (VFilterPane.this, "vconsole.filter", selNode);
				notifyListeners(event);
  				if (VFilterPane.this.container != null) {
	  			    VFilterPane.this.container.setVisible(false);
  				}
			}
		});
		
		clearButton = new JButton();		
		clearButton.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent aEvent){	
				// Invoke...
				if (filter != null) {
					filter.clearFilter();
				} 
			}
		});
			
		closeButton = new JButton();
		closeButton.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent aEvent) {
				// Runs VOptionPane's cancel behaviour from inside the anonymous listener.
				VFilterPane.super.cancelAction();
			}
		});

		// Main...
		getButtonPane().add(unfilterButton);
		getButtonPane().add(filterButton);
		getButtonPane().add(clearButton);		
		getButtonPane().add(closeButton);		
			
		// Strings...	
		installStrings();
			
		// Fonts...
		updateFontAndColor ();	
	}

	/**
	 * If filter is not a VDefaultFilter, the cast throws and the error is swallowed, so the
	 * listener stays registered only with this pane.
	 */
	public void addConsoleActionListener (VConsoleActionListener aListener){	
		try {								 
			if (listeners == null) {	
				listeners = new Vector ();
			}
			listeners.addElement(aListener);
			((VDefaultFilter) filter).addConsoleActionListener(aListener);
			
		} catch (Throwable t) {
		}
	}
	
	public void consoleAction (VConsoleEvent aEvent) {
		try {		
			// Pass event to the default filter...
			defaultFilter.consoleAction(aEvent);
			
			// Update...		
			if (aEvent.getID().equals("vconsole.scopeselected")) {
			
				// Update old node's filter
				VFilter aFilter = null;
				if (selNode != null) {
					aFilter = selNode.getFilterControl();
				}
				
				// The default filter is shared by all nodes, so before selection moves it is
				// cleared. If it was enabled, it is disabled and a "vconsole.updatescope" event
				// lets listeners redraw the old node without filtering.
				if ((aFilter != null) &&
						(aFilter == defaultFilter)) {
					defaultFilter.clearFilter();
					if (aFilter.getFilterEnabled()) {
						aFilter.setFilterEnabled(false);
						notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", selNode));
					}
				} 
			
				// Update...
				selNode = (VScopeNode) aEvent.getPayload();
				
				aFilter = null;
				if (selNode != null) {
					aFilter = selNode.getFilterControl();
				}
	
				// A node's own filter takes precedence over the default one.
				if (aFilter != null) {
					filter = aFilter;
				} else {
					filter = defaultFilter;
				}			
				
				// Emptied before the chosen filter is handed this pane, so controls from the
				// previous filter do not remain.
				getContentPane().removeAll();
				filter.setFindMode(false);
				filter.setOptionPane(this);
				// Inverted on purpose: for an enabled filter, setEnabled(false) leaves Filter
				// disabled and Unfilter enabled.
				filterAction.setEnabled(!filter.getFilterEnabled());
				filter.setFilterAction(filterAction);
				filter.setProperties(properties);
				// Grows the container to the pane's preferred height plus 20. If container is
				// null, the resulting exception is caught below.
				Dimension d = super.calculatePreferredSize();
				container.setSize(new Dimension(d.width, d.height + 20));				
				validate();
				repaint();
			}
				
		} catch (Throwable t) {
			// Failures are printed and swallowed, which can leave the pane only partly updated.
			t.printStackTrace();
		}
	}
	
	protected void installStrings () {
		unfilterButton.setText(ResourceManager.getString("UNFILTER_BUTTON"));
		AccessibleContext context = unfilterButton.getAccessibleContext();
		context.setAccessibleName(ResourceManager.getString("UNFILTER_BUTTON_access_name"));
		context.setAccessibleDescription(ResourceManager.getString("UNFILTER_BUTTON_access_desc"));
		
		filterButton.setText(ResourceManager.getString("FILTER_BUTTON"));
		context = filterButton.getAccessibleContext();
		context.setAccessibleName(ResourceManager.getString("FILTER_BUTTON_access_name"));
		context.setAccessibleDescription(ResourceManager.getString("FILTER_BUTTON_access_desc"));
		
		clearButton.setText(ResourceManager.getString("CLEAR_BUTTON"));
		context = clearButton.getAccessibleContext();
		context.setAccessibleName(ResourceManager.getString("CLEAR_BUTTON_access_name"));
		context.setAccessibleDescription(ResourceManager.getString("CLEAR_BUTTON_access_desc"));
		
		closeButton.setText(ResourceManager.getString("CLOSE_BUTTON"));
		context = closeButton.getAccessibleContext();
		context.setAccessibleName(ResourceManager.getString("CLOSE_BUTTON_access_name"));
		context.setAccessibleDescription(ResourceManager.getString("CLOSE_BUTTON_access_desc"));
	}
		
	/**
	 * Seeds ResourceManager so the strings resolve, then shows the pane centred in a new VFrame.
	 */
	public static void main(String[] args) {
		com.sun.management.viper.util.ResourceManager.seed(true);
		VFrame 		parent = new VFrame ();
		VOptionPane pane = new VFilterPane();
		pane.setContainer(parent);		
		pane.showCenter( null );
	}

	/**
	 * Delivers the event in registration order, and does nothing when no listener is registered or
	 * the event is null.
	 */
	protected void notifyListeners(VConsoleEvent aEvent) {
		if (listeners == null || aEvent == null) {
			return;
		}
			
		for (int i = 0; i < listeners.size(); i++) {
			VConsoleActionListener a = 
				(VConsoleActionListener)listeners.elementAt(i);
			a.consoleAction(aEvent);
		}
	}	
	
	public void propertyChange(PropertyChangeEvent aEvent) {
		String 	propertyName = aEvent.getPropertyName();
		
		// Only the menu font and menu color properties restyle the buttons.
		if (propertyName.equals("vconsole.menufont") || 
			propertyName.equals("vconsole.menucolor")) {
  			updateFontAndColor();	
		}
	}
	
	/**
	 * Only the default filter receives the model; a filter taken from a node is not given it here.
	 */
	public void setModel(VConsoleModel aModel){
		try {
			dataModel = aModel;
			defaultFilter.setModel(aModel);
			
		} catch (Throwable t) {
		}
	}
	
	/**
	 * Other filters receive these properties later, in consoleAction, when their node is selected.
	 */
	public void setProperties(VConsoleProperties aProps){
		properties = aProps;	
		defaultFilter.setProperties(aProps);
		if (properties != null) {
			properties.addPropertyChangeListener(this);
		}
	}
	
	/**
	 * Reads the current static menu font and color, so calling it again after a property change
	 * applies the new values.
	 */
	protected void updateFontAndColor () {
		unfilterButton.setFont (ResourceManager.menuFont);
		unfilterButton.setForeground 
			(ResourceManager.menuColor);
		filterButton.setFont (ResourceManager.menuFont);
		filterButton.setForeground 
			(ResourceManager.menuColor);
		clearButton.setFont (ResourceManager.menuFont);
		clearButton.setForeground 
			(ResourceManager.menuColor);
		closeButton.setFont (ResourceManager.menuFont);
		closeButton.setForeground 
			(ResourceManager.menuColor);
	}
	
}
