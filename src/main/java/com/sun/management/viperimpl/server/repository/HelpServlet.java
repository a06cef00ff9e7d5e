/*
 * Serves help files for GET requests from a help folder under the host's root. The request path,
 * minus its leading slash, is rejected if it contains "..", then mapped by computePath to a file:
 * paths with a "/locale/" segment try the named locale, each shorter form of it, the JVM default
 * locale and finally "C". readFile sends the file with a Last-Modified date and a type chosen by
 * suffix, answering 404 for a missing file and 500 for other read errors.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for loading help file from the registry
 */
public class HelpServlet extends HttpServlet {
  // the host's help folder, below the host's root folder (stubs.root, else STUBS_ROOT, else <viper.rthome>/root)
  protected static String docRoot = System.getProperty("stubs.root", System.getenv().getOrDefault("STUBS_ROOT",
      System.getProperty("viper.rthome", "target/rthome") + "/root")) + "/usr/lib/help/";

  
  // path在传递进来时第一个斜杠已经被去掉了，并且已经去掉了servlet的id
  protected static String computePath(String path) {
    // no locale, force to C locale
    String candidateLocale;
    String candidatePath;
    // Only a "/locale/" with a segment before it counts; "locale/fr/a.html" falls to the branch
    // below.
    int localeIndex = path.indexOf("/locale/");

    // Without a locale, auths/ and profiles/ paths are sent to their C folders, so "auths/a.html"
    // becomes docRoot + "auths/locale/C/a.html"; other paths join docRoot as they are, and no
    // existence check is made.
    if (localeIndex < 0) {
      if (path.startsWith("auths/")) {
        int il8nIndex = "auths/".length();
        candidatePath = docRoot + "auths/locale/C/" + path.substring(il8nIndex);
      } else if (path.startsWith("profiles/")) {
        int il8nIndex = "profiles/".length();
        candidatePath = docRoot + "profiles/locale/C/" + 
                                          path.substring(il8nIndex);
      } else {
        candidatePath = docRoot + path;
      }
      return candidatePath;
    }
    String beforePath = path.substring(0, localeIndex) + "/locale/";
    localeIndex += "/locale/".length();
    // Without a '/' after the locale name, the locale runs to the end and the file name is empty.
    int localeEnd = path.indexOf('/', localeIndex) < 0 ? path.length() : path.indexOf('/', localeIndex);
    // For "apps/locale/fr_CA/index.html": beforePath is "apps/locale/", candidateLocale "fr_CA"
    // and path "/index.html", keeping its slash.
    candidateLocale = path.substring(localeIndex, localeEnd);
    path = path.substring(localeEnd);
    boolean exist = false;

    // The trailing "_" makes the first strip give back the full name, so the loop tries "fr_CA",
    // then "fr", and stops after a name with no underscore.
    candidateLocale = candidateLocale + "_";
    
    // strip country/variant parts one by one until an existing file is found
    do {
      candidateLocale = candidateLocale.substring(0, candidateLocale.lastIndexOf('_'));
      candidatePath = docRoot + beforePath +candidateLocale + path;
      File f = new File (candidatePath);
      if (f.exists())
        exist =true;
    } while (!exist && candidateLocale.indexOf('_')>=0);

    // Locale.getDefault() is used in its toString form, such as "en_US"; the C path is returned
    // without checking, so a missing file shows up later as a 404 in readFile.
    if (!exist) {
      // Get the default locale
      candidatePath = docRoot + beforePath + Locale.getDefault() + path;
      File f2 = new File (candidatePath);
      if (!f2.exists()) {
        // Then 'C' locale as last resort
        candidatePath = docRoot + beforePath + "C" + path;
      }
    }
    return candidatePath;
  }
  
  public void doGet(HttpServletRequest req, HttpServletResponse res) 
      throws ServletException, IOException {
    String requestedPath = req.getPathInfo();
    // A path not starting with "/" is used unchanged and untrimmed.
    if (requestedPath != null && requestedPath.startsWith("/")) {
      requestedPath = requestedPath.substring(1).trim();
    }

    Debug.trace("Help Servlet", Debug.INFORMATION,
                "Help Servlet: request: " + requestedPath, null);

    if (requestedPath == null || requestedPath.indexOf("..")>=0) {
      // cannot go a directory UP !
      sendNotFoundError(res, requestedPath);
      return;
    }    
    readFile(res, requestedPath);
  }

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
  }

  public void log(String msg) {
  }


  public void log(String msg, Throwable t) {
  }
  
  /*
   * Just read the file and send it back to the client
   */
  protected void readFile(HttpServletResponse res, String path) {
    // Kept so the 404 message shows what the client asked for, not the resolved file path.
    String originalPath = path;
    path = computePath(path);
    FileInputStream fileInputStream;
    byte[] bytes = null;
    
    try {
      fileInputStream = new FileInputStream(path);
      bytes = new byte[fileInputStream.available()];
      fileInputStream.read(bytes);
      fileInputStream.close();

      // Set as last modified
      res.setDateHeader("Last-Modified", (new File(path)).lastModified());

      // The check is case-sensitive and on the resolved path; anything but .html and .gif goes out
      // as text/plain.
      if (path.endsWith(".html")) {
        res.setContentType("text/html");
      } else if (path.endsWith(".gif")) {
        res.setContentType("image/gif");
      } else {
        res.setContentType("text/plain");
      }
      res.setContentLength(bytes.length);
      OutputStream  ms = res.getOutputStream();
      ms.write(bytes);
      ms.close();

    } catch (FileNotFoundException e) {
      sendNotFoundError(res, originalPath);
    } catch (IOException e) {
      sendInternalError(res, e.getMessage());
    }
  }





  /**
   * A null detail is replaced by a fixed message; failures to send the error are only printed to
   * standard error.
   */
  private void sendInternalError(HttpServletResponse res, String detail) {
    String estring = detail;
    if (estring == null) {
      estring = new String("Help servlet internal error");
    }
    final int theError = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    try {
      res.sendError(theError, estring);
    } catch (IOException e) {
      System.err.println(e);
    }
  }
  

  /**
   * The requested path is escaped before going into the HTML message; a null path prints as
   * "null".
   */
  private void sendNotFoundError(HttpServletResponse res, String requested) {
    final int theError = HttpServletResponse.SC_NOT_FOUND; // 404 
    try {
      res.sendError(theError, "Help file <code>" + escapeHtml(requested) + "</code> not found.");
    } catch (IOException e) {
      System.err.println(e);
    }
  }

  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
