package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
* General properties tab of a right: name, description and help file name.
*/
public class RightGenProps extends UMgrPropsPanel   {

    private RightGenProps rightGenProps;

    private GenInfoPanel infoPanel;
    private VUserMgr theApp;
    private ResourceBundle bundle;


    private String rightName;
    private String rightDesc;
    private String newRightName;
    private String rightHelpFile;

    private JTextField nameField;
    private JTextField helpFileField;

    private JLabel nameLabel;
    private JTextArea descArea;

    private boolean isNew;
    /**
    * Tabs holding this panel; used to enable and disable the OK button.
    */
    RightTabs rightTabs;

    //used to set text and mnemonics on JLabels etc
    private ActionString actionString;

    /**
    * Cache of the context help texts
    */
    private Vector helpCache = new Vector(40);

  /**
  * Constructor
  */
  public RightGenProps(VUserMgr theApp, GenInfoPanel infoPanel, RightTabs rightTabs)   {
    
    this.infoPanel = infoPanel;
    this.theApp = theApp;
    bundle = theApp.getResourceBundle();

    //need local handle to root
    this.rightGenProps = this;

    //store tabs so that we can enable and disable the okBtn
    this.rightTabs = rightTabs;

    //build the GUI
    createGui();

    // Each field shows its own context help text on focus; all of them share helpCache.
    nameField.addFocusListener(new UMgrContextHelpListener(theApp, helpCache, this.infoPanel, "rtprop_gen_name"));
    descArea.addFocusListener(new UMgrContextHelpListener(theApp, helpCache, this.infoPanel, "rtprop_gen_desc"));
    helpFileField.addFocusListener(new UMgrContextHelpListener(theApp, helpCache, this.infoPanel, "rtadd_helpname"));

    // Help shown for the tab as a whole; loadRight replaces it with a fresh listener.
    focusListener = new UMgrContextHelpListener(theApp, helpCache, this.infoPanel, "rtprop_gen");

    //now load the help cache
    new Thread()   {
       public void run()   {
         try   {
         ContextHelpListener.loadHelp((UMgrContextHelpListener)getFocusListener());
         }
         catch (Exception e)   { }
       }
    }.start();

  }

  private void createGui()   {

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    setLayout(gridbag);

    //name label
    nameLabel = new JLabel();
    setUpLabel(nameLabel, "right_name");
    nameField = new JTextField(20);
    // Keeps the layout from shrinking the field below its 20-column preferred width.
    nameField.setMinimumSize(nameField.getPreferredSize()); //20 chars
    nameLabel.setLabelFor(nameField);

    //Enable the OK button on typing
    nameField.addKeyListener(new KeyAdapter()   {
      // Any key, even one that adds no text, enables OK. This lets a new right, whose OK starts
      // disabled, be saved once the user types a name.
      public void keyPressed(KeyEvent e)   {

       rightTabs.enableOKBtn();

      }
      public void keyTyped(KeyEvent e)   {

       rightTabs.enableOKBtn();

      }

   } );

    Constraints.constrain(this, nameLabel, 0, 0, 1, 1,
          GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0,0, 12, 12, 0, 0);

    Constraints.constrain(this, nameField, 1, 0, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1, 0, 12, 0, 0, 12);

    //desc label
    JLabel descLabel = new JLabel();
    setUpLabel(descLabel, "right_desc");
    // Three rows of 30 columns, wrapping at word boundaries.
    descArea = new JTextArea("", 3, 30);
    descArea.setLineWrap(true);
    descArea.setWrapStyleWord(true);

    JScrollPane descScrollPane = new JScrollPane()   {
       public float getAlignmentX()   {
          return (float)0;
       }

       public Dimension getPreferredSize()   {
           return new Dimension(3, 30);
       }
    };

    final Font descriptionFont = new Font("Dialog", Font.PLAIN, 12);
    descScrollPane.getViewport().add(descArea);
    descArea.setFont(descriptionFont);
    descArea.setEnabled(true);

    descLabel.setLabelFor(descArea);
  
    Constraints.constrain(this, descLabel, 0, 1, 1, 1,
          GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0,0, 12, 12, 0, 0);
    Constraints.constrain(this, descScrollPane, 1, 1, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1, 0, 12, 0, 0, 12);

    //helpfile label
    JLabel helpLabel = new JLabel();
    setUpLabel(helpLabel, "right_helpfile");
    helpFileField = new JTextField(20);
    helpFileField.setMinimumSize(helpFileField.getPreferredSize());
    helpFileField.setEnabled(true);
    helpLabel.setLabelFor(helpFileField);
    Constraints.constrain(this, helpLabel, 0, 2, 1, 1,
          GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0, 0, 12, 12, 0, 0);
    Constraints.constrain(this, helpFileField, 1, 2, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1, 0, 12, 0, 0, 12);

  }

    /**used to determine if there are any syntax errors in the right's help file name. This name is required.   */
    public boolean isHelpNameSyntaxOK()   {

	  // Validation stops at the first failing rule. Each failure shows the same message and moves
	  // focus back to this field.
	  String isLetters = helpFileField.getText();

	  //a help name is required
	  if (isLetters.equals(""))   {
		  String message = ResourceStrings.getString(bundle, "er_help_name_required");
	      new ErrorDialog(theApp.getFrame(), message);
		  helpFileField.requestFocus();
	      return false;
	  }

	  //must end in the help name suffix
	  if (!isLetters.endsWith(ResourceStrings.getString(bundle, "right_help_name_suffix")))   {
		  String message = ResourceStrings.getString(bundle, "er_help_name_required");
	      new ErrorDialog(theApp.getFrame(), message);
		  helpFileField.requestFocus();
	      return false;
	  }

	  //cannot contain any spaces
	  if (isLetters.indexOf(" ") > -1 )   {
		  String message = ResourceStrings.getString(bundle, "er_help_name_required");
	      new ErrorDialog(theApp.getFrame(), message);
		  helpFileField.requestFocus();
	      return false;
	  }

     return true;

    }


    /* Checks that the description is not empty and contains no newline or colon.
    // On error an error dialog is shown and the description gets the focus.  */
    public boolean isRightDescSyntaxOK()   {

	  // Rules: not empty, a single line, and no colon. The first rule that fails shows the
	  // message, focuses the area and returns false.
	  String desc = descArea.getText();
	  if (desc.equals(""))   {
		  String message = ResourceStrings.getString(bundle, "er_right_desc_required");
		  new ErrorDialog(theApp.getFrame(), message);
		  descArea.requestFocus();
		  return false;
	  }

	   //see if right desc field contains a newline
	  if (desc.indexOf("\n") > -1) 
	  {
		  String message = ResourceStrings.getString(bundle, "er_right_desc_required");
		  new ErrorDialog(theApp.getFrame(), message);
		  descArea.requestFocus();
		  return false;
	  }

	   //see if right desc field contains a colon 
	  if (desc.indexOf(":") > -1) 
	  {
		  String message = ResourceStrings.getString(bundle, "er_right_desc_required");
		  new ErrorDialog(theApp.getFrame(), message);
		  descArea.requestFocus();
		  return false;
	  }

     return true;
     	
    }


    /* Checks that the right name contains no colon.
    // On error an error dialog is shown and the name field gets the focus.  */
    public boolean isRightNameSyntaxOK()   {

	  //see if right name field contains a colon
	  if (nameField.getText().indexOf(":") > -1 )   {

		  String message = ResourceStrings.getString(bundle, "er_right_name_required");
		  new ErrorDialog(theApp.getFrame(), message);
		  nameField.requestFocus();
		  return false;
	  }

     return true;
     	
    }    

  /**
   * When val is true, c is ignored and the fields are blanked. Otherwise c and its ProfAttrObj
   * must be non-null.
   */
  public void loadRight(RightObj c, boolean val)   {


           //reset the context help listener of this tab
           focusListener = new UMgrContextHelpListener(theApp, helpCache, infoPanel, "rtprop_gen");
  	       isNew = val;//this is the creation toggle var

           if (!isNew)   {

		     rightName = c.getRightName();
		     rightDesc = c.getRightDescription();
		     rightHelpFile = c.getProfAttr().getHelpFileName();

		     nameField.setText(rightName);
		     // The name is locked for an existing right; updateRightGenProps then keeps the
		     // right's own name.
		     nameField.setEnabled(false);

		     descArea.setText(rightDesc);     

		     // A null help file name shows as an empty field.
		     if (rightHelpFile != null)   
			    helpFileField.setText(rightHelpFile);
		     else  helpFileField.setText("");
					  
			rightTabs.enableOKBtn();

           }
           else   {
                //put back in sensible defaults for a new right
		        nameField.setEnabled(true);
		        nameField.setText("");

		        descArea.setText("");

		        helpFileField.setText("");
		        
		        // OK stays disabled for a new right until a key is pressed in the name field.
		        rightTabs.disableOKBtn();

			   }

  }

  /**
  * Convenience method for setting up the various labels and buttons
  */
  private void setUpLabel(JLabel label, String key)   {
     // The shared actionString field is overwritten on every label set up.
     actionString = new ActionString(bundle, key);
     label.setText(actionString.getString());
     label.setDisplayedMnemonic(actionString.getMnemonic());
  }

    //copies the values of this panel into the given right
    public RightObj updateRightGenProps(RightObj c)   {
  
        ProfAttrObj dbObj = null;

            // A new right gets a new ProfAttrObj keyed by the typed name. An existing right has
            // its own ProfAttrObj changed in place.
            if (isNew)   {
			    newRightName = nameField.getText();
                dbObj = new ProfAttrObj(newRightName);
            	c.setRightName(newRightName);
            }
            else   {
                dbObj = c.getProfAttr();
            }

            // This local shadows the rightDesc field, which keeps the value loaded by loadRight.
            String rightDesc = descArea.getText();
            String helpFileName = helpFileField.getText();

            dbObj.setLongDesc(rightDesc);
            dbObj.setHelpFileName(helpFileName);

            c.setRightDescription(rightDesc);
            c.setProfAttr(dbObj);

            return c;

    }


}
