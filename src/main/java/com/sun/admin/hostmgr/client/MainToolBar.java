package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * This is a class for the toolbar
 */
public class MainToolBar extends JToolBar {

    /**
     * Width in pixels of the filler placed between button groups.
     */
    private final int groupGap = 9;

    private VHostMgr theApp;

    /**
     * Each button listens to application property changes so "vconsole.buttondisplay" can switch
     * it between text, icon, or both.
     */
    static class ToolBarButton extends JButton implements PropertyChangeListener {

        private ImageIcon enabledIcon;
        private Border defaultBorder;
        private String text;
        private final MainToolBar toolBar;

        public ToolBarButton(MainToolBar toolBar, String titleKey) {

            // Placeholder icon and command. It loads "???.gif", and when that gives no usable icon
            // the title text is shown. The action command is "undefined".
            this(toolBar, titleKey, "???", "undefined");
        }

        public ToolBarButton(MainToolBar toolBar, String titleKey, String icon, String cmd) {

            this.toolBar = toolBar;
            ResourceBundle bundle = toolBar.theApp.getResourceBundle();

            enabledIcon = toolBar.theApp.loadImageIcon(icon + ".gif");
            text = ResourceStrings.getString(bundle, titleKey);

            // Falls back to text when the icon is null or reports height -1.
            if ((enabledIcon == null) || (enabledIcon.getIconHeight() == -1)) {
                setText(text);
            } else {
                setIcon(enabledIcon);
             }

            setBorderPainted(true);
            // The border is captured after setBorderPainted so showAsEnabled can restore it once
            // showAsDepressed has replaced it.
            defaultBorder = getBorder();

            setFocusPainted(false);
            setActionCommand(cmd);

            setToolTipText(ResourceStrings.getString(bundle, titleKey + "Tooltip"));
            setMargin(new Insets(0, 0, 0, 0));
            setFont(ResourceManager.bodyFont);
            // Reads the tool bar's listener, so buttonClickListener has to be assigned before any
            // button is constructed.
            addActionListener(toolBar.buttonClickListener);
            toolBar.theApp.addPropertyChangeListener(this);
        }

        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("vconsole.buttondisplay")) {
                Properties props = toolBar.theApp.getProperties();
                String value = props.getProperty("vconsole.buttondisplay");
                // Any other value leaves the button unchanged. Only textonly and textandicon force
                // zero margins.
                if (value.equals("vconsole.textonly")) {
                    setIcon(null);
                    setText(text);
                    setMargin(new Insets(0, 0, 0, 0));
                } else if (value.equals("vconsole.icononly")) {
                    setIcon(enabledIcon);
                    setText("");
                    // Use default margin
                    setMargin(null);
                } else if (value.equals("vconsole.textandicon")) {
                    setIcon(enabledIcon);
                    setText(text);
                    setMargin(new Insets(0, 0, 0, 0));
                }
            }
        }

        /**
         * Changes only the border. The enabled state is left as is.
         */
        public void showAsDepressed() {
            setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        }

        public void showAsEnabled() {
            setBorder(defaultBorder);
            setEnabled(true);
        }
    }

    /** 'add to' toolbar button - kept here so we can switch among them */
    private ToolBarButton tbNewHost, tbNewNetwork, tbNewSubnetwork;

    /** positional index for new button. Host, Network, or Subnetwork */
    private int newButtonPosition;

    /** listener for toolbar button clicks */
    HostActionsListener buttonClickListener;

    /**
     * Constructor.
     */
    public MainToolBar(VHostMgr app) {
        super();

        // Order matters. ToolBarButton constructors read theApp and buttonClickListener, so both
        // are set before the first button is made.
        theApp = app;
        buttonClickListener = new HostActionsListener(app);

        setLayout(new GridBagLayout());

        // Only the host button is placed now, as component 0, which is why newButtonPosition
        // starts at 0. The network and subnetwork buttons stay out of the layout until
        // configureForContent swaps one in.
        tbNewHost = new ToolBarButton(this, "TBNewHost", "toolbar_add_host_enabled", "New");
        // Host is the default new button
        Constraints.constrain(this, tbNewHost, GridBagConstraints.RELATIVE, 0, 1, 1,
		0, 5, 0, 0);

        newButtonPosition = 0;

        tbNewNetwork = new ToolBarButton(this, "TBNewNetwork", "toolbar_add_network_enabled", "New");
        tbNewSubnetwork = new ToolBarButton(this, "TBNewSubnetwork", "toolbar_add_subnetwork_enabled", "New");

        // Put some space between groups of buttons.
        Constraints.constrain(this, new Box.Filler(
                new Dimension(groupGap, 1),
                new Dimension(groupGap, 1),
                new Dimension(groupGap, 1)),
                GridBagConstraints.RELATIVE, 0, 1, 1);

        // Filler pushes buttons left
        Constraints.constrain(this, new Box.Filler(new Dimension(1, 1),
                new Dimension(1, 1),
                new Dimension(1, 1)),
                GridBagConstraints.RELATIVE, 0,
                GridBagConstraints.REMAINDER, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 0, 0, 0);

        // Create a content listener
        contentListener = new ContentListener() {
            public void itemPressed(ContentEvent ev) {
                Content thisContent = ev.getSource();
		notifySelectionChange(thisContent.getNumSelections());
            }
        };

	theApp.addNavigationSelectionListener(new NavigationSelectionListener() {
            public void valueChanged(VScopeNode node) {

                // If existing content, stop listening to it.
                if (content != null)
                    content.removeContentListener(contentListener);

                // Get appropriate data and grab new content
                TreeNodeData data = (TreeNodeData)node.getPayload();
                content = data.getContent();

		// Listen to new content
		content.addContentListener(contentListener);

                // Adjust toolbar for the new content
		configureForContent();

                // Update for the current selection count
		notifySelectionChange(content.getNumSelections());
            }

            public void toolStopped() {
            }

            public void toolDestroyed() {
            }
	});
    }

    /** Single content for this frame. */
    private Content content;

    /** Content listener */
    private ContentListener contentListener;

    /**
     * When the content changes, the toolbar  must be configured to be
     * relevant to that content.
     *
     */
    private void configureForContent() {
        // The current "New" button is removed first. The GridBag constraints are then read from
        // whatever component now sits at that index and reused to insert the chosen button at the
        // same index.
        AbstractButton btn = null;
        VConsoleProperties props = theApp.getProperties();
        ApplicationContext myAppContext = theApp.getApplicationContext();

        // Remove whatever "New" button is currently in the GridBagLayout...
        remove(newButtonPosition);

        // ...and put the new one in there
        Component nb = getComponent(newButtonPosition);
        // That neighbouring component gets the default cursor.
        nb.setCursor(Cursor.getDefaultCursor());
        GridBagLayout gbl = (GridBagLayout)getLayout();
        GridBagConstraints constr = gbl.getConstraints(nb);

        if (content instanceof NetworkContent) {

	    if (content.whatAmI().equals("networks"))
		btn = tbNewNetwork;
	    else
		btn = tbNewSubnetwork;

            add(btn, constr, newButtonPosition);
            // The network add button follows network support on every content change.
            btn.setEnabled(myAppContext.isNetworksSupported());
        } else {
	    // host
            btn = tbNewHost;
            add(btn, constr, newButtonPosition);
        }

        // Checked after the swap so it overrides the enable set just above. All three add buttons
        // are switched off, whichever one is showing.
        if (!theApp.getHostMgr().hasWriteAuthorization()) {
            tbNewHost.setEnabled(false);
            tbNewNetwork.setEnabled(false);
            tbNewSubnetwork.setEnabled(false);
            // deleteBtn doesn't use updatePreference, setting it directly
            props.setProperty("vconsole.deleteenabled", "false");
        }
    }

    /**
     * Notify my toolbar that selection count changed. How to handle the
     * toolbar depends on the selection.
     *
     * @param	newCount	number of selected (highlighted) items
     */
    private void notifySelectionChange(int newCount) {

        // The tool bar holds no properties or delete button. It only sets console properties.
        // Worked example: count 1 sets both true, count 0 sets both false, count 2 sets properties
        // false and delete true.
        VConsoleProperties props = theApp.getProperties();
        // Properties button. Single selection only
        if (newCount == 1) {
            // propetiesBtn doesn't use updatePreference
            props.setProperty("vconsole.propertiesenabled", "true");
        } else {
            // propertiesBtn doesn't use updatePreference, setting it directly
            props.setProperty("vconsole.propertiesenabled", "false"); 
        }

	boolean deleteWasEnabled = true;
        if (newCount == 0) {
            deleteWasEnabled = false;
        }
        if ((content instanceof TemplateContent || content instanceof TnrhdbContent)
                && !theApp.getHostMgr().hasSecurityWriteAuthorization()) {
            deleteWasEnabled = false;
        }

        // setting the deleteBtn directly since it doesn't use updatePreference

        props.setProperty("vconsole.deleteenabled" ,
				deleteWasEnabled?
				"true": "false");

        // Runs after the count rules so missing write authorization forces delete off.
        if (!theApp.getHostMgr().hasWriteAuthorization()) {
            tbNewHost.setEnabled(false);
            tbNewNetwork.setEnabled(false);
            tbNewSubnetwork.setEnabled(false);
            props.setProperty("vconsole.deleteenabled" , "false");
        }
    }

}
