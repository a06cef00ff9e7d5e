/*
 * Builds the host manager's menu bar (Actions, View and Help) and a separate popup menu, and keeps
 * their items in step with whatever content the outline is showing. Every item reports to a single
 * HostActionsListener through its action command. When the user picks an outline node, the menu
 * stops listening to the old content and attaches to the new one. It then calls
 * configureForContent followed by notifySelectionChange. Selection changes in the content go
 * through notifySelectionChange and, when anything is selected, notifyTSOLSelection. Besides
 * enabling items, these methods write the vconsole.deleteenabled and vconsole.propertiesenabled
 * console properties.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.JMenuPlus;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The main menu bar.
 */
public class MainMenuBar extends JMenuBar {

    /**
     * Supplies the resource bundle, console properties, application context and the host manager
     * whose authorization checks gate most items.
     */
    private VHostMgr theApp;
    /**
     * Bar and popup items come in pairs with the same action command, so any enable or label
     * change has to be made on both members of a pair.
     */
    private JMenuItem miAdd, miPopupAdd;
    private JMenuItem miOpen, miPopupOpen, miPopupProperties;
    private JMenuItem miRename, miPopupRename;
    /**
     * Delete exists only in the popup. Its bar-side state is carried by the vconsole.deleteenabled
     * property instead of a menu item.
     */
    private JMenuItem miPopupDelete;
    private JMenuItem miShowAll, miColumnsDisplay;
    private JMenuItem miShowNetworks;

    private JMenuItem miAbout;
    private JMenuPlus actionsMenu, viewMenu, helpMenu;

    /** popup menu for the content pane */
    private JMenuPlus popupMenu;

    /** Currently shown content */
    private Content content = null;
    /**
     * One listener instance is kept so the exact object can be removed from the previous content
     * before it is added to the next.
     */
    private ContentListener contentListener;

    /**
     * Constructor.
     */
    public MainMenuBar(VHostMgr app) {
        super();
        this.theApp = app;

        ResourceBundle bundle = app.getResourceBundle();
        // Shared by every item in the bar and the popup. The listener tells items apart only by
        // action command, so "Open" in either menu triggers the same action.
        HostActionsListener actionListener = new HostActionsListener(app);
        ActionString as = null;

        // Actions
        as = new ActionString(bundle, "ActionsMenu");
        actionsMenu = new JMenuPlus(as.getString());
	actionsMenu.setMnemonic(as.getMnemonic());
        actionsMenu.setActionCommand("VMenuID.ACTION");

	as = new ActionString(bundle, "ActionsOpen");
        miOpen = new JMenuItem(as.getString());
	miOpen.setMnemonic(as.getMnemonic());
	miOpen.setActionCommand("Open");
	miOpen.addActionListener(actionListener);
        actionsMenu.add(miOpen);

	as = new ActionString(bundle, "ActionsAddNetwork");
        // The "add network" label here is only initial; configureForContent rewrites the text and
        // mnemonic each time the content changes.
        miAdd = new JMenuItem(as.getString());
	miAdd.setMnemonic(as.getMnemonic());
	miAdd.setActionCommand("New");
	miAdd.addActionListener(actionListener);
	actionsMenu.add(miAdd);

	as = new ActionString(bundle, "ActionsRename");
        miRename = new JMenuItem(as.getString());
	miRename.setMnemonic(as.getMnemonic());
	miRename.setActionCommand("Rename");
	miRename.addActionListener(actionListener);
	actionsMenu.add(miRename);

        add(actionsMenu);

	// View
	as = new ActionString(bundle, "ViewMenu");
        viewMenu = new JMenuPlus(as.getString());
	viewMenu.setMnemonic(as.getMnemonic());
        viewMenu.setActionCommand("VMenuID.VIEW");

	as = new ActionString(bundle, "ViewAllHosts");
        miShowAll = new JMenuItem(as.getString());
	miShowAll.setMnemonic(as.getMnemonic());
	miShowAll.setActionCommand("ShowAll");
	miShowAll.addActionListener(actionListener);
	miShowAll.setSelected(true);
        viewMenu.add(miShowAll);

	as = new ActionString(bundle, "ViewShowNetworks");
        miShowNetworks = new JMenuItem(as.getString());
	miShowNetworks.setMnemonic(as.getMnemonic());
	miShowNetworks.setActionCommand("ShowByType");
	miShowNetworks.addActionListener(actionListener);
        viewMenu.add(miShowNetworks);

        add(viewMenu);

        // Help
	as = new ActionString(bundle, "HelpMenu");
        helpMenu = new JMenuPlus(as.getString());
	helpMenu.setMnemonic(as.getMnemonic());
        helpMenu.setActionCommand("VMenuID.HELP");

	as = new ActionString(bundle, "HelpAbout");
        miAbout = new JMenuItem(as.getString());
	miAbout.setMnemonic(as.getMnemonic());
	miAbout.setActionCommand("About");
	miAbout.addActionListener(actionListener);
        helpMenu.add(miAbout);

        add(helpMenu);

        // Popup menu
	as = new ActionString(bundle, "ActionsMenu");
        // Never added to the bar. It serves only as a holder whose JPopupMenu is handed out by
        // getPopupMenu.
        popupMenu = new JMenuPlus(as.getString());
	popupMenu.setMnemonic(as.getMnemonic());

	as = new ActionString(bundle, "ActionsOpen");
        miPopupOpen = new JMenuItem(as.getString());
	miPopupOpen.setMnemonic(as.getMnemonic());
	miPopupOpen.setActionCommand("Open");
	miPopupOpen.addActionListener(actionListener);
        popupMenu.add(miPopupOpen);

	as = new ActionString(bundle, "ActionsAddNetwork");
        miPopupAdd = new JMenuItem(as.getString());
	miPopupAdd.setMnemonic(as.getMnemonic());
	miPopupAdd.setActionCommand("New");
	miPopupAdd.addActionListener(actionListener);
        popupMenu.add(miPopupAdd);

	as = new ActionString(bundle, "ActionsDelete");
        miPopupDelete = new JMenuItem(as.getString());
	miPopupDelete.setMnemonic(as.getMnemonic());
	miPopupDelete.setActionCommand("Delete");
	miPopupDelete.addActionListener(actionListener);
        popupMenu.add(miPopupDelete);

	as = new ActionString(bundle, "ActionsRename");
        miPopupRename = new JMenuItem(as.getString());
	miPopupRename.setMnemonic(as.getMnemonic());
	miPopupRename.setActionCommand("Rename");
	miPopupRename.addActionListener(actionListener);
        popupMenu.add(miPopupRename);

	as = new ActionString(bundle, "ActionsProperties");
        miPopupProperties = new JMenuItem(as.getString());
	miPopupProperties.setMnemonic(as.getMnemonic());
	miPopupProperties.setActionCommand("ViewProps");
	miPopupProperties.addActionListener(actionListener);
        popupMenu.add(miPopupProperties);

        // JMenuPlus gets weird. Must set the minimum size
        setMinimumSize(getPreferredSize());

        // Create a content listener
        contentListener = new ContentListener() {
            // Runs on every item press. The general selection rules run first, so the TSOL checks
            // that follow can still switch items off for special nodes.
            public void itemPressed(ContentEvent ev) {
                Content thisContent = ev.getSource();
		notifySelectionChange(thisContent.getNumSelections());
                if (thisContent.getNumSelections() > 0)
		    notifyTSOLSelection(thisContent.getSelected());
            }
        };

        // The steps below must run in order: detach, swap content, attach, configure, then apply
        // the selection count. Applying the count last lets its per-selection rules override the
        // per-content defaults.
        app.addNavigationSelectionListener(new NavigationSelectionListener() {
            public void valueChanged(VScopeNode node) {
            // If existing content, stop listening to it.
            if (content != null)
                content.removeContentListener(contentListener);

            // Get appropriate data and grab new content
            TreeNodeData data = (TreeNodeData)node.getPayload();
            // Assumes the node payload is a TreeNodeData whose content is non-null. Anything else
            // fails here or at the addContentListener call.
            content = data.getContent();

            // Listen to new content
            content.addContentListener(contentListener);

            // Adjust menu items for the new content
            configureForContent();

            // Update for the current selection count
            notifySelectionChange(content.getNumSelections());
            }

            public void toolStopped() {
            }

            public void toolDestroyed() {
            }
        });
    }

    /**
     * When the content changes, the menu items must be configured to be
     * relevant to that content.
     */
    private void configureForContent() {
        // Both branches of the NetworkContent test assign this, so it is always set before the
        // label update that follows them.
        ActionString as = null;
        VConsoleProperties props = theApp.getProperties();
        ApplicationContext myAppContext = theApp.getApplicationContext();
        // View items follow what the content supports, independent of its type.
        miShowAll.setEnabled(content.isFilteringSupported());
        miShowNetworks.setEnabled(content.isShowByTypeSupported());

        // Add is enabled by default
        miAdd.setEnabled(true);
        miPopupAdd.setEnabled(true);

        ResourceBundle bundle = theApp.getResourceBundle();

        // Network content can be opened but not renamed. The add label depends on whatAmI:
        // "networks" gives "add network", any other value gives "add subnetwork".
        if (content instanceof NetworkContent) {

            miRename.setEnabled(false);
            miOpen.setEnabled(true);
            miPopupRename.setEnabled(false);
            miPopupOpen.setEnabled(true);

	    if (content.whatAmI().equals("networks"))
		as = new ActionString(bundle, "ActionsAddNetwork");
	    else
		as = new ActionString(bundle, "ActionsAddSubnetwork");

            // Without networks support both add items and show-networks are disabled, even though
            // add was enabled just above.
            if (!myAppContext.isNetworksSupported()) {
                miShowNetworks.setEnabled(false);
                miAdd.setEnabled(false);
                miPopupAdd.setEnabled(false);
            }
        } else {
	    // host

            // Rename is only relevant for hosts
            miRename.setEnabled(true);
            miOpen.setEnabled(false);
            miPopupRename.setEnabled(true);
            miPopupOpen.setEnabled(false);
	    as = new ActionString(bundle, "ActionsAddHost");
        }

        // Set add item text and mnemonic depending on content
	miAdd.setText(as.getString());
	// Both add items share the same label and mnemonic for the current content.
	miAdd.setMnemonic(as.getMnemonic());
	miPopupAdd.setText(as.getString());
	miPopupAdd.setMnemonic(as.getMnemonic());

        // Runs after the generic branch, so these fixed labels and disabled states replace what
        // that branch set. Add and delete also require security write authorization here.
        if (content instanceof TemplateContent) {
            miRename.setEnabled(false);
            miOpen.setEnabled(false);
            miPopupRename.setEnabled(false);
            miPopupOpen.setEnabled(false);
	    miAdd.setText("Add Template");
	    miPopupAdd.setText("Add Template");
            // check whether administrator
            if (!theApp.getHostMgr().hasSecurityWriteAuthorization()) {
                miAdd.setEnabled(false);
                miPopupAdd.setEnabled(false);
                miPopupDelete.setEnabled(false);
                // deleteBtn doesn't use updatePreference, setting it directly
                props.setProperty("vconsole.deleteenabled" , "false");
            }
        }

        // Same overrides as for templates, but with its own add label. It does not write the
        // delete property at this point; notifySelectionChange does that next.
        if (content instanceof TnrhdbContent) {
            miRename.setEnabled(false);
            miOpen.setEnabled(false);
            miPopupRename.setEnabled(false);
            miPopupOpen.setEnabled(false);
	    miAdd.setText("Add host(s)");
	    miPopupAdd.setText("Add host(s)");
            // check whether the principal is an administrator
            if (!theApp.getHostMgr().hasSecurityWriteAuthorization()) {
                miAdd.setEnabled(false);
                miPopupAdd.setEnabled(false);
                miPopupDelete.setEnabled(false);
            }
        }

        // Checked last so that missing write authorization overrides every earlier enable. The
        // popup add and rename items are switched off by notifySelectionChange, which always runs
        // right after on navigation.
        if (!theApp.getHostMgr().hasWriteAuthorization()) {
            miAdd.setEnabled(false);
            // deleteBtn doesn't use updatePreference, setting it directly
            props.setProperty("vconsole.deleteenabled" , "false");
            miPopupDelete.setEnabled(false);
            miRename.setEnabled(false);
        }

    }

    /**
     * Returns the popup menu for the main panel.
     */
    public JPopupMenu getPopupMenu() {
        // Returns the Swing popup behind the JMenuPlus holder, for use as the content pane's
        // context menu.
        return popupMenu.getPopupMenu();
    }

    /**
     * Notify my menu that selection count changed. How to handle the menu
     * depends on the selection.
     *
     * @param	newCount	number of selected (highlighted) items
     */
    private void notifySelectionChange(int newCount) {

        // Worked example: a count of 1 enables Properties and Delete. A count of 0 disables both.
        // A count of 3 enables Delete only, and for HostContent also disables Rename.
        VConsoleProperties props = theApp.getProperties();
        // Properties item for popup menu. Single selection only
        if (newCount == 1) {
            miPopupProperties.setEnabled(true);
            // propertiesBtn doesn't use updatePreference, setting it directly
            props.setProperty("vconsole.propertiesenabled", "true");
        } else {
            miPopupProperties.setEnabled(false);
            // propertiesBtn doesn't use updatePreference, setting it directly
            props.setProperty("vconsole.propertiesenabled", "false");
        }

        // Delete needs at least one selection
	boolean deleteWasEnabled = true;
        // Delete needs at least one selection.
        if (newCount == 0) {
            deleteWasEnabled = false;
        }
        // For template and tnrhdb content, Delete additionally needs security write authorization,
        // whatever the count.
        if ((content instanceof TemplateContent || content instanceof TnrhdbContent)
                && !theApp.getHostMgr().hasSecurityWriteAuthorization()) {
            deleteWasEnabled = false;
        }
        // setting the deleteBtn directly since it doesn't use updatePreference
	props.setProperty("vconsole.deleteenabled" , deleteWasEnabled?
								"true": "false");
        miPopupDelete.setEnabled(deleteWasEnabled);

	// Renaming is only allowed with exactly one host selected.
	if (content instanceof HostContent) {
            if (newCount == 1) {
                miRename.setEnabled(true);
                miPopupRename.setEnabled(true);
            } else {
                miRename.setEnabled(false);
                miPopupRename.setEnabled(false);
            }
        }
	// Add is recomputed from networks support on each change, because the write-authorization
	// block below may have disabled it earlier. Open needs exactly one selected network.
	if (content instanceof NetworkContent) {
            boolean addSupported =
                theApp.getApplicationContext().isNetworksSupported();
            miAdd.setEnabled(addSupported);
            miPopupAdd.setEnabled(addSupported);
            if (newCount == 1) {
                miOpen.setEnabled(true);
                miPopupOpen.setEnabled(true);
            } else {
                miOpen.setEnabled(false);
                miPopupOpen.setEnabled(false);
            }
        }
        // Applied last so that missing write authorization wins over all the count-based enables
        // above.
        if (!theApp.getHostMgr().hasWriteAuthorization()) {
            miAdd.setEnabled(false);
            miPopupAdd.setEnabled(false);
            // again no updatePreference here
            props.setProperty("vconsole.deleteenabled" , "false");
            miPopupDelete.setEnabled(false);
            miRename.setEnabled(false);
            miPopupRename.setEnabled(false);
        }
    }

    /**
     * Notify my menu that selection is a TSOL item. How to handle the menu
     * depends on the selection.
     *
     * @param	selected    list of currently selected items.
     */
    private void notifyTSOLSelection(Vector selected) {
        // Called only when something is selected, after notifySelectionChange, so any disabling
        // done here is final for that press. Each element of the vector is cast to VScopeNode.
        VConsoleProperties props = theApp.getProperties();
        ResourceBundle bundle = theApp.getResourceBundle();

        if (content instanceof TemplateContent) {
            for (int i=0; i < selected.size(); i++) {
                VScopeNode nd = (VScopeNode) selected.elementAt(i);
                String item = nd.getText();
                // Compares against the localized all_node text. The first match disables Delete
                // and Properties and stops the scan, since one match settles the outcome.
                if (item.equals(ResourceStrings.getString(bundle,"all_node"))) {
                    miPopupDelete.setEnabled(false);
                    miPopupProperties.setEnabled(false);
		    // propertiesBtn doesn't use updatePreference,
		    // setting it directly
		    props.setProperty("vconsole.propertiesenabled", "false");
                    // no updatePref here...
                    props.setProperty("vconsole.deleteenabled" ,
						    "false");
                    break;
                }
            }
        } else if (content instanceof NetworkContent) {
            for (int i=0; i < selected.size(); i++) {
                VScopeNode nd = (VScopeNode) selected.elementAt(i);
                String item = nd.getText();
                if (item.equals(ResourceStrings.getString(bundle,
						"sec_family_node"))) {
                    // Matching the localized sec_family_node text disables every editing action as
                    // well as Properties, in both menus and in the console properties.
                    miPopupDelete.setEnabled(false);
                    miPopupProperties.setEnabled(false);
                    miAdd.setEnabled(false);
                    miPopupAdd.setEnabled(false);
                    miRename.setEnabled(false);
                    miPopupRename.setEnabled(false);
                    props.setProperty("vconsole.propertiesenabled",
								"false");
                    // no updatePref necessary here...
                    props.setProperty("vconsole.deleteenabled" ,
                                                        "false");
                    break;
                }
            }
        }
    }
}
