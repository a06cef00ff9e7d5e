package com.sun.management.viperimpl.console.config;

import org.w3c.dom.Element;

/**
 * The root node of a toolbox.
 */
public class ToolBoxNode extends VBaseNode {

    public static final String TAG = "toolbox";

    protected ToolBoxNode(Element element) {
        super(element);
    }
}
