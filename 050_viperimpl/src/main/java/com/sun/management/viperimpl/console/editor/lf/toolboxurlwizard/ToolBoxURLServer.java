/*
 * Second card of the toolbox URL wizard. The user picks or types a server address in an editable
 * combo box. On start, if no server has been chosen yet, the combo is seeded with the protocol and
 * host of the previously used toolbox URL. Each combo action refreshes the forward-button state.
 * Going forward, stop stores the choice for the next card.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ToolBoxURLServer extends VWizardCard
{


	public ToolBoxURLServer() {
		super();
		// The help key is resolved to text and passed through the context help loader; init
		// installs the result with setHelpHTML, so it has to be set first.
		serverHelp = (String) ImplResourceManager.getString("ToolBoxURLServerSelectionHelp");
		serverHelp = ContextHelpLoader.getContextHelp(serverHelp, null);
	}

	public void init()
	{
		stepLabel 		 = new JLabel("Step 2 - " + (String) ImplResourceManager.getString("ServerSelection:"));
		instructionLabel = new JLabel((String) ImplResourceManager.getString("toolboxurl_lbl3"));
		serverLabel 	 = new JLabel((String) ImplResourceManager.getString("Server:"));

		setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));

		panel.add(Box.createVerticalStrut(20));
		JPanel p1 = new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.LEFT));
		p1.add(stepLabel);
		panel.add(p1);

		panel.add(Box.createVerticalStrut(30));
		JPanel p2 = new JPanel();
		p2.setLayout(new FlowLayout(FlowLayout.LEFT));
		p2.add(instructionLabel);
		panel.add(p2);

		panel.add(Box.createVerticalStrut(20));
		JPanel p3 = new JPanel();
		p3.setLayout(new FlowLayout(FlowLayout.LEFT));
		p3.add(serverLabel);
		panel.add(p3);
		panel.add(Box.createVerticalStrut(10));

		JPanel p5 = new JPanel();
		p5.setLayout(new GridLayout());
		serverCombo = new JComboBox();
		serverCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
		serverCombo.setAlignmentX(JComboBox.LEFT_ALIGNMENT);
		serverCombo.setAlignmentY(0.5f);
		serverCombo.setEditable (true);
		// Picking or typing an entry fires an action, which re-evaluates whether forward is
		// allowed.
		serverCombo.addActionListener(new ActionListener() 
									{
										public void actionPerformed(ActionEvent ae) 
										{
											updateStatus();
										}
									});
		p5.add(serverCombo);
		p5.add(Box.createHorizontalStrut(50));

		panel.add(p5);
		add(panel,BorderLayout.CENTER);
		setHelpHTML(serverHelp);
	}

	public boolean isSubStep()
	{
		return (false);
	}

	public void reset ()
	{

	}


	public void start ()
	{
		super.start();
		setProperty("vwp.canmovebackward", "vwp.true");
		String seed = (String) getProperty("TOOLBOXURLSERVER");
		// Reseeding only happens while TOOLBOXURLSERVER is blank, so a server already chosen in
		// this run stays in the combo; a seed starting with file:/ names no server and is skipped.
		if (seed == null || seed.trim().length() <= 0)
		{
			seed = (String) getProperty("OLDTOOLBOXURLTOOLBOX");
			if (seed != null && !seed.startsWith("file:/"))
			{
				if (serverCombo.getItemCount() > 0)
					serverCombo.removeAllItems();
			
				int indx = seed.indexOf ("//");	
			
				if (indx > 0) 
				{
					String protocol = seed.substring(0, indx);
					seed = seed.substring(indx + 2);
				
					String host = null;
					int slash = seed.indexOf ( "/") ;
					if (slash > 0)
						host = seed.substring(0, slash);
		   			else
						host = seed;

					serverCombo.addItem(protocol + "//" + host);
						
				}


			} 
		}
		updateStatus();

	}


	public boolean stop(boolean forward)
	{
		String serverstr = null;
		boolean isValid = false;
		if (forward)
		{
			if (serverCombo != null)
			{
				Object obj = serverCombo.getSelectedItem ();
				if (obj != null)
				{
					serverstr = obj.toString();
					if (serverstr != null && serverstr.trim().length() > 0)
						isValid = true;
				}
			}
			if (!isValid)
			{
				JOptionPane.showMessageDialog(this,
											  (String) ImplResourceManager.getString("invalidserver"),
											  (String) ImplResourceManager.getString("invalidservertitle"),
											  JOptionPane.ERROR_MESSAGE);
				return (false);
			}
			// Blanking the toolbox property makes the selection card's start query this server
			// instead of keeping an earlier list.
			setProperty("TOOLBOXURLSERVER",serverstr);
			setProperty("TOOLBOXURLTOOLBOX","");
		}
		else setProperty("TOOLBOXURLSERVER","");
		return (true);
	}
	
	protected void updateStatus() 
	{
		// Forward is enabled once any item is selected; a blank entry is only rejected in stop.
		boolean goodToGo = false;

		if (serverCombo != null)
		{
			if (serverCombo.getSelectedItem () != null)
				goodToGo = true;
		}

		if (goodToGo)
			setProperty("vwp.canmoveforward", "vwp.true");
		else
			setProperty("vwp.canmoveforward", "vwp.false");
	}

	private JLabel 						stepLabel	 = null;
	private JLabel 						instructionLabel = null;
	private JLabel 						serverLabel = null;
	/**
	 * Null until init builds it, which is why stop and updateStatus test it.
	 */
	private JComboBox 					serverCombo = null;
	// help card
	protected transient String serverHelp = null;
}
