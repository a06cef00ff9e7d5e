/*
 * Gives property panels a focus listener that subclasses assign; getFocusListener returns null if
 * none was set.
 */
package com.sun.admin.usermgr.client;

import java.awt.event.FocusListener;

import javax.swing.JPanel;

public abstract class UMgrPropsPanel extends JPanel {

    protected FocusListener focusListener = null;

    public FocusListener getFocusListener() {
        return focusListener;
    }
}
