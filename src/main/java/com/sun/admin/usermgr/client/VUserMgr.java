package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ChangeAppState;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.VCommonInfo;
import com.sun.admin.usermgr.client.email.EmailContent;
import com.sun.admin.usermgr.client.email.UMgrEmailTBar;
import com.sun.admin.usermgr.client.groups.UMgrGroupTBar;
import com.sun.admin.usermgr.client.rbac.UMgrRightTBar;
import com.sun.admin.usermgr.client.rbac.UMgrRoleTBar;
import com.sun.admin.usermgr.client.templates.UMgrTemplTBar;
import com.sun.admin.usermgr.client.users.UMgrUserTBar;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VDisplayModel;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class VUserMgr implements Tool, IClientResource, PropertyChangeListener, VConsoleActionListener {

    private ServiceWrapper		userMgr;

    private VConsoleProperties		properties = null;
    private VDisplayModel		displayModel = null;
    private JFrame				consoleFrame = null;
    private ApplicationContext applicationContext = null;
    private ToolInfrastructure	infrastructure = null;
    private boolean				bRunning = false;
    private Vector				consoleListeners = new Vector();
    private Vector				allUsersCache = null;
    private Vector				allTemplsCache = null;
    private Vector				allGroupsCache = null;
    private Vector				allRolesCache = null;
    private AuthAttrObj[]		authListCache = null;
    private String[]			adminAuthCache = null;
    private ProfAttrObj[]		profListCache = null;
    private String[]			adminProfCache = null;
    private String[]			adminRoleCache = null;
    private Vector				rightListCache = null;
    private Vector				navigationSelectionListeners = new Vector();
    private String				iconView = null;
    private boolean				changeBackToDetails = false;
    private int					busyCount = 0;
    private Component			glassPane = null;
    private UserMgrTree			theTree = null;
    private ResourceBundle		resourceBundle = null;
    private ResourceBundle      cisBundle = null;

    private AdminException		initException = null;
    private boolean				isCriticalStop = false;
    private Clipboard		umClipBoard = new Clipboard("umgr");    



    /**
     * The Sun Management Console perspective graphical user interface tool
     * for managing Solaris user accounts.
     * 
     */
    public VUserMgr() {
		// instantiate the applications resource bundle;
		// if this fails, then the application still needs
		// to launch, but it may display empty strings or
		// unexpected results for error conditions

		try {
            // Each bundle is loaded independently, so one failing leaves the other usable. Callers
            // must cope with a null bundle.
            resourceBundle = ResourceManager.getBundle(
                "com.sun.admin.usermgr.client.resources.Resources",
                getClass());
		} catch (Exception e) {
			// The frame is not known yet during construction, so getFrame() returns null when the
			// dialog is shown.
			reportErrorException(e);
			resourceBundle = null;
		}

        try {
            cisBundle = ResourceManager.getBundle(VCommonInfo.resourceClass,
                                                       getClass());
        } catch (Exception e) {
            reportErrorException(e);
            cisBundle = null;
        }

		// The tree is built last because it receives this fully constructed tool.
		this.theTree = new UserMgrTree(this);
    }

    /**
     * Add a listener, for marshalling outbound VConsoleEvents.
     * 
     * @param	listener	the object that is interested
     */
    public void addConsoleActionListener(VConsoleActionListener listener) {
		// Null listeners are skipped, so fireConsoleAction never calls a null entry.
		if (listener != null) {
			consoleListeners.addElement(listener);
		}
    }
    
    /**
     * Add a listener to a component and its descendants.
     * 
     * @param	component	the root container component for HelpListener
     * @param	listener	the HelpListener
     */
    public void addHelpListener(Component component, ContextHelpListener listener) {
		// Recurses depth-first, so every descendant gets the focus listener before the component
		// itself. A null component throws NullPointerException.
		if (component instanceof Container) {
			Component children[] = ((Container)component).getComponents();
	    
			for (int i = 0; i < children.length; i++) {
		    	addHelpListener(children[i], listener);
			}    
		}
    
		component.addFocusListener(listener);
    }

    /**
     * Add a listener, for receiving user-triggered tree node
     * navigation selection events.
     * 
     * @param	listener	the object that is interested
     */
    public void addNavigationSelectionListener(NavigationSelectionListener listener) {
		navigationSelectionListeners.addElement(listener);
    }

    /**
     * To receive VConsoleEvents from host. See
     * {@see VConsoleActionListener#consoleAction} for details.
     * 
     * @param	event		the event payload
     */
    public void consoleAction(VConsoleEvent event) {
		// Events arriving before start or after stop are dropped.
		if (!bRunning) {
	    	return;	// ignore this due to shutdown underway
		}
		String action = event.getID();

		// Console commands are turned into ActionEvents whose command strings are dispatched by
		// UserActionsListener.
		if (action.equals("vconsole.refresh")) {
	    	ActionEvent refresh = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Refresh");
	    	new UserActionsListener(this, false).actionPerformed(refresh);
		} else if (action.equals("vconsole.sechelpselection")) {
	    	((TreeNodeData)getCurrentNode().getPayload()).getContent().onSelection((Vector)event.getPayload());
		} else if (action.equals("vconsole.scopechildopened")) {
	    	((TreeNodeData)getCurrentNode().getPayload()).getContent().onDoubleClick();
		} else if (action.equals("vconsole.sortup") || action.equals("vconsole.sortdown")) {
	    	((TreeNodeData)getCurrentNode().getPayload()).getContent().saveSortPreferences();
		} else if (action.equals("vconsole.displayproperties")) {
	    	ActionEvent viewProps = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "ViewProps");
	    	new UserActionsListener(this, false).actionPerformed(viewProps);
		} else if (action.equals("vconsole.delete")) {
	    	ActionEvent delete = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Delete");
	    	new UserActionsListener(this, false).actionPerformed(delete);
		} else if (action.equals("vconsole.updateselinfo")) {
	    	// enforce simple, small, large and detail view,except for email
	    	// icon view policy can only be switched to icon views
	    	if (((TreeNodeData)getCurrentNode().getPayload()).getContent() instanceof EmailContent) {
		    // Email content cannot show the details view. If details is active, switch to list and
		    // remember the switch so it can be undone when a non-email node is selected or the
		    // tool stops.
		    iconView = ((Properties)properties).getProperty("vconsole.iconstyle");
		    if (iconView.equals("details")) {
			properties.setProperty("vconsole.iconstyle", "list");
			changeBackToDetails = true;
		    }
		    properties.setProperty("vconsole.iconviewsenabled", "smalllargelist");
		    } else {
			properties.setProperty("vconsole.iconviewsenabled", 
			    "smalllargelistdetails");
			if (changeBackToDetails == true) {
			    properties.setProperty("vconsole.iconstyle", "details");
			    changeBackToDetails = false;
			}
		    }
		}
    }

    /**
     * Shutdown the tool, after it has terminated.
     */
    public void destroy() {
    }

    /**
     * To fire a new VConsoleEvent to marshall to host.
     */
    public void fireConsoleAction(VConsoleEvent event) {
		// Listeners are called synchronously, in the order they were added.
		for (int i = 0; i < consoleListeners.size(); i ++) {
	    	((VConsoleActionListener)consoleListeners.elementAt(i)).consoleAction(event);
		}
    }
    
    private void fireNavigationSelection(VConsoleEvent event) {
		for (int i = 0; i < navigationSelectionListeners.size(); i ++) {
	    	((NavigationSelectionListener)navigationSelectionListeners.elementAt(i)).valueChanged(
				(VScopeNode)event.getPayload());
		}
    }

    /**
     * Get a string array of the authorizations a user administers
     */
    public String[] getAdminAuthCache(){
		return adminAuthCache;
    }

    /**
     * Get a string array of the profiles a user administers
     */
    public String[] getAdminProfCache(){
		return adminProfCache;
    }

    /**
     * Get a string array of the roles a user administers
     */
    public String[] getAdminRoleCache(){
		return adminRoleCache;
    }

    /**
     * Get allGroupsCache
     */
    public Vector getAllGroupsCache(){
		return allGroupsCache;
    }

    /**
     * Get allRolesCache
     */
    public Vector getAllRolesCache(){
    	return allRolesCache;
    }

    /**
     * Get allTemplsCache
     */
    public Vector getAllTemplsCache(){
		return allTemplsCache;
    }

    /**
     * Get allUsersCache
     */
    public Vector getAllUsersCache(){
		return allUsersCache;
    }

    /**
     * Get the application context object
     */
    public ApplicationContext getApplicationContext() {
		return this.applicationContext;
    }

    /**
     * Get authListCache
     */
    public AuthAttrObj[] getAuthListCache(){
		return authListCache;
    }

    /**
     * Get the name of the currently authenticated user acquired from the Infrastructure. 
     * 
     * @return		the name of the authenticated user
     */
    public String getAuthenticatedUser() {
		// Returns null when the infrastructure has no identity.
		String authuser = null;
		VIdentity identity = infrastructure.getIdentity();

		if (identity != null)
	    	authuser = identity.getName();

		return authuser;
    }
    
    /**
     * Get the resource bundle for the Common Image Suite
     */
    public ResourceBundle getCisBundle() {
        return cisBundle;
    }
    
    
    public Clipboard getClipBoard(){
    	return umClipBoard;
    }

    /**
     * Get the current selected tree node (not necesarily the displayed/active node)
     * @see VDisplayModel
     */
    public VScopeNode getCurrentNode() {
    	// This is the selected node in the tree, which may differ from the node being displayed.
    	return this.theTree.getCurrentNode();
    }
    
    /**
     * Get the display model from the console
     */
    public VDisplayModel getDisplayModel() {
		return this.displayModel;
    }
    
    /**
     * Get the main frame from the console
     */
    public JFrame getFrame() {
		return this.consoleFrame;
    }

    /**
     * Get profListCache
     */
    public ProfAttrObj[] getProfListCache(){
		return profListCache;
    }

    /**
     * Get the console properties object
     */
    public VConsoleProperties getProperties() {
		return this.properties;
    }

    /**
     * Get the UserMgr's resource bundle
     */
    public ResourceBundle getResourceBundle() {
        return this.resourceBundle;
    }

    /**
     * Get rightListCache
     */
    public Vector getRightListCache(){
		return rightListCache;
    }

    /**
     * Get the root scope node, which is the root of the tree
     */
    public VScopeNode getScopeNode() {
		return this.theTree.getRootNode();
    }

    /**
     * Get the tool infrastructure pointer. This is set during tool initialization.
     * 
     * @return		the infrastructure pointer
     */
    public ToolInfrastructure getToolInfrastructure() {
		return this.infrastructure;
    }

    /**
     * Get the tree
     */
    public UserMgrTree getTree(){
    	return this.theTree;
    }


    /**
     * Get the User Manager server wrapper object.
     * 
     * @return		the User Manager server wrapper object
     */
    public ServiceWrapper getUserMgr() {
		return this.userMgr;
    }

    /**
     * Initialize the tool and acquire the User Manager server wrapper.
     * 
     * @param	infrastructure	the tool infrastructure
     * @exception	CriticalStopException
     * 				signals the Console to stop loading this tool
     */
    public void init(ToolInfrastructure infrastructure) throws CriticalStopException {
		// setToolContext must run first, because applicationContext is created there.
		this.infrastructure = infrastructure;
		try {
			// On failure this branch returns with userMgr still null. The error is stored in
			// initException so that start stops the tool.
			userMgr = applicationContext.getServiceWrapper(infrastructure);
		} catch (AdminException ae) {
	    	// defer to ChangeAppState of status to this exception and suppress the error dialog
	    	initException = ae;

	    	String htmlBody = "<HTML><BODY>"; 
	    	htmlBody += ResourceStrings.getString(this.getResourceBundle(), "DESCRIPTION");
	    	htmlBody += "</p><p>";
	    	htmlBody += ((VException)(initException)).getLocalizedMessage();
	    	htmlBody += "</p>";
	    	htmlBody += "</BODY></HTML>";
	    	ChangeAppState.setErrorState(getScopeNode(), htmlBody);

	    	String sum = ResourceStrings.getString(this.getResourceBundle(), "err_log_summary");
	    	String desc = ResourceStrings.getString(this.getResourceBundle(), "err_log_message");
	    	String msg = ((VException)(initException)).getLocalizedMessage();
	    	Date now = new Date();

	    	VLogEvent evt = null;
	    	evt = new VLogEvent(this, 
				30,
				now,
				sum,
				desc,
				msg,
				ae,
				null);

	    	fireConsoleAction(new VConsoleEvent(this, "vconsole.logevent", evt));
	    	return;
		}
				
		// Check for user management read permission
		if (!userMgr.hasUserMgrReadAuth()) {
			// Warning - not a critical stop
			// Log event and go on
			
			String defaultMsg = com.sun.admin.cis.common.ResourceStrings.getString(
									this.getResourceBundle(), "warn_log_detail");
			AdminException warnException = new UserException(defaultMsg);
			
			String htmlBody = "<HTML><BODY>"; 
	    	htmlBody += ResourceStrings.getString(this.getResourceBundle(), "DESCRIPTION");
	    	htmlBody += "</p><p>";
	    	htmlBody += ((VException)(warnException)).getLocalizedMessage();
	    	htmlBody += "</p>";
	    	htmlBody += "</BODY></HTML>";
	    	ChangeAppState.setWarningState(getScopeNode(), htmlBody);

			String sum = ResourceStrings.getString(this.getResourceBundle(), "warn_log_summary");
			String desc = ResourceStrings.getString(this.getResourceBundle(), "warn_log_message");
			Date now = new Date();
			VLogEvent evt = new VLogEvent(this, 
				20, 
				now, 
				sum,
				desc,
				((VException)(warnException)).getLocalizedMessage(),
				warnException,
				null);

			fireConsoleAction(new VConsoleEvent(this, "vconsole.logevent", evt));
	    	return;
		}
    }
    
    public boolean isRoleAssumed() {
		// Returns false when no identity is available.
		boolean isInRole = false;
		VIdentity identity = infrastructure.getIdentity();

		if (identity != null)
	    	isInRole = identity.isInRole();
		return isInRole;
    }


    public boolean isWaitOn() {
		// True while at least one waitOn is still unmatched and a glass pane exists.
		return (this.busyCount > 0);
    }

    /**
     * Load an image icon for the given assetName
     * @param	assetName	name of asset image to load
     */
    public ImageIcon loadImageIcon(String assetName, String hint) {
		// The path is resolved relative to this class, under an "images/" prefix.
		return ConsoleUtility.loadImageIcon("images/"+assetName, this.getClass());
    }

    /**
     * Catch key properties changes from the host whenever the console
     * is opened on this tool and one of its nodes get selected.
     * 
     * @param	event
     */
    public void propertyChange(PropertyChangeEvent event) {
		// Keeps the cached display model and frame in step when the console replaces them after
		// setProperties.
		String propName = event.getPropertyName();
		if (propName.equals("vconsole.displaymodel")) {
	    	this.displayModel = (VDisplayModel)event.getNewValue();
		} else if (propName.equals("vconsole.frame")) {
	    	this.consoleFrame = (JFrame)event.getNewValue();
		}
    }

    /**
     * Report an error exception through the console
     */
    public void reportErrorException(Exception e) {
		// Walks a chain of embedded AdminExceptions and puts each message on its own line. A
		// non-AdminException ends the chain. For example, an AdminException wrapping an
		// IOException produces "\nouter\ninner".
		String displayMsg = "";
		while (e != null) {
	    	if (e instanceof AdminException) {
				VException vexc = (AdminException)e;
				displayMsg += "\n" + vexc.getLocalizedMessage();

				
				if (vexc.isEmbeddedException()) {
		    		e = vexc.getEmbeddedException();
				}
				else {
		    		e = null;
				}
	    	}
	    	else {
				displayMsg += "\n" + e.getMessage();
				e = null;
	    	}
		}
		
			new ErrorDialog(getFrame(), displayMsg);
    }

    /**
     * Run this tool in CLI mode under scripted control.
     * 
     * @param	args	array of Command Line Interface arguments
     * @param	inlogStream	the Input Stream log, where tool should write to input stream for some log
     * @param	outlogStream	the Output Stream log, where tool should write to output stream for some log
     * @param	errlogStream	the Error Stream log, where tool should write to error stream for some log
     */
    public int runCommandLine(String args[], InputStream inlogStream, PrintStream outlogStream, PrintStream errlogStream) {
		// Command-line mode always returns -1.
		return -1;	// not supported
    }

    /**
     * Store a string array of the authorizations a user administers
     */
    public void setAdminAuthCache(String[] adminAuthCache){
		this.adminAuthCache = adminAuthCache;
    }

    /**
     * Store a string array of the profiles a user administers
     */

    public void setAdminProfCache(String[] adminProfCache){
		this.adminProfCache = adminProfCache;
    }
    /**
     * Store a string array of the roles a user administers
     */

    public void setAdminRoleCache(String[] adminRoleCache){
		this.adminRoleCache = adminRoleCache;
    }
    /**
     * Set allGroupsCache
     */
    public void setAllGroupsCache(Vector allGroupsCache){
		this.allGroupsCache = allGroupsCache;
    }

    /**
     * Set allRolesCache
     */
    public void setAllRolesCache(Vector allRolesCache){
		this.allRolesCache = allRolesCache;
    }

    /**
     * Set allTemplsCache
     */
    public void setAllTemplsCache(Vector allTemplsCache){
		this.allTemplsCache = allTemplsCache;
    }

    /**
     * Set allUsersCache
     */
    public void setAllUsersCache(Vector allUsersCache){
		this.allUsersCache = allUsersCache;
    }

    /**
     * Set authListCache
     */
    public void setAuthListCache(AuthAttrObj[] authListCache){
		this.authListCache = authListCache;
    }

    /**
     * Nested busy counter: only the first waitOn raises the glass pane, and only the matching last
     * waitOff lowers it. For example, waitOn, waitOn, waitOff leaves busyCount at 1 and the pane
     * still up. Calls made before setProperties has set a glass pane return at once and are not
     * counted.
     */
    private synchronized void setBusy(boolean on) {
		if (glassPane == null) {
	    	return;
		}

		if (on) {
	    	busyCount ++;
	    	if (busyCount == 1) {
				glassPane.setVisible(true);    // raise the busy cursor
			}	
		} else {
	    	busyCount --;
	    	// Extra waitOff calls clamp the count at zero, so a later single waitOn still raises
	    	// the pane.
	    	busyCount = Math.max(0, busyCount);
	    	if (busyCount == 0) {
			glassPane.setVisible(false);
			// Restores the frame cursor explicitly when the pane is hidden.
			getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    	}
		}
    }

    /**
     * Set profListCache
     */
    public void setProfListCache(ProfAttrObj[] profListCache){
		this.profListCache = profListCache;
    }

    /**
     * Set the view properties listener for Viper
     */
    public void setProperties(VConsoleProperties properties) {
		// Caches the display model and frame, then sets up the glass pane. The frame must be set
		// before getFrame() is used for the glass pane, so the order of these steps matters.
		this.properties = properties;
		if (properties != null) {
	    	this.displayModel = (VDisplayModel)properties.getPropertyObject("vconsole.displaymodel");
	    	this.consoleFrame = (JFrame)properties.getPropertyObject("vconsole.frame");

	    	// setup to mask mouse clicks during wait operations
	    	this.glassPane = this.getFrame().getGlassPane();
	    	this.glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    	// While the pane is visible it shows the wait cursor and consumes mouse presses, which
	    	// blocks clicks into the console during long operations.
	    	this.glassPane.addMouseListener(new MouseAdapter() {
		    	public void mousePressed(MouseEvent e) {
				// swallow the mouse click while the glass pane is shown
		    	}
			});

	    	this.properties.addPropertyChangeListener(this);
                // Toolbars are found by child position, so the root's children must stay in this
                // order: users, templates, rights, roles, groups, email. Reordering the tree makes
                // the casts fail. DefaultMutableTreeNode.getChildAt throws if there are fewer than
                // six children.
                int treeItemNumber = 0;
                VScopeNode userNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(userNode != null)
                    ((UMgrUserTBar)userNode.getToolBar()).setProperties(properties);
                VScopeNode templateNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(templateNode != null)
                    ((UMgrTemplTBar)templateNode.getToolBar()).setProperties(properties);
                VScopeNode rightNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(rightNode != null)
                    ((UMgrRightTBar)rightNode.getToolBar()).setProperties(properties);
                VScopeNode roleNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(roleNode != null)
                    ((UMgrRoleTBar)roleNode.getToolBar()).setProperties(properties);
                VScopeNode groupNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(groupNode != null)
                    ((UMgrGroupTBar)groupNode.getToolBar()).setProperties(properties);
                VScopeNode emailNode = (VScopeNode)this.getScopeNode().getChildAt(treeItemNumber++);
                if(emailNode != null)
                    ((UMgrEmailTBar)emailNode.getToolBar()).setProperties(properties);
		}
    }

    /**
     * Set rightListCache
     */
    public void setRightListCache(Vector rightListCache){
		this.rightListCache = rightListCache;
    }

    /**
     * Set the INFO popup on the main console status bar.
     */
    public void setStatusBar(String text) {
    	// An empty text is sent as a single space. A null text throws NullPointerException here.
    	if (text.length() == 0)
	    	text = " ";
    	fireConsoleAction(new VConsoleEvent(this, "vconsole.updateselinfo", (Object)text));
    }

    /**
     * Set the tool launch context and create the application context object
     * 
     * @param	toolContext	the tool context
     * 
     * @see	ToolContext
     */
    public void setToolContext(ToolContext toolContext) {
		this.applicationContext = new ApplicationContext(this, toolContext);
    }

    /**
     * Start the tool.
     * @exception	CriticalStopException
     * 				signals the Console to stop loading this tool
     */
    public void start() throws CriticalStopException {

	// report a failed initialization once, then stop the tool
	if (initException != null) {
	    if (isCriticalStop == false) {
		reportErrorException(initException);
		isCriticalStop = true;
		throw new CriticalStopException(((VException)(initException)).getLocalizedMessage());
	    }
	    else {
		return;
	    }
	}
		bRunning = true;
		// Tells navigation listeners which node is selected at startup. displayModel must already
		// be set, either by setProperties or by propertyChange.
		fireNavigationSelection(new VConsoleEvent(
			this, "vconsole.scopeselected", displayModel.getSelectedNavigationNode()));
    }

    /**
     * Stop the tool. Clean up any resources. See destroy().
     * @exception	CriticalStopException
     * 				signals the Console to stop unloading this tool
     * @see destroy
     */
    public void stop() throws CriticalStopException {
		if (bRunning == false) {
	    	return;	
		}
		// Undoes the email-view switch so the console is left with details enabled and selected
		// after this tool stops.
		if (changeBackToDetails == true) {
	    	properties.setProperty("vconsole.iconviewsenabled", 
				"smalllargelistdetails");
	    	properties.setProperty("vconsole.iconstyle", "details");
	    	changeBackToDetails = false;
		}
		bRunning = false;
    }

    /**
     * Turn off wait mode for this tool.
     */
    public void waitOff() {
		setBusy(false);
    }

    /**
     * Turn on wait mode for this tool.
     */
    public void waitOn() {
		setBusy(true);
    }
}
