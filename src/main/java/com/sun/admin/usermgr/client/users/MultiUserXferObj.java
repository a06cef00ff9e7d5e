package com.sun.admin.usermgr.client.users;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Serializable holder for one request to add many users. Fields left unset stay null or keep the
 * defaults below, and every Vector element must be serializable for the object to serialize.
 */
public class MultiUserXferObj implements Serializable
{

	/**
	 * Also the default add type, since addType starts at 0. Nothing here checks that setAddType
	 * receives one of these two values.
	 */
	public static final int AMU_USER_LIST 	     = 0;
	public static final int AMU_USER_NAME_PREFIX = 1;


	private int    numberUsers           = 0;
	private int    addType		     = AMU_USER_LIST;
	private String namePrefix	     = null;
	/**
	 * The initial and increment suffixes both start at 1 and are stored as given, so zero or
	 * negative values are not rejected.
	 */
	private int    nameInitialSuffix     = 1;
	private int    nameIncrementSuffix   = 1;

	/**
	 * Each per-user list stays null until its first add or set, and each grows on its own. Nothing
	 * here keeps the lists the same length.
	 */
	private Vector vUserDescription      = null;
	private Vector vUserNameList         = null;
	private Vector vFullNameList         = null;
	private Vector vUIDList              = null;
	private Vector vHomeDirPath          = null;
	private Vector vUnixShell	     = null;
	private Vector vPrimaryGroup         = null;
	/**
	 * vJunk holds the passwords added through addPWD. dumpObject masks its entries, so any new
	 * printing path should mask them too.
	 */
	private Vector vJunk		     = null;
	private String initialUserId        = null;

	private String hashPswd              = null;
	private String hdirServer            = null;
	private String hdirPath              = null;
	/**
	 * These flags start true (automount, Solaris user) and false (PDC user), so a caller that
	 * never sets them gets those values.
	 */
	private boolean hdirAutomount        = true;
	private String mailServer            = null;

	private String pswdExpireDate	     = null;
	private String pswdChangeDays	     = null;
	private String pswdAlertDays	     = null;
	private String pswdReuseDays	     = null;
	private String pswdIdleDays	     = null;

	private boolean addSolarisUser       = true;
	private boolean addPDCUser	     = false;

	private String preAddSCript	     = null;
	private String postAddScript	     = null;

	private String defaultTemplateName = null;





/**
 *  Method to add Full Name
 *
 *  @param aValue full name
 */
public void addFullName(String aValue)
{
	// Lazy creation means a list that is never added to stays null rather than empty.
	if( vFullNameList == null){

		vFullNameList = new Vector();

	}

	vFullNameList.addElement(aValue);

}

/**
 *  Method to add home directory path
 *
 *  @param aValue home directory path
 */
public void addHDirPath(String aValue)
{
	if( vHomeDirPath == null){

		vHomeDirPath = new Vector();

	}

	vHomeDirPath.addElement(aValue);

}

/**
 *  Method to add password to Vector
 *
 *  @param aValue user password
 */
public void addPWD(String aValue)
{
	// A null password is stored as a null element. dumpObject then prints it as null instead of
	// masking it.
	if( vJunk == null){

		vJunk = new Vector();

	}

	vJunk.addElement(aValue);

}

/**
 *  Method to add primary group option
 *
 *  @param aValue primary group
 */
public void addPrimaryGroup(String aValue)
{
	if( vPrimaryGroup == null){

		vPrimaryGroup = new Vector();

	}

	vPrimaryGroup.addElement(aValue);

}

/**
 *  Method to add UID option
 *
 *  @param aValue UID
 */
public void addUID(String aValue)
{
	if( vUIDList == null){

		vUIDList = new Vector();

	}

	vUIDList.addElement(aValue);

}

/**
 *  Method to add Unix Shell option
 *
 *  @param aValue Unix Shell option
 */
public void addUnixShell(String aValue)
{
	if( vUnixShell == null){

		vUnixShell = new Vector();

	}

	vUnixShell.addElement(aValue);

}

/**
 *  Method to add comment
 *
 *  @param aValue description of user
 */
public void addUserDescription(String aValue)
{
	if( vUserDescription == null){

		vUserDescription = new Vector();

	}

	vUserDescription.addElement(aValue);

}

/**
 *  Method to add user name
 *
 *  @param aValue user name
 */
public void addUserName(String aValue)
{
	if( vUserNameList == null){

		vUserNameList = new Vector();

	}

	vUserNameList.addElement(aValue);

}


/**
 *  Method to print out contents; passwords are masked
 */
public void dumpObject(){

	// The same index is reused by every loop below.
	int i = 0;

	System.out.println(" numberUsers = " 			+ numberUsers);
	System.out.println(" addType = " 			+ addType);
	System.out.println(" namePrefix = " 			+ namePrefix);
	System.out.println(" nameInitialSuffix = " 		+ nameInitialSuffix);
	System.out.println(" nameIncrementSuffix = " 		+ nameIncrementSuffix);

	if( vUserDescription != null ){

		for( i = 0; i < vUserDescription.size(); i++ ){

			// Each cast throws ClassCastException if a Vector passed to a setter held a
			// non-String.
			System.out.println("vUserDescription.element[" + i +"] = " 	+  (String) vUserDescription.elementAt(i));
		}

	}else{

		System.out.println(" vUserDescription == null");
	}

	if( vPrimaryGroup != null ){

		for( i = 0; i < vPrimaryGroup.size(); i++ ){

			System.out.println("vPrimaryGroup.element[" + i +"] = " 	+  (String) vPrimaryGroup.elementAt(i));
		}

	}else{

		System.out.println(" vPrimaryGroup == null");
	}

	if( vUserNameList != null ){

		for( i = 0; i < vUserNameList.size(); i++ ){

			System.out.println("vUserNameList.element[" + i +"] = " 	+  (String) vUserNameList.elementAt(i));
		}

	}else{

		System.out.println(" vUserNameList == null");
	}

	if( vFullNameList != null ){

		for( i = 0; i < vFullNameList.size(); i++ ){

			System.out.println("vFullNameList.element[" + i +"] = " 	+  (String) vFullNameList.elementAt(i));
		}

	}else{

		System.out.println(" vFullNameList == null");
	}

	if( vUIDList != null ){

		for( i = 0; i < vUIDList.size(); i++ ){

			System.out.println("vUIDList.element[" + i +"] = " 	+  (String) vUIDList.elementAt(i));
		}

	}else{

		System.out.println(" vUIDList == null");
	}

	if( vHomeDirPath != null ){

		for( i = 0; i < vHomeDirPath.size(); i++ ){

			System.out.println("vHomeDirPath.element[" + i +"] = " 	+  (String) vHomeDirPath.elementAt(i));
		}

	}else{

		System.out.println(" vHomeDirPath == null");
	}

	if( vUnixShell != null ){

		for( i = 0; i < vUnixShell.size(); i++ ){

			System.out.println("vUnixShell.element[" + i +"] = " 	+  (String) vUnixShell.elementAt(i));
		}

	}else{

		System.out.println(" vUnixShell == null");
	}

	if( vJunk != null ){

		for( i = 0; i < vJunk.size(); i++ ){

			// Only non-null entries are masked, so a missing password still shows as null.
			System.out.println("vJunk.element[" + i +"] = " 	+  (vJunk.elementAt(i) != null ? "********" : null));
		}

	}else{

		System.out.println(" vJunk == null");
	}

	System.out.println(" initialUserId = " + initialUserId);
	// The hashed password is masked the same way. Only its presence is shown.
	System.out.println(" hashPswd = " 	+ (hashPswd != null ? "********" : null));
	System.out.println(" hdirServer = " 	+ hdirServer);
	System.out.println(" hdirPath = " 	+ hdirPath);
	System.out.println(" hdirAutomount = " 	+ hdirAutomount);
	System.out.println(" mailServer = " 	+ mailServer);
	System.out.println(" pswdExpireDate = " + pswdExpireDate);

	System.out.println(" pswdChangeDays = " + pswdChangeDays);
	System.out.println(" pswdAlertDays = " 	+ pswdAlertDays);
	System.out.println(" pswdReuseDays = " 	+ pswdReuseDays);
	System.out.println(" pswdIdleDays = " 	+ pswdIdleDays);

	System.out.println(" addSolarisUser = " + addSolarisUser);
	System.out.println(" addPDCUser = " 	+ addPDCUser);

	System.out.println(" preAddSCript = "	+ preAddSCript);
	System.out.println(" postAddScript = " 	+ postAddScript);

	System.out.println(" defaultTemplateName = "	+ defaultTemplateName);

}

/**
 * Return add PDC user.
 * @see setAddPDCUser
 *
 */
public boolean getAddPDCUser()
{
	return( addPDCUser );
}

/**
 * Return add Solaris user.
 * @see setAddSolarisUser
 *
 */
public boolean getAddSolarisUser()
{
	return( addSolarisUser );
}

/**
 * Return 'Add type' (AMU_USER_LIST or AMU_USER_NAME_PREFIX).
 * @see setAddType
 *
 */
public int getAddType()
{
	return( addType );
}

/**
 * Return name of Template for auto-assign fields.
 * @see setDefaultTemplateName
 *
 */
public String getDefaultTemplateName()
{
	return( defaultTemplateName );
}

/**
 *  Method to get full name
 *
 * @see setFullName
 *
 */
public Vector getFullName()
{
	// This returns the stored Vector itself, or null if no full name was added. Changes the caller
	// makes to it change this object.
	return( vFullNameList );
}

/**
 *  Method to get full name array
 *
 *
 */
public String[] getFullNameArray()
{
	// A null list gives a null array, and an empty list gives an empty array. The array is a new
	// copy, but the strings in it are shared.
	String[] result = null;

	if( vFullNameList != null){

		Object [] objArray = vFullNameList.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			// A non-String element makes this throw ClassCastException.
			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get full name enum
 *
 *
 */
public Enumeration getFullNameEnum()
{
	Enumeration result = null;

	if( vFullNameList != null){

		// This enumerates the stored Vector, not a snapshot. The result is null when the list was
		// never created.
		result = vFullNameList.elements();
	}

 	return(result);
}

/**
 *  Method to get auto mount user home directory boolean
 *
 * @see setHDirAutomount
 *
 */
public boolean getHDirAutomount()
{
	return( hdirAutomount );
}

/**
 *  Method to get home directory path string
 *
 * @see setHDirPath
 *
 */
public String getHDirPath()
{
	return( hdirPath );
}

/**
 *  Method to get home directory path array
 *
 *
 */
public String[] getHDirPathArray()
{
	String[] result = null;

	if( vHomeDirPath != null){

		Object [] objArray = vHomeDirPath.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get home directory path enumeration
 *
 *
 */
public Enumeration getHDirPathEnum()
{
	Enumeration result = null;

	if( vHomeDirPath != null){

		result = vHomeDirPath.elements();
	}

 	return(result);
}

/**
 *  Method to get home directory path Vector
 *
 * @see setHDirPathVector
 *
 */
public Vector getHDirPathVector()
{
	// Unlike getFullName, getUID, getUserDescription and getUserNames, this getter creates the
	// list when it is missing. After this call, getHDirPathArray returns an empty array instead of
	// null.
	if(vHomeDirPath == null){

		vHomeDirPath = new Vector();
	}

	return( vHomeDirPath );
}

/**
 *  Method to get home server string
 *
 * @see setHDirServer
 *
 */
public String getHDirServer()
{
	return( hdirServer );
}

/**
 *  Method to get hash password
 *
 * @see setHashPswd
 *
 */
public String getHashPswd()
{
	return( hashPswd );
}

/**
 *  Method to get initial user id
 *
 * @see setInitialUserId
 *
 */
public String getInitialUserId()
{
	return( initialUserId );
}

/**
 *  Method to get mail server
 *
 * @see setMailServer
 *
 */
public String getMailServer()
{
	return( mailServer );
}

/**
 * Return number to increment when auto-generating names.
 * @see setNameIncrementSuffix
 *
 */
public int getNameIncrementSuffix()
{
	return( nameIncrementSuffix );
}

/**
 * Return initial tag number for generating names.
 * @see  setNameInitialSuffix
 *
 */
public int getNameInitialSuffix()
{
	return( nameInitialSuffix );
}

/**
 * Return name prefix.
 * @see setNamePrefix
 *
 */
public String getNamePrefix()
{
	return( namePrefix );
}

/**
 * Return number users to add.
 * @see  setNumberOfUsers
 *
 */
public int getNumberOfUsers()
{
	return( numberUsers );
}

/**
 * Method to get password Vector
 *
 * @see setPWD
 */
public Vector getPWD()
{
	// This creates an empty password list as a side effect, so getPWDArray and getPWDEnum stop
	// returning null afterwards.
	if(vJunk == null){

		vJunk = new Vector();
	}

	return( vJunk );
}

/**
 * Method to get password alert days
 *
 */
public String getPWDAlertDays()
{
	return( pswdAlertDays );
}

/**
 * Method to get password array
 *
 *
 */
public String[] getPWDArray()
{
	String[] result = null;

	if( vJunk != null){

		Object [] objArray = vJunk.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 * Method to get password change days
 *
 */
public String getPWDChangeDays()
{
	return( pswdChangeDays );
}

/**
 *  Method to get PWD enum
 *
 *
 */
public Enumeration getPWDEnum()
{
	Enumeration result = null;

	if( vJunk != null){

		result = vJunk.elements();
	}

 	return(result);
}

/**
 * Method to get password expires date
 *
 */
public String getPWDExpiresDate()
{
	return( pswdExpireDate );
}

/**
 * Method to get password idle days
 *
 */
public String getPWDIdleDays()
{
	return( pswdIdleDays );
}

/**
 * Method to get password reuse days
 *
 */
public String getPWDReuseDays()
{
	return( pswdReuseDays );
}

/**
 * Method to get post add script
 *
 */
public String getPostAddScript()
{
	return( postAddScript );
}

/**
 * Method to get pre add script
 *
 */
public String getPreAddSCript()
{
	return( preAddSCript );
}

/**
 *  Method to get primary group Vector
 *
 * @see setPrimaryGroup
 *
 */
public Vector getPrimaryGroup()
{

	// Same side effect as getPWD: after this call the array and enum getters see an empty list
	// instead of null.
	if(vPrimaryGroup == null){

		vPrimaryGroup = new Vector();
	}

	return( vPrimaryGroup );
}

/**
 *  Method to get primary group Array
 *
 *
 */
public String[] getPrimaryGroupArray()
{
	String[] result = null;

	if( vPrimaryGroup != null){

		Object [] objArray = vPrimaryGroup.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get primary group Enum
 *
 *
 */
public Enumeration getPrimaryGroupEnum()
{
	Enumeration result = null;

	if( vPrimaryGroup != null){

		result = vPrimaryGroup.elements();
	}

 	return(result);
}

/**
 *  Method to get UID Vector
 *
 * @see setUID
 *
 */
public Vector getUID()
{
	// This does not create the list, so it can return null.
	return( vUIDList );
}

/**
 *  Method to get UID Array
 *
 *
 */
public String[] getUIDArray()
{
	String[] result = null;

	if( vUIDList != null){

		Object [] objArray = vUIDList.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get UID Enumeration
 *
 *
 */
public Enumeration getUIDEnum()
{
	Enumeration result = null;

	if( vUIDList != null){

		result = vUIDList.elements();
	}

 	return(result);
}


/**
 *  Method to get unix shell Vector
 *
 * @see setUnixShell
 *
 */
public Vector getUnixShell()
{
	// Calling this getter creates the list as a side effect.
	if(vUnixShell == null){

		vUnixShell = new Vector();
	}

	return( vUnixShell );
}

/**
 *  Method to get unix shell Array
 *
 *
 */
public String[] getUnixShellArray()
{
	String[] result = null;

	if( vUnixShell != null){

		Object [] objArray = vUnixShell.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get unix shell Enum
 *
 *
 */
public Enumeration getUnixShellEnum()
{
	Enumeration result = null;

	if( vUnixShell != null){

		result = vUnixShell.elements();
	}

 	return(result);
}

/**
 * Method to get description
 *
 * @see setUserDescription
 *
 */
public Vector getUserDescription()
{
	return( vUserDescription );
}

/**
 *  Method to get user description Array
 *
 *
 */
public String[] getUserDescriptionArray()
{
	String[] result = null;

	if( vUserDescription != null){

		Object [] objArray = vUserDescription.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 *  Method to get user description Enum
 *
 *
 */
public Enumeration getUserDescriptionEnum()
{
	Enumeration result = null;

	if( vUserDescription != null){

		result = vUserDescription.elements();
	}

 	return(result);
}

/**
 * Method to get user names
 *
 * @see setUserNames
 *
 */
public Vector getUserNames()
{
	return( vUserNameList );
}

/**
 * Method to get user names Array
 *
 *
 */
public String[] getUserNamesArray()
{
	String[] result = null;

	if( vUserNameList != null){

		Object [] objArray = vUserNameList.toArray();

		result = new String[objArray.length];

		for(int i=0; i<result.length; i++){

			result[i] = (String) objArray[i];
		}
	}

 	return(result);
}

/**
 * Method to get user names Enum
 *
 *
 */
public Enumeration getUserNamesEnum()
{
	Enumeration result = null;

	if( vUserNameList != null){

		result = vUserNameList.elements();
	}

 	return(result);
}

/**
 * Set add PDC user.
 * @param addPDCUser
 *
 */
public void setAddPDCUser(boolean addPDCUser)
{
	this.addPDCUser = addPDCUser;
}

/**
 * Set add Solaris user.
 * @param addSolarisUser
 *
 */
public void setAddSolarisUser(boolean addSolarisUser)
{
	this.addSolarisUser = addSolarisUser;
}

/**
 * Set 'Add type' (AMU_USER_LIST or AMU_USER_NAME_PREFIX).
 * @param addType
 *
 */
public void setAddType(int addType)
{
	this.addType = addType;
}

/**
 * Set name of Template for auto-assign fields.
 * @param defaultTemplateName
 *
 */
public void setDefaultTemplateName(String defaultTemplateName)
{
	this.defaultTemplateName = defaultTemplateName;
}

/**
 *  Method to set full name
 *
 *  @param vFullNameList full name
 * @see getFullName
 */
public void setFullName(Vector vFullNameList)
{
	// The caller's Vector is stored by reference, and null resets the list to "never added". The
	// same holds for the other Vector setters.
	this.vFullNameList = vFullNameList;
}

/**
 *  Method to set auto mount user home directory
 *
 *  @param hdirAutomount true - if auto mount false - when not mounted by default
 * @see getHDirAutomount
 */
public void setHDirAutomount(boolean hdirAutomount)
{
	this.hdirAutomount = hdirAutomount;
}

/**
 *  Method to set home directory path string
 *
 *  @param hdirPath home directory path string
 * @see getHDirPath
 */
public void setHDirPath(String hdirPath)
{
	this.hdirPath = hdirPath;
}

/**
 *  Method to set home directory path Vector
 *
 *  @param vHomeDirPathList home directory path vector
 * @see getHDirPathVector
 */
public void setHDirPathVector(Vector vHomeDirPathList)
{
	this.vHomeDirPath = vHomeDirPathList;
}

/**
 *  Method to set home directory server
 *
 *  @param hdirServer home directory server
 * @see getHDirServer
 */
public void setHDirServer(String hdirServer)
{
	this.hdirServer = hdirServer;
}

/**
 *  Method to set hash password
 *
 *  @param hashPswd hashed password
 * @see getHashPswd
 */
public void setHashPswd(String hashPswd)
{
	this.hashPswd = hashPswd;
}

/**
 *  Method to set initial user id
 *
 *  @param initialUserId initial user id
 * @see getInitialUserId
 */
public void setInitialUserId(String initialUserId)
{
	this.initialUserId = initialUserId;
}

/**
 *  Method to set user mail server
 *
 *  @param mailServer mail server
 * @see getMailServer
 */
public void setMailServer(String mailServer)
{
	this.mailServer = mailServer;
}

/**
 *  Method set number to increment when auto-generating tag
 *
 *  @param nameIncrementSuffix number to increment when auto-generating tag
 * @see getNameIncrementSuffix
 */
public void setNameIncrementSuffix(int nameIncrementSuffix)
{
	this.nameIncrementSuffix = nameIncrementSuffix;
}

/**
 *  Method set initial tag for generating names
 *
 *  @param nameInitialSuffix initial tag number to start with
 * @see getNameInitialSuffix
 */
public void setNameInitialSuffix(int nameInitialSuffix)
{
	this.nameInitialSuffix = nameInitialSuffix;
}

/**
 *  Method to set name prefix
 *
 *  @param namePrefix name prefix
 * @see getNamePrefix
 */
public void setNamePrefix(String namePrefix)
{
	this.namePrefix = namePrefix;
}

/**
 * Set number of users to add.
 *
 * @see getNumberOfUsers
 */
public void setNumberOfUsers(int numberUsers)
{
	this.numberUsers = numberUsers;
}

/**
 * Method to set password
 *
 * @param vJunkList passwords
 * @see getPWD
 */
public void setPWD(Vector vJunkList)
{
	// Replaces every password added so far with the given Vector.
	this.vJunk = vJunkList;
}

/**
 * Method to set password choose alert days
 *
 * @param pswdAlertDays
 */
public void setPWDAlertDays(String pswdAlertDays)
{
	this.pswdAlertDays = pswdAlertDays;
}

/**
 * Method to set password changing days
 *
 * @param pswdChangeDays
 */
public void setPWDChangeDays(String pswdChangeDays)
{
	this.pswdChangeDays = pswdChangeDays;
}

/**
 * Method to set password expire date
 *
 * @param pswdExpireDate
 */
public void setPWDExpiresDate(String pswdExpireDate)
{
	this.pswdExpireDate = pswdExpireDate;
}

/**
 * Method to set password idle days
 *
 * @param pswdIdleDays
 */
public void setPWDIdleDays(String pswdIdleDays)
{
	this.pswdIdleDays = pswdIdleDays;
}

/**
 * Method to set password reuse days
 *
 * @param pswdReuseDays
 */
public void setPWDReuseDays(String pswdReuseDays)
{
	this.pswdReuseDays = pswdReuseDays;
}

/**
 * Method to set post add script
 *
 * @param postAddScript
 */
public void setPostAddScript(String postAddScript)
{
	this.postAddScript = postAddScript;
}

/**
 * Method to set pre add script
 *
 * @param preAddSCript
 */
public void setPreAddSCript(String preAddSCript)
{
	this.preAddSCript = preAddSCript;
}

/**
 *  Method to set primary Vector
 *
 *  @param vPrimaryGroup primary group Vector
 * @see getPrimaryGroup
 */
public void setPrimaryGroup(Vector vPrimaryGroup)
{

	this.vPrimaryGroup = vPrimaryGroup;
}

/**
 *  Method to set UID Vector
 *
 *  @param vUIDList uid Vector
 * @see getUID
 */
public void setUID(Vector vUIDList)
{
	this.vUIDList = vUIDList;
}

/**
 *  Method to set unix shell Vector
 *
 *  @param vUnixShell unix shell Vector
 * @see getUnixShell
 */
public void setUnixShell(Vector vUnixShell)
{
	this.vUnixShell = vUnixShell;
}

/**
 *  Method to set user description Vector
 *
 *  @param aValue user description
 */
public void setUserDescription(String aValue)
{
	// This discards any descriptions already added and leaves exactly one element, which may be
	// null. Because of the Vector overload, a bare null argument needs a cast to compile.
	vUserDescription = new Vector();

	vUserDescription.addElement(aValue);
}

/**
 *  Method to set user description Vector
 *
 *  @param vDescriptions user description
 * @see getUserDescription
 */
public void setUserDescription(Vector vDescriptions)
{
	// Stores the reference as given. Unlike the String overload, passing null leaves no list at
	// all.
	this.vUserDescription = vDescriptions;
}

/**
 * Method set userNames vector
 *
 * @param vUserNameList user names
 * @see getUserNames
 */
public void setUserNames(Vector vUserNameList)
{
	this.vUserNameList = vUserNameList;
}


}
