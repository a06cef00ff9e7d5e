/*
 * Supplies the repository service's message texts as a list resource bundle: each entry pairs a
 * lookup key with its default English message, and callers fetch a text by its key through the
 * standard ResourceBundle lookup.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class RepositoryServiceResources extends ListResourceBundle {
    /**
     * Each entry pairs a key with its message text; {0} and {1} mark positional arguments that a
     * caller substitutes when it formats the message.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"BadUsage", "Invalid usage of registration command. No action is taken."},
        {"BadPolicyClass", "Invalid policy class. No policy will be added."},
        {"VerifyingPermission", "Verifying permission {0}"},
        {"SkipPermission", "Permission {0} already exists. Skip."},	
        {"CannotUpdateAttr", "Cannot update security datastore"},
        {"CannotReadAttr", "Cannot read security datastore"},
        {"BeanNotFound", "Error: Unable to find bean \"{0}\""},
        {"LibNotAttached", "Error: library \"{0}\" was not attached to bean {1}"},
        {"InfoReadError", "Error: Failed to read information descriptor {0}."},
        {"UnknownInfoDescriptor", "Error: unrecognized info descriptor {0}. Only tool/service/lib/xclient-provider descriptors are supported."},
        {"CompileFailed", "Error: compilation unaccomplished. No registry entry is added."},

        {"LMS_RepositoryName", "SMC Repository"},
		{"LMS_ServiceFailed", "Service loading failed."},
        {"LMD_ServiceFailed", "Service {0} cannot be loaded: {1}"},
        {"_end_", "_end_"}
    };

    /**
     * Returns the shared static table itself rather than a copy.
     */
    public Object[][] getContents() { return contents; }
}
