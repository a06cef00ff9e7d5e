/*
 * Wraps one embedded HttpServer. The constructor creates it on the given port, sets its document
 * root and temp directory, and starts it, turning a start failure into CriticalStopException.
 * addDocbase mounts further contexts on the running server, and stop shuts it down.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.CriticalStopException;
import com.sun.web.core.Context;
import com.sun.web.server.HttpServer;
import com.sun.web.server.HttpServerException;

import java.io.File;
import java.net.URL;

public class ServletServer {
    private HttpServer server = null;

    public ServletServer(int port, URL docroot, String tmpDir)
        throws CriticalStopException
    {
        server = new HttpServer(port, null, null);

        try {
            server.setDocumentBase(docroot);  // set new default docbase
            server.setTempDir(new File(tmpDir));
            server.start();
        } catch (HttpServerException hse) {
            throw new CriticalStopException("HttpServer failed", hse);
        }
    }

    protected void addDocbase(String context, String path, URL docroot) {
        Context cx = server.createContext(context, path);
        cx.setDocumentBase(docroot);
        cx.init();
    }

    protected void finalize() throws Throwable {
            this.stop();
    }

    public void stop() {
        if (server != null) {
            try {
                server.stop();
            } catch (HttpServerException hse) {
                System.err.println("HTTP Server threw an exception during shutdown:");
                hse.printStackTrace();
            }
            // Clearing the field makes later stop calls, including the one from finalize, do
            // nothing.
            server = null;
        }
    }
}
