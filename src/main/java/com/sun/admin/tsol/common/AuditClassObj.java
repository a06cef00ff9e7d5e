/*
 * Holds one audit class entry: a short name, an optional long name, a flag for success only,
 * failure only or both, and an except flag. The one-argument constructor parses a prefixed token
 * such as "^+lo" into those fields. toString writes the same prefixes back, so such a token prints
 * back unchanged; the long name is never part of that text. Objects are compared field by field
 * through the equals overload that takes an AuditClassObj.
 */
package com.sun.admin.tsol.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

/**
 * This class represents Audit Class Management information.
 */

public class AuditClassObj implements Serializable, Cloneable {

    /**
     * Values for flag, with AUDIT_BOTH as the default. debugPrint and toString treat any value
     * other than AUDIT_SUCCESS or AUDIT_FAILURE the same as AUDIT_BOTH.
     */
    public static final int AUDIT_BOTH = 0;
    public static final int AUDIT_SUCCESS = 1;
    public static final int AUDIT_FAILURE = 2;

    public static final String AUDIT_SPECIAL_CLASS = "all classes";

    // private attributes
    private String shortName = null;
    private String longName = null;
    private int flag = AUDIT_BOTH;
    private boolean except = false;

    /**
     * Default constructor. Convenience.
     */
    public AuditClassObj() {
    }

    /**
     * Constructor given a short name, optionally prefixed by "^" (except)
     * and "+" or "-" (success or failure only).
     */
    public AuditClassObj(String sn) {
        // The prefixes are read in a fixed order, "^" first and then one of "+" or "-", with
        // cursor marking how far the prefix reaches. Example: "^-lo" sets except, sets
        // AUDIT_FAILURE and leaves shortName "lo". By contrast, "+^lo" only sets AUDIT_SUCCESS and
        // keeps "^lo" as the short name. sn must not be null.
        int cursor = 0;

        if (sn.startsWith("^", cursor)) {
            except = true;
            cursor++;
        }

        if (sn.startsWith("+", cursor)) {
            flag = AUDIT_SUCCESS;
            cursor++;
        } else if (sn.startsWith("-", cursor)) {
            flag = AUDIT_FAILURE;
            cursor++;
        }

        shortName = sn.substring(cursor);
    }

    /**
     * Constructor using short and long names.
     */
    public AuditClassObj(String sn, String ln) {
        // Leaves flag at AUDIT_BOTH and except false.
        shortName = sn;
        longName = ln;
    }

    /**
     * Method to clone aco.
     */
    public Object clone() {
        // The setters copy all four fields, so the copy matches them exactly.
        AuditClassObj aco = new AuditClassObj();

        aco.setShortName(shortName);
        aco.setLongName(longName);
        aco.setFlag(flag);
        aco.setExcept(except);

        return aco;
    }

    /**
     * debug method.
     */
    public void debugPrint() {
        AdminCommonTools.CMN_Trace3("Audit Class Entry For " + shortName);
        AdminCommonTools.CMN_Trace3("    Long Name: " + longName);

        if (flag == AUDIT_SUCCESS)
            AdminCommonTools.CMN_Trace3("    Audit SUCCESS only");
        else if (flag == AUDIT_FAILURE)
            AdminCommonTools.CMN_Trace3("    Audit FAILURE only");
        else
            AdminCommonTools.CMN_Trace3("    Audit BOTH");

        if (except == true)
            AdminCommonTools.CMN_Trace3("    Except flag is ON");
        else
            AdminCommonTools.CMN_Trace3("    Except flag is OFF");
    }


    /**
     * Two audit class objects are equal if their short names, long names,
     * flags and except flags are equal.
     */
    public boolean equals(AuditClassObj aco) {
        // Null names match only null names, so two entries with no long name can still be equal.
        String sn = aco.getShortName();
        if (shortName == null) {
            if (sn != null)
                return false;
        } else {
            if (!shortName.equals(sn))
                return false;
        }

        String ln = aco.getLongName();
        if (longName == null) {
            if (ln != null)
                return false;
        } else {
            if (!longName.equals(ln))
                return false;
        }

        if (flag != aco.getFlag())
            return false;
        if (except != aco.getExcept())
            return false;

        return true;
    }

    /**
     * Getters and setters.
     */
    public boolean getExcept() {
	return except;
    }
  
    public int getFlag() {
	return flag;
    }
  
    public String getLongName() {
	return longName;
    }
  
    public String getShortName() {
	return shortName;
    }
  
    public void setExcept(boolean except) {
	this.except = except;
    }
  
    public void setFlag(int flag) {
	this.flag = flag;
    }
  
    public void setLongName(String longName) {
	this.longName = longName;
    }
  
    public void setShortName(String shortName) {
	this.shortName = shortName;
    }
  
    /**
     * Emits the prefixes in the order the one-argument constructor reads them, so the result
     * parses back to the same short name, flag and except. For example, except with AUDIT_SUCCESS
     * and short name "lo" gives "^+lo".
     */
    public String toString() {
        String ret = new String("");
        if (except)
            ret += "^";

        if (flag == AUDIT_SUCCESS)
            ret += "+";
        else if (flag == AUDIT_FAILURE)
            ret += "-";

        ret += shortName;
        return ret;
    }
}
