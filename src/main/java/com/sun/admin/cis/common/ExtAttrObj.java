package com.sun.admin.cis.common;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * A set of multi-valued attributes, each an AttrObj under its key,
 * kept in the "key=value,value;key=value" form of KeyValue. Base of
 * the data objects of the tools (exec, profile and user attributes,
 * templates).
 */
public class ExtAttrObj implements Serializable {

    public Hashtable attrSet = new Hashtable();

    public ExtAttrObj() {
    }

    /**
     * Returns a copy of the values stored under key, or null when the
     * key is not set.
     */
    public Vector getAttribute(String key) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        return (attr == null) ? null : attr.getVector();
    }

    public String[] getAttributeArray(String key) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        return (attr == null) ? null : attr.get();
    }

    /*
     * The set methods replace the values of key; a null value
     * removes the key.
     */
    public void setAttribute(String key, String value) {
        if (value == null) {
            attrSet.remove(key);
        } else {
            getAttrObj(key).set(value);
        }
    }

    public void setAttribute(String key, String[] values) {
        if (values == null) {
            attrSet.remove(key);
        } else {
            getAttrObj(key).set(values);
        }
    }

    public void setAttribute(String key, Vector values) {
        if (values == null) {
            attrSet.remove(key);
        } else {
            getAttrObj(key).set(values);
        }
    }

    public void addAttribute(String key, String value) {
        if (value != null) {
            getAttrObj(key).add(value);
        }
    }

    public void addAttribute(String key, String[] values) {
        if (values != null) {
            getAttrObj(key).add(values);
        }
    }

    public void addAttribute(String key, Vector values) {
        if (values != null) {
            getAttrObj(key).add(values);
        }
    }

    public void delAttribute(String key, String value) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        if (attr != null && value != null) {
            attr.del(value);
        }
    }

    public void delAttribute(String key, String[] values) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        if (attr != null && values != null) {
            attr.del(values);
        }
    }

    public void delAttribute(String key, Vector values) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        if (attr != null && values != null) {
            attr.del(values);
        }
    }

    public void clearAttributes() {
        attrSet.clear();
    }

    /**
     * The attributes as "key=value,value;key=value"; keys without
     * values are left out.
     */
    public String getAttributeString() {
        return KeyValue.putAttributes(null, attrSet, false);
    }

    /**
     * Adds the attributes of a "key=value,value;key=value" string.
     */
    public void putAttributeString(String attributes) {
        if (attributes != null) {
            KeyValue.getAttributes(attributes, attrSet);
        }
    }

    /**
     * Copies every attribute of this object into target.
     */
    protected void clone(ExtAttrObj target) {
        target.attrSet = new Hashtable();
        Enumeration keys = attrSet.keys();
        while (keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            AttrObj copy = new AttrObj(key);
            copy.set(((AttrObj)attrSet.get(key)).getVector());
            target.attrSet.put(key, copy);
        }
    }

    public void debugPrint() {
        Enumeration values = attrSet.elements();
        while (values.hasMoreElements()) {
            ((AttrObj)values.nextElement()).debugPrint();
        }
    }

    /**
     * Same keys with the same values in the same order.
     */
    public boolean equals(ExtAttrObj other) {
        if (other == null || attrSet.size() != other.attrSet.size()) {
            return false;
        }
        Enumeration keys = attrSet.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            AttrObj theirs = (AttrObj)other.attrSet.get(key);
            if (theirs == null || !((AttrObj)attrSet.get(key)).equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    private AttrObj getAttrObj(String key) {
        AttrObj attr = (AttrObj)attrSet.get(key);
        if (attr == null) {
            attr = new AttrObj(key);
            attrSet.put(key, attr);
        }
        return attr;
    }

    /*
     * The attributes are written in key order into a fresh table, so that
     * equal objects serialize alike on the console and on the server (a
     * call to a server service is signed over the serialized arguments).
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Hashtable set = new Hashtable();
        TreeMap sorted = new TreeMap(attrSet);
        for (Iterator i = sorted.keySet().iterator(); i.hasNext(); ) {
            Object key = i.next();
            set.put(key, sorted.get(key));
        }
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("attrSet", set);
        out.writeFields();
    }
}
