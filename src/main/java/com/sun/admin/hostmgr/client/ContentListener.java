package com.sun.admin.hostmgr.client;

/**
 * Told by a Content when its selection changes (the menu bar and
 * tool bar follow it to enable their items).
 */
public interface ContentListener {

    public void itemPressed(ContentEvent e);
}
