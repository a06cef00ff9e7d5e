package com.sun.admin.hostmgr.client;

import com.sun.management.viper.console.VScopeNode;

/**
 * Sometimes need to be notified when user selects an item in the outline.
 */
public interface NavigationSelectionListener {

    /**
     * Called when user selects a different outline item.
     *
     * @param node the node which has just become selected in the outline
     */
    public void valueChanged(VScopeNode node);

    /**
     * Tells us this tool has been stopped.
     */
    public void toolStopped();


    /**
     * Tells us this tool is permanently closing.
     */
    public void toolDestroyed();
}
