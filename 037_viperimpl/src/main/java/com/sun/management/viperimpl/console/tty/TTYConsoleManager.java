/*
 * Adapts the console manager to a text terminal, where no tool tree is built and no dialogs are
 * shown. Tree and prompt hooks return null, false or their input unchanged, so the base class gets
 * no interactive answers, and primary login goes straight to the client with the given
 * credentials. Most failure hooks build a localized MessageFormat once, print it unless silent is
 * set, and end the process with status 1. setInitialOptions hands every option to the base class
 * and installs a TTYPrivilegeManager on the same streams. openSingleTool then loads one named tool
 * on one host through a fixed chain of base-class checks and returns it.
 */
package com.sun.management.viperimpl.console.tty;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.BaseConsoleManager;
import com.sun.management.viperimpl.console.ManagedCredentials;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VConfigurationNode;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.text.MessageFormat;

/**
 * Extension of <code>ConsoleManager</code> that provides
 * a TTY-specific behavior.
 */

public class TTYConsoleManager extends BaseConsoleManager {

  /**
   * Constructs a new <code>TTYConsoleManager</code>.
   */

  public TTYConsoleManager() {
    super();
    // Names the non-graphical application context; openSingleTool passes it to
    // handleSupportedContext, and toolDoesNotSupportContext prints it as the first message
    // argument.
    toolContext = "TC_APPLICATION_NONGUI";
  }

  /**
   * No tool stubs are created for tty.
   *
   * @return always null.
   */

  protected VScopeNode addToolStubToParent(
                                           ToolNode parentNode,
                                           VScopeNode scopeNode,
                                           VLocalizedInfo locInfo) {
    // A terminal keeps no scope tree, so callers receive null instead of a stub node to attach
    // children to.
    return null;
  }

  /**
   * Tools are not added to a tree for tty.
   *
   * @return always null.
   */

  protected VScopeNode addToolToParent(ToolNode parentNode,
                                       Tool tool,
                                       VScopeNode scopeNode,
                                       VScopeNode lastUsedChildNode
                                       ) {
    return null;
  }

  /**
   * Logs in with the given credentials.
   */

  protected boolean handlePrimaryLogin(ViperClient client,
                                       ManagedCredentials credentials) throws Exception {
    // Any failure from login propagates as an exception; true is returned only after login returns
    // normally.
    client.login(credentials);
    return true;
  }

  /**
   * Role login is not performed for tty.
   */

  protected boolean handleRoleLogin(ViperClient client,
                                    ManagedCredentials credentials) throws Exception {
    // Reports success without contacting the client, so the credentials stay exactly as given.
    return true;
  }

  /**
   * The user is not prompted for tty.
   *
   * @return always null.
   */

  protected ManagedCredentials promptUserForAuthInfo(String projectedMsg,
                                            int scheme,
                                            String realm,
                                            boolean retry) {
    return null;
  }

  /**
   * The user is not prompted for tty.
   *
   * @return the original credentials, unchanged.
   */

  protected ManagedCredentials promptUserForRoleInfo(ManagedCredentials originalCreds,
                                            String projectedMsg,
                                            VIdentity[] authorizations,
                                            boolean retry) {
    return originalCreds;
  }

  /**
   * The user is not prompted for a tool for tty.
   *
   * @return always null.
   */

  protected String promptUserForTool(String toolBoxNames) {
    return null;
  }

  /**
   * The user is not prompted for a toolbox for tty.
   *
   * @return always null.
   */

  protected URL promptUserForToolbox() {
    return null;
  }

  /**
   * Login is never retried for tty.
   *
   * @return always <CODE>false</CODE>.
   */

  protected boolean promptUserToRetryLogin(String userAndHostString,
                                           boolean goodHost) {
    // Returning false means a failed login is not retried, and no input is read.
    return false;
  }

  public void editConsole() {
  }

  protected void establishWindowCommand(String toolboxString) {
  }

  protected void invalidScopeForTool(ToolNode node,
                                     VLocalizedInfo locInfo,
                                     VScopeNode parentNode,
                                     String message,
                                     Throwable t) {
    // The message format is built on first use and kept in invalidScope for later calls; each
    // failure hook below follows the same lazy pattern with its own field.
    if (invalidScope==null)
      invalidScope = new MessageFormat(ImplResourceManager.getString("BadScope"));

    // With silent set nothing is printed, but the process still exits.
    if (!silent)
      outputS.println(invalidScope.format(new Object[]{message}));
    
    // Ends the process with status 1 instead of returning, so a terminal run stops at the first
    // invalid scope.
    System.exit(1);
  }

  protected void loadOnlineHelpForTool(Tool tool, ToolInfo toolInfo) {
  }

  protected void noServerFound(String toolName,
                               String host,
                               ToolNode node,
                               VScopeNode lastUsedChildNode,
                               Throwable t) {
    if (hostNotFound==null)
      hostNotFound = new MessageFormat(ImplResourceManager.getString("HostNotFound"));

    // This message reports the host argument, not the tool name.
    if (!silent)
      outputS.println(hostNotFound.format(new Object[]{host}));
    System.exit(1);
  }

  protected void noServerRunningOnHost(String toolName,
                                       ToolNode node,
                                       VScopeNode lastUsedChildNode,
                                       Throwable t) {
    if (serverNotRunning==null)
      serverNotRunning = new MessageFormat(ImplResourceManager.getString("ServerNotRunning"));

    if (!silent)
      outputS.println(serverNotRunning.format(new Object[]{toolName}));
    System.exit(1);
  }

  protected void toolDoesNotHaveLocalizedInfo(String toolName,
                                              ToolNode node,
                                              ToolInfo toolInfo,
                                              VScopeNode moduleStubNode,
                                              Throwable t) {
    if (locInfoNotFound==null)
      locInfoNotFound = new MessageFormat(ImplResourceManager.getString("NoInfo"));

    if (!silent)
      outputS.println(locInfoNotFound.format(new Object[]{toolName}));
    System.exit(1);
  }

  protected void toolDoesNotSupportContext(String toolName,
                                           ToolNode node,
                                           VLocalizedInfo locInfo,
                                           VScopeNode moduleStubNode,
                                           String context,
                                           Throwable t) {
    if (unsupportedContext==null)
      unsupportedContext = new MessageFormat(ImplResourceManager.getString("ContextNotSupported"));

    // This message takes two arguments: the console's own context first, then the tool name.
    if (!silent)
      outputS.println(unsupportedContext.format(new Object[]{toolContext,toolName}));
    System.exit(1);
  }

  protected void toolDoesNotSupportScope(String toolName,
                                         ToolNode node,
                                         VLocalizedInfo locInfo,
                                         VScopeNode moduleStubNode,
                                         AdminMgmtScope scope,
                                         Throwable t) {
    if (unsupportedScope==null)
      unsupportedScope = new MessageFormat(ImplResourceManager.getString("ScopeNotSupported"));

    // The scope is shown as its directory table URL, so scope must be non-null here or the call
    // throws a NullPointerException.
    if (!silent)
      outputS.println(unsupportedScope.format(new Object[]{scope.toDirectoryTableURL(),toolName}));
    System.exit(1);
  }

  /**
   * Unlike the neighbouring failure hooks, this one prints nothing and does not exit.
   */
  protected void toolInitializationFailed(String toolName,
                                          VScopeNode node,
                                          Throwable t) {
  }

  protected void toolNotFoundOnServer(String toolName,
                                      ToolNode node,
                                      VScopeNode lastUsedChildNode,
                                      Throwable t) {
    if (toolNotFound==null)
      toolNotFound = new MessageFormat(ImplResourceManager.getString("UnknownTool"));

    if (!silent)
      outputS.println(toolNotFound.format(new Object[]{toolName}));
    System.exit(1);
  }

  protected void userCanceledAuthenticationForTool(String toolName,
                                                   VScopeNode moduleStubNode) {
    if (canceledAuthentication==null)
      canceledAuthentication = new MessageFormat(ImplResourceManager.getString("AuthCancelled"));

    if (!silent)
      outputS.println(canceledAuthentication.format(new Object[]{toolName}));
    System.exit(1);
  }

  protected void unexpectedException(String toolName,
                                     VConfigurationNode node,
                                     VScopeNode scopeNode,
                                     Throwable t) {
    if (unknownError==null)
      unknownError = new MessageFormat(ImplResourceManager.getString("UnknownError"));

    // This is the only hook that also writes a stack trace, and it does so only when a Throwable
    // was supplied.
    if (!silent) {
      outputS.println(unknownError.format(new Object[] {toolName}));
      if (t!=null) t.printStackTrace(outputS);

    }
    System.exit(1);
  }

  protected void authenticationFailedForTool(String toolName,
                                             VScopeNode node,
                                             Throwable t) {

    if (failedAuthentication==null)
      failedAuthentication = new MessageFormat(ImplResourceManager.getString("FailedAuthentication"));

    if (!silent)
      outputS.println(failedAuthentication.format(new Object[]{toolName}));
    System.exit(1);
  }

  protected void warnUserOfFailedToolbox(String failedToolboxUrl, Throwable t) {
  }

  /**
   * Nothing is saved; 1 is returned unconditionally, and saveConsoleAs behaves the same way.
   */
  public int saveConsole() {
    return 1;
  }

  public int saveConsoleAs() {
    return 1;
  }

  public void setInitialOptions(
                                String initialAuthData,
                                String initialHostName,
                                String initialUserName,
                                String initialPassword,
                                String initialRoleName,
                                String initialRolePassword,
                                String initialToolBoxString,
                                AdminMgmtScope initialScope,
                                String [] initialToolOptions,
                                boolean trusted,
                                boolean yesToAll,
                                boolean silent,
                                InputStream inputS,
                                PrintStream outputS,
                                PrintStream errorS) {

    // The base class receives every option first; the privilege manager below is then built from
    // the same streams and trusted flag.
    super.setInitialOptions(initialAuthData,
                            initialHostName,
                            initialUserName,
                            initialPassword,
                            initialRoleName,
                            initialRolePassword,
                            initialToolBoxString,
                            initialScope,
                            initialToolOptions,
                            trusted,
                            yesToAll,
                            silent,
                            inputS,
                            outputS,
                            errorS);

    // In trusted mode this manager returns from every check without prompting; otherwise it asks
    // on outputS and reads the answers from inputS.
    TTYPrivilegeManager ttypm =  new TTYPrivilegeManager();
    ttypm.init(inputS, outputS, errorS, trusted);

    // setPrivilegeManager takes no argument, so the new manager has to be in privilegeMgr before
    // it is called.
    super.privilegeMgr = ttypm;
    super.setPrivilegeManager();

  }

  public Tool openSingleTool(String toolName, String host) throws Exception {

    // Tools and sessions left from an earlier call are released first, so each call works only
    // with the tool it loads.
    shutDownLoadedTools();
    closeAuthenticatedSessions();
      
    // Initialize all the tables involved in tracking who has talked
    // to who and who has been ignored

    initializeClientSet();
    initializeIgnoreClientSet();

    // Passing null for host targets the console's local host.
    if (host==null)
      host = localHost;
    
    try {

      // The null node arguments in the calls below reflect that a terminal keeps no scope tree for
      // results to attach to.
      ViperClient client = null;
      ToolInfo toolInfo = null;
      Tool tool = null;

      // CALL #1 - create client stub or connect to remote tool server
      client = handleStubClient(host,
                                toolName,
                                null,
                                null);
      
      // CALL #2 - Retrieve tool info.
      toolInfo = handleToolInfo(client,
                                toolName,
                                null,
                                null);

      // The initial scope, not one chosen per tool, is used both for the support check and for
      // initializing the tool.
      AdminMgmtScope scope = initialScope;
      
      // CALL #4 - check for supported context

      handleSupportedContext(toolName,
                             null,
                             toolInfo,
                             null,
                             null,
                             toolContext);
      

      // CALL #5 - check for supported scope
      handleSupportedScope(toolName,
                           null,
                           toolInfo,
                           null,
                           null,
                           scope);
      
      // CALL #6 - instantiate tool
      tool = handleLoadTool(toolName,
                            host,
                            null);

      // CALL #7 - initialize tool
      handleToolInitialization(tool,
                               toolInfo,
                               scope,
                               null,
                               client,
                               toolName,
                               null);
    
      // The tool returned here has been loaded and initialized but not yet run; SMCTerminal.start
      // runs its command line.
      return tool;
    }
    catch(Throwable t) {
      // Any Throwable from the chain, including an Error, becomes a plain Exception with no
      // message or cause, so callers learn only that opening failed.
      throw new Exception();
    }
  }

}
