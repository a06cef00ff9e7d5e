/*
 * Passes the Solaris_UserAccount class name to the ListFormatSQL base and translates three user
 * filter column names into that class's CIM property names.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.ListFormatSQL;


public class UserListFormatSQL extends ListFormatSQL {
    
    // supported columns
    public static final String USER_COLUMN_USERNAME = "filter_user_name";
    public static final String USER_COLUMN_DESCRIPTION = "filter_user_desc";
    public static final String USER_COLUMN_UID = "filter_user_id";

    // CIMClass names
    private static final String USER_CLASS_NAME = "Solaris_UserAccount";

    // CIMProperties
    private static final String USER_PROP_USERNAME = "Name";
    private static final String USER_PROP_DESCRIPTION = "userDescr";
    private static final String USER_PROP_UID = "userUID";
    
    public UserListFormatSQL() {
	super(USER_CLASS_NAME);
    }

    /**
     * Get the name of the CIMProperty backing the named column
     */
    public String mapAttributeName(String attributeName) {
	// Returns null for a null or unrecognized name; matching is exact and case-sensitive, so
	// "filter_user_id" gives "userUID" while "FILTER_USER_ID" gives null.
	String result = null;

	if (attributeName != null) {
	    if (attributeName.equals(USER_COLUMN_USERNAME))
            result = USER_PROP_USERNAME;
	    else if (attributeName.equals(USER_COLUMN_DESCRIPTION))
            result = USER_PROP_DESCRIPTION;
	    else if (attributeName.equals(USER_COLUMN_UID))
            result = USER_PROP_UID;
	}

	return result;
    }
}
