package com.sun.admin.usermgr.client;

import java.awt.Point;

/**
 * This is the base class for all events passed between
 * toolkit GUI components and a toolkit specific view.
 */
public class ContentEvent {

    /**
     * Carries the originating content, a click count and an optional mouse point.
     */
    private Content source;
    private int clickCount;
    private Point mousePoint;

    /**
     * Construct a ContentEvent object.
     * @param src  the source content item for this event.
     */
    public ContentEvent(Content src) {
	// The shorter constructors default to a click count of 0 and no mouse location, so
	// getMouseLocation then returns null.
	this(src, 0, null);
    }

    /**
     * Construct a ContentEvent object.
     * @param src  the source content item for this event.
     * @param cnt  the click count.
     */
    public ContentEvent(Content src, int cnt) {
	this(src, cnt, null);
    }

    /**
     * Construct a ContentEvent object.
     * @param src  the source content item for this event.
     * @param cnt  the click count.
     * @param pt  the mouse location, if any.
     */
    public ContentEvent(Content src, int cnt, Point pt) {
	source = src;
	clickCount = cnt;
	mousePoint = pt;
    }

    /**
     * Returns the click count.
     */
    public int getClickCount() {
	return clickCount;
    }

    /**
     * Returns the mouse location, if any.
     */
    public Point getMouseLocation() {
	return mousePoint;
    }

    /**
     * Returns the source object of the event.
     */
    public Content getSource() {
	return source;
    }

}
