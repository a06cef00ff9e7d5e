/*
 * Dialog for creating, cloning or editing a user template, chosen by whether a template object is
 * passed in and by the isClone flag. The constructor adjusts that object for the mode, sets the
 * title and help keys, and builds name and description fields above an AddTemplTabs panel that
 * edits the same object. OK starts a background thread that validates through isUpdateOK (name,
 * then description, then the tabs) and then adds, modifies or renames the template through the
 * user manager service. applyLock and applyInProgress block a second OK and any Cancel while an
 * apply is running.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UserActionsListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This is the Edit Templates Dialog
 *
 */

public class AddTemplDlg extends AdminDialog {

    /**
     * Edits the same templObj as this dialog; its own isUpdateOK gives the final validation
     * result.
     */
    private AddTemplTabs addTemplTabs;
    private JTextField templNameTextField;
    private JTextField descrTextField;
    private TemplateObj templObj;

    private GenInfoPanel infoPanel;
    private JPanel blankPanel;
    private JButton propOKBtn;
    private JButton propCancelBtn;

    VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    TemplContent templContent;
    /**
     * True only when no template was passed in; isClone comes from the caller and isRename is
     * worked out in isUpdateOK, and only in edit mode.
     */
    boolean isNew;
    boolean isClone;
    boolean isRename;
    /**
     * Name the template had when the dialog opened. Clone titles and the rename sequence need it,
     * because clone mode blanks the name on the object.
     */
    String oldTemplateName;
    String newTemplateName;
    /**
     * Read and written only under applyLock; it is true from the accepted OK click until the
     * background apply finishes.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();
    ServiceWrapper userMgr;
    
    /**
     * The contructor method
     */

    public AddTemplDlg(VUserMgr theApp, TemplateObj inTemplObj,
        TemplContent templContent, boolean isClone) {

        super(theApp.getFrame(),"", false);
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();
        this.templContent = templContent;
        this.isClone = isClone;
        this.userMgr = theApp.getUserMgr();

       
        // In clone mode the passed-in object itself has its name and description blanked, so the
        // user must enter new ones before it is added as a new template.
        templObj = inTemplObj;
        if (this.templObj == null)
            isNew = true;

       if (isNew) {
            templObj = new TemplateObj();
        } else {
            templObj = inTemplObj;
            oldTemplateName = templObj.getTName();
                if (isClone) {
                    templObj.setTName("");
                    templObj.setTDescription("");
                }
        }

        setTemplObj(templObj);

        

        if (isNew) {
            setTitle(ResourceStrings.getString(bundle, 
                "add_templ_title"));
        } else if (isClone) {
            // Uses oldTemplateName because the object's name was already blanked above.
            setTitle(new String(ResourceStrings.getString(bundle,
                     "clone_templ_title")+ " "
                     + oldTemplateName));
        } else {
            setTitle(new String(ResourceStrings.getString(bundle,
                     "mod_templ_title") + " "
                     + getTemplObj().getTName()));
        }

        infoPanel = getInfoPanel();


        /*
         * Set up the OK and Cancel buttons.
         */
        propOKBtn = getOKBtn();
        propOKBtn.addActionListener(new OKCancelButtonListener());
	
	// OK starts disabled and is enabled only when the user manager reports user-manager write
	// authorization.
	propOKBtn.setEnabled(false);

	if (userMgr.hasUserMgrWriteAuth()) 
	    propOKBtn.setEnabled(true);
        
	propCancelBtn = getCancelBtn();
        propCancelBtn.addActionListener(new OKCancelButtonListener());
   
        blankPanel = getRightPanel();
        blankPanel.add(createMainPanel());

        pack();

        // A single vector is shared by all the context-help listeners built below.
        Vector helpVector = new Vector(40);
        setDefaultFocusListener(new UMgrContextHelpListener(theApp,
            helpVector, infoPanel, "utemp_add"), true);
        // The text fields exist only after createMainPanel has run above, so these listeners must
        // be added after that call.
        templNameTextField.addFocusListener(new UMgrContextHelpListener(theApp,
            helpVector, infoPanel, "utemp_add_name"));
        descrTextField.addFocusListener(new UMgrContextHelpListener(theApp,
            helpVector, infoPanel, "utemp_add_desc"));

        if (isNew)
            setDefaultFocusListener(new UMgrContextHelpListener(theApp,
                helpVector, infoPanel, "utemp_add"), true);

        else if (isClone)
            setDefaultFocusListener(new UMgrContextHelpListener(theApp,
                helpVector, infoPanel, "utemp_clone"), true);
        else
            setDefaultFocusListener(new UMgrContextHelpListener(theApp,
                helpVector, infoPanel, "utemp_prop"), true);

        // Centres the dialog after pack() so getSize reflects the packed size; for example, a
        // 1280x1024 screen and a 500x400 dialog give the location (390, 312).
        Dimension d = (Toolkit.getDefaultToolkit()).getScreenSize();
        setLocation((d.width/2) - (this.getSize().width/2),
                    (d.height/2)- (this.getSize().height/2));
    }

    /**
     * Builds the main panel
     */
    private JPanel createMainPanel() {

        // Create panel
        
        JPanel panel = new JPanel();

        
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        // Set layout for panel
	
        panel.setLayout(gridbag);
            

        /* Components */

        // templ name
        JLabel labl = new JLabel();
        setUpLabel(labl,"templ_name");

        templNameTextField = new JTextField(15);
        labl.setLabelFor(templNameTextField);
        templNameTextField.setMinimumSize(
            templNameTextField.getPreferredSize());
        if (!isNew || !isClone) {
            templNameTextField.setText(getTemplObj().getTName());
        }

        // templ description
        JLabel descrLabel = new JLabel();
        setUpLabel(descrLabel, "templ_descr");
        descrLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        descrLabel.setFont(Constants.PROPS_LABEL_FONT);

        descrTextField = new JTextField(15);
        descrTextField.setMinimumSize(descrTextField.getPreferredSize());
        descrLabel.setLabelFor(descrTextField);

        if (!isNew || !isClone) {
            descrTextField.setText(getTemplObj().getTDescription());
        }

        // templ attributes (tabs)
        if (isNew) {
            // The last argument is true only for a brand-new template; clone and edit modes both
            // pass false.
            addTemplTabs = new AddTemplTabs(theApp, templObj, infoPanel, this, true);
        } else {
            addTemplTabs = new AddTemplTabs(theApp, templObj, infoPanel, this, false);
        } 

        /* Constraint blocks */


        //templ/label
        Constraints.constrain(panel, labl,
            0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0, 20, 
            24, 0, 0);

        //  templ/textfield
        Constraints.constrain(panel, templNameTextField,
            1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
            1.0, 0.0, 20, 
            8, 0, 0);

        // descr/label
        Constraints.constrain(panel, descrLabel,
                        0, 1, 1, 1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.WEST,
                        0.0, 0.0,
                        3, 
                        24,
                       3, 0);

        // descr/textfield
        Constraints.constrain(panel, descrTextField,
                        1, 1, 1, 1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.WEST,
                        1.0, 1.0,
                        3, 
                        8, 
                        3, 0);
        
        //  tabs/panel
        Constraints.constrain(panel, addTemplTabs,
                        0, 2, 2, 1,
                        GridBagConstraints.BOTH,
                        GridBagConstraints.CENTER,
                        1.0, 1.0,
                        3, 
                        16, 
                        3,
                        16);


            return panel;
    }

    
 
    

 

    public TemplateObj getTemplObj() { return templObj; }

    /**
     * Runs on the apply thread. Each check that fails shows an ErrorDialog and returns false,
     * which leaves the dialog open. The name and description are copied into the template object
     * only as their checks pass, and the result ends with the tabs' own check.
     */
    public boolean isUpdateOK() {

        TemplateObj chkTemplObj = getTemplObj();
        String templName = templNameTextField.getText();
        String templDescr = descrTextField.getText();

        if (isNew || isClone)  {
           isRename = false;
        } else {
            // In edit mode a changed name marks a rename: opening "staff" and typing "staff2"
            // gives isRename=true and newTemplateName="staff2".
            if (oldTemplateName.equals(templName)) {
                isRename = false;
            } else {
                newTemplateName = templName;
                isRename = true;
            }
        }

        // The template name must not be empty or greater than 32 chars

        if (templName.equals("")) {
            String errmsg = ResourceStrings.getString
                (bundle, "er_templ_must_have_name");
            ErrorDialog errDlg = new ErrorDialog(theApp.getFrame(), errmsg);
            return false;
        }
        
        // Lengths 1 to 32 pass; a 33-character name is rejected with er_templ_name_len.
        if (!(templName.length() <= 32)) {
            String errmsg = ResourceStrings.getString
                (bundle, "er_templ_name_len");
            ErrorDialog errDlg = new ErrorDialog(theApp.getFrame(), errmsg);
            return false;
        }
        // Here the object takes the typed name; for a rename, the apply thread puts the old name
        // back before modifying.
        chkTemplObj.setTName(templName);

         // The template description length must be valid
         if (!CheckSyntax.isDescLenOK(templDescr)) {
            String errmsg = CheckSyntax.getErrorString();
            ErrorDialog errDlg = new ErrorDialog(theApp.getFrame() , errmsg);
            return false;
        } else {
            
            chkTemplObj.setTDescription(templDescr);
        }



        return addTemplTabs.isUpdateOK();
    }

    public void setTemplObj(TemplateObj templObj) {
        this.templObj = templObj;
    }

 


    /**
     * One class serves both buttons and tells them apart by event source; OK does its work off the
     * event thread, while Cancel closes at once unless an apply is running.
     */
    class OKCancelButtonListener implements ActionListener {

        /*
         * Respond to interaction with the (Apply/OK and Cancel)
         * (JButtons/LineBorder):
         */

        public void actionPerformed(ActionEvent event) {
            if (event.getSource() == propOKBtn) {
		// Stamps the authenticated user on the template before any save.
		String user = theApp.getAuthenticatedUser();
                getTemplObj().setTUserName(user);
                // The check and the set happen under one lock, so a second OK click made while an
                // apply runs returns without starting another thread.
                synchronized (applyLock) {
                    if (applyInProgress)
                        return;
                    applyInProgress = Boolean.TRUE;
                }
                new Thread() {
                    public void run() {
                       
                        // waitOn here and waitOff at the end bracket the whole apply, including a
                        // failed validation.
                        theApp.waitOn();
                        if (isUpdateOK()){
                            if (isNew || isClone) {
                                // The application's all-templates cache is set to null before the
                                // add.
                                theApp.setAllTemplsCache(null);
                                try {
                                    userMgr.addTemplate(getTemplObj());
                                    // The new template is appended to the results pane and the
                                    // dialog closed only after addTemplate succeeds; on an
                                    // AdminException the error is reported and the dialog stays
                                    // open.
                                    Vector v = new Vector();
                                    v.addElement(getTemplObj());
                                    templContent.appendToResultsPane(v);
                                    dispose();

                                } catch (AdminException e) {
                                    theApp.reportErrorException(e);
                                }

                            } else {
                                try {
				    // A rename first saves the edits under the old name, then copies that template
				    // to the new name for the current user, deletes the old one, and fires a
				    // "Refresh" action so the list shows the new name.
				    if (isRename) {
					String curUser = theApp.getAuthenticatedUser();
					getTemplObj().setTName(oldTemplateName);
                                        userMgr.modifyTemplate(getTemplObj());
					userMgr.copyTemplate(oldTemplateName, newTemplateName, curUser);
					userMgr.deleteTemplate(oldTemplateName);
					ActionEvent ae = new ActionEvent(theApp, ActionEvent.ACTION_PERFORMED, "Refresh");
					new UserActionsListener(theApp, false).actionPerformed(ae);
				    } else {
					userMgr.modifyTemplate(getTemplObj());
				    }
                                    dispose();
                                } catch (AdminException e) {
                                    theApp.reportErrorException(e);
                                }

                            }

                        }
                        // The flag is cleared on every path that reaches here, including failed
                        // validation and a caught AdminException, so OK and Cancel work again
                        // afterwards.
                        synchronized (applyLock) {
                            applyInProgress = Boolean.FALSE;
                        }
                        theApp.waitOff();


                    }
                }.start();
            }
            else {
                // Cancel does nothing while an apply is running, so the dialog is not disposed
                // under the worker thread.
                synchronized (applyLock) {
                    if (applyInProgress)
                        return;
                }
                dispose();

            }
        }
    }

    /**
     * The label's text and mnemonic both come from the bundle key through ActionString; the
     * actionString field is overwritten on each call.
     */
    private void setUpLabel(JLabel label, String bundleKey) {
        actionString = new ActionString(bundle, bundleKey);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }
}
