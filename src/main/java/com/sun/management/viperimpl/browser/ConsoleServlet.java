package com.sun.management.viperimpl.browser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Console Servlet, serves out console files from the document root.
 */
public class ConsoleServlet extends HttpServlet {
    /** A cache for served files. */
    private Hashtable cache;

    /** The web console document root. */
    private String docRoot = null;

    /** The RMI codebase (from java.rmi.server.codebase). */
    private String codebase = null;

    /**
     * Services the HTTP GET request.
     * @param req The HTTP request.
     * @param resp The HTTP response.
     * @exception ServletException If this servlet threw an exception.
     * @exception IOException If a network error occurred.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
	throws ServletException, IOException {
        String pathinfo = req.getPathInfo();
	
        // Any path containing ".." is refused with 403 before it is used to build a file name.
        if (pathinfo != null && pathinfo.indexOf("..") >= 0) {
            resp.sendError(resp.SC_FORBIDDEN, "Cannot serve request.");
        }
	else {
            try {
                // An empty path redirects to the servlet path plus "/", so relative links in the
                // console page resolve under this servlet.
                if(pathinfo == null || pathinfo.equals("")) {
                    resp.sendRedirect("http://" + req.getServerName() + ":" +
				      req.getServerPort() + req.getServletPath() + "/");
                }
                else if(pathinfo.equals("/") || pathinfo.equals("//")) {
                    sendFile(resp,"text/html", "/console.html");
                }
                else if (pathinfo.endsWith(".html")) {
                    sendFile(resp,"text/html", pathinfo);
                }
                else if (pathinfo.endsWith(".gif")) {
                    sendFile(resp,"image/gif", pathinfo);
                }
                else if (pathinfo.endsWith(".js")) {
                    sendFile(resp,"application/x-javascript", pathinfo);
                }
                else {
                    resp.sendError(resp.SC_FORBIDDEN, "Cannot serve request.");
                }
            } catch (FileNotFoundException fe) {
                System.out.println("File not found: " + pathinfo);
                resp.sendError(resp.SC_NOT_FOUND, "File " + pathinfo + " not found (webconsole).");
            }
        }
    }
    
    /**
     * Returns a description of the servlet.
     */
    public String getServletInfo() {
        return "Viper Web Console Servlet, v1.0";
    }
    
    /**
     * Initializes the servlet.
     * @param   config  The ServletConfig object.
     * @exception   ServletException    If the servlet cannot be initialized.
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
	
	cache = new Hashtable();
	
	// get the http document root
	docRoot = config.getServletContext().getRealPath("/");
	try {
	    // If canonicalization fails, docRoot keeps the path from getRealPath.
	    docRoot = new File(docRoot).getCanonicalPath();
	} catch (IOException e) {} // nothing
	
	// get the codebase
	codebase = System.getProperty("java.rmi.server.codebase"); 
    }
    
    /**
     * Both log methods are overridden with empty bodies, so servlet log output is discarded.
     */
    public void log(String msg) {}
    public void log(String msg, Throwable t) {}
    
    /**
     * A very rudimentary buffer parser.
     *
     * @param   buffer  The buffer to parse.
     * @return  The parsed buffer, as an array of bytes.
     */
    private byte[] parseBuffer(byte[] buffer) {
	int i = 0;
	int ni = 0;
	int lastOffset = 0;
	// Bytes are decoded and re-encoded with the platform default charset.
	String sbuffer = new String(buffer); 
	String newBuffer = new String();
	
	// Replaces each "<#CODEBASEURL#>" with the RMI codebase. Example: with i at "<#", i += 4 + 11
	// moves past all 15 characters of the directive.
	while ((i = sbuffer.indexOf("<#",i))!=-1) {

	    if ((ni = sbuffer.indexOf("#>",i)) != -1) {

		newBuffer +=  sbuffer.substring(lastOffset,i);
		
		String directive = sbuffer.substring(i+2,ni);

		if (directive.equals("CODEBASEURL")) {
		    newBuffer += codebase;
		    i += (4+directive.length());
		    lastOffset = i;
		}
		else {
		    // unknown directive: keep it as text and search past it
		    lastOffset = i;
		    i += 2;
		}
	    }
	    else {
		// A "<#" with no closing "#>" stops the scan; the rest of the buffer is copied as is.
		break;
	    }
	    
	}
	
	newBuffer += sbuffer.substring(lastOffset,sbuffer.length());
	
	return newBuffer.getBytes();
    }
    
    /**
     * Reads a file, with specified filename, into a byte array, and returns the array.
     *
     * @param   file    The filename of the file to read.
     * @return  The array of bytes.
     */
    private byte[] readFile(String file) throws FileNotFoundException {
        byte[] buffer = null;
        FileInputStream fis = new FileInputStream(file);
        
        try {
            buffer = new byte[fis.available()];
            fis.read(buffer);
        } catch(IOException ioex) {
            System.out.println(ioex);
            buffer = null;
        } finally {
            try {
                fis.close();
            } catch(IOException ioex) {
                System.out.println(ioex);
            }
        }
        return (buffer);
    }
    
    /**
     * Sends content with the specified filename and Content-Type.
     *
     * @param   resp    The actual HttpServletResponse.
     * @param   ctype   The content type of the file to return.
     * @param   file    The filename of the file to send.
     */
    private void sendFile(HttpServletResponse resp, String ctype, String file) throws FileNotFoundException {
        byte[] buffer = null;
        
        // Files are cached by request path on first use and never removed. Later changes on disk
        // are not served until the servlet is reloaded.
        if (!cache.containsKey(file)) {
            buffer = readFile(docRoot + file);
            // Only HTML is run through parseBuffer, and the substituted result is what gets
            // cached.
            if (buffer != null && ctype.equals("text/html")) {
                buffer = parseBuffer(buffer);
            }
            if (buffer != null)
                cache.put(file, buffer);
        }
        else
            buffer = (byte[])cache.get(file);

        try {
	    if (buffer != null) {
		// Last-Modified is read from the file on disk at each request, even when the body comes
		// from the cache.
		resp.setDateHeader("Last-Modified",new File(docRoot+file).lastModified());
		resp.setContentType(ctype);
		// The length is taken after directive substitution, so it matches the bytes actually
		// written.
		resp.setContentLength(buffer.length);
		OutputStream os = resp.getOutputStream();
		os.write(buffer);
		os.close();
	    }
	    else {
		resp.sendError(resp.SC_INTERNAL_SERVER_ERROR, "Cannot serve request.");
	    }
        } catch (IOException ioex) {
            System.out.println(ioex);
        }
    }
}
