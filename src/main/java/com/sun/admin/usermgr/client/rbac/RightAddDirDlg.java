/*
 * Non-modal dialog that asks for a directory name. OK passes the typed text to
 * RightCmdProps.addPathToSrcTree and then disposes the dialog; Cancel only disposes it. The field
 * and the dialog default focus each get a context help listener; both share one listener vector
 * and write to the dialog's info panel. The help listeners can be attached only after createGui
 * has created the field.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RightAddDirDlg extends AdminDialog {

    private AdminDialog rightAddDirDlg = this;
    private GenInfoPanel infoPanel;

    private RightCmdProps rightCmdProps;

    private JLabel dirLabel;
    private JTextField dirField;
    private JButton OKBtn;
    private JButton cancelBtn;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;

    public RightAddDirDlg(VUserMgr theApp, Frame frame, RightCmdProps rcp) {
	// true for modal
	super(frame, "Add Directory", false);
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	this.infoPanel = getInfoPanel();
	this.rightCmdProps = rcp;
	
	// This must run before the listeners below are attached, because dirField is null until
	// createGui creates it.
	createGui();
	
	Vector contextHelpListeners = new Vector(40);
	
	dirField.addFocusListener(new UMgrContextHelpListener(theApp, contextHelpListeners, infoPanel, "rtprop_dirdialog_dir"));
	setDefaultFocusListener(new UMgrContextHelpListener(theApp, contextHelpListeners, infoPanel, "rtprop_dirdialog"),true);
    }
    
    private void createGui() {
	
	Container contentPane = getRightPanel();
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	contentPane.setLayout(gridbag);
	
	rightAddDirDlg.setTitle(ResourceStrings.getString(bundle, "right_add_directory_title"));
	
	OKBtn = getOKBtn();
	OKBtn.addActionListener(new OKButtonListener());
	
	cancelBtn = getCancelBtn();
	cancelBtn.addActionListener(new CancelButtonListener());
	
	Container panel = new JPanel();
	panel.setLayout(gridbag);
	
	dirLabel = new JLabel();
	setUpLabel(dirLabel, "right_add_dir_name");
	dirField = new JTextField(20);
	// Fixing the minimum at the preferred 20-column size stops the grid bag from collapsing the
	// field when space is tight.
	dirField.setMinimumSize(dirField.getPreferredSize());
	dirField.setEnabled(true);
	dirLabel.setLabelFor(dirField);
	
	// The label sits in column 0, aligned east, and the field in column 1 takes all the extra
	// horizontal weight.
	Constraints.constrain(panel, dirLabel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, 12, 12, 0, 0);
	Constraints.constrain(panel, dirField, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 12, 0, 0, 0);
	Constraints.constrain(contentPane, panel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);
	pack();
	
    }
    
    private void setUpLabel(JLabel label, String key) {
        // The label text and mnemonic both come from the same bundle key; the actionString field
        // is overwritten on each call.
        actionString = new ActionString(bundle, key);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }
    
    class OKButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
	    // The text is passed exactly as typed, and this dialog does not check for an empty string.
	    String path = dirField.getText();
	    rightCmdProps.addPathToSrcTree(path);
	    rightAddDirDlg.dispose();
        }
    }
    
    class CancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
	    rightAddDirDlg.dispose();
	}
    }
}
