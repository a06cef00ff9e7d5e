/*
 * Builds a white panel that centers one large bold label, with an icon loaded once and shared by
 * every instance. The constructor loads the icon if needed, styles the label, then nests it
 * between glue in two box layouts so it stays centered both ways. getMessage and setMessage then
 * read and replace the label text, and main shows the panel in a modal dialog.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class VBusyPanel extends JPanel {
    //==========================================================================
    //  FIELDS
    //==========================================================================
    protected JLabel messageLabel = null;
    protected String messageText = null;


    /**
     * Static, so a loaded icon is reused by later panels; while it is still null, each new panel
     * tries loading again.
     */
    protected static ImageIcon gearIcon = null;

    //==========================================================================
    //  PUBLIC CONSTRUCTOR
    //==========================================================================
    /**
     * Creates the BusyPanel
     */
    public VBusyPanel() {
        this(null);
    }

    //==========================================================================
    //  PUBLIC CONSTRUCTOR
    //==========================================================================
    public VBusyPanel(String messageText) {

	if (gearIcon == null) {
	    try {
		gearIcon = ConsoleUtility.loadImageIcon("images/info32.gif",
						     Class.forName("com.sun.management.viper.console.gui.VBusyPanel"));
	    }
	    catch (Throwable t) {
		// ignored; the label is shown without an icon
            }
        }

        //
        //  Initialize components
        //
        messageLabel = new JLabel();
	messageLabel.setOpaque(false);
        // Derives from the current label font so only the style and the 20-point size change.
        messageLabel.setFont(messageLabel.getFont().deriveFont(Font.BOLD, 20));

        // With null text the label stays empty until setMessage is called.
        if (messageText != null) {
	    this.messageText = messageText;
            messageLabel.setText(messageText);
        }
        messageLabel.setIcon(gearIcon);

        //
        //  Setup panel
        //
        setBackground(Color.white);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(new EmptyBorder(10, 10, 10, 10));

        // Equal glue above and below splits spare height, centering pane1 vertically; the glue
        // inside pane1 does the same horizontally.
        add(Box.createVerticalGlue());

	JPanel pane1 = new JPanel();
	pane1.setBackground(Color.white);
	pane1.setLayout(new BoxLayout(pane1, BoxLayout.X_AXIS));
        pane1.add(Box.createHorizontalGlue());
        pane1.add(messageLabel);
        pane1.add(Box.createHorizontalGlue());

	add(pane1);

        add(Box.createVerticalGlue());

        validate();
        repaint();
    }

    public String getMessage() {
	if (messageLabel != null) {
	    // Reads the label rather than messageText, so text set later through setMessage is what
	    // comes back.
	    return messageLabel.getText();
        }

	return null;
    }

    /**
     * Shows the panel in a modal test dialog.
     *
     * @param args optional message to display
     */
    public static void main(String args[]) {
	String message = "Loading Data";

	// Only the first argument is used; any further arguments are ignored.
	if ((args != null) && (args.length > 0)) {
	    message = args[0];
        }

        VBusyPanel panel = new VBusyPanel(message);
        JDialog dialog = new JDialog(new JFrame(), "Animation Test", true);

        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        // The dialog is modal, so this call blocks until it closes, after which the process exits.
        dialog.show();
        System.exit(0);
    }

    public void setMessage(String message) {
	if (messageLabel != null) {
	    messageLabel.setText(message);
	}
    }
}
