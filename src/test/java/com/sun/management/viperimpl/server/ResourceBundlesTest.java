package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
