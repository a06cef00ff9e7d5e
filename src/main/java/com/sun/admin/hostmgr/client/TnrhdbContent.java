package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * The class represents the entire content of the Tnrhdbs node in the Host
 * Manager console.
 */

public class TnrhdbContent extends Content {

    /************************************************************
	*
	*       INSTANCE VARIABLES
	*
	*************************************************************/

    public static final String TNRHDB_COLUMN_IPADDRESS = "detail_tnrhdb_ipaddr";
    public static final String TNRHDB_COLUMN_TEMPLATE  = "detail_tnrhdb_template";
    public static final String TNRHDB_COLUMN_NAME      = "detail_tnrhdb_name";


    /**
     * Only the IP address and template columns are offered as filter attributes; the name column
     * is not.
     */
    private final String[] filterKeys = new String[] {TNRHDB_COLUMN_IPADDRESS, TNRHDB_COLUMN_TEMPLATE };
    private Vector filters = null;

    /**
     * Server chunking size for this object type.
     * Value=-99999 means uninitialized.
     */
    private int serverChunkSize = -99999;
    
    /**
     * Display chunking size for this object type.
     * Value=-99999 means uninitialized.
     */
    private int displayChunkSize = -99999;
    
    //root node of the table.
    private VScopeNode rootNode=null;

    private ImageIcon smallHostIcon, largeHostIcon;
    private ImageIcon smallTnrhdbIcon, largeTnrhdbIcon;
    private VHostMgr App;
    private ResourceBundle bundle;

    /**
     * Property key for saved sort preferences: the class name plus ".sortPreferences", giving
     * "com.sun.admin.hostmgr.client.TnrhdbContent.sortPreferences".
     */
    private String sortPreferencesKey;

    /**
     * Each row pairs a header resource key with an Integer that becomes the row's second string.
     * updateDefaultColumns reads that second string as a column width. The IP address column is
     * not listed here; updateDefaultColumns sets it up as the default column.
     */
    private final Object[][] columnHeaderConfig = {
	                                    {TNRHDB_COLUMN_NAME, new Integer(16)},
	                                    {TNRHDB_COLUMN_TEMPLATE, new Integer(18)}
                                            };
    /**
     * Static: built once, on the first getColumnHeaders call, and then shared by every instance.
     */
    private static String[][] columnHeaders = null;

    private static String HELP_FILE = "secfam_main";


    /**************************************************************
      * public static void getColumnValues(ResourceBundle, TnrhdbData)
      * used to get values for the columns in the table.
      * @param   ResourceBundle,TnrhdbData which corresponds to the values being fetched
      * @return  a Hashtable with the column values.
      *
      *************************************************************/
    public static Hashtable getColumnValues( ResourceBundle bundle, TnrhdbData tnrhdb)
    {
       // Keys are the localized header strings, not the resource keys, so they must come from the
       // same bundle that built the column headers.
       Hashtable columnValues = new Hashtable();

       String ipRes = ResourceStrings.getString(bundle, TNRHDB_COLUMN_IPADDRESS);

       if (tnrhdb.getPrefixLen() != null){
           columnValues.put(ipRes, new StringBuffer (String.valueOf(tnrhdb.getIpAddress())).append("/").append(tnrhdb.getPrefixLen()).toString());
       }
       else
           columnValues.put(ipRes, tnrhdb.getIpAddress());

       //for host entries add host names.
       String hostName = tnrhdb.getHostName();
       // Hashtable rejects null values, so an entry without a host name simply gets no name cell.
       if (hostName != null)
           columnValues.put(ResourceStrings.getString(bundle, TNRHDB_COLUMN_NAME), hostName);

       columnValues.put(ResourceStrings.getString(bundle, TNRHDB_COLUMN_TEMPLATE),
                    tnrhdb.getTemplateType());

       return columnValues;
    }



   /**************************************************************
    * public  TnrhdbContent(VHostMgr theApp)
	* Constructor for this class.
	* @param   reference to the HostMgr application
	*
	*************************************************************/
    public TnrhdbContent(VHostMgr theApp)  {
       
	super(theApp);

	this.App = theApp;

	rootNode = new VScopeNode();
	//column headers for this object
	rootNode.setColumnHeaders(getColumnHeaders());

	//set up menu bar for this object.
	rootNode.setMenuBar(theApp.getMenuBar());
 
	// set up tool bar for this object.
	rootNode.setToolBar(theApp.getToolBar());

	bundle = theApp.getResourceBundle();

	smallTnrhdbIcon = theApp.loadImageIcon("remotehostdata.gif");
	largeTnrhdbIcon = theApp.loadImageIcon("remotehost32.gif");
	
	//key to save sorting preferences for this object type.
	sortPreferencesKey = new StringBuffer(this.getClass().getName()).append(".sortPreferences").toString();
    }

    //------------------------------------------------------------------------//
    /**
     * Gets the column headers of this object.
     * @return the array of strings.
     */

    public String[][] getColumnHeaders() {

	if (columnHeaders == null) {
	    columnHeaders = constructColumnHeaders(columnHeaderConfig) ;
	}

	return columnHeaders;
    }

   /**************************************************************
    *  public String whatAmI()
	* This returns what type of object this gui represents
	* (users, hosts, etc.)
	* @return  a string specific to the gui
	*
	*************************************************************/
    public String whatAmI() {
	return "Tnrhdbs";
    }

   /**********************************************************
    * public void refresh()
	* Rebuilds the root node with the tnrhdb entries of the
	* selected navigation node and updates the display.
    *
    ***********************************************************/
    public void refresh()

    {
	TnrhdbData tnrhdbData   = new TnrhdbData();
	Vector tnrhdbs          = null;

	// So, lets create new config for this object.
	rootNode = new VScopeNode();
	// A new root drops every child of the old one. Headers, menu bar and tool bar must be set
	// again on each new node.
	rootNode.setColumnHeaders(getColumnHeaders());
	rootNode.setMenuBar(theApp.getMenuBar());
	rootNode.setToolBar(theApp.getToolBar());

	// Update the new rootnode
	treeNode.setInternalRoot(rootNode);

	try
	{
	    // Entries are listed for the text of the selected navigation node.
	    try {
		// Ok, now populate the node with objects.
		tnrhdbs = theApp.getHostMgr().listTnrhdb(theApp.getDisplayModel().getSelectedNavigationNode().getText());
	    } catch (HostAuthException haEx) {
		// A missing read authorization gets its own message. Returning here leaves the empty new
		// root installed and fires no redraw.
		theApp.reportErrorException(new AdminException(ResourceStrings.getString (theApp.getResourceBundle(), "NoReadTnrhdbAuth")));
		return;
	    }
	    
	    catch (Exception ex) {
		// Any other listing failure is reported with a general read message and also leaves the
		// root empty.
		theApp.reportErrorException(new AdminException(ResourceStrings.getString (theApp.getResourceBundle(), "ReadTnrhdbProblem")));
		return;
	    }

	    int size = 0;
	    // A null list is treated as empty; the redraw below still fires.
	    if ( tnrhdbs != null ) {

		size = tnrhdbs.size();
		
		for (int i = 0; i < size; i++) {
		    tnrhdbData = (TnrhdbData)tnrhdbs.get(i);
		    
		    VScopeNode scopeNode = null;
		    String ipAddrStr = null;
		    if (tnrhdbData.getPrefixLen() != null)
			ipAddrStr = new StringBuffer(String.valueOf(tnrhdbData.getIpAddress())).append("/").append(tnrhdbData.getPrefixLen()).toString();
		    else
			ipAddrStr = tnrhdbData.getIpAddress();

		    // Create a scopenode
		    scopeNode = new VScopeNode
			(
			 null,
			 null,
			 null, 
			 null,
			 null,
			 theApp.getMenuBar().getPopupMenu(),
			 smallTnrhdbIcon,
			 largeTnrhdbIcon,
			 ipAddrStr,
			 null,
			 null,
			 -1,
			 tnrhdbData
			 );

		    /*
		     * Get the help text from the html hm_****
		     */
		    String helpText = ResourceManager.getLocalizedTextFile("html/hm_ctx_" + HELP_FILE + ".html",theApp.getClass());
		    // Every entry shows the same context help page, html/hm_ctx_secfam_main.html.
		    scopeNode.setHTMLText(helpText);

		    Hashtable columnValues = getColumnValues(theApp.getResourceBundle(), tnrhdbData);
		    scopeNode.setColumnValues(columnValues);

		    // Add the node as child
		    rootNode.add(scopeNode);
		}
	    }

	    // Now force a redraw
	    VConsoleEvent event = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
	    // Fired once, after all children are added, so the scope pane redraws a complete list.
	    theApp.fireConsoleAction(event);


	    // Tell the view that we need to refresh
	    bRefresh = true;

	}	   
	catch(Exception e) {

	}
    }


   /************************************************************
    *  public void offerNew(Object treeNode, boolean destnNode)
    * Checks to see if checks are passed to create something
    * in the scope pane
	* @param   current TreeNode, true if destination pane is
    *          navigation.
	* @return  boolean
	*
	*************************************************************/
    public boolean offerNew(Object treeNode, boolean destinationPaneNavigation) {

	// New entries are never offered from the scope pane.
	return false;
    }

   /**********************************************************
    *  public void createProperties()
	* This opens the property sheet dialog window
	* @param  void.
	* @return void.
    *
	*************************************************************/
    public void createProperties() {
 
	TnrhdbData d = null;
	// A null entry with isNew true opens an empty dialog titled "NewTnrhdb".
	TnrhdbPropsDialog propsDialog = new TnrhdbPropsDialog(theApp, theApp.getFrame(), d, true);

	propsDialog.setVisible(true);
    }


   /**********************************************************
    *
	* public void find(Object treeNode)
	* Finding is not supported for this object.
	* @param   TreeNode.
	* @return  void.
    *
	*************************************************************/
    public void find(Object tnode) {
		return;
    }


   /**************************************************************
    *  public void viewProperties()
	* This opens the property sheet dialog window for editing
	* the current object
	* @return  void.
	*
	*************************************************************/
    public void viewProperties() {

	// Only the first selected node is used.
	Vector v = getSelected();
	if ( v.isEmpty() ) {
	    return;     // There's no menu item to be active if nothing is selected...
	}

	// Get the selected node
	VScopeNode selectedNode = ( VScopeNode ) v.elementAt ( 0 );

	// Get payload
	TnrhdbData d = ( TnrhdbData ) selectedNode.getPayload();

	// isNew false makes the dialog put the entry's IP address in its title, so the payload must
	// not be null.
	TnrhdbPropsDialog propsDialog = new TnrhdbPropsDialog(theApp, theApp.getFrame(), d, false);

	propsDialog.setVisible(true);
    }

   /**********************************************************
    *  public void clear()
	* This clears the selection and the displayed entries.
	* @return  void.
	*
	*************************************************************/
    public void clear() {

       clearSelection();

       getDataCache().removeAllElements();

       System.gc();
       
       // So, lets create new config for this object.
       rootNode = new VScopeNode();
       rootNode.setColumnHeaders(getColumnHeaders());
       rootNode.setMenuBar(theApp.getMenuBar());
       rootNode.setToolBar(theApp.getToolBar());

       // Update the new rootnode
       treeNode.setInternalRoot(rootNode);

       // Now force a redraw
       VConsoleEvent event = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
       theApp.fireConsoleAction(event);

       // Tell the view that we need to refresh
       bRefresh = true;

    }

 
   /**********************************************************
    *  public void deleteSelected()
	* This is to delete the current selected item from admin store.
	* @param   void
	* @return  void.
	*
	*************************************************************/
    public void deleteSelected(){

	// Get the selected object(s).
	Vector v = getSelected();
	if ( v.isEmpty() ) {
	    return;   //There's no menu item to be active if nothings selected...
	}
	
	// Get the selected node
	VScopeNode selectedNode = ( VScopeNode ) v.elementAt ( 0 );

	// Get payload

	TnrhdbData deleteTnrhdbData = ( TnrhdbData ) selectedNode.getPayload();

	try {
	   // Only the first selected entry is deleted, even when several are selected.
	   theApp.getHostMgr().deleteTnrhdb(deleteTnrhdbData);

	} catch (Exception e) { 
	    theApp.reportErrorException(e);
	}

	//refresh the current navigation node to refresh the display of TnrhdbContent.
	TreeNodeData payload = (TreeNodeData)App.getDisplayModel().getSelectedNavigationNode().getPayload();
		
	payload.getContent().refresh();	

    }
 
   /**********************************************************
    *  public void renameSelected()
	* Renaming is not supported for this object.
	* @param   void
	* @return  void.
	*
	*************************************************************/

    public void renameSelected(){

	//no rename for tnrhdb entries.
 	
    }


    /**********************************************************
     * public boolean offerDelete(Object treeNode, boolean destinationPaneNavigation)
     * This is to state if or not an item can be deleted from this object type.
     * @param   TreeItem, NodeItem
     * @return  boolean
     *
     *************************************************************/
    public boolean offerDelete(Object treeNode, boolean destinationPaneNavigation){

        // Deletion is never offered from the scope pane.
        return false;
    }

   /**********************************************************
    * public void updateStatusBar()
    * Nothing is shown in the status bar for this object.
    * @param   void
    * @return  void
    *
    *************************************************************/
   public void updateStatusBar(){
   }

    //------------------------------------------------------------------------//
	/**
     * Gets the sort attribute of this object.
     */
    public String getSortAttribute() {

        // The default sort is on the IP address column.
        return TNRHDB_COLUMN_IPADDRESS;
    }

    //------------------------------------------------------------------------//
    /**
    * Update the initial sort header and column size for this object.
    */
    protected void updateDefaultColumns() {
	
		VConsoleProperties props = theApp.getProperties();

		String firstColumn = ResourceStrings.getString(bundle,
						       TNRHDB_COLUMN_IPADDRESS) ;
		
		// The default header is the localized IP address header text, matching getSortAttribute.
		props.setPropertyObject("vconsole.defaultcolumnheader",firstColumn);
		
		// The IP address column gets width 128. Element [0][1] of the constructed headers is the
		// width string for that column.
		Object[][] columnConstraint = {{ TNRHDB_COLUMN_IPADDRESS,new Integer(128)}};
	
		String[][] columnHeaders = constructColumnHeaders(columnConstraint) ;
		props.setProperty("vconsole.defaultcolumnwidth", columnHeaders[0][1]);
		
	
    }
    
    //------------------------------------------------------------------------//
    /**
     * Return array of attributes for the filter dialog box.
     */
    public String[] getFilterAttributes() {
        return filterKeys;
    }    

    /**
     * return the filter set by the user
     */
    public Vector getFilters () {
	// Null until setFilters has been called.
	return filters;
    }

     /**
     * Sets filters specified by the user
     */
    public void setFilters (Vector filters) {
        this.filters = filters;
    }


    //------------------------------------------------------------------------//
    /**
     * Tells if filtering is supported for this object.
     */
    public boolean isFilteringSupported() {
       // Always false, although filterKeys and the filter accessors are still provided.
       return false;
    }

    //------------------------------------------------------------------------//
    /**
     * Restore sort preferences on this object.
     */
    protected void updateSortPreferences() {
	
	int column = 0;

	VConsoleProperties props = theApp.getProperties();
	String sortPref = props.getProperty(sortPreferencesKey);
	
	String eventName = "vconsole.sortup";

	// Stored preferences look like "+N" (ascending) or "-N" (descending) on column N. A missing
	// value, or the literal string "null", falls back to "+0".
	if (sortPref == null || sortPref.equals("null")) {
	    sortPref = "+" + column;
	} else {
	    // A '-' anywhere in the value selects descending order.
	    if (sortPref.indexOf('-') >= 0) {
		eventName = "vconsole.sortdown";
	    }
	}

	try {
	    // The first character is always dropped as the sign, e.g. "-1" gives column 1. An
	    // unparsable value sorts column 0 but keeps the chosen direction.
	    column = Integer.parseInt(sortPref.substring(1));	   
	} catch (Exception e) {
	    column = 0;
	}
	
	Integer params[] = new Integer[1];
	params[0] = new Integer(column);
	
	VConsoleEvent event = new VConsoleEvent(theApp, eventName, params);
	theApp.fireConsoleAction(event);
	// The resolved value is written back, so saveSortPreferences stores a well-formed value even
	// on first use.
	props.setProperty("vconsole.sortedcolumn", sortPref);
    }
    
    //------------------------------------------------------------------------//
    /**
     * Save current sort preferences for this object.
     */
    public void saveSortPreferences() {
	VConsoleProperties props = theApp.getProperties();
	// Copies the console's current sorted column under this object's own key, so
	// updateSortPreferences can restore it later.
	props.setProperty(sortPreferencesKey, props.getProperty("vconsole.sortedcolumn"));
    }
}
