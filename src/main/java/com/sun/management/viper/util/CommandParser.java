package com.sun.management.viper.util;

import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

// Nomenclature: An "Argument" is a word on the command line.
// An option flag (flag) is a key that triggers an action. An option value
// (value) is a parameter that flags sometimes need.
//
// This splits the input on the "\-\-" marker which means everything 
// after the \-\- is not parsed, for use by another program

/**
    CommandParser is a mechanism for parsing command lines for arguments, 
    options (or flags), and subcommands in the command line syntax style of 
    getopts(3C)
    <p>
    This parser uses a hierarchical implementation with common top level options 
    and subcommand specific options.
 
    <dl>
    <dd>Example:
    <i>command $[flags] subcommand $[flags]</i> 
    <dt>option prefix: </dt><dd><i>-</i></dd>
    <dt>use '--' to escape '-'-prefixed strings: <i>-</i></dt>
    <dd><i>-- -myValue</i></dd>
    
    </dl>
 */
public class CommandParser {

    /** Name of command. */
    protected String commandName = null;

    /** Description. */
    protected String commandDesc = null;

    /** Command options. */
    protected Vector commandOptions = null;

    /** Ignore unknowns. */
    protected boolean ignoreUnknowns = false;

    /** Input stream. */
    protected InputStream inStream = null;

    /** Output stream. */
    protected PrintStream outStream = null;

    /** Unmatched options. */
    protected Vector unMatchedOptions = null;

    // Support
    // Dash flags:
    //    Separate: uses `-' before every flag (UNIX style).
    //    Together: uses `-' before maximum of one-letter flags (GNU style).
    protected boolean combineFlags = true;

    /** Subcommands. */
    protected Map subCommands = null;

    /** Subcommand. */
    protected String subCommand = null;

    /**
       Subcommand options. 
     */
    protected Vector subCommandArgs = null;

    /**
        CommandParser constructor. Used for automatic parsing of inputs.
     
        
        @param name name
        @param desc description 
        @param ignore ignore unknown options?
        @param in input stream
        @param out output stream
     */
    public CommandParser(String name, String desc, boolean ignore,
            InputStream in, PrintStream out) {
        // Null arguments are replaced here so printUsage and promptUser get usable values.
        commandName = name;
        if (commandName == null) {
            commandName = "program";
        }

        commandDesc = desc;
        if (commandDesc == null) {
            commandDesc = "program description";
        }

        ignoreUnknowns = ignore;

        outStream = out;
        if (outStream == null) {
            outStream = System.out;
        }

        inStream = in;
        if (inStream == null) {
            inStream = System.in;
        }

        commandOptions = new Vector();
        unMatchedOptions = new Vector();
        subCommands = new HashMap();
        subCommandArgs = new Vector();
    }

    /**
       Add a valid option. 
       
       
       @param option add an option
     */
    public void addOption(CommandOption option) {
        if (!isValidOption(option)) {
            return;
        }

        for (int i = 0; i < commandOptions.size(); i++) {
            CommandOption co = (CommandOption) commandOptions.elementAt(i);

            // A repeated name drops the new option silently. A shared flag only logs a warning and
            // the option is still added, so parseFlag keeps matching the earlier option.
            if (co.getName().equals(option.getName())) {
                return;
            }

            String[] cur_flags = co.getFlags();
            String[] new_flags = option.getFlags();

            for (int x = 0; x < cur_flags.length; x++) {
                for (int y = 0; y < new_flags.length; y++) {
                    if (cur_flags[x].equals(new_flags[y])) {
                        Debug.trace("CommandParser", Debug.WARNING, 
                                getMessage(
                                        "Duplicate option: {0} and " +
                                        "{1} both use flag {2}.", 
                                        new String[] {
                                                co.getName(), 
                                                option.getName(), 
                                                CommandOption.printFlag(
                                                        cur_flags[x], 
                                                        combineFlags) }), 
                                null);
                    }
                }
            }
        }

        commandOptions.addElement(option);
    }

    /**
        Add a subcommand.
     
        
     
        @param command command
     */
    public void addSubCommand(CommandParser command) {

        if (!isValidSubCommand(command)) {
            return;
        }

        // The first subcommand registered under a name is kept; later ones are dropped.
        if (subCommands.containsKey(command.getName())) {
            Debug.trace("CommandParser", Debug.WARNING, 
                    getMessage("Duplicate subcommand: {0}", 
                    new String[] { command.getName() }), null);
            return;
        }
        subCommands.put(command.getName(), command);
    }

    /**
       Return combine flags condition.

       
     
       @return combine flags condition
     */
    public boolean getCombineFlags() {
        return combineFlags;
    }

    /**
        Returns the command's description.
     * 
     * @return command description
     */
    public String getDescription() {
        return commandDesc;
    }

    //
    // Utility routines
		
    /**
       Returns a UI message.
     
       
		@param msg message
		
        @return UI message
	*/
    protected static String getMessage(String msg) {
        return getMessage(msg, null);
    }

    /**
       Return a UI message.
     
       
		@param msg message
        @param params message parameters
		
        @return UI message
	*/
    protected static String getMessage(String msg, Object[] params) {

        if (msg == null) {
            return null;
        }

        String message = msg;

        try {
            message = ResourceManager.getString(message);
            // The text passes through MessageFormat even without params, so single quotes and
            // braces in the resolved string follow its quoting rules. If lookup succeeds but
            // formatting throws, the looked-up text is returned unformatted.
            message = MessageFormat.format(message, params);
        } catch (Exception e) {
            // keep the message as far as it was resolved
        }
        return message;
    }

    /**
        Return command name.
     
        @return name
     */
    public String getName() {
        return commandName;
    }

    /**
        Get values up to the escape string "\-\-" (UNIX style escape).
     
        The intention is to use this as the first argument to 
        <tt>parseArgs()</tt>, and leave the rest for processing after 
        <tt>parseArgs()</tt> returns true.
     
       
     @param args arguments
     
     @return primary arguments
     */
    public static String[] getPrimaryArgs(String[] args) {
        try {
            if (args == null) {
                return null;
            }

            int offset = -1;
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("--")) {
                    offset = i;
                    break;
                }
            }

            // Only the first "--" splits: {"-a","x","--","-b"} gives {"-a","x"}. Without a marker
            // the same array is returned.
            if (offset > -1) {
                String[] out = new String[offset];
                for (int i = 0; i < offset; i++) {
                    out[i] = args[i];
                }
                return out;
            }
            return args;
        } catch (Exception e) {
            // A null element makes equals throw, and null is returned.
            return null;
        }
    }

    /**
        Get values from the escape string "\-\-" (UNIX style escape).
    
     @param args arguments

     @return secondary arguments (value or null)
     */
    public static String[] getSecondaryArgs(String[] args) {
        try {
            if (args == null) {
                return null;
            }

            int offset = -1;
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("--")) {
                    offset = i;
                    break;
                }
            }

            if (offset > -1) {
                // {"-a","--","-b","c"} gives {"-b","c"}. A trailing "--" gives an empty array; no
                // marker at all gives null.
                String[] out = new String[args.length - offset - 1];
                for (int i = offset + 1; i < args.length; i++) {
                    out[i - offset - 1] = args[i];
                }
                return out;
            }
        } catch (Exception e) {
            // ok
        }

        return null;
    }

    /**
      Get subcommand for validated input.
      
      @return subcommand
     */
    public CommandParser getSubCommand() {
        if (subCommand != null) {
            return (CommandParser) subCommands.get(subCommand);
        }
        return null;
    }

    /**
       Get arguments passed to subcommand.
     
       @return subcommand args
     */
    public String[] getSubCommandArgs() {
        String[] out = new String[subCommandArgs.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (String) subCommandArgs.elementAt(i);
        }
        return out;
    }

    /**
     Get command line leading with the subcommand.

     @return subcommand line
     */
    public String[] getSubCommandLine() {
        String[] out = new String[1 + subCommandArgs.size()];
        // out[0] is null when no subcommand was found.
        out[0] = subCommand;
        for (int i = 0; i < out.length - 1; i++) {
            out[i + 1] = (String) subCommandArgs.elementAt(i);
        }
        return out;
    }

    /**
        Get Unmatched arguments to options.
     
        @return unmatched
     */
    public String[] getUnmatchedOptions() {
        String[] out = new String[unMatchedOptions.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (String) unMatchedOptions.elementAt(i);
        }
        return out;
    }

    /**
     * Verify the validity of <code>CommandOption</code>.
     *
     * @param opt   option to verify as valid
     * @return boolean
     */
    private static boolean isValidOption(CommandOption opt) {
        // Sanity check the inputs
        if (opt == null) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null option"), null);
            return false;
        }
        if (opt.getName() == null) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null option name"), null);
            return false;
        }

        if (opt.getDescription() == null) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null option description"), null);
            return false;
        }

        if (opt.getFlag() == null || opt.getFlag().length() == 0) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null or empty option flag"), null);
            return false;
        }

        return true;
    }

    /**
     * Verify validity of a subcommand.
     *
     * @param cmd   the command to validate
     * @return boolean
     */
    private static boolean isValidSubCommand(CommandParser cmd) {
        // Sanity check the inputs
        if (cmd == null) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null subcommand"), null);
            return false;
        }

        if (cmd.getName() == null || cmd.getName().length() == 0) {
            Debug.trace("CommandParser", Debug.WARNING, getMessage(
                    "Invalid null or empty subcommand name"), null);
            return false;
        }

        return true;
    }

    /**
        Utility. Test application.
     
        @param args arguments from the commandline
     */
    public static void main(String[] args) {

        ResourceManager.seed(false);
        // Setup the options
        CommandOption option1 = new CommandOption("option1", "Option 1", 
                new String[] { "a", "aaaa" }, 
                2, true, false, null, false);

        CommandOption option2 = new CommandOption("option2", "Option 2", 
                new String[] { "b", "bbbb" }, 
                2, true, false, null, false);

        // Create the parsers
        CommandParser parser = new CommandParser("test", "Arg tester", true, 
                System.in, System.out);
        // The parent sees only the words before "stop". The rest are parsed again by the
        // subcommand, whose options are separate from the parent's.
        CommandParser subcommand = new CommandParser("stop", 
                "Stop Subcommand", true, System.in, System.out);

        parser.addSubCommand(subcommand);

        subcommand.addOption(option1);

        // Now parse
        if (!parser.parseArgs(args)) {
            System.err.println("Parsing failure");
            System.exit(1);
        }

        // If we found a sub command, print everything
        CommandParser subcmd = parser.getSubCommand();
        if (subcmd != null) {
            System.err.print("Subcommand args:");
            String[] subargs = parser.getSubCommandArgs();
            for (int i = 0; i < subargs.length; i++) {
                System.err.print(" " + subargs[i]);
            }
            System.err.println("");

            if (subcmd.parseArgs(subargs)) {
                if (option1.wasSet()) {
                    System.err.println("Option 1 value: " + option1.getValue());
                }
                if (option2.wasSet()) {
                    System.err.println("Option 2 value: " + option2.getValue());
                }
            }
        }
    }

    /**
     * Return String with flags of missing (mandatory) options.
     *
     * @return flags of missing options
     */
    protected String missingOptions() {
        StringBuffer reason = new StringBuffer();
        for (int i = 0; i < commandOptions.size(); i++) {
            CommandOption option = (CommandOption) commandOptions.elementAt(i);
            // One set option with priority cancels the whole check, even for mandatory options
            // listed before it.
            if (option.hasPriority() && option.wasSet()) {
                return null;
            }

            if (!option.isOptional() && !option.wasSet()) {
                // Each missing flag is prefixed by a space before it goes into the message.
                reason.append(" " + CommandOption.printFlag(option.getFlag(), 
                        combineFlags));
            }
        }

        if (reason.length() > 0) {
            return reason.toString();
        }

        return null;
    }

    /**
        Parse arguments passed into <code>main()</code>. 
     
        Given the command argument vector <tt>String args[]</tt>, call
        <tt>parseArgs(args)</tt> to automatically locate, parse, and handle
        all options encapsulated by the object data. Returns a
        <tt>true</tt> value if all options are found and given appropriate
        arguments (if needed).
        
       @param args arguments from the command line
       
       @return true if parsing successful
     */
    public boolean parseArgs(String[] args) {
        // Nothing here clears unMatchedOptions or subCommandArgs, so a second call appends to the
        // first call's results.
        try {
            // The handler always splits dash groups into letters. combineFlags only reaches the
            // printing calls.
            ArgHandler handler = new ArgHandler(getPrimaryArgs(args), true);
            String flag;

            while (handler.hasMoreOptions()) {
                flag = handler.getFlag();
                // Plain words are drained after every step, so unMatchedOptions keeps them in
                // command-line order, mixed with unknown flags.
                unMatchedOptions.addAll(handler.getUnusedArgs());

                if (flag != null) {
                    parseFlag(flag, handler);
                }
            }

            // pos is at the end by now, so getFlag returns null at once and this only drains words
            // still queued.
            if (handler.getFlag() == null) {
                unMatchedOptions.addAll(handler.getUnusedArgs());
            }

            String[] secondaryArgs = getSecondaryArgs(args);
            if (secondaryArgs != null && secondaryArgs.length > 0) {
                // The marker is put back so getUnmatchedOptions still shows where the escaped
                // words begin.
                unMatchedOptions.addElement(new String("--"));

                for (int i = 0; i < secondaryArgs.length; i++) {
                    unMatchedOptions.addElement(secondaryArgs[i]);
                }
            }

            // The check runs after the whole line is read, so an option set anywhere on the line
            // counts.
            String reason = missingOptions();
            if (reason != null) {
                printUsage(getMessage("Missing Option(s): {0}", 
                        new String[] { reason }));
                return false;
            }

            return true;
        } catch (Exception e) {
            // Something went wrong
            printUsage(e.getMessage());
            // Any exception lands here, including the one a null args array causes. Its message
            // can be null, in which case only the usage text is printed.
            return false;
        }
    }

    // Applies a flag to the matching option, consuming its value if needed
    protected void parseFlag(String flag, ArgHandler handler) 
        throws Exception {
        CommandOption option;

        if (flag == null || handler == null) {
            throw new Exception(getMessage("Problem parsing input"));
        }

        for (int i = 0; i < commandOptions.size(); i++) {
            option = (CommandOption) commandOptions.elementAt(i);

            // Our flag
            if (option.hasFlag(flag)) {
                // Toggle
                if (option.getType() == CommandOption.BOOLEAN) {
                    // Repeating a toggle flag adds another true value.
                    option.addValue(new Boolean(true));
                } else {
                    // See if there are any args left that don't start with `-'
                    String argument = handler.getArgument();

                    // A value may not begin with "-", so a word such as a negative number is
                    // reported as a missing argument.
                    if (argument == null) {
                        throw new Exception(getMessage(
                                "Missing Argument for {0}", 
                                new String[] { CommandOption.printFlag(flag, 
                                          combineFlags) }));
                    }

                    option.addValue(argument);
                }

                return;
            }
        }

        // Unknown flags are recorded before the ignore check, so they appear whether or not
        // parsing fails. When ignored, a value word after the flag is not consumed and is handled
        // as a plain word or subcommand.
        unMatchedOptions.addElement(CommandOption.printFlag(flag, combineFlags));

        if (!ignoreUnknowns) {
            throw new Exception(getMessage("Unknown option: {0}", 
                    new String[] { CommandOption.printFlag(flag, combineFlags) }));
        }

        return;
    }

    /**
        Print usage information for command and arguments.
        
      @param reason reason for error (if applicable)
     */
    public void printUsage(String reason) {
        outStream.println(commandDesc);
        if (reason != null) {
            outStream.println(getMessage("Error: {0}", 
                    new String[] { reason }));
        }
        CommandOption option;

        if (subCommands.size() > 0) {
            outStream.println(getMessage("Usage: {0} [flags] command [flags]", 
                    new String[] { commandName }));

            outStream.println("\n" + getMessage("Common flags:"));
            for (int i = 0; i < commandOptions.size(); i++) {
                option = (CommandOption) commandOptions.elementAt(i);
                option.printUsageVerbose(outStream, combineFlags);
            }

            outStream.println("\n" + getMessage("Commands:"));
            String key;
            CommandParser command;
            // Subcommands are listed in HashMap order, not the order they were added.
            for (Iterator iterator = subCommands.keySet().iterator(); iterator
                    .hasNext();) {
                key = (String) iterator.next();
                command = (CommandParser) subCommands.get(key);
                String desc = command.getDescription();
                outStream.println("\t" + key + "\t" + desc);
            }
        } else {
            outStream.println(getMessage("Usage: {0} [flags]", 
                            new String[] { commandName }));
            outStream.println("\n" + getMessage("Flags:"));
            // Print options
            for (int i = 0; i < commandOptions.size(); i++) {
                option = (CommandOption) commandOptions.elementAt(i);
                option.printUsageVerbose(outStream, combineFlags);
            }
        }
    }

    /**
        Prompt user for unspecified non-optional options.
      
        
     
        @return true if successful
     */
    public boolean promptUser() {
        for (int i = 0; i < commandOptions.size(); i++) {
            CommandOption option = (CommandOption) commandOptions.elementAt(i);

            // Is this one set? If not, do we have anything saved?
            if (option.wasSet() || option.hasDefault()) {
                continue;
            }

            // If user quits, abort immediately
            if (option.promptUser(inStream, outStream) == false) {
                // Returning at the first refusal leaves later options unprompted.
                return false;
            }
        }

        // We're OK
        return true;
    }

    /**
        Set combine flags condition.
      
        
        @param c value
     */
    public void setCombineFlags(boolean c) {
        combineFlags = c;
    }

    //
    // Protected class for argument handling.
    //
    class ArgHandler {

        protected String[] args = null;

        protected int pos = 0;

        protected int flagoffset = 0;

        protected int argsfound = 0;

        protected boolean stuck = false;

        protected Vector usedArgs = null;

        protected Vector unusedArgs = null;

        protected boolean combine = true;

        public ArgHandler(String[] args, boolean combine) {
            this.args = args;
            this.usedArgs = new Vector();
            this.unusedArgs = new Vector();

            this.combine = combine;
        }


        // Get the next argument. This uses the `pos' and `flagoffset'
        // counters. This expects that if an argument should 
        // follow a flag, it is the very next argument.
        public String getArgument() {
            // Running past the end yields null, which parseFlag reports as a missing argument.
            int next = (flagoffset == 0) ? pos : pos + argsfound + 1;
            if (next >= args.length || pos < 0) {
                return null;
            }

            // Inside a dash group, a letter that takes a value reads the next unread word after
            // the group. With flagoffset 0, pos already points past the flag.
            String nextarg = args[next];
            if (nextarg.startsWith("-")) {
                return null;
            }

            // In a group, the count tells getFlag how many words to skip later. A standalone flag
            // consumes its value right away by advancing pos, so the count is cleared.
            argsfound++;
            if (flagoffset == 0) {
                argsfound = 0;
                pos++;
            }
            return nextarg;
        }

        // Get the next flag. This is subtle, as there are a few different
        // functions and modes to it. First, there are leading dashes 
        // to handle. This also uses `pos' and `flagoffset'.
        //
        // Combined short flags are returned one at a time: -abcd will
        // return a, b, c, d, then move on to the next element on the next
        // call. --abcd, however, will return abcd as the flag without any
        // individual parsing.
        // A word without a leading dash is either a subcommand, which takes
        // all remaining arguments, or is added to the `unusedArgs' vector
        // so the app sees all args, not just options; null is returned then.
        //
        public String getFlag() {
            if (pos >= args.length || pos < 0) {
                return null;
            }

            String retflag = args[pos];

            // A dash group is used up once flagoffset reaches its last letter. pos then skips the
            // group plus the argsfound values its letters consumed. For "-ab x y" with both
            // letters taking a value, pos goes from 0 to 3.
            if (flagoffset > 0 && flagoffset >= (retflag.length() - 1)) {
                pos += (argsfound + 1); // argsfound reset so we dont use it
                argsfound = 0;
                flagoffset = 0;
                if (pos >= args.length) {
                    return null;
                }
                retflag = args[pos];
            }

            // getPrimaryArgs has already removed the bare "--", so this branch only sees long
            // flags. "--verbose" returns "verbose" whole.
            if (retflag.startsWith("--")) {
                pos++;
                flagoffset = 0;
                return retflag.substring(2, retflag.length());
            }

            if (retflag.startsWith("-") && !combine) {
                pos++;
                flagoffset = 0;
                return retflag.substring(1, retflag.length());
            }

            // In combined mode each call returns one letter and leaves pos on the group. "-abc"
            // yields "a", "b" and "c" over three calls.
            if (retflag.startsWith("-") && combine) {
                flagoffset++;
                return retflag.substring(flagoffset, flagoffset + 1);
            }

            // Not a flag: move past this word.
            pos++;
            flagoffset = 0;

            // A subcommand name takes every later word, dash words included, and moves pos to the
            // end so the parse loop stops. Those words are not checked against this parser's
            // options.
            if (subCommands.containsKey(retflag)) {
                subCommand = retflag;

                // Shove all remaining arguments into the subcommandargs vector
                // and let the app deal with the requested subcommand.
                while (pos < args.length) {
                    subCommandArgs.addElement(args[pos++]);
                }
                return null;
            }

            // Return a null flag. The caller must check for remaining args
            // using <code>getUnusedArgs()</code>
            unusedArgs.addElement(retflag);
            return null;
        }

        /**
         * This returns a copy and empties the queue, so each word is handed over once.
         */
        public Vector getUnusedArgs() {
            Vector used = new Vector();
            used.addAll(unusedArgs);
            unusedArgs.clear();
            return used;
        }

        public Vector getUsedArgs() {
            return usedArgs;
        }

        public boolean hasMoreOptions() {
            if (pos < args.length) {
                return true;
            }

            return false;
        }
    }
}
