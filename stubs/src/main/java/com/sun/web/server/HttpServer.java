/*
 * Stand-in for com.sun.web.server.HttpServer, the servlet web server that
 * the SMC server embeds (not served by any registry), on Jetty 9.4. The root
 * context has the document base as its real path and answers with the
 * servlets that the file servlets.properties in the document base maps to
 * path patterns ("/remoteregistry/*=a.b.SomeServlet"); other paths are 404
 * (no files of the document base served as such, no directory listing).
 */
package com.sun.web.server;

import com.sun.web.core.Context;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class HttpServer {

    public static final String MAPPING_FILE = "servlets.properties";

    private Server server;
    private ContextHandlerCollection contexts = new ContextHandlerCollection();
    private URL docBase = null;
    private File tempDir = null;

    /**
     * @param port the port to listen on
     * @param addr the address to bind, or null for all
     * @param hostName the server's host name (unused)
     */
    public HttpServer(int port, InetAddress addr, String hostName) {
	server = new Server(addr == null ? new InetSocketAddress(port)
			    : new InetSocketAddress(addr, port));
	server.setHandler(contexts);
    }

    public void setDocumentBase(URL docBase) {
	this.docBase = docBase;
    }

    public void setTempDir(File tempDir) {
	this.tempDir = tempDir;
    }

    public Context createContext(String path, String docBasePath) {
	return new Context(contexts, path);
    }

    public void start() throws HttpServerException {
	try {
	    ServletContextHandler root = new ServletContextHandler();
	    root.setContextPath("/");
	    if (tempDir != null)
		root.setAttribute("javax.servlet.context.tempdir", tempDir);
	    if (docBase != null) {
		root.setResourceBase(docBase.toString());
		Properties map = new Properties();
		try (InputStream in = new URL(docBase, MAPPING_FILE).openStream()) {
		    map.load(in);
		} catch (java.io.IOException e) {
		    // no servlets: static files only
		}
		for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
		    Map.Entry e = (Map.Entry)i.next();
		    root.addServlet((String)e.getValue(), (String)e.getKey());
		}
	    }
	    contexts.addHandler(root);
	    server.start();
	} catch (Exception e) {
	    try {
		server.stop();
	    } catch (Exception ignore) {
	    }
	    throw new HttpServerException(e.getMessage(), e);
	}
    }

    public void stop() throws HttpServerException {
	try {
	    server.stop();
	} catch (Exception e) {
	    throw new HttpServerException(e.getMessage(), e);
	}
    }
}
