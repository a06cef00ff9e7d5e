/*
 * Reads Solaris authorization attributes from a WBEM server through a CIMClient. init must run
 * first: it stores the client and scope and sets path to the MOF class name, and all three are
 * null until then. Every lookup builds a fresh object path from path and adds the scope's class
 * type and domain name as keys when a scope is set. listAuthAttrs enumerates or queries, and
 * getAuthList turns the returned instances into AuthAttrObj arrays; readAuthAttr fetches one
 * authorization by name; getUserAuths invokes a server method. Failures are translated by
 * mapException into ClientProxyException message keys.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.Enumeration;
import java.util.Vector;

public class AuthAttrProxy implements WbemClientProxy {
    private static final String AUTH_MOF_CLASS = 
	"Solaris_AuthorizationAttribute";
    private static final String AUTH_NAME = "authName";
    private static final String SHORT_DESC = "shortDesc";
    private static final String LONG_DESC = "longDesc";
    private static final String KEY_VALUE = "SolarisAttrKeyValue";
    private static final String AUTH_DUMMY = "solaris.*";
    private static final String GET_USER_AUTHS = "getUserAuths";

    private CIMClient cc = null;
    private WbemMgmtScope scope = null;
    private String path = null;

    public AuthAttrProxy() {
    }

    /**
     * Converts each enumerated instance into an AuthAttrObj from its name, short and long
     * descriptions and key/value string. It assumes every instance carries all four properties
     * with values; a null enumeration yields an empty array.
     */
    private AuthAttrObj[] getAuthList(Enumeration ce) {
	Vector v = new Vector();
	if (ce != null) {
	    while (ce.hasMoreElements()) {
		CIMInstance ci = (CIMInstance)ce.nextElement();
		//
		// authName; shortDesc; longDesc; key/value attributes
		//
		CIMProperty cp = ci.getProperty(AUTH_NAME);
		CIMValue cv = cp.getValue();
		String str = (String)cv.getValue();
		String an = str;

		cp = ci.getProperty(SHORT_DESC);
		cv = cp.getValue();
		str = (String)cv.getValue();
		String ad = str;

		cp = ci.getProperty(LONG_DESC);
		cv = cp.getValue();
		str = (String)cv.getValue();
		String ld = str;

		// The whole key/value property arrives as one string and is handed unparsed to
		// putAttributeString.
		cp = ci.getProperty(KEY_VALUE);
		cv = cp.getValue();
		str = (String)cv.getValue();
		String kvp = str;

		AuthAttrObj ao = new AuthAttrObj(an);
		ao.setShortDesc(ad);
		ao.setLongDesc(ld);
		ao.putAttributeString(kvp);
		v.addElement(ao);
	    }
	}
	//
	// List of auths (may be empty)
	//
	int size = v.size();
	// The result is a zero-length array, never null, when nothing was found, so callers can loop
	// without a null check.
	AuthAttrObj[] rets = new AuthAttrObj[size];
	if (size > 0)
	    v.copyInto(rets);
	return (rets);
    }

    //
    // Get the auth list for the named user.  This is not
    // a MOF property.  It is a returnValue of a method.
    //
    public String[] getUserAuths(String username)
	throws AdminException
    {
	//
	// Set up the object path
	//
	CIMObjectPath cop = new CIMObjectPath(path);
	// Scope keys restrict the request to the managed system; with a null scope the path carries
	// only the class name and the authName key.
	if (scope != null) {
	    cop.addKey("SystemCreationClassName",
		       new CIMValue(scope.getScopeClassType()));
	    cop.addKey("SystemName", new CIMValue(scope.getDomainName()));
	}
	// The path names the fixed AUTH_DUMMY value rather than a real authorization; the user is
	// selected only by the method's single input argument below.
	cop.addKey("authName", new CIMValue(AUTH_DUMMY)); // Key value looks reqd

	Vector inSVector = new Vector(1);
	Vector outSVector = new Vector();
	inSVector.addElement(new CIMValue(username));
	Vector av = null;
	try {
	    cc.invokeMethod(cop, GET_USER_AUTHS, inSVector, outSVector);
	} catch (CIMException ce) {
	    // CIM_ERR_NOT_FOUND here is reported as an unknown user (EXM_AUTH_NU with the username);
	    // every other CIM error goes through mapException.
	    if (ce.getID().equals("CIM_ERR_NOT_FOUND")) {
		throw new ClientProxyException("EXM_AUTH_NU", username);
	    } else {
		throw mapException(ce);
	    }
	} catch (Exception e2) {
	    throw mapException(e2);
	}
	try {
	    // The first output value is expected to be a CIMValue wrapping a Vector of names; an empty
	    // output vector or a wrong type falls back to an empty list.
	    CIMValue rets = (CIMValue) outSVector.elementAt(0);
	    av = (Vector) rets.getValue();
	} catch (Exception e) {
	    av = new Vector(0);
	}
	// Vector.copyInto needs every element to be a String, or it throws ArrayStoreException.
	String[] sa = new String[av.size()];
	av.copyInto(sa);
	return sa;
    }

    public void init(CIMClient pc, WbemMgmtScope sc)
	throws AdminException {
	cc = pc;
	scope = sc;
	// Storing the class name here is what makes later object paths valid.
	path = AUTH_MOF_CLASS;
    }

    public AuthAttrObj[] listAuthAttrs() 
	throws AdminException {
	
	Vector av = new Vector();
	//
	// set up query
	//
	CIMObjectPath cop = new CIMObjectPath(path);

	if (scope != null) {
	    cop.addKey("SystemCreationClassName",
		       new CIMValue(scope.getScopeClassType()));
	    cop.addKey("SystemName", new CIMValue(scope.getDomainName()));
	}

	Enumeration ce = null;
	try {
	    ce = cc.enumInstances(cop, true, false);
	} catch (Exception e) {
	    throw mapException(e);
	}
	return getAuthList(ce);
    }

    public AuthAttrObj[] listAuthAttrs(String query)
	throws AdminException {

	Vector av = new Vector();
	//
	// set up query
	//
	CIMObjectPath cop = new CIMObjectPath(path);

	if (scope != null) {
	    cop.addKey("SystemCreationClassName",
		       new CIMValue(scope.getScopeClassType()));
	    cop.addKey("SystemName", new CIMValue(scope.getDomainName()));
	}

	Enumeration ce = null;
	try {
	    // A null or blank query such as "   " falls back to enumerating every instance in scope
	    // instead of running execQuery.
	    if ((query != null) && (query.trim().length() != 0)) {
		ce = cc.execQuery(cop, query, 0);
	    } else {
		ce = cc.enumInstances(cop, true, false);
	    }
	} catch (Exception e) {
	    throw mapException(e);
	}
	return getAuthList(ce);
    }

    /**
     * Checks run in order: a null or blank ID gives EXM_NO_MESSAGE, access denied gives
     * EXM_AUTH_SEC, GENERAL_EXCEPTION uses its first parameter, an invalid query gives
     * EXM_AUTH_QUERY, and any other CIM ID or non-CIM exception gives EXM_AUTH_FAIL with the
     * localized message.
     */
    private AdminException mapException(Exception e) {
	AdminException ae = null;
	//
	// Generic Admin Exception w/ defaults
	//
	if (e instanceof CIMException) {
	    CIMException ce = (CIMException) e;
	    String msgid = ce.getID();
	    if ((msgid == null) || (msgid.trim().length() == 0)) {
		ae = new ClientProxyException("EXM_NO_MESSAGE");
	    } else if (msgid.equals("CIM_ERR_ACCESS_DENIED")) {
		ae = new ClientProxyException("EXM_AUTH_SEC");
	    } else if (msgid.equals("GENERAL_EXCEPTION")) {
		//
		// 0th Message
		//
		Object[] obj = ce.getParams();
		// The server's first parameter becomes the message key itself, not an argument to another
		// key.
		if ((obj != null) && (obj.length > 0))
		    ae = new ClientProxyException((String)obj[0]);
		else
		    ae = new ClientProxyException("EXM_NO_MESSAGE");
	    } else if (msgid.equals("CIM_ERR_INVALID_QUERY")) {
		ae = new ClientProxyException("EXM_AUTH_QUERY");
	    } else {
		ae = new ClientProxyException("EXM_AUTH_FAIL",
					      ce.getLocalizedMessage());
	    }
	} else {
	    ae = new ClientProxyException("EXM_AUTH_FAIL",
					  e.getLocalizedMessage());
	}
	return ae;
    }

    public AuthAttrObj readAuthAttr(String name) 
	throws AdminException {

	Vector av = new Vector();
	//
	// set up query
	//
	CIMObjectPath cop = new CIMObjectPath(path);

	if (scope != null) {
	    cop.addKey("SystemCreationClassName",
		       new CIMValue(scope.getScopeClassType()));
	    cop.addKey("SystemName", new CIMValue(scope.getDomainName()));
	}
	// authName completes the key set, so getInstance addresses exactly one authorization.
	cop.addKey(AUTH_NAME, new CIMValue(name));
	
	CIMInstance ci = null;
	try {
	    ci = cc.getInstance(cop, false);
	} catch (CIMException ce) {
	    // Not found is swallowed so ci stays null and is reported below as EXM_AUTH_NA with the
	    // requested name.
	    if (!ce.getID().equals("CIM_ERR_NOT_FOUND")) {
		throw mapException(ce);
	    }
	} catch (Exception e2) {
	    throw mapException(e2);
	}
	if (ci == null) {
	    throw new ClientProxyException("EXM_AUTH_NA", name);
	}

	// Same four-property extraction as getAuthList, with the same assumption that each property
	// and value is present.
	CIMProperty cp2 = ci.getProperty(AUTH_NAME);
	CIMValue cv = cp2.getValue();
	String str = (String)cv.getValue();
	String an = str;
	
	cp2 = ci.getProperty(SHORT_DESC);
	cv = cp2.getValue();
	str = (String)cv.getValue();
	String ad = str;
	
	cp2 = ci.getProperty(LONG_DESC);
	cv = cp2.getValue();
	str = (String)cv.getValue();
	String ld = str;
	
	cp2 = ci.getProperty(KEY_VALUE);
	cv = cp2.getValue();
	str = (String)cv.getValue();
	String kvp = str;
	    
	AuthAttrObj ao = new AuthAttrObj(an);
	ao.setShortDesc(ad);
	ao.setLongDesc(ld);
	ao.putAttributeString(kvp);

	return ao;
    }
}
