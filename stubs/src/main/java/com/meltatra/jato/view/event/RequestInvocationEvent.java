package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

/*
 * Stand-in for the JATO web framework's request invocation event: a request for a child's handler.
 */
public class RequestInvocationEvent {

    private final RequestContext context;

    public RequestInvocationEvent(RequestContext context) {
        this.context = context;
    }

    public RequestContext getRequestContext() {
        return context;
    }
}
