/*
 * Builds the last wizard card, which chooses the management scope for a folder. The default radio
 * button means no scope and stores an empty FOLDERSCOPE. The custom button enables a combo of
 * scope types taken from AdminMgmtScope.ALL_SCOPES without "set", plus server and domain fields.
 * setDefaults keeps each input's enabled state in line with the radio button and the combo
 * selection, and updateStatus sets vwp.canmoveforward. stop(true) builds "type:/server/domain",
 * stores it, and hides the wizard.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class FolderScope extends VWizardCard {
    private JRadioButton defaultScopeButton = null;

    private JRadioButton customScopeButton = null;

    private JLabel stepLabel = null;

    private JLabel scopeLabel = null;

    private JLabel serverLabel = null;

    private JLabel domainLabel = null;

    private JComboBox scopeCombo = null;

    private JTextField serverField = null;

    private JTextField domainField = null;
    protected transient String scopeHelp = null;
    /**
     * Captured once at construction and stays null if the lookup fails; it pre-fills the server
     * field when the custom scope is chosen.
     */
    protected String localHostName = null;

    public FolderScope() {
        scopeHelp = ImplResourceManager.getString("FolderScopeHelp");
        scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);

        // A lookup failure is swallowed, leaving localHostName null.
        try {
            localHostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
    }

    public void init() {
        setLayout(new BorderLayout());

        JPanel mainPanel = new JPanel();

        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.add(Box.createVerticalStrut(2));

        // Step 3
        stepLabel = new JLabel("Step 3 - " + ImplResourceManager.getString("Scope:"));

        // Management Scope
        scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope") + ":");

        // Server and Domain
        serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
        domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));

        // management scope combo box:
        scopeCombo = new JComboBox();

        String[] scopeList = AdminMgmtScope.ALL_SCOPES;

        // ignore 'set:/' scope
        for (int i = scopeList.length - 1; i >= 0; i--) {
            if (!(scopeList[i].equals("set"))) {
                scopeCombo.addItem(scopeList[i]);
            }
        }

        scopeCombo.setAlignmentX(0F); // LEFT justified
        scopeCombo.setAlignmentY(0.5F); // vertically centered
        scopeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The "file" scope takes no domain, so the field is cleared and locked; every
                // other type unlocks it.
                if (((String) scopeCombo.getSelectedItem()).equals("file")) {
                    domainField.setText("");
                    domainField.setEnabled(false);
                    domainField.setEditable(false);
                } else {
                    domainField.setEnabled(true);
                    domainField.setEditable(true);
                }

                updateStatus();
            }
        });

        // server field:
        serverField = new JTextField(20);
        serverField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
                updateStatus();
            }

            public void keyReleased(KeyEvent e) {
                updateStatus();
            }

            public void keyTyped(KeyEvent e) {
                updateStatus();
            }
        });

        // domain field;
        domainField = new JTextField(20);
        domainField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
                updateStatus();
            }

            public void keyReleased(KeyEvent e) {
                updateStatus();
            }

            public void keyTyped(KeyEvent e) {
                updateStatus();
            }
        });
        // adjust the components on panel
        JPanel subPanel1 = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        subPanel1.add(stepLabel);

        mainPanel.add(subPanel1);
        mainPanel.add(Box.createVerticalStrut(2));

        // create two radio buttons and put then in a button group so that only
        // one of them is selected.
        defaultScopeButton = new JRadioButton(
                ImplResourceManager.getString("FolderScope_lb1"));
        customScopeButton = new JRadioButton(
                ImplResourceManager.getString("FolderScope_lb2"));

        ButtonGroup group = new ButtonGroup();
        group.add(defaultScopeButton);
        group.add(customScopeButton);

        defaultScopeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setDefaults();
                updateStatus();
            }
        });

        // Each click overwrites the server field with the local host name, even if the user had
        // typed one; when localHostName is null, the field is cleared.
        customScopeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setDefaults();
                serverField.setText(localHostName);
                updateStatus();
            }
        });

        // Both branches of the edit check below normally replace this choice. Only an edit whose
        // stored scope fails to parse leaves custom selected with empty fields.
        customScopeButton.setSelected(true);

        JPanel defaultPanel = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        defaultPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        defaultPanel.add(defaultScopeButton);

        mainPanel.add(defaultPanel);

        JPanel customPanel = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        customPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        customPanel.add(customScopeButton);

        mainPanel.add(customPanel);
        mainPanel.add(Box.createVerticalStrut(2));

        JPanel subPanelScopeLabel = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanelScopeLabel.setLayout(new FlowLayout(FlowLayout.LEFT));
        subPanelScopeLabel.add(scopeLabel);

        mainPanel.add(subPanelScopeLabel);

        JPanel subPanelScopeCombo = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        // A default GridLayout gives each child an equal cell, so the combo takes half the row and
        // the strut fills the other half.
        subPanelScopeCombo.setLayout(new GridLayout());
        subPanelScopeCombo.add(scopeCombo);
        subPanelScopeCombo.add(Box.createHorizontalStrut(20));

        mainPanel.add(subPanelScopeCombo);
        mainPanel.add(Box.createVerticalStrut(2));

        JPanel subPanelServerLabel = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanelServerLabel.setLayout(new FlowLayout(FlowLayout.LEFT));
        subPanelServerLabel.add(serverLabel);

        mainPanel.add(subPanelServerLabel);

        JPanel subPanelServerField = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanelServerField.setLayout(new GridLayout());
        subPanelServerField.add(serverField);
        subPanelServerField.add(Box.createHorizontalStrut(20));

        mainPanel.add(subPanelServerField);
        mainPanel.add(Box.createVerticalStrut(2));

        JPanel subPanelDomainLabel = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanelDomainLabel.setLayout(new FlowLayout(FlowLayout.LEFT));
        subPanelDomainLabel.add(domainLabel);

        mainPanel.add(subPanelDomainLabel);

        JPanel subPanelDomainField = new JPanel() {
            public float getAlignmentY() {
                return 0F;
            }
        };
        subPanelDomainField.setLayout(new GridLayout());
        subPanelDomainField.add(domainField);
        subPanelDomainField.add(Box.createHorizontalStrut(20));

        mainPanel.add(subPanelDomainField);
        mainPanel.add(Box.createVerticalGlue());

        // on Edit, should initialize the serverAndDomainPanel
        if (getProperty("FOLDERADD").equals("vwp.false")) {
            String scopeName = (String) getProperty("OLDFOLDERSCOPETEXT");
            String oldScope = (String) getProperty("OLDFOLDERSCOPE");

            // A blank OLDFOLDERSCOPETEXT means the folder had no scope, so the default choice is
            // used. Otherwise OLDFOLDERSCOPE is parsed to fill the combo, server and domain, and
            // any Throwable from parsing is ignored.
            if ((scopeName == null) || (scopeName.trim().length() == 0)) {
                defaultScopeButton.setSelected(true);
            } else {
                try {
                    AdminMgmtScope a = new AdminMgmtScope(null, oldScope);

                    scopeCombo.setSelectedItem(a.getMgmtScopeType());
                    serverField.setText(a.getMgmtServerNameWithPort());
                    domainField.setText(a.getMgmtDomainName());
                    customScopeButton.setSelected(true);
                } catch (Throwable t) {
                }
            }
        } else {
            defaultScopeButton.setSelected(true);
        }

        add(mainPanel, BorderLayout.CENTER);
        setHelpHTML(scopeHelp);
    }

    /**
     * Indicate if this card is a substep. This card is not.
     */
    public boolean isSubStep() {
        return false;
    }

    public void reset() {
    }

    /**
     * Enabled and editable are set separately on each field. With custom selected, the domain is
     * also cleared and locked whenever the combo shows "file".
     */
    private void setDefaults() {
        if (defaultScopeButton.isSelected()) {
            scopeCombo.setEnabled(false);
            serverField.setEnabled(false);
            serverField.setEditable(false);
            domainField.setEnabled(false);
            domainField.setEditable(false);
        } else {
            scopeCombo.setEnabled(true);
            serverField.setEnabled(true);
            serverField.setEditable(true);

            if (((String) scopeCombo.getSelectedItem()).equals("file")) {
                domainField.setText("");
                domainField.setEnabled(false);
                domainField.setEditable(false);
            } else {
                domainField.setEnabled(true);
                domainField.setEditable(true);
            }
        }
    }

    /**
     * Marks this card as the finishing step and disables forward until updateStatus recomputes it.
     * setDefaults runs first, so the enabled inputs match the radio button chosen in init;
     * validate and repaint refresh the panel after those changes.
     */
    public void start() {
        super.start();

        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.canmoveforward", "vwp.false");
        setProperty("vwp.finishstate", "vwp.true");

        setDefaults();
        updateStatus();
        validate();
        repaint();
    }

    /**
     * With custom selected, a blank server is rejected. For a non-file type, a blank domain is
     * rejected too, while the "file" type repeats the server in place of the domain. For example,
     * "file", " host1 " and an empty domain give "file:/host1/host1".
     */
    public boolean stop(boolean commitChanges) {
        if (commitChanges) {
            if (defaultScopeButton.isSelected()) {
                setProperty("FOLDERSCOPE", "");
            } else {
                String scope = (String) scopeCombo.getSelectedItem();
                String server = serverField.getText();
                String domain = domainField.getText();

                if ((server == null) || (server.trim().length() <= 0)) {
                    JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidserver"), ImplResourceManager.getString("invalidservertitle"), JOptionPane.ERROR_MESSAGE);

                    return false;
                }

                String finalScope = scope + ":/" + server.trim() + "/";

                if ((domain != null) && (domain.trim().length() > 0)) {
                    finalScope += domain.trim();
                } else {
                    if (scope.equals("file")) {
                        finalScope += server.trim();
                    } else {
                        JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invaliddomain"), ImplResourceManager.getString("invaliddomaintitle"), JOptionPane.ERROR_MESSAGE);

                        return false;
                    }
                }

                // scope has to be set to something valid
                setProperty("FOLDERSCOPE", finalScope);
            }

            // not really moving forward .. this is the end
            ((VOptionPane) getWizard()).setVisible(false);
        } else {
            // Cancelling clears the finish state that start set.
            setProperty("vwp.finishstate", "vwp.false");
        }

        return true;
    }

    /**
     * Lengths here are not trimmed, so a server of spaces enables forward, and stop then rejects
     * it after trimming. A "file" scope needs only a server; every other type needs both server
     * and domain.
     */
    protected void updateStatus() {
        if (defaultScopeButton.isSelected()) {
            setProperty("vwp.canmoveforward", "vwp.true");
        } else {
            boolean valid = false;
            String scope = (String) scopeCombo.getSelectedItem();
            String server = serverField.getText();
            String domain = domainField.getText();

            if (scope != null) {
                if (scope.equals("file")) {
                    valid = (server != null) && (server.length() > 0);
                } else {
                    valid = (server != null) && (server.length() > 0) && (domain != null) && (domain.length() > 0);
                }
            }

            if (valid) {
                setProperty("vwp.canmoveforward", "vwp.true");
            } else {
                setProperty("vwp.canmoveforward", "vwp.false");
            }
        }
    }
}
