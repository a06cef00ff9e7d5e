/*
 * Holds a view's named children and values: getChild refuses unregistered names before calling
 * createChild, which throws here unless overridden; field values go to a display-field child when
 * one is registered under the name, else to a plain map.
 */
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;

import java.util.HashMap;

/*
 * Stand-in for the JATO web framework's container view: registered children, made on first use
 * by createChild, and display field values (a child's value, else a plain named value).
 */
public abstract class ContainerViewBase implements View {

    private final View parent;
    private final String name;
    private final HashMap registered = new HashMap();
    private final HashMap children = new HashMap();
    private final HashMap values = new HashMap();

    protected ContainerViewBase(View parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    protected void registerChild(String childName, Class type) {
        registered.put(childName, type);
    }

    protected View createChild(String childName) {
        throw new IllegalArgumentException("Invalid child name [" + childName + "]");
    }

    public View getChild(String childName) {
        View child = (View) children.get(childName);
        if (child == null) {
            if (!registered.containsKey(childName)) {
                throw new IllegalArgumentException("No child [" + childName + "]");
            }
            child = createChild(childName);
            children.put(childName, child);
        }
        return child;
    }

    public Object getDisplayFieldValue(String fieldName) {
        if (registered.containsKey(fieldName) && getChild(fieldName) instanceof DisplayField) {
            return ((DisplayField) getChild(fieldName)).getValue();
        }
        return values.get(fieldName);
    }

    public void setDisplayFieldValue(String fieldName, Object value) {
        if (registered.containsKey(fieldName) && getChild(fieldName) instanceof DisplayField) {
            ((DisplayField) getChild(fieldName)).setValue(value);
        } else {
            values.put(fieldName, value);
        }
    }

    /** The value as text; null gives "". */
    public String getDisplayFieldStringValue(String fieldName) {
        Object value = getDisplayFieldValue(fieldName);
        return value == null ? "" : value.toString();
    }

    public ViewBean getParentViewBean() {
        View view = this;
        while (view != null && !(view instanceof ViewBean)) {
            view = view.getParent();
        }
        return (ViewBean) view;
    }

    public RequestContext getRequestContext() {
        return RequestManager.getRequestContext();
    }
}
