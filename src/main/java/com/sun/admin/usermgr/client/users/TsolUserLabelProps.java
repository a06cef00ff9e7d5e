/*
 * Adds an idle-timeout section to the inherited label properties panel: one combo for idle time
 * and one for the action taken. createIdlePanel fills both and preselects them from the user's
 * "idletime" and "idlecmd" auth attributes, falling back to the Trusted Solaris defaults.
 * updateTsolUserLabelProps applies the parent's label updates first, then maps the selected combo
 * indices back to attribute strings. userAttr, tsolDefaults, bundle and otherPanel are inherited
 * from the parent.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TsolUserLabelProps extends TsolLabelProps {

	/**
	 * Combo index i maps to defIdleTime[i] in both directions. The entries are labelled by
	 * resource keys tsol_label_props_idleTimeOption0 to Option10, so the array and the keys must
	 * stay the same length and order.
	 */
	private static final String [] defIdleTime = {
	   "1", "2", "3", "4", "5", "10", "15", "30", "60", "120", "0"
	};

	/**
	 * Combo index 0 writes "lock" and index 1 writes "logout".
	 */
	private static final String [] defIdleCmd = {"lock", "logout"};

    private static final String USER_ATTR_IDLECMD_KW = "idlecmd";
    private static final String USER_ATTR_IDLETIME_KW = "idletime";

    private JComboBox idleTimeChoice;
    private JComboBox idleActionChoice;

    public TsolUserLabelProps(VUserMgr theApp, UserObj theUser,
	GenInfoPanel infoPanel)
    {
	super(theApp, theUser, infoPanel);
	// Called after super() so the inherited otherPanel, userAttr and defaults already exist.
	createGui();

	Vector helpVector = new Vector(10);
	theApp.addHelpListener(idleTimeChoice, new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_label_idletime"));
	theApp.addHelpListener(idleActionChoice, new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_label_idlecmd"));

	(new Thread() {
	    public void run() {
		try {
		    // The cast requires the inherited focus listener to be a UMgrContextHelpListener; any
		    // failure, including a bad cast, is swallowed inside the thread.
		    ContextHelpListener.loadHelp(
			(UMgrContextHelpListener)getFocusListener());
		} catch (Exception e) {
		    // fail silently if help cannot be loaded
		}
	    }
	}).start();
    }

    private void createGui() {
	JPanel idlePanel = createIdlePanel();
	// The idle section goes in the SOUTH slot of the inherited otherPanel.
	otherPanel.add(idlePanel, BorderLayout.SOUTH);
    }

    private JPanel createIdlePanel() {

	JPanel tempP = new JPanel();
	GridBagLayout gbl = new GridBagLayout();
	tempP.setLayout(gbl);

	JLabel tempL = new JLabel(ResourceStrings.getString(bundle,
	    "tsol_label_props_idleTimeText"), JLabel.LEFT);
	idleTimeChoice = new JComboBox();

	String theText = null;
	idleTimeChoice.setEditable(false);
	for (int i = 0; i < defIdleTime.length; i++) {
	    theText = "tsol_label_props_idleTimeOption" + i;
	    idleTimeChoice.addItem(ResourceStrings.getString(bundle, theText));
	}

	JLabel tempL2 = new JLabel(ResourceStrings.getString(bundle,
	    "tsol_label_props_idleActionText"), JLabel.LEFT);
	idleActionChoice = new JComboBox();

	idleActionChoice.setEditable(false);
	idleActionChoice.addItem(ResourceStrings.getString(bundle,
	    "tsol_label_props_idleActionOption1"));
	idleActionChoice.addItem(ResourceStrings.getString(bundle,
	    "tsol_label_props_idleActionOption2"));

	GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.gridwidth = 1;
	// The labels carry weighty 0.5 each, so extra height is split evenly between the two rows.
	gbc.weighty = 0.5;
      gbc.weightx = 0.0;
	gbc.insets = new Insets(0,5,0,0);
      tempP.add(tempL, gbc);

	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
      tempP.add(idleTimeChoice, gbc);

	gbc.gridwidth = 1;
	gbc.weightx = 0.0;
	gbc.weighty = 0.5;
      tempP.add(tempL2, gbc);

	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
      tempP.add(idleActionChoice, gbc);

	String theIdleTime = null;
	if (userAttr == null) {
	   theIdleTime = (tsolDefaults == null) ? null : tsolDefaults.getIdleTime();
	} else {
	    String [] timeList =
              userAttr.getAttributeArray(USER_ATTR_IDLETIME_KW);
	    // An attribute with zero values or several values falls back to the defaults, just as a
	    // missing one does.
	    if ((timeList == null) || (timeList.length != 1)) {
	        theIdleTime = (tsolDefaults == null) ? null : tsolDefaults.getIdleTime();
	    } else {
	        theIdleTime = timeList[0];
	    }
	}

	// Also used when the stored value matches no entry: for example, "7" is not in defIdleTime, so
	// index 4 ("5") is selected.
	int findIndex = 4;  // default to "5 minutes"
	if (theIdleTime != null) {
	  for (int i = 0; i < defIdleTime.length; i++) {
	    if (theIdleTime.equals(defIdleTime[i])) {
	      findIndex = i;
	      break;
	    }
	  }
	}

	idleTimeChoice.setSelectedIndex(findIndex);

	String theIdleCmd = null;
	if (userAttr == null) {
	    theIdleCmd = (tsolDefaults == null) ? null : tsolDefaults.getIdleCommand();
	} else {
	    String [] cmdList =
	      userAttr.getAttributeArray(USER_ATTR_IDLECMD_KW);
	    if ((cmdList == null) || (cmdList.length != 1)) {
	        theIdleCmd = (tsolDefaults == null) ? null : tsolDefaults.getIdleCommand();
	    } else {
	       theIdleCmd = cmdList[0];
	    }
	}

	if (theIdleCmd == null) {
	    idleActionChoice.setSelectedIndex(0);
	} else {
	    // Only an exact "logout" selects index 1; null or any other value selects lock.
	    if (theIdleCmd.equals(defIdleCmd[1]))
	        idleActionChoice.setSelectedIndex(1);
	    else
	        idleActionChoice.setSelectedIndex(0);
	}
	return (tempP);
    }

    /**
     * The parent's updates are applied first so they are already in theUser before its auth
     * attributes are read and extended. The selected indices index the arrays directly: for
     * example, idle time index 5 writes "10".
     */
    public UserObj updateTsolUserLabelProps(UserObj theUser) {

	theUser = updateTsolLabelProps(theUser);
	UserAttrObj attrObj = theUser.getSolAuthAttrs();
	if (attrObj == null)
	    attrObj = new UserAttrObj();

	int whichCmd = idleActionChoice.getSelectedIndex();
	attrObj.setAttribute(USER_ATTR_IDLECMD_KW,
	    defIdleCmd[whichCmd]);

	whichCmd = idleTimeChoice.getSelectedIndex();
	attrObj.setAttribute(USER_ATTR_IDLETIME_KW,
	    defIdleTime[whichCmd]);

	theUser.setSolAuthAttrs(attrObj);
	return (theUser);
    }
}
