/*
 * Collects the toolbox name and description on one wizard card. init builds a vertical form and,
 * when TOOLBOXADD is vwp.false, seeds the fields from OLDTOOLBOXNAME and OLDTOOLBOXDESCRIPTION.
 * updateStatus runs on key events and in start, and sets vwp.canmoveforward to vwp.true only while
 * both fields hold non-blank text. A forward stop checks each field again, shows an error dialog
 * for a blank one, and saves the trimmed values as TOOLBOXNAME and TOOLBOXDESCRIPTION.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * <P>
 *
 * The toolbox description and name card.
 *
 */

public class ToolBoxNameDescription extends VWizardCard{

    //
    // Members
    //

    private JLabel stepLabel = null;
    private JLabel fullNameLabel = null;
    private JLabel descriptionLabel = null;
    private JTextField nameField = null;
    private JTextArea descriptionArea = null;
    private JScrollPane descriptionScroll = null;

    /**
     * Help content resolved in the constructor and passed to setHelpHTML at the end of init.
     */
    protected transient String nameHelp = null;

    /**
     * Builds no components; init must run before start, stop or updateStatus touch the fields.
     */
    public ToolBoxNameDescription() {
        // Get context-sensitive help.

        nameHelp =
            ImplResourceManager.getString("ToolBoxNameDescriptionHelp");
        nameHelp = ContextHelpLoader.getContextHelp(nameHelp, null);
    }

    /**
     * Stacks, top to bottom, the step title, the name label, the name field, the description label
     * and the scrolled description area, with glue taking the leftover height.
     */
    public void init() {
        // The main container.

        this.setLayout(new BorderLayout());
        Container c = new JPanel();

        c.setLayout(new BoxLayout(c, BoxLayout.Y_AXIS));

        // Add a blank space.

        c.add(Box.createVerticalStrut(5));

        stepLabel = new JLabel("Step 1 - " +
                        ImplResourceManager.getString("NameAndDescription:"));

        // Row panels use their minimum height as both preferred and maximum height, so the
        // vertical BoxLayout never stretches them taller; c2 to c4 repeat this.
        Container c1 = new JPanel() {
                public Dimension getMaximumSize() {
                    return new Dimension
                    (super.getMaximumSize().width,
                     super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension
                    (super.getPreferredSize().width,
                     super.getMinimumSize().height);
                }
        };
        c1.setLayout(new FlowLayout(FlowLayout.LEFT));
        c1.add(stepLabel);
        c.add(c1);

        c.add(Box.createVerticalStrut(20));

        fullNameLabel = new JLabel();
        fullNameLabel.setText(ImplResourceManager.getString("FullName:"));
        fullNameLabel.setDisplayedMnemonic
            (ImplResourceManager.getString("FullName:_mnemonic").
             charAt(0));

        Container c2 = new JPanel() {
                public Dimension getMaximumSize() {
                    return new Dimension
                    (super.getMaximumSize().width,
                     super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension
                    (super.getPreferredSize().width,
                     super.getMinimumSize().height);
                }
        };
        c2.setLayout(new FlowLayout(FlowLayout.LEFT));
        c2.add(fullNameLabel);
        c.add(c2);

        nameField = new JTextField(25);
        fullNameLabel.setLabelFor(nameField);

        // The press event arrives before the typed character is inserted, so it sees the old text;
        // the release call is the one that reflects the new text.
        nameField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                updateStatus();
            }
            public void keyReleased(KeyEvent event) {
                updateStatus();
            }
        });

        // The name is seeded from OLDTOOLBOXNAME only when TOOLBOXADD equals vwp.false; otherwise
        // the field starts empty.
        if (getProperty("TOOLBOXADD")
            .equals("vwp.false")) {

            nameField.setText((String) getProperty("OLDTOOLBOXNAME"));
        }

        Container c3 = new JPanel() {
                public Dimension getMaximumSize() {
                    return new Dimension
                    (super.getMaximumSize().width,
                     super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension
                    (super.getPreferredSize().width,
                     super.getMinimumSize().height);
                }
        };
        c3.setLayout(new FlowLayout(FlowLayout.LEFT));
        c3.add(nameField);
        c.add(c3);

        c.add(Box.createVerticalStrut(5));

        descriptionLabel = new JLabel
            (ImplResourceManager.getString("Description:"));
        descriptionLabel.setDisplayedMnemonic
            (ImplResourceManager.getString("Description:_mnemonic").
             charAt(0));

        Container c4 = new JPanel() {
                public Dimension getMaximumSize() {
                    return new Dimension
                    (super.getMaximumSize().width,
                     super.getMinimumSize().height);
                }
                public Dimension getPreferredSize() {
                    return new Dimension
                    (super.getPreferredSize().width,
                     super.getMinimumSize().height);
                }
        };
        c4.setLayout(new FlowLayout(FlowLayout.LEFT));
        c4.add(descriptionLabel);
        c.add(c4);

        // Keeps the natural width but asks for a fixed preferred height of 80 pixels, and wraps
        // long lines at word boundaries.
        descriptionArea = new JTextArea() {
                public Dimension getPreferredSize () {
                    return new Dimension
                    (super.getPreferredSize().width, 80);
                }
        };
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);

        // Each key release re-checks whether the wizard may move forward.
        descriptionArea.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent event) {
                updateStatus();
            }
        });

        descriptionLabel.setLabelFor(descriptionArea);

        // Same seeding for the description, from OLDTOOLBOXDESCRIPTION.
        if (getProperty("TOOLBOXADD")
            .equals("vwp.false")) {

            descriptionArea.setText((String) getProperty("OLDTOOLBOXDESCRIPTION"));
        }

        // The scroll pane, not the bare area, is added to the column.
        descriptionScroll = new JScrollPane(descriptionArea);
        c.add(descriptionScroll);

        c.add(Box.createVerticalGlue());

        this.add(c, BorderLayout.CENTER);

        this.setHelpHTML(nameHelp);
    }

    public boolean isSubStep() {

        return false;
    }

    /**
     * Has no effect; the field contents are kept.
     */
    public void reset() {}

    /**
     * Recomputes forward movement from the current field contents, which may have been seeded in
     * init.
     */
    public void start() {

        super.start();

        this.updateStatus();
    }

    /**
     * With b true, the name is checked and saved before the description is checked, so a blank
     * description returns false after TOOLBOXNAME has already been set. With b false nothing is
     * checked or saved and true is returned.
     */
    public boolean stop(boolean b) {

        if (b) {

            String name = nameField.getText();

            if ((name == null) ||
                (name.trim().length() == 0)) {

                JOptionPane.showMessageDialog
                    (this,
                     ImplResourceManager.getString
                     ("invalidname"),
                     ImplResourceManager.getString
                     ("invalidnametitle"),
                     JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // Stores the trimmed name, so leading and trailing spaces are dropped.
            this.setProperty("TOOLBOXNAME", name.trim());

            String desc = descriptionArea.getText();

            if ((desc == null) ||
                (desc.trim().length() == 0)) {

                JOptionPane.showMessageDialog
                    (this,
                     ImplResourceManager.getString
                     ("invaliddesc"),
                     ImplResourceManager.getString
                     ("invaliddesctitle"),
                     JOptionPane.ERROR_MESSAGE);
                return false;
            }

            this.setProperty("TOOLBOXDESCRIPTION", desc.trim());
        }
        return true;
    }

    /**
     * Forward is allowed only when both trimmed texts are non-empty; text of only spaces counts as
     * blank here, matching the checks in stop.
     */
    protected void updateStatus() {

        String nameTxt = nameField.getText();
        String descTxt = descriptionArea.getText();

        if((nameTxt != null) &&
           (nameTxt.trim().length() > 0) &&
           (descTxt != null) &&
           (descTxt.trim().length() > 0)) {

            setProperty("vwp.canmoveforward", "vwp.true");
        } else {
            this.setProperty("vwp.canmoveforward", "vwp.false");
        }

    }

}
