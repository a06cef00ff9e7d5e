/*
 * Builds a user-properties panel for picking a user's primary group from a sorted combo box and
 * secondary groups from a member selector, then writes those picks back into the user's
 * SolGroupAttr. The constructor calls createGui, which reads the application's all-groups cache
 * (fetching it from the user manager and storing it when absent), fills both widgets from the same
 * sorted name list and pre-selects the user's current groups. Context-help focus listeners are
 * then attached and the help text is loaded on a background thread. Callers can check the
 * secondary-group limit with checkNumberSecondaryGroups before updateGrpProps copies the
 * selections into the UserObj.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.MemberSelectorPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SolGrpProps extends UMgrPropsPanel {

    private JComboBox primarycombo;
    private MemberSelectorPanel memberPanel;
    /**
     * Set by createGui to the user's primary group, or to "staff" when the user has no group
     * attributes or no primary group.
     */
    private String currentPriGr = null;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    private GenInfoPanel infoPanel;

    public SolGrpProps(VUserMgr app, UserObj currentUser, GenInfoPanel infoPanel) {
        UMgrContextHelpListener helpFocusListener;
        theApp = app;
        bundle = app.getResourceBundle();
        this.infoPanel = infoPanel;

        // Create the GUI
        createGui(currentUser);

        // Add a help listener to each UI component
        Vector allHelpFocusListeners = new Vector(4 + primarycombo.getItemCount());
        // All listeners share the one allHelpFocusListeners vector; its initial capacity of four
        // plus the combo's item count only sizes it and does not limit it.
        helpFocusListener = new UMgrContextHelpListener(app, allHelpFocusListeners,
                                            this.infoPanel, "uprop_groups_primary");
        app.addHelpListener(primarycombo, helpFocusListener);

        // Add help listeners to the member selector panel
        helpFocusListener = new UMgrContextHelpListener(app, allHelpFocusListeners,
                                            this.infoPanel, "uprop_groups_groups");
	// The same listener serves the first four focus slots, so the selector's lists and buttons all
	// show the "uprop_groups_groups" help; the last two slots get no listener.
	memberPanel.setFocusListeners(helpFocusListener, helpFocusListener,
                                helpFocusListener, helpFocusListener,
				null, null);

        // Add a help listener to the panel itself and load the help
        // content in a separate thread.
        this.focusListener = new UMgrContextHelpListener(app, allHelpFocusListeners,
                                            this.infoPanel, "uprop_groups");

        // The constructor starts this thread and returns without waiting for it; any exception
        // while loading help is swallowed, so a help failure leaves the panel usable.
        new Thread() {
                public void run() {
                    try {
                        ContextHelpListener.loadHelp((UMgrContextHelpListener)(getFocusListener()));
                    } catch (Exception e) {}
                }
            }.start();
    }

    /**
     * Only the count is checked: a selection equal to SolGroupAttr's maximum passes, and one more
     * than it shows an error dialog and returns false.
     */
    public boolean checkNumberSecondaryGroups() {
        if (memberPanel.getOutItems().size() > SolGroupAttr.getMaximumGroupNumber()) {
            String message = ResourceStrings.getString(bundle, "sol_grp_props_er_too_many_secondary_groups");
            new ErrorDialog(theApp.getFrame(), message);
            return false;
        }
        return true;
    }

    private void createGui(UserObj currentUser) {
        SolGroupAttr solGroupAttr = currentUser.getSolGroupAttr();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout(gbl);

        //construct first group of components
        JPanel grp1Panel = new JPanel();
        grp1Panel.setLayout(gbl);
        grp1Panel.setBorder(BorderFactory.createTitledBorder(
            ResourceStrings.getString(bundle, "sol_grp_props_grpTitle")));
        JLabel primaryLabel = new JLabel(ResourceStrings.getString(bundle, "au_wiz_user_group"));
        actionString = new ActionString(bundle, "au_wiz_user_group");
        primaryLabel.setText(actionString.getString());
        primaryLabel.setDisplayedMnemonic(actionString.getMnemonic());

        // When the cache is null the groups are fetched once and stored, so later panels reuse
        // them; if the fetch throws, an error is shown and an empty vector leaves both the combo
        // and the available list empty.
        Vector grp_vector = theApp.getAllGroupsCache();

        if (grp_vector == null) {
            try {
                grp_vector = theApp.getUserMgr().getAllGroups();
                theApp.setAllGroupsCache(grp_vector);
            } catch (AdminException ex) {
                new ErrorDialog(theApp.getFrame(), ex.getLocalizedMessage());
                grp_vector = new Vector();
            }
        }
        // Every element of the group vector is cast to GroupObj, and the array is sized to the
        // vector so each name gets a slot.
        String[] comboArray = new String[grp_vector.size()];
        Enumeration grps = grp_vector.elements();
        GroupObj gObj = null;
        int i = 0;
        while (grps.hasMoreElements()) {
            gObj = (GroupObj)grps.nextElement();
            comboArray[i] = new String(gObj.getGroupName());
            i++;
        }
        // This one sorted array feeds both the combo box and, through grps_vector, the
        // available-groups list, so both show the same order.
        Sort.sort(comboArray);
        primarycombo =  new JComboBox(comboArray);
        currentPriGr = "staff";

        if ((solGroupAttr != null) && (solGroupAttr.getPrimaryGroup() != null)) {
            currentPriGr = solGroupAttr.getPrimaryGroup();
        }

        // If the name is not among the listed groups, the non-editable combo keeps its current
        // selection, which is the first sorted group.
        primarycombo.setSelectedItem(currentPriGr);
        primaryLabel.setLabelFor(primarycombo);

        //add components to grp1Panel
        Constraints.constrain(grp1Panel, primaryLabel, 0, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 24, 0, 0);
        Constraints.constrain(grp1Panel, primarycombo, 1, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 1, 0, 16, 0, 0);

        //construct second group of components
        JPanel grp2Panel = new JPanel();
        grp2Panel.setLayout(gbl);
        grp2Panel.setBorder(BorderFactory.createTitledBorder(
            ResourceStrings.getString(bundle, "sol_grp_props_addTitle")));

        // A separate vector copy is needed because selected secondary groups are removed from it
        // while comboArray stays whole for the combo.
        Vector grps_vector = AdminCommonTools.CMN_ArrayToVector(comboArray);
        int groupNumber = 1;
        // With no attributes, a one-slot array is filled with "" and groupNumber drops to 0, so
        // the loop below adds nothing and every group stays available.
        if (solGroupAttr != null) {
            groupNumber = solGroupAttr.getNumberSecondaryGroups();
        }
        Vector secondaryGroups = new Vector(groupNumber);
        String[] secondaryGroupsArray = new String[groupNumber];
        if (solGroupAttr != null) {
            if (solGroupAttr.getSecondaryGroups() != null) {
                secondaryGroupsArray = solGroupAttr.getSecondaryGroups();
            }
        } else {
            secondaryGroupsArray[0] = "";
            groupNumber = 0;
        }
        // For example, with secondary groups {"sys", "adm"} both go into secondaryGroups in that
        // order and are removed from the available list; the loop assumes the stored count does
        // not exceed the array's length.
        for (i = 0; i < groupNumber; i++) {
            secondaryGroups.insertElementAt(secondaryGroupsArray[i], i);
            if (grps_vector.contains(secondaryGroupsArray[i])) {
                grps_vector.removeElement(secondaryGroupsArray[i]);
            }
        }
	ActionString inLabelActionString = new ActionString(bundle, "sol_grp_props_availGr");
	ActionString outLabelActionString = new ActionString(bundle, "sol_grp_props_memberOf");
	ActionString addActionString = new ActionString(bundle, "mu_wiz_usernames_btn2");
	ActionString removeActionString = new ActionString(bundle, "sol_grp_props_remove");
        memberPanel = new MemberSelectorPanel(grps_vector, secondaryGroups, false);
	memberPanel.setLabels(inLabelActionString, outLabelActionString,
				addActionString, removeActionString);

        //add components to grp2Panel
        Constraints.constrain(grp2Panel, memberPanel, 0, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
            0, 1, 10, 0, 0, 0);

        //add groups to main panel
        Constraints.constrain(this, grp1Panel, 0, 0, 2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            0, 0, 20, 16, 0, 16);
        Constraints.constrain(this, grp2Panel, 0, 1, 2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            1, 1, 0, 16, 12, 16);
    }

    /**
     * Mutates and returns the same UserObj, creating a SolGroupAttr when there is none; it does
     * not enforce the secondary-group limit itself, so checkNumberSecondaryGroups has to be called
     * first.
     */
    public UserObj updateGrpProps(UserObj currentUser) {
        UserObj result = null;
        String selectedPrimaryGroup = (String) primarycombo.getSelectedItem();
        SolGroupAttr solGroupAttr = currentUser.getSolGroupAttr();
        if (solGroupAttr == null) {
            solGroupAttr = new SolGroupAttr();
            currentUser.setSolGroupAttr(solGroupAttr);
        }
        Vector out_vector = memberPanel.getOutItems();
        String[] outItemsArray = new String[out_vector.size()];
        // copyInto keeps the selector's order, and the stored count is taken from this array's
        // length, so the count and the array always agree.
        out_vector.copyInto(outItemsArray);

        //update the primary and secondary groups in solGroupAttr
        solGroupAttr.setPrimaryGroup(selectedPrimaryGroup);
        solGroupAttr.setSecondaryGroups(outItemsArray);
        solGroupAttr.setNumberSecondaryGroups(outItemsArray.length);

        //then update solGroupAttr in userObj
        currentUser.setSolGroupAttr(solGroupAttr);
        result = currentUser;
        return(result);
    }
}
