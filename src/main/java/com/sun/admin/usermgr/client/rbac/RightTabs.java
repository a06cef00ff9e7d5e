/*
 * Builds the tabbed body of the right properties dialog and turns the user's edits into
 * user-manager service calls. The constructor adds the General, Commands, Authorizations and
 * Supplementary tabs, plus an Actions tab only when the exec policy is "tsol". A change listener
 * marks each tab as visited when it is selected, and loadRight resets those flags and loads the
 * right into every tab. isUpdatePropsOK, called from the dialog's OK thread, merges only the
 * visited tabs into a clone of the right. It then adds the right, or modifies it and syncs its
 * exec attributes, and finally refreshes the selected console node.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RightTabs extends JTabbedPane {
    private RightObj rightObj = null;
    private RightPropsDlg parent;
    private GenInfoPanel infoPanel;

    private RightTabs rightTabs;

    private RightGenProps rightGenProps;
    private RightCmdProps rightCmdProps;
    private RightAuthProps rightAuthProps;
    private RightSubProps rightSubProps;

    /**
     * The visited flags decide which tabs isUpdatePropsOK reads back; a tab that was never
     * selected leaves the right's values untouched.
     */
    private boolean isGenVisited; // all tabs except general visited later
    private boolean isCmdVisited;
    private boolean isAuthVisited;
    private boolean isSubVisited;
     
    private VUserMgr theApp;
    private boolean isNew;
    private ResourceBundle bundle; // theApp.getResourceBundle()

    /**
     * Exec policy from the application context; the value "tsol" adds the Actions tab and the
     * merging of its exec attributes.
     */
    private String policy;

    // Solaris_TSOL vars
    private RightActProps rightActProps;
    /**
     * Set by the listener when the Actions tab is selected; it matters only under "tsol", where
     * rightActProps exists.
     */
    private boolean isActVisited;

    public RightTabs(VUserMgr theApp, GenInfoPanel infoPanel,
      RightPropsDlg parent)
    {

        this.theApp = theApp;
        this.parent = parent;
        this.infoPanel = infoPanel;

        bundle = theApp.getResourceBundle();

        this.policy = theApp.getApplicationContext().getExecPolicy();

        this.RightTabsInit();
    }

    private void RightTabsInit() {

        this.rightTabs = this;
        RightTabsListener tl = new RightTabsListener();
        // Registered before any tab is added, so every later selection change goes through it,
        // including setSelectedComponent in loadRight.
        this.addChangeListener(tl);

        // also run the change listener when the tab pane gains focus
        this.addFocusListener(new TabPaneFocusListener(tl));

        this.setupRightTabs();
    }

    public void disableOKBtn() {
		parent.disablePropOKBtn();
    }

    public void enableOKBtn() {
		parent.enablePropOKBtn();
    }

	public boolean isUpdatePropsOK(RightObj r) {

        ArrayList cmdAttrs = new ArrayList();
        ArrayList cmdDiffAttrs = new ArrayList();
        ArrayList actAttrs = new ArrayList();
        ArrayList actDiffAttrs = new ArrayList();

        ServiceWrapper userMgr = theApp.getUserMgr();

        // The tab panels write into a clone. r stays the reference used for cache removal and for
        // the old exec attribute list.
        RightObj updateRight = (RightObj)r.clone();

        boolean isChanges = false;
        boolean isAttrChanges = false;

        // if new right...
        if (isNew) { // Add Right, which is a Right and commands

            // For a new right, all three General fields must pass their syntax checks. Any failure
            // returns false, which keeps the dialog open.
            if (isGenVisited) {
                if (!rightGenProps.isRightNameSyntaxOK() ||
                    !rightGenProps.isRightDescSyntaxOK() ||
                    !rightGenProps.isHelpNameSyntaxOK())
                { 
                    return false;
                }
                updateRight = rightGenProps.updateRightGenProps(updateRight);
            }

            if (isCmdVisited) {
                updateRight = rightCmdProps.updateRightCmdProps(updateRight);
                // cmdAttrs is taken before the Actions tab updates the same object, so the two
                // lists can be merged below.
                cmdAttrs = updateRight.getExecAttrs();
            }
        
            // TSOL
            if (policy.equals("tsol")) {
                if (isActVisited) {
                    updateRight = rightActProps.updateRightActProps(updateRight);
                    actAttrs = updateRight.getExecAttrs();
                }
                // update execAttrs
                if (isCmdVisited && isActVisited ) {
                    // Merge rule: if both tabs were visited, the commands list is followed by the
                    // actions list. If only one was visited, just its list is used. If neither was
                    // visited, the clone's list stays as it was.
                    for (int i = 0; i < actAttrs.size(); i++) {
                        cmdAttrs.add((ExecAttrObj)actAttrs.get(i));
                    }
                    updateRight.setExecAttrs(cmdAttrs);
                } else if (isCmdVisited) {
                    updateRight.setExecAttrs(cmdAttrs);
                } else if (isActVisited)
                    updateRight.setExecAttrs(actAttrs);
            } else {
                // Without "tsol" the list is always set, so a new right whose Commands tab was
                // never opened is added with an empty exec attribute list.
                updateRight.setExecAttrs(cmdAttrs);
            }
            // end TSOL

            if (isAuthVisited) {
                updateRight = rightAuthProps.updateRightAuthProps(updateRight);
            }

            if (isSubVisited) {
                updateRight = rightSubProps.updateRightSubProps(updateRight);
            }

            // After the service add succeeds, the right is appended to the results pane only if
            // rights content is current, and it is added to the rights list cache if one exists.
            try {
                userMgr.addRight(updateRight);

                // add to RightContent if current
                Content currentNode =
                    theApp.getTree().getCurrentContent();

                if (currentNode instanceof RightContent) {
                    Vector v2 = new Vector();
                    v2.addElement(updateRight);
                    ((RightContent)currentNode).appendToResultsPane(v2);

                }

                // add to RightsListCache
                Vector rightsListCache = theApp.getRightListCache();
                if (rightsListCache != null)
                    rightsListCache.add(updateRight);

                return true;

            } catch (Exception e) {
                // On failure the error is shown and false is returned, so the OK thread leaves the
                // dialog open.
                ErrorDialog ed = new ErrorDialog (theApp.getFrame(), 
                  e.getLocalizedMessage());
            }

            return false; // for error case...

        } else { // Right props ... update right

            // When editing, only the description and the help name are validated; the name check
            // runs only when adding.
            if (isGenVisited) {
                isChanges = true;
                if (!rightGenProps.isRightDescSyntaxOK() ||
                    !rightGenProps.isHelpNameSyntaxOK())
                {
                    return false;
                }
                updateRight = rightGenProps.updateRightGenProps(updateRight);
            }

            if (isAuthVisited) {
                isChanges = true;
                updateRight = rightAuthProps.updateRightAuthProps(updateRight);
            }

            if (isSubVisited) {
                isChanges = true;
                updateRight = rightSubProps.updateRightSubProps(updateRight);
            }

            // if any non command changes update the rights object
			if (isChanges) {
                // Right-level changes from General, Authorizations and Supplementary are saved
                // with modifyRight before any exec attribute work. A failure here returns false
                // before any exec attribute is touched.
                try {

                    userMgr.modifyRight(updateRight);

                    Vector rightsListCache = theApp.getRightListCache();
                    // edit local rights list cache
                    if (rightsListCache != null) {
                        // Swaps the old object for the updated one while holding the cache's lock;
                        // removeElement finds r by equals.
                        synchronized (rightsListCache) {
                            rightsListCache.removeElement(r);
                            rightsListCache.add(updateRight);
                        }
                    }
                    theApp.setRightListCache(null);

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            // handle execAttrs
            // note cmdDiffAttrs is later used in policy tsol also
            if (isCmdVisited) {
                isChanges = true;
                isAttrChanges = true;
                updateRight = rightCmdProps.updateRightCmdProps(updateRight);
                // Besides the edited list, the Commands tab supplies the entries from
                // getDiffTypeExecAttrs. These are appended below only when Commands is the sole
                // exec tab visited.
                cmdDiffAttrs = rightCmdProps.getDiffTypeExecAttrs();
                cmdAttrs = updateRight.getExecAttrs();
            }
        
            // check if tsol...
            if (policy.equals("tsol")) {
                if (isActVisited) {
                    isChanges = true;
                    isAttrChanges = true;
                    updateRight = rightActProps.updateRightActProps(updateRight);
                    actDiffAttrs = rightActProps.getDiffTypeExecAttrs();
                    actAttrs = updateRight.getExecAttrs();
                }
                // update execAttrs
                if (isCmdVisited && isActVisited ) {
                    for (int i = 0; i < actAttrs.size(); i++) {
                        cmdAttrs.add((ExecAttrObj)actAttrs.get(i));
                    }
                    updateRight.setExecAttrs(cmdAttrs);
                } else if (isCmdVisited) {
                    // Only Commands was visited, so the result is its edited list plus its
                    // diff-type list; for example, 3 edited entries and 2 diff-type entries give
                    // 5.
                    for (int i = 0; i < cmdDiffAttrs.size(); i++) {
                        cmdAttrs.add((ExecAttrObj)cmdDiffAttrs.get(i));
                    }
                    updateRight.setExecAttrs(cmdAttrs);
                } else if (isActVisited) {
                    for (int i = 0; i < actDiffAttrs.size(); i++) {
                        actAttrs.add((ExecAttrObj)actDiffAttrs.get(i));
                    }
                    updateRight.setExecAttrs(actAttrs);
                }
            } else {
                // Without "tsol", the commands list is set only if Commands was visited; otherwise
                // the clone keeps the old exec attributes and nothing is written.
                if (isCmdVisited) {
                    for (int i = 0; i < cmdDiffAttrs.size(); i++) {
                        cmdAttrs.add((ExecAttrObj)cmdDiffAttrs.get(i));
                    }
                    updateRight.setExecAttrs(cmdAttrs);
                }
            }

            // if there are any attrs changes go ahead and update.
            if (isAttrChanges) {
                // Syncs by id. Each new entry that has a match in the old list is modified if it
                // differs, then its match is removed from the old list. New entries without a
                // match are created, and old entries left over are deleted. For example, old ids
                // {a, b} and new {a changed, c} give: modify a, create c, delete b.
                ArrayList listActualOld = r.getExecAttrs();
                ArrayList listActualNew = updateRight.getExecAttrs();
                ExecAttrObj eao;
                for (int i1 = 0; i1 < listActualNew.size(); i1++) {
                    // match up new entries with the old list
                    boolean foundExecAttr = false;
                    eao = (ExecAttrObj)listActualNew.get(i1);
                    String id1 = eao.getId();
                    for (int i2 = 0; i2 < listActualOld.size(); i2++) {
                        ExecAttrObj eao2 = (ExecAttrObj)listActualOld.get(i2);
                        String id2 = eao2.getId();
                        if (id1.equals(id2)) {
                            foundExecAttr = true;

                            // if changed and modify!
                            if (!eao.equals(eao2)) {
                                try {

                                    userMgr.modifyExecAttr(eao);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return false;
                                }
                            }
                            // Removing the match pairs each old entry with at most one new entry
                            // and leaves exactly the entries to delete. The break stops the scan
                            // before the shifted index is used.
                            listActualOld.remove(i2); // and remove from old list
                            break;
                        }
                    }
                    if (!foundExecAttr) { // then create the new execattr
                        try {

                            userMgr.createExecAttrEntry(eao);

                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                }

                // delete any remaining execattrs that were deleted.
                String rightName = r.getRightName();
                for (int i1 = 0; i1 < listActualOld.size(); i1++) {
                    eao = (ExecAttrObj)listActualOld.get(i1);
                    String id1 = eao.getId();
                    String type = eao.getType(); 
                    try {

                        // A failing delete returns false at once. Service calls already made in
                        // this method are not undone here.
                        userMgr.deleteExecAttrEntry(rightName, type, id1, policy);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }

                }
            }
        }

		// update content payload
        Content child = theApp.getTree().getCurrentContent();
        // Reached only when editing, since every path in the new-right branch returns earlier. The
        // first selected node of the current content is taken as the node of this right.
        Vector scv = child.getSelected();
        VScopeNode vSelectedNode = (VScopeNode)scv.elementAt(0);
        RightObj rightObjOld = (RightObj)vSelectedNode.getPayload();
        
        // copy and set any options that can be changed.
        if (isGenVisited) {
            // The description is copied onto the old payload and onto the node only when General
            // was visited. The node then takes the updated clone as its payload in any case.
            rightObjOld.setRightDescription(updateRight.getRightDescription());
            vSelectedNode.setDescription(updateRight.getRightDescription());
		}
        vSelectedNode.setPayload(updateRight);

		// update right in content area
        VConsoleEvent vce = new
          VConsoleEvent(theApp, "vconsole.updatescope",
            child.getTreeNode());
            // Fires a "vconsole.updatescope" console event for the current content's tree node.
            theApp.fireConsoleAction(vce);
            
		return true;
    }

    public void loadRight(RightObj r, boolean isNew) {

        rightObj = r;

        // since this is called by parent,
		// we assume the only tab that will be visited by default is props
        isGenVisited = true; // general counted as visited
    	// General counts as visited because it is shown first; the other flags are set only when
    	// their tab is selected.
    	isCmdVisited = false;
    	isAuthVisited = false;
    	isSubVisited = false;

		// TSOL
        isActVisited = false; // actions tab

        this.isNew = isNew;

		// note setSelectedComponent makes that tab visited (with listener)

        rightGenProps.loadRight(r, isNew);
        // Selecting General goes through RightTabsListener, which also sends the panel a synthetic
        // focus event for context help.
        rightTabs.setSelectedComponent(rightGenProps);

        // .... if profile command write auth...
        if (theApp.getUserMgr().hasProfMgrExecAttrWriteAuth()) {
            // The Commands tab is loaded and enabled only with exec attribute write authorization;
            // otherwise it is disabled and not loaded. Tabs are found by their localized titles,
            // which must match those used in setupRightTabs.
            rightCmdProps.loadRight(r, isNew);
                rightTabs.setEnabledAt(rightTabs.indexOfTab(
                    ResourceStrings.getString(this.bundle, 
                    "right_tabs_commands")), true);
        } else {
            rightTabs.setEnabledAt(rightTabs.indexOfTab(
                ResourceStrings.getString(this.bundle, 
                "right_tabs_commands")), false);
        }

        // solaris_tsol
        if (policy.equals("tsol")) {
              
            // .... if profile command write auth...
            if (theApp.getUserMgr().hasProfMgrExecAttrWriteAuth()) {
                // The Actions tab exists only under "tsol" and follows the same authorization rule
                // as Commands.
                rightActProps.loadRight(r, isNew);
                    rightTabs.setEnabledAt(rightTabs.indexOfTab(
                        ResourceStrings.getString(this.bundle, 
                        "right_tabs_actions")), true);
            } else {
                rightTabs.setEnabledAt(rightTabs.indexOfTab(
                    ResourceStrings.getString(this.bundle, 
                    "right_tabs_actions")), false);
            }
        }

        rightAuthProps.loadRight(r, isNew);
        rightSubProps.loadRight(r, isNew);
    }

    /**
     * Tab order is General, Commands, Actions (only for "tsol"), Authorizations, Supplementary.
     */
    private void setupRightTabs() {
        
        rightGenProps = new RightGenProps(theApp, infoPanel, this.rightTabs);
        this.rightTabs.addTab(
            ResourceStrings.getString(this.bundle, 
            "right_tabs_general"), 
            null,
            rightGenProps);

        rightCmdProps = new RightCmdProps(theApp, infoPanel);
        this.rightTabs.addTab(
            ResourceStrings.getString(this.bundle, 
            "right_tabs_commands"), 
            null,
            rightCmdProps);

        // solaris_tsol -- Actions Tab right after commands tab
        if (this.policy.equals("tsol")) {
            // Needs the dialog's helpScrollPane, so the dialog must set it before it constructs
            // this pane.
            rightActProps = new RightActProps(theApp, infoPanel, parent.helpScrollPane);
            this.rightTabs.addTab(
                ResourceStrings.getString(this.bundle, 
                "right_tabs_actions"), 
                null,
                rightActProps);
        }

        rightAuthProps = new RightAuthProps(theApp, infoPanel);
        this.rightTabs.addTab(
            ResourceStrings.getString(this.bundle, 
            "right_tabs_authorizations"), 
			null,
			rightAuthProps); 
   
        rightSubProps = new RightSubProps(theApp, infoPanel);
        this.rightTabs.addTab(
            ResourceStrings.getString(this.bundle, 
            "right_tabs_supplementary"), 
            null,
            rightSubProps); 
	}

    class RightTabsListener implements ChangeListener {
    	
		/**
		 * Marks the selected tab as visited and requests focus for it. Without "tsol",
		 * rightActProps is null, so that branch never matches a selected panel. Exceptions are
		 * reported through the app, and the focus forwarding below still runs.
		 */
		public void stateChanged(ChangeEvent e) {
    	    
            try {
                if (rightTabs.getSelectedComponent() == rightGenProps) {
                    rightGenProps.requestFocus();
                    isGenVisited = true;
                } else if (rightTabs.getSelectedComponent() == rightCmdProps) {
                    rightCmdProps.requestFocus();
                    isCmdVisited = true;
                // solaris_tsol -- actions tab
                } else if (rightTabs.getSelectedComponent() == rightActProps) {
                    rightActProps.requestFocus();
                    isActVisited = true;
                } else if (rightTabs.getSelectedComponent() == rightAuthProps) {
                    rightAuthProps.requestFocus();
                    isAuthVisited = true;
                } else if (rightTabs.getSelectedComponent() == rightSubProps) {
                    rightSubProps.requestFocus();
                    isSubVisited = true;
                }
            } catch (Exception ee) {
                theApp.reportErrorException(ee);
            }

            JTabbedPane tab = (JTabbedPane) e.getSource();
        	// The selected panel is cast to UMgrPropsPanel, and its context help listener receives
        	// a synthetic FOCUS_GAINED event from the tab pane when tabs switch.
        	UMgrPropsPanel c = (UMgrPropsPanel)tab.getSelectedComponent();

            if (c == null) return;

            FocusListener fl = c.getFocusListener();
            if (fl != null) {
                FocusEvent fe = new FocusEvent(tab, FocusEvent.FOCUS_GAINED);
                fl.focusGained(fe);
            }
		}
    }
 
    // Forwards focus gained on the tab pane to the change listener.
    class TabPaneFocusListener implements FocusListener {

        RightTabsListener cl;

        public TabPaneFocusListener(RightTabsListener cl) {
         this.cl = cl;
        }
   
        /**
         * The event's component is the tab pane this listener is attached to, so stateChanged can
         * cast the new event's source to JTabbedPane.
         */
        public void focusGained(FocusEvent e) {
            // create a new stateChanged
            ChangeEvent ce = new ChangeEvent(e.getComponent());
            cl.stateChanged(ce);
        }

        public void focusLost(FocusEvent e) {
            // nothing to do
        }
    }

}
