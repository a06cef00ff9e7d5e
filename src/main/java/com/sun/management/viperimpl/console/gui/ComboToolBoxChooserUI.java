/*
 * Builds a two-source toolbox chooser: a server tab at index 0 and a local tab at index 1, each
 * filled by its own sub-UI, with shared approve and cancel buttons. Both sub-UIs are built on an
 * inner masking chooser instead of the real one, so each URL they set is stored in a per-tab slot
 * and toggles the approve button. Switching tabs copies that tab's stored URL back into the
 * chooser and swaps the help text. The approve and cancel buttons call the chooser's
 * approveSelection and cancelSelection, which record the result and hide the dialog.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.URL;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;

public class ComboToolBoxChooserUI extends ComponentUI implements ToolBoxChooserUI
{
	protected JTabbedPane tabPane = null;
	protected BaseToolBoxChooser chooser = null;

	protected LocalToolBoxChooserUI localUI = null;
	protected ServerToolBoxChooserUI serverUI = null;

	protected String comboTitle = null;

	protected JButton approveButton = null;
	protected JButton cancelButton = null;
	protected URL localTB = null;
	protected URL serverTB = null;

	/**
	 * Constructor
	 */
	public ComboToolBoxChooserUI(BaseToolBoxChooser chooser)
	{
		this.chooser = chooser;
		this.comboTitle = ImplResourceManager.getString("Open Toolbox");

		// This class does not override installUI, so ComponentUI's empty default runs; the widgets
		// are built by installComponents below.
		installUI(null);
		// Handing the sub-UIs the masking chooser sends their URL choices through its per-tab
		// bookkeeping, while they are still installed on the real chooser.
		MaskedToolBoxChooser maskedChooser = new MaskedToolBoxChooser();
		localUI = new LocalToolBoxChooserUI(maskedChooser);
		serverUI = new ServerToolBoxChooserUI(maskedChooser);
		installComponents(chooser);
		chooser.setUIReference(this);
		chooser.setTitle(comboTitle);
	}


	/**
	 * Create the components on the ToolBoxChooser
	 * 
	 */
	public void installComponents(BaseToolBoxChooser chooser)
	{
		localUI.installComponents(chooser);
		serverUI.installComponents(chooser);
		
		tabPane = new JTabbedPane();
		// The server tab is added first and so is index 0; setSelectedTab, setHelpHTML and the
		// masked setToolBoxURL all rely on this numbering.
		tabPane.addTab(serverUI.getTitle(), serverUI.getResultPanel());
		tabPane.addTab(localUI.getTitle(), localUI.getResultPanel());
		
		// The listener is attached after the tabs, because adding the first tab selects index 0
		// and fires a change event; firing setSelectedTab then would reach approveButton while it
		// is still null.
		tabPane.addChangeListener(
			new ChangeListener()
			{
				public void stateChanged(ChangeEvent e)
				{
					int selectedIndex = tabPane.getSelectedIndex();
					setSelectedTab(selectedIndex);
				}
			});

		// Main panel area
		chooser.getContentPane().removeAll();
		chooser.getContentPane().setLayout(new BorderLayout());
		chooser.getContentPane().add(tabPane, BorderLayout.CENTER);

		// Button bar
		chooser.getButtonPane().removeAll();
		approveButton = new JButton();
		approveButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ComboToolBoxChooserUI.this.chooser.approveSelection();
				}
			});
		// It stays disabled until a non-null URL is set for the selected tab, either by the masked
		// chooser or by setSelectedTab.
		approveButton.setEnabled(false);
		chooser.getButtonPane().add(approveButton);
		chooser.getButtonPane().add(Box.createHorizontalStrut(5));

		cancelButton = new JButton();
		cancelButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ComboToolBoxChooserUI.this.chooser.cancelSelection();
				}
			});
		chooser.getButtonPane().add(cancelButton);

		installStrings();
	}


	/**
	 * Type 0 gets Open strings; every other type, save (1) and custom (2) alike, gets Save
	 * strings. The labels are read only here, at install time.
	 */
	protected void  installStrings()
	{
		// Dialog Strings
		if (chooser.getDialogType() == 0)
		{
			approveButton.setText(ImplResourceManager.getString("OPEN_BUTTON"));
			approveButton.setToolTipText(ImplResourceManager.getString("OPEN_BUTTON_tooltip"));
			// Only the first character of the mnemonic resource is used, so that resource must not
			// be empty.
			approveButton.setMnemonic(ImplResourceManager.getString("OPEN_BUTTON_mnemonic").charAt(0));
			AccessibleContext ac = approveButton.getAccessibleContext();
			ac.setAccessibleName(ImplResourceManager.getString("OPEN_BUTTON_access_name"));
			ac.setAccessibleDescription(ImplResourceManager.getString("OPEN_BUTTON_access_desc"));
		}
		else
		{
			approveButton.setText(ImplResourceManager.getString("SAVE_BUTTON"));
			approveButton.setToolTipText(ImplResourceManager.getString("SAVE_BUTTON_tooltip"));
			approveButton.setMnemonic(ImplResourceManager.getString("SAVE_BUTTON_mnemonic").charAt(0));
			AccessibleContext ac = approveButton.getAccessibleContext();
			ac.setAccessibleName(ImplResourceManager.getString("SAVE_BUTTON_access_name"));
			ac.setAccessibleDescription(ImplResourceManager.getString("SAVE_BUTTON_access_desc"));
		}
		cancelButton.setText(ImplResourceManager.getString("CANCEL_BUTTON"));
		cancelButton.setToolTipText(ImplResourceManager.getString("CANCEL_BUTTON_tooltip"));
		cancelButton.setMnemonic(ImplResourceManager.getString("CANCEL_BUTTON_mnemonic").charAt(0));
		AccessibleContext ac = cancelButton.getAccessibleContext();
		ac.setAccessibleName(ImplResourceManager.getString("CANCEL_BUTTON_access_name"));
		ac.setAccessibleDescription(ImplResourceManager.getString("CANCEL_BUTTON_access_desc"));
		
	}


	/**
	 * Reset dialog
	 */
	public void refreshDisplay()
	{
		localUI.refreshDisplay();
		serverUI.refreshDisplay();
		// The change listener fires only when the index actually changes, so the help for tab 0 is
		// set directly on the next line.
		tabPane.setSelectedIndex(0);
		setHelpHTML(0);
		updateFontAndColor();
	}


	/**
	 * set Server name to serverUI, defaulting to the local host name
	 */
	public void seedRemoteServer(String serverName)
	{
		if (serverName != null)
		{
			serverUI.seedServer(serverName);
		}
		else
		{
			try 
			{
				String hostname = InetAddress.getLocalHost().getHostName();
				serverUI.seedServer(hostname);
			}
			catch (Exception e)
			{
				// server stays unseeded if the local host name is unavailable
			}
		}
	}


	/**
	 * Not used by this UI
	 */	
	public void setApproveButtonText(String approveButtonText)
	{
	}


	/**
	 * Index 0 shows the server help and index 1 the local help; any other index, such as -1 with
	 * no tab selected, leaves the help unchanged.
	 */
	protected void setHelpHTML(int index)
	{
		if (chooser == null)
		{
			return;
		}

		if (index == 0)
		{
			chooser.setHelpHTML(serverUI.getHelpHTML());
		}
		else if (index == 1)
		{
			chooser.setHelpHTML(localUI.getHelpHTML());
		}
	}
	
	
	/**
	 * Passes the network timeout to the server UI
	 */
	public void setNetworkTimeout(int networkTimeout)
	{
		if (serverUI != null)
		{
			serverUI.setNetworkTimeout(networkTimeout);
		}
	}


	/**
	 * no chooser here but we must define this method
	 */
	public void setOptionPane(VOptionPane chooser)
	{
	}


	/** *
	 * Dispatch the correct tab result
	 */
	protected void setSelectedTab(int pos)
	{
		// Tab 0 (server) reads the localTB slot and tab 1 (local) reads serverTB, matching how the
		// masked setToolBoxURL stores them. Example: a URL picked on tab 0, followed by a switch
		// to tab 1 where nothing was picked, sets the chooser's URL to null and disables approve;
		// switching back restores the first URL.
		if (pos == 0)
		{
			chooser.setToolBoxURL(localTB);
		}
		else
		{
			chooser.setToolBoxURL(serverTB);
		}
		approveButton.setEnabled(chooser.getToolBoxURL() != null);
		setHelpHTML(pos);
	}	


	/**
	 * Applies the menu font and color to the tabs and buttons.
	 */
	protected void updateFontAndColor()
	{
		// Runs on each refreshDisplay, which showDialog triggers, so the current menu font and
		// color are applied every time the dialog opens.
		tabPane.setFont(ResourceManager.menuFont);
		tabPane.setForeground(ResourceManager.menuColor);

		approveButton.setFont(ResourceManager.menuFont);
		approveButton.setForeground(ResourceManager.menuColor);
		cancelButton.setFont(ResourceManager.menuFont);
		cancelButton.setForeground(ResourceManager.menuColor);
	}


	/**
	 * Forwards every ToolBoxChooser call to the outer chooser, returning null or -1 when there is
	 * none. setToolBoxURL also stores the URL in the selected tab's slot and enables or disables
	 * approve.
	 */
	class MaskedToolBoxChooser implements ToolBoxChooser
	{
		public void approveSelection()
		{
			if (chooser != null)
			{
				chooser.approveSelection();
			}
		}


		public void cancelSelection()
		{
			if (chooser != null)
			{
				chooser.cancelSelection();
			}
		}


		public JComponent getButtonPane()
		{
			if (chooser != null)
			{
				return chooser.getButtonPane();
			}
			return null;
		}


		public JComponent getContentPane()
		{
			if (chooser != null)
			{
				return chooser.getContentPane();
			}
			return null;
		}


		public int getDialogType()
		{
			if (chooser != null)
			{
				return chooser.getDialogType();
			}
			// -1 is not one of the types 0, 1 or 2 that setDialogType accepts, so it signals that
			// no chooser is attached.
			return -1;
		}


		public VConsoleProperties getProperties()
		{
			if (chooser != null)
			{
				return chooser.getProperties();
			}
			return null;
		}


		public URL getToolBoxURL()
		{
			if (chooser != null)
			{
				return chooser.getToolBoxURL();
			}
			return null;
		}


		public void overrideUI(ComponentUI ui)
		{
			if (chooser != null)
			{
				chooser.overrideUI(ui);
			}
		}


		public void refreshDisplay()
		{
			if (chooser != null)
			{
				chooser.refreshDisplay();
			}
		}


		public void setDialogType(int dialogType)
		{
			if (chooser != null)
			{
				chooser.setDialogType(dialogType);
			}
		}


		public void setHelpHTML(String html)
		{
			if (chooser != null)
			{
				chooser.setHelpHTML(html);
			}
		}


		public void setProperties(VConsoleProperties properties)
		{
			if (chooser != null)
			{
				chooser.setProperties(properties);
			}
		}


		public void setTitle(String title)
		{
			if (chooser != null)
			{
				chooser.setTitle(title);
			}
		}


		public void setToolBoxURL(URL toolBoxURL)
		{
			// While the sub-UIs' installComponents run, tabPane is still null, so any URL they set
			// at that point is dropped.
			if (chooser != null && tabPane != null)
			{
				// Example: with tab 0 selected, a URL u goes into localTB, approve is enabled and
				// the chooser's URL becomes u; serverTB keeps tab 1's earlier choice.
				if (tabPane.getSelectedIndex() == 0)
				{
					localTB = toolBoxURL;
				}
				else
				{
					serverTB = toolBoxURL;
				}
				
				if (toolBoxURL == null)
				{
					approveButton.setEnabled(false);
				}
				else
				{
					approveButton.setEnabled(true);
				}
				chooser.setToolBoxURL(toolBoxURL);
			}
		}


		public void setUIReference(ToolBoxChooserUI uiReference)
		{
			if (chooser != null)
			{
				chooser.setUIReference(uiReference);
			}
		}


		public void showBusyState(boolean isBusy)
		{
			if (chooser != null)
			{
				chooser.showBusyState(isBusy);
			}
		}


		public int showOpenDialog(Component parent)
		{
			if (chooser != null)
			{
				return chooser.showOpenDialog(parent);
			}
			return -1;
		}


		public int showSaveDialog(Component parent)
		{
			if (chooser != null)
			{
				return chooser.showSaveDialog(parent);
			}
			return -1;
		}


		public void toggleContentTitle(boolean on)
		{
			if (chooser != null)
			{
				chooser.toggleContentTitle(on);
			}
		}

	}

}
