/*
 * Lets the user choose a 32 x 32 large and a 16 x 16 small toolbox icon, by typing a URL or
 * browsing for a file, and previews each accepted image on its label. Image loading from prefill
 * in init, the browse buttons, the defaults in start and the final check in stop goes through
 * setFolderIconAndText. That method loads the image, checks its size with checkIconSize, and only
 * then writes the URL and the preview. updateStatus runs after key releases and browsing and sets
 * vwp.canmoveforward. A forward stop validates the trimmed URLs again and saves them as
 * TOOLBOXBIGICON and TOOLBOXSMALLICON.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Wizard card for choosing the toolbox's large (32 x 32) and small (16 x 16) icons.
 * largeIconField holds the large icon URL and largeIconLabel shows its preview; smallIconField
 * and smallIconLabel do the same for the small icon.
 */
public class ToolBoxIcon extends VWizardCard {

    //
    // Icon componenents
    //

    private JLabel stepLabel = null;
    /**
     * Caption for the large field; once an image is accepted it also carries the preview, with its
     * text placed before the icon and a 20-pixel gap, and updateStatus removes the preview when
     * the field is blank.
     */
    private JLabel largeIconLabel = null;
    private JLabel smallIconLabel = null;
    /**
     * Holds the large icon URL; typed text is only loaded and size-checked in stop, while browsing
     * and prefill check it at once.
     */
    private JTextField largeIconField = null;    
    private JTextField smallIconField = null;
    private JButton largeBrowseButton = null;
    private JButton smallBrowseButton = null;
    /**
     * Image directory under the runtime home, ending in a slash so file names can be appended
     * directly; it is the browse start directory and the source of the default icons.
     */
    private String viperHome = null;
    /**
     * Created on the first browse and then reused for both icons, with its title and start
     * directory reset on each use.
     */
    private FileDialog fd1 = null;
    /**
     * Owner frame passed to the file dialog.
     */
    private Frame vf1 = null;

    /**
     * Help content resolved in the constructor and handed to setHelpHTML at the end of init.
     */
    protected transient String iconHelp = null;


    /**
     * Only stores the frame and computes the image path and help text; the components are built in
     * init, so start, stop and updateStatus need init to have run first.
     */
    public ToolBoxIcon(Frame f1) {

        vf1 = f1;

        //  Create viper home string.

        viperHome = new StringBuffer (String.valueOf (ViperProperties.getViperRTHome())).
            append("/toolboxes/images/").toString();

        //  Get context-sensitive help.

        iconHelp = ImplResourceManager.getString
            ("ToolBoxIconHelp");
        // The string read from resources is passed to ContextHelpLoader, and its result replaces
        // it as the help text.
        iconHelp = ContextHelpLoader.getContextHelp (iconHelp, null);
    }

    /**
     * Returns true only when height and width both equal size; otherwise it shows an error dialog
     * naming the expected size and returns false. For size 32, a 32 x 32 image passes, while 32 x
     * 16 or 48 x 48 fails.
     */
    protected boolean checkIconSize (int h, int w, int size) {

        if ((h == size) && (w == size))
            return true;

        JOptionPane.showMessageDialog
            (this,
             ImplResourceManager.getFormattedString
             ("validiconsize",
              new Object [] {(new Integer(size)).
                             toString()}),
             ImplResourceManager.getString
             ("invalidiconsize"),
             JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /**
     * Builds one vertical column: the step title, the large label, the large field with its browse
     * button, the small label, the small field with its browse button, then glue.
     */
    public void init() {
        
        //  The main container.

        this.setLayout (new BorderLayout());
        Container c = new JPanel();

        c.setLayout (new BoxLayout (c, BoxLayout.Y_AXIS));

        c.add(Box.createVerticalStrut(5));

        stepLabel = new JLabel ("Step 2 - " + ImplResourceManager.getString("Icon:"));

        // Each row panel reports its minimum height as both its preferred and its maximum height,
        // so the vertical BoxLayout cannot stretch a row taller but can still widen it; rows c2 to
        // c5 repeat this.
        Container c1 = new JPanel () {
                public Dimension getMaximumSize () {
                    return new Dimension
                        (super.getMaximumSize ().width,
                         super.getMinimumSize ().height);
                }
                public Dimension getPreferredSize () {
                    return new Dimension
                        (super.getPreferredSize ().width,
                         super.getMinimumSize ().height);
                }};
        c1.setLayout (new FlowLayout (FlowLayout.LEFT));
        c1.add (stepLabel);
        c.add (c1);

        c.add (Box.createVerticalStrut (20));

        largeIconLabel = new JLabel
            (ImplResourceManager.getString ("LargeIcon:"));
        largeIconLabel.setDisplayedMnemonic
            (ImplResourceManager.getString ("LargeIcon:_mnemonic").
             charAt(0));

        Container c2 = new JPanel () {
                public Dimension getMaximumSize () {
                    return new Dimension
                        (super.getMaximumSize ().width,
                         super.getMinimumSize ().height);
                }
                public Dimension getPreferredSize () {
                    return new Dimension
                        (super.getPreferredSize ().width,
                         super.getMinimumSize ().height);
                }};
        c2.setLayout (new FlowLayout (FlowLayout.LEFT));
        c2.add (largeIconLabel);
        c.add (c2);

        // The 25 columns set the field's preferred width.
        largeIconField = new JTextField (25);
        largeIconLabel.setLabelFor (largeIconField);

        // Each key release re-checks whether the wizard may move forward.
        largeIconField.addKeyListener (new KeyAdapter () {
            public void keyReleased (KeyEvent event) {
                updateStatus ();
            }
        });

        // When TOOLBOXADD is vwp.false, the field is seeded from OLDTOOLBOXBIGICON and passed
        // through setFolderIconAndText to show its preview; if that image fails to load or is not
        // 32 x 32, an error dialog appears and the field keeps the seeded text.
        if (getProperty ("TOOLBOXADD").
                equals ("vwp.false")) {

            largeIconField.setText ((String) getProperty ("OLDTOOLBOXBIGICON"));
            this.setFolderIconAndText (largeIconField.getText(), true);
        }

        largeBrowseButton = new JButton
            (ImplResourceManager.getString ("Browse..."));
        largeBrowseButton.setMnemonic
            (ImplResourceManager.getString ("BrowseLargeIcon:_mnemonic").
             charAt (0));

        // Zero margins keep the browse button tight around its text.
        Insets insets = new Insets (0, 0, 0, 0);
        largeBrowseButton.setMargin (insets);	

        // Browsing validates and previews the chosen file, then updateStatus re-evaluates forward
        // movement; a cancelled dialog leaves the field unchanged.
        largeBrowseButton.addActionListener (new ActionListener() {
            public void actionPerformed (ActionEvent e) {
                promptUserForIcon
                    (ImplResourceManager.getString ("selectlargeicon"),
                     true);
                updateStatus ();
            }
        });

        Container c3 = new JPanel () {
                public Dimension getMaximumSize () {
                    return new Dimension
                        (super.getMaximumSize ().width,
                         super.getMinimumSize ().height);
                }
                public Dimension getPreferredSize () {
                    return new Dimension
                        (super.getPreferredSize ().width,
                         super.getMinimumSize ().height);
                }};
        c3.setLayout (new FlowLayout (FlowLayout.LEFT));
        c3.add (largeIconField);
        c3.add (largeBrowseButton);
        c.add (c3);

        c.add(Box.createVerticalStrut(5));

        smallIconLabel = new JLabel
            (ImplResourceManager.getString ("SmallIcon:"));
        smallIconLabel.setDisplayedMnemonic
            (ImplResourceManager.getString ("SmallIcon:_mnemonic").
             charAt(0));

        Container c4 = new JPanel () {
                public Dimension getMaximumSize () {
                    return new Dimension
                        (super.getMaximumSize ().width,
                         super.getMinimumSize ().height);
                }
                public Dimension getPreferredSize () {
                    return new Dimension
                        (super.getPreferredSize ().width,
                         super.getMinimumSize ().height);
                }};
        c4.setLayout (new FlowLayout (FlowLayout.LEFT));
        c4.add (smallIconLabel);
        c.add (c4);

        smallIconField = new JTextField (25);
        smallIconLabel.setLabelFor (smallIconField);

        // Same forward check as the large field.
        smallIconField.addKeyListener (new KeyAdapter () {
            public void keyReleased (KeyEvent event) {
                updateStatus ();
            }
        });

        // Same seeding for the small icon, from OLDTOOLBOXSMALLICON, checked against 16 x 16.
        if (getProperty ("TOOLBOXADD").
                equals ("vwp.false")) {

            smallIconField.setText ((String) getProperty ("OLDTOOLBOXSMALLICON"));
            this.setFolderIconAndText (smallIconField.getText(), false);
        }

        smallBrowseButton = new JButton
            (ImplResourceManager.getString ("Browse..."));
        smallBrowseButton.setMnemonic
            (ImplResourceManager.getString ("BrowseSmallIcon:_mnemonic").
             charAt (0));

        Insets insets1 = new Insets (0, 0, 0, 0);
        smallBrowseButton.setMargin (insets1);	

        smallBrowseButton.addActionListener (new ActionListener() {
            public void actionPerformed (ActionEvent e) {
                promptUserForIcon
                    (ImplResourceManager.getString ("selectsmallicon"),
                     false);
                updateStatus ();
            }
        });

        Container c5 = new JPanel () {
                public Dimension getMaximumSize () {
                    return new Dimension
                        (super.getMaximumSize ().width,
                         super.getMinimumSize ().height);
                }
                public Dimension getPreferredSize () {
                    return new Dimension
                        (super.getPreferredSize ().width,
                         super.getMinimumSize ().height);
                }};
        c5.setLayout (new FlowLayout (FlowLayout.LEFT));
        c5.add (smallIconField);
        c5.add (smallBrowseButton);
        c.add (c5);

        // Glue takes up the leftover height so the rows stay packed at the top.
        c.add(Box.createVerticalGlue());

        this.add (c, BorderLayout.CENTER);

        this.setHelpHTML (iconHelp);
    }

    public boolean isSubStep() {
        
        return false;
    }
    
    /**
     * Opens a load dialog at the image directory and, if a file was picked, builds a file: URL
     * from the directory plus the file name and hands it to setFolderIconAndText with the given
     * flag; for directory /d/ and file a.gif the URL is file:/d/a.gif.
     */
    protected void promptUserForIcon (String title, boolean big) {

        // The title is only used when the dialog is first created; setTitle below keeps it current
        // on later calls.
        if (fd1 == null) 
            fd1 = new FileDialog (vf1, title, FileDialog.LOAD);

        fd1.setDirectory (viperHome);
        fd1.setTitle (title);
        fd1.show ();

        // getFile is null when the user cancels, so nothing is changed then.
        String file = fd1.getFile ();         
        String dir = fd1.getDirectory();

        if ((file != null) &&
            (dir != null)) {

            String url = new StringBuffer ("file:").append (dir).
                append (file).toString();
            this.setFolderIconAndText (url, big);
        }
    }


    /**
     * Has no effect; the field contents are kept.
     */
    public void reset () {}

    /**
     *  Load the image at the specified URL and, if its size is valid,
     *  put the URL into the matching text field and the image onto
     *  the matching label.
     *
     *  @param url The URL of the image.
     *  @param big True if setting the icon for a big icon,
     *             false if setting the icon for a small icon.
     *  @return false if the image could not be loaded or has the
     *          wrong size.
     */

    protected boolean setFolderIconAndText (String url, boolean big) {

        URL newURL = null;
        ImageIcon icon = null;

        // A malformed URL makes the constructor throw; the dialog shows the invalidurl text, a
        // dash and the URL, and false is returned with the field and label untouched.
        try {
            newURL = new URL (url);
            icon = new ImageIcon (newURL);
        } catch (Exception exc) {
            JOptionPane.showMessageDialog
                (this,
                 new StringBuffer
                 (String.valueOf (ImplResourceManager.getString
                  ("invalidurl"))).append
                 (" - ").append (url).toString(),
                 ImplResourceManager.getString
                 ("invalidiconsize"),
                 JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // ImageIcon reports a negative width or height when the image could not be loaded, for
        // example a missing file, so that case gets the same invalid-URL dialog.
        int h = icon.getIconHeight ();
        int w = icon.getIconWidth ();
		
        if ((h < 0) || (w < 0)) {
            JOptionPane.showMessageDialog
                (this,
                 new StringBuffer
                 (String.valueOf (ImplResourceManager.getString
                  ("invalidurl"))).append
                 (" - ").append (url).toString(),
                 ImplResourceManager.getString
                 ("invalidiconsize"),
                 JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // The field and preview are written only after the size check passes, so a rejected image
        // leaves the previous text and preview in place.
        if (big) {

            //  Large icon must be 32 x 32.

            if (!this.checkIconSize (h, w, 32))
                return false;

            // Writes back the exact URL that was checked, which replaces typed text with its
            // trimmed form when called from stop.
            largeIconField.setText (url);
            largeIconLabel.setIcon (icon);
            largeIconLabel.setHorizontalTextPosition (SwingConstants.LEADING);
            largeIconLabel.setIconTextGap (20);

        } else {

            //  Small icon must be 16 x 16.

            if (!this.checkIconSize (h, w, 16))
                return false;

            smallIconField.setText (url);
            smallIconLabel.setIcon (icon);
            smallIconLabel.setHorizontalTextPosition (SwingConstants.LEADING);
            smallIconLabel.setIconTextGap (20);
        }
        return true;
    }

    /**
     * Fills each blank field with its default image, toolbox_32.gif or toolbox_16.gif from the
     * image directory, through the usual checks, then allows moving back and recomputes forward
     * movement. With home H the large default is file:H/toolboxes/images/toolbox_32.gif.
     */
    public void start() {

        super.start();

        String big = largeIconField.getText ();
        String small = smallIconField.getText ();

        if ((big == null) ||
            (big.trim().length() == 0)) {

            String url = new StringBuffer ("file:").append (viperHome).
                append ("toolbox_32.gif").toString();
            this.setFolderIconAndText (url, true);
        }

        if ((small == null) ||
            (small.trim().length() == 0)) {

            String url = new StringBuffer ("file:").append (viperHome).
                append ("toolbox_16.gif").toString();
            this.setFolderIconAndText (url, false);
        }

        this.setProperty ("vwp.canmovebackward", "vwp.true");		
        this.updateStatus ();
    }

    /**
     * With b true, both trimmed URLs are loaded and size-checked again, large first; a failure
     * shows its dialog and returns false before the small one is checked, and the properties are
     * saved only when both pass. With b false nothing is checked or saved and true is returned.
     */
    public boolean stop (boolean b) {

	
        if (b) {

            // Text of only spaces trims to an empty string, which the URL constructor rejects with
            // the invalid-URL dialog.
            String big = largeIconField.getText ().trim();
            String small = smallIconField.getText ().trim();

            //  Will return false to prevent forward movement.

            if (!this.setFolderIconAndText (big, true))
                return false;

            if (!this.setFolderIconAndText (small, false))
                return false;

            //  Save properties.

            setProperty ("TOOLBOXBIGICON", big);
            setProperty ("TOOLBOXSMALLICON", small);
        }
        return true;
    }

    /**
     * Clears the preview of any field that is blank after trimming, then sets vwp.canmoveforward.
     */
    protected void updateStatus () {

        String iconTxt = largeIconField.getText ();
        String smallIconTxt = smallIconField.getText ();
        // clear the icon of an empty field; disable next page button if either field is empty
        if ((iconTxt == null) ||
            (iconTxt.trim().length() == 0)) {
            largeIconLabel.setIcon (null);
        }
        if ((smallIconTxt == null) ||
            (smallIconTxt.trim().length() == 0)) {
            smallIconLabel.setIcon (null);
        }

        
        // This test uses the untrimmed length, so a field holding only spaces still enables
        // forward movement and is rejected later by stop; both fields must be non-empty for
        // vwp.true.
        if ((iconTxt == null) ||
            (iconTxt.length() <= 0) ||
            (smallIconTxt == null) ||
            (smallIconTxt.length() <= 0)) {
            
            this.setProperty ("vwp.canmoveforward", "vwp.false");
        } else {
            this.setProperty ("vwp.canmoveforward", "vwp.true");
        }

    }
}
