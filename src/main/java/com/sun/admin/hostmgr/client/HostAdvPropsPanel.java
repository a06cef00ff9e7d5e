/*
 * Builds a titled form with editable fields for a host's aliases, description and Ethernet
 * address, prefilled from the given HostData. When an existing host is being edited, it also adds
 * a read-only area and a button that fetch the host's other IP addresses from the host manager.
 * Every text component gets a context-help focus listener that shares the caller's help cache,
 * with a topic that depends on whether a host is being created or edited. dialogDataInitialize
 * reloads the three fields from a HostData. dialogDataExchange validates each non-empty field and
 * copies it into a HostData, focusing the field that fails.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The Advanced host properties panel allows the user to view and change 
 * (optional) host properties including host aliases, Ethernet address, 
 * and host description.
 */  

public class HostAdvPropsPanel extends AbstractPropsPanel {
	
	public static final int HELP_CACHE_SIZE = 5;
	
	/**
	 * Last HostData loaded into the fields, set at the end of the constructor and again by
	 * dialogDataInitialize.
	 */
	private HostData originalHostObj;
	
	private JTextField aliases;
	private JTextArea description;
	private JTextField etherAddress;
	/**
	 * Copy of the constructor flag: true when the dialog creates a new host, false when it edits
	 * an existing one.
	 */
	private boolean bNewHost;
	/**
	 * Shared cache passed to every HostMgrContextHelpListener here; it must be assigned before
	 * MultihomeHostComponent is built, because that component reads this field.
	 */
	private Vector  helpCache;
	private VHostMgr theApp;
		
// inner class

	class MultihomeHostComponent {
		/**
		 * The label column and value column of the multihome row; the outer constructor places
		 * them in grid columns 0 and 1 beside the other rows.
		 */
		private JPanel labelPanel;
		private JPanel valuePanel;
		private JButton getButton;
		private JTextArea otherIPAddresses;
		private HostData hostData;
		/**
		 * The initializer reads the outer theApp, so the outer constructor must assign theApp
		 * before it creates this component, or this line fails with a null reference.
		 */
		private ResourceBundle bundle = theApp.getResourceBundle();

		/**
		 * propsPanel is used only for the help listeners; obj is the host whose other addresses
		 * onGet later requests.
		 */
		public MultihomeHostComponent(GenInfoPanel propsPanel, HostData obj) {

			hostData = obj;
			labelPanel = new JPanel();
			labelPanel.setLayout(new GridBagLayout());

			// Label for 'OtherIPAddresses' Textarea
			ActionString label1String = 
				new ActionString(bundle ,"AdvPropsMultihome1");
			JLabel label = new JLabel(label1String.getString());
			Constraints.constrain(labelPanel, label, 
				0, 0, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
				0, 0, 0, 0);

			// Only the first label gets a mnemonic; the second is a plain continuation line in row
			// 1 with no labelFor target.
			label.setDisplayedMnemonic(label1String.getMnemonic());
			label.setForeground(Constants.PROPS_LABEL_COLOR);
			label.setFont(Constants.PROPS_LABEL_FONT);

			ActionString label2String = 
				new ActionString(bundle ,"AdvPropsMultihome2");
			JLabel label2 = new JLabel(label2String.getString());
			Constraints.constrain(labelPanel, label2, 
				0, 1, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
				0, 0, 0, 0);
			label2.setForeground(Constants.PROPS_LABEL_COLOR);
			label2.setFont(Constants.PROPS_LABEL_FONT);

			valuePanel = new JPanel();
			valuePanel.setLayout(new GridBagLayout());
			// The area is 3 rows by 16 columns and read-only, and it takes the outer panel's
			// background so it reads as display text rather than input.
			otherIPAddresses = new JTextArea(3, 16);
		        otherIPAddresses.setEditable(false);
			otherIPAddresses.setLineWrap(true);
		        otherIPAddresses.setBackground(getBackground());
			otherIPAddresses.setFont(Constants.PROPS_RW_VALUE_FONT);
			label.setLabelFor(otherIPAddresses);
			JScrollPane scripPane =
				new JScrollPane(otherIPAddresses, 
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Pinning the minimum to the preferred size keeps GridBagLayout from shrinking the
			// scroll pane to nothing when space is short.
			scripPane.setMinimumSize(scripPane.getPreferredSize());
			Constraints.constrain(valuePanel, scripPane, 
				0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
				0, 0, 0, 0);
			// The text area and the Get button share one help topic, so either one gaining focus
			// shows the same page.
			otherIPAddresses.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
							       propsPanel, 
							       "dlg_hostprop_multihome"));

			// Button that fetches the other IP addresses
			ActionString getString = 
				new ActionString(bundle ,"AdvPropsMultihomeGet");
			getButton = new JButton(getString.getString());
			getButton.setMnemonic(getString.getMnemonic());
			Constraints.constrain(valuePanel, getButton, 
				0, 1, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0,
				3, 0, 0, 0);
			// Clicking the button runs onGet on the event thread, which fills the area from the
			// host manager.
			getButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					onGet();
				}
			});
			getButton.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               propsPanel, 
						               "dlg_hostprop_multihome"));
		}

		public JPanel getLabelPanel() {
			return labelPanel;
		}

		public JPanel getValuePanel() {
			return valuePanel;
		}
		
		/**
		 * Joins the addresses with newlines and no trailing newline, so two addresses "a" and "b"
		 * give "a\nb", and an empty vector gives empty text. Any exception during the fetch or the
		 * join, including a non-String element, is reported and leaves the area's previous text in
		 * place. Because the exception is caught, waitOff runs on both paths and the wait cursor
		 * is restored.
		 */
		private void onGet() {

			// set cursor to wait mode
			theApp.waitOn();

			String otherAddrs = null;
			try { //get other IP addresses
				Vector addrs = theApp.getHostMgr().getHostOtherAddrs(hostData);
				otherAddrs = new String();
				for (int i = 0; i < addrs.size(); i++) {
					otherAddrs += (String)addrs.elementAt(i);
					if ( i < addrs.size()-1){
						otherAddrs += "\n";
					}
				}
				otherIPAddresses.setText(otherAddrs);
			}
			catch (Exception e) {
				theApp.reportErrorException(e);
			}

			// restore cursor from wait mode
			theApp.waitOff();
		}
	}
	
	/**
	 * Rows stack top to bottom through RELATIVE gridy. Labels sit in column 0 with weightx 0, and
	 * values sit in column 1 with weightx 1 and horizontal fill, so the values take up any extra
	 * width.
	 */
	public HostAdvPropsPanel(VHostMgr theApp,
				 Vector  helpCache, 
				 GenInfoPanel panel, 	
		      		 HostData originalHostObj,
		      		 boolean bNewHost) {

		// theApp and helpCache are assigned first because MultihomeHostComponent, built further
		// down, reads both fields.
		this.theApp = theApp;
		ResourceBundle bundle = theApp.getResourceBundle();

		this.bNewHost = bNewHost;
		this.helpCache = helpCache;

		setLayout(new GridBagLayout());

		// Panel label
		setBorder(BorderFactory.createTitledBorder(
			(new ActionString(bundle,"AdvPropsTabName")).getString()));
			
		// Host Aliases
		ActionString label1String = new ActionString(bundle ,"GenPropsAliases");
		JLabel label1 = new JLabel(label1String.getString());
		Constraints.constrain(this, label1,
						0, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.NONE, GridBagConstraints.WEST,
						0, 0,
						10, 5, 10, 5);
		label1.setForeground(Constants.PROPS_LABEL_COLOR);
		label1.setFont(Constants.PROPS_LABEL_FONT);
		label1.setDisplayedMnemonic(label1String.getMnemonic());

		aliases = new JTextField(originalHostObj.getAliases(), 24);
		Constraints.constrain(this, aliases,
						1, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
						1, 0, 10, 0, 10, 5);
		aliases.setFont(Constants.PROPS_RW_VALUE_FONT);
		label1.setLabelFor(aliases);

		//Host Description
		ActionString label2String = new ActionString(bundle ,"GenPropsDescription");
		JLabel label2 = new JLabel(label2String.getString());
		Constraints.constrain(this, label2,
						0, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						0, 0,
						0, 5, 10, 5);
		label2.setForeground(Constants.PROPS_LABEL_COLOR);
		label2.setFont(Constants.PROPS_LABEL_FONT);
		label2.setDisplayedMnemonic(label2String.getMnemonic());

		description = new JTextArea(originalHostObj.getDescription(), 3, 24);
		description.setLineWrap(true);
		description.setFont(Constants.PROPS_RW_VALUE_FONT);
		label2.setLabelFor(description);
		JScrollPane scripPane =
			new JScrollPane(description, 
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scripPane.setMinimumSize(scripPane.getPreferredSize());
		Constraints.constrain(this, scripPane,
						1, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
						1, 0,
						0, 0, 10, 5);

		// Host Ethernet Address
		ActionString label3String = new ActionString(bundle ,"AdvPropsEtherAddr");
		JLabel label3 = new JLabel(label3String.getString());
		Constraints.constrain(this, label3,
						0, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.NONE, GridBagConstraints.WEST,
						0, 0,
						0, 5, 10, 5);                
		label3.setForeground(Constants.PROPS_LABEL_COLOR);
		label3.setFont(Constants.PROPS_LABEL_FONT);
		label3.setDisplayedMnemonic(label3String.getMnemonic());

		etherAddress = new JTextField(originalHostObj.getEthernetAddress(), 24);
		Constraints.constrain(this, etherAddress,
						1, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
						1, 0,
						0, 0, 10, 5);
		etherAddress.setFont(Constants.PROPS_RW_VALUE_FONT);
		label3.setLabelFor(etherAddress);

		// Multihome IP addresses. Not for createhost
		if (!bNewHost){
			MultihomeHostComponent component = 
						new MultihomeHostComponent(panel, originalHostObj);
			// The component only builds its two panels; this panel positions them, using the same
			// column scheme as the other rows.
			JPanel labelPanel = component.getLabelPanel();
			Constraints.constrain(this, labelPanel,
						0, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						0, 0,
						0, 5, 10, 5);
			JPanel valuePanel = component.getValuePanel();
			Constraints.constrain(this, valuePanel,
						1, GridBagConstraints.RELATIVE, 1, 1,
						GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
						1, 0,
						0, 0, 10, 5);
		}

	        // Edit mode uses dlg_hostprop_* topics and create mode uses dlg_newhost_* topics;
	        // HostMgrContextHelpListener maps each topic to the help file hm_ctx_<topic>.html.
	        if (!bNewHost) {
			aliases.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_hostprop_alias"));
			description.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_hostprop_desc"));
			etherAddress.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_hostprop_ether"));
		} 
		else {
			aliases.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_newhost_alias"));
			description.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_newhost_desc"));
			etherAddress.addFocusListener(
				new HostMgrContextHelpListener(theApp, helpCache, 
						               panel,
						          "dlg_newhost_ether"));
		}

		this.originalHostObj = originalHostObj;
    }

	/**
	 * Fields are checked in the order Ethernet address, description, aliases. A failure stops at
	 * the field that failed, so fields already checked have already been written into the target.
	 * For example, a valid address with bad aliases leaves the new address and description set. An
	 * empty field is skipped, so clearing it does not clear the target's value.
	 */
	public void dialogDataExchange(Object inObject) throws HostException {
		HostData user = (HostData)inObject;

		if (etherAddress.getText().length() > 0) {
			try {
				HostData.validateEthernetAddress(etherAddress.getText());
				user.setEthernetAddress(etherAddress.getText());
			} catch (HostException e) {
				etherAddress.requestFocus();
				throw e;
			}
		}
		if (description.getText().length() > 0) {
			try {
				HostData.validateDescription(description.getText());
				user.setDescription(description.getText());
			} catch (HostException e) {
				description.requestFocus();
				throw e;
			}
		}
		if (aliases.getText().length() > 0) {
			try {
				HostData.validateAliasNames(aliases.getText());
				user.setAliases(aliases.getText());
			} catch (HostException e) {
				aliases.requestFocus();
				throw e;
			}
		}
    }

	/**
	 * All three fields are overwritten from the given host. The multihome area is not touched, so
	 * addresses fetched earlier stay on screen.
	 */
	public void dialogDataInitialize(Object inObject) {
		HostData user = (HostData)inObject;

		etherAddress.setText(user.getEthernetAddress());
		description.setText(user.getDescription());
		aliases.setText(user.getAliases());

		originalHostObj = user;
    }
}
