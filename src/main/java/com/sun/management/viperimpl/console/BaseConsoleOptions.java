package com.sun.management.viperimpl.console;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.util.CommandOption;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.net.InetAddress;
import java.net.URL;

/** 
 * The static <code>BaseConsoleOptions</code> class assembles the list of
 * administration command line options. <code>CommandOption</code>s are
 * created with internalized messages.
 *
 * @see com.sun.management.viper.util.CommandOption
 *
 */

public class BaseConsoleOptions {

    //
    // Public Class Methods
    //

    /**
     * Creates the authentication data option. This option is used to 
     * specify authentication data.
     */
    public static CommandOption getAuthDataOption() {

        String name = "authentication data"; 
        String desc = ImplResourceManager.getString("AuthDataOption");

        String [] syntax = new String [] { "auth-data" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;

	Object defaultValue = null;
	boolean hide = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
			         defaultValue, hide);
    }

    /**
     * Creates the debug option. This option is hidden from the listed
     * options.
     */
    public static CommandOption getDebugOption() {

        String name = "debug";
        String desc = ImplResourceManager.getString("DebugOption");

        String [] syntax = new String [] { "d", "debug" };

        // Allows 2 values where the other value-taking options allow 1.
        int    max = 2;
        boolean erro = true;
        boolean help = false;

        CommandOption option = new CommandOption(name, desc, syntax, 
						 max, erro, help, null, false);
	// Hiding is done here after construction. The constructor call passes false in the position
	// where the other factories pass hide.
	option.setHidden(true);
	return option;
    }

    /**
     * Creates the help option flag. This option is used to print
     * the usage of the application when included on the command line,
     * regardless of the other supplied arguments.
     */
    public static CommandOption getHelpOption() {

        String name = "help";
        String desc = ImplResourceManager.getString("HelpOption");

        String [] syntax = new String [] { "h", "?", "help", "usage" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;

        // Help and version pass a ninth trailing false, so they use a different constructor
        // overload from the other flags.
        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false, false);
    }

    /**
     * Creates the hostname: port option. This option is used to designate
     * a hostname/IP address and port number.
     */
    public static CommandOption getHostOption(String defaultValue) {

        String name = "hostname:port";
        String desc = ImplResourceManager.getString("HostnamePortOption");

        String [] syntax = new String [] { "H", "hostname" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 defaultValue, hide) {
	    // Checks that the host part resolves before the value is accepted.
	    protected Object isValidValue (Object value) throws Exception {
		try {
		    String host = (String) value;
		    int k;

		    // Everything from the last colon on is cut off, so "myhost:898" is checked as
		    // "myhost". The port text itself is never examined, so "myhost:abc" passes if myhost
		    // resolves.
		    if ((k = host.lastIndexOf(":")) != -1) {
			host = host.substring(0, k);
		    }

		    // The result is not used; the call matters only because an unresolvable name throws.
		    // It may block on a name-service lookup.
		    InetAddress ia = InetAddress.getByName(host);

		    // The original string is returned with its port still attached, not the resolved
		    // address.
		    return value;
		} catch (Exception e) {
		    throw new Exception ("Invalid host argument.");
		}
	    }
	};
    }

    /**
     * Creates the pass-thru option. This option is used to trap
     * "-<tool options>".
     */
    public static CommandOption getPassThruOption() {

	String name = "tool options";
 	String desc = ImplResourceManager.getString("PassThruOption");

	// A single String rather than an array, so this goes through a different constructor overload.
	// Its default is the string "none".
	String syntax = "-";

	int max = 1;
	boolean erro = true;
	boolean help = false;
	boolean hide = false;

	return new CommandOption(name, desc, syntax, max, erro, help,
				 "none", hide);
    }

    /**
     * Creates the password option. This option is used to encapsulate
     * a user's password for authentication against a remote domain/scope.
     */
    public static CommandOption getPasswordOption(String defaultValue) {

        String name = "password";
        String desc = ImplResourceManager.getString("PasswordOption");

        String [] syntax = new String [] { "p", "password", "passwd" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = true;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, hide);
    }

    /**
     * Creates the rolename option. This option is used to designate a
     * role for acting in the execution of some command set.
     */
    public static CommandOption getRoleNameOption(String defaultValue) {

        String name = "rolename";
        String desc = ImplResourceManager.getString("RolenameOption");

        String [] syntax = new String [] { "r", "rolename" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 defaultValue, hide);
    }

    /**
     * Creates the rolepassword option. This option is used to provide a
     * role password in order to authenticate on user's behalf.
     */
    public static CommandOption getRolePasswordOption(String defaultValue) {

        String name = "rolepassword";
        String desc = ImplResourceManager.getString("RolepasswordOption");

        String [] syntax = new String [] { "l", "rolepassword", "rolepasswd" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = true;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, hide);
    }

    /**
     * Creates the domain/scope option. This option is used to designate an 
     * administrative management scope such as "test-domain". 
     *
     * @see AdminMgmtScope
     *
     */
    public static CommandOption getScopeOption(AdminMgmtScope defaultValue) {

        String name = "domain";
        String desc = ImplResourceManager.getString("DomainOption");

        String [] syntax = new String [] { "D", "domain", "scope" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = false;

        
        return new CommandOption(name, desc, syntax, max, erro, help,
				 defaultValue, hide) {
	    // Unlike the host option, this converts the raw string into an AdminMgmtScope, so the
	    // stored value has that type. It matches the type of defaultValue.
	    protected Object isValidValue (Object value) throws Exception {
		try {
		    String scope = (String) value;
		    return new AdminMgmtScope(null, scope);
		} catch (Exception e) {
		    // Any constructor failure, or a non-String value, is reported only with this generic
		    // message.
		    throw new Exception ("Invalid domain/scope argument.");
		}
	    }
	};
    }

    /**
     * Creates the silent option flag. This option is used to 
     * turn off progress messages.
     */
    public static CommandOption getSilentOption() {

        String name = "silent";
        String desc = ImplResourceManager.getString("SilentOption");

        String [] syntax = new String [] { "s", "silent" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false);
    }

    /**
     * Creates the terminal option flag. This option is used to run in
     * terminal mode.
     */
    public static CommandOption getTerminalOption() {

        String name = "terminal";
        String desc = ImplResourceManager.getString("TerminalOption");

        String [] syntax = new String [] { "t", "terminal", "tty" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false);
    }

    /**
     * Creates the toolbox URL option. This option is used to retrieve a
     * client tool by its URL reference.
     */
    public static CommandOption getToolBoxOption(URL defaultValue) {

        String name = "toolbox";
        String desc = ImplResourceManager.getString("ToolboxOption");

        String [] syntax = new String [] { "B", "toolbox" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
			         null, hide);
    }

    /**
     * Creates the tool name option. This option is used to retrieve a
     * client tool by is symbolic name.
     */
    public static CommandOption getToolOption(String defaultValue) {

        String name = "tool";
        String desc = ImplResourceManager.getString("ToolOption");

        String [] syntax = new String [] { "T", "tool" };

        int    max = 1;
        boolean erro = true;
        // The only option here created with help set to true.
        boolean help = true;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 defaultValue, false);
    }

    /** 
     *Creates the trusted tool option flag. This option is used to signal
     * whether or not to trust a mobile tool server in terms of privileged
     * execution.
     */
     public static CommandOption getTrustedOption() {

        String name = "trust";
        String desc = ImplResourceManager.getString("TrustOption");

        String [] syntax = new String [] { "trust" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;
	
	return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false);
    }

    /**
     * Creates the username option. This option is used to encapsulate
     * a user's name for authentication against a remote domain/scope.
     */
    public static CommandOption getUserNameOption(String defaultValue) {

        String name = "username";
        String desc = ImplResourceManager.getString("UsernameOption");

        String [] syntax = new String [] { "u", "username" };

        int    max = 1;
        boolean erro = true;
        boolean help = false;
	boolean hide = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 defaultValue, hide);
    }

    /**
     * Creates the version option. This option is used to print
     * the version & usage of the application when included on
     * the command line, regardless of the other supplied arguments.
     */
    public static CommandOption getVersionOption() {

        String name = "version";
        String desc = ImplResourceManager.getString("VersionOption");

        String [] syntax = new String [] { "v", "version", "about" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;

        // Same nine-argument overload as the help option.
        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false, false);
    }

    /**
     * Creates the yes option flag. This option is used to 
     * automatically agree to prompts. 
     */
    public static CommandOption getYesOption() {

        String name = "yes";
        String desc = ImplResourceManager.getString("YesOption");

        String [] syntax = new String [] { "y", "yes" };

        int    max = 0;
        boolean erro = true;
        boolean help = false;

        return new CommandOption(name, desc, syntax, max, erro, help,
				 null, false);
    }

}
