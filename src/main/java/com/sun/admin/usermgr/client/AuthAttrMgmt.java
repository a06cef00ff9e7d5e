package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.ProfAttrObj;

import java.util.Vector;

/**
 * The authorization model of one profile: every authorization of the
 * host, in header order (AuthAttrCompare), each marked granted when the
 * profile holds it and grantable when the administrator holds it and
 * the grant authorization of its branch.
 */
public class AuthAttrMgmt {

    private VUserMgr theApp;
    private ProfAttrObj profAttr;
    private String name;

    /**
     * @param profAttr the profile's attributes, or null for none granted
     * @param level    the caller's view level (1: the whole list)
     * @param name     the profile name, or "All"
     */
    public AuthAttrMgmt(VUserMgr theApp, ProfAttrObj profAttr, int level, String name)
	throws AdminException {
	this.theApp = theApp;
	this.profAttr = profAttr;
	this.name = name;
    }

    public AuthAttrModelEntry[] getAuthEntries() throws AdminException {
	AuthAttrObj[] auths = theApp.getAuthListCache();
	if (auths == null) {
	    auths = theApp.getUserMgr().getAuthAttrList();
	    if (auths == null) {
		auths = new AuthAttrObj[0];
	    }
	    Sort.sort(auths, new AuthAttrCompare());
	    theApp.setAuthListCache(auths);
	}
	String[] adminAuths = theApp.getAdminAuthCache();
	if (adminAuths == null) {
	    adminAuths = theApp.getUserMgr().getUserAuths(theApp.getAuthenticatedUser());
	    if (adminAuths == null) {
		adminAuths = new String[0];
	    }
	    theApp.setAdminAuthCache(adminAuths);
	}
	ProfAttrObj admin = new ProfAttrObj();
	admin.setAuthNames(adminAuths);

	AuthAttrModelEntry[] entries = new AuthAttrModelEntry[auths.length];
	for (int i = 0; i < auths.length; i++) {
	    entries[i] = new AuthAttrModelEntry(auths[i]);
	    String auth = entries[i].getName();
	    // a header stands for its branch, "x.y." for "x.y.*"
	    String held = entries[i].isHeader() ? auth + ProfAttrObj.SOLARIS_ALL : auth;
	    if (profAttr != null && profAttr.checkAuthName(held)) {
		entries[i].grant();
	    }
	    // "x.y.z" and the header "x.y." are granted with "x.y.grant"
	    String grant = auth.substring(0, auth.lastIndexOf(ProfAttrObj.SOLARIS_DOT) + 1)
		+ ProfAttrObj.SOLARIS_GRANT;
	    if (admin.checkAuthName(held) && admin.checkAuthName(grant)) {
		entries[i].setToBeGranted();
	    }
	}
	return entries;
    }

    /**
     * Returns a copy of the profile's attributes holding the granted
     * authorizations: a granted header as its branch's wild card, and
     * each granted authorization that no granted header covers.
     */
    public ProfAttrObj setAuthEntries(AuthAttrModelEntry[] entries) {
	ProfAttrObj p = (profAttr == null) ? new ProfAttrObj(name) : (ProfAttrObj)profAttr.clone();
	Vector granted = new Vector();
	ProfAttrObj covered = new ProfAttrObj();
	for (int i = 0; i < entries.length; i++) {
	    if (!entries[i].isGranted()) {
		continue;
	    }
	    String auth = entries[i].isHeader()
		? entries[i].getName() + ProfAttrObj.SOLARIS_ALL : entries[i].getName();
	    if (!covered.checkAuthName(auth)) {
		granted.addElement(auth);
		covered.setAuthNamesVector(granted);
	    }
	}
	p.setAuthNamesVector(granted.isEmpty() ? null : granted);
	return p;
    }
}
