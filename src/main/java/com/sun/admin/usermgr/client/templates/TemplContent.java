/*
 * Supplies the console's templates node. It owns the scope-tree root with its menu bar, tool bar
 * and column headers, and fills the results pane with one node per template. refresh clears the
 * tree and starts a background list fetch whose batches pass through appendToResultsPane, which
 * adds nodes and data-cache entries; clear installs an empty root. Create, clone and view open
 * AddTemplDlg on a new thread between waitOn and waitOff. Delete removes each confirmed template
 * on the server and from the tree. Column headers are held statically, and getColumnValues relies
 * on them having been built.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListFetchAdapter;
import com.sun.admin.cis.common.ListFetchEvent;
import com.sun.admin.cis.common.ListFetchListener;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.usermgr.client.AppData;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class TemplContent extends Content 
{
	private ResourceBundle bundle;

	private ListProperties listProperties;		

	private ImageIcon smallUsersIcon;
	private ImageIcon largeUsersIcon;

	private UMgrTemplMenuBar templMenuBar;
	private UMgrTemplTBar templToolBar;

        /** headers for the columns of the result panel */
        private static String [][] columnHeaders = null;

	/**
	 * Self reference used inside the anonymous threads and listeners, which pass this content to
	 * AddTemplDlg and removeFromResultsPane.
	 */
	TemplContent templContent;
        VUserMgr theApp;

	public TemplContent (VUserMgr theApp) {
                super(theApp);

		this.theApp = theApp;
		this.templContent = this;
		bundle = theApp.getResourceBundle();
		// Key for the inherited sort preferences, made unique by the class name.
		sortPreferencesKey = getClass().getName() + ".sortPreferences";
		templMenuBar = new UMgrTemplMenuBar(theApp,this);
		templToolBar = new UMgrTemplTBar(theApp,this);
		rootNode = new VScopeNode();
		// Headers are built before the root node is configured and before getColumnValues, which
		// indexes into the static array.
		getColumnHeaders();
		rootNode.setColumnHeaders(columnHeaders);
		rootNode.setMenuBar(templMenuBar);
		rootNode.setToolBar(templToolBar);
		smallUsersIcon = theApp.loadImageIcon("user_temp_16.gif", "");
		largeUsersIcon = theApp.loadImageIcon("user_temp_32.gif", "");
	}

	// Add to the results pane.  The passed vector contains
	// template objects.  The ListFetchAdapter class calls this
	// method.
	public void appendToResultsPane(Vector objs) {

		// Reset the column headers of the root node.
		getColumnHeaders();
		rootNode.setColumnHeaders(columnHeaders);

		// The localized HTML page is loaded once per batch and attached to every node in that
		// batch.
		String htmlFile="html/utemp.html";
		String html = ResourceManager.getLocalizedTextFile(htmlFile, theApp.getClass());

		VScopeNode node;		
	        Enumeration e = objs.elements();

		while (e.hasMoreElements()) {

			TemplateObj obj = (TemplateObj) e.nextElement();

			// Each node carries the template itself as its payload, which the selection actions
			// read back later; its popup comes from the menu bar.
			node = new VScopeNode(null, null, null, null, null, templMenuBar.getPopupMenu(),
				smallUsersIcon, largeUsersIcon,
				obj.getTName(),	null, null, -1, obj);
			node.setHTMLText(html);
			node.setColumnValues(getColumnValues(bundle, obj));
			node.setDescription(obj.getTDescription());
			rootNode.add(node); 

			// The data cache mirrors the tree's children, and its size is the count
			// updateStatusBar shows.
			vDataCache.addElement(obj);
		}

		// The console is asked to update the scope once per batch rather than once per template.
		VConsoleEvent event = new VConsoleEvent(theApp, "vconsole.updatescope",	getTreeNode());
                theApp.fireConsoleAction(event);

	} // public void appendToResultsPane(Vector objs)

	/**
	 * Clears the selection and cache, then installs a fresh root with the same headers, menu bar
	 * and tool bar. Passing false, as refresh does, skips the scope-update event.
	 */
	public void clear(boolean broadcast) {

		clearSelection();
		getDataCache().removeAllElements();
		System.gc();

		// Replace the root node with a new, empty one.
		rootNode = new VScopeNode();
		getColumnHeaders();
		rootNode.setColumnHeaders(columnHeaders);
		rootNode.setMenuBar(templMenuBar);
		rootNode.setToolBar(templToolBar);
		getTreeNode().setInternalRoot(rootNode);

		if (broadcast) {
			VConsoleEvent event = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
                	theApp.fireConsoleAction(event);
		}

		bRefresh = true;
	}


	/**
	 * Opens the add dialog on clone() of the first selected node's template; any other selected
	 * templates are ignored. An empty selection returns at once.
	 */
	public void cloneTempl() {

		final Vector vSelected = getSelected();
		if (vSelected.isEmpty()) {return;}

		// The dialog is built and shown on its own thread, bracketed by waitOn and waitOff.
		Thread aThread = new Thread() {
		public void run() {
				theApp.waitOn();
				TemplateObj templ = (TemplateObj)(
					((TemplateObj)((VScopeNode)vSelected.elementAt(0)).getPayload()).clone());

				// isClone
                        	AddTemplDlg dlgProp = new AddTemplDlg(theApp, templ, templContent, true);
                        	dlgProp.setVisible(true);
				theApp.waitOff();
				}
			};
		aThread.start();

	}

    /**
     * Opens the dialog with a null template and false as the last argument, where cloneTempl
     * passes a copied template and true.
     */
    public void createProperties() {
	Thread aThread = new Thread() {
		public void run() {
				theApp.waitOn();
				TemplateObj templ = null;
                        	AddTemplDlg dlgProp = new AddTemplDlg(theApp, templ, templContent, false);
                        	dlgProp.setVisible(true);
				theApp.waitOff();
				}};
	aThread.start();

    }

    /**
     * Shows a WarningDialog, and only its yes action deletes. That action walks every selected
     * node, deletes the template by name on the server, drops the shared template cache and
     * removes the node. A failure on one template is reported and the loop continues with the
     * next.
     */
    public void deleteSelected() {

		ConfDelTemplPanel confDelTemplPanel = new ConfDelTemplPanel(theApp);
		String titleProp = new String(ResourceStrings.getString(bundle, "warning_templ"));

		final Vector vSelected = getSelected();
		// With nothing selected, no dialog is shown.
		if (vSelected.isEmpty()) { return; }

		ActionListener runActionWhenYes = new ActionListener() {
		public void actionPerformed(ActionEvent event) {
		    Enumeration e = vSelected.elements();
    		    while (e.hasMoreElements()) {
			try {
				TemplateObj templ = 
				    (TemplateObj)((VScopeNode)e.nextElement()).getPayload();
                        	String templName = templ.getTName();
                        	theApp.getUserMgr().deleteTemplate(templName);

				// invalidate the cached template list
                        	theApp.setAllTemplsCache(null);

				// The node leaves the tree only after the server delete and the cache reset have
				// both succeeded.
				templContent.removeFromResultsPane(templ);

			} catch (Exception ex) {
                        	theApp.reportErrorException(ex);
				}
		    	}
		    }
		};

		WarningDialog dlg = new WarningDialog(
				theApp.getFrame(), titleProp, confDelTemplPanel,  runActionWhenYes, 
				ResourceStrings.getString(bundle, "warning_delete"));

    }

    /**
     * Gets the column headers for the results table.
     * Localizes only when columnHeaders is instantiated.
     * @return an array of headers 
     */
    public String [][] getColumnHeaders() {
	// The localized header texts, each paired with a number, are built on every call, but only the
	// first call converts them; later calls return the cached static array.
	Object [][] headers = {
		{ ResourceStrings.getString(bundle, "table_templ_desc"), 	new Integer(32) },
		{ ResourceStrings.getString(bundle, "table_templ_last_mod"), 		new Integer(16) },
		{ ResourceStrings.getString(bundle, "table_templ_mod_by"), 			new Integer(16) }
	};
        if (columnHeaders == null) {
	    columnHeaders = constructColumnHeaders(headers);
        }
	return columnHeaders;

    }

    /**
     * Hashtable composed of column header string and value
     * @return a Hashtable mapping column headers to column values
     */
    public static Hashtable getColumnValues(ResourceBundle bundle, TemplateObj templ) {
	// Builds values for the last two columns, keyed by their header text. The description column
	// is left out because appendToResultsPane sets the description separately. A missing
	// modification time becomes the current date, and a missing user name becomes an empty string.
	int i = 0;
	Object value;
        Hashtable columnValues = new Hashtable();

	// After this skip, i picks header 1 for the date and header 2 for the user name.
	i++;	// skip the first column
	String key = columnHeaders[i++][0];
	value = templ.getModDateTime();
	if (value == null) {
		value = new Date();
	}
        columnValues.put(key, value);

	key = columnHeaders[i++][0];
	value = templ.getTUserName();
	if (value == null) {
		value = "";
	}
        columnValues.put(key, value);

        return columnValues;
    }

    /**
     * refresh passes this zero to MyListFetch as its second chunk size.
     */
    private int getDisplayChunkSize() {
	return 0;
    }

    public ListProperties getListProperties() {
	return listProperties;
    }

    public UMgrTemplMenuBar getMenuBar() {
	return templMenuBar;
    }

    private int getServerChunkSize() {
	return 0;
    }

    public UMgrTemplTBar getToolBar() {
	return templToolBar;
    }

    public boolean isFilteringSupported() {
        return (false);
    }

    // refresh the template list
    public void refresh () {

	// The cache is emptied here and again by clear(false), so the tree and cache start empty
	// before the fetch.
	vDataCache.removeAllElements();
	System.gc();

	clear(false);
	theApp.setStatusBar(""); //clean out status bar

	MyListFetch listFetch = new MyListFetch(this, getServerChunkSize(), getDisplayChunkSize());

	listFetch.addListFetchListener( 
			new ListFetchListener() {

				// A null batch releases the waitOn set below and returns. Any other batch is
				// appended and the status-bar count updated.
				public synchronized void batchReady(ListFetchEvent event) {

					Vector batch = event.getBatch();
					if (batch == null) { 
						theApp.waitOff(); 
						return; 
					}

					appendToResultsPane(batch);
					updateStatusBar();
					return;

					}

				public synchronized void errorException(Exception e) {

					theApp.reportErrorException(e);
					return;
					}

				}
    			);

	// waitOn comes just before the fetch starts; the matching waitOff comes from the null batch.
	theApp.waitOn();
	listFetch.start();
	bRefresh = true;

    }

	/**
	 * Looks for the child whose payload is the same object as templ (compared with ==, not
	 * equals). It removes that child from the tree and the cache, updates the status bar and the
	 * scope, and stops at the first match. When no child matches, nothing changes.
	 */
	private void removeFromResultsPane(TemplateObj templ) {

		VScopeNode node;
	        TemplateObj o;

		// The cast from Object to VScopeNode works
		// for removing from the results pane because
		// all children of rootNode are VScopeNodes
		for (int i=0; i< rootNode.getChildCount(); i++) {
			
			node = (VScopeNode)rootNode.getChildAt(i);
			o = (TemplateObj)node.getPayload();
			if (o == templ) {
				((DefaultMutableTreeNode) rootNode).remove(node); 
				vDataCache.removeElement(templ);
				updateStatusBar();

				VConsoleEvent event = new VConsoleEvent(theApp, 
								"vconsole.updatescope",	treeNode);
                		theApp.fireConsoleAction(event);

				break;
			}

		}

    	}
    public void renameSelected() {
        // noop
    }

    public void setListProperties (ListProperties props) {
	listProperties = props;
    }

    public void updateStatusBar() {
	String statusFmt = ResourceStrings.getString(theApp.getResourceBundle(), 
				"TemplListContents");
	Object args[] = new Object[1];
	// The cache size fills the format's placeholder; with three cached templates the argument is
	// 3.
	args[0] = new Integer(getDataCache().size());
	String statusString = MessageFormat.format(statusFmt, args);
	theApp.setStatusBar(statusString);
    }

    /**
     * Re-reads the first selected template from the server by name before opening the dialog. If
     * that read throws AdminException, the error is reported and waitOff is called without showing
     * a dialog.
     */
    public void viewProperties() {

		final Vector vSelected = getSelected();
		if (vSelected.isEmpty()) {return;}

		Thread aThread = new Thread() {
		public void run() {

			theApp.waitOn();

                        TemplateObj templ = (TemplateObj)(
				((VScopeNode)vSelected.elementAt(0)).getPayload());

			try {
                        	templ = theApp.getUserMgr().getTemplate(templ.getTName());

			} catch (AdminException ee) {
                        	theApp.reportErrorException(ee);
				theApp.waitOff();
				return;
			}

                        AddTemplDlg dlgProp = new AddTemplDlg(theApp, templ, templContent, false);
                        dlgProp.setVisible(true);

			theApp.waitOff();
			}
		};
		aThread.start();

    }

    public String whatAmI() {
        return ResourceStrings.getString(bundle, "templates");
    }

	/**
	 * Fetch worker started by refresh; listAll returns every template and also stores that list as
	 * the application's shared template cache.
	 */
	private static class MyListFetch extends ListFetchAdapter {

		private final TemplContent content;

		ServiceWrapper userMgr;
		AppData appData;
		ListProperties listProps;


		public MyListFetch(TemplContent content, int S, int D) {
			super(S,D);
			this.content = content;
			this.appData = null;

		}
		
		public String getTracePrefix() {
			return ResourceStrings.getString(content.bundle, "templates");
		}

		// returns a Vector of TemplateObj obj
		public Vector listAll() throws AdminException {

		    Vector templs = new Vector();
		    // Exceptions are reported here and the empty vector is returned, so listAll itself
		    // does not throw for them.
		    try {

			templs = content.theApp.getUserMgr().getAllTemplates();
			// goes into shared data pool
			content.theApp.setAllTemplsCache(templs);

		    } catch (Exception ex) {
			content.theApp.reportErrorException(ex);
		    }

		    return templs;

		} 

	}

}
