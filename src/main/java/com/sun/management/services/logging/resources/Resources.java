package com.sun.management.services.logging.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the console log service.
 */
public class Resources extends ListResourceBundle {

    static final Object[][] contents = {
        {"MSG_HEADER", "webconsole"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
