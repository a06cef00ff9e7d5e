package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VContainer;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;

/**
 * Chooser pane for picking a toolbox URL, shown in a VDialog by showDialog. returnValue is 0 after
 * approve and -1 after cancel.
 */
public class BaseToolBoxChooser extends VOptionPane implements ToolBoxChooser
{
	protected URL toolBoxURL = null;
	protected ToolBoxChooserUI uiReference = null;
	protected VConsoleProperties properties = null;

	protected String approveButtonText = null;

	protected int dialogType = 0;
	/**
	 * Starts at -1, so a dialog closed without approving reports cancel. Only approveSelection
	 * sets it to 0.
	 */
	protected int returnValue = -1;

	protected VDialog dialog = null;


	/**
	 *	Constructor for the ToolBoxChooser object
	 */
	public BaseToolBoxChooser()
	{
		// Calls an overridable method from the constructor. Subclasses run their override before
		// their own field initializers, and may replace the null with their own UI.
		overrideUI(null);
	}


	/**
	 * Approve(Yes or Ok) button action in dialog 
	 */
	public void approveSelection()
	{
		// Set before hiding. showDialog returns this field once showCenter comes back, so it must
		// be set first.
		returnValue = 0;
		if (dialog != null)
		{
			dialog.setVisible(false);
		}
	}


	/** 
	 * Cancel button action in dialog
	 */
	public void cancelSelection()
	{
		returnValue = -1;
		if (dialog != null)
		{
			dialog.setVisible(false);
		}
	}


	/**
	 * Returns dialog type.
	 * @return the dialog type this panel will test against
	 */
	public int getDialogType()
	{
		return dialogType;
	}


	/**
	 * @return properties
	 */
	public VConsoleProperties getProperties()
	{
		return properties;
	}


	/**
	 * @return toolbox URL
	 */
	public URL getToolBoxURL()
	{
		return toolBoxURL;
	}


	/**
	 *	The main program for the BaseToolBoxChooser class
	* @param	args	The command line arguments
	 */
	public static void main(String args[])
	{
		BaseToolBoxChooser fc = new BaseToolBoxChooser();
		fc.showOpenDialog(null);
		// Exits so this standalone run ends even while AWT threads are still alive.
		System.exit(0);
	}


	/**
	 * required method for ui delegate
	 */
	public void overrideUI(ComponentUI ui)
	{
		super.setUI(ui);
	}
	
	
	/**
	 * Reset UI
	 */
	public void refreshDisplay()
	{
		setToolBoxURL(null);
		if(uiReference != null)
		{
			uiReference.refreshDisplay();
		}	
	}


	/**
	 * Passes the approve button text to the UI
	 */
	protected void setApproveButtonText (String approveButtonText)
	{
		if (uiReference != null)
		{
			uiReference.setApproveButtonText(approveButtonText);
		}
	}


	/**
	 * Sets the dialog type (0 open, 1 save, 2 custom); other values are ignored
	 */	
	public void setDialogType(int dialogType)
	{
		if (this.dialogType == dialogType)
		{
			return;
		}
	
		// Only 0 (open), 1 (save) and 2 (custom) are accepted. Any other value leaves the previous
		// type in place.
		if (dialogType == 0 || dialogType == 1 
			|| dialogType == 2)
		{
			this.dialogType = dialogType;
		}
	}


	/**
	 * Sets the V console properties (will affect UI).
	 */
	public void setProperties(VConsoleProperties properties)
	{
		this.properties = properties;
	}	
	

	/**
	 * Sets the toolbox URL
	 */
	public void setToolBoxURL(URL toolBoxURL)
	{
		this.toolBoxURL = toolBoxURL;
	}


	/**
	 * Sets up a link to the UI-specific reference
	 */
	public void setUIReference(ToolBoxChooserUI uiReference)
	{
		this.uiReference = uiReference;
		if (this.uiReference != null)
		{
			this.uiReference.setOptionPane(this);
		}
	}


	/**
	 * Show busy state during network communication
	 * @param	isBusy
	 */
	public void showBusyState(boolean isBusy)
	{
		// pass thru to VContainer
		if (super.container instanceof VContainer)
		{
			((VContainer)super.container).showBusyState(isBusy);
		}
	}	


	/**
	 * Shows this chooser in a modal VDialog owned by the
	 * frame of parent.
	 * @param	parent		 The parent <code>Component</code> of the
	 *	dialog;
	 *	can be <code>null</code>
	 * @param approveButtonText
	 * @return 0 if ok was pressed and -1 if cancel was pressed.
	 */
	public int showDialog(Component parent, String approveButtonText)
	{
		// Resets the UI on every show. The chooser's own URL field is not cleared here.
		if (uiReference != null)
		{
			uiReference.refreshDisplay();
		}
		// Non-null text switches to custom type 2. Null keeps the type set by showOpenDialog or
		// showSaveDialog.
		if (approveButtonText != null)
		{
			setApproveButtonText(approveButtonText);
			setDialogType(2);
		}
		Frame owner = null;
		// The owner is the parent itself if it is a Frame, otherwise its nearest Frame ancestor. A
		// null parent, or one with no Frame above it, gives a null owner.
		if (parent instanceof Frame)
		{
			owner = (Frame) parent;
		}
		else
		{
			owner =
				(Frame) SwingUtilities.getAncestorOfClass(
					((frameClass != null) ? frameClass : (frameClass = classForName("java.awt.Frame"))),
					parent);
		}
		// A new dialog is made on every call and becomes this pane's container before it is shown.
		if (dialog != null)
		{
			dialog.dispose();
		}
		dialog = new VDialog(owner, null, true);
		returnValue = -1;
		this.setContainer(dialog);
		this.showCenter(null);
		return returnValue;
	}


	/**
	 * Show open dialog
	 */
	public int showOpenDialog(Component parent)
	{
		setDialogType(0);
		return showDialog(parent, null);
	}


	/**
	 * Show save dialog
	 */
	public int showSaveDialog(Component parent)
	{
		setDialogType(1);
		return showDialog(parent, null);
	}


	/**
	 * Loads a class by its name
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked exception into an Error so callers need no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	


	/** 
	 * Cached java.awt.Frame class
	 */
	static Class frameClass;

}
