package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.FileParser;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileSystemView;

/**
 * This class lets the user select the ASCII file from which
 * multiple users are added.
 */


public class AdminMultiUserFileSelectionStep extends VWizardCard {

    VUserMgr theApp;
    ResourceBundle bundle;

    // c'tor
    /**
     * Initialize controls and constraints
     *
     * @param theApp A VUserMgr object representing this application
     * @param wiz the AdminMultiUserWiz object which is this is a child of.
     */
    
  public AdminMultiUserFileSelectionStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
      super();

      this.theApp = theApp;
      this.bundle = theApp.getResourceBundle();
      this.wiz = wiz;

      super.setTitle(ResourceStrings.getString(bundle, "mu_wiz_filename_step"));
      constructStep();
  }

  public void constructStep() {
      GridBagLayout gb = new GridBagLayout();
      setLayout(gb);

      /*
       * Primary explain area
       */
      FlowArea explain = new FlowArea(ResourceStrings.getString(
                                      bundle, "mu_wiz_ascii_file_explain"));
      Constraints.constrain(this, explain, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.WEST, 1, 0, 5, 5, 5, 5);


      // set up panel that will have the text field for filename
      JPanel fileNamePanel = new JPanel();
      fileNamePanel.setLayout(gb);
      Constraints.constrain(this, fileNamePanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 0, 0);

      // label for file browse text field
      actionString = new ActionString(bundle, "mu_wiz_filename");
      JLabel fileNameLbl = new JLabel(actionString.getString());
      fileNameLbl.setDisplayedMnemonic(actionString.getMnemonic());
      Constraints.constrain(fileNamePanel, fileNameLbl, 0, 0, 1, 1, GridBagConstraints.NONE,
			    GridBagConstraints.WEST, 0.0, 0.0, 20, 10, 0, 10);

      fileNameField = new JTextField("", 20);
      // Pinning the minimum to the 20-column preferred size stops GridBagLayout from collapsing
      // the field when the panel is narrower than preferred.
      fileNameField.setMinimumSize(fileNameField.getPreferredSize());
      fileNameLbl.setLabelFor(fileNameField);
      Constraints.constrain(fileNamePanel, fileNameField, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
			    GridBagConstraints.WEST, 0.0, 0.0, 20, 10, 0, 10);
      fileNameField.getDocument().addDocumentListener(new FileNameFieldListener());

      // browse button

      actionString = new ActionString(bundle, "mu_wiz_usernames_btn1");

      fileBrowseBtn = new JButton(actionString.getString());
      fileBrowseBtn.setMnemonic(actionString.getMnemonic());
      fileBrowseBtn.addActionListener(new BrowseBtnListener());
      fileBrowseBtn.setActionCommand(BROWSE);

      Constraints.constrain(fileNamePanel, fileBrowseBtn, 1, 1, 1, 1, GridBagConstraints.NONE,
			    GridBagConstraints.WEST, 0.0, 1.0, 10, 10, 0, 10);

      // An empty filler in the last row absorbs spare space, so the file name panel stays at the
      // top.
      Constraints.constrain(this, new JPanel(), 0, 2, 1, 1, GridBagConstraints.BOTH,
			    GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
  }

  public boolean isSubStep() {
      return false;
  }

  public void loadHelp() {
      Vector keys = new Vector(HELP_CACHE_SIZE);

      infoPanel = wiz.getInfoPanel();             

      // Add focus listeners
      UMgrContextHelpListener filenameHL = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "uadd_multi_wiz_ascii_file_name");
      fileNameField.addFocusListener(filenameHL);

      overviewHelpListener = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "uadd_multi_wiz_ascii_file_step");
      ContextHelpListener.loadHelp(keys);
  }
  
  public void reset() {
  }

  /*
   * When the user selects this card by flipping forward.
   */

  public void start() {
      super.start();
      fileNameField.requestFocus();
      
      /* If there is text when this steps starts, set
	 CAN_MOVE_FORWARD immediately.  This is for the
	 case where the user flips forward to arrive at
	 this panel.
      */
      
      String fileStr = fileNameField.getText();
      // The document listener reacts only to edits. Text already present when the user flips
      // forward to this card must therefore be checked here to set the forward state.
      if ((fileStr != null) && (fileStr.length() > 0) ) {
          setProperty("vwp.canmoveforward", "vwp.true");
      } else {
          setProperty("vwp.canmoveforward", "vwp.false");
      }

      setProperty("vwp.canmovebackward", "vwp.true");
      setProperty("vwp.finishstate", "vwp.false");
      // Back from this card always goes to the method selection card, whichever card came before.
      getManager().setPrevious(getManager().getCurrent(), 
							"selectMethodCard");
      infoPanel.setFocusListener(overviewHelpListener, true);
  }

  /**
   * Checks the appearance (style, format, validity) of the data entered.
   *
   * @return true if data is valid, false otherwise.
   */

  public boolean stop(boolean canceled) {
      // If the flag is false, exit without checking.
      
      if (canceled == false) {
	  return true;
      }

      File fileObj = null;
      String fileStr;

      // get the name of the file from the text field
      
      fileStr = fileNameField.getText();
      
      if ((fileStr == null) || (fileStr.length() == 0)) {
	  ErrorDialog ed = new ErrorDialog(null, 
					   ResourceStrings.getString(bundle, "mu_wiz_bad_filename"));
	  return false;
      }

      // strip off a leading invisible unicode format char

      if (Character.getType(fileStr.charAt(0)) == Character.FORMAT) {
	  fileStr = fileStr.substring(1);
      }

      // try to use string to locate the file in the file system
      
      fileObj = new File(fileStr);
      
      // get users from file

      FileParser fp = new FileParser();

      Vector userData = null;

      try { 
	  // Parse failures arrive as a UserException. Its localized message is shown and the wizard
	  // stays on this card.
	  userData = fp.parse(theApp, fileObj);
      } catch (UserException ue) {
	  ErrorDialog ed = new ErrorDialog(null, ue.getLocalizedMessage());
	  return false;
      }
      
      // A file that parses to no users is rejected in the same way as a null result.
      if ((userData == null) || (userData.size() == 0)) {
	  ErrorDialog ed = new ErrorDialog(null, 
					   ResourceStrings.getString(bundle, "mu_wiz_bad_file"));
	  return false;
      }

      // send user data to the wizard for later use

      wiz.setNumUsers(userData.size());
      wiz.setUserData(userData);
      wiz.setAddType(MultiUserXferObj.AMU_USER_LIST);

      // Next leads to the account information card, but only after a non-empty user list has been
      // stored.
      getManager().setNext(getManager().getCurrent(),
						    "acctInfoCard");
      return true;
  }
  
  // Fields  
  private AdminMultiUserWiz wiz;
  private JTextField fileNameField;
  private JButton fileBrowseBtn;
  private ActionString actionString;

  private GenInfoPanel infoPanel;
  private UMgrContextHelpListener overviewHelpListener;  

  private static final String BROWSE = "browse";

  public static final int HELP_CACHE_SIZE = 2;  
  
  /**
   * This class listens to the JTextField where the user types the
   * name of the ASCII file.  If the JTextField is empty, set can
   * move forward to false.
   */

    class FileNameFieldListener implements DocumentListener {
	
	public FileNameFieldListener() {
	    super();
	}

	public void changedUpdate(DocumentEvent event) {
	    // Every kind of document change goes through insertUpdate, so Next is enabled exactly when
	    // the field is non-empty.
	    insertUpdate(event);
	}
	
	public void insertUpdate(DocumentEvent event) {
	    String fileStr = fileNameField.getText();
	    if ((fileStr != null) && (fileStr.length() > 0) ) {
		setProperty("vwp.canmoveforward", "vwp.true");
	    } else {
		setProperty("vwp.canmoveforward", "vwp.false");
	    }
	}

	public void removeUpdate(DocumentEvent event) {
	    insertUpdate(event);
	}
    }
  
    /**
     * This class allows the user to choose a file using a file browse
     * panel.
     */

    class BrowseBtnListener implements ActionListener {

	public BrowseBtnListener() {
	    super();
	}

	public void actionPerformed(ActionEvent event) {
	    // constructStep sets the browse button's command to BROWSE, so clicks on that button pass
	    // this test.
	    if (event.getActionCommand().equals(BROWSE)) {
		JFileChooser fbrowser = null;

		fbrowser = new JFileChooser();  // get default current dir
		FileSystemView fsv = fbrowser.getFileSystemView();
		fbrowser.setFileSystemView(fsv);
		int result = fbrowser.showDialog(null, ResourceStrings.getString(
						     bundle, "mu_wiz_select_lbl"));

		if (result == JFileChooser.APPROVE_OPTION) {
		    // Only the chosen file's name is kept; it is rejoined with the chooser's current
		    // directory below.
		    File fileObj = new File(fbrowser.getSelectedFile().getName());
		    File directoryObj = fbrowser.getCurrentDirectory();
		    
		    String fileString = fileObj.toString();
		    String directoryString = directoryObj.toString();

		    String noPrefix = "";
		    
		    // A directory containing "/" is joined with "/", and any other directory with a
		    // backslash. For example, "/home/ops" and "users.txt" give "/home/ops/users.txt".
		    if (directoryString.indexOf("/") > -1) {
			noPrefix = directoryString + "/" + fileString; // on UNIX
		    } else {
			noPrefix = directoryString + "\\" + fileString; // on Windows
		    }
		    fileNameField.setText(noPrefix);
		}
	    }
	}
    }     
}
