/*
 * Holds one group's name, OS type, group ID, password and member list, all as strings, with no
 * checks on what is stored. clone gives a shallow copy, debugPrint writes every field to the trace
 * log, and equals compares the two groups field by field. The list of member names is held by
 * reference, so callers who share the array also share its contents.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class GroupObj implements Serializable, Cloneable {

    // Constants showing minimum and maximum group ID for System
    // and normal users.
    public static final int MAX_GID_INTEGER_VALUE = 2147483647;
    /**
     * These bounds are not used inside this class; the top one equals Integer.MAX_VALUE, so any
     * gid parsed into an int can be no larger.
     */
    public static final int MIN_GID_USER_INTEGER_VALUE = 16;
    public static final int MIN_GID_SYSTEM_INTEGER_VALUE = 0;
    
    // name of group
    private String strName;
    // OS type of this group
    private String strOSType;
    // Group id
    private String strGid;
    // Group password
    private String strPassword;
    // List of users
    private String [] strUsers;	

    // Default constructor
    public GroupObj() {
        strName = null;
        strOSType = null;
        strGid = null;
        strPassword = null;
    }

    // Constructor that sets the group name
    public GroupObj(String strTemp) {
        strName = strTemp;
        strOSType = null;
        strGid = null;
        strPassword = null;
    }

    // Clone method
    public Object clone() {
        // Clone the object
        GroupObj objClone = null;
        try {
            // Object.clone copies each field as is, so the clone and the original point to the
            // same user array: writing an element through one shows up in the other, while
            // setGroupUsers on one only replaces that object's reference.
            objClone = (GroupObj) super.clone();
        } catch (CloneNotSupportedException e) {
            // This branch cannot run while the class implements Cloneable, but callers still
            // receive null if it did.
            objClone = null;
        }
        
        return objClone;       
    }

    public void debugPrint() {
        AdminCommonTools.CMN_Trace3("--------------------------------");
        AdminCommonTools.CMN_Trace3("Group name is " + strName);
        AdminCommonTools.CMN_Trace3("Group type is " + strOSType);
        AdminCommonTools.CMN_Trace3("Group ID is " + strGid);
        AdminCommonTools.CMN_Trace3("Password is " + strPassword);
        // Print list of users
        if (strUsers != null) {
            AdminCommonTools.CMN_Trace3("List of users is: ");
            for (int i = 0; i < strUsers.length; i++) {
                AdminCommonTools.CMN_Trace3(" " + strUsers[i]);
            }
        }
        AdminCommonTools.CMN_Trace3("--------------------------------");
    }   

    /**
     * This overloads rather than overrides Object.equals, so collections and any call typed as
     * Object still compare by identity. For each field, two nulls count as a match and a null
     * against a non-null is a mismatch, and a null argument throws NullPointerException.
     */
    public boolean equals (GroupObj groupTemp) {
        String strTemp;     

        // Compare group names
        strTemp = groupTemp.getGroupName();
        if (strName != null) {
            if (strTemp == null)
	        return false;
            else if (!strName.equals(strTemp)) 
    	        return false;
        } else if (strTemp != null)
            return false;

        // Compare group IDs
        strTemp = groupTemp.getGroupID();
        if (strGid != null) {
            if (strTemp == null)
	        return false;
            else if (!strGid.equals(strTemp)) 
    	        return false;
        } else if (strTemp != null)
            return false;

        // Compare OS type
        strTemp = groupTemp.getGroupType();
        if (strOSType != null) {
            if (strTemp == null)
	        return false;
            else if (!strOSType.equals(strTemp)) 
    	        return false;
        } else if (strTemp != null)
            return false;

        // Compare passwords
        strTemp = groupTemp.getGroupPassword();
        if (strPassword != null) {
            if (strTemp == null)
	        return false;
            else if (!strPassword.equals(strTemp)) 
    	        return false;
        } else if (strTemp != null)
            return false;

        // Compare user lists
        String[] strTemps = groupTemp.getGroupUsers();
        // Users are compared position by position, so ["a","b"] and ["b","a"] are unequal even
        // though they hold the same members.
        if (strUsers != null) {
            if (strTemps == null)
	        return false;
            else if (strUsers.length != strTemps.length) {
    	        return false;
            }
            // Compare the details
            for (int i = 0; i < strUsers.length; i++) {
                if (!strUsers[i].equals(strTemps[i])) {
                    return false;
                }
            }
        } else if (strTemps != null) {
            return false;
        }
        
        return true;
    }

    public String getGroupID() {
        return strGid;
    }

    public String getGroupName() {
        return strName;
    }

    public String getGroupPassword() {
        return strPassword;
    }

    public String getGroupType() {
        return strOSType;
    }

    /**
     * The stored array itself is returned, so changing its elements changes this group.
     */
    public String[] getGroupUsers() {
        return strUsers;
    }

    public void setGroupID(String strTemp) {
        strGid = strTemp;
    }

    public void setGroupName(String strTemp) {
        strName = strTemp;
    }

    public void setGroupPassword(String strTemp) {
        strPassword = strTemp;
    }

    public void setGroupType(String strTemp) {
        strOSType = strTemp;
    }

    public void setGroupUsers(String [] strTemp) {
        strUsers = strTemp;
    }
}
