/*
 * Holds the network command-line tool's texts, looked up by key: usage names and descriptions per
 * task, option descriptions and the labels of its list lines.
 */
package com.sun.admin.hostmgr.cli.network.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the network command-line tool: command names and descriptions for its usage,
 * option descriptions and the labels of its list.
 */
public class Resources extends ListResourceBundle {
    /**
     * The smnetwork keys follow the host tool's pattern, "smnetwork" + add, del, mod or ls +
     * "_name" or "_description"; the view_ labels end in a space so the value can follow directly.
     */
    static final Object[][] contents = {
    {"smnetworkadd_name", "smnetwork add"},
    {"smnetworkadd_description", "Add a network: its name, address, netmask, aliases, description."},
    {"smnetworkdel_name", "smnetwork delete"},
    {"smnetworkdel_description", "Delete a network."},
    {"smnetworkmod_name", "smnetwork modify"},
    {"smnetworkmod_description", "Modify a network; options not given keep their values."},
    {"smnetworkls_name", "smnetwork list"},
    {"smnetworkls_description", "List the networks."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list"},
    {"arg_networkname_desc", "name of the network"},
    {"arg_ipaddress_desc", "IP address of the network"},
    {"arg_netmask_desc", "netmask of the network"},
    {"arg_aliases_desc", "aliases of the network"},
    {"arg_description_desc", "description of the network"},
    {"arg_help_desc", "print this usage"},
    {"view_name", "Network name: "},
    {"view_address", "Address: "},
    {"view_netmask", "Netmask: "},
    {"view_alias", "Aliases: "},
    {"view_desc", "Description: "},
    };

    public Object[][] getContents() {
        return contents;
    }
}
