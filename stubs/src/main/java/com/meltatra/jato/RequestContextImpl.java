/*
 * Holds one request's request and response; the view bean manager stays null until set.
 */
package com.meltatra.jato;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Stand-in for the JATO web framework's request context implementation.
 */
public class RequestContextImpl implements RequestContext {

    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private ViewBeanManager viewBeanManager;

    public RequestContextImpl(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public ViewBeanManager getViewBeanManager() {
        return viewBeanManager;
    }

    public void setViewBeanManager(ViewBeanManager viewBeanManager) {
        this.viewBeanManager = viewBeanManager;
    }
}
