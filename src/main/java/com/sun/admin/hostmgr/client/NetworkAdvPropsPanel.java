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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * This class belongs to the Network Properties windows
 * implementation. It provides panel to enter optional network and
 * subnetwork parameters.
 */
public class NetworkAdvPropsPanel extends AbstractPropsPanel {
    // Size of help cache which is maintained in Network create/modify
    // dialogs.
    public static final int HELP_CACHE_SIZE = 3;

    // Variables to reflect contents of this panel
    private NetworkData originalNetworkObj;
    private JTextField aliases;
    private JTextArea description;
    private JTextField etherAddress;

    /**
     * Creates panel
     * @param server Network or subnetwork holder(VHostMgr)
     * @param helpCache Cache of implemented help listeners.
     * @param isNetwork <CODE>true</CODE> NetworkAdvPropsPanel of a network;
     *			<CODE>false</CODE> NetworkAdvPropsPanel or a subnetwork.
     * @param infoPanel General info panel.
     * @param originalNetworkObj Original network/subnetwork object
     */
    public NetworkAdvPropsPanel(
	VHostMgr server,
	Vector helpCache,
	boolean isNetwork,
	GenInfoPanel infoPanel,
	NetworkData originalNetworkObj) {

	ResourceBundle resBundle = server.getResourceBundle();

	setLayout(new GridBagLayout());
	setBorder(BorderFactory.createTitledBorder(new ActionString(resBundle,
	  "NetAdvPropsTabName").getString()));

	// "Aliases" group
	// Label
	ActionString t = new ActionString(resBundle, "NetGenPropsAliases");
	JLabel aliasesLabel = new JLabel(t.getString());
	Constraints.constrain(this, aliasesLabel, 0, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 5, 10,
	  5);
	aliasesLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	aliasesLabel.setFont(Constants.PROPS_LABEL_FONT);

	aliasesLabel.setDisplayedMnemonic(t.getMnemonic());

	// Field
	aliases = new JTextField(originalNetworkObj.getAliases(), 24);
	Constraints.constrain(this, aliases, 1, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
	  10, 0, 10, 5);
	aliases.setFont(Constants.PROPS_RW_VALUE_FONT);

	aliasesLabel.setLabelFor(aliases);

	// "Description:"
	// Label
	t = new ActionString(resBundle, "NetGenPropsDescription");
	JLabel descriptionLabel = new JLabel(t.getString());
	Constraints.constrain(this, descriptionLabel, 0, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 5, 10,
	  5);
	descriptionLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	descriptionLabel.setFont(Constants.PROPS_LABEL_FONT);

	descriptionLabel.setDisplayedMnemonic(t.getMnemonic());

	// Field
	description = new JTextArea(originalNetworkObj.getDescription(), 3, 24);
	description.setLineWrap(true);
	description.setFont(Constants.PROPS_RW_VALUE_FONT);

	descriptionLabel.setLabelFor(description);
	JScrollPane scrollPane = new JScrollPane(description,
	  ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	// Pinning the minimum to the preferred size keeps GridBagLayout from shrinking the three-row
	// description area to nothing when the dialog is short of space.
	scrollPane.setMinimumSize(scrollPane.getPreferredSize());
	Constraints.constrain(this, scrollPane, 1, GridBagConstraints.RELATIVE, 1, 1,
	  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0,
	  0, 10, 5);

	// Add help/focus listeners.
	if (originalNetworkObj.getNetworkAddress().length() != 0) {	// modify

	    // An empty network address means the object is being created, so the create help keys are
	    // used. Any address selects the modify keys.
	    aliases.addFocusListener(new HostMgrContextHelpListener(server,
	      helpCache, infoPanel, "dlg_netprop_alias"));
	    description.addFocusListener(new HostMgrContextHelpListener(server,
	      helpCache, infoPanel, "dlg_netprop_desc"));
	} else {	// create
	    aliases.addFocusListener(new HostMgrContextHelpListener(server,
	      helpCache, infoPanel, "dlg_newnet_alias"));
	    description.addFocusListener(new HostMgrContextHelpListener(server,
	      helpCache, infoPanel, "dlg_newnet_desc"));
	}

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

	// Empty fields are skipped, so the target object keeps its own value; clearing the text never
	// clears a stored description. The same holds for aliases below.
	if (description.getText().length() > 0) {
	    try {
		NetworkData.validateDescription(description.getText());
		networkObj.setDescription(description.getText());
	    } catch (HostException e) {
		// Focus moves to the rejected field before the exception propagates, so the user lands on
		// it. The description is checked first, so when both fields are bad only its error is
		// shown.
		description.requestFocus();
		throw e;
	    }
	}

	if (aliases.getText().length() > 0) {
	    try {
		NetworkData.validateAliasNames(aliases.getText());
		networkObj.setAliases(aliases.getText());
	    } catch (HostException e) {
		aliases.requestFocus();
		throw e;
	    }
	}
    }

    /**
     * Implements data initialization for panel controls from original network
     * object.
     * @param dataObj (NetworkData) Original network object.
     */
    public void dialogDataInitialize(Object dataObj) {
	NetworkData networkObj = (NetworkData) dataObj;

	// Overwrites both fields from the given object. After a successful create, the dialog passes a
	// new empty NetworkData here to reset the panel.
	description.setText(networkObj.getDescription());
	aliases.setText(networkObj.getAliases());

	originalNetworkObj = networkObj;
    }
}
