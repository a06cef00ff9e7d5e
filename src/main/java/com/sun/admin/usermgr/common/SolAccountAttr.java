/*
 * Holds the account expiry string and lock flag for a user, plus a flag that records whether the
 * lock setter has ever been called. Setting the lock is the only way to raise that flag, and clone
 * copies it along with the other fields, so a copy of a changed object also reports a change.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class SolAccountAttr implements Serializable, Cloneable {

    /**
     * Pattern text for the expiry date, day then month then four-digit year with no separators;
     * public and not final, so it can be reassigned.
     */
    public static String DATE_FORMAT = "ddMMyyyy";
    
    private String accountExpires;
    private boolean accountIsLocked;
    private boolean hasAccountIsLockedChanged = false;
    
    public SolAccountAttr () {
        super();
        accountExpires = "";
        accountIsLocked = false;
    }
    
    public Object clone() {
        try {
            SolAccountAttr x = (SolAccountAttr) super.clone();
            /* Copy accountExpires */
            if (this.accountExpires != null) {
              x.setAccountExpires(this.accountExpires);
            }
            return x;
        } catch (CloneNotSupportedException e) {
              return null;
        }
    }
    
    public void debugPrint() {
        if (accountExpires != null) {
            AdminCommonTools.CMN_Trace3("Expires on: " + accountExpires);
        } else {
            AdminCommonTools.CMN_Trace3("Does not expire");
        }
        AdminCommonTools.CMN_Trace3("Account is locked is " + accountIsLocked);
    }
    
    /**
     * Overloads rather than overrides Object.equals, so it runs only when the static type is
     * SolAccountAttr; two null expiry values count as equal, and the change flag is not compared.
     */
    public boolean equals (SolAccountAttr a) {
        String accountExpiresA = a.getAccountExpires();
        
        if (accountExpires != null) {
            if (accountExpiresA == null) {
                return false;
            }
            
            if (!accountExpires.equals(accountExpiresA)) {
                return false;
            }
        } else {
            if (accountExpiresA != null) {
                return false;
            }
        }
        
        if (accountIsLocked != a.isAccountLocked()) {
            return false;
        }
        
        return true;
    }
    
    public String getAccountExpires() {
        return accountExpires;
    }
    
    /*
     * Tells whether accountIsLocked has been set, so callers
     * can see if there are really changes in account locking.
     */
    public boolean getHasAccountIsLockedChanged() {
      return hasAccountIsLockedChanged;
    }
    
    
    public boolean isAccountLocked() {
        return accountIsLocked;
    }
    
    public void setAccountExpires(String a) {
        accountExpires = a;
    }
    
    public void setAccountIsLocked(boolean b) {
        accountIsLocked = b;
        hasAccountIsLockedChanged = true;
    }
}
