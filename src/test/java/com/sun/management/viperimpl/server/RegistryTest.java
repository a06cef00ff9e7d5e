/*
 * Tests that Registry.doEverything applies the .mcreg fragments under viper.home/prereg and
 * records each block as a section of rthome/properties/registry.properties. It also checks that a
 * block's install command runs only once, and that its remove command runs when the fragment is
 * gone. Every case shares the two temporary homes, so a case deletes the fragments it wrote to
 * keep later runs unaffected. Registration is judged by running InfoPrinter in a child JVM and
 * searching its output for the SysLog class name.
 */
package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viperimpl.server.repository.SmcReg;
import com.sun.management.viperimpl.util.SectionedProperties;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegistryTest {

    /**
     * Class name that InfoPrinter's output must contain for the log component to count as
     * registered.
     */
    static final String LOG = "com.sun.management.viperimpl.services.syslog.SysLog";
    // Registry reads viper.home and viper.rthome once, when it loads: every case works below these
    static File home;
    static File rt;

    @BeforeAll
    static void homes() throws Exception {
        if (home != null)
            return; // a rerun in the same JVM
        home = Files.createTempDirectory("home").toFile();
        rt = Files.createTempDirectory("rthome").toFile();
        // installed() reads registry.properties from this directory.
        new File(rt, "properties").mkdir();
        System.setProperty("viper.home", home.getPath());
        System.setProperty("viper.rthome", rt.getPath());
    }

    /**
     * A fresh JVM with the same class path and rthome reports what is on disk, not state held in
     * this JVM. Standard output is read to the end before waitFor, so a full pipe cannot stall the
     * child.
     */
    static boolean registered(File rt) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Dviper.rthome=" + rt,
                "com.sun.management.viperimpl.server.repository.InfoPrinter").start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out.contains(LOG);
    }

    /**
     * Reloads the file on each call, so a section is keyed by its block header (such as test.log)
     * as of the last run. It throws if the file does not exist yet.
     */
    static SectionedProperties installed(File rt) throws Exception {
        SectionedProperties reg = new SectionedProperties();
        reg.load(new FileInputStream(new File(rt, "properties/registry.properties")));
        return reg;
    }

    @Test
    void fragmentRunsOnceAndItsRemovalRunsTheRemoveBlock() throws Exception {
        // The fragment's commands need absolute paths, so they are built from the working
        // directory, which holds home/bin/smcreg and home/prereg/core/log.desc.
        String top = new File("").getAbsolutePath();
        File frag = new File(home, "prereg/test/log.mcreg");
        frag.getParentFile().mkdirs();
        Files.writeString(frag.toPath(), "[test.log]\ntimestamp=20200101000000\n"
                + "install=" + top + "/home/bin/smcreg add " + top + "/home/prereg/core/log.desc\n"
                + "remove=" + top + "/home/bin/smcreg remove " + top + "/home/prereg/core/log.desc\n");

        Registry.doEverything();
        assertTrue(registered(rt));
        String stamp = installed(rt).getProperty("test.log", "timestamp");
        assertNotNull(stamp);
        // The stored stamp is not copied from the fragment but is later than it. Both are 14-digit
        // strings, so string order matches numeric order.
        assertTrue(stamp.compareTo("20200101000000") > 0, stamp);

        // not run again: a component taken out by hand stays out
        assertEquals(0, SmcReg.run(new String[] {"remove", "home/prereg/core/log.desc"}));
        // The pause lets a rerun of install show up as a changed timestamp, which the equality
        // check below rules out.
        Thread.sleep(1100);
        Registry.doEverything();
        assertFalse(registered(rt));
        assertEquals(stamp, installed(rt).getProperty("test.log", "timestamp"));

        // Adding the component back by hand gives the remove block, run once the fragment is
        // deleted, something to take out. Afterwards both the registration and the section are
        // gone.
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/log.desc"}));
        frag.delete();
        Registry.doEverything();
        assertFalse(registered(rt));
        assertFalse(installed(rt).containsKey("test.log"));
    }

    @Test
    void commandWithMuchOnItsErrorStreamEndsAndItsFragmentIsRecorded() throws Exception {
        // The script writes 20000 lines to standard error and exits with status 3. If that stream
        // were not drained, the command could block on a full pipe and the 60-second limit would
        // fail the case. The block is still recorded despite the nonzero exit.
        File script = new File(home, "prereg/noisy/noisy.sh");
        script.getParentFile().mkdirs();
        Files.writeString(script.toPath(), "#!/bin/sh\ni=0\nwhile [ $i -lt 20000 ]; do\n"
                + "  echo 'noisy: cannot register the component' >&2; i=$((i+1))\ndone\nexit 3\n");
        script.setExecutable(true);
        File frag = new File(home, "prereg/noisy/noisy.mcreg");
        Files.writeString(frag.toPath(), "[test.noisy]\ntimestamp=20200101000000\ninstall=" + script
                + "\nremove=" + script + "\n");
        try {
            assertTimeoutPreemptively(Duration.ofSeconds(60), Registry::doEverything);
            assertTrue(installed(rt).containsKey("test.noisy"));
        } finally {
            frag.delete();
        }
        // This run finds the fragment gone, runs the remove command (the same noisy script) and
        // drops the section.
        assertTimeoutPreemptively(Duration.ofSeconds(60), Registry::doEverything);
        assertFalse(installed(rt).containsKey("test.noisy"));
    }

    @Test
    void blockWithoutInstallOrRemoveIsRecordedAndDropped() throws Exception {
        File frag = new File(home, "prereg/bare/bare.mcreg");
        frag.getParentFile().mkdirs();
        // A block holding only a timestamp has no command to run, yet it is recorded and later
        // dropped like the others.
        Files.writeString(frag.toPath(), "[test.bare]\ntimestamp=20200101000000\n");
        try {
            Registry.doEverything();
            assertTrue(installed(rt).containsKey("test.bare"));
        } finally {
            frag.delete();
        }
        Registry.doEverything();
        assertFalse(installed(rt).containsKey("test.bare"));
    }
}
