/*
 * Maps each user-manager operation (users, groups, templates, email aliases, rights, exec
 * attributes, authorizations, log records) onto WBEM proxy classes. Most public methods build a
 * fresh proxy, initialize it with the shared cimClient and wbemMgmtScope, make one call, and pass
 * AdminException through or wrap other failures under a message key. init must run before anything
 * else, because every proxy and getRemoteClient read the fields it sets. Adding, deleting and
 * modifying users also reach home-directory and mailbox proxies, either locally through cimClient
 * or on another host through getRemoteClient. Failures in those later steps are gathered into one
 * PartialSuccessObject and thrown at the end as a SolServerPartialSuccessException.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.cis.common.WbemService;
import com.sun.admin.usermgr.client.WBEMClient.AliasListFormatSQL;
import com.sun.admin.usermgr.client.WBEMClient.AliasProxy;
import com.sun.admin.usermgr.client.WBEMClient.AuthAttrProxy;
import com.sun.admin.usermgr.client.WBEMClient.ClientProxyDupNameException;
import com.sun.admin.usermgr.client.WBEMClient.ClientProxyException;
import com.sun.admin.usermgr.client.WBEMClient.ExecAttrProxy;
import com.sun.admin.usermgr.client.WBEMClient.GroupListFormatSQL;
import com.sun.admin.usermgr.client.WBEMClient.GroupProxy;
import com.sun.admin.usermgr.client.WBEMClient.HomeDirProxy;
import com.sun.admin.usermgr.client.WBEMClient.MBoxProxy;
import com.sun.admin.usermgr.client.WBEMClient.ProfileAttrProxy;
import com.sun.admin.usermgr.client.WBEMClient.TemplateProxy;
import com.sun.admin.usermgr.client.WBEMClient.UserClientProxy;
import com.sun.admin.usermgr.client.WBEMClient.UserListFormatSQL;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.PartialSuccessObject;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.SolAccountAttr;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServerException;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserMgrNameAlreadyInUseException;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.client.CIMClient;

import java.util.Enumeration;
import java.util.Vector;

public class WbemServiceWrapper extends ServiceWrapper {
    
    private static String strUserName = "";
    private static String strPassword = "";
    private static String strServer = "";
    /**
     * UID values that deleteUser refuses to delete, in addition to any UID below 100.
     */
    private static int NOBODY = 60001;
    private static int NOACCESS = 60002;
    private static int NOBODY4 = 65534;
    /**
     * Server name taken from the scope passed to init. A home or mail server equal to it is
     * handled through a local proxy on cimClient instead of a remote connection.
     */
    private String currentServer;
    /**
     * Proxy class names passed to getRemoteClient; the handle it returns is cast to HomeDirProxy
     * or MBoxProxy, so each name must match the cast at its call site.
     */
    private static final String HOMEDIR_PROXY      = 
         "com.sun.admin.usermgr.client.WBEMClient.HomeDirProxy";
    private static final String MBOX_PROXY         = 
         "com.sun.admin.usermgr.client.WBEMClient.MBoxProxy";
    /**
     * Scope type compared with wbemMgmtScope.getScopeType(). When they match, home-directory and
     * mailbox work always uses a local proxy, whatever the server name says. getRemoteClient also
     * builds its scope with this type.
     */
    private static final String LOCAL_FILE = "file";
    
    /**
     * Connection set by init and handed to every proxy; setUpPassword and writeLogRecord also use
     * it directly, so they too depend on init having run.
     */
    CIMClient cimClient = null;
    /**
     * Built by init from the caller's scope type and domain name. Name-service proxies get it,
     * while local home-directory and mailbox proxies are initialized with a null scope instead.
     */
    WbemMgmtScope wbemMgmtScope = null;
    /**
     * Set by init and needed by getRemoteClient to create a WbemService for another host.
     */
    ToolInfrastructure tinf;
    
    // Helper Method
        
    private String[] VectorToStrArray(Vector signals) {
        // Copies each element, cast to String, into a new array of the same size and order; an
        // element that is not a String throws ClassCastException. Used to turn a template's
        // secondary-group vector into the array that SolGroupAttr takes.
        int num = signals.size();
        String[] retval = new String[num];
        
        for (int i=0; i<num; i++) {
            retval[i] = (String) signals.elementAt(i);
        }
        return retval;
    }
    
    
    /**
     * The proxy's connection is opened before the add. ClientProxyException from the proxy passes
     * through as it is; any other exception is wrapped under EXM_MPROXY_GEN_ADD with the alias
     * name and the cause's localized message.
     */
    public void addEmailAlias(EmailAliasObj alias) 
    throws AdminException {
        
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
        
        try {
            aliasClient.getConnection();
            aliasClient.addEmailAlias(alias);
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_MPROXY_GEN_ADD",
			alias.getAliasName(), e.getLocalizedMessage());
        }
    }
    
    /**
     * A ClientProxyException passes through unchanged. Any other exception is wrapped with only
     * the group name, so unlike the alias methods the cause's message is not carried.
     */
    public void addGroup(GroupObj groupObj) throws AdminException {
        
        GroupProxy groupClient = new GroupProxy();

        try {
            groupClient.init(cimClient, wbemMgmtScope);
            groupClient.createGroup(groupObj);
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_GPROXY_GEN_ADD",
			groupObj.getGroupName());
        }
    }
    
    
    /**
     * The right is added through the profile-attribute proxy, and AdminException from init or the
     * add reaches the caller unchanged.
     */
    public void addRight(RightObj obj) throws AdminException {
        
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            profClient.addRight(obj);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Every exception from init or createTemplate, AdminException included, is replaced by a
     * UserException keyed EXM_TMPL_CANT_CREATE with the template name, so the original cause is
     * not kept.
     */
    public void addTemplate(TemplateObj tobj) throws AdminException {
        
        TemplateProxy tmplProxy = new TemplateProxy();

        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            tmplProxy.createTemplate(tobj);
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_CREATE", tobj.getTName());
        }
    }

    /**
     * Adds an account, then its home directory and mailbox, in that order. Template values fill in
     * what the caller left empty, and file scope forces both servers to currentServer before the
     * account is stored. A duplicate name becomes UserMgrNameAlreadyInUseException, and other
     * account failures propagate, so neither home nor mailbox is created. Home and mailbox
     * failures do not undo the account; they are recorded and reported together at the end.
     */
    public void addUser(UserObj uobj) throws AdminException {
        
        UserClientProxy userClient = new UserClientProxy();
        // Created on the first failure of a later step; a non-null value at the end means a home
        // or mailbox step failed and triggers the partial-success exception.
        PartialSuccessObject psObj = null;
        boolean isLoc = false;
        
        // We need to fill in user information from the template
        // before we store anything in the repository.
        
        if ((uobj.getTemplateName() == null) ||
        uobj.getTemplateName().trim().length() == 0) {
            // With no template name, or a blank one, the user object is used exactly as given.
            ; // nothing to do
        } else {
            // Query the template, fill in the user information
            TemplateProxy tclient = new TemplateProxy();
            TemplateObj tobj;
            // The template is read before anything is written, so a failed lookup aborts the whole
            // add with EXM_TMPL_NOTFOUND; a null template just skips the merge.
            tclient.init(cimClient, wbemMgmtScope);
            try {
                tobj = tclient.getTemplate(uobj.getTemplateName());
            } catch (Exception e) {
                throw new UserException("EXM_TMPL_NOTFOUND",
                uobj.getTemplateName());
            }
            if (tobj != null) {
                uobj = stuffTemplateValuesIntoUserObj(tobj, uobj);
            }
        }
        // The scope type decides locality below. In file scope the home and mail servers are
        // overwritten with currentServer before the account is stored, so the stored entry names
        // the same server the local proxies act on.
        String svrName,
        whereVal = wbemMgmtScope.getScopeType();
        
        SolHomedirAttr shoAttr = uobj.getSolHomedirAttr();
        SolServicesAttr ssAttrs = uobj.getSolServicesAttr();
        // a new home directory gets the start-up files of initFilePath (or /etc/skel)
        shoAttr.setInitFiles(true);
        
        if (whereVal.equals(LOCAL_FILE)) { 
            shoAttr.setServer(currentServer);
            ssAttrs.setMailServer(currentServer);
        }

        // The account entry is written first; if this throws, the method ends here and no home
        // directory or mailbox is attempted.
        try {
            userClient.init(cimClient, wbemMgmtScope);
            userClient.addUser(uobj);
        } catch (ClientProxyDupNameException cpdne) {
            throw new UserMgrNameAlreadyInUseException(
              cpdne.getMessage());
        } catch (AdminException ae) {
            throw ae;
        }
        
        // We need to cache some stuff.
        svrName = shoAttr.getServer();
        // The home directory is handled locally when the scope is file or its server equals
        // currentServer. For example, file scope with a user-entered server hostB still counts as
        // local, because that server was already overwritten with currentServer above.
        if (whereVal.equals(LOCAL_FILE))
            isLoc = true;
        else if (svrName.equals(currentServer))
            isLoc = true;
        else
            isLoc = false;
            
        // Now we have to create home and mailboxes
        // if applicable
        
        HomeDirProxy homeDirClient = null;
        
        // A local proxy works through cimClient with a null scope. A remote one comes from
        // getRemoteClient, and a CIMSecurityException maps to EXM_HOMESERVER_SECURE_ADD_ERR while
        // other failures map to EXM_HOMESERVER_ADD_CONTACT_ERR, both naming the path, user and
        // server.
        if (isLoc == true) {
            homeDirClient = new HomeDirProxy();
            homeDirClient.init(cimClient, null);
        } else {
            try {
                homeDirClient = (HomeDirProxy)
                getRemoteClient(svrName, HOMEDIR_PROXY);
            } catch (CIMSecurityException cse) {
                if (psObj == null)
                    psObj = new PartialSuccessObject();
                psObj.setHomedirFailed(true);
                psObj.setHomedirException(new 
                SolServerException("EXM_HOMESERVER_SECURE_ADD_ERR",
                shoAttr.getPathname(), uobj.getUserName(), shoAttr.getServer()));
            } catch (Exception e) {
                if (psObj == null)
                    psObj = new PartialSuccessObject();
                psObj.setHomedirFailed(true);
                psObj.setHomedirException(new 
                SolServerException("EXM_HOMESERVER_ADD_CONTACT_ERR",
                shoAttr.getPathname(), uobj.getUserName(), shoAttr.getServer()));
            }
        }
        // A null proxy is recorded as a contact error. Otherwise createHomeDir runs, and its
        // AdminException is kept by its localized message rather than aborting the add.
        if (homeDirClient == null) {
            if (psObj == null)
                psObj = new PartialSuccessObject();
            psObj.setHomedirFailed(true);
            psObj.setHomedirException(new 
            SolServerException("EXM_HOMESERVER_ADD_CONTACT_ERR",
            shoAttr.getPathname(), uobj.getUserName(), shoAttr.getServer()));
        } else {
            try {
                homeDirClient.createHomeDir(uobj);
            } catch (AdminException ae) {
                if (psObj == null)
                    psObj = new PartialSuccessObject();
                psObj.setHomedirFailed(true);
                psObj.setHomedirException(new SolServerException(
                ae.getLocalizedMessage()));
            }
        }
        
        // We need to cache some stuff.
        svrName = ssAttrs.getMailServer();
        // Same locality rule as the home directory, applied to the mail server, which may differ
        // from the home server.
        if (whereVal.equals(LOCAL_FILE))
            isLoc = true;
        else if (svrName.equals(currentServer))
            isLoc = true;
        else
            isLoc = false;
            
        // Now we have to create mailboxes if applicable        
        MBoxProxy mBoxClient = null;
        
        // Local mailbox proxies also get a null scope; remote lookups use MBOX_PROXY and map
        // security and other failures to the mailbox message keys with the user name and server.
        if (isLoc == true) {
            mBoxClient = new MBoxProxy();
            mBoxClient.init(cimClient, null);
        } else {
            try {
                mBoxClient = (MBoxProxy)
                getRemoteClient(svrName, MBOX_PROXY);
            } catch (CIMSecurityException cse) {
                if (psObj == null)
                    psObj = new PartialSuccessObject();
                psObj.setMailboxFailed(true); 
                psObj.setMailboxException(new 
                SolServerException("EXM_MBOX_SECURE_ADD_ERR", 
                uobj.getUserName(), svrName));                         
            } catch (Exception e) {
                if (psObj == null)
                    psObj = new PartialSuccessObject();
                psObj.setMailboxFailed(true); 
                psObj.setMailboxException(new 
                SolServerException("EXM_MBOX_ADD_CONTACT_ERR", 
                uobj.getUserName(), svrName));     
            }
        }
        // As with the home directory, a missing proxy is recorded rather than thrown so the caller
        // still learns the account was added.
        if (mBoxClient == null) {
            if (psObj == null)
                psObj = new PartialSuccessObject();
            psObj.setMailboxFailed(true); 
            psObj.setMailboxException(new 
            SolServerException("EXM_MBOX_ADD_CONTACT_ERR", 
            uobj.getUserName(), svrName));   
        } else {
            // A mailbox is created only for users of type "normal". Other types skip creation and
            // record nothing, so they never cause a mailbox failure.
            if (uobj.getUserType().equals("normal"))
                try {
                    mBoxClient.createMBox(uobj);
                } catch (AdminException ae) {
                    if (psObj == null)
                        psObj = new PartialSuccessObject();
                    psObj.setMailboxFailed(true); 
                    psObj.setMailboxException(new SolServerException(
                    ae.getLocalizedMessage()));  
                }
        }
        // Thrown only after both home and mailbox were attempted, so one exception reports every
        // failure at once while the account itself stays added.
        if (psObj != null) 
            throw new SolServerPartialSuccessException(
            "EXM_PARTIAL_ADD_ERR", psObj);
    }
    
    public GroupObj addUsersToGroup(GroupObj gObj, String[] user) 
    throws AdminException {
        return new GroupObj();
    }
    
    private Vector checkForUsersInBothDomains(Vector usersToAdd, Vector initMembers) {
        return new Vector();
    }
    
    private boolean checkIfPDCUserExist(UserObj uObj) {
        return false;
    }
    
    /**
     * Any failure from init or the copy becomes EXM_TMPL_CANT_COPY naming both templates. On
     * success the proxy's result is returned, and it may be null if the proxy returns null.
     */
    public TemplateObj copyTemplate(String fromTempl, String toTempl, String annotation)
    throws AdminException {
        
        TemplateProxy tmplProxy = new TemplateProxy();
        TemplateObj tobj = null;
                
        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            tobj = tmplProxy.copyTemplate(fromTempl, toTempl, annotation); 
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_COPY", fromTempl, toTempl);
        }
        
        return tobj;
    }
    
    /**
     * The entry is created through ExecAttrProxy; AdminException from init or the create reaches
     * the caller unchanged.
     */
    public void createExecAttrEntry(ExecAttrObj execEntry) 
    throws AdminException {
        
        ExecAttrProxy execClient = new ExecAttrProxy();
        
        try {
            execClient.init(cimClient, wbemMgmtScope);
            execClient.createExecAttr(execEntry);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Mirrors addEmailAlias: the connection is opened first, ClientProxyException passes through,
     * and any other failure is wrapped under EXM_MPROXY_GEN_DEL with the alias name and the
     * cause's message.
     */
    public void deleteEmailAlias(EmailAliasObj alias) 
    throws AdminException {
        
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
        
        try {
            aliasClient.getConnection();
            aliasClient.deleteEmailAlias(alias);
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_MPROXY_GEN_DEL",
			alias.getAliasName(), e.getLocalizedMessage());
        }
    }
    
    /**
     * The delete goes through the profile-attribute proxy, not ExecAttrProxy, and pName, pType,
     * eName and eId are passed to it unchanged.
     */
    public void deleteExecAttrEntry(String pName, String pType,
	String eName, String eId) 
    throws AdminException {
        
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            profClient.deleteExecAttrEntry(pName, pType, eName, eId);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * The group is identified by both its name and its group ID taken from the object. Non-proxy
     * failures are wrapped under EXM_GPROXY_GEN_DEL with the group name only.
     */
    public void deleteGroup(GroupObj group) throws AdminException {
        
        GroupProxy groupClient = new GroupProxy();

        try {
            groupClient.init(cimClient, wbemMgmtScope);
            groupClient.deleteGroup(group.getGroupName(),
            group.getGroupID());
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_GPROXY_GEN_DEL",
			group.getGroupName());
        }
        
        return;
    }
    
    /**
     * Deletes through the profile-attribute proxy; AdminException passes through unchanged.
     */
    public void deleteRight(RightObj obj) throws AdminException {
        
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            profClient.deleteRight(obj);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Any failure becomes EXM_TMPL_CANT_DELETE with the name, dropping the original cause.
     */
    public void deleteTemplate(String name) throws AdminException {
        
        TemplateProxy tmplProxy = new TemplateProxy();
        
        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            tmplProxy.deleteTemplate(name);
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_DELETE", name);
        }
    }
    
    /**
     * Removes an account and, when its flags ask for it, its home directory and mailbox. Guard
     * checks run before any change. Full attributes are read before the delete because the home
     * path and servers come from the stored entry. A failed account delete is not fatal: it is
     * recorded as a shadow failure and the home and mailbox steps still run, with everything
     * collected thrown at the end.
     */
    public void deleteUser(UserObj inuser) 
    throws AdminException {
        
        UserClientProxy userClient = new UserClientProxy();
        
        // Don't let roots be deleted, indicate what's going on
        if (inuser == null) {
            throw new UserException("EXM_DELUSER_NULLOBJ");            
        } else if (inuser.getUserName().trim().length() == 0) {
            throw new UserException("EXM_DELUSER_NONAME");            
        } else {
            // A UID that does not parse keeps the default of 100, which passes the check. For
            // example, "0" and "99" are refused, as are the three named constants, while "100" and
            // a non-numeric ID are allowed.
            long userID = 100;
            try {
                userID = Long.parseLong(inuser.getUserID());
            } catch (Exception e) {}
            if (userID < 100 || userID == NOBODY ||
            userID == NOBODY4 || userID == NOACCESS) {
                throw new UserException("EXM_DELUSER_NOT_ALLOWED",
                inuser.getUserName());            
            }
        }
        
        // These flags decide both whether full attributes are fetched and whether the home and
        // mailbox steps run at all.
        boolean doHomeDir = inuser.getDelHomeDir();
        boolean doMailBox = inuser.getDelMBox();
        
        UserObj user = null;
        
        SolHomedirAttr shoAttr = null;
        SolServicesAttr ssAttrs = null;
        String userName = "";
            
        // Need to query for the full set of attributes if requested,
        // as we need some information out of the user object
        if (doHomeDir || doMailBox) {
            // Only done when home or mailbox removal is requested. A null result throws
            // EXM_DELUSER_NOT_FOUND, and any failure here aborts before anything is deleted.
            try {
                userClient.init(cimClient, wbemMgmtScope);
                user = userClient.getFullAttributes(inuser);
                if (user == null)
                    throw new UserException("EXM_DELUSER_NOT_FOUND",
                    inuser.getUserName());
                // Get local variables
                shoAttr = user.getSolHomedirAttr();
                ssAttrs = user.getSolServicesAttr();
                userName = user.getUserName();
            } catch (AdminException ae) {
                throw ae;
            }
        }
        
        PartialSuccessObject psObj = null;
        
        // Delete the user's entries first; home directory and mailbox
        // removal use the attributes queried above.
        try {
            // The proxy is initialized again because the earlier init only runs when home or
            // mailbox removal was requested.
            userClient.init(cimClient, wbemMgmtScope);
            userClient.deleteUser(inuser);
        } catch (AdminException ae) {
            if (psObj == null)
                psObj = new PartialSuccessObject();
            psObj.setShadowFailed(true);
            psObj.setShadowException(new SolServerException(
            ae.getLocalizedMessage()));            
        }
        
        // A null home server means no home-directory work. Otherwise a missing or blank scope type
        // throws EXM_MISC_BAD_SCOPE at this point, after the account delete has already been
        // attempted.
        if (doHomeDir) {
            String whereVal = null;
            boolean isLoc = false;
            
            if (shoAttr.getServer() == null) // must be local
                ;
            else {
                if (wbemMgmtScope != null)
                    whereVal = wbemMgmtScope.getScopeType();
                if (whereVal == null || whereVal.trim().length() == 0)
                    throw new UserException("EXM_MISC_BAD_SCOPE");
            
                // We need to cache some stuff.
                String svrName = shoAttr.getServer();
                // The same locality rule as addUser: file scope, or a home server equal to
                // currentServer, uses a local proxy.
                if (whereVal.equals(LOCAL_FILE))
                    isLoc = true;
                else if (svrName.equals(currentServer))
                    isLoc = true;
                else
                    isLoc = false;
                HomeDirProxy homeDirClient = null;
            
                if (isLoc == true) {
                    homeDirClient = new HomeDirProxy();
                    homeDirClient.init(cimClient, null);
                } else {
                    try {
                        homeDirClient = (HomeDirProxy)
                        getRemoteClient(svrName, HOMEDIR_PROXY);
                    } catch (CIMSecurityException cse) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new 
                        SolServerException("EXM_HOMESERVER_SECURE_DEL_ERR",
                        shoAttr.getPathname(), userName, svrName));
                    } catch (Exception e) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new 
                        SolServerException("EXM_HOMESERVER_DEL_CONTACT_ERR",
                        shoAttr.getPathname(), userName, svrName));
                    }
                }
                // A missing proxy is recorded under the delete contact-error key with the path,
                // user name and server.
                if (homeDirClient == null) {
                    if (psObj == null)
                        psObj = new PartialSuccessObject();
                    psObj.setHomedirFailed(true);
                    psObj.setHomedirException(new 
                    SolServerException("EXM_HOMESERVER_DEL_CONTACT_ERR",
                    shoAttr.getPathname(), userName, svrName));
                } else {
                    // The path comes from the full attributes fetched earlier, not from the
                    // caller's object. user is non-null here because doHomeDir forced that lookup.
                    String homeDirPath = user.getSolHomedirAttr().getPathname();
                    try {
                        homeDirClient.deleteHomeDir(homeDirPath);
                    } catch (AdminException ae) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new SolServerException(
                        ae.getLocalizedMessage()));
                    }
                }
            }
        }
        
        // The mailbox step follows the same pattern as the home step, keyed on the stored mail
        // server; a null mail server means nothing is done.
        if (doMailBox) {
            String whereVal = null;
            boolean isLoc = false;
            
            if (ssAttrs.getMailServer() == null) // must be local
                ;
            else {
                if (wbemMgmtScope != null)
                    whereVal = wbemMgmtScope.getScopeType();
                if (whereVal == null || whereVal.trim().length() == 0)
                    throw new UserException("EXM_MISC_BAD_SCOPE");
            
                // We need to cache some stuff.
                String svrName = ssAttrs.getMailServer();
                if (whereVal.equals(LOCAL_FILE))
                    isLoc = true;
                else if (svrName.equals(currentServer))
                    isLoc = true;
                else
                    isLoc = false;
                MBoxProxy mBoxClient = null;
            
                if (isLoc == true) {
                    mBoxClient = new MBoxProxy();
                    mBoxClient.init(cimClient, null);
                } else {
                    try {
                        mBoxClient = (MBoxProxy)
                        getRemoteClient(svrName, MBOX_PROXY);
                    } catch (CIMSecurityException cse) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setMailboxFailed(true); 
                        psObj.setMailboxException(new 
                        SolServerException("EXM_MBOX_SECURE_DEL_ERR", 
                        userName, svrName));                         
                    } catch (Exception e) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setMailboxFailed(true); 
                        psObj.setMailboxException(new 
                        SolServerException("EXM_MBOX_DEL_CONTACT_ERR", 
                        userName, svrName));    
                    }
                }
                // A missing proxy is recorded under EXM_MBOX_DEL_CONTACT_ERR with the user name
                // and mail server.
                if (mBoxClient == null) {
                    if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setMailboxFailed(true); 
                        psObj.setMailboxException(new 
                        SolServerException("EXM_MBOX_DEL_CONTACT_ERR", 
                        userName, svrName));    
                } else {
                    try {
			// The mailbox is removed by the user name from the stored entry.
			mBoxClient.deleteMBox(user.getUserName());
                    } catch (AdminException ae) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setMailboxFailed(true); 
                        psObj.setMailboxException(new SolServerException(
                        ae.getLocalizedMessage()));  
                    }
                 }
            }
        }
        // Any recorded failure, whether in the account, home or mailbox step, is reported under
        // EXM_PARTIAL_DEL_ERR together with what did succeed.
        if (psObj != null) 
            throw new SolServerPartialSuccessException(
            "EXM_PARTIAL_DEL_ERR", psObj);
    }
    
    public GroupObj deleteUsersFromGroup(GroupObj gObj, String[] user) 
    throws AdminException {
        return new GroupObj();
    }
    
    /**
     * Reads every alias and compares names exactly, including case, stopping at the first match. A
     * null name throws NullPointerException on the first comparison.
     */
    public boolean doesAliasAlreadyExist(String name) 
	throws ClientProxyException {
        
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
        
        Vector aliases = aliasClient.getAllEmailAliases();
        
        boolean doesIt = false;
        
        for (Enumeration ee = aliases.elements(); ee.hasMoreElements(); ) {
            EmailAliasObj alias = (EmailAliasObj) ee.nextElement();
            if (name.equals(alias.getAliasName())) {
                doesIt = true;
                break;
            }
        }
        return doesIt;
    }
    
    /**
     * Reads the unfiltered group list and stops at the first exact name match. modifyGroup calls
     * this before a rename so that a rename onto an existing group is refused.
     */
    public boolean doesGroupAlreadyExist(String name) throws Exception {
        
        boolean doesIt = false;
        GroupProxy groupClient = new GroupProxy();
        groupClient.init(cimClient, wbemMgmtScope);

        Vector groups = groupClient.getGroupList(null);
        for (Enumeration ee = groups.elements(); ee.hasMoreElements(); ) {
            GroupObj gobj = (GroupObj) ee.nextElement();
            if (name.equals(gobj.getGroupName())) {
                doesIt = true;
                break;
            }
        }
        return doesIt;
    }
    
    /**
     * The unfiltered read opens the connection first; non-proxy failures are wrapped under
     * EXM_MPROXY_GEN_READALL with the cause's message.
     */
    public Vector getAllEmailAliases() throws AdminException { 
        
        Vector emailAliases = new Vector();
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
                
        try {
            aliasClient.getConnection();
            emailAliases = aliasClient.getAllEmailAliases();
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
                "EXM_MPROXY_GEN_READALL", e.getLocalizedMessage());
        }
        return emailAliases;
    }
    
    /**
     * A null listProps reads every alias; otherwise AliasListFormatSQL turns the list properties
     * into a query string that the proxy filters with. Only AdminException is caught and rethrown,
     * so unlike the unfiltered overload other exceptions are not wrapped.
     */
    public Vector getAllEmailAliases(ListProperties listProps)
    throws AdminException { 
        
        Vector emailAliases = new Vector();
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
                
        try {
            aliasClient.getConnection();
            if (listProps != null) {
                AliasListFormatSQL formatSQL = new AliasListFormatSQL();
                String sqlString = formatSQL.formatQuery(listProps);
                emailAliases = aliasClient.getAllEmailAliases(sqlString); 
            } else
                emailAliases = aliasClient.getAllEmailAliases();
        } catch (AdminException ae) {
            throw ae;
        } 
        return emailAliases;
    }  
    
    /**
     * A null query reads every group. Non-proxy failures are wrapped under EXM_GPROXY_GEN_READALL
     * with no further detail.
     */
    public Vector getAllGroups() throws AdminException {
        
        Vector groups = new Vector();
        GroupProxy groupClient = new GroupProxy();

        try {
            groupClient.init(cimClient, wbemMgmtScope);
            groups = groupClient.getGroupList(null);
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException("EXM_GPROXY_GEN_READALL");
        }
        
        return groups;
    }

    /**
     * Same query-or-all choice as the alias overload, using GroupListFormatSQL. Nothing is caught
     * here, so proxy exceptions reach the caller as they are.
     */
    public Vector getAllGroups(ListProperties listProps)
    throws AdminException {
        
        Vector groups = new Vector();
        GroupProxy groupClient = new GroupProxy();
        
        groupClient.init(cimClient, wbemMgmtScope);
        if (listProps != null) {
            GroupListFormatSQL formatSQL = new GroupListFormatSQL();
            String sqlString = formatSQL.formatQuery(listProps);
            groups = groupClient.getGroupList(sqlString);
        } else
            groups = groupClient.getGroupList(null);
        
        return groups;
    }

    /**
     * Rights come from the profile-attribute proxy; AdminException passes through unchanged.
     */
    public Vector getAllRights() throws AdminException {
        
        Vector allRights = new Vector();
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            allRights = profClient.getAllRights();
        } catch (AdminException ae) {
            throw ae;
        }
        return allRights;
    }
    
    /**
     * Roles are read through the user proxy rather than a separate role proxy.
     */
    public Vector getAllRoles() throws AdminException {
        
        Vector roles = new Vector();
        UserClientProxy userClient = new UserClientProxy();

        try {
            userClient.init(cimClient, wbemMgmtScope);
            roles = userClient.getAllRoles();
        } catch (AdminException ae) {
            throw ae;
        }
        return roles;
    }
    
    /**
     * A null listProps reads every role. Otherwise UserListFormatSQL, the same formatter used for
     * users, builds the filter query.
     */
    public Vector getAllRoles(ListProperties listProps)
    throws AdminException { 
        
        Vector roles = new Vector();
        UserClientProxy userClient = new UserClientProxy();
   
        try {
            userClient.init(cimClient, wbemMgmtScope);
            if (listProps != null) {
                UserListFormatSQL formatSQL = new UserListFormatSQL();
                String sqlString = formatSQL.formatQuery(listProps);
                roles = userClient.getAllRoles(sqlString); 
            } else
                roles = userClient.getAllRoles();
        } catch (AdminException ae) {
            throw ae;
        } 
        return roles;
    }   
    
    /**
     * Any failure becomes EXM_TMPL_CANT_GETALL with no detail.
     */
    public Vector getAllTemplates() throws AdminException {

        Vector allTemplates = new Vector();
        TemplateProxy tmplProxy = new TemplateProxy();
        
        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            allTemplates = tmplProxy.getAllTemplates();
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_GETALL");
        }
        return allTemplates;
    }
    
    /**
     * Reads every user through the user proxy; AdminException passes through unchanged.
     */
    public Vector getAllUsers() throws AdminException {        
        
        Vector users = new Vector();
        UserClientProxy userClient = new UserClientProxy();
        
        try {
            userClient.init(cimClient, wbemMgmtScope);
            users = userClient.getAllUsers();
        } catch (AdminException ae) {
            throw ae;
        }        
        return users;
    } 
    
    /**
     * A null listProps reads every user; otherwise the list properties are turned into a query
     * string by UserListFormatSQL.
     */
    public Vector getAllUsers(ListProperties listProps) 
    throws AdminException {
        
        Vector users = new Vector();
        UserClientProxy userClient = new UserClientProxy();

        try {
            userClient.init(cimClient, wbemMgmtScope);
            if (listProps != null) {
                UserListFormatSQL formatSQL = new UserListFormatSQL();
                String sqlString = formatSQL.formatQuery(listProps);
                users = userClient.getAllUsers(sqlString); 
            } else
                users = userClient.getAllUsers();
        } catch (AdminException ae) {
            throw ae;
        }
        return users;
    } 
    
    /**
     * Returns the proxy's array as it is; AdminException passes through unchanged.
     */
    public AuthAttrObj[] getAuthAttrList() throws AdminException {
        
        AuthAttrObj[] aaobjs = null;
        AuthAttrProxy aclient = new AuthAttrProxy();
        
        try {
            aclient.init(cimClient, wbemMgmtScope);
            aaobjs = aclient.listAuthAttrs();
        } catch (AdminException ae) {
            throw ae;
        }
        
        return aaobjs;
    }
    
    /**
     * Mirrors the other alias calls: the connection is opened first, and a non-proxy failure is
     * wrapped under EXM_MPROXY_GEN_READ with the alias name and the cause's message.
     */
    public EmailAliasObj getEmailAliasAttributes(EmailAliasObj emailAlias) 
    throws AdminException {

        EmailAliasObj obj = new EmailAliasObj();        
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
        
        try {
            aliasClient.getConnection();
            obj = aliasClient.getEmailAliasAttributes(emailAlias);
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_MPROXY_GEN_READ",
			emailAlias.getAliasName(), 
            e.getLocalizedMessage());
        }
        
        return obj;
    }

    /**
     * The name is passed straight to the profile-attribute proxy, and its array is returned as it
     * is.
     */
    public String[] getExecutables(String name) 
    throws AdminException {
        String[] names = null;
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            names = profClient.getExecutables(name);
        } catch (AdminException ae) {
            throw ae;
        }
        return names;
    }
    
    /**
     * Reads the account from the name service, then tries to add home-directory attributes held on
     * the home server. Remote lookup errors and home read errors are swallowed, so this method
     * throws only for the account read or a bad scope. Where the home data cannot be read, the
     * result of the first read is returned, and outside file scope its home attributes have
     * modifyServer and forceModify set.
     */
    public UserObj getFullAttributes(UserObj inuser) 
    throws AdminException {
        UserClientProxy userClient = new UserClientProxy();
        UserObj user = null;
        String whereVal = null;
        
        // First get attributes from main repository
        try {
            userClient.init(cimClient, wbemMgmtScope);
            user = userClient.getFullAttributes(inuser);
        } catch (AdminException ae) {
            throw ae;
        }

        // Need to get additional attributes from home directory
        // as some are in the inode
        if (wbemMgmtScope != null)
            whereVal = wbemMgmtScope.getScopeType();
        // A null wbemMgmtScope and a blank scope type both end here with EXM_MISC_BAD_SCOPE, after
        // the account has already been read.
        if (whereVal == null || whereVal.trim().length() == 0)
            throw new AdminException("EXM_MISC_BAD_SCOPE");
        
        HomeDirProxy homeDirClient = null;
        boolean isLoc = true;
        
        SolHomedirAttr shoAttr = user.getSolHomedirAttr();
        String hmServerName = null;
        // A null home server is treated the same as the blank case below: no home lookup, both
        // modify flags set, and the name-service result returned.
        if (shoAttr.getServer() == null) {
            shoAttr.setModifyServer(true);
            shoAttr.setForceModify(true);
            return user;
        }
        hmServerName = shoAttr.getServer();
        if (hmServerName.trim().length() == 0) {
            // This is OK, there isn't a homedir associated
            shoAttr.setModifyServer(true);
            shoAttr.setForceModify(true);
            return user;
        }
                
        // Same locality rule as the add, delete and modify paths, here using the home server from
        // the stored entry.
        if (whereVal.equals(LOCAL_FILE))
            isLoc = true;
        else if (hmServerName.equals(currentServer))
            isLoc = true;
        else
            isLoc = false;
            
        if (isLoc == true) {
            homeDirClient = new HomeDirProxy();
            homeDirClient.init(cimClient, null);
        } else {
            try {
                homeDirClient = (HomeDirProxy)
                getRemoteClient(hmServerName, HOMEDIR_PROXY);
            } catch (Exception e) {
                // Any remote failure leaves homeDirClient null, which the next check handles
                // instead of throwing.
                ;
            }
        }
        // Read homeDir attributes only if we can get the proxy
        if (homeDirClient == null) {
            // In file scope the flags stay as read; in any other scope an unreachable home server
            // marks the home attributes with modifyServer and forceModify.
            if (!whereVal.equals(LOCAL_FILE)) {
                shoAttr.setModifyServer(true);
                shoAttr.setForceModify(true);
            }
            return user;
        }
        try {
            // On success the proxy's returned object replaces user, so the caller gets the
            // combined name-service and home-directory attributes.
            user = homeDirClient.getHomeDirAttributes(user);
        } catch (Exception e) {
            if (!whereVal.equals(LOCAL_FILE)) {
                shoAttr.setModifyServer(true);
                shoAttr.setForceModify(true);
            }
            // user still holds the first read, because the failed call did not replace it, and
            // shoAttr with any flags set is stored back on it.
            user.setSolHomedirAttr(shoAttr);
        }
        return user;
    }
    
    /**
     * The group is read by name only; a non-proxy failure is wrapped under EXM_GPROXY_GEN_READ
     * with that name.
     */
    public GroupObj getGroupAttributes(GroupObj group) 
    throws AdminException {

        GroupObj obj = new GroupObj();
        GroupProxy groupClient = new GroupProxy();
        
        try {
            groupClient.init(cimClient, wbemMgmtScope);
            obj = groupClient.readGroup(group.getGroupName());
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_GPROXY_GEN_READ", group.getGroupName());
	}
        
        return obj;
    }

    /**
     * init is called outside the try, and only the GID lookup's AdminException is rethrown; the
     * proxy's string is returned as it is.
     */
    public String getNextAvailableGID() throws AdminException {

        String nextGIDNum = "";
        GroupProxy groupClient = new GroupProxy();
        
        groupClient.init(cimClient, wbemMgmtScope);
        try {
            nextGIDNum = groupClient.getNextAvailableGID();
        } catch (AdminException ae) {
            throw ae;
        }        
        return nextGIDNum;
    }
    
    /**
     * The user proxy supplies the next UID as a string, which is returned as it is.
     */
    public String getNextAvailableUID() throws AdminException {

        String nextUIDNum = "";
        UserClientProxy userClient = new UserClientProxy();

        try {
            userClient.init(cimClient, wbemMgmtScope);
            nextUIDNum = userClient.getNextAvailableUID();
        } catch (AdminException ae) {
            throw ae;
        } 
        return nextUIDNum;
    }
    
    public String getPDCName() {return "";}
    /**
     * Returns the proxy's array as it is; AdminException passes through unchanged.
     */
    public ProfAttrObj[] getProfileObjs() throws AdminException {

        ProfAttrObj[] profiles = null;
        ProfileAttrProxy profClient = new ProfileAttrProxy();

        try {
            profClient.init(cimClient, wbemMgmtScope);
            profiles = profClient.getProfileObjs();
        } catch (AdminException ae) {
            throw ae;
        }
        return profiles;
    }
    
    /**
     * Builds a WbemService from tinf and a new scope of type file named "newscope", with the host
     * given for both of the last two scope arguments, then asks that service for a handle of the
     * named proxy class on the host. This scope is separate from wbemMgmtScope. Exceptions go to
     * the caller, which treats CIMSecurityException apart from other failures.
     */
    private WbemClientProxy getRemoteClient(String host, String clientName)
		throws Exception {

        WbemClientProxy proxy = null;
        	    
        // This is different than the MgmtScope that was passed
	try {
            WbemService wbemService = new WbemService(tinf);
            AdminMgmtScope adminScope =  new AdminMgmtScope( LOCAL_FILE,
						  "newscope",
						  host, 
						  host );
            proxy = wbemService.getServiceHandle(host, clientName, adminScope);
        } catch (Exception e) {
	    throw e;
	}
	
	return proxy;
    }
 
    /**
     * Returns the proxy's vector as it is; AdminException passes through unchanged.
     */
    public Vector getRightProfs() throws AdminException {

        Vector rprofs = new Vector();
        ProfileAttrProxy profClient = new ProfileAttrProxy();

        try {
            profClient.init(cimClient, wbemMgmtScope);
            rprofs = profClient.getRightProfs();
        } catch (AdminException ae) {
            throw ae;
        }
        return rprofs;
    }

    /**
     * Any failure becomes EXM_TMPL_CANT_GETONE with the name. A successful lookup may still return
     * null, which addUser treats as no template to merge.
     */
    public TemplateObj getTemplate(String name) 
    throws AdminException {
        
        TemplateObj tobj = null;
        TemplateProxy tmplProxy = new TemplateProxy();
        
        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            tobj = tmplProxy.getTemplate(name);
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_GETONE", name);
        }
        return tobj;
    }

    /**
     * Authorizations for the named user come from AuthAttrProxy and are returned as it gives them.
     */
    public String[] getUserAuths(String uName) 
    throws AdminException {

        String[] auths = null;
        AuthAttrProxy aclient = new AuthAttrProxy();    

        try {
            aclient.init(cimClient, wbemMgmtScope);
            auths = aclient.getUserAuths(uName);
        } catch (AdminException ae) {
            throw ae;
        }
	return auths;
    }
    
    /**
     * Profiles assigned to the named user come from the profile-attribute proxy's
     * getAssignedProfiles.
     */
    public String[] getUserProfs(String name) 
    throws AdminException {

        String[] profs = null;
        ProfileAttrProxy pClient = new ProfileAttrProxy();

        try {
            pClient.init(cimClient, wbemMgmtScope);
            profs = pClient.getAssignedProfiles(name);
        } catch (AdminException ae) {
            throw ae;
        }
        return profs;
    }
    
    /**
     * Roles assigned to the named user come from the user proxy and are returned as it gives them.
     */
    public String[] getUserRoles(String name) 
    throws AdminException {

        String[] assignedRoles = null;
        UserClientProxy userClient = new UserClientProxy();

        try {
            userClient.init(cimClient, wbemMgmtScope);
            assignedRoles = userClient.getUserRoles(name);
        } catch (AdminException ae) {
            throw ae;
        }
        return assignedRoles;
    }
    
    /**
     * Must run before any other method: it sets cimClient, builds wbemMgmtScope from the scope's
     * type and domain name, records the scope's server as currentServer, and keeps inf for remote
     * lookups. client and inf must be a CIMClient and a ToolInfrastructure, or the casts throw
     * ClassCastException.
     */
    public void init(Object client, Object inf, AdminMgmtScope scope) 
    throws Exception {
        super.init(client, inf, scope);
        cimClient = (CIMClient) client;
        wbemMgmtScope = new WbemMgmtScope(scope.getMgmtScopeType(), 
						scope.getMgmtDomainName());
	currentServer = scope.getMgmtServerName();
	tinf = (ToolInfrastructure)inf;
    }
    
    public boolean isDemo() {
        return false;
    }
       
    /**
     * Every successful path returns mousealias. Null objects or names throw EXM_MAILMOD_NODATA,
     * and equal objects return before any connection is made. A changed name is handled by
     * deleting the old alias and adding the new one after checking that the new name is unused; an
     * unchanged name only updates attributes.
     */
    public EmailAliasObj modifyEmailAlias(EmailAliasObj mousealias, 
    EmailAliasObj oldalias) throws AdminException {
        
        AliasProxy aliasClient = 
        new AliasProxy(cimClient, wbemMgmtScope);
        
        if (mousealias == null || oldalias == null ||
        mousealias.getAliasName() == null ||
        oldalias.getAliasName() == null)
            throw new UserException("EXM_MAILMOD_NODATA");

        String mouseName = mousealias.getAliasName(); 
	String oldName   = oldalias.getAliasName(); 

	// First case is if we really didn't modify the alias 
	if (mousealias.equals(oldalias))
		return mousealias;  // must set this to return value
        try {
            aliasClient.getConnection();
        
	    // Now if we modified the name, we have to delete the old
	    // one and add the new one
	    if (mouseName.equals(oldName) == false) {
                // The existence check runs before the delete, so a clash leaves the old alias in
                // place.
                if (doesAliasAlreadyExist(mouseName))
                    throw new UserException("EXM_SUS73F");   
		// We have to delete & recreate 
		aliasClient.deleteEmailAlias(oldalias);
		aliasClient.addEmailAlias(mousealias);
	    } else 
                // Just have to modify the attributes
                aliasClient.modifyEmailAlias(mousealias);
            
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_MPROXY_GEN_MOD",
			oldalias.getAliasName(), e.getMessage());
        }
        
        return mousealias;
    }
    
    /**
     * Modifies through ExecAttrProxy; AdminException from init or the modify passes through
     * unchanged.
     */
    public void modifyExecAttr(ExecAttrObj execEntry) 
    throws AdminException {
        
        ExecAttrProxy execClient = new ExecAttrProxy();
        
        try {
            execClient.init(cimClient, wbemMgmtScope);
            execClient.modifyExecAttr(execEntry);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Same shape as modifyEmailAlias: null data throws EXM_GRPMOD_NODATA, and equal objects return
     * unchanged. A rename checks doesGroupAlreadyExist, then deletes the old group by name and ID
     * and creates the new one; an unchanged name calls modifyGroup. mouseobj is returned on every
     * successful path.
     */
    public GroupObj modifyGroup(GroupObj mouseobj,  
		GroupObj oldobj) throws AdminException {
        
        GroupProxy groupClient = new GroupProxy();
        GroupObj gobj = new GroupObj();

        if (mouseobj == null || oldobj == null ||
        mouseobj.getGroupName() == null || 
        oldobj.getGroupName() == null)
            throw new UserException("EXM_GRPMOD_NODATA");

        String mouseName = mouseobj.getGroupName(); 
	String oldName   = oldobj.getGroupName(); 

	// First case is that we really didn't modify the group
	if (mouseobj.equals(oldobj))
		return mouseobj;
        try {
            groupClient.init(cimClient, wbemMgmtScope);
        
	    // Now if we modified the name, we have to delete the old
	    // one and add the new one
	    if (mouseName.equals(oldName) == false) {
                if (doesGroupAlreadyExist(mouseName))
                    throw new UserException("EXM_DUP_GROUP");
		// We have to delete & recreate 
		groupClient.deleteGroup(oldobj.getGroupName(),
		    oldobj.getGroupID());
		groupClient.createGroup(mouseobj);
	    } else 
                // Just have to modify the attributes
                groupClient.modifyGroup(mouseobj);
            
        } catch (ClientProxyException cpe) {
            throw cpe;
        } catch (Exception e) {
            throw new ClientProxyException(
			"EXM_GPROXY_GEN_MOD",
			oldobj.getGroupName(), e.getMessage());
        }

        return mouseobj;
    }

    /**
     * Passes the whole RightObj to the profile-attribute proxy's modifyRight.
     */
    public void modifyRight(RightObj obj) throws AdminException {
        
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            profClient.modifyRight(obj);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Same pattern as modifyRight but calls the proxy's modifyRightEntries.
     */
    public void modifyRightEntries(RightObj obj) throws AdminException {
        
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            profClient.modifyRightEntries(obj);
        } catch (AdminException ae) {
            throw ae;
        }
    }
    
    /**
     * Any failure becomes EXM_TMPL_CANT_MOD with the template name.
     */
    public void modifyTemplate(TemplateObj tobj) throws AdminException {
        
        TemplateProxy tmplProxy = new TemplateProxy();

        try {
            tmplProxy.init(cimClient, wbemMgmtScope);
            tmplProxy.modifyTemplate(tobj);
        } catch (Exception e) {
            throw new UserException("EXM_TMPL_CANT_MOD", tobj.getTName());
        }
    }
    
    /**
     * Updates the account only when the new object differs from the old one by equals, then
     * handles the home directory and, for non-roles, the mailbox, each only when its own
     * attributes call for it. An account update failure is thrown at once and nothing else runs.
     * Home and mailbox failures are collected and thrown together as
     * SolServerPartialSuccessException, and mouseObj is returned when nothing failed.
     */
    public UserObj modifyUser(UserObj mouseObj, UserObj oldObj) 
    throws AdminException {
        
        PartialSuccessObject psObj = null;
        
        if (mouseObj == null || oldObj == null)
            throw new UserException("EXM_MODUSER_NULLOBJ");
        if (mouseObj.getUserName() == null || oldObj.getUserName() == null)
            throw new UserException("EXM_MODUSER_NONAME");
    
        UserClientProxy userClient = new UserClientProxy();
        
        // Then do the users entry.  If this returns
        // without an exception, the user must have been
        // updated.
	// First case is that we really didn't modify the user
	if (mouseObj.equals(oldObj) == false) {
		// so only if we really modified the object, do we do...
		try {
		    // The old user name identifies the stored entry, which lets mouseObj carry a new name.
		    userClient.init(cimClient, wbemMgmtScope);
		    userClient.modifyUser(mouseObj, oldObj.getUserName());
		} catch (AdminException ae) {
		    throw ae;
		}
	}
        
        SolHomedirAttr shoAttr = mouseObj.getSolHomedirAttr();
        SolHomedirAttr oshoAttrs = oldObj.getSolHomedirAttr();
        
        String userName = mouseObj.getUserName();
        // Home work runs only when both attribute objects exist and the new one either reports
        // requireModify or differs from the old one; an unchanged object with requireModify false
        // is skipped.
        if (shoAttr != null && oshoAttrs != null) {
	    if (shoAttr.requireModify() == true || 
		shoAttr.equals(oshoAttrs) == false) {

                String whereVal = wbemMgmtScope.getScopeType();
                boolean isLoc = false;
                
                // We need to cache some stuff.
                String svrName = shoAttr.getServer();
                // Same locality rule as addUser, using the new home server.
                if (whereVal.equals(LOCAL_FILE))
                    isLoc = true;
                else if (svrName.equals(currentServer))
                    isLoc = true;
                else
                    isLoc = false;
                HomeDirProxy homeDirClient = null;
                
                if (isLoc == true) {
                    homeDirClient = new HomeDirProxy();
                    homeDirClient.init(cimClient, null);
                } else {
                    try {
                        homeDirClient = (HomeDirProxy)
                        getRemoteClient(svrName, HOMEDIR_PROXY);
                    } catch (CIMSecurityException cse) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new 
                        SolServerException("EXM_HOMESERVER_SECURE_MOD_ERR",
                        shoAttr.getPathname(), userName, svrName));
                    } catch (Exception e) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new 
                        SolServerException("EXM_HOMESERVER_MOD_CONTACT_ERR",
                        shoAttr.getPathname(), userName, svrName));
                    }
                }
                // A missing proxy is recorded under EXM_HOMESERVER_MOD_CONTACT_ERR with the new
                // path, user name and server.
                if (homeDirClient == null) {
                    if (psObj == null)
                        psObj = new PartialSuccessObject();
                    psObj.setHomedirFailed(true);
                    psObj.setHomedirException(new 
                    SolServerException("EXM_HOMESERVER_MOD_CONTACT_ERR",
                    shoAttr.getPathname(), userName, svrName));
                } else {
                    // The proxy receives the new user object together with the path taken from the
                    // old object's home attributes.
                    String oldHomePath = oldObj.getSolHomedirAttr().getPathname();
                    try {
                        homeDirClient.modifyHomeDir(mouseObj, oldHomePath);
                    } catch (AdminException ae) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setHomedirFailed(true);
                        psObj.setHomedirException(new SolServerException(
                        ae.getLocalizedMessage()));
                    }
                }
            }
        }
        // If it's a role, then it don't have a mailbox..
	// But we may have had to deal with a homedir change..
 	String uType = oldObj.getUserType();
	// The type is read from the old object. Roles return here, throwing only if the home step
	// recorded a failure.
	if (uType.equals("role")) {
		// If there was an error, do it
		if (psObj != null) 
			throw new SolServerPartialSuccessException(
		    	"EXM_PARTIAL_MOD_ERR", psObj);
		else  
			return mouseObj;
	} else {
		// Normal user cont'd
                SolServicesAttr ssAttrs = mouseObj.getSolServicesAttr(); 
                SolServicesAttr oldssAttrs = oldObj.getSolServicesAttr(); 
        
                String whereVal = null;
                boolean isLoc = false;
                
                // Mailbox work needs services attributes, and then runs when they require
                // modification or the user name changed. For example, renaming "ann" to "bob"
                // calls modifyMBox with the new object and "ann" even when requireModify is false.
                if (ssAttrs == null || mouseObj.getUserName() == null)
                    ; // nothing to do
                else if (ssAttrs.requireModify() == true  ||
			userName.equals(oldObj.getUserName()) == false) { 

                    whereVal = wbemMgmtScope.getScopeType();
                
                    // We need to cache some stuff.
                    String svrName = ssAttrs.getMailServer();
                    if (whereVal.equals(LOCAL_FILE))
                        isLoc = true;
                    else if (svrName.equals(currentServer))
                        isLoc = true;
                    else
                        isLoc = false;
                    MBoxProxy mBoxClient = null;
                
                    if (isLoc == true) {
                        mBoxClient = new MBoxProxy();
                        mBoxClient.init(cimClient, null);
                    } else {
                        try {
                            mBoxClient = (MBoxProxy)
                            getRemoteClient(svrName, MBOX_PROXY);
                        } catch (CIMSecurityException cse) {
                            if (psObj == null)
                                psObj = new PartialSuccessObject();
                            psObj.setMailboxFailed(true); 
                            psObj.setMailboxException(new 
                            SolServerException("EXM_MBOX_SECURE_MOD_ERR", 
                            userName, svrName));                         
                        } catch (Exception e) {
                            if (psObj == null)
                                psObj = new PartialSuccessObject();
                            psObj.setMailboxFailed(true); 
                            psObj.setMailboxException(new 
                            SolServerException("EXM_MBOX_MOD_CONTACT_ERR", 
                            userName, svrName));    
                        }
                    }
                    // A missing proxy is recorded under EXM_MBOX_MOD_CONTACT_ERR with the user
                    // name and mail server.
                    if (mBoxClient == null) {
                        if (psObj == null)
                            psObj = new PartialSuccessObject();
                        psObj.setMailboxFailed(true); 
                        psObj.setMailboxException(new 
                        SolServerException("EXM_MBOX_MOD_CONTACT_ERR", 
                        userName, svrName));    
                    } else {
                        String oldName = oldObj.getUserName();
                        try {
                            mBoxClient.modifyMBox(mouseObj, oldName);
                        } catch (AdminException ae) {
                            if (psObj == null)
                                psObj = new PartialSuccessObject();
                            psObj.setMailboxFailed(true); 
                            psObj.setMailboxException(new SolServerException(
                            ae.getLocalizedMessage()));  
                        } 
                    }
                } 
                // Any home or mailbox failure recorded for a normal user is reported here, after
                // both steps were attempted.
                if (psObj != null) 
                    throw new SolServerPartialSuccessException(
                    "EXM_PARTIAL_MOD_ERR", psObj);
	} // end else is a normal user
        
        return mouseObj; // above we throw an exception if not ok
    }
    
    /**
     * One exec entry is read through ExecAttrProxy with pname, ptype, id and kernel passed
     * unchanged; the object made beforehand is returned only if the call returns it.
     */
    public ExecAttrObj readExecAttr(String pname, String ptype, String id, 
    String kernel) throws AdminException {
        
        ExecAttrObj eobj = new ExecAttrObj();
        ExecAttrProxy execClient = new ExecAttrProxy();
        
        try {
            execClient.init(cimClient, wbemMgmtScope);
            eobj = execClient.readExecAttr(pname, ptype, id, kernel);
        } catch (AdminException ae) {
            throw ae;
        }
        return eobj;
    }
    
    /**
     * Reads the array of exec entries for pname, ptype and id; AdminException passes through
     * unchanged.
     */
    public ExecAttrObj[] readExecAttrs(String pname, String ptype, String id) 
    throws AdminException {
        
        ExecAttrObj[] eobjs = null;
        ExecAttrProxy execClient = new ExecAttrProxy();
        
        try {
            execClient.init(cimClient, wbemMgmtScope);
            eobjs = execClient.readExecAttrs(pname, ptype, id);
        } catch (AdminException ae) {
            throw ae;
        }
        return eobjs;
    }
    
    /**
     * The RightObj made from the name is replaced by the proxy's result, so a successful call
     * returns whatever the proxy returns.
     */
    public RightObj readRight(String name) throws AdminException {
        
        RightObj obj = new RightObj(name);
        ProfileAttrProxy profClient = new ProfileAttrProxy();
        
        try {
            profClient.init(cimClient, wbemMgmtScope);
            obj = profClient.readRight(name);
        } catch (AdminException ae) {
            throw ae;
        }
        return obj;
    }    
    
    public void setPDCName(String pdcNameForHost) {}
    public UserObj setUpPDCPassword(String password, UserObj uObj) {
        return uObj;
    }
    
    /**
     * A null or blank password leaves the object unchanged. If encryption fails, a
     * RuntimeException carrying the failure is thrown and no password is set.
     */
    public UserObj setUpPassword(String passwd, UserObj uObj) {
        
        // A blank password, such as "   ", counts as none after trim, and the user object is
        // returned untouched.
        if (passwd == null || passwd.trim().length() == 0) {
            ;
        } else {
            // A missing password attribute object is created first, so the encrypted value has
            // somewhere to go.
            if (uObj.getSolPasswordAttr() == null)
                uObj.setSolPasswordAttr(new SolPasswordAttr());
            String encrypted;
	    try {
                // Encryption is done by the CIM client, so init must already have set cimClient.
                encrypted = cimClient.encryptData(passwd);
                uObj.getSolPasswordAttr().setUnixEPasswd(encrypted);
	    } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return uObj;
    }
    
    private  UserObj 
    stuffTemplateValuesIntoUserObj(TemplateObj tobj, UserObj uobj) {
        
        // Fills fields the caller left empty from the template and returns the same, now changed,
        // uobj. For string fields, a template value replaces a null value or one that is blank
        // after trim, never a non-blank one, and a null template value changes nothing. Automount,
        // path, permissions and locked state instead take the template value only when the user's
        // was-modified or has-changed flag is false.
        SolHomedirAttr shoAttr = null;
        SolServicesAttr ssAttrs = null;
        SolGroupAttr sgAttrs = null;
        SolPasswordAttr spAttrs = null;
        SolAccountAttr saAttrs = null;
      
        // Every attribute group is created if missing, so none of the getters below return null.
        if (uobj.getSolHomedirAttr() == null) 
            uobj.setSolHomedirAttr(new SolHomedirAttr());
        if (uobj.getSolServicesAttr() == null) 
            uobj.setSolServicesAttr(new SolServicesAttr());
        if (uobj.getSolGroupAttr() == null) 
            uobj.setSolGroupAttr(new SolGroupAttr()); 
        if (uobj.getSolPasswordAttr() == null) 
            uobj.setSolPasswordAttr(new SolPasswordAttr()); 
        if (uobj.getSolAccountAttr() == null) 
            uobj.setSolAccountAttr(new SolAccountAttr());
                
        shoAttr = uobj.getSolHomedirAttr();
        ssAttrs = uobj.getSolServicesAttr();
        sgAttrs = uobj.getSolGroupAttr();
        spAttrs = uobj.getSolPasswordAttr();
        saAttrs = uobj.getSolAccountAttr();
                                              
        // If is autoMount modified, then user had selected a
        // change to the value and we shouldn't override that
        // with the template's value
        if (shoAttr.getWasAutoMountModified() == false)
            shoAttr.setAutomount(tobj.getAutoMountHomeDir());
        
        // Homedir server name
        // If user hasn't specified anything at all
        if (shoAttr.getServer() == null) {
            // A null home server takes the template's. A blank one such as "  " is replaced as
            // well, while a non-blank one is kept.
            if (tobj.getHomeDirServer() != null) 
                shoAttr.setServer(tobj.getHomeDirServer());
        } else {
            if (shoAttr.getServer().trim().length() == 0 && 
            tobj.getHomeDirServer() != null) { 
                shoAttr.setServer(tobj.getHomeDirServer());
            } 
        }
        
        // Pathname
        if (shoAttr.getWasPathnameModified() == false &&
           tobj.getHomeDirPath() != null) {
                // With the user-name option on, the user name is appended after a slash; for
                // example, template path /home and user ann give /home/ann.
                shoAttr.setPathname(tobj.getHomeDirPath()); 
                if (tobj.getUseUserNameInPath() == true) {
                    String oldpath = shoAttr.getPathname();
                    String uname = uobj.getUserName();
                    shoAttr.setPathname(oldpath + "/" + uname);
                }
        }
        
        // initFilePath                                       
        // If we have nothing at all for initFilePath
        if (uobj.getInitFilePath() == null) {
            // The start-up file directory follows the null-or-blank rule; addUser marks the home
            // directory to receive these files.
            if (tobj.getDirToCopyFilesFrom() != null)
                uobj.setInitFilePath(tobj.getDirToCopyFilesFrom());
        } else { 
        // If we have something for initFilePath
            if (uobj.getInitFilePath().trim().length() == 0 && 
            tobj.getDirToCopyFilesFrom() != null) {
                uobj.setInitFilePath(tobj.getDirToCopyFilesFrom());
            }
        }
        
        // scriptBefore
        if (uobj.getScriptBefore() == null) {
            // The before and after scripts use the same null-or-blank rule, each one
            // independently.
            if (tobj.getScriptBefore() != null)
                 uobj.setScriptBefore(tobj.getScriptBefore());
        } else {
            if (uobj.getScriptBefore().trim().length() == 0 &&
            tobj.getScriptBefore() != null) {
                uobj.setScriptBefore(tobj.getScriptBefore());
            }
        }
        
        // scriptAfter 
        if (uobj.getScriptAfter() == null) {
            if (tobj.getScriptAfter() != null)
                 uobj.setScriptAfter(tobj.getScriptAfter());
        } else {
            if (uobj.getScriptAfter().trim().length() == 0 && 
            tobj.getScriptAfter() != null) {
                uobj.setScriptAfter(tobj.getScriptAfter());
            }
        }
                                
        // mailServer
        if (ssAttrs.getMailServer() == null) {
            // In file scope addUser later overwrites this mail server with currentServer, so the
            // template value matters only in other scopes.
            if (tobj.getMailServer() != null)
                ssAttrs.setMailServer(tobj.getMailServer());
        } else {
            if (ssAttrs.getMailServer().trim().length() == 0 && 
            tobj.getMailServer() != null) {
                ssAttrs.setMailServer(tobj.getMailServer());
            }
        }
        
        // initialShell 
        if (ssAttrs.getInitialShell() == null) {
            // The shell follows the null-or-blank rule.
            if (tobj.getInitialShell() != null)
                ssAttrs.setInitialShell(tobj.getInitialShell());
        } else {
            if (ssAttrs.getInitialShell().trim().length() == 0 && 
            tobj.getInitialShell() != null) {
                ssAttrs.setInitialShell(tobj.getInitialShell());
            }
        }
        
        // primaryGroup 
        if (sgAttrs.getPrimaryGroup() == null) {
            // The primary group follows the null-or-blank rule.
            if (tobj.getPrimaryGroup() != null)
                sgAttrs.setPrimaryGroup(tobj.getPrimaryGroup());
        } else {
            if (sgAttrs.getPrimaryGroup().trim().length() == 0 &&
            tobj.getPrimaryGroup() != null) {
                sgAttrs.setPrimaryGroup(tobj.getPrimaryGroup());
            }
        }
        
        // secondaryGroups
        if (sgAttrs.getSecondaryGroups() == null) {
            // An empty template vector is ignored. The count is set from the vector's size
            // together with the array, so three template groups give an array of three names and a
            // count of 3.
            if (tobj.getSecondaryGroups() != null &&
            tobj.getSecondaryGroups().size() > 0) {
                Vector ss = tobj.getSecondaryGroups();  
                sgAttrs.setSecondaryGroups(VectorToStrArray(ss));
                sgAttrs.setNumberSecondaryGroups(ss.size());
            }
        } else {
            // An existing but empty array is treated like a null one and replaced.
            if (sgAttrs.getSecondaryGroups().length == 0 &&
            tobj.getSecondaryGroups() != null &&
            tobj.getSecondaryGroups().size() > 0) {
                Vector ss = tobj.getSecondaryGroups();  
                sgAttrs.setSecondaryGroups(VectorToStrArray(ss));
                sgAttrs.setNumberSecondaryGroups(ss.size());
            }
        }
        
        // perms
        Permissions perms = shoAttr.getPerms();
        // Template permissions apply only when the user did not change them.
        if (perms.getHavePermsChanged() == false) {
            if (tobj.getHomeDirPerms() == null) {
                 ; // don't need to do anything
            } else {
                String permVal = tobj.getHomeDirPerms();
                // Only a three-character value is used. Each character is read as the owner, group
                // and world digit through Character.getNumericValue, and all three are set only if
                // none is -1. For example, "755" gives owner 7, group 5 and world 5, while "7-5"
                // is ignored because '-' has no numeric value.
                if (permVal.length() == 3) {
                    char val = permVal.charAt(0);
                    char val1 = permVal.charAt(1);
                    char val2 = permVal.charAt(2);
                    int own = Character.getNumericValue(val);
                    int grp = Character.getNumericValue(val1);
                    int wld = Character.getNumericValue(val2);
                    if (own > -1  && grp > -1 && wld > -1) {
                        perms.setOwner(own);
                        perms.setGroup(grp);
                        perms.setWorld(wld);
                    }
                }
            }
        }
        
        // mustChangeDays
        if (spAttrs.getMustChangeDays() == null) {
            // The password-age fields below each follow the null-or-blank rule, taking the
            // template's matching interval.
            if (tobj.getChangePwdInterval() != null)
                spAttrs.setMustChangeDays(tobj.getChangePwdInterval());
        } else {
            if (spAttrs.getMustChangeDays().trim().length()==0 &&
            tobj.getChangePwdInterval() != null) {
                spAttrs.setMustChangeDays(tobj.getChangePwdInterval());
            }
        }
        
        // alertChangeDays
        if (spAttrs.getAlertChangeDays() == null) {
            if (tobj.getWarnPwdExpires() != null) 
                spAttrs.setAlertChangeDays(tobj.getWarnPwdExpires());
        } else {
            if (spAttrs.getAlertChangeDays().trim().length()==0 &&
            tobj.getWarnPwdExpires() != null) { 
                spAttrs.setAlertChangeDays(tobj.getWarnPwdExpires());
            }
        }
        
        // unixEPasswd
        if (spAttrs.getUnixEPasswd() == null) {
            // When the template requires a change at login, a null or blank stored password is set
            // to null; a non-blank encrypted password is kept.
            if (tobj.getChangePwdAtLogin() == true)
                spAttrs.setUnixEPasswd(null);                
        } else {
            if (spAttrs.getUnixEPasswd().trim().length() == 0 && 
            tobj.getChangePwdAtLogin() == true) { 
                spAttrs.setUnixEPasswd(null);                
            }
        }
        
        // cannotChangeDays
        if (spAttrs.getCannotChangeDays() == null) {
            // The cannot-change days field takes the template's do-not-reuse value under the
            // null-or-blank rule.
            if (tobj.getDoNotReUsePwdFor() != null)
                spAttrs.setCannotChangeDays(tobj.getDoNotReUsePwdFor());
        } else {
            if (spAttrs.getCannotChangeDays().trim().length() == 0 && 
            tobj.getDoNotReUsePwdFor() != null) { 
                spAttrs.setCannotChangeDays(tobj.getDoNotReUsePwdFor());
            }
        }
        
        // inactiveDays
        if (spAttrs.getInactiveDays() == null) {
            // The inactive days field takes the template's valid-time value under the
            // null-or-blank rule.
            if (tobj.getPwdValidTime() != null) 
                spAttrs.setInactiveDays(tobj.getPwdValidTime());
        } else {
            if (spAttrs.getInactiveDays().trim().length() == 0 &&
            tobj.getPwdValidTime() != null) {
                spAttrs.setInactiveDays(tobj.getPwdValidTime());
            }
        }
        
        // accountExpires
        if (saAttrs.getAccountExpires() == null) {
            // The account expiry follows the null-or-blank rule.
            if (tobj.getAccountExpireDate() != null) 
                saAttrs.setAccountExpires(tobj.getAccountExpireDate());
        } else {
            if (saAttrs.getAccountExpires().trim().length() == 0 &&
            tobj.getAccountExpireDate() != null) { 
                saAttrs.setAccountExpires(tobj.getAccountExpireDate());
            }
        }
        
        // accountIsLocked
        if (saAttrs.getHasAccountIsLockedChanged() == false) 
            saAttrs.setAccountIsLocked(tobj.getIsAccountLocked());
        
        // The locked state above follows the template unless the user already changed it.
        return uobj;
    }
    
    public boolean verifyPDCUser(String name, String password) {
        return false;
    }
    
    /**
     * Writes a log record through AdminCommonTools over cimClient and maps failures to
     * UserException keys. An access-denied security error and other security errors get different
     * keys. A CIM GENERAL_EXCEPTION passes its first parameter on as EXM_LOG_SVR_REMOTE, and other
     * CIM errors and any other exception carry their localized message.
     */
    public void writeLogRecord(String appname, String access, String status,      
    String display, String operation, int duration, int pid,
    boolean bSuccess, String details) throws AdminException {
        
        try {
            AdminCommonTools.CMN_writeRecord(cimClient,
                appname, access, status, display,
                operation, duration, pid, bSuccess,
                details);
	} catch (CIMSecurityException cse) {
	    String cimErr = cse.getID();
	    if (cimErr.equals("CIM_ERR_ACCESS_DENIED")) {
		throw new UserException("EXM_LOG_SECURE_ADD_ERR"); 
	    } else {
		throw new UserException("EXM_LOG_SVR_SEC_ERR");
	    }
        } catch (CIMException ce) {
	    String cimErrID = ce.getID();
            if (cimErrID.equals("GENERAL_EXCEPTION")) {
                // This branch expects the general exception to carry at least one parameter, with
                // the first one being a String.
                String paramVal = (String) ce.getParams()[0];
                throw new UserException("EXM_LOG_SVR_REMOTE", paramVal);
            } else
		throw new UserException("EXM_LOG_SVR_CIM_WRITE", ce.getLocalizedMessage()); 
	} catch (Exception e) {
	    throw new UserException("EXM_LOG_SVR_WRITE", e.getLocalizedMessage());
	}
    }
}
