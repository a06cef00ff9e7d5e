package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ExtAttrObj;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.SolAccountAttr;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Proxy between a high level User object and the Platform specific
 * instrumentation layer. 
 */
public class UserClientProxy implements WbemClientProxy {
    // Static fields
    //
    private static final String COMPLETE_CLASS = "Solaris_UserAccount";
    private static final String SUPER_CLASS = "CIM_Account";

    /**
     * These are property names of the Solaris_UserAccount class; getProperty and setProperty match
     * on these exact strings.
     */
    private static String CAPTION = "Caption";
    private static String DESCRIPTION = "Description";
    private static String INSTALL_DATE = "InstallDate";
    private static String STATUS = "Status";

    private static String DOMAIN_TYPE = "SystemCreationClassName";
    private static String DOMAIN_NAME = "SystemName";
    private static String CREATION_NAME = "CreationClassName";

    private static String NAME = "Name";
    private static String USER_ID = "UserID";

    private static String DESCRIPTONS = "Descriptions";
    private static String HOSTS = "Host";
    private static String LOCALITIES = "LocalityName";
    private static String ORGAN_NAMES = "OrganizationalName";
    private static String OUS = "OU";
    private static String SEE_ALSOS = "SeeAlso";
    private static String USER_CERT = "UserCertificate";
    private static String PASSWORDS = "UserPassword";

    private static String USER_UID = "userUID";
    private static String USER_PSWD = "loginPassword";
    private static String FULL_NAME = "fullName";
    private static String USER_DESCR = "userDescr";
    private static String USER_TYPE = "userType";

    private static String PRIM_GROUP = "primaryGroup";
    private static String SEC_GROUPS = "secondaryGroups";

    private static String ACCNT_EXPIRE = "accountExpireDate";
    private static String ACCNT_LOCKED = "isAccountLocked";

    private static String MUST_CHNG_PWD = "mustChangePasswdInDays";
    private static String DO_NOT_REUSE_PWD = "doNotReusePwdForDays";
    private static String WARN_PWD = "warnBeforePwdExpiresDays";
    private static String PWD_INACTIVE = "pwdInactiveDays";
    private static String CHANGE_PWD = "changePasswd";
    private static String HAS_PWD = "hasPasswd";
    private static String PWD_FRC_MOD = "pwdForceModify";

    private static String HOME_DIR_SERVER = "homeDirServer";
    private static String HOME_DIR_PATH = "homeDirPathName";
    private static String AUTOMOUNT = "autoMountHomeDir";
    private static String HOME_DIR_FRC_MOD = "homeDirForceModify";
    private static String HOME_DIR_ALLOW_MOD = "homeDirAllowModifyServer";

    // Holds the extended key/value attribute string of the object,
    // used for the solaris authorization attributes
    private static String ATTR_KEY = "SolarisAttrKeyValue";

    private static String OWNER_PERMS = "ownerPerms";
    private static String GROUP_PERMS = "groupPerms";
    private static String WORLD_PERMS = "worldPerms";

    private static String INIT_FILE_PATH = "initFilePath";
    private static String MAIL_SERVER = "mailServer";
    private static String MBOX_ALLOW_MOD = "mailBoxAllowModifyServer";
    private static String MBOX_FRC_MOD = "mailBoxForceModify";
    private static String INIT_SHELL = "initialShell";

    /**
     * This param is used in roles to identify the template associated with it.
     */
    private static String TEMPLATE_NAME = "templateName";

    /**
     * Name for holding a new key after a modification has been done.
     *
     * Note: This isnt really a property key. It is set on the instance so
     * the new user name is passed along with the modify call. It is only
     * set when a new name is given.
     */
    private static String NEW_NAME = "newName";
	
// Member fields
//
	private CIMNameSpace		cimNameSpace = null;
	/**
	 * cimClient and wScope are set only by init, and every operation depends on init having run
	 * first.
	 */
	private CIMClient   		cimClient = null;
	private WbemMgmtScope    	wScope;
    private CIMClass        	cimClass = null;

    /**
     * Both date conversions use this zone, so a ddMMyyyy string parsed on modify comes back
     * unchanged when formatted on read, whatever the client's local zone is.
     */
    private String GMT_TIMEZONE = "GMT";

    // utility method
    private String[] VectorToStrArray (Vector arr) {
        int numElems = arr.size();
        String[] stringArray = new String[numElems];
        for (int i = 0; i < numElems; i++) {
            // Each element must be a String, or a ClassCastException is thrown.
            stringArray[i] = (String)arr.elementAt(i);
        }
        return (stringArray);
    }

/**
 * Adds a user to the DS
 *
 * @param  user	The user to add
 * @exception AdminException   If bad things happen
 */
    public	void	addUser(UserObj user) throws AdminException {
        String localName = null;
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        CIMInstance cimInst = null;
        
        if ((user.getUserName() == null) ||
            (user.getUserName().trim().length() == 0)) {
            throw new ClientProxyException("EXM_USER_ADD_BAD_NAME");
        }
        if (wScope != null) {
            // set the namespace
            path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
            path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
            try {
                // The class is fetched once and reused by later add and modify calls; init does
                // not clear it.
                if (cimClass == null) {
                    cimClass = cimClient.getClass(path, false);
                }
                // create the instance
                cimInst = convertUserObjToInstance(cimClass, user);
                // create the new instance
                cimClient.createInstance(path, cimInst);
            } catch (CIMSecurityException secx) {
                // User does not have the correct access roles to modify a user
                localName = secx.getID();
                // Only the access-denied ID gets the user-specific message; every other security
                // ID maps to the generic one.
                if (localName.equals("CIM_ERR_ACCESS_DENIED"))
                    throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
                else {
                    throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
                }
            } catch (CIMException cim_x) {
                // CIMSecurityException is a subclass of CIMException, so its catch must stay first
                // or access failures would be handled here instead.
                String id = cim_x.getID();
                // lots of different exception could be thrown
                if (id.equals("GENERAL_EXCEPTION")) {
                    // For GENERAL_EXCEPTION the first parameter is taken as the server's message
                    // text and passed on unchanged.
                    Object[] params = cim_x.getParams();
                    String sX = (String)params[0];
                    throw new ClientProxyException("EXM_REMOTE", sX);
                } else if (id.equals("CIM_ERR_ALREADY_EXISTS"))
                    throw new ClientProxyDupNameException("EXM_USER_DUP_NAME",
                        user.getUserName());
                else {
                    throw new ClientProxyException("EXM_USER_ADD_UNEXP",
                        user.getUserName(), id);
                }
            } catch (Exception px) {
                // Anything else, such as a NullPointerException when init supplied no client, is
                // reported as an unexpected add failure carrying the exception's message.
                throw new ClientProxyException("EXM_USER_ADD_UNEXP",
                    user.getUserName(), px.getMessage());
            }
        } else {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
    }

/**
 * Convert a java.util.Date to a String for passing to the server
 *
 * @param  date      The date to process
 */
    private String convertDateToString (Date date) {
        String retDate = null;

        DateFormat df = new SimpleDateFormat("ddMMyyyy");
        df.setTimeZone(TimeZone.getTimeZone(GMT_TIMEZONE));
        df.setLenient(false);
        try {
            // Any exception from format yields null, and a null result keeps the expiry from being
            // copied into the user object.
            retDate = df.format(date);
        } catch (Exception parseX) {
            retDate = null;
        }
        return retDate;
    }

/**
 * Convert a user object to a CIM instance.
 *
 * @param  usrObj	The user object to convert.
 * @return The captured CIM instance.
 */
	private	CIMInstance	convertUserObjToInstance(CIMClass theClass, 
		UserObj usrObj) {
        return (convertUserObjToInstance(theClass, usrObj, null));
    }

	private	CIMInstance	convertUserObjToInstance(CIMClass theClass, 
		UserObj usrObj, String existName) {
        
        CIMValue usrVal = null;
        String userName = null;
        
        /* create a new instance from the given class */
        CIMInstance newInst = theClass.newInstance();
        
        /* set the own key values */
        if (wScope != null) {
            // The public callers check wScope first, so these keys are always set on the instances
            // built for add and modify.
            newInst.setProperty(DOMAIN_TYPE, 
                new CIMValue(wScope.getScopeClassType()));
            newInst.setProperty(DOMAIN_NAME, 
                new CIMValue(wScope.getDomainName()));
         }

        // pick the key values for the instance
        newInst.setProperty(CREATION_NAME, new CIMValue(COMPLETE_CLASS));
        userName = usrObj.getUserName();
        // On modify, NAME and USER_ID keep the existing name and the new name travels only in
        // NEW_NAME. NEW_NAME is sent whenever the user object has any name, even one equal to the
        // existing name.
        if (existName != null) {
            newInst.setProperty(NAME, new CIMValue(existName));
            newInst.setProperty(USER_ID, new CIMValue(existName));
            if (userName != null) {
                // let the DS instrumentation know that the existing
                // username is to be changed to a new one.
                usrVal = new CIMValue(userName);
                newInst.setProperty(NEW_NAME, usrVal);
            }
        } else if (userName != null) {
            newInst.setProperty(NAME, new CIMValue(userName));
            newInst.setProperty(USER_ID, new CIMValue(userName));
        }
        
        /* set all available values from the user to the instance */

        // getUserID is used for userUID
        if (usrObj.getUserID() != null) {
            newInst.setProperty(USER_UID, new CIMValue(usrObj.getUserID()));
        }
        
        // getUserDescription
        if (usrObj.getUserDescription() != null ) {
            newInst.setProperty(USER_DESCR, 
                new CIMValue(usrObj.getUserDescription()));
        }
        // getUserType
        if (usrObj.getUserType() != null ) {
            newInst.setProperty(USER_TYPE, 
                new CIMValue(usrObj.getUserType()));
        }
        // getUserFullName
        if (usrObj.getUserFullName() != null ) {
            newInst.setProperty(FULL_NAME, 
                new CIMValue(usrObj.getUserFullName()));
        }
        
        // getTemplateNames 
        if (usrObj.getTemplateName() != null) {
            newInst.setProperty(TEMPLATE_NAME, 
                new CIMValue(usrObj.getTemplateName()));
        }
        
        // getSolAuthAttrs (could be null)
        if (usrObj.getSolAuthAttrs() != null) {
            ExtAttrObj uao = usrObj.getSolAuthAttrs();
            if (uao.getAttributeString() != null) {
                newInst.setProperty(ATTR_KEY, 
                    new CIMValue(uao.getAttributeString()));
                }
        }
        
        // SolGroupAttr
        SolGroupAttr sga = usrObj.getSolGroupAttr();
        if (sga != null) {
            if (sga.getPrimaryGroup() != null) {
                    newInst.setProperty(PRIM_GROUP, 
                        new CIMValue(sga.getPrimaryGroup()));
            }
            if (sga.getSecondaryGroups() != null) {
                if (sga.getSecondaryGroups().length > 0) {
                    /*
                     * if we get an array of strings, we need to convert it to a vector
                     * note: if we get an empty-valued array, check the string we 
                     * pull out and check for an empty string. that means we make no
                     * changes to param list. 1 empty string is a null vector.
                     */
                   Vector vectorGroup = null;
                   String[] strVec = usrObj.getSolGroupAttr().getSecondaryGroups();
                   String dummyStr = strVec[0];
                   dummyStr = dummyStr.trim();
                   // A single element that is blank after trimming means "no secondary groups" and
                   // sends a null vector. Any other array, blank entries included, is copied
                   // element by element. An empty array (length 0) leaves the property off the
                   // instance entirely, while a null array explicitly sends null.
                   if ((strVec.length != 1) ||
                       ((strVec.length == 1)&&(!dummyStr.equals("")))) {

                       vectorGroup = new Vector();
                       for (int i = 0; i < strVec.length; i++) {
                        vectorGroup.addElement(strVec[i]);
                       }
                   }
                   newInst.setProperty(SEC_GROUPS, new CIMValue(vectorGroup));
                }
            } else {
                // null out sec groups
                newInst.setProperty(SEC_GROUPS, new CIMValue(null));
            }
        }
        
        // SolAccountAttr
        SolAccountAttr saa = usrObj.getSolAccountAttr();
        if (saa != null) {
            if (saa.getAccountExpires() != null) {
                String expDate = usrObj.getSolAccountAttr().getAccountExpires();
                // A blank expiry string leaves the property off the instance.
                if (expDate.trim().length() > 0) {
                    // Setup the expiration date in ddMMyyyy format
                    Date aDate = setUpExpirationDate(expDate);
                    newInst.setProperty(ACCNT_EXPIRE, 
                        new CIMValue(new CIMDateTime(aDate)));
                }
            }
            // Boolean flags are sent whenever their group is present, so supplying a group
            // overwrites them even when only other fields were meant to change. An absent group
            // leaves all of its fields off the instance.
            newInst.setProperty(ACCNT_LOCKED, 
                new CIMValue(new Boolean(saa.isAccountLocked())));
        }
        
        // SolPasswordAttr
        SolPasswordAttr spa = usrObj.getSolPasswordAttr();
        if (spa != null) {
            // Sent without a null check, unlike the other day counts below.
            newInst.setProperty(MUST_CHNG_PWD, 
                new CIMValue(spa.getMustChangeDays()));
            if (spa.getUnixEPasswd() != null) {
                newInst.setProperty(USER_PSWD, 
                    new CIMValue(spa.getUnixEPasswd()));
            }
            if (spa.getCannotChangeDays() != null) {
                newInst.setProperty(DO_NOT_REUSE_PWD, 
                    new CIMValue(spa.getCannotChangeDays()));
            }
            if (spa.getAlertChangeDays() != null) {
                newInst.setProperty(WARN_PWD, 
                    new CIMValue(spa.getAlertChangeDays()));
            }
            if (spa.getInactiveDays() != null) { 
                newInst.setProperty(PWD_INACTIVE, 
                    new CIMValue(spa.getInactiveDays()));
            }
            newInst.setProperty(CHANGE_PWD, 
                new CIMValue(new Boolean(spa.hasPasswordChanged())));
            newInst.setProperty(HAS_PWD, 
                new CIMValue(new Boolean(spa.isThereAPassword())));
           
            newInst.setProperty(PWD_FRC_MOD, 
                new CIMValue(new Boolean(spa.requireModify())));

        }
        
        // SolHomedirAttr
        SolHomedirAttr sha = usrObj.getSolHomedirAttr();
        if (sha != null) {
            if (sha.getServer() != null) {
                newInst.setProperty(HOME_DIR_SERVER, 
                    new CIMValue(sha.getServer()));
            }
            if (sha.getPathname() != null) {
                newInst.setProperty(HOME_DIR_PATH, 
                    new CIMValue(sha.getPathname()));
            }
            newInst.setProperty(AUTOMOUNT, new CIMValue(new Boolean(sha.getAutomount())));
        }
        
        // SolServicesAttr
        SolServicesAttr serv = usrObj.getSolServicesAttr();
        if (serv != null) {
            if (serv.getMailServer() != null) {
                newInst.setProperty(MAIL_SERVER, new CIMValue(serv.getMailServer()));
            }
            newInst.setProperty(MBOX_ALLOW_MOD, 
                new CIMValue(new Boolean(serv.getModifyMailServer())));
            newInst.setProperty(MBOX_FRC_MOD, 
                new CIMValue(new Boolean(serv.requireModify())));
            if (serv.getInitialShell() != null) {
                newInst.setProperty(INIT_SHELL, 
                    new CIMValue(serv.getInitialShell()));
            }
        }
        return (newInst);
    }

/**
 * Deletes a user from the DS
 *
 * @param  user	The user to delete
 * @exception AdminException   if bad things happen
 */
	public	void	deleteUser(UserObj user) throws AdminException {
        String localName = null;
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        
        // The scope is checked before the name here, so a null scope reports EXM_USER_BAD_SCOPE
        // even for an empty name. addUser and modifyUser check the name first.
        if (wScope != null) {
            // set the namespace
            path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
            path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
            path.addKey("CreationClassName", new CIMValue(COMPLETE_CLASS));
            // add the unique key (name)

            if ((user.getUserName() == null) ||
                (user.getUserName().equals(""))){
                throw new ClientProxyException("EXM_USER_DEL_BAD_NAME");
            }
            // The check above rejects only null or an exactly empty name, so a name of blanks is
            // used as the key. addUser and getFullAttributes trim first.
            path.addKey(NAME, new CIMValue(user.getUserName()));
            try {
                // use that path to delete the instance given that object name
                cimClient.deleteInstance(path);
            } catch (CIMSecurityException secx) {
                // user doesnt have the right role to delete a user
                localName = secx.getID();
                if (localName.equals("CIM_ERR_ACCESS_DENIED"))
                    throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
                else {
                    throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
                }
            } catch (CIMException cim_x) {
                String id = cim_x.getID();
                if (id.equals("GENERAL_EXCEPTION")) {
                    Object[] params = cim_x.getParams();
                    String sX = (String)params[0];
                    throw new ClientProxyException("EXM_REMOTE", sX);
                } else {
                    throw new ClientProxyException("EXM_USER_DEL_UNEXP",
                        user.getUserName(), id);
                }
            } catch (Exception px) {
                throw new ClientProxyException("EXM_USER_DEL_UNEXP",
                    user.getUserName(), px.getMessage());
            }

         } else {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
    }

/**
 * Helper method that builds light user objects from an enumeration
 * of account instances.
 */
    private Vector getAcntList(Enumeration enm) {
        Vector uobjs = new Vector();

        // A null enumeration gives an empty vector, never null.
        if (enm != null) {
            for ( ;  enm.hasMoreElements(); ) {
                CIMInstance acntInst = (CIMInstance)enm.nextElement();
                uobjs.addElement(stuffLightUserObj(acntInst));
            } 
            return (uobjs);
        }
        return (uobjs);    // an empty vector
    }

    /**
     * Retrieve specified users or roles from CIM
     */
    private Vector	getAllLightSomething (String lookingFor,
        String nameFilter) throws AdminException {
        Vector userObjects = new Vector();

        // get a path, filling up the domain information
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        // Unlike the other operations, a null scope does not stop this call; the path is sent
        // without the domain keys.
        if (wScope != null)  {
            path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
            path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
        }
        path.addKey(CREATION_NAME, new CIMValue(COMPLETE_CLASS));

        // prepare to call
        Vector params =  new Vector(2);  // 2 in 1 out
        Vector results = new Vector();
        params.addElement(new CIMValue(lookingFor));
        // A null filter is wrapped and sent as it is.
        params.addElement(new CIMValue(nameFilter));
        // run it 
        String id;
        try {
            cimClient.invokeMethod(path, "bulkData", params, results);
        } catch (CIMSecurityException secx) {
            // user doesnt have the roles to read users
            id = secx.getID();
            if (id.equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
            } else {
                throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
            }
        } catch (CIMException cim_x) {
            id = cim_x.getID();
            // lots of different exception could be thrown
            if (id.equals("GENERAL_EXCEPTION")) {
                Object[] oParms = cim_x.getParams();
                String sX = (String)oParms[0];
                throw new ClientProxyException("EXM_REMOTE", sX);
            } else {
                throw new ClientProxyException("EXM_USER_READNAMES_UNEXP", id);
            }
        } catch (Exception px) {
            throw new ClientProxyException("EXM_USER_READNAMES_UNEXP",
                px.getMessage());
        }

        // unpack the results, a flat array of strings
        String[] retArr = null;
        try {
            // The first result element is cast straight to String[]; any other shape is reported
            // as a read failure.
            retArr = (String[]) results.elementAt(0);
        } 
        catch (Exception e) {
            throw new ClientProxyException("EXM_USER_READNAMES_UNEXP",
                e.getLocalizedMessage());
        }

        // each record is four strings: name, id, full name, description
        int idx = 0;
        // Records are fixed groups of four strings, so integer division drops a trailing partial
        // record. For example, 10 strings give 2 users and the last 2 strings are ignored.
        int recCnt = retArr.length / 4;
        userObjects = new Vector(recCnt);
        UserObj tmpUser = null;
        for (int idlc = 0; idlc < recCnt; idlc++) {
            try {
                // now for each entry create a single object
                tmpUser = new UserObj(retArr[idx++]);
                // Every record gets the requested kind ("role" or "normal") as its type, whatever
                // the server returned.
                tmpUser.setUserType(lookingFor);             // user/role
                tmpUser.setUserID(retArr[idx++]);    // id
                tmpUser.setUserFullName(retArr[idx++]);  // fullname
                tmpUser.setUserDescription(retArr[idx++]); // descr
                userObjects.addElement(tmpUser);    
            } catch (Exception e0) {
                throw new ClientProxyException("EXM_USER_READNAMES_UNEXP", 
                    e0.getLocalizedMessage());
            }
        }
        return (userObjects);
    }


/**
 * Gets all roles in the DS
 *
 * @return  A Vector containing all of the roles
 * @exception AdminException   if bad things happen
 */
	public	Vector	getAllRoles() throws AdminException {
        return (getAllLightSomething("role", null));
    }

	public	Vector	getAllRoles(String match) throws AdminException {
        return (getAllLightSomething("role", match));
    }

/**
 * Gets all users in the DS
 *
 * @return  A Vector containing all the users
 * @exception AdminException   if bad things happen
 */
	public	Vector	getAllUsers() throws AdminException { 
        return (getAllLightSomething("normal", null));
    }

	public	Vector	getAllUsers(String match) throws AdminException { 
        return (getAllLightSomething("normal", match));
    }

/**
 * This method is a helper method for manipulating value objects returned from
 * the underlying cim data source.  It retrieves the value associated with
 * a property of the cim object instance.
 */
    private boolean getBooleanValue(CIMInstance inst, String which) {
        // A missing property or value gives false. A value that is not a Boolean throws
        // ClassCastException.
        boolean retVal = false;
        CIMProperty cimProp = null;
        CIMValue cimVal = null;
        cimProp = (CIMProperty) inst.getProperty(which);
        if (cimProp != null)
            cimVal = cimProp.getValue();
        if (cimVal != null)
            retVal = ((Boolean)cimVal.getValue()).booleanValue();
        return retVal;
   }    

/**
 * This method is a helper method for manipulating value objects returned from
 * the underlying cim data source.  It retrieves the value associated with
 * a property of an account instance object.
 */
    private CIMDateTime getDateValue(CIMInstance inst, String which) {

        CIMDateTime retVal = null;
        CIMProperty cimProp = null;
        CIMValue cimVal = null;
        cimProp = (CIMProperty) inst.getProperty(which);
        if (cimProp != null)
            cimVal = cimProp.getValue();
        if (cimVal != null)
            retVal = (CIMDateTime)cimVal.getValue();
        return retVal;
    }

/**
 * Get the full attributes for a single user
 *
 * @param  userObj		User to retrieve
 * @exception AdminException   if bad things happen
 */
	public	UserObj	getFullAttributes(UserObj userObj) 
        throws AdminException {
        CIMInstance acctInst = null;
        String localName = null;
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        
        if (wScope == null) {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
        // set the namespace
        path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
        path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
        path.addKey(CREATION_NAME, new CIMValue(COMPLETE_CLASS));
        // add the unique key (name)
        if ((userObj.getUserName() == null) ||
            (userObj.getUserName().trim().length() == 0)){
            throw new ClientProxyException("EXM_USER_GET_BAD_NAME");
        }
        path.addKey(NAME, new CIMValue(userObj.getUserName()));
        try {
            if (cimClient == null) {
                // Thrown inside the try, so it passes through the catch clauses below before
                // reaching the caller.
                throw new ClientProxyException("EXM_USER_BAD_CLIENT");
            }
            // use that path to get the instance of the account
            acctInst = cimClient.getInstance(path, false);
        } catch (CIMSecurityException secx) {
            // user doesnt have the role to get a user in the ds
            localName = secx.getID();
            if (localName.equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
            } else {
                throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
            }
        } catch (CIMException cim_x) {
            // lots of different exception could be thrown
            String id = cim_x.getID();
            if (id.equals("GENERAL_EXCEPTION")) {
                Object[] oParms = cim_x.getParams();
                String sX = (String)oParms[0];
                throw new ClientProxyException("EXM_REMOTE", sX);
            } else {
                throw new ClientProxyException("EXM_USER_GET_UNEXP",
                    userObj.getUserName(), id);
            }
        } catch (Exception px) {
            throw new ClientProxyException("EXM_USER_GET_UNEXP",
                userObj.getUserName(), px.getMessage());
        }

        // is the instance valid ?
        if (acctInst == null) {
            throw new ClientProxyException("EXM_USER_GET_PROV_ERR");
        } else {
            // return the full object
            return (stuffFullUserObj(acctInst));
        }
	}

/** 
 * returns the next available user ID
 */
    public  String  getNextAvailableUID() throws AdminException {
        String localName = null; 
        String uid = "100";                                                      

        // get a path, filling up the domain information
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        if (wScope != null) {
            path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
            path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));

        // prepare to call
        Vector param =  new Vector(1);  // 1 in 1 out
        Vector result = new Vector();

        // The initial uid is sent as the single input argument of getNextUID.
        param.addElement(new CIMValue(uid));

        // run it 
            try {
                cimClient.invokeMethod(path, "getNextUID", param, result);
            } catch (CIMSecurityException secx) {
                // user doesnt have the roles to read users
                localName = secx.getID();

                if (localName.equals("CIM_ERR_ACCESS_DENIED")) {
                    throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
                } else {
                    throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
                }
            } catch (CIMException cim_x) {
                localName = cim_x.getID();

                // lots of different exception could be thrown
                if (localName.equals("GENERAL_EXCEPTION")) {
                    Object[] oParms = cim_x.getParams();
                    String sX = (String)oParms[0];
                    throw new ClientProxyException("EXM_REMOTE", sX);
                } else {
                    throw new ClientProxyException("EXM_GET_NEXT_UID_ERR", localName);
                }
            } catch (Exception px) {
                throw new ClientProxyException("EXM_GET_NEXT_UID_ERR",
                    px.getMessage());
            } 

            try {
                // The returned value always replaces the initial uid. A missing result, or one
                // that is not a CIMValue, raises EXM_GET_NEXT_UID_ERR instead of falling back.
                CIMValue res = (CIMValue)result.elementAt(0);
                uid = (String) res.getValue();
            }
            catch (Exception e) {
                throw new ClientProxyException("EXM_GET_NEXT_UID_ERR", e.getMessage()); 
            }
        } else {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
        return uid;
    }

/**
 * This method is a helper method for manipulating value objects returned from
 * the underlying cim data source.  It retrieves the value associated with
 * a property of an account instance object.
 */
    private String getStringValue(CIMInstance inst, String which) {
        // A missing property or value gives null. A value that is not a String throws
        // ClassCastException, which ends stuffFullUserObj's copy at that field.
        String retVal = null;
        CIMProperty cimProp = null;
        CIMValue cimVal = null;
        cimProp = (CIMProperty) inst.getProperty(which);
        if (cimProp != null) {
            cimVal = cimProp.getValue();
        }
        if (cimVal != null) {
            retVal = (String)cimVal.getValue();
        }
        return retVal;
    }


/** 
 * This method returns an array of roles assigned to a user.
 * An invokeMethod is called on the user object and passed a user name.
 * The array of roles assigned to the user is returned back from the
 * call to the server.
 */
    public  String[]  getUserRoles(String uName) throws AdminException {
        String localName = null;
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);

        if (wScope == null) {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
        path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
        path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
        path.addKey(CREATION_NAME,new CIMValue(COMPLETE_CLASS));
        // uName is not checked; it is wrapped and sent both as the key and as the method argument,
        // even when null.
        path.addKey(NAME,new CIMValue(uName));

        // prepare to call
        Vector param =  new Vector(1);    // 1 in
        Vector result = new Vector();     // 1 out

        String[] roles = null;
        // in params (user name)
        param.addElement(new CIMValue(uName));

        // run it 
        try {
            cimClient.invokeMethod(path, "getUserRoles", param, result);
        } catch (CIMSecurityException secx) {
            // user needs a role to read roles 
            localName = secx.getID();
            if (localName.equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
            } else {
                throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
            }
        } catch (CIMException cim_x) {
            localName = cim_x.getID();
            // lots of different exception could be thrown
            if (localName.equals("GENERAL_EXCEPTION")) {
                Object[] oParms = cim_x.getParams();
                String sX = (String)oParms[0];
                throw new ClientProxyException("EXM_REMOTE", sX);
            } else {
                throw new ClientProxyException("EXM_GET_USER_ROLES_ERR", 
                uName, localName);
            }
        } catch (Exception px) {
            throw new ClientProxyException("EXM_GET_USER_ROLES_ERR",
                uName, px.getMessage());
        } 

        Vector roleVec;
        try {
            // A missing or malformed result counts as "no roles" and yields an empty array.
            // getNextAvailableUID raises an error in the same situation.
            CIMValue res = (CIMValue)result.elementAt(0);
            roleVec = (Vector) res.getValue();
        }
        catch (Exception e) {
            roleVec = new Vector(0);
        }

        // Elements are copied in vector order; any that is not a String raises
        // ArrayStoreException.
        roles = new String[roleVec.size()];
        (roleVec).copyInto(roles);
        return roles;
    }

/**
 * This method is a helper method for manipulating value objects returned from
 * the underlying cim data source.  It retrieves the value associated with
 * a property of an account instance object.
 */
    private Vector getVectorValue(CIMInstance inst, String which) {
        Vector retVec = null;
        CIMProperty cimProp = null;
        CIMValue cimVal = null;
        cimProp = (CIMProperty) inst.getProperty(which);
        if (cimProp != null) {
            cimVal = cimProp.getValue();
        }
        if (cimVal != null) {
            retVec = (Vector)cimVal.getValue();
        }
        return retVec;
    }

/**
 * init method
 *
 * @param  cimClient		CIM client
 * @param  theScope		management scope
 */
	public	void	init(CIMClient cimClient, WbemMgmtScope theScope) {
        this.cimClient = cimClient;
        this.wScope = theScope;
    }

/**
 * Modify a user in the directory
 *
 * @param  user		New information to change user to
 * @param  uName		Name of user to change
 * @exception AdminException   if bad things happen
 */
	public	void	modifyUser(UserObj user, String uName) 
        throws AdminException {

        String localName = null;
        CIMObjectPath path = new CIMObjectPath(COMPLETE_CLASS);
        CIMInstance cimInst = null;
        
        // The name is checked before the scope, so a bad name reports EXM_USER_MOD_BAD_NAME even
        // when no scope is set.
        if (uName == null) {
            throw new ClientProxyException("EXM_USER_MOD_BAD_NAME");
        }

        if (uName.trim().length() == 0) {
            throw new ClientProxyException("EXM_USER_MOD_BAD_NAME");
        }

        if (wScope != null) {
            // set the namespace
            // always important to do this first
            path.addKey(DOMAIN_TYPE, new CIMValue(wScope.getScopeClassType()));
            path.addKey(DOMAIN_NAME, new CIMValue(wScope.getDomainName()));
            
            try {
                if (cimClass == null) {
                    cimClass = cimClient.getClass(path, false);
                }

                // create the instance
                cimInst = convertUserObjToInstance(cimClass, user, uName);
                // The NAME key is added only after getClass, so the class lookup uses a path with
                // just the domain keys. This path names the existing user, while the instance
                // carries any new name in NEW_NAME.
                path.addKey(NAME, new CIMValue(uName));
                // use that path to set the instance onto the data store
                cimClient.setInstance(path, cimInst);
            } catch (CIMSecurityException secx) {
                // user doesnt have the role to set the instance
                localName = secx.getID();
                if (localName.equals("CIM_ERR_ACCESS_DENIED")) {
                    throw new ClientProxyException("EXM_USER_SCTY_VIOLATION");
                } else {
                    throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
                }
            } catch (CIMException cim_x) {
                String id = cim_x.getID();
                if (id.equals("GENERAL_EXCEPTION")) {
                    Object[] oParms = cim_x.getParams();
                    String sX = (String)oParms[0];
                    throw new ClientProxyException("EXM_REMOTE", sX);
                } else {
                    throw new ClientProxyException("EXM_USER_MOD_UNEXP",
                        uName, id);
                }
            } catch (Exception px) {
                throw new ClientProxyException("EXM_USER_MOD_UNEXP",
                    uName, px.getMessage());
            }
        } else {
            // no namespace to set!!
            throw new ClientProxyException("EXM_USER_BAD_SCOPE");
        }
    }

/**
 * This method is a helper method for printing the contents of an account
 * instance object
 */
	public	void	printInst(CIMInstance inst) {
        System.out.println("CIMInstance = "+inst.toString());
    }
    
/**
 * Gets the GMT value for a specified date.
 * 
 * dateAsStr - The date in the format ddMMyyyy to be used to initialize the date.
 *
 */
    private Date setUpExpirationDate(String dateAsStr) {
        Date createDate = new Date(); 

        if (dateAsStr == null || dateAsStr.equals("")) {
            // just return current date
            return createDate;
        }

        // Strict parsing rejects out-of-range fields instead of rolling them over into the next
        // month or year. A date that does not parse throws IllegalArgumentException; null or
        // empty input returns the current time.
        DateFormat df = new SimpleDateFormat("ddMMyyyy");
        df.setTimeZone(TimeZone.getTimeZone(GMT_TIMEZONE));
        df.setLenient(false);
        try {
            createDate = df.parse(dateAsStr);
        } catch (Exception parseX) {
            // the date is bad: the add or modify reports it
            throw new IllegalArgumentException(parseX.getMessage());
        }

        return createDate;
    }

/**
 *
 * Build a new UserObj from a CIMInstance.  This method will pull out
 * all of the properties from an instance of a Solaris_UserAccount
 * class and stuff them into a UserObj.  
 * 
 * @param  user		CIMInstance object to convert.
 */
	private	UserObj	stuffFullUserObj(CIMInstance user) {
		UserObj userObj = new UserObj();

        try {
            String desc = null;  // string holder

            String propName = getStringValue(user, NAME);
            if (propName != null) {
                userObj.setUserName(propName);
            }
            
            desc = getStringValue(user, USER_UID);
            if (desc != null) {
                userObj.setUserID(desc);
            }
            
            desc = getStringValue(user, USER_DESCR);
            if (desc != null) {
                userObj.setUserDescription(desc);
            }
            
            desc = getStringValue(user, USER_TYPE);
            if (desc != null) {
                userObj.setUserType(desc);
            }
            
            desc = getStringValue(user, FULL_NAME);
            if (desc != null) {
                userObj.setUserFullName(desc);
            }
            
            // Auth attributes are attached only when the instance has a non-empty name and an
            // attribute string.
            if ((userObj.getUserName() != null) && (!userObj.getUserName().equals(""))) {
                // now we can set up the right solaris_attr instance
                UserAttrObj uao = new UserAttrObj(userObj.getUserName());
                String key = getStringValue(user, ATTR_KEY);
                if (key != null) {
                    uao.putAttributeString(key);
                    userObj.setSolAuthAttrs(uao);
                }
            }

            SolGroupAttr sga = new SolGroupAttr(); // set defaults
            desc = getStringValue(user, PRIM_GROUP);
            if (desc != null) {
                sga.setPrimaryGroup(desc);
            }
            Vector theVec = null;
            theVec = getVectorValue(user, SEC_GROUPS);
            // An absent or empty group list leaves the default secondary groups and records a
            // count of 0.
            if ((theVec != null) && (theVec.size() != 0)) {
                sga.setSecondaryGroups(VectorToStrArray(theVec));
                sga.setNumberSecondaryGroups(theVec.size());
            } else {
                sga.setNumberSecondaryGroups(0);
            }
            userObj.setSolGroupAttr(sga);
    
            SolAccountAttr saa = new SolAccountAttr();

            // use a CIMDateTime first, then convert it to a
            // string format for the console
            CIMDateTime dateVal = null;
            String dateStr = null;
            
            // When the property is absent, dateStr stays null and setAccountExpires is never
            // called.
            dateVal = getDateValue(user, ACCNT_EXPIRE);
            if (dateVal != null) {
                // The instant is taken from the calendar and formatted in GMT as ddMMyyyy.
                Calendar cal = dateVal.getCalendar();
                Date calDate = cal.getTime();

                // ddMMyyyy format required
                dateStr = convertDateToString(calDate);
            }
            if (dateStr != null) {
                saa.setAccountExpires(dateStr);
            }
            saa.setAccountIsLocked(getBooleanValue(user, ACCNT_LOCKED));
            userObj.setSolAccountAttr(saa);
        
            // make a new object for stuffing
            SolPasswordAttr spa = new SolPasswordAttr();
            desc = getStringValue(user, MUST_CHNG_PWD);
            if (desc != null) {
                spa.setMustChangeDays(desc);
            }
            desc = getStringValue(user, DO_NOT_REUSE_PWD);
            if (desc != null) {
                spa.setCannotChangeDays(desc);
            }
            desc = getStringValue(user, WARN_PWD);
            if (desc != null) {
                spa.setAlertChangeDays(desc);
            }
            desc = getStringValue(user, PWD_INACTIVE);
            if (desc != null) {
                spa.setInactiveDays(desc);
            }
            spa.setChangePassword(getBooleanValue(user, CHANGE_PWD));
            spa.setHasPassword(getBooleanValue(user, HAS_PWD));
            
            spa.setForceModify(getBooleanValue(user, PWD_FRC_MOD));
            userObj.setSolPasswordAttr(spa);

            // make a new object for stuffing
            SolServicesAttr serv = new SolServicesAttr();
            desc = getStringValue(user, MAIL_SERVER);
            if (desc != null) {
                serv.setMailServer(desc);
            }
            desc = getStringValue(user, INIT_SHELL);
            if (desc != null) {
                serv.setInitialShell(desc);
            }
            serv.setModifyMailServer(getBooleanValue(user, MBOX_ALLOW_MOD));
            
            serv.setForceModify(getBooleanValue(user, MBOX_FRC_MOD));
            userObj.setSolServicesAttr(serv);
            
            SolHomedirAttr sha = new SolHomedirAttr();

            desc = getStringValue(user, HOME_DIR_SERVER);
            if (desc != null) {
                sha.setServer(desc);
            }
            desc = getStringValue(user, HOME_DIR_PATH);
            if (desc != null) {
                sha.setPathname(desc);
            }
            // automount is only taken over when a path is present
            boolean automount = getBooleanValue(user, AUTOMOUNT);
            // At this point desc still holds the home directory path read just above. Moving
            // another getStringValue call between them would change which value decides whether
            // automount is copied.
            if (desc != null)
                sha.setAutomount(automount);
            userObj.setSolHomedirAttr(sha);
        } catch (Exception e) {
            // Any failure ends the copy early. The object is returned with whatever was set before
            // the failure and defaults for the rest.
            e.printStackTrace();
        }
        return userObj;
    } 

/**
 *
 * Build a new UserObj from a CIMInstance.  This method will pull out
 * only the properties that are needed when generating brief display lists
 * and stuff them into a UserObj.  
 *
 * @param  user		CIMInstance object to convert.
 */
	private	UserObj	stuffLightUserObj(CIMInstance user) {
		UserObj userObj = new UserObj();

        try {
            String desc = null;
            String propName = getStringValue(user, NAME);
            if (propName != null) {
                userObj.setUserName(propName);
            }
            
            desc = getStringValue(user, USER_UID);
            if (desc != null) {
                userObj.setUserID(desc);
            }
            
            desc = getStringValue(user, USER_DESCR);
            if (desc != null) {
                userObj.setUserDescription(desc);
            }
            
            desc = getStringValue(user, USER_TYPE);
            if (desc != null) {
                userObj.setUserType(desc);
            }
        } catch (Exception e) {
            // On failure the partly filled object is returned.
            e.printStackTrace();
        }
        return userObj;
    }
 
}
