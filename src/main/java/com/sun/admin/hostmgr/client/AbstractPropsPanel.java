package com.sun.admin.hostmgr.client;

import com.sun.admin.hostmgr.common.HostException;

import javax.swing.JPanel;

/**
 * One tab of a host or network properties dialog. The dialog fills
 * every tab from the data object it edits and, on OK or Apply, has
 * each tab copy its fields back into the new object in tab order.
 */
public abstract class AbstractPropsPanel extends JPanel {

    /**
     * Copy the panel's fields into the data object, refusing a
     * field that is not valid with a HostException.
     */
    public abstract void dialogDataExchange(Object dataObj)
	throws HostException;

    /**
     * Show the values of the data object in the panel's fields.
     */
    public abstract void dialogDataInitialize(Object dataObj);
}
