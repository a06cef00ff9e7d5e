package com.sun.management.viperimpl.server.repository;

import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.ConfigurationException;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the server's toolboxes ($viper.rthome/toolboxes/): "/toolboxes/"
 * gives the serialized VConfigurationInfo[] of the toolboxes for the
 * locale in the request's "Locale" header (e.g. "en_US"), with the server's
 * http addresses; any other path gives that file (a toolbox, its images,
 * toolbox.dtd), a toolbox also by its aliased name ("smc.tbx").
 */
public class ToolBoxServlet extends HttpServlet {

    public void doGet(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {
	String path = req.getPathInfo();
	if (path == null || path.equals("/")) {
	    String[] l = String.valueOf(req.getHeader("Locale")).split("_");
	    Locale locale = req.getHeader("Locale") == null ? null
		: new Locale(l[0], l.length > 1 ? l[1] : "");
	    try {
		ObjectOutputStream oos = new ObjectOutputStream(res.getOutputStream());
		oos.writeObject(ConfigManagement.list(locale, true));
		oos.close();
	    } catch (ConfigurationException e) {
		res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
	    }
	    return;
	}
	File f = new File(ConfigManagement.getFilePath(path.substring(1)));
	if (!f.isFile()) // the aliased form: "smc.tbx" for "smc/smc.tbx"
	    f = new File(ConfigManagement.getFilePath(ConfigManagement.unaliasifyPath(path.substring(1))));
	if (path.indexOf("..") >= 0 || !f.isFile()) {
	    res.sendError(HttpServletResponse.SC_NOT_FOUND, path);
	    return;
	}
	res.setContentType(path.endsWith(".tbx") || path.endsWith(".dtd") ? "text/xml"
			   : getServletContext().getMimeType(path));
	res.getOutputStream().write(Files.readAllBytes(f.toPath()));
    }
}
