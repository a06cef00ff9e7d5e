package com.sun.admin.hostmgr.client;

import java.awt.Point;

/**
 * Describes the situation which caused a ContentEvent to occur.
 */
public class ContentEvent {

    private Content source;
    private int clickCount = 0;
    private String sortAttribute = "hostListComputerName"; //XXX
                // The default should be the domain column key, whatever might
                // be the first one in columns[][0] in the Content subclass.
                // The columns array is an array of array of strings,
                // with the logical keys for the columns.
    private Point mousePoint = null;

    /**
     * Defaults to zero clicks, the hostListComputerName sort key and no mouse location.
     */
    public ContentEvent(Content source) {
        this(source, 0);
    }

    public ContentEvent(Content source, int clicks) {
        this(source, clicks, "hostListComputerName", null);
    }

    /**
     * All constructors end here, so the field default for sortAttribute is always replaced;
     * sortAttr and mouseLocn are stored as given and may be null.
     */
    public ContentEvent(Content source, int clicks, String sortAttr,
        Point mouseLocn) {
        this.source = source;
        clickCount = clicks;
        sortAttribute = sortAttr;
        mousePoint = mouseLocn;
    }

    public int getClickCount() {
        return clickCount;
    }

    public Point getMouseLocation() {
        return mousePoint;
    }

    public String getSortAttribute() {
        return sortAttribute;
    }

    public Content getSource() {
        return source;
    }
}
