package com.sun.web.ui.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;

/*
 * Stand-in for the web UI components' static text field: a display field bound to the value of
 * the same name in its model (the default value when that is unset).
 */
public class CCStaticTextField implements DisplayField {

    private final View parent;
    private final Model model;
    private final String name;
    private final Object defaultValue;

    public CCStaticTextField(View parent, Model model, String name, Object defaultValue) {
        this.parent = parent;
        this.model = model;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    public Object getValue() {
        Object value = model.getValue(name);
        return value == null ? defaultValue : value;
    }

    public void setValue(Object value) {
        model.setValue(name, value);
    }
}
