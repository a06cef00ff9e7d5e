/*
 * Tests the SmcReg registry tool against a temporary runtime home. Services are added from the
 * description fragments under home/prereg/core, and the registry is read back both in this JVM
 * through VRegistry and in a child JVM through InfoPrinter. SmcReg must return exit status 1 for a
 * missing file argument, an unknown command, or a remove of something not registered. names()
 * gives the registered class names in registry order.
 */
package com.sun.management.viperimpl.server.repository;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viperimpl.ServiceInfoImpl;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class SmcRegTest {

    /**
     * Class names registered by log.desc and authorization.desc.
     */
    static final String LOG = "com.sun.management.viperimpl.services.syslog.SysLog";
    static final String AUTH = "com.sun.management.viperimpl.services.authorization.AuthorizeService";

    static String[] names() {
        // Reads the registry under the viper.rthome property that the test sets.
        ServiceInfoImpl[] s = VRegistry.readServices();
        String[] n = new String[s.length];
        for (int i = 0; i < s.length; i++)
            n[i] = s[i].getClassName();
        return n;
    }

    /** InfoPrinter's listing of the registry under rthome, as its users run it. */
    static String infoPrinter(File rt) throws Exception {
        // Uses the same Java and classpath as this JVM, with the runtime home passed as a
        // property; stderr is merged so a failure message appears in the returned output.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Dviper.rthome=" + rt,
                InfoPrinter.class.getName()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), out);
        return out;
    }

    @Test
    void addsAndRemovesServicesAndRefusesBadArguments() throws Exception {
        File rt = Files.createTempDirectory("rthome").toFile();
        // The property stays set for the rest of this JVM.
        System.setProperty("viper.rthome", rt.getPath());
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/log.desc"}));
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/authorization.desc"}));
        // Entries keep the order in which they were added.
        assertArrayEquals(new String[] {LOG, AUTH}, names());
        String out = infoPrinter(rt);
        assertTrue(out.contains("SMC registry has 2 service(s)."), out);
        assertTrue(out.contains(LOG) && out.contains(AUTH), out);
        assertTrue(out.contains("com.sun.management.viper.services.Log")
                && out.contains("com.sun.management.viper.services.Authorization"), out);

        assertEquals(1, SmcReg.run(new String[] {"add"}));
        // "delete" is not a command that SmcReg accepts, and the registry is left unchanged.
        assertEquals(1, SmcReg.run(new String[] {"delete", "home/prereg/core/log.desc"}));
        assertArrayEquals(new String[] {LOG, AUTH}, names());

        assertEquals(0, SmcReg.run(new String[] {"remove", "home/prereg/core/log.desc"}));
        assertArrayEquals(new String[] {AUTH}, names());
        assertFalse(infoPrinter(rt).contains(LOG));
        // A second remove of the same fragment finds nothing and returns 1.
        assertEquals(1, SmcReg.run(new String[] {"remove", "home/prereg/core/log.desc"}));
    }
}
