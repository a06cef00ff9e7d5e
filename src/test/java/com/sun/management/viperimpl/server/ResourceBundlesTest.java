package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResourceBundlesTest {

    @Test
    void germanServerBundleIsFoundByTheBuild() {
        ResourceBundle b = ResourceBundle.getBundle(
            "com.sun.management.viperimpl.server.ViperServerResources", Locale.GERMAN);
        assertEquals(Locale.GERMAN, b.getLocale());
        assertEquals("1.0", b.getString("locale_file_version"));
    }

    @Test
    void commandSocketBindFailureShowsTheError() {
        String msg = ViperServer.getMessage("CannotBindCmdSocket", new Object[] {"Address already in use"});
        assertTrue(msg.contains("(Address already in use)"), msg);
    }
}
