/*
 * Shows a login form with a read-only server name, user name, password, optional role name and
 * role password, and a checkbox that switches the role fields off. The constructor builds the
 * components and layout, then calls init() to load the localized strings, help texts and fonts.
 * showLoginDialog clears the secret fields and wraps this pane in a new VDialog. When show returns
 * it hands back returnValue, which the OK, Cancel and role-password Enter handlers set just before
 * hiding the dialog. Callers then read the getters and shouldAssumeRole, while the focus listener
 * classes swap help text using the protected help fields.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The dialog used to prompt for the username, password and role.
 */
public class AdvancedLoginChooser extends VOptionPane
	implements Serializable {
    
    /**
     * Codes returned by showLoginDialog; the button handlers store one of them in returnValue
     * before hiding the dialog.
     */
    public static final int OK_OPTION = 0 ;
    public static final int CANCEL_OPTION = 1 ;
    
    /**
     * Target size used by calculatePreferredSize; when the info pane is off, prefInfoWidth is
     * subtracted from the width.
     */
    public static final int PREF_WIDTH = 500 ;
    public static final int PREF_HEIGHT = 300 ;
    
    protected JPasswordField passField = null ;
    protected JPasswordField rolePassField = null ;
    protected JLabel serverLabel = null ;
    protected JLabel userLabel = null ;
    protected JLabel passLabel = null ;
    protected JLabel roleLabel = null ;    
    protected JLabel rolePassLabel = null ;
    protected JTextField serverField = null ;
    protected JTextField nameField = null ;
    protected JTextField roleField = null ;
    protected JCheckBox viewRoles = null ;
    protected JButton okButton = null ;
    protected JButton cancelButton = null ;
    /**
     * Window that currently hosts this pane; showLoginDialog disposes and replaces it on every
     * call, and each handler hides it to let the blocked show call return.
     */
    protected JDialog dialog = null ;
    
    /**
     * Defaults to cancel, and showLoginDialog resets it on each call, so closing the window
     * without a button reports CANCEL_OPTION.
     */
    protected int returnValue = CANCEL_OPTION ;
    
    /**
     * Help texts read directly by RoleFieldFocusListener and ViewRolesFocusListener; they stay
     * null until installStrings runs.
     */
    protected transient String normalHelp = null ; 
    protected transient String roleHelp = null ; 
    protected transient String viewRolesHelp = null ; 
    
    protected transient String baseTitle = null ;
    protected transient String failedHelp = null ; 
    protected transient String normalTitle = null ; 
    protected transient String failedTitle = null ;
    
    protected transient Dimension prefSize = null ;
    
    public AdvancedLoginChooser() {
        super() ;
        prefSize = new Dimension(PREF_WIDTH, PREF_HEIGHT) ;
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBorder(new EmptyBorder(30,15,15,15));
        toggleContentTitle(false);

        // initialize components
        serverLabel = new JLabel();
        userLabel = new JLabel();
        passLabel = new JLabel();
        roleLabel = new JLabel();
        rolePassLabel = new JLabel();
        serverField = new ServerField(10);
        // The server field only displays the name that showLoginDialog passes in; the user cannot
        // edit it.
        serverField.setEditable(false) ;
        serverLabel.setLabelFor(serverField);
        nameField = new UserNameField(10);
        userLabel.setLabelFor(nameField);
        // Pre-fills the login name from the user.name system property; if reading it throws, the
        // exception is swallowed and the field keeps its empty text.
        try {
            nameField.setText(System.getProperty("user.name")) ;
        } catch (Exception e) {
        }
        
        passField = new PasswordField(10) ;
        passLabel.setLabelFor(passField);
        
        roleField = new RoleField(10);
        // Shows the role help while the role field has focus and restores normal help when it
        // loses focus.
        roleField.addFocusListener(new RoleFieldFocusListener(this)) ;
        
        roleLabel.setLabelFor(roleField);
        
        rolePassField = new RolePasswordField(10) ;
        // Pressing Enter in the role password field fires this action and accepts the dialog just
        // as OK does.
        rolePassField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                returnValue = OK_OPTION ;
                if (dialog != null) {
                    dialog.setVisible(false) ;
                }
            }
        }) ;
        
        rolePassLabel.setLabelFor(rolePassField);
        
        viewRoles = new JCheckBox() ;
        // While the box is checked, both role fields are disabled and greyed, and getRoleName and
        // getRolePassword return null, so stale role text is ignored.
        viewRoles.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (viewRoles.isSelected()) {
                    roleField.setEnabled(false) ;
                    roleField.setBackground(Color.lightGray) ;
                    rolePassField.setEnabled(false) ;
                    rolePassField.setBackground(Color.lightGray) ;
                } else {
                    roleField.setEnabled(true) ;
                    roleField.setBackground(Color.white) ;
                    rolePassField.setEnabled(true) ;
                    rolePassField.setBackground(Color.white) ;
                }
            }
        }) ;
        viewRoles.addFocusListener(new ViewRolesFocusListener(this)) ;
        
        okButton = new JButton();
        // returnValue must be set before setVisible(false), because hiding the dialog lets
        // showLoginDialog return, and it reads the value at that point.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                returnValue = OK_OPTION ;
                if (dialog != null) {
                    dialog.setVisible(false) ;
                }
            }
        }) ;
        
        cancelButton = new JButton();
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                returnValue = CANCEL_OPTION ;
                if (dialog != null) {
                    dialog.setVisible(false) ;
                }
            }
        }) ;

        // layout panel
        Container labelPanel = new JPanel() ;
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
        labelPanel.add(serverLabel) ;
        labelPanel.add(Box.createVerticalStrut(13));
        labelPanel.add(userLabel) ;
        labelPanel.add(Box.createVerticalStrut(14));
        labelPanel.add(passLabel) ;
        labelPanel.add(Box.createVerticalStrut(38));
        labelPanel.add(roleLabel) ;
        labelPanel.add(Box.createVerticalStrut(11));
        labelPanel.add(rolePassLabel) ;
        
        Container fieldPanel = new JPanel() ;
        // This extra 4-pixel strut at the top shifts the whole field column down against the label
        // column.
        fieldPanel.add(Box.createVerticalStrut(4)) ;
        fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));
        fieldPanel.add(serverField) ;
        fieldPanel.add(Box.createVerticalStrut(10));
        fieldPanel.add(nameField) ;
        fieldPanel.add(Box.createVerticalStrut(10));
        fieldPanel.add(passField) ;
        fieldPanel.add(Box.createVerticalStrut(30));
        fieldPanel.add(roleField);
        fieldPanel.add(Box.createVerticalStrut(10));
        fieldPanel.add(rolePassField) ;
        
        Container rowPanel = new JPanel() ;
        rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
        rowPanel.add(labelPanel) ;
        rowPanel.add(Box.createHorizontalStrut(10)) ;
        rowPanel.add(fieldPanel) ;
        
        Container formPanel = new JPanel();
        formPanel.setLayout(new BoxLayout(formPanel, BoxLayout.Y_AXIS));
        formPanel.add(rowPanel) ;
        formPanel.add(Box.createVerticalStrut(10)) ;

        // A grey rule from SeparatorPanel sits between the role rows and the View Assigned Roles
        // checkbox.
        JComponent separator = new SeparatorPanel() ;
        separator.setBorder(new EmptyBorder(1,0,1,0));
        Container viewRolesPanel = new JPanel();
        viewRolesPanel.setLayout(new BoxLayout(viewRolesPanel, 
            BoxLayout.Y_AXIS));
        viewRolesPanel.add(separator) ;
        Container checkPanel = new JPanel(new BorderLayout());
        checkPanel.add(viewRoles, BorderLayout.WEST) ;
        viewRolesPanel.add(checkPanel) ;
        formPanel.add(viewRolesPanel) ;

        // Glue plus the NORTH placement keep the form pinned to the top when the dialog is taller
        // than the form.
        formPanel.add(Box.createVerticalGlue()) ;
        getContentPane().add(formPanel, BorderLayout.NORTH) ;
        
        getButtonPane().add(okButton);
        getButtonPane().add(cancelButton);
        passField.requestDefaultFocus();

	// init must run after every label, field and button exists, because installStrings and
	// updateFontAndColor use all of them.
	init();        
    }
    
    /**
     * Each branch gives the larger width and the larger height of the two sizes; e.g. with info
     * off and prefInfoWidth 200 the target is 300x300, so a computed 350x250 becomes 350x300.
     */
    protected Dimension calculatePreferredSize() {
        Dimension size = super.calculatePreferredSize() ;
        Dimension myPrefSize = prefSize ;
        if (!infoOn) {
            myPrefSize = new Dimension(PREF_WIDTH - prefInfoWidth, 
                PREF_HEIGHT) ;
        }
        if ((size.width > myPrefSize.width) &&
            (size.height > myPrefSize.height)) {
            return size ;
        } else if ((size.width < myPrefSize.width) &&
            (size.height < myPrefSize.height)) {
            return myPrefSize ;
        } else {
            int newWidth = Math.max(size.width, myPrefSize.width) ;
            int newHeight = Math.max(size.height, myPrefSize.height) ;
            return new Dimension(newWidth, newHeight) ;
        }
    }
    
    /**
     * Lazily cached Class object for java.awt.Frame, used in showLoginDialog; a
     * ClassNotFoundException from class$ is rethrown as NoClassDefFoundError.
     */
    static Class class$java$awt$Frame ;
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
    /**
     * Copies the password characters into a new String; an empty field gives "".
     */
    public String getPassword() {
        return new String(passField.getPassword()) ;
    }
    
    /**
     * Returns null while View Assigned Roles is checked; otherwise returns the typed text, which
     * may be empty.
     */
    public String getRoleName() {
        if (viewRoles.isSelected()) {
            return null ;
        } else {
            return roleField.getText() ;
        }
    }
    
    public String getRolePassword() {
        if (viewRoles.isSelected()) {
            return null ;
        } else {
            return new String(rolePassField.getPassword()) ;
        }
    }

    public String getUserName() {
        return nameField.getText() ;
    }
    
    /**
     * installStrings runs before updateFontAndColor, and it also resets the title and help to
     * their normal versions.
     */
    public void init() {

        installStrings() ;
        updateFontAndColor() ;
    }
    
    protected void installStrings() {

        serverLabel.setText(ImplResourceManager.getString(
            "SMC Server:")) ;
        // The mnemonic is the first character of its resource string, so an empty string would
        // throw StringIndexOutOfBoundsException.
        serverLabel.setDisplayedMnemonic(ImplResourceManager.
            getString("SMC Server:_mnemonic").charAt(0)) ;
        serverLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("SMC Server:_access_name")) ;

        userLabel.setText(ImplResourceManager.getString("User Name:")) ;
        userLabel.setDisplayedMnemonic(ImplResourceManager.
            getString("User Name:_mnemonic").charAt(0)) ;
        userLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("User Name:_access_name")) ;
            
        passLabel.setText(ImplResourceManager.getString("Password:")) ;
        passLabel.setDisplayedMnemonic(ImplResourceManager.
            getString("Password:_mnemonic").charAt(0)) ;
        passLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Password:_access_name")) ;
            
        roleLabel.setText(ImplResourceManager.getString("Role Name:")) ;
        roleLabel.setDisplayedMnemonic(ImplResourceManager.
            getString("Role Name:_mnemonic").charAt(0)) ;
        roleLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Role Name:_access_name")) ;

        rolePassLabel.setText(ImplResourceManager.getString("Role Password:")) ;
        rolePassLabel.setDisplayedMnemonic(ImplResourceManager.
            getString("Role Password:_mnemonic").charAt(0)) ;
        rolePassLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Role Password:_access_name")) ;
        
        viewRoles.setText(ImplResourceManager.getString("View Assigned Roles")) ;
        viewRoles.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("View Assigned Roles:_access_name")) ;

        cancelButton.setText(ResourceManager.getString("CANCEL_BUTTON")) ;
        cancelButton.setMnemonic((ResourceManager.
            getString("CANCEL_BUTTON__mnemonic")).charAt(0));  
        cancelButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("CANCEL_BUTTON_accessible_name"));
        cancelButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("CANCEL_BUTTON_accessible_desc"));
        okButton.setText(ResourceManager.getString("OK_BUTTON")) ;
        okButton.setMnemonic((ResourceManager.
            getString("OK_BUTTON_mnemonic")).charAt(0));  
        okButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("OK_BUTTON_accessible_name"));
        okButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("OK_BUTTON_accessible_desc"));

        // Each help entry takes two steps: the resource key gives a name, and ContextHelpLoader
        // turns that name into the text later passed to setHelpHTML.
        normalHelp = ImplResourceManager.getString("AdvLoginChooserHelp") ;
        normalHelp = ContextHelpLoader.getContextHelp(normalHelp, null) ;
            
        roleHelp = ImplResourceManager.getString("AdvLoginRoleHelp") ;
        roleHelp = ContextHelpLoader.getContextHelp(roleHelp, null) ;

        viewRolesHelp = ImplResourceManager.getString("AdvLoginViewRolesHelp") ;
        viewRolesHelp = ContextHelpLoader.getContextHelp(viewRolesHelp, null) ;

        failedHelp = ImplResourceManager.getString("AdvLoginFailedChooserHelp") ;
        failedHelp = ContextHelpLoader.getContextHelp(failedHelp, null) ;

        baseTitle = 
            ImplResourceManager.getString("Log In:") ;
        normalTitle = 
            ImplResourceManager.getString("User and Role Name") ;
        failedTitle = 
            ImplResourceManager.getString("Login Failed") ;
            
        // At this point the title is normalTitle alone; showLoginDialog later puts baseTitle in
        // front of it.
        setTitle(normalTitle) ;
        setHelpHTML(normalHelp) ;
    }
    
    /**
     * Manual test harness: passing any argument shows the failed-login variant, and the explicit
     * exit ends the program once the dialog returns.
     */
    public static void main(String[] args) {
        
        ResourceManager.seed(true) ;
        AdvancedLoginChooser logger = new AdvancedLoginChooser() ;
        logger.showLoginDialog(null, "host1.example", args.length > 0) ;
        System.exit(0) ;
    }
    
    /**
     * True when roles are to be listed (box checked) or a non-empty role name was typed; e.g. box
     * unchecked with role "admin" gives true, and with an empty role gives false.
     */
    public boolean shouldAssumeRole() {
        if (viewRoles.isSelected()) {
            return true ;
        } else {
            String name = getRoleName() ;
            return ((name != null) && (name.length() > 0)) ;
        }
    }
    
    public int showLoginDialog(Component comp, String serverName, 
        boolean isFailedLogin) {
            
        // initialize fields
        returnValue = CANCEL_OPTION ;
        // A null serverName leaves the previously shown server text in place.
        if (serverName != null) {
            serverField.setText(serverName) ;
        }
        
        // Clears both passwords and the role state on every showing, but keeps the user name, so a
        // retry after a failed login keeps the name and re-enables the role fields.
        passField.setText("") ;
        passField.setCaretPosition(0) ;
        roleField.setText("");
        rolePassField.setText("");
        rolePassField.setCaretPosition(0);
        viewRoles.setSelected(false);
        roleField.setEnabled(true);
        roleField.setBackground(Color.white) ;
        rolePassField.setEnabled(true);
        rolePassField.setBackground(Color.white) ;
        
        // Uses comp as the owner if it is a Frame, otherwise its nearest Frame ancestor; with a
        // null comp, as in main, parent stays null.
        Frame parent = null ;
        if (comp instanceof Frame) {
            parent = (Frame) comp;
        } else {
            parent = (Frame)SwingUtilities.getAncestorOfClass(
                (class$java$awt$Frame != null ? class$java$awt$Frame : 
                (class$java$awt$Frame = class$("java.awt.Frame"))), comp);
        }
        
        // The previous window is disposed before a new one is built, so each chooser keeps at most
        // one dialog.
        if (dialog != null) {
            dialog.dispose() ;
        }
        // Both branches build the same kind of dialog; only the help text and the second half of
        // the title differ.
        if (isFailedLogin) {
            dialog = new VDialog(parent, null, true);
            setHelpHTML(failedHelp) ;
            setTitle(baseTitle + " " + failedTitle) ;
        } else {
            dialog = new VDialog(parent, null, true);
            setHelpHTML(normalHelp) ;
            setTitle(baseTitle + " " + normalTitle) ;
        }
        super.setContainer(dialog) ;
        dialog.pack();
        dialog.setLocationRelativeTo(comp); 
        passField.requestFocus();
        // returnValue is read right after show, so it holds whatever the last handler stored; this
        // depends on show blocking until a handler hides the dialog.
        dialog.show();
        return returnValue;
    }
    
    /**
     * Labels use the label font and colour and fields use the body style; the checkbox mixes the
     * label font with the menu colour, as the buttons use the menu colour.
     */
    protected void updateFontAndColor() {
        serverLabel.setFont(ResourceManager.labelFont) ;
        serverLabel.setForeground(ResourceManager.labelColor) ;
        serverField.setFont(ResourceManager.bodyFont) ;
        serverField.setForeground(ResourceManager.bodyColor) ;
        userLabel.setFont(ResourceManager.labelFont) ;
        userLabel.setForeground(ResourceManager.labelColor) ;
        nameField.setFont(ResourceManager.bodyFont) ;
        nameField.setForeground(ResourceManager.bodyColor) ;
        passLabel.setFont(ResourceManager.labelFont) ;
        passLabel.setForeground(ResourceManager.labelColor) ;
        passField.setFont(ResourceManager.bodyFont) ;
        passField.setForeground(ResourceManager.bodyColor) ;
        roleLabel.setFont(ResourceManager.labelFont) ;
        roleLabel.setForeground(ResourceManager.labelColor) ;
        roleField.setFont(ResourceManager.bodyFont) ;
        roleField.setForeground(ResourceManager.bodyColor) ;
        rolePassLabel.setFont(ResourceManager.labelFont) ;
        rolePassLabel.setForeground(ResourceManager.labelColor) ;
        rolePassField.setFont(ResourceManager.bodyFont) ;
        rolePassField.setForeground(ResourceManager.bodyColor) ;
        viewRoles.setFont(ResourceManager.labelFont) ;
        viewRoles.setForeground(ResourceManager.menuColor) ;
        
        okButton.setFont(ResourceManager.menuFont) ;
        okButton.setForeground(ResourceManager.menuColor) ;
        cancelButton.setFont(ResourceManager.menuFont) ;
        cancelButton.setForeground(ResourceManager.menuColor) ;
    }
}
