package com.meltatra.jato;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Stand-in for the JATO web framework's request context: the request being handled, its response
 * and the view bean manager of the module.
 */
public interface RequestContext {

    HttpServletRequest getRequest();

    HttpServletResponse getResponse();

    ViewBeanManager getViewBeanManager();
}
