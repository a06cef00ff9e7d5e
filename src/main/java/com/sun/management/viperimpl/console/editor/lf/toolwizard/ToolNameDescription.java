/*
 * Builds and runs a wizard card that lets the user either keep a tool's default name and
 * description or enter their own. init lays out two grouped radio buttons, a name field and a
 * wrapping description area, and, when the TOOLADD property is vwp.false, prefills them from
 * OLDTOOLNAME and OLDTOOLDESCRIPTION. start then enables or disables the inputs to match the
 * selected button and sets vwp.canmoveforward, and button actions and key releases repeat that
 * same pair of steps. On a forward move with override chosen, stop rejects blank input with an
 * error dialog and otherwise stores the trimmed values as TOOLNAME and TOOLDESCRIPTION.
 */
package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class ToolNameDescription extends VWizardCard
{
    /**
     * These widgets are created in init, and setDefaults, updateStatus and stop all dereference
     * them, so init must run before any of those are called.
     */
    private JRadioButton    defaultButton = null;
    private JRadioButton    customButton = null;
    private JLabel          stepLabel  = null;
    private JLabel          fullNameLabel  = null;
    private JLabel          descriptionLabel  = null;
    private JTextField      nameField  = null;
    private JTextArea       descriptionArea  = null;
    private JScrollPane     descriptionScroll  = null;
    /**
     * Help text resolved once in the constructor: the resource string is passed through
     * ContextHelpLoader.getContextHelp, and the result is handed to setHelpHTML at the end of
     * init.
     */
    protected transient String nameHelp = null;

    public ToolNameDescription()
    {
        super();
        nameHelp   = ImplResourceManager.getString("ToolNameDescriptionHelp");
        nameHelp   = ContextHelpLoader.getContextHelp(nameHelp,null);
    }

    public void init()
    {
        JPanel jp ;

        this.setLayout(new BorderLayout());
        jp = new JPanel();

        jp.setLayout(new BoxLayout(jp, BoxLayout.Y_AXIS));
        jp.add(Box.createVerticalStrut(5));

        stepLabel = new JLabel("Step 3 - " + ImplResourceManager.getString("NameAndDescription:"));
        // Caps the row's height at its minimum height while letting its width stretch, so the
        // vertical BoxLayout gives no extra height to this row; the same panel subclass is
        // repeated for each row below.
        JPanel jpl1 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpl1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpl1.add(stepLabel);
        jp.add(jpl1);

        jp.add(Box.createVerticalStrut(5));

        defaultButton   = new JRadioButton(ImplResourceManager.getString("UseToolDefaults"));
        defaultButton.setMnemonic(ImplResourceManager.getString("UseToolDefaults:_mnemonic").charAt(0));
        customButton   = new JRadioButton(ImplResourceManager.getString("OverrideToolSettings"));
        customButton.setMnemonic(ImplResourceManager.getString("OverrideToolSettings:_mnemonic").charAt(0));
        ButtonGroup bg = new ButtonGroup();
        bg.add(defaultButton);
        bg.add(customButton);
        // Both buttons run the same handler body because setDefaults reads which button is
        // selected at that moment, so one body serves either choice.
        defaultButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    setDefaults();
                    updateStatus();
                }
            });
        customButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    setDefaults();
                    updateStatus();
                }
            });
        // Defaults is the starting choice; the edit-mode checks below may switch it to override.
        defaultButton.setSelected(true);

        JPanel jpr1 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpr1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpr1.add(defaultButton);
        jp.add(jpr1);

        JPanel jpr2 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpr2.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpr2.add(customButton);
        jp.add(jpr2);

        jp.add(Box.createVerticalStrut(10));

        fullNameLabel = new JLabel(ImplResourceManager.getString("FullName:"));
        fullNameLabel.setDisplayedMnemonic(ImplResourceManager.getString("FullName:_mnemonic").charAt(0));
        JPanel jpl2 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpl2.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpl2.add(fullNameLabel);
        jp.add(jpl2);

        nameField  = new JTextField(25);
        fullNameLabel.setLabelFor(nameField);
        // Rechecks forward status on every key release so the forward state follows typing;
        // updateStatus counts untrimmed length, so spaces alone allow moving forward and stop then
        // rejects them.
        nameField.addKeyListener(new KeyAdapter ()
            {
                public void keyReleased (KeyEvent e)
                {
                    updateStatus();
                }
            });
        // Old values are loaded only when editing an existing tool, and a null or blank old value
        // leaves its field empty. For example, a null OLDTOOLNAME with a description of Backup
        // still selects override, leaving the name empty so forward stays off until a name is
        // typed.
        if (this.getProperty("TOOLADD").equals("vwp.false"))
        {
            String name = (String)this.getProperty("OLDTOOLNAME");
            if ((name != null) && (name.trim().length() > 0))
            {
                // A non-blank old name or description turns on override, even though defaultButton
                // was selected earlier. Selecting a radio button this way fires no action event, so
                // fields are not enabled until start() calls setDefaults().
                customButton.setSelected(true);
                nameField.setText(name);
            }
        }
        JPanel jpl3 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpl3.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpl3.add(nameField);
        jp.add(jpl3);

        jp.add(Box.createVerticalStrut(5));

        descriptionLabel  = new JLabel(ImplResourceManager.getString("Description:"));
        descriptionLabel.setDisplayedMnemonic(ImplResourceManager.getString("Description:_mnemonic").charAt(0));
        JPanel jpl4 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            /**
             * Gets the preferred size of this component.
             * @return a dimension object indicating this component's preferred size
             * @see LayoutManager#preferredLayoutSize
             */
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        jpl4.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpl4.add(descriptionLabel);
        jp.add(jpl4);

        // A fixed preferred height of 80 pixels keeps the area a few lines tall inside the scroll
        // pane, while the width is still computed by the text area.
        descriptionArea  = new JTextArea() {
                public Dimension getPreferredSize() {
                    return new Dimension(super.getPreferredSize().width, 80);
                }
            };
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        descriptionLabel.setLabelFor(descriptionArea);
        descriptionArea.addKeyListener(new KeyAdapter ()
            {
                public void keyReleased (KeyEvent e)
                {
                    updateStatus();
                }
            });
        // Same rule as for the name: a non-blank old description alone is enough to select
        // override.
        if (this.getProperty("TOOLADD").equals("vwp.false"))
        {
            String description = (String)this.getProperty("OLDTOOLDESCRIPTION");
            if ((description != null) && (description.trim().length() > 0))
            {
                customButton.setSelected(true);
                descriptionArea.setText(description);
            }
        }

        descriptionScroll = new JScrollPane(descriptionArea);
        jp.add(descriptionScroll);

        // Glue takes up leftover height so the rows stay packed at the top of the card.
        jp.add(Box.createVerticalGlue());
        add(jp,BorderLayout.CENTER);

        this.setHelpHTML(nameHelp);
    }

    /**
     * Reports this card as a main step rather than a sub-step.
     */
    public boolean isSubStep() {
        return false;
    }

    /**
     * Does nothing, so the field contents and the selected button are left as they are.
     */
    public void reset()
    {
    }

    /**
     * Keeps the inputs in step with the buttons: defaults disables and locks both inputs and greys
     * the area, override unlocks them and whitens it. It changes only widgets, never card
     * properties, which is why each caller follows it with updateStatus.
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
     * Allows moving back, then runs setDefaults before updateStatus: the first applies selections
     * made in init without an action event, and the second sets forward status from that state.
     * validate and repaint refresh the card after the enabled changes.
     */
    public void start()
    {
        super.start();
        this.setProperty("vwp.canmovebackward", "vwp.true");
        setDefaults();
        updateStatus();
        validate();
        repaint();
    }

    /**
     * Only a forward move with override selected is checked; going back, or keeping defaults,
     * returns true and writes neither TOOLNAME nor TOOLDESCRIPTION. The name is checked and stored
     * before the description, so a blank description returns false after TOOLNAME is already set.
     * For example, name "  Disk  " with an empty description stores TOOLNAME Disk, shows the
     * invalid description dialog and returns false.
     */
    public boolean stop(boolean moveForward)
    {
        if (moveForward && customButton.isSelected())
        {
            String name = nameField.getText();
            if ((name == null) || (name.trim().length() == 0))
            {
                JOptionPane.showMessageDialog(this, 
                    ImplResourceManager.getString("invalidname"), 
                    ImplResourceManager.getString("invalidnametitle"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            this.setProperty("TOOLNAME", name.trim());
            String description = descriptionArea.getText();
            if ((description == null) || (description.trim().length() == 0))
            {
                JOptionPane.showMessageDialog(this,
                    ImplResourceManager.getString("invaliddesc"),
                    ImplResourceManager.getString("invaliddesctitle"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            this.setProperty("TOOLDESCRIPTION", description.trim());
        }
        return true;
    }

    /**
     * Sets vwp.canmoveforward to vwp.true whenever defaults is selected; under override it is
     * vwp.true only when both texts are non-empty by raw length, so whitespace counts, and
     * vwp.false otherwise.
     */
    protected void updateStatus()
    {
        if (defaultButton.isSelected())
            this.setProperty("vwp.canmoveforward", "vwp.true");
        else if ( (nameField.getText() != null) && (nameField.getText().length() > 0) &&
                  (descriptionArea.getText() != null) && (descriptionArea.getText().length() > 0) )
            this.setProperty("vwp.canmoveforward", "vwp.true");        
        else
            this.setProperty("vwp.canmoveforward", "vwp.false");
    }
}
