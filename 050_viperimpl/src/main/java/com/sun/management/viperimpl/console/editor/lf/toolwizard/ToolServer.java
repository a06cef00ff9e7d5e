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

/**
 * ToolServer allows the user to enter the name
 * and optionally the port # of a server on which a tool
 * may be started.
 *
 * If this card is being used to modify a server property
 * of an exiting tool, the following property can be set:
 * 	"TOOLADD" ("vwp.true" - adding a tool / "vwp.false" - otherwise)
 *	"OLDTOOLSERVERNAME"
 * 	"OLDTOOLSERVERPORT"
 *
 * The following properties are set within the card:
 *	"TOOLSERVERNAME"
 *	"TOOLSERVERPORT"
 *	"TOOLCLASS"
 *
 * If the value provided for the server name does not contain the
 * ":" delimiter, the port is assumed to be 898.
 */
public class ToolServer extends VWizardCard {

	// components and labels
	private JLabel stepLabel = null;
	private JLabel instructionLabel = null;
	private JLabel serverLabel = null;
	private JTextField serverField = null;

	// server selection help
	protected transient String serverSelectionHelp = null;

	public ToolServer() {
		super();

		// get the server selection help
		serverSelectionHelp =
			ImplResourceManager.getString("ToolServerSelectionHelp");
		serverSelectionHelp = ContextHelpLoader.getContextHelp(serverSelectionHelp,
									null);
	}

	/**
	 * Reads TOOLADD, so the wizard must set it before this runs. When editing, the old name and
	 * port are joined as name:port. For example, alpha and 1234 give alpha:1234, which stop splits
	 * back apart.
	 */
	public void init() {

		// create the components and labels
		stepLabel = new JLabel("Step 1 - " +
								ImplResourceManager.getString("ServerSelection:"));

		instructionLabel =
			new JLabel(ImplResourceManager.getString("ToolServer_lbl1"));

		serverLabel =
			new JLabel(ImplResourceManager.getString("Server:"));

		// set the layout manager
		this.setLayout(new BorderLayout());

		// create a default panel using box layout to
		// position the components vertically
		JPanel defaultPanel = new JPanel();
		defaultPanel.setLayout(new BoxLayout(defaultPanel, BoxLayout.Y_AXIS));

		// add a strut
		defaultPanel.add(Box.createVerticalStrut(20));

		// create a label and add it to the panel
		JPanel stepLabelPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		stepLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		stepLabelPanel.add(stepLabel);
		defaultPanel.add(stepLabelPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(30));

		// create a label and add it to the panel
		JPanel instructionLabelPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		instructionLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		instructionLabelPanel.add(instructionLabel);
		defaultPanel.add(instructionLabelPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(20));

		// create a label and add it to the panel
		JPanel serverLabelPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
		};
		serverLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		serverLabelPanel.add(serverLabel);
		defaultPanel.add(serverLabelPanel);

		// add a vertical strut
		defaultPanel.add(Box.createVerticalStrut(10));

		// create a text field panel and add it
		JPanel serverFieldPanel = new JPanel() {
			public Dimension getMaximumSize() {
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};

		// create a text field using a grid layout manager so that
		// it fills the width of the panel
		serverFieldPanel.setLayout(new GridLayout());
		serverField = new JTextField(25);
		serverField.addKeyListener(
			new KeyAdapter() {
				public void keyReleased(KeyEvent event) {
					updateStatus();
				}
			}
		);

		// display earlier values
		if (getProperty("TOOLADD").equals("vwp.false")) {
			String oldServerName =
				(String) getProperty("OLDTOOLSERVERNAME");

			if ((oldServerName != null) && (oldServerName.trim().length() > 0)) {
				String oldServerPort =
					(String) getProperty("OLDTOOLSERVERPORT");

				// Without a stored port the name is shown alone, and stop then falls back to port
				// 898.
				if ((oldServerPort != null) && (oldServerPort.trim().length() > 0)) {
					oldServerName += ":";
					oldServerName += oldServerPort;
				}

				serverField.setText(oldServerName);
			}
		}

		serverFieldPanel.add(serverField);

		// add an Horizontal Strut
		serverFieldPanel.add(Box.createHorizontalStrut(50));

		defaultPanel.add(serverFieldPanel);

		// add this panel to the card
		this.add(defaultPanel, BorderLayout.CENTER);

		// set the context help
		this.setHelpHTML(serverSelectionHelp);
	}

	public boolean isSubStep() {
		return false;
	}

	public void reset() {
		// do nothing
	}

	public void start() {
		super.start();

		updateStatus();
	}

	/**
	 * Validates and writes properties only when the argument is true. Returns false after showing
	 * an error dialog when the field is blank.
	 */
	public boolean stop(boolean canceled) {

		if (canceled) {

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			String serverName = serverField.getText();

			if ((serverName == null) || serverName.trim().length() <= 0) {
				setCursor(Cursor.getDefaultCursor());
				JOptionPane.showMessageDialog(this,
					ImplResourceManager.getString("invalidserver"),
					ImplResourceManager.getString("invalidservertitle"),
					JOptionPane.ERROR_MESSAGE);
				return false;
			} else {

				// parse the input to obtain the server name & port
				String trimmedName = serverName.trim();
				int index = trimmedName.indexOf(":");

				// Splits at the first colon, so alpha:1234 gives name alpha and port 1234. With no
				// colon, or a leading colon at index 0, the whole text stays the name and the port
				// is 898. The port text is not checked here, but ToolWizard parses it as an
				// integer.
				if (index > 0) {
					setProperty("TOOLSERVERNAME",
						trimmedName.substring(0, index));
					setProperty("TOOLSERVERPORT",
						trimmedName.substring(index + 1));
				} else {
					setProperty("TOOLSERVERNAME",
						serverName.trim());
					// default server port
					setProperty("TOOLSERVERPORT",
						(new Integer(898)).toString());
				}
			}

			// reset the tool class name since the server
			// name and port have been modified
			setProperty("TOOLCLASS", "");

			setCursor(Cursor.getDefaultCursor());
    	}

		return true;
	}

	/**
	 * Forward is allowed once the trimmed text is non-empty, the same test that stop applies.
	 */
	protected void updateStatus() {

		if ((serverField.getText() != null) && (serverField.getText().trim().length() > 0))
			setProperty("vwp.canmoveforward", "vwp.true");
		else
			setProperty("vwp.canmoveforward", "vwp.false");
	}
}
