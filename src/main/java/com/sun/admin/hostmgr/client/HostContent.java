package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FilterItem;
import com.sun.admin.cis.common.FilterPanel;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ListFetchAdapter;
import com.sun.admin.cis.common.ListFetchEvent;
import com.sun.admin.cis.common.ListFetchListener;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ProgressPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VOptionPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class HostContent extends Content {

    private final String[] filterKeys = {
	HOST_COLUMN_HOSTNAME,
	HOST_COLUMN_IPADDRESS,
	HOST_COLUMN_COMMENT,
	HOST_COLUMN_ALIASES
    };
    private VFilter filterControl = null;
    private Vector filters = null; // This gets used in the refresh method.
    /**
     * -99999 marks "not read yet". getServerChunkSize and getDisplayChunkSize parse the system
     * property once and cache it. A missing property makes Integer.parseInt(null) throw
     * NumberFormatException, so the defaults of 1000 and 10 apply.
     */
    private int serverChunkSize = -99999;
    private int displayChunkSize = -99999;

    private VScopeNode rootNode = null;
    private String sortPreferencesKey;

    private ImageIcon smallHostIcon;
    private ImageIcon largeHostIcon;

    // column header
    public static final String HOST_COLUMN_HOSTNAME = "hostListComputerName";
    public static final String HOST_COLUMN_IPADDRESS = "hostListIPAddress";
    public static final String HOST_COLUMN_COMMENT = "hostListComment";
    public static final String HOST_COLUMN_ALIASES = "hostListAliases";
    public static final String HOST_COLUMN_ENETADDRESS =
	"hostListEnetAddress";

    private final Object[][] advColumnHeaderConfig = {
	{HOST_COLUMN_IPADDRESS, new Integer(8)},
	{HOST_COLUMN_COMMENT, new Integer(8) },
	{HOST_COLUMN_ALIASES, new Integer(8) },
	{HOST_COLUMN_ENETADDRESS, new Integer(8) }
    };

    private final Object[][] genColumnHeaderConfig = {
	{HOST_COLUMN_IPADDRESS, new Integer(16)}
    };

    /**
     * Shared by every instance and built only once, on the first getColumnHeaders call. Whichever
     * application context asks first decides between the advanced and general layouts for the rest
     * of the run.
     */
    private static String [][] columnHeaders = null;

    public HostContent(VHostMgr _theApp) {
	super(_theApp);
	rootNode = new VScopeNode();
	rootNode.setColumnHeaders(getColumnHeaders());

	rootNode.setMenuBar(_theApp.getMenuBar());
	rootNode.setToolBar(_theApp.getToolBar());

	// Get a hold of our default results listbox preferences key.
	//
	_theApp.getResourceBundle();
	// Key is per class, e.g. "com.sun.admin.hostmgr.client.HostContent.sortPreferences".
	sortPreferencesKey = getClass().getName() + ".sortPreferences";

	smallHostIcon = _theApp.loadImageIcon("smallHost.gif");
	largeHostIcon = _theApp.loadImageIcon("largeHost.gif");
    }

    /********************************************************************
     *  Methods specific to content pane (load/refresh/clear)
     ********************************************************************/

    /**
     * Append information to the results pane.
     */
    final void appendToResultsPane(Vector list) {
	// Every host node reuses the HTML text of the node in view.
	String childHTML = treeNode.getHTMLText();

	for (int i = 0; i < list.size(); i++) {
	    HostData nextObj = (HostData) list.elementAt(i);
	    VScopeNode vNode = new VScopeNode(null,
		null, null, null, null,
		theApp.getMenuBar().getPopupMenu(),
		smallHostIcon, largeHostIcon,
		nextObj.getHostName(),
		null,
	        null,
	        -1,
	        nextObj);
	    vNode.setHTMLText(childHTML);
	    vNode.setColumnValues(HostContent.getColumnValues(theApp.getResourceBundle(), nextObj));
	    rootNode.add(vNode);
	    // The cache and the tree's children grow together, one HostData per node.
	    vDataCache.addElement(nextObj);
	}

	/*
	 * Broadcast update of results pane.
	 */
	VConsoleEvent ce = new VConsoleEvent(
		theApp,
		"vconsole.updatescope",
		treeNode);
	theApp.fireConsoleAction(ce);
    }

    /**
     * Clear the current results pane.
     */
    public void clear() {
	clearSelection();

	getDataCache().removeAllElements();

	// Clear tree nodes.
	rootNode.removeAllChildren();
	System.gc();

	// The root node is attached to the tree node on the first clear only.
	if (treeNode.getInternalRoot() == null) {
	    treeNode.setInternalRoot(rootNode);
	}

	VConsoleEvent ce = new VConsoleEvent(
		theApp,
		"vconsole.updatescope",
		treeNode);

	theApp.fireConsoleAction(ce);
	bRefresh = true;
    }

    /*******************************************************************
     *  All methods implemented from the interface Content
     *******************************************************************/

    /**
     * <code>createProperties</code> displays the dialog used to set property
     * values for a new host.
     */
    public void createProperties() {
	HostPropsDialog newDlg = new HostPropsDialog(theApp, theApp.getFrame(),
		new HostData(""), true);

	newDlg.setVisible(true);
    }

    /**
     * <code>deleteSelected</code> asks for confirmation and then deletes
     * the selected hosts, showing the progress.
     */
    public void deleteSelected() {

	// Without write authorization the request is dropped silently, with no dialog.
	if (!theApp.getHostMgr().hasWriteAuthorization()) {
	    return;
	}

	Vector selected = getSelected();
	if (selected.isEmpty()) {
	    return;
	}
	// Final so the deleting thread can use it; it holds the selection as it stood when the dialog
	// was built.
	final Vector todo = selected;
	final ResourceBundle vbundle = theApp.getResourceBundle();

	// Construct the delete confirmation dialog box
	JPanel delDlgPanel = new JPanel();
	delDlgPanel.setLayout(new GridBagLayout());
	int numDeleteColumns;
	try {
	    numDeleteColumns = Integer.parseInt(
		ResourceStrings.getString(vbundle, "ConfirmDeleteNumColumns"));
	} catch (NumberFormatException e) {
	    // A non-numeric "ConfirmDeleteNumColumns" resource falls back to 30 text columns.
	    numDeleteColumns = 30;
	}
	FlowArea fa = new FlowArea(
	    ResourceStrings.getString(vbundle, "ConfirmDeleteHost"),
	    numDeleteColumns);
	fa.setFont(Constants.ERROR_DIALOG_FONT);
	fa.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
	fa.setSize(fa.getPreferredSize());
	Constraints.constrain(delDlgPanel, fa, 0, 0, 2, 1,
			20, 5, 0, 5);
	fa = new FlowArea(
	    ResourceStrings.getString(vbundle, "ConfirmDeleteHostWill"),
	    numDeleteColumns);
	fa.setFont(Constants.ERROR_DIALOG_FONT);
	fa.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
	fa.setSize(fa.getPreferredSize());
	Constraints.constrain(delDlgPanel, fa, 0, 1, 2, 1,
			20, 5, 10, 5);
	ImageIcon bullet = theApp.loadImageIcon("warning_bullet_icon.gif");
	JButton lab = new JButton(bullet);
	lab.setMargin(new Insets(0,0,0,0));
	lab.setBorderPainted(false);

	Constraints.constrain(delDlgPanel, lab, 0, 2, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			0.0, 0.0, 0, 10, 10, 5);
	fa = new FlowArea(
	    ResourceStrings.getString(vbundle, "ConfirmDeleteHostBullet1"),
	    numDeleteColumns - 5);
	fa.setFont(Constants.ERROR_DIALOG_FONT);
	fa.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
	fa.setSize(fa.getPreferredSize());

	Constraints.constrain(delDlgPanel, fa, 1, 2, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			0.0, 0.0,
			0, 5, 10, 5);

	Constraints.constrain(delDlgPanel,
			new Box.Filler(new Dimension(10, 10),
				new Dimension(10, 10),
				new Dimension(10, 10)), 0, -1, 1, 0,
			GridBagConstraints.VERTICAL,
			GridBagConstraints.NORTHWEST, 0.0, 1.0, 0, 0, 0, 0);

	final String delTitle =  ResourceStrings.getString(vbundle,
	    "DeleteHostTitle");
	// The title sets the message width, with a floor of 10 columns.
	int messageLength = Math.max(delTitle.length(), 10);
	final ProgressPanel deletePP = new ProgressPanel(theApp.getFrame(),
	    1, messageLength, true);
	// One step per host plus one for the repaint. With 3 hosts the range is 0..4, the loop ends at
	// 3 and the repaint step reaches 4.
	deletePP.setRange(0, selected.size() + 1); // Extra step for repainting
	deletePP.setValue(0);
	deletePP.setTitle(delTitle);

	new WarningDialog(theApp.getFrame(),
	    ResourceStrings.getString(vbundle, "ConfirmDeleteHostTitle"),
	    delDlgPanel,
	    new ActionListener() { public void actionPerformed(ActionEvent evt) {
			// The deletes run off the event thread so the progress panel can repaint while each
			// server call blocks.
			Thread runner = new Thread() {
				public void run() {
				    // Show the progress panel
				    deletePP.setVisible(true);

				    for (int i = 0; i < todo.size(); i++) {
					try {
					    VScopeNode vsn = (VScopeNode)todo.elementAt(i);
					    HostData hd = (HostData)vsn.getPayload();
					    String deleteStr = ResourceStrings.getString(vbundle, "DeletingHost");
					    Object[] sub = {hd.getHostName() };
					    String fStr = MessageFormat.format(deleteStr, sub);
					    deletePP.setText(fStr);
					    theApp.getHostMgr().deleteHost(hd);

					    Content.broadcastUpdate(hd, null, true);
					} catch (Exception e1) {
					    // A failed delete is reported and the loop moves on; the progress value
					    // still advances for that host.
					    theApp.reportErrorException(e1);
					}
					deletePP.setValue(i + 1);
				    }

				    // Force the resultspane to be repainted
				    deletePP.appendText(
					ResourceStrings.getString(
					    vbundle,
					    "RepaintingCurrentView"));

				    // The deleted hosts' nodes are gone, so the old selection is dropped.
				    setSelected(new Vector());
				    deletePP.setValue(deletePP.getValue() + 1);
				    try {
					// Take a nap to show the progress
					Thread.sleep(500);
				    } catch (Exception e) {
				    }
				    deletePP.setVisible(false);
				    deletePP.dispose();
				}
			    };
			runner.start();
		    }
            },
	    ResourceStrings.getString(vbundle, "Delete"));
    }

    /**
     * <code>find</code> selects the node holding the given host.
     *
     * @param criteria - The host data to select.
     */
    public void find(Object criteria) {
	if (rootNode.getChildCount() == 0) {
	    return;
	}
	VScopeNode vsn = null;
	for (int i = 0; i < rootNode.getChildCount();
	    i++) {
	    vsn = (VScopeNode) rootNode.getChildAt(i);
	    HostData sr = (HostData) vsn.getPayload();
	    // Identity comparison: criteria must be the very HostData instance stored in a node; an
	    // equal but separate object selects nothing.
	    if (sr == (HostData) criteria) {
		clearSelection();
		Vector selectionVector = new Vector();
		selectionVector.addElement(vsn);
		setSelected(selectionVector);
		break;
	    }
	}
    }

    public String [][] getColumnHeaders() {

	ApplicationContext appContext = theApp.getApplicationContext();

	if (columnHeaders == null) {

	    if (appContext.isAdvancedHostPropertiesSupported()) {
		columnHeaders = constructColumnHeaders(advColumnHeaderConfig);
	    } else {
		columnHeaders = constructColumnHeaders(genColumnHeaderConfig);
	    }
	}

	return (columnHeaders);
    }

    public static Hashtable getColumnValues(ResourceBundle resources,
	HostData hd) {
	// Keys are the localized column names, not the resource keys. All five values are always
	// filled, even when only the general columns are shown.
	Hashtable columnValues = new Hashtable();

	columnValues.put(ResourceStrings.getString(resources, HOST_COLUMN_HOSTNAME), hd.getHostName());
	columnValues.put(ResourceStrings.getString(resources, HOST_COLUMN_IPADDRESS), hd.getNetworkAddress());
	columnValues.put(ResourceStrings.getString(resources, HOST_COLUMN_COMMENT), hd.getDescription());
	columnValues.put(ResourceStrings.getString(resources, HOST_COLUMN_ALIASES), hd.getAliases());
	columnValues.put(ResourceStrings.getString(resources, HOST_COLUMN_ENETADDRESS), hd.getEthernetAddress());

	return columnValues;
    }

    /**
     * <code>getDisplayChunkSize</code> returns  the initial display chunk size
     * for refresh/findmode etc.
     *
     *  @return -  Preferred display chunk size.
     */
    private int getDisplayChunkSize() {
        if (displayChunkSize != -99999) {
            return displayChunkSize;
        }

	try {
	    displayChunkSize = Integer.parseInt(System.getProperty(
		"hostmgr.PreferredDisplayChunkSize"));
	} catch (NumberFormatException e) {
	    displayChunkSize = 10;
	}
	return displayChunkSize;
    }

    public String[] getFilterAttributes() {
	return filterKeys;
    }
    /**
     * Return the menu or other control for filtering results.
     */
    public VFilter getFilterControl() {
	// Created lazily and only while filtering is supported. Until then this returns null.
	if (isFilteringSupported()) { // Create the filter control if necessary.
	    if (filterControl == null) {
            filterControl = new FilterControl();
	    }
	}
	return filterControl;
    }

    /**
     * <code>getFilters</code> returns the filters vector.
     *
     * @return - Vector of filters.
     */
    public Vector getFilters() {
	return filters;
    }

    /**
     * <code>getServerChunkSize</code> gets  the max number of entries to get
     * from server
     *
     *  @return - The chunk size query from the system properties.
     */
    private int getServerChunkSize() {
	if (serverChunkSize != -99999) {
	    return serverChunkSize;
	}
	try {
	    serverChunkSize = Integer.parseInt(System.getProperty(
		"hostmgr.hosts.ServerChunkSize"));
	} catch (NumberFormatException e) {
	    serverChunkSize = 1000;
	}
	return serverChunkSize;
    }

    /**
     * Return the string/name of a class specific getter method
     * to sort the results for this implementation.
     *
     * @return String - The name of the attribute to sort the results.
     */
    public String getSortAttribute() {
	return HOST_COLUMN_HOSTNAME;
    }

    /*******************************************************************
     *      METHODS NEW and OVERRIDDEN From the Content interface (That are Host* specific)
     *******************************************************************/
    public boolean isFilteringSupported() {
	NetworkData myND = ((TreeNodeData) treeNode.getPayload()).getNetworkData();
	VScopeNode parent = (VScopeNode) treeNode.getParent();
	NetworkData parentND = ((TreeNodeData) parent.getPayload()).getNetworkData();

	// Host filters are supported for groups.  Here we
	// probe the node for group-ness.
	if ((parentND == null) && (myND.getNetworkAddress().length() == 0)) {
	    return true;
	} else {
	    return false;
	}
    }

    public boolean offerDelete(Object data, boolean bDeleteNetwork) {
	// We should always get back HostData, since this is a content
	// specific call.
	if (data != null && !(data instanceof HostData)) {
	    return false;
	}

	HostData deletedHostData = (HostData)data;

	// myNetworkData corresponds to the hosts/node we are viewing;
	// an empty network address means the network is held by the parent.
	NetworkData myNetworkData =
		((TreeNodeData)treeNode.getPayload()).getNetworkData();
	VScopeNode parent = (VScopeNode)treeNode.getParent();
	NetworkData parentNetworkData = ((TreeNodeData)parent.getPayload()).getNetworkData();

	// groups are stored at our level
	// static networks are stored at our parent level
	NetworkData myGroup = (myNetworkData.getNetworkAddress().length() == 0) ? parentNetworkData : myNetworkData;

	boolean bRemovedFromResultsPane = true;

	if (myGroup != null) {
	    bRemovedFromResultsPane = myGroup.belongsNetwork(deletedHostData.getNetworkAddress());
	}

	// Only update the view when the host belongs here and no
	// network is being deleted.
	if (!bDeleteNetwork && bRemovedFromResultsPane) {
	    // Remove the host from the cache

	    // How we remove the element depends on which object is
	    // currently in view.
	    if (theApp.getTree().getCurrentContent() != this) {
		// When another content is on view, the cache is scanned with equals and only the first
		// equal entry is removed.
		Vector listV = getDataCache();
		for (int i = 0; i < listV.size(); i++) {
		    HostData hd = (HostData)listV.elementAt(i);

		    if (hd.equals(deletedHostData)) {
			// remove from cache
			listV.removeElement(hd);
			break;
		    }
		}
	    } else {
		getDataCache().removeElement(deletedHostData);
	    }

	    removeFromResultsPane(deletedHostData);
	    // Remove a non-static network node from the tree.
	    if ((myNetworkData.getNetworkAddress().length() != 0) && !myNetworkData.isStaticNetwork()) {
		theApp.getTree().removeNetwork(parent, myNetworkData);
		return true;
	    }
	}
	return bRemovedFromResultsPane;
    }

    public boolean offerNew(Object data, boolean bCreatingNetwork) {
	// We should always get back HostData, since this is a content
	// specific call.
	if (data == null || !(data instanceof HostData)) {
	    // Null or non-host data is rejected before any view change.
	    return false;
	}

	HostData newHD = (HostData)data;

	// myNetworkData corresponds to the hosts/node we are viewing;
	// an empty network address means the network is held by the parent.
	NetworkData myNetworkData =
		((TreeNodeData)treeNode.getPayload()).getNetworkData();
	NetworkData parentNetworkData = ((TreeNodeData)((VScopeNode)treeNode.getParent()).getPayload()).getNetworkData();

	// groups are stored at our level
	// static networks are stored at our parent level
	NetworkData myGroup = (myNetworkData.getNetworkAddress().length() == 0) ? parentNetworkData : myNetworkData;

	boolean bAddedToResultsPane = true;

	if (myGroup != null) {
	    bAddedToResultsPane = myGroup.belongsNetwork(newHD.getNetworkAddress());
	}

	// Only update the view when the host belongs here and no
	// network is being created.
	if (!bCreatingNetwork && bAddedToResultsPane) {
	    // Add the host to the resultspane.
	    Vector v = new Vector();
	    v.addElement(data);
	    appendToResultsPane(v);
	}
	return bAddedToResultsPane;

    }


    /**
     * Update the results pane.
     */
    public void refresh() {
	ResourceBundle resources = theApp.getResourceBundle();

	// Both the cache and the tree are emptied before the new fetch starts, so appended batches
	// never mix with old rows.
	vDataCache.removeAllElements();
	System.gc();

	clear();
	theApp.setStatusBar("");
	final MyListFetch fetch = new MyListFetch(this,
						getServerChunkSize(),
						getDisplayChunkSize());

	String normalTitle = ResourceStrings.getString(resources,
						"FetchHostsTitle");

	final String hostBatchReceivedFormat = ResourceStrings.getString(resources,
						"HostBatchReceived");

	String normalmessage =
	    normalTitle + ResourceStrings.getString(resources, "Ellipsis");

	String interrupt =ResourceStrings.getString(resources,
						"RefreshInterrupted");
	final String interrupttitle = normalTitle + " " + interrupt +
	    ResourceStrings.getString(resources, "Ellipsis");

	// The panel width is the longest of the messages it may show, never below 10 columns.
	int i = Math.max(normalTitle.length(), normalmessage.length());
	i = Math.max(i, hostBatchReceivedFormat.length());
	i = Math.max(i, interrupttitle.length());
	i = Math.max(i, 10);
	final ProgressPanel pp = new ProgressPanel(
	    theApp.getFrame(), 1, i, true, true);
	pp.setRange(0, 100);
	pp.setValue(0);
	pp.setTitle(normalTitle);
	pp.setText(normalmessage);

	pp.setStopListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		if (!fetch.isInterrupted()) {
		    pp.setText(interrupttitle);
		    fetch.interrupt();
		}
	    }
	});
	// Show the progress panel
	pp.show();

	fetch.addListFetchListener(new ListFetchListener() {
	    // A null batch marks the end of the fetch. The one-second pause leaves the final progress
	    // visible before the panel is disposed and the wait cursor released.
	    public synchronized void batchReady(ListFetchEvent fetchcmd) {
		Vector elems = fetchcmd.getBatch();
		if (elems == null) {
		    // No more batches; finish up
		    try {
			Thread.sleep(1000);
		    } catch (Exception e) {
		    }
		    updateStatusBar();
		    showFilteredStatus();
		    pp.dispose();
		    theApp.waitOff();
		    return;
		}

		// Guards the percentage against a zero total. For example, 250 received of 1000 gives 250
		// * 100 / 1000 = 25.
		if (fetchcmd.getSize() > 0) {
		    pp.setValue(
			fetchcmd.getNumReceived() * 100 / fetchcmd.getSize());
		    Object[] arguments = {
			new Integer(fetchcmd.getNumReceived()),
			new Integer(fetchcmd.getSize())
		    };
		    String mssg =
			MessageFormat.format(hostBatchReceivedFormat, arguments);
		    pp.appendText(mssg);
		    // force to 100
		    if (fetchcmd.getNumReceived() >= fetchcmd.getSize()) {
			pp.setValue(100);
		    }
		}
		appendToResultsPane(elems);
	    }

	    public synchronized void errorException(Exception e) {
		theApp.reportErrorException(e);
	    }
	});
	// waitOn comes before start so the waitOff in the final batch can never run ahead of it.
	theApp.waitOn();
	fetch.start();
	bRefresh = true;
    }

    private void removeFromResultsPane(HostData deletedHostData) {
	for (int i = 0; i < rootNode.getChildCount(); i++) {
	    VScopeNode vsn = (VScopeNode) rootNode.getChildAt(i);
	    HostData sr = (HostData) vsn.getPayload();
	    // Matches by identity, not equals, so the caller must pass the same HostData instance that
	    // the node carries as payload. An equal copy leaves the node in place.
	    if (sr == deletedHostData) {
		rootNode.remove(vsn);

		// Update the currently viewed node
		VConsoleEvent ce = new VConsoleEvent(
		    theApp,
		    "vconsole.updatescope",
		    treeNode);
		theApp.fireConsoleAction(ce);
		break;
	    }
	}
    }

    public void renameSelected() {
	Vector selected = getSelected();
	if (selected.isEmpty()) {
	    return;
	}

	// Only supports one at a time for now
	VScopeNode vsn = (VScopeNode) selected.elementAt(0);
	final HostData srcUData = (HostData)vsn.getPayload();
	HostRenameDialog newDlg = new HostRenameDialog(theApp, theApp.getFrame(), srcUData);
	newDlg.show();

    }
    /**
     * Save current sort preferences to user preferences file.
     */
    public void saveSortPreferences() {
	VConsoleProperties myProps = theApp.getProperties();
	String value = myProps.getProperty("vconsole.sortedcolumn");
	myProps.setProperty(sortPreferencesKey, value);
    }


    public void setFilters(Vector filtersVector) { filters = filtersVector; }


    /**
     * Save the default column settings.
     */
    public void updateDefaultColumns() {
	ResourceBundle resources = theApp.getResourceBundle();
	VConsoleProperties properties = theApp.getProperties();
	properties.setPropertyObject("vconsole.defaultcolumnheader", ResourceStrings.getString(resources, HOST_COLUMN_HOSTNAME));
	// Only the single row built here is read; its second entry becomes the stored default width
	// for the host-name column.
	String unique[][] = constructColumnHeaders(new Object[][]{{HOST_COLUMN_HOSTNAME, new Integer(128)}});
	properties.setProperty("vconsole.defaultcolumnwidth", unique[0][1]);
    }


    /**
     * Apply the default sort order.
     */
    public void updateSortPreferences() {
	String tmp;
	VConsoleProperties myProperties = theApp.getProperties();

	tmp = myProperties.getProperty(sortPreferencesKey);
	if (tmp == null || tmp.equals("null")) {
	    tmp = "+0";
	}

	String cmd = "vconsole.sortup";
	// A leading '-' in the stored value selects descending order; the digits after the first
	// character give the column. For example "+0" sorts ascending on column 0 and "-2" sorts
	// descending on column 2.
	if (tmp.indexOf('-') >=0) {
	    cmd = "vconsole.sortdown";
	}
	Integer selNum[] = new Integer[1];
	int colNum = 0;
	try {
	    colNum = Integer.parseInt(tmp.substring(1));

	    // Must manipulate our local copy!
	    selNum[0] = new Integer(colNum);
	} catch (Exception e) {
	    // Ignore errors
	    selNum[0] = new Integer(0);
	}

	VConsoleEvent newEvent = new VConsoleEvent(
	    theApp, cmd, selNum);
	theApp.fireConsoleAction(newEvent);
	myProperties.setProperty(
	    "vconsole.sortedcolumn",
	    tmp);

    }


    /**
     * Print the count of objects in this content.
     */
    public void updateStatusBar() {
	ResourceBundle resources = theApp.getResourceBundle();
	Object[] sub = { new Integer(getDataCache().size()) };
	String templateFormat = ResourceStrings.getString(resources, "HostListContents");
	String msg = MessageFormat.format(templateFormat, sub);

	theApp.setStatusBar(msg);
    }

    /**
     * Display the properties dialog for the selected object.
     *
     */
    public void viewProperties() {
	Vector selected = getSelected();
	if (selected.isEmpty()) {
	    return;
	}

	// Only supports one at a time for now
	VScopeNode vsn = (VScopeNode)selected.elementAt(0);
	HostData hostData = (HostData)vsn.getPayload();

	HostPropsDialog newDlg = new HostPropsDialog(theApp, theApp.getFrame(),
		hostData, false);
	newDlg.show();
    }

    /**
     * Return the kind of this content.
     */
    public String whatAmI() {
	return "hosts";
    }    /** FilterControl - Nested class that does filter control for Host Manager.
     */
    private class FilterControl implements VFilter {

	// Using the Object array, stashes a cache of actual Help components.
	private Vector helpCache = new Vector(12);    // Filter box panel reference
	private FilterPanel filterPanel = null;
	// Action that applies the filter.
	private Action filterAction = null;
	private VConsoleProperties properties = null;

	public FilterControl() {
	}

	/**
	 * <code>applyFilter</code> is called to generate the results of apply
         * a filter on the current list.
	 *
	 * @param basisForFilter - Node of the current node in context.  Should
         * be the basis for the filter.
         * @return  - Vector of the results of the current filtering algorithm.
	 */
	public Vector applyFilter(VScopeNode basisForFilter) {
	    // Host filters are applied by the server during refresh.

            return null;
	}

	/** <code>clearFilter</code> resets the <code>FilterControl</code>.
	 */
	public void clearFilter() {
	    // Requires setOptionPane and setFilterAction to have run first, since both fields start as
	    // null.
	    filterPanel.setDefaultState();
	    filterAction.setEnabled(false); // Prohibit filtering
	}

	// Standard interface methods.
	/**
	 * Updates the filter action from the current filters.
	 *
	 * @return       always false
	 */
	public boolean getFilterEnabled() {
	    if (filterAction != null) {
		Vector filts = getFilters();
		int filtersLength = 0;
		// Totals the lengths of all filter values. The action is enabled only when at least one
		// filter has non-empty text, so two blank filters give 0 and stay disabled.
		for (int i = 0; (filts != null) && i < filts.size(); i++) {
		    filtersLength += ((FilterItem)filts.elementAt(i)).getValue().length();
		}
		filterAction.setEnabled(filtersLength > 0);	// Property is valid
	    }
	    // Always false, whatever the filter state.
	    return false;
	}
	/**
	 * Returns the filter find mode
	 *
	 * @return findMode - true = findMode.
	 */
	public boolean getFindMode() {
	    return false; // No find mode for hosts.
	}
	/**
	 * Set the filtering Action.
	 *
	 * @param newFilterAction
	 */
	public void setFilterAction(Action newFilterAction) {
	    filterAction = newFilterAction;
	}
	/**
	 * Turns filters on or off and refreshes the view.
	 */
	public void setFilterEnabled(boolean onOff) {
	    // Turning filters off stores an empty vector rather than null. Either way the list is
	    // fetched again from the server.
	    setFilters(onOff ? filterPanel.getFilterItems() : new Vector());
	    refresh();
	}

	/**
	 * <code>setFindMode</code> toggles the "find" property for
         * <code>FilterControl</code>.  Since host doesn't support or have find,
         * its a no-op.
	 *
	 * @param on - Turn on find or not.
	 */
	public void setFindMode(boolean on) { }
	/**
	 * Creates the filter panel and adds it to the given option pane.
	 *
	 * @param panel - the option pane within which to add the filter panel
	 */
	public void setOptionPane(VOptionPane panel) {
	    if (panel == null) {
		return;
	    }
	    // Create a new listener, acting as a callback for the filter panel.
	    ActionListener filterComboCallBack = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The filter action follows the panel's callback: a positive event id enables it.
		    filterAction.setEnabled(e.getID() > 0);
		}
	    };
	    GenInfoPanel panel2 = new GenInfoPanel(panel);
	    filterPanel = new FilterPanel(
            getFilterAttributes(),
		    "com.sun.admin.hostmgr.client.resources.Resources",
		    helpCache,
		    panel2,
		    filterComboCallBack);
	    filterPanel.setFilterItems(getFilters());
	    panel.getContentPane().setLayout(new BorderLayout());
	    panel.getContentPane().add(filterPanel, BorderLayout.CENTER);
	    panel.repaint();
	}
	/**
	 * Save the properties.
	 *
	 * @param props - Console properties.
	 */
	public void setProperties(VConsoleProperties props) {
	    properties = props;
        }
    }


    /** <code>MyListFetch</code> is a request for instantiating a list fetch.
     *
     */
    private static class MyListFetch extends ListFetchAdapter {

    // Cache the local object that called us for updates.
    private final HostContent hostContent;
	ServiceWrapper hostMgr;

	NetworkData nd;
	ListProperties myListProps;

	/**
	 * Filters and network data are captured here, so filter changes made after construction do not
	 * affect this fetch.
	 */
	public MyListFetch(HostContent _hostContent,
    		int _serverChunkSize,
    		int _displayChunkSize) {

	    super(_serverChunkSize, _displayChunkSize);
        hostContent = _hostContent;
            nd = null;

	    try {
		// Set the list properties for the fetch
		myListProps = new ListProperties();
		// setup properties
		myListProps.setSortOrderAscending();
		myListProps.setSortColumn(hostContent.getSortAttribute());
		myListProps.setChunkSize(_serverChunkSize);
		// add filter(s)
		if (hostContent.filters != null) {
		    myListProps.setFilters(hostContent.filters);
		}
	    } catch (Exception e) {}

	    hostMgr = hostContent.theApp.getHostMgr();

	    // Get the network data
	    nd = ((TreeNodeData)hostContent.treeNode.getPayload()).
                getNetworkData();

	    // An empty network address means this node is a group, so the parent's network data is
	    // fetched instead. If the parent has no network data, nd stays null and listAll/listPrime
	    // list every host rather than one network's hosts.
	    if (nd.getNetworkAddress().length() == 0) {
		nd = ((TreeNodeData)((VScopeNode)hostContent.treeNode.getParent()).getPayload()).getNetworkData();
	    }
	}

	public String getTracePrefix() {
	    return ResourceStrings.getString(hostContent.theApp.getResourceBundle(), "BEANNAME");
	}

	public Vector listAll() throws AdminException {
	    try {
		if (nd == null) {
		    return hostMgr.listHosts(myListProps);
		} else {
		    return hostMgr.listHostsByNetwork(nd, myListProps);
		}
	    } catch (HostAuthException e) {
		// Each list call turns a HostAuthException into an AdminException carrying the localized
		// "NoReadAuth" message.
		throw new AdminException(
                    ResourceStrings.getString(hostContent.theApp.getResourceBundle(),
                    "NoReadAuth"));
	    }
	}

	public void listEnd() throws AdminException {
	    try {
		if (nd == null) {
		    hostMgr.listHostsEnd();
		} else {
		    hostMgr.listHostsByNetworkEnd();
		}
	    } catch (HostAuthException e) {
		throw new AdminException(
                    ResourceStrings.getString(hostContent.theApp.getResourceBundle(),
                    "NoReadAuth"));
	    }
	}

	public Vector listNext() throws AdminException {
	    try {
		if (nd == null) {
		    return hostMgr.listHostsNext();
		} else {
		    return hostMgr.listHostsByNetworkNext();
		}
	    } catch (HostAuthException e) {
		throw new AdminException(
                    ResourceStrings.getString(hostContent.theApp.getResourceBundle(),
                    "NoReadAuth"));
	    }
	}

	public int listPrime() throws AdminException {
	    try {
		if (nd == null) {
		    return hostMgr.listHostsPrime(myListProps);
		} else {
		    return hostMgr.listHostsByNetworkPrime(nd, myListProps);
		}
	    } catch (HostAuthException e) {
		throw new AdminException(
                ResourceStrings.getString(hostContent.theApp.getResourceBundle(),
                "NoReadAuth"));
	    }
	}

	public void listTrace(String trace) {
	    hostContent.theApp.Trace(trace);
	}
    }
}
