/*
 * Presents a modal Swing dialog where a user, already named on a server, picks one role from a
 * list and types that role's password, or chooses to log in without a role or to cancel. The
 * constructor builds the labels, fields and three buttons, then calls init to load localized text,
 * help and fonts. showRoleDialog refills the fields from its arguments, wraps this pane in a new
 * VDialog owned by the caller's frame, and blocks in show until a button or Enter hides it. Each
 * button's listener stores one of the option constants in returnValue, which showRoleDialog
 * returns. Afterwards the caller reads the choice with getRoleName and getRolePassword, which
 * index the combo selection back into the VIdentity array passed to showRoleDialog.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.VIdentity;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class RoleChooser extends VOptionPane implements Serializable {


    /**
     * Values returned by showRoleDialog; each is stored in returnValue by one button listener.
     */
    public static final int OK_OPTION = 0;
    public static final int SKIP_OPTION = 1;
    public static final int CANCEL_OPTION = 2;

    /**
     * Minimum size in pixels that calculatePreferredSize aims for; the width shrinks when the info
     * panel is off.
     */
    public static final int PREF_WIDTH = 500;
    public static final int PREF_HEIGHT = 300;

    protected JPasswordField passField = null;

    protected JLabel serverLabel = null;
    protected JLabel userLabel = null;
    protected JLabel roleLabel = null;
    protected JLabel passLabel = null;

    protected JTextField serverField = null;
    protected JTextField nameField = null;
    protected JComboBox roleField = null;

    protected JButton okButton = null;
    protected JButton ignoreButton = null;
    protected JButton cancelButton = null;

    /**
     * Window created anew by each showRoleDialog call; the listeners hide it only when it is not
     * null, so clicks before the first show have no effect beyond setting returnValue.
     */
    protected JDialog dialog = null;

    /**
     * Starts as CANCEL_OPTION and is reset to it on every show, so closing the window by any path
     * other than the three buttons or Enter reports a cancel.
     */
    protected int returnValue = CANCEL_OPTION;

    /**
     * Transient texts, rebuilt by installStrings; showRoleDialog picks the normal or the failed
     * pair for each display.
     */
    protected transient String normalHelp = null;
    protected transient String failedHelp = null;

    protected transient String baseTitle = null;
    protected transient String normalTitle = null;
    protected transient String failedTitle = null;

    protected transient String noRole = null;

    protected transient Dimension prefSize = null;

    /**
     * Array from the last showRoleDialog call; combo item i holds the name of roleSet[i], and
     * getRoleName relies on that order.
     */
    protected VIdentity[] roleSet = null;

    /* Cached java.awt.Frame class, loaded on first use */
    static Class frameClass;

    /**
     * Build the role chooser panel
     */
    public RoleChooser() {

        /* Normal preferred size */
        prefSize = new Dimension(PREF_WIDTH, PREF_HEIGHT);

        // The empty border adds 30 pixels above and 15 on the other sides inside the content pane.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBorder(new EmptyBorder(30, 15, 15, 15));

        // set the Title Panel
        toggleContentTitle(false);

        /* Create various components of the preferences panel */
        serverLabel = new JLabel();
        userLabel = new JLabel();
        roleLabel = new JLabel();
        passLabel = new JLabel();

        // Each field overrides its sizes so the maximum keeps the stretchable width but is capped
        // at the minimum height, and the preferred size equals the minimum. BoxLayout can then
        // widen a field but never makes it taller than one line.
        serverField = new JTextField(15) {
                public Dimension getMaximumSize() {
                    return new Dimension(super.getMaximumSize().width,
                                         super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension(super.getMinimumSize().width,
                                         super.getMinimumSize().height);
                }
            };
        // Server and user are shown for information only; showRoleDialog sets their text.
        serverField.setEditable(false);
        serverLabel.setLabelFor(serverField);

        nameField = new JTextField(15) {
                public Dimension getMaximumSize() {
                    return new Dimension(super.getMaximumSize().width,
                                         super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension(super.getMinimumSize().width,
                                         super.getMinimumSize().height);
                }
            };
        nameField.setEditable(false);
        userLabel.setLabelFor(nameField);

        // The user name defaults to the JVM's user.name property; a SecurityException or any other
        // failure is ignored and leaves the field empty until showRoleDialog supplies a user.
        try {
            nameField.setText(System.getProperty("user.name"));
        } catch (Exception ignore) {
        }

        // Non-editable, so the user can pick only from the names of the supplied roles and the
        // selected index matches a roleSet entry.
        roleField = new JComboBox() {
                public Dimension getMaximumSize() {
                    return new Dimension(super.getMaximumSize().width,
                                         super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension(super.getMinimumSize().width,
                                         super.getMinimumSize().height);
                }
            };
        roleField.setEditable(false);
        roleLabel.setLabelFor(roleField);

        passField = new JPasswordField(15) {
                public Dimension getMaximumSize() {
                    return new Dimension(super.getMaximumSize().width,
                                         super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension(super.getMinimumSize().width,
                                         super.getMinimumSize().height);
                }
            };

        // Pressing Enter in the password field acts like the OK button: it records OK_OPTION and
        // hides the dialog, which lets the blocked show call in showRoleDialog return.
        passField.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    returnValue = OK_OPTION;
                    if (dialog != null) {
                        dialog.setVisible(false);
                    }
                }
            });

        passLabel.setLabelFor(passField);

        okButton = new JButton();
        okButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    returnValue = OK_OPTION;
                    if (dialog != null) {
                        dialog.setVisible(false);
                    }
                }
            });

        // The ignore button reports SKIP_OPTION, meaning log in without a role.
        ignoreButton = new JButton();
        ignoreButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    returnValue = RoleChooser.SKIP_OPTION;
                    if (dialog != null) {
                        dialog.setVisible(false);
                    }
                }
            });

        cancelButton = new JButton();
        cancelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    returnValue = CANCEL_OPTION;
                    if (dialog != null) {
                        dialog.setVisible(false);
                    }
                }
            });

        // Labels and fields sit in two separate vertical columns, so only these strut heights keep
        // each label level with its field. The left struts (12, 36, 20) differ from the right ones
        // (10, 30, 10) to make up for the height gap between labels and fields; changing one
        // column's spacing without the other misaligns the rows.
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
        leftPanel.add(serverLabel);
        leftPanel.add(Box.createVerticalStrut(12));
        leftPanel.add(userLabel);
        leftPanel.add(Box.createVerticalStrut(36));
        leftPanel.add(roleLabel);
        leftPanel.add(Box.createVerticalStrut(20));
        leftPanel.add(passLabel);

        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
        rightPanel.add(serverField);
        rightPanel.add(Box.createVerticalStrut(10));
        rightPanel.add(nameField);
        rightPanel.add(Box.createVerticalStrut(30));
        rightPanel.add(roleField);
        rightPanel.add(Box.createVerticalStrut(10));
        rightPanel.add(passField);

        /* Create panel for entire dialog */
        JPanel main = new JPanel();
        main.setLayout(new BoxLayout(main, BoxLayout.X_AXIS));
        main.add(leftPanel);
        main.add(Box.createHorizontalStrut(10));
        main.add(rightPanel);

        /* Align panel as top of other window space */
        JPanel content = new JPanel();
        // The trailing vertical glue takes up any extra height, so the form stays at the top of
        // the NORTH region instead of spreading out.
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.add(main);
        content.add(Box.createVerticalGlue());

        /* Add the panel to the dialog */
        getContentPane().add(content, BorderLayout.NORTH);

        /* Add buttons to the button bar */
        getButtonPane().add(okButton);
        getButtonPane().add(ignoreButton);
        getButtonPane().add(cancelButton);

        /* Set the default focus */
        passField.requestDefaultFocus();

        /* Initialize the dialog strings */
        init();
    }


    /**
     * Get the role name back from the chooser
     *
     * @return the role name back from the chooser
     */
    public String getRoleName() {
        // Any exception here, such as a null roleSet when showRoleDialog was given no roles, or no
        // selection at all (index -1 fails the check), makes the method return null.
        try {
            int idx = roleField.getSelectedIndex();
            if (idx >= 0 && idx <= roleSet.length) {
                return roleSet[idx].getName();
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Get the role password back from the chooser
     *
     * @return the role password back from the chooser
     */
    public String getRolePassword() {
        // Builds a new String from the char array the field returns; an empty field gives an empty
        // string, never null.
        return new String(passField.getPassword());
    }


    /**
     * Calculate the preferred size
     *
     * @return the preferred size
     */
    protected Dimension calculatePreferredSize() {
        // Compares the layout's real size with the target size. If both sides are larger the real
        // size wins, if both are smaller the target wins, and otherwise each side takes the larger
        // value. For example, a real 600x200 against the 500x300 target matches neither of the
        // first two cases and yields 600x300.
        Dimension realPref = super.calculatePreferredSize();
        Dimension desiredPref = prefSize;
        /* Narrower preferred size when the info panel is off */
        if (!infoOn) {
        desiredPref = new Dimension(PREF_WIDTH - prefInfoWidth, PREF_HEIGHT);
        }
        if ((realPref.width > desiredPref.width) &&
            (realPref.height > desiredPref.height)) {
            return realPref;
        } else if ((realPref.width < desiredPref.width) &&
                   (realPref.height < desiredPref.height)) {
            return desiredPref;
        } else {
            int bigX = Math.max(realPref.width, desiredPref.width);
            int bigY = Math.max(realPref.height, desiredPref.height);
            return new Dimension(bigX, bigY);
        }
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
     * callers need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The resource initializer
     */
    public void init() {
        // Strings must be installed before fonts and colors are applied; the constructor calls
        // this last, after every component exists.
        installStrings();
        updateFontAndColor();
    }


    /**
     * Reads every label, mnemonic and accessible name from the two resource managers. Each
     * mnemonic is the first character of its resource string, so every mnemonic key must resolve
     * to a non-empty value or charAt throws.
     */
    protected void installStrings() {

        // The server name label
        serverLabel.setText(ImplResourceManager.getString("SMC Server:"));
        serverLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("SMC Server:_mnemonic").charAt(0));
        serverLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("SMC Server:_access_name"));

        // The user name label
        userLabel.setText(ImplResourceManager.getString("User Name:"));
        userLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("User Name:_mnemonic").charAt(0));
        userLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("User Name:_accessible_name"));

        // The role name label
        roleLabel.setText(ImplResourceManager.getString("Role Name:"));
        roleLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("Role Name:_mnemonic").charAt(0));
        roleLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Role Name:_access_name"));

        // The role password label
        passLabel.setText(ImplResourceManager.getString("Role Password:"));
        passLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("Role Password:_mnemonic").charAt(0));
        passLabel.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Role Password:_access_name"));

        // Cancel button's name
        cancelButton.setText(ResourceManager.getString("CANCEL_BUTTON"));
        // The cancel button uses the shared ResourceManager keys, while the other texts come from
        // ImplResourceManager.
        cancelButton.setMnemonic(ResourceManager.getString(
            "CANCEL_BUTTON_mnemonic").charAt(0));
        cancelButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("CANCEL_BUTTON_accessible_name"));
        cancelButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("CANCEL_BUTTON_accessible_name"));

        // OK button's name
        okButton.setText(ImplResourceManager.getString("Login with Role"));
        okButton.setMnemonic(ImplResourceManager.getString(
            "Login with Role_mnemonic").charAt(0));
        okButton.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Login with Role_BUTTON_access_name"));

        // Ignore button's name
        ignoreButton.setText(ImplResourceManager.getString("Login without Role"));
        ignoreButton.setMnemonic(ImplResourceManager.getString(
            "Login without Role_mnemonic").charAt(0));
        ignoreButton.getAccessibleContext().setAccessibleName(
            ImplResourceManager.getString("Login without Role_BUTTON_access_name"));

        // Help name
        normalHelp = ImplResourceManager.getString("RoleChooserHelp");
        normalHelp = ContextHelpLoader.getContextHelp(normalHelp, null);
        failedHelp = ImplResourceManager.getString("RoleFailedChooserHelp");
        failedHelp = ContextHelpLoader.getContextHelp(failedHelp, null);

        // Dialog name
        baseTitle = ImplResourceManager.getString("Log In:");
        normalTitle = ImplResourceManager.getString("Role Name");
        failedTitle = ImplResourceManager.getString("Login Failed");
        // This title holds only until showRoleDialog, which always replaces it with baseTitle
        // followed by the normal or the failed title.
        setTitle(normalTitle);
        setHelpHTML(normalHelp);
    }

    /**
     * Test entry point: a non-empty argument list makes the dialog show in its failed-login form.
     * Because no roles are passed, the combo is disabled and getRoleName returns null.
     */
    public static void main(String[] args) {
        ResourceManager.seed(true);
        RoleChooser chooser = new RoleChooser();
        int x = chooser.showRoleDialog(null, "smcserver.example", "testuser", null, (args.length > 0));
        if (x == RoleChooser.OK_OPTION) {
            System.err.println("Role: " + chooser.getRoleName());
            System.err.println("Password: " + chooser.getRolePassword());
        }
        System.exit(0);
    }

    /**
     * Display the dialog
     *
     * @return the option chosen by the user
     */
    public int showRoleDialog(Component parent, String server,
        String user, VIdentity[] roles, boolean attempt) {

        // Resets the result and role array first, so data from an earlier display cannot leak into
        // this one.
        returnValue = CANCEL_OPTION;

        roleSet = roles;

        try {
            /* Set new fields in the role chooser */
            if (server != null) {
                serverField.setText(server);
            }
            if (user != null) {
                nameField.setText(user);
            }
            if (roleField.getItemCount() > 0) {
                roleField.removeAllItems();
            }
            // With a null or empty role array the combo is left empty and disabled, so only skip
            // or cancel make sense to the user.
            if (roles != null && roles.length > 0) {
                roleField.setEnabled(true);
                for (int i = 0; i < roles.length; i++) {
                    String role = roles[i].getName();
                    roleField.addItem(role);
                }
            } else {
                roleField.setEnabled(false);
            }
            // Clearing the password on every show keeps an earlier entry from being resubmitted.
            passField.setText("");
            passField.setCaretPosition(0);

            /* Find the owning frame for the new dialog */
            Frame frame = null;

            if (parent instanceof Frame) {
                frame = (Frame) parent;
            } else {
                // The Frame class is looked up once and cached in the static field;
                // getAncestorOfClass then walks up from parent to the nearest enclosing Frame, and
                // frame stays null if there is none.
                if (frameClass == null) {
                    frameClass = classForName("java.awt.Frame");
                }
                frame = (Frame)
                    SwingUtilities.getAncestorOfClass(frameClass, parent);
            }

            // attempt selects the failed-login help and title, e.g. "Log In: Login Failed" instead
            // of "Log In: Role Name", when an earlier try has already failed.
            if (attempt) {
                dialog = new VDialog(frame, null, true);
                setHelpHTML(failedHelp);
                setTitle(baseTitle + " " + failedTitle);
            } else {
                dialog = new VDialog(frame, null, true);
                setHelpHTML(normalHelp);
                setTitle(baseTitle + " " + normalTitle);
            }
            // Ties this pane to the new dialog before pack, so pack sizes the window from this
            // pane's preferred size.
            setContainer(dialog);
            /* Resize the window based on what the layout manager tells us */
            dialog.pack();

            // Set location relative to the suggested parent
            dialog.setLocationRelativeTo(parent);

            // Set focus
            roleField.requestFocus();

            // Show the dialog and wait for reply
            dialog.show();
            // show returns only after a listener hides the dialog or the window closes; the dialog
            // is then disposed because the next call builds a new one. Any Throwable during setup
            // or display is swallowed, and the method returns whatever returnValue holds at that
            // point.
            dialog.dispose();

        } catch (Throwable t) {
        }

        /* Return the option chosen */
        return returnValue;
    }


    /**
     * Update the cached font and color
     */
    protected void updateFontAndColor() {

        // Labels, input fields and buttons each use their own font and color pair from
        // ResourceManager; the values are read at this call, so later changes to those settings
        // need another call to apply.
        serverLabel.setFont(ResourceManager.labelFont);
        serverLabel.setForeground(ResourceManager.labelColor);
        serverField.setFont(ResourceManager.bodyFont);
        serverField.setForeground(ResourceManager.bodyColor);

        userLabel.setFont(ResourceManager.labelFont);
        userLabel.setForeground(ResourceManager.labelColor);
        nameField.setFont(ResourceManager.bodyFont);
        nameField.setForeground(ResourceManager.bodyColor);

        passLabel.setFont(ResourceManager.labelFont);
        passLabel.setForeground(ResourceManager.labelColor);
        passField.setFont(ResourceManager.bodyFont);
        passField.setForeground(ResourceManager.bodyColor);

        roleLabel.setFont(ResourceManager.labelFont);
        roleLabel.setForeground(ResourceManager.labelColor);
        roleField.setFont(ResourceManager.bodyFont);
        roleField.setForeground(ResourceManager.bodyColor);

        okButton.setFont(ResourceManager.menuFont);
        okButton.setForeground(ResourceManager.menuColor);

        ignoreButton.setFont(ResourceManager.menuFont);
        ignoreButton.setForeground(ResourceManager.menuColor);

        cancelButton.setFont(ResourceManager.menuFont);
        cancelButton.setForeground(ResourceManager.menuColor);
    }

}
