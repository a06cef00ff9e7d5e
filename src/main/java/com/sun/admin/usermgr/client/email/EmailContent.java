/*
 * Shows email aliases as child nodes under one scope-tree root and runs the create, view, delete
 * and paste actions on them. refresh empties the tree and cache, then starts a MyListFetch whose
 * listAll asks the ServiceWrapper for aliases, using the filtered call when the shared
 * ListProperties holds filters. Each batch passes through appendToResultsPane, which adds one node
 * and one cache entry per alias, and a null batch ends the load by updating the status bar and
 * calling waitOff. The inner FilterControl stores the filter panel's items in that same
 * ListProperties and reloads through refresh. Dialog work runs on new threads between waitOn and
 * waitOff.
 */
package com.sun.admin.usermgr.client.email;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ErrorDialog;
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
import com.sun.admin.usermgr.common.EmailAliasObj;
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
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class EmailContent extends Content
{ 

/**
 * Static, so the headers are built on the first getColumnHeaders call and then shared by every
 * EmailContent instance.
 */
private static String [][] columnHeaders = null;

private VFilter filterControl = null;
private ImageIcon smallEmailIcon, largeEmailIcon;
private ResourceBundle bundle;
private UMgrEmailMenuBar emailMenuBar;
private UMgrEmailTBar emailToolBar;
private ListProperties listProperties;
VUserMgr theApp;
/**
 * Holds this so that the anonymous Thread subclasses below can pass the content to
 * AdminEmailDialog, since inside them this is the thread.
 */
EmailContent emailContent;

/**
*	Constructor
*/
public EmailContent(VUserMgr app)
{

	super(app);
	theApp = app;
	emailContent = this;
	bundle = theApp.getResourceBundle();

	// Gives the key "com.sun.admin.usermgr.client.email.EmailContent.sortPreferences", the class
	// name plus a suffix.
	sortPreferencesKey = new StringBuffer(getClass().getName()).append(".sortPreferences").toString();
    // The menu bar's constructor registers a ContentListener on this content, so selection changes
    // update its items from then on.
    emailMenuBar = new UMgrEmailMenuBar(theApp,this);
    emailToolBar = new UMgrEmailTBar(theApp,this);
	rootNode = new VScopeNode();
	rootNode.setMenuBar(emailMenuBar);
	rootNode.setToolBar(emailToolBar);

	smallEmailIcon = theApp.loadImageIcon("email_16.gif", "");
	largeEmailIcon = theApp.loadImageIcon("email_32.gif", "");
	try
	{
		// Starts with an empty filter vector so the first fetch takes the unfiltered branch of
		// listAll; if construction throws, listProperties stays null and listAll returns an empty
		// list.
		listProperties = new ListProperties();
		listProperties.setFilters(new Vector());
	}
	catch (AdminException e)
	{
		theApp.reportErrorException(e);
	}
}

/**	
* 	This method is called by the list fetch class as the
*	results become available.
*/	
public void appendToResultsPane (Vector emailAliasList)
{
	// Every alias node gets the same localized HTML text, loaded once per batch.
	String htmlFile = ResourceManager.getLocalizedTextFile("html/email_aliases.html", theApp.getClass ());

	EmailAliasObj emailObj;

	for (int i = 0; i < emailAliasList.size(); i++)
	{
		emailObj = (EmailAliasObj) emailAliasList.elementAt(i);
		// The node is labelled with the alias name and carries the EmailAliasObj as payload, which
		// deleteSelected, viewProperties, pasteUsers and removeFromResultsPane read back.
		VScopeNode emailNode = new VScopeNode(null, null, null, null, null, emailMenuBar.getPopupMenu(), smallEmailIcon, largeEmailIcon, emailObj.getAliasName(), null, null, -1, emailObj);
		emailNode.setHTMLText(htmlFile);
		rootNode.add(emailNode);
		// The cache holds the same objects as the tree, and its size is the count shown by
		// updateStatusBar.
		vDataCache.addElement((Object)emailObj);
	}
	
	// Fires one scope update per batch, not one per alias.
	VConsoleEvent e = new VConsoleEvent(theApp, "vconsole.updatescope", getTreeNode());
	theApp.fireConsoleAction(e);
}

public void clear(boolean bForced)
{
	// Drops the selection and the cached objects before the old root, whose children still hold
	// the alias objects, is replaced.
	clearSelection();
	getDataCache().removeAllElements();
	System.gc();
	/*
		Also make sure we throw out all the instances of
		EmailAliasObj's that are clinging to the tree. 
	*/
	rootNode = new VScopeNode();
	// A new root needs the menu bar and tool bar again, or the email scope would lose them after a
	// clear.
	rootNode.setMenuBar(emailMenuBar);
	rootNode.setToolBar(emailToolBar);
	getTreeNode().setInternalRoot(rootNode);
	// Only a forced clear redraws at once; refresh passes false and lets the fetched batches fire
	// the update.
	if (bForced)
	{
		VConsoleEvent e = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
		theApp.fireConsoleAction(e);
	}
	bRefresh = true;
}

public void createProperties()
{
	// Runs on its own thread between waitOn and waitOff, and waitOff runs once show returns.
	Thread t = new Thread()
	{
		public void run()
		{
			theApp.waitOn();
				AdminEmailDialog emailDialog = new AdminEmailDialog(theApp,emailContent);
				emailDialog.show();
			theApp.waitOff();
		}
	};
	t.start();

}

public void deleteSelected()
{
	// Nothing is deleted until the user confirms in the WarningDialog, whose listener works on the
	// selection captured here.
	ConfDelEmailPanel panel = new ConfDelEmailPanel(theApp);
	String warning = new String(ResourceStrings.getString(bundle, "warning_email"));

	final Vector vSelected = getSelected();
	if (vSelected.isEmpty() == true) {
		return;
	}
	
	ActionListener actionListener = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
				for (int i = 0; i < vSelected.size(); i++)
				{
						// Each alias is deleted and removed from the pane on its own, so a failure
						// is reported and the loop moves on to the next node.
						try
						{
							VScopeNode node = (VScopeNode)vSelected.elementAt(i);
							EmailAliasObj emailObj = (EmailAliasObj) node.getPayload();
							ServiceWrapper userMgr = theApp.getUserMgr();
							userMgr.deleteEmailAlias(emailObj);

							// Remove this deleted object from the results pane.
							removeFromResultsPane(emailObj);
						}			
						catch (Exception ex)
						{
							theApp.reportErrorException(ex);
						}
				}
		}
	};

	new WarningDialog(theApp.getFrame(), warning, panel,
						actionListener, ResourceStrings.getString(bundle, "warning_delete"));

}

public String [][] getColumnHeaders()
{
	if (columnHeaders == null)
	{
		// Passes an empty average-lengths array to constructColumnHeaders.
		Object [][] arAverageLengths = new Object[0][0];
		columnHeaders = constructColumnHeaders(arAverageLengths);
	}
	return columnHeaders;
}

private int getDisplayChunkSize()
{
	// Both chunk sizes are 0 and are handed by refresh to the ListFetchAdapter constructor.
	return 0;
}

public String[] getFilterAttributes()
{
	String [] filterAttributes = new String [1];
	// The single filter attribute key, which FilterPanel receives through setOptionPane.
	filterAttributes [0] = "filter_email_name";
	return filterAttributes;
}

/**
*	This method returns this content's instance of VFilter,
*	creating it on first use.
*/	
public VFilter getFilterControl()
{
	// isFilteringSupported returns true, so the first call creates the FilterControl and later
	// calls return that same object.
	if (isFilteringSupported() && filterControl == null)
	{
		filterControl = new FilterControl();
	}
	return filterControl;
}

public Vector getFilters()
{
	// Null only when ListProperties could not be built in the constructor and setFilters has not
	// built one since.
	if (listProperties != null)
		return listProperties.getFilters();
	else
		return null;
}

public ListProperties getListProperties() {
	return listProperties;
}

/**
*	Return the menu bar for the email alias list
*/
public UMgrEmailMenuBar getMenuBar()
{
	return emailMenuBar;
}

private int getServerChunkSize()
{
	return 0;
}

/**
*	Get the tool bar for the email alias list
*/
public UMgrEmailTBar getToolBar()
{
	return emailToolBar;
}

/**
*	This is a convenience method for turning on/off filter mechanisms.
*/	
public boolean isFilteringSupported()
{
	return true;
}

/**
 * Appends the clipboard's text recipients to the first selected alias and saves it: with expansion
 * "a,b" and clipboard "c;d" the new expansion is "a,b,c,d", and with an empty expansion and
 * clipboard "c" it is "c".
 */
public void pasteUsers()
{
	Vector vSrcNodes = getSelected();		
	if (vSrcNodes.isEmpty())
	{
		return;
	}

	EmailAliasObj emailInfo = (EmailAliasObj)((VScopeNode) vSrcNodes.elementAt(0)).getPayload();
	if ( emailInfo == null)
	{
		String strMessage = new String("&&&&&&& getEmailAliasObjFromName = null");
		AdminCommonTools.CMN_HandleOutput(strMessage);
		return;
	}

	if (emailInfo.getAliasName().equals(null) == true)
	{
		return;
	}
	
	// The clone receives the new expansion while emailInfo keeps the old values, and both go to
	// modifyEmailAlias as the new and old objects.
	EmailAliasObj clonedEmailAliasObj = (EmailAliasObj) emailInfo.clone();
	String emailString;

	emailString = emailInfo.getAliasExpansion();

	/*
		Pick up any clipboard contents that were cut from a mail to and
		tack them onto the mail to list of the appropriate node.
	*/	

	Transferable clipboardContents = theApp.getClipBoard().getContents(this);
	if (clipboardContents != null && clipboardContents.isDataFlavorSupported(DataFlavor.stringFlavor) == true)
	{
		String pastedText = null;
		try
		{
			// If the clipboard text cannot be read, the stack is traced and the alias is left
			// unchanged.
			pastedText = (String)clipboardContents.getTransferData(DataFlavor.stringFlavor);
		}
		catch (Exception ex)
		{
			AdminCommonTools.CMN_TraceStack(1, ex);
			return;
		}
			
		// Recipients come in separated by semicolons and are joined into the expansion with
		// commas.
		StringTokenizer st = new StringTokenizer(pastedText, ";"); 

		// The token count is fixed before the loop, and the loop appends each token in order.
		int recipients = st.countTokens();
		String aRecipient;
		for (int i = 0; i < recipients; i++)
		{
			if (st.hasMoreTokens() && ((aRecipient = st.nextToken()) != "") )
			{
				/*
					Append the list to the dest node.
				*/	
				if (emailString.length() > 0)
				{	
					emailString = emailString.concat(new StringBuffer(",").append(aRecipient).toString());
				}	
				else
				{	
					emailString = emailString.concat(aRecipient);
				}
				
			}
		}
			
		clonedEmailAliasObj.setAliasExpansion(emailString);
		try
		{
			ServiceWrapper userMgr = theApp.getUserMgr();
			userMgr.modifyEmailAlias(clonedEmailAliasObj, emailInfo);
			// The local alias is updated only after modifyEmailAlias succeeds; on failure an
			// ErrorDialog shows the message and the alias keeps its old expansion.
			emailInfo.setAliasExpansion(emailString);
			String strMessage = new StringBuffer("Email str = ").append(emailString).toString();
			AdminCommonTools.CMN_HandleOutput(strMessage);
		}
		catch (Exception ex)
		{
			ErrorDialog errDlg = new ErrorDialog(theApp.getFrame(), ex.getLocalizedMessage());
		}
	}	
}

public void refresh()
{
	vDataCache.removeAllElements();
	System.gc();
	clear(false);
	theApp.setStatusBar("");

	// Fetches on the adapter's schedule, handing each batch to the listener below.
	MyListFetch fetchList = new MyListFetch(
		this,
		getServerChunkSize(),
		getDisplayChunkSize());

	fetchList.addListFetchListener(new ListFetchListener() {
		public synchronized void batchReady(ListFetchEvent e) {
			Vector vNewBatch = e.getBatch();
			// A null batch marks the end of the fetch, so the status bar is updated and the waitOn
			// from refresh is balanced here.
			if (vNewBatch == null) {
				updateStatusBar();
				showFilteredStatus();
				theApp.waitOff();
				return;
			}
			appendToResultsPane(vNewBatch);
		}

		public synchronized void errorException(Exception e) {
			theApp.reportErrorException(e);
		}
	});	
	// The wait state is on before the fetch starts, and the end-of-fetch branch above turns it
	// off.
	theApp.waitOn();
	fetchList.start();
	bRefresh = true;
}	
/**
*	Remove an item from the list of selectable items on the Results Pane
*/
public void removeFromResultsPane(EmailAliasObj emailObj)
{
	for (int i = 0; i < rootNode.getChildCount(); i++)
	{
		VScopeNode node = (VScopeNode)rootNode.getChildAt(i);
		EmailAliasObj nextEmailObj = (EmailAliasObj) node.getPayload();
		// Compares by identity, so only the same object stored as payload matches, and the loop
		// stops at the first match.
		if (nextEmailObj == emailObj)
		{
			((DefaultMutableTreeNode)rootNode).remove(node);			
			vDataCache.removeElement(emailObj);
			updateStatusBar();
			VConsoleEvent e = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
			theApp.fireConsoleAction(e);
			break;
		}
	}
}

public void renameSelected()
{
}


public void setFilters(Vector filters)
{
		// Builds ListProperties if it is missing; an AdminException is swallowed, which leaves the
		// stored filters as they were.
		try
		{
			if (listProperties != null)
			{
				listProperties.setFilters(filters);
			}
			else
			{
				listProperties = new ListProperties();
				listProperties.setFilters(filters);
			}
		}
		catch (AdminException e)
		{
		}
}

public void setListProperties(ListProperties listProperties) {
	this.listProperties = listProperties;
}

public void updateStatusBar()
{
	String statusMessage = ResourceStrings.getString(theApp.getResourceBundle(), "EmailListContents");
	Object [] arg1 = new Object [1];
	// The number of cached aliases goes into the "EmailListContents" pattern as argument {0}.
	arg1[0] = new Integer(getDataCache().size());
	statusMessage = MessageFormat.format(statusMessage, arg1);
	theApp.setStatusBar(statusMessage);
}

public void viewProperties()
{
	final Vector vSelected = getSelected();
	if (vSelected.isEmpty() == true) {
		return;
	}
	
	// Fetches the full attributes of the first selected alias off the calling thread; if that
	// fails the error is reported, the wait ends and no dialog opens.
	Thread t = new Thread()
	{
		public void run()
		{
			theApp.waitOn();
			VScopeNode node = (VScopeNode)vSelected.elementAt(0);
			EmailAliasObj emailObj = (EmailAliasObj)node.getPayload();
			EmailAliasObj emailObjWithAttributes;

			try 
			{
				ServiceWrapper userMgr = theApp.getUserMgr();
				emailObjWithAttributes = userMgr.getEmailAliasAttributes(emailObj);
			}
			catch(Exception e)
			{
				theApp.reportErrorException(e);
				theApp.waitOff();
				return;
			}

			AdminEmailDialog emailDialog = 
				new AdminEmailDialog(theApp,emailContent,emailObjWithAttributes);
			emailDialog.show();

			theApp.waitOff();
		}
	};
	t.start();
}

public String whatAmI()
{
	return ResourceStrings.getString(bundle, "email");
}

/**
 * Implements VFilter over a FilterPanel placed in the console's conditions pane; the filtered list
 * comes from the fetch that setFilterEnabled starts.
 */
private class FilterControl implements VFilter
{
private Vector helpCache;
private FilterPanel filterPanel;
private Action filterAction;
private VConsoleProperties properties;

public FilterControl()
{
	// Passed to FilterPanel in setOptionPane.
	helpCache = new Vector(12);
	filterPanel = null;
	filterAction = null;
	properties = null;
}


public void clearFilter()
{
	// Needs setOptionPane and setFilterAction to have run first, since both fields start as null.
	filterPanel.setDefaultState();
	filterAction.setEnabled(false);
}

/**
 * Syncs the filter action with the stored filters: it is enabled only when the filter
 * values have a total length above 0: values "" and "ab" give 2, so it is enabled. Always returns
 * false.
 */
public boolean getFilterEnabled()
{
	if (filterAction != null)
	{
		Vector filters = EmailContent.this.getFilters();
		int currentSize = 0;
		for (int i=0; filters != null && i < filters.size(); ++i)
		{
			currentSize = currentSize + ((FilterItem)filters.elementAt(i)).getValue().length();
		}
		filterAction.setEnabled(currentSize > 0); 
	}
	return false;
}

public Vector applyFilter(VScopeNode filteredNode)
{
	return null;
}

public boolean getFindMode()
{
	return false;
}

public void setFilterAction(Action filterAction)
{
	this.filterAction = filterAction;
}

public void setFilterEnabled(boolean filterEnabled)
{
	// Enabling stores the panel's items and disabling stores an empty vector, which sends listAll
	// to the unfiltered call, and refresh then reloads the list.
	setFilters(filterEnabled?filterPanel.getFilterItems():new Vector());
	refresh();
}

public void setFindMode(boolean mode)
{
} 

public void setOptionPane(VOptionPane conditionsOP)
{
	if (conditionsOP == null)
		return;
// The panel reports through the event ID: a positive ID enables the filter action and zero or less
// disables it.
ActionListener filterListener = new ActionListener()
{
	public void actionPerformed(ActionEvent e)
 	{
		if (e.getID() > 0)
			filterAction.setEnabled(true);
		else
			filterAction.setEnabled(false);
	}
};
GenInfoPanel gPanel = new GenInfoPanel(conditionsOP);
filterPanel = new FilterPanel(getFilterAttributes(), "com.sun.admin.usermgr.client.resources.Resources", helpCache, gPanel, filterListener);
// Fills the panel with the filters already stored, so reopening the pane shows the active filter.
filterPanel.setFilterItems(getFilters());
conditionsOP.getContentPane().setLayout(new BorderLayout());
conditionsOP.getContentPane().add(filterPanel, BorderLayout.CENTER);
((Component) conditionsOP).repaint();
}

public void setProperties(VConsoleProperties vcp)
{
	properties = vcp;
}
}	// FilterControl

/**
 * Static, so it reaches the content only through owner and uses its theApp, bundle and list
 * properties.
 */
private static class MyListFetch extends ListFetchAdapter
{
	private final EmailContent owner;
	ServiceWrapper userMgr;
	AppData appData;
	ListProperties listProps;

	public MyListFetch(EmailContent eContent, int nServerChunkSize, int nDisplayChunkSize)
	{
		super(nServerChunkSize, nDisplayChunkSize);
		owner = eContent;
        // The ServiceWrapper is read once, when the fetch object is built.
        userMgr = owner.theApp.getUserMgr();
		appData = null;
	}

	public String getTracePrefix()
	{
		return ResourceStrings.getString(owner.bundle, "email");
	}

	public Vector listAll() throws AdminException
	{
		// A null ListProperties yields an empty list rather than a server call.
		if (owner.getListProperties() == null)
		{
			return new Vector();
		}
		else
		{
			Vector emailAliases = new Vector();
			// Non-empty filters take the call that takes ListProperties; an empty vector takes the
			// unfiltered call.
			if (owner.getListProperties().getFilters().isEmpty() == false)
			{
				emailAliases = userMgr.getAllEmailAliases(owner.getListProperties());
			}
			else
			{
				emailAliases = userMgr.getAllEmailAliases();
			}
        	return emailAliases;
		}
	}
}

} // EmailContent
