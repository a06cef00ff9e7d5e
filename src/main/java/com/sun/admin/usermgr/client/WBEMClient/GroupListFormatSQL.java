/*
 * Supplies Solaris_UserGroup as the base table for list-filter SQL and translates the two public
 * filter column names into that class's property names.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.ListFormatSQL;

/*
 * GroupListFormatSQL sets up Solaris_UserGroup as BaseTableName.
 * mapAttributeName() is extended to map "filter_" column names
 * to their CIM equivalents within BaseTableName.
 *
 */
public class GroupListFormatSQL extends ListFormatSQL {

    public final static String  GROUP_COLUMN_NAME = "filter_group_name";
    public final static String  GROUP_COLUMN_ID   = "filter_group_id";


    private final static String GROUP_CLASS_NAME = "Solaris_UserGroup";
    private final static String GROUP_NAME  = "GroupName";
    private final static String GROUP_ID    = "GroupID";

    public GroupListFormatSQL() {
        super(GROUP_CLASS_NAME);
    }

    /**
     * Matches exactly and case-sensitively: filter_group_name gives GroupName and filter_group_id
     * gives GroupID. Any other name, or null, yields null.
     */
    public String mapAttributeName(String truename) {
        String result = null;

        if (truename != null) {
            if (truename.equals(GROUP_COLUMN_NAME)) {
                result = GROUP_NAME;
            } else if (truename.equals(GROUP_COLUMN_ID)) {
                result = GROUP_ID;
            }
        }
        return (result);
    }

}
