package com.sun.admin.usermgr.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds one mail alias: its name, a comment, and its destinations as one comma-separated string.
 */
public class EmailAliasObj implements Serializable, Cloneable {
    // name of Email Alias
    private String strAliasName;
    // comment that describes the Email Alias
    private String strAliasComment;
    // comma separated list of names that expand Alias destinations
    private String strAliasExpansion;
    // array of the comma separated list of names
    private String [] strAliasMembers;

    // Default constructor
    public EmailAliasObj() {
        // strAliasMembers is left null here, so getAliasMembers returns null until setAliasMembers
        // is called.
        strAliasName = null;
        strAliasComment = null;
        strAliasExpansion = null;
    }

    // Constructor that sets the alias name
    public EmailAliasObj(String strName) {
        strAliasName = strName;
        strAliasComment = null;
        strAliasExpansion = null;
    }

    /**
     * Shallow copy: the clone shares the strAliasMembers array with this object, so changing an
     * element in one changes the other.
     */
    public Object clone() {
        Object objClone = null;
        try {
             objClone = super.clone();
        } catch (CloneNotSupportedException e) {
            objClone = null;
        } 
        return objClone;
    }

    public void debugPrint() {
         System.out.println("\nstrAliasName is:  " + strAliasName);
         System.out.println("\nstrAliasComment is:  " + strAliasComment);
         System.out.println("\nstrAliasExpansion is:  " + strAliasExpansion);
    }

    public String getAliasComment() {
        return strAliasComment;
    }

    public String getAliasExpansion() {
        return strAliasExpansion;
    }

    /**
     * strAliasExpansion must be non-null, since trim is called on it first. Each member is
     * trimmed, so " a, b ,c " gives {"a","b","c"}. Empty members are kept: "a,,b" gives
     * {"a","","b"}, and an empty expansion gives {""}.
     */
    public String [] getAliasExpansionArray() {
        // parse the comma separated alias members and return array
        String strEmailAliasExpansion = strAliasExpansion;
        String strEmailAliasMember = null;
        Vector vctEmailAliasMembers = new Vector();
        int intCommaLocation;

        // Trim off extra spaces
        strEmailAliasExpansion = strEmailAliasExpansion.trim();
        intCommaLocation = strEmailAliasExpansion.indexOf(',');
        while (intCommaLocation != -1) {
            strEmailAliasMember =
                strEmailAliasExpansion.substring(0, intCommaLocation);
            // Trim off extra spaces
            strEmailAliasMember = strEmailAliasMember.trim();
            vctEmailAliasMembers.addElement(strEmailAliasMember);
            strEmailAliasExpansion =
                strEmailAliasExpansion.substring(intCommaLocation + 1);
            // Trim off extra spaces
            strEmailAliasExpansion = strEmailAliasExpansion.trim();
            intCommaLocation = strEmailAliasExpansion.indexOf(',');
        }
        // Trim off extra spaces
        if (intCommaLocation == -1) {
            strEmailAliasExpansion = strEmailAliasExpansion.trim();
            vctEmailAliasMembers.addElement(strEmailAliasExpansion);
        }
        // Change a vector into a String Array
        String strTempArray[] = new String[vctEmailAliasMembers.size()];
        vctEmailAliasMembers.copyInto(strTempArray);
        
        // Return an String Array
        return strTempArray;
    }
    
    public String [] getAliasMembers() {
        return strAliasMembers;
    }   

    public String getAliasName() {
        return strAliasName;
    }

    public void setAliasComment(String strComment) {
        strAliasComment = strComment;
    }

    public void setAliasExpansion(String strExpansion) {
        strAliasExpansion = strExpansion;
    }
    
    /**
     * The array is kept by reference and must be non-null. Null and empty entries add nothing to
     * the expansion, so {"a",null,"b"} gives "a,b".
     */
    public void setAliasMembers(String [] strMembers) {
        // Members are comma separated
        strAliasMembers = strMembers;
        strAliasExpansion = "";
        for (int i=0; i < strAliasMembers.length; i ++) {
            if (strAliasMembers [i] != null && !strAliasMembers[i].equals("")) {
                // Add the comma
                if (strAliasExpansion.length() > 0) {
                    strAliasExpansion = strAliasExpansion + ",";    
                }  

                // Add value to String Member List
                strAliasExpansion = strAliasExpansion + strAliasMembers[i]; 
            }
        }     
    }

    public void setAliasName(String strName) {
        strAliasName = strName;
    }
}
