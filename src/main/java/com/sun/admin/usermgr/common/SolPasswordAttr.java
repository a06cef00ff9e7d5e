/*
 * Holds one account's password settings: the raw password as bytes, an encrypted password string,
 * four aging values kept as text, and three flags. Values go in and out only through plain setters
 * and getters, with no checks or parsing, so null and any text are accepted. The equals overload
 * compares the aging strings, the raw bytes and two of the flags, and it treats two nulls as a
 * match. clone and debugPrint work over the same fields.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class SolPasswordAttr
implements Serializable, Cloneable {

    /**
     * The constructor leaves this null, so a new object has no raw password until setPasswd is
     * called. The array is stored and returned by reference and never copied.
     */
    private byte[] passwd;

    private String encryptedPasswd;

    /**
     * The aging values are strings, not numbers, and they start as empty text. Nothing here checks
     * that they hold digits.
     */
    private String mustChangeDays;

    private String cannotChangeDays;

    private String alertChangeDays;

    private String inactiveDays;

    private boolean changePassword = false; // false => user has not changed pwd

    private boolean hasPassword = true; // true => we have a password

    private boolean forceModify = false; // MUST be false unless a modify is
    //forced on non-set values.


    public SolPasswordAttr() {
        // Sets every field except passwd to empty text or to its flag default; passwd stays null.
        encryptedPasswd = "";
        mustChangeDays = "";
        cannotChangeDays = "";
        alertChangeDays = "";
        inactiveDays = "";
        changePassword = false;
        hasPassword = true;
        forceModify = false;
    }

    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone and the original share one passwd
            // array. Writing into that array through either object changes both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here and this null is
            // not reached.
            return null;
        }
    }

    public void debugPrint() {
        if (passwd != null) {
            // Concatenating a byte array appends its type and identity hash code, not the password
            // bytes.
            AdminCommonTools.CMN_Trace3("Password is " + passwd);
        } else {
            AdminCommonTools.CMN_Trace3("Password is empty");
        }
        AdminCommonTools.CMN_Trace3("Must Change in " + mustChangeDays + " days");
        AdminCommonTools.CMN_Trace3("Cannot change before " + cannotChangeDays + " days");
        AdminCommonTools.CMN_Trace3("Alert in " + alertChangeDays + " days");
        AdminCommonTools.CMN_Trace3("Inactive for " + inactiveDays + " days");
        AdminCommonTools.CMN_Trace3("Has user changed the Password? " + changePassword);
        AdminCommonTools.CMN_Trace3("Does user have a Password? " + hasPassword);
        AdminCommonTools.CMN_Trace3("Force a Modify of Password Values? " + forceModify);

    }// End debugPrint()


    // equals()
    public boolean equals(SolPasswordAttr in) {
        // This takes a SolPasswordAttr, so it overloads Object.equals instead of overriding it. A
        // null argument throws NullPointerException at the first getter call. Each field is
        // checked null-safely: a mustChangeDays of "" here against null in the argument returns
        // false, while null against null passes. encryptedPasswd and forceModify are not compared,
        // so two objects that differ only there count as equal.
        String tnew;
        byte[] bnew;
        //Check mustChangeDays
        tnew = in.getMustChangeDays();
        if (mustChangeDays != null) {
            if (tnew == null) {
                return false;
            }
            if (! mustChangeDays.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }
        //Check cannotChangeDays
        tnew = in.getCannotChangeDays();
        if (cannotChangeDays != null) {
            if (tnew == null) {
                return false;
            }
            if (!cannotChangeDays.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }
        //Check alertChangeDays
        tnew = in.getAlertChangeDays();
        if (alertChangeDays != null) {
            if (tnew == null) {
                return false;
            }
            if (!alertChangeDays.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }
        //Check inactiveDays
        tnew = in.getInactiveDays();
        if (inactiveDays != null) {
            if (tnew == null) {
                return false;
            }
            if (!inactiveDays.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }
        // Check passwd - array of bytes.
        bnew = in.getPasswd();
        // Byte arrays are compared by content. Lengths are checked first, so {1,2} against {1,2,3}
        // stops at the length check; then the bytes are compared one by one from index 0.
        if (passwd != null) {
            if (bnew == null) {
                return false;
            }
            if (passwd.length != bnew.length) {
                return false;
            }
            for (int i=0; i<passwd.length; i++) {
                if (passwd[i] != bnew[i]) {
                    return false;
                }
            }
        } else {
            if (bnew != null) {
                return false;
            }
        }
        // Check changePassword
        if (changePassword != in.hasPasswordChanged()) {
            return false;
        }
        // Check hasPassword
        if (hasPassword != in.isThereAPassword()) {
            return false;
        }

        // This is reached only when all four aging strings, the raw bytes and both compared flags
        // match.
        return true;
    }// End equals()


    //GETTER METHODS
    // getAlertChangeDays()
    public String getAlertChangeDays() {
        return alertChangeDays;
    }

    // getCannotChangeDays()
    public String getCannotChangeDays() {
        return cannotChangeDays;
    }

    // getInactiveDays()
    public String getInactiveDays() {
        return inactiveDays;
    }


    // getMustChangeDays()
    public String getMustChangeDays() {
        return mustChangeDays;
    }


    // getPasswd()
    public byte[] getPasswd() {
        // Returns the internal array itself, so a caller that clears or edits it changes this
        // object.
        return passwd;
    }


    // getUnixEPasswd()
    public String getUnixEPasswd() {
        return encryptedPasswd;
    }


    // hasPasswordChanged()
    public boolean hasPasswordChanged() {
        return changePassword;
    }


    // isThereAPassword()
    public boolean isThereAPassword() {
        return hasPassword;
    }


    // requireModify()
    public boolean requireModify() {
        return forceModify;
    }



    //SETTER METHODS
    // setAlertChangeDays()
    public void setAlertChangeDays(String value) {
        alertChangeDays=value;
    }

    // setCannotChangeDays()
    public void setCannotChangeDays(String value) {
        cannotChangeDays=value;
    }


    // setChangePassword()
    public void setChangePassword(boolean in) {
        changePassword = in;
    }


    // setForceModify()
    public void setForceModify(boolean in) {
        forceModify=in;
    }


    // setHasPassword()
    public void setHasPassword(boolean in) {
        hasPassword = in;
    }


    // setInactiveDays()
    public void setInactiveDays(String in) {
        inactiveDays = in;
    }


    // setMustChangeDays()
    public void setMustChangeDays(String in) {
        mustChangeDays = in;
    }


    // setPasswd()
    public void setPasswd(byte[] in) {
        passwd = in;
    }

    // setUnixEPasswd()
    public void setUnixEPasswd(String in) {
        encryptedPasswd = in;
    }

}
