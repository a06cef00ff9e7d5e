/*
 * Holds the template command-line tool's texts, looked up by key: usage names and descriptions per
 * task, option descriptions and the property names accepted after -x.
 */
package com.sun.admin.hostmgr.cli.template.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the network template command-line tool: command names and descriptions for its
 * usage, option descriptions and the -x property names (smptmpldel_name is the name the
 * delete task asks for).
 */
public class Resources extends ListResourceBundle {
    /**
     * Unlike the host and network tools, descriptions end in _desc, and the delete task's name is
     * under smptmpldel_name, so a lookup must use that key as written. The xprop_ values are the
     * property names a user types in -x property=value, the same names listed in
     * arg_XARGADDTMPL_desc; changing one means changing that text too.
     */
    static final Object[][] contents = {
    {"smtmpladd_name", "smtmpl add"},
    {"smtmpladd_desc", "Add a trusted network template."},
    {"smptmpldel_name", "smtmpl delete"},
    {"smtmpldel_desc", "Delete a trusted network template."},
    {"smtmplmod_name", "smtmpl modify"},
    {"smtmplmod_desc", "Modify a trusted network template; options not given keep their values."},
    {"smtmplls_name", "smtmpl list"},
    {"smtmplls_desc", "List the trusted network templates."},
    {"arg_task_desc", "task: A add, X delete, M modify, V list"},
    {"arg_templatename_desc", "name of the template"},
    {"arg_hosttype_desc", "host type: unlabeled, sun_tsol, ripso, cipso or tsix"},
    {"arg_label_desc", "default label"},
    {"arg_clearance_desc", "default clearance"},
    {"arg_addforcedprivs_desc", "forced privileges, separated by commas"},
    {"arg_addallowedprivs_desc", "allowed privileges, separated by commas"},
    {"arg_iplabeltype_desc", "IP label type: none, ripso or cipso"},
    {"arg_XARGADDTMPL_desc",
     "property=value: min_sl and max_sl (minimum and maximum label), doi (domain of"
     + " interpretation), ripso_class, ripso_send_paf, ripso_return_paf"},
    {"arg_help_desc", "print this usage"},
    {"xprop_min_sl", "min_sl"},
    {"xprop_max_sl", "max_sl"},
    {"xprop_cDom", "doi"},
    {"xprop_ripso_label_SC", "ripso_class"},
    {"xprop_ripso_label_SPAF", "ripso_send_paf"},
    {"xprop_ripso_label_RPAF", "ripso_return_paf"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
