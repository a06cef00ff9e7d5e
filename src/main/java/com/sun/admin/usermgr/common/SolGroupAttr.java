/*
 * Holds a user's primary group and a list of secondary groups with a separately stored count;
 * nothing keeps the count and the array length in step, so callers must set both. Clone is
 * shallow: the copy shares the same secondary group array, so changing an element through one
 * object shows in the other.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class SolGroupAttr implements Serializable, Cloneable {
    
    /*
     * NOTES:
     * getMaximumGroupNumber() reports a maximum of 16 secondary groups.
     */
    private String primaryGroup;
    private int numberSecondaryGroups;
    private String [] secondaryGroups;
    
    public SolGroupAttr () {
        super();
    }
    
    public Object clone() {
        try {
            return (SolGroupAttr) super.clone();
        } catch (CloneNotSupportedException e) {
              return null;
        }
    }
    
    public void debugPrint() {
        int i;
        
        AdminCommonTools.CMN_Trace3("Primary Group is " + primaryGroup);
        AdminCommonTools.CMN_Trace3("Number of secondary groups is " + numberSecondaryGroups);
        AdminCommonTools.CMN_Trace3("Secondary group list:");
        // Walks by the stored count, not the array length, so it prints as many entries as
        // setNumberSecondaryGroups declared.
        for (i = 0; i<numberSecondaryGroups; i++) {
            AdminCommonTools.CMN_Trace3(secondaryGroups[i] + " ");
        }
        AdminCommonTools.CMN_Trace3(" ");
    }
    
    /**
     * Overloads Object.equals; compares the primary group with null equal to null, then the stored
     * counts, then the arrays element by element, so arrays holding the same names in a different
     * order are unequal.
     */
    public boolean equals(SolGroupAttr g) {
        int i;
        
        String primaryGroupG = g.getPrimaryGroup();
        
        if (primaryGroup != null) {
            if (primaryGroupG == null) {
                return false;
            }
            
            if (!primaryGroup.equals(primaryGroupG)) {
                return false; 
            }
        } else {
            if (primaryGroupG != null) {
                return false;
            }
        }
        
        int numberSecondaryGroupsG = g.getNumberSecondaryGroups();
        
        if(numberSecondaryGroupsG != numberSecondaryGroups) {
            return false;
        }
        
        String [] sG = g.getSecondaryGroups();
        
        if (secondaryGroups != null) {
            if (sG == null) {
                return false;
            }
            
            if (secondaryGroups.length != sG.length) {
                return false;
            }
            
            for (i = 0; i<secondaryGroups.length; i++) {
                if (!secondaryGroups[i].equals(sG[i])) {
                    return false;
                }
            }
        } else {
            if (sG != null) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * A fixed limit reported to callers; the setters do not check counts or arrays against it.
     */
    public static int getMaximumGroupNumber() {
        return 16;
    }
    
    public int getNumberSecondaryGroups() {
        return numberSecondaryGroups;
    }
    
    public String getPrimaryGroup() {
        return primaryGroup;
    }
    
    public String [] getSecondaryGroups() {
        return secondaryGroups;
    }
    
    public void setNumberSecondaryGroups(int n) {
        numberSecondaryGroups = n;
    }
    
    public void setPrimaryGroup(String p) {
        primaryGroup = p;
    }
    
    /**
     * Stores the caller's array itself, so later changes to it change this object.
     */
    public void setSecondaryGroups(String [] s) {
        secondaryGroups = s;
    }
}
