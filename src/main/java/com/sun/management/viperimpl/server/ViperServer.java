package com.sun.management.viperimpl.server;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.util.CommandOption;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.ConnectionInfo;
import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.VSecurityManager;
import com.sun.management.viperimpl.server.tsol.RMITsolSocketFactory;
import com.sun.management.viperimpl.util.SimpleDebugger;
import com.sun.management.viperimpl.util.UnixFileUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The main program for the SMC server.
 * It starts the web server and the RMI services, and provides
 * the server implementation object. The <em>stop</em> and
 * <em>status</em> subcommands are handed to the ViperCommandClient.
 */
public class ViperServer {

	// Properties set by the server
	public static final String PN_VIPER_HOME = "viper.home";
	/**
	 * main sets and reads these property names as string literals, so a rename here must also be
	 * made there.
	 */
	public static final String PN_VIPER_RTHOME = "viper.rthome";
	public static final String PN_VIPER_PORT = "viper.servlet.port";
	public static final String PN_VIPER_URL = "viper.server.url";

	static final String SERVER_RESOURCE = "com.sun.management.viperimpl.server.ViperServerResources";
	static final String SERVER_NAME = "LMS_ServerName";

	static final String VIPER_RMI_PREFIX = "Viper";

	/**
	 * The port number is appended with no separator: port 898 gives the temp dir "/tmp/viper898"
	 * and the RMI name "Viper898".
	 */
	static final String SERVER_TEMP_BASE = "/tmp/viper";
	static final int DEFAULT_SERVLET_PORT = 898;

	static final String SERVER_CONFIG_FILE1 = "/etc/smc/smcserver.config";
	static final String SERVER_CONFIG_FILE2 = "/policy/smcserver.config";

	static final VPermission PERMISSION_DEFAULTPORT = new VPermission("solaris.smc.server.defport");

	private static int ServletPort = DEFAULT_SERVLET_PORT;
	static String ServerTempDir = SERVER_TEMP_BASE;
	private static String ServerRMIName = VIPER_RMI_PREFIX;

	private static String Viper_Home = "/usr/sadm/lib/smc";
	private static String Viper_RTHome = "/var/sadm/smc";

	private static ServletServer webserver = null;
	private static String WEB_DIR = "/webconsole";

	private static ViperImpl viper = null;

	/** The stub of the remote object viper */
	public static Remote viperRemote = null;

	private static SecureRandom rand = null;

	private static ResourceBundle resource = null;

	static {
		//
		// Init the resource fields.
		//
		ResourceManager.seed(false);
		try {
			// If the bundle is missing, resource stays null and getMessage returns each message
			// key unchanged.
			resource = ResourceBundle.getBundle(SERVER_RESOURCE);
		} catch (MissingResourceException e) {
			System.out.println("Can't load server resource.");
		}
	}

	static Date serverStartDate = null;

	/**
	 * Null means there is no parent to notify, and sendReadyAndTest and sendDone do nothing.
	 */
	private static OutputStream fifoStream = null;

	private static String msg = null;
	private static int debugLevel = 0;

	/**
	 * Runs a permission check on the given identity. This method will not
	 * return unless the identity has the requested permission, or an
	 * exception occurs.
	 *
	 * @param id The identity who wants a resource
	 * @param requestedPerm The permission identifying the resource.
	 */
	public static void checkPermission(VIdentity id, VPermission requestedPerm)
		throws RemoteException, AuthorizationException {

		// Delegates to viper, which is null until main has built the ViperImpl.
		viper.checkPermission(id, requestedPerm);
	}

	//
	// Remove the server's temporary directory
	//
	private static void cleanTempDir() {
		// Depth 2 removes the directory, its entries and their entries. Anything deeper leaves a
		// non-empty directory, and recursiveDelete throws.
		recursiveDelete(new File(ServerTempDir), 2);
	}

	//
	// Close the "FIFO" file (used to communicate with the parent)
	//
	static void closeFIFO() {
		// Resetting to null makes the FIFO writers no-ops and lets openFIFO open it again.
		if (fifoStream == null)
			return;
		try {
			fifoStream.close();
		} catch (IOException e) {
			Debug.trace("server", Debug.WARNING, "Failed to close FIFO", e);
		}
		fifoStream = null;
	}

	/**
	 * Prints the exit code as the last stdout line; the success path in main prints "0" the same
	 * way.
	 */
	static void exit(String msgid, Object args[], int code) {
		if (msgid != null) {
			System.out.println(getMessage(msgid, args));
		}
		System.out.println(code);
		System.exit(code);
	}

	//
	// Full exit method. Checks the permission when running on the
	// default port, logs the shutdown and cleans up the Viper temp dir.
	//
	static void exitServer(VIdentity id, int code) throws VException {
		// The permission is checked only on the default port 898. The RemoteException is rethrown
		// as an unchecked SecurityException.
		if (ServletPort == DEFAULT_SERVLET_PORT) {
			try {
				checkPermission(id, PERMISSION_DEFAULTPORT);
			} catch (RemoteException e) {
				throw new SecurityException(e.getMessage());
			}
		}

		//
		// Log the shutdown to all services.
		//
		writeLog(
			"LMS_ServerShutdown",
			"LMD_ServerShutdown",
			new String[] { Integer.toString(ServletPort)},
			0);

		// The shutdown is logged first, because writeLog goes through viper's log service.
		viper.onExit();
		cleanTempDir();
		System.exit(code);
	}

	//
	// Return the error message for the given msgid
	//
	static String getMessage(String msgid, Object[] args) {
		if (msgid == null)
			return null;

		String s = msgid;
		try {
			// If the lookup fails, the key itself is returned. If only the formatting fails, the
			// unformatted pattern is returned.
			s = resource.getString(s);
			s = MessageFormat.format(s, args);
		} catch (Exception e) {
			// ignore exceptions
		}
		return s;
	}

	public static SecureRandom getRandom() {
		if (rand == null)
			rand = new SecureRandom();
		return (rand);
	}

	/**
	 * @return The date/time when the server started
	 */
	public static Date getServerStartDate() {
		return serverStartDate;
	}

	/**
	 * @return The current list of connections to the server
	 */
	public static ConnectionInfo[] getUsageInfo()
		throws RemoteException, VException {

		return viper.getCurrentConnectionList();
	}

	/** Entry point of the SMC server.
	 */
	public static void main(String argv[]) {
		openFIFO();
		init(argv);
		start();
		closeFIFO();
	}

	/**
	 * First part of the start: arguments (stop and status end here),
	 * settings and the registration fragments.
	 */
	public static void init(String argv[]) {
		stampMessage("starting up");
		serverStartDate = new Date();

		//
		// The command parser; the application name defaults
		// to "smcserver".
		//
		String appname = System.getProperty("viper.argv0");
		if (appname == null)
			appname = "smcserver";

		CommandParser cp =
			new CommandParser(
				appname,
				getMessage("vservername", null),
				false,
				System.in,
				System.out);

		//
		// Debug option
		//
		CommandOption debugopt =
			new CommandOption(
				"debug",
				getMessage("debugoption", null),
				new String[] { "d", "debug" },
				2,
				true,
				false,
				null,
				false);
		// This option is explicitly hidden; it shouldn't be
		// documented to normal users.
		debugopt.setHidden(true);

		//
		// Servlet port option
		//
		CommandOption portopt =
			new CommandOption(
				"port",
				getMessage("portoption", null),
				new String[] { "p", "port" },
				2,
				true,
				false,
				null,
				false);

		//
		// Help option, set as a "priority" option.
		//
		CommandOption helpopt =
			new CommandOption(
				"help",
				getMessage("helpoption", null),
				"h",
				0,
				true,
				false,
				null,
				false);
		helpopt.setPriority(true);

		//
		// Subcommand parsers
		//
		CommandParser startcp =
			new CommandParser(
				"start",
				getMessage("startcmddesc", null),
				true,
				System.in,
				System.out);

		CommandParser stopcp =
			new CommandParser(
				"stop",
				getMessage("stopcmddesc", null),
				true,
				System.in,
				System.out);

		CommandParser statuscp =
			new CommandParser(
				"status",
				getMessage("statuscmddesc", null),
				true,
				System.in,
				System.out);

		// Trusted library property
		CommandOption untrustedroles =
			new CommandOption(
				"untrustedroles",
				getMessage("untrustedroles", null),
				"u",
				0,
				true,
				false,
				null,
				false);

		//
		// Add the subcommands and options to the command parser
		//
		cp.addOption(debugopt);
		cp.addOption(helpopt);
		cp.addOption(portopt);
		cp.addSubCommand(statuscp);
		cp.addSubCommand(startcp);
		cp.addSubCommand(stopcp);
		cp.addOption(untrustedroles);

		//
		// Now we parse the args.
		// If there's a parsing error, exit the program.
		//
		if (cp.parseArgs(argv)) {
			// The port is always published as a property, either the option value or 898. The
			// read-back at the Integer.getInteger call therefore normally finds a value.
			if (portopt.wasSet()) {
				System.setProperty(
					"viper.servlet.port",
					((Integer) portopt.getValue()).toString());
			} else
				System.setProperty(
					"viper.servlet.port",
					new Integer(DEFAULT_SERVLET_PORT).toString());

			// Trusted Solaris untrusted-roles setting
			if (untrustedroles.wasSet()) {
				// Always set to "true" or "false", so readers never see it unset.
				System.setProperty("tsol.untrustedroles", "true");
			} else {
				System.setProperty("tsol.untrustedroles", "false");
			}
		} else
			exit("argument_err", null, 1);

		//
		// If help was requested, print help message.
		//
		if (helpopt.wasSet()) {
			cp.printUsage(null);
			System.exit(0);
		}

		//
		// If debug was set, set the debugger impl'n and the level.
		//
		if (debugopt.wasSet()) {
			Debug.setDebugImpl(new SimpleDebugger());
			debugLevel = ((Integer) debugopt.getValue()).intValue();
			Debug.setDebugLevel(debugLevel);
		}

		//
		// Without a subcommand the server is started, as with
		// the "start" subcommand.
		//
		CommandParser sc = cp.getSubCommand();
		// A missing subcommand behaves like "start".
		if (sc == null)
			sc = startcp;
		//
		// Process the two remaining commands - status and stop -
		// through the ViperCommandClient.
		//
		if (!(sc.getName().equals("start")))
			ViperCommandClient.main(cp.getSubCommandLine());
		else {
			Object[] Obs = new Object[1];
			Obs[0] = SMCVersion.getFullVersion();
			System.out.println(getMessage("start_server", Obs));
		}

		//
		// Set the security manager.
		//
		if (System.getSecurityManager() == null) {
			try {
				System.setSecurityManager(new VSecurityManager());
			} catch (Exception e) {
				exit("exit_nosecuritymanager", null, 1);
			}
		}

		//
		// Initialize the Viper_Home and Viper_RTHome paths
		//
		String s = System.getProperty("viper.home");
		// A viper.home property overrides the default; otherwise the default is published so later
		// code sees it. viper.rthome follows the same rule.
		if (s != null)
			Viper_Home = s;
		else
			System.setProperty("viper.home", Viper_Home);

		s = System.getProperty("viper.rthome");
		if (s != null)
			Viper_RTHome = s;
		else
			System.setProperty("viper.rthome", Viper_RTHome);

		// Create viper_rthome, a required dir for various activities
		// May already exist; not a fatal error if it doesn't create
		new File(Viper_RTHome).mkdir();

		// Port 898 gives ServerTempDir "/tmp/viper898" and ServerRMIName "Viper898".
		Integer i = Integer.getInteger("viper.servlet.port");
		if (i != null)
			ServletPort = i.intValue();
		//
		// Per-port temporary directory and RMI name
		//
		ServerTempDir =
			new StringBuffer(SERVER_TEMP_BASE).append(ServletPort).toString();
		ServerRMIName =
			new StringBuffer(VIPER_RMI_PREFIX).append(ServletPort).toString();

		try {
			//
			// Set the RMI codebase to the generated http URL
			//
			String ip = InetAddress.getLocalHost().getHostAddress();
			s =
				new StringBuffer("http://")
					.append(ip)
					.append(":")
					.append(ServletPort)
					.append("/")
					.toString();
			System.setProperty("viper.server.url", s);
			System.setProperty(
				"java.rmi.server.codebase",
				new StringBuffer(s).append("vipercodebase/").toString());
			// RMI then loads classes only from this local codebase, not from codebases annotated
			// by remote callers.
			System.setProperty("java.rmi.server.useCodebaseOnly", "true");

			Registry.doEverything();
		} catch (UnknownHostException e) {
			exit("exit_nocodebase", null, 1);
		}
	}

	/**
	 * Second part of the start: web server, remote object and command
	 * channel.
	 */
	public static void start() {
		try {
			//
			// Alert the parent that we're ready and wait until
			// the port can be bound.
			//
			sendReadyAndTest(ServletPort);

			//
			// Remove and recreate the temporary directory
			// if the fifo is not set.
			//
			if (fifoStream == null) {
				// The temp dir is wiped and recreated with mode 0700 only when there is no FIFO.
				// The SecurityException message built here is replaced by "exit_notemp" in the
				// catch below. A busy port ends the start first ("exit_noport"), so a running
				// server's command socket in that dir is kept.
				new ServerSocket(ServletPort).close();
				cleanTempDir();
				if (!UnixFileUtilities.mkdir(ServerTempDir, 0700)) {
					String errs[] = { ServerTempDir };
					throw new SecurityException(
						getMessage("tmpdir_failed", errs));
				}
			}

			//
			// Start the web server
			//
			File webdir = new File(
						new StringBuffer(Viper_Home).
							    append(WEB_DIR).toString());

			stampMessage("About to new ServletServer()");
			webserver =
				new ServletServer (
					ServletPort,
					webdir.toURL(),
					ServerTempDir);
			stampMessage("ServletServer created");

			//
			// Alert the parent that the document root is ok
			//
			sendDone(ServletPort);

		}
		//
		// If the server had any difficulties, print the
		// reason and exit with 1.
		//
		catch (UnknownHostException e) {
			// UnknownHostException and MalformedURLException extend IOException, so they must stay
			// ahead of the IOException clause.
			exit("exit_nocodebase", null, 1);
		} catch (MalformedURLException e) {
			exit("exit_nowebdir", null, 1);
		} catch (IOException e) {
			exit(
				"exit_noport",
				new Object[] { Integer.toString(ServletPort), e.getLocalizedMessage()},
				1);
		} catch (SecurityException e) {
			exit("exit_notemp", null, 1);
		} catch (CriticalStopException e) {
			exit("exit_nowebserver", null, 1);
		} catch (IllegalArgumentException e) {
			// For example, a ServerSocket port outside 0–65535 throws IllegalArgumentException.
			exit("exit_badport", null, 1);
		} catch (Throwable t) {
			exit("exit_unknown", null, 1);
		}

		// /etc/smc/smcserver.config is used if it exists, otherwise Viper_Home +
		// "/policy/smcserver.config", e.g. "/usr/sadm/lib/smc/policy/smcserver.config". If neither
		// file opens, configProps stays null.
		Properties configProps = null;
		try {
			String configFile = SERVER_CONFIG_FILE1;
			if (!(new File(configFile).exists()))
				configFile =
					new StringBuffer(Viper_Home)
						.append(SERVER_CONFIG_FILE2)
						.toString();
			FileInputStream is = new FileInputStream(configFile);
			configProps = new Properties();
			configProps.load(is);
			is.close();
		} catch (java.io.IOException e) {
			/* ignore exception */
		}

		try {
			viper =
				new ViperImpl(
					0,
					null,
					new RMITsolSocketFactory(),
					configProps);
			viperRemote = RemoteObject.toStub(viper);
		} catch (VException e) {
			// The per-port temp dir is removed before exiting on an init failure.
			cleanTempDir();
			exit(
				"exit_initfailed",
				new Object[] { e.getLocalizedMessage()},
				1);
		} catch (RemoteException e) {
			cleanTempDir();
			exit(
				"exit_noremote",
				new Object[] { e.getMessage()},
				1);
		}

		//
		// Start the ViperCommandServer, which listens for
		// status and stop commands.
		//
		new ViperCommandServer(viper).start();

		//
		// If we got here, everything should be ok; log the startup.
		//
		writeLog(
			"LMS_ServerStartup",
			"LMD_ServerStartup",
			new String[] { Integer.toString(ServletPort)},
			0);
		stampMessage("SMC server is ready");
		System.out.println(getMessage("serverready", null));
		System.out.println("0");
		// start seeding the random number generator
		if (rand == null) {
			// The first nextLong forces SecureRandom to seed itself now, not on the first caller
			// of getRandom.
			rand = new SecureRandom();
			rand.nextLong();
		}
	}

	//
	// Open the "FIFO" file (used to communicate with the parent)
	//
	static void openFIFO() {
		// Does nothing if the FIFO is already open, viper.fifo.path is unset, or the file is
		// missing. An open failure is only traced and leaves fifoStream null.
		if (fifoStream != null)
			return;
		String fifoName = System.getProperty("viper.fifo.path");
		if (fifoName == null)
			return;
		File fifo = new File(fifoName);
		if (!fifo.exists())
			return;
		try {
			fifoStream = new FileOutputStream(fifo);
		} catch (IOException e) {
			Debug.trace("server", Debug.WARNING, "Failed to open FIFO", e);
		}
	}

	/**
	 * A maxlevel of 0 only attempts f.delete(). A missing file returns quietly. A failed delete
	 * throws the unchecked SecurityException, so callers can stop partway.
	 */
	private static void recursiveDelete(File f, int maxlevel) {
		if (f == null || !f.exists())
			return;
		if (maxlevel > 0 && f.isDirectory()) {
			File files[] = f.listFiles();
			if (files != null) {
				for (int i = 0; i < files.length; i++)
					recursiveDelete(files[i], maxlevel - 1);
			}
		}
		if (!f.delete()) {
			Object arg[] = { f };
			String errstr = getMessage("tmpdir_rmfailed", arg);
			throw new SecurityException(errstr);
		}
	}

	//
	// Tell the parent that we are done
	//
	static void sendDone(int port) {
		if (fifoStream == null)
			return;
		try {
			Debug.trace(
				"server",
				Debug.INFORMATION,
				new StringBuffer("Sending DONE to parent (port ")
					.append(port)
					.append(")")
					.toString(),
				null);
			// Written with no separator or newline, e.g. "DONE898", in the platform default
			// charset.
			String done = new StringBuffer("DONE").append(port).toString();
			fifoStream.write(done.getBytes());
		} catch (IOException e) {
			Debug.trace("server", Debug.WARNING, "Failed to write to FIFO", e);
		}
	}

	//
	// Send the parent a "ready" message, then wait with an
	// exponential back-off until the port can be bound.
	//
	static void sendReadyAndTest(int port) throws IOException {
		if (fifoStream == null)
			return;

		try {
			Debug.trace(
				"server",
				Debug.INFORMATION,
				new StringBuffer("Sending READY to parent (port ")
					.append(port)
					.append(")")
					.toString(),
				null);
			// Written with no separator or newline, e.g. "READY898".
			String ready =
				new StringBuffer("READY").append(port).toString();
			fifoStream.write(ready.getBytes());
		} catch (IOException e) {
			Debug.trace("server", Debug.WARNING, "Failed to write to FIFO", e);
		}

		//
		// Exponential back-off to reduce resource contention
		//
		boolean done = false;
		// Retry delays are 250, 500, …, 32000 ms: at most 8 probes and 63750 ms of sleep. An
		// interrupted sleep retries without doubling the delay.
		int delay = 250;
		int count = 0;
		while (!done && delay <= 60000) {
			try {
				count++;
				// Binds and closes at once, only to test whether the port is free.
				new ServerSocket(port).close();
				done = true;
			} catch (Exception e) {
				try {
					Thread.sleep(delay);
					delay *= 2;
				} catch (Exception thr) {
					// ignore exceptions
				}
			}
		}

		stampMessage(
			new StringBuffer("Tried socket ").append(count).append(
				" times.").toString());
		// A final probe outside the catch, so a port still busy after the back-off throws
		// IOException, which main reports as "exit_noport".
		new ServerSocket(port).close();
	}

	protected static void stampMessage(String mstr) {
		// Only printed for debug level 2 or higher, and to stderr.
		if (debugLevel > 1) {
			System.err.println(new StringBuffer("server ")
				.append(timestamp())
				.append(": ")
				.append(mstr)
				.toString());
		}
	}

	public static String timestamp() {
		long dateUtilTS = System.currentTimeMillis();
		// 12345678 ms gives 12345 s and 678 ms. The millis are padded to three digits and "000" is
		// appended, so 12345005 gives "12345.005000".
		long longSec = (dateUtilTS - (dateUtilTS % 1000)) / 1000;
		long longMSec = dateUtilTS % 1000;
		return (new StringBuffer().append(longSec)).append(".").append((longMSec < 10) ? "00" : (longMSec < 100) ? "0" : "").append(longMSec).append("000").toString();
	}

	private static void writeLog(
		String summary,
		String detailed,
		String args[],
		int severity) {
		try {
			// Logging never throws to the caller. A RemoteException is dropped; anything else,
			// including a null viper before startup, goes to stderr.
			viper.getLogService().writeLog(
				SERVER_NAME,
				"system",
				severity,
				summary,
				detailed,
				args,
				SERVER_RESOURCE,
				null);
		} catch (RemoteException e) {
			// ignore any exceptions
		} catch (Throwable err) {
			System.err.println(
				new StringBuffer("Server ")
					.append(err.getLocalizedMessage())
					.toString());
		}
	}
}
