/*
 * Holds the English text of the user account tool as a ListResourceBundle. It gives name and
 * description pairs for the add, delete, modify, list and file-driven multi commands, option
 * descriptions, and the words accepted by -x. Its keys largely repeat the role bundle's keys with
 * user wording. It adds arg_role_desc and the password aging, mail server and idle properties, and
 * gives /bin/sh as the default shell.
 */
package com.sun.admin.usermgr.cli.user.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the user account command-line tool: command names and descriptions for its
 * usage, option descriptions and the -x property names.
 */
public class Resources extends ListResourceBundle {
    /**
     * Each xprop_ value must match a word listed in arg_xprop_desc. The user set has the role
     * set's nine words plus pwmin, pwmax, pwwarn, mail, idletime and idlecmd, fifteen in all.
     * Entries are found by key, so the order of rows does not matter. A key that callers ask for
     * but no row holds makes ResourceBundle.getString throw MissingResourceException.
     */
    static final Object[][] contents = {
    {"add_name", "smuser add"},
    {"add_desc", "Add a user."},
    {"del_name", "smuser delete"},
    {"del_desc", "Delete a user."},
    {"mod_name", "smuser modify"},
    {"mod_desc", "Modify a user; options not given keep their values."},
    {"ls_name", "smuser list"},
    {"ls_desc", "List the users (name, UID, comment), or one user; -l lists every attribute."},
    {"multi_name", "smuser (-K R add, N modify, Y delete)"},
    {"multi_desc", "Add, modify or delete the users of an input file, one per line:"
     + " name:password:uid:group:comment:home directory:shell[:full name]."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list (the default),"
     + " R, N, Y add, modify, delete from a file"},
    {"arg_name_desc", "name of the user"},
    {"arg_newname_desc", "new name of the user"},
    {"arg_uid_desc", "user ID; the next free one if not given"},
    {"arg_group_desc", "primary group (name or ID); other if not given"},
    {"arg_secgroup_desc", "secondary group (repeat for each)"},
    {"arg_comment_desc", "comment"},
    {"arg_homedir_desc", "home directory; /export/home/<name> if not given"},
    {"arg_fullname_desc", "full name"},
    {"arg_password_desc", "password"},
    {"arg_profile_desc", "rights profile (repeat for each)"},
    {"arg_xprop_desc",
     "property=value: serv (home directory server), perm (home directory permissions, "
     + "e.g. 750), pwmin, pwmax, pwwarn (password aging days), mail (mail server), "
     + "autohome (Y or N), pwupdate (manual or automatic), label, clearance, view "
     + "(internal or external), labelview (showsl or hidesl), idletime (minutes), "
     + "idlecmd (logout or lock), lock (yes or no)"},
    {"arg_long_desc", "list every attribute"},
    {"arg_inputfile_desc", "input file"},
    {"arg_logfile_desc", "file the results are appended to"},
    {"arg_help_desc", "print this usage"},
    {"common_xprop_serv", "serv"},
    {"xprop_perm", "perm"},
    {"xprop_autohome", "autohome"},
    {"xprop_tsol_pwupdate", "pwupdate"},
    {"xprop_tsol_label", "label"},
    {"xprop_tsol_clearance", "clearance"},
    {"xprop_tsol_view", "view"},
    {"xprop_tsol_labelview", "labelview"},
    {"xprop_tsol_lock", "lock"},
    {"arg_shell_desc", "login shell; /bin/sh if not given"},
    {"arg_role_desc", "role the user may assume (repeat for each)"},
    {"xprop_pwmin", "pwmin"},
    {"xprop_pwmax", "pwmax"},
    {"xprop_pwwarn", "pwwarn"},
    {"xprop_mail_svr", "mail"},
    {"xprop_tsol_idletime", "idletime"},
    {"xprop_tsol_idlecmd", "idlecmd"},
    };

    /**
     * ListResourceBundle reads this table to fill its key map the first time any string is
     * requested.
     */
    public Object[][] getContents() {
        return contents;
    }
}
