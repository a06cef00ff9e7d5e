package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.NetworkData;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This class belongs to the Network Properties windows
 * implementation. It provides panel to enter main Network/Subnetwork
 * parameters.
 */
public class NetworkGenPropsPanel extends AbstractPropsPanel {
    // Size of help cache which is maintained in Network create/modify
    // dialogs.
    public static final int HELP_CACHE_SIZE = 3;

    // Variables to reflect contents of this panel
    private NetworkData originalNetworkObj;
    private JTextField networkName;
    private JLabel networkNameLabel;
    private JTextField ipAddress;
    private JLabel ipAddressLabel;
    private JTextField netmask;
    private JLabel netmaskLabel;
    private boolean isNetwork;

    /**
     * Creates panel
     * @param server Network or subnetwork holder(VHostMgr)
     * @param helpCache Cache of implemented help listeners.
     * @param isNetwork <CODE>true</CODE> NetworkGenPropsPanel of a network;
     *			<CODE>false</CODE> NetworkGenPropsPanel or a subnetwork.
     * @param infoPanel General info panel.
     * @param originalNetworkObj Original network/subnetwork object
     */
    public NetworkGenPropsPanel(
	VHostMgr server,
	Vector helpCache,
	boolean isNetwork,
	GenInfoPanel infoPanel,
	NetworkData originalNetworkObj) {

	ResourceBundle resBundle = server.getResourceBundle();
	// Kept because the netmask field exists only for a network; every later netmask use is guarded
	// by this flag.
	this.isNetwork = isNetwork;
	ActionString t;

	setLayout(new GridBagLayout());
	if (isNetwork) {
	    t = new ActionString(resBundle, "NetGenPropsTabName");
	} else {
	    t = new ActionString(resBundle, "SubnetGenPropsTabName");
	}
	setBorder(BorderFactory.createTitledBorder(t.getString()));

	// "Network name:" group
	// Label
	t = new ActionString(resBundle, "NetGenPropsNetworkName");
	networkNameLabel = new JLabel(t.getString());
	// Only this first row uses an explicit row 0. Every later component uses RELATIVE and stacks
	// below it, so the order of the constrain calls is the row order.
	Constraints.constrain(this, networkNameLabel, 0, 0, 1, 1,
	  GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 5, 10,
	  5);
	networkNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	networkNameLabel.setFont(Constants.PROPS_LABEL_FONT);
	networkNameLabel.setDisplayedMnemonic(t.getMnemonic());

	// Field
	networkName = new JTextField(originalNetworkObj.getNetworkName(),
	    16);
	Constraints.constrain(this, networkName, 1, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.NONE,
	  GridBagConstraints.WEST, 0, 0, 10, 0, 10, 5);
	// Minimum equals preferred so the 16-column field keeps its width instead of collapsing when
	// space is short.
	networkName.setMinimumSize(networkName.getPreferredSize());
	networkName.setFont(Constants.PROPS_RW_VALUE_FONT);

	networkNameLabel.setLabelFor(networkName);

	// "Network/Subnetwork address:" group
	// Label
	t = new ActionString(resBundle, "NetGenPropsNetAddr");
	ipAddressLabel = new JLabel(t.getString());
	Constraints.constrain(this, ipAddressLabel, 0, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.NONE,
	  GridBagConstraints.WEST, 0, 0, 0, 5, 10, 5);
	ipAddressLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	ipAddressLabel.setFont(Constants.PROPS_LABEL_FONT);
	ipAddressLabel.setDisplayedMnemonic(t.getMnemonic());

	// Field
	ipAddress = new JTextField(originalNetworkObj.getNetworkAddress(),
	    16);

	Constraints.constrain(this, ipAddress, 1, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 10,
	  5);
	ipAddress.setMinimumSize(ipAddress.getPreferredSize());
	ipAddress.setFont(Constants.PROPS_RW_VALUE_FONT);
	ipAddressLabel.setLabelFor(ipAddress);

	// "Netmask" group
	if (isNetwork) {	// Create Netmask group for network only
	    // Label
	    t = new ActionString(resBundle, "NetGenPropsNetmask");
	    // For a subnetwork this block is skipped, and netmask and netmaskLabel stay null.
	    netmaskLabel = new JLabel(t.getString());
	    Constraints.constrain(this, netmaskLabel, 0, GridBagConstraints.RELATIVE, 1, 1,
	      GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 5, 10,
	      5);
	    netmaskLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	    netmaskLabel.setFont(Constants.PROPS_LABEL_FONT);

	    netmaskLabel.setDisplayedMnemonic(t.getMnemonic());

	    // Field
	    netmask = new JTextField(originalNetworkObj.getNetmask(), 16);
	    Constraints.constrain(this, netmask, 1, GridBagConstraints.RELATIVE, 1, 1,
	      GridBagConstraints.NONE,
	      GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 10, 5);
	    netmask.setMinimumSize(netmask.getPreferredSize());
	    netmask.setFont(Constants.PROPS_RW_VALUE_FONT);

	    netmaskLabel.setLabelFor(netmask);
	}

	// Add help/focus listeners.
	if (originalNetworkObj.getNetworkAddress().length() != 0) {	// modify

	    networkName.addFocusListener(new HostMgrContextHelpListener(server,
	      helpCache,
	      infoPanel, "dlg_netprop_name"));
	    ipAddress.addFocusListener(new HostMgrContextHelpListener(server, helpCache,
	      infoPanel, "dlg_netprop_address"));
	    if (isNetwork) {

		netmask.addFocusListener(new HostMgrContextHelpListener(server,
		  helpCache,
		  infoPanel, "dlg_netprop_netmask"));
	    }
	} else {	// create
	    networkName.addFocusListener(new HostMgrContextHelpListener(server,
		helpCache,
	      infoPanel, "dlg_newnet_name"));
	    ipAddress.addFocusListener(new HostMgrContextHelpListener(server, helpCache,
	      infoPanel, "dlg_newnet_address"));
	    if (isNetwork) {
		netmask.addFocusListener(new HostMgrContextHelpListener(server,
		helpCache,
		  infoPanel, "dlg_newnet_netmask"));
	    }
	}

	networkName.requestFocus();

	this.originalNetworkObj = originalNetworkObj;
    }

    /**
     * Implements data exchange between panel and original network object.
     * Must be called before Apply actions.
     * Validates data in UI controls and updates supplied object.
     * @param dataObj (NetworkData) Original network object.
     * @exception HostException
     */
    public void dialogDataExchange(Object dataObj) throws HostException {
	NetworkData networkObj = (NetworkData) dataObj;
	// The name is optional: an empty field is neither validated nor copied.
	if (networkName.getText().length() > 0) {
	    try {
		NetworkData.validateNetworkName(networkName.getText());
		networkObj.setNetworkName(networkName.getText());
	    } catch (HostException e) {
		networkName.requestFocus();
		throw e;
	    }
	}

	// The address is mandatory. The message argument is the label text minus its last character,
	// so a label "Address:" yields "Address". This assumes the label text is non-empty.
	if (ipAddress.getText().length() == 0) {

	    ipAddress.requestFocus();
	    throw new HostException("EXM_HST_GUI_MISSING_PROPS_VALUE",
	      ipAddressLabel.getText().substring(0,
		ipAddressLabel.getText().length() - 1));
	}
	try {
	    NetworkData.validateIPAddress(ipAddress.getText());
	    networkObj.setNetworkAddress(ipAddress.getText());
	} catch (HostException e) {
	    ipAddress.requestFocus();
	    throw e;
	}

	// isNetwork must be tested first, because for a subnetwork netmask is null and reading it
	// would throw.
	if (isNetwork && netmask.getText().length() > 0) {
	    try {
		NetworkData.validateNetmask(netmask.getText());
		networkObj.setNetmask(netmask.getText());
	    } catch (HostException e) {
		netmask.requestFocus();
		throw e;
	    }
	}

	// Either Network should be given or Netmask or both
	if (isNetwork && networkName.getText().length() == 0 &&
	    netmask.getText().length() == 0) {

		// Besides its address, a network needs a name, a netmask or both. Focus goes to the
		// address field. The message gets all three labels, each stripped of its last character as
		// above.
		ipAddress.requestFocus();
		throw new HostException("EXM_HST_GUI_ILL_DEFINED_NETWORK",
		    ipAddressLabel.getText().substring(0,
		    ipAddressLabel.getText().length() - 1),
		    networkNameLabel.getText().substring(0,
			networkNameLabel.getText().length() - 1),
		    netmaskLabel.getText().substring(0,
			netmaskLabel.getText().length() - 1));
	}
    }

    /**
     * Implements data initialization for panel controls from original network
     * object.
     * @param dataObj (NetworkData) Original network object.
     */

    public void dialogDataInitialize(Object dataObj) {
	NetworkData networkObj = (NetworkData) dataObj;

	networkName.setText(networkObj.getNetworkName());
	ipAddress.setText(networkObj.getNetworkAddress());
	// Skipped for a subnetwork, where no netmask field exists.
	if (isNetwork) {
	    netmask.setText(networkObj.getNetmask());
	}

	originalNetworkObj = networkObj;
    }
}
