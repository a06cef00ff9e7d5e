/*
 * Runs one management tool from a command line and exits with its result. setInitialOptions stores
 * the command-line settings in fields, and initManager creates a TTYConsoleManager and subscribes
 * this console to its events. start then passes the settings on, opens the named tool on the given
 * host, runs its command line with the console's streams, shuts the manager down and calls
 * System.exit. Status and log events that arrive through consoleAction are echoed to the output
 * stream unless silent mode is on.
 */
package com.sun.management.viperimpl.console.tty;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.tty.VTTYConsole;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.console.BaseConsoleManager;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * Top level class for the
 * Terminal implementation of the Solaris Management Console
 */

public class SMCTerminal extends VTTYConsole {

  /**
   * Settings captured by setInitialOptions for start to pass on; silent is also read by
   * consoleAction and the info printers.
   */
  protected String initialAuthData = null;
  protected String initialHostName = null;
  protected String initialUserName = null;
  protected String initialPassword = null;
  protected String initialRoleName = null;
  protected String initialRolePassword = null;
  protected String initialToolBox = null;
  protected String initialTool = null;
  protected AdminMgmtScope initialScope = null;
  protected String [] initialToolOptions = null;
  protected boolean trusted = false;
  protected boolean yesToAll = false;
  protected boolean silent = false;

  public SMCTerminal() {
    super();
    setLookAndFeel(null);

  }

  /**
   * Prints status updates and log messages unless running silently.
   */

  public void consoleAction(VConsoleEvent e) {
    // The base class sees every event, including null ones and those dropped in silent mode.
    super.consoleAction(e);

    if (silent || e==null)
      return;

    String id = e.getID();
    if (id==null)
      return;

    // A payload of the wrong type, or a null log payload, throws in the cast or in getMessage; the
    // catch below discards such events.
    try {
    
      // Status updates carry their text directly as the payload, while log events carry a
      // VLogEvent whose message is printed.
      if (id.equals("vconsole.updatestatus")) {
        String s = (String)e.getPayload();
        if (!silent)
          super.outputS.println(s);
      }
      else if (id.equals("vconsole.logevent")) {
        VLogEvent ev = (VLogEvent)e.getPayload();
        if (!silent)
          super.outputS.println(ev.getMessage());
      }

    }
    catch (Throwable th) {
      // events that cannot be printed are ignored
    }
  }

  protected void initManager() {
    try {
      consoleManager = new TTYConsoleManager();
      consoleManager.init(this, null);
      // Registering this console as a listener is what routes status and log events to
      // consoleAction.
      consoleManager.addConsoleActionListener(this);
      consoleManager.setProperties(properties);
    }
    catch (Throwable t) {
      // A failure here is only traced, not rethrown, so construction of the console continues.
      Debug.trace("ConsoleManager", Debug.ERROR, "Could not initialize manager", t);
    }
  }

  public static void main(String args[]) {
  }

  protected int promptUserToExitAllConsoles() {
    // Returns 0 without reading any input.
    return 0;
  }

  public void setInitialOptions(String authDataURL, String hostName, String userName, String password,
                                String roleName, String rolePassword, String toolBoxString,
                                String targetTool, AdminMgmtScope initialScope, String[] initialToolOptions,
                                boolean trusted, boolean yesToAll, boolean silent,
                                InputStream input, PrintStream output, PrintStream error) {
    this.initialAuthData = authDataURL;
    this.initialHostName = hostName;
    this.initialUserName = userName;
    this.initialPassword = password;
    this.initialRoleName = roleName;
    this.initialRolePassword = rolePassword;
    this.initialToolBox = toolBoxString;
    this.initialTool = targetTool;
    this.initialScope = initialScope;
    this.initialToolOptions = initialToolOptions;
    this.trusted = trusted;
    this.yesToAll = yesToAll;
    this.silent = silent;
    // The streams go into the inherited fields that consoleAction, the info printers and start
    // write to.
    this.inputS = input;
    this.outputS = output;
    this.errorS = error;
  }

  protected void showAboutInfo() {
    // Nothing is printed before output has been set or while in silent mode.
    if (outputS!=null && !silent)
      outputS.println("Solaris Management Console 2.0 - Terminal");
  }

  protected void showHelpInfo() {
    if (outputS!=null && !silent)
      outputS.println("You don't really need help.");
  }

  /**
   * Opens the initial tool, runs its command line and exits the VM
   * with the tool's return value.
   */

  public void start() throws CriticalStopException {

    // Stays 0 only while every step succeeds; any caught failure sets it to 1, and otherwise the
    // tool's own return value becomes the process exit status.
    int returnValue = 0;

    // Passes the stored options on, and TTYConsoleManager then installs its terminal privilege
    // manager.
    try {
      ((BaseConsoleManager)consoleManager).setInitialOptions(
                                                         initialHostName,
                                                         initialUserName,
                                                         initialPassword,
                                                         initialRoleName,
                                                         initialRolePassword,
                                                         initialToolBox,
                                                         initialTool,
                                                         initialScope,
                                                         initialToolOptions,
                                                         trusted,
                                                         yesToAll,
                                                         silent,
                                                         inputS,
                                                         outputS,
                                                         errorS
                                                         );
    }
    catch(Throwable t) {
      ((TTYConsoleManager)consoleManager).unexpectedException(initialTool, null, null, t);
      returnValue = 1;
    }

    Tool tool = null;
    try {
      // A failure to open leaves tool null and sets the status to 1, which keeps the run step
      // below from being attempted.
      tool = ((TTYConsoleManager)consoleManager).openSingleTool(initialTool, initialHostName);
    }
    catch(Throwable t) {
      returnValue = 1;
    }

    try {
      // The tool runs only when opening succeeded; its return value, for example 0, then becomes
      // the exit status.
      if (returnValue!=1)
          returnValue = tool.runCommandLine(initialToolOptions,
                                            inputS, outputS,
                                            errorS);
        
    } catch(Throwable t) {
      ((TTYConsoleManager)consoleManager).unexpectedException(initialTool,
                                                              null,
                                                              null,
                                                              t);
      returnValue = 1;
    }
      
    // Shutdown and destroy happen before System.exit because exit does not return.
    consoleManager.shutDown();
    consoleManager.destroy();
    
    System.exit(returnValue);
  }
}
