/*
 * Builds a user-properties panel that shows audit classes in a two-sided selection panel and turns
 * the user's choices back into always and never audit lists. The constructor builds the GUI, which
 * fills the left side with three parent nodes for both, success and failure events, adds a node
 * for each defined audit class under every parent, and then moves the user's current always and
 * never classes under the matching parent. Context help loads on a background thread.
 * updateAuditProps reads both sides back, maps each parent label to a flag, marks except entries,
 * converts long names to short names and stores the arrays in a clone of the given user.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

public class AuditProps extends UMgrPropsPanel {
    private UserObj userInfo;
    private AuditSelPanel auditPanel;
    private VUserMgr theApp;
    private AuditMgmt auditMgmt;
    private ResourceBundle bundle;

    /** Construct an Audit Properties sheet object */
    public AuditProps(VUserMgr app, UserObj userInfo, GenInfoPanel gPanel) {
        theApp = app;
        bundle = theApp.getResourceBundle();
        auditMgmt = new AuditMgmt(app);
        this.userInfo = userInfo;
        // The fields must be set before this call, since loading the audit info reads bundle,
        // auditMgmt and userInfo.
        createGui(userInfo);
        Vector cpArray = new Vector(10);
        // focusListener is the inherited field that getFocusListener returns inside the help
        // thread, and it must be assigned before that thread starts.
        focusListener = new UMgrContextHelpListener(app, cpArray, gPanel, "uprop_tsol_audit");
        // Help loads off the constructor's thread so the panel can be built without waiting for
        // it; any exception from the load is caught and dropped.
        Thread loadHelp = new Thread() {
            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener)getFocusListener());
                } catch (Exception ex) {
                }
            }
        };
        loadHelp.start();
    }

    private void createGui(UserObj user) {
        this.setLayout(new GridBagLayout());
        auditPanel = new AuditSelPanel(theApp);
        GridBagConstraints gbc = new GridBagConstraints();
        TitledBorder groupBorder = BorderFactory.createTitledBorder(
            ResourceStrings.getString(bundle, "tsol_audit_props_title"));
        auditPanel.setBorder(groupBorder);
        // Each list gets its own renderer instance, and both are given this panel.
        auditPanel.setSrcCellRenderer(new AuditMethodRenderer(this));
        auditPanel.setDstCellRenderer(new AuditMethodRenderer(this));
        // Only auditPanel.selPanel is added to this panel's grid, at cell 0,0, stretched in both
        // directions with weight 1.0.
        Constraints.constrain(this, auditPanel.selPanel,
            0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0,
            10, 10, 10, 10);
        // Runs last because it fills auditPanel, which must exist by then.
        loadAuditInfo();
    }

    private void loadAuditInfo() {
        Vector data = auditMgmt.getDefinedAuditClasses();
        // These three labels are the same resource strings that updateAuditProps compares against
        // to recover the flags, so the keys must stay in step.
        AuditNode bothParent = new AuditNode(ResourceStrings.getString(bundle,
            "tsol_audit_props_both_events"));
        auditPanel.AddToLeftList(bothParent);
        AuditNode successParent = new AuditNode(ResourceStrings.getString(bundle,
            "tsol_audit_props_success_events"));
        auditPanel.AddToLeftList(successParent);
        AuditNode failureParent = new AuditNode(ResourceStrings.getString(bundle,
            "tsol_audit_props_failure_events"));
        auditPanel.AddToLeftList(failureParent);
        // One node per defined class, labelled with its long name.
        AuditNode[] children = new AuditNode[data.size()];
        for (int i = 0; i < data.size(); i++) {
            AuditClassObj aClass = (AuditClassObj)data.elementAt(i);
            children[i] = new AuditNode(aClass.getLongName());
        }
        // The same array of class nodes is passed under each of the three parents.
        auditPanel.AddToLeftList(children, bothParent);
        auditPanel.AddToLeftList(children, successParent);
        auditPanel.AddToLeftList(children, failureParent);
        AuditUserObj auditUser = userInfo.getTsolAudit();
        // A null audit object means the user has no audit settings, so nothing is moved and the
        // left side stays as loaded.
        if (auditUser != null) {
            AuditClassObj[] always = auditUser.getAlwaysListArray();
            AuditClassObj[] never = auditUser.getNeverListArray();
            for (int i = 0; i < always.length; i++) {
                // Map short name to long name
                AuditClassObj info = always[i];
                String longName = auditMgmt.getLongNameFromShortName(info.getShortName());
                // When the lookup returns null, the short name becomes the label. The long name is
                // written back into the user's AuditClassObj.
                info.setLongName(longName != null ? longName : info.getShortName());
                int flag = info.getFlag();
                AuditNode child = new AuditNode(info.getLongName());
                // Flag 1 selects the success parent and 2 the failure parent. Any other value,
                // such as 0, falls to the both parent.
                if (flag == 1)
                    auditPanel.moveToAlwaysList(successParent, child, info.getExcept());
                else if (flag == 2)
                    auditPanel.moveToAlwaysList(failureParent, child, info.getExcept());
                else
                    auditPanel.moveToAlwaysList(bothParent, child, info.getExcept());
            }
            // Never entries use the same name mapping and flag-to-parent rule as the always loop
            // above.
            for (int i = 0; i < never.length; i++) {
                // Map short name to long name
                AuditClassObj info = never[i];
                String longName = auditMgmt.getLongNameFromShortName(info.getShortName());
                info.setLongName(longName != null ? longName : info.getShortName());
                int flag = info.getFlag();
                AuditNode child = new AuditNode(info.getLongName());
                if (flag == 1)
                    auditPanel.moveToNeverList(successParent, child, info.getExcept());
                else if (flag == 2)
                    auditPanel.moveToNeverList(failureParent, child, info.getExcept());
                else
                    auditPanel.moveToNeverList(bothParent, child, info.getExcept());
            }
        }
    }

    /**
     * Works on a clone of oldUserInfo and returns it with new always and never arrays built from
     * the panel's current contents.
     */
    public UserObj updateAuditProps(UserObj oldUserInfo) {
        UserObj newUserInfo = (UserObj)oldUserInfo.clone();
        // With no argument, these return the parent labels on each side, which the loops cast to
        // String.
        Object[] always = auditPanel.getAlwaysList();
        Object[] never = auditPanel.getNeverList();
        Vector auditClasses = new Vector();
        Vector neverAuditClasses = new Vector();
        if (always != null) {
            for (int i = 0; i < always.length; i++) {
                String aClassName = (String)always[i];
                // Flag 0 means both. For example, a label equal to the failure-events string gives
                // 2, the success-events string gives 1, and any other label, including the
                // both-events one, leaves 0.
                int flag = 0;
                if (aClassName.compareTo(ResourceStrings.getString(
                        bundle, "tsol_audit_props_failure_events")) == 0)
                    flag = 2;
                else if (aClassName.compareTo(ResourceStrings.getString(
                        bundle, "tsol_audit_props_success_events")) == 0)
                    flag = 1;
                Object[] alwaysClasses = auditPanel.getAlwaysList(aClassName);
                if (alwaysClasses != null) {
                    // A class node whose label matches a node in the except list gets its except
                    // flag set to true. The loop only sets the flag to true, so unmatched nodes
                    // keep their current value.
                    Object[] exceptClasses = auditPanel.getAlwaysExceptList(aClassName);
                    if (exceptClasses != null) {
                        for (int j = 0; j < alwaysClasses.length; j++) {
                            AuditNode auditNode = (AuditNode)alwaysClasses[j];
                            for (int k = 0; k < exceptClasses.length; k++) {
                                AuditNode exceptNode = (AuditNode)exceptClasses[k];
                                if (auditNode.toString().equals(exceptNode.toString())) {
                                    auditNode.setExceptFlag(true);
                                    break;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < alwaysClasses.length; j++) {
                        AuditNode auditNode = (AuditNode)alwaysClasses[j];
                        String longName = auditNode.toString();
                        // This mirrors the load path: when no short name is known, the long name
                        // is stored as the short name.
                        String shortName = auditMgmt.getShortNameFromLongName(longName);
                        if (shortName == null)
                            shortName = longName;
                        AuditClassObj auditClass = new AuditClassObj(shortName, longName);
                        // Set audit type for failure/success/both
                        auditClass.setFlag(flag);
                        auditClass.setExcept(auditNode.getExceptFlag());
                        auditClasses.addElement(auditClass);
                    }
                }
            }
        }
        if (never != null) {
            // The never side is built the same way as the always side, with the same label-to-flag
            // rule.
            for (int i = 0; i < never.length; i++) {
                String aClassName = (String)never[i];
                int flag = 0;
                if (aClassName.compareTo(ResourceStrings.getString(
                        bundle, "tsol_audit_props_failure_events")) == 0)
                    flag = 2;
                else if (aClassName.compareTo(ResourceStrings.getString(
                        bundle, "tsol_audit_props_success_events")) == 0)
                    flag = 1;
                Object[] neverClasses = auditPanel.getNeverList(aClassName);
                if (neverClasses != null) {
                    // Except matching compares labels by string equality, as on the always side.
                    Object[] exceptClasses = auditPanel.getNeverExceptList(aClassName);
                    if (exceptClasses != null) {
                        for (int j = 0; j < neverClasses.length; j++) {
                            AuditNode auditNode = (AuditNode)neverClasses[j];
                            for (int k = 0; k < exceptClasses.length; k++) {
                                AuditNode exceptNode = (AuditNode)exceptClasses[k];
                                if (auditNode.toString().equals(exceptNode.toString())) {
                                    auditNode.setExceptFlag(true);
                                    break;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < neverClasses.length; j++) {
                        AuditNode auditNode = (AuditNode)neverClasses[j];
                        String longName = auditNode.toString();
                        String shortName = auditMgmt.getShortNameFromLongName(longName);
                        if (shortName == null)
                            shortName = longName;
                        // Each entry carries short and long names, the parent's flag and the
                        // node's except flag.
                        AuditClassObj neverClass = new AuditClassObj(shortName, longName);
                        // Set audit type for failure/success/both
                        neverClass.setFlag(flag);
                        neverClass.setExcept(auditNode.getExceptFlag());
                        neverAuditClasses.addElement(neverClass);
                    }
                }
            }
        }
        AuditUserObj auditUser = newUserInfo.getTsolAudit();
        // The arrays are sized from the vectors, so they are empty rather than null when nothing
        // was selected.
        AuditClassObj[] always2 = new AuditClassObj[auditClasses.size()];
        AuditClassObj[] never2 = new AuditClassObj[neverAuditClasses.size()];
        auditClasses.copyInto(always2);
        neverAuditClasses.copyInto(never2);
        // Without an existing audit object, a new one is made with the name from the userInfo
        // given at construction, not from oldUserInfo, and it is attached to the clone.
        if (auditUser == null) {
            auditUser = new AuditUserObj(userInfo.getUserName());
            newUserInfo.setTsolAudit(auditUser);
        }
        // Both lists are replaced wholesale, so any class left out of the panel is dropped from
        // the user's settings.
        auditUser.setAlwaysList(always2);
        auditUser.setNeverList(never2);
        return newUserInfo;
    }
}
