/*
 * Runs VTTYConsole in a separate JVM with the same java binary and class path, merging stderr into
 * stdout, reading all output before waiting, and expecting exit status 0 and the running banner.
 */
package com.sun.management.viper.console.tty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;

class VTTYConsoleTest {

    @Test
    void standaloneTtyConsoleRunsAndExitsZero() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), VTTYConsole.class.getName())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor());
        assertTrue(out.contains("Viper TTY Console running..."), out);
    }
}
