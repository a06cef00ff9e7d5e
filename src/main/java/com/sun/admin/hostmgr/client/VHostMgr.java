package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ChangeAppState;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.LogWindow;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VAboutBox;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VDisplayModel;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/* 
 * VHostMgr is the class which is loaded by the ToolTray to start
 * the hostManager tool.
 * At initialization the CIS Wrapper is loaded and the HostMgr is
 * initialized, if it fails then a dialog is shown.
 *
 */
public class VHostMgr
  implements Tool, IClientResource, PropertyChangeListener, 
    VConsoleActionListener {

    /**
     * Null until init gets a wrapper from the application context. It stays null if that call
     * throws.
     */
    private ServiceWrapper hostMgr;
    private VConsoleProperties properties = null;
    private VDisplayModel displayModel = null;
    private JFrame consoleFrame = null;
    private ApplicationContext applicationContext = null;
    private ToolInfrastructure infrastructure = null;
    /**
     * Set by start and cleared by stop. While false, consoleAction drops every event.
     */
    private boolean bRunning = false;
    private Vector consoleListeners = new Vector();
    private Vector propertyChangeListeners = new Vector();
    private Vector navigationSelectionListeners = new Vector();
    private MainMenuBar menuBar = null;
    private MainToolBar toolBar = null;
    private HostMgrTree theTree = null;
    private ResourceBundle resourceBundle = null;
    /**
     * Depth of unmatched waitOn calls. The busy glass pane is shown while this is above zero.
     */
    private int busyCount = 0;
    private Component glassPane = null;
    
    // we need to cache any initialization failure because in the Tool arrangement
    // the only time errors can be reported is after the properties have been set
    private AdminException initException = null;
    /**
     * Makes start throw the cached init failure (reporting it unless setProperties did) only once. Later calls return quietly.
     */
    private boolean isCriticalStop = false;
    // set once setProperties has reported the init failure, so that start does not report it again
    private boolean isInitReported = false;
    
    private String traceDevice = null;
    private LogWindow traceWindow = null;
    
    
    /**
     * Construct an instance of the VHostMgr object.
     */
    public VHostMgr() {
        try {
            // If the bundle cannot be loaded it stays null, and every later ResourceStrings lookup
            // receives null.
            resourceBundle = ResourceManager.getBundle("com.sun.admin.hostmgr.client.resources.Resources", getClass());
        }
        catch(Exception e) {
            e.printStackTrace();
            resourceBundle = null;
        }

        // Registered before any properties exist. The vector keeps it, and setProperties later
        // attaches it, so frame and display model updates reach this object.
        addPropertyChangeListener(this);
      
        // Built before init runs. init relies on theTree already existing when it marks the root
        // node as failed.
        menuBar = new MainMenuBar(this);
        toolBar = new MainToolBar(this);
        theTree = new HostMgrTree(this);
        try {
            // System.getProperty can throw a SecurityException under a security manager. Tracing
            // is then simply off.
            traceDevice = System.getProperty("hostmgr.traceDevice");
        }
        catch(Exception e) { traceDevice = null; }
    }
      
    /**
     * This trace mechanism is used to debug during development.
     * It is not meant to be used in a production environment
     */
    public void Trace(String str) {
        // Only "stdout", "stderr" and "window" do anything. Any other value drops the message.
        if(traceDevice == null)
            return;
        if(traceDevice.equals("stdout")) {
            System.out.println(str);
        } else if(traceDevice.equals("stderr")) {
            System.err.println(str);
        } else if(traceDevice.equals("window")) {
            // Until the console frame is known, window tracing falls back to standard output.
            if(getFrame() == null) {
                System.out.println(str);
            } else {
                // The trace window is created on first use and reused afterwards.
                if(traceWindow == null) {
                    traceWindow = new LogWindow(getFrame(), 40, 40);
                    traceWindow.setTitle("Computers & Networks Trace Window");
                    traceWindow.setVisible(true);
                }
                traceWindow.appendToLog(str);
            }
        }
    }
      
    /**
     * aboutTool shows the dialog which shows what this tool does,
     * its version, etc.
     */  
    public void aboutTool() {
        // Get About Box
        VAboutBox aboutBox = new VAboutBox();

        // Set Title
        aboutBox.setTitle(
            ResourceStrings.getString(resourceBundle, "MARKETING_NAME") + " " +
            ResourceStrings.getString(resourceBundle, "VERSION"));

        // Set description
        aboutBox.setDescription(
            ResourceStrings.getString(resourceBundle, "Copyright"));

        // Hack to put blank lines in the description.  The only way to end the
        // previous line is to do this and end the word in a non white space
        // character.
        Dimension sized = aboutBox.getMinimumSize();
        // Grows the minimum height by two text lines. With a font height of 15 the box gains 30
        // pixels.
        FontMetrics fm = aboutBox.getFontMetrics(aboutBox.getFont());
        sized.height += 2 * fm.getHeight();
        aboutBox.setMinimumSize(sized);
      
        // Show the dialog
        VDialog about = new VDialog(consoleFrame, true);
        aboutBox.setContainer(about);
        about.setTitle(new ActionString(resourceBundle, "HelpAbout").getString());
        about.getContentPane().setLayout(new BorderLayout());
        about.getContentPane().add(aboutBox, BorderLayout.CENTER);
        about.pack();
        about.showCenter(consoleFrame);
    }

    public void addConsoleActionListener(VConsoleActionListener l) {
        // Null listeners are ignored.
        if (l != null)
            consoleListeners.addElement(l);
    }
  
    public void addHelpListener(Component comp, ContextHelpListener l) {
        // Walks the component tree depth first. Every descendant gets the focus listener, and the
        // component itself gets it last.
        if (comp instanceof Container) {
            Component[] children = ((Container) comp).getComponents();
            
            for (int i = 0; i < children.length; i++) 
                addHelpListener(children[i], l);
        }
        comp.addFocusListener(l);
    }
      
    /**
     * setup the listener for when the current node is selected
     * @param l - A Listener for a Navigation Node Selection
     */
    public void addNavigationSelectionListener(NavigationSelectionListener l) {
        navigationSelectionListeners.addElement(l);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (l == null)
            return;
	    
        // The listener is recorded even before properties exist, so setProperties can attach it
        // later. If properties are already set, it is attached now as well.
        propertyChangeListeners.addElement(l);
        
        if (properties != null)
            properties.addPropertyChangeListener(l);
    }
    
    /**
     * consoleAction is the action listener which takes care of
     * any action events.
     *
     * @param event is the event which was received.
     */
    public void consoleAction(VConsoleEvent event) {
        // Events that arrive before start or after stop are ignored.
        if (! bRunning)
            return;
            
        String id = event.getID();
        if (id.equals("vconsole.refresh")) {
            ActionEvent evt = new ActionEvent(this,
					      ActionEvent.ACTION_PERFORMED,
					      "Refresh");
            // Refresh, Delete and ViewProps are each turned into an ActionEvent and handled by a
            // new HostActionsListener built with false.
            new HostActionsListener(this, false).actionPerformed(evt);
        } else if (id.equals("vconsole.sechelpselection")) {
	    // The payload is taken as a Vector of selected items and passed to the content of the
	    // current node.
	    Vector selection = (Vector) event.getPayload();
	    TreeNodeData tnd =
		(TreeNodeData) this.getCurrentNode().getPayload();
	    tnd.getContent().onSelection(selection);
        } else if (id.equals("vconsole.scopechildopened")) {
	    TreeNodeData tnd =
		(TreeNodeData) this.getCurrentNode().getPayload();
	    tnd.getContent().onDoubleClick();
        } else if (id.equals("vconsole.delete")) {
	    ActionEvent evt =
	      new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Delete");
            new HostActionsListener(this, false).actionPerformed(evt);
        } else if (id.equals("vconsole.displayproperties")) {
	    ActionEvent evt =
	      new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "ViewProps");
            new HostActionsListener(this, false).actionPerformed(evt);
        } else if (id.equals("vconsole.sortup")) {
	    TreeNodeData tnd =
	        (TreeNodeData) this.getCurrentNode().getPayload();
	    tnd.getContent().saveSortPreferences();
	} else if (id.equals("vconsole.sortdown")) {
	    TreeNodeData tnd =
	        (TreeNodeData) this.getCurrentNode().getPayload();
	    tnd.getContent().saveSortPreferences();
	}
    }

    
    /**
     * Tell all the Navigation Selection Listeners that this tool
     * is going away
     */	 
    public void destroy() {
        fireToolDestroyed();
    }
      
    public void fireConsoleAction(VConsoleEvent event) {
        // Listeners are called in registration order on the calling thread.
        for (int i=0; i < consoleListeners.size(); i++)
            ((VConsoleActionListener) consoleListeners.elementAt(i)).consoleAction(event);
    }
    
    /**
     * fire the listeners which currently specify the current item
     * selected has changed
     * @param event has a payolad with the new selected node
     */
    private void fireNavigationSelection(VConsoleEvent event) {
        for (int i=0; i < navigationSelectionListeners.size();i++)
            ((NavigationSelectionListener) navigationSelectionListeners.elementAt(i)).valueChanged((VScopeNode)event.getPayload());
    }
    
    public void firePropertyChanged(PropertyChangeEvent event) {
        for (int i=0; i < propertyChangeListeners.size(); i++)
            ((PropertyChangeListener) propertyChangeListeners.elementAt(i)).propertyChange(event);
    }
    
    /**
     * Notify all Navigation Selection Listeners that this model
     * is going away
     */
    private void fireToolDestroyed() {
        for (int i=0; i < navigationSelectionListeners.size(); ++i)
            ((NavigationSelectionListener) navigationSelectionListeners.elementAt(i)).toolDestroyed();
    }
    
    /**
     * Notify all Navigation Selection Listeners that this model
     * is stopping
     */
    private void fireToolStopped() {
        for (int i=0; i < navigationSelectionListeners.size(); ++i)
            ((NavigationSelectionListener) navigationSelectionListeners.elementAt(i)).toolStopped();
    }
     
    
    public ApplicationContext getApplicationContext() { 
		return applicationContext; 
	}
    
    public VScopeNode getCurrentNode() { 
		return theTree.getCurrentNode(); 
	}
    
    
    public VDisplayModel getDisplayModel() { 
		return displayModel; 
	}
    
    
    public JFrame getFrame() { 
		return consoleFrame; 
	}
    
    
    public ServiceWrapper getHostMgr(){  
		return hostMgr; 
	}
    
    
    public MainMenuBar getMenuBar() { 
		return menuBar; 
	}
    
    
    public VConsoleProperties getProperties() { 
		return properties; 
	}
    
    
    public ResourceBundle  getResourceBundle() {
	        return resourceBundle;	
    }
    
    /**
     * Report our root node.
     */
    public VScopeNode getScopeNode() {
		return theTree.getRootNode();
    }

    
    /**
     * @return The Tool Toolbars
     */
    public MainToolBar getToolBar() {
		return toolBar;
    }
    
    
    public  ToolInfrastructure  getToolInfrastructure(){
        return infrastructure;	
    }
    
    
    public HostMgrTree getTree(){  
		return theTree; 
	}
    
    /** initialize the tool and test to see if the connection to the
     *  server is available
     * @param infrastructure is the infrastructure object
     */	 
    public void init(ToolInfrastructure infrastructure) throws CriticalStopException {
        // Stored before the wrapper is requested, so getToolInfrastructure returns it even when
        // init fails.
        this.infrastructure = infrastructure;
        
        try {
			// we don't use infrastructure until this point but to have
			// an hostMGR wrapper we need to have an infrastructure
			hostMgr = applicationContext.getServiceWrapper(infrastructure);
        }
        catch(AdminException e) {
            // Kept so that setProperties and start can report the failure once the console frame
            // exists.
            initException = e;
            
            // formulate the error text
            String msgbody = "<HTML><BODY>";
            // The message shows the tool description, then the exception text in its own
            // paragraph.
            msgbody += ResourceStrings.getString(resourceBundle, "DESCRIPTION");
            msgbody += "</p><p>";
            msgbody += e.getMessage();
            msgbody += "</p>";
            msgbody += "</BODY></HTML>";
            
            // Puts the root scope node into the error state, showing this HTML message.
            ChangeAppState.setErrorState(getScopeNode(), msgbody);
            // now add the entry in the log viewer
            VLogEvent logEvent = new VLogEvent(this, 
                                        30,
                                        new Date(),
                                        ResourceStrings.getString(resourceBundle, "LoadFailure"),
                                        ResourceStrings.getString(resourceBundle, "LoadFailure"),
                                        ((VException) e).getLocalizedMessage(),
                                        e,null);
            fireConsoleAction(new VConsoleEvent(this,                                             
						"vconsole.logevent",
						logEvent));

        }
    }

    public boolean isWaitOn() { 
        // True while at least one waitOn has no matching waitOff.
        return (busyCount > 0); 
    }
    
    
    /**
     * loadImageIcon given the filename for the image this method
     * loads it from the images directory.
     * @param filename is a string containing the name of the GIF file
     * containing the icon to display.
     * @return The ImageIcon which is loaded.
     */
    public ImageIcon loadImageIcon(String filename) {		
      // The file name is resolved under "images/", relative to this class.
      return ConsoleUtility.loadImageIcon("images/"+filename, this.getClass()); 
    }
    
    
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        // Only the display model and frame keys are tracked. Other properties are ignored here.
        String key = propertyChangeEvent.getPropertyName();
        
        if (key.equals("vconsole.displaymodel"))
            displayModel = (VDisplayModel) propertyChangeEvent.getNewValue();
        else if (key.equals("vconsole.frame"))
            consoleFrame = (JFrame) propertyChangeEvent.getNewValue();            
    }
    
    /*
     * Gather the error strings of the exception and of all its embedded
     * exceptions and report them together in one dialog.
     */
    public void reportErrorException(Exception exc) {
        String errtxt = "";
        // Follows the chain of embedded exceptions, putting each message on its own line. An
        // AdminException wrapping another exception gives "\nouter\ninner". The first exception
        // that is not an AdminException ends the walk.
        while(exc != null) {
            if (exc instanceof AdminException) {
                VException vExc = (AdminException) exc;
                errtxt += "\n";
                errtxt += vExc.getLocalizedMessage();
                if(vExc.isEmbeddedException())
                    exc = vExc.getEmbeddedException();
                else
                    exc = null;
            } else {
                errtxt += "\n";
                errtxt += exc.getMessage();
                exc = null;
            }
        }
        ErrorDialog ed = new ErrorDialog(getFrame(), 
            ResourceStrings.getString(resourceBundle, "ErrorTitle"),
            errtxt);
    }
    
    /*
     * runCommandLine is the method invoked when the tool is started
     * from the command line interpreter. Since this tool is GUI only and
     * does not produce any command line interface we return -1 for failure.
     * @param args - String[] - The array of Strings which are the arguments
     * as typed
     * @param stdin - InputStream - The InputStream to use for input
     * @param stdout - PrintStream - The PrintStream to use for stdout
     * @param stderr - PrintStream - The PrintStream to use for stderr
     */
    public int runCommandLine(String[] args, InputStream stdin,
			      PrintStream stdout, PrintStream stderr) {
        // Always -1, because there is no command line interface.
        return -1;
    }
    
    /**
     * setBusy is used to turn on or off Busy cursor which may be stacked
     */
    private synchronized void setBusy(boolean busy) {
        // Before setProperties there is no glass pane. Calls are then ignored and busyCount does
        // not change.
        if (glassPane == null)
            return;
            
        if (busy) {
            busyCount++;
            // Only the outermost waitOn shows the pane. After two waitOn calls and one waitOff,
            // the count is 1 and the pane stays visible.
            if (busyCount == 1) {
                glassPane.setVisible(true);
            }
        } else {
            busyCount--;
            // Clamped so that an extra waitOff cannot push the count below zero and throw off the
            // next waitOn.
            busyCount = Math.max(0, busyCount);
            if (busyCount == 0) {
                glassPane.setVisible(false);
                // The frame's own cursor is reset because the glass pane carries the wait cursor.
                getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    public void setProperties(VConsoleProperties properties) {
        this.properties = properties;
        
        if (properties != null) {
            displayModel = (VDisplayModel) properties.getPropertyObject("vconsole.displaymodel");
            consoleFrame = (JFrame) properties.getPropertyObject("vconsole.frame");

            // Requires the properties to supply "vconsole.frame", because getFrame is used
            // directly here.
            glassPane = getFrame().getGlassPane();
            // The wait cursor appears whenever the glass pane is made visible.
            glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // swallow mouse presses while the busy glass pane is shown
            glassPane.addMouseListener(new MouseAdapter() { 
                public void mousePressed(MouseEvent me) { }
            });
            
            // Listeners registered before properties existed are attached now.
            for (int i=0; i < propertyChangeListeners.size(); i++)
                properties.addPropertyChangeListener((PropertyChangeListener) propertyChangeListeners.elementAt(i));
            // Pushes the current button display setting to every listener, with "" as the old
            // value.
            firePropertyChanged(new PropertyChangeEvent(this, "vconsole.buttondisplay", "", properties.getProperty("vconsole.buttondisplay")));
            // since the properties has been added a number of components can now do
            // what is necessary to report any errors
            if(initException != null && !isInitReported) {
                // Reported here once. It stays cached, so start still stops the tool.
                reportErrorException(initException);
                isInitReported = true;
            }
        }
    }
    
    
    /**
     * description: setStatusBar sets the status string displayed in the status bar 
     * 		at bottom of the console window.
     *      The tool uses this to update the status field in the tool window.
     * @param str representing the status info
     */
    public void setStatusBar(String str) {
        // str must not be null. An empty string becomes a single space.
        if ( str.length() == 0 )
            str = " ";
         
        fireConsoleAction(new VConsoleEvent(this, "vconsole.updateselinfo", str));
    }
    
    /**
     * setToolContext is called before the init method and on this
     * object and on the infrastructure.  The context must be set
     * in order to get any information about the context in which
     * the tool is running.
     * @param toolContext is the context in which the tool is running
     */
    public void setToolContext(ToolContext toolContext) {
		// Must be called before init, which gets the service wrapper from this context.
		applicationContext = new ApplicationContext(this, toolContext);
    }
    
    public void start() throws CriticalStopException {
        if(initException != null) {
            // A second start after a failed init returns without reporting or throwing.
            if(isCriticalStop)
                return; // the failure has already been reported
            if(!isInitReported)
                reportErrorException(initException);
            isCriticalStop = true;
            // The first start after a failed init reports the error, unless setProperties did,
            // and then throws it as a CriticalStopException.
            throw new CriticalStopException(((VException) initException).getLocalizedMessage());
        } else {
            bRunning = true;
            // fire the event to actually cause a scope node selection event
            fireNavigationSelection(new VConsoleEvent(this, "vconsole.scopeselected", displayModel.getSelectedNavigationNode()));
        }
    }
    
    public void stop() throws CriticalStopException {
        // Cleared before listeners are told, so consoleAction ignores events from then on.
        bRunning = false;
        fireToolStopped();
    }
    
    public void waitOff() { setBusy(false); }
    
    public void waitOn() { setBusy(true); }
    
}
