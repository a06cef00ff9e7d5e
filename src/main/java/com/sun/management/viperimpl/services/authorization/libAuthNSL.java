/*
 * Static wrappers around native security-database lookups for a user name, such as authorization
 * names, role names and command execution checks. Each public method forwards its arguments
 * unchanged to the matching native call and returns its result.
 */
package com.sun.management.viperimpl.services.authorization;

public class libAuthNSL {
  public static final int UNSPECIFIED_ID = -1;

  static {
    // loadLibrary runs once, when the class is initialized; if the library cannot be found it
    // throws UnsatisfiedLinkError, and the class then fails to initialize, so every method becomes
    // unusable.
    System.loadLibrary("roleauth");
  }

  public static native String[] secdbGetAuthNames( String username );
  public static native String[] secdbGetMatchingAuthNames( String username, String pattern );
  public static native String[] secdbGetRoleNames( String username );
  public static native boolean secdbCheckAuthName( String username, String authname );
  public static native boolean secdbCheckCommandExec( String username, String exec, int ids[]);


  public static String[] getUserAuths( String username ) {
        return libAuthNSL.secdbGetAuthNames( username );
  }

  public static String[] getUserAuths( String username, String pattern ) {
	  return libAuthNSL.secdbGetMatchingAuthNames( username, pattern );
  }

  public static boolean checkAuthName( String username, String authname ) {
    return libAuthNSL.secdbCheckAuthName( username, authname);
  }

  public static String[] getRoleNames( String username ) {
    return libAuthNSL.secdbGetRoleNames( username );
  }
  public static boolean checkCommandExec( String username, String exec, int ids[] ) {
	  
	  return libAuthNSL.secdbCheckCommandExec( username, exec, ids);
  }

}
