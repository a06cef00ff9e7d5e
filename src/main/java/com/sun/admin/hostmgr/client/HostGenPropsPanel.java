/*
 * Builds a titled two-row form for a host's name and default IP address, prefilled from a
 * HostData. The name is editable only when a host is being created; when editing, it is shown in
 * the read-only font and colour and cannot be changed. The constructor attaches context-help
 * listeners with topics that depend on the mode. dialogDataExchange requires both values,
 * validates each through HostData and writes it into the target. dialogDataInitialize reloads the
 * fields.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The General properties panel allows the user to view and change the host
 * name and default network address.
 */  

public class HostGenPropsPanel extends AbstractPropsPanel {
	
	public static final int HELP_CACHE_SIZE = 2;
	
	private HostData originalHostObj;
	
	private JTextField hostName;
	private JLabel hostNameLabel;
	private JTextField ipAddress;
	private JLabel ipAddressLabel;
	/**
	 * Besides choosing the layout mode, dialogDataInitialize reads this flag to decide whether to
	 * reload the host name.
	 */
	private boolean bNewHost;

    public HostGenPropsPanel(VHostMgr theApp,
				 Vector  helpCache, 
				 GenInfoPanel panel,
    		 		 HostData originalHostObj,
    		 		 boolean bNewHost) {

	ResourceBundle bundle = theApp.getResourceBundle();
	
	this.bNewHost = bNewHost;

	setLayout(new GridBagLayout());

	// Add the tab label //
	setBorder(BorderFactory.createTitledBorder(
		(new ActionString(bundle,"GenPropsTabName")).getString()));

	// Host Name (read only after creation)
	ActionString label1String = new ActionString(bundle ,"GenPropsHostName");
	hostNameLabel = new JLabel(label1String.getString());
	Constraints.constrain(this, hostNameLabel,
				  0, 0, 1, 1,
		    		  GridBagConstraints.NONE, GridBagConstraints.WEST,
		    		  0.0, 0.0,       	// weightx, weighty
		    		  10, 5, 10, 5);
	hostNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	hostNameLabel.setFont(Constants.PROPS_LABEL_FONT);

	// Column 1 with RELATIVE gridy lands in row 0, beside the label placed explicitly at gridy 0.
	hostName = new JTextField(originalHostObj.getHostName(), 16);
	Constraints.constrain(this, hostName,
		  	      1, GridBagConstraints.RELATIVE, 1, 1,
		  	      GridBagConstraints.NONE, GridBagConstraints.WEST,
	  	  	      0.0, 0.0,       // weightx, weighty
		  	      10, 0, 10, 5);   //top, left, bottom, right 
	if (bNewHost) {
		hostName.setFont(Constants.PROPS_RW_VALUE_FONT);
	}
	else {
		hostName.setForeground(Constants.PROPS_RO_VALUE_COLOR);
		hostName.setFont(Constants.PROPS_RO_VALUE_FONT);
		hostName.setEditable(false);
	}
	// A minimum equal to the preferred size stops GridBagLayout from collapsing the field when the
	// dialog is narrow.
	hostName.setMinimumSize(hostName.getPreferredSize());
	hostNameLabel.setLabelFor(hostName);
	hostNameLabel.setDisplayedMnemonic(label1String.getMnemonic());

	// Default IP address (writable and required)
	ActionString label2String = 
			new ActionString(bundle ,"GenPropsNetAddr");
	ipAddressLabel = new JLabel(label2String.getString());
	Constraints.constrain(this, ipAddressLabel,
		      0, GridBagConstraints.RELATIVE, 1, 1,
		      GridBagConstraints.NONE, GridBagConstraints.WEST,
		      0.0, 0.0,       // weightx, weighty
		      0, 5, 10, 5);   //top, left, bottom, right 
	ipAddressLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	ipAddressLabel.setFont(Constants.PROPS_LABEL_FONT);
	ipAddressLabel.setDisplayedMnemonic(label2String.getMnemonic());

	ipAddress = new JTextField(originalHostObj.getNetworkAddress(), 16);
	// Only this cell has weightx 1.0, so column 1 absorbs extra width; with fill NONE and WEST
	// anchoring, both fields keep their 16-column width and stay left-aligned.
	Constraints.constrain(this, ipAddress,
		      1, GridBagConstraints.RELATIVE, 1, 1,
	  	      GridBagConstraints.NONE, GridBagConstraints.WEST,
	  	      1.0, 0.0,        // weightx, weighty
	  	      0, 0, 10, 5);    //top, left, bottom, right 
	ipAddress.setMinimumSize(ipAddress.getPreferredSize());
	ipAddress.setFont(Constants.PROPS_RW_VALUE_FONT);
	ipAddressLabel.setLabelFor(ipAddress);

	// Set the context help dialog for each javax.swing.text component. 
	if (!bNewHost) {
		hostName.addFocusListener(
			new HostMgrContextHelpListener(theApp, helpCache, 
						       panel,
						       "dlg_hostprop_name"));
		ipAddress.addFocusListener(
			new HostMgrContextHelpListener(theApp, helpCache, 
						       panel,
						       "dlg_hostprop_address"));
		// In edit mode the name is read-only, so focus is requested for the address; in create
		// mode it goes to the name instead.
		ipAddress.requestFocus();
	} 
	else {
		hostName.addFocusListener( 
			new HostMgrContextHelpListener(theApp, helpCache, 
						       panel,
						       "dlg_newhost_name"));
		ipAddress.addFocusListener(
			new HostMgrContextHelpListener(theApp, helpCache, 
						       panel,
						       "dlg_newhost_address"));
		hostName.requestFocus();
	}

	this.originalHostObj = originalHostObj;
    }

    /**
     * The name is checked before the address, and validated even when read-only. An empty field
     * raises EXM_HST_GUI_MISSING_PROPS_VALUE with the label text minus its last character, so
     * "Host Name:" is passed as "Host Name". A valid name is written into host before the address
     * is checked, so a bad address leaves host holding the new name.
     */
    public void dialogDataExchange(Object inObject) throws HostException {
	HostData host = (HostData)inObject;

	if(hostName.getText().length() == 0) {
		hostName.requestFocus();
		String label = hostNameLabel.getText();
		label = label.substring(0, label.length() - 1);

		throw new HostException("EXM_HST_GUI_MISSING_PROPS_VALUE", 
				  	label);
	} else {
		try {
			HostData.validateHostName(hostName.getText());
			host.setHostName(hostName.getText());
		} catch (HostException e) {
			hostName.requestFocus();
			throw e;
		}
	}
	if(ipAddress.getText().length() == 0) {
		ipAddress.requestFocus();
		String label = ipAddressLabel.getText();
		label = label.substring(0, label.length() - 1);

		throw new HostException("EXM_HST_GUI_MISSING_PROPS_VALUE", 
				  	label);
	} else {
		try {
			HostData.validateIPAddress(ipAddress.getText());
			host.setNetworkAddress(ipAddress.getText());
		} catch (HostException e) {
			ipAddress.requestFocus();
			throw e;
		}
	}
    }

    /**
     * The name is reloaded only in create mode; in edit mode the read-only field keeps the text it
     * was built with.
     */
    public void dialogDataInitialize(Object inObject) {
	HostData host = (HostData)inObject;

	if (bNewHost)
		hostName.setText(host.getHostName());
	ipAddress.setText(host.getNetworkAddress());

	originalHostObj = host;
    }
}
