/*
 * Answers HTTP GET requests for files in a class-loading codebase. A request path ending in "/"
 * under "info/" gets the serialized server properties built in init. Any other path is first read
 * directly from the codebase directory and, if that fails, looked up in a shared class list that
 * maps it to a jar, zip or class file. Found bytes are sent with a Last-Modified date and a
 * content type chosen by suffix, and every failure becomes a 404.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.ViperImplVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CodebaseServlet extends HttpServlet {
  /**
   * Set in init; joined to the request path by plain string concatenation, with no separator
   * added.
   */
  private String codebase = null;
  /**
   * Shared by every instance; filled on the first request that misses the codebase directory and
   * replaced only by reloadClassList. Maps a request path to the full name of the file holding it.
   */
  private static Hashtable classList = null;
  protected Properties serverInfo;


  public void doGet (HttpServletRequest req, HttpServletResponse res) 
      throws ServletException, IOException {

    String path = req.getPathInfo();
    // A null path or a bare "/" leaves nothing to look up.
    if (path == null || path.length() <= 1) {
      sendNotFoundError(res, path);
      return;
    } 

    // Drops the leading slash and outer spaces, so "/com/x/A.class" becomes "com/x/A.class".
    path = path.substring(1).trim();
    Debug.trace("Codebase Servlet", Debug.INFORMATION,
        "Codebase Servlet: request: " + path, null);

    
    // 保护注册表目录以外的东西被客户下载
    if (path.indexOf("..")>=0) {
      // cannot go a directory UP !
      sendNotFoundError(res, path);
      return;
    }

    if (path.endsWith("/")) {

      // maybe this is a request for the info 对象
      if(!path.startsWith("info/")) {
        sendNotFoundError(res, path);
        return;
      }

      try {

        // The client gets Java serialization of the Properties object and must read it with an
        // ObjectInputStream; no content type is set.
        ObjectOutputStream oos = new ObjectOutputStream(res.getOutputStream());
        oos.writeObject(serverInfo);
        oos.close();

      } catch (IOException e) {
        
        sendNotFoundError(res, path);
      }
      return;
    }

    byte[] bytes;
    String fullname;
    
    // Set first so the Last-Modified date comes from the codebase file when the direct read
    // succeeds.
    fullname = codebase + path;
    bytes = getBitsFromFile(codebase + path);
    if (bytes == null) {
      if (classList == null) {
	reloadClassList();
      }
      fullname = (String) classList.get(path);
      if (fullname == null) {
        sendNotFoundError(res, path);
        return;
      }
      // Archives are searched for an entry named exactly as the path; a name with any other suffix
      // leaves bytes null and ends in a 404.
      if (fullname.endsWith(".jar") || fullname.endsWith(".zip")) {
        bytes = getBitsFromJar(fullname, path);
      } else if (fullname.endsWith(".class")) {
        bytes = getBitsFromFile(fullname);
      }
    }

    if (bytes != null) {
      // For an archive hit the date is the archive's, not the entry's.
      long time = (new File(fullname)).lastModified();
      res.setDateHeader("Last-Modified", time);
      
      String mimeType = getContentType(path);
      res.setContentType(mimeType);
      
      res.setContentLength(bytes.length);
      
      
      OutputStream  ms = res.getOutputStream();
      ms.write(bytes);
      ms.close();

      Debug.trace("Codebase Servlet", Debug.INFORMATION,
			  "Servlet loaded: "+path, null);
    } else {
      sendNotFoundError(res, path);
    }
  }

  /**
   * Sizes the buffer from available() and fills it with one read; the result stays null when the
   * file cannot be opened, and the error is only logged.
   */
  private byte[] getBitsFromFile(String name) {
    FileInputStream fileInputStream;
    byte[] bytes = null;
    
    try {
      fileInputStream = new FileInputStream(name);
      bytes = new byte[fileInputStream.available()];
      fileInputStream.read(bytes);
      fileInputStream.close();
    } catch (IOException e) {
      Debug.trace("Codebase Servlet", Debug.WARNING, 
	          "Codebase Servlet direct loading:"+e.getMessage(), e);
    }
    return bytes;
  }

  /**
   * Walks the entries in order until one's name equals path; returns null when none matches or
   * reading fails, and the finally block closes the streams on the error path too.
   */
  private byte[] getBitsFromJar(String jarFileName, String path) {
    byte[] bytes = null;
    FileInputStream fis = null;
    ZipInputStream zipInputStream = null;

    try {
      fis = new FileInputStream(jarFileName);
      zipInputStream = new ZipInputStream(fis);
      ZipEntry zipEntry = zipInputStream.getNextEntry();
      while (zipEntry != null) {
	if (zipEntry.getName().equals(path)) {
	  // ZipInputStream reports end of stream at the end of the current entry, so only this entry's
	  // bytes are read.
	  bytes = Reads.read(zipInputStream);
	  zipInputStream.closeEntry();
	  break;
	}
	zipInputStream.closeEntry();
	zipEntry = zipInputStream.getNextEntry();
      }
      zipInputStream.close();
      fis.close();

    } catch (IOException e) {
      Debug.trace("Codebase Servlet", Debug.WARNING, 
	  "VCodebase Servlet: "+e.getMessage(), e);
    } finally {
      try {
        if (zipInputStream != null) {
          zipInputStream.close();
        }
        if (fis != null) {
          fis.close();
        }
      } catch (IOException e) {
      }
    }
    return bytes;
  }
    
  /**
   * Matches suffixes on a lower-cased copy, so "Logo.GIF" gives image/gif; unknown suffixes fall
   * back to text/plain.
   */
  private String getContentType(String path) { 
    String mimeType = null;
    String dupPath = path.toLowerCase();

    // Using suffix match
    mimeType = "text/plain";

    if (dupPath.endsWith(".class") || dupPath.endsWith(".ser") ) {
      mimeType = "application/java";
    } else if (dupPath.endsWith(".gif")) {
      mimeType = "image/gif";
    } else if (dupPath.endsWith(".jpg") || dupPath.endsWith(".jpeg")) {
      mimeType = "image/jpeg";
    } else if (dupPath.endsWith(".html") || dupPath.endsWith(".htm")) {
      mimeType = "text/html";
    } else if (dupPath.endsWith(".jar")) {
      mimeType = "application/java-archive";
    } else if (dupPath.endsWith(".js")) {
      mimeType = "application/x-javascript";
    }
    
    return mimeType;
  }

  /**
   * Must run before doGet, which uses codebase and serverInfo.
   */
  public void init(ServletConfig config) throws ServletException {
    super.init(config);

    codebase = VRegistry.getCodebase();

    Properties p = System.getProperties();
    
    serverInfo = new Properties();

    serverInfo.setProperty("viper.api.version", "1.0");
    serverInfo.setProperty("viper.impl.version", ViperImplVersion.getVersion());
    serverInfo.setProperty("viper.impl.fullversion", ViperImplVersion.getFullVersion());
    serverInfo.setProperty("os.name", p.getProperty("os.name"));
    serverInfo.setProperty("os.arch", p.getProperty("os.arch"));
    serverInfo.setProperty("os.version", p.getProperty("os.version"));
    serverInfo.setProperty("rolesupport", "true");
  }
  

  /**
   * Both log overrides discard their messages.
   */
  public void log(String msg) {
  }


  public void log(String msg, Throwable t) {
  }

  /**
   * Replaces the map for all instances; the next lookup uses the new list.
   */
  protected static void reloadClassList() {
    classList = VRegistry.getClassList();
  }

  private void sendNotFoundError(HttpServletResponse res, String path) 
      throws IOException {
    res.sendError(HttpServletResponse.SC_NOT_FOUND, 
        "File "+escapeHtml(path)+" is NOT found in Viper codebase.");
  }

  /**
   * Replaces the five HTML-special characters, so "<a>" becomes "&lt;a&gt;"; null stays null,
   * which the caller's message then shows as "null".
   */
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
