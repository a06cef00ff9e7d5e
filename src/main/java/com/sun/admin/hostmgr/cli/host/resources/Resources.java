/*
 * Holds the host command-line tool's texts, looked up by key: usage names and descriptions per
 * task, option descriptions and the labels of its list lines.
 */
package com.sun.admin.hostmgr.cli.host.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the host command-line tool: command names and descriptions for its usage,
 * option descriptions and the labels of its list.
 */
public class Resources extends ListResourceBundle {
    /**
     * The smhost keys follow "smhost" + op + "_name" or "_description", op being add, del, mod or
     * ls as HostMgrCli builds them; the view_ labels end in a space since the value is appended
     * right after them.
     */
    static final Object[][] contents = {
    {"smhostadd_name", "smhost add"},
    {"smhostadd_description", "Add a host: its name, IP address, ethernet address, aliases, description."},
    {"smhostdel_name", "smhost delete"},
    {"smhostdel_description", "Delete a host (-i picks the entry when the name has several)."},
    {"smhostmod_name", "smhost modify"},
    {"smhostmod_description", "Modify a host (-i picks the entry when the name has several)."},
    {"smhostls_name", "smhost list"},
    {"smhostls_description", "List the hosts, or the entries of one host name."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list (the default)"},
    {"arg_hostname_desc", "name of the host"},
    {"arg_ipaddress_desc", "IP address of the host"},
    {"arg_newname_desc", "new name of the host"},
    {"arg_ethernet_desc", "ethernet address, such as 8:0:20:1a:2b:3c"},
    {"arg_aliases_desc", "aliases of the host"},
    {"arg_description_desc", "description of the host"},
    {"arg_help_desc", "print this usage"},
    {"view_name", "Host name: "},
    {"view_address", "IP address: "},
    {"view_ethernet", "Ethernet address: "},
    {"view_alias", "Aliases: "},
    {"view_desc", "Description: "},
    };

    public Object[][] getContents() {
        return contents;
    }
}
