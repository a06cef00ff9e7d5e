package com.sun.management.viperimpl.console.config;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A node of a toolbox over the XML element that holds it (see toolbox.dtd):
 * name, description, icons and scope are child elements of the node's
 * element, the child nodes are its folder, tool and toolboxurl elements.
 */
public class VBaseNode implements VConfigurationNode {

    /** key of the node kept on its element, so each element has one node */
    protected static final String NODE_KEY = "VBaseNode";

    /** the element of the node */
    protected Element element;

    protected VBaseNode(Element element) {
        this.element = element;
        element.setUserData(NODE_KEY, this, null);
    }

    /**
     * Return the node of a toolbox element, or null for an element that is
     * not a node (name, description, ...).
     */
    public static VBaseNode nodeFor(Node n) {
        if (!(n instanceof Element))
            return null;
        Element e = (Element) n;
        Object node = e.getUserData(NODE_KEY);
        if (node != null)
            return (VBaseNode) node;
        String tag = e.getTagName();
        if (tag.equals(ToolBoxNode.TAG))
            return new ToolBoxNode(e);
        if (tag.equals(FolderNode.TAG))
            return new FolderNode(e);
        if (tag.equals(ToolNode.TAG))
            return new ToolNode(e);
        if (tag.equals(ToolBoxURLNode.TAG))
            return new ToolBoxURLNode(e);
        return null;
    }

    public Element getElement() {
        return element;
    }

    /** The child nodes of the node, in document order. */
    protected Vector childNodes() {
        Vector v = new Vector();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            VBaseNode child = nodeFor(n);
            if (child != null)
                v.addElement(child);
        }
        return v;
    }

    public Enumeration children() {
        return childNodes().elements();
    }

    public int getChildCount() {
        return childNodes().size();
    }

    /** The position of a child node, -1 if it is not a child. */
    public int getIndex(VBaseNode child) {
        return childNodes().indexOf(child);
    }

    /** The node this node is a child of, or null. */
    public VBaseNode getParentNode() {
        return nodeFor(element.getParentNode());
    }

    public void appendChild(VBaseNode child) {
        element.appendChild(child.element);
    }

    /** Insert a child node before the child node now at the index. */
    public void insert(VBaseNode child, int index) {
        Vector v = childNodes();
        if (index >= v.size())
            element.appendChild(child.element);
        else
            element.insertBefore(child.element, ((VBaseNode) v.elementAt(index)).element);
    }

    public void remove(VBaseNode child) {
        if (child.element.getParentNode() == element)
            element.removeChild(child.element);
    }

    public void setAttribute(String name, String value) {
        element.setAttribute(name, value);
    }

    /** The first child element of the tag, or null. */
    protected Element field(String tag) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag))
                return (Element) n;
        return null;
    }

    /** The text of a field, null if it is absent. */
    protected String getField(String tag) {
        Element e = field(tag);
        return (e == null) ? null : e.getTextContent().trim();
    }

    /**
     * Set the text of a field; null or an empty value removes it. A new
     * field goes where toolbox.dtd puts it: before the fields and nodes
     * that follow it in FIELD_ORDER.
     */
    protected void setField(String tag, String value) {
        Element e = field(tag);
        if (value == null || value.trim().length() == 0) {
            if (e != null)
                element.removeChild(e);
            return;
        }
        if (e == null) {
            e = element.getOwnerDocument().createElement(tag);
            element.insertBefore(e, fieldPlace(tag));
        }
        e.setTextContent(value);
    }

    /** the child elements a node's element may hold, in the order of toolbox.dtd */
    protected static final String[] FIELD_ORDER = {
        "name", "description", "icon", "scope", "background", "classname", "server", "param", "url"
    };

    /** The child to insert a new field of the tag before (null: at the end). */
    protected Node fieldPlace(String tag) {
        int rank = 0;
        while (!FIELD_ORDER[rank].equals(tag))
            rank++;
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element))
                continue;
            String t = ((Element) n).getTagName();
            int r = 0;
            while (r < FIELD_ORDER.length && !FIELD_ORDER[r].equals(t))
                r++;
            if (r > rank)
                return n;
        }
        return null;
    }

    /** The value of an attribute of a field, null if absent. */
    protected String getFieldAttribute(String tag, String attribute) {
        Element e = field(tag);
        if (e == null || !e.hasAttribute(attribute))
            return null;
        return e.getAttribute(attribute);
    }

    /** Set an attribute of a field; the field goes when it has nothing left. */
    protected void setFieldAttribute(String tag, String attribute, String value) {
        Element e = field(tag);
        if (value == null || value.trim().length() == 0) {
            if (e != null) {
                e.removeAttribute(attribute);
                if (!e.hasAttributes() && e.getTextContent().trim().length() == 0)
                    element.removeChild(e);
            }
            return;
        }
        if (e == null) {
            e = element.getOwnerDocument().createElement(tag);
            element.insertBefore(e, fieldPlace(tag));
        }
        e.setAttribute(attribute, value);
    }

    /** A URL written in the toolbox, relative ones against the toolbox's own URL. */
    protected URL toURL(String s) {
        if (s == null)
            return null;
        try {
            String base = element.getOwnerDocument().getDocumentURI();
            return (base == null) ? new URL(s) : new URL(new URL(base), s);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public String getName() {
        return getField("name");
    }

    public void setName(String name) {
        setField("name", name);
    }

    public String getDescription() {
        return getField("description");
    }

    public void setDescription(String description) {
        setField("description", description);
    }

    public URL getSmallIcon() {
        return toURL(getFieldAttribute("icon", "small"));
    }

    public void setSmallIcon(String icon) {
        setFieldAttribute("icon", "small", icon);
    }

    public void setSmallIcon(URL icon) {
        setSmallIcon(icon == null ? null : icon.toString());
    }

    public URL getLargeIcon() {
        return toURL(getFieldAttribute("icon", "large"));
    }

    public void setLargeIcon(String icon) {
        setFieldAttribute("icon", "large", icon);
    }

    public void setLargeIcon(URL icon) {
        setLargeIcon(icon == null ? null : icon.toString());
    }

    /** The background image of the node's view, or null. */
    public URL getBackgroundImage() {
        return toURL(getFieldAttribute("background", "image"));
    }

    /** Where the background image goes (a VScopeNode position), -1 if unset. */
    public int getBackgroundLocation() {
        String s = getFieldAttribute("background", "location");
        try {
            return (s == null) ? -1 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getScope() {
        return getField("scope");
    }

    public String getScopeText() {
        return getScope();
    }

    public void setScope(String scope) {
        setField("scope", scope);
    }

    /** Whether the node shows in the navigation tree (default true). */
    public boolean getTreeDisplay() {
        return !"false".equals(element.getAttribute("treedisplay"));
    }

    public void setTreeDisplay(boolean display) {
        if (display)
            element.removeAttribute("treedisplay");
        else
            element.setAttribute("treedisplay", "false");
    }

    public String toString() {
        return getName();
    }
}
