/*
 * Holds the message texts, looked up by key, for the AdminExceptions of the common classes and of
 * tools with no bundle of their own.
 */
package com.sun.admin.cis.common.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the AdminExceptions raised by the common classes and by
 * tool code that uses no bundle of its own.
 */
public class Exceptions extends ListResourceBundle {
    /**
     * Each entry pairs a key with its text; EXM_BAD_FILTER_ATTR and EXM_BAD_FILTER_OP carry a {0}
     * for one argument, the attribute or the operator.
     */
    static final Object[][] contents = {
    {"EXM_MISC_BAD_SCOPE", "The management scope type is not supported."},
    {"EXM_PROF_NO_INFO", "The rights information could not be read."},
    {"EXM_PROF_NO_USER", "The rights assigned to the user could not be read."},
    {"EXM_PROF_NO_DIR", "The rights of the name service could not be read."},
    {"EXM_PROF_NOT_FOUND", "The right was not found."},
    {"EXM_TSOL_GET_AUDIT_ERROR", "The audit settings of the user could not be read."},
    {"EXM_TSOL_WRITE_AUDIT_ERROR", "The audit settings of the user could not be written."},
    {"EXM_TSOL_DELETE_AUDIT_ERROR", "The audit settings of the user could not be deleted."},
    {"EXM_BAD_FILTER_ATTR", "The list cannot be filtered on \"{0}\"."},
    {"EXM_BAD_FILTER_OP", "Unknown filter operator {0}."},
    };
    public Object[][] getContents() {
        return contents;
    }
}
