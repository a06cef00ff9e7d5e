package com.meltatra.jato.view;

/*
 * Stand-in for the JATO web framework's display field: a view holding one value.
 */
public interface DisplayField extends View {

    Object getValue();

    void setValue(Object value);
}
