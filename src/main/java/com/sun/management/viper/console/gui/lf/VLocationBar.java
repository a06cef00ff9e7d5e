/*
 * Builds the console's location bar. It holds a home button and an editable combo box of toolbox
 * names with a history list, and both report user actions to registered VConsoleActionListeners as
 * vconsole.openconsole events. setProperties registers this panel as a property listener and
 * applies the home, history and button-display values; later propertyChange calls keep the button,
 * history, editor text, fonts and colors in step. Scope events arriving through consoleAction
 * rewrite the editor text as the current toolbox name followed by the selected node's path. The
 * shared dontNotify flag keeps text the code writes itself from being reported back as user input.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeNode;

public class VLocationBar extends JPanel
implements PropertyChangeListener, VConsoleActionListener, Serializable {


//fields
protected VConsoleProperties properties = null;
/**
 * Created lazily by addConsoleActionListener; while it is still null, notifyListeners does
 * nothing.
 */
protected Vector listeners = null;

/**
 * Static, so the icons are loaded once and shared by every location bar; if loading fails they
 * stay null and the button shows no icon.
 */
protected static ImageIcon homeIcon = null;
protected static ImageIcon disabledHome = null;
protected AbstractButton homeButton = null;
protected static Class imageClass = null;

protected JComboBox tbCombo = null;
protected JPanel buttonPanel = null;
protected JLabel tbLabel = null;
/**
 * Last value of the vconsole.currenttoolbox property. While it is null, consoleAction drops every
 * event and handleTBEntry treats any text as a new request.
 */
protected String currentTB = null;

/**
 * Raised while the code itself changes the combo's items or editor text, so the item events this
 * causes are not turned into openconsole requests.
 */
protected boolean dontNotify = false;
protected transient ActionListener buttonListener = null;

protected VScopeNode selNode = null;

public VLocationBar() {
    super();

    setBorder(new EmptyBorder(0,0,0,0));

    // icons
    try {
	if (imageClass == null) {
	    imageClass =
		Class.forName("com.sun.management.viper.console.gui.lf." +
			      "VLocationBar");
	}
	if (homeIcon == null) {
	    homeIcon =
		ConsoleUtility.loadImageIcon("images/Home16.gif", imageClass);
	    disabledHome = ConsoleUtility.getDisabledIcon(homeIcon);
	}
    }
    catch (Exception e) {}

    homeButton = new JButton(homeIcon);
    homeButton.setDisabledIcon(disabledHome);
    // Stays disabled until setHomeEnabled receives a non-empty home toolbox name.
    homeButton.setEnabled(false);
    homeButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// The home toolbox name is read at click time, so it follows later property changes;
		// properties must already be set when the button is clicked.
		VConsoleEvent event =
		  new VConsoleEvent(VLocationBar.this, "vconsole.openconsole",
				    properties.getProperty("vconsole.hometoolbox"));
		notifyListeners(event);
	    }

	});
    


    //init lb
    tbCombo = new JComboBox() {
	    //override max & preferred sizes
	    public Dimension getMaximumSize() { 
		// Height is pinned to the minimum so the row does not grow vertically in a taller panel;
		// width keeps its normal sizing.
		return new Dimension(super.getMaximumSize().width, 
				     super.getMinimumSize().height);
	    }

	    public Dimension getPreferredSize() {
		return new Dimension(super.getPreferredSize().width, 
				     super.getMinimumSize().height);
	    }
	};

    // give combo box a listener
    tbCombo.addItemListener(new ItemListener() {
	    public void itemStateChanged(ItemEvent e) {
		// Every item state change, including those caused by programmatic edits, goes through
		// handleTBEntry, which filters them with dontNotify and currentTB.
		handleTBEntry();
	    }
	});
    

    tbCombo.setFont(ResourceManager.bodyFont);

    tbCombo.getEditor().setItem("");

    tbCombo.setBackground(ResourceManager.reallyLightGray);

    // The drop-down shows up to 15 history entries before it scrolls.
    tbCombo.setMaximumRowCount(15);

    tbCombo.setEditable(true);

    // make components
    layoutComponents();
    // layoutComponents must run before init, because the tooltip setup writes to tbLabel, which
    // layoutComponents creates; both rely on homeButton and tbCombo built above.
    init();
} // end constructor

// add listener
public void addConsoleActionListener(VConsoleActionListener listener) {    
if (listeners == null) {
    listeners = new Vector();
}
// There is no duplicate check, so a listener added twice is called twice for each event.
listeners.addElement(listener);
}

// handle navigation events
public void consoleAction(VConsoleEvent event) {
	if (event == null
	    || event.getID() == null) {
	    return;
	}
	// Until a current toolbox is known there is no prefix to build a location from, so the event
	// is dropped.
	if (currentTB == null) {
	    return;
	}
	String evType = event.getID();
	try {
		if (evType.equals("vconsole.scopeselected")) {
			Object o = event.getPayload();
			if (o == null
			    && currentTB != null) {
				// A scope event with no node resets the text to the bare toolbox name.
				tbCombo.getEditor().setItem(currentTB);
				return;
			}
			selNode = (VScopeNode)o;
			// The root is skipped: with currentTB "tb" and the path root, A, B, the text becomes
			// "tb#A/B/"; a path of only the root leaves just "tb".
			TreeNode[] path = selNode.getPath();
			String itemVal = new String(currentTB);
			if (path.length > 1) {
			    itemVal += "#";
			}
			for (int i=1;i<path.length;i++) {
				VScopeNode node = (VScopeNode)path[i];
				itemVal += node.getText() + "/";
			}
			tbCombo.getEditor().setItem(itemVal);
			return;
		}
		if (evType.equals("vconsole.updatescope")) {
			Object o = event.getPayload();
			// The text is refreshed only when the updated node is the one last selected, compared
			// by identity; updates to other nodes leave it alone.
			if (selNode == null
			    || o != selNode) {
				return;
			}		
                        // path
			TreeNode[] path = selNode.getPath();
			String itemVal = new String(currentTB);
			if (path.length > 1) {
			    itemVal += "#";
			}

			for (int i=1;i<path.length;i++) {
				VScopeNode node = (VScopeNode)path[i];
				itemVal += node.getText() + "/";
			}

			tbCombo.getEditor().setItem(itemVal);
			return;
		}

	}
	catch (Throwable t) {}

	return;

}

protected synchronized void establishHistory(String historyString) {
    try {
	// Raised first so that removing and adding items, which fire item events, is not reported as
	// user selections.
	dontNotify = true;
	if (tbCombo.getItemCount() > 0) {
	    tbCombo.removeAllItems();
	}    
	if (historyString == null) {
	    dontNotify = false;
	    return;
	}
	// The history is a comma-separated list, and StringTokenizer skips empty tokens, so "a,,b"
	// yields the two items a and b.
	StringTokenizer st = new StringTokenizer(historyString, ",");
	while (st.hasMoreTokens()) {
	    String tb = st.nextToken();
	    tbCombo.addItem(tb);
	}
	// Adding items can change the editor text, so the text is put back to the current toolbox
	// name, or cleared when there is none.
	if (currentTB != null && currentTB.length() != 0) {
	    tbCombo.getEditor().setItem(currentTB);
	}
	else {
	    tbCombo.getEditor().setItem("");
	}
	dontNotify = false;
    }
    catch (Throwable t) {
	t.printStackTrace();
    }
}

protected void handleTBEntry() {
	if (dontNotify) {
		return;
	}
	
	try {
	    // Reads the editor text rather than the selected item, so typed names and picks from the
	    // history list are handled the same way.
	    String item = (String)tbCombo.getEditor().getItem();
	    // Text that is the current toolbox name, or a location string on it like "tb#A/",
	    // is not a request for a new toolbox.
	    if (currentTB != null
		&& (item.equals(currentTB) || item.startsWith(currentTB + "#"))) {
	    return;
	} 

	VConsoleEvent event =
	    new VConsoleEvent(this, "vconsole.openconsole", item);
	// Listeners may react by changing properties that rewrite the editor text; the guard stays
	// raised until they return, so those rewrites are not reported again.
	dontNotify = true;
	notifyListeners(event);
    }
    catch (Throwable t) {}

    // The flag is cleared even when a listener threw, because the catch above swallows the error.
    dontNotify = false;

}

protected void init() {
    installToolTips();
}

protected void installColor() {
    homeButton.setForeground(ResourceManager.menuColor);
    tbCombo.setForeground(ResourceManager.bodyColor);
    tbCombo.getEditor().getEditorComponent().setForeground(ResourceManager.bodyColor);

    tbLabel.setForeground(ResourceManager.labelColor);

}

protected void installFonts() {
    homeButton.setFont(ResourceManager.menuFont);
    tbCombo.setFont(ResourceManager.bodyFont);
    tbLabel.setFont(ResourceManager.labelFont);
}

protected void installIcons() {
    homeButton.setIcon(homeIcon);
    homeButton.setDisabledIcon(disabledHome);
}

protected void installStrings() {
    homeButton.setText(ResourceManager.getString("Location_Bar Home"));
}

protected void installToolTips() {
	homeButton.setToolTipText(ResourceManager.getString("Location_Bar Home_tooltip"));
	homeButton.getAccessibleContext().setAccessibleName(ResourceManager.getString("Location_Bar Home_access_name"));
	homeButton.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("Location_Bar Home_access_desc"));
	
	tbLabel.setText(ResourceManager.getString("Location_Bar Toolbox:")
			+"  ");
	// Only the first character of the mnemonic resource is used.
	tbLabel.setDisplayedMnemonic(ResourceManager.getString("Location_Bar Toolbox:_mnemonic").charAt(0));
	tbLabel.getAccessibleContext().setAccessibleName(ResourceManager.getString("Location_Bar Toolbox:_access_name"));
	tbLabel.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("Location_Bar Toolbox:_access_desc"));
	tbLabel.setFont(ResourceManager.menuFont);
}

protected void layoutComponents() {

    tbLabel = new JLabel();
    tbLabel.setForeground(ResourceManager.sunBlue);


    // Links the label to the combo, so the label's mnemonic moves focus to the combo.
    tbLabel.setLabelFor(tbCombo);


    JToolBar toolbar = new JToolBar();
    toolbar.setFloatable(false);
    toolbar.add(homeButton);
    toolbar.add(Box.createHorizontalStrut(15));


    // use custom jpanel for combo label
    // override max and preferred sizes to ensure that row 
    // does not grow vertically
    JPanel custPanel = new JPanel() {
           //override max & preferred sizes
	    public Dimension getMaximumSize() { 
		// Like the combo, the height is pinned to the minimum. The preferred width is also the
		// minimum, and the CENTER slot of southSub hands it any extra width.
		return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
	    }

	    public Dimension getPreferredSize() {
		return new Dimension(super.getMinimumSize().width, super.getMinimumSize().height);
	    }

	};
    
    custPanel.setLayout(new BoxLayout(custPanel, BoxLayout.X_AXIS));
    custPanel.add(tbLabel);
    custPanel.add(tbCombo);

    JPanel southSub = new JPanel();
     southSub.setLayout(new BorderLayout());
     southSub.add(toolbar,  BorderLayout.WEST);
     southSub.add(custPanel,   BorderLayout.CENTER);
    
    JPanel northSub = new JPanel();
    northSub.setLayout(new BorderLayout());
    
    // The row sits at SOUTH of an otherwise empty panel, which itself sits at NORTH, so the row
    // keeps its preferred height at the top of the bar.
    northSub.add(southSub,  BorderLayout.SOUTH);


    //    add locationbar to panel        
    this.setLayout(new BorderLayout());
    this.add(northSub,  BorderLayout.NORTH);



    validate();
    repaint();
} // end layoutComponets

protected void notifyListeners(VConsoleEvent event) {
	if (event == null
	    || listeners == null) {
	    return;
	}

	for (int i=0;i<listeners.size();i++) {
	    VConsoleActionListener l = (VConsoleActionListener)listeners.elementAt(i);
	    // Listeners run in registration order on the caller's thread; an exception from one stops
	    // the rest.
	    l.consoleAction(event);
	}
	
    } // end notifyListeners

    public void propertyChange(PropertyChangeEvent e) {

	String property = e.getPropertyName();
	Object nv = e.getNewValue();
	String newValue = null;
	// Non-String values leave newValue null; the font and color branches read ResourceManager
	// rather than the event's value.
	if (nv instanceof String) {
		newValue = (String)nv;
	}
	
	if (property.equals("vconsole.hometoolbox")) {
			setHomeEnabled(newValue);
	}
	else if (property.equals("vconsole.currenttoolbox")) {
	    currentTB = newValue;
	    dontNotify = true;
	    // Both null and the literal text "null" mean there is no current toolbox, and both blank
	    // the editor.
	    if (newValue == null
		|| newValue.equals("null")) {
		tbCombo.getEditor().setItem("");
	    }
	    else {
	      tbCombo.getEditor().setItem(newValue);
	    }
	    dontNotify = false;
	}
	else if (property.equals("vconsole.toolboxhistory")) {
		establishHistory(newValue);
	}
	else if (property.equals("vconsole.buttondisplay")) {	    
	    syncButtonDisplay(newValue);
	    validate();
	    repaint();
	}
	else if (property.equals("vconsole.menufont")
		   || property.equals("vconsole.bodyfont")
		   || property.equals("vconsole.labelfont")) {
	    installFonts();
	}
	else if (property.equals("vconsole.menucolor")
		 || property.equals("vconsole.bodycolor")
		 || property.equals("vconsole.labelcolor")) {
	    installColor();
	}	


    } // end property change listener

    protected void setHomeEnabled(String homeName) {
	if (homeButton != null) {
	    // Enabled only for a non-empty name other than the literal "null".
	    if (homeName != null && !homeName.equals("null") && 
		homeName.length() > 0) {
		homeButton.setEnabled(true);
	    }
	    else {
		homeButton.setEnabled(false);
	    }

	}
    }
    /*
     * apply the console properties and listen for their changes
     */
public void setProperties(VConsoleProperties props) {
    if (props == null) {
	return;
    }

    this.properties = props;
    // Registers before applying the values. vconsole.currenttoolbox is not read here, so currentTB
    // stays null until that property changes.
    properties.addPropertyChangeListener(this);

    setHomeEnabled(properties.getProperty("vconsole.hometoolbox"));
    establishHistory(properties.getProperty("vconsole.toolboxhistory"));

    syncButtonDisplay(properties.getProperty("vconsole.buttondisplay"));
    installFonts();
    installColor();

    validate();
    repaint();
}

protected void syncButtonDisplay(String type) {
    // A null or unknown display type leaves the button as it is. icononly clears the text, and
    // textonly clears both icons.
    if (type == null) {
	return;
    }

    if (type.equals("vconsole.textonly")) {
	uninstallIcons();
	installStrings();
    }
    else if (type.equals("vconsole.icononly")) {
	uninstallStrings();
	installIcons();
    }
    else if (type.equals("vconsole.textandicon")) {
	installIcons();
	installStrings();
    }
}

protected void uninstallIcons() {
    homeButton.setIcon(null);
    homeButton.setDisabledIcon(null);
}

protected void uninstallStrings() {
    homeButton.setText(null);

}

// end class
}
