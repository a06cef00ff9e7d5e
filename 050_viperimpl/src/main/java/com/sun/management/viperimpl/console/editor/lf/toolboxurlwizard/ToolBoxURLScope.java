/*
 * Lets the user choose either a default scope or a custom scope built from a scope type, a server
 * and a domain, and stores the choice in the TOOLBOXURLSCOPE wizard property. init builds the
 * controls and, when editing (TOOLBOXURLADD is "vwp.false"), preloads them by parsing the old
 * scope with AdminMgmtScope. start sets the navigation properties and then runs setDefaults, which
 * enables or disables fields, and updateStatus, which sets vwp.canmoveforward. Every radio click,
 * combo change and key release runs updateStatus again. stop(true) checks the input once more,
 * writes the property and hides the wizard.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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

public class ToolBoxURLScope extends VWizardCard
{

    /**
     * The two buttons share a ButtonGroup. When defaultButton is selected, stop writes an empty
     * TOOLBOXURLSCOPE, and the combo and text fields are ignored.
     */
    private JRadioButton defaultButton = null;
    private JRadioButton customButton = null;

    private JLabel stepLabel = null;
    private JLabel scopeLabel = null;
    private JLabel serverLabel = null;
    private JLabel domainLabel = null;
    private JComboBox scopeCombo = null;
    private JTextField serverField = null;
    private JTextField domainField = null;

    /**
     * Resolved once in the constructor and given to setHelpHTML at the end of init.
     */
    protected transient String scopeHelp = null;
    /**
     * Stays null if the host lookup throws. A click on customButton copies it into serverField.
     */
    protected String localHostName = null;

    public ToolBoxURLScope()
    {
        // The resource value is passed through ContextHelpLoader, and the text that comes back
        // replaces it.
        scopeHelp = ImplResourceManager.getString("ToolBoxURLScopeHelp");
        scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);

        // Determine the local host name.
        try {localHostName = InetAddress.getLocalHost().getHostName();} catch (Exception e) {}
    }

    /**
     * Must run before start, stop or any listener, because those methods use the component fields
     * without null checks.
     */
    public void init()
    {
        setLayout(new BorderLayout());
        Container mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

        // Add space
        mainPanel.add(Box.createVerticalStrut(2));

        // Create step message and labels
        stepLabel = new JLabel("Step 6 - " + ImplResourceManager.getString("Scope:"));
        scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope") + ":");
        serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
        domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));

        // Create the scope combobox
        scopeCombo = new JComboBox();
        // Walks ALL_SCOPES backwards and skips "set", so the combo lists the scopes in reverse
        // order. The first item added, which is the last non-"set" entry, becomes the initial
        // selection.
        for (int i = AdminMgmtScope.ALL_SCOPES.length-1; i >= 0; i--)
            if (!AdminMgmtScope.ALL_SCOPES[i].equals("set"))
                scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
        scopeCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
        scopeCombo.setAlignmentY(Component.CENTER_ALIGNMENT);
        // All items are added before this listener is registered, so it cannot fire while
        // domainField is still null. The setSelectedItem call in the edit path does fire it.
        scopeCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // The "file" scope takes no domain, so the domain field is cleared and locked.
                // This is the same rule that setDefaults applies on the custom branch.
                if (((String)scopeCombo.getSelectedItem()).equals("file"))
                {
                    domainField.setText("");
                    domainField.setEnabled(false);
                    domainField.setEditable(false);
                }
                else
                {
                    domainField.setEnabled(true);
                    domainField.setEditable(true);
                }
                updateStatus();
            }
        });

        // Create the server field
        serverField = new JTextField(20);
        // Uses keyReleased so that getText already includes the typed character when updateStatus
        // checks it.
        serverField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent ke) {updateStatus();}
        });

        // Create the domain field
        domainField = new JTextField(20);
        domainField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent ke) {updateStatus();}
        });

        // Add the step message
        JPanel stepAlignPanel = new JPanel() { // Make the panel expand to fill its containing panel
            // Returning the preferred height as the maximum lets the vertical BoxLayout stretch
            // this row sideways only. Each row panel below uses the same override.
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        stepAlignPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepAlignPanel.add(stepLabel);
        mainPanel.add(stepAlignPanel);

        // Add space
        mainPanel.add(Box.createVerticalStrut(2));

        // Add radiobuttons
        defaultButton = new JRadioButton(ImplResourceManager.getString("FolderScope_lb1"));
        customButton = new JRadioButton(ImplResourceManager.getString("FolderScope_lb2"));
        ButtonGroup buttongrp = new ButtonGroup();
        buttongrp.add(defaultButton);
        buttongrp.add(customButton);
        defaultButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // setDefaults disables every input, and updateStatus then enables forward, because
                // the default choice needs no input.
                setDefaults();
                updateStatus();
            }
        });
        customButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                setDefaults();
                // Overwrites whatever is in the server field, including a server loaded in edit
                // mode, with the local host name.
                serverField.setText(localHostName);
                updateStatus();
            }
        });
        // setSelected fires no ActionEvent, so the server field is not prefilled here. Field
        // enablement is applied later, by start.
        customButton.setSelected(true);

        // Add the radiobutton panel
        JPanel radioPanel1 = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        radioPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        radioPanel1.add(defaultButton);
        mainPanel.add(radioPanel1);

        JPanel radioPanel2 = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        radioPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        radioPanel2.add(customButton);
        mainPanel.add(radioPanel2);

        // Add space
        mainPanel.add(Box.createVerticalStrut(2));

        // Add the scopeLabel field panel
        JPanel labelPanel =  new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelPanel.add(scopeLabel);
        mainPanel.add(labelPanel);

        // Add the scopeLabel combobox panel
        JPanel fieldPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        // A no-argument GridLayout gives each child an equal cell in one row, so the combo gets
        // half the row and the strut takes the other half.
        fieldPanel.setLayout(new GridLayout());
        fieldPanel.add(scopeCombo);
        fieldPanel.add(Box.createHorizontalStrut(20));
        mainPanel.add(fieldPanel);

        // Add space
        mainPanel.add(Box.createVerticalStrut(2));

        // Add the server label panel
        JPanel serverLabelPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        serverLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        serverLabelPanel.add(serverLabel);
        mainPanel.add(serverLabelPanel);

        // Add the server field panel
        JPanel serverFieldPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        serverFieldPanel.setLayout(new GridLayout());
        serverFieldPanel.add(serverField);
        serverFieldPanel.add(Box.createHorizontalStrut(20));
        mainPanel.add(serverFieldPanel);

        // Add space
        mainPanel.add(Box.createVerticalStrut(2));

        // Add the domain label panel
        JPanel domainLabelPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        domainLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        domainLabelPanel.add(domainLabel);
        mainPanel.add(domainLabelPanel);

        // Add the domain field panel
        JPanel domainFieldPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        domainFieldPanel.setLayout(new GridLayout());
        domainFieldPanel.add(domainField);
        domainFieldPanel.add(Box.createHorizontalStrut(20));
        mainPanel.add(domainFieldPanel);

        // Takes up any extra height so that the rows stay packed at the top.
        mainPanel.add(Box.createVerticalGlue());

        // Check to see if editing existing toolbox url or add a new one
        if (getProperty("TOOLBOXURLADD").equals("vwp.false"))
        {
            // Only the null test on the old scope text decides between default and custom. The
            // fields are filled by parsing OLDTOOLBOXURLSCOPE.
            String oldscopestring = (String)(getProperty("OLDTOOLBOXURLSCOPETEXT"));
            String oldscope = (String)(getProperty("OLDTOOLBOXURLSCOPE"));

            // This overrides the custom selection made earlier in init.
            if (oldscopestring == null)
                defaultButton.setSelected(true);
            else
            {
                // If parsing fails, the error is swallowed. The custom button stays selected and
                // the fields keep whatever was set before the failing call.
                try
                {
                    // Create a scope object from the old scope
                    AdminMgmtScope scope = new AdminMgmtScope(null, oldscope);

                    // Set up the scope, server and domain fields
                    scopeCombo.setSelectedItem(scope.getMgmtScopeType());
                    // The server text includes the port, so the built scope string carries it.
                    serverField.setText(scope.getMgmtServerNameWithPort());
                    domainField.setText(scope.getMgmtDomainName());

                    customButton.setSelected(true);
                }
                catch (Throwable t) {}
            }
        }

        add(mainPanel, BorderLayout.CENTER);
        setHelpHTML(scopeHelp);
    }

    /**
     * Returns false, so this card is counted as a main step.
     */
    public boolean isSubStep()
    {
        return(false);
    }

    /**
     * Does nothing, so the widgets keep their contents when the wizard resets this card.
     */
    public void reset()
    {
    }

    /**
     * Syncs enablement with the radio buttons. Text is never cleared except the domain under
     * "file", so switching to default and back keeps what was typed.
     */
    private void setDefaults()
    {
        if (defaultButton.isSelected())
        {
            scopeCombo.setEnabled(false);
            serverField.setEnabled(false);
            serverField.setEditable(false);
            domainField.setEnabled(false);
            domainField.setEditable(false);
        }
        else
        {
            scopeCombo.setEnabled(true);
            serverField.setEnabled(true);
            serverField.setEditable(true);
            if (((String)scopeCombo.getSelectedItem()).equals("file"))
            {
                domainField.setText("");
                domainField.setEnabled(false);
                domainField.setEditable(false);
            }
            else
            {
                domainField.setEnabled(true);
                domainField.setEditable(true);
            }
        }
    }

    /**
     * Forward is turned off before updateStatus, so it comes back on only when the current input
     * is valid. Finish is offered from this card.
     */
    public void start()
    {
        super.start();
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.canmoveforward",  "vwp.false");
        setProperty("vwp.finishstate",     "vwp.true");
        setDefaults();
        updateStatus();
        validate();
        repaint();
    }

    /**
     * Forward with custom builds type + ":/" + trimmed server + "/" + domain. For example, type T,
     * server " alpha ", domain "beta" gives "T:/alpha/beta", and "file" with an empty domain gives
     * "file:/alpha/alpha". A successful forward hides the wizard. Backward sets finishstate to
     * false, and start sets it true again.
     */
    public boolean stop(boolean forward)
    {
        if (forward)
        {
            String scope = null;
            if (defaultButton.isSelected())
                setProperty("TOOLBOXURLSCOPE", "");
            else
            {
                String scopetype = (String)scopeCombo.getSelectedItem();
                String server = serverField.getText();
                String domain = domainField.getText();
                // Trims before checking, while updateStatus does not. A server of only spaces can
                // enable forward but is rejected here.
                if (server == null || server.trim().length() <= 0)
                {
                    JOptionPane.showMessageDialog(this,
                                          ImplResourceManager.getString("invalidserver"),
                                          ImplResourceManager.getString("invalidservertitle"),
                                          JOptionPane.ERROR_MESSAGE);
                    return(false);
                }
                scope = scopetype + ":/" + server.trim() + "/";

                // A domain that is given is used for every type, "file" included.
                if (domain != null && domain.trim().length() > 0)
                    scope = scope + domain.trim();
                else if (!scopetype.equals("file"))
                {
                    JOptionPane.showMessageDialog(this,
                                          ImplResourceManager.getString("invaliddomain"),
                                          ImplResourceManager.getString("invaliddomaintitle"),
                                          JOptionPane.ERROR_MESSAGE);
                    return(false);
                }
                else scope = scope + server.trim();
                setProperty("TOOLBOXURLSCOPE", scope);
            }
            ((VOptionPane)((VWizardCard)this).getWizard()).setVisible(false);
        }
        else
            setProperty("vwp.finishstate", "vwp.false");

        return(true);
    }

    /**
     * Forward is allowed for default. For custom it needs a non-empty server, and also a domain
     * unless the type is "file". A null selection keeps forward off.
     */
    protected void updateStatus()
    {
        if (defaultButton.isSelected())
            setProperty("vwp.canmoveforward", "vwp.true");
        else
        {
            boolean valid = false;
            String scopetype = (String)scopeCombo.getSelectedItem();
            String server = serverField.getText();
            String domain = domainField.getText();
            if (scopetype != null)
            {
                if (scopetype.equals("file"))
                {
                    if (server != null && server.length() > 0)
                        valid = true;
                }
                else
                {
                    if (server != null && server.length() > 0 && domain != null && domain.length() > 0)
                        valid = true;
                }
            }
            if (valid)
                setProperty("vwp.canmoveforward", "vwp.true");
            else
                setProperty("vwp.canmoveforward", "vwp.false");
        }
    }

}
