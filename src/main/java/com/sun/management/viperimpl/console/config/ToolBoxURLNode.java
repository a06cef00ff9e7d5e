package com.sun.management.viperimpl.console.config;

import java.net.URL;

import org.w3c.dom.Element;

/**
 * A link from a toolbox to another toolbox, whose tree the console shows in
 * its place.
 */
public class ToolBoxURLNode extends VBaseNode {

    public static final String TAG = "toolboxurl";

    protected ToolBoxURLNode(Element element) {
        super(element);
    }

    /** The linked toolbox, relative links against this toolbox's URL. */
    public URL getURL() {
        return toURL(getURLText());
    }

    /** The link as written in the toolbox. */
    public String getURLText() {
        return getField("url");
    }

    public void setURL(String url) {
        setField("url", url);
    }
}
