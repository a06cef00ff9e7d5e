package com.meltatra.jato.model;

/*
 * Stand-in for the JATO web framework's model: named values of the current row.
 */
public interface Model {

    Object getValue(String name);

    void setValue(String name, Object value);
}
