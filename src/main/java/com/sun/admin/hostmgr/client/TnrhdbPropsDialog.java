package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Property dialog that creates a new entry (isNew true) or shows or modifies an existing one.
 */
public class TnrhdbPropsDialog extends AdminDialog  {

    private VHostMgr theApp;

    private JLabel hostNameLabel;
    private JTextField hostNameField, ipAddressField, prefixLenField;
    private JButton hostNameLoad, ipAddressLoad;
    private JLabel  ipAddressLabel, prefixLen;
    private JLabel  templateLabel;
    private JComboBox  templateList;

    private JRadioButton hostentry, wildcardentry;
    private ButtonGroup  group;

    private Vector templateTypes;
    private JFrame pFrame;
    private ResourceBundle bundle;

    /************************************************************
	 *
	 *       PUBLIC CONSTRUCTOR
	 *
	 *************************************************************/
    public TnrhdbPropsDialog( VHostMgr theApp, JFrame window, TnrhdbData tnrhdb, boolean isNew) {
	super(window, "", false);

	TemplateData t = new TemplateData();

	this.theApp = theApp;

	bundle = this.theApp.getResourceBundle();

	pFrame = window;

	if ( isNew == false ) {
	    // Modifying requires a non-null entry, because its IP address goes into the title.
	    setTitle (getLocalized("ModTnrhdb") + " " + tnrhdb.getIpAddress());
	} else {
	    setTitle (getLocalized("NewTnrhdb"));
	}

        try {
	    // Get template types for the user selectable list
	    templateTypes = this.theApp.getHostMgr().listTemplates();
	    //----------------------------------------------------------------
	    // Add items to the RHS panel of AdminDialog:
	    //----------------------------------------------------------------
	    
	    Container rightPane = getRightPanel();
	    // Grid rows: 0 entry type, 1 host name, 2 IP address, 4 prefix length, 5 template. Row 3
	    // stays empty.
	    rightPane.setLayout(new GridBagLayout());

	     hostentry     = new JRadioButton(getLocalized("tnrhdb_host_entry"));
	     wildcardentry = new JRadioButton(getLocalized("tnrhdb_wildcard_entry"));

	     // The group makes host entry and wildcard entry mutually exclusive.
	     group         = new ButtonGroup();
	     group.add(hostentry);
	     group.add(wildcardentry);


	    Constraints.constrain(rightPane, hostentry,  0,0,1,1,
			      GridBagConstraints.NONE,
	                      GridBagConstraints.WEST,
			      0.0,0.0,10,5,10,0);

	    Constraints.constrain(rightPane,wildcardentry,GridBagConstraints.RELATIVE,0,1,1,
			      GridBagConstraints.NONE,
	                      GridBagConstraints.WEST,
			      0.0,0.0,10,0,10,0);

	    hostNameLabel = new JLabel (getLocalized("tnrhdb_host_name"));

	    Constraints.constrain(rightPane, hostNameLabel, 0,1,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,10,5,10,0);
	    
	    hostNameField = new JTextField("",16);

	    Constraints.constrain(rightPane, hostNameField, GridBagConstraints.RELATIVE,1,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,10,0,10,0);

	    
	    hostNameLoad = new JButton(getLocalized("tnrhdb_load"));

	    Constraints.constrain(rightPane, hostNameLoad, GridBagConstraints.RELATIVE,1,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,10,0,10,0);

	    
	    ipAddressLabel = new JLabel (getLocalized("tnrhdb_ip_addr"));
	    
	    Constraints.constrain(rightPane,ipAddressLabel,0,2,1,1,
			      GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
			      0.0,0.0,10,5,10,0);

	    ipAddressField = new JTextField("",16);

	    Constraints.constrain(rightPane,ipAddressField,GridBagConstraints.RELATIVE,2,1,1,
			      GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
			      0.0,0.0,10,0,10,0);
	    

	    ipAddressLoad = new JButton(getLocalized("tnrhdb_load"));

	    Constraints.constrain(rightPane, ipAddressLoad, GridBagConstraints.RELATIVE,2,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,10,0,10,0);

	   
	    prefixLen = new JLabel (getLocalized("tnrhdb_prefix_len"));

	    Constraints.constrain(rightPane, prefixLen, 0,4,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,0,5,10,5);
	    
	    prefixLenField = new JTextField("",4);

	    Constraints.constrain(rightPane, prefixLenField, GridBagConstraints.RELATIVE,4,1,1,
			      GridBagConstraints.NONE,
			      GridBagConstraints.WEST,
			      0.0,0.0,0, 5,10,5);

	    templateLabel  = new JLabel (getLocalized("tnrhdb_template"));
	    
	    Constraints.constrain(rightPane, templateLabel,0,5,1,1,
			      GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
			      0.0,0.0,0,5,10,5);
	    
	    templateList = new JComboBox();

	    //add items to the dropdown from the TemplateData templateTypes vector
	    
	    for (int count = 0; count < templateTypes.size(); count++) {

		TemplateData temp = (TemplateData)templateTypes.get(count);

		// Items are template names. Later setSelectedItem calls, with the navigation node text or
		// an entry's template type, match by name. A name not in the list leaves the selection
		// unchanged.
		templateList.addItem(temp.getTemplateName());
	    }

	    //display the selected item from the navigation side.
	    templateList.setSelectedItem(theApp.getDisplayModel().getSelectedNavigationNode().getText());

	    Constraints.constrain(rightPane,templateList,GridBagConstraints.RELATIVE,5,1,1,
			      GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
			      0.0,0.0,0, 5,10,5);

	    // pack must run before the dialog is centered below, since centering reads the packed
	    // size.
	    pack();
			
		// configure initial help display
		Vector helpData = new Vector(1000);

		// All help listeners share helpData, so the information pane attributes stay in one place.
		theApp.addHelpListener(
			     templateList,
			     new HostMgrContextHelpListener (
						      theApp,helpData,getInfoPanel(),"secfam_rhosts_template"));

		// 2. for GUIComponents
		prefixLenField.addFocusListener(
						new HostMgrContextHelpListener(
									       theApp, helpData, getInfoPanel(),"secfam_rhosts_prefix"));

		ipAddressField.addFocusListener(new HostMgrContextHelpListener(theApp, 
									       helpData, getInfoPanel(),"secfam_rhosts_IPaddr"));

	      
		hostNameField.addFocusListener(new HostMgrContextHelpListener(theApp, 
									      helpData, getInfoPanel(),"secfam_rhosts_hostname"));

		// 3. Now, addFocusListener to the Dialog, which we know
		// will inform us that Information-Pane attributes stored in
		// helpData are to be used.
		setDefaultFocusListener(new HostMgrContextHelpListener(theApp, 
						helpData, getInfoPanel(),"secfam_rhosts_overview"), true);


	    /** adding an ActionListener to host entry rdbutton
	     *disable prefix length and enable hostname
	     */
	    hostentry.addActionListener(new ActionListener(){
		
		    // Host entries take a host name and no prefix length. This matches the defaults set at
		    // the end of the constructor.
		    public void actionPerformed(ActionEvent e) {

			prefixLen.setEnabled(false);
			prefixLenField.setEnabled(false);
			
			hostNameLabel.setEnabled(true);
			hostNameField.setEnabled(true);
			hostNameLoad.setEnabled(true);
		    }
		});

	    /**
	     * action listener for wildcard entry button
	     *
	     */

	    wildcardentry.addActionListener(new ActionListener() {
		    
		    // Wildcard entries take a prefix length and no host name.
		    public void actionPerformed(ActionEvent e) {
			prefixLen.setEnabled(true);
			prefixLenField.setEnabled(true);
			
			hostNameLabel.setEnabled(false);
			hostNameField.setEnabled(false);
			hostNameLoad.setEnabled(false);
		    }
		});

	    /**
	     * setting up the action lsteners for the buttons on the properties dialog
	     */

	    AbstractButton ok = getOKBtn();
	    
	    ok.addActionListener(new ActionListener() {
		    
                public void actionPerformed(ActionEvent e) {
		    
                    // onApply runs on the event thread, since it reads and updates the dialog's
                    // components. dispose runs only if onApply returns normally. When onApply throws,
                    // it has already reported the error and moved focus, so the dialog stays open.
                    // The button is disabled meanwhile, so one entry is sent only once.
                    AbstractButton src = (AbstractButton)e.getSource();
                    src.setEnabled(false);
                    try {
                        onApply( );
                        dispose();
                    }
                    catch (Exception ex) {
                        src.setEnabled(true);
                    }
		    
                }
            });

	    // Without security write authorization the OK button stays disabled, and the dialog only
	    // displays the entry.
	    if(this.theApp.getHostMgr().hasSecurityWriteAuthorization() == false) {
	        ok.setEnabled(false);
	    }

	    hostNameLoad.addActionListener(new ActionListener() {

		    public void actionPerformed(ActionEvent e) {

		     	Vector hosts = new Vector();
			
			HostData host = new HostData();

			String hname = hostNameField.getText();

			try {

			    // hosts starts as an empty Vector. If the lookup throws, the else branch clears
			    // the IP address field and unlocks it.
			    hosts = theApp.getHostMgr().getHostsByName(hname);

			}

			catch(AdminException aex){
			    // nothing for now
			}

			// Only the first matching host is used. Its address fills the IP field and locks it; a
			// host without an address leaves the field as it is.
			if(hosts.size() > 0 ) {

			    //setting the ip address field in the  properties dialog.

			    host = (HostData)hosts.get(0);

			    if(host.getNetworkAddress() != null) {

				ipAddressField.setText(host.getNetworkAddress());
				ipAddressField.setEditable(false);
				
			    }
			   

			}
				else
		    {
				ipAddressField.setText(""); //clear the previous ipaddress entry
				ipAddressField.setEditable(true);
		    }
		     }

		});

   /**
     * action listener for ipaddress load buttton
     * retrieves hostname,given ipaddress
     *

     */

	    ipAddressLoad.addActionListener(new ActionListener() {

		    public void actionPerformed(ActionEvent e) {

				HostData host = new HostData();

				String ipaddr = ipAddressField.getText();

				String length = prefixLenField.getText();
				
				try {

				host = theApp.getHostMgr().getHostByAddress(ipaddr);

					if (((length != null) && (length.length() > 0))) {

						ipaddr = ipaddr.concat("/");
						
						ipaddr = ipaddr.concat(length);

					} 


				String template = theApp.getHostMgr().getTemplateByAddress(ipaddr);

				templateList.setSelectedItem(template);

				}

				catch(Exception ex) {

				    //do nothing for now
				    
				}

				// A found host name locks the field; otherwise the field is cleared and left
				// editable.
				if(host != null && host.getHostName() != null) {

				    hostNameField.setText(host.getHostName());
					hostNameField.setEditable(false);

				}
			     else
				 {
				 hostNameField.setText("");
				 hostNameField.setEditable(true);
				 }
		    }
		});
	    /**
	     * now listener for cancel button 
	     *
	     */

	    AbstractButton cancel = getCancelBtn();
	    
	    cancel.addActionListener(new ActionListener() {
		    
                public void actionPerformed(ActionEvent e) {

		    dispose();

		}
	    });
	    
	    //by default select hostentry and set its enabling of components

	    hostentry.setSelected(true);
	    prefixLen.setEnabled(false);
	    prefixLenField.setEnabled(false);
	    hostNameLabel.setEnabled(true);
	    hostNameField.setEnabled(true);
	    hostNameLoad.setEnabled(true);

	    // A null entry means a new one, so the host entry defaults are kept.
	    if(tnrhdb != null) {
		
		//setting ipaddress field
		new HostData();
		ipAddressField.setText(tnrhdb.getIpAddress());

		// Wildcard entries show their prefix length, if any, and disable the host name controls.
		if(tnrhdb.isWildCardIPAddress()) {
		    wildcardentry.setSelected(true);

		    String p = tnrhdb.getPrefixLen();

		    if(p != null) {

			prefixLenField.setText(p);

		    }
		    prefixLen.setEnabled(true);
		    prefixLenField.setEnabled(true);
		    hostNameLabel.setEnabled(false);
		    hostNameField.setEnabled(false);
		    hostNameLoad.setEnabled(false);
		
		} else {
		    /**
		     * it is not wild card address
		     *
		     */

		    hostentry.setSelected(true);
		    // The host name is looked up from the entry's address and shown read-only.
		    HostData hData = theApp.getHostMgr().getHostByAddress(tnrhdb.getIpAddress());

		    if(hData != null) {

			if(hData.getHostName() != null)
			    hostNameField.setText(hData.getHostName());
			else
			    hostNameField.setText("");

		    } else {
			hostNameField.setText("");
		    }

		    hostNameField.setEditable(false);

		}
		//select the template obtained for the ip address in the combo box
		templateList.setSelectedItem(tnrhdb.getTemplateType());

	    }
	    
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			// Centers the dialog on screen; e.g. a 400x300 dialog on a 1280x1024 screen is placed
			// at (440, 362).
			this.setLocation(d.width/2 - this.getSize().width/2, d.height/2 - this.getSize().height/2);

        }	
        catch (Exception ex) {
            theApp.reportErrorException(ex);
        }

    }


    /************************************************************
	 *
	 *       PRIVATE METHODS
	 *
	 *************************************************************/
	


    /**************************************************************
	 * private String getLocalized(String)
	 * Get localized string from resource bundle
	 * @param   key name
	 * @return  localized string
	 *
	 *************************************************************/
    private String getLocalized(String key) {
	return ResourceStrings.getString(bundle, key);
    }

    

    /**************************************************************
	 * public void onApply()
	 * When "OK" or apply button is pressed. This will create an appropriate
	 * form of data associated with this dialog and issue
	 * a remote call.
	 * @param   void.
	 * @return  void.
	 *
	 *************************************************************/
    public void onApply() throws Exception {

	//fetch ip address
	String ipaddr = ipAddressField.getText();

	String templ = (String)templateList.getSelectedItem();
	
	// fetch entry mode
	
	boolean isWildCardEntry = wildcardentry.isSelected();


	String hostname = "";


	hostname = hostNameField.getText();

	TnrhdbData tn = null;

	try {
	    
	    tn = new TnrhdbData();
	    
	    if(isWildCardEntry) /*wild card entry */ {

		// The address must be stored before calling isWildCardIPAddress, which checks the address
		// held by tn.
		tn.setIpAddress(ipaddr);
		

		String length = prefixLenField.getText();

		// IPv6 addresses are fully validated. Any other address must pass tn's wildcard check or
		// is rejected with HostException.
		if(TnrhdbData.isIPv6Address(ipaddr))
			{
				TnrhdbData.validateIPAddress(ipaddr);
			}
		else if(tn.isWildCardIPAddress() == false){
			//its not an IPv6 address and its not wildcard putting an ArsHostException
			throw new HostException("EXM_HST_CMN10");
	    }
			
	   
		// The prefix length is optional. It is stored first, because validatePrefixLen checks the
		// stored value.
		if(((length != null) && (length.length() != 0))) {

		    tn.setPrefixLen(length);
		tn.validatePrefixLen();
		}

	    } else {
		//for host entry
		TnrhdbData.validateIPAddress(ipaddr);
		// Host entries are validated before the address is stored; they never carry a prefix
		// length.
		tn.setIpAddress(ipaddr);

	    }
	    
	    tn.setTemplateType(templ);

	    
	    // Sends the entry to the host manager. The refresh below runs only if this returns
	    // normally.
	    theApp.getHostMgr().setTnrhdb(tn);
	    

 	} catch (HostException ex){

	    //incase of length error

	    if(ex.getMessage().equals("PREFIX_ERROR")) {

		// A "PREFIX_ERROR" moves focus to the prefix field; every other HostException moves it to
		// the IP address field. Both rethrow, so the OK thread skips dispose.
		theApp.reportErrorException(ex);

		prefixLenField.requestFocus();

		throw ex;

	    }//for other errors

	    theApp.reportErrorException(ex);

		ipAddressField.requestFocus();

		throw ex;


	}

	catch (Exception ex) 
			{

			// Other failures are rethrown too, so the dialog stays open.
			ex.printStackTrace();
				throw ex;
			}

	// Obtain the payload of the selected tree node of the navigation pane
	 TreeNodeData payload = (TreeNodeData)theApp.getDisplayModel().getSelectedNavigationNode().getPayload();

	 // Refreshes the content of the selected navigation node, so the new or changed entry appears
	 // in the list.
	 Content c = payload.getContent();

	 c.refresh();


    }

}
