package com.sun.management.viperimpl.console.config;

import org.w3c.dom.Element;

/**
 * A folder of a toolbox: a named group of tools, folders and toolbox links.
 */
public class FolderNode extends VBaseNode {

    public static final String TAG = "folder";

    protected FolderNode(Element element) {
        super(element);
    }
}
