package com.meltatra.jato.model;

/*
 * Stand-in for the JATO web framework's model cursor exception.
 */
public class ModelControlException extends Exception {

    public ModelControlException(String msg) {
        super(msg);
    }
}
