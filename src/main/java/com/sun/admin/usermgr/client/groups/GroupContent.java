package com.sun.admin.usermgr.client.groups;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.FilterItem;
import com.sun.admin.cis.common.FilterPanel;
import com.sun.admin.cis.common.GenInfoPanel;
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
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the content class for groups.
 *
 */

public class GroupContent extends Content {

    private static String [ ][ ] columnHeaders = null;
    private ResourceBundle bundle;
    private ListProperties listProperties;
    private ImageIcon smallGroupIcon;
    private ImageIcon largeGroupIcon;
    private UMgrGroupMenuBar groupMenuBar;
    private UMgrGroupTBar groupToolBar;
    private ListProperties lp;
    private VFilter filterControl = null;
    GroupContent groupContent;
    VUserMgr theApp;

    /** Create a GroupContent.
     * @param app controlling application
     */
    public GroupContent(VUserMgr app) {

	// Fields below are set in this order because the menu bar and toolbar take this instance, and
	// the root node takes the menu bar and toolbar.
	super(app);
	theApp = app;
        bundle = theApp.getResourceBundle();
	// Kept so the anonymous threads and listeners below can reach this instance by name.
	groupContent = this;
	// For example, this yields "com.sun.admin.usermgr.client.groups.GroupContent.sortPreferences".
	sortPreferencesKey =
	    new StringBuffer(getClass().getName() + ".sortPreferences").toString();

	// The menu bar constructor registers a content listener on this instance, so it must be built
	// after super(app).
	groupMenuBar =  new UMgrGroupMenuBar(app, this);
	groupToolBar = new UMgrGroupTBar(app, this);

	rootNode = new VScopeNode();
	rootNode.setColumnHeaders(getColumnHeaders());	   
	rootNode.setMenuBar(groupMenuBar);
	rootNode.setToolBar(groupToolBar);

	smallGroupIcon = theApp.loadImageIcon("group_16.gif", "");
	largeGroupIcon = theApp.loadImageIcon("group_32.gif", "");

	// The list starts with an empty filter vector, so the first fetch lists every group and fills
	// the application's group cache.
	try {
	    listProperties = new ListProperties();
	    listProperties.setFilters(new Vector());

	} catch (AdminException e) {
	    theApp.reportErrorException(e);
	}	    
    }

    /**
     * Appends group objects to content tree.
     * @param v an array of group objects.
     */
    public void appendToResultsPane(Vector v) {

	// Headers are set again here because clear() installs a fresh root node.
	rootNode.setColumnHeaders(getColumnHeaders());	
	String htmlText = ResourceManager.getLocalizedTextFile("html/groups.html",
							       theApp.getClass());
	for (int i=0; i<v.size(); i++) {
	    GroupObj g = (GroupObj)v.elementAt(i);
   
	    // Each node carries its GroupObj as payload; delete, paste and properties read the group
	    // back from it.
	    VScopeNode groupNode = new VScopeNode(null, null, null, null, null,
						  groupMenuBar.getPopupMenu(),
						  smallGroupIcon, largeGroupIcon,
						  g.getGroupName(), null, null,
						  -1, g);

	    groupNode.setHTMLText(htmlText);
	    groupNode.setColumnValues(getColumnValues(bundle, g));  

	    rootNode.add(groupNode);

	    // The data cache mirrors the child nodes, and its size is the count shown in the status
	    // bar.
	    vDataCache.addElement(g);
	}
	// we want to update after we have added all groups		
	VConsoleEvent ev = new VConsoleEvent(theApp, 
					     "vconsole.updatescope",
					     getTreeNode());
	// One update per batch rather than per node keeps the console from redrawing for every group.
	theApp.fireConsoleAction(ev);

    }
    
    /**
     * Clear the results pane and restore to initial state.
     */

    public void clear(boolean bFireUpdate) {

	clearSelection();

	getDataCache().removeAllElements();
	// A fresh root replaces the old tree, so headers, menu bar and toolbar must be set on it again
	// before it is installed.
	System.gc(); // lets do some garbage collection

	// reset the treeNode
	rootNode = new VScopeNode();
		
	rootNode.setColumnHeaders(getColumnHeaders());	   
	
	rootNode.setMenuBar(groupMenuBar);
	rootNode.setToolBar(groupToolBar);	
	
	getTreeNode().setInternalRoot(rootNode);

	if (bFireUpdate) {
	    // fire update
	    VConsoleEvent ev = new VConsoleEvent(theApp,
						 "vconsole.updatescope",
						 treeNode);		       
	    theApp.fireConsoleAction(ev);            
	}
	// Nothing is fired when bFireUpdate is false; refresh() relies on this so the empty tree is
	// not shown before the first batch arrives.
	bRefresh = true;
    }
    
    /**
     * Create a new group.
     */
  
    public void createProperties() {

	// Runs off the calling thread so the wait cursor can show while the dialog is built. It is
	// switched off only after show() returns.
	new Thread() {

	    public void run() {
		
		// turn on the wait cursor
		theApp.waitOn();
		
		GroupPropsDlg propsDialog = 
		    new GroupPropsDlg(theApp, null, groupContent, true);
		
		propsDialog.show();

		// turn off the wait cursor
		theApp.waitOff();

	    }
	}.start();                
    }
    
    
    /**
     * Delete a group.
     */
   
    public void deleteSelected() {	

	ConfDelGroupPanel deletePanel = new ConfDelGroupPanel(theApp);
	String dialogTitle = new String(
                ResourceStrings.getString(bundle, "warning_group"));
	// The selection is captured now, so the listener deletes what was selected when the warning
	// opened.
	final Vector vSelected = getSelected();

	if (vSelected.isEmpty())
	    return;

	// Runs only when the user confirms the warning. Each group is handled on its own: a failure is
	// reported and the loop goes on to the next group.
	ActionListener listener = new ActionListener()  {

	    public void actionPerformed(ActionEvent e) {  

		for (int i=0; i < vSelected.size(); i++) {
		    try {                    
			GroupObj g = 
			    (GroupObj)
			    ((VScopeNode)vSelected.elementAt(i)).getPayload();
			theApp.getUserMgr().deleteGroup(g);
			// Drops the cached all-groups list that listAll stores, so it cannot still include the
			// deleted group.
			theApp.setAllGroupsCache(null);
			groupContent.removeFromResultsPane(g); 
		    } catch (Exception exp) {
			theApp.reportErrorException(exp);
		    }
		}
	    }
	};

	new WarningDialog(theApp.getFrame(), dialogTitle, deletePanel,
			  listener,
			  ResourceStrings.getString(bundle, "warning_delete"));        
    }

    /**
     * Cannot rename group content.
     */
    
    public void renameSelected() {
	// not implemented
    }

    /**
     * Return the column headers for the group
     * @return a matrix of the localized column headers
     */ 

    public String[][] getColumnHeaders() {

	Object[ ][ ] columns = {
	    { ResourceStrings.getString(bundle, "table_group_id"),
		  new Integer(20016) }
	};

	// The headers are static and built once, from the bundle of the first instance that asks.
	// Later calls return the same array.
	if (columnHeaders == null) {
	    columnHeaders = constructColumnHeaders(columns);

	}

	return columnHeaders;
    }

    /**
     * Get a group as a hashtable of key=column,value=group id.
     * @param b the resource bundle
     * @param g group
     * @return Hashtable of group properties
     */

    public static Hashtable getColumnValues(ResourceBundle b, GroupObj g) {

        Hashtable h = new Hashtable();

        int count = 0;

	// Reads the static headers, so getColumnHeaders must have run first; the constructor makes
	// sure of this. The first header is the group ID column.
	String id = columnHeaders[count++][0];
	// An ID that parses as an integer is stored as an Integer, for example "100" becomes 100. Any
	// other value is stored as returned.
	try {
	    h.put(id, new Integer(g.getGroupID()));
	} catch (Exception e) {
	    h.put(id, g.getGroupID());
	}	
	return h;
    }

    /**
     * The refresh chunk size
     *
     * @return always returns 0
     */

    private int getDisplayChunkSize() {
	return 0;
    }

    public String[] getFilterAttributes() {
	String[] attrs = new String[2];
	attrs[0] = "filter_group_name";
	attrs[1] = "filter_group_id";
	return attrs;
    }

    /**
     * Get the filter control, creating it when filtering is supported.
     */
    
    public VFilter getFilterControl() {

	// Created lazily, once, and then reused for every later call.
	if (isFilteringSupported() && filterControl == null) {	    
	    filterControl = new FilterControl();        
	}
	return filterControl;
    }

    /**
     * ListProperties accessor.
     */

    public Vector getFilters() {
	// Returns null, not an empty vector, when no list properties are set.
	if (listProperties != null) {
	    return listProperties.getFilters();
	}
	return null;
    }

    public ListProperties getGroupPropsListProperties() {

	return lp;
    }

    public ListProperties getListProperties() {
	return listProperties;
    }

    /**
     * MenuBar accessor.
     * 
     * @return UMgrGroupMenuBar menubar
     */

    public UMgrGroupMenuBar getMenuBar() {
	return groupMenuBar;
    }

    /**
     * The chunk size to retrieve from the server.
     *
     * @return always returns 0
     */

    private int getServerChunkSize() {
	return 0;
    }

    /** Toolbar accessor.
     *
     * @return UMgrGroupTBar toolbar
     */

    public UMgrGroupTBar getToolBar() {
	return groupToolBar;
    }

    /**
     * is this content filterable ?    
     *
     * @return always returns true
     */
    
    public boolean isFilteringSupported() {
	return true;
    }

    /**
     * Paste content of clipboard.
     *
     */
   
    public void pasteUsers() {

	final Vector vSelected = getSelected();

	if (vSelected.isEmpty())
	    return;

	GroupObj miniGrpSel = (GroupObj)
                    ((VScopeNode)vSelected.elementAt(0)).getPayload();	  

	String selection = null;
	GroupObj grpSel = miniGrpSel;
	if (miniGrpSel == null) {
	    AdminCommonTools.CMN_HandleOutput("&&&&&&& getGroupObjFromName = null");
	    return;
	} else {
	    if (miniGrpSel.getGroupName().equals(null)) {
		return;
	    } else {
		try {
		    grpSel = theApp.getUserMgr().getGroupAttributes(miniGrpSel);
		} catch (AdminException ex) {
		    theApp.reportErrorException(ex);
		    return;
		}
	    }
	}

	// The clone receives the new member list, while grpSel keeps the old state that modifyGroup
	// gets as its second argument.
	GroupObj grpNew = (GroupObj)grpSel.clone();

	String[] grpUsrArray = grpSel.getGroupUsers();
	
	Transferable transferable = 
	    theApp.getClipBoard().getContents(this);
	if (transferable != null &&
	    transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
	    try {
             selection = (String) 
		        transferable.getTransferData(DataFlavor.stringFlavor);
	    } catch (Exception exp) {
		AdminCommonTools.CMN_TraceStack(1, exp);
		return;
	    }

	    // The clipboard text is split on ';'. Clipboard names are appended after the current
	    // members and are not checked against them. For example, members {a, b} and clipboard
	    // "c;d" give {a, b, c, d}.
	    StringTokenizer st = new StringTokenizer(selection, ";");
	    int ntokens = st.countTokens();

	    String [] clipArray = new String [ntokens];
	    String token;
	    for (int i=0; i < ntokens; i++) {
		if (st.hasMoreTokens()) {
		    token = st.nextToken();
		    if (token != "") {
			AdminCommonTools.CMN_HandleOutput("Token = " + token);
			AdminCommonTools.CMN_HandleOutput("Token count = " + i);
			clipArray[i] = token;
		    }
		}
	    }   

	    int grpCount = grpUsrArray.length;
	    int clipCount = clipArray.length;
	    int grpAndClipCount = grpCount + clipCount;

	    String [] tmpUsrArray = new String [grpAndClipCount];

	    int clipIndex = 0;

	    // start at the start of grp and start adding grp and clip items
	    for (int i=0; i < grpCount; i++) {
		tmpUsrArray[i] = grpUsrArray[i];
	    }

	    for (int j=grpCount; j < grpAndClipCount; j++) {	
		tmpUsrArray[j] = clipArray[clipIndex++];
	    }

	    // append the combination of clip and grp items
	    grpNew.setGroupUsers(tmpUsrArray);

	} else {
	    // With no string on the clipboard the group is left unchanged.
	    return;
	}

	try {	    
	    theApp.getUserMgr().modifyGroup(grpNew, grpSel);
	} catch (AdminException ex) {
	    theApp.reportErrorException(ex);
	}
    }
    
    /**
     * Refresh the results pane and restore to initial state.
     *
     */

    public void refresh() {             
	
	vDataCache.removeAllElements();
	System.gc(); // lets do some garbage collection
	
	// The tree is cleared without an update event. The first batch of results fires one.
	clear(false); // clear the contents panel but don't update, yet

	theApp.setStatusBar("");
	                                   
	// Both chunk sizes are 0.
	MyListFetch listFetch = 
	    new MyListFetch(this, getServerChunkSize(), getDisplayChunkSize());

	listFetch.addListFetchListener(new ListFetchListener() {

	    public synchronized void batchReady(ListFetchEvent event) {
		
		
		Vector batch = event.getBatch();

		// A null batch marks the end of the fetch. Only then are the status bar and filter status
		// updated and the wait cursor, turned on below, switched off.
		if (batch == null) {

		    updateStatusBar();
		    showFilteredStatus();
		    theApp.waitOff();
		    return;

		} else {

		    appendToResultsPane(batch);

		}
	    }

	    public synchronized void errorException(Exception e) {
		theApp.reportErrorException(e);
	    }
	});
	// Turned on before start() so the final null batch is sure to find it on.
	theApp.waitOn();

	listFetch.start();     
	bRefresh = true;       
    }

    /**
     * Remove a particular group from the results pane.
     *
     * @param g group
     */

    public void removeFromResultsPane(GroupObj g) {

	// Matches by reference, so g must be the very payload object of the node. The loop breaks
	// after the first removal, so shifting child indexes do not matter.
	for (int i=0; i < rootNode.getChildCount(); i++) {
	    VScopeNode child = 
		(VScopeNode)rootNode.getChildAt(i);

	    if (((GroupObj)child.getPayload()) == g) {
		((DefaultMutableTreeNode)rootNode).remove(child);
		vDataCache.removeElement(g);
		updateStatusBar();
		// we want to update after we have finished deleting a group
		// before moving to the next one		
		VConsoleEvent ev = new VConsoleEvent(theApp, 
						     "vconsole.updatescope",
						     treeNode);
		theApp.fireConsoleAction(ev);
		break;
	    }
	}
    }

    /**
     * ListProperties modifier.
     */

    public void setFilters(Vector v) {

	try {
	    if (listProperties != null) {
		listProperties.setFilters(v);
	    } else {
		listProperties = new ListProperties();
		listProperties.setFilters(v);
	    }
	} catch (AdminException e) {
	}
    }

    public void setGroupPropsListProperties(ListProperties lp) {

	this.lp = lp;
    }

    /**
     * ListProperties modifier.
     */

    public void setListProperties(ListProperties lp) {
	listProperties = lp;
    }

    /**
     * Update the status bar to indicate results stats.
     */

    public void updateStatusBar() {

	String statusMsg = 
                ResourceStrings.getString(theApp.getResourceBundle(), "GroupListContents");

	Object[] messageArguments = {
	    new Integer(getDataCache().size())
	};
	
	// For example, a pattern "{0} groups" with 12 cached groups gives "12 groups".
	MessageFormat formatter = new MessageFormat(statusMsg);
	statusMsg = formatter.format(messageArguments);
	theApp.setStatusBar(statusMsg);
    }   
   

    /**
     * View properties for a selected a group.
     *
     */

    public void viewProperties() {

        final Vector vSelected = getSelected();
	if (vSelected.isEmpty())
	    return;

	new Thread() { 
            public void run () {
		// turn on the wait cursor
		theApp.waitOn(); 
		
		GroupObj miniGrpObj = (GroupObj)((VScopeNode)vSelected.elementAt(0)).getPayload(); 
		
		GroupObj grpObj = null;		
		try {
		 // The node payload is passed to getGroupAttributes to fetch the group's attributes before
		 // the dialog opens. On failure the wait cursor is reset and no dialog is shown.
		 grpObj = theApp.getUserMgr().getGroupAttributes(miniGrpObj);
		} catch (AdminException ex) {
		    theApp.reportErrorException(ex);
		    theApp.waitOff();
		    return;
		}

		GroupPropsDlg propsDialog = new GroupPropsDlg(theApp, grpObj, groupContent, false);
		
		propsDialog.setVisible(true);

		// turn off the wait cursor
		theApp.waitOff(); 
	    }
	}.start();  
    }

    /**
     * Return resource string to indicate what I am.
     * @return a localized string identifying the tab's content
     */
        
    public String whatAmI() {        
        return ResourceStrings.getString(bundle, "groups");
    }

    // THE FILTER CONTROL CLASS

    // all of these are called out by framework
    private class FilterControl  implements VFilter {

	private Vector helpCache = new Vector(12);
	private FilterPanel filterPanel = null;
	private Action filterAction = null;	
	private VConsoleProperties properties = null;

	public FilterControl() {
	}

	public Vector applyFilter(VScopeNode parent) {
	    return null;
	}

	public void clearFilter() {
	    // when reset comes from framework reset any defaults
	    filterPanel.setDefaultState();
	    filterAction.setEnabled(false);
	}

	public boolean getFilterEnabled() {

	    if (filterAction != null) {
		int cnt = 0;
		Vector fVec = getFilters();
		for (int i=0; (fVec != null) && i < fVec.size(); i++) {
		    FilterItem item = (FilterItem)fVec.elementAt(i);
		    // The action is enabled when the filter values together hold any text. For example,
		    // "staff" and "" total 5, so it is enabled.
		    cnt += item.getValue().length();
		}

		filterAction.setEnabled(cnt > 0);
	    }
	    // Always false.
	    return false;
	}

	public boolean getFindMode() {
	    return false;
	}
	    
	public void setFilterAction(Action action) {
	    filterAction = action;	    
	}

	public void setFilterEnabled(boolean b) {

	    // apply the panel's filters when enabled, otherwise clear them
	    if (b) {
		setFilters(filterPanel.getFilterItems());
	    } else {
		setFilters(new Vector());
	    }
	    // Filter changes take effect only through a full refetch.
	    refresh();
	}

	public void setFindMode(boolean b) {
	}

	public void setOptionPane(VOptionPane pane) {

	    if (pane == null) 
		return;
	 
	    // enable filtering only when control has something
	    ActionListener listener = new ActionListener() {
		    public void actionPerformed(ActionEvent event) {
			// The filter panel reports through the event ID whether it holds anything; any ID
			// above 0 enables the action.
			filterAction.setEnabled(event.getID() > 0);
		    }		    	    
		};	    

	    GenInfoPanel panel = new GenInfoPanel(pane);
	    filterPanel = new FilterPanel(getFilterAttributes(),
		"com.sun.admin.usermgr.client.resources.Resources",
                    helpCache, panel,
					  listener);

	    filterPanel.setFilterItems(getFilters());

	    pane.getContentPane().setLayout(new BorderLayout());
	    pane.getContentPane().add(filterPanel, BorderLayout.CENTER);          

	    ((Component)pane).repaint();
	}

	public void setProperties(VConsoleProperties props) {
	    properties = props;
	}
    }

    // INNER CLASS

    private static class MyListFetch extends ListFetchAdapter {

	private final GroupContent groupContent;
	ServiceWrapper userMgr;
	AppData appData;
	ListProperties listProps;

	public MyListFetch(GroupContent groupContent, int n, int m) {

	    super(n, m);
	    this.groupContent = groupContent;	    
	    appData = null;
	    userMgr = groupContent.theApp.getUserMgr();
	}

	public String getTracePrefix() { return
            ResourceStrings.getString(groupContent.bundle, "groups"); }

	public Vector listAll() throws AdminException {

	    	    
	    // With no list properties, nothing is fetched.
	    if (groupContent.getListProperties() == null) {
		return new Vector();
	    }

	    Vector v = new Vector();   
               
	    // Only the unfiltered list is stored as the application's group cache. Filtered results
	    // are never cached.
	    if (groupContent.getListProperties().getFilters().isEmpty()) {   
		v = userMgr.getAllGroups();
		groupContent.theApp.setAllGroupsCache(v);
	    } else {
		v = userMgr.getAllGroups(groupContent.getListProperties());
	    }

	    return v;
	}
    }

}
