/*
 * A wizard card that asks whether a toolbox URL uses the default management scope or a remote
 * scope built from a scope type, a server and a domain. init builds every widget and, when the
 * TOOLBOXURLADD property is vwp.false, loads a stored scope into the fields. start sets the
 * navigation flags, enables fields through setDefaults and sets the forward flag through
 * updateStatus. Listeners on the combo, both radios and both text fields call updateStatus, so the
 * forward flag follows each edit. stop(true) checks the input, writes TOOLBOXURLSCOPE (empty for
 * the default option, otherwise type:/server/domain) and hides the wizard. init must run before
 * start, stop or updateStatus, because they read the widgets it creates.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ToolBoxURLScope extends VWizardCard {

    /**
     * Starts as the resource value and is then replaced by the context help text that init passes
     * to setHelpHTML.
     */
    protected transient String scopeHelp = null;
    /**
     * Stays null when the host lookup in the constructor throws; only the remoteRadio listener
     * reads it.
     */
    protected String localHostName = null;
    private JRadioButton defaultRadio = null;
    private JRadioButton remoteRadio = null;
    private JLabel stepLabel = null;
    private JLabel scopeLabel = null;
    private JLabel serverLabel = null;
    private JLabel domainLabel = null;
    private JComboBox scopeCombo = null;
    private JTextField serverField = null;
    private JTextField domainField = null;
    /**
     * The wizard's button container, supplied by the caller; setMnemonics scans its children.
     */
    private JComponent buttonPane = null;
    /**
     * Rebuilt on each setMnemonics call from the button pane's current children.
     */
    private Component[] c = null;

    /**
     * Creates no widgets; it only resolves the help text and the local host name, so every method
     * that touches a field depends on init having run.
     */
    public ToolBoxURLScope(JComponent bp) {
        buttonPane = bp;
        scopeHelp = ImplResourceManager.getString("ToolBoxURLScopeHelp");
        scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);
        // Any exception from the lookup leaves localHostName null rather than failing
        // construction.
        try {
            // Get the name of the local host.
            InetAddress localhostaddr = InetAddress.getLocalHost();
            localHostName = localhostaddr.getHostName();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void init() {
        setLayout(new BorderLayout());
        
        // panel to arrange top title and the content
        JPanel content = new JPanel();
        content.setLayout(
            new BoxLayout(
            content, BoxLayout.Y_AXIS));
        
        // add top spacing
        content.add(Box.createVerticalStrut(2));
	

        // label row 1
	stepLabel = new JLabel("Step 6 - " + 
                        ImplResourceManager.getString("Scope:"));
        
        scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope") +
                        ":");
        // Only the first character of each mnemonic resource is used, here and for the other
        // labels and radios.
        scopeLabel.setDisplayedMnemonic(ImplResourceManager.getString("ManagementScope:_mnemonic").charAt(0));
        serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
        serverLabel.setDisplayedMnemonic(ImplResourceManager.getString("Server:_mnemonic").charAt(0));
        domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));
        domainLabel.setDisplayedMnemonic(ImplResourceManager.getString("Domain:_mnemonic").charAt(0));
        
        scopeCombo = new JComboBox();
        // Walks ALL_SCOPES backwards and skips "set", so with scopes {a, b, set} the combo lists b
        // then a; the first item added becomes the selected one.
        for (int i = AdminMgmtScope.ALL_SCOPES.length - 1; i >= 0; --i) {
            if (!AdminMgmtScope.ALL_SCOPES[i].equals("set"))
                scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
        }

        scopeCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        scopeCombo.setAlignmentX(0.0f);
        scopeCombo.setAlignmentY(0.5f);
        // The listener is attached only after the items are added, because it touches domainField,
        // which is created further down. Adding items after this point would run the listener while
        // domainField is still null.
        scopeCombo.addActionListener(new ActionListener() {
	    // Mirrors the scope branch of setDefaults: the file scope takes no domain, so any typed
	    // domain is cleared and the field locked. If one of these changes, the other must match.
	    public void actionPerformed(ActionEvent e) {
                String scopename = (String)scopeCombo.getSelectedItem();
                // The combo holds items by now, so the selection is a string whenever this
                // listener fires.
                if (scopename.equals("file")) {
                    domainField.setText("");
                    domainField.setEnabled(false);
                    domainField.setEditable(false);
                } else {
                    domainField.setEnabled(true);
                    domainField.setEditable(true);
                }
                updateStatus();
	    }
	});
        scopeLabel.setLabelFor(scopeCombo);

        serverField = new JTextField(20);
        serverLabel.setLabelFor(serverField);
	// keyReleased runs after the keystroke has changed the text, so updateStatus sees the new
	// value.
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


        // each row keeps its minimum height while stretching horizontally
	JPanel r1 = new JPanel() {
		// BoxLayout along Y hands spare height to children up to their maximum size; capping the
		// maximum at the minimum height leaves that space to the glue added at the end of init.
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	r1.setLayout(new FlowLayout(FlowLayout.LEFT));
	r1.add(stepLabel);
	content.add(r1);
        
        // add spacing between title and options
        content.add(Box.createVerticalStrut(2));

        defaultRadio = new JRadioButton(ImplResourceManager.getString("FolderScope_lb1"));
        defaultRadio.setMnemonic(ImplResourceManager.getString("FolderScope_lb1:_mnemonic").charAt(0));
        remoteRadio = new JRadioButton(ImplResourceManager.getString("FolderScope_lb2"));
        remoteRadio.setMnemonic(ImplResourceManager.getString("FolderScope_lb2:_mnemonic").charAt(0));
	// The group makes the two radios exclusive, so exactly one of them is selected once
	// remoteRadio is selected below.
	ButtonGroup rbs = new ButtonGroup();
	rbs.add(defaultRadio);
	rbs.add(remoteRadio);
	// setDefaults disables every input for the default option, and updateStatus then allows moving
	// forward without any server or domain.
	defaultRadio.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    setDefaults();
                    updateStatus();
		}
	    });
	remoteRadio.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    // setDefaults runs first, so the server field is enabled before it is filled,
                    // and updateStatus then sees the new text.
                    setDefaults();
                    // The host name is filled in only when remoteRadio is clicked. It is null if
                    // the lookup in the constructor failed.
                    serverField.setText(localHostName);
                    updateStatus();
		}
	    });
	// setSelected fires no action event, so the remoteRadio listener does not run here and the server
	// field is not prefilled with the host name. start() applies setDefaults instead.
	remoteRadio.setSelected(true);

	JPanel rb1Panel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	rb1Panel.setLayout(new FlowLayout(FlowLayout.LEFT));
	rb1Panel.add(defaultRadio);
	content.add(rb1Panel);

	JPanel rb2Panel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	rb2Panel.setLayout(new FlowLayout(FlowLayout.LEFT));
	rb2Panel.add(remoteRadio);
	content.add(rb2Panel);

        // add spacing between options and panel components
        content.add(Box.createVerticalStrut(2));
	
        // left aligned scope label
	JPanel slPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	slPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	slPanel.add(scopeLabel);
	content.add(slPanel);

        // combo box and filler
	JPanel spPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	// GridLayout() uses one row with equal cells, so the combo and the 20-pixel strut split the
	// row; in a 400-pixel row the combo gets 200 pixels. The server and domain rows are built the
	// same way.
	spPanel.setLayout(new GridLayout());
	spPanel.add(scopeCombo);
        spPanel.add(Box.createHorizontalStrut(20));
	content.add(spPanel);

        // add spacing between label and panel components
        content.add(Box.createVerticalStrut(2));
	
        // left aligned server label
	JPanel shPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	shPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	shPanel.add(serverLabel);
	content.add(shPanel);

        // server text field and filler
	JPanel sfPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	sfPanel.setLayout(new GridLayout());
	sfPanel.add(serverField);
        sfPanel.add(Box.createHorizontalStrut(20));
	content.add(sfPanel);

        // add spacing between label and panel components
        content.add(Box.createVerticalStrut(2));
	
        // left aligned domain label
	JPanel dhPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	dhPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	dhPanel.add(domainLabel);
	content.add(dhPanel);

        // domain text field and filler
	JPanel smPanel = new JPanel() {
		public Dimension getMaximumSize() {
		    Dimension max = super.getMaximumSize();
		    Dimension min = super.getMinimumSize();
		    int w = max.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
		public Dimension getPreferredSize() {
		    Dimension pref = super.getPreferredSize();
		    Dimension min = super.getMinimumSize();
		    int w = pref.width;
		    int h = min.height;
		    return new Dimension(w, h);
		}
	    };
	smPanel.setLayout(new GridLayout());
	smPanel.add(domainField);
        smPanel.add(Box.createHorizontalStrut(20));
	content.add(smPanel);

        // complete overall layout
	content.add(Box.createVerticalGlue());

        // Stored values are loaded only when this property equals vwp.false; any other value keeps
        // the remote option with empty fields.
        Object operationResult = getProperty("TOOLBOXURLADD");
        if (operationResult.equals("vwp.false")) {
            // Only the text property is tested for null, while the scope that is parsed comes from
            // OLDTOOLBOXURLSCOPE.
            String lastScopeText = (String)getProperty("OLDTOOLBOXURLSCOPETEXT");
            String lastScope = (String)getProperty("OLDTOOLBOXURLSCOPE");
            if (lastScopeText == null) {
                // Like setSelected on remoteRadio, this fires no action event; start later calls
                // setDefaults, which disables the fields for the default option.
                defaultRadio.setSelected(true);
            } else {
                // If parsing fails, the fields keep their defaults and remoteRadio stays selected.
                // Fields set before the failure keep their new values.
                try {
                    // The parsed type, server-with-port and domain fill the three inputs. Because
                    // the combo is not editable, a type that is not in its list leaves the current
                    // selection unchanged.
                    AdminMgmtScope toplevel = new AdminMgmtScope(null, lastScope);
                    // Changing the selection fires the combo listener, which can clear and lock
                    // domainField; the next two lines then set the text.
                    scopeCombo.setSelectedItem(toplevel.getMgmtScopeType());
                    serverField.setText(toplevel.getMgmtServerNameWithPort());
                    domainField.setText(toplevel.getMgmtDomainName());
                    remoteRadio.setSelected(true);
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        add(content, BorderLayout.CENTER);
        // Shows the help text that the constructor resolved.
        setHelpHTML(scopeHelp);
    } 

    public boolean isSubStep() {
        return false;
    }

    /**
     * Clears nothing, so the fields keep their contents.
     */
    @Override
    public void reset() {}

    /**
     * Sets enabled and editable state from the selected radio and scope type, and for the file
     * scope it also clears the domain text. start and both radio listeners call it.
     */
    private void setDefaults() {
        // enable the fields according to the selected option and scope type
        if (defaultRadio.isSelected()){
            scopeCombo.setEnabled(false);
            serverField.setEnabled(false);
            serverField.setEditable(false);
            domainField.setEnabled(false);
            domainField.setEditable(false);
        } else {
            scopeCombo.setEnabled(true);
            serverField.setEnabled(true);
            serverField.setEditable(true);
            String scopename = (String)scopeCombo.getSelectedItem();
            if (scopename.equals("file")) {
                domainField.setText("");
                domainField.setEnabled(false);
                domainField.setEditable(false);                    
            } else {
                domainField.setEnabled(true);
                domainField.setEditable(true);                    
            }
        }
    }

    /**
     * Gives each wizard button whose label matches the Next, Back, Cancel or Finish resource a
     * mnemonic equal to the first character of that label; for example, a label "Next" gets 'N'.
     * Buttons with other labels are left alone.
     */
    private void setMnemonics() {
        // The count and the array come from the same container just before the loop, and x bounds
        // the loop.
        int x = buttonPane.getComponentCount();
        c = new Component[x];
        c = buttonPane.getComponents();

        JButton curButton = null;

        for (int i = 0; i < x; i++) {
            if (c[i] instanceof JButton) {
                curButton = (JButton) c[i];
                String curText = curButton.getText();
                // Matching is by exact text, so a button whose label differs from the resource
                // string gets no mnemonic.
                if (curText.equals(ResourceManager.getString("Next"))) {
                    curButton.setMnemonic(ResourceManager.getString("Next").charAt(0));
                } else if (curText.equals(ResourceManager.getString("Back"))) {
                    curButton.setMnemonic(ResourceManager.getString("Back").charAt(0));
                } else if (curText.equals(ResourceManager.getString("Cancel"))) {
                    curButton.setMnemonic(ResourceManager.getString("Cancel").charAt(0));
                } else if (curText.equals(ResourceManager.getString("Finish"))) {
                    curButton.setMnemonic(ResourceManager.getString("Finish").charAt(0));
                }
            }
        }
    }

    /**
     * Runs each time the card is shown: it allows Back, clears the forward flag, then lets
     * updateStatus raise it again if the current input is complete.
     */
    @Override
    public void start() {
        super.start();

        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.canmoveforward", "vwp.false");
        setProperty("vwp.finishstate", "vwp.true");

        // setDefaults runs before updateStatus so the enabled state matches the selected radio,
        // including the state that init set without firing events.
        setDefaults();
        updateStatus();

        // Run on each start because it reads the buttons' current labels.
        setMnemonics();

        validate();
        repaint();
    }
    
    /**
     * Returning false keeps the wizard on this card after the error dialog; returning true lets it
     * leave.
     */
    @Override
    public boolean stop(boolean next) {
        if (next) {
            if (defaultRadio.isSelected()) {
                setProperty("TOOLBOXURLSCOPE" ,"");
            } else {
                String scopeType = "";
                String mgmtserver;
                String mgmtdomain;
                scopeType = (String)scopeCombo.getSelectedItem();
                mgmtserver = serverField.getText();
                mgmtdomain = domainField.getText();
                // The trimmed check is stricter than updateStatus, which only tests the length: a
                // server of "  " enables forward but is rejected here.
                if (mgmtserver == null || mgmtserver.trim().length() <= 0) {
                    JOptionPane.showMessageDialog(
                        this, ImplResourceManager.getString("invalidserver"),
                        ImplResourceManager.getString("invalidservertitle"), JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // With type x, server " h1 " and domain "d", this yields "x:/h1/d".
                String fullscope = scopeType + ":/" + mgmtserver.trim() + "/";
                if (mgmtdomain != null && mgmtdomain.trim().length() > 0) {
                    fullscope += mgmtdomain.trim();
                } else if (!scopeType.equals("file")) {
                    JOptionPane.showMessageDialog(
                        this, ImplResourceManager.getString("invaliddomain"),
                        ImplResourceManager.getString("invaliddomaintitle"), JOptionPane.ERROR_MESSAGE);
                    return false;
                } else {
                    // A file scope with no domain repeats the server, so server h1 gives
                    // "file:/h1/h1".
                    fullscope += mgmtserver.trim();
                }
                setProperty("TOOLBOXURLSCOPE", fullscope);
            }

            // now close the dialog
            getWizard().setVisible(false);
        } else {
            // Going back clears the finish flag that start set and reapplies mnemonics to the
            // buttons.
            setProperty("vwp.finishstate", "vwp.false");
            setMnemonics();
        }
        return true;
    }

    /**
     * Sets vwp.canmoveforward: always true for the default option. For the remote option it needs
     * a non-empty server, plus a non-empty domain unless the scope type is file. A null scope type
     * leaves it false.
     */
    protected void updateStatus() {
	if (defaultRadio.isSelected()) {
	    setProperty("vwp.canmoveforward", "vwp.true");
	} else {
            boolean okToMoveForward = false;
            String scopeType = "";
            String mgmtserver;
            String mgmtdomain;
            scopeType = (String)scopeCombo.getSelectedItem();
            if (scopeType != null) {
                mgmtserver = serverField.getText();
                mgmtdomain = domainField.getText();
                // Lengths are tested without trimming, so whitespace passes here and is caught
                // only when stop validates.
                if (scopeType.equals("file")) {
                    if (mgmtserver != null && mgmtserver.length() > 0) {
                        okToMoveForward = true;
                    } else {
                        okToMoveForward = false;
                    }
                } else {
                    if (mgmtserver != null && mgmtserver.length() > 0 &&
                        mgmtdomain != null && mgmtdomain.length() > 0) {
                        okToMoveForward = true;
                    } else {
                        okToMoveForward = false;
                    }
                }
            }
            if (okToMoveForward) {
		setProperty("vwp.canmoveforward", "vwp.true");
            } else {
		setProperty("vwp.canmoveforward", "vwp.false");
            }
        }
    }
}
