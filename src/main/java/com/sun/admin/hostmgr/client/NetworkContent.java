/*
 * Manages a console list of networks or, when this tree node's payload carries a NetworkData, the
 * subnetworks of that network. refresh empties the cache and the node's children, then starts a
 * MyListFetch whose listAll asks the host manager service for networks or subnets; each batch it
 * delivers is appended under the tree node while a progress panel shows the count. deleteSelected
 * confirms with a warning dialog, then deletes static networks on a new thread and broadcasts each
 * removal. offerNew and offerDelete accept a broadcast change only when its address fits this
 * node's network. The "ShowNetworks" preference written by showByType is read by both offerNew and
 * listAll.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.ListFetch;
import com.sun.admin.cis.common.ListFetchAdapter;
import com.sun.admin.cis.common.ListFetchEvent;
import com.sun.admin.cis.common.ListFetchListener;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ProgressPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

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

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 *	This class is used to manage a Network list (it can be the top level
 *	Networks list or a subnetwork list).
 */
public class NetworkContent extends Content
{
	/**
	 * When true, refresh asks the tree to run createSecFamilyNode on this node before the fetch
	 * starts.
	 */
	private boolean	createSecFamily	= false;

	/**
	 * -99999 is a sentinel meaning the chunk size has not been read yet; getDisplayChunkSize
	 * replaces it on first use.
	 */
	private int	displayChunkSize	= -99999;

	/**
	 * Built from the class name, so every NetworkContent instance reads and writes the same saved
	 * sort preference.
	 */
	private String	sortPreferencesKey;




	// Column header & column value definitions _________

	public static final String NETWORK_COLUMN_NETWORKNAME	= "networkListNetworkName";
	/**
	 * These values are resource keys; getColumnValues and getColumnHeaders use the localized text
	 * they map to, not the keys themselves.
	 */
	public static final String NETWORK_COLUMN_IPADDRESS		= "networkListIPAddress";
	public static final String NETWORK_COLUMN_ALIASES		= "networkListAliases";
	public static final String NETWORK_COLUMN_COMMENT		= "networkListComment";
	public static final String NETWORK_COLUMN_NETMASK		= "networkListNetmask";

	// Advanced table column headers (and default column widths)
	private final Object[][] advColumnHeaderConfig =
	{
		{	NETWORK_COLUMN_NETWORKNAME,		new Integer(8)	},
		{	NETWORK_COLUMN_NETMASK,			new Integer(8)	},
		{	NETWORK_COLUMN_COMMENT,			new Integer(8)	},
		{	NETWORK_COLUMN_ALIASES,			new Integer(8)	}
	};

	// Basic (TP) table column headers (and default column widths)
	private final Object[][] genColumnHeaderConfig =
	{
		{	NETWORK_COLUMN_NETWORKNAME,		new Integer(16) },
	};

	/**
	 * Static, so the first instance to call getColumnHeaders decides between the advanced and
	 * basic layout for all later instances.
	 */
	private static String[][]	columnHeaders = null;


	/**
	 *	Constructor for child
	 */
	public NetworkContent(VHostMgr theApp, boolean createSecFamily)
	{
		super(theApp);
		// For example "com.sun.admin.hostmgr.client.NetworkContent.sortPreferences".
		sortPreferencesKey = getClass().getName() + ".sortPreferences";

		this.createSecFamily = createSecFamily;
	}

	/**
	 * Drops the selection, the cached NetworkData and this node's network children, and sets
	 * bRefresh; refresh calls it before refetching.
	 */
	public void clear()
	{
		clearSelection();
		getDataCache().removeAllElements();
		System.gc();
		theApp.getTree().removeAllNetworks(treeNode);
		bRefresh = true;
	}

	public void createProperties()
	{
		// The third argument is true only for the top-level networks list; an empty NetworkData is
		// passed because a new entry is being created.
		NetworkPropsDialog dialog = new NetworkPropsDialog(theApp, theApp.getFrame(), whatAmI().equals("networks"), new NetworkData());
		dialog.setVisible(true);
	}

	public void deleteSelected()
	{
		// Without write authorization the call returns with no dialog or message.
		if(!theApp.getHostMgr().hasWriteAuthorization()) return;

		final Vector	selected		= getSelected();
		if(selected.isEmpty()) return;

		final ResourceBundle resourceBundle = theApp.getResourceBundle();

		// Build the contents of the warning dialog _________

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		int row = 0;

		// try to determine the number of columns from property; default to 30
		int numColumns = 30;
		try
		{
			// Falls back to 30 when the resource text is not an integer.
			numColumns =
				Integer.parseInt(ResourceStrings.getString(resourceBundle, "ConfirmDeleteNumColumns"));
		} catch(NumberFormatException ne) { }

		// Text
		FlowArea text = new FlowArea(ResourceStrings.getString(resourceBundle, "ConfirmDeleteNetwork"), numColumns);
		text.setFont(Constants.ERROR_DIALOG_FONT);
		text.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
		text.setSize(text.getPreferredSize());
		Constraints.constrain(panel, text,	0, row++, 2, 1,
										20, 5, 0, 5);

		// Will statement
		text = new FlowArea(ResourceStrings.getString(resourceBundle, "ConfirmDeleteNetworkWill"), numColumns);
		text.setFont(Constants.ERROR_DIALOG_FONT);
		text.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
		text.setSize(text.getPreferredSize());
		Constraints.constrain(panel, text,	0, row++, 2, 1,
										20, 5, 10, 5);

		// Bullet
		ImageIcon icon = theApp.loadImageIcon("warning_bullet_icon.gif");
		JButton bullet = new JButton(icon);
		bullet.setMargin(new Insets(0, 0, 0, 0));
		bullet.setBorderPainted(false);
		Constraints.constrain(panel, bullet,	0, row,
									1, 1,
									GridBagConstraints.NONE,
									GridBagConstraints.NORTHWEST,
									0.0, 0.0,
									0, 10, 10, 5);

		// Five columns narrower than the other texts because it sits in column 1, beside the
		// bullet icon in column 0.
		text = new FlowArea(ResourceStrings.getString(resourceBundle, "ConfirmDeleteNetworkBullet1"), numColumns-5);
		text.setFont(Constants.ERROR_DIALOG_FONT);
		text.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
		text.setSize(text.getPreferredSize());
		Constraints.constrain(panel, text,	1, row++,
										1, 1,
										GridBagConstraints.NONE,
										GridBagConstraints.NORTHWEST,
										0.0, 0.0,
										0, 5, 10, 5);

		Constraints.constrain(panel, new Box.Filler(new Dimension(10,10), new Dimension(10,10), new Dimension(10,10)),
									0, -1,
									1, 0,
									GridBagConstraints.VERTICAL,
									GridBagConstraints.NORTHWEST,
									0.0, 1.0,
									0, 0, 0, 0);

		// progress panel strings
		String title = ResourceStrings.getString(resourceBundle, "DeleteNetworkTitle");

		// The progress panel is at least 10 wide even for a short title.
		int	width = Math.max(title.length(), 10);

		final ProgressPanel progressPanel = new ProgressPanel(theApp.getFrame(), 1, width, true);

		// One step per selected network plus one for the repaint step; with 3 selected the range
		// is 0 to 4, the loop sets 1, 2 and 3, and the repaint step sets 4.
		progressPanel.setRange(0, selected.size() + 1);
		progressPanel.setValue(0);
		progressPanel.setTitle(title);

		// Runs only when the user confirms in the WarningDialog it is passed to; the deletions run
		// on a new thread so the progress panel can repaint meanwhile.
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// so we can do screen updating
				Thread thread = new Thread()
				{
					public void run()
					{
						progressPanel.setVisible(true);

						// used to collect network addresses which cannot be deleted
						String undeletables = new String();
						String errKey1 = "EXM_HST_GUI_CANT_DELETE_UNREAL_NETWORK";

						// delete the selected networks
						for(int x = 0; x < selected.size(); x++)
						{
							try
							{
								TreeNodeData	data = (TreeNodeData)((VScopeNode)selected.elementAt(x)).getPayload();
								NetworkData		subnetwork = data.getNetworkData();

								// An entry with an empty address cannot be deleted; throwing sends
								// it to the catch below, which reports it and lets the loop go on
								// to the next entry.
								if(subnetwork.getNetworkAddress().length() == 0)
									throw new HostException(errKey1, subnetwork.getNetworkName());

								// Non-static networks are skipped, and their addresses are
								// gathered, separated by four spaces, into one error shown after
								// the panel closes.
								if(!subnetwork.isStaticNetwork())
								{
									undeletables = undeletables + subnetwork.getNetworkAddress() + "    ";
								}
								else
								{
									String message = ResourceStrings.getString(resourceBundle, "DeletingNetwork");
									progressPanel.setText(MessageFormat.format(message, new Object[]{subnetwork.getNetworkAddress()}));

									theApp.getHostMgr().deleteNetwork(subnetwork);

									// Passes the deleted data with no replacement to
									// Content.broadcastUpdate, so other contents, through their
									// offerDelete, can drop the entry.
									Content.broadcastUpdate(subnetwork, null, true);
								}

							} catch(Exception exc){	theApp.reportErrorException(exc); }
							// Sits outside the try, so the bar advances even when an entry fails
							// or is skipped.
							progressPanel.setValue(x + 1);
						}

						progressPanel.appendText(ResourceStrings.getString(resourceBundle, "RepaintingCurrentView"));
						// Clears the selection, since the selected nodes may no longer exist.
						setSelected(new Vector());
						progressPanel.setValue(progressPanel.getValue() + 1);

						// let UI catch up to program and repaint, then destroy the popup
						try {Thread.sleep(500);} catch(Exception ex) {}

						// The panel is hidden only after a half-second pause, so the last progress
						// value and text can be painted.
						progressPanel.setVisible(false);
						progressPanel.dispose();

						if(undeletables.length() > 0)
						{
							HostException exc = new HostException("EXM_HST_GUI_CANT_DELETE_DYNAMIC_NETWORKS", undeletables);
							theApp.reportErrorException(exc);
						}
					}
				};
				thread.start();
			}
		};

		// Show the warning dialog _________

		new WarningDialog(theApp.getFrame(), ResourceStrings.getString(resourceBundle, "ConfirmDeleteNetworkTitle"),
												panel, actionListener, ResourceStrings.getString(resourceBundle, "Delete"));
	}

	/**
	 * Matches by reference, so only the exact NetworkData instance held by a child node is found;
	 * with no match the selection stays as it was. getFirstChild needs this node to have at least
	 * one child.
	 */
	public void find(Object payload)
	{
		// Iterate through the child nodes looking for the network data payload
		for(	DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeNode.getFirstChild();
				node != null;
				node = node.getNextSibling())
		{
			TreeNodeData data = (TreeNodeData)((VScopeNode)node).getPayload();
			if(data.getNetworkData() == (NetworkData)payload)
			{
				this.clearSelection();
				Vector v = new Vector();
				v.addElement(node);
				setSelected(v);
				return;
			}
		}
	}


	// Column header & column value methods _________

	/*
	 * Return a 2-dimension String array which holds column header names and widths
	 * @return String[][], column headers with column widths
	 */
	public String[][] getColumnHeaders()
	{
		ApplicationContext	appContext = theApp.getApplicationContext();

		// Built once; later calls return the same array whatever isNetworksSupported says then.
		if(columnHeaders == null)
		{
			if(appContext.isNetworksSupported())
			{
				// Advanced table header names & column widths:
				columnHeaders = constructColumnHeaders(advColumnHeaderConfig);
			}
			else
			{
				// Basic (TP) table header names & column widths:
				columnHeaders = constructColumnHeaders(genColumnHeaderConfig);
			}
		}

		return columnHeaders;
	}

	/**
	 * Return a Hashtable of the network column values to be used to displaying in the table
	 *		Hashtable format: key = column header name, value = column value
	 *
	 * @param resourceBundle, resource bundle of the application
	 * @param networkData, NetworkData
	 * @return Hashtable, hash of the column names and values
	 */
	public static Hashtable getColumnValues(ResourceBundle	resourceBundle,
												NetworkData		networkData)
	{
		// The IP address is put in too, though neither column layout shows it. Hashtable refuses
		// null values, so every getter used here must return non-null.
		Hashtable	table = new Hashtable();

		// Build up a Hashtable of the network's column values for the table.
		// Hashtable format is key = column header name, value = column value

		// IP Address
		table.put(	ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_IPADDRESS),
					networkData.getNetworkAddress());

		// Network Name
		table.put(	ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_NETWORKNAME),
					networkData.getNetworkName());

		// Network Mask
		table.put(	ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_NETMASK),
					networkData.getNetmask());

		// Network Comment
		table.put(	ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_COMMENT),
					networkData.getDescription());

		// Network Aliases
		table.put(	ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_ALIASES),
					networkData.getAliases());
		return table;
	}

	/*
	 * Return the number of objects obtained from the server to request at once for network listing display
	 * @return int (10 when no valid preferred size defined, otherwise = preferred size)
	 */
	private int getDisplayChunkSize()
	{
		// After the first call the cached value is returned without reading the property again.
		if(displayChunkSize != -99999)
		{
			return displayChunkSize;
		}
		else
		{
			try
			{
				// System.getProperty gives null when the property is unset and parseInt(null)
				// throws NumberFormatException, so an unset property also yields 10; "25" yields
				// 25.
				displayChunkSize =
					Integer.parseInt(System.getProperty("hostmgr.PreferredDisplayChunkSize"));
			}
			// If no valid property specified, return 10
			catch(NumberFormatException ne)
			{
				displayChunkSize = 10;
			}

			return displayChunkSize;
		}
	}

	/*
	 * Return the number of objects to be sent from server per request
	 * @return int
	 */
	private int getServerChunkSize()
	{
		// Passed to MyListFetch as its query chunk size and also set on the ListProperties sent to
		// the server.
		return 0;
	}

	public String getSortAttribute()
	{
		// MyListFetch sorts the server query by this column, ascending.
		return NETWORK_COLUMN_IPADDRESS;
	}

	/*
	 * Return whether this resource type supports "Show By Type" feature
	 * @return boolean
	 */
	public boolean isShowByTypeSupported()
	{
		// Return false when the content type is subnetworks
		TreeNodeData	treeNodeData = (TreeNodeData)treeNode.getPayload();
		NetworkData		networkData = treeNodeData.getNetworkData();

		// True only for the top-level list, whose payload has no NetworkData.
		return(networkData == null);
	}

	public boolean offerDelete(Object payload, boolean isDryRun)
	{
		// Payloads of any other type are declined.
		if(payload != null && !(payload instanceof NetworkData)) return false;

		NetworkData toDelete = (NetworkData)payload;
		NetworkData beloNet = ((TreeNodeData)treeNode.getPayload()).getNetworkData();

		// In a subnetwork list the address must belong to this node's network; in the top-level
		// list the payload must itself be a network.
		boolean belongs = true;
		if(beloNet != null)
			belongs = beloNet.belongsNetwork(toDelete.getNetworkAddress());
		else if(!toDelete.isNetwork())
			belongs = false;

		// A dry run only reports whether this content would take the change, leaving cache and
		// tree untouched.
		if(!isDryRun && belongs)
		{
			// Either branch removes the first cached entry equal to the payload, not necessarily
			// the same instance.
			if(theApp.getTree().getCurrentContent() != this)
			{
				Vector	dataCache = getDataCache();
				for(int x = 0; x < dataCache.size(); x++)
				{
					NetworkData networkData = (NetworkData)dataCache.elementAt(x);
					if(networkData.equals(toDelete))
					{
						dataCache.removeElement(networkData);
						break;
					}
				}
			}
			else
			{
				getDataCache().removeElement(toDelete);
			}

			// The tree node is removed even if no cached entry matched.
			theApp.getTree().removeNetwork(treeNode, toDelete);
			return true;
		}

		return belongs;

	}

	public boolean offerNew(Object payload, boolean isDryRun)
	{
		if(payload != null && !(payload instanceof NetworkData)) return false;

		NetworkData toAdd = (NetworkData)payload;
		NetworkData beloNet = ((TreeNodeData)treeNode.getPayload()).getNetworkData();

		// A subnet added under a network takes that network's netmask.
		if(!toAdd.isNetwork())
		{
			if(beloNet != null)
			{
				toAdd.setNetmaskForSubnet(beloNet.getNetmask());
			}
		}

		// With ShowNetworks at 2, each instance's node is checked for one with the same numeric
		// address; a match is later removed from its own parent, so the new entry replaces it
		// instead of appearing twice.
		Integer showWhat =
				(Integer)AdminCommonTools.CMN_getPreference("hostmgr", "ShowNetworks", new Integer(1));
		VScopeNode oldNode = null;
		if(showWhat.intValue() == 2)
		{
		// Find old node in duplicate network or subnetwork
			for(int x = 0; x < getNumInstances(); x++)
			{
				VScopeNode checkNode = getInstance(x).getTreeNode();
				TreeNodeData treeNodeData =(TreeNodeData)checkNode.getPayload();
				NetworkData networkData = treeNodeData.getNetworkData();

				if(networkData == null) continue;
				// Nodes with an empty address are never treated as a match.
				if(networkData.getNetworkAddress().length() != 0 &&
				   networkData.getNetworkAddressLong() == toAdd.getNetworkAddressLong())
				{
					oldNode = checkNode;
					break;
				}
			}
		}

		boolean belongs = true;
		// The belongs test runs only without a match; a matched address is always accepted.
		if(oldNode == null)
		{
			if(beloNet != null)
				belongs = beloNet.belongsNetwork(toAdd.getNetworkAddress());
			else if(!toAdd.isNetwork())
				belongs = false;
		}

		if(!isDryRun && belongs)
		{
			if(oldNode != null)
			{
				NetworkData oldData = ((TreeNodeData)oldNode.getPayload()).getNetworkData();
				VScopeNode parent = (VScopeNode)oldNode.getParent();
				// The parent may belong to another content, so the old entry can move from one
				// list to another.
				theApp.getTree().removeNetwork(parent, oldData);
 			}
			theApp.getTree().addNetwork(treeNode, toAdd);
			return true;
		}
		return belongs;
	}

	public void openSelected()
	{
		final Vector	selected	= getSelected();
		if(selected.isEmpty()) return;

		// Only the first selected node is opened.
		VScopeNode	selectedNode = (VScopeNode)selected.elementAt(0);

		// Fire an event to let the listeners know that this node was selected.
		VConsoleEvent	event = new VConsoleEvent(theApp, "vconsole.scopeselected", selectedNode);
		theApp.fireConsoleAction(event);
	}

	/*
	 * Refresh content
	 */
	public void refresh()
	{
		final ResourceBundle resourceBundle = theApp.getResourceBundle();
		TreeNodeData	treeNodeData	= (TreeNodeData)treeNode.getPayload();
		final NetworkData networkData = treeNodeData.getNetworkData();

		// Cache, selection and tree children are emptied before the fetch so batches are appended
		// to an empty list.
		vDataCache.removeAllElements();
		System.gc();
		clear();

		theApp.setStatusBar("");
		clearSelection();
		theApp.getTree().removeAllNetworks(treeNode);

		// Fetch thread construction
		final ListFetch fetch = new MyListFetch(this, getServerChunkSize(), getDisplayChunkSize());

		// progress panel strings
		String title;
		String batchReceivedStr;
		// The top-level list and a subnetwork list differ only in their progress texts.
		if(networkData == null)
		{
			// networks
			title = ResourceStrings.getString(resourceBundle, "FetchNetworksTitle");
			batchReceivedStr = ResourceStrings.getString(resourceBundle, "NetworkBatchReceived");
		}
		else
		{
			// subnetworks
			title = ResourceStrings.getString(resourceBundle, "FetchSubnetworksTitle");
			batchReceivedStr = ResourceStrings.getString(resourceBundle, "SubnetworkBatchReceived");
		}

		String fetchingStr = title + ResourceStrings.getString(resourceBundle, "Ellipsis");
		String interruptedStr = title + " " + ResourceStrings.getString(resourceBundle, "RefreshInterrupted") + ResourceStrings.getString(resourceBundle, "Ellipsis");

		// panel width is the longest of the progress texts, at least 10
		int	width = Math.max(Math.max(Math.max(Math.max(title.length(), fetchingStr.length()), batchReceivedStr.length()), interruptedStr.length()), 10);

		boolean	cancelOption = true;
		final ProgressPanel progressPanel = new ProgressPanel(theApp.getFrame(),
												1, width, cancelOption, true);

		// The bar runs in percent, filled in by batchReady.
		progressPanel.setRange(0, 100);
		progressPanel.setValue(0);
		progressPanel.setTitle(title);
		progressPanel.setText(fetchingStr);

		// add listener for the Stop button in the panel.
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Stop interrupts the fetch once; pressing it again while interrupted does
				// nothing.
				if(!fetch.isInterrupted())
				{
					progressPanel.setText(interruptedStr);
					fetch.interrupt();
				}
			}
		};
		progressPanel.setStopListener(actionListener);
		progressPanel.show();

		// Created before the fetch starts, so it exists before any batch is appended.
		if(createSecFamily) theApp.getTree().createSecFamilyNode(treeNode);
		fetch.addListFetchListener(
			new ListFetchListener()
			{
				// A null batch is treated as the end of the fetch: after a one-second pause the
				// status bar is updated, the panel closed and the wait state ended.
				public synchronized void batchReady(ListFetchEvent event)
				{
					Vector batch = event.getBatch();
					if(batch == null)
					{
						try {Thread.sleep(1000);} catch (Exception ex) {}
						updateStatusBar();
						progressPanel.dispose();
						theApp.waitOff();
						return;
					}

					// A size of zero is skipped, which avoids dividing by zero.
					if(event.getSize() > 0)
					{
						// Percent received; 30 of 120 gives 25, and reaching the total forces 100.
						progressPanel.setValue(event.getNumReceived() * 100 / event.getSize());
						String message = MessageFormat.format(batchReceivedStr, new Object[]{new Integer(event.getNumReceived()), new Integer(event.getSize())});
						progressPanel.appendText(message);
						if(event.getNumReceived() >= event.getSize())
						{
							progressPanel.setValue(100);
						}
					}
					// The batch is appended whether or not a total size is known.
					theApp.getTree().appendToNode(treeNode, batch);
				}

				public synchronized void errorException(Exception ex)
				{
					theApp.reportErrorException(ex);
				}
			}
		);

		// waitOn is paired with the waitOff in the null-batch path of batchReady.
		theApp.waitOn();
		fetch.start();

		bRefresh = true;
	}

	public void saveSortPreferences()
	{
		VConsoleProperties	theAppProperties = theApp.getProperties();

		// Copies the console's current sorted column under this class's key so
		// updateSortPreferences can restore it.
		theAppProperties.setProperty(sortPreferencesKey, theAppProperties.getProperty("vconsole.sortedcolumn"));
	}

	/*
	 * Show dialog to filter the networks list by Show Type
	 */
	public void showByType()
	{
		// Try retrieving the persisted setting.
		Integer	showWhat = (Integer)AdminCommonTools.CMN_getPreference("hostmgr", "ShowNetworks", new Integer(1));

		final ShowNetworksDialog dialog = new ShowNetworksDialog(theApp, theApp.getFrame(), showWhat);

		dialog.getOKBtn().addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Persist the setting.
					AdminCommonTools.CMN_setPreference("hostmgr", "ShowNetworks", new Integer(dialog.getShowValue()));
					// The dialog is closed before refresh, which refetches using the preference
					// just saved.
					dialog.dispose();
					refresh();
				}
			}
		);

		dialog.show();
	}

	/**
	 *	Update default column header and width of the currently
	 *	selected instance bean
	 */
	public void updateDefaultColumns()
	{
		ResourceBundle resourceBundle = theApp.getResourceBundle();
		VConsoleProperties theAppProperties = theApp.getProperties();

		// The default column is the IP address, the same column the fetch sorts by.
		theAppProperties.setPropertyObject("vconsole.defaultcolumnheader",
				ResourceStrings.getString(resourceBundle, NETWORK_COLUMN_IPADDRESS));

		// Element [0][1] is the width that constructColumnHeaders derives for a requested width of
		// 128.
		theAppProperties.setProperty("vconsole.defaultcolumnwidth",
			constructColumnHeaders(new Object[][]
				{{	NETWORK_COLUMN_IPADDRESS,		new Integer(128) }})[0][1]);
	}

	public void updateSortPreferences()
	{
		VConsoleProperties	theAppProperties = theApp.getProperties();

		String			sortPrefs = theAppProperties.getProperty(sortPreferencesKey);
		// The literal text "null" also counts as no saved preference.
		if(sortPrefs == null || sortPrefs.equals("null")) return;

		// What property to use?
		String	event = "vconsole.sortup";
		// A '-' anywhere in the value means descending.
		if(sortPrefs.indexOf('-') >= 0) event = "vconsole.sortdown";

		// What column is being sorted?
		Integer[]	sortedColumn = new Integer[1];
		try
		{
			// The first character is skipped as the sign; "-2" sorts down on column 2, "+3" sorts
			// up on column 3, and anything unparseable falls back to column 0.
			int columnIndex = Integer.parseInt(sortPrefs.substring(1));
			sortedColumn[0] = new Integer(columnIndex);
		} catch(Exception e){sortedColumn[0] = new Integer(0);}

		// Update sort preferences
		VConsoleEvent	vce = new VConsoleEvent(theApp, event, sortedColumn);
		theApp.fireConsoleAction(vce);
		// Sets the console's sorted column back to the saved value, the same value
		// saveSortPreferences reads.
		theAppProperties.setProperty("vconsole.sortedcolumn", sortPrefs);
	}

	public void updateStatusBar()
	{
		ResourceBundle	resourceBundle = theApp.getResourceBundle();

		TreeNodeData	treeNodeData = (TreeNodeData)treeNode.getPayload();
		NetworkData		networkData = treeNodeData.getNetworkData();

		if(networkData == null)
		{
			// networks
			String statusRsrc = ResourceStrings.getString(resourceBundle, "NetworkListContents");
			// The count is the cache size less one, never below zero; five cached entries show 4.
			String status = MessageFormat.format(statusRsrc, new Object[]{new Integer(Math.max(0, getDataCache().size() - 1)), new Integer(1)});
			theApp.setStatusBar(status);
		}
		else
		{
			// subnetworks
			String statusRsrc = ResourceStrings.getString(resourceBundle, "SubnetworkListContents");
			String status = MessageFormat.format(statusRsrc, new Object[]{new Integer(Math.max(0, getDataCache().size() - 1)), new Integer(1)});
			theApp.setStatusBar(status);
		}
	}

	public void viewProperties()
	{
		final Vector	selected	= getSelected();
		if(selected.isEmpty()) return;

		try
		{
			TreeNodeData	treeNodeData	= (TreeNodeData)((VScopeNode)selected.elementAt(0)).getPayload();
			NetworkData		networkData		= treeNodeData.getNetworkData();

			// The dialog is built before the address check; an empty address reports an error
			// instead of showing it.
			NetworkPropsDialog dialog = new NetworkPropsDialog(theApp, theApp.getFrame(), whatAmI().equals("networks"), networkData);
			String errKey1 = "EXM_HST_GUI_CANT_VIEW_UNREAL_NETWORK";
			if(networkData.getNetworkAddress().length() == 0)
				throw new HostException(errKey1, networkData.getNetworkName());

			dialog.show();
		}
		catch(HostException e)
		{
			theApp.reportErrorException(e);
		}
	}

	public String whatAmI()
	{
		// createProperties and viewProperties compare this result with "networks" to tell the
		// dialog which kind of list it came from.
		TreeNodeData	myNode = (TreeNodeData)treeNode.getPayload();
		NetworkData		networkData = myNode.getNetworkData();

		if(networkData == null)
		{
			return "networks";
		}
		else
		{
			return "subnetworks";
		}
	}


	/**
	 * Fetches the list for one NetworkContent, sorted by its sort column; the base adapter passes
	 * the batches to the listeners added in refresh.
	 */
	static class MyListFetch extends ListFetchAdapter
	{
		private final NetworkContent	content;
		ServiceWrapper					hostMgr;
		NetworkData						networkData	= null;
		ListProperties					lProps;

		public MyListFetch(NetworkContent content, int qryChunkSize, int mltpChunkSize)
		{
			super(qryChunkSize, mltpChunkSize);

			this.content = content;

			// A failure while setting the list properties is ignored, and the fetch goes on with
			// what was set.
			try
			{
				lProps = new ListProperties();
				lProps.setSortOrderAscending();
				lProps.setSortColumn(content.getSortAttribute());
				lProps.setChunkSize(qryChunkSize);
			} catch(Exception e) {}

			hostMgr = content.theApp.getHostMgr();
			TreeNodeData	myNode = (TreeNodeData)content.treeNode.getPayload();
			// Captured once, so later changes to the node's payload do not affect this fetch.
			networkData = myNode.getNetworkData();
		}

		public String getTracePrefix()
		{
			return ResourceStrings.getString(content.theApp.getResourceBundle(), "BEANNAME");
		}

		public Vector listAll() throws AdminException
		{
			// Return empty result if networks aren't supported.
			if(!content.theApp.getApplicationContext().isNetworksSupported())
				return new Vector();

			Integer showWhat =
				(Integer)AdminCommonTools.CMN_getPreference("hostmgr", "ShowNetworks", new Integer(1));

			// A ShowNetworks value of 3 gives an empty list without calling the server.
			if(showWhat.intValue() == 3) return new Vector();

			boolean filter = showWhat.intValue() == 2;
			// A ShowNetworks value of 2 sets custom boolean argument 1 on the query; other values
			// clear it.
			lProps.setCustomBooleanArg1(filter);

			try
			{
				if(networkData == null)
					return hostMgr.listNetworks(lProps);
				else
					return hostMgr.listNetworkSubnets(networkData, lProps);

			}
			catch(HostAuthException e)
			{
				// An authorization failure becomes an AdminException carrying the localized
				// "NoReadAuth" text.
				throw new AdminException(ResourceStrings.getString(content.theApp.getResourceBundle(), "NoReadAuth"));
			}
		}
		public Vector listCustomStart()
		{
			// Returns one NetworkData with only its name set to the localized "AllNetworkHosts"
			// text.
			Vector	customObjects = new Vector();

			// Create dummy network to represent "All network hosts":
			NetworkData	networkData = new NetworkData();
			networkData.setNetworkName(ResourceStrings.getString(content.theApp.getResourceBundle(), "AllNetworkHosts"));
			customObjects.addElement(networkData);

			return customObjects;
		}

		public void listTrace(String traceString)
		{
			// Trace output is forwarded to the application's Trace method.
			content.theApp.Trace(traceString);
		}
	}
}
