package com.sun.cacao.agent.auth;

import java.security.Principal;

/**
 * This class contains the Principal for a Local user.  If you
 * want to instantiate a new UserPrincipal object, the constructor is fine,
 *              UserPrincipal userPrincipal = new UserPrincipal(userNameString);
 */

public class UserPrincipal implements Principal {
    
    /*
     * This constructor is only useful if a principal and a name 
     * need to be paired together in a map, such as in a Security Provider
     * database.  Normally, an application would simply want to check to see 
     * if a Subject contains the Class
     *		UserPrincipal.class
     *
     * @param name - the name for the UserPrincipal.  Together, the class name
     *               and name of this object are the principal for the Subject.
     */
    public UserPrincipal(String name) {
        this.name = name;
    }

    /*
     * Returns the user name for this user  
     */
    public String getName() {
        return name;
    }

    /**
     *  Returns the numeric (uid) format of the user name
     * @return the uid associated with this UserPrincipal name
     */
    public int getUid() {
	if (uid == -1) {
	    uid = internalGetUid(name);
	}
        return uid;
    }
    
    
    /**
     *  Returns the numeric (gid) format of the user name
     * @return the gid associated with this UserPrincipal name
     */
    public int getGid() {
	if (gid == -1) {
	    gid = internalGetGid(name);
	}
        return gid;
    }
    
    // native lookup of the uid for the named user
    private static native int internalGetUid(String pname);

    // native lookup of the gid for the named user
    private static native int internalGetGid(String pname);
    
    public String toString() {
        return name;
    }

    /**
     * The name of this user principal.
     */
    private String name;
    int uid = -1;
    int gid = -1;
}
