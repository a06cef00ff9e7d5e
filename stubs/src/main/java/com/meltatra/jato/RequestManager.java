package com.meltatra.jato;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Stand-in for the JATO web framework's request manager: the request context of the current
 * thread, set by ApplicationServletBase while it handles a request.
 */
public final class RequestManager {

    private static final ThreadLocal current = new ThreadLocal();

    private RequestManager() {
    }

    static void setRequestContext(RequestContext context) {
        current.set(context);
    }

    public static RequestContext getRequestContext() {
        return (RequestContext) current.get();
    }

    public static HttpServletRequest getRequest() {
        RequestContext context = getRequestContext();
        return context == null ? null : context.getRequest();
    }

    public static HttpServletResponse getResponse() {
        RequestContext context = getRequestContext();
        return context == null ? null : context.getResponse();
    }
}
