package com.sun.management.viperimpl.console.tty;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.BeanNotFoundException;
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
import java.util.Hashtable;

public class TTYConsoleManager extends BaseConsoleManager {

    public TTYConsoleManager() {
	// this will be our toolcontext to pass to Tools
	toolContext = "TC_APPLICATION_NONGUI";
    }


    /**
     * this happens while loading stub tools
     */
    protected VScopeNode addToolStubToParent(ToolNode toolNode, VScopeNode parentNode, VLocalizedInfo info) {
	VScopeNode newNode = null;

	return(newNode);
    }


    /**
     * this happens while loading full tools
     */
    protected VScopeNode addToolToParent(ToolNode toolNode,
					       Tool tool,
					       VScopeNode serverNode,
					       VScopeNode parentNode) {
	VScopeNode newNode = null;

	return(newNode);
    }


    /**
     * this happens when authentication for a tool has failed
     */
    protected void authenticationFailedForTool(String toolName, VScopeNode parentNode, Throwable reason) {
	if (failedAuthentication == null) {
	    failedAuthentication = new MessageFormat(ImplResourceManager.getString("FailedAuthentication"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    // a tool class that neither the console nor the server's code base has
	    errorS.println(reason instanceof BeanNotFoundException ? reason.getMessage()
			   : failedAuthentication.format(new Object[] {toolName}));
	}

	// exit
	//
	System.exit(1);
    }

    public void editConsole() {
        // nothing right now
    }

    protected void establishWindowCommand(String window ) {
    }

    protected boolean handlePrimaryLogin(ViperClient vc, ManagedCredentials info) throws Exception {
	// do the primary authentication
	//
	vc.login(info);

	return(true );
    }


	protected boolean handleRoleLogin(ViperClient vc, ManagedCredentials info) throws Exception {
		return(true );
	}

    /**
     * this happens when a scope specified on the command line
     * is not supported by a tool
     */
    protected void invalidScopeForTool(ToolNode toolNode,
				       VLocalizedInfo toolInfo,
				       VScopeNode sessionNode,
				       String scopeSpec,
				       Throwable reason) {
	// get the message format
	//
	if (invalidScope == null) {
	    invalidScope = new MessageFormat(ImplResourceManager.getString("BadScope"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(invalidScope.format(new Object[] {scopeSpec}));
	}

	// exit
	//
	System.exit(1);
    }



    /**
     * loads an online help system for this tool
     */
    protected void loadOnlineHelpForTool(Tool tool, ToolInfo toolInfo) {
    }



    /**
     * this happens while opening a stub node
     */
    protected void noServerFound(String name,
				 String serverSysName,
				 ToolNode toolNode,
				 VScopeNode parentNode,
				 Throwable reason) {
	// get the message format
	//
	if (hostNotFound == null) {
	    hostNotFound = new MessageFormat(ImplResourceManager.getString("HostNotFound"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(hostNotFound.format(new Object[] {serverSysName}));
	}

	// exit
	//
	System.exit(1);
    }



    /**
     * this happens while loading stub tools or loading the full server
     */
    protected void noServerRunningOnHost(String name,
					 ToolNode toolNode,
					 VScopeNode parentNode,
					 Throwable reason) {
	// get the message format
	//
	if (serverNotRunning == null) {
	    serverNotRunning = new MessageFormat(ImplResourceManager.getString("ServerNotRunning"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(serverNotRunning.format(new Object[] {name}));
	}

	// exit
	//
	System.exit(1);
    }



    //
    //  MENU ACTIONS
    //

    /**
     * tool + serverSysName are specified by user on command line,
     * load tool from specified server, or from the local host if
     * no server is given
     */
    public Tool openSingleTool(String tName, String serverSysName) throws Exception {
	// reset the tool set
	//
	toolboxSet = new Hashtable();

	// flush any previously loaded tools
	//
	this.shutDownLoadedTools();

	// flush all authenticated sessions:  we will have none
	//
	this.closeAuthenticatedSessions();

	// reset clientSet
	//
	this.initializeClientSet();

	// reset ignoreClients list
	//
	this.initializeIgnoreClientSet();

	// set up string to specify this server
	//
	String serverUUIDHost;
	if (serverSysName == null) {
	    serverUUIDHost = localHost;
	} else {
	    serverUUIDHost = serverSysName;
	}

	try {
	    // if the client is loaded, we have the stub
	    //
	    ViperClient vc = this.handleStubClient(serverUUIDHost, tName, null, null);

	    // we need to have the toolInfo
	    //
	    ToolInfo toolInfo = handleToolInfo(vc, tName, null, null);

	    // we have to have a context this tool supports
	    //
	    AdminMgmtScope parentScope = initialScope;
	    if (parentScope == null)
		parentScope = handleMgmtScope(null, serverUUIDHost, null, null, null);
	    handleSupportedContext(tName, null, toolInfo, null, null, toolContext);

	    // we have to have a scope this tool supports
	    //
	    handleSupportedScope(tName, null, toolInfo, null, null, parentScope);

	    // load the full tool
	    //
	    Tool tool = handleLoadTool(tName, serverUUIDHost, null);

	    // initialize the full tool
	    //
	    handleToolInitialization(tool, toolInfo, parentScope, null, vc, tName, null);

	    // return single tool
	    //
	    return(tool);
	} catch (Throwable t) {
	    // throw a general exception
	    //
	    throw new Exception(t.getMessage(), t);
	}
    }


    protected ManagedCredentials promptUserForAuthInfo(String tName, int viperErr, String user, boolean lastTryFailed) {
	return(null);
    }

    protected ManagedCredentials promptUserForRoleInfo(ManagedCredentials info, String tName, VIdentity[] roles, boolean lastTryFailed) {
	return(info);
    }


    /* (non-Javadoc)
     * @see com.sun.management.viperimpl.console.BaseConsoleManager
     */
    protected String promptUserForTool(String tool) {
	return(null);
    }


    protected URL promptUserForToolbox() {
	return(null);
    }

    protected boolean promptUserToRetryLogin(String tName, boolean lastTryFailed) {
	return(false);
    }



    /**
     * version of saveConsole used during exit
     */
    public int saveConsole() {
	// success
	//
	return(1);
    }


    /**
     * version of saveConsole (invoked by user)
     */
    public int saveConsoleAs() {
	// success
	//
	return(1);
    }


    public void setInitialOptions(String serverHost,
				  String identity,
				  String role,
				  String toolname,
				  String toolboxName,
				  String toolContext,
				  String toolContextFile,
				  AdminMgmtScope initialScope,
				  String[] advancedArgs,
				  boolean verbose,
				  boolean quiet,
				  boolean debug,
				  InputStream in,
				  PrintStream out,
				  PrintStream err) {
	super.setInitialOptions(serverHost,
				identity,
				role,
				toolname,
				toolboxName,
				toolContext,
				toolContextFile,
				initialScope,
				advancedArgs,
				verbose,
				quiet,
				debug,
				in,
				out,
				err);

	TTYPrivilegeManager tpm = new TTYPrivilegeManager();

	tpm.init(in, out, err, verbose);
	privilegeMgr = tpm;
	super.setPrivilegeManager();
    }


    /**
     * this happens while loading stub tools
     */
    protected void toolDoesNotHaveLocalizedInfo(String toolName,
						ToolNode toolNode,
						ToolInfo info,
						VScopeNode parentNode,
						Throwable reason) {
	// get the message format
	//
	if (locInfoNotFound == null) {
	    locInfoNotFound = new MessageFormat(ImplResourceManager.getString("NoInfo"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(locInfoNotFound.format(new Object[] {toolName}));
	}

	// exit
	//
	System.exit(1);
    }


    /**
     * this happens while loading stub tools
     */
    protected void toolDoesNotSupportContext(String toolName,
					     ToolNode toolNode,
					     VLocalizedInfo toolInfo,
					     VScopeNode parentNode,
					     String context,
					     Throwable reason) {
	// get the message format
	//
	if (unsupportedContext == null) {
	    unsupportedContext = new MessageFormat(ImplResourceManager.getString("ContextNotSupported"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(unsupportedContext.format(new Object[] {toolContext, toolName}));
	}

	// exit
	//
	System.exit(1);
    }


    /**
     * this happens while loading stub tools or loading full tools
     */
    protected void toolDoesNotSupportScope(String toolName,
					   ToolNode toolNode,
					   VLocalizedInfo toolInfo,
					   VScopeNode parentNode,
					   AdminMgmtScope scopeSpec,
					   Throwable reason) {
	// get the message format
	//
	if (unsupportedScope == null) {
	    unsupportedScope = new MessageFormat(ImplResourceManager.getString("ScopeNotSupported"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(unsupportedScope.format(new Object[] {scopeSpec.toDirectoryTableURL(), toolName}));
	}

	// exit
	//
	System.exit(1);
    }


    /**
     * this happens when we failed to initialize a full tool
     */
    protected void toolInitializationFailed(String toolName,
					    VScopeNode parentNode,
					    Throwable reason) {
    }


    /**
     * this happens when the tool that the user specified does not exist
     * in the identified toolbox
     */
    protected void toolNotFoundOnServer(String toolName,
					ToolNode toolNode,
					VScopeNode parentNode,
					Throwable reason) {
	// get the message format
	//
	if (toolNotFound == null) {
	    toolNotFound = new MessageFormat(ImplResourceManager.getString("UnknownTool"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(toolNotFound.format(new Object[] {toolName}));
	}

	// exit
	//
	System.exit(1);
    }



    /**
     * this happens in a variety of situations which are caused by
     * unexpected exceptions
     */
    protected void unexpectedException(String toolName,
				       VConfigurationNode configNode,
				       VScopeNode parentNode,
				       Throwable reason) {
	// get the message format
	//
	if (unknownError == null) {
	    unknownError = new MessageFormat(ImplResourceManager.getString("UnknownError"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(unknownError.format(new Object[] {toolName}));

	    // print stack trace
	    //
	    if (reason != null) {
		reason.printStackTrace(errorS);
	    }
	}

	// exit
	//
	System.exit(1);
    }


    /**
     * this happens when a user has canceled authentication for a tool
     */
    protected void userCanceledAuthenticationForTool(String toolName, VScopeNode parentNode) {
	if (canceledAuthentication == null) {
	    canceledAuthentication = new MessageFormat(ImplResourceManager.getString("AuthCancelled"));
	}

	// if not silent, print a message
	//
	if (!silent) {
	    errorS.println(canceledAuthentication.format(new Object[] {toolName}));
	}

	// exit
	//
	System.exit(1);
    }


    protected void warnUserOfFailedToolbox(String toolboxName, Throwable reason) {
    }
}
