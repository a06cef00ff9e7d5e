/*
 * Provides the wizard card where the user picks a management scope type, a server and a domain for
 * a toolbox, and joins them into one scope string when the wizard finishes. The constructor loads
 * the help text and the local host name. init builds the form and, when the deck property
 * TOOLBOXADD is vwp.false, fills it from OLDTOOLBOXSCOPE. The combo box and key listeners call
 * setDefaults and updateStatus, which keep the domain field and the vwp.canmoveforward property in
 * step with the input. On finish, stop checks the fields and writes the result to TOOLBOXSCOPE in
 * the shared deck properties.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.InetAddress;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ToolBoxScope extends VWizardCard {

    private JLabel stepLabel = null;
    private JLabel scopeLabel = null;
    private JLabel serverLabel = null;
    private JLabel domainLabel = null;
    private JComboBox scopeCombo = null;
    private JTextField serverField = null;
    private JTextField domainField = null;

    /**
     * Host name of this machine, or null if the lookup in the constructor failed; it is the
     * default server when a new toolbox is being added.
     */
    protected String localHostName = null;
    /**
     * Context help content resolved from the ToolBoxScopeHelp resource key; init hands it to
     * setHelpHTML.
     */
    protected transient String scopeHelp = null;

    /**
     * Button row of the owning wizard; setMnemonics scans it for the Next, Back, Cancel and Finish
     * buttons.
     */
    private JComponent buttonPane = null;
    /**
     * Snapshot of the button row's children, refilled on every setMnemonics call.
     */
    private Component[] components = null;
    
    public ToolBoxScope(JComponent buttonPane) {
        super();
        this.buttonPane = buttonPane;
        
        // The resource string is a help key, which getContextHelp then turns into the help
        // content.
        scopeHelp = ImplResourceManager.getString("ToolBoxScopeHelp");
        scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);

        // Any failure of the host lookup is ignored, which leaves localHostName null.
        try {
            localHostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) { }
    }

    public void init() {
        super.setLayout( new BorderLayout() );
        JPanel cardPane = new JPanel();
        cardPane.setLayout( new BoxLayout(cardPane, BoxLayout.Y_AXIS));
        cardPane.add(Box.createVerticalStrut(2));
        
        // The step number is fixed text; ToolBoxWizard.init places this card third, after the name
        // and icon cards.
        stepLabel = new JLabel("Step 3 - " + ImplResourceManager.getString("Scope:"));
        
        scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope") + ":");
        // The mnemonic is the first character of a separate localized resource, so that resource
        // must be non-empty or charAt throws.
        scopeLabel.setDisplayedMnemonic(ImplResourceManager.getString("ManagementScope:_mnemonic").charAt(0));
        
        serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
        serverLabel.setDisplayedMnemonic(ImplResourceManager.getString("Server:_mnemonic").charAt(0));
        
        domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));
        domainLabel.setDisplayedMnemonic(ImplResourceManager.getString("Domain:_mnemonic").charAt(0));
        
        scopeCombo = new JComboBox();
        
        // Fills the combo in reverse order of AdminMgmtScope.ALL_SCOPES and leaves out the set
        // type; for example, an array {A, set, B} yields B then A, so the last array entry becomes
        // the initial selection.
        for (int i = AdminMgmtScope.ALL_SCOPES.length - 1; i >= 0; i--) {
            if (!AdminMgmtScope.ALL_SCOPES[i].equals("set")) {
                scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
            }
        }
        scopeCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        scopeCombo.setAlignmentX(0.0F);
        scopeCombo.setAlignmentY(0.5F);
        // Changing the scope type may enable or disable the domain field, so the defaults and the
        // forward state are recomputed and the card is laid out again.
        scopeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setDefaults();
                updateStatus();
                validate();
                repaint();
            }
        });

        scopeLabel.setLabelFor(scopeCombo);

        serverField = new JTextField(20);

        serverLabel.setLabelFor(serverField);
        // Recomputes whether the wizard may move forward after each keystroke, so navigation
        // follows the text as it is typed.
        serverField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                updateStatus();
            }
        });

        domainField = new JTextField(20);

        domainLabel.setLabelFor(domainField);
        domainField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                updateStatus();
            }
        });
        
        // Each row panel clamps its preferred and maximum height to its minimum height, so the
        // vertical BoxLayout keeps rows compact while letting them widen to the card width; the
        // vertical glue at the end takes up the spare height.
        JPanel paddingLabel1 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        paddingLabel1.setLayout( new FlowLayout(FlowLayout.LEFT) );
        paddingLabel1.add(stepLabel);
        cardPane.add(paddingLabel1);
        cardPane.add(Box.createVerticalStrut(20));

        JPanel paddingLabel2 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        paddingLabel2.setLayout( new FlowLayout(FlowLayout.LEFT) );
        
        paddingLabel2.add(scopeLabel);
        cardPane.add( paddingLabel2 );
        
        // The no-argument GridLayout puts the combo and a 20-pixel strut in equal cells of one
        // row, so the combo takes half of the row width; the server and domain rows do the same.
        JPanel padding1 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        padding1.setLayout( new GridLayout() );
        padding1.add(scopeCombo);
        padding1.add(Box.createHorizontalStrut(20));
        cardPane.add( padding1 );
        cardPane.add(Box.createVerticalStrut(2));

        JPanel paddingLabel3 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        paddingLabel3.setLayout( new FlowLayout(FlowLayout.LEFT) );
        paddingLabel3.add(serverLabel);
        cardPane.add( paddingLabel3 );
        
        JPanel padding2 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        padding2.setLayout( new GridLayout() );
        padding2.add(serverField);
        padding2.add(Box.createHorizontalStrut(20));
        cardPane.add( padding2 );
        cardPane.add(Box.createVerticalStrut(2));

        JPanel paddingLabel4 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        paddingLabel4.setLayout( new FlowLayout(FlowLayout.LEFT) );

        paddingLabel4.add(domainLabel);
        cardPane.add( paddingLabel4 );
        
        JPanel padding3 = new JPanel() {
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
            }
            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
            }
        };
        padding3.setLayout( new GridLayout() );
        padding3.add(domainField);
        padding3.add(Box.createHorizontalStrut(20));
        cardPane.add( padding3 );

        cardPane.add( Box.createVerticalGlue() );
        
        // ToolBoxWizard's constructor sets TOOLBOXADD to vwp.true for a new toolbox and to
        // vwp.false when an existing one is edited.
        Object addState = getProperty("TOOLBOXADD");

        if (addState.equals("vwp.false")) {
            // OLDTOOLBOXSCOPE holds the edited node's scope string, which is parsed here into a
            // type, a server with port, and a domain.
            String oldScope = (String) getProperty("OLDTOOLBOXSCOPE");
            try {
                // Any failure while parsing or applying the old scope is swallowed, leaving
                // whichever fields were already set.
                AdminMgmtScope scopeObj = new AdminMgmtScope(null, oldScope);
                
                scopeCombo.setSelectedItem(scopeObj.getMgmtScopeType());
                serverField.setText(scopeObj.getMgmtServerNameWithPort());
                domainField.setText(scopeObj.getMgmtDomainName());
                // Runs after the fields are filled, so a file scope clears and locks the domain
                // that was just loaded.
                setDefaults();
            } catch (Throwable t) { }
        } else {
            // A new toolbox starts with the local host as its server.
            serverField.setText(localHostName);
        }

        super.add(cardPane, BorderLayout.CENTER);
        setHelpHTML(scopeHelp);
    }

    public boolean isSubStep() {
        return false;
    }

    public void reset() {
    }

    /**
     * The file scope takes no domain, so its field is cleared and locked; any other type reopens
     * the field without restoring earlier text.
     */
    private void setDefaults() {
        if (((String) scopeCombo.getSelectedItem()).equals("file")) {
            domainField.setText("");
            domainField.setEnabled(false);
            domainField.setEditable(false);
        } else {
            domainField.setEnabled(true);
            domainField.setEditable(true);
        }
    }
    
    /**
     * Gives each wizard button the first character of its localized label as its mnemonic,
     * matching buttons by their current text; a button whose text matches none of the four labels
     * keeps its mnemonic. It is called from start and from stop(false).
     */
    private void setMnemonics() {
        int numComponents = buttonPane.getComponentCount();
        components = new Component[numComponents];
        components = buttonPane.getComponents();
        JButton button = null;
        String buttonName = null;
        String next = null;
        String back = null;
        String cancel = null;
        String finish = null;

        for (int i = 0; i < numComponents; i++) {
            if (components[i] instanceof JButton) {
                next = ResourceManager.getString("Next");
                back = ResourceManager.getString("Back");
                cancel = ResourceManager.getString("Cancel");
                finish = ResourceManager.getString("Finish");
                button = (JButton) components[i];
                buttonName = button.getText();

                if (buttonName.equals(next)) {
                    button.setMnemonic(ResourceManager.getString("Next").charAt(0));
                } else if (buttonName.equals(back)) {
                    button.setMnemonic(ResourceManager.getString("Back").charAt(0));
                } else if (buttonName.equals(cancel)) {
                    button.setMnemonic(ResourceManager.getString("Cancel").charAt(0));
                } else if (buttonName.equals(finish)) {
                    button.setMnemonic(ResourceManager.getString("Finish").charAt(0));
                }
            }
        }
    }

    public void start() {
        super.start();
        // Allows going back and blocks going forward until updateStatus decides otherwise; the
        // finish state set here is reset by stop(false).
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.canmoveforward", "vwp.false");
        setProperty("vwp.finishstate", "vwp.true");
        
        // Order matters: setDefaults may clear the domain field before updateStatus reads it.
        setDefaults();
        updateStatus();
        setMnemonics();
        
        validate();
        repaint();
    }
    
    /**
     * With finish true, builds type:/server/domain from the trimmed fields, e.g. type t, server
     * host1, domain d gives t:/host1/d, while a file scope with an empty domain repeats the
     * server, as file:/host1/host1. A blank server, or a blank domain for a non-file type, shows
     * an error dialog and returns false without writing TOOLBOXSCOPE.
     */
    public boolean stop(boolean finish) {
        if (finish) {
            String scopeType = (String) scopeCombo.getSelectedItem();
            String scopeServer = serverField.getText();
            String scopeDomain = domainField.getText();
            String mgmtScope = null;
            
            if (scopeServer != null && scopeServer.trim().length() > 0) {
                mgmtScope = scopeType + ":/" + scopeServer.trim() + "/";
            } else {
                JOptionPane.showMessageDialog(this, 
                    ImplResourceManager.getString("invalidserver"),
                    ImplResourceManager.getString("invalidservertitle"), 
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (scopeDomain != null && scopeDomain.trim().length() > 0) {
                mgmtScope = mgmtScope + scopeDomain.trim();
            } else { 
                if (scopeType.equals("file")) {
                   mgmtScope = mgmtScope + scopeServer.trim();
                } else {
                    JOptionPane.showMessageDialog(this, 
                        ImplResourceManager.getString("invaliddomain"),
                        ImplResourceManager.getString("invaliddomaintitle"), 
                        JOptionPane.ERROR_MESSAGE); 
                    return false;
                }
            }
            
            setProperty("TOOLBOXSCOPE", mgmtScope);
        
            // Hides the wizard; the scope stays in the deck properties for createToolBoxNode or
            // setToolBoxProperties to read.
            getWizard().setVisible(false);
        } else {
            // Leaving the card without finishing clears the finish state that start set.
            setProperty("vwp.finishstate", "vwp.false");
            setMnemonics();
        }

        return true;
    }

    /**
     * Enables forward movement when the server is non-empty and, for non-file types, the domain is
     * too. No trimming happens here, so whitespace-only text passes this check and is rejected
     * later by stop.
     */
    protected void updateStatus() {
        boolean enabled = false;

        String scopeType = (String) scopeCombo.getSelectedItem();
        String scopeServer = serverField.getText();
        String scopeDomain = domainField.getText();

        // A null selection, as with an empty combo, leaves forward movement disabled.
        if (scopeType != null) {
            if (scopeType.equals("file")) {
                if (scopeServer != null && scopeServer.length() > 0) {
                    enabled = true;
                }
            } else {
                if (scopeServer != null && scopeServer.length() > 0 &&
                    scopeDomain != null && scopeDomain.length() > 0) {
                    enabled = true;
                }
            }
        }

        if (enabled) {
            setProperty("vwp.canmoveforward", "vwp.true");
        } else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }
}
