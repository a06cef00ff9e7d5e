/*
 * Checks the framework's command-line and scope rules. CommandParser takes flags, valued options
 * and subcommands, and reports bad input through its PrintStream. GetOpt steps through options by
 * a spec string. AdminMgmtScope parses scope urls of the form kind:/server[:port]/domain and
 * formats them back unchanged. VException formats message keys and survives a logging round trip.
 */
package com.sun.management.viper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.util.CommandOption;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.GetOpt;
import com.sun.management.viper.util.ResourceManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** The framework's rules the consoles and tools rest on. */
class ViperRulesTest {

    /**
     * Captures what a parser prints so tests can check its error text; JUnit builds a new test
     * instance per method, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * ResourceManager is seeded before the parser is built; the options are then added in the
     * order given, and the parser prints into out.
     */
    private CommandParser parser(CommandOption... options) {
        ResourceManager.seed(false);
        CommandParser p = new CommandParser("smc", "test", false, System.in, new PrintStream(out));
        for (CommandOption o : options)
            p.addOption(o);
        return p;
    }

    @Test
    void commandParserTakesFlagsValuesAndSubcommands() {
        // A STRING option named "host", reached as -H or --hostname, that takes a value.
        CommandOption host = new CommandOption("host", "host", new String[] {"H", "hostname"},
                CommandOption.STRING, true, false, null, false);
        CommandOption tty = new CommandOption("tty", "tty", new String[] {"t", "tty"},
                CommandOption.BOOLEAN, true, false, null, false);
        CommandParser p = parser(host, tty);
        p.addSubCommand(new CommandParser("open", "open", true, System.in, new PrintStream(out)));
        // Trace: "-t" sets tty, "--hostname" takes "alpha:898", and "open" matches the subcommand;
        // the words after it, "-B x", go to the subcommand args and are not parsed as top-level
        // options.
        assertTrue(p.parseArgs(new String[] {"-t", "--hostname", "alpha:898", "open", "-B", "x"}));
        assertEquals("alpha:898", host.getValue());
        assertTrue(tty.wasSet());
        assertEquals("open", p.getSubCommand().getName());
        assertEquals("-B x", String.join(" ", p.getSubCommandArgs()));
    }

    @Test
    void commandParserRefusesUnknownOptionAndMissingValue() {
        CommandOption host = new CommandOption("host", "host", new String[] {"H", "hostname"},
                CommandOption.STRING, true, false, null, false);
        // "-Z" matches no option, so parseArgs returns false and the printed text names the
        // option.
        assertFalse(parser(host).parseArgs(new String[] {"-Z"}));
        assertTrue(out.toString().contains("-Z"), out.toString());
        out.reset();
        // "-H" is the last word, so it has no value and parsing fails with a missing-argument
        // message.
        assertFalse(parser(host).parseArgs(new String[] {"-H"}));
        assertTrue(out.toString().contains("Missing Argument"), out.toString());
    }

    @Test
    void getOptReadsOptionsAndRejectsBadOnes() {
        // In the spec a letter followed by ':' takes an argument. Trace: "-a" gives 'a', "-dfoo"
        // gives 'd' with "foo" attached, "-b" gives 'b', and "rest" is no option, so the result is
        // -1 and the next index, 3, points at it.
        GetOpt g = new GetOpt(new String[] {"-a", "-dfoo", "-b", "rest"}, "abc;d:ef");
        assertEquals('a', g.getNextOption());
        assertEquals('d', g.getNextOption());
        assertEquals("foo", g.getOptionArg());
        assertEquals('b', g.getNextOption());
        assertEquals(-1, g.getNextOption());
        assertEquals(3, g.getNextOptionIndex());
        // 'x' is not in the spec, and "-d" has no argument although d requires one; both cases
        // throw rather than return a code.
        assertThrows(IllegalArgumentException.class, () -> new GetOpt(new String[] {"-x"}, "ab").getNextOption());
        assertThrows(IllegalArgumentException.class, () -> new GetOpt(new String[] {"-d"}, "d:").getNextOption());
    }

    @Test
    void adminMgmtScopeParsesAndFormatsWithAndWithoutPort() throws Exception {
        // Without a port, getMgmtServerPort gives -1 and the url formats back exactly as given.
        AdminMgmtScope plain = new AdminMgmtScope(null, "nis:/srv/example.com");
        assertEquals("srv", plain.getMgmtServerName());
        assertEquals(-1, plain.getMgmtServerPort());
        assertEquals("nis:/srv/example.com", plain.toDirectoryTableURL());

        AdminMgmtScope port = new AdminMgmtScope(null, "nis:/srv:898/example.com");
        assertEquals("srv", port.getMgmtServerName());
        assertEquals(898, port.getMgmtServerPort());
        assertEquals("example.com", port.getMgmtDomainName());
        assertEquals("nis:/srv:898/example.com", port.toDirectoryTableURL());
        // Parsing the formatted url and formatting it again yields the same text.
        assertEquals(port.toDirectoryTableURL(),
                new AdminMgmtScope(null, port.toDirectoryTableURL()).toDirectoryTableURL());

        // For "file:/h:898/h" the domain is "h"; the port does not become part of the domain.
        assertEquals("h", new AdminMgmtScope(null, "file:/h:898/h").getMgmtDomainName());
        // An unknown kind and a scope with nothing after "nis:/" fail with different messages.
        VException bad = assertThrows(VException.class, () -> new AdminMgmtScope(null, "bogus:/h/d"));
        assertEquals("Bad management scope", bad.getMessage());
        assertEquals("Management scope lacks a server", assertThrows(VException.class,
                () -> new AdminMgmtScope(null, "nis:/")).getMessage());
    }

    @Test
    void setScopeWithoutANameIsBuiltAndCopied() throws Exception {
        AdminMgmtScope[] members = {new AdminMgmtScope(null, "file:/h1/h1"), new AdminMgmtScope(null, "nis:/h2/example.com")};
        // A set built with a null name is named "set"; a blank " " name is treated the same way,
        // and newCopy keeps that name and both members.
        AdminMgmtScope set = new AdminMgmtScope(null, members);
        assertEquals("set", set.getMgmtScopeName());
        AdminMgmtScope copy = new AdminMgmtScope(" ", members).newCopy();
        assertEquals("set", copy.getMgmtScopeName());
        assertEquals(2, copy.getMgmtSet().length);
    }

    @Test
    void vExceptionFormatsItsKeyWithArgumentsOrShowsAnUnknownKey() {
        // A known key is formatted with its arguments, an unknown key comes back as the key
        // itself, and text from formatForLogging parsed by parseLogStr gives the same formatted
        // message.
        assertEquals("Cannot find tool com.example.Tool",
                new VException("ToolNotFound", new String[] {"com.example.Tool"}).getMessage());
        assertEquals("NoSuchKey", new VException("NoSuchKey").getMessage());
        VException parsed = VException.parseLogStr(
                new VException("ServiceNotFound", new String[] {"Log"}).formatForLogging());
        assertEquals("Cannot find service Log", parsed.getMessage());
    }

    @Test
    void fileScopeWithoutDomainGivesAUrlThatParsesAgain() throws Exception {
        // With an empty domain, a file scope uses the server name as the domain: "file:/myhost/"
        // becomes "file:/myhost/myhost", and that text parses and formats the same way.
        String url = new AdminMgmtScope(null, "file:/myhost/").toDirectoryTableURL();
        assertEquals("file:/myhost/myhost", url);
        assertEquals(url, new AdminMgmtScope(null, url).toDirectoryTableURL());
    }

    @Test
    void commandParserGivesAValueFlagAfterAToggleInOneGroupTheNextWord() {
        CommandOption host = new CommandOption("host", "host", new String[] {"H", "hostname"},
                CommandOption.STRING, true, false, null, false);
        CommandOption tty = new CommandOption("tty", "tty", new String[] {"t", "tty"},
                CommandOption.BOOLEAN, true, false, null, false);
        // In the group "-tH", t is a flag and H takes a value; nothing follows H inside the group,
        // so its value is the next word, "alpha:898". The captured output is the failure message.
        assertTrue(parser(host, tty).parseArgs(new String[] {"-tH", "alpha:898"}), out.toString());
        assertEquals("alpha:898", host.getValue());
        assertTrue(tty.wasSet());
    }
}
