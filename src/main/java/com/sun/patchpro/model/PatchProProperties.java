package com.sun.patchpro.model;

import java.io.File;

/**
 * The PatchPro settings. They are read from the system properties, such as
 * <code>patchpro.security.kslocation</code> (the key store of the signing
 * certificates) and <code>patchpro.security.patch.signingcert.alias</code>.
 */
public final class PatchProProperties {

    private static PatchProProperties instance;

    private PatchProProperties() {
    }

    public static synchronized PatchProProperties getInstance() {
        if (instance == null) {
            instance = new PatchProProperties();
        }
        return instance;
    }

    public String getProperty(String key) {
        return System.getProperty(key);
    }

    public String getProperty(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /**
     * Tells whether the key store named by
     * <code>patchpro.security.kslocation</code> exists.
     */
    public boolean keystoreIsPresent() {
        String location = getProperty("patchpro.security.kslocation");
        return location != null && new File(location).isFile();
    }
}
