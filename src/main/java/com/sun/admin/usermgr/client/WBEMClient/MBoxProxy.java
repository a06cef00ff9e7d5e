/*
 * Creates, deletes and modifies remote mailbox instances of MBOX_CLASS through a CIMClient,
 * converting a UserObj's name, uid and mail-service settings into CIM properties. init must be
 * called first to supply the client. Create and modify fetch the class once and cache it in
 * cimClass, then build the instance with convertUserObjToInstance; delete and modify address the
 * mailbox by its userName key. On a transport failure during create or modify the caller's
 * services attribute is marked to allow modifying the mail server before a ServerConnectException
 * is thrown.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMTransportException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

public class MBoxProxy implements WbemClientProxy {
    /**
     * CIM class name used both for the class lookup and as the base path of every mailbox
     * instance.
     */
    private static final String MBOX_CLASS    = "Solaris_MailBox";

    /**
     * USER_NAME is the key property that deletes and modifies address; NEW_USER_NAME carries the
     * target name of a rename.
     */
    private static String USER_NAME = "userName";
    private static String USER_UID  = "userUID";
    private static String MAIL_SERVER = "mailServer";
    private static String MBOX_ALLOW_MOD = "mailBoxAllowModifyServer";
    private static String MBOX_FRC_MOD   = "mailBoxForceModify";
    private static String NEW_USER_NAME  = "newUserName";

    /**
     * Assigned only by init; every public operation uses it.
     */
    private CIMClient cimClient = null;
    /**
     * Class definition cached after the first create or modify so later calls reuse it.
     */
    private CIMClass cimClass   = null;

    /*
     * This method takes an CIMClass object and extracts the attributes
     * from the UserObj, then creates a CIMInstance object representing
     * this CIMClass Provider
     */
    private CIMInstance convertUserObjToInstance(CIMClass cimc, UserObj obj) {
	String userName = null;
	// A null current name makes the conversion use the UserObj's own name as the key, which is the
	// create case.
	return (convertUserObjToInstance(
	    cimc, obj, userName));
    }

    /*
     * This method takes an CIMClass object and extracts the attributes
     * from the UserObj, then creates a CIMInstance object representing
     * this CIMClass Provider
     */
    private CIMInstance convertUserObjToInstance(
    CIMClass cimc, UserObj obj, String userName) {
	CIMInstance inst = cimc.newInstance();

	// With a current name given, that name is the key and the UserObj's name becomes the new name;
	// for example, modifyMBox on a UserObj named "bob" with "robert" gives userName "robert" and
	// newUserName "bob".
	if (userName != null) {
	    inst.setProperty(USER_NAME, new CIMValue(userName));
	    if (obj.getUserName() != null) {
		CIMValue nval = new CIMValue(obj.getUserName());
		inst.setProperty(NEW_USER_NAME, nval);
	    }
	} else if (obj.getUserName() != null) {
	    // Creating without a UserObj name leaves the key unset, but createMBox has already
	    // rejected that case.
	    inst.setProperty(USER_NAME, 
		new CIMValue(obj.getUserName()));
	}

	// The uid and mail server are sent only when present, so absent values are left off the
	// instance.
	if (obj.getUserID() != null) {	
	    inst.setProperty(USER_UID, new CIMValue(obj.getUserID()));
	}

	if (obj.getSolServicesAttr() != null) {

	    if (obj.getSolServicesAttr().getMailServer() != null) {
		inst.setProperty(MAIL_SERVER,
		    new CIMValue(obj.getSolServicesAttr().getMailServer()));
	    }

	    // Both flags are always sent when the services attribute exists, so the provider receives
	    // explicit true or false values.
	    inst.setProperty(MBOX_ALLOW_MOD,
		new CIMValue(
		new Boolean(obj.getSolServicesAttr().getModifyMailServer())));

	    inst.setProperty(MBOX_FRC_MOD,
		new CIMValue(
		new Boolean(obj.getSolServicesAttr().requireModify())));
	}

	return inst;

    }

    /*
     * UserObj must have one property set, userName.
     */
    public void createMBox(UserObj obj) throws AdminException {
	
	CIMObjectPath path = new CIMObjectPath(MBOX_CLASS);
	SolServicesAttr ssatr = null;
	
        /* 
         * Make sure the user name is set
         */
         if (obj.getUserName() == null) {
	    // A null or blank user name is rejected before any remote call because it would be the
	    // mailbox key.
	    throw new ClientProxyException("EXM_MBOX_ADD_BAD_NAME");
        }
	
	String username = obj.getUserName();
	if (username.trim().length() == 0) {
	    throw new ClientProxyException("EXM_MBOX_ADD_BAD_NAME");
	}

	try {
		
	    // Hold on to the class object for future use.
	    if (cimClass == null) {
	        // The bare class path, with no key, is enough to fetch the class definition.
	        cimClass = cimClient.getClass(path, false);
	    }

	    CIMInstance cinst =
		convertUserObjToInstance(cimClass, obj);


	    // The path has no key; the instance carries its own userName from the conversion.
	    cimClient.createInstance(path, cinst);

	} catch (CIMSecurityException e) {

	    // Only an access-denied error names the user; other security errors get the generic
	    // message.
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_MBOX_SCTY_ADD",
		    obj.getUserName());
	    }
	    else {
		
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMTransportException e) {
	    
	    // Unable to contact provider agent
	    ssatr = obj.getSolServicesAttr();
	    if (ssatr != null) {
		// The caller's attribute is changed before the exception is thrown, so a later conversion
		// of the same UserObj sends mailBoxAllowModifyServer as true.
		ssatr.setModifyMailServer(true);
	    }
	    
	    // The mail server in the message is null when the UserObj has no services attribute.
	    throw new ServerConnectException(
		"EXM_MBOX_ADD_CONTACT_ERR",
		obj.getUserName(),
		(ssatr == null) ? null : ssatr.getMailServer());

	} catch (CIMException e) {

	    // General expcetion case.  Try to get the remote error message
	    // in case it was a remote failure.
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		// A remote general failure passes its first parameter, cast to String, on as the remote
		// message text.
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }

	    throw new ClientProxyException(
		"EXM_MBOX_ADD_UNEXP", obj.getUserName(),
		e.getID());
	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_MBOX_ADD_UNEXP", obj.getUserName(),
		e.getMessage());
	}
    }


    /*
     * Only the username is needed in order to look up
     * and delete the correct mail box.
     */
    public void deleteMBox(String username) throws AdminException {

	CIMObjectPath path = new CIMObjectPath(MBOX_CLASS);
	
	// The user name is the only key, so null or blank is rejected before contacting the server.
	if ((username == null) || 
	    (username.trim().length() == 0)) {
	    throw new ClientProxyException(
		"EXM_MBOX_DEL_BAD_NAME");
	}
	
	path.addKey(USER_NAME, new CIMValue(username));
	try {	
	    // With no separate transport handler here, a connection failure reaches the CIMException
	    // or general handler below.
	    cimClient.deleteInstance(path);
	    
	} catch (CIMSecurityException e) {

	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_MBOX_SCTY_DEL",
		    username);
	    }
	    else {
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {

	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }

	    throw new ClientProxyException(
		"EXM_MBOX_DEL_UNEXP", username, e.getID());

	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_MBOX_DEL_UNEXP", username, e.getMessage());
	}
    }

    public void init(CIMClient cimClient, WbemMgmtScope scope)
    throws AdminException{
	// Only the client is kept; the scope argument is not stored.
	this.cimClient = cimClient;
    }


    /*
     * The passed in username names the mail box to modify; the
     * UserObj's user name, if set, becomes its new name.
     */
    public void modifyMBox(UserObj obj, String username) 
    throws AdminException {
	
	CIMObjectPath path = new CIMObjectPath(MBOX_CLASS);
        
	if (username == null) {
	    throw new ClientProxyException(
		"EXM_MBOX_MOD_BAD_NAME");
        }
	
	if (username.trim().length() == 0) {
	    throw new ClientProxyException(
		"EXM_MBOX_MOD_BAD_NAME");	    
	}

	try {
	
	    // Hold on to the class object for future use.
	    if (cimClass == null) {
	        // The class is fetched with the bare path before the key is added below.
	        cimClass = cimClient.getClass(path, false);
	    }

	    // Passing the current name makes it the key and turns any UserObj name into newUserName.
	    CIMInstance cinst =
		convertUserObjToInstance(cimClass, obj, username);

	    // The key added here is what setInstance uses to find the existing mailbox.
	    path.addKey(USER_NAME, new CIMValue(username));
	    cimClient.setInstance(path, cinst);

	} catch (CIMSecurityException e) {

	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_HOMEDIR_SCTY_DEL");
	    }
	    else {
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }

	} catch (CIMTransportException e) {
	    // As in createMBox, the caller's services attribute is flagged to allow modifying the mail
	    // server before the connection error is thrown.
	    SolServicesAttr ssatr = obj.getSolServicesAttr();
	    if (ssatr != null) {
		ssatr.setModifyMailServer(true);
	    }
	    throw new ServerConnectException(
		"EXM_MBOX_MOD_CONTACT_ERR",
		obj.getUserName(),
		(ssatr == null) ? null : ssatr.getMailServer());

	} catch (CIMException e) {

	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }
	    throw new ClientProxyException(
		"EXM_MBOX_MOD_UNEXP",
		obj.getUserName(), e.getID());

	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_MBOX_MOD_UNEXP",
		obj.getUserName(),
		e.getMessage());
	}
    }

    public void printInst(CIMInstance cinst) {
	// Writes the instance's string form to standard output.
	System.out.println ("CIMInstance = " + cinst.toString());
    }
}
