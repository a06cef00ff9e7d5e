/*
 * Bridges the user-manager's UserObj to the remote home-directory instances named by
 * HOME_DIR_CLASS through a CIMClient, offering create, delete, modify and a permissions read. init
 * must run first because every operation goes through the stored client. Create and modify fetch
 * the CIM class once, cache it in cimClass, and fill a new instance from the UserObj through
 * convertUserObjToInstance. Delete and read address an instance only by its Name key, the
 * home-directory path. Every CIM failure is rethrown as a ClientProxyException or
 * ServerConnectException carrying a message key and the user or path involved.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMTransportException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.Vector;

public class HomeDirProxy implements WbemClientProxy {
    /**
     * CIM class name used both to fetch the class definition and as the object path for every
     * instance operation.
     */
    private static final String HOME_DIR_CLASS = "Solaris_UserHomeDirectory";

    /**
     * Property names of the home-directory class; PATHNAME ("Name") is the key property that every
     * lookup, delete and modify addresses.
     */
    private static String SERVERNAME  = "CSName";
    private static String PATHNAME    = "Name";
    private static String USERNAME    = "userName";
    private static String USERID      = "uid";
    private static String PRIMARYGROUP = "primaryGroup";
    private static String INITFILES    = "initFiles";
    private static String AUTOMOUNTHDIR = "autoMountHomeDir";
    private static String FORCE_MODIFY  = "homeDirForceModify";
    private static String ALLOW_MODIFY  = "homeDirAllowModifyServer";
    private static String OWNER_PERMS  = "ownerPerms";
    private static String GROUP_PERMS  = "groupPerms";
    private static String WORLD_PERMS  = "worldPerms";
    private static String NEW_PATHNAME = "newPathName";
    private static String INIT_FILEPATH = "initFilePath";

    /**
     * Set only by init; every public operation dereferences it, so init must be called before any
     * of them.
     */
    private CIMClient cimClient = null;
    /**
     * Class definition fetched by the first create or modify and reused afterwards, so later calls
     * skip the getClass round trip.
     */
    private CIMClass cimClass   = null;

    /*
     * This method takes an CIMClass object and extracts the attributes
     * from the UserObj, then creates a CIMInstance object representing
     * this CIMClass Provider
     */
    private CIMInstance convertUserObjToInstance(CIMClass cimc, UserObj obj) {
	String oldPathname = null;
	// A null old path makes the conversion put the home directory's own pathname in the Name key,
	// which is the create case.
	return (convertUserObjToInstance(
	    cimc, obj, oldPathname));    
    }

    /*
     * This method takes an CIMClass object and extracts the attributes
     * from the UserObj, then creates a CIMInstance object representing
     * this CIMClass Provider
     */
    private CIMInstance convertUserObjToInstance(
    CIMClass cimc, UserObj obj, String oldPathname) {
	// Starts from an empty instance of the cached class and sets only the properties the UserObj
	// supplies, so unset user name, uid, init-file path or primary group are left out rather than
	// sent as null.
	CIMInstance inst = cimc.newInstance();
	
	if (obj.getUserName() != null) {
	    inst.setProperty(USERNAME, new CIMValue(obj.getUserName()));
	}
	
	if (obj.getUserID() != null) {
	    inst.setProperty(USERID, new CIMValue(obj.getUserID()));
	}
	
	if (obj.getInitFilePath() != null) {
	    inst.setProperty(INIT_FILEPATH, 
		new CIMValue(obj.getInitFilePath()));
	}
	// Both the group attribute and its primary group must be present, because either may be null.
	if ((obj.getSolGroupAttr() != null) &&
	    obj.getSolGroupAttr().getPrimaryGroup() != null) {
	    inst.setProperty(PRIMARYGROUP,
		new CIMValue(obj.getSolGroupAttr().getPrimaryGroup()));
	}

	if (obj.getSolHomedirAttr() != null) {
	    SolHomedirAttr hdir = obj.getSolHomedirAttr();
	    // The server is set whenever the home-directory attribute exists, even if getServer
	    // returns null.
	    inst.setProperty(SERVERNAME, new CIMValue(hdir.getServer()));
	    
	    // With an old path the instance addresses the existing directory by it and carries the new
	    // path separately as newPathName, which is how a move is expressed; for example, old
	    // "/export/home/a" and pathname "/export/home/b" give Name "/export/home/a" and
	    // newPathName "/export/home/b".
	    if (oldPathname != null) {
		inst.setProperty(PATHNAME, new CIMValue(oldPathname));
		if (hdir.getPathname() != null) {
		    CIMValue nval = new CIMValue(hdir.getPathname());
		    inst.setProperty(NEW_PATHNAME, nval);
		}
	    } else if (hdir.getPathname() != null) {
		inst.setProperty(PATHNAME, new CIMValue(hdir.getPathname()));
	    }
	    // These four flags are always sent when the attribute exists, so the provider receives an
	    // explicit false rather than a missing property.
	    inst.setProperty(AUTOMOUNTHDIR,
		new CIMValue(new Boolean(hdir.getAutomount())));
	    inst.setProperty(INITFILES,
		new CIMValue(new Boolean(hdir.getInitFiles())));
	    inst.setProperty(FORCE_MODIFY,
		new CIMValue(new Boolean(hdir.requireModify())));
	    inst.setProperty(ALLOW_MODIFY,
		new CIMValue(new Boolean(hdir.getModifyServer())));
			    
	    /*
	     * Set the owner, group and world permissions from the
	     * UserObj as string properties of the instance
	     */
	    if (hdir.getPerms() != null) {
		Permissions perms = hdir.getPerms();
		// Permissions travel as decimal strings, for example an owner value of 7 becomes "7";
		// getHomeDirAttributes parses them back with Integer.valueOf.
		inst.setProperty(OWNER_PERMS,
		    new CIMValue(Integer.toString(perms.getOwner())));
		inst.setProperty(GROUP_PERMS,
		    new CIMValue(Integer.toString(perms.getGroup())));
		inst.setProperty(WORLD_PERMS, 
		    new CIMValue(Integer.toString(perms.getWorld())));
	    }
	}
	
	return inst;

    }

    /*
     * UserObj must have two properties set, the pathname and server
     * for this to work correctly.
     */
    public void createHomeDir(UserObj obj) throws AdminException {
	
	CIMObjectPath path = new CIMObjectPath(HOME_DIR_CLASS);
	UserObj myUserObj = obj;
	
        /* 
         * Make sure the home directory path is set
         */
         if ((obj.getSolHomedirAttr() == null) ||
	     (obj.getSolHomedirAttr().getPathname() == null)) {
	    // A path is required because it becomes the Name key of the new instance; both a missing
	    // attribute and a missing pathname give the same message.
	    throw new ClientProxyException("EXM_HOMEDIR_ADD_BAD_NAME",
		obj.getUserName());
        }
	
	SolHomedirAttr hdir = obj.getSolHomedirAttr();
	String pathvar = obj.getSolHomedirAttr().getPathname();
	// A path of only spaces is rejected the same way as a missing one.
	if (pathvar.trim().length() == 0) {
	    throw new ClientProxyException("EXM_HOMEDIR_ADD_BAD_NAME",
		obj.getUserName());
	}

	try {
		
	    // Hold on to the class object for future use.
	    if (cimClass == null) {
	        // The bare class path, with no key, is enough to fetch the class definition.
	        cimClass = cimClient.getClass(path, false);
	    }

	    CIMInstance cinst =
		convertUserObjToInstance(cimClass, myUserObj);

	    // No key is added to the path; the created instance carries its own Name property from the
	    // conversion.
	    cimClient.createInstance(path, cinst);
	} catch (CIMSecurityException e) {
	    // Only an access-denied security error names the user; any other security error gets the
	    // generic security message.
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_HOMEDIR_SCTY_ADD",
		    obj.getUserName());
	    }
	    else {
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }

	} catch (CIMTransportException e) {
	    // Unable to contact provider agent
	    throw new ServerConnectException(
		"EXM_HOMESERVER_ADD_CONTACT_ERR",
		hdir.getPathname(), obj.getUserName(),
		hdir.getServer());

	} catch (CIMException e) {
	    // General expcetion case.  Try to get the remote error message
	    // in case it was a remote failure.
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		// For a remote general failure the first exception parameter, cast to String, is passed on
		// as the remote message text instead of the local message.
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }

	    // Any other CIM error reports the path, user and CIM error ID.
	    throw new ClientProxyException(
		"EXM_HOMEDIR_ADD_UNEXP", pathvar, obj.getUserName(),
		e.getID());
	} catch (Exception e) {
	    // Non-CIM failures, including runtime ones, are wrapped with the exception's message.
	    throw new ClientProxyException(
		"EXM_HOMEDIR_ADD_UNEXP", pathvar, obj.getUserName(),
		e.getMessage());
	}
    }

    /*
     * Only the home dir path is needed in order to look up
     * and delete the correct home dir.
     */
    public void deleteHomeDir(String pathName) throws AdminException {

	CIMObjectPath path = new CIMObjectPath(HOME_DIR_CLASS);
	
	// A null or blank path cannot identify an instance and is rejected before any remote call.
	if ((pathName == null) || 
	    (pathName.trim().length() == 0)) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_DEL_BAD_NAME");
	}
	
	path.addKey(PATHNAME, new CIMValue(pathName));
	try {
	
	    // There is no separate transport handler here, so a connection failure falls into the
	    // CIMException or general handler below.
	    cimClient.deleteInstance(path);
	} catch (CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_HOMEDIR_SCTY_DEL",
		    pathName);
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
		"EXM_HOMEDIR_DEL_UNEXP", pathName, e.getID());
	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_DEL_UNEXP", pathName, e.getMessage());
	}
    }

    public UserObj getHomeDirAttributes(UserObj obj) throws AdminException {
	
	CIMObjectPath path = new CIMObjectPath(HOME_DIR_CLASS);
	CIMInstance inst   = null;

	/*
	 * Make sure the hdir attribute is set
	 */
	if (obj.getSolHomedirAttr() == null) {
	    // With no home-directory attribute, or with a blank path below, the object is returned
	    // unchanged and no remote call is made.
	    return obj;
	}
	
	UserObj finalobj = obj;
	SolHomedirAttr hdir = finalobj.getSolHomedirAttr();

	/*
         * Make sure the homedirectory name is set
         */
	if ((hdir.getPathname() == null) ||
	    (hdir.getPathname().trim().length() == 0)) {
	    return obj;
	}

	String pathvar = hdir.getPathname();
	// The path alone is the lookup key; the server and other attributes are not used to find the
	// instance.
	path.addKey(PATHNAME, new CIMValue(pathvar));
	try {
	    // The returned instance is checked for null after the handlers, since reaching that point
	    // means no exception was thrown.
	    inst = cimClient.getInstance(path, false);
	    
	} catch (CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_HOMEDIR_SCTY_READATTR",
		    obj.getUserName());
	    }
	    else {
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }

	} catch (CIMTransportException e) {
	    throw new ServerConnectException(
		"EXM_HOMESERVER_PERMS_CONTACT_ERR",
		obj.getUserName(), hdir.getServer());

	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }
	    throw new ClientProxyException(
		"EXM_HOMEDIR_PERMS_UNEXP", pathvar,
		obj.getUserName(),
		e.getID());
	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_PERMS_UNEXP", pathvar,
		obj.getUserName(), e.getMessage());
	}
		
	/*
	 * If we did not get a valid instance back, then something
	 * went wrong on the server trying to get the instance
	 */
	if (inst == null) {
	    // A null instance with no exception is reported as a provider failure for this path and
	    // user.
	    throw new ClientProxyException(
		"EXM_HOMEDIR_GET_PROV_ERR", pathvar,
		obj.getUserName());
	}

	// A fresh Permissions object is built, so any permission property missing from the instance
	// keeps that object's default value rather than the caller's previous one.
	Permissions perms = new Permissions();

	/*
	 * Set the permissions in the solHomedirAttr object
	 */
	String strVal = getStringValue(inst, OWNER_PERMS);

	if (strVal != null) {
	    // A non-numeric string makes Integer.valueOf throw NumberFormatException out of this
	    // method.
	    perms.setOwner(Integer.valueOf(strVal));
	}

	strVal = getStringValue(inst, GROUP_PERMS);

	if (strVal != null) {
	    perms.setGroup(Integer.valueOf(strVal));
	}

	strVal = getStringValue(inst, WORLD_PERMS);

	if (strVal != null) {
	    perms.setWorld(Integer.valueOf(strVal));
	}
		    
	// The caller's own object is changed in place and the same reference is returned.
	obj.getSolHomedirAttr().setPerms(perms);
	return obj;

    }

    /**
     * Returns null when the property is absent or has no value; a non-String value fails the cast
     * with ClassCastException.
     */
    private String getStringValue(CIMInstance inst, String attrname) {
	String ret = null;
	CIMValue cvalue = null;
	CIMProperty prop = inst.getProperty(attrname);
	if (prop != null) {
	    cvalue = prop.getValue();
	}

	if (cvalue != null) {
	    ret = (String)cvalue.getValue();
	}
	
	return ret;
    }

    /**
     * Same lookup as getStringValue but casting to Vector, giving null when the property or its
     * value is missing.
     */
    private Vector getVectorValue(CIMInstance inst, String attrname) {
	Vector ret = null;
	CIMValue cvalue = null;
	CIMProperty prop = inst.getProperty(attrname);
	if (prop != null) {
	    cvalue = prop.getValue();
	}

	if (cvalue != null) {
	    ret = (Vector)cvalue.getValue();
	}
	
	return ret;
    }

    /**
     * A missing property or value reads as false; a non-Boolean value fails the cast.
     */
    private boolean getbooleanValue(CIMInstance inst, String attrname) {
	boolean ret = false;
	CIMValue cvalue = null;
	CIMProperty prop = inst.getProperty(attrname);
	if (prop != null) {
	    cvalue = prop.getValue();
	}
	
	if (cvalue != null) {
	    ret = ((Boolean)cvalue.getValue()).booleanValue();
	}

	return ret;
    }

    public void init(CIMClient cimClient, WbemMgmtScope scope)
    throws AdminException{
	// Only the client is kept; the scope argument is not stored.
	this.cimClient = cimClient;
    }

    /*
     * Modifies the home dir instance at the named path, using
     * the attributes of the passed in UserObj
     */
    public void modifyHomeDir(UserObj obj, String pathName) 
    throws AdminException {

	CIMObjectPath path = new CIMObjectPath(HOME_DIR_CLASS);
	
	// Null and blank paths are checked separately but give the same message naming the user.
	if (pathName == null) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_MOD_BAD_NAME",
		obj.getUserName());
	}

	if (pathName.trim().length() == 0) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_MOD_BAD_NAME",
		obj.getUserName());
	}

	try {
	    // Hold on to the class object for future use.
	    if (cimClass == null) {
	        cimClass = cimClient.getClass(path, false);
	    }
	    
	    // The key is added after the class lookup, so getClass above sees the bare class path
	    // while setInstance addresses the existing directory by its current path.
	    path.addKey(PATHNAME, new CIMValue(pathName));

	    // Passing pathName as the old path makes the instance keep it in Name and put the
	    // UserObj's pathname in newPathName when one is set.
	    CIMInstance cinst =
		convertUserObjToInstance(cimClass, obj, pathName);

	    cimClient.setInstance(path, cinst);
	} catch (CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException(
		    "EXM_HOMEDIR_SCTY_DEL",
		    pathName);
	    }
	    else {
		throw new ClientProxyException(
		    "EXM_GENERIC_CIM_SCTY_ERR");
	    }

	} catch (CIMTransportException e) {
	    // The message uses the UserObj's pathname, not the pathName argument.
	    SolHomedirAttr hdir = obj.getSolHomedirAttr();
	    throw new ServerConnectException(
		"EXM_HOMESERVER_MOD_CONTACT_ERR",
		hdir.getPathname(), obj.getUserName(),
		hdir.getServer());

	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object [] eparams = e.getParams();
		String eparams0 = (String)eparams[0];
		throw new ClientProxyException(
		    "EXM_REMOTE", eparams0);
	    }
	    throw new ClientProxyException(
		"EXM_HOMEDIR_MOD_UNEXP",
		pathName, obj.getUserName(),
		e.getID());
	} catch (Exception e) {
	    throw new ClientProxyException(
		"EXM_HOMEDIR_MOD_UNEXP",
		pathName, obj.getUserName(),
		e.getMessage());
	}
    }

    public void printInst(CIMInstance cinst) {
	// Writes the instance's string form to standard output.
	System.out.println ("CIMInstance = " + cinst.toString());
    }
}
