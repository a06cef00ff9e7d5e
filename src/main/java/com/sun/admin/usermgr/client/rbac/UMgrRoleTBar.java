/*
 * Builds a toolbar with two buttons, New Role and Assign Role, which send the action commands
 * "New" and "Assign" to one shared UserActionsListener. It watches the roles content for item
 * presses and, from the selection count and the user manager's role authorizations, sets the
 * console's properties/delete/filter flags and enables or disables the buttons. It also follows
 * the console's "vconsole.buttondisplay" property and switches the buttons between text, icon, or
 * both. setProperties must be called with the console properties to apply the first display mode
 * and to register for later changes.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ContentEvent;
import com.sun.admin.usermgr.client.ContentListener;
import com.sun.admin.usermgr.client.UserActionsListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * Toolbar class for the roles section.
 *
 */
public class UMgrRoleTBar extends JToolBar implements PropertyChangeListener {

    /**
     * Source of the resource bundle, console properties, icons and the user manager whose
     * authorizations gate the buttons.
     */
    VUserMgr theApp;
    private ResourceBundle bundle;
    private JButton addRoleBtn, assignRoleBtn; 
    private ContentListener contentListener;
    private Border defaultBorder;
    private Border bevelBorder = BorderFactory.createBevelBorder(
                                        BevelBorder.LOWERED);
    UserActionsListener buttonClickListener;
    private VConsoleProperties properties;
    private ImageIcon newRoleIcon;
    private ImageIcon assignRoleIcon;

    /**
     * Static fields written by every constructor, so all instances share the strings loaded by the
     * most recently built toolbar.
     */
    private static String NEW_ROLE_TEXT;
    private static String ASSIGN_ROLE_TEXT;
    /**
     * Small horizontal padding used only while a button shows text; installString clears the
     * margin again when the text is removed.
     */
    private Insets textMargin = new Insets(0,2,0,2);

    /**
     * Constructor
     * @param theApp the Viper util.Application
     * @param content the Content object for the roles panel
     */

    public UMgrRoleTBar(VUserMgr theApp, RoleContent content) {

        this.theApp = theApp;

 
        bundle = theApp.getResourceBundle();
        NEW_ROLE_TEXT = ResourceStrings.getString(bundle, "tbar_addRole");
        ASSIGN_ROLE_TEXT =
            ResourceStrings.getString(bundle, "tbar_assignRole");
    
        // One listener serves both buttons; it tells them apart by the action command given in
        // setUpButton.
        buttonClickListener = 
                new UserActionsListener(theApp);

        
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        setLayout(gridbag);

        addRoleBtn = new JButton();

        // The bundle string is only the tooltip here; the visible label is set later by
        // setButtonDisplay.
        setUpButton(addRoleBtn, ResourceStrings.getString(bundle, 
            "tbar_addRole"), "New");

        defaultBorder = addRoleBtn.getBorder();

        // Build constraints
        Constraints.constrain(this, addRoleBtn, 0, 0, 1, 1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST, 0.0, 1.0,
            0, 11, 0, 0);

        assignRoleBtn = new JButton();

        setUpButton(assignRoleBtn, ResourceStrings.getString(bundle, 
            "tbar_assignRole"), "Assign");

        // Placed in column 1 with a horizontal weight of 10.0 against 0.0 for the first button, so
        // this cell takes the spare width and both buttons stay packed to the west.
        Constraints.constrain(this, assignRoleBtn, 1, 0, 1, 1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST, 10.0, 1.0,
            0, 2, 0, 0);

        // Every item press recomputes the toolbar state from the current number of selected items.
        contentListener = new ContentListener()  {
            public void itemPressed(ContentEvent evt) {
                Content c = evt.getSource();
                notifySelectionChange(c.getNumSelections()); 

            }
        };



        content.addContentListener(contentListener);


        // The icons are only loaded here; they appear on the buttons only when setButtonDisplay
        // chooses an icon mode.
        newRoleIcon = theApp.loadImageIcon("add_admin_role.gif", "");
        assignRoleIcon =
            theApp.loadImageIcon("assign_admin_role.gif", "");

    }


    // --- utility methods --- 
    private void installIcon(AbstractButton b, ImageIcon icon) {
        if (b != null)
            b.setIcon(icon);
    }

    /**
     * Text and margin change together: with "New" the margin becomes textMargin, and with null the
     * label and margin are both cleared for icon-only display.
     */
    private void installString(AbstractButton b, String string) {
        if (b != null) {
            b.setFont(ResourceManager.bodyFont);
            b.setText(string);
            if (string != null)
                b.setMargin(textMargin);
            else
                b.setMargin(null);
        }
    }

    /**
     * The console flags are set from the count: 1 selection gives properties=true and delete=true,
     * 3 gives properties=false and delete=true, and 0 gives both false. Filter is always false.
     */
    private void notifySelectionChange(int numSelections) {

            properties = theApp.getProperties();
            if (numSelections == 1)
                properties.setProperty("vconsole.propertiesenabled", "true");
            else
                properties.setProperty("vconsole.propertiesenabled", "false");

            properties.setProperty("vconsole.filterenabled", "false");
            boolean deleteEnabled = false;;
            if (numSelections == 0)
                deleteEnabled = false;
            else
                deleteEnabled = true;

            properties.setProperty("vconsole.deleteenabled",
                deleteEnabled == true? "true" : "false");

            // This runs after deleteenabled is set, so without write authorization it overrides
            // the count-based value and also disables New Role.
            if (theApp.getUserMgr().hasRoleMgrWriteAuth() == false) {
                addRoleBtn.setEnabled(false);
                properties.setProperty(
                    "vconsole.deleteenabled", "false");
            }

            //
            //  If the assignRole button is enabled,
            //  then the userMgr has a role manager
            //  assign authorization or delegate authorization.
            //  No need to specify each scope.
            //
            if (theApp.getUserMgr().hasRoleMgrAssignAuth() == false
              && theApp.getUserMgr().hasRoleMgrDelegateAuth() == false) {
                    assignRoleBtn.setEnabled(false);
            } else {
              assignRoleBtn.setEnabled(true);
            }

    }

    /**
     * Do work when a PropertyChangeEvent fires
     * @param e the PropertyChangeEvent
     */
     public void propertyChange(PropertyChangeEvent e) {
         // The new value is read from the application's properties, not taken from the event.
         if (e.getPropertyName().equals("vconsole.buttondisplay")) {
             setButtonDisplay(((Properties)theApp.getProperties()).
                 getProperty("vconsole.buttondisplay"));
         }
     }


    /**
     * Do work when button display property changes
     * @param display the toolbar button display value
     */

    public void setButtonDisplay(String display) {
        // display must not be null, because equals is called on it; a value that matches none of
        // the three modes leaves both buttons unchanged.
        if (display.equals("vconsole.textonly")) {
            installString(addRoleBtn, NEW_ROLE_TEXT);
            installIcon(addRoleBtn, null);
            installString(assignRoleBtn, ASSIGN_ROLE_TEXT);
            installIcon(assignRoleBtn, null);
            
        } else if (display.equals("vconsole.icononly")) {
            installString(addRoleBtn, null);
            installIcon(addRoleBtn, newRoleIcon);
            installString(assignRoleBtn, null);
            installIcon(assignRoleBtn, assignRoleIcon);

        } else if (display.equals("vconsole.textandicon")) {
            installString(addRoleBtn, NEW_ROLE_TEXT);
            installIcon(addRoleBtn, newRoleIcon);
            installString(assignRoleBtn, ASSIGN_ROLE_TEXT);
            installIcon(assignRoleBtn, assignRoleIcon);
        } 
    }

    /**
     *
     * Do work when VUserMgr notifies UMgrRoleTBar of 
     * properties object. 
     */

    public void setProperties(VConsoleProperties vProps) {
        // The current display mode is applied before registering, so the buttons are right at once
        // and later changes come through propertyChange; a null vProps is ignored.
        if (vProps != null) {
            setButtonDisplay(((Properties)vProps).getProperty(
                "vconsole.buttondisplay"));
            vProps.addPropertyChangeListener(this);

        }
    }
 
    /**
     * Zero margin and no focus painting keep the buttons compact. Each button is wired to the
     * shared listener through its action command.
     */
    private void setUpButton (JButton btn, String text, String command) {
        btn.setToolTipText(text);
        btn.setFocusPainted(false);
        btn.setMargin(new Insets(0,0,0,0));
        btn.setActionCommand(command);
        btn.addActionListener(buttonClickListener);
    }

   

}
