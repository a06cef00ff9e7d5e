/*
 * Shows a white busy panel whose centre is a bold label carrying an icon and an optional message.
 * Vertical glue above and below, with horizontal glue on each side, keeps the content centred as
 * the panel resizes. The two-argument constructor also places an empty HTML editor pane above the
 * label and an HTML description below it. The icon is loaded into a static field the first time a
 * constructor runs and is shared by every later instance. getMessage and setMessage act on the
 * label's text.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ConsoleUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * VBusyPanel
 * Provides a panel with a message and icon that can be
 * shown over an interface that is blocking for an operation.
 */
public class VBusyPanel extends JPanel {
  /**
   * Holds both the icon and the message text; every constructor creates it.
   */
  protected JLabel messageLabel = null;
  /**
   * Set only by a constructor given a non-null message; setMessage does not update it.
   */
  protected String messageText = null;

  /**
   * Static, so the icon is loaded once and shared; if loading fails it stays null and the next
   * constructor tries again.
   */
  protected static ImageIcon gearIcon = null;


  /**
   * Basic constructor
   */
  public VBusyPanel() {
    this(null);
  }

  /**
   * Argumented constructor
   */
  public VBusyPanel(String message) {

    // Load the icon image
    if (gearIcon == null) {
      // Any Throwable is swallowed: the icon stays null and the label is shown without one.
      try {
        // The class is looked up by its fixed name, so a subclass still loads the image relative
        // to VBusyPanel.
        Class thisClass = Class.forName("com.sun.management.viper.console."
		+ "gui.VBusyPanel");
        gearIcon = ConsoleUtility.loadImageIcon("images/info32.gif",
	    thisClass);
      } catch (Throwable e) {}
    } //if

    // Initialize our new busy label
    messageLabel = new JLabel();
    messageLabel.setOpaque(false);
    // Keeps the label's default font family but makes it bold at 20 points.
    messageLabel.setFont(messageLabel.getFont().deriveFont(Font.BOLD, 20.0F));

    // Add the text if supplied
    if (message != null) {
      // With a null message the label stays empty and messageText stays null.
      this.messageText = message;
      messageLabel.setText(message);
    } //if

    // Add the icon
    messageLabel.setIcon(gearIcon);

    // Set the background color to be white
    this.setBackground(Color.white);

    // Now lay-out the JPanel using BoxLayout
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    this.setBorder(new EmptyBorder(10, 10, 10, 10));
    // Glue here and after the label holder splits the spare height evenly, which centres the label
    // vertically.
    this.add(Box.createVerticalGlue());

    JPanel lblHolder = new JPanel();
    // The holder panel is given white so it matches the panel's background.
    lblHolder.setBackground(Color.white);
    lblHolder.setLayout(new BoxLayout(lblHolder, BoxLayout.X_AXIS));

    lblHolder.add(Box.createHorizontalGlue());
    lblHolder.add(messageLabel);
    lblHolder.add(Box.createHorizontalGlue());

    this.add(lblHolder);
    this.add(Box.createVerticalGlue());

    // Lays out the children and requests a repaint now that every child has been added.
    this.validate();
    this.repaint();

  } //constructor

  public VBusyPanel(String strMessage, String strDescription) {

    // Load the icon image
    if (gearIcon == null) {
      // Same lazy, failure-tolerant icon load as the one-argument constructor.
      try {
        Class thisClass = Class.forName("com.sun.management.viper.console."
		+ "gui.VBusyPanel");
        gearIcon = ConsoleUtility.loadImageIcon("images/info32.gif",
	    thisClass);
      } catch (Throwable e) {}
    } //if

    // Initialize our new busy label
    messageLabel = new JLabel();
    messageLabel.setOpaque(false);
    messageLabel.setFont(messageLabel.getFont().deriveFont(Font.BOLD, 20.0F));

    // Add the text if supplied
    if (strMessage != null) {
      this.messageText = strMessage;
      messageLabel.setText(strMessage);
    } //if

    // Add the icon
    messageLabel.setIcon(gearIcon);

    // Set the background color to be white
    this.setBackground(Color.white);

    // Now lay-out the JPanel using BoxLayout
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    this.setBorder(new EmptyBorder(10, 10, 10, 10));

    // Vertical order is glue, status pane, glue, label, glue, description, glue, so the spare
    // height is split between four gaps.
    this.add(Box.createVerticalGlue());

    // Gets only an empty HTML document, and the reference is not kept after the constructor
    // returns.
    JEditorPane jepStatus = new JEditorPane();
    jepStatus.setBorder(new EmptyBorder(0, 20, 0, 20));
    jepStatus.setEditable(false);
    jepStatus.setContentType("text/html");
    // Registers VHTMLEditorKit for text/html, so the setText call below is parsed with that kit.
    jepStatus.setEditorKitForContentType("text/html", new VHTMLEditorKit());
    jepStatus.setOpaque(false);

    jepStatus.setText("<HTML><HEAD><TITLE></TITLE></HEAD><BODY></BODY></HTML>");

    JPanel statusHolder = new JPanel();
    statusHolder.setBackground(Color.white);
    statusHolder.setLayout(new BoxLayout(statusHolder, BoxLayout.X_AXIS));

    statusHolder.add(Box.createHorizontalGlue());
    statusHolder.add(jepStatus);
    statusHolder.add(Box.createHorizontalGlue());

    this.add(statusHolder);

    this.add(Box.createVerticalGlue());

    JPanel lblHolder = new JPanel();
    lblHolder.setBackground(Color.white);
    lblHolder.setLayout(new BoxLayout(lblHolder, BoxLayout.X_AXIS));

    lblHolder.add(Box.createHorizontalGlue());
    lblHolder.add(messageLabel);
    lblHolder.add(Box.createHorizontalGlue());

    this.add(lblHolder);

    this.add(Box.createVerticalGlue());

    JEditorPane jepDescription = new JEditorPane();
    jepDescription.setBorder(new EmptyBorder(10, 20, 20, 20));
    jepDescription.setEditable(false);
    jepDescription.setContentType("text/html");
    jepDescription.setEditorKitForContentType("text/html", new VHTMLEditorKit());
    jepDescription.setOpaque(false);
    // strDescription is inserted into the markup as it is, so tags such as <P> and <BR> in it are
    // rendered; a null argument shows as the text "null".
    jepDescription.setText("<HTML><HEAD><TITLE></TITLE></HEAD><BODY>"
            + "<P><CENTER>"
            + strDescription
            + "</CENTER></BODY></HTML>");

    JPanel descriptionHolder = new JPanel();
    descriptionHolder.setBackground(Color.white);
    descriptionHolder.setLayout(new BoxLayout(descriptionHolder, BoxLayout.X_AXIS));

    descriptionHolder.add(Box.createHorizontalGlue());
    descriptionHolder.add(jepDescription);
    descriptionHolder.add(Box.createHorizontalGlue());

    this.add(descriptionHolder);

    this.add(Box.createVerticalGlue());

    this.validate();
    this.repaint();

  } //constructor


  /**
   * Reads the label rather than messageText, so it reflects any later setMessage call.
   */
  public String getMessage() {
    if (messageLabel != null) {
      return (messageLabel.getText());
    } //if
    return (null);
  } //getMessage

  public static void main(String[] args) {

    // Test code
    String strDefaultStatus = "Configuring the Management Server...";
    // The description holds HTML tags because the constructor embeds it in an HTML body.
    String strDefaultDescription = "Starting the server for the first time may take a few minutes.<P>Please allow configuration to continue until you see<BR>\"Welcome to the Solaris Management Console\".";

    // A first command-line argument replaces the default status text.
    if (args != null && args.length > 0)
      strDefaultStatus = args[0];

    VBusyPanel testPanel = new VBusyPanel(strDefaultStatus, strDefaultDescription);

    // The dialog is modal, so show() blocks until it is closed and only then does System.exit run.
    JDialog testDialog =
	    new JDialog(new JFrame(), "Animation Test", true);
    testDialog.getContentPane().setLayout(new BorderLayout());
    testDialog.getContentPane().add(testPanel, BorderLayout.CENTER);
    testDialog.pack();
    testDialog.setLocationRelativeTo(null);
    testDialog.show();
    System.exit(0);

  }


  /**
   * Changes only the label text; messageText keeps the value given to the constructor.
   */
  public void setMessage(String message) {
    if (messageLabel != null) {
      messageLabel.setText(message);
    } //if
  } //setMessage

} //class
