package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * ToolScope allows the user to customize the management scope
 * of a tool that is added to a JMX agent.
 *
 * If this card is being used to modify the scope of an exiting tool,
 * the following properties can be set:
 * 	"TOOLADD" ("vwp.true" - adding a tool / "vwp.false" - otherwise)
 *	"OLDTOOLSCOPE"
 * 	"OLDTOOLSCOPETEXT"
 *
 * The following property is set within the card:
 *	"TOOLSCOPE"
 *
 */
public class ToolScope extends VWizardCard {

	// radio buttons
	private JRadioButton defaultScopeButton = null;
	private JRadioButton customScopeButton = null;

	// labels
	private JLabel stepLabel = null;
    private JLabel scopeTypeLabel = null;
    private JLabel serverLabel = null;
    private JLabel domainLabel = null;

	// components
	private JComboBox scopeTypeCombo = null;
	private JTextField serverField = null;
	private JTextField domainField = null;

	// default server name
	protected String localHostName = null;

	// scope help
	protected transient String scopeHelp = null;

	/**
	 * Help text and the local host name are resolved once per card. If the host lookup throws,
	 * localHostName stays null, and choosing the custom scope then leaves the server field empty.
	 */
	public ToolScope() {
		super();

		// get the scope help
		scopeHelp =
			ImplResourceManager.getString("ToolScopeHelp");
		scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp,
				 			          null);

			// get the local host name
		try{
		    localHostName = InetAddress.getLocalHost().getHostName();
		}catch(Exception e){}
	}

	/**
	 * Builds the card once and reads TOOLADD, so the wizard must set that property before this
	 * runs. Earlier values are filled in only after every component exists, because the combo
	 * listener touches domainField.
	 */
	public void init() {

		// set the layout manager
		this.setLayout(new BorderLayout());

		// create a default panel using box layout to
		// position the componentes vertically
		JPanel defaultPanel	= new JPanel();
		defaultPanel.setLayout(new BoxLayout(defaultPanel, BoxLayout.Y_AXIS));

		// add a strut
		defaultPanel.add(Box.createVerticalStrut(2));

		// create the components and labels
		stepLabel = new JLabel("Step 5 - " +
                               ImplResourceManager.getString("Scope:"));

        scopeTypeLabel =
            new JLabel(ImplResourceManager.getString("ManagementScope") +
                       ":");

        serverLabel =
            new JLabel(ImplResourceManager.getString("Server:"));

        domainLabel =
            new JLabel(ImplResourceManager.getString("Domain:"));

		scopeTypeCombo = new JComboBox();

        // add the scope types in reverse order, skipping the set scope
        for(int i = AdminMgmtScope.ALL_SCOPES.length - 1; i >= 0; i--) {
            if (!AdminMgmtScope.ALL_SCOPES[i].equals("set"))
                scopeTypeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
        }

        // align the combo boxes
        scopeTypeCombo.setAlignmentX(0.0F);
        scopeTypeCombo.setAlignmentY(0.5F);

        // add the action listener
        scopeTypeCombo.addActionListener(
            new ActionListener() {
                // This listener is attached after the items are added. Adding the first item
                // selects it and fires an action event while domainField is still null. A file
                // scope has no domain, so the field is cleared and locked. Keep this rule in step
                // with setDefaults.
                public void actionPerformed(ActionEvent event) {
                    // set the appropriate defaults
			        // based upon the selected scope type
                    String selected = (String)scopeTypeCombo.getSelectedItem();
                    if (selected.equals("file")) {
                        domainField.setText("");
                        domainField.setEnabled(false);
                        domainField.setEditable(false);
                    } else {
                        domainField.setEnabled(true);
                        domainField.setEditable(true);
                    }

                    // update the tool add card's status
                    updateStatus();
                }
            }
        );

		serverField = new JTextField(20);
		serverField.addKeyListener(
            new KeyAdapter() {
            	public void keyReleased(KeyEvent event) {
                	// update the tool add card's status
                	updateStatus();
               	}
            }
        );

		domainField = new JTextField(20);
		domainField.addKeyListener(
            new KeyAdapter() {
            	public void keyReleased(KeyEvent event) {
                	// update the tool add card's status
                	updateStatus();
               	}
            }
        );

		// create a label and add it to the panel
		JPanel stepLabelPanel = new JPanel() {
			// Capping the maximum at the preferred size stops BoxLayout from stretching this row
			// vertically. The other label and button rows do the same.
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		stepLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		stepLabelPanel.add(stepLabel);
		defaultPanel.add(stepLabelPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(2));

		defaultScopeButton =
			new JRadioButton(ImplResourceManager.getString("ToolScope_lb1"));

		customScopeButton =
			new JRadioButton(ImplResourceManager.getString("ToolScope_lb2"));

		// group the scope radio buttons
		ButtonGroup scopeGroup = new ButtonGroup();
		scopeGroup.add(defaultScopeButton);
		scopeGroup.add(customScopeButton);

		defaultScopeButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					setDefaults();
					updateStatus();
				}
			}
		);

		customScopeButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					setDefaults();
					// Choosing custom always resets the server to the local host name, which
					// discards anything typed there before.
					serverField.setText(localHostName);
					updateStatus();
				}
			}
		);

		// select the custom scope button by default
		customScopeButton.setSelected(true);

		// create the default scope panel
		JPanel defaultButtonPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		defaultButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		defaultButtonPanel.add(defaultScopeButton);
		defaultPanel.add(defaultButtonPanel);

		// create the custom scope panel
		JPanel customButtonPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		customButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		customButtonPanel.add(customScopeButton);
		defaultPanel.add(customButtonPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(2));

        // create the scope type label panel & add it
        JPanel scopeTypeLabelPanel = new JPanel() {
            public Dimension getMaximumSize() {
                return getPreferredSize();
            }
        };
        scopeTypeLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        scopeTypeLabelPanel.add(scopeTypeLabel);
        defaultPanel.add(scopeTypeLabelPanel);

		// create a text field panel and add it
        JPanel textScopeTypePanel = new JPanel() {
            public Dimension getMaximumSize() {
                // Unbounded width with the preferred height lets this row grow sideways only.
                return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
            }
        };

		// create a text field using a grid layout manager so that
		// it fills the width of the panel
		textScopeTypePanel.setLayout(new GridLayout());
        // GridLayout gives every cell the same width, so the combo gets half of the row and the
        // strut the other half.
        textScopeTypePanel.add(scopeTypeCombo);

		// add an Horizontal Strut
		textScopeTypePanel.add(Box.createHorizontalStrut(20));

		defaultPanel.add(textScopeTypePanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(2));

        // create the server label panel & add it
        JPanel serverLabelPanel = new JPanel() {
            public Dimension getMaximumSize() {
                return getPreferredSize();
            }
        };
        serverLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        serverLabelPanel.add(serverLabel);
        defaultPanel.add(serverLabelPanel);

		// create a text field panel and add it
		JPanel textServerPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};

		// create a text field using a grid layout manager so that
		// it fills the width of the panel
		textServerPanel.setLayout(new GridLayout());
		textServerPanel.add(serverField);

		// add an Horizontal Strut
		textServerPanel.add(Box.createHorizontalStrut(20));

		defaultPanel.add(textServerPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(2));

        // create the domain label panel & add it
        JPanel domainLabelPanel = new JPanel() {
            public Dimension getMaximumSize() {
                return getPreferredSize();
            }
        };
        domainLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        domainLabelPanel.add(domainLabel);
        defaultPanel.add(domainLabelPanel);

		// create a text field panel and add it
		JPanel textDomainPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};

		// create a text field using a grid layout manager so that
		// it fills the width of the panel
		textDomainPanel.setLayout(new GridLayout());
		textDomainPanel.add(domainField);

		// add an Horizontal Strut
		textDomainPanel.add(Box.createHorizontalStrut(20));

		defaultPanel.add(textDomainPanel);

		// add a vertical glue
		defaultPanel.add(Box.createVerticalGlue());

		// display earlier values
		if (getProperty("TOOLADD").equals("vwp.false")) {
			String oldScopeText =
				(String) getProperty("OLDTOOLSCOPETEXT");
			String oldScope =
				(String) getProperty("OLDTOOLSCOPE");
			// Only a non-blank scope text ever reaches this property, so null means the tool had
			// the default scope. Otherwise OLDTOOLSCOPE is parsed. If that throws, the blank
			// fields and the custom selection made above are kept.
			if (oldScopeText == null) {
				defaultScopeButton.setSelected(true);
			} else {
				try {
					AdminMgmtScope oldMgmtScope =
						new AdminMgmtScope(null, oldScope);
					// setSelectedItem fires the combo listener, which sets the domain field state
					// and forward status before the fields below are filled.
					scopeTypeCombo.setSelectedItem(oldMgmtScope.getMgmtScopeType());
					serverField.setText(oldMgmtScope.getMgmtServerNameWithPort());
                    domainField.setText(oldMgmtScope.getMgmtDomainName());
					// setSelected fires no action event, so the enabled states are applied later
					// when start calls setDefaults.
					customScopeButton.setSelected(true);
				} catch (Throwable t) {
					// do nothing ... ignore exceptions
				}
			}
		} else {
			defaultScopeButton.setSelected(true);
		}

		// add this panel to the card
		this.add(defaultPanel, BorderLayout.CENTER);

		// set the context help
		this.setHelpHTML(scopeHelp);
	}

	public boolean isSubStep() {
		return false;
	}

	public void reset() {
		// do nothing
	}

	/**
	 * Enables or disables the inputs to match the selected radio button. With the default scope
	 * every input is locked but its text is left unchanged. The custom branch repeats the combo
	 * listener's file rule.
	 */
	private void setDefaults() {
		if (defaultScopeButton.isSelected()) {
			scopeTypeCombo.setEnabled(false);
			serverField.setEnabled(false);
            serverField.setEditable(false);
            domainField.setEnabled(false);
            domainField.setEditable(false);
		} else {
			scopeTypeCombo.setEnabled(true);
			serverField.setEnabled(true);
			serverField.setEditable(true);

            // set the appropriate defaults
			// based upon the selected scope type
            String selected =
                (String)scopeTypeCombo.getSelectedItem();
            if (selected.equals("file")) {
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
	 * Calls setDefaults because the radio selections made in init do not run the button action
	 * listeners.
	 */
	public void start() {
		super.start();

		// all things are ready to move backword
		setProperty("vwp.canmovebackward", "vwp.true");

		// initialize all the buttons and text fields
		setDefaults();

		updateStatus();

		validate();
		repaint();
	}

	/**
	 * The inputs are checked and TOOLSCOPE written only when the argument is true; otherwise this
	 * returns true and stores nothing. The default scope stores an empty string, which ToolWizard
	 * turns into null.
	 */
	public boolean stop(boolean canceled) {

		if (canceled == true) {
			if (defaultScopeButton.isSelected()) {
				setProperty("TOOLSCOPE",
						"");
			} else {
				// make sure the scope type is specified
				String scopeType = (String)scopeTypeCombo.getSelectedItem();
                String server = serverField.getText();
                String domain = domainField.getText();

				if ((server != null) && (server.trim().length() > 0)) {
                    // Server and domain are trimmed. For example, type file with server alpha and
                    // an empty domain gives file:/alpha/alpha. A non-file type T with server alpha
                    // and domain beta gives T:/alpha/beta.
                    String mgmtScope =
                        scopeType +
                        ":/" +
                        server.trim() +
                        "/";

                    if ((domain != null) && (domain.trim().length() > 0))
                        mgmtScope += domain.trim();
                    else {
                        // Only the file type may omit the domain; it puts the server in the domain
                        // slot instead.
                        if (!scopeType.equals("file")) {
                            JOptionPane.showMessageDialog
                                (this,
                                 ImplResourceManager.getString("invaliddomain"),
                                 ImplResourceManager.getString("invaliddomaintitle"),
                                 JOptionPane.ERROR_MESSAGE);
                            return false;
                        } else {
                            mgmtScope += server.trim();
                        }
                    }

					setProperty("TOOLSCOPE", mgmtScope);
				} else {
					JOptionPane.showMessageDialog(this,
						ImplResourceManager.getString("invalidserver"),
						ImplResourceManager.getString("invalidservertitle"),
						JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}

		return true;
	}

	protected void updateStatus() {

		// handle the default scope
		if (defaultScopeButton.isSelected()) {

			setProperty("vwp.canmoveforward", "vwp.true");

		// handle the custom scope
		} else {
			boolean valid = false;

			// check the scope type, server and domain variables
			String scopeType = (String)scopeTypeCombo.getSelectedItem();
			String server = serverField.getText();
			String domain = domainField.getText();

			// Lengths here are not trimmed, so a server of only blanks enables forward but is
			// rejected by stop after trimming.
			if (scopeType != null) {
				if (scopeType.equals("file")) {
					// only the server needs to be specified
					if ((server != null) && (server.length() > 0))
						valid = true;
				} else {
					if ((server != null) && (server.length() > 0) &&
						(domain != null) && (domain.length() > 0))
						valid = true;
				}
			}
			if (valid)
				setProperty("vwp.canmoveforward", "vwp.true");
			else
				setProperty("vwp.canmoveforward", "vwp.false");
		}
	}
}
