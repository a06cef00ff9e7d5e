/*
 * Holds the English text of the execution attribute tool as a ListResourceBundle, which serves
 * each string by its key. The tool's usage names its three commands, add, delete and modify, with
 * the _name and _desc pairs, and describes each option with an arg_..._desc string. Several option
 * texts apply only with the tsol policy, while suser is named as the default policy.
 */
package com.sun.admin.usermgr.cli.execs.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the execution attribute command-line tool: command names and descriptions for its
 * usage and option descriptions.
 */
public class Resources extends ListResourceBundle {
    /**
     * Each row pairs a key with its text, and keys must stay unique within the table. A key that
     * callers ask for but no row holds makes ResourceBundle.getString throw
     * MissingResourceException.
     */
    static final Object[][] contents = {
    {"smexecadd_name", "smexec add"},
    {"smexecadd_desc", "Add an execution attribute to a rights profile."},
    {"smexecdel_name", "smexec delete"},
    {"smexecdel_desc", "Delete an execution attribute from a rights profile."},
    {"smexecmod_name", "smexec modify"},
    {"smexecmod_desc", "Modify an execution attribute of a rights profile."},
    {"arg_task_desc", "task: A add, X delete, M modify"},
    {"arg_profilename_desc", "name of the rights profile"},
    {"arg_type_desc", "type of the entry: cmd (or act with the tsol policy)"},
    {"arg_id_desc", "full path of the command"},
    {"arg_uid_desc", "real user ID the command runs with"},
    {"arg_euid_desc", "effective user ID the command runs with"},
    {"arg_gid_desc", "real group ID the command runs with"},
    {"arg_egid_desc", "effective group ID the command runs with"},
    {"arg_policy_desc", "security policy: suser (the default) or tsol"},
    {"arg_clearance_desc", "clearance the command runs with (tsol policy)"},
    {"arg_label_desc", "label the command runs at (tsol policy)"},
    {"arg_addprivs_desc", "privilege to add (tsol policy; repeat for each, or all)"},
    {"arg_delprivs_desc", "privilege to remove (tsol policy; repeat for each)"},
    {"arg_help_desc", "print this usage"},
    };

    /**
     * ListResourceBundle reads this table to build its key map the first time a key is looked up.
     */
    public Object[][] getContents() {
        return contents;
    }
}
