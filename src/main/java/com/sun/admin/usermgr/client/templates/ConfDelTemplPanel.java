/*
 * Builds the message panel shown inside the delete-template warning dialog: one text area holding
 * the localized confirmation question, anchored top left in a grid-bag layout.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JPanel;

class ConfDelTemplPanel extends JPanel 
{
    private VUserMgr theApp;
    private ResourceBundle bundle;

    public ConfDelTemplPanel(VUserMgr theApp) {
	super();
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	createGui();
    }

    private void createGui() {
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	setLayout(gridbag);

	// The FlowArea is sized to its preferred size before it is placed.
	FlowArea sure = new FlowArea(ResourceStrings.getString(bundle, "sure_delete_templ"), 35);
	((Component) sure).setSize(sure.getPreferredSize());
	Constraints.constrain(this, sure, 0, 0, 1, 1,
		    		GridBagConstraints.NONE,
		    		GridBagConstraints.NORTHWEST,
		    		1.0, 1.0,
		    		10, 10, 5, 5);
    }
}
