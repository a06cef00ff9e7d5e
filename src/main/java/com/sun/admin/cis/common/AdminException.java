package com.sun.admin.cis.common;

import com.sun.management.viper.VException;

/**
 * Base exception of the administration tools. The message is a key
 * into a resource bundle, formatted with the arguments added to the
 * exception; subclasses name their own bundle. A key that the bundle
 * does not hold is shown as it is, so already localized text may be
 * passed as the key.
 */
public class AdminException extends VException {

    private static final String RESOURCECLASS =
        "com.sun.admin.cis.common.resources.Exceptions";

    public AdminException(String key) {
        super(key);
    }

    public AdminException(String key, Exception e) {
        super(key, e);
    }

    public AdminException(String key, String[] args) {
        super(key, args);
    }

    protected String getBundleName() {
        if (bundleName != null) {
            return bundleName;
        }
        return RESOURCECLASS;
    }

    protected ClassLoader getResourceClassLoader() {
        return AdminException.class.getClassLoader();
    }
}
