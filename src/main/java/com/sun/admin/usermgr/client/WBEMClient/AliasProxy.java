package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.Vector;

/** 
 * The AliasProxy class performs create, read, update and delete actions
 * on WBEM email aliases, plus reading all aliases at once.
 * <p>
 * Classes that use the AliasProxy class must first call the init() method
 * to intialize a WBEM client handle and the WBEM management scope handle.
 * When a scope is given, its class type and domain name are added as
 * keys to every request.
 */

public class AliasProxy implements WbemClientProxy {

    // class variable for the properties defined for the alias
    //    attributes in the solaris namespace
    private static String ALIAS_NAME = "aliasName";
    private static String ALIAS_COMMENT = "aliasComment";
    private static String ALIAS_MEMBERS = "aliasMembers";

    // initialize the variables used in the AliasProxy class. 
    // Various CIM objects are required for successfully addressing
    //    WBEM's CRUD services
    private CIMNameSpace cimNameSpace = null;
    /**
     * Stays null until getConnection runs. Add, delete, get and modify each rebuild this path from
     * the class name before adding their keys.
     */
    private CIMObjectPath cimObjectPath = null;
    private CIMClient cimClient = null;
    private String mof_path = new String("Solaris_EmailAlias");

    // management scope; null means no scope keys are added
    private WbemMgmtScope scope  = null;
    /**
     * The class definition is fetched from the server on the first add or modify and reused after
     * that by every later call on this proxy.
     */
    private CIMClass cimClass = null;

    //---------------------------------------
    // Default constructor
    //---------------------------------------
    public AliasProxy() {
	// nothing to do here
    }

    //---------------------------------------
    // Overloaded constructor
    //---------------------------------------
    public AliasProxy( CIMClient ncc, WbemMgmtScope nsc ) {
	// The shown init only assigns two fields, so nothing is thrown here. If init ever throws, the
	// failure is hidden and the proxy keeps null handles.
	try {
	    this.init( ncc, nsc );
	} catch (Exception e) {
	    // initialization errors are ignored
	}
    }

    //-------------------------------------------------------------------
    //   F U N C T I O N
    //
    //   addEmailAlias
    //
    //   This function adds an Email Alias
    //-------------------------------------------------------------------
    public void addEmailAlias( EmailAliasObj addAlias )
                throws ClientProxyException {

	// Try the add
	try {
	    // check if the cimclass hasn't been set yet.
	    if (cimClass == null) {
		// set cimClass to the MOF definition
		cimClass = cimClient.getClass( new CIMObjectPath(mof_path), false );
	    }  
	    // create the CIM instance of the MOF definition
	    CIMInstance cimInstance = cimClass.newInstance();

	    cimObjectPath = new CIMObjectPath(mof_path);
	    // Need to set object path if there's a scope specified
	    if ( scope != null ) {
		// The scope keys go on the path ahead of the alias name. With a null scope, the request is
		// keyed by the alias name alone.
		cimObjectPath.addKey( "SystemCreationClassName", new CIMValue( scope.getScopeClassType() ) );
		cimObjectPath.addKey( "SystemName", new CIMValue( scope.getDomainName() ) );
	    }

	    // Always set the object path to the emailAliasname of this instance.
	    cimObjectPath.addKey( ALIAS_NAME, 
				  new CIMValue( addAlias.getAliasName() ) );

	    // Need to set properties if there's a scope specified
	    if ( scope != null ) {
		// The scope values are set as properties as well as keys, so the created instance holds
		// the same identifying values as its path.
		cimInstance.setProperty( "SystemCreationClassName", 
					 new CIMValue( scope.getScopeClassType() ) );
		cimInstance.setProperty( "SystemName", 
					 new CIMValue( scope.getDomainName() ) );
	    }

	    // Alias Name
	    cimInstance.setProperty( ALIAS_NAME, 
				     new CIMValue( addAlias.getAliasName() ) );
	    
	    // Alias Members
	    cimInstance.setProperty( ALIAS_MEMBERS, 
				     new CIMValue( addAlias.getAliasExpansion() ) );
	    
	    // Create new alias in the scope
	    cimClient.createInstance( cimObjectPath, cimInstance );

	    // Map exceptions
	} catch (CIMSecurityException ce) {
	    // This clause sits ahead of the CIMException one so security failures get their own keys.
	    // Only an access-denied failure names the alias; any other security ID gives the generic
	    // message.
	    if (ce.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException( "EXM_MPROXY_SCTY_ADD", 
						addAlias.getAliasName() );
	    } else {
		throw new ClientProxyException( "EXM_GENERIC_CIM_SCTY_ERR" );
	    } // if statement for access denied 

	} catch (CIMException ce) {
	    // A GENERAL_EXCEPTION carries the server's own text as its first parameter. That text is
	    // passed on under EXM_REMOTE instead of the alias name.
	    if ( ce.getID().equals("GENERAL_EXCEPTION") ) {
		String msg = ((String)ce.getParams()[0]);
                throw new ClientProxyException("EXM_REMOTE", msg);
	    }
	    throw new ClientProxyException( "EXM_MPROXY_CIM_ADD", 
					    addAlias.getAliasName(), 
					    ce.getID() );

	} catch (Exception e) {
	    // Any other failure ends here with its message. That includes a NullPointerException when
	    // init has not run.
	    throw new ClientProxyException( "EXM_MPROXY_GEN_ADD", 
					    addAlias.getAliasName(), 
					    e.getMessage() );
	} // try for add catch 
    }

    //------------------------------------------------------------------
    //   F U N C T I O N
    //
    //   closeConnection
    //
    //   Close the WBEM connection
    //------------------------------------------------------------------
    public void closeConnection() {

	// A CIMException from close is ignored, and a null client is skipped, so this method never
	// reports an error.
	try {
	    if (cimClient != null)
		cimClient.close();
	} catch (CIMException ce) {
	    // do nothing already closed
	}
	
    }

    //------------------------------------------------------------------
    // FUNCTION
    // 
    // deleteEmailAlias
    //
    // This function will delete an alias using a CIMObjectPath
    //    for the embedded domainname and the alias name
    //------------------------------------------------------------------
    public void deleteEmailAlias( EmailAliasObj delAlias )
                throws ClientProxyException {

	cimObjectPath = new CIMObjectPath(mof_path);
	// Need to set object path if there's a scope specified
	if ( scope != null ) {
	    cimObjectPath.addKey( "SystemCreationClassName", new CIMValue( scope.getScopeClassType() ) );
	    cimObjectPath.addKey( "SystemName", new CIMValue( scope.getDomainName() ) );
	}

	// Set the object path to the emailAliasname of this instance.
	cimObjectPath.addKey( ALIAS_NAME, 
			      new CIMValue( delAlias.getAliasName() ) );
	// The alias is removed by path alone. No instance is fetched or checked first.
	try{

	    // delete the instance in the scope
	    cimClient.deleteInstance( cimObjectPath );

	    // Map exceptions
	} catch (CIMSecurityException ce) {
	    if (ce.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException( "EXM_MPROXY_SCTY_DEL", 
						delAlias.getAliasName() );
	    } else {
		throw new ClientProxyException( "EXM_GENERIC_CIM_SCTY_ERR" );
	    } // if statement for access denied 

	} catch (CIMException ce) {
	    if ( ce.getID().equals("GENERAL_EXCEPTION") ) {
		String msg = ((String)ce.getParams()[0]);
                throw new ClientProxyException("EXM_REMOTE", msg);
	    }
	    throw new ClientProxyException( "EXM_MPROXY_CIM_DEL", 
					    delAlias.getAliasName(), 
					    ce.getID() );
	} catch (Exception e) {
	    throw new ClientProxyException( "EXM_MPROXY_GEN_DEL", 
					    delAlias.getAliasName(), 
					    e.getMessage() );
	} // try for delete catch

    }

    //-------------------------------------------------------------------------
    //   F U N C T I O N
    //
    //    getAllEmailAliases
    //
    //    This is an overload function for the case where the query string is not
    //      specified.
    //-------------------------------------------------------------------------
    public Vector getAllEmailAliases() throws ClientProxyException {
	// A null where clause is still sent as the single bulkData argument.
	return getAllAliases(null) ;
    }

    //-------------------------------------------------------------------------
    //   F U N C T I O N
    //
    //    getAllEmailAliases
    //
    //    This is an overload function for the case where the query string is
    //      specified.
    //-------------------------------------------------------------------------
    public Vector getAllEmailAliases( String query )
	throws ClientProxyException
    {
	return getAllAliases(query);
    }

    //-------------------------------------------------------------------------
    //   F U N C T I O N
    //
    //    getAllAliases
    //
    //    Reads all aliases matching the where clause with the bulkData method.
    //-------------------------------------------------------------------------
    public Vector getAllAliases( String whereClause )
	throws ClientProxyException
    {
        // Set up the CIM Object Path for this WBEM instance request
        CIMObjectPath objectPath = new CIMObjectPath(mof_path);

        // Need to set object path if there's a scope specified
        if ( scope != null ) {
            // This method builds its own path from the class name, so it depends on init but not
            // on getConnection.
            objectPath.addKey( "SystemCreationClassName", new CIMValue( scope.getScopeClassType() ) );
            objectPath.addKey( "SystemName", new CIMValue( scope.getDomainName() ) );
        }

        //==============================
	// Begin bulkData Method
	//==============================
	String bulkMethod = "bulkData";
	// bulkData takes exactly one input, the where clause. Its result comes back as the first
	// element of outSVector.
	Vector inSVector = new Vector(1);
	Vector outSVector = new Vector();
	inSVector.addElement(new CIMValue(whereClause));
	// Try the query
	try {
	    cimClient.invokeMethod(objectPath, bulkMethod,
				   inSVector, outSVector);

	} catch (CIMSecurityException ce) {
	    if (ce.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_MPROXY_SCTY_READALL");
	    }
	    throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} catch (CIMException ce) {
	    if ( ce.getID().equals("GENERAL_EXCEPTION") ) {
		String msg = ((String)ce.getParams()[0]);
                throw new ClientProxyException("EXM_REMOTE", msg);
	    }
	    throw new ClientProxyException("EXM_MPROXY_CIM_READALL", ce.getID());
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_MPROXY_GEN_READALL",
					   e.getLocalizedMessage());
	}

	// Any missing or non-String[] result becomes an empty array, so an empty server reply gives an
	// empty Vector, not an error.
	String[] retStrings = null;
	try {
	    retStrings = (String[]) outSVector.elementAt(0);
	} catch ( Exception ee ) {
	    retStrings = new String[0];
	}
	  
	//
	// Strings come in pairs: alias name followed by its expansion
	//
	int src=0;
	// This is integer division, so a trailing unpaired string is dropped. For example, 5 strings
	// give 2 aliases and the fifth is ignored.
	int resultcount = retStrings.length / 2;
	Vector accessArrays = new Vector(resultcount);
	for (int c=0; c<resultcount; c++) {
	    try {
		EmailAliasObj obj = new EmailAliasObj();
		obj.setAliasName(retStrings[src++]);
		obj.setAliasExpansion(retStrings[src++]);
		accessArrays.addElement(obj);
	    } catch (Exception e) {
                throw new ClientProxyException("Invalid number of return strings");
	    }
	}
		
	return accessArrays;
    }

    //------------------------------------------------------------------------
    //  FUNCTION
    //
    // getConnection
    //
    //     This function will init the WBEM request objects,
    //     or throw an exception
    //------------------------------------------------------------------------
    public void getConnection()
                throws ClientProxyException {
	// This only creates local request objects; nothing here contacts the server. Add, delete, get
	// and modify rebuild cimObjectPath themselves.
	try {
	    // create a new name space
	    cimNameSpace = new CIMNameSpace();
	    cimObjectPath = new CIMObjectPath(mof_path);

	} catch (Exception e) {
	    // Throw an exception back to the client
	    throw new ClientProxyException( "EXM_MPROXY_CANT_CONNECT" );
	    
	} // common try statement for exception handling
    }

    //------------------------------------------------------------------
    // FUNCTION
    //
    // getEmailAliasAttributes 
    //
    //    This method gets the attributes for the current EmailAlias object
    //       in the WBEM console.
    //------------------------------------------------------------------
    public EmailAliasObj getEmailAliasAttributes( EmailAliasObj emailAlias )
	throws ClientProxyException
    {
	// set up the return object
	CIMInstance ci = null;

	try {
	    cimObjectPath = new CIMObjectPath(mof_path);
	    // Need to set object path if there's a scope specified
	    if ( scope != null ) {
		cimObjectPath.addKey( "SystemCreationClassName", new CIMValue( scope.getScopeClassType() ) );
		cimObjectPath.addKey( "SystemName", new CIMValue( scope.getDomainName() ) );
	    }

	    // Always set the object path to the emailAliasname of this instance.
	    cimObjectPath.addKey( ALIAS_NAME, 
				  new CIMValue( emailAlias.getAliasName() ) );
	    ci = cimClient.getInstance( cimObjectPath, false );
	    // Only the members are copied back. The alias name stays as passed in, and the expansion
	    // becomes null if the server instance lacks that property or value.
	    emailAlias.setAliasExpansion(getStringValue(ci, ALIAS_MEMBERS));

	} catch (CIMSecurityException ce) {
            // Throw an exception back to the client
            if (ce.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException( "EXM_MPROXY_SCTY_READ", 
						emailAlias.getAliasName() );
	    } else {
		throw new ClientProxyException( "EXM_GENERIC_CIM_SCTY_ERR" );
	    } // if statement for access denied 

	} catch (CIMException ce) {
	    if ( ce.getID().equals("GENERAL_EXCEPTION") ) {
		String msg = ((String)ce.getParams()[0]);
                throw new ClientProxyException("EXM_REMOTE", msg);
	    }
	    throw new ClientProxyException( "EXM_MPROXY_CIM_READ", 
					    emailAlias.getAliasName(), 
					    ce.getID() );
	    
	} catch (Exception e) {
	    throw new ClientProxyException( "EXM_MPROXY_GEN_READ", 
					    emailAlias.getAliasName(), 
					    e.getMessage() );
	} // try for getcatch

	// return the object with all the attibutes set
	return emailAlias;
    }

    //-------------------------------------------------------------------------
    //   F U N C T I O N
    //
    //    getStringValue
    //
    //    This function will retrieve the string attribute for 
    //    the specified CIM Instance.  If the property or its value
    //    is missing, a null value is returned.
    //-------------------------------------------------------------------------
    private String getStringValue(CIMInstance ci, String propName) {
	// A missing property or a null value gives null. A value that is not a String throws
	// ClassCastException.
	CIMProperty cp = null;
	CIMValue cv = null;
	String retstr = null;

	cp = ci.getProperty(propName);
	if (cp != null) {
	    cv = cp.getValue();
	} 
	if (cv != null) {
	    retstr = (String)cv.getValue();
	} 
	return retstr;
    }

    //-----------------------------------------------------------
    //  FUNCTION
    //
    //   init
    //
    //   This method stores the WBEM client handle and the
    //     management scope.
    //-----------------------------------------------------------
    public void init( CIMClient ncc, WbemMgmtScope nsc ) throws ClientProxyException {
	// No connection is checked here. A null scope makes every later request unscoped, with no
	// SystemCreationClassName or SystemName keys.
	this.cimClient = ncc;
	this.scope = nsc;
    }

    //------------------------------------------------------------------
    //FUNCTION 
    //
    //  modifyEmailAlias
    //
    //  This method modifies the fields of the current EmailAlias object
    //------------------------------------------------------------------
    public void modifyEmailAlias( EmailAliasObj mosEm )
                throws ClientProxyException {
	// Try the modify
	try {
	    // check if the cimclass hasn't been set yet.
	    if (cimClass == null) {
		// set cimClass to the MOF definition
		cimClass = cimClient.getClass( new CIMObjectPath(mof_path), false );
	    }  
	    // create the CIM instance of the MOF definition
	    CIMInstance cimInstance = cimClass.newInstance();

	    cimObjectPath = new CIMObjectPath(mof_path);
	    // Need to set object path if there's a scope specified
	    if ( scope != null ) {
		// This builds the same path and property set as addEmailAlias but calls setInstance. Only
		// the scope keys, the name and the members are set on the instance sent.
		cimObjectPath.addKey( "SystemCreationClassName", new CIMValue( scope.getScopeClassType() ) );
		cimObjectPath.addKey( "SystemName", new CIMValue( scope.getDomainName() ) );
	    }

	    // Always set the object path to the emailAliasname of this instance.
	    cimObjectPath.addKey( ALIAS_NAME, 
				  new CIMValue( mosEm.getAliasName() ) );

	    // Need to set properties if there's a scope specified
	    if ( scope != null ) {
		cimInstance.setProperty( "SystemCreationClassName", 
					 new CIMValue( scope.getScopeClassType() ) );
		cimInstance.setProperty( "SystemName", 
					 new CIMValue( scope.getDomainName() ) );
	    }

	    // Alias Name
	    cimInstance.setProperty( ALIAS_NAME, 
				     new CIMValue( mosEm.getAliasName() ) );
	    
	    // Alias Members
	    cimInstance.setProperty( ALIAS_MEMBERS, 
				     new CIMValue( mosEm.getAliasExpansion() ) );
	    
	    // Update the alias in the scope
	    cimClient.setInstance( cimObjectPath, cimInstance );

	    // Map exceptions
	} catch (CIMSecurityException ce) {
	    // Access denied names the alias; other security IDs get the generic message, as in add,
	    // delete and read.
	    if (ce.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException( "EXM_MPROXY_SCTY_MOD", 
						mosEm.getAliasName() );
	    } else {
		throw new ClientProxyException( "EXM_GENERIC_CIM_SCTY_ERR" );
	    } // if statement for access denied 

	} catch (CIMException ce) {
	    if ( ce.getID().equals("GENERAL_EXCEPTION") ) {
		String msg = ((String)ce.getParams()[0]);
                throw new ClientProxyException("EXM_REMOTE", msg);
	    }
	    throw new ClientProxyException( "EXM_MPROXY_CIM_MOD", 
					    mosEm.getAliasName(), 
					    ce.getID() );

	} catch (Exception e) {
	    throw new ClientProxyException( "EXM_MPROXY_GEN_MOD", 
					    mosEm.getAliasName(), 
					    e.getMessage() );
	} // try for modify catch 
    }
}
