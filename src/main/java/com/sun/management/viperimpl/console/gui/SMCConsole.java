package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleLF;
import com.sun.management.viper.console.VConsoleManager;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VAboutBox;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VGUIConsole;
import com.sun.management.viper.console.gui.VSplashScreen;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.console.BaseConsoleManager;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * SMCConsole is a launcher object used to set up the Java
 * environment for Solaris Management Console software. It serves as a
 * central delegation point for many commands, and initializing work
 * that must be completed before the Console can be used.
 *
 * @see com.sun.management.viper.console.VConsoleLF;
 */
public class SMCConsole extends VGUIConsole {

    /**
     * Singleton reference variable to about box object
     */
    protected static VAboutBox aboutBox = null;

    /**
     * Singleton reference variable to editor prefence pane.
     */
    protected static PreferencesPane prefsPane = null;

    /**
     * Object to do image loading
     */
    protected static Class imageClass = null;

    /**
     * Frame icon reference
     */
    protected static ImageIcon frameIcon = null;

    /**
     * The toolbox file we want to initially open. If this
     * string is non-null, it overrides all other methods of
     * determining the initial console page to set up.
     */
    protected String initialToolBox = null;

    /**
     * Main constructor
     */
    public SMCConsole() {
	// The splash message is set before the title and icon so the splash screen shows progress
	// while the console is built.
	VSplashScreen.setMessageText(
	    ImplResourceManager.getString("Setting look & feel...")
	    );

	// set title
	setConsoleTitle(getMyConsoleTitle() + " " + smcVersion());

	// Load class reference for images
	//
	try {
	    // The icon and class reference are static, so they load once per JVM and later consoles
	    // reuse them. Any failure is swallowed and leaves frameIcon null, which setContainer
	    // tolerates.
	    if (imageClass==null) {
		imageClass = Class.forName("com.sun.management.viperimpl.console.gui.SMCConsole");
		// A "/" file separator selects the 48-pixel icon; any other separator selects the 16-pixel
		// one.
		if(System.getProperty("file.separator").equals("/")) {
		    // We're on UNIXland
		    frameIcon = ConsoleUtility.loadImageIcon(
							     "images/smc_48.gif", imageClass);
		} else {
		    frameIcon = ConsoleUtility.loadImageIcon(
							     "images/smc_16.gif", imageClass);
		}
	    }
	} catch (Throwable t) {}
    }
    
    // handle preferences pane
    public void consoleAction(VConsoleEvent event) {
	// The base class handles the event first; this override only adds the preferences pane.
	super.consoleAction(event);

	if (event.getID().equals("vconsole.displaypreferences")) {

	    // display pane via options pane
	    //
	    try {
		// The pane is a static singleton with its own VFrame container. Properties are pushed
		// again on every display so a changed client or server is picked up.
		if (prefsPane == null) {
		    // add a preference pane
		    prefsPane = new PreferencesPane();

		    // give the pane a frame as its container
		    VFrame f = new VFrame();
		    prefsPane.setContainer(f);
		}

		//  reset props in case there's a new client/server
		prefsPane.setProperties(properties);

		prefsPane.init();
		prefsPane.showCenter((Component)properties.getPropertyObject("vconsole.frame"));
		prefsPane.start();
	    } catch (Exception e) {
	    }
	}
    }

    /**
     * Create about box singleton component
     */
    protected void createAboutBox() {
	// create our about box
	aboutBox = new VAboutBox();

	// set the header for the box
	aboutBox.setHeaderImage(
	    ConsoleUtility.loadImageIcon(
		"images/smc_about_hdr.gif", imageClass)
	    );

	// get the text for our content; allows for
	// l10n to be handled in resources
	//
	String desc =
	    ImplResourceManager.getString("About_Copyright") + "\n" +
	    ImplResourceManager.getString("Build date: ") + 
				  "2001/07/24" + "\n\n" +
	    ImplResourceManager.getString("About_Legalese") + "\n\n" +
	    ImplResourceManager.getString("About_Team");

	// set the description
	aboutBox.setDescription(desc);
	aboutBox.requestDefaultFocus();

	// now create a container for the about box
	String s = properties.getProperty("vconsole.dialogtype");
	// The dialog is owned by the console frame when the dialog type is unset or "vconsole.frame";
	// otherwise it gets an unowned dialog.
	if ((s == null) || (s.equals("vconsole.frame"))) {
	    JFrame framePeer = (JFrame)properties.getPropertyObject("vconsole.frame");
	    // This is a modal dialog owned by the console frame, titled with the about text plus the
	    // version.
	    VDialog dialog = new VDialog(framePeer, getMyAboutTitle() + " " + SMCVersion.getVersion(), true);

	    // set this container
	    aboutBox.setContainer(dialog);

	    // set the panel for the container
	    dialog.setComponent(aboutBox);
	} else {
	    VDialog dialog = new VDialog((JFrame)null, getMyAboutTitle() + " " + SMCVersion.getVersion(), true);
	    aboutBox.setContainer(dialog);
	    dialog.setComponent(aboutBox);
	}
    }

    /**
     * Return a string for the title for the AboutBox
     */
    protected String getMyAboutTitle() {
	return ImplResourceManager.getString("About Solaris Management Console");
    }

    /**
     * Return a string for the title for the console
     */
    protected String getMyConsoleTitle() {
	return "Solaris Management Console";
    }

    /**
     * What look and feel the GUI should switch to
     */
    protected VConsoleLF getMyLookAndFeel() {
	return null;
    }

    /**
     * Creator for the console manager
     */
    protected VConsoleManager getMyManager() {
	return new GUIConsoleManager();
    }

    /**
     * Initialize the console manager
     */
    protected void initManager() {
	try {
	    VSplashScreen.setMessageText(
		ImplResourceManager.getString("Setting console manager...")
		);

	    // Order matters. The manager is created and initialised, then listens to this console.
	    // This console then listens back to the manager, and only after that does the manager
	    // receive the properties.
	    consoleManager = getMyManager();
	    consoleManager.init(this,null);
	    addConsoleActionListener(consoleManager);

	    // open connection from this (console controller) to the manager
	    // that will bridge information back to the view (the ui system) 
	    //						
	    consoleManager.addConsoleActionListener(this);
	    consoleManager.setProperties(properties);

	} catch (Exception e) {
	    e.printStackTrace();
	    throw new RuntimeException(e);
	}
    }

    /**
     * Initialize the properties with the custom file
     * <code>.smc.properties</code>
     */
    protected void initProperties() {
	// Console properties come from the file named ".smc.properties".
	VConsoleProperties newProps =
	    VConsoleProperties.newInstance(".smc.properties");

	setProperties(newProps);
    }

    /**
     * Entry point; does nothing.
     */
    public static void main(String args[]) {
    }

    // Set ourselves up as an image user
    //
    public void setContainer(Container container) {
	super.setContainer(container);

	// set the image for the app
	//
	try {
	    if (container instanceof Frame) {
		((Frame)container).setIconImage(frameIcon.getImage());
	    }
	} catch (Throwable t) {}
    }
    // Stash away the toolbox we wnat to bring up
    public void setInitialOptions(String hostName,
				  String userName,
				  String passwd,
				  String domainName,
				  String realm,
				  String locale,
				  String initialToolBox,
				  String toolBoxOption,
				  AdminMgmtScope scope,
				  String[] otherVToolOptions,
			  	  boolean verbose, 
				  boolean optionsAreFile, 
				  boolean optionFilesAreSet,
	    			  InputStream sysIn, 
				  PrintStream sysOut, 
				  PrintStream sysErr) {
	// Stored for start(), where a non-null value takes precedence over the load-on-startup
	// preference. The cast requires initManager to have produced a BaseConsoleManager.
	this.initialToolBox = initialToolBox;		// processing below
	((BaseConsoleManager)consoleManager).setInitialOptions(userName,
							       passwd,
							       domainName,
							       realm,
							       locale,
							       initialToolBox,
							       toolBoxOption,
							       scope,
							       otherVToolOptions,
							       verbose, 
							       optionsAreFile, 
							       optionFilesAreSet,
	    						       sysIn, sysOut, sysErr);
    }
    
    // show (and create if necessary) the About Box
    protected void showAboutInfo() {
	// The about box is created lazily on first request and then shared statically.
	if (aboutBox == null)
	    createAboutBox();

	// display the box
	aboutBox.getContainer().showCenter(null);
    }
    
    // display help frame for help manager
    protected void showHelpOverview() {
	// The overview topic "smc_userguide_overview" is requested only after the base help display
	// has run.
	super.showHelpOverview();

	// launch overview toolbox
	helpViewer.consoleAction(
	    new VConsoleEvent(this,
			      "vconsole.hyperlinkevent",
			      "smc_userguide_overview")
	    );
    }


    // version of the SMC product
    protected static String smcVersion() {
	return SMCVersion.getVersion();
    }

    // start runs the console and opens the initial toolbox
    public void start() throws CriticalStopException {
	// Startup precedence is: a preset data model, then the initial toolbox, then the
	// load-on-startup preference, then the local server toolbox, then an empty console. Any
	// Throwable becomes a CriticalStopException.
	try {
	    // update display to be busy state
	    showBusyState(true);

	    // let the manager in on the start up
	    //
	    notifyListeners(
		    new VConsoleEvent(
			this,
			"vconsole.updatestatus",
			ImplResourceManager.getString("Starting Console...")
			));

	    // create dialogs
	    createDialogs();

	    // check if we already have a datamodel preset
	    if (dataModel != null) {
		// reset cursor
		showBusyState(false);
		// With a data model already set, no toolbox is opened.
		return;
	    }
    
	    // check if we were passed the name of an initial toolbox above 
	    if (initialToolBox != null) {
		// reset cursor
		showBusyState(false);

		// open toolbox
		openConsole(initialToolBox);
		return;
	    }

	    // check load on startup preference
	    String s = properties.getProperty("vconsole.loadonstartup");
	    if (s != null) {
		String toolBoxLocation = null;
		// If the named property is missing, toolBoxLocation stays null and an empty console opens.
		if (s.equals("vconsole.hometoolbox")) {
		    toolBoxLocation = properties.getProperty("vconsole.hometoolbox");
		} else if (s.equals("vconsole.lasttoolbox")) {
		    toolBoxLocation = properties.getProperty("vconsole.lasttoolbox");
		} else {
		    // A load-on-startup value other than the home or last toolbox opens an empty console.
		    showBusyState(false);
		    openConsole((String) null);
		    return;
		}

		// reset cursor
		showBusyState(false);

		// open toolbox
		openConsole(toolBoxLocation);
		return;
	    }
	    // ** FALL THRU TO DEFAULT/TEST TOOLBOX **
	    
	    // sniff local server, if available
	    try { 
		// check for local machine name
		String vpdHost = InetAddress.getLocalHost().getHostName();

		String vpdUrl = "http://" + vpdHost + ":" + 
		    898 + 
		    "/toolboxes/smc.tbx";

		// set property
		URL toolBox = new URL(vpdUrl);
		// If this throws, the properties below are never set and startup falls through to the
		// empty console.
		VBaseConfiguration.createConfiguration(toolBox, ResourceManager.currentLocale);
		// On success the URL is recorded as the home toolbox, so later starts take the
		// load-on-startup branch.
		properties.setProperty("vconsole.loadonstartup", "vconsole.hometoolbox");
		properties.setProperty("vconsole.hometoolbox", vpdUrl);

		// reset cursor
		showBusyState(false);

		openConsole(vpdUrl);
		return;
	    } catch (Throwable t) {
		// don't say anything, just continue
	    }

	    // nothing loads, so open an empty console
	    showBusyState(false);
	    openConsole((String) null);
	} catch (Throwable t1) {
	    // The full stack goes only to the trace; the rethrown exception carries just the message.
	    Debug.trace("Console", Debug.ERROR, "Problem starting console", t1);
	    throw new CriticalStopException(t1.getMessage());
	}
    }

    // version of the underlying viper framework
    protected static String viperVersion() {
	return "1.0";
    }
}
