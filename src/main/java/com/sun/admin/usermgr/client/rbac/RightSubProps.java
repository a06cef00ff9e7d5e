/*
 * Supplementary-rights tab of the right properties dialog. It holds a RightsPanel that is rebuilt
 * on every loadRight call, and it asks that panel to copy its edits into a RightObj. The
 * constructor sets the "rtprop_rights" context help listener and starts loading that help on a
 * background thread.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.RightObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

public class RightSubProps extends UMgrPropsPanel {

    private ResourceBundle bundle;
    private VUserMgr theApp; // client app
    private GenInfoPanel infoPanel; // messages to title,imagepane,help subs

    RightsPanel rightsPanel = null;
 
    private boolean isNew;
    private RightObj rightObj;
 
    public RightSubProps(VUserMgr theApp, GenInfoPanel infoPanel) {

		this.infoPanel = infoPanel;
		this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();

		Vector h = new Vector(40);

        this.focusListener = new UMgrContextHelpListener(theApp, h, 
          this.infoPanel, "rtprop_rights");

        // start loading the help file (requires context help listener)
        Thread t = new Thread() {
            public void run() {

                try {
                   // Help loading needs the focus listener set just above; any exception is
                   // swallowed, so the tab still opens.
                   ContextHelpListener.loadHelp(
                     (UMgrContextHelpListener)
                     RightSubProps.this.getFocusListener());	
                } catch (Exception e) {}
            }
	    };
        t.start();
    }

	private void createGui() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		this.setLayout(gridbag);

        // Removes the panel from a previous load, so repeated loadRight calls do not stack panels
        // in the grid.
        if (rightsPanel != null) this.remove(rightsPanel);

        rightsPanel = new RightsPanel(theApp, rightObj, infoPanel, isNew);

		// Places the panel in a single grid cell that fills both directions, with weights of 1.0
		// and 10-pixel insets on every side.
		Constraints.constrain(this, rightsPanel, 
		  0, 0, 1, 1, 
		  GridBagConstraints.BOTH,
		  GridBagConstraints.CENTER, 1.0, 1.0,
		  10, 10, 10, 10);
	}
	
	public void loadRight(RightObj r, boolean isNew)
    {
        this.rightObj = r;
        this.isNew = isNew;

		createGui();
    }

	public RightObj updateRightSubProps(RightObj r) {
		// loadRight must have run first, because rightsPanel stays null until createGui builds it.
		return rightsPanel.updateRightSubProps(r);
	}
}
