/*
 * Builds and runs the first wizard step, where the user picks an application type and enters a
 * display name, a command path and optional parameters. init lays out the widgets as stacked rows.
 * In edit mode (LEGACYADD is "vwp.false") it prefills them from the OLDLEGACY* deck properties.
 * Key releases, the browse button and type changes all call updateStatus, which keeps
 * "vwp.canmoveforward" in step with whether both the name and the command are non-blank. start
 * refreshes that state on entry. stop(true) validates the fields and publishes them as the
 * LEGACYTYPE, LEGACYNAME, LEGACYCOMMAND and LEGACYPARAMETERS properties.
 */
package com.sun.management.viperimpl.console.editor.lf.legacywizard;

import com.sun.management.viper.console.gui.deck.VBaseCard;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/******************************************************************************
 * 
 * [ General ] Card
 *
 * The General card extends VWizardCard and needs to implement the following:
 *   - init()
 *   - isSubStep()
 *
 ******************************************************************************/
public class LegacyGeneral
    extends VWizardCard
{

    ////
    //
    // Members
    //
    ////
    private JLabel stepLabel = null;
    private JLabel descLabel = null;
    private JLabel typeDescLabel = null;
    private JLabel nameLabel = null;
    private JLabel commandLabel = null;
    private JLabel parametersLabel = null;
    private JComboBox appTypeCombo = null;
    private JTextField nameField = null;
    private JTextField commandField = null;
    private JTextField parametersField = null;
    private JButton browseButton = null;
    /**
     * The combo shows these strings, and init, setDefaults and stop compare against them by
     * position: index 0 is CLI, 1 is XAPP and 2 is HTML. Reordering or renaming an entry therefore
     * changes which type code gets stored.
     */
    private String[] appTypes = {
        "Command Line Interface (CLI)",
        "X Application (XAPP)",
        "HTML (URL)"
    };
    /**
     * Owner frame from the constructor, used only as the parent of the file dialog.
     */
    private Frame frame = null;
    /**
     * Created lazily on the first browse and reused after that, so its title stays whatever the
     * first promptUserForPath call passed.
     */
    private FileDialog fileDialog = null;
    /**
     * Help content resolved once in the constructor and handed to setHelpHTML at the end of init.
     */
    protected transient String generalHelp = null;


    ////
    //
    // Constructor
    //
    ////

    /**
     *  Constructor: LegacyGeneral
     */
    public LegacyGeneral (Frame f)
    {
        super();
        frame = f;
        generalHelp = ImplResourceManager.getString("LegacyGeneralHelp");
        // The resource string is passed to ContextHelpLoader, and its result replaces the field's
        // value.
        generalHelp = ContextHelpLoader.getContextHelp(generalHelp,null);
    }


    ////
    //
    // Public Methods
    //
    ////

    /**
     *  Method: init
     */
    public void init ()
    {
        setLayout(new BorderLayout());

        // Container - parent
        java.awt.Container parent = new JPanel();
        parent.setLayout(new BoxLayout(parent,BoxLayout.Y_AXIS));
        parent.add(Box.createVerticalStrut(2));

        stepLabel = new JLabel("Step 1 - " +
                    ImplResourceManager.getString("General"));

        descLabel = new JLabel(ImplResourceManager.getString("legacy_lbl1"));

        typeDescLabel = new JLabel(ImplResourceManager.getString("legacy_lbl2"));

        nameLabel = new JLabel(ImplResourceManager.getString("FullName:"));
        commandLabel = new JLabel(ImplResourceManager.getString("legacy_lbl4"));
        parametersLabel = new JLabel(
            ImplResourceManager.getString("legacy_lbl5"));
        nameField = new JTextField(30);
        commandField = new JTextField(30);

        browseButton = new JButton(ImplResourceManager.getString("Browse..."));
        // Zero margins shrink the button to its text, so it fits on the same row as the 30-column
        // command field.
        Insets ins = new Insets(0,0,0,0);
        browseButton.setMargin(ins);
        browseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent action)
            {
                promptUserForPath(
                    ImplResourceManager.getString("legacy_lbl6"));
                // setText on commandField fires no key event, so the forward-move state must be
                // recomputed here after a path is chosen.
                updateStatus();
            }
        });
        appTypeCombo = new JComboBox(appTypes);
        appTypeCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent action)
            {
                // Changing the type enables or disables browsing and rechecks whether the wizard
                // may move forward.
                setDefaults();
                updateStatus();
            }
        });

        // Edit mode maps the stored type code to a combo index: "CLI" gives 0, "XAPP" gives 1, and
        // any other non-null value gives 2 (HTML). A null code leaves the combo's default
        // selection.
        if (getProperty("LEGACYADD").equals("vwp.false")) {
            String type = (String)getProperty("OLDLEGACYTYPE");
            if (type != null) {
                if (type.equals("CLI")) {
                    appTypeCombo.setSelectedIndex(0);
                } else if (type.equals("XAPP")) {
                    appTypeCombo.setSelectedIndex(1);
                } else {
                    appTypeCombo.setSelectedIndex(2);
                }
            }
        }
        nameField.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent key) {}
            public void keyPressed(KeyEvent key) {}
            // By key release the typed character is already in the field, so updateStatus sees the
            // current text; the other two callbacks are deliberately empty.
            public void keyReleased(KeyEvent key) {updateStatus();}
        });
        // Prefills the name only when the wizard seeded OLDLEGACYNAME, which it does only for a
        // non-blank existing name.
        if (getProperty("LEGACYADD").equals("vwp.false")) {
            String ldisplayname = (String)getProperty("OLDLEGACYNAME");
            if (ldisplayname != null)
                nameField.setText(ldisplayname);
        }
        commandField.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent key) {}
            public void keyPressed(KeyEvent key) {}
            public void keyReleased(KeyEvent key) {updateStatus();}
        });
        if (getProperty("LEGACYADD").equals("vwp.false")) {
            String lcommand = (String)getProperty("OLDLEGACYCOMMAND");
            if (lcommand != null)
                commandField.setText(lcommand);
        }
        parametersField = new JTextField(30);
        parametersField.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent key) {}
            public void keyPressed(KeyEvent key) {}
            public void keyReleased(KeyEvent key) {updateStatus();}
        });
        if (getProperty("LEGACYADD").equals("vwp.false")) {
            String lparameters = (String)getProperty("OLDLEGACYPARAMETERS");
            if (lparameters != null)
                parametersField.setText(lparameters);
        }

        // Container - layout the parents children
        java.awt.Container lineFour = new JPanel() {
            public Insets getInsets() {
                return new Insets(0,10,0,10);
            }
        };
        lineFour.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineFour.add(stepLabel);
        java.awt.Container lineFive = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,10);
            }
        };
        lineFive.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineFive.add(descLabel);
        java.awt.Container lineFive1 = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,10);
            }
        };
        lineFive1.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineFive1.add(typeDescLabel);

        java.awt.Container lineSix = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,10);
            }
        };
        lineSix.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineSix.add(appTypeCombo);

        // stack 'em all in the parent container
        parent.add(lineFour);
        parent.add(Box.createVerticalStrut(5));
        parent.add(lineFive);
        parent.add(Box.createVerticalStrut(5));
        parent.add(lineFive1);
        parent.add(lineSix);
        parent.add(Box.createVerticalStrut(5));

        // Rows from here down use a 5-pixel right inset instead of 10.
        java.awt.Container lineSeven = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineSeven.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineSeven.add(nameLabel);
        parent.add(lineSeven);

        java.awt.Container lineEight = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineEight.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineEight.add(nameField);
        parent.add(lineEight);

        parent.add(Box.createVerticalStrut(5));

        java.awt.Container lineNine = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineNine.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineNine.add(commandLabel);
        parent.add(lineNine);

        java.awt.Container lineNine2 = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineNine2.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineNine2.add(commandField);
        // The browse button shares the command row, so a chosen path lands right beside it.
        lineNine2.add(browseButton);
        parent.add(lineNine2);

        parent.add(Box.createVerticalStrut(5));

        java.awt.Container lineNine3 = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineNine3.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineNine3.add(parametersLabel);
        parent.add(lineNine3);

        java.awt.Container lineNine4 = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(0,10,0,5);
            }
        };
        lineNine4.setLayout(new FlowLayout(FlowLayout.LEFT));
        lineNine4.add(parametersField);
        parent.add(lineNine4);

        // Glue takes up any spare height, keeping the rows packed at the top.
        parent.add(Box.createVerticalGlue());

        // attach to the super class
        add(parent,"Center");
        // Help is attached after the layout is built, using the string resolved in the
        // constructor.
        setHelpHTML(generalHelp);
    }

    /***
    * Method: isSubStep()
    *
    * Returns whether or not this card is a sub-step of another step.
    */
    public boolean isSubStep ()
    {
        // This card is a top-level step in the wizard, not a sub-step.
        return false;
    }


    /**
     *  Prompt user for path to appropriate executable
     */
    protected void promptUserForPath (String title)
    {
        String returnPath = null;
        String returnFile = null;

        // create the file dialog on first use
        if (fileDialog == null) {
            fileDialog = new FileDialog(frame,title,FileDialog.LOAD);
        }

        // Every browse starts at the root directory rather than at the last location.
        fileDialog.setDirectory("/");
        // The AWT file dialog is modal, so getFile and getDirectory read the user's choice after
        // it closes.
        fileDialog.show();
        returnFile = fileDialog.getFile();
        returnPath = fileDialog.getDirectory();

        // Cancelling yields a null file, which leaves the command field unchanged. Otherwise the
        // two strings are joined as-is: directory "/usr/bin/" plus file "xterm" gives
        // "/usr/bin/xterm".
        if ((returnFile != null) && (returnPath != null)) {
            returnPath = returnPath + returnFile;
        } else {
            return;
        }

        commandField.setText(returnPath);
    }

    /**
     *  Method: reset
     */
    public void reset ()
    {
    }

    /**
     * Only the HTML entry (appTypes[2]) disables browsing; the CLI and XAPP entries enable it.
     */
    private void setDefaults()
    {
        String type = appTypeCombo.getSelectedItem().toString();

        if (type.equals(appTypes[2]))
            browseButton.setEnabled(false);
        else
            browseButton.setEnabled(true);
    }

    public void start()
    {
        // The superclass start runs first; the card then reapplies browse-button state and the
        // forward-move flag, which prefilled values may already satisfy.
        super.start();

        // enable browsing only for non-HTML types
        setDefaults();

        // check for legal moves
        updateStatus();

        validate();
        repaint();
    }

    /**
     *  Method: stop
     */
    public boolean stop (boolean forward)
    {
        // Moving backward returns true without validating or saving anything. Moving forward first
        // stores the type, then rejects a blank name or command with an error dialog and returns
        // false so the card stays put.
        String name   = null;
        String cmd    = null;
        if (forward)
        {
            String type = appTypeCombo.getSelectedItem().toString();
            if (type.equals(appTypes[0]))
                setProperty("LEGACYTYPE", "CLI");
            else if (type.equals(appTypes[1]))
                setProperty("LEGACYTYPE", "XAPP");
            else
                setProperty("LEGACYTYPE", "HTML");

            name = nameField.getText();
            if ((name == null) || (name.trim().length() == 0)) {
                JOptionPane.showMessageDialog(this,
                                              ImplResourceManager.getString("invalidname"),
                                              ImplResourceManager.getString("invalidnametitle"),
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            } else {
                // The name is stored trimmed; "  Foo " becomes "Foo".
                setProperty("LEGACYNAME", name.trim());
            }

            cmd = commandField.getText();
            if ((cmd == null) || (cmd.trim().length() == 0)) {
                JOptionPane.showMessageDialog(this,
                                              ImplResourceManager.getString("invalidexecpath"),
                                              ImplResourceManager.getString("invalidexecpathtitle"),
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            } else {
                setProperty("LEGACYCOMMAND", cmd.trim());
            }
            // Parameters are optional and stored trimmed, possibly as an empty string, which the
            // wizard later treats as absent.
            setProperty("LEGACYPARAMETERS", parametersField.getText().trim());
        }
        return true;
    }

    /**
     * Sets "vwp.canmoveforward" to "vwp.true" only when the trimmed name and trimmed command are
     * both non-empty, mirroring the checks stop makes when moving forward.
     */
    protected void updateStatus()
    {
        if ((nameField.getText() != null) &&
            (nameField.getText().trim().length() > 0) &&
            (commandField.getText() != null) &&
            (commandField.getText().trim().length() > 0))
            setProperty("vwp.canmoveforward", "vwp.true");
        else
            setProperty("vwp.canmoveforward", "vwp.false");
    }
}
