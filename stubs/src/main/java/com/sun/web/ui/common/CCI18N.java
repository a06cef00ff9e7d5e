package com.sun.web.ui.common;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Stand-in for the web UI components' message lookup: messages of a resource bundle in the
 * request's locale; a key the bundle lacks is its own message.
 */
public class CCI18N {

    private ResourceBundle bundle;

    public CCI18N(HttpServletRequest req, HttpServletResponse resp, String baseName,
            String frameworkBundle, String bundleId) {
        this(req, resp, baseName, frameworkBundle, bundleId, CCI18N.class.getClassLoader());
    }

    public CCI18N(HttpServletRequest req, HttpServletResponse resp, String baseName,
            String frameworkBundle, String bundleId, ClassLoader loader) {
        Locale locale = (req == null) ? Locale.getDefault() : req.getLocale();
        try {
            bundle = ResourceBundle.getBundle(baseName, locale, loader);
        } catch (Exception ex) {
            bundle = null;
        }
    }

    public String getMessage(String key) {
        try {
            return bundle.getString(key);
        } catch (Exception ex) {
            return key;
        }
    }
}
