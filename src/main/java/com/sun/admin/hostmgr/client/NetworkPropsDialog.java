package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ProgressPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostWarningException;
import com.sun.admin.hostmgr.common.NetworkData;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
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
 * Dialog to create or modify a network or subnetwork.
 */

public class NetworkPropsDialog extends AdminDialog {
    /**
     * Replaced by an empty NetworkData after every successful onApply, so a second Apply in a
     * create dialog takes the add path again with blank fields.
     */
    NetworkData originalNetworkObj;
    ResourceBundle bundle;
    Vector groupPanels;
    VHostMgr theApp;

    /**
     * Dialog constructor.
     *
     * @param server		Network or subnetwork holder.
     * @param frame		Parent frame.
     * @param isNetwork		<CODE>true</CODE> dialog of a network;
     *				<CODE>false</CODE> dialog for a subnetwork.
     * @param originalNetworkObj Original network/subnetwork object.
     */
    public NetworkPropsDialog(
	VHostMgr server,
	JFrame frame,
	boolean isNetwork,
	final NetworkData originalNetworkObj) {

	super(frame, "", true);

	String kind = "Network";	// Prefix for resource names.

	this.theApp = server;
	bundle = server.getResourceBundle();
	if (!isNetwork) {	// Subnetworks are used
	    kind = "Subnetwork";
	}

	// An empty network address means a new object. A non-empty one switches the title, buttons and
	// help key to modification.
	if (originalNetworkObj.getNetworkAddress().length() != 0) {

	    // Modification dialog

	    String title = ResourceStrings.getString(bundle, "Mod" + kind);

	    title += " " + originalNetworkObj.getNetworkAddress();
	    if (originalNetworkObj.getNetworkName().length() != 0) {
		title += " (" + originalNetworkObj.getNetworkName() + ")";
	    }
	    setTitle(title);
	} else {		// New object creation dialog
	    setTitle(ResourceStrings.getString(bundle, "New" + kind));
	}
	GenInfoPanel genInfoPanel = getInfoPanel();

	// One help listener cache is shared by all category panels.
	Vector helpCache = new Vector(7);

	// onApply calls dialogDataExchange in this order, so errors in the general panel are reported
	// before those in the advanced one.
	groupPanels = new Vector();

	// NetworkGenPropsPanel group
	groupPanels.addElement(
	  new NetworkGenPropsPanel(server, helpCache, isNetwork,
	  genInfoPanel,
	  originalNetworkObj));

	// NetworkAdvPropsPanel group
	groupPanels.addElement(
	  new NetworkAdvPropsPanel(server, helpCache, isNetwork,
	  genInfoPanel,
	  originalNetworkObj));

	// Fill panels from within panel's constructors
	Container mainPanel = getRightPanel();

	mainPanel.setLayout(new GridBagLayout());
	for (int i = 0; i < groupPanels.size(); i++) {
	    // Each group panel takes a whole row
	    Constraints.constrain(mainPanel,
		((JPanel)groupPanels.elementAt(i)),
		0,
		GridBagConstraints.RELATIVE,
		1,
		1,
		GridBagConstraints.HORIZONTAL,
		GridBagConstraints.NORTHWEST,
		1.0,
		0.0,
		10,
		5,
		20,
		5);
	}
	// Filler: pure place filling. Not shown, so do not bother with text.
	Constraints.constrain(mainPanel,
	    new Box.Filler(new Dimension(10, 10),
	    new Dimension(10, 10),
	    new Dimension(10, 10)),
	    0, GridBagConstraints.RELATIVE, 1, 0,
	    GridBagConstraints.VERTICAL,
	    GridBagConstraints.NORTHWEST,
	    0.0,
	    1.0,
	    0,
	    0,
	    0,
	    0);

	// CONFIGURE BUTTONS
	// First: Add listeners
	final AbstractButton okBtn = getOKBtn();
	// onApply runs on its own thread so the event thread stays free to show the progress panel and
	// confirmation dialogs. The dialog is disposed only when onApply returns normally; a
	// HostException leaves it open.
	okBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		new Thread() {
		    public void run() {
			try {
			    onApply();
			    dispose();
			} catch (HostException he) {
			}
		    }
		}.start();
	    }
	});

	final Container btnPnl = getbuttonPanel();
	final AbstractButton applyBtn = getApplyBtn();

	// Apply listener is added only in creation case.
	if (originalNetworkObj.getNetworkAddress().length() != 0) {

	    // A modify dialog keeps only OK and Cancel. Apply, which leaves the dialog open and resets
	    // it, is wired only when creating.
	    btnPnl.remove(applyBtn);
	} else {		// New object creation
	    applyBtn.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    new Thread() {
			public void run() {
			    try {
				onApply();
			    } catch (HostException he) {
			    }
			}
		    }.start();
		}
	    });
	}

	// Without write authorization neither button can submit; Cancel stays active.
	if (!server.getHostMgr().hasWriteAuthorization()) {
	    okBtn.setEnabled(false);
	    applyBtn.setEnabled(false);
	}

	AbstractButton cancelBtn = getCancelBtn();

	cancelBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		dispose();
	    }
	});

	// All created. Set up the rest.
	pack();

	String contextualHelpKey =
		originalNetworkObj.getNetworkAddress().length() != 0 ?
		(isNetwork ? "dlg_netprop_overview" :
		    "dlg_subnetprop_overview") :	// modify
		(isNetwork ? "dlg_newnet_overview" :
		    "dlg_newsubnet_overview");	// new object

	setDefaultFocusListener(
	  new HostMgrContextHelpListener(server, helpCache, genInfoPanel,
	    contextualHelpKey), true);

	// Center dialog
	Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
	// This runs after pack() so getSize() is final. For example, a 400x300 dialog on a 1280x1024
	// screen is placed at (440, 362).
	this.setLocation(screenDim.width / 2 - this.getSize().width / 2,
	    screenDim.height / 2 - this.getSize().height / 2);

	this.originalNetworkObj = originalNetworkObj;
    }

    /**
     * Apply body called both by OK and Apply buttons.
     * Other views are updated.
     * Validates data and indicates progress.
     */
    public void onApply() throws HostException {
	// Prepare temporary object
	NetworkData validatedData = new NetworkData();

	theApp.getTree().getCurrentContent().getDataCache();
	// Prepare for tree update
	Content currentContent = theApp.getTree().getCurrentContent();

	Object modifiedCopy = null;

	ProgressPanel progressPanel =
	  new ProgressPanel(theApp.getFrame(), 3, 30, false);

	try {
	    // The panels fill a fresh object, so originalNetworkObj is untouched until the host
	    // manager call. The first panel that fails aborts the whole apply.
	    for (int i = 0; i < groupPanels.size(); i++) {
		((AbstractPropsPanel)groupPanels.elementAt(i)).
		dialogDataExchange(validatedData);
	    }

	    // Now we have valid temporary data object.

	    // Check if new data object "fits" into the data structure
	    boolean fit = false;

	    if (originalNetworkObj.getNetworkAddress().length() == 0) {
		// Add action

		int answer;

		// A successful offerNew sets fit, which later makes the view locate the new object.
		// Otherwise the user may go on anyway or abort.
		if (currentContent.offerNew(validatedData, true)) {

		    // Request has succeeded; find the object afterwards.
		    fit = true;
		} else {
		    // Ask permission to try to make it fit
		    String outerMessage = "\n" + ResourceStrings.getString(
			bundle,
			"OptionAddNetworkFitMessage");
		    String message = outerMessage + "\n\n";

		    answer = JOptionPane.showConfirmDialog(null, message,
			ResourceStrings.getString(bundle,
			    "OptionFitMessageTitle"),
			JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE);

		    // User's answer is identified by position
		    if (answer != JOptionPane.YES_OPTION) {
			// This goes to the outer catch, which closes the progress panel and rethrows, so an OK
			// click leaves the dialog open.
			throw new HostException(""); // nothing to report
		    }
		}

		progressPanel.setTitle(ResourceStrings.getString(bundle,
		  "AddNetworkTitle"));
		progressPanel.setVisible(true);
		progressPanel.setText(
		  MessageFormat.format(ResourceStrings.getString(bundle,
		    "AddingNetwork"),
		  new Object[] {validatedData.getNetworkAddress()}));

		try {
		    theApp.getHostMgr().addNetwork(validatedData);

		} catch (HostWarningException e) {
		    // A warning is reported but treated as success. The stored network is read back so
		    // that the broadcast and the find use its stored values.
		    theApp.reportErrorException(e);
		    validatedData = theApp.getHostMgr().getNetwork(validatedData);
		} catch (Exception e) {
		    throw e;
		}
		// Update other clients.
		progressPanel.appendText(ResourceStrings.getString(bundle,
		  "UpdatingOtherViews"));

		// Broadcast signal to other clients

		Content.broadcastUpdate(null, validatedData, false);
	    } else {

		// Modify action
		int answer;

		if (!currentContent.offerNew(validatedData, true)) {
		    String outerMessage = "\n" + ResourceStrings.getString(
			bundle,
			"OptionModNetworkFitMessage");
		    String message = outerMessage + "\n\n";

		    answer = JOptionPane.showConfirmDialog(null, message,
			ResourceStrings.getString(bundle,
			    "OptionFitMessageTitle"),
			JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE);

		    if (answer != JOptionPane.YES_OPTION) {
			// User said "No, don't do that"
			throw new HostException("");	// nothing to report
		    }
		}
		progressPanel.setTitle(ResourceStrings.getString(bundle,
		  "ModifyNetworkTitle"));
		progressPanel.setVisible(true);
		progressPanel.setText(
		  MessageFormat.format(ResourceStrings.getString(bundle,
		    "ModifyingNetwork"),
		  new Object[] {validatedData.getNetworkAddress()}));

		try {
		    // Both the original and the new data are passed, since the address field is editable
		    // and may differ.
		    theApp.getHostMgr().setNetwork(originalNetworkObj,
			validatedData);
		} catch (HostWarningException e) {
		    theApp.reportErrorException(e);
		    validatedData = theApp.getHostMgr().getNetwork(validatedData);
		} catch (Exception e) {
		    throw e;
		}
		// Update other clients.
		progressPanel.appendText(ResourceStrings.getString(bundle,
		  "UpdatingOtherViews"));

		// Broadcast signal to other clients
		Content.broadcastUpdate(originalNetworkObj, validatedData, false);
	    }

	    progressPanel.appendText(ResourceStrings.getString(bundle,
	      "RepaintingCurrentView"));

	    currentContent.clearSelection();
	    currentContent.updateStatusBar();

	    if (fit) { // Add action succeeded.
		// Find this object.
		currentContent.find(validatedData);
	    }
	    // Remove permanent progress panel from screen
	    progressPanel.setVisible(false);
	    progressPanel.dispose();
	} catch (Exception e) {
	    progressPanel.setVisible(false);
	    progressPanel.dispose();

	    // it isn't enough to report the error. We MUST take an exception
	    // too, so that this dialog might be properly treated.
	    theApp.reportErrorException(e);
	    // Every failure, including a declined confirmation, reaches callers as a HostException
	    // carrying only the message. The button threads depend on this to skip dispose().
	    throw new HostException(e.getMessage());
	}

	// Clear designer data for new creation.
	for (int i = 0; i < groupPanels.size(); i++) {
	    ((AbstractPropsPanel)groupPanels.elementAt(i)).
	    dialogDataInitialize(originalNetworkObj = new NetworkData());
	}
    }
}
