package com.sun.admin.usermgr.client;

/**
 * Told by a Content when one of its items is pressed, so that menu bars
 * and toolbars can follow the selection.
 */
public interface ContentListener {

    /**
     * Called when an item of the content is pressed.
     *
     * @param ce the event, whose source is the content
     */
    public void itemPressed(ContentEvent ce);
}
