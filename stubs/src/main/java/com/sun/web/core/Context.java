/*
 * Stand-in for com.sun.web.core.Context of the servlet web server that the
 * SMC server embeds (not served by any registry): a further context path
 * serving the static files of its document base, on Jetty 9.4.
 */
package com.sun.web.core;

import java.net.URL;

import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class Context {

    private ServletContextHandler handler;
    private ContextHandlerCollection contexts;

    public Context(ContextHandlerCollection contexts, String path) {
	this.contexts = contexts;
	handler = new ServletContextHandler();
	handler.setContextPath(path);
	handler.addServlet(DefaultServlet.class, "/");
    }

    public void setDocumentBase(URL docBase) {
	handler.setResourceBase(docBase.toString());
    }

    /** Starts serving the context. */
    public void init() {
	contexts.addHandler(handler);
	try {
	    handler.start();
	} catch (Exception e) {
	    throw new IllegalStateException(e);
	}
    }
}
