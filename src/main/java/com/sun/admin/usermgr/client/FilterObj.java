/*
 * Builds and shows the filter dialog for the current tree node. Its attribute keys and help texts
 * are chosen by matching the node name against the localized users, groups and e-mail labels. The
 * dialog is prefilled with the node's existing filters. OK goes to FilterListener, which stores
 * the chosen filters (or null for show-none), refreshes the node and disposes the dialog. Cancel
 * goes to ShowAllListener, which stores an empty filter list instead. All the work happens in the
 * constructor, which ends by making the dialog visible.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.InitialViewFilterDlg;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

// Filter dialog for the users, groups or e-mail alias node

public class FilterObj { 

    /**
     * As an inner class it reads the enclosing theApp and ivfd. ivfd is assigned before this
     * listener is created and registered. It stores an empty Vector of filters, which differs from
     * the null list properties FilterListener sets for show-none.
     */
    class  ShowAllListener implements ActionListener {

        /**
          Invoked when the user cancels the dialog box;
          resets the node to an empty filter list.
          */
        public void actionPerformed(ActionEvent evt) {
            Content node = theApp.getTree().getCurrentContent();

            try {
                Vector nodeList = new Vector();

                ListProperties lp = new ListProperties();
                lp.setFilters(nodeList);
                node.setListProperties(lp);

                // Refresh follows setListProperties so the node reloads under the new properties.
                // The dialog is disposed only on success, so after an AdminException it stays open
                // while the error is reported.
                node.refresh();
                ivfd.dispose();

            } catch (AdminException adopExcept) {
                theApp.reportErrorException(adopExcept);
            }

        }

    }

    /**
     * The node's current filter state, read in the constructor to prefill the dialog.
     */
    private ListProperties lp = null;
    private Vector vFilterItems = null;

    /**
     * Resource keys for the filter fields offered in the dialog.
     */
    private String[] attrs;
    /**
     * Localized label for the node kind. It stays "" when the name matches none of the three
     * labels.
     */
    private String type = "";

    private VUserMgr theApp = null;
    private ResourceBundle bundle = null;
    private String users;
    private String groups;
    private String email;
    private JFrame parent;
    private InitialViewFilterDlg ivfd;

    /* The resource bundle is the same as this application's
     * resource bundle, but as a field it stands for easy
     * access for the resource keys.
     */

    public FilterObj(VUserMgr theApp, String nodeName) {

	this.theApp = theApp;
	bundle = theApp.getResourceBundle();

        // nodeName is compared with these localized labels, so callers must pass the label as
        // shown in the current locale, and it must be non-null.
        users = ResourceStrings.getString(bundle, "users");
        groups = ResourceStrings.getString(bundle, "groups");
        email = ResourceStrings.getString(bundle, "email");

	parent = theApp.getFrame();

	/* Set up attribute lists and types for "users" ... */

        if (nodeName.equals(users)) {
            attrs = new String[3];

            attrs[0] = "filter_user_name";
            attrs[1] = "filter_user_desc";
            attrs[2] = "filter_user_id";

            type =  ResourceStrings.getString(bundle, "filter_users"); 

	/* ... "groups" ... */

        } else if (nodeName.equals(groups)) {

            attrs = new String[2];

	    attrs[0] = "filter_group_name";
            attrs[1] = "filter_group_id";

            type =  ResourceStrings.getString(bundle, "filter_groups"); 

	/* ... "e-mail alias" ... */

        } else if (nodeName.equals(email)) {

            attrs = new String[1];

            attrs[0] = "filter_email_name";

            type =  ResourceStrings.getString(bundle, "filter_email"); 

	/* ... and "all others." */

        } else {

            // An unmatched name gets a single empty attribute key and, further down, no help
            // listeners, but the dialog is still built and shown.
            attrs = new String[1];
            attrs[0] = "";
        }

        lp = theApp.getTree().getCurrentContent().getListProperties();

        // When the node has no list properties, vFilterItems stays null and the dialog receives
        // null.
        if (null != lp) {
            vFilterItems = new Vector(1);
            vFilterItems = lp.getFilters();
        }

	// This one vector is shared by every help listener created below.
	Vector v = new Vector(40);

        // Create the dialog box. 
	ivfd = new InitialViewFilterDlg(theApp.getFrame(), attrs, 
      "com.sun.admin.usermgr.client.resources.Resources", nodeName, vFilterItems, true);

	// Add listeners.
        FilterListener flistener = new FilterListener(theApp,ivfd);
        ShowAllListener slistener = new ShowAllListener();

        // Both buttons are wired before setVisible, so a click is never missed.
        ivfd.getOkButton().addActionListener(flistener);
        ivfd.getCancelBtn().addActionListener(slistener);

	// Each known node gets a default help key for the dialog, while its three radio buttons share
	// one "_show" help key.
	if (nodeName.equals(users)) {
            ivfd.setDefaultFocusListener(
               new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), 
	       "filter_users"), true);
	    ivfd.getFilterRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_users_show"));
	    ivfd.getShowAllRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_users_show"));
	    ivfd.getShowNoneRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_users_show"));

        } else if (nodeName.equals(groups)) {
            ivfd.setDefaultFocusListener(
               new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), 
	       "filter_groups"), true);
	    ivfd.getFilterRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_groups_show"));
	    ivfd.getShowAllRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_groups_show"));
	    ivfd.getShowNoneRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_groups_show"));

        } else if (nodeName.equals(email)) {
            ivfd.setDefaultFocusListener(
               new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), 
		"filter_email_aliases"), true);
	    ivfd.getFilterRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_email_aliases_show"));
	    ivfd.getShowAllRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_email_aliases_show"));
	    ivfd.getShowNoneRadioButton().addFocusListener(new UMgrContextHelpListener(theApp, v, ivfd.getInfoPanel(), "filter_email_aliases_show"));
        }

	ivfd.setVisible(true); // make it all come up!
    }
}
