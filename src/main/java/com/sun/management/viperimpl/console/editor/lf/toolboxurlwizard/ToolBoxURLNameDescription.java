/*
 * Collects an optional name and description for the toolbox URL. The default radio leaves them
 * unset, and the custom radio requires both to be non-blank; stop(true) then stores them, trimmed,
 * in TOOLBOXURLNAME and TOOLBOXURLDESCRIPTION. init builds the controls and, when editing,
 * preloads the old values and switches to custom if either is non-blank. start and each radio
 * click run setDefaults to enable or lock the inputs, and each key release, like them, runs
 * updateStatus to set vwp.canmoveforward.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ToolBoxURLNameDescription extends VWizardCard
{

    /**
     * Grouped so that at most one is selected. defaultButton starts selected, which means no name
     * or description is written.
     */
    private JRadioButton defaultButton = null;
    private JRadioButton customButton = null;

    private JLabel stepLabel = null;
    private JLabel fullNameLabel = null;
    private JLabel descriptionLabel = null;
    private JTextField nameField = null;
    private JTextArea descriptionArea = null;
    private JScrollPane descriptionScroll = null;

    /**
     * Help text resolved once in the constructor and given to setHelpHTML at the end of init.
     */
    protected transient String nameDescHelp = null;

    public ToolBoxURLNameDescription()
    {
        nameDescHelp = ImplResourceManager.getString("ToolBoxURLNameDescriptionHelp");
        nameDescHelp = ContextHelpLoader.getContextHelp(nameDescHelp, null);
    }

    /**
     * Must run before start, stop or the listeners, because setDefaults and updateStatus use the
     * fields without null checks.
     */
    public void init()
    {
        setLayout(new BorderLayout());
        Container mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

        // Add space
        mainPanel.add(Box.createVerticalStrut(5));

        // Add the step message
        stepLabel = new JLabel("Step 4 - " + ImplResourceManager.getString("NameAndDescription:"));
        // Capping the maximum height at the preferred height keeps this row from growing taller in
        // the vertical BoxLayout. The other row panels use the same override.
        JPanel stepAlignPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        stepAlignPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepAlignPanel.add(stepLabel);
        mainPanel.add(stepAlignPanel);

        // Add space
        mainPanel.add(Box.createVerticalStrut(5));

        // Add radiobuttons
        defaultButton = new JRadioButton(ImplResourceManager.getString("toolboxurl_lbl7"));
        customButton = new JRadioButton(ImplResourceManager.getString("toolboxurl_lbl8"));
        ButtonGroup buttongrp = new ButtonGroup();
        buttongrp.add(defaultButton);
        buttongrp.add(customButton);
        defaultButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                setDefaults();
                updateStatus();
            }
        });
        customButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                setDefaults();
                updateStatus();
            }
        });
        // setSelected fires no ActionEvent. The locked state of the inputs is applied later, when
        // start calls setDefaults.
        defaultButton.setSelected(true);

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
        mainPanel.add(Box.createVerticalStrut(10));

        // Add full name label
        fullNameLabel = new JLabel(ImplResourceManager.getString("FullName:"));
        JPanel fullNameLabelPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        fullNameLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        fullNameLabelPanel.add(fullNameLabel);
        mainPanel.add(fullNameLabelPanel);

        // Create the name field
        nameField = new JTextField(25);
        // Uses keyReleased so that the field text already includes the typed character when
        // updateStatus reads it.
        nameField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent ke) {updateStatus();}
        });

        // Check to see if editing existing toolbox url or add a new one
        if (getProperty("TOOLBOXURLADD").equals("vwp.false"))
        {
            // A blank or null old name leaves the default choice in place. A non-blank one selects
            // custom and fills the field.
            String oldname = (String)(getProperty("OLDTOOLBOXURLNAME"));
            if (oldname != null && oldname.trim().length() > 0)
            {
                customButton.setSelected(true);
                nameField.setText(oldname);
            }
        }

        // Add the name field panel
        JPanel namePanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        namePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        namePanel.add(nameField);
        mainPanel.add(namePanel);

        // Add space
        mainPanel.add(Box.createVerticalStrut(5));

        // Add description label
        descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
        JPanel nameLabelPanel = new JPanel() { // Make the panel expand to fill its containing panel
            public Dimension getMaximumSize() {
                return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
            }
        };
        nameLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        nameLabelPanel.add(descriptionLabel);
        mainPanel.add(nameLabelPanel);

        // Create the description
        descriptionArea = new JTextArea()
            {
                public Dimension getMaximumSize()
                {
                    return(new Dimension(Short.MAX_VALUE, super.getPreferredSize().height));
                }
            };
        // Wraps long descriptions at word boundaries.
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent ke) {updateStatus();}
        });

        // Check to see if editing old description or add a new one
        if (getProperty("TOOLBOXURLADD").equals("vwp.false"))
        {
            // A non-blank old description alone also selects custom. If the old name was blank,
            // forward then stays off until a name is typed.
            String olddesc = (String)(getProperty("OLDTOOLBOXURLDESCRIPTION"));
            if (olddesc != null && olddesc.trim().length() > 0)
            {
                customButton.setSelected(true);
                descriptionArea.setText(olddesc);
            }
        }

        // Create the scroll pane
        descriptionScroll = new JScrollPane(descriptionArea);
        mainPanel.add(descriptionScroll);
        mainPanel.add(Box.createVerticalGlue());

        add(mainPanel, BorderLayout.CENTER);
        setHelpHTML(nameDescHelp);
    }

    /**
     * Returns false, so this card is counted as a main step.
     */
    public boolean isSubStep()
    {
        return(false);
    }

    /**
     * Does nothing, so the typed values survive a wizard reset.
     */
    public void reset()
    {
    }

    /**
     * Besides disabling the inputs, sets the text area background to grey or white to show its
     * state.
     */
    private void setDefaults()
    {
        if (defaultButton.isSelected())
        {
            nameField.setEnabled(false);
            nameField.setEditable(false);
            descriptionArea.setEnabled(false);
            descriptionArea.setEditable(false);
            descriptionArea.setBackground(Color.lightGray);
        }
        else
        {
            nameField.setEnabled(true);
            nameField.setEditable(true);
            descriptionArea.setEnabled(true);
            descriptionArea.setEditable(true);
            descriptionArea.setBackground(Color.white);
        }
    }

    /**
     * Forward depends only on updateStatus. This card does not touch finishstate.
     */
    public void start()
    {
        super.start();
        setProperty("vwp.canmovebackward", "vwp.true");
        setDefaults();
        updateStatus();
        validate();
        repaint();
    }

    /**
     * Validates only on a forward step with custom selected. The name is checked and stored before
     * the description is read, so a blank description leaves TOOLBOXURLNAME already set. Backward
     * and default always return true without writing properties.
     */
    public boolean stop(boolean forward)
    {
        if (forward && customButton.isSelected())
        {
            String toolboxname = nameField.getText();
            if (toolboxname == null || toolboxname.trim().length() == 0)
            {
                JOptionPane.showMessageDialog(this,
                                          ImplResourceManager.getString("invalidname"),
                                          ImplResourceManager.getString("invalidnametitle"),
                                          JOptionPane.ERROR_MESSAGE);
                return(false);
            }
            else setProperty("TOOLBOXURLNAME", toolboxname.trim());

            // Blank or whitespace-only descriptions are refused here. If this check passes, the
            // trimmed text is stored.
            String toolboxdescription = descriptionArea.getText();
            if (toolboxdescription == null || toolboxdescription.trim().length() == 0)
            {
                JOptionPane.showMessageDialog(this,
                                          ImplResourceManager.getString("invaliddesc"),
                                          ImplResourceManager.getString("invaliddesctitle"),
                                          JOptionPane.ERROR_MESSAGE);
                return(false);
            }
            else setProperty("TOOLBOXURLDESCRIPTION", toolboxdescription.trim());
        }
        return(true);
    }

    /**
     * Trims before checking, as stop does, so forward turns on only for input that stop will
     * accept.
     */
    protected void updateStatus()
    {
        if (defaultButton.isSelected())
            setProperty("vwp.canmoveforward", "vwp.true");
        else
        {
            if ((nameField.getText() != null && nameField.getText().trim().length() > 0) &&
                (descriptionArea.getText() != null && descriptionArea.getText().trim().length() > 0))
                setProperty("vwp.canmoveforward", "vwp.true");
            else
                setProperty("vwp.canmoveforward", "vwp.false");
        }
    }

}
