/*
 * Customizes the generic GUI console for this application: it sets the window title and frame
 * icon, builds the About dialog and the preferences pane on demand, wires a GUIConsoleManager to
 * the console in both directions, and decides which toolbox opens at startup. The constructor
 * loads the icon once into static fields shared by every instance, and setContainer later applies
 * that icon to a Frame. setInitialOptions hands its options to the manager that initManager
 * created. start picks the first toolbox in this order: an explicit initial toolbox, then the
 * vconsole.loadonstartup property, then a default toolbox on the local host, and finally the
 * toolbox provider, reached by passing null.
 */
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
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class SMCConsole extends VGUIConsole {
    /**
     * Toolbox location given through setInitialOptions. When it is non-null, start opens it
     * directly and skips the startup-property lookup.
     */
    protected String initialToolBox = null;
    /**
     * Shared by all console instances and created lazily: the About box on the first showAboutInfo
     * call, and the preferences pane on the first display-preferences event.
     */
    protected static VAboutBox aboutBox = null;
    protected static PreferencesPane prefsPane = null;
    /**
     * Anchor class for loading image resources. It is set once in the constructor and reused by
     * createAboutBox.
     */
    protected static Class imageClass = null;
    /**
     * Platform-dependent frame icon. It stays null if loading fails, and setContainer's catch then
     * absorbs the resulting error.
     */
    protected static ImageIcon frameIcon = null;

    public SMCConsole() {
        VSplashScreen.setMessageText(ImplResourceManager.getString(
	    "Setting look & feel..."));
	setConsoleTitle(getMyConsoleTitle() + " " + smcVersion());
	
	try {
	    // Only the first construction loads the icon; later instances reuse the static fields.
	    if (imageClass == null) {
	        imageClass = Class.forName(
		    "com.sun.management.viperimpl.console.gui.SMCConsole");

                // A "/" file separator selects the _48 image; any other separator selects the _16
                // image.
                if (System.getProperty("file.separator").equals("/"))
                    frameIcon = ConsoleUtility.loadImageIcon("images/smc_48.gif", imageClass);
		else
	            frameIcon = ConsoleUtility.loadImageIcon("images/smc_16.gif", imageClass);
                
	    }
	}
	catch (Throwable t) {
            // do nothing
        }
    }

    /**
     * The base console handles every event first. This method then responds only to the
     * display-preferences event by showing the shared preferences pane.
     */
    public void consoleAction(VConsoleEvent e) {
	super.consoleAction(e);

	if (e.getID().equals("vconsole.displaypreferences")) {
	    try {
		// The pane and its frame are built once. Each later request still passes the current
		// properties and calls init again, so the pane reflects the latest settings.
		if (prefsPane == null) {
		    prefsPane = new PreferencesPane();
		    VFrame frame = new VFrame();
		    prefsPane.setContainer(frame);
		}

		prefsPane.setProperties(properties);
		prefsPane.init();
		// Centres the pane over the console frame stored under the vconsole.frame property.
		prefsPane.showCenter((Component)properties.getPropertyObject(
		    "vconsole.frame"));
		prefsPane.start();
	    }
	    catch (Exception ex) {
		// do nothing
	    }
	}
    }

    protected void createAboutBox() {
        aboutBox = new VAboutBox();
	aboutBox.setHeaderImage(ConsoleUtility.loadImageIcon(
	    "images/smc_about_hdr.gif", imageClass));
	String rev = ImplResourceManager.getString("About_Copyright") 
	      + "\n" + ImplResourceManager.getString("Build date: ") +
	       	"2001/01/19" + "\n\n" +
		ImplResourceManager.getString("About_Legalese") + "\n\n" +
		ImplResourceManager.getString("About_Team");
	aboutBox.setDescription(rev);
	aboutBox.requestDefaultFocus();
    	String dialogType = ((Properties)properties).
	    	    getProperty("vconsole.dialogtype");

	// The about box dialog is owned by the console frame only when dialogtype is missing or
	// "vconsole.frame"; otherwise it gets an unowned dialog.
	if ((dialogType == null) /* default to frame dialog box type */
	    || dialogType.equals("vconsole.frame")) {
	    // A missing dialog type defaults to this branch, where the console frame owns the modal
	    // About dialog.
	    JFrame frame = (JFrame)properties.getPropertyObject("vconsole.frame");
	    VDialog dialog = new VDialog(frame, 
		getMyAboutTitle() + " " + smcVersion(),
		true); 
	    aboutBox.setContainer(dialog);
	    dialog.setComponent(aboutBox);
	}
	else {
	    // Any other dialog type produces a modal dialog with no owner frame.
	    VDialog dialog = new VDialog((JFrame)null,
		getMyAboutTitle() + " " + smcVersion(),
		true);
	    aboutBox.setContainer(dialog);
	    dialog.setComponent(aboutBox);
	}
    }
  
    protected String getMyAboutTitle() {
	return ImplResourceManager.getString("About Solaris Management Console");
    }
  
    protected String getMyConsoleTitle() {
	return "Solaris Management Console";
    }
	
    protected VConsoleLF getMyLookAndFeel() {
	return null;
    }

    protected VConsoleManager getMyManager() {
        return new GUIConsoleManager();
    }

    /**
     * Creates the manager and registers listeners in both directions, so console events reach the
     * manager and manager events reach this console. The manager shares this console's properties
     * object. Exceptions are only printed, so consoleManager may be left partly set up.
     */
    protected void initManager() {
        try {
            VSplashScreen.setMessageText(ImplResourceManager.getString(
		"Setting console manager..."));

            consoleManager = getMyManager();
            consoleManager.init(this, null); /* initialize the manager */
            addConsoleActionListener(consoleManager); /* add console listener */
            consoleManager.addConsoleActionListener(this);
            consoleManager.setProperties(properties);
        }
        catch (Exception ie) {
            ie.printStackTrace();
        }
    }

    protected void initProperties() {
        // Loads the console properties through VConsoleProperties from the file named
        // .smc.properties.
        setProperties(VConsoleProperties.newInstance(".smc.properties"));
    }
    
    public static void main(String[] argv) {
    }
	
    public void setContainer(Container container) {
	super.setContainer(container);

	try {
	    // Only AWT Frame containers receive the icon. If frameIcon is null, getImage throws, and
	    // that error is ignored below.
	    if (container instanceof Frame) {
	        ((Frame)container).setIconImage(frameIcon.getImage());
	    }
	}
	catch (Throwable t) {
	    // ignore
	}
    }

    public void setInitialOptions(String backgroundColor,
				  String depictColor,
				  String baseFontName,
				  String baseFontSize,
				  String baseFontStyle,
				  String baseLookAndFeel,
				  String initialToolBox,
				  String propertyFile,
				  AdminMgmtScope scope,
				  String[] primaryParameters,
				  boolean showProvider,
				  boolean showLoginDialog,
				  boolean hideSplashWindow,
				  InputStream in,
				  PrintStream out,
				  PrintStream err) {
	// Expects consoleManager to be a BaseConsoleManager already, such as the one initManager
	// creates; otherwise the cast throws ClassCastException.
	this.initialToolBox = initialToolBox;

	((BaseConsoleManager) consoleManager).setInitialOptions(
 	    depictColor,
 	    baseFontName,
 	    baseFontSize,
 	    baseFontStyle,
 	    baseLookAndFeel,
 	    initialToolBox,
 	    propertyFile,
 	    scope,
 	    primaryParameters,
 	    showProvider,
 	    showLoginDialog,
 	    hideSplashWindow, 
 	    in, 
 	    out,
 	    err);
    }

    /**
     * Builds the About box on first use. showCenter(null) centres the dialog without a reference
     * component.
     */
    protected void showAboutInfo() {
        if (aboutBox == null) {
            createAboutBox();
        }

	aboutBox.getContainer().showCenter(null);
    }

    protected void showHelpOverview() {
        super.showHelpOverview();
        // After the base help overview opens, a hyperlink event moves the viewer to the user-guide
        // overview topic.
        helpViewer.consoleAction(new VConsoleEvent(
	    this, "vconsole.hyperlinkevent", "smc_userguide_overview"));
    }

    protected static String smcVersion() {
	return SMCVersion.getVersion();
    }
    
    /**
     * Turns the busy cursor off before every openConsole call and before the early return. Any
     * Throwable is traced and rethrown as CriticalStopException, which aborts startup.
     */
    public void start() throws CriticalStopException {
        try {
	    showBusyState(true);	// turn on the hourglass cursor
	
	    notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
		ImplResourceManager.getString("Starting Console...")));

	    createDialogs();
	    
	    /* special case - if we are rendering from a model,
	     * this method is a message to terminate after this.
	     **/
	    if (dataModel != null) {
	        showBusyState(false);
		return;
	    }
	    
	    /* if an initial toolbox has been supplied, 
	     * use that as the starting toolbox
	     **/
	    if (initialToolBox != null) {
		showBusyState(false);
	        openConsole(initialToolBox);
	    }
	    else {
 		/* otherwise, determine the startup type */
		String startupType = ((Properties)properties).getProperty(
		    "vconsole.loadonstartup");

		// For the hometoolbox and lasttoolbox startup types, the toolbox location is read from the
		// property of the same name. If that property is missing, toolBox stays null and the
		// provider dialog opens. Any other startup type goes straight to the provider.
		if (startupType != null) {
		    String toolBox = null;

		    if (startupType.equals("vconsole.hometoolbox")) {
	 		toolBox = ((Properties)properties).getProperty(
			    "vconsole.hometoolbox");
		    }
		    else if (startupType.equals("vconsole.lasttoolbox")) {
			toolBox = ((Properties)properties).getProperty(
			    "vconsole.lasttoolbox");
			} 
			else {
			    /* open a toolbox provider */
			    showBusyState(false);
			    openConsole(null);
			    return;
			}

			showBusyState(false);
			openConsole(toolBox);
	    }
	    else {
		// With no startup preference, this branch builds a default toolbox address from the local
		// host name and a fixed port. If resolving the host or creating the configuration throws,
		// the catch opens the provider and the properties stay unchanged. Otherwise the address is
		// saved as the home toolbox, so later starts take the hometoolbox path.
		try {
		    /* try to open up a default toolbox, 
		     ** otherwise just show the toolbox provider dialog
		     **/
		    String host = InetAddress.getLocalHost().getHostName();
		    String defaultToolboxURL = 
			"http://" + host + ":" + "898" +
			"/toolboxes/tsol_smc.tbx";

		    VBaseConfiguration.createConfiguration(
			new URL(defaultToolboxURL));
		    
		    /* install default toolbox */
		    properties.setProperty(
			"vconsole.loadonstartup", 
			"vconsole.hometoolbox");
		    properties.setProperty(
			"vconsole.hometoolbox", defaultToolboxURL);
		    showBusyState(false);
		    openConsole(defaultToolboxURL);
		}
		catch (Throwable t) {
		    /* open a toolbox provider */
		    showBusyState(false);
		    openConsole(null);
		}
	     }
	  }
	}
       	catch (Throwable t) {
            Debug.trace("Console", Debug.ERROR, 
		"Problem starting console", t);
            throw new CriticalStopException(t.getMessage());
    	}
    }

    protected static String viperVersion() {
	return "1.0";
    }
}
