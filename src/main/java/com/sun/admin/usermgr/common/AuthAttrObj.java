package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.ExtAttrObj;

import java.util.Vector;

/**
 * Authorization record: one auth_attr entry. The name and the short and long descriptions live
 * in this class, while the help entry and the other attributes are stored as named attributes
 * in the base class.
 */
public class AuthAttrObj extends ExtAttrObj {

  /**
   * The attribute name used for the help file name.
   */
  public static final String SOLARIS_AUTH_HELP = "help";

  private String authName = null;
  private String shortDesc = null;
  private String longDesc = null;

  /**
   * Constructor specifying an authorization name.
   */
  public AuthAttrObj(String inAuth) {
    authName = inAuth;
  }

  public String getAuthName() {
    return (authName);
  }

  public String getShortDesc() {
    return (shortDesc);
  }

  public void setShortDesc(String desc) {
    shortDesc = desc;
  }

  public String getLongDesc() {
    return (longDesc);
  }

  public void setLongDesc(String desc) {
    longDesc = desc;
  }

 /**
  * Retrieves the help file name.
  */
  public String getLongDescId() {
    Vector values = getAttribute(SOLARIS_AUTH_HELP);
    if((values != null) && (values.size() > 0)) {
      return ((String)values.elementAt(0));
    } else {
      return null;
    }
  }
}
