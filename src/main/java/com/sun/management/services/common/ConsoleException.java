package com.sun.management.services.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An exception whose message is a key in the resource bundle that getBundleName names, with
 * arguments for the MessageFormat pattern found there. A key the bundle lacks is its own message.
 */
public class ConsoleException extends Exception {

    private final ArrayList args = new ArrayList();

    public ConsoleException(String key) {
        super(key);
    }

    public ConsoleException(String key, String[] args) {
        super(key);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                addArg(args[i]);
            }
        }
    }

    public void addArg(String arg) {
        args.add(arg);
    }

    /** Subclasses name their bundle; none here, so the key is the message. */
    protected String getBundleName() {
        return null;
    }

    protected ClassLoader getResourceClassLoader() {
        return getClass().getClassLoader();
    }

    public String getMessage() {
        return format(Locale.ENGLISH);
    }

    public String getLocalizedMessage() {
        return format(Locale.getDefault());
    }

    private String format(Locale locale) {
        String key = super.getMessage();
        String pattern = key;
        try {
            pattern = ResourceBundle.getBundle(getBundleName(), locale,
                    getResourceClassLoader()).getString(key);
        } catch (Exception ex) {
            return args.isEmpty() ? key : key + " " + args;
        }
        return MessageFormat.format(pattern, args.toArray());
    }
}
