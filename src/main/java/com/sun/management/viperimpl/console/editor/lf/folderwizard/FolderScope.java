/*
 * Builds and runs the wizard card where the user picks a folder's management scope: either the
 * default scope or one assembled from a scope type chosen in a combo box, a server name and a
 * domain. init must run before start, stop or any listener, because it creates every component the
 * other methods read. Each radio, combo or key event calls setDefaults to enable or lock the
 * inputs and then updateStatus, which sets the wizard's vwp.canmoveforward property. When the
 * FOLDERADD property is "vwp.false" and an old scope text exists, init prefills the inputs by
 * parsing OLDFOLDERSCOPE with AdminMgmtScope. stop(true) checks the inputs, stores the result in
 * FOLDERSCOPE and hides the wizard.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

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

import javax.swing.AbstractButton;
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

public class FolderScope extends VWizardCard
{
	private	JRadioButton	defaultRadio	= null;
	private	JRadioButton	remoteRadio	= null;
	private JLabel		stepLabel	= null;	
	private JLabel		scopeLabel	= null;
	private JLabel		serverLabel	= null;
	private JLabel		domainLabel	= null;
	private JComboBox	scopeCombo	= null;
	private	JTextField	serverField	= null;
	private JTextField	domainField	= null;
        /**
         * Resolved once in the constructor and handed to setHelpHTML at the end of init.
         */
        protected transient String scopeHelp = null;
        /**
         * Stays null if the host lookup in the constructor fails.
         */
        protected		String	localHostName	= null;

	/**
	 * Supplied by the caller; setMnemonics scans its children each time it runs.
	 */
	private JComponent	buttonPane	= null;
	private Component[]	buttons		= null;


	public FolderScope(JComponent buttonPane)
	{
		super();
		this.buttonPane = buttonPane;
          	scopeHelp = ImplResourceManager.getString("FolderScopeHelp");
        	// The resource string is used as a key, and ContextHelpLoader returns the help content
        	// that replaces it.
        	scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);
		try
		{
			// Any lookup failure is swallowed, so the card still builds without a host name.
			localHostName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e)
		{}
	}

	public void init()
	{
		this.setLayout( new BorderLayout() );
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.add(Box.createVerticalStrut(2));

		/* creating the objects that will go into various accessible components */
		stepLabel = new JLabel("Step 3 - "+ImplResourceManager.getString("Scope:"));
		scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope")+":");
		scopeLabel.setDisplayedMnemonic( ImplResourceManager.getString("ManagementScope:_mnemonic").charAt(0));
		serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
		serverLabel.setDisplayedMnemonic( ImplResourceManager.getString("Server:_mnemonic").charAt(0));
		domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));
		domainLabel.setDisplayedMnemonic( ImplResourceManager.getString("Domain:_mnemonic").charAt(0));
		scopeCombo = new JComboBox();
		// Items go in from the end of ALL_SCOPES, skipping "set", so the combo lists them in
		// reverse. With {a, b, set} it would show b then a, and b would be the first and selected
		// item. The listener is attached only after this loop, so these additions never reach it
		// while domainField is still null.
		for (int i = (AdminMgmtScope.ALL_SCOPES.length - 1); i >= 0; i--)
		{
			if (!(AdminMgmtScope.ALL_SCOPES[i].equals("set")))
				scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
		}
        	scopeCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
		scopeCombo.setAlignmentX((float) 0.0);
		scopeCombo.setAlignmentY((float) 0.5);
		// The listener reads domainField, which is assigned further down. Every selection that can
		// fire it happens after that point.
		scopeCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					String	tmpScope = (String) scopeCombo.getSelectedItem();
					// A "file" scope takes no domain, so the field is cleared and locked. This
					// matches updateStatus and stop, which need only a server for "file".
					if (tmpScope.equals("file"))
					{
						domainField.setText("");
						domainField.setEnabled(false);
						domainField.setEditable(false);
					}
					else
					{
						domainField.setEnabled(true);
						domainField.setEditable(true);
					}
					updateStatus();
				}
			}
		);
		scopeLabel.setLabelFor(scopeCombo);
		serverField = new JTextField(20);
		serverLabel.setLabelFor(serverField);
		// Uses keyReleased so getText already includes the typed character when updateStatus runs.
		serverField.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent ke)
				{
					updateStatus();
				}
			}
		);
		domainField = new JTextField(20);
		domainLabel.setLabelFor(domainField);
		domainField.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent ke)
				{
					updateStatus();
				}
			}
		);

		/* adding the title section of the page */
		JPanel topPanel = new JPanel()
			{
				// Caps the height at the minimum so the vertical BoxLayout does not stretch this
				// row, while the width can still grow. Every row panel below repeats this
				// override.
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
			};
			topPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			topPanel.add(stepLabel);
		mainPanel.add(topPanel);
		mainPanel.add(Box.createVerticalStrut(2));

		/* place the default management scope radio button at the top */
		defaultRadio = new JRadioButton(ImplResourceManager.getString("FolderScope_lb1"));
		defaultRadio.setMnemonic(ImplResourceManager.getString("FolderScope_lb1:_mnemonic").charAt(0));
		/* place	the local host radio button in a similar manner */
		remoteRadio = new JRadioButton(ImplResourceManager.getString("FolderScope_lb2"));
		remoteRadio.setMnemonic(ImplResourceManager.getString("FolderScope_lb2:_mnemonic").charAt(0));
		/* make a group of these two */
		ButtonGroup	radioGroup = new ButtonGroup();
		radioGroup.add(defaultRadio);
		radioGroup.add(remoteRadio);

		/* add listeners to these radio buttons */
		defaultRadio.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// setDefaults runs first because it may clear the domain text, and
						// updateStatus must judge the text that results.
						setDefaults();
						updateStatus();
					}
				}
			);

		remoteRadio.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						setDefaults();
						// Choosing the remote option each time overwrites the server field with
						// the local host name, including any text the user typed.
						serverField.setText(localHostName);
						updateStatus();
					}
				}
			);
		// setSelected fires no ActionEvent, so the server field is not filled here. The prefill
		// branch below sets the final selection, and start applies the matching field states.
		remoteRadio.setSelected(true);
		/* now put all this into a panel */
		JPanel spanel = new JPanel()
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
			};
		spanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spanel.add(defaultRadio);
		mainPanel.add(spanel);
		spanel =	new JPanel()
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
			};
		spanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spanel.add(remoteRadio);
		mainPanel.add(spanel);
		mainPanel.add(Box.createVerticalStrut(2));

		/* now add the various label and field combinations to mainPanel */
		spanel = new JPanel()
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
			};
		spanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spanel.add(scopeLabel);
		mainPanel.add(spanel);
		spanel = new JPanel()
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
			};
		// A default GridLayout uses one row with equal cells, so the combo and the 20-pixel strut
		// each take half the row's width. The server and domain rows use the same split.
		spanel.setLayout(new GridLayout());
		spanel.add(scopeCombo);
		spanel.add(Box.createHorizontalStrut(20));
		mainPanel.add(spanel);
		mainPanel.add(Box.createVerticalStrut(2));
		spanel = new JPanel()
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
			};
		spanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spanel.add(serverLabel);
		mainPanel.add(spanel);
		spanel = new JPanel()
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
			};
		spanel.setLayout(new GridLayout());
		spanel.add(serverField);
		spanel.add(Box.createHorizontalStrut(20));
		mainPanel.add(spanel);
		mainPanel.add(Box.createVerticalStrut(2));
		spanel = new JPanel()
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
			};
		spanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spanel.add(domainLabel);
		mainPanel.add(spanel);
		spanel = new JPanel()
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
			};
		spanel.setLayout(new GridLayout());
		spanel.add(domainField);
		spanel.add(Box.createHorizontalStrut(20));
		mainPanel.add(spanel);
		mainPanel.add(Box.createVerticalGlue());

		// Assumes the wizard has set FOLDERADD; a null value would throw a NullPointerException
		// here.
		if (getProperty("FOLDERADD").equals("vwp.false"))
		{
			String	OLDFOLDERSCOPETEXT = (String) getProperty("OLDFOLDERSCOPETEXT");
			String	OLDFOLDERSCOPE = (String) getProperty("OLDFOLDERSCOPE");
			// Blank or missing old text means no earlier scope to show, so the default option is
			// chosen.
			if ( (OLDFOLDERSCOPETEXT != null) &&
				(OLDFOLDERSCOPETEXT.trim().length() != 0))
			{
				try
				{
					// Any parse or setter failure is caught silently. Fields set before the
					// failure keep their values, and the remote option stays selected from
					// earlier.
					AdminMgmtScope	amgScope = new AdminMgmtScope(null,
								OLDFOLDERSCOPE);
					scopeCombo.setSelectedItem(amgScope.getMgmtScopeType());
					serverField.setText(amgScope.getMgmtServerNameWithPort());
					domainField.setText(amgScope.getMgmtDomainName());
					remoteRadio.setSelected(true);
				}
				catch (Throwable ex)
				{}
			}
			else
				defaultRadio.setSelected(true);
		}
		else	defaultRadio.setSelected(true);
		this.add(mainPanel, BorderLayout.CENTER);
                setHelpHTML(scopeHelp);
	}


	public boolean isSubStep()
	{
		return false;
	}

	public void reset()
	{
	}

	/**
	 * In default mode all three inputs are disabled but their text is kept. Otherwise the combo
	 * and server are enabled, and the domain follows the "file" rule used by the combo listener.
	 */
	private void setDefaults()
	{
		if (defaultRadio.isSelected())
		{
			scopeCombo.setEnabled(false);
			serverField.setEnabled(false);
			serverField.setEditable(false);
			domainField.setEnabled(false);
			domainField.setEditable(false);
		}
		else
		{
			scopeCombo.setEnabled(true);
			serverField.setEnabled(true);
			serverField.setEditable(true);
			String	tmpScope = (String) scopeCombo.getSelectedItem();
			if (tmpScope.equals("file"))
			{			
				domainField.setText("");
				domainField.setEnabled(false);
				domainField.setEditable(false);
			}
			else
			{
				domainField.setEnabled(true);
				domainField.setEditable(true);
			}
		}
	}

	/**
	 * Gives each JButton whose text equals the localized Next, Back, Cancel or Finish string a
	 * mnemonic from the first character of that string. Other components and other button texts
	 * are left alone.
	 */
	private void setMnemonics()
	{
		// The count and the array come from the same pane, so the loop indexes within bounds as
		// long as the pane does not change in between.
		int length = buttonPane.getComponentCount();
		buttons = new Component[length];
		buttons = buttonPane.getComponents();
		for (int i = 0; i < length; i++)
		{
			if (buttons[i] instanceof JButton)
			{
				String next 	= ResourceManager.getString("Next");
				String prev 	= ResourceManager.getString("Back");
				String cancel	= ResourceManager.getString("Cancel");
				String finish	= ResourceManager.getString("Finish");

				AbstractButton button = (JButton) buttons[i];
				String buttonWording = button.getText();
				if(buttonWording.equals(next))
					button.setMnemonic(ResourceManager.getString("Next").charAt(0));
				else if(buttonWording.equals(prev))
					button.setMnemonic(ResourceManager.getString("Back").charAt(0));
				else if(buttonWording.equals(cancel))
					button.setMnemonic(ResourceManager.getString("Cancel").charAt(0));
				else if(buttonWording.equals(finish))
					button.setMnemonic(ResourceManager.getString("Finish").charAt(0));
			}
		}
	}

	/**
	 * Back and finish are enabled and forward starts disabled. updateStatus may then turn forward
	 * on, and setDefaults first syncs the inputs with the selection that init left.
	 */
	public void start()
	{
		super.start();
		setProperty("vwp.canmovebackward", "vwp.true");
		setProperty("vwp.canmoveforward", "vwp.false");
		setProperty("vwp.finishstate", "vwp.true");
		setDefaults();
		updateStatus();
		setMnemonics();
		validate();
		repaint();
	}
	
	/**
	 * Returning false keeps the card showing after an error dialog. In default mode FOLDERSCOPE is
	 * set to the empty string. Otherwise it becomes "type:/server/domain": for example "nis", "
	 * host " and "dom" give "nis:/host/dom", and "file" with a blank domain gives
	 * "file:/host/host".
	 */
	public boolean stop(boolean next)
	{
		if (next)
		{
			if (defaultRadio.isSelected())
				setProperty("FOLDERSCOPE", "");
			else
			{
				String	tmpScope = (String) scopeCombo.getSelectedItem();
				String	tmpServer = serverField.getText();
				String	tmpDomain = domainField.getText();
				// The server is checked after trimming, so whitespace-only input is rejected here.
				if ((tmpServer == null) || (tmpServer.trim().length()<=0))
				{
					JOptionPane.showMessageDialog(this,
						ImplResourceManager.getString("invalidserver"),
						ImplResourceManager.getString("invalidservertitle"),
						JOptionPane.ERROR_MESSAGE);
					return false;
				}
				String	genScope = tmpScope + ":/" + tmpServer.trim() + "/";
				if ((tmpDomain != null) && (tmpDomain.trim().length()>0))
					genScope = genScope + tmpDomain.trim();
				else	
				{
					if (tmpScope.equals("file"))	
						genScope = genScope + tmpServer.trim();
					else
					{
						JOptionPane.showMessageDialog(this,
							ImplResourceManager.getString("invaliddomain"),
							ImplResourceManager.getString("invaliddomaintitle"),
							JOptionPane.ERROR_MESSAGE);
						return false;
					}
					
				} 
				setProperty("FOLDERSCOPE", genScope);
			}
			// On success the whole wizard is hidden, not just this card.
			getWizard().setVisible(false);
		}
		else
		{
			// Moving back turns off the finish state that start enabled and reapplies the button
			// mnemonics.
			setProperty("vwp.finishstate", "vwp.false");
			setMnemonics();
		}
		return true;
	}

	/**
	 * In remote mode, forward is allowed only if a scope is selected and the server text is
	 * non-empty, plus a non-empty domain for any scope other than "file". The lengths are not
	 * trimmed, so stop checks the trimmed text again and can still reject it.
	 */
	protected void updateStatus()
	{
		if (defaultRadio.isSelected())
			setProperty("vwp.canmoveforward", "vwp.true");
		else
		{
			boolean status = false;
			String	tmpScope = (String) scopeCombo.getSelectedItem();
			String	tmpServer = serverField.getText();
			String	tmpDomain = domainField.getText();
			if (tmpScope != null)
			{
				if (tmpScope.equals("file"))
				{
					if (tmpServer !=null && tmpServer.length() > 0)
						status =  true;
				}
				else
				{
					if (tmpServer != null && tmpServer.length() > 0 &&
						tmpDomain != null && tmpDomain.length() > 0)
						status =  true;
				}
			}
			if (status)
				setProperty("vwp.canmoveforward", "vwp.true");
			else
				setProperty("vwp.canmoveforward", "vwp.false");
		}
	}
}
