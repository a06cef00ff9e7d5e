package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AttrObj;
import com.sun.admin.cis.common.ExtAttrObj;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Solaris user/role authorization attribute data container. There is one
 * instance of this class per user or role account that contains authorization,
 * profile, and role attributes.
 */
public class UserAttrObj extends ExtAttrObj
	implements Cloneable {

	/**
	 * Null until a constructor or setUserName supplies a name. equals calls userName.equals
	 * directly, so it needs a non-null name here.
	 */
	private String userName = null;
	/**
	 * Every constructor sets this to "", so getQualifier returns an empty string rather than null
	 * unless setQualifier is given null.
	 */
	private String qualifier = null;

	/* Special solaris user/role attributes */
	public static final String SOLARIS_USER = "normal";
	public static final String SOLARIS_ROLE = "role";
	public static final String SOLARIS_PREFIX = "solaris";
	public static final String SOLARIS_DOT = ".";
	public static final String SOLARIS_ALL = "*";
	public static final String SOLARIS_GRANT = "grant";
	/**
	 * A cardinality of 0 means unlimited. getCardinality also returns it when the attribute is
	 * missing, empty or not a number.
	 */
	public static final int SOLARIS_CARDINALITY_INFINITY = 0;

	// some static strings that are of interest
	public static final String SOLARIS_AUTHS = "auths";
	public static final String SOLARIS_USERTYPE = "type";
	public static final String SOLARIS_ROLES = "roles";
	public static final String SOLARIS_MUTEX = "mutex";
	public static final String SOLARIS_CARDINALITY = "cardinality";
	public static final String SOLARIS_PROFILES = "profiles";
	public static final String SOLARIS_ROLE_MEMBERS = "members";

	/**
	 * Default constructor.		
	 */
	public UserAttrObj() {
		super();
		qualifier = "";
	}

	/**
	 * Constructor that given a name, creates a UserAttrObj with that name.
	 * No default user types are set.
	 * @param UserName - the user name for the attributes
	 */
	public UserAttrObj(String UserName) {
		super();
		this.userName = UserName;
		qualifier = "";
	}

	/**
	 * Constructor that given a user name and user type, creates a UserAttrObj
	 * with the given name and type.
	 * @param UserName - the user name for the attributes
	 * @param type - the user type ("normal" or "role")
	 */
	public UserAttrObj(String UserName, String type) {
		super();
		this.userName = UserName;
		qualifier = "";
		// Only this constructor stores a type attribute. Objects made by the other constructors
		// report "normal" from getUserType until setUserType is called.
		initAttrs(type);
	}

	/**
	 * Add given authorization to this user's authorization attribute
	 * list.
	 * @param name The authorization name to add to attribute.
	 */
	public void addAuthNames(String name) {
		this.addAttribute(SOLARIS_AUTHS, name);
	}

	/**
	 * Add array of attribute values to the authorization attribute list.
	 * @param names The array of authorization names to add.
	 */
	public void addAuthNames(String[] names) {
		this.addAttribute(SOLARIS_AUTHS, names);
	}

	/**
	 * Add the given profile name to this user's profile attribute list.
	 * @param name The profile to add
	 */
	public void addProfNames(String name) {
		this.addAttribute(SOLARIS_PROFILES, name);
	}

	/**
	 * Add an array of profile names to this user's profile attribute list.
	 * @param names The array of profile names to add
	 */
	public void addProfNames(String[] names) {
		this.addAttribute(SOLARIS_PROFILES, names);
	}

	/**
	 * Add the given role name to this user's role attribute list.
	 * @param name The role name to add
	 */
	public void addRoleNames(String name) {
		this.addAttribute(SOLARIS_ROLES, name);
	}

	/**
	 * Add an array of role names to this user's role attribute list.
	 * @param names The array of role names to add
	 */
	public void addRoleNames(String[] names) {
		this.addAttribute(SOLARIS_ROLES, names);
	}

	/**
	 * Check whether the user has the given authorization and also the
	 * grant authorization formed by replacing its last component with
	 * "grant" (for "solaris.admin.passwd" that is "solaris.admin.grant").
	 * @param name The authorization name to check.
	 * @return true if both authorizations are held by the user,
	 * return false otherwise.
	 */
	public boolean checkAuthGrant(String name) {

		boolean result = false;
		if (name != null) {
			String basename;
			// The last dot must come after position 0 for its prefix to be kept. For
			// "solaris.admin.passwd" the index is 13 and basename is "solaris.admin.". A name with
			// no dot, or only a leading one, gets a dot appended instead: "solaris" becomes
			// "solaris.grant".
			int index = name.lastIndexOf(SOLARIS_DOT.charAt(0));
			if (index > 0) {
				basename = name.substring(0, index + 1);
			} else {
				basename = name.concat(SOLARIS_DOT);
			}
			String gname = basename.concat(SOLARIS_GRANT);
			// Both checks allow wildcards, but a name ending in ".grant" is matched only against
			// grant entries. So "solaris.*" satisfies name but never gname.
			if (checkAuthName(name) && checkAuthName(gname)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Given an authorization name, check to see if it is in the
	 * user's authorization attribute list.  Besides the exact name,
	 * wildcard entries built from each leading part of the name are
	 * checked.  For "solaris.admin.passwd" these are:
	 *<pre>
	 *		solaris.*
	 *		solaris.admin.*
	 *</pre>
	 * For a name ending in ".grant", such as
	 * "solaris.admin.passwd.grant", they are:
	 *<pre>
	 *		solaris.grant
	 *		solaris.admin.grant
	 *		solaris.admin.passwd.grant
	 *</pre>
	 * @param name The authorization name to check.
	 * @return true if authorization is in the user's attribute list,
	 * return false otherwise.
	 */
	public boolean checkAuthName(String name) {

		boolean result = false;
		Vector auths = getAttribute(SOLARIS_AUTHS);

		if (auths == null) {
			return false;
		}

		// check full name
		if (auths.contains(name)) {
			return true;
		}

		// first check if any "sub-wildcard" name matches
		StringTokenizer st = new StringTokenizer(name, SOLARIS_DOT);

		// StringTokenizer skips empty tokens, so "a..b" counts as 2 tokens and 1 dot. A name with
		// a single token can only match exactly.
		int numDots = st.countTokens() - 1;

		// bail if no sub-wildcard to check
		if (numDots < 1) {
			return false;
		}

		// check if is ".grant" authorization
		String substar;
		// Grant names are matched against "prefix.grant" entries, never against "prefix.*".
		if (name.endsWith(SOLARIS_DOT + SOLARIS_GRANT)) {
			substar = SOLARIS_GRANT;
		} else {
			substar = SOLARIS_ALL;
		}

		// check each "sub-wildcard" name match
		String sname = "";
		// Only leading prefixes are tried; the last token is never part of sname. For
		// "solaris.admin.passwd" (2 dots) this checks "solaris.*" and then "solaris.admin.*".
		for (int n = 0; n < numDots; n++) {
			sname = sname.concat(((String) st.nextElement()) + SOLARIS_DOT);
			if (auths.contains(sname.concat(substar))) {
				return true;

			}

		}

		return result;
	}

	/**
	 * Given an array of authorization names, check to see if all of
	 * them are is in this user's authorization attribute list.
	 * This method calls <code>checkAuthName</code> in order to
	 * include wildcard matching.
	 * @param names The array of authorization names to check.
	 * @param orCond return success on first match.
	 * @return true if any of the authorizations are in the user's
	 * authorization list if orCond is set; else
	 * return true if all of the given authorizations are in the user's
	 * authorization list, false otherwise.
	 */
	public boolean checkAuthName(String[] names, boolean orCond) {

		// With orCond the first match returns true; without it the first miss returns false. If
		// the loop finishes, the result is !orCond, so an empty array gives false with orCond and
		// true without it.
		if (orCond)
			for (int i = 0; i < names.length; i++) {
				if (checkAuthName(names[i]) == true) {
					return true;
				}
			} else for (int i = 0; i < names.length; i++) {
				if (checkAuthName(names[i]) == false) {
					return false;
				}
			}
		return (!orCond);
	}

	/**
	 * Clones user object by creating a new UserAttrObj
	 * and then call it's super class's clone method to copy in the
	 * copy attribute values.
	 * @return the clone of this user.
	 */
	public Object clone() {

		// Only the name goes through the constructor, so initAttrs is not run. The type arrives
		// with the other attributes copied by super.clone(ao).
		UserAttrObj ao = new UserAttrObj(userName);

		// The qualifier is a field rather than an attribute, so it has to be copied separately.
		ao.setQualifier(qualifier);
		super.clone(ao);

		return ao;
	}

	public void debugPrint() {
		System.out.println("Authorization attributes for " +
			userName);

		System.out.println("   qual:  " + qualifier);
		super.debugPrint();
	}

	/**
	 * Remove the given authorization name from the Vector of
	 * authorizations stored in this user.
	 * @param name The authorization name to be removed.
	 */
	public void delAuthNames(String name) {
		this.delAttribute(SOLARIS_AUTHS, name);
	}

	/**
	 * Remove array of authorization names from the the user
	 * authorization attribute list.
	 * @param names The array of names to be removed.
	 */
	public void delAuthNames(String[] names) {
		this.delAttribute(SOLARIS_AUTHS, names);
	}

	/**
	 * Remove the given profile name from this user's profile
	 * attribute list if it exists.
	 * @param name The profile to remove
	 */
	public void delProfNames(String name) {
		this.delAttribute(SOLARIS_PROFILES, name);
	}

	/**
	 * Remove array of profile names from this user profile attribute
	 * list that are present.
	 * @param names The array of profile names to remove
	 */
	public void delProfNames(String[] names) {
		this.delAttribute(SOLARIS_PROFILES, names);
	}

	/**
	 * Remove the given role name from this user's role attribute
	 * list if it exists.
	 * @param name The role name to remove
	 */
	public void delRoleNames(String name) {
		this.delAttribute(SOLARIS_ROLES, name);
	}

	/**
	 * Remove array of role names from this user role attribute
	 * list that are present.
	 * @param names The array of role names to remove
	 */
	public void delRoleNames(String[] names) {
		this.delAttribute(SOLARIS_ROLES, names);
	}

	/**
	 * Compare whether this UserAttrObj contains the same
	 * user name, qualifier and attributes as the given UserAttrObj.
	 * @param Obj The UserAttrObj object being compared
	 * @return boolean true if the given object has the same
	 * user name, qualifier and attributes as this UserAttrObj
	 */
	public boolean equals(UserAttrObj Obj) {
		// This overloads rather than overrides Object.equals. Collections that call equals(Object)
		// do not use this comparison.
		if (this.userName.equals(Obj.getUserName()) == false) {
			return false;
		}
		if (this.qualifier.equals(Obj.getQualifier()) == false) {
			return false;
		}
		if (super.equals(Obj) == false) {
			return false;
		}
		return true;
	}

	/**
	 * Retrieve this user's list of authorization names as an
	 * string array.
	 * @return the array of authorization attribute value strings.
	 */
	public String[] getAuthNames() {
		return getAttributeArray(SOLARIS_AUTHS);
	}

	/**
	 * Retrieve this user's list of authorization names as a
	 * Vector of strings.
	 * @return the Vector of authorization attribute value strings.
	 */
	public Vector getAuthNamesVector() {
		return getAttribute(SOLARIS_AUTHS);
	}

	/**
	 * Retrieve this user's role cardinality integer value.
	 * @return the user's role cardinality as an integer
	 */
	public int getCardinality() {
		// Only the first value is read. A stored "*" fails to parse and, like a missing value,
		// yields 0 (unlimited).
		Vector vct = getAttribute(SOLARIS_CARDINALITY);
		int n = SOLARIS_CARDINALITY_INFINITY;	// unlimited "*"
		String s;
		if ((vct != null) && (vct.size() > 0)) {
			s = (String) vct.elementAt(0);
			try {
				// Parses a signed decimal. Any NumberFormatException is swallowed and leaves n at
				// 0.
				n = (new Integer(s)).intValue();
			} catch (NumberFormatException ex) {
			}
		}
		return n;
	}

	/**
	 * Retrieve this user's list of profile names as an
	 * string array.
	 * @return the array of profile attribute value strings.
	 */
	public String[] getProfNames() {
		return getAttributeArray(SOLARIS_PROFILES);
	}

	/**
	 * Retrieve this user's list of profile names as a
	 * Vector of strings.
	 * @return the Vector of profile attribute value strings.
	 */
	public Vector getProfNamesVector() {
		return getAttribute(SOLARIS_PROFILES);
	}

	/**
	 * Returns the qualifier, or an empty string if there is none.
	 * @return qualifier qualifer component of user name
	 */
	public String getQualifier() {
		return qualifier;
	}

	/**
	 * Retrieve this user's list of role names as an
	 * string array.
	 * @return the array of role attribute value strings.
	 */
	public String[] getRoleNames() {
		return getAttributeArray(SOLARIS_ROLES);
	}

	/**
	 * Retrieve this user's list of role names as a
	 * Vector of strings.
	 * @return the Vector of role attribute value strings.
	 */
	public Vector getRoleNamesVector() {
		return getAttribute(SOLARIS_ROLES);
	}

	/**
	 * Returns the name of this user
	 * @return userName user name for this user
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Retrieve this user's type attribute.  The user type is a simple
	 * attribute that conatains a string which identifies the user
	 * as a role.
	 * @return the string value of this user's type attribute, or
	 * "normal" if not specified or not found.
	 */
	public String getUserType() {
		// Only the first value counts. A missing or empty attribute reads as "normal".
		Vector v = getAttribute(SOLARIS_USERTYPE);
		if ((v != null) && (v.size() > 0)) {
			return (String) v.elementAt(0);
		} else {
			return SOLARIS_USER;	// force normal type
		}
	}

	/**
	 * Assign non-null value strings to default solaris authorization
	 * attributes for user or role account.
	 * @param utype user or role specification string
	 */
	private void initAttrs(String utype) {

		// Written straight into attrSet under the type key, replacing any type entry already
		// there.
		AttrObj attr = new AttrObj(SOLARIS_USERTYPE);
		attr.set(utype);
		attrSet.put(SOLARIS_USERTYPE, attr);
	}

	/**
	 * This method compares the userName and qualifer of the given
	 * user with this one.
	 * @param Obj The UserAttrObj object being compared
	 * @see com.sun.admin.usermgr.common.UserAttrObj#equals
	 * @return boolean true if the user and qualifier names match.
	 */
	public boolean matches(UserAttrObj Obj) {

		boolean result = false;
		// A null argument or a null name here raises an exception. The catch turns that into
		// false.
		try {
			if (!userName.equals(Obj.getUserName()))
				return false;
			if (!qualifier.equals(Obj.getQualifier()))
				return false;
			result = true;
		} catch (Exception ex) {
		}
		return result;
	}

	/**
	 * Set this user's authorization attribute value.
	 * Clients call this method to assign the array
	 * to authorization attribute, replacing any previous
	 * values stored.
	 * @param names The array of attribute value strings
	 * to assign to authorizations.
	 */
	public void setAuthNames(String[] names) {
		this.setAttribute(SOLARIS_AUTHS, names);
	}

	/**
	 * Uses <code>setAttribute()</code> to assign the
	 * contents of the Vector given by vct to the authorization
	 * list.
	 * @param vct Vector of authorization attribute value strings
	 */
	public void setAuthNamesVector(Vector vct) {
		this.setAttribute(SOLARIS_AUTHS, vct);
	}

	/**
	 * Set this user's cardinality attribute value.
	 *
	 * @param n the cardinality attribute (infinity = 0 = default)
	 */
	public void setCardinality(int n) {
		// Stored as a decimal string so getCardinality can parse it back; 0 round-trips as
		// unlimited.
		this.setAttribute(SOLARIS_CARDINALITY, Integer.toString(n));
	}

	/**
	 * Set this role's profile attribute value.
	 * Clients call this method to assign the array
	 * to profile attribute, replacing any previous
	 * values stored.
	 * @param names The array of attribute value strings
	 * to assign to profiles.
	 */
	public void setProfNames(String[] names) {
		this.setAttribute(SOLARIS_PROFILES, names);
	}

	/**
	 * Uses <code>setAttribute()</code> to assign the
	 * contents of the Vector given by vct to the profile
	 * list.
	 * @param vct Vector of profile attribute value strings
	 */
	public void setProfNamesVector(Vector vct) {
		this.setAttribute(SOLARIS_PROFILES, vct);
	}

	/**
	 * Sets qualifier value.
	 * @param qualifier qualifier component of name
	 */
	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	/**
	 * Set this user's role attribute value.
	 * Clients call this method to assign the array
	 * to role attribute, replacing any previous
	 * values stored.
	 * @param names The array of attribute value strings
	 * to assign to roles.
	 */
	public void setRoleNames(String[] names) {
		this.setAttribute(SOLARIS_ROLES, names);
	}

	/**
	 * Uses <code>setAttribute()</code> to assign the
	 * contents of the Vector given by vct to the role
	 * list.
	 * @param vct Vector of role attribute value strings
	 */
	public void setRoleNamesVector(Vector vct) {
		this.setAttribute(SOLARIS_ROLES, vct);
	}

	/**
	 * Sets name of this user
	 * @param UserName - user name for this user
	 */
	public void setUserName(String UserName) {
		this.userName = UserName;
	}

	/**
	 * Set this user's type attribute.  The user type is a simple
	 * attribute that conatains a string which identifies the user
	 * as a role.
	 * @param type - the string value of this user's type attribute,
	 */
	public void setUserType(String type) {
		this.setAttribute(SOLARIS_USERTYPE, type);
	}
}
