/*
 * Holds the English text of the mail alias tool as a ListResourceBundle. It gives name and
 * description pairs for its four commands and describes each option.
 */
package com.sun.admin.usermgr.cli.mail.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the mail alias command-line tool: command names and descriptions for its usage and
 * option descriptions.
 */
public class Resources extends ListResourceBundle {
    /**
     * Keys stand as written, so smmailadd_name pairs with admaliasadd_desc. The task letters A, X,
     * M and V follow the order of the four commands.
     */
    static final Object[][] contents = {
    {"smmailadd_name", "smmail add"},
    {"admaliasadd_desc", "Add an email alias."},
    {"smmaildel_name", "smmail delete"},
    {"admaliasdel_desc", "Delete an email alias."},
    {"smmailmod_name", "smmail modify"},
    {"admaliasmod_desc", "Modify an email alias: rename it or set its addresses."},
    {"smmaills_name", "smmail list"},
    {"admaliasls_desc", "List the email aliases, or one alias, as name : addresses."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list"},
    {"arg_aliasname_desc", "name of the email alias"},
    {"arg_address_desc", "address the alias expands to (repeat for each address)"},
    {"arg_oldname_desc", "new name of the email alias"},
    {"arg_help_desc", "print this usage"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
