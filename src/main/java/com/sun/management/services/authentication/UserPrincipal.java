/*
 * Holds a user name and a host name, either of which may be null, as a serializable principal;
 * equals, hashCode and toString all read the same two fields.
 */
package com.sun.management.services.authentication;

import java.io.Serializable;
import java.security.Principal;

public class UserPrincipal implements Principal,
        Serializable {

    private String username;
    private String hostname;

    public UserPrincipal() {
        username = null;
        hostname = null;
    }

    public UserPrincipal(String userName) {
        username = userName;
        hostname = null;
    }

    public String getName() {
        return username;
    }

    public boolean equals(Object otherPrincipal) {
        if (otherPrincipal == null) {
            return false;
        }
        UserPrincipal op = null;
        try {
            op = (UserPrincipal) otherPrincipal;
        } catch (Exception ex) { // => ClassCastException
            return false;
        }
        boolean bool = false;
        int ohash = op.hashCode();
        // Equal hash codes are checked first; op.hashCode() runs on the argument's own class, so a
        // UserRolePrincipal argument also adds its role hash and can only match when its role is
        // null.
        if (this.hashCode() == ohash) {
            String ouser = op.getUserName();
            // The three clauses hold exactly when both names are null, or both are set and equal.
            if (((username != null) || (ouser == null))
                    && ((username == null) || (ouser != null))
                    && ((username == null) || (username.equals(ouser)))) {
                String ohost = op.getHostName();
                if (((hostname != null) || (ohost == null))
                        && ((hostname == null) || (ohost != null))
                        && ((hostname == null) || (hostname.equals(ohost)))) {
                    bool = true;
                }
            }
        }
        return bool;
    }

    public String toString() {
        // Yields "u @ h" for user u and host h, " @ h" with no user, and "" when both fields are
        // null.
        String name = "";
        if (username != null) {
            name = name + username;
        }
        if (hostname != null) {
            name = name + " @ " + hostname;
        }
        return name;
    }

    public int hashCode() {
        // Sums the hashes of the fields that are set, so both null gives 0.
        int result = 0;
        if (username != null) {
            result = result + username.hashCode();
        }
        if (hostname != null) {
            result = result + hostname.hashCode();
        }
        return result;
    }

    public String getUserName() {
        return username;
    }

    public String getHostName() {
        return hostname;
    }

    public void setUserName(String userName) {
        username = userName;
    }

    public void setHostName(String hostName) {
        hostname = hostName;
    }

}
