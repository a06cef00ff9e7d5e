/*
 * Answers HTTP GET requests by writing the Java-serialized ViperServer.viperRemote object when the
 * request path ends in "_vstub", and replying 404 to every other path. doGet screens the path and
 * hands off to getViperStub or sendInternalError. A write failure inside getViperStub also falls
 * back to sendInternalError.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.util.Debug;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RemoteRegistryServlet extends HttpServlet {
    public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        String apath = req.getPathInfo();
        // Path info that is null or a lone "/" has no name after the slash, so it is rejected; for
        // example "/x_vstub" becomes "x_vstub".
        if (apath != null && apath.length() > 1) {
            String reqPath = apath.substring(1).trim();
            Debug.trace("RemoteRegistryServlet", Debug.INFORMATION,
                        new StringBuffer("Request: ").append(reqPath).toString(), null);

	    // Any path containing ".." is refused before the suffix test, so "../a_vstub" gets a 404
	    // rather than the stub.
	    if (reqPath.indexOf("..") >= 0) {
		sendInternalError(res, reqPath);
		return;
	    }

	    // Get ViperStub object
            if (reqPath.endsWith("_vstub")) {
                // Only the suffix is checked, so any name such as "a/b_vstub" returns the same
                // object.
                getViperStub(res);
                return;
            }
            sendInternalError(res, reqPath);
        } else {
            sendInternalError(res, apath);
        }
    }

    // handle the specific case for a ViperStub request
    private void getViperStub(HttpServletResponse res)
        throws ServletException, IOException
    {
        try {
            OutputStream ostream = res.getOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(ostream);
            out.writeObject(ViperServer.viperRemote);
            out.flush();
            out.close();
            ostream.close();
        } catch (IOException e) {
            sendInternalError(res, e.getMessage());
        }
    }

    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }

    private void sendInternalError(HttpServletResponse res, String file)
        throws IOException
    {
        // Every rejection uses status 404, with the path or exception message placed in the text.
        res.sendError(HttpServletResponse.SC_NOT_FOUND,
                      new StringBuffer("File ").append(file).append(
                                                                    " is NOT used for ViperStub.").toString());
    }
}
