/*
 * Collects users typed by hand into a list for the multi-user wizard. The three text fields feed
 * the Add action, which validates the name, rejects duplicates, appends a row to a UserTable and
 * clears the fields. Delete removes the selected rows. updateStatus() runs after start, add and
 * delete, and allows Next only while the table has at least one row. updateDelete() enables Delete
 * from the table's selection whenever the table gains or loses focus or is clicked. loadHelp()
 * must precede start(). stop() passes the rows, their count and the AMU_USER_LIST type to the
 * wizard and routes to "acctInfoCard".
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class AdminMultiUserTypeNamesStep extends VWizardCard {

    VUserMgr        theApp;
    ResourceBundle  bundle;

    private AdminMultiUserWiz   wiz;

    private FlowArea         topExplainFA;
    private FlowArea         bottomExplainFA;
    private JTextField      userNameField;
    private JTextField      fullNameField;
    private JTextField      descriptionField;
    private JScrollPane     scrollPane; 
    private UserTable       userTable;
    private JButton         addBtn;
    private JButton         deleteBtn;

    private TableFocusListener tableFocusListener;
    private TableMouseListener tableMouseListener;

    private ActionString            actionString;
    private static final String     ADD     = "add";
    private static final String     DELETE  = "delete";
    private static final int        VISIBLE_ROWS = 4;
  
    private GenInfoPanel                infoPanel;
    private UMgrContextHelpListener     overviewHelpListener;

    /**
     * This is the initial capacity of the help vector. loadHelp() creates four listeners: three
     * field listeners plus the overview listener.
     */
    public  final static int HELP_CACHE_SIZE = 5;

    public AdminMultiUserTypeNamesStep(VUserMgr app, AdminMultiUserWiz wiz) {
      this.theApp = app;
      this.bundle = app.getResourceBundle();
      this.wiz = wiz;
      super.setTitle(ResourceStrings.getString(bundle, "mu_wiz_typenames_step"));

      constructStep ();
    }

    public void constructStep () {

      	GridBagLayout	gridbag		= new GridBagLayout();
      	setLayout(gridbag);

      	// Flow Area
      	topExplainFA = new FlowArea (ResourceStrings.getString(bundle, "mu_wiz_type_name_explain"));

        // Spans two columns so the explanation stretches across both the field panel and the
        // button column.
        Constraints.constrain(this, topExplainFA, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.WEST,
                              1, 0, 5, 5, 0, 5);
        

      	// user info border panel
        TitledBorder userInfoBorder = BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "mu_wiz_userinfo"));

        JPanel innerPanel = new JPanel();
        // Shares the card's GridBagLayout instance, which is possible because constraints are
        // stored per component.
        innerPanel.setLayout(gridbag);
        innerPanel.setBorder(userInfoBorder);
      	Constraints.constrain(this, innerPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
      						  GridBagConstraints.WEST, 1, 0, 10, 5, 0, 5);


        // User ID label / textfield
        JLabel   userNameLabel  = new JLabel();
        setLabelMnemonic(userNameLabel, "au_wiz_username");
      	Constraints.constrain(innerPanel, userNameLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
      				                GridBagConstraints.WEST, 0, 0, 5, 10,  0, 0);
     
        LimitInputDocument lid = new LimitInputDocument (32);
        userNameField = new JTextField(lid, "", 15);
        userNameField.setMinimumSize(userNameField.getPreferredSize());
        // Each field gets its own EnterKeyListener, but the listener decides what to do from which
        // field has focus, not from which instance fired.
        userNameField.addKeyListener(new EnterKeyListener(this));

        userNameLabel.setLabelFor(userNameField);
      	Constraints.constrain(innerPanel, userNameField, 1, 0, 1, 1,
      					    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 5);	


      	// Full Name label / textfield
        JLabel   fullNameLabel  = new JLabel ();
        setLabelMnemonic(fullNameLabel, "au_wiz_full_name");

      	Constraints.constrain(innerPanel, fullNameLabel, 0, 1, 1, 1, GridBagConstraints.NONE,
      				                GridBagConstraints.WEST, 0, 0, 5, 10,  0, 0);               

        fullNameField = new JTextField("", 15);
        fullNameField.setMinimumSize(fullNameField.getPreferredSize());
        fullNameField.addKeyListener(new EnterKeyListener(this));

        fullNameLabel.setLabelFor(fullNameField);
      	Constraints.constrain(innerPanel, fullNameField, 1, 1, 1, 1,
      					    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 5);	



      	// Description label / textfield
        JLabel   descriptionLabel  = new JLabel ();
        setLabelMnemonic(descriptionLabel, "mu_wiz_description");

      	Constraints.constrain(innerPanel, descriptionLabel, 0, 3, 1, 1, GridBagConstraints.NONE,
      				                GridBagConstraints.WEST, 0, 0, 5, 10,  5, 0);               

        descriptionField = new JTextField("", 15);
        descriptionField.setMinimumSize(descriptionField.getPreferredSize());
        descriptionField.addKeyListener(new EnterKeyListener(this));
        descriptionLabel.setLabelFor(descriptionField);
      	Constraints.constrain(innerPanel, descriptionField, 1, 3, 1, 1,
      					    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 5, 5);	
                              
				
      	// ADD button

        addBtn = new JButton();
        setButtonMnemonic(addBtn, "mu_wiz_usernames_btn2");
      	// The button sits in the second column, beside the user-info panel, anchored to its upper
      	// right.
      	Constraints.constrain(this, addBtn, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHEAST, 1, 0, 17, 0, 0, 5);

        // Fires on a click, and also on Enter in the description field through EnterKeyListener's
        // doClick().
        addBtn.addActionListener(new AddKeyListener());
        addBtn.setActionCommand(ADD);     

      	// 'List of Users to Add' label
        JLabel   usersLabel     = new JLabel ();
        setLabelMnemonic(usersLabel, "mu_wiz_userstoadd");
        Constraints.constrain(this, usersLabel, 0, 2, 1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0, 0, 15, 5, 0, 0);

      	// list of users panel
      	JPanel outterPanel = new JPanel();
      	outterPanel.setLayout(gridbag);
        outterPanel.setBackground(Color.white);
      	Constraints.constrain(this, outterPanel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL,
      						  GridBagConstraints.WEST, 1, 0, 5, 5, 0, 5);



        // add the scrollpane to the panel
        scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Fixing both the preferred and minimum viewport size at 100x80 keeps the list area
        // constant. Rows beyond that height bring up the vertical scrollbar, and no horizontal
        // scrollbar ever appears.
        Dimension  vpSize = new Dimension (100, 80);
        scrollPane.setPreferredSize(vpSize);
        scrollPane.setMinimumSize(vpSize);

        Constraints.constrain(outterPanel, scrollPane, 0, 0, 1, 1, GridBagConstraints.BOTH,
                              GridBagConstraints.WEST, 1, 1, 0, 0, 0, 0);

        // create user table and add it to the scrollpane
        userTable = new UserTable(theApp);
        tableMouseListener = new TableMouseListener ();
        tableFocusListener = new TableFocusListener ();
        // The focus and mouse listeners attach to the UserTable object, while the viewport shows
        // the component returned by getUserTable().
        userTable.addFocusListener(tableFocusListener);
        userTable.addMouseListener(tableMouseListener);

        userTable.setMinimumSize(userTable.getPreferredSize());

        usersLabel.setLabelFor(userTable);
        scrollPane.setViewportView(userTable.getUserTable());
             
        
      	// Delete button
        deleteBtn = new JButton ();
        setButtonMnemonic(deleteBtn, "mu_wiz_usernames_btn3");
        // Starts disabled and is later enabled only by updateDelete().
        deleteBtn.setEnabled(false);
        deleteBtn.addActionListener(new DeleteKeyListener());
        deleteBtn.setActionCommand(DELETE);     

        Constraints.constrain(this, deleteBtn, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTHEAST, 1, 0, 6, 0, 0, 5);
                            

        // Flow Area Bottom
        bottomExplainFA = new FlowArea (ResourceStrings.getString(bundle, "mu_wiz_list_explain"));

        Constraints.constrain(this, bottomExplainFA, 0, 4, 2, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTHWEST, 1, 1, 5, 5, 0, 5);

      	// dummy widget to swallow extra space
      	Constraints.constrain(this, new JPanel(), 0, 5, 1, 1, GridBagConstraints.BOTH,
      				                            GridBagConstraints.WEST, 1, 1, 0, 0, 0, 0);            
    }

    /**
     * Adds both explanation areas' preferred heights on top of the layout's preferred height and
     * keeps the width unchanged. For example, a layout preferring 400x300 with flow areas of 40
     * and 30 yields 400x370.
     */
    public Dimension getPreferredSize() {
        Dimension  dim = super.getPreferredSize();
        int        w = (int) dim.getWidth();
        int        h = (int) dim.getHeight();

        h += (int) topExplainFA.getPreferredSize().getHeight();
        h += (int) bottomExplainFA.getPreferredSize().getHeight();

        dim.setSize(new Dimension(w,h));
        return dim;
    }

    public boolean isSubStep () {
    	return false;
    }

    /**
     * Each text field gets its own listener and help key. The overview listener is attached to no
     * widget here; start() installs it in the info panel.
     */
    public void loadHelp() {
        Vector helpListeners = new Vector (HELP_CACHE_SIZE);
        FocusListener help;

        infoPanel = wiz.getInfoPanel();

        // Context Help
        help  = new UMgrContextHelpListener (theApp, helpListeners,
                                                 infoPanel, "uadd_temp_uname");
        userNameField.addFocusListener(help);

        help  = new UMgrContextHelpListener (theApp, helpListeners,
                                                 infoPanel, "uadd_temp_name");
        fullNameField.addFocusListener(help);

        help  = new UMgrContextHelpListener (theApp, helpListeners,
                                                 infoPanel, "uadd_temp_descript");
        descriptionField.addFocusListener(help);

        // Overview help
        overviewHelpListener = new UMgrContextHelpListener (theApp, helpListeners, infoPanel, "uadd_multi_wiz_type_names_step");

        ContextHelpListener.loadHelp(helpListeners);
    }

    public void reset () {
    }

    /**
     * Like setLabelMnemonic(), this replaces the shared actionString field on every call.
     */
    private void setButtonMnemonic(AbstractButton button, String key) {
      actionString = new ActionString (bundle, key);
      button.setText(actionString.getString());
      button.setMnemonic(actionString.getMnemonic());
    }

    private void setLabelMnemonic(JLabel label, String key) {
      actionString = new ActionString (bundle, key);
      label.setText(actionString.getString());
      label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     * Recomputes Next from the current row count, so returning to this card with rows already
     * added keeps Next enabled. The previous card is forced to "selectMethodCard", the card that
     * branched here.
     */
    public void start () {
    	super.start();
        userNameField.requestFocus();
        updateStatus ();
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.finishstate", "vwp.false");
        getManager().setPrevious(getManager().getCurrent(), "selectMethodCard");
        infoPanel.setFocusListener(overviewHelpListener, true);
    }

    /**
     * The fwd argument is ignored, so moving either forward or backward stores the current rows
     * and count in the wizard and sets the next card. The method always returns true.
     */
    public boolean stop (boolean fwd) {
        wiz.setAddType(MultiUserXferObj.AMU_USER_LIST);
        Vector   vusers = userTable.getVUsers();
        wiz.setNumUsers(vusers.size());
        wiz.setUserData(vusers);
        getManager().setNext(getManager().getCurrent(), "acctInfoCard");
      	return true;
    }

    /**
     * Delete is disabled when no row is selected (rowId -1), the table is empty, or the selected
     * row's first column is null or empty. Otherwise it is enabled.
     */
    private void updateDelete () {
        int    rowId = userTable.getSelectedRow();

        if (rowId < 0 || userTable.getRowCount() <= 0 || userTable.getValueAt(rowId, 0) == null ||
            ((String) userTable.getValueAt(rowId, 0)).length() <= 0) {
            deleteBtn.setEnabled(false);
        } else  {
            deleteBtn.setEnabled(true);
        }
    }

    /**
     * Next is allowed exactly when the table holds one or more rows.
     */
    private void updateStatus () {
        if (userTable.getRowCount() > 0) {
            setProperty("vwp.canmoveforward", "vwp.true");
        } else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }

    // inner class
    static class EnterKeyListener extends KeyAdapter {

      private final AdminMultiUserTypeNamesStep step;

      EnterKeyListener(AdminMultiUserTypeNamesStep obj) {
        this.step = obj;
      }

      /**
       * Enter moves focus from user name to full name to description, and on the description field
       * it clicks Add. Other keys, or Enter when none of the three fields has focus, do nothing.
       */
      public void keyPressed(KeyEvent evt) {
        // consulidating text fields into one enter key call back object
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
          if (step.userNameField.hasFocus()) {
            step.fullNameField.requestFocus();
          } else if (step.fullNameField.hasFocus()) {
            step.descriptionField.requestFocus();
          } else if (step.descriptionField.hasFocus()) {
            step.addBtn.doClick();
          }
        }
      }
    }

    class AddKeyListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            String       name = userNameField.getText().trim();    
    
            // An empty name returns silently and leaves the other fields as typed.
            if (name == null || name.length() == 0) {
                return;
            }

            // drop a leading control character
            if(Character.getType(name.charAt(0))==Character.CONTROL) {
                name=name.substring(1);
            }

            // On a syntax error, focus returns to the user name field and the typed values stay in
            // place for correction.
            if (!CheckSyntax.isNameOK(name)) {
                userNameField.requestFocus();
                new com.sun.admin.cis.common.ErrorDialog (null, CheckSyntax.getErrorString());
                return;
            }

            // A name already in the table is rejected with an error dialog, and the fields stay in
            // place.
            if (userTable.getUser(name) != null) {    // duplicate user
                userNameField.requestFocus();
                new com.sun.admin.cis.common.ErrorDialog (null, ResourceStrings.getString(bundle, "mu_wiz_uid_exist_err"));
                return;
            } 

            String  fullName       = fullNameField.getText().trim();
            String  description    = descriptionField.getText().trim();

            // Column order is name, full name, description. updateDelete() checks column 0, the
            // name.
            String[] userInfo = { new String (name), new String(fullName), new String(description)};   
      
            userTable.addUser(userInfo);      
            // Adding the first row is what enables Next.
            updateStatus ();

            // Clears all three fields and refocuses the name field so the next user can be typed
            // straight away.
            userNameField.setText("");
            fullNameField.setText("");
            descriptionField.setText("");
            userNameField.requestFocus();
        }
    }

    class DeleteKeyListener implements ActionListener {
      
          public void actionPerformed(ActionEvent  evt) {
              // getSelectedRows() returns indices in ascending order, and each removal shifts
              // later rows up by one. That is why each index is reduced by the count already
              // removed. For example, selection {1,3,4} removes row 1, then 3-1=2, then 4-2=2.
              int[]   indices = userTable.getSelectedRows();

              if (indices.length == 0) {
                  return;
              } 

              for  (int i = 0; i < indices.length; i++) {
                  userTable.removeUser(indices[i]-i);
              }

              // Removing every row turns Next off. Clearing the selection makes a disabled Delete
              // button consistent with what is shown.
              updateStatus ();
              userTable.clearSelection();
              deleteBtn.setEnabled(false);
          }
    }

    /**
     * Gaining and losing focus both recompute Delete's state, because selection can change while
     * the table has focus.
     */
    class TableFocusListener implements FocusListener {
        
        public void focusGained(FocusEvent  evt) {
            updateDelete ();
        }

        public void focusLost(FocusEvent  evt) {
            updateDelete ();
        }
    }

    class TableMouseListener implements MouseListener {
        
        /**
         * Only clicks update Delete here. Press, release, enter and exit are ignored, and so are
         * selection changes made from the keyboard until focus changes.
         */
        public void mouseClicked(MouseEvent  evt) {
            updateDelete ();
        }

        public void mouseEntered(MouseEvent  evt) {
        } 
  
        public void mouseExited(MouseEvent  evt) {
        }
           
        public void mousePressed(MouseEvent  evt) {
        } 
        
        public void mouseReleased(MouseEvent  evt) {
        }
    }

}
