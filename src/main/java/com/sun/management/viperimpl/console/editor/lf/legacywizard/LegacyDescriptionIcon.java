/*
 * Wizard card for step 2 of adding or editing a legacy entry. It collects a free-text description
 * plus a 32x32 large icon and a 16x16 small icon, each given as a URL string. init builds the form
 * and, when LEGACYADD is vwp.false, prefills it from the OLDLEGACY* properties. start then puts
 * default images into any blank icon field and sets the wizard navigation properties. Browsed
 * files, prefilled values and, at stop, typed text all pass through setIconAndText, which loads
 * the image, checks its exact size and only then updates the field and its label preview. stop,
 * going forward, writes LEGACYDESCRIPTION, LEGACYBIGICON and LEGACYSMALLICON and hides the wizard.
 */
package com.sun.management.viperimpl.console.editor.lf.legacywizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LegacyDescriptionIcon extends VWizardCard
{
    private JLabel stepLabel = null;
    private JLabel descriptionLabel = null;
    private JLabel bigIconLabel = null;
    private JLabel smallIconLabel = null;
    private JTextArea descriptionArea = null;
    private JTextField bigIconField = null;
    private JTextField smallIconField = null;
    private JScrollPane descriptionScroll = null;
    private JButton bigIconButton = null;
    private JButton smallIconButton = null;
    /**
     * Directory of the bundled toolbox images, ending in a slash. It is both the file dialog's
     * start directory and the prefix of the default icon URLs built in start.
     */
    private String viperHome = null;
    /**
     * Created on the first Browse and reused for every later one, so promptUserForIcon resets its
     * title and directory on each use.
     */
    private FileDialog fileDialog = null;
    private Frame viperFrame = null;
    /**
     * Holds the help resource key at first, then the help content loaded for that key. init hands
     * that content to setHelpHTML.
     */
    protected transient String descIconHelp = null;
    /**
     * Pane holding the wizard's navigation buttons. setMnemonics scans its children each time it
     * runs and refills buttons from them.
     */
    private JComponent buttonPane = null;
    private Component[] buttons = null;

    public LegacyDescriptionIcon(Frame frame, JComponent buttPane) {
        viperFrame = frame;
        buttonPane = buttPane;
        // For example, a runtime home of /opt/v gives /opt/v/toolboxes/images/.
        viperHome = ViperProperties.getViperRTHome()+"/toolboxes/images/";

        // Load the context sensitive help
        descIconHelp = ImplResourceManager.getString("LegacyDescIconHelp");
        descIconHelp = ContextHelpLoader.getContextHelp(descIconHelp, null);
    }

    /**
       Checks to see if the supplied height and width match what is needed
       for the given size.
       @param h Height of the icon.
       @param w Width of the icon.
       @param size The size to compare the icon with.
       @return true if the sizes matches. false otherwise.
    */
    protected boolean checkIconSize(int h, int w, int size)
    {
        if(h == size && w == size)
            return true;

        // The dialog names the required edge length. For example, a 16-wide, 20-high image checked
        // against 16 fails here, and the message shows 16.
        String message = ImplResourceManager.getFormattedString("validiconsize",
            new Object[] { new Integer(size).toString() });
        String title = ImplResourceManager.getString("invalidiconsize");
        JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
        
        return false;
    }

    /**
     * Must run before start, stop or any icon method, because it creates every field and label
     * they use.
     */
    public void init() {
            setLayout(new BorderLayout());

        JPanel verPanel = new JPanel();
        verPanel.setLayout(new BoxLayout(verPanel, BoxLayout.Y_AXIS));

        stepLabel = new JLabel("Step 2 - "+ImplResourceManager.getString("legacy_lbl7"));
        // Each row is wrapped in a panel whose maximum and preferred heights equal its minimum
        // height, so the vertical BoxLayout cannot stretch the row. Spare height goes to the
        // description scroll pane and the trailing glue instead. Width still follows the parent's
        // maximum.
        JPanel hLabPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        hLabPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        hLabPanel.add(stepLabel);
        verPanel.add(hLabPanel);
        verPanel.add(Box.createVerticalStrut(10));

        descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
        // The mnemonic is the first character of a separate resource string, so that string must
        // not be empty.
        descriptionLabel.setDisplayedMnemonic(ImplResourceManager.getString("Description:_mnemonic").charAt(0));
        JPanel descLabPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        descLabPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        descLabPanel.add(descriptionLabel);
        verPanel.add(descLabPanel);

        // Both fields exist before the label rows below, which attach to them with setLabelFor and
        // may prefill them.
        bigIconField = new JTextField(30);
        smallIconField = new JTextField(30);

        // anonymous inner class to set the preferred height for descriptionArea
        descriptionArea = new JTextArea(){
          // Fixes the preferred height at 80 pixels whatever the text, keeping the width the area
          // computes. Longer text scrolls inside descriptionScroll.
          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            return new Dimension(parPref.width, 80);
          }
        };

        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        // Typing in any of the three inputs calls updateStatus, which clears a preview icon once
        // its field is blank and marks the card as able to move forward.
        descriptionArea.addKeyListener(new KeyAdapter(){
          public void keyReleased(KeyEvent ke)
          {
            updateStatus();
          }
        });

        descriptionLabel.setLabelFor(descriptionArea);

        // LEGACYADD must be set before init runs. When it is vwp.false, the form is prefilled from
        // the OLDLEGACY* properties, and a missing old value leaves that input empty.
        if(getProperty("LEGACYADD").equals("vwp.false"))
        {
          String oldDesc = (String)getProperty("OLDLEGACYDESCRIPTION");
          if (oldDesc != null)
            descriptionArea.setText(oldDesc);
        }

        descriptionScroll = new JScrollPane(descriptionArea);
        verPanel.add(descriptionScroll);
        verPanel.add(Box.createVerticalStrut(10));

        bigIconLabel = new JLabel(ImplResourceManager.getString("LargeIcon:"));
        bigIconLabel.setDisplayedMnemonic(ImplResourceManager.getString("LargeIcon:_mnemonic").charAt(0));
        bigIconLabel.setLabelFor(bigIconField);
        JPanel bigLabelPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        bigLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bigLabelPanel.add(bigIconLabel);
        verPanel.add(bigLabelPanel);
        bigIconField.addKeyListener(new KeyAdapter(){
          public void keyReleased(KeyEvent ke)
          {
            updateStatus();
          }
        });

        // The text is set before validation. An old value that fails setIconAndText therefore
        // still shows in the field, with an error dialog and no preview. This block must stay
        // after bigIconLabel is created, because setIconAndText sets that label's icon.
        if(getProperty("LEGACYADD").equals("vwp.false"))
        {
          String oldBLarge = (String)getProperty("OLDLEGACYBIGICON");
          if (oldBLarge != null)
          {
            bigIconField.setText(oldBLarge);
            setIconAndText(oldBLarge, true);
          }
        }

        bigIconButton = new JButton(ImplResourceManager.getString("Browse..."));
        // Both Browse buttons show the same text but take their mnemonics from different resource
        // keys, so they can be told apart by keyboard.
        bigIconButton.setMnemonic(ImplResourceManager.getString("BrowseLargeIcon:_mnemonic").charAt(0));
        // Zero margins keep the button tight around its text, so it fits in the same row as the
        // 30-column field.
        Insets bigIconInsets = new Insets(0, 0, 0, 0);
        bigIconButton.setMargin(bigIconInsets);
        bigIconButton.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent ae)
          {
            // updateStatus runs after the dialog closes whether or not a file was picked, so the
            // forward property is written either way.
            String title = ImplResourceManager.getString("selectlargeicon");
            promptUserForIcon(title, true);
            updateStatus();
          }
        });

        // The field and its Browse button share one left-aligned row, clamped in height like the
        // label rows.
        JPanel bigPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        bigPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bigPanel.add(bigIconField);
        bigPanel.add(bigIconButton);
        verPanel.add(bigPanel);
        verPanel.add(Box.createVerticalStrut(10));

        smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));
        smallIconLabel.setDisplayedMnemonic(ImplResourceManager.getString("SmallIcon:_mnemonic").charAt(0));
        smallIconLabel.setLabelFor(smallIconField);
        JPanel smallLabelPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        smallLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        smallLabelPanel.add(smallIconLabel);
        verPanel.add(smallLabelPanel);
        smallIconField.addKeyListener(new KeyAdapter(){
          public void keyReleased(KeyEvent ke)
          {
            updateStatus();
          }
        });

        // Same prefill as the large icon, but checked against the 16-pixel size and shown on
        // smallIconLabel.
        if(getProperty("LEGACYADD").equals("vwp.false"))
        {
          String oldSmall = (String)getProperty("OLDLEGACYSMALLICON");
          if (oldSmall != null)
          {
            smallIconField.setText(oldSmall);
            setIconAndText(oldSmall, false);
          }
        }

        smallIconButton = new JButton(ImplResourceManager.getString("Browse..."));
        smallIconButton.setMnemonic(ImplResourceManager.getString("BrowseSmallIcon:_mnemonic").charAt(0));
        Insets smallIconInsets = new Insets(0, 0, 0, 0);
        smallIconButton.setMargin(smallIconInsets);
        smallIconButton.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent ae)
          {
            String title = ImplResourceManager.getString("selectsmallicon");
            promptUserForIcon(title, false);
            updateStatus();
          }
        });

        JPanel smallPanel = new JPanel(){
          public Dimension getMaximumSize()
          {
            Dimension parMax = super.getMaximumSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parMax.width, parMin.height);
          }

          public Dimension getPreferredSize()
          {
            Dimension parPref = super.getPreferredSize();
            Dimension parMin = super.getMinimumSize();
            return new Dimension(parPref.width, parMin.height);
          }
        };
        smallPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        smallPanel.add(smallIconField);
        smallPanel.add(smallIconButton);
        verPanel.add(smallPanel);
        // Trailing glue takes spare height below the last row, so the rows do not spread apart.
        verPanel.add(Box.createVerticalGlue());

        add(verPanel, BorderLayout.CENTER);

        // Set the context sensitive helpHTML
        setHelpHTML(descIconHelp);
    }

    public boolean isSubStep()
    {
        return false;
    }

    /**
       Prompts the user to choose an icon file and then
       tries to set it.
       @param msg The title of the file dialog.
       @param isLarge If true this icon will be the big icon.
              if false, it will be the small icon.
    */
    protected void promptUserForIcon(String msg, boolean isLarge)
    {
        Frame frame = null;
        FileDialog fileDialog = null;

        // Created with the first caller's title, which is why setTitle below runs on every call.
        if (this.fileDialog == null) {
            this.fileDialog = new FileDialog(viperFrame, msg, FileDialog.LOAD);
        }
        // Each Browse starts in the images directory, not the last directory the user visited.
        this.fileDialog.setDirectory(viperHome);
        this.fileDialog.setTitle(msg);
        // FileDialog is modal by default, so show blocks until the user picks a file or cancels.
        this.fileDialog.show();
        String fileName = this.fileDialog.getFile();
        String fileDir  = this.fileDialog.getDirectory();
        // Cancel yields a null file name, and the field and preview stay unchanged.
        if (fileName == null || fileDir == null)
        {
            return;
        }

        // now construct the file URL
        StringBuffer sb = new StringBuffer("file:");
        sb.append(fileDir).append(fileName);
        setIconAndText(sb.toString(), isLarge);
    }

    /**
     * Does nothing; the inputs keep their text.
     */
    public void reset() {
    }

    /**
       Updates the appropriate icon and text field with the given
       icon path. If there is an invalid entry, a warning is presented
       and the new icon isn't entered (the old one is left).
       @param text The URL string for the icon to be used.
       @param isLarge If true, the big icon will be updated,
              otherwise the small.
    */
    protected boolean setIconAndText(String text, boolean isLarge)
    {
        ImageIcon iIcon = null;
        try {
            // Text without a protocol, such as a bare path like img/a.gif, makes the URL
            // constructor throw. That case, and any other exception while building the icon, ends
            // in the catch, and false is returned with nothing changed.
            URL iconURL = new URL(text);
            iIcon = new ImageIcon(iconURL);
        } catch (Exception exc) {
            String message = ImplResourceManager.getString("invalidurl") + " - " + text;
            JOptionPane.showMessageDialog(this, message,
               ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ImageIcon reports -1 for both sides when the image could not be loaded. A well-formed
        // file: URL to a missing file therefore gets the same invalid-URL dialog as malformed
        // text.
        int iconHeight = iIcon.getIconHeight();
        int iconWidth = iIcon.getIconWidth();
        if(iconHeight < 0 || iconWidth < 0)
        {
            String message = ImplResourceManager.getString("invalidurl") + " - " + text;
            JOptionPane.showMessageDialog(this, message,
               ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // The size must match exactly. A 32x32 image passes as the large icon, while 48x48 or
        // 32x16 fails and leaves the field text and preview as they were.
        if (isLarge) {
            if(!checkIconSize(iconHeight, iconWidth, 32))
                return false;
            bigIconField.setText(text);
            bigIconLabel.setIcon(iIcon);
            // The caption is placed before the icon with a 20-pixel gap, so in a left-to-right
            // layout the preview sits to the right of the label text.
            bigIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            bigIconLabel.setIconTextGap(20);
        }
        else {
            if(!checkIconSize(iconHeight, iconWidth, 16))
                return false;
            smallIconField.setText(text);
            smallIconLabel.setIcon(iIcon);
            smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            smallIconLabel.setIconTextGap(20);
        }
        return true;
    }

    /**
     * Gives each JButton whose text equals the localized Next, Back, Cancel or Finish label the
     * first character of that same label as its mnemonic. Other components, and buttons with other
     * text, are left alone.
     */
    private void setMnemonics()
    {
        int count = buttonPane.getComponentCount();
        buttons = new Component[count];
        buttons = buttonPane.getComponents();
        Component buttonsel = null;
        String str = null;

        for (int i=0; i<count; i++) {
            if (buttons[i] instanceof JButton) {
                // Labels are looked up again for every button. str holds the resource key whose
                // first character becomes the mnemonic, so a label "Next" gets 'N'.
                String termNext = ResourceManager.getString("Next");
                String termBack = ResourceManager.getString("Back");
                String termCancel = ResourceManager.getString("Cancel");
                String termFinish = ResourceManager.getString("Finish");
                JButton buttonSel = (JButton)buttons[i];
                String label = buttonSel.getText();

                str = "Next";
                if (label.equals(termNext))
                    buttonSel.setMnemonic(ResourceManager.getString(str).charAt(0));
                else {
                    str = "Back";
                    if (label.equals(termBack))
                        buttonSel.setMnemonic(ResourceManager.getString(str).charAt(0));
                    else {
                        str = "Cancel";
                        if (label.equals(termCancel))
                            buttonSel.setMnemonic(ResourceManager.getString(str).charAt(0));
                        else {
                            str = "Finish";
                            if (label.equals(termFinish))
                                buttonSel.setMnemonic(ResourceManager.getString(str).charAt(0));
                        }
                    }
                }
            }
        }
    }

    public void start()
    {
      super.start();
      String biconpath = bigIconField.getText();
      String siconpath = smallIconField.getText();
      // Blank fields, including all-space text, get the bundled defaults. A default that fails to
      // load or has the wrong size shows the error dialog and leaves the field empty.
      if(biconpath == null || biconpath.trim().length() == 0)
      {
        // this sets the default.
        setIconAndText("file:"+viperHome+"executable_32.gif", true);
       }
      if(siconpath == null || siconpath.trim().length() == 0)
      {
        // this sets the default.
        setIconAndText("file:"+viperHome+"executable_16.gif", false);
       }

      // Back is allowed and finish is offered. Forward is first set to vwp.false, but the
      // updateStatus call just after writes vwp.true, which is the value left when start returns.
      setProperty("vwp.canmovebackward", "vwp.true");
      setProperty("vwp.canmoveforward", "vwp.false");
      setProperty("vwp.finishstate", "vwp.true");
      updateStatus();
      setMnemonics();
    }

    /**
     * Going forward, non-blank icon text is validated again, because it may have been typed by
     * hand. Returning false keeps the wizard on this card. Properties are written only after both
     * icons pass.
     */
    public boolean stop(boolean forward)
    {
      if(forward)
      {
        // Validation and storage use the trimmed text, and setIconAndText writes that trimmed form
        // back into the field when it passes.
        String bigIconName = bigIconField.getText().trim();
        String smallIconName = smallIconField.getText().trim();
        // A blank field skips validation and is later stored as an empty string. For example, text
        // "  file:/a/b.gif " is checked as file:/a/b.gif.
        if((bigIconName != null && bigIconName.length() > 0) && 
                (!setIconAndText(bigIconName, true)))
          return false;
        if((smallIconName != null && smallIconName.length() > 0) && 
                (!setIconAndText(smallIconName, false)))
          return false;
        // Read back from the fields, which at this point hold the trimmed text that passed
        // validation.
        setProperty("LEGACYDESCRIPTION", descriptionArea.getText().trim());
        setProperty("LEGACYBIGICON", bigIconField.getText().trim());
        setProperty("LEGACYSMALLICON", smallIconField.getText().trim());
        // Leaving forward from this card ends the wizard by hiding it.
        getWizard().setVisible(false);
      }
      else
      {
        // Going back withdraws the finish state this card set in start, then reapplies the
        // mnemonics to the navigation buttons.
        setProperty("vwp.finishstate", "vwp.false");
        setMnemonics();
      }
      return true;
    }

    protected void updateStatus()
    {
        // Only clears previews: a blank field drops its label icon, but newly typed text is not
        // loaded until stop or a Browse.
        String bI = bigIconField.getText();
        String sI = smallIconField.getText();

        if (bI == null || bI.trim().length() == 0)
            bigIconLabel.setIcon(null);
        if (sI == null || sI.trim().length() == 0)
            smallIconLabel.setIcon(null);

        // Forward is enabled whatever the fields hold; bad icon text is caught later, in stop.
        setProperty("vwp.canmoveforward", "vwp.true");
    }
}
