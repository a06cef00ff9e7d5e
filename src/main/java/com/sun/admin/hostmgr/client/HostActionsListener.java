package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.InitialViewFilterDlg;
import com.sun.admin.cis.common.ResourceStrings;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This handles user interface type events, whether triggered
 * from the menu bar, the toolbar, or the popup menu options.
 */
public class HostActionsListener implements ActionListener {

    private static String findString;
    private Content content = null;

    // Action command names
    public static final String VIEW_PROPS = "ViewProps";
    public static final String REFRESH = "Refresh";

    public static final String SHOW_BY_TYPE = "ShowByType";
    public static final String SHOW_ALL = "ShowAll";
    public static final String OPEN = "Open";
    public static final String DELETE = "Delete";
    public static final String NEW = "New";
    public static final String FILTER_1STVIEW = "FilterInitialView";
    public static final String ABOUT = "About";
    public static final String RENAME = "Rename";

    // convenience data member
    private VHostMgr theApp;

    // Indicates whether the source is user or programmatic.
    private boolean isUserAction;

    /**
     * Constructor that treats events as user actions.
     * @param theApp VHostMgr instance
     */
    public HostActionsListener(VHostMgr theApp) {
        this(theApp, true);
    }

    /**
     * Constructor that allows the caller to state whether this instance
     * should treat events as programmatic or from user.
     * @param theApp VHostMgr instance from which config settings are
     * gleaned
     * @param isUserAction true if events sent to this listener
     * should be treated as coming from the user
     */
    public HostActionsListener(VHostMgr theApp, boolean isUserAction) {
        this.theApp = theApp;
        this.isUserAction = isUserAction;
    }

    public void actionPerformed(ActionEvent e) {
        // this should be seen as a modal app
        if (isUserAction && theApp.isWaitOn()) // Ignore the event.
        {
            return;
        }

        // The command must be non-null and is matched exactly against the constants above.
        String action = e.getActionCommand(); 
                                // The action (corresponds to a console key).
                                // For more details on what these are,
                                // see the above key definitions.

        if (action.compareTo(ABOUT) == 0) {           // About
            theApp.aboutTool();
        } else if (action.compareTo(FILTER_1STVIEW) == 0) { // Filter Initial View
            // perform the necessary initialization

            // get the current navigation item which has focus
            final Content currentContent = theApp.getTree().getCurrentContent();

            String[] filterHandle = currentContent.getFilterAttributes();

            // Contents without filter attributes get no dialog; the base Content returns null
            // here.
            if (filterHandle == null || filterHandle.length == 0) {
                return; // if there are no filters, return
            }

            ResourceBundle rb = theApp.getResourceBundle();

            String whatAmI = ResourceStrings.getString(rb,
                                                       currentContent.whatAmI());
            // The dialog opens with the content's current filters.
            final InitialViewFilterDlg dlg = new InitialViewFilterDlg(
                theApp.getFrame(), filterHandle,
                "com.sun.admin.hostmgr.client.resources.Resources",
                whatAmI,
                currentContent.getFilters());

            // add an okay Button in order to capture the filter state
            dlg.getOkButton().addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    Vector vFilter = null;

                    // With "show none" selected neither branch runs and vFilter stays null; if
                    // both were selected the filter items win.
                    if (dlg.getShowAllRadioButton().isSelected()) {

                        // show all entries
                        vFilter = new Vector();
                    }

                    if (dlg.getFilterRadioButton().isSelected()) {

                        // use the selected filter items
                        vFilter = dlg.getFilterItems();
                    }

                    // Filters are set before refresh or clear so those calls see the new state.
                    currentContent.setFilters(vFilter);
                    dlg.dispose();

                    // An empty Vector means show all and still refreshes; only null clears the
                    // pane.
                    if (vFilter != null) {
                        currentContent.refresh();
                    } else {
                        currentContent.clear();
                    }
                }
            });

            // set helptips on the Initial View Filter Dialog
            dlg.setDefaultFocusListener(new HostMgrContextHelpListener(
                    theApp, dlg.getHelpCache(),
                    dlg.getInfoPanel(),
                    "dlg_filter_overview"), true);
            // Each radio button gets its own help key, shown in the dialog's info panel on focus.
            dlg.getFilterRadioButton().addFocusListener(new HostMgrContextHelpListener(
                    theApp, dlg.getHelpCache(),
                    dlg.getInfoPanel(),
                    "dlg_filter_filter"));
            dlg.getShowAllRadioButton().addFocusListener(new HostMgrContextHelpListener(
                    theApp, dlg.getHelpCache(),
                    dlg.getInfoPanel(),
                    "dlg_filter_showall"));
            dlg.getShowNoneRadioButton().addFocusListener(new HostMgrContextHelpListener(
                    theApp, dlg.getHelpCache(),
                    dlg.getInfoPanel(),
                    "dlg_filter_shownone"));
            ((Dialog)dlg).show();

        } else if (action.compareTo(SHOW_ALL) == 0) { // Show All
            // get the content handle which has focus
            Content controller = theApp.getTree().getCurrentContent();

            // Reset the current content's filter values ...
            controller.setFilters(new Vector());

            // ... Now, refresh the content
            controller.refresh();
            
        } else if (action.compareTo(DELETE) == 0) // Delete
            {
            // Commands go to whichever content currently has focus; the base class leaves open,
            // rename and showByType empty.
            theApp.getTree().getCurrentContent().deleteSelected();
        } else if (action.compareTo(NEW) == 0) // New
            {
            theApp.getTree().getCurrentContent().createProperties();
        } else if (action.compareTo(OPEN) == 0) // Open
            {
            theApp.getTree().getCurrentContent().openSelected();
        } else if (action.compareTo(REFRESH) == 0) // Refresh
            {
            theApp.getTree().getCurrentContent().refresh();
        } else if (action.compareTo(RENAME) == 0) // Rename
            {
            theApp.getTree().getCurrentContent().renameSelected();
        } else if (action.compareTo(SHOW_BY_TYPE) == 0) {
            theApp.getTree().getCurrentContent().showByType();
        } else if (action.compareTo(VIEW_PROPS) == 0) // Properties
            {
            theApp.getTree().getCurrentContent().viewProperties();
        } else {
            // Unknown commands are only printed to standard output.
            System.out.println("Unimplemented feature:" + action);
        }
    }
}
