/*
 * Hosts the add and edit dialog for a single right. The constructor wires the OK and Cancel
 * buttons that AdminDialog provides and puts a RightTabs pane into the dialog's right panel.
 * loadRight resets the title, the OK button state and the context help, then hands the right to
 * the tabs. Pressing OK runs RightTabs.isUpdatePropsOK on a worker thread, and the dialog closes
 * only when that call returns true. A flag guarded by applyLock blocks repeated OK clicks, and
 * blocks Cancel, while that work runs.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.RightObj;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class RightPropsDlg extends AdminDialog {
	
	AdminDialog rightPropsDlg;
	RightTabs rightTabs;
	
	RightObj rightObj = null;
	
	GenInfoPanel infoPanel; // got from super
	/**
	 * Scroll pane around the help pane; RightTabs passes it to the actions tab when the exec
	 * policy is "tsol".
	 */
	protected JScrollPane helpScrollPane;
    JPanel blankPanel; // Right Panel got from admindialog
    JButton propOKBtn; // OK btn in super
    JButton propCancelBtn; // cancel btn in super

    VUserMgr theApp;
    private ResourceBundle bundle; // theApp.getResourceBundle()
    RightContent rightContent;
    boolean isNew; // new right or update
    
    /**
     * True while an OK-triggered apply thread runs; it is read and written only inside applyLock
     * blocks.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();

    ServiceWrapper userMgr;

    public RightPropsDlg(VUserMgr theApp, Frame parent) {
    	
        super(parent, " ", false);

		this.rightPropsDlg = this;
		this.theApp = theApp;
		this.bundle = theApp.getResourceBundle();

        // first get pointer to the infoPanel...
        infoPanel = super.getInfoPanel();

        // scroll pane enclosing the help pane
        JViewport vP = (JViewport)this.infoPanel.getVOptionPane().getHelpPane().getParent();
        // Found by walking up from the help pane: the pane's parent is the JViewport, and the
        // viewport's parent is the scroll pane. It must be set before RightTabs is built below,
        // because the tabs constructor reads parent.helpScrollPane.
        this.helpScrollPane = (JScrollPane)vP.getParent();
        
        this.propOKBtn = super.getOKBtn();
        this.propOKBtn.addActionListener(new OKCancelButtonListener());
        
        this.propCancelBtn = super.getCancelBtn();
        this.propCancelBtn.addActionListener(new OKCancelButtonListener());

        // The info panel, the OK button and helpScrollPane are already set at this point, since
        // RightTabs builds its tab panels in its constructor and calls back into this dialog.
        this.rightTabs = new RightTabs(theApp, this.infoPanel, this);

        this.blankPanel = super.getRightPanel();
        this.blankPanel.add(this.rightTabs);  // add tabpane to right panel

		this.pack();

		// center on screen.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers using the packed size; for example, a 1280x1024 screen and a 600x400 dialog give
        // the location (340, 312).
        this.setLocation(
          (d.width/2)  - ((this.getSize()).width/2), 
          (d.height/2) - ((this.getSize()).height/2)
        );
    }

    public void disablePropOKBtn() {
		this.propOKBtn.setEnabled(false);
    }

    public void enablePropOKBtn() {
		this.propOKBtn.setEnabled(true);
    }

	public RightObj getRightObject() {
		return this.rightObj;
	}

    public void loadRight(RightObj r, boolean isNew) {
        Vector v = new Vector(40);

        this.isNew = isNew;

        // OK starts disabled, and only an existing right with profile-manager write authorization
        // enables it here. For a new right it stays off until enablePropOKBtn is called, for
        // example through RightTabs.enableOKBtn.
        propOKBtn.setEnabled(false);
         
        if (!this.isNew) {
            if (theApp.getUserMgr().hasProfMgrWriteAuth()) {
                propOKBtn.setEnabled(true);
            }
        }

		// A null right is replaced by a blank RightObj, so the tabs always get an object to load.
		if (r == null) r = new RightObj(); // new right

        this.setRightObj(r);

        if (this.isNew) {
            this.rightPropsDlg.setTitle(ResourceStrings.getString(this.bundle, 
            "right_add_title"));
	
        } else {
            this.rightPropsDlg.setTitle(
            ResourceStrings.getString(this.bundle, "right_props_title") 
            + " " + r.getRightName());
        }

        // set up the context help for this dialog
        if (this.isNew) {
            // The context help key depends on the mode: "rtadd" when adding and "rtprop" when
            // editing. The list v is handed over empty.
            this.setDefaultFocusListener(new UMgrContextHelpListener
            (theApp, v, infoPanel, "rtadd"), true);
        } else {
            this.setDefaultFocusListener(new UMgrContextHelpListener
            (theApp, v, infoPanel, "rtprop"), true);
        }

        // load the GUI
        this.rightTabs.loadRight(r, this.isNew);
    }

	public void setRightObj(RightObj r) {
		this.rightObj = r;
	}

    class OKCancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == 
              propOKBtn) {
                
                // Sync up for multiple clicks
                synchronized (applyLock) {
                    // Check-and-set under the lock, so a second OK click during an apply returns
                    // without starting another thread.
                    if (applyInProgress.booleanValue()) {
                        return;
                    }
                    applyInProgress = Boolean.TRUE;
                }

                // make sure we don't block the swing thread
                Thread t = new Thread() {
                    // Runs off the Swing event thread. The dialog is disposed only when
                    // isUpdatePropsOK reports success; otherwise it stays open so the user can
                    // correct the input.
                    public void run() {
						theApp.waitOn();
						
						RightPropsDlg rpd = (RightPropsDlg) rightPropsDlg;
						rpd.rightObj = rpd.getRightObject();
						
						boolean ok = rightTabs.isUpdatePropsOK(rpd.rightObj);
						if (ok) rightPropsDlg.dispose();

                        // Update state
                        synchronized (applyLock) {
                            // Cleared after both success and failure, so OK can be pressed again.
                            applyInProgress = Boolean.FALSE;
                        }
                        theApp.waitOff();
                    }
                };
                t.start();
            } else {
                synchronized (applyLock) {
                    // Cancel is ignored while an apply is running, so the dialog is not disposed
                    // under the worker thread.
                    if (applyInProgress.booleanValue()) {
                        return;
                    }
                }
                rightPropsDlg.dispose();
            }
        }
    }
}
