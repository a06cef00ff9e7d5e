package com.sun.web.console.login;

import com.sun.management.services.common.ConsoleException;

/**
 * An error of the login pages; the message is a key of the console bundle with its arguments.
 */
public class ConsoleAppException extends ConsoleException {

    public ConsoleAppException(String key, String arg) {
        super(key);
        addArg(arg);
    }

    public ConsoleAppException(String key, String arg1, String arg2) {
        super(key);
        addArg(arg1);
        addArg(arg2);
    }

    protected String getBundleName() {
        return "com.sun.web.console.resources.Resources";
    }
}
