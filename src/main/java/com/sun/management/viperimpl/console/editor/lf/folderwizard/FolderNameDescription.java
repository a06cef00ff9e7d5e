/*
 * Wizard card that collects a folder's display name and description. init builds the form and,
 * when FOLDERADD is vwp.false, fills both inputs from OLDFOLDERNAME and OLDFOLDERDESCRIPTION.
 * updateStatus runs on entry and after each key release and enables Forward only when both trimmed
 * values are non-blank. stop repeats that check when moving forward, shows an error for the first
 * blank input, and stores the trimmed values as FOLDERNAME and FOLDERDESCRIPTION.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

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

public class FolderNameDescription extends VWizardCard {

    /* gui elements */
    private JLabel stepLabel = null;
    private JLabel nameLabel = null;
    private JLabel descriptionLabel = null;
    private JTextField nameField = null;
    private JTextArea descriptionArea = null;
    private JScrollPane descriptionScroll = null;

    /**
     * Help HTML for this card, resolved once in the constructor and installed by init through
     * setHelpHTML.
     */
    protected transient String nameHelp = null;

    public FolderNameDescription() {
        nameHelp =
            ImplResourceManager.getString("FolderNameDescriptionHelp");
        nameHelp = ContextHelpLoader.getContextHelp(nameHelp, null);
    }

    /** Creates the wizard card panel.
      */
    public void init() {

        this.setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        BoxLayout boxLayout =
            new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(boxLayout);

        //...Add some vertical space above the title
        panel.add(Box.createVerticalStrut(5));

        //...Title
        stepLabel = new JLabel
            ("Step 1 - "+ImplResourceManager.getString("NameAndDescription:"));

        //...At top, add a JPanel with a flowlayout so that the title
        //...stays left aligned and not centered.
        JPanel stepPanel = new JPanel() {
            // Caps this row at its minimum height so the vertical BoxLayout gives spare height to
            // the uncapped components, the description scroll pane and the trailing glue; every
            // row panel here uses the same override.
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepPanel.add(stepLabel);
        panel.add(stepPanel);

        //...Add some vertical space to separate real content from step title
        panel.add(Box.createVerticalStrut(20));

        //...Create displayed full name
        nameLabel = new JLabel();
        nameLabel.setText(ImplResourceManager.getString("FullName:"));
        nameLabel.setDisplayedMnemonic
            (ImplResourceManager.getString("FullName:_mnemonic").charAt(0));

        JPanel labelPanel = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelPanel.add(nameLabel);
        panel.add(labelPanel);

        nameField = new JTextField(25);
        nameLabel.setLabelFor(nameField);

        //..Check for valid input on each key press
        nameField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                updateStatus();
            }
        });

        //...Prefill data for edit case
        if (getProperty("FOLDERADD").equals("vwp.false"))
            nameField.setText((String) getProperty("OLDFOLDERNAME"));

        JPanel nameIntPanel = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        nameIntPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        nameIntPanel.add(nameField);
        panel.add(nameIntPanel);

        //...Add some vertical space to separate name from description
        panel.add(Box.createVerticalStrut(5));

        descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
        descriptionLabel.setDisplayedMnemonic
                (ImplResourceManager.getString("Description:_mnemonic").charAt(0));

        JPanel labelPanel2 = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        labelPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelPanel2.add(descriptionLabel);
        panel.add(labelPanel2);

        //...Create an overriding TextArea so that we can force the preferred
        //...height.
        descriptionArea = new JTextArea() {
            // Fixing the preferred height at 80 pixels sets how tall the scroll pane asks to be;
            // width still comes from the text area itself.
            public Dimension getPreferredSize() {
                Dimension size = super.getPreferredSize();
                return new Dimension(size.width, 80);
            }
        };
        // Wrapping at word boundaries keeps long descriptions within the visible width.
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);

        //...Check for valid input on each key press
        descriptionArea.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                updateStatus();
            }
        });

        descriptionLabel.setLabelFor(descriptionArea);

        //...Prefill data for edit case
        if (getProperty("FOLDERADD").equals("vwp.false"))
            descriptionArea.setText
                ((String) getProperty("OLDFOLDERDESCRIPTION"));

        descriptionScroll = new JScrollPane(descriptionArea);
        panel.add(descriptionScroll);

        panel.add(Box.createVerticalGlue());

        // "Center" is the same constraint as BorderLayout.CENTER.
        this.add(panel, "Center");

        this.setHelpHTML(nameHelp);
    } // init

    /** Returns false as we do not have a substep.
      */
    public boolean isSubStep() {
        return (false);
    }

    public void reset() {
    }

    public void start() {
        // Re-evaluating on entry makes Forward reflect prefilled edit-mode text before any key is
        // pressed.
        super.start();
        updateStatus();
    }

    /**
     * Forward moves check the name first, then the description; FOLDERNAME is stored before the
     * description is checked, so a blank description still leaves the new name stored while the
     * card stays open. Backward moves return true without storing anything.
     */
    public boolean stop(boolean isForward) {
        if (isForward) {
            String nameData = nameField.getText();
            if (nameData == null || nameData.trim().length() == 0) {
                JOptionPane.showMessageDialog
                    (this,
                     ImplResourceManager.getString("invalidname"),
                     ImplResourceManager.getString("invalidnametitle"),
                     JOptionPane.ERROR_MESSAGE);
                return (false);
            }
            else {
                setProperty("FOLDERNAME", nameData.trim());
            }

            String description = descriptionArea.getText();
            if (description == null || description.trim().length() == 0) {
                JOptionPane.showMessageDialog
                    (this,
                     ImplResourceManager.getString("invaliddesc"),
                     ImplResourceManager.getString("invaliddesctitle"),
                     JOptionPane.ERROR_MESSAGE);
                return (false);
            }
            else {
                setProperty("FOLDERDESCRIPTION", description.trim());
            }
        }
        return (true);
    }

    /**
     * Uses the same trimmed-blank test as stop, so whitespace-only input keeps Forward disabled;
     * e.g. name "Tools" with description "  " sets vwp.canmoveforward to vwp.false.
     */
    protected void updateStatus() {
        if (nameField.getText() != null &&
             nameField.getText().trim().length() > 0 &&
              descriptionArea.getText() != null &&
               descriptionArea.getText().trim().length() > 0)
            setProperty("vwp.canmoveforward", "vwp.true");
        else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    } // updateStatus
} // FolderNameDescription
