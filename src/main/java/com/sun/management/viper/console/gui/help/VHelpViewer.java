package com.sun.management.viper.console.gui.help;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VContainer;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.help.DefaultHelpModel;
import javax.help.HelpSet;
import javax.help.JHelp;
import javax.help.JHelpIndexNavigator;
import javax.help.JHelpNavigator;
import javax.help.JHelpSearchNavigator;
import javax.help.JHelpTOCNavigator;
import javax.help.Map;
import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/*
 * Viper World Wide - VHelpViewer
 * This is a JHelp framework that works with other Viper utilities to display help at almost any point.
 */

public class VHelpViewer extends JPanel implements PropertyChangeListener, VConsoleActionListener {
	
	// preferred size of the window
	protected static Dimension preferredSize = new Dimension(650, 450);
	// helpset name default value
	protected static String DEFAULT_HELPSET = "SMC.hs";
	
	// JHelp object for viewing and displaying helpsets
	protected JHelp helpView = null;
	// HelpSet object
	protected HelpSet defaultHelpSet = null;

	// VContainer to place this object in
	protected VContainer parentContainer = null;
	// top level container
	protected Component container = null;

	// properties for the help viewer
	protected VConsoleProperties properties = null;

	// helpset name
	protected String helpSetName = DEFAULT_HELPSET;
	// container title
	protected String title = null;

	// helpsets merged into the default set, keyed by helpset name
	protected Hashtable addedSets = null;

	// vector of action listeners
	protected Vector listeners = null;
	// navigation panels
	protected JHelpNavigator treeTab = null;
	protected JHelpNavigator indexTab = null;
	protected JHelpNavigator searchTab = null;
	
	/**
	 * Constructs a help viewer for the default helpset.
	 */
	public VHelpViewer() {
		this(DEFAULT_HELPSET);
	}

	/**
	 * Constructs a help viewer for the named helpset.
	 */
	public VHelpViewer(String helpSetName) {
		// set title
		title = ResourceManager.getString("Help");
		// set alternate helpset name
		if (helpSetName != null) {
			// A null name keeps the default "SMC.hs".
			this.helpSetName = helpSetName;
		}
		// If the helpset cannot be found or loaded, the error is logged and helpView stays null,
		// so toc(), index() and search() do nothing.
		initializeHelpSet();
		validate();
		repaint();
	}

	// consoleAction methods handle events from other Viper components
	public void addConsoleActionListener(VConsoleActionListener listener) {
		if (listeners == null) {
			listeners = new Vector();
		}
		listeners.addElement(listener);
	}

	/**
	 * Close this panel
	 */
	public void closeBox() {
		if (container != null) {
			container.setVisible(false);
		}
	}

	public void consoleAction(VConsoleEvent evt) {
		// Events without an ID are ignored, so every branch below can call equals on id.
		if ((evt == null) || (evt.getID() == null)) {
			return;
		}

		String id = evt.getID();
		if (id.equals("vconsole.addhelpset")) {
			Object obj = evt.getPayload();
			if ((obj == null) || (!(obj instanceof HelpSet))) {
				return;
			}
			HelpSet helpset = (HelpSet)obj;
			if (addedSets == null) {
				addedSets = new Hashtable();
			}
			try {
				String hsName = helpset.getHelpSetURL().toString();
				// get the helpset element, and truncate any extension
				int iIndex=hsName.lastIndexOf('/');
				// lastIndexOf returns -1 when there is no slash, so substring(0) keeps the whole
				// string; "…/docs/Admin.hs" becomes "Admin" and is the key in addedSets.
				hsName=hsName.substring(iIndex+1);
				iIndex=hsName.lastIndexOf(".hs");
				// Requiring an index above zero keeps a bare ".hs" name unchanged rather than
				// emptying it.
				if (iIndex>0) {
					hsName = hsName.substring(0,iIndex);
				}
				// if it's already there just exit since we've done it
				if (addedSets.containsKey(hsName)) {
					// Sets are keyed by file name alone, so a second helpset with the same file
					// name in another directory is treated as already merged and ignored.
					return;
				}
				// add it to the default set
				defaultHelpSet.add(helpset);
				// add to the tracking set
				addedSets.put(hsName,helpset);
			}
			catch (Exception e) {
				Debug.trace("HelpViewer",Debug.WARNING,"Problem adding HelpSet",e);
				return;
			}
		}
		else if (id.equals("vconsole.removehelpset")) {
			Object obj = evt.getPayload();
			if ((obj == null) || (!(obj instanceof HelpSet))) {
				return;
			}
			HelpSet helpset = (HelpSet)obj;
			try {
				String hsName = helpset.getHelpSetURL().toString();
				// get the helpset element, and truncate any extension
				int iIndex=hsName.lastIndexOf('/');
				hsName=hsName.substring(iIndex+1);
				iIndex=hsName.lastIndexOf(".hs");
				if (iIndex>0) {
					hsName = hsName.substring(0,iIndex);
				}
				// remove from the tracking set
				addedSets.remove(hsName);
				// remove from the default set
				defaultHelpSet.remove(helpset);
			}
			catch (Exception e) {
				Debug.trace("HelpViewer",Debug.WARNING,"Problem removing HelpSet",e);
				return;
			}
		}
		else if (id.equals("vconsole.hyperlinkevent")) {
			Object obj = evt.getPayload();
			if ((obj == null) || (!(obj instanceof String))) {
				return;
			}
			String target = (String)obj;

			// HTTP targets are rejected
			if(target.startsWith("http:")){
				System.err.println("HTTP hyperlinks no longer supported");
				return;
			}
    		else { 
    			// if there's a helpset name, get it
    			String hsName = target;
    			HelpSet helpset = defaultHelpSet;
                // A target of the form "Admin.hs/intro" or "Admin/intro" names helpset "Admin" and
                // ID "intro"; with no slash, or a slash at index 0, the whole target is an ID in
                // the default set.
                int iIndex=target.lastIndexOf('/');
                if (iIndex>0) {
    				hsName = target.substring(iIndex+1);
					String workName = target.substring(0,iIndex);
					iIndex=workName.lastIndexOf(".hs");
					if (iIndex>0) {
						workName = workName.substring(0,iIndex);
					}
                    // The lookup key must match the one built when the helpset was added: the file
                    // name without ".hs".
                    helpset=(HelpSet)addedSets.get(workName);
    			}
	    		// now target it
    			try {
                	// set it
                	Map.ID id2 = Map.ID.create(hsName, helpset);
	                ((DefaultHelpModel)helpView.getModel()).setCurrentID(id2);
    			}
    			// catch any resource load problems
    			catch(Throwable targetError) {
					Debug.trace("HelpViewer",Debug.WARNING,"Problem linking totarget",targetError);
    			}
    		}
		}
	}

	/**
	 * Get the component that owns this help viewer.
	 */
	public Component getContainer() {
		return container;
	}

	public Dimension getPreferredSize() {
		return preferredSize;
	}

	/**
	 * Set to the index tab.
	 */
	public void index() {
		if ((indexTab == null) || (helpView == null)) {
			return;
		}
		helpView.setCurrentNavigator(indexTab);
	}

	/**
	 * Loads the helpset and builds the view.
	 */
	protected void initializeHelpSet() {
		try {
			// make URL for helpset
			URL hsURL = HelpSet.findHelpSet(null,helpSetName);
			// create HelpSet
			defaultHelpSet = new HelpSet(null,hsURL);
			// now set the model and view
			initializeModelAndView();
		}
		catch (Exception e) {
			Debug.trace("HelpViewer",Debug.ERROR,"Could not load helpset",e);
		}
	}

	/**
	 * Initializes model and view
	 */
	protected void initializeModelAndView() {
		try {
			// create JHelp object
			helpView = new JHelp(defaultHelpSet);
			// set this
			this.setLayout(new BorderLayout());
			// show the help
			this.add(helpView,"Center");
			
			validate();
			repaint();

			Enumeration en=helpView.getHelpNavigators();

			// The labelled continue skips the remaining type checks once a TOC navigator is taken;
			// for each navigator type only the first one found is kept.
			very_loop:
				while(en.hasMoreElements())	{
					Object selectedItem = en.nextElement();

					if(selectedItem instanceof JHelpTOCNavigator){
						if(treeTab == null)	{
							treeTab = (JHelpNavigator)selectedItem;
							continue very_loop;
						}
					}
					else {
						if(selectedItem instanceof JHelpIndexNavigator) {
							if(indexTab == null)	{
								indexTab = (JHelpNavigator)selectedItem;
							}
						}
						else {
							if(selectedItem instanceof JHelpSearchNavigator){
								if(searchTab == null) {
									searchTab=(JHelpNavigator)selectedItem;
								}
							}
						}		
					}
				}
		}
		catch (Exception e) {
			Debug.trace("HelpViewer",Debug.ERROR,"Error initializing model",e);
		}
	}

	/**
	 * Main entry into the help viewer, or for it's use from the command line
	 */
	public static void main (String [] args){
		// seed the resource manager
		ResourceManager.seed(true);
		// bootstrap the properties (since they won't already exist)
		VConsoleProperties.newInstance();
		
		VHelpViewer helpViewer = null;
		
		// process arguments
		if(args.length == 1) {	
			helpViewer = new VHelpViewer(args[0]);
		}
		else {
			helpViewer = new VHelpViewer();
		}
		
		// launches viewer
   		JFrame topFrame = new JFrame();
		VDialog dlg = new VDialog(topFrame, "Viper Help Viewer", true);
		dlg.setComponent(helpViewer);
		// System.exit runs as soon as showCenter returns, ending the standalone viewer.
		dlg.showCenter(null);
		System.exit(0);
	}

	/**
	 * Notify listeners of an event.
	 */
	protected void notifyListeners(VConsoleEvent evt) {
		if (listeners == null) {
			return;
		}

		// Listeners are called in the order they were registered, on the caller's thread.
		for (int i = 0; i < listeners.size(); i++) {
			((VConsoleActionListener)listeners.elementAt(i)).consoleAction(evt);
		}
	}

	public void overview() {
		return;
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	/**
	 * Set to the search tab.
	 */
	public void search() {
		if ((searchTab == null) || (helpView == null)) {
			return;
		}
		helpView.setCurrentNavigator(searchTab);
	}

	/**
	 * Set the component that contains this component.
	 */
	public void setContainer(Component container) {
		// A VContainer gets its default and cancel actions wired to closeBox and receives this
		// panel; it may still be one of the frame types handled below.
		if ((container != null) && (container instanceof VContainer)) {
			VContainer par = (VContainer)container;
			AbstractAction closeAction = new AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					closeBox();
				}
			};
			par.setDefaultAction(closeAction);
			par.setCancelAction(closeAction);
			par.setComponent(this);
			parentContainer = par;
		}
		
		if (container instanceof JInternalFrame) {
    		JInternalFrame jdlg = (JInternalFrame)container;
	
	    	if (title != null) {
	        	jdlg.setTitle(title);
	    	}
			else {
				jdlg.setTitle(" ");
			}
			// set the close operation on a JInternalFrame
	    	jdlg.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
			// set the size of this
			Dimension size = getPreferredSize();
			// The frame is sized 4 wider and 40 taller than the panel's preferred size; with the
			// default 650x450 that is 654x490.
			jdlg.setSize(new Dimension(size.width + 4, size.height + 40));
			// viewer doesn't allow selection of panes so draw here
			jdlg.getContentPane().setLayout(new BorderLayout());
			jdlg.getContentPane().add(this, BorderLayout.CENTER);
		}
		else if (container instanceof JFrame) {
			JFrame frame = (JFrame)container;
			if (title != null) {
				frame.setTitle(title);
			}
			else {
				frame.setTitle(" ");
			}
			// set the size of this
			Dimension size = getPreferredSize();
			frame.setSize(new Dimension(size.width + 4, size.height + 40));
			frame.getContentPane().setLayout(new BorderLayout());
			frame.getContentPane().add(this, BorderLayout.CENTER);
		}
		else if (container instanceof JDialog) {
			JDialog dialog = (JDialog)container;
			if (title != null) {
	        	dialog.setTitle(title);
			}
			else {
				dialog.setTitle(" ");
			}
			// set the size of this
			Dimension size = getPreferredSize();
			dialog.setSize(new Dimension(size.width + 4, size.height + 40));
			dialog.getContentPane().setLayout(new BorderLayout());
			dialog.getContentPane().add(this, BorderLayout.CENTER);
		}
		// The container is stored even when it matches none of the types above, so setLocation,
		// setVisible and closeBox still act on it.
		this.container = container;
	}

	/**
	 * Set the location of the top level container.
	 */
	public void setLocation(int x, int y) {
		if (container != null) {
			container.setLocation(x,y);
		}
	}

	/**
	 * Set the console properties.
	 */
	public void setProperties(VConsoleProperties props) {
		properties = props;
	}

	/**
	 * Set the visible status of the top level container.
	 */
	public void setVisible(boolean visible) {
		if (container != null) {
			container.setVisible(visible);
		}
	}

	/**
	 * This is used to show the component centered on its parent component or screen
	 * depending on whether that component is null or not.
	 */
	public void showCenter(Component parComp)	{
		try {
			// if we are not shown do stuff
			if (container != null) {
				Dimension bounds = null;
				Point point = null;

				if (parComp != null) {
					bounds = parComp.getSize();
					point  = parComp.getLocation();
				}
				else {
					// Get the screen size
					bounds = Toolkit.getDefaultToolkit().getScreenSize();
					point = new Point(0,0);
				}
				// now center it on top of the parent component
				Dimension dim = getPreferredSize();
				// Centering uses this panel's preferred size, not the container's actual size; on
				// a 1280x1024 screen with no parent, 650x450 gives 315, 287.
				int px = point.x + (bounds.width/2)  - (dim.width/2);
				int py = point.y + (bounds.height/2) - (dim.height/2);

				// finally, show the dialog
				if (!container.isShowing()) {
					container.setLocation(px, py);
					container.setVisible(true);
				}
				else if (container instanceof Window) {
					((Window)container).toFront();
				}
			}
		}
		catch(Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Set to the table of contents tab.
	 */
	public void toc() {
		if ((treeTab == null) || (helpView == null)) {
			return;
		}
		helpView.setCurrentNavigator(treeTab);
	}
}
