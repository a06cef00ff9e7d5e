package com.sun.admin.hostmgr.client;

import java.awt.event.FocusListener;

import javax.swing.JPanel;

/**
 * A panel that exposes the <code>FocusListener</code> used by its
 * interactive components.
 */

public class HostMgrPropsPanel extends JPanel {
    /**
     * Stays null unless a subclass assigns it, and getFocusListener then returns null.
     */
    protected FocusListener focusListener = null;
    
    /**
     * Return the <code>FocusListener</code> for the interactive
     * components in this Panel.
     * 
     * @return the <code>FocusListener</code> for the interactive
     *         components in this Panel.
     */

    public FocusListener getFocusListener() {
	return focusListener;
    }
}
