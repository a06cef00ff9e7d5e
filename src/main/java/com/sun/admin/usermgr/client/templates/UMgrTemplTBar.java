/*
 * Builds the template view's tool bar, holding one button that sends the "New" command to a
 * UserActionsListener. The button starts with only a tooltip; setProperties applies the console's
 * "vconsole.buttondisplay" value and registers this bar for later changes, and setButtonDisplay
 * switches the button between text only, icon only, or both. A ContentListener registered on the
 * TemplContent passes the selection count to notifySelectionChange, which sets the console's
 * enabled properties and disables the button when the user lacks write authorization.
 */
package com.sun.admin.usermgr.client.templates;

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

/**
 * Managing class for the user templates tool bar...
 */

public class UMgrTemplTBar extends JToolBar implements PropertyChangeListener {

    private VUserMgr theApp;
    private ResourceBundle bundle;

    /* The actual Buttons... */
    private JButton addTemplBtn;

    /* Listens for UI specific events... */
    private ContentListener  contentListener;
    private Border defaultBorder;
    private Border bevelBorder = BorderFactory.createBevelBorder(
            BevelBorder.LOWERED);

    private UserActionsListener buttonClickListener;

    private VConsoleProperties properties;
    private ImageIcon newTemplIcon;
    /**
     * Static, so it is shared by every instance and reassigned from each new instance's bundle in
     * its constructor.
     */
    private static String NEW_TEMPL_TEXT;

    /**
     * Two-pixel side margins used only while the button shows text.
     */
    private Insets textMargin = new Insets(0, 2, 0, 2);

    public UMgrTemplTBar(VUserMgr theApp, TemplContent content) {

        this.theApp = theApp;
        bundle = theApp.getResourceBundle();

        NEW_TEMPL_TEXT = ResourceStrings.getString(bundle, "tbar_addtempl");
        buttonClickListener = new UserActionsListener(theApp);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        /* Set up the individual buttons... */
        addTemplBtn = new JButton();
        // The tooltip uses the same "tbar_addtempl" string as the button label. No text or icon is
        // set here; setButtonDisplay adds them later.
        setUpButton(addTemplBtn,
                ResourceStrings.getString(bundle, "tbar_addtempl"), "New");
        defaultBorder = addTemplBtn.getBorder();
        // Single cell at the left with a large horizontal weight and an 11-pixel left inset.
        Constraints.constrain(this, addTemplBtn, 0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 10.0, 1.0, 0,
                11, 0, 0);

        /* Listening method needed for the ContentListener... */
        contentListener = new ContentListener() {
            public void itemPressed(ContentEvent cme) {
                Content src = cme.getSource();
                notifySelectionChange(src.getNumSelections());
            }
        };

        content.addContentListener(contentListener);

        // The icon is loaded last, so setButtonDisplay must not be called until the constructor
        // has finished, or the icon modes would install a null icon.
        newTemplIcon = theApp.loadImageIcon("add_user_temp.gif",
                "");

    }

    /**
     * Ignores a null button; a null icon removes any icon the button has.
     */
    private void installIcon(AbstractButton button, ImageIcon icon) {
        if (button != null) {
            button.setIcon(icon);
        }
    }

    /**
     * Ignores a null button. A null string clears the text and sets the margin to null, while a
     * real string gets the 2-pixel text margin.
     */
    private void installString(AbstractButton button, String str) {
        if (button != null) {
            button.setFont(ResourceManager.bodyFont);
            button.setText(str);
            if (str != null) {
                button.setMargin(textMargin);
            } else {
                button.setMargin(null);
            }
        }
    }

    /**
     * Uses the same count rules as the menu bar: exactly one selection enables properties, and any
     * nonzero count enables delete. The button itself is only ever disabled here, when write
     * authorization is missing.
     */
    private void notifySelectionChange(int numberSelected) {
        boolean deleteEnabled = true;

        /* If no selections, eliminate the possibility of the user's delete...
        */

        properties = theApp.getProperties();
        if (numberSelected == 1)   {
            properties.setProperty("vconsole.propertiesenabled", "true");
        } else {
            properties.setProperty("vconsole.propertiesenabled", "false");
        }

        if (numberSelected == 0)       {
            deleteEnabled = false;
        }

        properties.setProperty("vconsole.deleteenabled", (deleteEnabled ?
            "true" : "false"));
        properties.setProperty("vconsole.filterenabled", "false");

        if (!theApp.getUserMgr().hasUserMgrWriteAuth()) {
            addTemplBtn.setEnabled(false);
            properties.setProperty("vconsole.deleteenabled", "false");
        }

    }

    /**
     * Reacts only to "vconsole.buttondisplay" and reads the new value from the app's properties
     * rather than from the event.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().
                equals("vconsole.buttondisplay")) {
            setButtonDisplay(((Properties)theApp.getProperties()).
                    getProperty("vconsole.buttondisplay"));
        }
    }

    /**
     * Set Button Display...
     */
    public void setButtonDisplay(String s) {
        // An unrecognized value leaves the button unchanged, and a null value throws
        // NullPointerException.
        if (s.equals("vconsole.textonly")) {
            installString(addTemplBtn, NEW_TEMPL_TEXT);
            installIcon(addTemplBtn, null);
        } else if (s.equals("vconsole.icononly")) {
            installString(addTemplBtn, null);
            installIcon(addTemplBtn, newTemplIcon);
        } else if (s.equals("vconsole.textandicon")) {
            installString(addTemplBtn, NEW_TEMPL_TEXT);
            installIcon(addTemplBtn, newTemplIcon);
        }
    }

    /**
     * Set Properties...
     */
    public void setProperties(VConsoleProperties properties) {
        // A null argument is ignored. Otherwise the current display mode is applied first and this
        // bar is then registered, so later changes arrive through propertyChange.
        if (properties != null) {
            setButtonDisplay(
                    ((Properties) properties).getProperty("vconsole.buttondisplay"));
            properties.addPropertyChangeListener(this);
        }
    }

    /**
     * Set up a button with a tool tip text and listener...
     */
    private void setUpButton(JButton button, String toolTipText, String ac) {
        // Starts with a zero margin; installString replaces it when text is shown.
        button.setToolTipText(toolTipText);
        button.setFocusPainted(false);
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setActionCommand(ac);
        button.addActionListener(buttonClickListener);
    }
}
