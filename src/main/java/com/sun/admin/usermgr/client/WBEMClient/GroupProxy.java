/*
 * Translates group administration calls into WBEM operations on a remote CIM server, converting
 * between GroupObj and instances of the GROUP_MOF_CLASS class. init must run first: it stores the
 * CIMClient, an optional scope and the class path that every other method builds its CIMObjectPath
 * from. When a scope is set, most calls add the system creation class name and domain name as
 * extra keys, but getGroupIDs, getGroupNames and getGroupObjs enumerate with the bare class path.
 * createGroup and modifyGroup share a lazily fetched CIMClass and go through groupToCim, while
 * reads go through cimToGroup. CIM failures are remapped to ClientProxyException message keys,
 * with separate keys for access denial and for general server errors.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.GroupObj;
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
 * Implements the WbemClientProxy interface allowing group manipulation
 * operations to be performed through a remote WBEM server.  These
 * methods will map *Group client calls to CIM method calls and deal
 * with performing the necessary class conversions.
 */

public class GroupProxy implements WbemClientProxy {

	/**
	 * CIM class name of Solaris_UserGroup objects
	 */
	private static final String GROUP_MOF_CLASS = "Solaris_UserGroup";

	/**
	 * CIM property names as defined in the CIM class
	 * Solaris_UserGroup.
	 */
	private static String GROUP_NAME = "GroupName";
	private static String GROUP_ID = "GroupID";
	private static String PASSWD = "Password";
	private static String MEMBER_NAMES = "GroupMembers";
	private static String OS_TYPE = "OSType";

	/**
	 * CIM client instance
	 */
	private CIMClient cc = null;

	/**
	 * Path to use for operations on this class
	 */
	private String path = null;

	/**
	 * scope (i.e. domain) used for CIM operations
	 */
	private WbemMgmtScope scope = null;

	/**
	 * cache of Solaris_UserGroup CIMClass
	 */
	private CIMClass groupClass = null;

	/**
	 * Builds a GroupObj from an instance by reading the name, OS type, GID, password and member
	 * list; the member property must hold a Vector of Strings. Any exception from the chained
	 * property reads or the casts is rethrown as a ClientProxyException that carries only the
	 * original message.
	 */
	private GroupObj
		cimToGroup(CIMInstance ci) throws ClientProxyException {

		GroupObj groupObj = null;
		String key;
		try{
		    key = (String)ci.getProperty(GROUP_NAME).getValue().getValue();
		    groupObj = new GroupObj(key);
		    groupObj.setGroupType(
			(String)ci.getProperty(OS_TYPE).getValue().getValue());
		    groupObj.setGroupID(
			(String)ci.getProperty(GROUP_ID).getValue().getValue());
		    groupObj.setGroupPassword((String)
			ci.getProperty(PASSWD).getValue().getValue());
		    Vector vect = (Vector)ci.getProperty(
			MEMBER_NAMES).getValue().getValue();
		    String users[] = null;
		    // A null member vector leaves users null, so setGroupUsers receives null rather than
		    // an empty array.
		    if (vect != null) {
			users = new String[vect.size()];
			for (int i = 0; i < vect.size(); i++)
			    users[i] = (String)vect.elementAt(i);
		    }
		    groupObj.setGroupUsers(users);

		} catch (Exception e) {
			throw new ClientProxyException(e.getMessage());
		}
		return groupObj;
	}

	/**
	 * Adds a group to the system.
	 *
	 * @param		obj			GroupObj object representing the group
	 *							to add.
	 */
	public void createGroup (GroupObj obj)
		throws ClientProxyException {


		// The path starts as the bare class name; it first serves to fetch the class and is then
		// extended with keys that name the new instance.
		CIMObjectPath op = new CIMObjectPath(path);

		// first obtain a CIMClass object representing the
		// Solaris_UserGroup class.  Note that we
		// cache this CIMClass so we can be more efficient.
		if (groupClass == null) {
			// A CIMException here becomes EXM_GPROXY_UNEX with the CIM error ID, and groupClass
			// stays null, so the next createGroup or modifyGroup tries the fetch again.
			try {
				groupClass = cc.getClass(op, false);
			} catch (CIMException ce) {
				throw new ClientProxyException("EXM_GPROXY_UNEX",
				    ce.getID());
			}
		}

		// groupToCim may fill null password, type and member fields of obj in place before copying
		// them into the instance.
		CIMInstance cimInst = groupToCim(obj, groupClass);
		// Scope keys are added only when init received a non-null scope, so an unscoped proxy
		// names the instance by group name and GID alone.
		if (scope != null) {
			op.addKey("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			op.addKey("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		// Group name and GID together form the instance key; deleteGroup and modifyGroup build the
		// same pair of keys.
		op.addKey(GROUP_NAME, new CIMValue(obj.getGroupName()));
		op.addKey(GROUP_ID, new CIMValue(obj.getGroupID()));
		try {
			cc.createInstance(op, cimInst);
		} catch (CIMSecurityException ce) {
			// Access denial maps to an operation-specific key that names the group; any other
			// security ID falls back to a generic security key with no details.
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_ADD",
					obj.getGroupName());
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			// For GENERAL_EXCEPTION the server's message is taken from the first exception
			// parameter and passed through; any other CIM ID is reported by its ID.
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_GPROXY_GEN_ADD",
					obj.getGroupName(), ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_ADD",
					obj.getGroupName(), ce.getID());
			}
		} catch (Exception e) {
			// Anything else, including runtime failures, is wrapped together with the exception's
			// message.
			throw new ClientProxyException("EXM_GPROXY_GEN_ADD",
				obj.getGroupName(), e.getMessage());
		}
	}

	/**
	 * Deletes a group in the system.
	 *
	 * @param		name		Name of group to delete.
	 * @param		id			GID of group to delete.
	 */
	public void deleteGroup(String name, String id)
		throws ClientProxyException {

		// Name and GID must both match the key pair the instance was created with, since together
		// they form the path passed to deleteInstance.
		CIMObjectPath cop = new CIMObjectPath(path);
		if (scope != null) {
			cop.addKey("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			cop.addKey("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		cop.addKey(GROUP_NAME, new CIMValue(name));
		cop.addKey(GROUP_ID, new CIMValue(id));
		try {
			cc.deleteInstance(cop);
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_DEL",
					name);
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				// Unlike createGroup, a general server error here uses EXM_REMOTE and drops the
				// group name.
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_DEL",
					name, ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_DEL",
				name, e.getMessage());
		}
	}

	/**
	 * Reads and returns all the Group IDs in the system.
	 * @return  An array of strings listing all the group's GID.
	 */
	public String[] getGroupIDs() throws ClientProxyException {

		Enumeration ret = null;
		String[] results = null;
		Vector tmp = null;
		CIMObjectPath cop = new CIMObjectPath(path);

		try {
			// The two-argument enumInstances is used here as a source of object paths, as the cast
			// below relies on; each GID is read from a path's keys.
			ret = cc.enumInstances(cop, true);
			tmp = new Vector();
			for ( ; ret != null && ret.hasMoreElements() ; ) {
				cop = (CIMObjectPath)ret.nextElement();
				Enumeration keys = cop.getKeys().elements();
				for ( ; keys.hasMoreElements() ; ) {
					CIMProperty p = (CIMProperty)keys.nextElement();
					String pname = p.getName();
					// Key names are matched case-insensitively; a path with no GroupID key adds
					// nothing, and duplicate values are kept.
					if (pname.equalsIgnoreCase(GROUP_ID)) {
						String s = (String)p.getValue().getValue();
						tmp.addElement(s);
					}
				}
			}
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETNAMES");
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READGIDS",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READGIDS",
				e.getMessage());
		}

		if (tmp != null) {
			// The collected values are copied into a String array in enumeration order; with no
			// instances the result is an empty array.
			results = new String[tmp.size()];
			for (int i = 0; i < tmp.size(); i++) {
				results[i] = (String)tmp.elementAt(i);
			}
			return results;
		} else {
			return results;
		}
	}

	/**
	 * Fetches name and GID pairs in one call to the server method bulkData, with filter as the
	 * only input argument, and builds GroupObjs that hold just those two fields.
	 */
	public Vector getGroupList(String filter) throws AdminException {

		CIMObjectPath cop = new CIMObjectPath(path);
		if (scope != null) {
			cop.addKey ("SystemCreationClassName",
		    		new CIMValue(scope.getScopeClassType()));
			cop.addKey ("SystemName",
		    		new CIMValue(scope.getDomainName()));
		}
		Vector inParams = new Vector();
		Vector outParams = new Vector();
		inParams.addElement(new CIMValue(filter));
		try {
			cc.invokeMethod(cop, "bulkData",
	       			inParams, outParams);
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETNAMES");
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READGIDS",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READGIDS",
			    e.getMessage());
		}

		// result holds alternating group name and GID entries
		String[] gnames = null ;
		// If the first output parameter is missing or is not a String array, the result is treated
		// as empty and an empty Vector is returned.
		try {
			gnames = (String[])outParams.elementAt(0);
		} catch (Exception e) {
			gnames = new String[0];
		}
		int idx = 0;
		// Entries are read in pairs: for {"staff","10","sys","3"} numGroups is 2 and the list gets
		// staff/10 then sys/3; an odd trailing entry is dropped by the integer division.
		int numGroups = gnames.length / 2;
		Vector list = new Vector(numGroups);
		GroupObj gobj = null;
		for (int i = 0; i < numGroups; i++) {
			try {
				gobj = new GroupObj();
				gobj.setGroupName(gnames[idx++]);
				gobj.setGroupID(gnames[idx++]);
				list.addElement(gobj);
			} catch (Exception e) {
				throw new ClientProxyException(
				    "EXM_GPROXY_GEN_QUERY");
			}
		}
		return list;
	}

	/**
	 * Reads and returns a list of group members for a group
	 * @return			an array of strings listing the members
	 */
	public String[] getGroupMembers (String name)
		throws ClientProxyException {

		// Does a full readGroup, so lookup errors surface with readGroup's message keys; the
		// result is null when the instance had no member vector.
		GroupObj gobj = readGroup(name);
		return gobj.getGroupUsers();
	}

	/**
	 * Reads and returns all the Group names in the system.
	 *
	 * @return			An array of strings listing all the group's name.
	 */
	public String[] getGroupNames() throws ClientProxyException {

		Enumeration ret = null;
		String[] results = null;
		Vector tmp = null;
		CIMObjectPath cop = new CIMObjectPath(path);

		try {
			// Same enumeration as getGroupIDs, but it collects the GroupName key; the order
			// follows the server's enumeration.
			ret = cc.enumInstances(cop, true);
			tmp = new Vector();
			for ( ; ret != null && ret.hasMoreElements() ; ) {
				cop = (CIMObjectPath)ret.nextElement();
				Enumeration keys = cop.getKeys().elements();
				for ( ; keys.hasMoreElements() ; ) {
					CIMProperty p = (CIMProperty)keys.nextElement();
					String pname = p.getName();
					if (pname.equalsIgnoreCase(GROUP_NAME)) {
						String s = (String)p.getValue().getValue();
						tmp.addElement(s);
					}
				}
			}
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETNAMES");
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READNAMES",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READNAMES",
				e.getMessage());
		}

		if (tmp != null) {
			results = new String[tmp.size()];
			for (int i = 0; i < tmp.size(); i++) {
				results[i] = (String)tmp.elementAt(i);
			}
			return results;
		} else {
			return results;
		}
	}

	/**
	 * Reads all the groups in the system
	 *
	 * @return					Vector of GroupObj objects
	 */
	public Vector getGroupObjs() throws ClientProxyException {

		Enumeration ret = null;
		Vector results = new Vector();
		CIMObjectPath cop = new CIMObjectPath(path);

		try {
			// The three-argument enumInstances yields full CIMInstances for cimToGroup to convert;
			// a conversion failure is caught by the final handler and reported as
			// EXM_GPROXY_GEN_READOBJS.
			ret = cc.enumInstances(cop, true, false);
			for ( ; ret != null && ret.hasMoreElements() ; ) {
				CIMInstance ci = (CIMInstance)ret.nextElement();
				GroupObj obj = cimToGroup(ci);
				results.addElement(obj);
			}
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETOBJS");
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READOBJS",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READOBJS",
				e.getMessage());
		}
		return results;
	}

	public String getNextAvailableGID()
		throws AdminException {

		// Asks the server method of the same name for a free GID; no input arguments are sent, and
		// scope keys are added when a scope is set.
		CIMObjectPath cop = new CIMObjectPath(path);
		if (scope != null) {
			cop.addKey ("SystemCreationClassName",
		    		new CIMValue(scope.getScopeClassType()));
			cop.addKey ("SystemName",
		    		new CIMValue(scope.getDomainName()));
		}
		Vector inParams = new Vector();
		Vector outParams = new Vector();
		try {
			cc.invokeMethod(cop, "getNextAvailableGID",
	       			inParams, outParams);
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETNAMES");
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READGIDS",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READGIDS",
			    e.getMessage());
		}
		// Returns null when the first output parameter is missing or is not a String, because the
		// failed lookup is ignored.
		String result = null;
		try {
			result = (String)outParams.elementAt(0);
		} catch (Exception e) {
		}
		return result;
	}




	/**
	 * Helper method that converts a GroupObj object into a
	 * CIM Group instance.
	 *
	 * @param		obj				GroupObj to create
	 * @param		cc				Solaris_UserGroup CIMClass
	 */
	private CIMInstance groupToCim (GroupObj obj, CIMClass cc)
		throws ClientProxyException{

		Object cimo = null;
		CIMInstance ci = null;

	    if (obj == null || obj.getGroupName() == null || obj.getGroupID() == null) {
	    }

	    // Null password and type are replaced by empty strings on obj itself, so the caller's
	    // GroupObj is changed.
	    if (obj.getGroupPassword() == null) {
			obj.setGroupPassword("");
		}

		if (obj.getGroupType() == null) {
			obj.setGroupType("");
		}

	    // A null member list becomes a one-element array holding an empty string, and that array
	    // is stored back into obj as well.
	    if (obj.getGroupUsers() == null) {
			String[] users = new String [1];
			users[0] = new String("");
			obj.setGroupUsers(users);
	    }
		// The parameter cc shadows the CIMClient field; newInstance is called on the class passed
		// in, which is the cached groupClass in both callers.
		cimo = cc;
		ci = ((CIMClass)cimo).newInstance();
		// The scope values are set as instance properties as well as path keys, so the instance
		// carries the same system identity as its path.
		if (scope != null) {
			ci.setProperty("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			ci.setProperty("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		ci.setProperty(GROUP_NAME, new CIMValue(obj.getGroupName()));
		ci.setProperty(OS_TYPE, new CIMValue(obj.getGroupType()));
		ci.setProperty(PASSWD, new CIMValue(obj.getGroupPassword()));
		ci.setProperty(GROUP_ID, new CIMValue(obj.getGroupID()));
		Vector vect = new Vector();
		String users[] = obj.getGroupUsers();
		for (int i = 0; i < users.length; i++)
			vect.addElement(users[i]);
		// An empty member array still sends a Vector holding one empty string; zero users becomes
		// [""], so the property is never an empty vector.
		if (vect.size() == 0)
			vect.addElement("");
		ci.setProperty(MEMBER_NAMES, new CIMValue(vect));

		return ci;
	}

	public void init(CIMClient cc, WbemMgmtScope scope)
		throws ClientProxyException {

		// Must be called before any other method, since each one dereferences cc and builds its
		// path from path; scope may be null.
		this.cc = cc;
		this.scope = scope;
		path = GROUP_MOF_CLASS;
	}

	/**
	 * List all the groups in the scope associated with this client proxy.
	 *
	 * @param   query			String containing CIM query string
	 * @return					Vector of GroupObj objects
	 */
	public Vector listGroups(String query) throws AdminException {

		Enumeration ret = null;
		Vector results = new Vector();
		CIMObjectPath cop = new CIMObjectPath(path);
		if (scope != null) {
			cop.addKey("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			cop.addKey("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		try {
			// A null or blank query enumerates all instances under the scoped path; otherwise the
			// query string is passed to execQuery as given.
			if (query == null || query.trim().length() == 0)
				ret = cc.enumInstances(cop, true, false);
			else {
				ret = cc.execQuery(cop, query, 0);
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READOBJS",
					ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READOBJS",
				e.getMessage());
		}
		// Conversion runs outside the try, so a cimToGroup failure propagates with its own
		// exception rather than being rewrapped as in getGroupObjs.
		for ( ; ret != null && ret.hasMoreElements() ; ) {
			CIMInstance ci = (CIMInstance)ret.nextElement();
			GroupObj obj = cimToGroup(ci);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * Modifies a group in the configuration.
	 *
	 * @param		obj			GroupObj to modify
	 */
	public void modifyGroup (GroupObj obj)
		throws ClientProxyException {

		// Follows createGroup's steps but calls setInstance; the key and the new property values
		// both come from obj, so the name and GID sent always match the instance key.
		CIMObjectPath cop = new CIMObjectPath(path);

		// first obtain a CIMClass object representing the
		// Solaris_UserGroup class.  Note that we
		// cache this CIMClass so we can be more efficient.
		if (groupClass == null) {
			try {
				groupClass = cc.getClass(cop, false);
			} catch (CIMException ce) {
				throw new ClientProxyException("EXM_GPROXY_UNEX",
				    ce.getID());
			}
		}

		CIMInstance cimInst = groupToCim(obj, groupClass);
		if (scope != null) {
			cop.addKey("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			cop.addKey("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		cop.addKey(GROUP_NAME, new CIMValue(obj.getGroupName()));
		cop.addKey(GROUP_ID, new CIMValue(obj.getGroupID()));
		try {
			cc.setInstance(cop, cimInst);
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_MOD",
					obj.getGroupName());
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_MOD",
					obj.getGroupName(), ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_MOD",
				obj.getGroupName(), e.getMessage());
		}
	}

	/**
	 * Reads and returns a group by name.
	 *
	 * @param		name				Name of group to read
	 * @return						GroupObj object representing the group
	 */
	public GroupObj readGroup (String name) throws ClientProxyException {

		CIMObjectPath cop = new CIMObjectPath(path);
		if (scope != null) {
			cop.addKey("SystemCreationClassName",
				new CIMValue(scope.getScopeClassType()));
			cop.addKey("SystemName",
				new CIMValue(scope.getDomainName()));
		}
		// Only the name key is added, not the GID, so the lookup selects the group by name alone.
		cop.addKey(GROUP_NAME, new CIMValue(name));
		CIMInstance ci = null;
		try {
			ci = cc.getInstance(cop, false);
		} catch (CIMSecurityException ce) {
			String cimEx = ce.getID();
			if (cimEx.equals("CIM_ERR_ACCESS_DENIED")) {
				throw new ClientProxyException("EXM_GPROXY_SCTY_GETATTR",
					name);
			} else {
				throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
			}
		} catch (CIMException ce) {
			if (ce.getID().equals("GENERAL_EXCEPTION")) {
				Object[] eparams = ce.getParams();
				String ep = (String)eparams[0];
				throw new ClientProxyException("EXM_REMOTE", ep);
			} else {
				throw new ClientProxyException("EXM_GPROXY_CIM_READATTR",
					name, ce.getID());
			}
		} catch (Exception e) {
			throw new ClientProxyException("EXM_GPROXY_GEN_READATTR",
				name, e.getMessage());
		}
		// A null instance is reported as EXM_GPROXY_NOT_FOUND, without the name; otherwise the
		// instance is converted through cimToGroup.
		if (ci == null)
			throw new ClientProxyException("EXM_GPROXY_NOT_FOUND");
		else
			return cimToGroup(ci);
	}
}
