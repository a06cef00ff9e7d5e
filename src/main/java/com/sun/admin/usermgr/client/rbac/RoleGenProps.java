/*
 * Builds the general-properties panel for a role. The panel has editable name, full name and
 * description fields, a read-only ID and a three-choice shell combo box, all filled from a UserObj
 * during construction. Each input gets a UMgrContextHelpListener, and every listener shares one
 * help-topic Vector with the panel-level focusListener. A GenHelpLoader thread is started at the
 * end of construction to load those topics. isUserNameSyntaxOK and isDescriptionSyntaxOK check the
 * fields and show an ErrorDialog on failure, while updateGenProps copies the fields and the shell
 * choice back into a UserObj.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/*** The RoleGenProps class is responsible for providing specific
 *   role infrastructure to user general management panel.
 *
 ***/

public class RoleGenProps extends UMgrPropsPanel {

    /**
     * Supplies the resource bundle, the parent frame for error dialogs, the LDAP-scope test and
     * the help listener registration.
     */
    private VUserMgr theApp;
    /**
     * Read-only display of the role ID; updateGenProps never reads it back, so this panel does not
     * change the ID.
     */
    private SelectableLabel roleIdLabel;

    private ResourceBundle bundle;
    private JTextField roleNameTextField;
    private JTextField roleFullNameTextField;
    private JTextArea roleDescriptionTextArea;
    /**
     * Holds the three localized shell names built in createGui; the selected index, not the text,
     * decides which shell constant is stored.
     */
    private JComboBox shellComboBox;

    // The following variable is used for the infopanel
    private  GenInfoPanel infoPanel;

    /**
     * Each setUpLabel call overwrites this field, so after construction it holds only the last
     * label's ActionString.
     */
    private ActionString actionString;

  // Shell combobox indices; these values (0,1,2) must match the
  // order of the combobox items.
     private static final int PFBOURNE_INDEX = 0;
     /**
      * getSelectedShell and setSelectedShell translate between these indices and the
      * SolServicesAttr shell constants, so reordering the items array in createGui means changing
      * these values as well.
      */
     private static final int PFCSHELL_INDEX   = 1;
     private static final int PFKORN_INDEX   = 2;


    /**
     * bundle is assigned before createGui because every label text is looked up in it.
     */
    public RoleGenProps(VUserMgr theApp, UserObj theUser, GenInfoPanel infoPanel)  {
        this.theApp = theApp;
        bundle      = theApp.getResourceBundle();
	this.infoPanel = infoPanel;

        // createGui must run before the listeners below are attached, because it creates the
        // components they attach to. The combo box's three items also size the help-topic Vector
        // to 10 + 3 = 13.
        createGui(theUser);

        //Create a Vector of HelpTopic objects we want to attach to
        //the textfields, etc.
        //num = 10 + the number of items in the shell combobox
        Vector helpTopics = new Vector(10+shellComboBox.getItemCount());

        //add the listeners
        roleNameTextField.addFocusListener (new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
								      "rprop_gen_rname"));
        // Every listener here receives the same helpTopics Vector, so all of them, and
        // focusListener, work on one shared collection.
        roleFullNameTextField.addFocusListener (new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
								      "rprop_gen_name"));
        roleDescriptionTextArea.addFocusListener (new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
								      "rprop_gen_descript"));
        roleIdLabel.addFocusListener (new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
								      "rprop_gen_rid"));
        theApp.addHelpListener(     shellComboBox,
            new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
				      "rprop_gen_shell"));


	// Assigned before the loader thread starts, because that thread passes this panel's
	// getFocusListener() result to ContextHelpListener.loadHelp. Any exception from that load is
	// swallowed inside the thread.
	focusListener = new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
					      "rprop_gen");

	// Load the help topics into memory up front.  This is done in a
	// separate thread since helpsets get added and removed during a
	// session.
	(new GenHelpLoader(this)).start();

   }

  private void createGui(UserObj theUser) {
      // Rows 0 to 4 hold name, full name, ID, description and shell; column 0 holds each label and
      // column 1 its component.
      int currentRow = 0;

      GridBagLayout       gridBag = new GridBagLayout();
      GridBagConstraints  constraints = new GridBagConstraints();
      this.setLayout(gridBag);

       //RoleName
      JLabel roleNameLabel = new JLabel();
      setUpLabel(roleNameLabel, "role_name");
      Constraints.constrain(this, roleNameLabel, 0, currentRow, 1, 1,
                 GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0,
                 12, 12, 0, 0 );
      String roleName = theUser.getUserName();
      roleNameTextField = new JTextField(roleName, 15);
      // Pinning the minimum size to the preferred size keeps GridBagLayout from shrinking the
      // field when the panel is short of space.
      roleNameTextField.setMinimumSize(roleNameTextField.getPreferredSize());
      roleNameLabel.setLabelFor(roleNameTextField);
      Constraints.constrain(this, roleNameTextField, 1, currentRow, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
                12, 12, 0, 0);
       currentRow++;
       
      //RoleFullName
      JLabel roleFullNameLabel = new JLabel();
      setUpLabel(roleFullNameLabel, "role_props_full_name");
      Constraints.constrain(this, roleFullNameLabel, 0, currentRow, 1, 1,
                 GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0,
                 12, 12, 0, 0 );
      String roleFullName = theUser.getUserFullName();
      roleFullNameTextField = new JTextField(roleFullName, 15);
      roleFullNameTextField.
		        setMinimumSize(roleFullNameTextField.getPreferredSize());
      roleFullNameLabel.setLabelFor(roleFullNameTextField);
      Constraints.constrain(this, roleFullNameTextField, 1, currentRow, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
                12, 12, 0, 0);
       currentRow++;
       
       //RoleID
      JLabel rid = new JLabel();
      setUpLabel(rid, "role_props_id");
      Constraints.constrain(this, rid, 0, currentRow, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST, 0, 0, 12, 12, 0, 0);
      String roleID = theUser.getUserID();
	    roleIdLabel = new SelectableLabel(roleID);
      roleIdLabel.setHorizontalAlignment(JTextField.RIGHT);
      roleIdLabel.setMinimumSize(roleIdLabel.getPreferredSize());
      rid.setLabelFor(roleIdLabel);
      Constraints.constrain (this, roleIdLabel, 1, currentRow, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.WEST,
                             1, 0, 12, 12, 0, 0);
      currentRow++;

      //RoleDescription
      JLabel        roleDescription = new JLabel();
      setUpLabel(roleDescription, "role_description");
      Constraints.constrain(this, roleDescription,
                            0, currentRow, 1, 1, GridBagConstraints.NONE,
                            GridBagConstraints.WEST, 0, 0, 12, 12, 0, 0);
      String description = theUser.getUserDescription();
      // The area is 3 rows by 15 columns with word wrapping. It enters the layout through the
      // scroll pane sp, so longer text scrolls instead of enlarging the panel.
      roleDescriptionTextArea = new JTextArea(3, 15);
      roleDescriptionTextArea.setText(description);
      roleDescriptionTextArea.setLineWrap(true);
      roleDescriptionTextArea.setWrapStyleWord(true);
      roleDescriptionTextArea.setMinimumSize
		                        (roleDescriptionTextArea.getPreferredSize());
      JScrollPane   sp = new JScrollPane(roleDescriptionTextArea);
      roleDescription.setLabelFor(roleDescriptionTextArea);
      Constraints.constrain (this, sp, 1, currentRow, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            1, 0, 12, 12, 0, 0);
		currentRow++;

      //Shell
      JLabel        securityLabel = new JLabel
                                (ResourceStrings.getString(bundle,"role_props_shell"));
      // setUpLabel replaces the text passed to the constructor above with the ActionString text
      // and adds its mnemonic.
      setUpLabel(securityLabel, "role_props_shell");
      Constraints.constrain (this, securityLabel, 0, currentRow, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHWEST,
                             0, 0, 12, 12, 0, 0);
      String roleBourne   = ResourceStrings.getString (bundle,"role_bourne");
      String roleCshell   = ResourceStrings.getString (bundle,"role_c");
      String roleKorn   = ResourceStrings.getString (bundle,"role_korn");
      // The order here fixes the indices Bourne 0, C shell 1 and Korn 2, which must match the
      // PF*_INDEX constants.
      String[]      items = { roleBourne, roleCshell, roleKorn};

      shellComboBox = new JComboBox (items);
      // getSelectedShell is called next and must follow the creation of the combo box, since it
      // sets the combo box's selected index.
      securityLabel.setLabelFor(shellComboBox);
      // Display the appropriate selected shell in the combobox
      getSelectedShell(theUser);
      Constraints.constrain (this, shellComboBox, 1, currentRow, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHWEST,
                             1, 1, 12, 12, 0, 0);
   }

 // Selects the role's initial shell in the combobox
 private void getSelectedShell(UserObj theUser) {
     // A role without a SolServicesAttr gets a fresh one so getInitialShell can be asked. It is
     // not stored back on theUser here.
     SolServicesAttr solServicesAttr = theUser.getSolServicesAttr();
     if (solServicesAttr == null) {
         solServicesAttr = new SolServicesAttr();
     }
     // A missing shell falls back to Bourne, and any value other than the Korn or C shell constant
     // also selects index 0. For example, ROLE_CSHELL selects index 1 and ROLE_KORN selects index
     // 2.
     String newsShell = solServicesAttr.getInitialShell();
      if( newsShell == null)
         newsShell = SolServicesAttr.ROLE_BOURNE;
      if(newsShell.equals(SolServicesAttr.ROLE_KORN))
	       shellComboBox.setSelectedIndex(RoleGenProps.PFKORN_INDEX);
	    else if (newsShell.equals(SolServicesAttr.ROLE_CSHELL))
	       shellComboBox.setSelectedIndex(RoleGenProps.PFCSHELL_INDEX);
	    else    //default selection bourne
	       shellComboBox.setSelectedIndex(RoleGenProps.PFBOURNE_INDEX);

 }

    public boolean isDescriptionSyntaxOK() {
       // The full name is required only in LDAP scope, and only the exact empty string fails, so a
       // name made of spaces passes. The description length is checked only after this test
       // passes, so at most one dialog appears per call.
       if ((theApp.getApplicationContext().isScopeLDAP()) &&
            roleFullNameTextField.getText().equals(""))  {
	String errorStr =
		ResourceStrings.getString
			(bundle,"er_full_name_blank");
            new ErrorDialog(theApp.getFrame(), errorStr);
            return false;
	}
	if (CheckSyntax.isDescLenOK(roleDescriptionTextArea.getText()))
	    return true;
	else {
            // The message is read from CheckSyntax right after the failed isDescLenOK check, so it
            // describes that failure.
            String errorStr = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), errorStr);
            return false;
	}
    }


    public boolean isUserNameSyntaxOK() {
	// Returns true with no side effects when the name passes. Otherwise it shows CheckSyntax's
	// message in an ErrorDialog over the application frame and returns false.
	if (CheckSyntax.isNameOK(roleNameTextField.getText()))
	    return true;
	else {
            String errorStr = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), errorStr);
            return false;
	}
    }

    // Stores the shell selected in the combobox as the role's initial shell
    private UserObj setSelectedShell(UserObj theUser){
     SolServicesAttr solServicesAttr = theUser.getSolServicesAttr();
     if (solServicesAttr == null) {
         solServicesAttr = new SolServicesAttr();
     }
     // Bourne is the default, so index 0, or -1 when nothing is selected, stores ROLE_BOURNE.
     // Index 2 stores ROLE_KORN and index 1 stores ROLE_CSHELL.
     String newsShell = new String(SolServicesAttr.ROLE_BOURNE);
     if (shellComboBox.getSelectedIndex() ==
		                           RoleGenProps.PFKORN_INDEX)
	    newsShell = new String(SolServicesAttr.ROLE_KORN);
     else if (shellComboBox.getSelectedIndex() ==
		                           RoleGenProps.PFCSHELL_INDEX)
	    newsShell = new String(SolServicesAttr.ROLE_CSHELL);

     solServicesAttr.setInitialShell(newsShell);
     // Unlike getSelectedShell, this stores the attribute object back on theUser, which covers
     // roles that had none.
     theUser.setSolServicesAttr(solServicesAttr);
     return theUser;
   }

	/*
	 * This method is used to set up labels and their associated mnemonic.
	 */
	private void setUpLabel(JLabel label, String str) {
	    // The bundle key str supplies both the label text and its mnemonic through ActionString.
	    actionString = new ActionString(bundle, str);

	    label.setText(actionString.getString());
	    label.setDisplayedMnemonic(actionString.getMnemonic());
	}


  /**
   * Mutates the UserObj passed in and returns that same object. The description, name and full
   * name are copied as typed without syntax checks; the is...SyntaxOK methods perform those
   * separately.
   */
  public UserObj updateGenProps(UserObj theUser) {

		String desc = null;
		String filledUser = null;
		String filledUserName = null;
    desc = roleDescriptionTextArea.getText();
   	String securityInput = roleNameTextField.getText();
   	String fullName = roleFullNameTextField.getText();
   	
    theUser.setUserDescription(desc);
    theUser.setUserName(securityInput);
    theUser.setUserFullName(fullName);

   // Save the shell selected in the combobox to the role
    return setSelectedShell(theUser);
  }

} // end of class
