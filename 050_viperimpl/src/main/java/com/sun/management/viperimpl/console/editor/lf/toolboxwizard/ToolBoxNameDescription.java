/*
 * Shows one wizard card where the user enters a toolbox name and a multi-line description. In edit
 * mode, signalled by the deck property TOOLBOXADD being "vwp.false", init prefills both fields
 * from OLDTOOLBOXNAME and OLDTOOLBOXDESCRIPTION. Each key release recomputes whether the wizard
 * may move forward. On a forward stop both values are checked again and stored trimmed as
 * TOOLBOXNAME and TOOLBOXDESCRIPTION. init reads TOOLBOXADD directly, so that property must
 * already be set.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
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
 * Wizard card that lets the user select the name and
 * description of the toolbox.
 */

public class ToolBoxNameDescription extends VWizardCard {
    /**
     * Built in init, because its preferred-height override reads the label's font.
     */
    private JLabel stepLabel = null;

    private JLabel fullNameLabel = null;
    private JLabel descriptionLabel = null;

    private JTextField nameField = null;
    private JTextArea descriptionArea = null;

    // scroll panes
    private JScrollPane descriptionScroll = null;

    // context help
    protected transient String nameHelp = null;

    /**
     * Loads the help text once at construction; init later hands it to setHelpHTML.
     */
    public ToolBoxNameDescription() {
        // context help
        nameHelp = ImplResourceManager.getString("ToolBoxNameDescriptionHelp");
        nameHelp = ContextHelpLoader.getContextHelp(nameHelp, null);
    }

    //
    // VWizardCard implementation
    //

    public void init() {
        // layout
        setLayout(new BorderLayout());

        JPanel north = new JPanel();
        north.setLayout(new BoxLayout(north, BoxLayout.Y_AXIS));
        north.add(Box.createVerticalStrut(5));

        // displays Name and Description: label at the top
        stepLabel = new JLabel(new StringBuffer("Step 1 - ").append(ImplResourceManager.getString("NameAndDescription:")).toString());
        // Each row panel's height is one text line plus the component's vertical insets, e.g. font
        // height 15 and insets 2+2 give 19, so rows do not stretch in the vertical box.
        JPanel stepPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = stepLabel.getFontMetrics(stepLabel.getFont()).getHeight() + stepLabel.getInsets().top + stepLabel.getInsets().bottom;
                return dim;
            }
        };
        stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepPanel.add(stepLabel);
        north.add(stepPanel);
        north.add(Box.createVerticalStrut(20));

        // displays Name: label
        fullNameLabel = new JLabel(ImplResourceManager.getString("FullName:"));
        JPanel fullNameLabelPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = fullNameLabel.getFontMetrics(fullNameLabel.getFont()).getHeight() + fullNameLabel.getInsets().top + fullNameLabel.getInsets().bottom;
                return dim;
            }
        };
        fullNameLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        fullNameLabelPanel.add(fullNameLabel);
        north.add(fullNameLabelPanel);

        // textfield to allow the user to enter the full name of the toolbox
        nameField = new JTextField(25);
        nameField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent le) {
                    updateStatus();
                }
            });
        // TOOLBOXADD must be non-null here, since equals is called on it; in add mode the field
        // starts empty.
        if (getProperty("TOOLBOXADD").equals("vwp.false"))
            nameField.setText((String)getProperty("OLDTOOLBOXNAME"));
        JPanel textFieldPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = nameField.getFontMetrics(nameField.getFont()).getHeight() + nameField.getInsets().top + nameField.getInsets().bottom;
                return dim;
            }
        };
        textFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        textFieldPanel.add(nameField);
        north.add(textFieldPanel);

        // displays Description: label
        north.add(Box.createVerticalStrut(5));
        descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
        JPanel descriptionLabelPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = descriptionLabel.getFontMetrics(descriptionLabel.getFont()).getHeight() + descriptionLabel.getInsets().top + descriptionLabel.getInsets().bottom;
                return dim;
            }
        };
        descriptionLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        descriptionLabelPanel.add(descriptionLabel);
        north.add(descriptionLabelPanel);

        // text area to allow the user to enter the description
        descriptionArea = new JTextArea() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                // Fixes the area at six text lines plus insets, e.g. 6×15+4 = 94 pixels; the
                // scroll pane handles longer text.
                dim.height = 6 * getFontMetrics(getFont()).getHeight() + getInsets().top + getInsets().bottom;
                return dim;
            }
        };
        // Word wrapping keeps long descriptions inside the fixed width, so only vertical scrolling
        // occurs.
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent le) {
                    updateStatus();
                }
            });
        // Same edit-mode prefill as the name field, from OLDTOOLBOXDESCRIPTION.
        if (getProperty("TOOLBOXADD").equals("vwp.false"))
            descriptionArea.setText((String)getProperty("OLDTOOLBOXDESCRIPTION"));
        descriptionScroll = new JScrollPane(descriptionArea);
        north.add(descriptionScroll);
        north.add(Box.createVerticalGlue());

        add(north, BorderLayout.CENTER);

        setHelpHTML(nameHelp);
    }

    public boolean isSubStep() {
        return false;
    }

    public void reset() {
        // none
    }

    /**
     * Recomputing status on entry lets prefilled edit-mode values enable forward movement without
     * a keystroke.
     */
    public void start() {
        super.start();
        updateStatus();
    }

    /**
     * Going backward skips validation and stores nothing; going forward returns false, which keeps
     * the user here, on the first blank field.
     */
    public boolean stop(boolean forward) {
        if (forward) {
            String name = nameField.getText();

            // an empty name keeps the user on this card
            if ((name == null) || (name.trim().length() == 0)) {
                JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidname"), ImplResourceManager.getString("invalidnametitle"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // The name is saved before the description is checked, so a later failure still leaves
            // TOOLBOXNAME set.
            setProperty("TOOLBOXNAME", name.trim());

            String description = descriptionArea.getText();

            // an empty description keeps the user on this card
            if ((description == null) || (description.trim().length() == 0)) {
                JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invaliddesc"), ImplResourceManager.getString("invaliddesctitle"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            setProperty("TOOLBOXDESCRIPTION", description.trim());
        }

        return true;
    }

    protected void updateStatus() {
        // Uses the same trimmed, non-empty rule as stop, so text of only spaces keeps the forward
        // button disabled.
        if ((nameField.getText() != null) && (nameField.getText().trim().length() > 0) && (descriptionArea.getText() != null) && (descriptionArea.getText().trim().length() > 0)) {
            setProperty("vwp.canmoveforward", "vwp.true");
        } else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }
}
