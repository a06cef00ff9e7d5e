package com.sun.management.viper.console;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.UndoRedoStack;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

/**
 * VConsole is the out-of-the-box implementation of a main Viper container.
 * It holds the scope pane and starts and stops the Tools of the selected scope.
 *
 * It works together with a {@link VConsoleLF} look and feel and a
 * {@link VConsoleManager} console manager.
 */
public abstract class VConsole implements Tool,
                                         PropertyChangeListener,
                                         VConsoleActionListener  {

    //////////////
    //   DATA   //
    //////////////

    // The set of consoles currently active
    protected static Vector consoleSet=null;

    /**
     * Kept from init() so that initManager() can pass it to the manager.
     */
    protected ToolInfrastructure toolInf=null;

    protected ToolContext context=null;

    /**
     * Created on first registration. While it is null, notifyListeners() does nothing.
     */
    protected Vector listeners=null;

    protected VConsoleManager consoleManager=null;

    protected VConsoleProperties properties=null;

    protected VConsoleModel dataModel=null;

    protected VConsoleLF currentLF=null;

    /**
     * Set only by getScopeNode(). setModel() attaches the model root to it when it exists.
     */
    protected VScopeNode exposedNode=null;

    /**
     * Created in setModel(). Scope selection, previous and next events use it, so a model must be
     * set before they arrive.
     */
    protected UndoRedoStack nextBackStack=null;

    // The currently selected scope node
    protected VScopeNode currSel=null;

    // The currently running Tool
    protected Tool currentTool=null;

    ///////////////////////////
    //  CONTRUCTOR AND INIT  //
    ///////////////////////////

    public VConsole() {
      // consoleSet is static and shared by every console. Closing the last one ends the JVM.
      if (consoleSet==null)
        consoleSet = new Vector(1);
      consoleSet.addElement(this);
	} // VConsole(constructor)

    /**
     * Initialize the console.
     * @param toolInf      information regarding the environment
     * @throws CriticalStopException if console needs to stop
     */
    public void init(ToolInfrastructure toolInf) 
                 throws CriticalStopException {

      // Stored first, then properties are loaded before the manager is initialized.
      this.toolInf=toolInf;
	  // Read in application properties
      initProperties();
      // Initialize the manager
      initManager();
	} // init(ToolInfrastructure toolInf)

    /**
     * Does nothing when no manager has been assigned. Opening a console waits for start().
     */
    protected void initManager() {
      if (consoleManager!=null)
        consoleManager.init(this,toolInf);
      // Opening a console happens in start()
    }

    /**
     * Goes through setProperties(), which also registers this console as a property listener and
     * passes the properties to the manager.
     */
    protected void initProperties() {
      // Load application properties
      setProperties(VConsoleProperties.newInstance());
    }

    /**
     * Start MainConsole execution.
     * @throws CriticalStopException if MainConsole needs to shutdown
     */
    public void start() throws CriticalStopException {
      // Open a console at startup only if no model has been set yet
      if (dataModel==null)
        openConsole((String)null);

    } // start()

    /**
     * Stop all non-GUI execution.
     * @throws CriticalStopException if Tool refuses to stop
     */
    public void stop() throws CriticalStopException {
	} // stop()

    /**
     * Destroy console execution.
     * @throws CriticalStopException if execution cannot be stopped properly 
     */
    public void destroy() throws CriticalStopException {
      // shutdown and terminate the manager, exit if this is the last console
      closeConsole();
    } // destroy()

    ///////////////////////////////////////////////
    //  MISC CONSOLE OPERATION and UTIL METHODS  //
    ///////////////////////////////////////////////


    public void addConsoleActionListener(VConsoleActionListener vcal) {
      if (listeners==null)
        listeners = new Vector();
      // Duplicates are ignored, so each listener gets each event once.
      if (!listeners.contains(vcal)) {
         listeners.addElement(vcal);
      }
    }

    /**
     * The manager is shut down and preferences are stored before this console leaves consoleSet.
     * Removing the last console exits the JVM, so nothing after that runs.
     */
    protected void closeConsole() {
      try {

        // Call shutdown() and destroy() on the manager
        shutdownAndDestroyManager();

        // Save user preferences
        if (properties!=null)
          properties.storeUserPreferences();

        // Handle multiple consoles, only exit if last window up
        if (consoleSet!=null)
          consoleSet.remove(this);
        if (consoleSet.size()==0) {
          System.exit(0);
        }
      } catch (Throwable t1) {
        // Failures are only logged, so closing never throws to the caller.
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.closeConsole()", t1);
      }
    }

    /**
     * Dispatches on the event ID string and forwards unmatched IDs to listeners. The previous and
     * next branches re-enter this method as SCOPESELECTED, so their node also goes through
     * addItem() and a Tool restart.
     */
    public void consoleAction(VConsoleEvent vce) {

      if (vce==null)
        return;

      try {

      // Any payload other than a VScopeNode, including null, opens the new console without a node.
      if (vce.getID().equals(VConsoleActions.NEWCONSOLE)) {
        Object o = vce.getPayload();
        if (o instanceof VScopeNode) {
          // Launch a new console using the given scope node
          newConsole((VScopeNode)o);
        } else {
          // No scope node payload
          newConsole(null);
        }

      } else if (vce.getID().equals(VConsoleActions.OPENCONSOLE)) {
        Object o = vce.getPayload();
        // A String names the console for the manager, and a VScopeNode becomes the model root.
        // Anything else asks the manager with a null name.
        if (o instanceof String) {
          // Open by name through the manager
          openConsole((String)o);
        } else if (o instanceof VScopeNode) {
          // Open using the scope node as model root
          openConsole((VScopeNode)o);
        } else {
          openConsole((String)null);
        }

      } else if (vce.getID().equals(VConsoleActions.CLOSECONSOLE)) {
          closeConsole();

      } else if (vce.getID().equals(VConsoleActions.SAVECONSOLE)) {
          saveConsole();

      } else if (vce.getID().equals(VConsoleActions.SAVECONSOLEAS)) {
          saveConsoleAs();

      } else if (vce.getID().equals(VConsoleActions.MODIFYCONFIG)) {
          editConsole();

      } else if (vce.getID().equals(VConsoleActions.EXITCONSOLE)) {
        exitConsole();

      } else if (vce.getID().equals(VConsoleActions.SHOWHELPINDEX)) {
        showHelpIndex();

      } else if (vce.getID().equals(VConsoleActions.SHOWHELPABOUT)) {
        showAboutInfo();

      } else if (vce.getID().equals(VConsoleActions.SHOWHELPSEARCH)) {
        showHelpSearch();

      } else if (vce.getID().equals(VConsoleActions.SHOWHELPTOC)) {
        showHelpTOC();

      } else if (vce.getID().equals(VConsoleActions.SHOWHELPOVERVIEW)) {
        showHelpOverview();

      } else if (vce.getID().equals(VConsoleActions.HYPERLINKEVENT)) {

        // Force open of help viewer
        showHelpViewer();
        // Now forward on the hyperLink event
        notifyListeners(vce);

      } else if (vce.getID().equals(VConsoleActions.SCOPESELECTED)) {

        // Always stop() the currently running Tool
        stopTool(currentTool);
        // The old Tool is stopped before currSel changes, because stopTool() checks and logs the
        // old selection. A null payload clears the selection: it is still pushed and broadcast,
        // but no Tool starts.
        currSel=((VScopeNode)vce.getPayload());

        // Force stack addeditem even on same node expansion
        nextBackStack.addItem(currSel);
        // Recomputes the back and next flags after the push.
        updateNextBack();

        notifyListeners(vce);

        if (currSel!=null)
          startTool(currSel.getTool());

      } else if (vce.getID().equals(VConsoleActions.SCOPECHILDOPENED)) {

        // If scope node payload of "child opened" event contains a Tool
        // then stop() the previous Tool and start the new one
        VScopeNode o=(VScopeNode)vce.getPayload();
        // The payload must be a VScopeNode. currSel is not changed here, so startTool() still
        // needs an existing selection.
        if (o.getTool() != null) {
          stopTool(currentTool);
          startTool(o.getTool());
        } else {
          notifyListeners(vce);
        }

      // If event selected was previous button...
      } else if (vce.getID().equals(VConsoleActions.PREVIOUSSCOPE)) {

      // If you cannot go back, then don't...
      if (!nextBackStack.canUndo())
        return;

      // Send the "scope selected" notice off with the data on the stack
      VScopeNode stackNode=(VScopeNode)nextBackStack.getUndoItem();
      // Reuse the scope selected event - we only need the data stored in the event
      consoleAction(new VConsoleEvent(this,VConsoleActions.SCOPESELECTED,stackNode));

      // If event selected was next button...
      } else if (vce.getID().equals(VConsoleActions.NEXTSCOPE)) {

      // If you cannot go forward, then don't...
      if (!nextBackStack.canRedo())
        return;

      // Send the "scope selected" notice off with the data on the stack
      VScopeNode stackNode=(VScopeNode)nextBackStack.getRedoItem();
      // Reuse the scope selected event - we only need the data stored in the event
      consoleAction(new VConsoleEvent(this,VConsoleActions.SCOPESELECTED,stackNode));

      // Any other components who need notice of Scope and Event payload are notified...
      } else {
        // Unmatched IDs, such as the edit and find actions, go to listeners unchanged.
        notifyListeners(vce);
      }

      } catch (Throwable t) {
        // Catches Throwable so that a failing event is logged and never reaches its source.
        Debug.trace("VConsole",Debug.WARNING,
                         "Unexpected exception.", t);
      } 

    }

    // Returns 0 if the user agrees to exit all consoles
    protected abstract int promptUserToExitAllConsoles();

    /**
     * Without a manager this does nothing. Failures are logged.
     */
    protected void editConsole() {
      try {
      if (consoleManager!=null)
        consoleManager.editConsole();
      } catch (Throwable t1) {
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.editConsole()", t1);
      }
    }

    /**
     * The user is prompted only when more than one console is open. With one console the result
     * stays 0 and exit proceeds.
     */
    protected void exitConsole() {

      int result=0;

      if (consoleSet!=null) {
        if (consoleSet.size()>1)
          result=promptUserToExitAllConsoles();
      }

      // Any nonzero answer cancels, and every console stays open.
      if (result==0) {

        // Loop through this vector (REVERSE ORDER) and close all active Consoles
        if (consoleSet!=null) {
          // Iterates backwards because closeConsole() removes each console from consoleSet, so
          // forward indexing would skip elements. Errors from one console do not stop the others.
          for (int i=consoleSet.size()-1;i>=0;i--) {
            try {
              ((VConsole)consoleSet.elementAt(i)).closeConsole();
            } catch (Throwable x) {}
          }
        }

        // Just to be safe..
        System.exit(0);
      }

    }

    public VConsoleLF getLookAndFeel() {
      return currentLF;
    }

    protected VConsoleModel getModel() {
       return dataModel;
    }

    /**
     * Each call builds a new node and replaces exposedNode. Only the latest node receives the
     * model root in setModel().
     */
    public VScopeNode getScopeNode() {
      // Expose a node that the data model root is added to
      exposedNode=new VScopeNode();
      // Set the Tool so we send along required access methods
      exposedNode.setTool(this);

      // Set the text name
      exposedNode.setText("VConsole");
      return exposedNode;
    }

    protected abstract void newConsole(VScopeNode vsn);

    /**
     * A failing listener is logged and the remaining listeners still run.
     */
    protected void notifyListeners(VConsoleEvent vce) {
      if (listeners==null || vce==null)
        return;
      for (int i=0;i<listeners.size();i++) {
        try {
          ((VConsoleActionListener)listeners.elementAt(i)).consoleAction(vce);
        } catch (Throwable t2) {
          Debug.trace("Console", Debug.WARNING,
                           "Throwable in VConsole.notifyListeners()", t2);
        }
      }
    }

    public abstract void propertyChange(PropertyChangeEvent e);

    /**
     * Opens a VConsoleModel and uses it as root for console.
     */
    protected void openConsole(VScopeNode rootNode) {
      // The node is wrapped in a new model. setModel() logs its own failures.
      try {
        setModel(new VConsoleModel(rootNode));
      } catch (Throwable t3) {
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.openConsole()", t3);
      }
    }

    /**
     * Tells console manager to open the named console.
     */
    protected void openConsole(String name) {
      // Loading is delegated to the manager, and failures are logged.
      try {
        consoleManager.openConsole(name);
      } catch (Throwable t1) {
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.openConsole()", t1);
      }
    }

    /**
	 * This is an unsupported method for main console, since it doesn't have
	 * any functions that can be run from the command line.
	 */
    public int runCommandLine( String[] args, InputStream in, PrintStream out, PrintStream err) {
      // -1 reports that this Tool has no command-line functions.
      return -1; 
    }

    protected void saveConsole() {
      try {
        if (consoleManager!=null)
          consoleManager.saveConsole();
      } catch (Throwable t1) {
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.saveConsole()", t1);
      }
    }

    protected void saveConsoleAs() {
      try {
        if (consoleManager!=null)
          consoleManager.saveConsoleAs();
      } catch (Throwable t2) {
        Debug.trace("Console", Debug.WARNING,
                         "Throwable in VConsole.saveConsoleAs()", t2);
      }
    }

    /**
     * Null keeps the current look and feel. The old one is disabled before the switch, so only the
     * new one stays enabled.
     */
    protected void setLookAndFeel(VConsoleLF looknfeel) {
      if (looknfeel != null) {
        if (currentLF != null)
          currentLF.setEnabled(false);
        currentLF=looknfeel;
        // Properties and the two-way listener link are set up once per look and feel. Switching
        // back to it only re-enables it.
        if (!currentLF.isInitialized()) {
          // Handle things that only need to be done once.
          currentLF.setProperties(properties);
          // Set listeners
          currentLF.addConsoleActionListener(this);
          // This console's own list ignores duplicates, so re-adding the same look and feel is
          // harmless on this side.
          addConsoleActionListener(currentLF);
          currentLF.setInitialized(true);
        }
        currentLF.setEnabled(true);
      }
    }

    /**
     * Attaches the root to the exposed node, resets the history, disables navigation, hands the
     * model to the look and feel, then broadcasts a null selection.
     */
    public void setModel(VConsoleModel model) {
      try {

        dataModel=model;

        // Add our model to the exposed node
        if (exposedNode!=null) {

          try {

            // A failure to attach the root is logged, and the rest of the reset still runs.
            exposedNode.add((VScopeNode)dataModel.getRoot());
            notifyListeners(new VConsoleEvent(this,VConsoleActions.UPDATESCOPE,exposedNode));

          } catch (Throwable t1) {

            Debug.trace("Console",Debug.WARNING,
                "Could not combine model withexposed node", t1);

          }

        }

        // Reset back/next stack
        nextBackStack=new UndoRedoStack();

        // No items, so undo/redo, next and back are disabled...
        properties.setProperty("vconsole.undoenabled","false");
        properties.setProperty("vconsole.redoenabled","false");
        properties.setProperty("vconsole.nextenabled","false");
        properties.setProperty("vconsole.backenabled","false");

        if (currentLF!=null)
          currentLF.setModel(dataModel);

        // Reset the selected node - all observers should handle null scope nodes...
        notifyListeners(new VConsoleEvent(this,VConsoleActions.SCOPESELECTED,null));

      } catch (Throwable t1) {
        Debug.trace("Console",Debug.WARNING,"Problem setting model",t1);
      }
    }

    /**
     * Null is ignored and the old properties stay. The look and feel gets properties only when it
     * is first set.
     */
    public void setProperties(VConsoleProperties props) {
        if (props!=null) {
            properties=props;

            // Watch for property changes
            properties.addPropertyChangeListener(this);

            // Set the properties object in the down-line objects
            if (consoleManager!=null)
                consoleManager.setProperties(properties);
        }
    }

    /**
      * Set the ToolContext interface reference for this Tool.
      *
      * @param context   interface reference for Tool to proxy requests
      *                  to this Tool's caller environment.
      */
    public void setToolContext(ToolContext context) {
        this.context = context;
    }

  /**
    * Shuts down and destroys the console manager, if any.
    */
   protected void shutdownAndDestroyManager() {
     // shutDown() always runs before destroy().
     if (consoleManager!=null) {
       consoleManager.shutDown();
       consoleManager.destroy();
     }
   }

    protected abstract void showHelpViewer();

    protected abstract void showAboutInfo();

    protected abstract void showHelpIndex();

    protected abstract void showHelpOverview();

    protected abstract void showHelpSearch();

    protected abstract void showHelpTOC();

	/**
	 * Does nothing without a selection. A null Tool falls back to the selected node's result pane,
	 * which is started only if it is itself a Tool. currentTool changes only after start()
	 * returns.
	 */
	protected void startTool(Tool t) {

      try {

      if (currSel==null)
        return;

      // If a Tool was passed in, call start on it.
      if (t != null) {

        Debug.trace("MainConsole",Debug.INFORMATION,new StringBuffer("Calling Start() on ").append(currSel.getText()).toString(),null);
        t.start();
        currentTool=t;

      } else {

        // If no tool was passed, use the result pane of the selected scope node
        Component comp=currSel.getResultPane();
        if (comp==null)
          return;
        if (comp!=null) {
          if (comp instanceof Tool) {
            Debug.trace("MainConsole",Debug.INFORMATION,new StringBuffer("Calling Start() on ").append(currSel.getText()).toString(),null);
            ((Tool)comp).start();
            currentTool=(Tool)comp;
          }
        }

      }

      } catch (Throwable x1) {
        Debug.trace("Console",Debug.ERROR, "Problem starting Tool",x1);
      }

	}

    /**
     * With no selection nothing is stopped and currentTool is kept. currentTool is cleared only
     * after stop() returns.
     */
    protected void stopTool(Tool t) {

      try {

      if (currSel==null)
        return;

      if (t != null) {

        Debug.trace("MainConsole",Debug.INFORMATION,new StringBuffer("Calling Stop() on ").append(currSel.getText()).toString(),null);
        t.stop();
        currentTool=null;

      } else {

        // If no tool was passed, use the result pane of the selected scope node
        Component comp=currSel.getResultPane();
        if (comp!=null) {
          if (comp instanceof Tool) {
            Debug.trace("MainConsole",Debug.INFORMATION,new StringBuffer("Calling Stop() on ").append(currSel.getText()).toString(),null);
            ((Tool)comp).stop();
            currentTool=null;
          }
        }

      }

      } catch (Throwable x1) {
        Debug.trace("Console",Debug.ERROR, "Problem stopping Tool",x1);
      }

    }  

    /**
     * Copies canUndo/canRedo into the back and next flags. The undo and redo flags are left
     * unchanged.
     */
    protected void updateNextBack() {
      try {
          if (nextBackStack.canUndo())
            properties.setProperty("vconsole.backenabled","true");
          else
            properties.setProperty("vconsole.backenabled","false");

          if (nextBackStack.canRedo())
            properties.setProperty("vconsole.nextenabled","true");
          else
            properties.setProperty("vconsole.nextenabled","false");

      } catch (Throwable t1) {
           Debug.trace("VConsole",Debug.WARNING,"Unexpected exception.",t1);
      }
    }

}
