/*
 * Holds the shared texts of the administration tools, looked up by key: button and dialog labels,
 * the filter operator names and the messages of the syntax checks.
 */
package com.sun.admin.cis.common.resources;

import java.util.ListResourceBundle;

/**
 * Texts shared by the administration tools (VCommonInfo.resourceClass):
 * button labels, filter operators and the messages of the syntax checks.
 */
public class Resources extends ListResourceBundle {
    /**
     * A label holds an & before its mnemonic letter; Wizard, for one, passes wiz_back, wiz_next,
     * wiz_finish and button_cancel through ActionString to get the text and the mnemonic. The ivf_
     * texts take one {0}. The cs_ texts state the limits, such as 32 characters for a name or
     * 2147483647, the largest int, for a user ID; they are only text, so changing a check means
     * changing its message with it.
     */
    static final Object[][] contents = {
    {"error_title", "Error"},
    {"button_ok", "&OK"},
    {"button_apply", "&Apply"},
    {"button_cancel", "&Cancel"},
    {"button_stop", "&Stop"},
    {"ivf_title", "Show {0}"},
    {"ivf_show_all", "Show &all {0}"},
    {"ivf_filter", "Show {0} that &match the filter"},
    {"ivf_show_none", "Show &no {0} for now"},
    {"tsol_label_builder", "Label Builder"},
    {"tsol_clearance_builder", "Clearance Builder"},
    {"tsol_privilege_dialog", "Privileges"},
    {"dt_add", "&Add >"},
    {"dt_remove", "< &Remove"},
    {"dt_add_all", "Add A&ll >>"},
    {"dt_remove_all", "<< R&emove All"},
    {"le_add", "A&dd"},
    {"le_remove", "Re&move"},
    {"wiz_back", "< &Back"},
    {"wiz_next", "&Next >"},
    {"wiz_finish", "&Finish"},
    {"contains", "Contains"},
    {"excludes", "Excludes"},
    {"is", "Is"},
    {"starts", "Starts with"},
    {"ends", "Ends with"},
    {"greater", "Greater than"},
    {"less", "Less than"},
    {"cs_name_empty", "A name must be given."},
    {"cs_name_len", "A name can have at most 32 characters."},
    {"cs_name_first", "A name must begin with a letter."},
    {"cs_name_chars", "A name can hold only letters, digits, periods (.), underscores (_) and hyphens (-)."},
    {"cs_uid_num", "A user ID must be a number from 0 to 2147483647."},
    {"cs_uid_high", "The user ID is higher than the largest allowed, 2147483647."},
    {"cs_uid_reserved", "The user ID is reserved for system accounts (60001, 60002, 65534)."},
    {"cs_desc_len", "A description can have at most 256 characters."},
    {"cs_desc_chars", "A description cannot hold a colon (:) or a line break."},
    {"cs_passwd_len", "The password must have at least one character."},
    {"cs_passwd_conf", "The password and its confirmation do not match."},
    {"cs_server_empty", "A server name must be given."},
    {"cs_server_chars", "A server name can hold only letters, digits, periods (.) and hyphens (-)."},
    {"cs_path_abs", "The path must begin with a slash (/)."},
    {"cs_path_chars", "The path cannot hold spaces or colons (:)."},
    {"cs_bad_chars", "The text holds characters that are not allowed."},
    };
    public Object[][] getContents() {
        return contents;
    }
}
