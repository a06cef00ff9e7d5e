/*
 * Checks that the localized resource bundles are on the class path and format as expected: the
 * German server bundle, the argument substituted into the server's command-socket bind error, and
 * the French console message for a host with no server.
 */
package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResourceBundlesTest {

    @Test
    void germanServerBundleIsFoundByTheBuild() {
        ResourceBundle b = ResourceBundle.getBundle(
            "com.sun.management.viperimpl.server.ViperServerResources", Locale.GERMAN);
        // A matching locale shows the German file itself was found, not the base bundle used as a
        // fallback.
        assertEquals(Locale.GERMAN, b.getLocale());
        assertEquals("1.0", b.getString("locale_file_version"));
    }

    @Test
    void commandSocketBindFailureShowsTheError() {
        String msg = ViperServer.getMessage("CannotBindCmdSocket", new Object[] {"Address already in use"});
        // The bind error's text is shown in parentheses within the message.
        assertTrue(msg.contains("(Address already in use)"), msg);
    }

    @Test
    void frenchConsoleSaysNoServerRunsOnTheHost() {
        ResourceBundle b = ResourceBundle.getBundle(
            "com.sun.management.viperimpl.resources.ViperResources", Locale.FRENCH);
        assertEquals("Aucun serveur SMC n'est en cours d'ex\u00e9cution sur hostx.",
            new MessageFormat(b.getString("ServerNotRunning")).format(new Object[] {"hostx"}));
    }
}
