/*
 * Builds the group tab of the template editor: a combo for the primary group and a member selector
 * for secondary groups. Group names come from the application's group cache, which is filled from
 * the user manager on first use. The names are sorted and feed both the combo and the selector's
 * available list. The template's current secondary groups are removed from that available list and
 * shown as selected. The constructor then attaches focus help and loads help text on a background
 * thread. isUpdateGroupOK checks the secondary-group count, and updateGroup writes the combo
 * choice and the selected list back into a template.
 */
package com.sun.admin.usermgr.client.templates;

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
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class TemplGrpProps extends UMgrPropsPanel {
    
    private JComboBox primarycombo;
    private MemberSelectorPanel memberPanel;
    private String currentPriGr = null;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private GenInfoPanel infoPanel;
    private TemplateObj templObj;
    private boolean isAdd;

    public TemplGrpProps(VUserMgr app, TemplateObj tmp, GenInfoPanel info, boolean isAdding) {
        theApp = app;
        bundle = app.getResourceBundle();
        infoPanel = info;
        templObj = tmp;
        isAdd = isAdding;
        createGui();
        // createGui has to run first, because primarycombo must exist to size this key vector. The
        // capacity is 4 plus the number of groups.
        Vector helpStringKeys =
        new Vector(4 + primarycombo.getItemCount());
        app.addHelpListener(primarycombo,
        new UMgrContextHelpListener(app, helpStringKeys, infoPanel,
        "utemp_add_groups_primary"));
        UMgrContextHelpListener helpListener =
        new UMgrContextHelpListener(app, helpStringKeys, infoPanel,
        "utemp_add_groups_groups");
        // One listener serves the first four focus targets of the selector; the last two get no
        // help listener.
        memberPanel.setFocusListeners(helpListener, helpListener,
        helpListener, helpListener, null, null);
        // help referent for the entire panel
        focusListener =
        new UMgrContextHelpListener(app, helpStringKeys, infoPanel,
        "utemp_add_groups");
        // Help text loads off the constructing thread; any exception is ignored and help stays
        // unloaded.
        new Thread() {
            
            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener)
                    getFocusListener());
                } catch (Exception e) {
                }
            }
        }.start();
    }
    
    /**
     * Compares the number of selected groups minus one with the maximum from SolGroupAttr. For
     * example, with a maximum of 16, choosing 17 passes because 16 > 16 is false, while 18 shows
     * an error dialog and returns false.
     */
    private boolean checkNumberSecondaryGroups() {

        if (memberPanel.getOutItems().size() - 1
        > SolGroupAttr.getMaximumGroupNumber()) {
            String eMessage =
            ResourceStrings.getString(bundle,
            "sol_grp_props_er_too_many_secondary_groups");
            new ErrorDialog(theApp.getFrame(), eMessage);
            return false;
        }
        return true;
    }
    
    private void createGui() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gbl);
        
        // create primary pane
        JPanel addpanel = new JPanel();
        addpanel.setLayout(gbl);
        TitledBorder addborder =
        BorderFactory.createTitledBorder(
        ResourceStrings.getString(bundle,
        "sol_grp_props_grpTitle"));
        addpanel.setBorder(addborder);
        JLabel priLabel = new JLabel();
        ActionString prigrstring =
        new ActionString(bundle, "au_wiz_user_group");
        priLabel.setText(prigrstring.getString());
        priLabel.setDisplayedMnemonic(prigrstring.getMnemonic());
        Vector allgroups = new Vector();
        // A null cache causes a fetch, and the result is cached. If the fetch fails, the error is
        // reported and an empty list is used without caching it, so both lists start empty and the
        // next panel tries again.
        allgroups = theApp.getAllGroupsCache();
        if (allgroups == null) {
            try {
                allgroups = theApp.getUserMgr().getAllGroups();
                theApp.setAllGroupsCache(allgroups);
            } catch (AdminException e) {
                theApp.reportErrorException(e);
                allgroups = new Vector();
            }
        }
        // One slot per cached group; each element is cast to GroupObj, and only its name is kept.
        String groups[] = new String[allgroups.size()];
        
        int i = 0;
        Enumeration eGroups = allgroups.elements();
        while (eGroups.hasMoreElements()) {
            GroupObj gObj = (GroupObj)eGroups.nextElement();
            groups[i] = new String(gObj.getGroupName());
            i++;
        }
        // sort the group names
        Sort.sort(groups);
        primarycombo = new JComboBox(groups);
        priLabel.setLabelFor(primarycombo);
        // Adding preselects "staff". Editing uses the template's primary group, and an empty name
        // falls back to "staff". A name that is not in the list leaves the combo on its default
        // first entry.
        if (isAdd)
            primarycombo.setSelectedItem("staff");
        else {
            // In edit mode templObj is dereferenced here, so editing needs a non-null template.
            if (templObj.getPrimaryGroup() != null) {
                if (templObj.getPrimaryGroup().equals("")) {
                    primarycombo.setSelectedItem("staff");
                    
                    primarycombo.setSelectedItem("staff");
                } else {
                    primarycombo.setSelectedItem(templObj.getPrimaryGroup());
                }
            }
        }
        Constraints.constrain(addpanel, priLabel, 0, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 24, 0, 0);
        Constraints.constrain(addpanel, primarycombo, 1, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 16, 0, 0);
        
        // panel holding the secondary group selector
        JPanel memberSelectPanel = new JPanel();
        memberSelectPanel.setLayout(gbl);
        memberSelectPanel.setBorder(
        BorderFactory.createTitledBorder(
        ResourceStrings.getString(bundle, "sol_grp_props_addTitle")));
        
        // The available list starts as every sorted group name; selected groups are removed from
        // it below.
        Vector inVect = AdminCommonTools.CMN_ArrayToVector(groups);
        
        Vector outVect = new Vector();
        
        String temps[];
        
        Vector secondaryGroups;
        
        // A null template is treated as having no secondary groups.
        if (templObj != null) {
            secondaryGroups = templObj.getSecondaryGroups();
        } else {
            
            secondaryGroups = new Vector();
        }
        
        int count;
        
        if (secondaryGroups != null && !secondaryGroups.equals("")) {
            
            count = secondaryGroups.size();
            
            temps = new String[count];
            
            int x = 0;
            
            Enumeration eSecondaryGroups = secondaryGroups.elements();
            
            while (eSecondaryGroups.hasMoreElements()) {
                
                temps[x] = (String)eSecondaryGroups.nextElement();
                
                x++;
                
            }
            
        } else {
            
            // In this branch count ends at 0, so the loop below adds nothing, and the one-slot
            // array is never read.
            count = 1;
            
            temps = new String[count];
            
            temps[0] = "";
            
            count = 0;
            
        }
        
        int vectCount = count;
        
        // Each secondary group is inserted into the selected list at its original position and
        // removed from the available list if present. A group that is not in the cache still shows
        // as selected.
        for (i = 0; i < vectCount; i++) {
            outVect.insertElementAt(temps[i], i);
            if (inVect.contains(temps[i])) {
                inVect.removeElement(temps[i]);
            }
        }
        // create labels for the memberSelector
        ActionString availGroups =
        new ActionString(bundle, "sol_grp_props_availGr");
        ActionString selectedGroups =
        new ActionString(bundle, "sol_grp_props_memberOf");
        ActionString addButton =
        new ActionString(bundle, "mu_wiz_usernames_btn2");
        ActionString removeButton =
        new ActionString(bundle, "sol_grp_props_remove");
        
        memberPanel = new MemberSelectorPanel(inVect, outVect, false);
        memberPanel.setLabels(availGroups, selectedGroups, addButton,
        removeButton);
        Constraints.constrain(memberSelectPanel, memberPanel, 0, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 1.0, 10,
        0, 0, 0);
        
        // The primary-group panel sits in row 0 with no vertical weight, so the selector panel in
        // row 1 takes all extra height.
        Constraints.constrain(this, addpanel, 0, 0, 2, 1,
        GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.0, 0.0, 20, 16, 0, 16);
        Constraints.constrain(this, memberSelectPanel, 0, 1, 2, 1,
        GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0, 16, 12, 16);
    }
    
    public boolean isUpdateGroupOK() {
        
        if (checkNumberSecondaryGroups() == false)
        return false;
        
        return true;
    }
    
    /**
     * Writes the combo's current item and the selector's chosen list into the template; a null
     * argument gets a new TemplateObj. Nothing is validated here, so call isUpdateGroupOK first.
     */
    public TemplateObj updateGroup(TemplateObj tmp ) {
        String oldGroup = null;
        String newGroup = (String)primarycombo.getSelectedItem();
        
        TemplateObj tmpObj = tmp;
        
        if (tmpObj == null)
            tmpObj = new TemplateObj();
        
        tmpObj.setPrimaryGroup(newGroup);
        tmpObj.setSecondaryGroups(memberPanel.getOutItems());
        
        return tmpObj;
    }
}
