/*
 * Defines the client-side service contract the user manager GUI calls: subclasses implement the
 * abstract user, group, role, right, template, email alias and exec attribute operations, while
 * this class itself handles audit users and permission checks. init must run first; it stores the
 * tool infrastructure, reads the caller's permissions into permissionCollection and obtains the
 * Trusted Solaris service into tsolService. The has...Auth methods answer from
 * permissionCollection and return false before init or after a failed lookup. The audit methods
 * delegate to tsolService and throw AdminException when it is missing. finalize hands tsolService
 * back to the infrastructure.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.ServiceList;

import java.security.PermissionCollection;
import java.util.Vector;

/**
 * The purpose of this class is to abstract the actual service
 * implementation details from the GUI.
 *
 **/
public abstract class ServiceWrapper {

    /**
     * Viper rights for various operations
     */
    public static final String USERMGR_WRITE_RIGHT 	= "solaris.admin.usermgr.write";
    /**
     * Together with the constant above, each of these right names is checked by exactly one
     * has...Auth method, which wraps it in a VPermission and asks permissionCollection whether it
     * is implied.
     */
    public static final String USERMGR_PASSWD_RIGHT 	= "solaris.admin.usermgr.pswd";
    public static final String USERMGR_READ_RIGHT 	= "solaris.admin.usermgr.read";
    public static final String ROLE_WRITE_RIGHT 	= "solaris.role.write";
    public static final String ROLE_ASSIGN_RIGHT 	= "solaris.role.assign";
    public static final String ROLE_DELEGATE_RIGHT 	= "solaris.role.delegate";
    public static final String PROF_WRITE_RIGHT		= "solaris.profmgr.write";
    public static final String PROF_EXECATTR_WRITE_RIGHT= "solaris.profmgr.execattr.write";
    public static final String PROF_ASSIGN_RIGHT = "solaris.profmgr.assign";
    public static final String PROF_DELEGATE_RIGHT = "solaris.profmgr.delegate";
    public static final String USERMGR_LABEL_ADMIN_RIGHT 	= "solaris.admin.usermgr.labels";
    public static final String USERMGR_AUDIT_ADMIN_RIGHT    = "solaris.admin.usermgr.audit";


    /**
     * Null until init obtains the service; each audit method tests it first, so a missing service
     * becomes an AdminException rather than a NullPointerException.
     */
    private TrustedSolarisServiceInterface tsolService = null;     
    /**
     * Set by init before any lookup, so finalize can release tsolService through it even when a
     * later lookup in init failed.
     */
    private ToolInfrastructure infrastructure;

    /**
     * Permissions read for the current identity in init; while null, every has...Auth method
     * returns false. Protected so subclasses can consult it as well.
     */
    protected PermissionCollection permissionCollection; 

    /**
     * The abstract operations declared through this class form the contract each concrete service
     * fills in; most of them report failures as AdminException.
     */
    public abstract void addEmailAlias(EmailAliasObj email) throws AdminException;
    public abstract void addGroup (GroupObj group) throws AdminException;
    public abstract void addRight(RightObj right) throws AdminException;
    public abstract void addTemplate (TemplateObj template) throws AdminException;
    public abstract void addUser (UserObj user) throws AdminException;
    public abstract GroupObj addUsersToGroup(GroupObj group, String[] usersToAdd) throws AdminException;
    public abstract TemplateObj copyTemplate(String templateToCopy, String newTemplateName, String comment) throws AdminException;
    public abstract void createExecAttrEntry(ExecAttrObj execAttr) throws AdminException;
    
    /**
     * Removes the named audit user through tsolService. The missing-service case and any exception
     * from the service both surface as the same message key, so the caller cannot tell them apart
     * and the underlying exception is not attached.
     */
    public void deleteAuditUser(String name)  throws AdminException {

	if(tsolService == null) {
	    throw new AdminException("EXM_TSOL_DELETE_AUDIT_ERROR");
	}

	try {
	    tsolService.removeAuditUser(name);
	}catch(Exception e){
	    throw new AdminException("EXM_TSOL_DELETE_AUDIT_ERROR");
	}

	return;
    }

    public abstract void deleteEmailAlias(EmailAliasObj email) throws AdminException;
    public abstract void deleteExecAttrEntry(String name, String policy, String type, String id) throws AdminException;
    public abstract void deleteGroup (GroupObj group) throws AdminException;
    public abstract void deleteRight(RightObj right) throws AdminException;
    public abstract void deleteTemplate (String templateName) throws AdminException;
    public abstract void deleteUser (UserObj user) throws AdminException;
    public abstract GroupObj deleteUsersFromGroup(GroupObj group, String[] usersToDelete) throws AdminException;
    /**
     * Releases tsolService only when init obtained it; if init never ran, both fields are null and
     * the check keeps infrastructure from being dereferenced.
     */
    protected void finalize() throws Throwable {
	if (tsolService != null) {
	    infrastructure.releaseService(tsolService);
	}
    }

    public abstract Vector getAllEmailAliases() throws AdminException;
    public abstract Vector getAllEmailAliases(ListProperties listProperties) throws AdminException;
    public abstract Vector getAllGroups() throws AdminException;
    public abstract Vector getAllGroups(ListProperties listProperties) throws AdminException;
    public abstract Vector getAllRights() throws AdminException;
    
    public abstract Vector getAllRoles() throws AdminException;
    public abstract Vector getAllRoles(ListProperties listProperties) throws AdminException;
    
    public abstract Vector getAllTemplates() throws AdminException;
    public abstract Vector getAllUsers() throws AdminException;
    public abstract Vector getAllUsers(ListProperties listProperties) throws AdminException;

    
    /**
     * Reads the named audit user through tsolService and returns the object the service gives
     * back; a missing service or any service exception becomes AdminException with the get-audit
     * message key.
     */
    public AuditUserObj getAuditUser(String name)  throws AdminException {

	AuditUserObj auditUserObj = null;
	if(tsolService == null) {
	    throw new AdminException("EXM_TSOL_GET_AUDIT_ERROR");
	}

	try {
	    auditUserObj = tsolService.readAuditUser(name);
	}catch(Exception e){
	    throw new AdminException("EXM_TSOL_GET_AUDIT_ERROR");
	}

	return auditUserObj;
    }


    public abstract AuthAttrObj[] getAuthAttrList() throws AdminException;
    public abstract EmailAliasObj getEmailAliasAttributes(EmailAliasObj email) throws AdminException;
    public abstract String[] getExecutables(String name) throws AdminException;
    public abstract UserObj getFullAttributes(UserObj user) throws AdminException;
    public abstract GroupObj getGroupAttributes(GroupObj group) throws AdminException;

    public abstract String getNextAvailableGID() throws AdminException;
    public abstract String getNextAvailableUID() throws AdminException;
    
    public abstract ProfAttrObj[] getProfileObjs() throws AdminException;

    public abstract Vector getRightProfs() throws AdminException;
    public abstract TemplateObj getTemplate(String templateName) throws AdminException;
    public abstract String[] getUserAuths(String userName) throws AdminException;
    public abstract String[] getUserProfs(String userName) throws AdminException;
    public abstract String[] getUserRoles(String userName) throws AdminException;
    /**
     * Returns true only when init has loaded permissions and they imply the audit administration
     * right. A null collection or any exception thrown while building or checking the permission
     * yields false, so errors read as lacking the right. The other has...Auth methods below follow
     * the same pattern, each with its own right constant.
     */
    public boolean hasAuditAdminAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
	    new VPermission(USERMGR_AUDIT_ADMIN_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasAuditAdminAuth */

    /**
     * Same check as hasAuditAdminAuth, against USERMGR_LABEL_ADMIN_RIGHT.
     */
    public boolean hasLabelAdminAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
	    new VPermission(USERMGR_LABEL_ADMIN_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasLabelAdminAuth */

    /**
     * Same false-on-null-or-error rule, against PROF_ASSIGN_RIGHT.
     */
    public boolean hasProfMgrAssignAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(PROF_ASSIGN_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasProfMgrAssignAuth */

    public boolean hasProfMgrDelegateAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(PROF_DELEGATE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasProfMgrDelegateAuth */

    /**
     * Same pattern, against PROF_EXECATTR_WRITE_RIGHT, which is separate from PROF_WRITE_RIGHT
     * checked below.
     */
    public boolean hasProfMgrExecAttrWriteAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(PROF_EXECATTR_WRITE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasProfMgrExecAttrWriteAuth */

    public boolean hasProfMgrWriteAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(PROF_WRITE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasProfMgrWriteAuth */

    public boolean hasRoleMgrAssignAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(ROLE_ASSIGN_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasRoleMgrAssignAuth */

    public boolean hasRoleMgrDelegateAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(ROLE_DELEGATE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasRoleMgrDelegateAuth */

    public boolean hasRoleMgrWriteAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(ROLE_WRITE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasRoleMgrWriteAuth */

    /**
     * Same pattern, against USERMGR_PASSWD_RIGHT, which is separate from the user manager write
     * right.
     */
    public boolean hasUserMgrPasswdAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(USERMGR_PASSWD_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasUserMgrPasswdAuth */

    public boolean hasUserMgrReadAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(USERMGR_READ_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasUserMgrReadAuth */

    public boolean hasUserMgrWriteAuth() {
	try {
	    if (permissionCollection == null)
		return false;
	    VPermission vPermission =
		new VPermission(USERMGR_WRITE_RIGHT);
	    if (permissionCollection.implies(vPermission))
		return true;
	} catch(Exception e) { }
	return false;
    } /* hasUserMgrWriteAuth */

    public abstract boolean isDemo();
    public abstract EmailAliasObj modifyEmailAlias(EmailAliasObj oldEmail,
    				EmailAliasObj newEmail) throws AdminException;
    public abstract void modifyExecAttr(ExecAttrObj newExecAttr) throws AdminException;
    public abstract GroupObj modifyGroup (GroupObj oldGroup, GroupObj newGroup) throws AdminException;
    public abstract void modifyRight(RightObj newRight) throws AdminException;
    public abstract void modifyRightEntries(RightObj newRight) throws AdminException;
    public abstract void modifyTemplate (TemplateObj template) throws AdminException;
    public abstract UserObj modifyUser (UserObj oldUser, UserObj newUser) throws AdminException;
    public abstract ExecAttrObj readExecAttr(String name, String policy,
				String type, String id) throws AdminException;

    public abstract ExecAttrObj[] readExecAttrs(String name, String policy,
				String type) throws AdminException;

    public abstract RightObj readRight(String name) throws AdminException;
    public abstract UserObj setUpPassword (String templatePassword, UserObj userObj);
    
    /**
     * A null argument returns at once, before the service check, so it succeeds even when
     * tsolService was never obtained. Otherwise the object is passed to the service, and any
     * failure becomes AdminException with the write-audit message key.
     */
    public void writeAuditUser(AuditUserObj auditUserObj)  throws AdminException {

	if (auditUserObj == null) {
	    return;
	}

	if(tsolService == null) {
	    throw new AdminException("EXM_TSOL_WRITE_AUDIT_ERROR");
	}

	try {
	    tsolService.writeAuditUser(auditUserObj);
	}catch(Exception e){
	    throw new AdminException("EXM_TSOL_WRITE_AUDIT_ERROR");
	}

	return;
    }

    public abstract void writeLogRecord(String class_id, String opcode,
	String event_string, 
	String audit_name, String user_login, int ruid, int rgid,
	boolean daemon_flag, String host) throws AdminException;

    /** 
     * Looks up the user's permissions and the Trusted Solaris service;
     * failures are ignored.
     */
    public void init(Object scopeFactory, Object toolInfra, AdminMgmtScope scope) 
    		throws Exception {

        // Stored before the try so it stays set even if the lookups below throw; finalize depends
        // on it.
        this.infrastructure = (ToolInfrastructure) toolInfra;
        try {
            // The authorization lookup and the Trusted Solaris lookup share one try block. If
            // reading permissions throws, tsolService is never looked up and stays null, so the
            // audit methods will throw as well.
            Authorization authService = (Authorization) 
            	infrastructure.getServiceByName (ServiceList.AUTHORIZATION);

            permissionCollection = authService.readUserPermissions (
            	infrastructure.getIdentity ());

	    // Looked up by its full class name string; if getServiceByName throws, the field is not
	    // assigned.
	    tsolService = (TrustedSolarisServiceInterface)
	    infrastructure.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	    // The field is assigned before initializeScope runs, so if scoping throws, the service
	    // stays set and later audit calls still go to it.
	    tsolService.initializeScope(scope);

        } catch (Exception e) { 
        }

    }

}
