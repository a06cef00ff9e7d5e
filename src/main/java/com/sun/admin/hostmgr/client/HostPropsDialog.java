package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ProgressPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostWarningException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This class is the main dialog for editing host properties
 */
public class HostPropsDialog extends AdminDialog {

    /**
     * The host as it was before editing, passed as the old value to setHost and broadcastUpdate.
     * After each successful apply it is replaced by fresh empty data.
     */
    HostData originalHostObj;

    ResourceBundle bundle;
    Vector groupPanels;
    boolean bNewHost;
    VHostMgr theApp;

    /**
     *  Creates the dialog for adding a new host or modifying an
     *  existing one. The advanced panel is shown only when the
     *  application context supports it.
     */
    public HostPropsDialog(VHostMgr appl, JFrame parent, 
			   HostData currentHostObj, boolean bNew) {
	// Modal dialog with an empty title; the title is set below once add or modify mode is known.
	super(parent, "", true);

	theApp = appl;
	ApplicationContext appContext = 
	    appl.getApplicationContext();
	this.bNewHost = bNew;

	bundle = appl.getResourceBundle();

	// Set the title for this dialog box.
	if (!bNew) {
	    setTitle(ResourceStrings.getString(bundle, "ModHost") + 
	    " " + currentHostObj.getHostName());
	} else { 
	    setTitle(ResourceStrings.getString(bundle, "NewHost"));
	}

 	// Get the info panel
 	GenInfoPanel infoPanel = super.getInfoPanel();
 		
 	// Shared by the panels and the context help listener below.
 	Vector imageVector = new Vector(8);
 
 	// Create the appropriate vector property panels for this instance.
 	groupPanels = new Vector();
 	groupPanels.addElement(new HostGenPropsPanel(appl, imageVector, 
 		infoPanel, currentHostObj, bNew));
 
	// The panel order here is both the layout order and the order in which onApply collects data.
	if (appContext.isAdvancedHostPropertiesSupported()) {
	    groupPanels.addElement(new HostAdvPropsPanel(appl, imageVector, 
		    infoPanel, currentHostObj, bNew));
	}

 	// Add each of these panels to the right panel of the Admin Dlg
 	Container cp = super.getRightPanel();
 	cp.setLayout(new GridBagLayout());
 	int count;
 	for (count = 0; count < groupPanels.size(); count++) {
 	    // RELATIVE rows stack the panels top to bottom. The filler below, with vertical weight
 	    // 1.0, takes the spare height so the panels stay at the top.
 	    Constraints.constrain(cp, (JPanel)groupPanels.elementAt(count),
 		0, GridBagConstraints.RELATIVE, 1, 1,
 		GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
 		1.0, 0.0, 10, 5, 20, 5);
 	}
 	// Add the filler to take up extra space
 	Constraints.constrain(cp, new Box.Filler (new Dimension (10, 10), 
 			      new Dimension(10, 10), 
 			      new Dimension(10, 10)),
 			      0, GridBagConstraints.RELATIVE,
 			      1, GridBagConstraints.REMAINDER,
 			      GridBagConstraints.VERTICAL, 
 			      GridBagConstraints.NORTHWEST,
 			      0.0, 1.0, 0, 0, 0, 0);
	// Produce specific button behaviors.
	AbstractButton okBtn = super.getOKBtn();
	// OK applies on a separate thread. That thread closes the dialog only if onApply throws no
	// HostException.
	okBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		ApplyAndCloseThread applyAndCloseThread = 
		    new ApplyAndCloseThread(HostPropsDialog.this);
		applyAndCloseThread.start();
	    }
	});

	if (!appl.getHostMgr().hasWriteAuthorization()) {
	    okBtn.setEnabled(false);
	}

	Container btnPanel = super.getbuttonPanel();
	AbstractButton applyBtn = super.getApplyBtn();
	// Enable and connect the apply button (only enabled in add host
	// mode). In edit host mode we remove this button from the dialog.
	if (bNew) {
	    applyBtn.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    ApplyThread applyThread = new ApplyThread(HostPropsDialog.this);
		    applyThread.start();
		}
	    });
	    if (!appl.getHostMgr().hasWriteAuthorization()) {
		applyBtn.setEnabled(false);
	    }
	} else {
	    btnPanel.remove(applyBtn);
	}
	// Add listeners to the buttons.
	AbstractButton cancelBtn = super.getCancelBtn();
	cancelBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		dispose();
	    }
	});

	// Size the dialog
	pack();

	if (!bNew) {
	    this.setDefaultFocusListener((new HostMgrContextHelpListener(appl,
			imageVector,
			infoPanel, "dlg_hostprop_overview")),
			  true);
	} else {
	    this.setDefaultFocusListener((new HostMgrContextHelpListener(appl, 
			imageVector,
			infoPanel,
			"dlg_newhost_overview")),
			  true);
	}

	// Set dialog location at the center of screen.
	Dimension screenSize =
	    Toolkit.getDefaultToolkit().getScreenSize();
	// Uses the packed size, so it must follow pack(). For example, a 1280x1024 screen and a
	// 400x300 dialog place it at (440, 362).
	setLocation((screenSize.width / 2) - (getSize().width / 2), 
		    (screenSize.height / 2) - (getSize().height / 2));
	originalHostObj = currentHostObj;
    }

    /**
     * Adds or modifies the host using the data of the dialog panels.
     */
    public void onApply() throws HostException {

	// Every panel writes its fields into this one object, in panel order.
	HostData newHostObj = new HostData();
	HostMgrTree hostMgrTree = theApp.getTree();
	hostMgrTree.getCurrentContent().getDataCache();
 
	Content currentContent= hostMgrTree.getCurrentContent();

	ProgressPanel pgrs = new ProgressPanel(theApp.getFrame(),
			3,
			30,
			false);
	
	try {
	    // Pass the data gathered in the groupPanels to cis.
	    for (int ix = 0; ix < groupPanels.size(); ix++) {
		((AbstractPropsPanel)groupPanels.elementAt(ix))
		    .dialogDataExchange(newHostObj);
	    }
	    
	    // When adding, check whether the new host fits the current
	    // view; if not, ask the user whether to go on.
	    boolean fitMessage = false;
	    if (this.bNewHost) {
		if (!currentContent.offerNew(newHostObj, true)) {
		    String warning = "\n"+ResourceStrings.getString(bundle,
									"OptionAddHostFitMessage");
		    warning += "\n\n";
 
		     int result = JOptionPane.showConfirmDialog(null,
			    warning,
			    ResourceStrings.getString(bundle,
			    			"OptionFitMessageTitle"),
			    JOptionPane.YES_NO_OPTION,
			    JOptionPane.QUESTION_MESSAGE);
		    
		    if (result != JOptionPane.YES_OPTION) {
			// An empty message means the catch below reports nothing, yet the apply thread still
			// sees a HostException and keeps the dialog open.
			throw new HostException("");
		    }
		} else {
		    // Only a new host that fits the current view is located with find after the update.
		    fitMessage = true;
		}
	    }

	    // Check whether this is the AddHost or ModifyHost case
	    if (bNewHost) { // call hostMgr.addHost
		pgrs.setTitle(ResourceStrings.getString(bundle, 
			"AddHostTitle"));
		pgrs.setVisible(true);
		String msg = ResourceStrings.getString(bundle, 
			"AddingHost");
		Object [] args = new Object [1];
		args[0] = newHostObj.getHostName();
		pgrs.setText(MessageFormat.format(msg, args));

		try {
		    theApp.getHostMgr().addHost(newHostObj);
		} catch (HostWarningException hwe) {
		    // The host was stored but with a warning. It is reread by name and address so the
		    // views get the stored values.
		    theApp.reportErrorException(hwe);

		    // need to retrieve the host for updating the views.
		    newHostObj = theApp.getHostMgr().getHostByNameAddr(
			newHostObj.getHostName(),
			newHostObj.getNetworkAddress());
		} catch (Exception e) {
		    throw e;
		}
		pgrs.appendText(ResourceStrings.getString(bundle, 
			"UpdatingOtherViews"));
		// A null old value tells the other views this is an added host.
		Content.broadcastUpdate(null, newHostObj, false);
	    } else {
		// MODIFY CASE
		if (!currentContent.offerNew(newHostObj, true)) {
		    String warning = "\n"+ResourceStrings.getString(bundle,
					    "OptionModHostFitMessage");
		    warning += "\n\n";
 
		     int result = JOptionPane.showConfirmDialog(null,
			    warning,
			    ResourceStrings.getString(bundle,
					    "OptionFitMessageTitle"),
			    JOptionPane.YES_NO_OPTION,
			    JOptionPane.QUESTION_MESSAGE);
 
			if (result != JOptionPane.YES_OPTION) {
			    throw new HostException("");
			}
		}

		pgrs.setTitle(ResourceStrings.getString(bundle, 
			"ModifyHostTitle"));
		pgrs.setVisible(true);
		String msg = ResourceStrings.getString(bundle, 
			"ModifyingHost");
		Object [] args = new Object [1];
		args[0] = newHostObj.getHostName();
		pgrs.setText(MessageFormat.format(msg, args));
		try {
		    theApp.getHostMgr().setHost(originalHostObj, newHostObj);
		} catch (HostWarningException hwe) {
		    theApp.reportErrorException(hwe);

		    // need to retrieve the host for updating the views.
		    newHostObj = theApp.getHostMgr().getHostByNameAddr(
			newHostObj.getHostName(),
			newHostObj.getNetworkAddress());
		} catch (Exception e) {
		    throw e;
		}
		pgrs.appendText(ResourceStrings.getString(bundle, 
							  "UpdatingOtherViews"));
		Content.broadcastUpdate(originalHostObj, newHostObj, false);
	    }

	    pgrs.appendText(ResourceStrings.getString(bundle, "RepaintingCurrentView"));

	    // Update the current node and status bar so the selections
	    // don't get left behind. Find the new object if we were
	    // adding.

	    // Clear the selection of the current node.
	    
	    currentContent.clearSelection();
	    
	    currentContent.updateStatusBar();

	    if (fitMessage) {
		currentContent.find(newHostObj);
	    }

	    pgrs.setVisible(false);
	    pgrs.dispose();
	} catch(Exception e) {
	    // The progress panel is hidden and disposed on the failure path as well as the success
	    // path.
	    pgrs.setVisible(false);
	    pgrs.dispose();
	    if (e.getLocalizedMessage() == null || e.getLocalizedMessage().length() > 0)
		theApp.reportErrorException(e);

	    // re-throw a new one
	    throw new HostException(e.getMessage());
	}

	// Reset each panel with a fresh host object
	for (int ix = 0; ix < groupPanels.size(); ix++) {
	    // After success the panels are reset to empty host data, so Apply in add mode starts from
	    // blank fields. originalHostObj ends as the instance given to the last panel.
	    originalHostObj = new HostData();
	    ((AbstractPropsPanel)groupPanels.elementAt(ix))
		.dialogDataInitialize(originalHostObj);
	}
    }
}
