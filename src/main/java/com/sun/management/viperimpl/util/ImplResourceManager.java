package com.sun.management.viperimpl.util;

import com.sun.management.viper.util.ResourceManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The strings of the console and server implementation, from the bundle
 * com.sun.management.viperimpl.resources.ViperResources in the framework's
 * current locale (ResourceManager.currentLocale).
 */
public class ImplResourceManager {

    protected static final String bundleName = "com.sun.management.viperimpl.resources.ViperResources";

    protected static ResourceBundle bundle = null;
    protected static Locale bundleLocale = null;

    /**
     * The bundle for the current locale, loaded again when the locale changed.
     */
    protected static synchronized ResourceBundle getBundle() {
        Locale loc = ResourceManager.currentLocale;
        if (loc == null)
            loc = Locale.getDefault();
        if (bundle == null || !loc.equals(bundleLocale)) {
            try {
                bundle = ResourceBundle.getBundle(bundleName, loc,
                                                  ImplResourceManager.class.getClassLoader());
                bundleLocale = loc;
            } catch (Exception e) {
                bundle = null;
            }
        }
        return bundle;
    }

    /**
     * Return the string of the key; the key itself when it is missing.
     */
    public static String getString(String key) {
        if (key == null)
            return null;
        ResourceBundle b = getBundle();
        if (b == null)
            return key;
        try {
            return b.getString(key);
        } catch (Exception e) {
            return key;
        }
    }

    /**
     * Return the string of the key with its {n} places filled from args.
     */
    public static String getFormattedString(String key, Object[] args) {
        String pattern = getString(key);
        if (pattern == null || args == null)
            return pattern;
        try {
            return MessageFormat.format(pattern, args);
        } catch (Exception e) {
            return pattern;
        }
    }
}
