package com.sun.admin.cis.common;

import com.sun.management.viper.util.CommandOption;

/**
 * A command line option of the administration tools' command-line
 * programs; the nine-argument form can hide the option from the usage
 * text.
 */
public class CommandLineOption extends CommandOption {

    public CommandLineOption(String name, String description, String flag,
                             int type, boolean optional, boolean multiple,
                             Object defaultValue, boolean sensitive) {
        super(name, description, flag, type, optional, multiple,
              defaultValue, sensitive);
    }

    public CommandLineOption(String name, String description, String flag,
                             int type, boolean optional, boolean multiple,
                             Object defaultValue, boolean sensitive,
                             boolean hidden) {
        this(name, description, flag, type, optional, multiple,
             defaultValue, sensitive);
        setHidden(hidden);
    }
}
