package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the default messages of the SMC server
 * and its command client.
 */
public class ViperServerResources extends ListResourceBundle
{
    /**
     * Keys must match the message IDs used in ViperServer and the log calls. A missing key makes
     * getMessage print the key itself. Values are MessageFormat patterns: {0} and {1} are filled
     * from the args array in order, e.g. "exit_noport" takes the port and then the exception text.
     * A literal apostrophe in a value would have to be doubled, or MessageFormat treats it as a
     * quote. The "exit_" prefix marks messages printed just before the server exits with code 1.
     */
    static final Object[][] contents =
    {
	//
	// version Id.
	//
	{"locale_file_version",		"1.0"},

	//
	// Array of Object[] containing string keywords and their values
	// The keywords for exit are all "exit_XXXX".
	//

	// The argument given to the server is wrong
	{ "argument_err",		"Argument parsing error." },

	// start up notification
	{ "start_server",		"Starting SMC server version {0}." },

	// can't create/install security manager
	{ "exit_nosecuritymanager",	"SMC server exiting: cannot create or " +
					"install security manager." },

	// Unknown/Unreachable codebase directory
	{ "exit_nocodebase",		"SMC server exiting: Cannot find the IP " +
					"of current host. RMI codebase cannot " +
					"be set. Please check the name service "+
					"configuration on this host." },

	// unknown web directory
	{ "exit_nowebdir",		"SMC server exiting: failed to locate "+
					"web directory; the SMC web server "+
					"cannot be started." },

	// unable to create web server
	{ "exit_nowebserver",		"SMC server exiting: HTTP server cannot " +
					"be started." },

	// can't start up on port
	{ "exit_noport",	"SMC server exiting: server port {0} not " +
				"available ({1})."},

	// Couldn't find or create a temporary directory
	{ "exit_notemp",		"SMC server exiting: no clean temporary " +
					"directory. This could be caused by " +
					"an abnormal termination of previous " +
					"server by a different user. Check " +
					"the permission of directory "+
					"/tmp/viper+port/."},

	// port value out of range
	{ "exit_badport",		"SMC server exiting: port value out of " +
					"valid range (1~65535)."},

	// unknown exception
	{ "exit_unknown",		"SMC server exiting: unexpected runtime " +
					"error."},

	// we couldn't create the remote part of the exported object
	{ "exit_noremote",		"SMC server exiting: remote exception {0}."},

	// we can't initialize internal structures, e.g. the log interface
	{ "exit_initfailed",		"SMC server exiting: internal " +
					"initialization failed: {0}" },


	{ "tmpdir_failed",		"Failed to create temporary directory {0}" },
	{ "tmpdir_rmfailed",		"Failed to remove temporary directory {0}" },

	// the server is ready
	{ "serverready",		"SMC server is ready." },

	//
	// Start up and shutdown messages
	//
	{ "LMS_ServerStartup",		"SMC server starts up." },
	{ "LMD_ServerStartup",		"SMC server starts up on port {0}." },

	//
	// Java option descriptions
	//
	{ "vservername",	"SMC server daemon"},
	{ "portoption",		"The port on which the server will listen"},
	{ "helpoption",		"Print a usage statement for the server"},
	{ "debugoption",	"Trace level of the server (1 errors, 2 warnings, 3 all)"},
	{ "untrustedroles",	"Let clients without a trusted path assume roles"},
	{ "statuscmddesc",	"Return the status of the server"},
	{ "startcmddesc",	"Start the server"},
	{ "stopcmddesc",	"Stop the server"},


	// command client messages
	// not-running, could not access socket, bind error, etc.
	{ "notonport",
	    "SMC server not running on port {0}."},
	{ "ServerSocketAccessDenied",
	    "Cannot access server control socket in {0}."},
	{ "NotProperlyStopped",
	    "May be due to improper server shutdown."},
	{ "CannotBindCmdSocket",
	    "Can''t bind command socket ({0})."},
	{ "TerminatingServer",
	    "Shutting down SMC server on port {0}."},
	{ "LMS_ServerShutdown",		"SMC server shuts down." },
	{ "LMD_ServerShutdown",
	    "SMC server on port {0} shuts down."},
	{ "LMS_ServerName",		"SMC Server" },
	{ "NoPreregDir",
	    "No preregistry directories available; skipping registration." },
	{ "ServerStatus",
	    "SMC server version {0} running on port {1}."},
	{ "UnknownServerCmd",		"Unknown SMC server commmand \"{0}\"." },

	// registration command (smcreg)
	{ "RegisterComponents",		"Registering components:" },
	{ "BadSmcregVersion",	"\nMissing or wrong version in block {0}, " +
				"must be {1}." },
	{ "FileCopyFailed",	"\nFailed to copy {0} to {1}. Reason: {2}" },
	{ "CantFindJar",	"\nLocation of jar file {0} not specified." },
	{ "CantUnRegister",	"\nFailed to remove {0} from the registry." },
	{ "CantParseDescriptor", "\nFailed to parse the descriptor of {0}. " +
				"Reason: {1}" },
	{ "CantRegisterProperty", "\nFailed to add property {0}. " +
				"Error status was {1}." },
	{"_end_",	"_end_"}
    };

    /** Returns the actual content for this ResourceBundle.
     * Called by the ResourceBundle system on behalf of the
     * application. */
    public Object[][] getContents() { return contents; }
}
