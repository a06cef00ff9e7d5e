/*
 * Builds a toolbar with three user-management buttons (new user, add multiple, copy) in one
 * grid-bag row, and all three send their action commands to one shared UserActionsListener. A
 * content listener on the user content recomputes button and console-property states each time an
 * item is pressed. With no write authorization, those updates disable every modifying action.
 * Button appearance (text, icon or both) follows the console's "vconsole.buttondisplay" property:
 * setProperties applies it once and then listens for changes. The constructor creates buttons and
 * loads icons but never calls setButtonDisplay, so buttons show neither label nor icon until
 * setProperties or a change event runs.
 */
package com.sun.admin.usermgr.client.users;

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

public class UMgrUserTBar extends JToolBar implements PropertyChangeListener {

    private VUserMgr theApp;
    private ResourceBundle bundle;
    private JButton addUserBtn;
    private JButton addMultiUsersBtn;
    private JButton copyBtn;
    private ContentListener contentListener;
    private UserContent uContent;

    private Border defaultBorder;
    private Border bevelBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    UserActionsListener buttonClickListener;
    private VConsoleProperties properties;

    private ImageIcon newUserIcon;
    private ImageIcon multiUserIcon;
    private ImageIcon copyUserIcon;

    /**
     * Static, yet assigned in every constructor call, so a second toolbar overwrites the labels
     * the first one uses in setButtonDisplay.
     */
    private static String NEW_USER_TEXT;
    private static String MULTI_USER_TEXT;
    private static String COPY_USER_TEXT;

    /**
     * Applied only when a button carries text; text-free buttons get a null margin instead.
     */
    private Insets textMargin = new Insets(0, 2, 0, 2);

    public UMgrUserTBar(final VUserMgr theApp, final UserContent uContent) {

        this.theApp = theApp;
        bundle = theApp.getResourceBundle();

        this.uContent = uContent;

        NEW_USER_TEXT = ResourceStrings.getString(bundle, "tbar_adduser");
        MULTI_USER_TEXT = ResourceStrings.getString(bundle, "tbar_addmulti");
        COPY_USER_TEXT = ResourceStrings.getString(bundle, "tbar_copy");

        // One listener serves all three buttons, which tell themselves apart only by the action
        // command given in setUpButton ("New", "MultiAdd" or "Copy").
        buttonClickListener = new UserActionsListener(theApp);

        GridBagLayout gbagLayout = new GridBagLayout();
        GridBagConstraints gbagConst = new GridBagConstraints();
        setLayout(gbagLayout);

        int column = 0;

        addUserBtn = new JButton();
        // The tooltip reuses the localized label text, so icon-only mode still shows the label on
        // hover.
        setUpButton(addUserBtn, ResourceStrings.getString(bundle, "tbar_adduser"), "New");
        defaultBorder = addUserBtn.getBorder();

        Constraints.constrain(this, addUserBtn, column, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0, 1.0,
                0, 11, 0, 0);
        column++;

        addMultiUsersBtn = new JButton();
        setUpButton(addMultiUsersBtn,
                ResourceStrings.getString(bundle, "tbar_addmulti"), "MultiAdd");
        Constraints.constrain(this, addMultiUsersBtn, column, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0, 1.0,
                2, 2, 3, 0);
        column++;

        copyBtn = new JButton();
        setUpButton(copyBtn,
                ResourceStrings.getString(bundle, "tbar_copy"),
                "Copy");
        Constraints.constrain(this, copyBtn, column, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                10.0, 1.0,
                0, 2, 0, 0);

        // The button count comes from the event source's selection count, not from a count kept by
        // this toolbar.
        contentListener = new ContentListener() {

            public void itemPressed(ContentEvent e) {
                Content c = e.getSource();
                notifySelectionChange(c.getNumSelections());
            }
        };

        // Until the first item press, no enabled state or console property is set from here, so
        // the buttons keep Swing's default enabled state.
        uContent.addContentListener(contentListener);

        // The icons are only stored here; they reach the buttons through setButtonDisplay.
        newUserIcon = theApp.loadImageIcon("add_user_tlbr.gif", "");
        multiUserIcon = theApp.loadImageIcon("add_multiple_tlbr.gif", "");
        copyUserIcon = theApp.loadImageIcon("copy_user.gif", "");
    }

    /**
     * Passing a null icon clears any icon already on the button.
     */
    private void installIcon(AbstractButton comp, ImageIcon theIcon) {
        if (comp != null) {
            comp.setIcon(theIcon);
        }
    }

    /**
     * The font is set even when the text is cleared, so the font stays the same across modes.
     */
    private void installString(AbstractButton comp, String str) {
        if (comp != null) {
            comp.setFont(ResourceManager.bodyFont);
            comp.setText(str);
            if (str != null) {
                comp.setMargin(textMargin);
            } else {
                comp.setMargin(null);
            }
        }
    }

    /**
     * Maps a selection count to states, for example 1 enables properties, delete and copy; 3
     * disables properties but keeps delete and copy; 0 disables all three. The cached properties
     * field is refreshed on each call.
     */
    private void notifySelectionChange(int count) {

        properties = theApp.getProperties();

        if (count == 1) {
            properties.setProperty("vconsole.propertiesenabled",
             "true");
        } else {
            properties.setProperty("vconsole.propertiesenabled",
             "false");
        }

        boolean delState = true;
        if (count == 0) {
            delState = false;
        }

        properties.setProperty("vconsole.deleteenabled",
         delState ? "true" : "false");

        if (delState) {
            copyBtn.setEnabled(true);
        } else {
            copyBtn.setEnabled(false);
        }

        // Filtering stays available at every selection count, including zero.
        properties.setProperty("vconsole.filterenabled", "true");

        // Without write authorization, all modifying actions stay disabled
        if (!theApp.getUserMgr().hasUserMgrWriteAuth()) {
            addUserBtn.setEnabled(false);
            addMultiUsersBtn.setEnabled(false);
            copyBtn.setEnabled(false);
            properties.setProperty("vconsole.deleteenabled", "false");
        }

    }

    /**
     * The new value is reread from the application's properties rather than taken from the event.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("vconsole.buttondisplay")) {
            String emphasis = ((Properties)
                    theApp.getProperties()).getProperty("vconsole.buttondisplay");
            setButtonDisplay(emphasis);
        }
    }

    /**
     * display must be non-null, because equals is called on it; an unrecognized value leaves every
     * button as it was.
     */
    public void setButtonDisplay(String display) {

        if (display.equals("vconsole.textonly")) {
            installString(addUserBtn, NEW_USER_TEXT);
            installIcon(addUserBtn, (ImageIcon) null);
            installString(addMultiUsersBtn, MULTI_USER_TEXT);
            installIcon(addMultiUsersBtn, (ImageIcon) null);
            installString(copyBtn, COPY_USER_TEXT);
            installIcon(copyBtn, (ImageIcon) null);

        } else if (display.equals("vconsole.icononly")) {
            installString(addUserBtn, (String) null);
            installIcon(addUserBtn, newUserIcon);
            installString(addMultiUsersBtn, (String) null);
            installIcon(addMultiUsersBtn, multiUserIcon);
            installString(copyBtn, (String) null);
            installIcon(copyBtn, copyUserIcon);

        } else if (display.equals("vconsole.textandicon")) {
            installString(addUserBtn, NEW_USER_TEXT);
            installIcon(addUserBtn, newUserIcon);
            installString(addMultiUsersBtn, MULTI_USER_TEXT);
            installIcon(addMultiUsersBtn, multiUserIcon);
            installString(copyBtn, COPY_USER_TEXT);
            installIcon(copyBtn, copyUserIcon);
        }

    }

    /**
     * A null argument does nothing: no display is applied and no listener is registered. Otherwise
     * the current value is applied before listening, so the buttons match the setting right away.
     */
    public void setProperties(VConsoleProperties properties) {
        if (properties != null) {
            setButtonDisplay(((Properties) properties).getProperty("vconsole.buttondisplay"));
            properties.addPropertyChangeListener((PropertyChangeListener) this);
        }
    }

    /**
     * A zero margin and no focus ring keep the button compact; installString later resets the
     * margin based on the display mode.
     */
    private void setUpButton(JButton btn, String tip, String uid) {
        btn.setToolTipText(tip);
        btn.setFocusPainted(false);
        btn.setMargin(new Insets(0, 0, 0, 0));

        btn.setActionCommand(uid);
        btn.addActionListener(buttonClickListener);
    }

}
