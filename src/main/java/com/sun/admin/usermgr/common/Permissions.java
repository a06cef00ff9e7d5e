/*
 * Holds owner, group and world permission digits as ints and renders them as one string in that
 * order. The defaults 7, 5 and 0 give "750". Each setter marks the object changed, and no method
 * here clears that mark.
 */
package com.sun.admin.usermgr.common;

import java.io.Serializable;

public class Permissions implements Serializable, Cloneable {	
    // Constants showing permissions
    public static final int NO_PERMISSIONS = 0;
    public static final int READ_ONLY = 5;
    public static final int READ_WRITE = 7;
    // owner permissions
    int owner;
    // group permissions
    int group;
    // world permissions
    int world;
    // indicates if the permissions have changed
    boolean havePermsChanged;

    // Default constructor
    public Permissions() {
        havePermsChanged = false;
        owner = READ_WRITE;
        group = READ_ONLY;
        world = NO_PERMISSIONS;
    }

    // Clone method
    public Object clone() {
        // Clone the object
        Object objTemp;
        try {
             objTemp = super.clone();
        } catch (CloneNotSupportedException e) {
            objTemp = null;
        }

        return objTemp;
    }

    /**
     * Compares only the three digits and ignores havePermsChanged, so a changed object can equal a
     * fresh one.
     */
    public boolean equals (Permissions permTemp) {
        if ((owner == permTemp.getOwner()) && 
            (group == permTemp.getGroup()) && 
            (world == permTemp.getWorld()))
            return true;
        else
            return false;
    }   

    public int getGroup() {
        return group;
    }
    
    public boolean getHavePermsChanged() {
        return havePermsChanged;
    }

    public int getOwner() {
        return owner;
    }

    /**
     * append(int) writes each value in decimal, so the string has three characters only while each
     * value is 0 to 9; an owner of 10 would give "1050".
     */
    public String getPermissions() {
        StringBuffer strPerm = new StringBuffer();

        // Build three digit permission string
        strPerm.append(owner);
        strPerm.append(group);
        strPerm.append(world);

        return strPerm.toString();
    }
    
    public int getWorld() {
        return world;
    }
    
    public void setGroup(int temp) {
        group = temp;  
        // Marked as changed even when the new value equals the old one; clone copies the mark too.
        havePermsChanged = true;
    }

    public void setOwner(int temp) {
        owner = temp;  
        havePermsChanged = true;
    }
    
    public void setWorld(int temp) {
        world = temp;
        havePermsChanged = true;
    }
}
