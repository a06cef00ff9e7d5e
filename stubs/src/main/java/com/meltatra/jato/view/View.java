package com.meltatra.jato.view;

/*
 * Stand-in for the JATO web framework's view: a named node of a page.
 */
public interface View {

    String getName();

    View getParent();
}
