/*
 * Adds a role name to the user and host kept by UserPrincipal. An unset role leaves it behaving
 * like a plain UserPrincipal in equals and hashCode.
 */
package com.sun.management.services.authentication;

public class UserRolePrincipal extends UserPrincipal {

    private String rolename;

    public UserRolePrincipal() {
        super();
        rolename = null;
    }

    public UserRolePrincipal(String userName) {
        super(userName);
        rolename = null;
    }

    public UserRolePrincipal(String userName, String roleName) {
        super(userName);
        rolename = roleName;
    }

    /**
     * Returns the user name even when a role is set; the role is only visible through getRoleName
     * and toString.
     */
    public String getName() {
        return super.getUserName();
    }

    public boolean equals(Object otherPrincipal) {
        if (otherPrincipal == null) {
            return false;
        }
        UserRolePrincipal op = null;
        try {
            op = (UserRolePrincipal) otherPrincipal;
        } catch (Exception ex) { // => ClassCastException
            // A plain UserPrincipal is compared from its side, so the result is the same whichever
            // object equals is called on. Its check only passes if this hash equals its own, which
            // holds only while this role is null.
            if (rolename == null && otherPrincipal.getClass() == UserPrincipal.class) {
                return otherPrincipal.equals(this);
            }
            return false;
        }
        boolean bool = false;
        // Works as a quick reject before the field checks; the field checks still decide, since
        // sums of field hashes can collide.
        int ohash = op.hashCode();
        if (this.hashCode() == ohash) {
            String ouser = op.getUserName();
            String tuser = super.getUserName();
            if (((tuser != null) || (ouser == null))
                    && ((tuser == null) || (ouser != null))
                    && ((tuser == null) || (tuser.equals(ouser)))) {
                String orole = op.getRoleName();
                if (((rolename != null) || (orole == null))
                        && ((rolename == null) || (orole != null))
                        && ((rolename == null) || (rolename.equals(orole)))) {
                    String ohost = op.getHostName();
                    String thost = super.getHostName();
                    if (((thost != null) || (ohost == null))
                            && ((thost == null) || (ohost != null))
                            && ((thost == null) || (thost.equals(ohost)))) {
                        bool = true;
                    }
                }
            }
        }
        return bool;
    }

    public String toString() {
        String name = "";
        String tuser = super.getUserName();
        String thost = super.getHostName();
        if (tuser != null) {
            name = name + tuser;
        }
        if (rolename != null) {
            // The role wraps the user, so user u, role r and host h gives "r (u) @ h"; a role with
            // no user gives "r ()".
            name = rolename + " (" + name + ")";
        }
        if (thost != null) {
            name = name + " @ " + thost;
        }
        return name;
    }

    public int hashCode() {
        // Adds the role hash to the user and host hashes, so with a null role the value matches
        // UserPrincipal.hashCode for the same user and host.
        int result = 0;
        String tuser = super.getUserName();
        String thost = super.getHostName();
        if (tuser != null) {
            result = result + tuser.hashCode();
        }
        if (rolename != null) {
            result = result + rolename.hashCode();
        }
        if (thost != null) {
            result = result + thost.hashCode();
        }
        return result;
    }

    public String getRoleName() {
        return rolename;
    }

    public boolean isRoleAssumed() {
        // True whenever a role name has been set, even an empty one.
        return rolename != null;
    }

    public void setRoleName(String roleName) {
        rolename = roleName;
    }

}
