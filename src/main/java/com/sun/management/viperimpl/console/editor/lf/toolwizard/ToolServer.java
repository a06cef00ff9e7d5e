/*
 * Builds the first wizard card, a single text field in which the user types a server as name or
 * name:port, and turns it into the TOOLSERVERNAME and TOOLSERVERPORT wizard properties. init
 * stacks fixed-height rows and, when TOOLADD is "vwp.false", pre-fills the field from
 * OLDTOOLSERVERNAME and OLDTOOLSERVERPORT. Each key release calls updateStatus, which sets
 * vwp.canmoveforward from whether the trimmed text is non-empty. stop(true) checks the text again,
 * splits it at its first colon and clears TOOLCLASS.
 */
package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ToolServer extends VWizardCard
{
    // Instance members

    private JLabel titleLabel       = null;
    private JLabel instructionLabel = null;
    private JLabel serverLabel      = null;
    private JTextField serverField  = null;

    /**
     * Help HTML loaded once in the constructor and passed to setHelpHTML at the end of init; being
     * transient, it is not kept on serialization.
     */
    protected transient String serverSelectionHelp = null;

    // Constructors
    public ToolServer()
    {
        // Load up the help text.
        String helpKey = ImplResourceManager.getString ("ToolServerSelectionHelp");
        serverSelectionHelp = ContextHelpLoader.getContextHelp (helpKey, null);
    }

    // Overridden public methods

    public void init()
    {
        titleLabel = new JLabel(
            "Step 1 - " + ImplResourceManager.getString ("ServerSelection:"));

        instructionLabel = new JLabel(
            ImplResourceManager.getString ("ToolServer_lbl1"));

        serverLabel = new JLabel(ImplResourceManager.getString(
            "Server:"));

        serverLabel.setDisplayedMnemonic(
            ImplResourceManager.getString("Server:_mnemonic").charAt(0));

        setLayout(new BorderLayout());

        JPanel serverPanel = new JPanel();
        // Rows are fetched back by index later, so children must be added in this order: 0 strut,
        // 1 title, 2 strut, 3 instructions, 4 strut, 5 server label, 6 strut, 7 server field.
        serverPanel.setLayout(new BoxLayout(serverPanel, BoxLayout.Y_AXIS));
        serverPanel.add(Box.createVerticalStrut(20));

        // Each row panel pins its maximum and preferred height to its minimum height, so the
        // vertical BoxLayout never stretches it.
        serverPanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) serverPanel.getComponent(1)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) serverPanel.getComponent(1)).add(titleLabel);

        serverPanel.add(Box.createVerticalStrut(30));

        serverPanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) serverPanel.getComponent(3)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) serverPanel.getComponent(3)).add(instructionLabel);

        serverPanel.add(Box.createVerticalStrut(20));
        serverPanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) serverPanel.getComponent(5)).setLayout(new FlowLayout(FlowLayout.LEFT));
        ((JPanel) serverPanel.getComponent(5)).add(serverLabel);
        serverPanel.add(Box.createVerticalStrut(10));
        serverPanel.add
        (
            new JPanel()
            {
                public Dimension getMaximumSize()
                {
                    return new Dimension(
                        super.getMaximumSize().width,
                        super.getMinimumSize().height
                    );
                }

                public Dimension getPreferredSize()
                {
                    return new Dimension(
                        super.getPreferredSize().width,
                        super.getMinimumSize().height
                    );
                }
            }
        );

        ((JPanel) serverPanel.getComponent(7)).setLayout(new GridLayout());

        // The field gets its listener and any old value before it is added to row 7 below.
        serverField = new JTextField(25);
        serverLabel.setLabelFor(serverField);
        serverField.addKeyListener
        (
            new KeyAdapter()
            {
                public void keyReleased (KeyEvent event)
                {
                    updateStatus();
                }
            }
        );
        // Old values are shown only when TOOLADD equals "vwp.false"; a stored port is appended
        // after a colon, so name "h1" and port "1234" show "h1:1234", the same form stop splits
        // apart, and a blank port leaves just the name.
        if (getProperty("TOOLADD").equals("vwp.false")) {
            // If there was an old tool server, initialize with those values
            String serverStr = (String) getProperty("OLDTOOLSERVERNAME");
            if (serverStr != null && serverStr.trim().length() > 0) {
                String serverPort = (String) getProperty("OLDTOOLSERVERPORT");
                if (serverPort != null && serverPort.trim().length() > 0) {
                    serverStr += ":" + serverPort;
                }
                serverField.setText(serverStr);
            }
        }
        ((JPanel) serverPanel.getComponent(7)).add(serverField);
        ((JPanel) serverPanel.getComponent(7)).add(Box.createHorizontalStrut(50)); // force width

        add(serverPanel, BorderLayout.CENTER);
        setHelpHTML(serverSelectionHelp);
    }

    public boolean isSubStep()
    {
        return false;
    }

    public void reset()
    {
    }

    public void start()
    {
        super.start();
        updateStatus();
    }

    public boolean stop(boolean forward)
    {
        if (forward) {
            // The wait cursor is shown during the check and reset on both the refusing and the
            // accepting path.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            String serverStr = serverField.getText();
            if (serverStr == null || serverStr.trim().length() <= 0) {
                JOptionPane.showMessageDialog
                (
                    this,
                    ImplResourceManager.getString("invalidserver"),
                    ImplResourceManager.getString("invalidservertitle"),
                    JOptionPane.ERROR_MESSAGE
                );
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
            else {
                // Splits at the first colon of the trimmed text: "h1:1234" gives name "h1" and
                // port "1234", and "h1:" gives an empty port. A colon at position 0 does not
                // count, so ":1234" becomes the whole name with the default port.
                int colonPos = serverStr.trim().indexOf(":");
                if (colonPos > 0) {
                    setProperty("TOOLSERVERNAME",
                        serverStr.trim().substring(0, colonPos));
                    setProperty("TOOLSERVERPORT",
                        serverStr.trim().substring(colonPos+1));
                }
                else {
                    setProperty("TOOLSERVERNAME", serverStr.trim());
                    // With no port given, the port property is the string "898".
                    setProperty("TOOLSERVERPORT", new Integer(898).toString());
                }
            }

            // Clear any tool class selection.
            setProperty ("TOOLCLASS", "");
            setCursor(Cursor.getDefaultCursor());

        }

        return true;
    }

    // Protected methods
    protected void updateStatus()
    {
        // Unlike ToolScope.updateStatus, trims before testing, so whitespace-only text keeps the
        // forward move disabled.
        String serverStr = serverField.getText();

        if (serverStr != null && serverStr.trim().length() > 0) {
            setProperty ("vwp.canmoveforward", "vwp.true");
        }
        else {
            setProperty ("vwp.canmoveforward", "vwp.false");
        }
    }
}
