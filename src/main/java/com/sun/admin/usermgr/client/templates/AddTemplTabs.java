/*
 * Builds the tabbed property sheet for the template add and modify dialog, with one panel each for
 * general, group, home directory, sharing, password options and mail settings. The constructor
 * creates all six panels over the same template in a fixed order and attaches a change listener
 * that records which tabs the user has opened. When adding a new template, that listener also
 * marks each opened tab with a check icon. A focus listener on the pane replays the same change
 * handling whenever the pane itself gains focus. isUpdateOK later validates and merges into the
 * dialog's template only the panels whose tabs were visited.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AddTemplTabs extends JTabbedPane
{
    private TemplateObj templObj = null;
    private JDialog parent;
    private GenInfoPanel infoPanel;
    /**
     * Reference to this pane, assigned in AdminUserTabsInit and used by setupTemplTabs and the
     * inner listener to add tabs, read the selection and set icons.
     */
    private AddTemplTabs addTemplTabs;
    private TemplGenProps templGenProps;
    private TemplGrpProps templGrpProps;
    private TemplPassOpProps templPassOpProps;
    private TemplHdirProps templHdirProps;
    private TemplSharingProps templSharingProps;
    private TemplMailProps templMailProps;

    /**
     * These flags decide which panels isUpdateOK checks and merges; AdminUserTabsListener sets
     * each one when its tab becomes selected.
     */
    private boolean isGenVisited;
    private boolean isGrpVisited;
    private boolean isHdirVisited;
    private boolean isSharingVisited;
    private boolean isPassOpVisited;
    private boolean isMailVisited;

    private ImageIcon visitedIcon;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private boolean isNew;

    public AddTemplTabs(VUserMgr theApp, 
			TemplateObj templObj,
			GenInfoPanel infoPanel,
			JDialog parent,
			boolean isNew)
    {
	this.theApp = theApp;
	this.templObj = templObj;
	this.parent = parent;
	this.infoPanel = infoPanel;
	this.isNew = isNew;

	bundle = theApp.getResourceBundle();
	visitedIcon = theApp.loadImageIcon("orange_check.gif", "");

	// The general tab is shown first, so it counts as visited from the start and isUpdateOK always
	// checks it.
	isGenVisited = true;
	isPassOpVisited = false;
	isGrpVisited = false;
	isHdirVisited = false;
	isSharingVisited = false;
	isMailVisited = false;

	AdminUserTabsInit();
    }

    private void AdminUserTabsInit()
    {
	// Set up change listener to receive changes in tab states.
	addTemplTabs = this;
	// addTemplTabs is assigned just above because setupTemplTabs adds every tab through that
	// field.
	AdminUserTabsListener l = new AdminUserTabsListener();
	addChangeListener(l);
	// Routing focus-gained into the change listener gives the selected panel the same handling
	// when the pane itself receives focus.
	this.addFocusListener(new TabPaneFocusListener(l));
	setupTemplTabs(templObj);
    }

    /**
     * Runs the checks of the visited panels in this order: general, group, password options, home
     * directory, sharing, mail. Each panel folds its values into the template taken from the
     * parent dialog. The first failed check returns false before setTemplObj is reached. The
     * parent is cast to AddTemplDlg without a check, so it must be one.
     */
    public boolean isUpdateOK() {

	AddTemplDlg tmp = (AddTemplDlg)this.parent;
	TemplateObj o = tmp.getTemplObj();

	if (isGenVisited) {
	    if ( !templGenProps.isUpdateGenOK() ) {
	        return false;
	    }
	    else {
		o = templGenProps.updateGen(o);
	    }
	}
	if (isGrpVisited) {
	    if ( !templGrpProps.isUpdateGroupOK() ) {
	        return false;
	    }
	    else {
    		o = templGrpProps.updateGroup(o);
	    }
	}
	if (isPassOpVisited) { 
	    if ( !templPassOpProps.isUpdatePasswdOpsOK() ) {
	        return false;
	    }
	    else {
    		o = templPassOpProps.updatePasswdOps(o);	
	    }
	}
	if (isHdirVisited) { 
	    if ( !templHdirProps.isUpdateHomeDirOK() ) {
	        return false;
	    }
	    else {
    		o = templHdirProps.updateHomeDir(o);
	    }
	}
	// Sharing has no check method here; its values are merged whenever its tab was visited.
	if (isSharingVisited) {
	    o = templSharingProps.updateSharing(o);
	}
	if (isMailVisited) { 
	    if ( !templMailProps.isUpdateMailOK() ) {
	        return false;
	    }
	    else {
    		o = templMailProps.updateMail(o);
	    }
	}

	// make sure that home dir is set and if necessary, 
	// set the mail dir
	if ((o.getHomeDirServer() == null) || 
	    (o.getHomeDirServer().equals(""))) {
	    // A template with a null or empty home-directory server is rejected with an error dialog,
	    // even when every visited panel passed its checks.
	    ErrorDialog err = new ErrorDialog(theApp.getFrame(),
        	ResourceStrings.getString(bundle, "er_templ_must_have_hds")); 
	    return false;
	}
	else if ((o.getMailServer() == null) || 
		 (o.getMailServer().equals(""))) {
		// A null or empty mail server takes the home-directory server, so home server "hostA" with
		// no mail server gives mail server "hostA".
		o.setMailServer( o.getHomeDirServer() );
	}

	// The object is stored back on the dialog only after every check above has passed.
	tmp.setTemplObj(o);
	return true;
    }

    /**
     * Creates the six panels over the same template and adds them as tabs. Tab titles come from
     * the "templ_" keys when adding and the "mod_templ_" keys when modifying. Only in add mode
     * does the general tab start with the visited icon.
     */
    private void setupTemplTabs(TemplateObj templ) {

	String genTab;
	String grpTab;
	String hdirTab;
	String passOpTab;
	String mailTab;
	String sharingTab;

	// Set up tabs for the template properties.  The visited icon
	// is set only when adding a new template.

	this.templGenProps = new TemplGenProps(theApp, templ, infoPanel, isNew);
	if (isNew) {

	    // The Add Template props

	    genTab = ResourceStrings.getString(bundle, "templ_gen");
	    grpTab = ResourceStrings.getString(bundle, "templ_group");
	    hdirTab = ResourceStrings.getString(bundle, "templ_hdir");
	    sharingTab = ResourceStrings.getString(bundle, "templ_sharing");
	    passOpTab = ResourceStrings.getString(bundle, "templ_passOp");
	    mailTab = ResourceStrings.getString(bundle, "templ_mail");
	    addTemplTabs.addTab(genTab, visitedIcon, templGenProps);
	} else {

	    // The Modify Template props

	    genTab = ResourceStrings.getString(bundle, "mod_templ_gen");
	    grpTab = ResourceStrings.getString(bundle, "mod_templ_group");
	    hdirTab = ResourceStrings.getString(bundle, "mod_templ_hdir");
	    sharingTab = ResourceStrings.getString(bundle, "mod_templ_sharing");
	    passOpTab = ResourceStrings.getString(bundle, "mod_templ_passOp");
	    mailTab = ResourceStrings.getString(bundle, "mod_templ_mail");
	    addTemplTabs.addTab(genTab, templGenProps);
	}

	this.templGrpProps = new TemplGrpProps(theApp, templ, infoPanel, isNew);
	// Tabs after the first start with no icon; when adding, the change listener sets the icon once
	// a tab is visited.
	addTemplTabs.addTab(grpTab, null, templGrpProps);

	this.templHdirProps = new TemplHdirProps(theApp, templ, infoPanel, isNew);
	addTemplTabs.addTab(hdirTab, null, templHdirProps);

	this.templSharingProps = new TemplSharingProps(theApp, templ, infoPanel, isNew);
	addTemplTabs.addTab(sharingTab, null, templSharingProps);

	this.templPassOpProps = new TemplPassOpProps(theApp, templ, infoPanel, isNew);
	addTemplTabs.addTab(passOpTab, null, templPassOpProps);

	this.templMailProps = new TemplMailProps(theApp, templ, infoPanel, isNew);
	addTemplTabs.addTab(mailTab, null, templMailProps);
	
    }

    /**
     * Compares the selected component with each panel, gives that panel focus and sets its visited
     * flag; when adding, it also puts the check icon on the panel's tab. Afterwards it sends a new
     * focus-gained event to the selected panel's own focus listener.
     */
    class AdminUserTabsListener implements ChangeListener
    {
	public void stateChanged(ChangeEvent e) {
	    try {
		if (addTemplTabs.getSelectedComponent() == templGenProps) {
		    templGenProps.requestFocus();
		    isGenVisited = true;
		} else if (addTemplTabs.getSelectedComponent() == templPassOpProps) {
		    templPassOpProps.requestFocus();
		    if (isNew) {
		    	addTemplTabs.setIconAt(
					addTemplTabs.getSelectedIndex(),
					visitedIcon);
		    }
		    isPassOpVisited = true;
		} else if (addTemplTabs.getSelectedComponent() == templGrpProps) {
		    templGrpProps.requestFocus();
		    if (isNew) {
		    	addTemplTabs.setIconAt(
					addTemplTabs.getSelectedIndex(),
					visitedIcon);
		    }
		    isGrpVisited = true;
		} else if (addTemplTabs.getSelectedComponent() == templHdirProps) {
		    templHdirProps.requestFocus();
		    if (isNew) {
		    	addTemplTabs.setIconAt(
					addTemplTabs.getSelectedIndex(),
					visitedIcon);
		    }
		    isHdirVisited = true;
		} else if (addTemplTabs.getSelectedComponent() == templSharingProps) {
		    templSharingProps.requestFocus();
		    if (isNew) {
		    	addTemplTabs.setIconAt(
					addTemplTabs.getSelectedIndex(),
					visitedIcon);
		    }
		    isSharingVisited = true;
		} else if (addTemplTabs.getSelectedComponent() == templMailProps) {
		    templMailProps.requestFocus();
		    if (isNew) {
		    	addTemplTabs.setIconAt(
					addTemplTabs.getSelectedIndex(),
					visitedIcon);
		    }
		    isMailVisited = true;
		}

		// Revalidates and repaints so a new tab icon shows at once.
		addTemplTabs.invalidate();
		addTemplTabs.validate();
		addTemplTabs.repaint();

	    } catch (Exception ex) {
         	// An exception while switching tabs is shown in an error dialog rather than escaping
         	// the listener.
         	ErrorDialog err = new ErrorDialog(theApp.getFrame(),
				ex.getLocalizedMessage());
	    }

	    // Pass a focus-gained event on to the selected panel's
	    // focus listener.
	    JTabbedPane pane = (JTabbedPane)e.getSource();
	    // Every tab component is cast to UMgrPropsPanel; a null selection, or a panel without a
	    // focus listener, skips the forwarding.
	    UMgrPropsPanel comp = (UMgrPropsPanel)pane.getSelectedComponent();
	    if(comp != null) {
                FocusListener listener = comp.getFocusListener();
                if(listener != null)
                    listener.focusGained(new FocusEvent(pane, FocusEvent.FOCUS_GAINED));
	    }
	}
    }

    class TabPaneFocusListener implements FocusListener
    {
        AdminUserTabsListener cl;

        public TabPaneFocusListener(AdminUserTabsListener l) {
            cl = l;
        }

        public void focusGained(FocusEvent evt) {
            // The listener is attached to this pane, so the event's component is the pane and
            // stateChanged's cast of the source to JTabbedPane holds.
            cl.stateChanged(new ChangeEvent(evt.getComponent()));
        }

        public void focusLost(FocusEvent evt) {
        }

    }
}
