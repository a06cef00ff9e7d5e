/*
 * Runs ConsoleLauncher.launch in process with a new auto-flushing PrintStream over out on each
 * call, and checks the return code and printed text: 0 and the option and command list for --help,
 * and 1 with a message for an unknown option, an unknown word and a missing option value.
 */
package com.sun.management.viperimpl.console;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** The console's command line, as home/bin/smc hands it on. */
class ConsoleLauncherTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private int smc(String... args) {
        return new ConsoleLauncher().launch(args, new PrintStream(out, true));
    }

    @Test
    void helpPrintsTheOptionsAndCommands() {
        assertEquals(0, smc("--help"));
        String text = out.toString();
        assertTrue(text.contains("-B, --toolbox"), text);
        assertTrue(text.contains("-t, --terminal, --tty"), text);
        assertTrue(text.contains("edit\tEdit a toolbox."), text);
    }

    @Test
    void unknownOptionsAndWordsAreRefusedWithTheUsage() {
        assertEquals(1, smc("open", "--bogus"));
        assertTrue(out.toString().contains("Unknown option: --bogus"), out.toString());
        out.reset();
        // A bare word that is no command is reported with the same "Unknown option" text as an
        // unknown flag.
        assertEquals(1, smc("frobnicate"));
        assertTrue(out.toString().contains("Unknown option: frobnicate"), out.toString());
        out.reset();
        assertEquals(1, smc("open", "-B"));
        assertTrue(out.toString().contains("Missing Argument"), out.toString());
    }
}
