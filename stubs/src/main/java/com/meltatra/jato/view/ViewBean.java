package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;

import java.io.IOException;

import javax.servlet.ServletException;

/*
 * Stand-in for the JATO web framework's view bean: the root view of a page.
 */
public interface ViewBean extends View {

    Object getDisplayFieldValue(String name);

    void setDisplayFieldValue(String name, Object value);

    View getChild(String name);

    /** Displays the page as the response. */
    void forwardTo(RequestContext context) throws ServletException, IOException;
}
