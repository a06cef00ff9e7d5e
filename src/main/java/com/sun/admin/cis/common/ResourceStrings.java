package com.sun.admin.cis.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up localized strings. A missing bundle or key gives null,
 * so callers can test whether a resource exists.
 */
public class ResourceStrings {

    private static ResourceBundle cisBundle = null;

    public static String getString(ResourceBundle bundle, String key) {
        if (bundle == null || key == null) {
            return null;
        }
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /**
     * Looks up a key of the common bundle (VCommonInfo.resourceClass).
     */
    public static String getString(String key) {
        if (cisBundle == null) {
            try {
                cisBundle = ResourceBundle.getBundle(VCommonInfo.resourceClass);
            } catch (MissingResourceException e) {
                return null;
            }
        }
        return getString(cisBundle, key);
    }
}
