/*
 * Supplies the English messages for the user manager's exceptions as a ListResourceBundle, which
 * callers look up by the EXM_ key they pass. The entries are grouped: command-line errors, rights
 * and label errors of the command line, connection and security errors of the GUI, input-file
 * errors, delete and modify errors, template errors, home directory and mailbox errors, and log
 * errors. The {0} and {1} markers are java.text.MessageFormat argument slots that the caller
 * fills. ResourceBundle itself returns the pattern with the markers untouched.
 */
package com.sun.admin.usermgr.common.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the user manager's own exceptions (UserException and the
 * command-line exceptions beside it, SolServerException and its kinds).
 */
public class Exceptions extends ListResourceBundle {
    /**
     * Each row pairs a key with its message. ListResourceBundle reads this table once, on the
     * first lookup, and throws NullPointerException if any key or value is null. A key that is
     * absent here makes getString throw MissingResourceException unless a parent bundle has it. A
     * message needs one value for each slot up to its highest number, so
     * EXM_CLI_TSOL_BAD_LABEL_ERROR needs two: the label and the error. Messages without slots,
     * such as EXM_NO_SUCH_PRINCIPAL, are used as they stand. Under MessageFormat, a single quote
     * starts quoted text and must be written twice to appear.
     */
    static final Object[][] contents = {
    {"EXM_CLI_GENERIC_ERROR", "The command failed."},
    {"EXM_CLI_INVALID_ARG", "Invalid argument: {0}"},
    {"EXM_CLI_MISSING_ARG", "A required argument is missing."},
    {"EXM_CLI_NO_SERVICE", "The user manager service is not available."},
    {"EXM_CLI_NO_TASK", "No valid task was given with -K."},
    {"EXM_CLI_UNKNOWN_X_ARG", "Unknown -x property."},
    {"EXM_CLI_USER_BADPWD", "The password could not be set."},
    {"EXM_GENERIC_XARG_ERR", "The -x properties could not be read."},
    {"EXM_GID_NON_INT", "The group ID must be a number of 100 or more."},
    {"EXM_NO_CIMOM", "The management server could not be reached."},

    {"EXM_CLI_RIGHT_INVALID_TYPE", "Invalid type {0}: only cmd is allowed."},
    {"EXM_CLI_RIGHT_NOT_EXIST", "The right {0} does not exist."},
    {"EXM_CLI_RIGHT_TSOL_BAD_OPTION", "Clearance, label and privileges are allowed only with the tsol policy."},
    {"EXM_CLI_RIGHT_TSOL_BAD_POLICY", "Invalid policy {0}: use suser or tsol."},
    {"EXM_CLI_RIGHT_TSOL_BAD_PRIV", "Invalid privilege {0}."},
    {"EXM_CLI_RIGHT_TSOL_BAD_TYPE", "Invalid type {0}: use cmd or act."},
    {"EXM_CLI_RIGHT_TSOL_DOM_CHK_FAILED", "The clearance does not dominate the minimum label."},
    {"EXM_CLI_RIGHT_TSOL_MINLABEL_ERR", "The minimum label could not be read."},
    {"EXM_CLI_RIGHT_TSOL_XLATE_PRIV_ERR", "The privilege {0} could not be translated."},
    {"EXM_CLI_DOM_CHK_ERROR", "The label dominance could not be checked."},
    {"EXM_CLI_TSOL_BAD_CLEARANCE_ERROR", "Invalid clearance {0} (error {1})."},
    {"EXM_CLI_TSOL_BAD_LABEL_ERROR", "Invalid label {0} (error {1})."},
    {"EXM_CLI_TSOL_CLEARANCE_UPDATE_ERROR", "The clearance could not be set."},
    {"EXM_CLI_TSOL_LABEL_UPDATE_ERROR", "The label could not be set."},

    {"EXM_GUI_CANT_CONNECT_NO_CIMOM", "{0} cannot connect: the management server is not running."},
    {"EXM_GUI_CANT_CONNECT_TO_SERVER", "{0} cannot connect to the server: {1}"},
    {"EXM_GUI_CANT_GET_SERVICE_WRAPPER", "The {0} service of {1} could not be created from {2}: {3}"},
    {"EXM_GUI_SERVICE_NOT_REACHABLE", "The {0} service of {1} is not reachable: class {2} not found."},
    {"EXM_CIM_ERR_ACCESS_DENIED", "Access denied."},
    {"EXM_INVALID_CREDENTIAL", "The user name or password is not valid."},
    {"EXM_NO_SUCH_PRINCIPAL", "No such user."},
    {"EXM_CANNOT_ASSUME_ROLE", "The role cannot be assumed."},
    {"EXM_GENERIC_CIMSEC", "The server refused the request for security reasons."},
    {"EXM_GPROXY_UNEX", "Unexpected error: {0}"},

    {"EXM_AMU7", "No temporary file could be created in /tmp."},
    {"EXM_INPUTFILE_OPEN_ERR", "The input file {0} could not be opened."},
    {"EXM_INPUTFILE_FMT_ERR", "The input file {0} is not in the expected format."},
    {"EXM_INPUTFILE_LDAP_FMT_ERR", "The input file {0} is not in the expected format for an LDAP scope."},
    {"EXM_INVALID_DESC", "Invalid description on line {0} of {1}."},
    {"EXM_INVALID_USERNAME", "Invalid user name on line {0} of {1}."},

    {"EXM_DELUSER_NONAME", "No user name was given to delete."},
    {"EXM_DELUSER_NOT_ALLOWED", "The system account {0} may not be deleted."},
    {"EXM_DELUSER_NOT_FOUND", "The user {0} was not found."},
    {"EXM_DELUSER_NULLOBJ", "No user was given to delete."},
    {"EXM_MODUSER_NONAME", "No user name was given to modify."},
    {"EXM_MODUSER_NULLOBJ", "No user was given to modify."},
    {"EXM_DUP_GROUP", "A group of that name already exists."},
    {"EXM_GRPMOD_NODATA", "No group was given to modify."},
    {"EXM_MAILMOD_NODATA", "No mail alias was given to modify."},
    {"EXM_SUS73F", "A mail alias of that name already exists."},
    {"EXM_MISC_BAD_SCOPE", "The management scope type is not supported."},

    {"EXM_TMPL_CANT_COPY", "The template {0} could not be copied to {1}."},
    {"EXM_TMPL_CANT_CREATE", "The template {0} could not be created."},
    {"EXM_TMPL_CANT_DELETE", "The template {0} could not be deleted."},
    {"EXM_TMPL_CANT_GETALL", "The templates could not be read."},
    {"EXM_TMPL_CANT_GETONE", "The template {0} could not be read."},
    {"EXM_TMPL_CANT_MOD", "The template {0} could not be modified."},
    {"EXM_TMPL_NOTFOUND", "The template {0} was not found."},

    {"EXM_HOMESERVER_ADD_CONTACT_ERR", "The home directory {0} of {1} was not created: the server {2} could not be reached."},
    {"EXM_HOMESERVER_DEL_CONTACT_ERR", "The home directory {0} of {1} was not deleted: the server {2} could not be reached."},
    {"EXM_HOMESERVER_MOD_CONTACT_ERR", "The home directory {0} of {1} was not modified: the server {2} could not be reached."},
    {"EXM_HOMESERVER_SECURE_ADD_ERR", "The home directory {0} of {1} was not created: the server {2} refused access."},
    {"EXM_HOMESERVER_SECURE_DEL_ERR", "The home directory {0} of {1} was not deleted: the server {2} refused access."},
    {"EXM_HOMESERVER_SECURE_MOD_ERR", "The home directory {0} of {1} was not modified: the server {2} refused access."},
    {"EXM_MBOX_ADD_CONTACT_ERR", "The mailbox of {0} was not created: the server {1} could not be reached."},
    {"EXM_MBOX_DEL_CONTACT_ERR", "The mailbox of {0} was not deleted: the server {1} could not be reached."},
    {"EXM_MBOX_MOD_CONTACT_ERR", "The mailbox of {0} was not modified: the server {1} could not be reached."},
    {"EXM_MBOX_SECURE_ADD_ERR", "The mailbox of {0} was not created: the server {1} refused access."},
    {"EXM_MBOX_SECURE_DEL_ERR", "The mailbox of {0} was not deleted: the server {1} refused access."},
    {"EXM_MBOX_SECURE_MOD_ERR", "The mailbox of {0} was not modified: the server {1} refused access."},
    {"EXM_PARTIAL_ADD_ERR", "The user was added, but not all of its parts."},
    {"EXM_PARTIAL_DEL_ERR", "The user was deleted, but not all of its parts."},
    {"EXM_PARTIAL_MOD_ERR", "The user was modified, but not all of its parts."},

    {"EXM_LOG_SECURE_ADD_ERR", "You are not allowed to write to the log."},
    {"EXM_LOG_SVR_CIM_WRITE", "The log record could not be written: {0}"},
    {"EXM_LOG_SVR_REMOTE", "The server could not write the log record: {0}"},
    {"EXM_LOG_SVR_SEC_ERR", "The log record was refused for security reasons."},
    {"EXM_LOG_SVR_WRITE", "The log record could not be written: {0}"},
    };
    /**
     * Returns the static table itself; ResourceBundle calls this when it first loads the bundle.
     * The bundle is found by this class's name, so moving or renaming the class changes the base
     * name that callers must pass to getBundle, and any locale variant must supply its own table
     * under the same keys.
     */
    public Object[][] getContents() {
        return contents;
    }
}
