/*
 * Extends the standard log record so an entry can carry the acting user, shown as "role(user)"
 * when the principal has a role, and so its message bundle is loaded through this class's own
 * class loader. The user comes either straight from setUserName(String) or from an SSOToken given
 * to a constructor or to setUserName(SSOToken), and every token path goes through
 * getUserFromToken.
 */
package com.sun.management.services.logging;

import com.meltatra.sso.SSOToken;
import com.sun.management.services.authentication.UserRolePrincipal;
import com.sun.management.services.authorization.AuthorizationServiceFactory;
import com.sun.management.services.common.Debug;

import java.security.Principal;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.security.auth.Subject;

public class ConsoleLogRecord extends LogRecord {

  private static final String LOG_SERVICE_BUNDLE = 
      "com.sun.management.services.logging.resources.Resource";
  
  /**
   * Kept alongside the superclass copy so getResourceBundle can look the bundle up itself; null
   * means no bundle was named.
   */
  private String bundle_name = null;
  private String user_name = null;
  
  public ConsoleLogRecord(Level level, String msg) {
    super(level, msg);
  }
  
  public ConsoleLogRecord(Level level, String msg, Object[] parms) {
    super(level, msg);
    super.setParameters(parms);
  }
  
  public ConsoleLogRecord(Level level, String msg, SSOToken token) {
    super(level, msg);
    user_name = getUserFromToken(token);
  }
  
  public ConsoleLogRecord(Level level, String msg, Object[] parms, SSOToken token) {
    super(level, msg);
    super.setParameters(parms);
    user_name = getUserFromToken(token);
  }
      
  public void setResourceBundleName(String name) {
    super.setResourceBundleName(name);
    bundle_name = name;
  }
  
  /**
   * Looks the bundle up again on every call instead of caching it; a missing bundle is traced and
   * yields null, as does an unset name.
   */
  public ResourceBundle getResourceBundle() {
    ResourceBundle rb = null;
    if (bundle_name != null) {
      try {
        rb = ResourceBundle.getBundle(bundle_name, Locale.getDefault(),
            this.getClass().getClassLoader()); //get bundle from our classpath
      }
      catch(Exception ex) {
        Debug.trace1("ConLogRecd: missing resource bundle: " + bundle_name);
      }
    }
    return rb;
  }
  
  public String getUserName() {
    return user_name;
  }
  
  public void setUserName(String user) {
    user_name = user;
  }
  
  public void setUserName(SSOToken token) {
    user_name = getUserFromToken(token);
  }
  
  /**
   * Returns null when the token is null, when reading its subject or principal throws, or when no
   * principal is found. A plain principal gives its name; a role principal with role "ops" and
   * user "u1" gives "ops(u1)", and with no role just the user name.
   */
  private String getUserFromToken(SSOToken token) {
    String user = null;
    String role = null;
    Principal pr = null;
    if (token != null) {
      try {
        Subject subj = token.getSubject();
        pr = AuthorizationServiceFactory.getPrincipal(subj, null);
      }
      catch(Exception ex) {
      }
    }
    if (pr != null) {
      user = pr.getName();
      if (pr instanceof UserRolePrincipal) {
        // Need to return "role(user)"
        UserRolePrincipal urp = (UserRolePrincipal)pr;
        user = urp.getUserName();
        role = urp.getRoleName();        
      }
    }
    if (user != null && role != null)
      user = role + "(" + user + ")";
    return user;    
  }
    
}
