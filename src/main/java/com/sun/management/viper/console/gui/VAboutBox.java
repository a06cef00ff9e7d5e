/*
 * Builds an about panel: a header image at the top, a read-only word-wrapped description in a
 * scroll pane in the middle, and a logo and a right-aligned close button at the bottom. The title
 * is not a component; paint draws it in white over the header after the children are painted. The
 * close button and the two actions that setContainer registers all call closeBox, which closes the
 * host container only once setContainer has run. setDescription shows its text at once, but
 * setTitle only takes effect on the next paint.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class VAboutBox extends JPanel {

  protected ImageIcon boxHeader = null;
  protected JLabel hdrLabel = null;
  protected ImageIcon boxLogo = null;

  protected String title = null;
  protected Font titleFont = null;
  protected String description = null;
  protected Font descFont = null;
  protected JTextArea descArea = null;

  protected JButton cancelB = null;
  protected VContainer container = null;

  public VAboutBox() {

    // The runtime class is used for the image lookups, so a subclass passes its own class rather
    // than VAboutBox.
    Class thisClass = this.getClass();

    boxHeader = ConsoleUtility.loadImageIcon("images/about_hdr.gif",
	    thisClass);
    boxLogo = ConsoleUtility.loadImageIcon("images/about_logo.gif",
	    thisClass);
    titleFont = new Font("SansSerif", Font.PLAIN, 20);
    // paint reapplies ResourceManager.bodyFont before each paint, so this initial font is soon
    // replaced.
    descFont = ResourceManager.bodyFont;

    this.setLayout(new BorderLayout());

    // Create the header
    hdrLabel = new JLabel(boxHeader);
    this.add(hdrLabel, BorderLayout.NORTH);

    // Create the description area
    descArea = new JTextArea();
    descArea.setEditable(false);
    // Not opaque, so the panel's background shows behind the text.
    descArea.setOpaque(false);
    descArea.setLineWrap(true);
    descArea.setWrapStyleWord(true);
    descArea.setFont(descFont);

    // Create the empty border for the panel
    JPanel descPanel = new JPanel();
    descPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    descPanel.setLayout(new BorderLayout());

    // Add the JTextArea to the description panel
    descPanel.add(new JScrollPane(descArea), BorderLayout.CENTER);

    // Add the description panel with the JTextArea to the main panel
    this.add(descPanel, BorderLayout.CENTER);

    // Create the button panel
    JPanel buttonPanel = new JPanel();
    buttonPanel.setBorder(new EmptyBorder(0, 0, 10, 10));
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // Add a close button
    cancelB = new JButton(ResourceManager.getString("CLOSE_BUTTON"));
    cancelB.setMargin(new Insets(0, 6, 2, 6));
    // charAt(0) throws StringIndexOutOfBoundsException if the mnemonic resource is an empty
    // string.
    cancelB.setMnemonic(
	    ResourceManager.getString("CLOSE_BUTTON_mnemonic").charAt(0));

    cancelB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { closeBox(); }
    }); //new ActionListener, addActionListener
    buttonPanel.add(cancelB);

    // Build the logo and button panels
    Container logoPanel, mainPanel;

    logoPanel = new JPanel(new BorderLayout());
    logoPanel.add(new JLabel(boxLogo), BorderLayout.WEST);

    mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(logoPanel, BorderLayout.NORTH);
    mainPanel.add(buttonPanel, BorderLayout.SOUTH);

    // Add the main panel to the screen
    this.add(mainPanel, BorderLayout.SOUTH);

  } //constructor

  /**
   * Closes the About Box
   */
  public void closeBox() {
    // Until setContainer is called, the close button does nothing.
    if (container != null) {
      container.close();
    } //if
  } //closeBox


  public VContainer getContainer() { return(container); }


  public String getDescription() { return(description); }


  public String getTitle() { return(title); }


  public Font getTitleFont() { return(this.titleFont); }


  /**
   * Main method for testing purposes.
   */
  public static void main(String[] args) {

    // setContainer(testFrame) makes the close button close this test frame.
    VFrame testFrame = new VFrame();
    VAboutBox testAboutBox = new VAboutBox();

    testAboutBox.setTitle("Solaris Management Console 2.0");
    testAboutBox.setDescription("Copyright 2000 Example Corp.");
    testAboutBox.setContainer(testFrame);

    testFrame.setTitle("Solaris Management Console 2.0");
    testFrame.getContentPane().setLayout(new BorderLayout());
    testFrame.getContentPane().add(testAboutBox, BorderLayout.CENTER);
    testFrame.pack();

    testFrame.show();

  } //main


  /**
   * Paints the panel and draws the title over the header image.
   */
  public void paint(Graphics g) {

    // Reading the shared font and colour on every paint uses whatever ResourceManager holds at
    // that moment.
    descArea.setFont(ResourceManager.bodyFont);
    descArea.setForeground(ResourceManager.bodyColor);

    // Children are painted first, so the title drawn below sits on top of the header label.
    super.paint(g);

    int fontSupport;

    if (title != null && title.length() > 0) {
      g.setColor(Color.white);

      // Use the title font only if it can display the whole title
      fontSupport = titleFont.canDisplayUpTo(title);
      // canDisplayUpTo returns -1 when the whole string can be drawn; otherwise it returns the
      // index of the first character it cannot draw. For example, "Console" fully supported gives
      // -1 and titleFont is used; if the character at index 3 is missing, it gives 3 and the
      // graphics keeps its current font.
      if (fontSupport < 0 || fontSupport > title.length()) {
        g.setFont(titleFont);
      } //if

      // Fixed position: 6 pixels from the left, baseline 55 pixels down, which places the title
      // over the header image at the top.
      g.drawString(title, 6, 55);
    } //if

  } //paint


  public void setContainer(VContainer container) {

    // One action serves as both the container's default and cancel action, so each closes the box.
    AbstractAction closeWindowAction = new AbstractAction() {
      public void actionPerformed(ActionEvent event) { closeBox(); }
    }; //AbstractAction

    // A null container throws NullPointerException here, before the field is changed.
    container.setDefaultAction(closeWindowAction);
    container.setCancelAction(closeWindowAction);

    this.container = container;

  } //setContainer

  public void setDescription(String description) {
    this.description = description;
    // The field keeps a copy for getDescription, and the text area shows the text at once.
    descArea.setText(description);
  } //setDescription


  public void setHeaderImage(ImageIcon headerImage) {
    // A null image is ignored, so the previous header stays.
    if (headerImage != null) {
      this.boxHeader = headerImage;
      hdrLabel.setIcon(this.boxHeader);
    } //if
  } //setHeaderImage


  /**
   * Only stored; the title appears at the next paint, since no repaint is requested.
   */
  public void setTitle(String title) { this.title = title; }


  public void setTitleFont(Font titleFont) {
    // A null font is ignored, so paint can always call canDisplayUpTo on titleFont.
    if (titleFont != null) {
      this.titleFont = titleFont;
    } //if
  } //setTitleFont

} //class
