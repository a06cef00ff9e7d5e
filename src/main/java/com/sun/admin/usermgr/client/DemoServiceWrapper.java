/*
 * Stands in for the service layer with canned, in-memory answers, and init opens no connection.
 * Writes (add, create, delete, modify) have empty bodies and change nothing. Reads return fixed
 * sample objects, fresh blank objects, empty containers or null. Every authorization check reports
 * true. Because nothing is stored, a later read never reflects an earlier write. isDemo returns
 * true so callers can tell this wrapper from a live one.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.AdminMgmtScope;

import java.util.Vector;

public class DemoServiceWrapper extends ServiceWrapper {

    public void			addEmailAlias(EmailAliasObj alias) throws AdminException {}
    public void			addGroup(GroupObj group) throws AdminException {}
    public void			addRight(RightObj right) throws AdminException {}
    public void			addTemplate(TemplateObj t) throws AdminException {}
    public void			addUser(UserObj u) throws AdminException {}
    /**
     * Neither argument is read: the result is a fresh empty GroupObj, not the passed group with
     * the names added. deleteUsersFromGroup behaves the same way.
     */
    public GroupObj		addUsersToGroup(GroupObj group, String[] userNames) {return new GroupObj();}
    /**
     * Both names and the description are ignored, so the returned blank TemplateObj carries no
     * trace of the requested copy.
     */
    public TemplateObj	copyTemplate(String templateName, String newTemplateName, String description) throws AdminException {return new TemplateObj();}
    public void 		createExecAttrEntry(ExecAttrObj execAttr) throws AdminException {}
    public void			deleteEmailAlias(EmailAliasObj alias) throws AdminException {}
    public void 		deleteExecAttrEntry(String name, String profile, String type, String id) throws AdminException{}
    public void			deleteGroup(GroupObj grp) throws AdminException {}
    public void			deleteRight(RightObj right) throws AdminException {}
    public void			deleteTemplate(String templateName) throws AdminException {}
    public void			deleteUser(UserObj usr) throws AdminException {}
    public GroupObj		deleteUsersFromGroup(GroupObj group, String[] userNames) {return new GroupObj();}
    /**
     * Yields a single alias, "Alias1", with four members. New objects are built on each call, so a
     * caller may change the result without affecting later calls.
     */
    public Vector getAllEmailAliases() throws AdminException {
		EmailAliasObj alias = new EmailAliasObj();
		Vector<EmailAliasObj> v = new Vector<EmailAliasObj>();
		alias.setAliasName("Alias1");
		alias.setAliasMembers(new String[] {"Sandy", "PaulH", "Mary", "Bob"});
		v.addElement(alias);
		return v;}
    /**
     * The filter is ignored. The one alias is built from its name alone, so unlike the unfiltered
     * version it has no member list set.
     */
    public Vector getAllEmailAliases(ListProperties lp) throws AdminException {
		Vector<EmailAliasObj> v = new Vector<EmailAliasObj>();
		EmailAliasObj alias = new EmailAliasObj("Alias1");			
		v.addElement(alias);
		return v;}
    /**
     * One group, "group3", with four users. The ListProperties overload below delegates here, so a
     * filter never narrows this list.
     */
    public Vector 	getAllGroups() {
		Vector<GroupObj> v = new Vector<GroupObj>();
		GroupObj g = new GroupObj("group3");
		g.setGroupUsers(new String[] {"Sandy", "Peter", "Matt", "Mark"});
		v.addElement(g);
		return v;}
    public Vector 	getAllGroups(ListProperties lp) throws AdminException {return getAllGroups();}
    /**
     * Rights, roles and templates come back as empty vectors rather than null, so callers can
     * iterate them directly.
     */
    public Vector		getAllRights() throws AdminException {return new Vector<RightObj>();}
    public Vector		getAllRoles() throws AdminException {return new Vector();}
    public Vector		getAllRoles(ListProperties lp) throws AdminException {return new Vector();}
    public Vector	getAllTemplates() throws AdminException {return new Vector<TemplateObj>();}
    public Vector		getAllUsers() {
		Vector<UserObj> v = new Vector<UserObj>();
		UserObj reznic = new UserObj();
		reznic.setUserName("User1");
		reznic.setUserID("10888");
		v.addElement(reznic);			
		return v;}
	/**
	 * The filter is ignored and the call delegates to getAllUsers(), giving the same single
	 * "User1" entry.
	 */
	public Vector		getAllUsers(ListProperties lp) {
		Vector<UserObj> v = new Vector<UserObj>();
		return getAllUsers();
	}
    /**
     * Returns null rather than an empty array, as do getProfileObjs and readExecAttrs, so callers
     * must check for null before iterating.
     */
    public AuthAttrObj[] 	getAuthAttrList() throws AdminException {return null;}
    public EmailAliasObj	getEmailAliasAttributes(EmailAliasObj alias) throws AdminException {return new EmailAliasObj();}
    /**
     * The executable, authorization, profile and role lookups return zero-length arrays whatever
     * name or directory is passed.
     */
    public String[]			getExecutables(String binDir) throws AdminException {return new String[0];}
    /**
     * The argument is ignored. The result is a new "Name1"/"1234" user, so asking for the listed
     * "User1" returns different data from what getAllUsers showed.
     */
    public UserObj			getFullAttributes(UserObj ud) {
    		UserObj obj = new UserObj();
    		obj.setUserName("Name1");
    		obj.setUserID("1234");
    		return obj;}
    public GroupObj			getGroupAttributes(GroupObj grp) {return new GroupObj();}
    /**
     * Fixed strings, identical on every call, so two objects created in a row are offered the same
     * ID.
     */
    public String			getNextAvailableGID() {return "16";}
    public String			getNextAvailableUID() {return "100";}
    public ProfAttrObj[] 	getProfileObjs() throws AdminException {return null;}
    public Vector			getRightProfs() throws AdminException {return new Vector();}
    public TemplateObj		getTemplate(String name) throws AdminException {return new TemplateObj();}
    public String[] 		getUserAuths(String name) throws AdminException {return new String[0];}
    public String[]			getUserProfs(String name) throws AdminException {return new String[0];}
    public String[]			getUserRoles(String name) throws AdminException {return new String[0];}
    /**
     * Every permission check returns true, so any caller gating an action on these sees full
     * rights.
     */
    public boolean			hasProfMgrAssignAuth() {return true;}
    public boolean			hasProfMgrDelegateAuth() {return true;}
    public boolean			hasRoleMgrAssignAuth() {return true;}
    public boolean			hasRoleMgrDelegateAuth() {return true;}
    public boolean			hasRoleMgrWriteAuth() {return true;}
    public boolean			hasUserMgrPasswdAuth() {return true;}
    public boolean			hasUserMgrReadAuth() {return true;}
    public boolean			hasUserMgrWriteAuth() {return true;}
    /**
     * All three arguments are ignored and nothing is thrown despite the throws clause.
     */
    public void				init(Object hostName,Object vInet, AdminMgmtScope ds) throws Exception {}
    public boolean			isDemo() {return true;}
    /**
     * The modify methods that return objects give back a fresh blank object, not newAlias, grp or
     * newUser. A caller that replaces its copy with the result ends up holding empty data.
     */
    public EmailAliasObj	modifyEmailAlias(EmailAliasObj currentAlias, EmailAliasObj newAlias) throws AdminException {return new EmailAliasObj();}
    public void 			modifyExecAttr(ExecAttrObj e) throws AdminException {}
    public GroupObj			modifyGroup(GroupObj grp, GroupObj originalObj) throws AdminException{return new GroupObj();}
    public void				modifyRight(RightObj r) throws AdminException {}
    public void				modifyRightEntries(RightObj r) throws AdminException {}
    public void 			modifyTemplate(TemplateObj t) throws AdminException {}
    public UserObj			modifyUser(UserObj newUser, UserObj origUser) throws AdminException {return new UserObj();}
    public ExecAttrObj 		readExecAttr(String profile, String name, String type, String id) throws AdminException{return new ExecAttrObj();}
    public ExecAttrObj[] 	readExecAttrs(String profile, String type, String id) throws AdminException{return null;}
    /**
     * The only read that echoes its input: the right's name is placed into a new RightObj.
     */
    public RightObj 		readRight(String right) throws AdminException {return new RightObj(right);}
    /**
     * The password is discarded and the same user object is returned unchanged.
     */
    public UserObj 			setUpPassword(String pass, UserObj user) {return user;}
    /**
     * Log records are dropped without output.
     */
    public void				writeLogRecord(String domain, String hostname, String iport, String service, String level, int severity, int status, boolean remote, String message) throws AdminException {}
}
