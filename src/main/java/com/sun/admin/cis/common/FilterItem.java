package com.sun.admin.cis.common;

import java.io.Serializable;

/**
 * One term of a list filter: attribute, comparison, value and the way
 * it joins the terms before it.
 * Operators: 1 contains, 2 excludes, 3 starts with, 4 ends with,
 * 5 is, 7 less than, 8 greater than.
 * Boolean operators: 1 first term, 2 and, 3 or.
 */
public class FilterItem implements Serializable {

    public static final int CONTAINS = 1;
    public static final int EXCLUDES = 2;
    public static final int STARTS_WITH = 3;
    public static final int ENDS_WITH = 4;
    public static final int IS = 5;
    public static final int LESS_THAN = 7;
    public static final int GREATER_THAN = 8;

    public static final int FIRST = 1;
    public static final int AND = 2;
    public static final int OR = 3;

    private String attribute;
    private int operator;
    private String value;
    private int booleanOperator;

    public FilterItem(String attribute, int operator, String value,
                      int booleanOperator) {
        this.attribute = attribute;
        this.operator = operator;
        this.value = value;
        this.booleanOperator = booleanOperator;
    }

    public String getAttribute() {
        return attribute;
    }

    public int getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }

    public int getBooleanOperator() {
        return booleanOperator;
    }
}
