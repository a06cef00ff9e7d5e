/*
 * Holds a user's audit settings as two lists of AuditClassObj entries, the always list and the
 * never list. A list can be filled from a comma-separated string, where each token is parsed by
 * the AuditClassObj(String) constructor, or from an array. It is read back either as such a string
 * or as a fresh array. Both constructors create the lists empty, and the setters only clear and
 * refill them, so they are never null.
 */
package com.sun.admin.tsol.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class represents the audit class management information for a
 * registered user.
 */

public class AuditUserObj implements Serializable, Cloneable {

    private String userName = null;
    /**
     * Vectors of AuditClassObj; the getters and equals cast every element to that type, so nothing
     * else may be added.
     */
    private Vector alwaysList = null;
    private Vector neverList = null;

    /**
     * Default Constructor.
     */
    public AuditUserObj() {
	alwaysList = new Vector();
	neverList = new Vector();
    }

    /**
     * Constructor given a user name.
     */
    public AuditUserObj(String name) {
	userName = name;
	alwaysList = new Vector();
	neverList = new Vector();
    }

    /**
     * Method to clone.
     */
    public Object clone() {
	// The new object gets its own Vectors, but they hold the same AuditClassObj instances as this
	// one. A change to an entry through either object therefore shows in both.
	AuditUserObj auo = new AuditUserObj(userName);

	AuditClassObj[] aca = new AuditClassObj[alwaysList.size()];
	alwaysList.copyInto(aca);
	auo.setAlwaysList(aca);

        AuditClassObj[] naca = new AuditClassObj[neverList.size()];
	neverList.copyInto(naca);
	auo.setNeverList(naca);

	return auo;
    }

    /**
     * debug method.
     */
    public void debugPrint() {
	AdminCommonTools.CMN_Trace3("Audit User Entry For " + userName);
	AdminCommonTools.CMN_Trace3("    Always List: " + getAlwaysList());
	AdminCommonTools.CMN_Trace3("    Never List: " + getNeverList());
    }

    /**
     * Two users are considered equal if all of their attributes have the
     * same values.
     */
    public boolean equals(AuditUserObj auo) {
	// userName
	String str = auo.getUserName();
	// userName must not be null here, since equals is called on it.
	if (!userName.equals(str))
	    return false;

	AuditClassObj[] aco;
        AuditClassObj[] naco;
	int idx;
	int i;
	boolean found;

        // alwaysList
	aco = auo.getAlwaysListArray();
	naco = auo.getNeverListArray();

        // Sizes are checked first. The loops below then look up each of the other user's entries
        // in this user's list using AuditClassObj.equals, so the order within a list does not
        // matter.
        if (aco.length != alwaysList.size())
            return false;
        if (naco.length != neverList.size())
            return false;

        for (idx = 0; idx < aco.length; idx++) {
            AuditClassObj acoa = aco[idx];

            found = false;
            for (i = 0; i < alwaysList.size(); i++) {
                AuditClassObj acob = (AuditClassObj)alwaysList.elementAt(i);
                if (acob.equals(acoa)) {
                    found = true;
                    break;
                }
            }

            if (!found)
                return false;
        }

        for (idx = 0; idx < naco.length; idx++) {
            AuditClassObj acoa = naco[idx];

            found = false;
            for (i = 0; i < neverList.size(); i++) {
                AuditClassObj acob = (AuditClassObj)neverList.elementAt(i); 
                if (acob.equals(acoa)) {
                    found = true;
                    break;
                }
            }

            if (!found)
                return false;
        }

	return true;
    }

    /**
     * Getters and Setters.
     */
    public String getAlwaysList() {
	// Joins the entries' toString forms with commas and no spaces; for example, entries "lo" and
	// "^+fw" give "lo,^+fw". An empty list gives an empty string. The result can be passed back to
	// setAlwaysList(String).
	String ret = new String("");

        for (int i = 0; i < alwaysList.size(); i++) {
            AuditClassObj aco = ((AuditClassObj)alwaysList.elementAt(i));
 
            String caco = aco.toString(); 

            if (ret.length() == 0)
                ret += caco;
            else
                ret += ("," + caco);
        }

	return ret;
    }

    /**
     * Returns a new array on each call, filled with the list's entries in order.
     */
    public AuditClassObj[] getAlwaysListArray() {
	AuditClassObj[] aca = new AuditClassObj[alwaysList.size()];

	alwaysList.copyInto(aca);
	return aca;
    }

    public String getNeverList() {
        String ret = new String("");

        for (int i = 0; i < neverList.size(); i++) {
            AuditClassObj aco = ((AuditClassObj)neverList.elementAt(i));

            String caco = aco.toString();

            if (ret.length() == 0)
                ret += caco;
            else
                ret += ("," + caco);
        }
 
        return ret;
    }
 
    public AuditClassObj[] getNeverListArray() {
        AuditClassObj[] naca = new AuditClassObj[neverList.size()];

        neverList.copyInto(naca);
        return naca;
    }

    public String getUserName() {
	return userName;
    }

    /**
     * Replaces the list's contents. StringTokenizer skips empty tokens, so "lo,,+fw" yields two
     * entries, and an empty string leaves the list empty.
     */
    public void setAlwaysList(String list) {
        alwaysList.removeAllElements();

        StringTokenizer st = new StringTokenizer(list, ",");
        int numEntries = st.countTokens();
        for (int i = 0; i < numEntries; i++) {
            String token = st.nextToken();
            AuditClassObj aco = new AuditClassObj(token);
            alwaysList.addElement(aco);
        }
    }

    /**
     * Stores the array's elements themselves rather than copies of them.
     */
    public void setAlwaysList(AuditClassObj[] aca) {
	alwaysList.removeAllElements();

	for (int i = 0; i < aca.length; i++)
	    alwaysList.addElement(aca[i]);
    }

    /**
     * Same parsing as setAlwaysList(String), applied to the never list.
     */
    public void setNeverList(String list) {
        neverList.removeAllElements();

        StringTokenizer st = new StringTokenizer(list, ",");
        int numEntries = st.countTokens();
        for (int i = 0; i < numEntries; i++) { 
            String token = st.nextToken();   
            AuditClassObj aco = new AuditClassObj(token);
            neverList.addElement(aco);
        }
    }

    public void setNeverList(AuditClassObj[] aca) {
        neverList.removeAllElements();

        for (int i = 0; i < aca.length; i++)
            neverList.addElement(aca[i]);
    }

    public void setUserName(String name) {
	userName = name;
    }
}
