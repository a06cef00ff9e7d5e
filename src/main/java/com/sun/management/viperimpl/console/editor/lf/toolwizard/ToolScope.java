/*
 * Builds a wizard card on which the user keeps a default tool scope or enters a custom one from a
 * scope type, a server and a domain, and turns that choice into the TOOLSCOPE wizard property.
 * init lays the widgets out as fixed-height rows and, when TOOLADD is "vwp.false", pre-fills them
 * by parsing OLDTOOLSCOPE. Radio clicks and start run setDefaults, which enables the inputs to
 * match the radio choice and the "file" scope type. Every input change runs updateStatus, which
 * publishes vwp.canmoveforward. stop(true) checks the trimmed inputs again, may veto the move with
 * an error dialog, and stores an empty string or a built scope string.
 */
package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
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

/**
 ** ToolScope is a card in the tool editor wizard that allows the
 ** user to specify the scope of this tool.
 **/

public class ToolScope extends VWizardCard
{
    // Instance members

    private JRadioButton  defaultButton  = null;
    /**
     * customButton and defaultButton share one ButtonGroup, and setDefaults, updateStatus and stop
     * test only defaultButton to decide whether the scope inputs are used at all.
     */
    private JRadioButton  customButton   = null;
    private JLabel        stepLabel      = null;
    private JLabel        scopeLabel     = null;
    private JLabel        serverLabel    = null;
    private JLabel        domainLabel    = null;
    /**
     * Holds scope type strings taken from AdminMgmtScope.ALL_SCOPES; the value "file" is treated
     * specially: it makes the domain optional and disables the domain field.
     */
    private JComboBox     scopeCombo     = null;
    private JTextField    serverField    = null;
    private JTextField    domainField    = null;

    /**
     * Name of this machine, looked up once in the constructor and copied into serverField each
     * time the custom button is clicked; it stays null if the lookup throws.
     */
    protected String localHostName = null;
    /**
     * Help HTML loaded in the constructor and handed to setHelpHTML at the end of init; being
     * transient, it is not kept when the card is serialized.
     */
    protected transient String  scopeHelp = null;

    // Constructors
    public ToolScope()
    {
        // Load up the help text.
        String helpKey = ImplResourceManager.getString ("ToolScopeHelp");
        scopeHelp = ContextHelpLoader.getContextHelp (helpKey, null);

        // A failed host lookup is swallowed so the card can still be built; the custom button then
        // has no host name to offer.
        try {
            localHostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception ex) {
        }
    }

    // Overridden public methods

    public void init()
    {
        setLayout(new BorderLayout());

        JPanel scopePanel = new JPanel();
        // Rows are fetched back later by child index, so children must be added in exactly this
        // order: 0 strut, 1 step label, 2 strut, 3 default button, 4 custom button, 5 strut, 6
        // scope label, 7 combo, 8 strut, 9 server label, 10 server field, 11 strut, 12 domain
        // label, 13 domain field, 14 glue.
        scopePanel.setLayout(new BoxLayout(scopePanel, BoxLayout.Y_AXIS));
        scopePanel.add(Box.createVerticalStrut(2));

        // The step number is fixed text put in front of the localized title, not a resource.
        stepLabel = new JLabel(
            "Step 5 - " + ImplResourceManager.getString ("Scope:"));

        scopeLabel =
            new JLabel(ImplResourceManager.getString("ManagementScope")+":");

        // Each mnemonic is the first character of its own resource string, so these resources must
        // be non-empty, since charAt(0) throws on an empty string.
        scopeLabel.setDisplayedMnemonic(ImplResourceManager.getString(
            "ManagementScope:_mnemonic").charAt(0));


        serverLabel = new JLabel( ImplResourceManager.getString (
            "Server:"));

        serverLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("Server:_mnemonic").charAt(0));

        domainLabel = new JLabel(
             ImplResourceManager.getString("Domain:"));

        domainLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("Domain:_mnemonic").charAt(0));

        // Get the combobox items from the AdminMgmtScope class and throw out
        // the "set" level.
        scopeCombo = new JComboBox();

        // Walks ALL_SCOPES backwards, so the combo lists scopes in reverse array order and leaves
        // out the "set" entry; an array {A, set, B} yields B then A. Items are added before the
        // listener below is registered, so the first item's automatic selection triggers nothing.
        for (int i = AdminMgmtScope.ALL_SCOPES.length-1; i >= 0; i--) {
            if (!AdminMgmtScope.ALL_SCOPES[i].equals("set")) {
                scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
            }
        }
        scopeCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        scopeCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
        scopeCombo.setAlignmentY(.5f);

        scopeCombo.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed (ActionEvent event)
                {
                    // domainField is created further down in init; this handler runs only on later
                    // selection changes, such as the setSelectedItem that applies an old scope, by
                    // which time the field exists. Choosing "file" empties and locks the domain,
                    // because stop accepts that type without one.
                    if (((String) scopeCombo.getSelectedItem())
                             .equals("file")) {
                        domainField.setText("");
                        domainField.setEnabled(false);
                        domainField.setEditable(false);
                    }
                    else {
                        domainField.setEnabled(true);
                        domainField.setEditable(true);
                    }
                    // Readiness must be recomputed because the "file" rule changes whether an
                    // empty domain blocks moving forward.
                    updateStatus();
                }
            }
        );

        scopeLabel.setLabelFor (scopeCombo);

        serverField = new JTextField(20);
        serverLabel.setLabelFor(serverField);
        serverField.addKeyListener
        (
            new KeyAdapter()
            {
                public void keyReleased (KeyEvent event)
                {
                    // Readiness is recomputed on every key release in this field.
                    updateStatus();
                }
            }
        );

        domainField = new JTextField(20);
        domainLabel.setLabelFor(domainField);
        domainField.addKeyListener
        (
            new KeyAdapter()
            {
                public void keyReleased (KeyEvent event)
                {
                    updateStatus();
                }
            }
        );

        // Each row is a JPanel whose maximum and preferred heights are pinned to its minimum
        // height, so the vertical BoxLayout never stretches rows and spare height goes to the glue
        // added last; this one is child 1, holding the step label.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(1)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(1)).add(stepLabel);
        scopePanel.add(Box.createVerticalStrut(2));

        defaultButton = new JRadioButton(ImplResourceManager.getString(
            "FolderScope_lb1"));
        defaultButton.setMnemonic(ImplResourceManager.getString(
            "FolderScope_lb1:_mnemonic").charAt(0));
        customButton = new JRadioButton(ImplResourceManager.getString(
            "FolderScope_lb2"));
        customButton.setMnemonic(ImplResourceManager.getString(
            "FolderScope_lb2:_mnemonic").charAt(0));

        // Grouping makes the two buttons mutually exclusive, which is why testing defaultButton
        // alone is enough to know the mode.
        ButtonGroup group = new ButtonGroup();
        group.add(defaultButton);
        group.add(customButton);

        defaultButton.addActionListener
        (
            new ActionListener ()
            {
                public void actionPerformed (ActionEvent event)
                {
                    // Default mode disables every scope input, and updateStatus then allows moving
                    // forward whatever they contain.
                    setDefaults();
                    updateStatus();
                }
            }
        );

        customButton.addActionListener
        (
            new ActionListener ()
            {
                public void actionPerformed (ActionEvent event)
                {
                    // setDefaults re-enables the inputs first; the server field is then
                    // overwritten with localHostName, discarding any server typed earlier, before
                    // readiness is rechecked.
                    setDefaults();
                    serverField.setText(localHostName);
                    updateStatus();
                }
            }
        );
        // setSelected fires no action event, so neither listener above runs here; enabled states
        // are only synced when start calls setDefaults. Custom stays selected if parsing an old
        // scope below fails.
        customButton.setSelected(true);

        // Child 3, the default button's row.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );
        ((JPanel) scopePanel.getComponent(3)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(3)).add(defaultButton);

        // Child 4, the custom button's row.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );
        ((JPanel) scopePanel.getComponent(4)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(4)).add(customButton);

        scopePanel.add(Box.createVerticalStrut(2));

        // Child 6, the scope label's row.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(6)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(6)).add(scopeLabel);

        // Child 7 gets a one-row GridLayout, which gives the combo and the strut cells of equal
        // width, so the combo fills half the row rather than its own preferred width.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(7)).setLayout(new GridLayout());
        ((JPanel) scopePanel.getComponent(7)).add(scopeCombo);
        ((JPanel) scopePanel.getComponent(7)).add(Box.createHorizontalStrut(20)); // force width

        scopePanel.add(Box.createVerticalStrut(2));

        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(9)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(9)).add(serverLabel);

        // Child 10 uses the same half-width arrangement for the server field.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(10)).setLayout(new GridLayout());
        ((JPanel) scopePanel.getComponent(10)).add(serverField);
        ((JPanel) scopePanel.getComponent(10)).add(Box.createHorizontalStrut(20)); // force width

        scopePanel.add(Box.createVerticalStrut(2));

        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(12)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) scopePanel.getComponent(12)).add(domainLabel);

        // Child 13 holds the domain field; the vertical glue after it takes any leftover height.
        scopePanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) scopePanel.getComponent(13)).setLayout(new GridLayout());
        ((JPanel) scopePanel.getComponent(13)).add(domainField);
        ((JPanel) scopePanel.getComponent(13)).add(Box.createHorizontalStrut(20)); // force width
        scopePanel.add(Box.createVerticalGlue());

        // Old values are applied only when TOOLADD equals "vwp.false"; whether OLDTOOLSCOPETEXT is
        // present decides if a custom scope existed, while OLDTOOLSCOPE is the string actually
        // parsed.
        if (getProperty("TOOLADD").equals("vwp.false")) {
            // If there was an old tool scope, initialize the values from that.
            String scopeText = (String) getProperty("OLDTOOLSCOPETEXT");
            String scopeStr  = (String) getProperty("OLDTOOLSCOPE");
            if (scopeText == null) {
                defaultButton.setSelected(true);
            }
            else {
                try {
                    // Fills combo, server and domain in that order; any Throwable ends the
                    // sequence silently, keeping the fields already set and the custom button
                    // selected earlier. setSelectedItem fires the combo listener, which adjusts
                    // the domain field and calls updateStatus.
                    AdminMgmtScope scope = new AdminMgmtScope(null, scopeStr);
                    scopeCombo.setSelectedItem(scope.getMgmtScopeType());
                    serverField.setText(scope.getMgmtServerNameWithPort());
                    domainField.setText(scope.getMgmtDomainName());
                    customButton.setSelected(true);
                } catch (Throwable ex) {
                }
            }
        }
        else {
            defaultButton.setSelected(true);
        }

        add(scopePanel, BorderLayout.CENTER);

        setHelpHTML(scopeHelp);
    }

    public boolean isSubStep()
    {
        return false;
    }

    public void reset()
    {
    }

    /**
     * Apart from clearing the domain for "file", changes no values: it enables or disables the
     * combo and text fields to match the selected radio button and, in custom mode, the current
     * scope type. Needs a selected String in the combo, since equals is called on it.
     */
    private void setDefaults()
    {
        if (defaultButton.isSelected()) {
            scopeCombo.setEnabled(false);
            serverField.setEnabled(false);
            serverField.setEditable(false);
            domainField.setEnabled(false);
            domainField.setEditable(false);
        }
        else {
            scopeCombo.setEnabled(true);
            serverField.setEnabled(true);
            serverField.setEditable(true);
            if (((String) scopeCombo.getSelectedItem()).equals("file")) {
                domainField.setText("");
                domainField.setEnabled(false);
                domainField.setEditable(false);
            }
            else {
                domainField.setEnabled(true);
                domainField.setEditable(true);
            }
        }
    }

    public void start()
    {
        super.start();

        // Moving back is always allowed from this card; forward permission comes from updateStatus
        // after the inputs are enabled or disabled to match the selection made in init or on an
        // earlier visit.
        setProperty("vwp.canmovebackward", "vwp.true");
        setDefaults();
        updateStatus();

        validate();
        repaint();
    }

    public boolean stop(boolean forward)
    {
        // A backward move saves nothing and is never vetoed; only a forward move validates and
        // writes TOOLSCOPE.
        if (forward) {
            if (defaultButton.isSelected()) {
                // An empty TOOLSCOPE stands for the default choice.
                setProperty("TOOLSCOPE", "");
            }
            else {
                String scopeText = (String) scopeCombo.getSelectedItem();
                String serverStr = serverField.getText();
                String domainStr = domainField.getText();

                // Tests trimmed text, so whitespace-only input, which updateStatus accepts because
                // it checks untrimmed length, is refused here with a dialog and the card stays
                // put.
                if (serverStr == null || serverStr.trim().length() <= 0) {
                    JOptionPane.showMessageDialog(
                        this,
                        ImplResourceManager.getString("invalidserver"),
                        ImplResourceManager.getString("invalidservertitle"),
                        JOptionPane.ERROR_MESSAGE
                    );
                    return false;
                }

                // Builds type:/server/ and then appends the domain; scope "file", server " h1 "
                // and an empty domain give "file:/h1/h1", since the server replaces a missing
                // domain, while domain "d1" gives "file:/h1/d1".
                String fullScope = scopeText + ":/" + serverStr.trim() + "/";
                if (domainStr != null && domainStr.trim().length() > 0) {
                    fullScope += domainStr.trim();
                }
                else {
                    // Only the "file" type may leave out the domain; any other type without one is
                    // refused.
                    if (!scopeText.equals("file")) {
                        JOptionPane.showMessageDialog(
                            this,
                            ImplResourceManager.getString("invaliddomain"),
                            ImplResourceManager.getString("invaliddomaintitle"),
                            JOptionPane.ERROR_MESSAGE
                        );
                        return false;
                    }
                    fullScope += serverStr.trim();
                }

                setProperty("TOOLSCOPE", fullScope);
            }
        }

        return true;
    }

    // Protected methods
    protected void updateStatus()
    {
        // Ready means default mode, or a non-null scope type with a non-empty server plus, unless
        // the type is "file", a non-empty domain; lengths are tested untrimmed here, unlike in
        // stop.
        boolean ready  = false;

        if (defaultButton.isSelected()) {
            ready = true;
        }
        else {
            String scopeText = (String) scopeCombo.getSelectedItem();
            String serverStr = serverField.getText();
            String domainStr = domainField.getText();

            if (scopeText != null) {
                if (scopeText.equals("file")) {
                    if (serverStr != null && serverStr.length() > 0) {
                        ready = true;
                    }
                }
                else {
                    if (serverStr != null && serverStr.length() > 0 && domainStr != null && domainStr.length() > 0) {
                        ready = true;
                    }
                }
            }
        }

        // The permission is written as the wizard's string flags, not as a boolean.
        if (ready) {
            setProperty("vwp.canmoveforward", "vwp.true");
        }
        else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }
}
