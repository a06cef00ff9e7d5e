/*
 * Shows user accounts as a list in the management console and carries out the menu actions on the
 * selected rows: delete, view properties, copy names, assign rights, and the add-user wizards.
 * refresh() empties the caches and the root node, then starts a MyListFetch whose listAll asks the
 * user manager for users, filtered by the ListProperties filters when any are set. Each batch goes
 * to appendToResultsPane, and the final null batch updates the status bar and ends the busy state.
 * FilterControl edits those filters in an option pane and calls refresh again. The static column
 * header table is built by getColumnHeaders, which the constructor calls, and getColumnValues
 * depends on it.
 */
package com.sun.admin.usermgr.client.users;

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
import com.sun.admin.usermgr.client.rbac.AssignRightDlg;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.services.PersistenceAgent;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;

public class UserContent extends Content
{
  // constructor(s)
  public UserContent(VUserMgr parent)
  {
    // The fields set here must be ready before the menu bar, tool bar and root node are built,
    // since getColumnHeaders reads bundle.
    super(parent);
    theApp = parent;
    // The delete listener and the wizards started from background threads use this reference to
    // reach this instance.
    userContent = this;
    bundle = parent.getResourceBundle();
    sortPreferencesKey = getClass().getName() + ".sortPreferences";
    userMenuBar = new UMgrUserMenuBar(parent, this);
    userToolBar = new UMgrUserTBar(parent, this);
    rootNode = new VScopeNode();
    // The first call fills the static columnHeaders table, so any later getColumnValues call finds
    // it filled.
    rootNode.setColumnHeaders(getColumnHeaders());
    rootNode.setMenuBar(userMenuBar);
    rootNode.setToolBar(userToolBar);
    smallUsersIcon = parent.loadImageIcon("user_16.gif", "");
    largeUsersIcon = parent.loadImageIcon("user_32.gif", "");
    try {
      listProperties = new ListProperties();
      // Starting with an empty filter vector makes listAll fetch the full list on the first
      // refresh.
      listProperties.setFilters(new Vector());
    } catch (AdminException e) {
      // If ListProperties cannot be created, listProperties stays null and listAll returns an
      // empty list.
      theApp.reportErrorException(e);
    }
  }

  //--------------------------------- Content ---------------------------------

  public UMgrUserMenuBar getMenuBar()
  {
    return userMenuBar;
  }

  public UMgrUserTBar getToolBar()
  {
    return userToolBar;
  }

  public void renameSelected()
  {
    return;
  }

// list props stuff
  public ListProperties getListProperties()
  {
    return listProperties;
  }

  public void setListProperties(ListProperties props)
  {
    this.listProperties = props;
  }

  /**
   * Returns 0, which refresh passes unchanged to MyListFetch as its batch size.
   */
  private int getServerChunkSize()
  {
    return 0;
  }

  /**
   * Returns 0, which refresh passes unchanged to MyListFetch as its chunk size.
   */
  private int getDisplayChunkSize()
  {
    return 0;
  }

  public boolean isFilteringSupported()
  {
          return true;
  }

  public VFilter getFilterControl()
  {
    // isFilteringSupported is always true, so the first call creates the single FilterControl and
    // later calls return that same instance.
    if (isFilteringSupported() && filterControl == null) {
      filterControl = new FilterControl();
    }
    return filterControl;
  }

  /**
   * Empties the selection and the data cache, then installs a fresh root node with the same
   * headers, menu bar and tool bar; only when updateScope is true is the console told to redraw.
   */
  public void clear(boolean updateScope)
  {
    clearSelection();
    getDataCache().removeAllElements();
    System.gc();

    // rebuild an empty root node
    rootNode = new VScopeNode();
    rootNode.setColumnHeaders(getColumnHeaders());
    rootNode.setMenuBar(userMenuBar);
    rootNode.setToolBar(userToolBar);
    // The tree node must get the new root, or the console would keep showing the old children.
    getTreeNode().setInternalRoot(rootNode);

    if (updateScope) {
      VConsoleEvent event =
          new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
      theApp.fireConsoleAction(event);
    }
    // Marks the list as refreshed once the contents have been replaced.
    bRefresh = true;
  }

  public void updateStatusBar()
  {
    String pattern = ResourceStrings.getString(theApp.getResourceBundle(),
        "UserListContents");
    // The count comes from the data cache, so with 42 cached users the pattern's first argument is
    // 42.
    Object[] args = { new Integer(getDataCache().size()) };
    theApp.setStatusBar(MessageFormat.format(pattern, args));
  }

  /**
   * Reloads the list in the background; the visible list fills as batches arrive, and callers
   * return before the fetch finishes.
   */
  public void refresh()
  {
        // clear the caches
        theApp.setAdminRoleCache(null);

    	// Emptied here as well as in clear, so appendToResultsPane starts counting from zero.
    	vDataCache.removeAllElements();

	System.gc();

	// Passes false because each appended batch fires its own scope update.
	clear(/* updateScope */ false);

        theApp.setStatusBar("");

        // setup the batch pump
        MyListFetch func = new MyListFetch(this, getServerChunkSize(),
            getDisplayChunkSize());
            // Each handler is synchronized on this listener, so two batches are never appended at
            // once.
            func.addListFetchListener(new ListFetchListener(){
                public synchronized void batchReady(ListFetchEvent event)
                {
                    Vector batch = event.getBatch();
                    // A null batch marks the end of the fetch; only in this branch is the busy
                    // state started by waitOn ended.
                    if (batch == null) {
                        // all done
                        updateStatusBar();

                        // check filtering and appropriately update
                        // the status line.
                        showFilteredStatus();

                        theApp.waitOff();
                    } else {
                        appendToResultsPane(batch);
                    }
                } // batchReady
                public synchronized void errorException(Exception e)
                {
                    theApp.reportErrorException(e);
                }
            }); // addListFetchListener

        // takeoff...
        theApp.waitOn();
        // waitOn runs before start so the busy state is in place before the first batch can
        // arrive.
        func.start();
        bRefresh = true;
  }

  public String whatAmI()
  {
    return ResourceStrings.getString(bundle, "users");
  }

  public void setFilters(Vector filterList)
  {
    try {
        // Creates ListProperties on demand, so filters can be set even when the constructor failed
        // to create it.
        if (listProperties != null) {
            listProperties.setFilters(filterList);
        } else {
            listProperties = new ListProperties();
            listProperties.setFilters(filterList);
        }
    } catch (AdminException e) {
    }

  }
  public Vector getFilters()
  {
    // Stays null when there are no list properties, and callers must allow for that.
    Vector filters = null;

    if (listProperties != null) {
        filters = listProperties.getFilters();
    }
    return filters;
  }


  /**
   * Connects the console filter UI to this content: the panel's items become the ListProperties
   * filters, and applying them triggers a server-side refetch rather than filtering the existing
   * nodes.
   */
  private class FilterControl implements VFilter
  {
    private Vector helpCache = new Vector(12);
    private FilterPanel filterPanel = null;
    private Action filterAction = null;
    private VConsoleProperties properties = null;

    // public constructor
    public FilterControl()
    {
      super();
    }

    /**
     * Always returns false; it is called for its side effect of syncing the action state.
     */
    public boolean getFilterEnabled()
    {
        // make sure the action is enabled/disabled
        if (filterAction != null) {
            // Adds up the text lengths of all filter values; for values "" and "ab" the count is
            // 2, which enables the action.
            Vector v = getFilters();
            int count = 0;
            for (int i = 0; ((v != null) && (i < v.size())); i++)
            {
                count = count +
                    ((FilterItem)v.elementAt(i)).getValue().length();
            }
            filterAction.setEnabled(count > 0);
        }

        return false;
    }
    /**
     * true copies the panel's items into the filters and false stores an empty vector, so refresh
     * then fetches either a filtered list or the full list; true needs setOptionPane to have
     * created the panel.
     */
    public void setFilterEnabled(boolean b)
    {
        setFilters(b == true ?
            filterPanel.getFilterItems() : new Vector());
        refresh();
    }

    public boolean getFindMode()
    {
        return false;
    }
    public void setFindMode(boolean b)
    {
    }

    /**
     * Resets only the panel and the action; the stored filters stay in place until
     * setFilterEnabled is called.
     */
    public void clearFilter()
    {
        filterPanel.setDefaultState();
        filterAction.setEnabled(false);
    }
    /**
     * Returns null because filtering happens when the users are fetched in listAll, not over the
     * existing nodes.
     */
    public Vector applyFilter(VScopeNode nodeToFilter)
    {
        return null;
    }

    // make sure we track the GUI action state
    public void setFilterAction(Action action)
    {
      this.filterAction = action;
    }

    public void setProperties(VConsoleProperties properties)
    {
       this.properties = properties;
    }

    /**
     * Builds the filter panel inside the console's option pane; a null pane leaves filterPanel
     * unset.
     */
    public void setOptionPane(VOptionPane optionPane)
    {
        if (optionPane == null) {
            return;
        }

        // enables the filter action while the panel holds filter text
        ActionListener action = new ActionListener() {
          public void actionPerformed(ActionEvent e)
          {
            // The panel reports whether it holds filter text through the event ID, and a positive
            // ID enables the action.
            filterAction.setEnabled(e.getID() > 0);
          }
        };

        GenInfoPanel infoPanel = new GenInfoPanel(optionPane);
        // The attribute keys from getFilterAttributes set the panel's fields, and their labels
        // come from the named resource bundle.
        filterPanel = new FilterPanel(
            getFilterAttributes(),
            "com.sun.admin.usermgr.client.resources.Resources",
            helpCache,
            infoPanel,
            action);

        // in case we have already set the filter lines
        filterPanel.setFilterItems(getFilters());

        (optionPane.getContentPane()).setLayout(new BorderLayout());
        (optionPane.getContentPane()).add(filterPanel, BorderLayout.CENTER);
        optionPane.repaint();
    }
  }

  // logic to fill GUI w/asynchronous mechanism
  private static class MyListFetch extends ListFetchAdapter
  {
    /**
     * Static nested class, so it reaches the list properties and the application through this
     * explicit reference.
     */
    private final UserContent content;
    ServiceWrapper userMgr;
    AppData appData;
    ListProperties listProps;

    public MyListFetch(
        UserContent content,
        int batchSize,
        int chunkSize)
    {
      super(batchSize, chunkSize);

      // save things for later
      this.content = content;

      // setup calls
      this.appData = null;
    }

    public String getTracePrefix()
    {
      return ResourceStrings.getString(content.bundle, "users");
    }

    /**
     * With no list properties it returns an empty list; with filters it runs the filtered query;
     * otherwise it fetches every user.
     */
    public Vector listAll ()
        throws AdminException
    {
        if (content.getListProperties() == null) {
            return new Vector();
        }

        Vector result = new Vector();

        if (content.getListProperties().getFilters().isEmpty() == false) {
            result = content.theApp.getUserMgr().getAllUsers(
                content.getListProperties());
        } else {
            // store off the cache
            result = content.theApp.getUserMgr().getAllUsers();
            // Only the unfiltered result is stored as the all-users cache, so the cache never
            // holds a partial list.
            content.theApp.setAllUsersCache(result);
        }

        return result;
  }

  } // MyListFetch class

    /**
     * Matches on object identity, so only the exact UserObj held by a node is removed; it stops at
     * the first match and then redraws the scope.
     */
    final void removeFromResultsPane(UserObj removedUser)
    {
        for (int i = 0; i < rootNode.getChildCount(); i++)
        {
            VScopeNode temp = (VScopeNode)rootNode.getChildAt(i);
            UserObj user = (UserObj)temp.getPayload();
            if (user == removedUser)
            {
                rootNode.remove(temp);
                VConsoleEvent event =
                    new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
                theApp.fireConsoleAction(event);
                break;
            }
        }
    }

//--------------------------------- DeleteMgr ---------------------------------

  public void deleteSelected()
  {
    // The panel's check boxes decide whether the home directory and mailbox are deleted along with
    // each user.
    ConfDelUserPanel panel = new ConfDelUserPanel(theApp);

    String basePrompt = new String(ResourceStrings.getString(this.bundle, "warning_user"));
    final Vector selected = getSelected();

    if (selected.isEmpty())
    {
      return;
    }

    final ConfDelUserPanel panel2 = panel;

    // Runs once the warning dialog built below is confirmed, deleting each selected user in turn.
    ActionListener action = new ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            Enumeration array = selected.elements();
            while (array.hasMoreElements())
            {
                try {
                    // An AdminException anywhere in this block skips the remaining steps for this
                    // user only; the loop moves on to the next one.
                    UserObj user = (UserObj) ((VScopeNode)array.nextElement()).getPayload();

                    // Check the home folder and mailbox deletion preference
                    if (panel2.delHomeDir())
                        user.setDelHomeDir(true);

                    if (panel2.delMailBox())
                        user.setDelMBox(true);

                    String userName = new String(user.getUserName());

                    // Key under which this user's stored policies are kept; they are deleted once
                    // the account is gone.
                    String user_path = UserPoliciesDlg.USER_POLICIES +
                        userName;

                    // a partial success still counts as a deletion;
                    // only its message is shown
                    try {
                        theApp.getUserMgr().deleteUser(user);
                    } catch (SolServerPartialSuccessException e4) {
                        String reason = e4.getLocalizedMessage();
                        // The information dialog appears only when there is a partial-success
                        // object and a non-empty message; otherwise the partial success passes
                        // without notice.
                        if (e4.getPartialSuccessObject() != null) {
                            if (reason != null && !reason.equals("")) {
                                new ErrorDialog(
                                    theApp.getFrame(),
                                    ResourceStrings.getString(bundle, "er_information"),
                                    reason, true);
                            }
                        }
                    }

                    // now go delete the audit user attributes.
                    try {
                        theApp.getUserMgr().deleteAuditUser(userName);
                    } catch (Exception e3){
                        // report only; the user itself is already deleted
                        theApp.reportErrorException(e3);
                    }

                    PersistenceAgent pa = null;
                    try {
                        // Failure to delete the stored policies is caught and not reported, so it
                        // does not stop the row removal below.
                        pa = new PersistenceAgent(theApp.getToolInfrastructure());
                        if (pa != null)
                            pa.delete(user_path);
                    } catch (PersistenceException e2) {
                    }

                    // invalidate the cache
                    theApp.setAllUsersCache(null);

                    // remove the row from the results pane too
                    userContent.removeFromResultsPane(user);
                } // try
                catch (AdminException ex)
                {
                    theApp.reportErrorException(ex);
                }
            } // while elements
        } // actionPerformed
    };

    // Shows the confirmation with the options panel; the deletions happen only through the
    // listener passed here.
    WarningDialog dl = new WarningDialog(
        theApp.getFrame(),
        basePrompt,
        panel,
        action,
        ResourceStrings.getString(bundle, "warning_delete"));
  }

//--------------------------------- AlphaCols ---------------------------------

  public String[][] getColumnHeaders()
  {
    Object userTypeColumnHeader =
        ResourceStrings.getString(bundle, "table_user_type");
    Object userDescColumnHeader =
        ResourceStrings.getString(bundle, "table_user_desc");
    Object userIDColumnHeader =
        ResourceStrings.getString(bundle, "table_user_id");

    // Each row pairs a header with an Integer that is handed unchanged to constructColumnHeaders.
    Object[][] sideboard =
     {
         {userTypeColumnHeader, new Integer(16)},
         {userDescColumnHeader, new Integer(32)},
         {userIDColumnHeader, new Integer (20016)}
     };

    // The table is static and built once, so the bundle of the first instance fixes the header
    // text for all instances.
    if (columnHeaders == null)
        columnHeaders = constructColumnHeaders(sideboard);

    return columnHeaders;
  }

  private static String [][] columnHeaders = null;

    /**
     * Keys values by the cached header text in table order (type, description, ID), so this order
     * must match getColumnHeaders and the table must already be built.
     */
    public static Hashtable getColumnValues(ResourceBundle bundle,
        UserObj obj)
    {
        Hashtable hash = new Hashtable();
        int ix = 0;

        // Every user gets the same localized type label.
        hash.put(columnHeaders[ix++][0], ResourceStrings.getString(bundle, "Solaris"));

        String userDescription = obj.getUserDescription();
        hash.put(columnHeaders[ix++][0], userDescription);

        // numeric IDs sort as numbers, anything else as text
        String idHeader = columnHeaders[ix++][0];
        try {
            // A user ID of "1001" is stored as Integer 1001; if the conversion throws, the raw ID
            // is stored instead.
            hash.put(idHeader, new Integer(obj.getUserID()));
        } catch (Exception ex) {
            hash.put(idHeader, obj.getUserID());
        }

        return hash;
    }

    /**
     * Resource keys in the same order as the name, description and ID fields the filter panel
     * shows.
     */
    public String[] getFilterAttributes()
    {
        String[] attribs =
        {
            "filter_user_name",
            "filter_user_desc",
            "filter_user_id"
        };

        return attribs;
    }

//--------------------------------- PropertyMgr ---------------------------------
  public void viewProperties()
  {
    final Vector selected = getSelected();

    if (selected.isEmpty())
    {
      return;
    }

    // Runs on its own thread so the console stays responsive while the full attributes are
    // fetched.
    new Thread()
    {
      public void run()
      {
        theApp.waitOn();

        // Reads the selection again and opens only the first selected user.
        UserObj user = (UserObj) ((VScopeNode) getSelected().elementAt(0)).getPayload();

        try {
          user = theApp.getUserMgr().getFullAttributes(user);
        } catch (AdminException me) {
          theApp.reportErrorException(me);
          theApp.waitOff();
          // Without full attributes no dialog opens, and the busy state is ended before returning.
          return;
        }

        // set audit user attributes
        try {
            user.setTsolAudit(theApp.getUserMgr().getAuditUser(
                user.getUserName()));
        } catch (Exception ess) {
            // A failed audit lookup is reported, but the property dialog still opens without the
            // audit data.
            theApp.reportErrorException(ess);
        }

        PropertyDialog propDlg = new PropertyDialog(theApp, theApp.getFrame(), user);
        propDlg.setVisible(true);

        theApp.waitOff();
       }
    }.start();

  }

//--------------------------------- CopyMgr ---------------------------------

  public void copyUsers()
  {
    String str = new String();
    final Vector selected = getSelected();
    String userName;
    StringSelection selection;

    if (selected.isEmpty())
    {
      return;
    }

    for (int i = 0; i < selected.size(); i++)
    {
      try {
        // A row whose payload fails is reported and skipped, and the remaining names are still
        // copied.
        userName = ((UserObj) ((VScopeNode) selected.elementAt(i)).getPayload()).getUserName();

        // Each name is followed by a semicolon, so alice and bob give "alice;bob;".
        str = str.concat(userName + ";");
      }

      catch (Exception e)
      {
        theApp.reportErrorException(e);
      }
    } // for

    selection = new StringSelection(str);
    // The selection is passed as its own clipboard owner.
    theApp.getClipBoard().setContents(selection, selection);
  }

    public void assignRight()
    {
        final Vector selected = getSelected();

        if (selected.isEmpty())
        {
            return;
        }

        new Thread()
        {
            public void run()
            {
                theApp.waitOn();

                // Like viewProperties, only the first selected user is used, and the selection is
                // read on this thread.
                UserObj user = (UserObj) ((VScopeNode) getSelected().elementAt(0)).getPayload();

                try {
                // The rights dialog needs the full attributes; if the fetch fails it is reported
                // and no dialog opens.
                user = theApp.getUserMgr().getFullAttributes(user);
                } catch (Exception e) {
                    theApp.reportErrorException(e);
                    theApp.waitOff();
                    return;
                }

                AssignRightDlg dlg = new AssignRightDlg(theApp, theApp.getFrame(), user, false);
                String key = "assign_right_user_title";
                dlg.setTitle(ResourceStrings.getString(bundle, key));
                dlg.setVisible(true);

                theApp.waitOff();
            }
        }.start();
    }

//--------------------------------- MultiHier ---------------------------------

  public void createProperties()
  {
    new Thread()
    {
      public void run()
      {
        theApp.waitOn();

        String dialogName = ResourceStrings.getString(bundle, "au_wiz_dialog_name");

        AdminUserWizard wiz = new AdminUserWizard(theApp, userContent, dialogName, true, false);

        wiz.pack();
        Dimension umWizSize = wiz.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the wizard: on a 1280-pixel-wide screen a 600-pixel-wide wizard goes at x = 640
        // - 300 = 340.
        wiz.setLocation((screenSize.width / 2) - (umWizSize.width / 2),
                        (screenSize.height / 2) - (umWizSize.height / 2));
        wiz.setVisible(true);

        theApp.waitOff();
      }
    }.start();
  }

  public void addMultiUsers()
  {
    new Thread()
    {
      public void run()
      {
        theApp.waitOn();

        String dialogName = ResourceStrings.getString(bundle, "mu_wiz_dialog_name");

        AdminMultiUserWiz wiz = new AdminMultiUserWiz(theApp, dialogName, true, false);

        // init runs before the wizard is placed in its frame, and start runs only after it is
        // visible.
        wiz.init();
        VFrame frame = new VFrame();

        wiz.setContainer(frame);

        // The new frame is centered over the main console frame taken from the console properties.
        frame.showCenter((Component)theApp.getProperties().
            getPropertyObject("vconsole.frame"));

        /**
         * Invoke and run the wizard
         */
        wiz.setVisible(true);
        wiz.start();

        theApp.waitOff();

      }
    }.start();
  }

  public void addMultiUsersWithTempl()
  {
    new Thread()
    {
      public void run()
      {
        theApp.waitOn();

        AddMultiUsersWithTemplDlg dlg = new AddMultiUsersWithTemplDlg(theApp);
        dlg.setVisible(true);

        theApp.waitOff();
      }
    }.start();
  }

  public void addUserWithTempl()
  {
    new Thread()
    {
      public void run()
      {
        theApp.waitOn();

        AddUserWithTemplDlg dlg = new AddUserWithTemplDlg(theApp, userContent);
        dlg.setVisible(true);

        theApp.waitOff();
      }
    }.start();
  }


  // to update the results pane .. basically add the contents only.....
  public void appendToResultsPane(Vector addIt)
  {
    // The static header table is set on every call, so headers stay correct even if the root node
    // was rebuilt.
    rootNode.setColumnHeaders(getColumnHeaders());

    // The HTML description is loaded once for the batch and shared by every node in it.
    final String usersInfo = ResourceManager.getLocalizedTextFile(
        "html/users.html", theApp.getClass());

    Enumeration e = addIt.elements();
    UserObj tmp = null;
    VScopeNode newNode = null;

    while (e.hasMoreElements())
    {
        tmp = (UserObj)e.nextElement();
        // Each user becomes a leaf node named after the user, sharing the row popup menu and
        // icons, with the UserObj as its payload for the actions above.
        newNode = new VScopeNode(
            null,
            null,
            null,
            null,
            null,
            userMenuBar.getPopupMenu(), // popup menu
            smallUsersIcon,         // small icon
            largeUsersIcon,         // large icon
            tmp.getUserName(),      // node's Name
            null,
            null,
            -1,
            tmp                     // payload object
            );
        newNode.setHTMLText(usersInfo);
        newNode.setColumnValues(getColumnValues(bundle, tmp));

        rootNode.add(newNode);
        // Keeps the data cache in step with the nodes, since updateStatusBar counts this cache.
        vDataCache.addElement(tmp);
    }

    // A single scope update is fired per batch, not per user.
    VConsoleEvent e2 =
        new VConsoleEvent(theApp, "vconsole.updatescope", getTreeNode());
    theApp.fireConsoleAction(e2);

    return;
  }

  /**
   * Can be null if construction failed; listAll and getFilters check for this.
   */
  private ListProperties listProperties;
  ResourceBundle bundle;
  private ImageIcon smallUsersIcon;
  private ImageIcon largeUsersIcon;
  private UMgrUserMenuBar userMenuBar;
  private UMgrUserTBar userToolBar;
  /**
   * Refers to this instance; set in the constructor.
   */
  UserContent userContent;
  VUserMgr theApp;
  /**
   * Created lazily by getFilterControl.
   */
  private VFilter filterControl = null;
}
