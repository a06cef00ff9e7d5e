/*
 * Makes sure the toolbox chooser's UI delegate is a ComboToolBoxChooserUI: the base constructor's
 * overrideUI(null) call dispatches here and builds one, and that UI's constructor registers itself
 * as the chooser's uiReference. Server seeding and the network timeout read from the console
 * properties are then passed through that reference to the combo UI.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import javax.swing.plaf.ComponentUI;

public class ComboToolBoxChooser extends BaseToolBoxChooser
{

	public static void main(String args[])
	{
		ResourceManager.seed(true); 
		ComboToolBoxChooser fc =
			new ComboToolBoxChooser();

		fc.setProperties(VConsoleProperties.newInstance(".smc.properties"));

		//Show the dialog; wait until it hides.
		int response = fc.showOpenDialog(null);
		// The response is 0 after approve and -1 after cancel, because showDialog resets the
		// result to -1 before showing.
		System.err.println(new StringBuffer("Result: ").append(response).toString());
		System.err.println(new StringBuffer("Toolbox: ").append(fc.getToolBoxURL().toString()).toString());

		System.exit(0);
	}


	/**
	 * required method for ui delegate
	 */
	public void overrideUI(ComponentUI ui)
	{
		// Any other delegate, null included, is replaced, so the pane always ends up with a combo
		// UI.
		if (!(ui instanceof ComboToolBoxChooserUI))
		{
			ui = new ComboToolBoxChooserUI(this);
		}
		super.setUI(ui);
	}


	/**
	 * Seed the remote server
	 */
	public void seedRemoteServer(String serverName)
	{
		// The cast holds while uiReference is the combo UI that registered itself on construction.
		if (super.uiReference != null)
		{
			((ComboToolBoxChooserUI)super.uiReference).seedRemoteServer(serverName);
		}
	}


	/**
	 * Sets the V console properties (will affect UI).
	 */
	public void setProperties(VConsoleProperties properties)
	{
		super.setProperties(properties);

		if (properties == null)
		{
			return;
		}
		
		// Get & set the network timeout
		String networkTimeout = properties.getProperty("vconsole.networktimeout");
		// The property must hold a decimal integer, or Integer.parseInt throws
		// NumberFormatException.
		if (super.uiReference != null)
		{
			((ComboToolBoxChooserUI)super.uiReference).setNetworkTimeout(Integer.parseInt(networkTimeout));
		}
	}	
	
}
