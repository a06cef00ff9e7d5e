/*
 * Builds the toolbar for the email alias view: one button to add an alias and one to paste, both
 * wired to a shared UserActionsListener that tells them apart by action command. A listener on the
 * EmailContent turns each selection change into enabled states for the paste button and into
 * console properties (properties, delete and filter enabled). Labels and icons are not put on the
 * buttons when they are created; they appear only once setProperties supplies the
 * "vconsole.buttondisplay" style. After that, propertyChange re-applies the style whenever that
 * property changes.
 */
package com.sun.admin.usermgr.client.email;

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

public class 
UMgrEmailTBar
	extends JToolBar
	implements PropertyChangeListener
{

	/**
	 * Application handle that supplies the resource bundle, icons, console properties and the
	 * write-authorization check.
	 */
	VUserMgr 		theApp;
	private ResourceBundle bundle;
	private JButton 	addEmailBtn; 
	private JButton 	pasteBtn;   
        private ContentListener contentListener;
        private EmailContent eContent;
	private Border		defaultBorder;
	private Border		bevelBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
	UserActionsListener	buttonClickListener;

	private VConsoleProperties properties;
	// Icons
        private ImageIcon newEmailIcon;
        /**
         * Loaded at the end of the constructor and put on the buttons only by setButtonDisplay, in
         * icon-only or text-and-icon mode.
         */
        private ImageIcon pasteEmailIcon;
	// Text
        private static String NEW_EMAIL_TEXT;
        private static String PASTE_TEXT;

        /**
         * Margin of 2 pixels left and right, used only while a button shows text.
         */
        private Insets textMargin = new Insets(0, 2, 0, 2);


    	public 
	UMgrEmailTBar(VUserMgr vu, EmailContent eContent) 
    	{
		theApp = vu;
                bundle = theApp.getResourceBundle();
                this.eContent = eContent;

                // i18n text
		NEW_EMAIL_TEXT = ResourceStrings.getString(bundle, "tbar_addalias");
		PASTE_TEXT = ResourceStrings.getString(bundle, "tbar_emailpaste");

		buttonClickListener = new UserActionsListener(vu);

		this.setLayout(new GridBagLayout());
        	GridBagConstraints gbc = new GridBagConstraints();

		// Add Alias button
		int x = 0;
		int y = 0;
		int w = 1;
		int h = 1;
		// Zero horizontal weight keeps the add button at its preferred width; the 11-pixel left
		// inset separates it from the toolbar edge.
		double weightx = 0;
		double weighty = 1;
		int insetT = 0;
		int insetL = 11;
		int insetB = 0;
		int insetR = 0;

		addEmailBtn = new JButton();
		// The tooltip uses the same bundle key as the text label, so the text stays visible as a
		// tooltip in icon-only mode.
		setUpButton(addEmailBtn, 
			ResourceStrings.getString(bundle, "tbar_addalias"),
			"New");
		defaultBorder = addEmailBtn.getBorder();		


		Constraints.constrain(this, addEmailBtn, 
			x, y, w, h, 
			GridBagConstraints.NONE, GridBagConstraints.WEST, 
			weightx, weighty, 
			insetT, insetL, insetB, insetR);

		// Paste button
		x = 1;
		y = 0;
		w = 1;
		h = 1;
		// The paste column takes all the extra horizontal space, and with WEST anchoring both
		// buttons stay packed at the left.
		weightx = 10;
		weighty = 1;
		insetT = 0;
		insetL = 2;
		insetB = 0;
		insetR = 0;

		pasteBtn = new JButton();
		setUpButton(pasteBtn, 
			ResourceStrings.getString(bundle, "tbar_emailpaste"),
			"Paste");
		Constraints.constrain(this, pasteBtn, 
			x, y, w, h, 
			GridBagConstraints.NONE, GridBagConstraints.WEST, 
			weightx, weighty, 
			insetT, insetL, insetB, insetR);

        	// Each time the content reports a press, reads the current selection count from the
        	// event source and recomputes the button and property states.
        	contentListener = new ContentListener() {

			public void 
			itemPressed(ContentEvent event)
			{
				Content eC = event.getSource();
				notifySelectionChange(eC.getNumSelections());
			}
		};

		eContent.addContentListener(contentListener);

		// Get button icons
		newEmailIcon = theApp.loadImageIcon("add_email_alias.gif", "");
		pasteEmailIcon = theApp.loadImageIcon("paste_user.gif", "");
		
    	}


	/**
	 * Associates an ImageIcon with a button. If the button
	 * is null it does nothing.
	 */
	private void
	installIcon(AbstractButton button, ImageIcon icon) 
	{

		if(button != null) {
			button.setIcon(icon);
		}
	}

	/**
	 * Associates a String with a button. If the button
	 * is null it does nothing.
	 */
	private void
	installString(AbstractButton button, String string) 
	{

		if(button != null) {
			button.setFont(ResourceManager.bodyFont);
			button.setText(string);
			if(string != null) {
				button.setMargin(textMargin);
			} else {
				button.setMargin(null);
			}
		}
	}

    	private void
    	notifySelectionChange(int selected) {

		int enabled = 1;
		// Kept in a field and written to in place, so the changes go straight into the
		// application's shared console properties.
		properties = theApp.getProperties();

		
		// Properties and paste need exactly one selected item: with 3 selected, propertiesenabled
		// becomes "false" and paste is disabled.
		if(selected == 1) {
			properties.setProperty(
				"vconsole.propertiesenabled", "true");
			pasteBtn.setEnabled(true);
		} else {
			properties.setProperty(
				"vconsole.propertiesenabled", "false");
			pasteBtn.setEnabled(false);
		}

		// Delete only needs at least one selection: 3 selected gives "true", 0 gives "false".
		if(selected == 0) {
			enabled = 0;
		}
		String ret =
        		((enabled == 1) ? "true" : "false");

		properties.setProperty("vconsole.deleteenabled",
			ret);
		properties.setProperty(
        		"vconsole.filterenabled", "true");

		// Without write authorization, disable all editing actions
		if(! (theApp.getUserMgr().hasUserMgrWriteAuth())) {
			addEmailBtn.setEnabled(false);
			pasteBtn.setEnabled(false);
			properties.setProperty(
        			       "vconsole.deleteenabled", "false");
		}
        }

	/**
	 * Required by PropertyChangeListener interface
	 */
	public void
	propertyChange( PropertyChangeEvent pc ) {

		// The new value is read from the application's properties rather than from the event.
		if(pc.getPropertyName().equals("vconsole.buttondisplay")) {
			String dispStyle;

			// Get new value
			dispStyle =
				((Properties)theApp.getProperties()).
				getProperty("vconsole.buttondisplay");

			// Notify object and update display	
			setButtonDisplay(dispStyle);

		}
	}

	public void
	setButtonDisplay(String dispStyle)
	{
		// Any style other than the three known values leaves the buttons unchanged.
		if (dispStyle.equals("vconsole.textonly")) {
			// Update label and remove icon
			installString(addEmailBtn,  NEW_EMAIL_TEXT);
			installIcon(addEmailBtn,  null);
			installString(pasteBtn,  PASTE_TEXT);
			installIcon(pasteBtn,  null);
		} else if (dispStyle.equals("vconsole.icononly")) {
			// Update icon and remove label
			installString(addEmailBtn,  null);
			installIcon(addEmailBtn,  newEmailIcon);
			installString(pasteBtn,  null);
			installIcon(pasteBtn,  pasteEmailIcon);
		} else if (dispStyle.equals("vconsole.textandicon")) {
			// Update both label and icon
			installString(addEmailBtn,  NEW_EMAIL_TEXT);
			installIcon(addEmailBtn,  newEmailIcon);
			installString(pasteBtn,  PASTE_TEXT);
			installIcon(pasteBtn,  pasteEmailIcon);
		}

	}

        public void
        setProperties(VConsoleProperties props) {

                // Must be called for the buttons to show any label or icon, since the constructor
                // sets neither.
                if(props != null) {
                        String dispStyle =
                            ((Properties)props).
                            getProperty("vconsole.buttondisplay");

                        // Update GUI Item
                        setButtonDisplay(dispStyle);

                        // Register for changes to the buttondisplay property
                        props.addPropertyChangeListener(this);
                }
        }

    	private void
	setUpButton(JButton button, 
            String toolTip, String actionCommand) 
	{
        	button.setToolTipText(toolTip);
        	button.setFocusPainted(false);
        	// Zero margin to start with; installString later sets textMargin or the default margin
        	// depending on the display style.
        	button.setMargin(new Insets(0, 0, 0, 0));
        	// "New" or "Paste" is what UserActionsListener receives, because both buttons share
        	// one listener.
        	button.setActionCommand(actionCommand);
        	button.addActionListener(buttonClickListener);
	}
}
