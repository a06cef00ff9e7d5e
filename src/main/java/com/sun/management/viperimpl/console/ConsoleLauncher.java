/*
 * Parses the smc command line with a main parser holding two subcommand parsers, open and edit,
 * then starts the terminal console, the GUI console or the toolbox editor. parser() adds the same
 * CommandOption objects to all three parsers, so launch checks a flag through one field whichever
 * parser read it. launch deals with help and version first, asks for missing passwords, refuses
 * the GUI without a display and installs the security manager. Only then does it build the chosen
 * console and call init, setInitialOptions and start. The status is 1 for parse errors, an unknown
 * word, no display or an exception while starting, otherwise 0.
 */
package com.sun.management.viperimpl.console;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VSplashScreen;
import com.sun.management.viper.util.CommandOption;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viper.util.SecureReader;
import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.console.editor.SMCEditor;
import com.sun.management.viperimpl.console.gui.SMCConsole;
import com.sun.management.viperimpl.console.tty.SMCTerminal;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.PrintStream;
import java.text.MessageFormat;

/**
 * The console's start (what $viper.home/bin/smc runs):
 * <pre>
 *   smc [open | edit] [flags] [-- tool arguments]
 * </pre>
 * "open", the default, opens the GUI console, or with -t the terminal
 * console; "edit" opens the toolbox editor. The flags are BaseConsoleOptions'.
 */
public class ConsoleLauncher {

    protected CommandOption authData = BaseConsoleOptions.getAuthDataOption();
    protected CommandOption debug = BaseConsoleOptions.getDebugOption();
    protected CommandOption help = BaseConsoleOptions.getHelpOption();
    protected CommandOption host = BaseConsoleOptions.getHostOption(null);
    protected CommandOption password = BaseConsoleOptions.getPasswordOption(null);
    protected CommandOption role = BaseConsoleOptions.getRoleNameOption(null);
    protected CommandOption rolePassword = BaseConsoleOptions.getRolePasswordOption(null);
    protected CommandOption scope = BaseConsoleOptions.getScopeOption(null);
    protected CommandOption silent = BaseConsoleOptions.getSilentOption();
    protected CommandOption terminal = BaseConsoleOptions.getTerminalOption();
    protected CommandOption toolBox = BaseConsoleOptions.getToolBoxOption(null);
    protected CommandOption tool = BaseConsoleOptions.getToolOption(null);
    protected CommandOption trusted = BaseConsoleOptions.getTrustedOption();
    protected CommandOption user = BaseConsoleOptions.getUserNameOption(null);
    protected CommandOption version = BaseConsoleOptions.getVersionOption();
    protected CommandOption yes = BaseConsoleOptions.getYesOption();

    /**
     * Field initializers run in textual order, so this array sees the options created above;
     * moving it above them would fill it with nulls.
     */
    protected CommandOption[] options = {
        authData, debug, help, host, password, role, rolePassword, scope, silent, terminal,
        toolBox, tool, trusted, user, version, yes
    };

    public static void main(String[] args) {
        // On status 0 the JVM is left running, because System.exit here would close a GUI console
        // that launch has just started.
        int status = new ConsoleLauncher().launch(args, System.out);
        if (status != 0)
            System.exit(status);
    }

    protected CommandParser parser(String name, String desc, PrintStream out) {
        // Every parser reads its prompts from System.in and writes usage to the caller's stream.
        CommandParser p = new CommandParser(name, desc, false, System.in, out);
        for (int i = 0; i < options.length; i++)
            p.addOption(options[i]);
        return p;
    }

    protected String value(CommandOption o) {
        // An option that was not given becomes null, which the consoles receive as "not given";
        // the cast fits only string-valued options, so scope is read separately.
        return o.wasSet() ? (String) o.getValue() : null;
    }

    /**
     * Parse the command line and start the console it asks for; the exit
     * status of a start that ends at once (help, errors), else 0.
     */
    public int launch(String[] args, PrintStream out) {
        // Kept for the check further down, where the GUI is refused without a display while the
        // terminal console still runs headless.
        boolean display = !GraphicsEnvironment.isHeadless();
        ResourceManager.seed(display);

        // The program name shown in usage text, "smc" unless the viper.argv0 system property names
        // another.
        String argv0 = System.getProperty("viper.argv0", "smc");
        CommandParser main = parser(argv0, ImplResourceManager.getString("open_option_desc"), out);
        CommandParser open = parser("open", ImplResourceManager.getString("open_option_desc"), out);
        CommandParser edit = parser("edit", ImplResourceManager.getString("edit_option_desc"), out);
        main.addSubCommand(open);
        main.addSubCommand(edit);

        // Taken from the raw arguments before parsing, and final because the event-thread Runnable
        // uses it.
        final String[] toolArgs = CommandParser.getSecondaryArgs(args);
        if (!main.parseArgs(args))
            return 1;
        CommandParser command = main.getSubCommand();
        // The subcommand's own arguments go to its own parser, and a failure there also gives
        // status 1.
        if (command != null && !command.parseArgs(main.getSubCommandArgs()))
            return 1;
        // a word that is neither a flag nor a subcommand
        String[] words = (command == null) ? main.getUnmatchedOptions() : command.getUnmatchedOptions();
        // With no subcommand the console opens, as "open" would.
        if (command == null)
            command = open;
        // Only the first leftover word is checked; "--" is allowed because it starts the tool
        // arguments, so "smc foo" prints "Unknown option: foo" and returns 1.
        if (words.length > 0 && !words[0].equals("--")) {
            main.printUsage(MessageFormat.format(ResourceManager.getString("Unknown option: {0}"),
                                                 new Object[] {words[0]}));
            return 1;
        }
        // Help wins over version, and both return before any password prompt.
        if (help.wasSet()) {
            main.printUsage(null);
            return 0;
        }
        if (version.wasSet()) {
            out.println(SMCVersion.getFullVersion());
            return 0;
        }

        // a password the command line leaves out is asked for without echo
        String pw = value(password);
        // A password is asked for only when a user name was given; the role password below follows
        // the same rule for the role.
        if (user.wasSet() && pw == null) {
            out.print(ImplResourceManager.getString("Password:") + " ");
            out.flush();
            pw = SecureReader.readLine(System.in);
        }
        String rolePw = value(rolePassword);
        if (role.wasSet() && rolePw == null) {
            out.print(ImplResourceManager.getString("Role Password:") + " ");
            out.flush();
            rolePw = SecureReader.readLine(System.in);
        }
        AdminMgmtScope mgmtScope = scope.wasSet() ? (AdminMgmtScope) scope.getValue() : null;

        if (!terminal.wasSet() && !display) {
            System.err.println(ImplResourceManager.getString("NoDisplayForGUI"));
            return 1;
        }

        // code downloaded from a server runs under the console's security manager
        System.setSecurityManager(new CSecurityManager());

        try {
            if (terminal.wasSet()) {
                SMCTerminal c = new SMCTerminal();
                // The terminal follows the same order as the GUI path: init, then
                // setInitialOptions, then start.
                c.init(null);
                c.setInitialOptions(value(authData), value(host), value(user), pw, value(role), rolePw,
                    value(toolBox), value(tool), mgmtScope, toolArgs, trusted.wasSet(), yes.wasSet(),
                    silent.wasSet(), System.in, out, System.err);
                c.start();
                return 0;
            }
            // the GUI is built and run on the event thread, as Swing wants
            final boolean editor = (command == edit);
            // pw and rolePw are reassigned above, so they are not effectively final and the
            // Runnable cannot capture them; their values are copied into this final array.
            final String[] opts = {value(authData), value(host), value(user), pw, value(role), rolePw,
                                   value(toolBox), value(tool)};
            // invokeAndWait blocks until run returns, so an exception thrown inside reaches the
            // outer catch and gives status 1.
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        VSplashScreen splash = new VSplashScreen("Console " + SMCVersion.getVersion());
                        splash.setTextFont(new Font("SansSerif", Font.PLAIN, 20));
                        splash.show();
                        // The edit subcommand picks SMCEditor, which serves as an SMCConsole here,
                        // so the rest of the setup is shared.
                        SMCConsole c = editor ? new SMCEditor() : new SMCConsole();
                        c.init(null);
                        VFrame frame = new VFrame();
                        // The frame becomes the console's container before the options are set and
                        // before it is shown.
                        c.setContainer(frame);
                        c.setInitialOptions(opts[0], opts[1], opts[2], opts[3], opts[4], opts[5], opts[6],
                            opts[7], mgmtScope, toolArgs, trusted.wasSet(), yes.wasSet(), silent.wasSet(),
                            System.in, out, System.err);
                        // The splash goes away before the frame is centred and shown.
                        splash.dispose();
                        frame.showCenter(null);
                        c.start();
                    } catch (Exception e) {
                        // run() cannot throw checked exceptions, so they are wrapped here to get
                        // out of it.
                        throw new IllegalStateException(e);
                    }
                }
            });
            return 0;
        } catch (Exception e) {
            // The stack trace goes to standard error and the launch ends with status 1.
            e.printStackTrace();
            return 1;
        }
    }
}
