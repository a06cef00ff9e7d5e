package com.sun.admin.usermgr.client.rbac;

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
 * Toolbar for the rights view with a single add-right button. It follows selection changes in the
 * content and changes to the console's button display property.
 */
public class UMgrRightTBar extends JToolBar
        implements PropertyChangeListener {
    VUserMgr theApp;

    private ResourceBundle bundle;

    private JButton addRightBtn;

    private ContentListener contentListener;

    private Border defaultBorder;
    private Border bevelBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED);

    UserActionsListener buttonClickListener;

    private VConsoleProperties properties;

    private ImageIcon newRightIcon;

    /**
     * Filled from the bundle in the constructor; used whenever the display type includes text.
     */
    private static String NEW_RIGHT_TEXT;

    /**
     * Small horizontal padding, applied only while the button shows text.
     */
    private Insets textMargin = new Insets(0, 2, 0, 2);

    public UMgrRightTBar(VUserMgr theApp, RightContent content) {
        super();
        this.theApp = theApp;

        bundle = theApp.getResourceBundle();
        NEW_RIGHT_TEXT = ResourceStrings.getString(bundle, "tbar_addRight");
        buttonClickListener = new UserActionsListener(theApp);

        // setup GridBagLayout for the main panel
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        addRightBtn = new JButton();
        setUpButton(addRightBtn, ResourceStrings.getString(bundle, "tbar_addRight"),
                "New");
        defaultBorder = addRightBtn.getBorder();

        // Fill NONE with a west anchor keeps the button at its preferred size at the left edge
        // instead of stretching it.
        Constraints.constrain(this, addRightBtn, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 11, 0, 0);

        // set listener to listen for change of selections
        contentListener = new ContentListener() {

            public void itemPressed(ContentEvent e) {
                Content content = e.getSource();
                notifySelectionChange(content.getNumSelections());
            }
        };

        content.addContentListener(contentListener);

        // The icon is only loaded here; it appears on the button only when setButtonDisplay
        // selects icon-only or text-and-icon.
        newRightIcon = theApp.loadImageIcon("add_right.gif", "");
    }

    /**
     * A null button is ignored; a null icon clears any icon already shown.
     */
    private void installIcon(AbstractButton button, ImageIcon icon) {
        if (button != null) {
            button.setIcon(icon);
        }
    }

    private void installString(AbstractButton button, String s) {
        if (button != null) {
            button.setFont(ResourceManager.bodyFont);
            button.setText(s);
            // Null text means icon-only display, and a null margin lets the look and feel pick the
            // margin again.
            if (s != null) {
                button.setMargin(textMargin);
            } else {
                button.setMargin(null);
            }
        }
    }

    /**
     * React to the change in user List selections
     * That is, the properties and delete states
     * have to be accordingly enabled or disabled
     * depending on the number of selections
     */
    private void notifySelectionChange(int numSelections) {
        // Access the global non-user specific properties
        // that are used internally by the Viper Console
        // to maintain certain mennu items state
        properties = theApp.getProperties();

        if (numSelections == 1) { // specific object to edit selected
            properties.setProperty("vconsole.propertiesenabled",
                    "true");
        } else { // no specific object to edit selected
            properties.setProperty("vconsole.propertiesenabled",
                    "false");
        }
        properties.setProperty("vconsole.filterenabled",
                "false");
        // Delete is allowed for one or more selections; 0 selections gives false.
        boolean deleteEnabled =
                (numSelections == 0) ? false : true;
        properties.setProperty("vconsole.deleteenabled", // specific object to delete selected
                deleteEnabled?"true":"false");

        // Without profile write authorization the button is disabled, and delete is forced off
        // over the value set above.
        if (!theApp.getUserMgr().hasProfMgrWriteAuth()) {
            addRightBtn.setEnabled(false);
            properties.setProperty("vconsole.deleteenabled",
                         "false");
        }
    }

     //respond to the property change event
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the button display property is handled. Its value is read back from the console
        // properties, not taken from the event.
        if (evt.getPropertyName().equals(
                "vconsole.buttondisplay")) {
            String buttonDisplayType =
                    ((Properties) theApp.getProperties()).getProperty(
                    "vconsole.buttondisplay");
            setButtonDisplay(buttonDisplayType);
        }
    }

    // Sets the button display type(text,icon,textAndIcon) based on
    // the user property "vconsole.buttondisplay".
    public void setButtonDisplay(String buttonDisplayType) {
        // set the text of the buttons
        if (buttonDisplayType.equals("vconsole.textonly")) {
            installString(addRightBtn, NEW_RIGHT_TEXT);
            installIcon(addRightBtn, null);
        } else if (buttonDisplayType.equals("vconsole.icononly")) {
            installString(addRightBtn, null);
            installIcon(addRightBtn, newRightIcon);
        } else if (buttonDisplayType.equals("vconsole.textandicon")) {
            installString(addRightBtn, NEW_RIGHT_TEXT);
            installIcon(addRightBtn, newRightIcon);
        }
    }

    /**
     * Set the user properties.  Marks this class as a listener for buttondisplay
     * type property changes
     *
     * @param props  the user properties that are storing the button display
     *               settings
     */
    public void setProperties(VConsoleProperties props) {
        // With null properties the button keeps only its tooltip, and no change listener is
        // registered.
        if (props != null) {
           String val =
                   ((Properties) props).getProperty(
                    "vconsole.buttondisplay");

            // The current setting is applied once here, so the button is correct before any change
            // event arrives.
            setButtonDisplay(val);

            // Set this class as a listener for property events
            props.addPropertyChangeListener(this);
        }
    }

    private void setUpButton(JButton button, String toolTipText, String actionCommand) {
        button.setToolTipText(toolTipText);
        button.setFocusPainted(false);
        // Starts with zero margin; installString later sets the text margin or clears it.
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setActionCommand(actionCommand);
        button.addActionListener(buttonClickListener);
    }

}
