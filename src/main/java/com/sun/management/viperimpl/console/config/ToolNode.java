/*
 * Wraps the tool element of a toolbox document and reads and writes its fields through VBaseNode's
 * field helpers. The server name is the text of the "server" field and the port is an attribute of
 * it, so setServerName carries an existing port across. Autoload is an attribute of the tool
 * element itself. Parameters are child param elements, and setting them rebuilds all of them.
 */
package com.sun.management.viperimpl.console.config;

import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A tool of a toolbox: its class, the server that serves it, its
 * parameters and whether the console loads it at once.
 */
public class ToolNode extends VBaseNode {

    public static final String TAG = "tool";

    protected ToolNode(Element element) {
        super(element);
    }

    public String getClassName() {
        return getField("classname");
    }

    public void setClassName(String className) {
        setField("classname", className);
    }

    /** The server of the tool; null means the local host. */
    public String getServerName() {
        String s = getField("server");
        // A missing or empty server field gives null.
        return (s == null || s.length() == 0) ? null : s;
    }

    public void setServerName(String server) {
        // The port is read before the server text is rewritten and written back after it when both
        // server and port are non-null.
        String port = getFieldAttribute("server", "port");
        setField("server", server);
        if (server != null && port != null)
            setFieldAttribute("server", "port", port);
    }

    /** The server's port; below 0 means the default port. */
    public int getServerPort() {
        try {
            String p = getFieldAttribute("server", "port");
            // A port that does not parse, such as "80x", also gives -1.
            return (p == null) ? -1 : Integer.parseInt(p);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void setServerPort(int port) {
        // A negative port is written as null.
        setFieldAttribute("server", "port", (port < 0) ? null : Integer.toString(port));
    }

    public boolean isAutoLoad() {
        // Only the exact text "true" counts; a missing attribute, read as an empty string, or any
        // other value is false.
        return "true".equals(element.getAttribute("autoload"));
    }

    public void setAutoLoad(boolean autoLoad) {
        element.setAttribute("autoload", autoLoad ? "true" : "false");
    }

    /** The tool's parameters, from its param elements. */
    public Properties getParameters() {
        Properties p = new Properties();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals("param"))
                p.setProperty(((Element) n).getAttribute("name"), n.getTextContent());
        return p;
    }

    public void setParameters(Properties parameters) {
        Element e;
        // Every existing param element is removed first, until field("param") finds none, so
        // setting null parameters leaves the tool with no params.
        while ((e = field("param")) != null)
            element.removeChild(e);
        if (parameters == null)
            return;
        // The insertion point is found once, after the removal; new params go before it in the
        // order propertyNames yields them.
        Node before = fieldPlace("param");
        for (java.util.Enumeration en = parameters.propertyNames(); en.hasMoreElements();) {
            String name = (String) en.nextElement();
            e = element.getOwnerDocument().createElement("param");
            e.setAttribute("name", name);
            e.setTextContent(parameters.getProperty(name));
            element.insertBefore(e, before);
        }
    }
}
