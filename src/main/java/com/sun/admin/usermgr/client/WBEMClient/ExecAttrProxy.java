/*
 * Converts exec_attr entries between ExecAttrObj and instances of the Solaris_ExecutionProfile CIM
 * class, and creates, reads, modifies, deletes and lists them through a CIMClient. init must run
 * first, because it stores the client, the optional management scope and the class path from which
 * every other method builds its object path. Writes convert the object with execToCim and address
 * the instance by ProfileName, Type, ExecID and PolicyName, plus two system keys when a scope is
 * set. Reads convert results back with cimToExec or, for the bulk read, by parsing strings the
 * server returns. Each public method turns CIM failures into ClientProxyException message keys in
 * a largely shared pattern.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.Enumeration;
import java.util.Vector;

/**
 * ExecAttrProxy is the CIM-based exec_attr client proxy.
 * It handles remote management of exec_attr entries through
 * the Solaris_ExecutionProfile class.
 *
 */
public class ExecAttrProxy implements WbemClientProxy {

    private static final String EXEC_MOF_CLASS = "Solaris_ExecutionProfile";
    private static final String PROF_NAME = "ProfileName";
    private static final String POLICY_NAME = "PolicyName";
    private static final String EXEC_TYPE = "Type";
    private static final String EXEC_ID = "ExecID";
    private static final String E_UID = "Euid";
    private static final String UID = "Uid";
    private static final String E_GID = "Egid";
    private static final String GID = "Gid";
    /**
     * Holds all of an entry's attributes as one string, written from getAttributeString and read
     * back through putAttributeString.
     */
    private static final String KEY_VALUE = "SolarisAttrKeyValue";

    private CIMClient cc = null;
    /**
     * Set to the CIM class name by init; each method builds a fresh CIMObjectPath from it, so keys
     * added in one call never carry over to another.
     */
    private String path = null;
    private WbemMgmtScope scope = null;
    /**
     * Class definition fetched on the first create or modify and reused as the template for new
     * instances; init does not clear it.
     */
    private CIMClass execClass = null;

    /**
     * ProfileName is needed to construct the result, while Type, PolicyName, ExecID and the
     * key-value string are copied only when their values are non-null. Any exception along a
     * getProperty, getValue and cast chain, such as a missing property, is rethrown as
     * AdminException carrying only its message.
     */
    private ExecAttrObj cimToExec(CIMInstance instance)
	throws AdminException {
	ExecAttrObj execobj = null;
	String profname = null;
	String policyname = null;
	String execType = null;
	String execId = null;
	String keyvalue;
	
	try {
	    profname =
		(String)instance.getProperty(PROF_NAME).getValue().getValue();
	    execobj = new ExecAttrObj(profname);
	    execType =
		(String)instance.getProperty(EXEC_TYPE).getValue().getValue();
	    if (execType != null) {
		execobj.setType(execType);
	    }
	    policyname =
		(String)instance.getProperty(POLICY_NAME).getValue().getValue();
	    if (policyname != null) {
		execobj.setPolicy(policyname);
	    }
	    execId =
		(String)instance.getProperty(EXEC_ID).getValue().getValue();
	    if (execId != null) {
		execobj.setId(execId);
	    }
	    keyvalue =
		(String)instance.getProperty(KEY_VALUE).getValue().getValue();
	    if (keyvalue != null) {
		execobj.putAttributeString(keyvalue);
	    }
	} catch (Exception e) {
	    throw new AdminException(e.getMessage());
	}

	return execobj;
    }

    public void createExecAttr(ExecAttrObj execattr)
	throws AdminException {
	
	// A failed class fetch surfaces as UserException with the CIM error ID, before any instance is
	// built.
	if (execClass == null) {
	    try {
		execClass = cc.getClass(new CIMObjectPath(path), false);
	    } catch (CIMException e) {
		throw new UserException("EXM_GPROXY_UNEX", e.getID());
	    }
	}
	CIMInstance inst = execToCim(execattr, execClass);
	CIMObjectPath op = new CIMObjectPath(path);
	// The system keys are added only when init received a scope; execToCim sets the same two
	// values as instance properties, so path and instance agree.
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}
	
	// delete, read and modify build the same four keys, so an entry created here is later
	// addressed by passing the same four values.
	op.addKey(PROF_NAME, new CIMValue(execattr.getProfName()));
	op.addKey(EXEC_TYPE, new CIMValue(execattr.getType()));
	op.addKey(EXEC_ID, new CIMValue(execattr.getId()));
	op.addKey(POLICY_NAME, new CIMValue(execattr.getPolicy()));
	
	// The security catch comes first because it is the more specific CIM exception. Access denied
	// maps to EXM_GEN_SCTY_READ and other security errors to EXM_GENERIC_CIM_SCTY_ERR.
	// GENERAL_EXCEPTION forwards the server's message, an existing instance reports the profile
	// name, other CIM IDs go to EXM_GEN_CIM_ADD, and anything else to EXM_GPROXY_UNEX.
	try {
	    cc.createInstance(op, inst);
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		// Expects the first parameter of a GENERAL_EXCEPTION to be the server's message string.
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else if (e.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
		throw new ClientProxyException("EXM_PROF_DUP_NAME",
					       execattr.getProfName());
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_ADD",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
    }
    
    /**
     * Takes id before type, unlike readExecAttr, which takes type before id; each value still
     * lands under its matching key. Failures follow create's mapping without the duplicate case
     * and with EXM_GEN_CIM_DEL.
     */
    public void deleteExecAttr(String profname,
			       String id,
			       String type,
			       String policy)
	throws AdminException {
	
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}

	op.addKey(PROF_NAME, new CIMValue(profname));
	op.addKey(EXEC_TYPE, new CIMValue(type));
	op.addKey(EXEC_ID, new CIMValue(id));
	op.addKey(POLICY_NAME, new CIMValue(policy));
	
	try {
	    cc.deleteInstance(op);
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_DEL",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
    }
	
    /**
     * Converts an ExecAttrObj into a CIMInstance
     */
    private CIMInstance execToCim(ExecAttrObj execobj, CIMClass execClass)
	throws AdminException {
	
	ExecAttrObj ea = null;
	// Starts from a blank instance of the cached class, so callers must have loaded execClass
	// first. Every key is then copied from the object's getters, null ones included.
	CIMInstance inst = execClass.newInstance();

	if (scope != null) {
	    inst.setProperty("SystemCreationClassName",
			     new CIMValue(scope.getScopeClassType()));
	    inst.setProperty("SystemName",
			     new CIMValue(scope.getDomainName()));
	}
	
	inst.setProperty(PROF_NAME, new CIMValue(execobj.getProfName()));
	inst.setProperty(EXEC_TYPE, new CIMValue(execobj.getType()));
	inst.setProperty(EXEC_ID, new CIMValue(execobj.getId()));
	inst.setProperty(POLICY_NAME, new CIMValue(execobj.getPolicy()));

	inst.setProperty(KEY_VALUE, new CIMValue(execobj.getAttributeString()));
	
	return inst;
    }

    /**
     * Enumerates every instance under the path, deep and not local-only, and converts each with
     * cimToExec. A conversion failure inside the loop is not a CIMException, so the last handler
     * rethrows it as UserException.
     */
    public ExecAttrObj[] getExecAttrObjs()
	throws AdminException {

	Vector profiles = new Vector();
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}
	
	try {
	    Enumeration emu = cc.enumInstances(op, true, false);
	    // A null enumeration is treated the same as an empty one.
	    while (emu != null && emu.hasMoreElements()) {
		CIMInstance inst = (CIMInstance)emu.nextElement();
		ExecAttrObj profile = cimToExec(inst);
		profiles.addElement(profile);
	    }
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_READ",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new UserException("EXM_GPROXY_UNEX",
				    e.getMessage());
	}

	// profiles is created at the top, so the result is never null: one element per enumerated
	// instance in enumeration order, or a zero-length array when none came back.
	ExecAttrObj profs[] = null;
	if (profiles != null) {
	    profs = new ExecAttrObj[profiles.size()];
	    for (int i = 0; i < profiles.size(); i++) {
		profs[i] = (ExecAttrObj)profiles.elementAt(i);
	    }
	}
	return profs;
    }

    /**
     * Asks only for object paths, with the deep flag, and reads the ProfileName key from each
     * path, matched case-insensitively, instead of loading whole instances. No de-duplication is
     * done, so a name is added once per path that carries it.
     */
    public String[] getProfileNames()
	throws AdminException {

	Vector names = null;
	String tname = null;
	
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}
	
	try {
	    Enumeration emu_op = cc.enumInstances(op, true);
	    while (emu_op != null && emu_op.hasMoreElements()) {
		// The vector is created only when a first path arrives, so an empty result returns null
		// rather than a zero-length array.
		if (names == null) {
		    names = new Vector();
		}

		/* REF: mof dependency */
		CIMObjectPath op_name = (CIMObjectPath)emu_op.nextElement();
		Vector keys = op_name.getKeys();
		Enumeration keys_enum = keys.elements();

		while (keys_enum.hasMoreElements()) {
		    CIMProperty prop = (CIMProperty)keys_enum.nextElement();
		    if (prop.getName().equalsIgnoreCase(PROF_NAME)) {
			tname = (String)prop.getValue().getValue();
			names.addElement(tname);
		    }
		}
	    }
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_READ",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
	String execattrs[] = null;
	if (names != null) {
	    execattrs = new String[names.size()];
	    for (int i = 0; i < names.size(); i++) {
		execattrs[i] = (String)names.elementAt(i);
	    }
	}
	return execattrs;
    }

    /**
     * A null scope is allowed, and then no system keys are added anywhere. cc and path stay null
     * until this runs.
     */
    public void init(CIMClient cc, WbemMgmtScope scope)
	throws AdminException {
	this.cc = cc;
	this.scope = scope;
	this.path = EXEC_MOF_CLASS;
    }

    /**
     * Mirrors createExecAttr but replaces the instance with setInstance. The path uses the
     * object's current key values, so the object must still hold the keys of the entry being
     * updated.
     */
    public void modifyExecAttr(ExecAttrObj execattr)
	throws AdminException {
	
	if (execClass == null) {
	    try {
		execClass = cc.getClass(new CIMObjectPath(path), false);
	    } catch (CIMException e) {
		throw new UserException("EXM_GPROXY_UNEX", e.getID());
	    }
	}
	CIMInstance inst = execToCim(execattr, execClass);
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}
	
	op.addKey(PROF_NAME, new CIMValue(execattr.getProfName()));
	op.addKey(EXEC_TYPE, new CIMValue(execattr.getType()));
	op.addKey(EXEC_ID, new CIMValue(execattr.getId()));
	op.addKey(POLICY_NAME, new CIMValue(execattr.getPolicy()));

	try {
	    cc.setInstance(op, inst);
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_MOD",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
    }
    
    /**
     * Looks up one entry by all four keys and fetches it with local-only off.
     */
    public ExecAttrObj readExecAttr(String name,
				    String type,
				    String id,
				    String policy)
        throws AdminException {
	
	ExecAttrObj ea = null;
	CIMInstance ci = null;
	Vector results = new Vector();
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}

        op.addKey(PROF_NAME, new CIMValue(name));
	op.addKey(EXEC_TYPE, new CIMValue(type));
	op.addKey(EXEC_ID, new CIMValue(id));
	op.addKey(POLICY_NAME, new CIMValue(policy));

	try {
	    ci = cc.getInstance(op, false);
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_READ",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
	// A lookup that returns no instance without throwing is reported as EXM_PROF_NOT_FOUND instead
	// of returning null.
	if (ci == null) {
	    throw new ClientProxyException("EXM_PROF_NOT_FOUND");
	}

	ea = cimToExec(ci);
	return ea;
    }

    /**
     * Reads every entry matching a profile through the class's bulkData method rather than by
     * enumeration. The type is not sent. A null profile name returns null without contacting the
     * server.
     */
    public ExecAttrObj[] readExecAttrs(String profname,
				       String id,
				       String policy)
	throws AdminException {
	
	ExecAttrObj eaarr[] = null;
	Vector params = new Vector();
	Vector ret = new Vector();

	if (profname == null) {
	    return null;
	}
	CIMObjectPath op = new CIMObjectPath(path);
	if (scope != null) {
	    op.addKey("SystemCreationClassName",
		      new CIMValue(scope.getScopeClassType()));
	    op.addKey("SystemName",
		      new CIMValue(scope.getDomainName()));
	}
	
	// bulkData takes its arguments by position, in the order profile name, id, policy.
	params.addElement(new CIMValue(profname));
	// A null id or policy is sent as a single-space string, so the list always holds three values.
	if (id == null) {
	    params.addElement(new CIMValue(" ")); 
	} else {
	    params.addElement(new CIMValue(id));
	}
	if (policy == null) {
	    params.addElement(new CIMValue(" "));
	} else {
	    params.addElement(new CIMValue(policy));
	}
	
	try {
	    cc.invokeMethod(op, "bulkData", params, ret);
	} catch (CIMSecurityException ex) {
	    if (ex.getID().equals("CIM_ERR_ACCESS_DENIED")) {
		throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    } else {
		throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	    }
	} catch (CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
		Object objs[] = e.getParams();
		String newmsg = (String)objs[0];
		throw new ClientProxyException("EXM_REMOTE", newmsg);
	    } else {
		throw new ClientProxyException("EXM_GEN_CIM_READ",
					       null,
					       e.getID());
	    }
	} catch (Exception e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX",
					   e.getMessage());
	}
	String execattrs[] = null;
	// The method's output is expected in the first slot of ret as a String array. An empty ret or
	// another type gives a zero-length array, so the result is then empty, not null.
	try {
	    execattrs = (String[])ret.elementAt(0);
	} catch (Exception e) {
	    execattrs = new String[0];
	}

	int execattr_cnt = execattrs.length;
	eaarr = new ExecAttrObj[execattr_cnt];
	
	ExecAttrObj ae = null;
	// Each returned string is parsed into its own object by toExecAttrObj, called on a fresh
	// ExecAttrObj.
	for (int i = 0; i < execattr_cnt; i++) {
	    ae = new ExecAttrObj();
	    eaarr[i] = ae.toExecAttrObj(execattrs[i]);
	}
	
	return eaarr;
    }
}
