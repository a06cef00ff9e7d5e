package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.BeanNotFoundException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VBusyPanel;
import com.sun.management.viper.console.gui.VContainer;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.console.BaseConsoleManager;
import com.sun.management.viperimpl.console.ManagedCredentials;
import com.sun.management.viperimpl.console.ManagerUtility;
import com.sun.management.viperimpl.console.ToolPayload;
import com.sun.management.viperimpl.console.TsolManagedCredentials;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseNode;
import com.sun.management.viperimpl.console.config.VConfigurationNode;
import com.sun.management.viperimpl.console.editor.SMCEditor;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class is the implementation of the interface that
 * VManagerInterface requires that the GUI console must provide.  This allows
 * the environment to  be done independently while still meeting the
 * communications needs of the VManagerInterface.
 */
public class GUIConsoleManager extends BaseConsoleManager {


	/*
	 * ---------------------------------------------------------------------
	 * Static class data.
	 * ---------------------------------------------------------------------
	 */

    /** The icon to be used to portray that something important occurred */
    protected static ImageIcon warnIcon = null;
    
    /** The icon to be used to portray that something had an error occur */
    protected static ImageIcon errIcon = null;
    
    /** The smaller of two icons to be used for tools */
    protected static ImageIcon smallToolIcon = null;
    
    /** The larger of two icons to be used for tools */
    protected static ImageIcon largeToolIcon = null;

    /** A reference to our encapsulated access to CDE */
    protected static WindowCommandSetter cmdSetter = null;

    /** Cached class objects used for the reflective CDE call */
    static Class objectClass;
    static Class stringClass;
    
    /*
     * ---------------------------------------------------------------------
     * GUIConsoleManager class data.
     * ---------------------------------------------------------------------
     */

    /** This is the chooser used by the user the select a toolbox */
    protected ToolBoxChooser openChooser = null;
    
    /** This is the chooser used by the user to specify a location */
    protected ToolBoxChooser saveChooser = null;
    
    /** This is the dialog used to get information from the user */
    protected LoginChooser login = null;
     
    /** This is the advanced dialog used to get establish a role */
    protected AdvancedLoginChooser advLogin = null;
    
    /** This is the dialog used to get role information from the user */
    protected RoleChooser roleLogin = null;
    
    /** This is the dialog that informs the user that their login failed */
    protected LoginFailed loginFailed = null;

    /** This is a reference to the container that we must supply to the
     * OptionPanes for platforms which don't work cleanly without parents
     */
    protected Component parentComp = null;
	
    /** This is a flag that will tell me if the console has been initialized */
    protected boolean initParent = false;
    
    /** This is a list of servers that have been canceled */
    protected Vector cancelSet = null;
    
    /** The toolbox editor */
    protected SMCEditor toolBoxEditor = null;
	
	/** A listener for this console manager*/
	protected VConsoleActionListener chooserListener = null;
	
    /*
     * ---------------------------------------------------------------------
     * Constructors.
     * ---------------------------------------------------------------------
     */
    
    /**
     * Sets up the chooser listener, the shared icons and the loading message.
     */
    public GUIConsoleManager() {
        super();
        // This context string is the one reported when a tool rejects it in
        // toolDoesNotSupportContext.
        toolContext = "TC_APPLICATION_GUI";
        
        /**
         * This inner class implements the required listener which 
         * may be used to handle the dialogs for the chooser classes
         * used by the GUIConsoleManager.
         */
        chooserListener = new VConsoleActionListener() {
	            // Chooser dialog events go only to this manager's own listeners.
	            public void consoleAction(VConsoleEvent e) {
                    /* Pass the consoleAction from the VDialog on to our
                     * listeners only...
                     */
	                notifyListeners(e);
                }
            };
            
        /**
         * Initialize fields which are static so we don't have to keep 
         * checking for null.
         */
        if (warnIcon == null) {
            // The icons are loaded once per class, guarded only by warnIcon. A load failure is
            // swallowed, so icons loaded before it stay set. A later construction retries only if
            // warnIcon itself is still null.
            try {
                warnIcon = 
                    ConsoleUtility.loadImageIcon("images/Event_Warn16.gif", 
                        this.getClass());
                errIcon = 
                    ConsoleUtility.loadImageIcon("images/Event_Err16.gif", 
                        this.getClass());
                smallToolIcon = 
                    ConsoleUtility.loadImageIcon("images/Tool_NotLoaded16.gif",
                        this.getClass());
                largeToolIcon = 
                    ConsoleUtility.loadImageIcon("images/Tool_NotLoaded32.gif",
                        this.getClass());
            } catch (Throwable t) {
            }
        }
        
        /* Make sure that the loadMessage is set */
        if (loadMessage == null) {
            // {0} receives the display name of the tool being loaded.
            loadMessage = new MessageFormat(ImplResourceManager.getString(
                "Loading {0} Tool..."));
        }
    }

    /*
     * ---------------------------------------------------------------------
     * Concrete methods from the BaseConsoleManager class.
     * Please refer to the ConsoleManager interface for detailed 
     * documentation on these methods.
     * ---------------------------------------------------------------------
     */


    /**
     * Provides the GUI access to the processing involved in adding
     * a stub node to the parent node to indicate that a tool is loading. Since
     * this may take some time a reference to the stub node is returned.
     *
     * @param   tool - the ToolNode for the tool to load
     * @param   parent - the node which is to be the tool's parent
     * @param   info - the ToolInfo for the tool's class
     */
    protected VScopeNode addToolStubToParent(ToolNode tool, 
            VScopeNode parent, VLocalizedInfo info) {
        
        // With any null argument, null is returned and nothing is added.
        if (tool == null || parent == null || info == null) {
            return null;
        }
        
        // A name set on the ToolNode takes precedence over the localized tool name.
        String stubName = info.getName();
        if (tool.getName() != null) {
            stubName = tool.getName();
        }
        
        /**
         * This stub node must have some object to display in the tabbed
         * pane, so we supply the default busy panel.
         */
        VScopeNode vs = ManagerUtility.createScopeNodeFor(info, tool, 
            new VBusyPanel(loadMessage.format(new Object[] { stubName }))); 
        
        // This also drops the busy panel just created, so such a stub has no result pane;
        // loadToolForStub will not treat it as preloaded.
        if (!tool.getTreeDisplay()) {
            vs.setResultPane(null); /* Do not display in our tree */
        }
        
        try {
            // If the add fails, an error node is reported in its place and the new stub is
            // discarded.
            ManagerUtility.addChildToParent(tool, parent, vs);
        } catch (Throwable t) {
            /**
             * Notify the implementation that we have encountered an
             * unexpected exception from that point which occurred in the
             * process of trying to add a tool to the parent node.
             */
            unexpectedException(tool.getClassName(), tool, parent, t);
            return null;
        }
        
        return vs;
    }
    
    
    /**
     * Provides the GUI access to the processing involved in loading 
     * an instance of a tool.
     *
     * @param   tool - the ToolNode for the tool to load
     * @param   loadedTool - the instance of the Tool
     * @param   parent - the node which is to be the tool's parent
     * @param   stub - the ToolNode stub used to indicate the busy state of tool
     * 			
     * @return  The VScopeNode which was created to represent this tool.
     */
    protected VScopeNode addToolToParent(ToolNode tool, Tool loadedTool,
            VScopeNode parent, VScopeNode stub) {
        
        // A null stub is allowed here as long as the tool supplies its own scope node.
        if (tool == null || loadedTool == null || parent == null) {
            return null;
        }        
        
        /**
         * Start by asking the tool for its root model node, if the tool 
         * does not give us one, we only use the stub in that case.
         */
        VScopeNode vs = loadedTool.getScopeNode();
        if (vs != null) {

            // The ToolNode's name, description, icons and background override the tool's own
            // values. All of them share one try, so the first failing setter skips the rest, but
            // the node is still inserted.
            try {
        		/**
        		 * Ensure that the tool has the attributes that were requested
        		 * for it to have when it is added to the tool parent we
        		 * establish the values that should be known immediately.
        		 */                        
                if (tool.getName() != null) { 
            		vs.setText(tool.getName());
            	}
    
            	if (tool.getDescription() != null) {
            		vs.setDescription(tool.getDescription());
            	}
    
            	if (tool.getSmallIcon() != null) {
            		vs.setSmallIcon(new ImageIcon(tool.getSmallIcon()));
            	}
                if (tool.getLargeIcon() != null) {
            		vs.setLargeIcon(new ImageIcon(tool.getLargeIcon()));
            	}
                
                ManagerUtility.setBackgroundImage(tool, vs);
            } catch (Throwable t) {
            }
            
            /**
             * If we already had a stub for this tool, swap the stub
             * out with the real node at the same position since the
             * loading has been completed.
             */
        	int index = 0;
            // The stub's own parent replaces the given one, and its index is read before the
            // remove, so the real node takes the stub's exact position. Without a stub, the node
            // is inserted at index 0 of the given parent.
            if (stub != null) {
                parent = (VScopeNode)stub.getParent();
                index = parent.getIndex(stub);
    		    parent.remove(stub);
            }
    		parent.insert(vs, index);
            
        } else {
        	
        	/*
        	 * Tools are not required to provide their own root model 
        	 * node.  If a tool does not provide its own then we turn
        	 * around and supply the stub as the root result node.  If the
        	 * tool did not provide a Component to represent it, then
        	 * the stub gets no result pane and a warning icon.
        	 */
        	
        	vs = stub;
            vs.setPayload(null);
            
         	// A tool that is itself a Component becomes its own result pane. Otherwise the node
         	// gets no pane and the warning icon.
         	if (loadedTool instanceof java.awt.Component) {
        		vs.setResultPane((java.awt.Component)loadedTool);
         	} else {
        		vs.setResultPane(null);
                vs.setSmallIcon(warnIcon);
        		Debug.trace("ConsoleManager", Debug.WARNING, 
                    "The tool: " + vs.getText() + 
                    "did not provide its own model node" + 
                    " and none could be created for it.", null);
         	}
        }
                
        return vs;
    }
    
    
    /**
     * Provides the GUI access to the processing involved in encountering
     * an authentication failure for an instance of a tool.  In this case 
     * we notify the user.
     *
     * @param   toolClass - the class name for the tool
     * @param   stub - the stub node used to indicate the busy state of tool
     * @param   t - the exception which was caught by the loader
     */
    protected void authenticationFailedForTool(String toolClass, 
            VScopeNode stub, Throwable t) {
        
        ((ToolPayload)stub.getPayload()).getToolNode();
        // a tool class that neither the console nor the server's code base has
        boolean notFound = t instanceof BeanNotFoundException;
        
        stub.setSmallIcon(warnIcon);
        stub.setDescription(ImplResourceManager.getString(
            notFound ? "ToolNotFound" : "AuthenticationFailed"));
        
        /** Ensure that the format has been created. */
        if (failedAuthentication == null) {
            failedAuthentication = new MessageFormat(ImplResourceManager.
                getString("FailedAuthentication"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString(notFound ? "Tool Not Found" : "Authentication Failed"),
            notFound ? t.getMessage() : failedAuthentication.format(new Object[] { toolClass }),
            stub.getDescription(), t, stub));
        
        // The log event above reads the stub's description and holds the stub, so these fields are
        // cleared only after it is sent.
        stub.setResultPane(null);
        stub.setPayload(null);
        
        /* Now cause the update to occur */
        notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", stub));
    }
    
    
    /**
     * Returns the class for a class name.
     */
    static Class classForName(String className) {
        try {
            // ClassNotFoundException is rethrown as NoClassDefFoundError so callers need no
            // checked catch. The lookup at the reflective CDE call relies on this.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    /**
     * The console's views are Swing's: the events and the model that tool loaders send from
     * their pool threads reach them on the event thread.
     */
    public void notifyListeners(final VConsoleEvent event) {
        if (EventQueue.isDispatchThread()) {
            super.notifyListeners(event);
        } else {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    GUIConsoleManager.super.notifyListeners(event);
                }
            });
        }
    }

    protected void establishConsoleModel() {
        if (EventQueue.isDispatchThread()) {
            super.establishConsoleModel();
        } else {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    GUIConsoleManager.super.establishConsoleModel();
                }
            });
        }
    }

    /**
     * This method attempts to launch the editor.  It acts as a proxy
     * to the various environment specific editor implementations.
     */
    public void editConsole() {
        // Editing is never started from here; the request is only traced.
        Debug.trace("GUI Console Manager", Debug.INFORMATION,
            "Editing not launchable from console", null);
    }
    

    /**
     * Attempts to set an execution command for this console.  This is 
     * especially meaningful to console workspaces where the console
     * is embedded, as in the case of the Common Desktop Environment.
     */
    protected void establishWindowCommand(String command) {
        
        if (!initParent) {
            initParent();
        }
        
        try {
			if (cmdSetter == null)
				cmdSetter = new WindowCommandSetter();
					
			// cmdSetter is static, but WindowCommandSetter is an inner class, so the one instance
			// is bound to the manager that first created it. Its run() then passes that manager's
			// parentComp, not the parentComp of a later manager. The command is stored and then
			// set on the window through a privileged action.
			cmdSetter.setCommand(command);
			AccessController.doPrivileged(cmdSetter);
        } catch (Throwable t) {
            Debug.trace("ConsoleManager", Debug.WARNING, 
                "Problem setting window command.", t);
        }
    }
   
    /**
     * Initialize the dialog for the AdvancedLoginChooser.
     */
    protected void initAdvancedLoginChooser() {
        advLogin = new AdvancedLoginChooser();
        advLogin.addConsoleActionListener(chooserListener);
    }
   
    /**
     * Initialize the dialog for the ToolBoxChooser.
     */
    protected void initComboTBChooser() {
        ComboToolBoxChooser tbChooser = new ComboToolBoxChooser();
        tbChooser.addConsoleActionListener(chooserListener);
        openChooser = tbChooser;
        // The shared properties object must exist before the chooser is set up.
        openChooser.setProperties(properties);
        
        /* Seed the combo box with the default server name */
        tbChooser.seedRemoteServer(initialHostName);
    }
   
    /**
     * Initialize the dialog for the LocalToolBoxChooser.
     */
    protected void initLocalTBChooser() {
        LocalToolBoxChooser saveTBChooser = new LocalToolBoxChooser();
         saveTBChooser.addConsoleActionListener(chooserListener);
        saveChooser = saveTBChooser;
        // The save chooser shares the same properties object as the open chooser.
        saveChooser.setProperties(properties);
    }

    /**
     * Initialize the dialog for the LoginChooser.
     */
    protected void initLoginChooser() {
        login = new LoginChooser();
        login.addConsoleActionListener(chooserListener);
    }
    
    /**
     * Initialize the dialog for the LoginFailed.
     */
    protected void initLoginFailed() {
        loginFailed = new LoginFailed();
        loginFailed.addConsoleActionListener(chooserListener);
    }
    
    /**
     * Establishes the parent component for dialogs and creates the
     * privilege manager.
     */
    protected void initParent() {

        try {
            String dialogBehavior = properties.getProperty(
                "vconsole.dialogtype");

             // When vconsole.dialogtype is unset or equals vconsole.frame, the frame object from
             // the properties becomes the dialog parent. For vconsole.internalframe or any other
             // value, parentComp is left unchanged, which is null unless it was set earlier.
             if (dialogBehavior == null || 
                dialogBehavior.equals("vconsole.frame")) {
                parentComp = (JFrame)properties.getPropertyObject(
                    "vconsole.frame");
                if (parentComp == null) {
                    parentComp = new JFrame();
                }
                
            } else if (dialogBehavior.equals("vconsole.internalframe")) {
                
            } else {
                // Invalid Setting
            } 

            // Create the privilege manager
            GUIPrivilegeManager manager = new GUIPrivilegeManager();
            // parentComp may be null here; it is passed on as it is.
            manager.init(parentComp, trusted);
            privilegeMgr = manager;
            // This call comes only after privilegeMgr has been assigned the new manager.
            super.setPrivilegeManager();
        } catch (Exception e) {
        }

        // The flag is set even when the block above threw. initParent is therefore tried only once
        // per manager, and after a failure parentComp and the privilege manager stay as they were.
        initParent = true;
    }
 
    /**
     * Initialize the dialog that requests that user choose a new roles.
     */
    protected void initRoleChooser() {
        roleLogin = new RoleChooser();
        roleLogin.addConsoleActionListener(chooserListener);
    }
     
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying the fact that the specified domain is not valid for this 
     * tool's class.  
     *
     * @param   toolNode - the ToolNode for the tool we attempted to load
     * @param   info - the ToolInfo for this tool's class
     * @param   parent - the parent which was to be the parent of the tool
     * @param   clazz - the class name for the tool
     *
     */
    protected void invalidScopeForTool(ToolNode toolNode, VLocalizedInfo info,
            VScopeNode parent, String clazz, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        // Without a parent, no node is built. The log event then carries a null node and a null
        // description.
        if (parent != null) {
            // This node is built from the tool's localized info, so it keeps the tool's name. The
            // handlers that create a plain VScopeNode label it with the class name instead.
            toolERRNode = ManagerUtility.createScopeNodeFor(info, toolNode, 
                null);
            toolERRNode.setSmallIcon(warnIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "InvalidScope"));
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
        
        /** Ensure that the format has been created. */
        if (invalidScope == null) {
            invalidScope = new MessageFormat(ImplResourceManager.getString(
                "BadScope"));
        }
            
        /* Inform the user */
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString("Invalid Domain"),
            invalidScope.format(new Object[] { clazz }), description,
            t, toolERRNode));
    }
  
    /**
     * Instructs the console to load the help system for this tool.  The
     * default is to support JavaHelp, although subclasses can override
     * this behavior to supply alternative help systems if that is
     * needed.
     *
     * @param   loadedTool - the instance of the Tool
     * @param   info - the ToolInfo for the tool's class
     */
    protected void loadOnlineHelpForTool(Tool loadedTool, ToolInfo info) {
        
        if (loadedTool == null || info == null) {
            return;
        }        
        
        java.net.URL bestURL = null;
        javax.help.HelpSet helpSet = null;
        
        try {
            // A help base name that is null or the literal text "null" means the tool has no
            // helpset.
            String helpSetBaseName = info.getHelpBaseName();
            
            /*
             * Make sure the helpSetBaseName is not null.
             */
            if ((helpSetBaseName != null) && !(helpSetBaseName.equals("null"))) 
            {
      		  /*
      		   * In order to locate the best helpset for the tool
      		   * context we use the HelpSet.findHelpSet() which
      		   * allows use to establish search criteria that uses
      		   * the current desktop locale and the basename to find
      		   * the best helpset.  We retrieve the current locale from
      		   * the resource manager instead of from the desktop 
      		   * directly so that it is only necessary to override the
      		   * resource manager to support HelpSets in any environment.
		       */
        		    
        		Locale currentLocale = ResourceManager.currentLocale;
        		
        		// The tool's own class loader is used so that a helpset packaged with the tool can
        		// be found.
        		bestURL = HelpSet.findHelpSet(loadedTool.getClass().
        		   getClassLoader(), helpSetBaseName, currentLocale);
            
            	Debug.trace("ConsoleManager", Debug.INFORMATION, 
            	    "Best HelpSet for Tool: " + loadedTool.getClass().toString() +
            	    " for Locale: " + currentLocale.toString() + " found to be: " +
                    bestURL.toString(), null);
                    
        		/*
        		 * We now use the tool's class loader for the context
        		 * of this constructor and retrieve the best match
        		 * helpset for the locale. 
        		 */
        		helpSet = new HelpSet(loadedTool.getClass().getClassLoader(),
        		    bestURL);
                    
                /* Inform our listeners that the helpset needs to be added */
                notifyListeners(new VConsoleEvent(this, "vconsole.addhelpset",
                    helpSet));
            }
        } catch (Throwable t) {
            // Any failure is only traced; no add-helpset event is sent in that case.
            Debug.trace("ConsoleManager", Debug.WARNING, 
                "Could not load tool's helpset", t);
        }
    }
    
   
    /**
     * Notify the console implementation that it must load the requested
     * tool.  This method must be the common entry point for loading
     * a tool from the ManagerInterface into an environment.  By doing
     * this in this manner, it allows that the environment can do all
     * the necessary setup and provide all the appropriate environment
     * specific information to the tool loader.  As this procedure occurs
     * it will use the other loadToolFor methods to assist in the creation,
     * thus giving the implementation a clean series of locations from
     * which to establish this behavior.
     */
    protected void loadToolForStub(VScopeNode stub, boolean isSharedTool) {
        
        // A null stub is passed on to the base class unchanged.
        if (stub == null) {
            super.loadToolForStub(stub, isSharedTool);
            return;
        }
        
        // A stub that already has a result pane counts as preloaded. It goes to the base loader
        // with no busy panel and no update event. The failure handlers below clear the result
        // pane, so a failed stub gets a busy panel again when loaded later.
        if (stub.getResultPane() != null) {
            /* This is preloaded */
            super.loadToolForStub(stub, isSharedTool);
            return;
        }
        
        // The busy panel is set before the update event, so listeners redraw the stub already
        // showing it.
        stub.setResultPane(new VBusyPanel(loadMessage.format(new Object[] { 
            stub.getText() } )));
            
        /* Because this is displayed, update the scope */
        notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", stub));
        
        super.loadToolForStub(stub, isSharedTool);
    }
    
    
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying the fact that the specified host was not found.  
     *
     * @param   clazz - the class name for the tool
     * @param   host - the name of the host which we were unable to reach
     * @param   parent - the parent which was to be the parent of the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void noServerFound(String clazz, String host, ToolNode tool, 
            VScopeNode parent, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = new VScopeNode();
            toolERRNode.setSmallIcon(errIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "NoServerFound"));
            // This error node is labeled with the class name argument, not with the host.
            toolERRNode.setText(clazz);
            description = toolERRNode.getDescription();
            parent.add(toolERRNode);
        }
         
        /** Ensure that the format has been created. */
        if (hostNotFound == null) {
            hostNotFound = new MessageFormat(ImplResourceManager.getString(
                "HostNotFound"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Host Not Found"),
            hostNotFound.format(new Object[] { host }), description,
            t, toolERRNode));
    }
    
    
    /**
     * Provides the implementation specific behavior for reporting to the
     * user the fact that no server was running for the toolNode that
     * was being processed.  
     *
     * @param   server - the name of the server which were to find
     * @param   tool - the ToolNode for the tool we attempted to load
     * @param   parent - the parent which was to be the parent of the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void noServerRunningOnHost(String server, ToolNode tool,
            VScopeNode parent, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = new VScopeNode();
            toolERRNode.setSmallIcon(errIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "NoServerOnHost"));
            // When a parent is given, tool must not be null, since its class name labels the node.
            toolERRNode.setText(tool.getClassName());
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
        
        /* Ensure that the format has been created. */
        if (serverNotRunning == null) {
            serverNotRunning = new MessageFormat(ImplResourceManager.
                getString("ServerNotRunning"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Server Not Running"),
            serverNotRunning.format(new Object[] { server }), description, 
            t, toolERRNode));
    }
    
    
    /**
     * Prompts the user for login authentication information for 
     * initially accessing VIPER on the specified system.
     *
     * @param   host - the managed host
     * @param   port - the port of the host
     * @param   user - the user account that we are connecting as
     * @param   reportFailure - should we report until success or not
     * @return  the ManagedCredentials with the auth/creds required for 
     * 			the connection to VIPER on the host, null otherwise.
     */
    protected ManagedCredentials promptUserForAuthInfo(String host, int port,
            String user, boolean reportFailure) {

        /* What I do depends on how the user wanted us to work */
        
        if (!initParent) {
            initParent();
        }
        // Only the exact value vconsole.advanced selects the advanced dialog; an unset or other
        // value selects the plain login dialog.
        String behavior = properties.getProperty("vconsole.loginmode");
        boolean advLoginBehavior = false;
        if (behavior != null) {
            advLoginBehavior = behavior.equals("vconsole.advanced");
        }
        
        /* Obtain a key for this host; the default port 898 is omitted */
        String key = host;
        // Examples: host h with port 898 gives the key h; with port 899 it gives h:899.
        if (port != 898) {
            key = key + ":" + port;
        }
        
        boolean myRc = true;
        
        if (isTsolServer) {
            // Unlike the dialog key, the key recorded on cancel always carries the port, for
            // example h:898.
            String ckey = host + ":" + port;
            if (roleLogin == null) {
                initRoleChooser();
            }
            
            // Build a stub list of roles, since we don't have a way
            // to query that information
            
            VIdentity[] idList = { new VIdentity(smcUser, smcUser, smcUser, smcUser, key) };
            
            // The ignore button is disabled only for this dialog and enabled again right after.
            // This login cannot be skipped, and later callers of roleLogin find the button
            // enabled.
            roleLogin.ignoreButton.setEnabled(false);
            int rc =  roleLogin.showRoleDialog(parentComp, key ,
                loginUser, idList, false);
            roleLogin.ignoreButton.setEnabled(true);
            
            // 2 is the only code treated as cancel here. The host:port key is added to cancelSet
            // at most once, and null is returned.
            if (rc == 2) {
                if (cancelSet == null) {
                    cancelSet = new Vector();
                }
                if (!cancelSet.contains(ckey)) {
                    cancelSet.addElement(ckey);
                }
                return null;
            } else {
                TsolManagedCredentials mc;
                // The role password from the dialog is passed both as the login credential and as
                // the role credential. smcUser is passed as the role name.
                mc = new TsolManagedCredentials(
                    host,
                    port,
                    loginUser,
                    roleLogin.getRolePassword(),
                    smcUser, /* SMC user */
                    roleLogin.getRolePassword(), /* Dummy cred for desktop */
                    true);
                // Set for TSOL
                mc.setUseTsol(true);
                return mc;
            }
        } else {
            int rc;
            if (advLoginBehavior == true) {
                /* Use the ADVANCED Login dialog */
                if (advLogin == null) {
                    initAdvancedLoginChooser();
                }
                rc = advLogin.showLoginDialog(parentComp, key, 
                    reportFailure);
            } else {
                /* Use the LoginChooser dialog */
                if (login == null) {
                    initLoginChooser();
                }
                rc =  login.showLoginDialog(parentComp, key, reportFailure);
            }
        
            // 1 returns null. Any other code builds credentials from whichever dialog was shown.
            if (rc == 1) {
                return null;
            }
 
            ManagedCredentials mc = null;
            if (advLoginBehavior == true) {
                // The role fields and the assume-role flag come from the advanced dialog, unlike
                // the plain login.
                mc = new ManagedCredentials(
                    host,
                    port,
                    advLogin.getUserName(),
                    advLogin.getPassword(),
                    advLogin.getRoleName(),
                    advLogin.getRolePassword(),
                    advLogin.shouldAssumeRole());
            
            } else {
                // The plain login carries no role name or role password; the last flag is passed
                // as true.
                mc = new ManagedCredentials(
                    host,
                    port,
                    login.getUserName(),
                    login.getPassword(),
                    null,
                    null,
                    true);
            }
            return mc;
        }
    }

    /**
     * Prompts the user for new role authentication information for
     * VIPER access on the specified system.
     *
     * @param   host - the managed host
     * @return  the ManagedCredentials with the auth/creds specified for the
     * connection, null otherwise.
     */
    protected ManagedCredentials promptUserForRoleInfo(ManagedCredentials mc,
            String host, VIdentity[] roles, boolean reportFailure) {
        if (!initParent) {
            initParent();
        }
        
        /* Obtain a key for this host */
        String key = mc.getHostName() + ":" + mc.getPort();
        boolean myRc = true;
        
        if (roleLogin == null) {
            initRoleChooser();
        }

        int rc = roleLogin.showRoleDialog(parentComp, key ,
            mc.getName(), roles, reportFailure);
        // 2 returns null. For 1, the caller's own ManagedCredentials is changed in place and
        // returned. Any other code returns a new object that keeps host, port, name and credential
        // but takes the role from the dialog.
        if (rc == 2) {
            return null;
        } else if (rc == 1) {
        	/*
        	 * Continuing without the role is permitted, but we record
        	 * that no role credentials are to be used.
        	 */
	    	mc.setShouldAssumeRole(false);
        } else {
            // The final true asks for the chosen role to be assumed.
            mc = new ManagedCredentials(
                mc.getHostName(),
                mc.getPort(),
                mc.getName(),
                mc.getCredential(),
                roleLogin.getRoleName(),
                roleLogin.getRolePassword(),
                true);
        } 
        
        return mc;
    }
    
    
    /**
     * This method is used to request from the user what tool
     * they wish to launch during startup.  
     *
     * @return - the tool class that the user wishes to launch, null
     * 		to just load the first tool in the toolbox.
     */
    protected String promptUserForTool(String key) {
        // Always null, so the first tool in the toolbox is loaded.
        return null;
    }

    /**
     * Prompts the user for a toolbox that they wish to load into the
     * console.
     *
     * @return - the URL of the toolbox the user wishes to edit,
     * 		null signifies that the user did not choose a toolbox.
     */
    protected URL promptUserForToolbox() {
        
        /* The environment should prompt the user for a ToolBox */
        if (!initParent) {
            initParent();
        }
        
        if (openChooser == null) {
            initComboTBChooser();
        }
        
        /* Clear the fields */
        openChooser.refreshDisplay();
        
        /**
         * The dialog must come up and maintain a BUSY state for the
         * console before we continue, so the console is marked as not
         * working until the dialog has finished.
         */
        
        properties.setProperty("vconsole.working", "false");
        
        /* Display the dialog */
        showBusyState(true);
        int rc = openChooser.showOpenDialog(parentComp);
        showBusyState(false);
        
        /* Now we can continue */
        properties.setProperty("vconsole.working", "true");
       
        // -1 from the chooser means no toolbox was chosen.
        if (rc == -1) {
            return null;
        }
    
        /* Return the chosen toolbox URL */
        return openChooser.getToolBoxURL();
    }

    
    /**
     * After a login failure this is used to prompt the user as to whether
     * or not to try again.  If the implementation does not wish to prompt 
     * the user, they may return true and the user will always be presented 
     * with an authentication dialog.
     * 
     * @param   host - the managed host
     * @param   silentSuccess - should we print a message on success
     * @return  true if the user wants to retry, false otherwise
     */
    protected boolean promptUserToRetryLogin(String host, 
            boolean silentSuccess) {
        // Always true, so after every failure the user gets the authentication dialog again.
        return true;
    }

    /**
     * Writes the current toolbox to the file named by its URL.  If that
     * fails, the user is asked for a new location through saveConsoleAs.
     *
     * @return  0 indicates successful save
     *		1 indicates that an error occurred
     */
    public int saveConsole() {

        try {
            // Nothing loaded means nothing to write, so 1 is returned without falling back to save
            // as.
            if (currentConfig == null) {
                return 1;
            }
                        
            URL url = currentConfig.getInfo().getURL();
            // Only the path part of the URL is used, its escapes decoded as when the toolbox is
            // read. For example, file:/tmp/my%20box.xml gives /tmp/my box.xml.
            File aFile = new File(URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8"));
            FileOutputStream out = new FileOutputStream(aFile);
            try {
                currentConfig.write(out);
            } finally {
                out.close();
            }
            
            /* The toolbox has now been saved */
            configHasChanged = false;
            
        } catch (Throwable t) {
            Debug.trace("GUI Console Manager", Debug.WARNING,
                "Unable to save console, trying save as...", t);
            // Any failure here, including a missing path, falls
            // through to saveConsoleAs and returns its result. Since saveConsoleAs returns 0 when
            // the user cancels, a 0 from this method does not prove that a file was written.
            return saveConsoleAs();
        }
        
        return 0;
    }

    /**
     * This action allows the user to pick a new location for this
     * toolbox.  On failure the user is informed and asked again.
     *
     * @return  0 indicates successful saveAs or that the user canceled
     *		1 indicates that there is no toolbox to save
     */
    public int saveConsoleAs() {
            
        if (!initParent) {
            initParent();
        }
                
        try { 
            // With no toolbox loaded, 1 is returned before any dialog is shown.
            if (currentConfig == null) {
                return 1;
            }

            if (saveChooser == null) {
                initLocalTBChooser();
            }
        
            /* Display the dialog */
            int rc = saveChooser.showSaveDialog(parentComp); 
            // A cancelled dialog (-1) returns 0, the same as a successful save.
            if (rc == -1) {
                return 0;
            }
            
            /* Save to the target location */
            URL url = saveChooser.getToolBoxURL();
            File aFile = new File(URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8"));
            FileOutputStream out = new FileOutputStream(aFile);
            try {
                currentConfig.write(out);
            } finally {
                out.close();
            }
            
            /* The toolbox has now been saved */
            configHasChanged = false;
            
        } catch (Throwable t) {
            JOptionPane.showMessageDialog(parentComp,
                ImplResourceManager.getString("Could not save toolbox "+ 
                "to the specified location."), 
                ImplResourceManager.getString("Save As Failed"),
                JOptionPane.ERROR_MESSAGE);
            Debug.trace("GUI Console Manager", Debug.ERROR,
                "Unable to save console as...", t);
            // After the error dialog, the method calls itself again. It ends only when a save
            // succeeds, the user cancels (0), or there is no toolbox (1).
            return saveConsoleAs();
        }        
        
        return 0;
    }

    /**
     * Directs the console's container to show its results as if it were
     * busy.  This may be used to indicate when the console is doing
     * processing in an asynchronous fashion.  
     * 
     * @see #showTemporaryBusyState
     * @see #showBusyState
     *
     * @param   isBusy - true to give the illusion that the environment
     *		is in a busy state, false use the environments normal state.
     */
    protected void showBusyState(boolean isBusy) {
    
        // The busy state changes only when the dialog parent is a VContainer; for any other
        // parent, this does nothing.
        if (!initParent) {
            initParent();
        }
        
        /* If our parent is a Container then show busy state */
        if (parentComp instanceof VContainer) {
            ((VContainer)parentComp).showBusyState(isBusy);
        }
    }
     
    /**
     * Directs the console's container to show its results as if it were
     * busy for a short period of time, at which point it will return
     * to it normal state.  When invoked repeatedly, the circular clock
     * which is displayed moves the hand forwards.  NOTE: this method
     * DOES NOT BLOCK, if you wish to use BUSY state, you must do so
     * using showBusyState.
     * 
     * @see #showBusyState
     * @see #showTemporaryBusyState
     */
    protected void showTemporaryBusyState() {
        
        // The same VContainer rule applies. Unlike showBusyState, this call does not block.
        if (!initParent) {
            initParent();
        }
        
        /* If our parent is a Container then show busy state */
        if (parentComp instanceof VContainer) {
            ((VContainer)parentComp).showTemporaryBusyState();
        }
    }
    
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying the fact that the specified tool does not have a 
     * VLocalizedInfo instance which is bound to the tool instance itself.
     *
     * @param   clazz - the classname of the tool
     * @param   tool - the ToolNode for the tool we attempted to load
     * @param   cObj - the ToolInfo for the tool's class 
     * @param   parent - the parent which was to be the parent of the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void toolDoesNotHaveLocalizedInfo(String clazz, ToolNode tool, 
            ToolInfo cObj, VScopeNode parent, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = new VScopeNode();
            toolERRNode.setSmallIcon(errIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "NoLocalizedInfo"));
            toolERRNode.setText(tool.getClassName());
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
        
        /** Ensure that the format has been created. */
        if (locInfoNotFound == null) {
            locInfoNotFound = new MessageFormat(ImplResourceManager.getString(
                "NoInfo"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Missing Information"),
            locInfoNotFound.format(new Object[] {clazz }), description, 
            t, toolERRNode));
    }
    
    /**
     * This method is only invoked if the tool does not support the
     * supplied tool context for the managed application instance we are
     * working within.  This method provides proper notification for 
     * the tool failing to initialize like this.
     *
     * @param   clazz - the class name of the tool
     * @param   tool - the ToolNode for the tool to load
     * @param   info - the instance of the tools ToolInfo
     * @param   parent - the node which is parent to the stub
     * @param   context - the tool context 
     * @param   t - the exception which was caught by the loader
     */
    protected void toolDoesNotSupportContext(String clazz, ToolNode tool, 
            VLocalizedInfo info, VScopeNode parent, 
            String context, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = ManagerUtility.createScopeNodeFor(info, tool, null);
            toolERRNode.setSmallIcon(warnIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "UnsupportedContext"));
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
        
        /** Ensure that the format has been created. */
        if (unsupportedContext == null) {
            unsupportedContext = new MessageFormat(ImplResourceManager.getString(
                "ContextNotSupported"));
        }
            
        /* Inform the user */
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString("Context Not Supported"),
            unsupportedContext.format(new Object[] { toolContext, 
                clazz }), description, t, toolERRNode));
    }
    

    /**
     * This method is invoked if the tool does not support the
     * supplied management scope.
     *
     * @param   clazz - the class name of the tool
     * @param   tool - the ToolNode for the tool to load
     * @param   info - the instance of the tools ToolInfo
     * @param   parent - the node which is parent to the stub
     * @param   scope - the scope which is not supported
     * @param   t - the exception which was caught by the loader
     */
    protected void toolDoesNotSupportScope(String clazz, ToolNode tool, 
            VLocalizedInfo info, VScopeNode parent, 
            AdminMgmtScope scope, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = ManagerUtility.createScopeNodeFor(info, tool, null);
            toolERRNode.setSmallIcon(warnIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "UnsupportedScope"));
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
        
        /** Ensure that the format has been created. */
        if (unsupportedScope == null) {
            unsupportedScope = new MessageFormat(ImplResourceManager.getString(
                "ScopeNotSupported"));
        }
            
        /* Inform the user */
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString("Domain Not Supported"),
            unsupportedScope.format(new Object[] { 
            scope.toDirectoryTableURL(), clazz }), description, t, toolERRNode));
    }
    

    /**
     * Provides access to the processing involved in encountering the 
     * failure of an instance of a tool.  In this case we notify the
     * user of the problem with the tools intialization.
     *
     * @param   toolClass - the class name for the tool
     * @param   stub - the stub node which represents the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void toolInitializationFailed(String toolClass, 
            VScopeNode stub, Throwable t) {
    
        ((ToolPayload)stub.getPayload()).getToolNode();
        
        stub.setSmallIcon(warnIcon);
        stub.setDescription(ImplResourceManager.getString(
            "Initialization Failed"));
        
        if (failedInitialization == null) {
            failedInitialization = new MessageFormat(ImplResourceManager.
                getString("FailedInitialization"));
        }
        
        // The message names the stub's display text, not the toolClass argument.
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString("Initialization Failed"),
            failedInitialization.format(new Object[] { stub.getText() }),
            stub.getDescription(), t, stub));
        
        // With the result pane cleared, a later loadToolForStub treats this stub as not loaded.
        stub.setResultPane(null);
        stub.setPayload(null);
        
        /* Now cause the update to occur */
        notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", stub));
    }
    
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying the fact that the specified tool is not supported by
     * VIPER on the managed system.
     *
     * @param   clazz - the classname of the tool
     * @param   tool - the ToolNode for the tool we attempted to load
     * @param   parent - the parent which was to be the parent of the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void toolNotFoundOnServer(String clazz, ToolNode tool, 
            VScopeNode parent, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = new VScopeNode();
            toolERRNode.setSmallIcon(warnIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "ToolNotFound"));
            toolERRNode.setText(tool.getClassName());
            parent.add(toolERRNode);
            description = toolERRNode.getDescription();
        }
    
        /* Ensure that the format has been created. */
        if (toolNotFound == null) {
            toolNotFound = new MessageFormat(ImplResourceManager.getString(
                "UnknownTool"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Tool Not Found"),
            toolNotFound.format(new Object[] { clazz }), description, 
            t, toolERRNode));
    }
    
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying the unknown exception which occurred during tool load.
     *
     * @param   clazz - the classname of the tool
     * @param   element - the configuration node we attempted to load
     * @param   parent - the parent which was to be the parent of the tool
     * @param   t - the exception which was caught by the loader
     */
    protected void unexpectedException(String clazz, VConfigurationNode element,
            VScopeNode parent, Throwable t) {
        
        VScopeNode toolERRNode = null;
        String description = null;
        
        if (parent != null) {
            toolERRNode = new VScopeNode();
            toolERRNode.setSmallIcon(errIcon);
            toolERRNode.setLargeIcon(largeToolIcon);
            toolERRNode.setDescription(ImplResourceManager.getString(
                "UnexpectedException"));
            // A tool element is labeled by class name; any other configuration element by its
            // configuration name.
            if (element instanceof ToolNode) {
                toolERRNode.setText(((ToolNode) element).getClassName());
            } else {
                toolERRNode.setText(element.getName());
            }
            description = toolERRNode.getDescription();
            parent.add(toolERRNode);
        }
         
        /** Ensure that the format has been created. */
        if (unknownError == null) {
            unknownError = new MessageFormat(ImplResourceManager.getString(
                "UnknownError"));
        }
        
        /* Inform the user */
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Unknown Error"),
            unknownError.format(new Object[] { clazz }), description, 
            t, toolERRNode));
    }
    
    
    /**
     * Provides the GUI access to the processing involved in appropriately
     * portraying that the user cancelled authentication for a tool.
     *
     * @param   clazz - the classname of the tool
     * @param   stub - the stub node which represents the tool
     */
    protected void userCanceledAuthenticationForTool(String clazz, 
            VScopeNode stub) {
        
        if (canceledAuthentication == null) {
            canceledAuthentication = new MessageFormat(ImplResourceManager.
                getString("AuthCancelled"));
        }
        
        /* A log event to let the user know */
        notifyLog(new VLogEvent(this, 20, new Date(), 
            ImplResourceManager.getString("Authentication Cancelled"),
            canceledAuthentication.format(new Object[] { clazz }), 
            stub.getDescription(), null, stub));
        
        /* clean up the stub node for the failure... */
        stub.setResultPane(null);
        
        /* Now cause the update to occur */
        notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", stub));
    }
    
    
    /**
     * This method is called to inform the user that the requested
     * toolbox could not be loaded.
     *
     * @param   toolboxURL - the string form of the url that failed to load
     * @param   t - the exception that was encountered
     */
    protected void warnUserOfFailedToolbox(String toolboxURL, Throwable t) {
        
        // A null URL is ignored: nothing is logged and nothing is printed.
        if (toolboxURL == null) {
            return;
        }
         
        /* Make sure that the format has been created */
        if (tbLoadFailed == null) {
            tbLoadFailed = new MessageFormat(
                ImplResourceManager.getString("Toolbox: {0} could not " +
                "be loaded."));
        }
        
        notifyLog(new VLogEvent(this, 30, new Date(), 
            ImplResourceManager.getString("Toolbox Load Failure"),
            tbLoadFailed.format(new Object[] { toolboxURL }), 
            ImplResourceManager.getString("ToolboxFailure"), t, null));
        
        // Besides the log event, the failure always goes to standard error.
        System.err.println("Open Toolbox: " + toolboxURL + " failed");
    }
    
    
    /* 
     * ---------------------------------------------------------------------
     * Inner-Classes required by GUIConsoleManager 
     * ---------------------------------------------------------------------
     */
     
    /**
     * This inner class is used to allow us to deploy the CDE command
     * to any windows which support this feature.
     */
    class WindowCommandSetter implements PrivilegedAction {
    
		protected String cmd = null;
				
		public Object run() {
			try {
				/* Look up the CDE session class */
				Class wm = java.lang.Class.
					forName("com.sun.dt.Xsession");
			
				/* Invoke WMcommand to set the window command */
				Method m = wm.getMethod("WMcommand", 
					new Class[] { objectClass != null ? objectClass 
					: (objectClass = classForName("java.lang.Object")), 
					stringClass != null ? stringClass 
					: (stringClass = classForName("java.lang.String")) });
				// WMcommand is called as a static method, so the receiver is null. The window
				// argument is parentComp, which is still null if initParent found no frame.
				Object o = m.invoke(null, new Object[] { parentComp, cmd });
                
                Debug.trace("Console Manager", Debug.INFORMATION,
                    "CDE Command Set: " + cmd, null);
                    
            } catch (Throwable t) {
            	Debug.trace("Console Manager", Debug.WARNING, 
            	    "Could not set CDE window command", t);
			}
			
            // The command is returned whether or not the reflective call worked; failures are only
            // traced.
            return cmd;
		}
        
        /**
         * Sets the command.
         */
        public void setCommand (String command)
        {
            cmd = command;
        }
	}
}
