/*
 * Holds the English text of the group tool as a ListResourceBundle: name and description pairs for
 * its four commands, option descriptions, and the -x property word "members". The task letters in
 * arg_task_desc, A, X, M and V, follow the order of the four commands.
 */
package com.sun.admin.usermgr.cli.group.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the group command-line tool: command names and descriptions for its usage, option
 * descriptions and the -x property names.
 */
public class Resources extends ListResourceBundle {
    /**
     * Keys are used exactly as written, so a command's name and description keys need not share a
     * stem, as with smgroupadd_name and smgrpadd_desc.
     */
    static final Object[][] contents = {
    {"smgroupadd_name", "smgroup add"},
    {"smgrpadd_desc", "Add a group."},
    {"smgroupdel_name", "smgroup delete"},
    {"smgrpdel_desc", "Delete a group."},
    {"smgroupmod_name", "smgroup modify"},
    {"smgrpmod_desc", "Modify a group: rename it or set its members."},
    {"smgroupls_name", "smgroup list"},
    {"smgrpls_desc", "List the groups, or one group, as name : gid : members."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list"},
    {"arg_groupname_desc", "name of the group"},
    {"arg_oldname_desc", "new name of the group"},
    {"arg_groupid_desc", "group ID (a number of 100 or more); the next free one if not given"},
    {"arg_members_desc", "member of the group (repeat for each member)"},
    {"arg_help_desc", "print this usage"},
    {"xprop_members", "members"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
