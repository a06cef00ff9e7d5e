/*
 * Shows a tree of VScopeNode objects as a drop-down list, indenting each node by its depth.
 * TreeToListModel listens to a DefaultTreeModel and, whenever the tree changes, rebuilds a flat
 * pre-order cache of ListEntry objects that serves as the combo's model. Choices made from the
 * list are sent to VConsoleActionListeners as vconsole.scopeselected events, and the same event
 * arriving through consoleAction moves the combo to the matching entry. The outsideSel field and
 * the doNotify flag, both shared with the model, keep these two directions from echoing each
 * other. ListEntryEditor shows the selected path, and ListEntryRenderer draws each row's icon and
 * indent.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class VNavTreeCombo extends JComboBox
implements VConsoleActionListener,
	   PropertyChangeListener {

/**
 * Left indent in pixels per tree level for rows in the open list.
 */
static final int OFFSET = 16;
//model
protected DefaultTreeModel treeModel = null;

/**
 * When true, the editor's path text starts at the root node rather than at its first child.
 */
protected boolean showsRoot = false;

//list model made from tree model
protected TreeToListModel listModel = null;
protected Vector listeners = null;
/**
 * Node currently selected, whether chosen here or received from outside; previousSel keeps the one
 * before the last outside selection.
 */
protected VScopeNode outsideSel = null;
protected VScopeNode previousSel = null;

/**
 * Cleared by TreeToListModel.validate while it restores the selection, so a rebuild does not emit
 * scopeselected events.
 */
protected boolean doNotify = true;

protected VConsoleProperties properties = null;

protected static ImageIcon defaultLeaf = null;
protected static ImageIcon defaultFolder = null;
protected static Class imageClass = null;

static Border emptyBorder = new EmptyBorder(0,0,0,0);

public VNavTreeCombo() {


	super();

	setRenderer(new ListEntryRenderer(this));
	setEditor(new ListEntryEditor(this));

	// The class and the default icons are static and loaded once; if loading fails the defaults
	// stay null, and the renderer then shows no fallback icon.
	if (imageClass == null) {
	    try {
		imageClass = 
		  Class.forName("com.sun.management.viper.console.gui.lf." +
				"VNavTreeCombo");
		defaultLeaf = 
		    ConsoleUtility.loadImageIcon("../images/file16.gif", imageClass);
		defaultFolder = 
		    ConsoleUtility.loadImageIcon("../images/folder16.gif", imageClass);
	    }
	    catch (Throwable t) {}
	}

}

public void addConsoleActionListener(VConsoleActionListener listener) {
	if (listeners == null) {
		listeners = new Vector();
	}
	if (listener != null) {
	    listeners.addElement(listener);
	}
}

// this indirect event is used to handle 
// cases where some outside change has 
// changed the scope selected
// event Payload is vscopenode
public void consoleAction(VConsoleEvent event) {
  if (event == null) {
    return; 
  }

 String eventType = event.getID();
 if (eventType.equals("vconsole.scopeselected")) {
     try {
	 // Keeps the old selection, so getSelectedNode still has a node to return if the new payload
	 // is null.
	 if (outsideSel != null) {
	     previousSel = outsideSel;
	 }
	 
	 outsideSel = (VScopeNode)event.getPayload();
	 // outsideSel already equals the node, so the index change made here does not lead
	 // selectedItemChanged to send the event back out.
	 treeNodeSelected(outsideSel);
     }
     catch (Throwable t) {}
 }
}


/**
 * Falls back from the current selection to the previous one and then to the tree root; returns
 * null only when none of these is set.
 */
public VScopeNode getSelectedNode() {

    if (outsideSel != null) {
	return outsideSel;
    }

    if (previousSel != null) {
	return previousSel;
    }

    if (treeModel != null) {
	return (VScopeNode)treeModel.getRoot();
    }

    return null;

}

protected void notifyListeners(VConsoleEvent event) {
	if (listeners == null
	    || event == null) {
		return;
	}
	
	try {

	    for (int i=0;i<listeners.size();i++) {
		VConsoleActionListener listener = 
		    (VConsoleActionListener)listeners.elementAt(i);

		listener.consoleAction(event);
	    }
	}
	catch (Throwable t) {}
	
}

public void propertyChange(PropertyChangeEvent evt) {
    if (evt == null) {
	return;
    }

    String property = evt.getPropertyName();

    Object newValue = evt.getNewValue();

    try {

	if (property.equals("vconsole.bodyfont")) {
	    super.setFont((Font)newValue);
	    validate();
	    repaint();
	}	
	else if (property.equals("vconsole.bodycolor")) {
	    super.setForeground((Color)newValue);
	    validate();
	    repaint();
	}
    }
    catch (Throwable t) {}
}

/**
 * JComboBox calls this when its selected item changes. An event goes out only when the entry's
 * node differs from outsideSel and doNotify is set, which filters out selections made by
 * consoleAction and by model rebuilds.
 */
protected void selectedItemChanged() {
    ListEntry entry = (ListEntry)this.getSelectedItem();
    if (entry.node() != outsideSel 
	&& doNotify == true) { 
	notifyListeners(new VConsoleEvent(this, "vconsole.scopeselected", entry.node()));
	outsideSel = entry.node();
    }
}

public void setModel(DefaultTreeModel model) { 
    if (model != null) {
	// The old list model stops listening to its tree, so it is not rebuilt for changes it no
	// longer shows.
	if (listModel != null) {
	    listModel.source.removeTreeModelListener(listModel);
	}
	this.treeModel = model;
	listModel = new TreeToListModel(this, model);
	// Resolves to JComboBox.setModel(ComboBoxModel), because TreeToListModel is not a
	// DefaultTreeModel.
	setModel(listModel);
	((ListEntryEditor)getEditor()).setItem(null);

    }
}


public void setProperties(VConsoleProperties props) {
    if (props == null) {
	return;
    }
    this.properties = props;
    properties.addPropertyChangeListener(this);
}

public void setShowsRoot(boolean showsRoot) {
	this.showsRoot = showsRoot;
}

/**
 * Brings the cache up to date, then selects the first cache index whose node is the given node,
 * compared by identity. A node not found leaves the selection unchanged, and a null node clears
 * the selection only when the combo is editable.
 */
protected void treeNodeSelected(VScopeNode node) {

	// bring cache up to date
	listModel.validate();

	//if item is null make sure combo selection is null
	if (node == null) {
		if (isEditable()) {		
		    setSelectedIndex(-1);
		}
		validate();
		repaint();
		return;
	}

	for (int i=0;i<listModel.cache.size();i++) {
		ListEntry entry = (ListEntry)listModel.cache.elementAt(i);
		if (entry.node() == node) {
			setSelectedIndex(i);
			validate();
			repaint();
			return;
		}
	}
}



/**
 * Flattens the tree model into cache and serves it as the combo's list and selection model.
 * invalid marks the cache as stale, and every tree change rebuilds it at once.
 */
static class TreeToListModel extends AbstractListModel
                             implements ComboBoxModel, TreeModelListener {
 private final VNavTreeCombo combo;
protected DefaultTreeModel source;

protected boolean invalid;
protected Object currentValue;

public Vector cache;

    public TreeToListModel(VNavTreeCombo combo, DefaultTreeModel source) {
	super();
 this.combo = combo;

	this.source = null;
	// Starts stale, so the first getSize call builds the cache.
	invalid = true;
	currentValue = null;
	cache = new Vector();

	this.source = source;
	source.addTreeModelListener(this);


	combo.setRenderer(new ListEntryRenderer(combo));
} 

/* TreeModelListener_public_methods */

// the only source of events here is the underlying model
public void treeNodesChanged(TreeModelEvent e) {
    invalid = true;
    validate();
}

public void treeNodesInserted(TreeModelEvent e) {
    invalid = true;
    validate();
}

public void treeNodesRemoved(TreeModelEvent e) {
    invalid = true;
    validate();
}

public void treeStructureChanged(TreeModelEvent e) {
    invalid = true;
    validate();
}

/* ComboBoxModel_public_methods */

public Object getSelectedItem() {
    return currentValue;
}

public void setSelectedItem(Object anObject) {
    currentValue = anObject;
    // The index range -1, -1 tells JComboBox that the selection changed, which leads to
    // selectedItemChanged.
    fireContentsChanged(this, -1, -1);
}

/* ListModel_public_methods */

public int getSize() {
    validate();
    return cache.size();
}

public Object getElementAt(int index) {
    return cache.elementAt(index);
}

// helper methods
void validate() {
    if (!invalid) { 
	return;
    }
   // Saved before the rebuild, because resetting currentValue to the first entry, the root,
   // discards the old selection.
   VScopeNode tmp = combo.outsideSel;
    cache = new Vector();
    cacheTree((VScopeNode)source.getRoot(), 0);
    if (cache.size() > 0) {
	currentValue = cache.elementAt(0);
    }

    // Cleared before treeNodeSelected, which calls validate again; without this the model would
    // rebuild recursively.
    invalid = false;
    combo.doNotify = false;
    fireContentsChanged(this, 0, 0);
    combo.treeNodeSelected(tmp);
    combo.doNotify = true;
} // end validate

void addListEntry(VScopeNode node, int level, boolean hasChild) {
    ListEntry entry = combo.new ListEntry(node, level, hasChild);
    cache.addElement(entry);
}

/**
 * Adds entries in pre-order. A root R with children A (which has child A1) and B gives R at level
 * 0, A at 1, A1 at 2 and B at 1, with the non-leaf flag set only for R and A.
 */
void cacheTree(VScopeNode current, int level) {

    if (source.isLeaf(current) == false) {
	// is non leaf

	int numChildren = source.getChildCount(current);
	Object child = null;
	addListEntry(current, level, true);
	level++;
	for (int i=0;i<numChildren;i++) {
	    cacheTree((VScopeNode)source.getChild(current, i), level);
	}

	level--;
    }
    else {
	// leaf
	addListEntry(current, level, false);
    }
}

} // end cache model


/**
 * Inner class, created through combo.new; it holds one node, its depth, and whether the tree model
 * reported it as a non-leaf.
 */
class ListEntry {
protected VScopeNode node = null;
protected int level = 0;
protected boolean isNode = false;


public ListEntry(VScopeNode node, int level, boolean isNode) {
this.node = node;
this.level = level;
this.isNode = isNode;
}

public boolean isNode() {
return isNode;
}

public int level() {
    return level;
}

public VScopeNode node() {
return node;
}

} // end list entry


/**
 * Read-only text field used as the combo's editor. getItem returns the field itself and the
 * listener methods ignore their arguments, so it never reports edits.
 */
static class ListEntryEditor extends JTextField
                  implements ComboBoxEditor {
 private final VNavTreeCombo combo;
protected VScopeNode selNode;

public ListEntryEditor(VNavTreeCombo combo) {
 this.combo = combo;
	selNode = null;

	// important
	setOpaque(true);

	setEditable(false);
	setForeground(Color.black);
	setBackground(Color.white);


}

public void	addActionListener(ActionListener l){

}

public Component getEditorComponent() {
return this;

}

public Object getItem() {
return this;

}


public void	removeActionListener(ActionListener l) {

}

public void	selectAll() {

}

public void	setItem(Object anObject) {
try {
	if (anObject == null) {
	    super.setText("");
	    return;
	}
	selNode = ((ListEntry)anObject).node();
	// The text is " /" followed by "/name" for each path node: for the path R, A, B it is "
	// //A/B", or " //R/A/B" when showsRoot is set.
	TreeNode[] path = combo.treeModel.getPathToRoot(selNode);
	String text = " /";

	int start = 1;
	if (combo.showsRoot == true) {
		start = 0;
	}

	for (int i=start;i<path.length;i++) {
	    VScopeNode node = (VScopeNode)path[i];
	    text += "/" + node.getText();
	}

    super.setText(text);
}
catch (Throwable t) {}
}

} // end editor




static class ListEntryRenderer extends JLabel 
   implements ListCellRenderer {
 private final VNavTreeCombo combo;


    public ListEntryRenderer(VNavTreeCombo combo) {
    super();
 this.combo = combo;
    setOpaque(true);
}



	public Component getListCellRendererComponent(JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus) {
	ListEntry entry = (ListEntry)value;
	if (entry == null) {
		setText("");
		return this;
	}

    	setText(entry.node().getText());

	ImageIcon tempIcon = entry.node().getSmallIcon();

	Image image = null;
	if (tempIcon != null) {
		image = tempIcon.getImage();
	}
	// The node's own small icon is used only if it has an image with positive width. Otherwise the
	// folder icon is used for nodes with children, and the leaf icon for the rest.
	if (image != null && tempIcon.getIconWidth() > 0) {
	    setIcon(tempIcon);
	}
	else {   

	    if (entry.node().getChildCount() > 0) {
		tempIcon = defaultFolder;
	    }
	    else {
	    tempIcon = defaultLeaf;
	    }

	    setIcon(tempIcon);
	}


	   // set indent
	   Border border = null;
	   // Index -1 is the closed combo's own display, drawn without indent. List rows get OFFSET
	   // pixels per level, so a level 2 row is indented 32 pixels.
	   if (index != -1) { 
	       border = new EmptyBorder(0, OFFSET * entry.level(), 0, 0);
	    }
	    else {
	       border = emptyBorder;
	    }

	   setBorder(border);

	   // under CDE/Motif the item shown in the combo itself
	   // (index -1) is drawn transparent
	    if (UIManager.getLookAndFeel().getName().equals("CDE/Motif") ) {
		// 'null' item
		if (index == -1) {
		    setOpaque(false);
		}
		else {
		    setOpaque(true);
		}
	    }
	    else {
		setOpaque(true);
	    }


	   // Colors come from the current look and feel's ComboBox defaults, so rows match the
	   // platform's selection highlight.
	   if (isSelected) {
	       setBackground(UIManager.getColor("ComboBox.selectionBackground"));
	       setForeground(UIManager.getColor("ComboBox.selectionForeground"));
	   }
	   else {
	       setBackground(UIManager.getColor("ComboBox.background"));
	       setForeground(UIManager.getColor("ComboBox.foreground"));
	   }
	 
	   return this;

	}

} // end renderer


// end class
}
