/*
 * Provides the group view's toolbar, with a new-group button and a paste button whose clicks go,
 * by action commands "New" and "Paste", to a shared UserActionsListener. A listener on the group
 * content turns each selection change into button states and console properties (properties,
 * filter and delete enabled), and a missing write authorization overrides them. The buttons show
 * text, icons or both according to the console's "vconsole.buttondisplay" property. setProperties
 * must be called after construction to apply that mode and to register for later changes, which
 * then arrive through propertyChange.
 */
package com.sun.admin.usermgr.client.groups;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ContentEvent;
import com.sun.admin.usermgr.client.ContentListener;
import com.sun.admin.usermgr.client.UserActionsListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class UMgrGroupTBar extends JToolBar implements PropertyChangeListener
{
	VUserMgr 		theApp;
	private 	ResourceBundle bundle;
	private 	JButton 	addGroupBtn;
	private 	JButton 	pasteBtn;
	private 	ContentListener contentListener;


    private Border                  defaultBorder;
	private Border                  bevelBorder =
        BorderFactory.createBevelBorder(BevelBorder.LOWERED);
	private 	GroupContent		gContent;
	UserActionsListener 	buttonClickListener;
	private 	VConsoleProperties properties;
	private 	ImageIcon       newGroupIcon;
	private 	ImageIcon       pasteGroupIcon;
	/**
	 * Static, so every toolbar instance shares the labels assigned by the most recently run
	 * constructor.
	 */
	private static String NEW_GROUP_TEXT;
	private static String PASTE_TEXT;

    private Insets textMargin = new Insets(0,2,0,2);

	public UMgrGroupTBar(VUserMgr theApp, GroupContent gContent)
	{
	
		this.theApp = theApp;
		bundle = theApp.getResourceBundle();
		NEW_GROUP_TEXT = ResourceStrings.getString(bundle, "tbar_addgroup");
		PASTE_TEXT = ResourceStrings.getString(bundle, "tbar_grouppaste");
		this.gContent = gContent;
		buttonClickListener = new UserActionsListener(theApp);

		this.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		//Create and initialize the buttons.

		addGroupBtn = new JButton();
		setUpButton(addGroupBtn,
			ResourceStrings.getString(bundle, "tbar_addgroup"), "New");
		defaultBorder = addGroupBtn.getBorder();

		// The new-group button sits in column 0 with no horizontal weight, while the paste
		// button's column has weight 10.0 and takes the spare width, so both stay packed to the
		// west.
		Constraints.constrain(this, addGroupBtn, 0, 0, 1,  1,
		    gbc.NONE, gbc.WEST, 0.0, 1.0, 0, gbc.NORTH,0,0);

		pasteBtn = new JButton();
		setUpButton(pasteBtn,
			ResourceStrings.getString(bundle, "tbar_grouppaste"), "Paste");
		Constraints.constrain(this, pasteBtn, 1, 0, 1,  1,
		    gbc.NONE, gbc.WEST, 10.0, 1.0, 0, 2,0,0);
	
		// Every press in the group content passes the current selection count on, so the button
		// states follow the selection.
		contentListener = new ContentListener()
		{
			public void itemPressed(ContentEvent e)
			{
				Content source = e.getSource();
				int numItemsSelected = source.getNumSelections();
				notifySelectionChange(numItemsSelected);
			}
		};
		gContent.addContentListener(contentListener);

		// Icons are only loaded here; setButtonDisplay reads them later, so until setProperties
		// runs the buttons carry only their tooltips.
		newGroupIcon = theApp.loadImageIcon("add_group_tlbr.gif", "");
		pasteGroupIcon = theApp.loadImageIcon("paste_user.gif", "");
	}

    /**
	 ** install icon to button object
	 **/
	private void installIcon(AbstractButton button, ImageIcon icon)
	{
		if (button != null)
			button.setIcon(icon);
	}

	private void installString(AbstractButton button, String string)
	{
		// A null button is ignored; a null string clears the text and resets the margin to null,
		// which lets the look and feel supply its default margin instead of the tight text margin.
		if (button != null) {
            button.setFont(ResourceManager.bodyFont);
			button.setText(string);

            if (string != null)
                button.setMargin(textMargin);
            else
                button.setMargin(null);
        }
	}
	/**
	 * Traced values: 1 selected item enables properties, paste and delete; 0 disables all three; 3
	 * disables properties and paste but enables delete. Filter is always enabled.
	 */
	private void notifySelectionChange(int nodecount)
	{
		// The properties are fetched from the application on each call rather than cached once.
		properties = theApp.getProperties();
			boolean deleteEnabled = true;

			if (nodecount == 1)
			{
				properties.setProperty("vconsole.propertiesenabled",
										"true");
				pasteBtn.setEnabled(true);
			}
			else
			{
				properties.setProperty("vconsole.propertiesenabled",
										"false");
				pasteBtn.setEnabled(false);
			}
			properties.setProperty("vconsole.filterenabled",
									"true");
			if (nodecount == 0)
				deleteEnabled = false;
			properties.setProperty("vconsole.deleteenabled",
									(deleteEnabled
									? "true"
									: "false"));
			// Without write authorization, new group, paste and delete are turned off whatever the
			// selection count set above.
			if (!theApp.getUserMgr().hasUserMgrWriteAuth()) {
				addGroupBtn.setEnabled(false);
				pasteBtn.setEnabled(false);
				properties.setProperty("vconsole.deleteenabled",
										"false");

			}
	}

    public void propertyChange(PropertyChangeEvent pce)
	{

		if (pce.getPropertyName().equals("vconsole.buttondisplay"))
		{
			// The new value is read from the application's properties, not taken from the event
			// itself.
			Properties dispProps = theApp.getProperties();
			String buttonDisplay = dispProps.getProperty(
				"vconsole.buttondisplay");
			setButtonDisplay(buttonDisplay);
		}
	}

    public void setButtonDisplay(String buttonDisplay)
	{
		// buttonDisplay must be non-null because equals is called on it; a value other than the
		// three known modes leaves the buttons unchanged.
		if (buttonDisplay.equals("vconsole.textonly"))
		{
			installString(addGroupBtn, NEW_GROUP_TEXT);
			installIcon(addGroupBtn, null);
			installString(pasteBtn, PASTE_TEXT);
			installIcon(pasteBtn, null);
		}
		else
		if (buttonDisplay.equals("vconsole.icononly"))
		{
			installString(addGroupBtn, null);
			installIcon(addGroupBtn, newGroupIcon);
			installString(pasteBtn, null);
			installIcon(pasteBtn, pasteGroupIcon);	
		}
		else
		if (buttonDisplay.equals("vconsole.textandicon"))
		{
			installString(addGroupBtn, NEW_GROUP_TEXT);
			installIcon(addGroupBtn, newGroupIcon);
			installString(pasteBtn, PASTE_TEXT);
			installIcon(pasteBtn, pasteGroupIcon);
		}
	}

    public void setProperties(VConsoleProperties properties)
	{
		if (properties != null)
		{
			String buttonDisplayProperty = null;
			// Reads the current mode first, then registers this toolbar so that later changes are
			// handled by propertyChange.
			Properties dispProps = properties;

			buttonDisplayProperty = dispProps.getProperty(
				"vconsole.buttondisplay");
			setButtonDisplay(buttonDisplayProperty);
			properties.addPropertyChangeListener(this);
		}
	}
	
	private void setUpButton(JButton button, String tt, String actionCommand)
	{
		// The label text doubles as the tooltip, which stays visible in icon-only mode; the action
		// command is how the shared listener tells the two buttons apart.
		button.setToolTipText(tt);
		button.setFocusPainted(false);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setActionCommand(actionCommand);
		button.addActionListener(buttonClickListener); 
	}
}
