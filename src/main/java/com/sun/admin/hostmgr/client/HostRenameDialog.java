/*
 * A modal dialog that shows a host's current name, network address and description read-only and
 * collects a new name in a single text field. Pressing OK runs onApply on a new thread. onApply
 * validates the name and asks the host manager to rename the host. If the manager answers with a
 * value above 1, the user chooses how to proceed and rename is called again with a choice code.
 * Afterwards it broadcasts updates to other views and reports any failure itself, throwing
 * HostException so the OK handler leaves the dialog open. The constructor stores the host being
 * renamed last, and onApply reads it to build the replacement object.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ProgressPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog for renaming a host.
 *
 */
public class HostRenameDialog extends AdminDialog {
    // Fields
    private JLabel oldNameLabel;
    private JLabel newNameLabel;
    private JLabel ipAddressLabel;
    private JLabel ipAddress;
    private JLabel descriptionLabel;
    /**
     * Read-only display of the host's description, shown in a scroll pane; it is never copied
     * from, since onApply takes the description from originalHostObj.
     */
    private JTextArea description;
    /**
     * The only editable field; its text becomes the new host name in onApply and receives focus
     * after every error.
     */
    private JTextField hostName;
    private ResourceBundle bundle;
    /**
     * Supplies the resource bundle, the host manager, the current tree content and error reporting
     * used throughout this dialog.
     */
    private VHostMgr theApp;

    /**
     * The host being renamed; onApply copies its description, network address, aliases and
     * ethernet address into the new object and passes it unchanged to renameHost.
     */
    private HostData originalHostObj;

    /**
     * Constructor - creates the top-level shell for the dialog
     */
    public HostRenameDialog(VHostMgr theApp, JFrame parent, HostData hostObj) {
        // Modal with an empty title, which is replaced just below by the localized string.
        super(parent, "", true);

        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();

        setTitle(ResourceStrings.getString(bundle, "RenameHost"));

        final GenInfoPanel infoPanel = getInfoPanel();
        // One help cache is shared by the new-name field listener and the dialog's default focus
        // listener.
        final Vector helpCache = new Vector(2);

        // Create the panel holding all of the host fields
        JPanel hostDataPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        hostDataPanel.setLayout(gridbag);
        // Only the first two rows use this explicit counter; later rows are placed with
        // GridBagConstraints.RELATIVE.
        int layoutRow = 0;

        // Old host name
        ActionString oldHostName = new ActionString(bundle,
                "OldHostName");
        oldNameLabel = new JLabel(oldHostName.getString());
        Constraints.constrain(hostDataPanel, oldNameLabel, 0,
                layoutRow, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                20, 5, 10, 5);
        oldNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        oldNameLabel.setFont(Constants.PROPS_LABEL_FONT);

        JLabel hostNameValue = new JLabel(hostObj.getHostName());
        Constraints.constrain(hostDataPanel, hostNameValue, 1,
                GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 20, 0, 10, 5);
        hostNameValue.setForeground(Constants.PROPS_RO_VALUE_COLOR);
        hostNameValue.setFont(Constants.PROPS_RO_VALUE_FONT);

        layoutRow++;

        // new host name
        ActionString newHostName = new ActionString(bundle,
                "NewHostName");
        newNameLabel = new JLabel(newHostName.getString());
        Constraints.constrain(hostDataPanel, newNameLabel, 0,
                layoutRow, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                0, 5, 10, 5);
        newNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        newNameLabel.setFont(Constants.PROPS_LABEL_FONT);

        hostName = new JTextField(16);
        Constraints.constrain(hostDataPanel, hostName, 1,
                GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 10, 5);
        hostName.setFont(Constants.PROPS_RW_VALUE_FONT);
        hostName.addFocusListener(new HostMgrContextHelpListener(theApp, helpCache, infoPanel,
                "dlg_rename_name"));
        hostName.requestFocus();
        newNameLabel.setLabelFor(hostName);
        newNameLabel.setDisplayedMnemonic(newHostName.getMnemonic());

        // Network address
        ActionString ipAddressName = new ActionString(
                bundle, "GenPropsNetAddr");
        ipAddressLabel = new JLabel(ipAddressName.getString());
        Constraints.constrain(hostDataPanel, ipAddressLabel, 0,
                GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 10, 5);
        ipAddressLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        ipAddressLabel.setFont(Constants.PROPS_LABEL_FONT);
        ipAddressLabel.setDisplayedMnemonic(ipAddressName.getMnemonic());

        ipAddress = new JLabel(hostObj.getNetworkAddress());
        ipAddress.setFont(Constants.PROPS_RO_VALUE_FONT);
        ipAddress.setForeground(Constants.PROPS_RO_VALUE_COLOR);
        Constraints.constrain(hostDataPanel, ipAddress, 1,
                GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 10, 5);
        ipAddressLabel.setLabelFor(ipAddress);

        // Description
        ActionString descriptionName = new
                ActionString(bundle, "GenPropsDescription");
        descriptionLabel = new JLabel(descriptionName.getString());
        Constraints.constrain(hostDataPanel, descriptionLabel, 0,
                GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 5, 10, 5);
        descriptionLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        descriptionLabel.setFont(Constants.PROPS_LABEL_FONT);
        descriptionLabel.setDisplayedMnemonic(descriptionName.getMnemonic());

        // Three rows by 24 columns with line wrap; the background is set to the dialog's so the
        // text area reads as a value rather than an input.
        description = new JTextArea(hostObj.getDescription(), 3, 24);
        description.setLineWrap(true);
        description.setEditable(false);
        description.setFont(Constants.PROPS_RO_VALUE_FONT);
        description.setForeground(Constants.PROPS_RO_VALUE_COLOR);
        description.setBackground(this.getBackground());
        descriptionLabel.setLabelFor(description);

        JScrollPane sp = new JScrollPane(description,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Pinning the minimum size to the preferred size stops GridBagLayout from collapsing the
        // scroll pane when space is short.
        sp.setMinimumSize(sp.getPreferredSize());
        // This is the only component here with a horizontal weight of 1.0, so column 1 takes any
        // extra width.
        Constraints.constrain(hostDataPanel, sp, 1, GridBagConstraints.RELATIVE,
                1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0, 0, 0, 10, 5);

        // Add filler
        Constraints.constrain(hostDataPanel,
                new Box.Filler(new Dimension(10, 10), new Dimension(10, 10),
                new Dimension(10, 10)), 0,
                GridBagConstraints.RELATIVE, 1,
                GridBagConstraints.REMAINDER, GridBagConstraints.VERTICAL,
                GridBagConstraints.NORTHWEST, 0.0, 1.0, 0, 0, 0, 0);

        hostDataPanel.getFontMetrics(hostDataPanel.getFont()).getHeight();
        // The finished field grid fills the centre of the base dialog's right panel.
        getRightPanel().add("Center", hostDataPanel);

        // Now listen for actions from buttons and menu...
        getOKBtn().addActionListener(
                new ActionListener() {
                    // onApply runs off the event thread so the blocking rename and progress panel
                    // do not freeze the UI. The dialog is disposed only when onApply returns
                    // normally; a HostException leaves it open because the error has already been
                    // shown.
                    public void actionPerformed(ActionEvent evt) {
                        Thread t = new Thread() {
                            public void run() {
                                try {
                                    onApply();
                                    HostRenameDialog.this.dispose();

                                } // end try
                                catch (HostException e) {
                                    // Error already reported, but exception
                                    // thrown in order to leave dialog up
                                } // end catch
                            } // end run() in anonymous Thread...
                        };
                        t.start();
                    } // end actionPerformed()
                } // end inner class def
        ); // end addActionListener(new ActionListener(){with body});

        getCancelBtn().addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Cancel closes the dialog without calling the host manager.
                        HostRenameDialog.this.dispose();
                    } // end inner method
                } // end inner class
        ); // end addActionListner(new ActionListener(){and body});

        // Remove unneeded buttons from this dialog that were included
        // in the generic base class
        getbuttonPanel().remove(getApplyBtn());

        // Pack all of these UI elements into the dialog
        pack();

        // Put help button specs back in place for this dialog
        setDefaultFocusListener(new HostMgrContextHelpListener(theApp,
                helpCache, infoPanel, "dlg_rename_overview"), true);

        // Set location
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centering depends on getSize(), which is only meaningful after pack() has sized the
        // dialog.
        setLocation(scrSize.width / 2 - getSize().width / 2, scrSize.height / 2 -
                getSize().height / 2);

        // Set the HostData object inside the dialog
        originalHostObj = hostObj;
    }

    /**
     * called if the user hits OK
     */
    public void onApply() throws HostException {

        // Data gets stored in this HostData object
        HostData newHostObj = new HostData();
        // Only the name differs from the original; every other copied field keeps the host's
        // existing values.
        newHostObj.setHostName(hostName.getText());
        newHostObj.setDescription(originalHostObj.getDescription());
        newHostObj.setNetworkAddress(originalHostObj.getNetworkAddress());
        newHostObj.setAliases(originalHostObj.getAliases());
        newHostObj.setEthernetAddress(originalHostObj.getEthernetAddress());

        // Hosts in the current list
        Vector v = theApp.getTree().getCurrentContent().getDataCache();

        // Open a progress bar
        ProgressPanel progress = new ProgressPanel(theApp.getFrame(),
                3, 30, false);

        // Validate the host name - cannot be blank
        String resourceBase = "EXM_HST_GUI_";
        // An empty name is reported using the new-name label text minus its final character as the
        // message argument. For a label "New Host Name:" that gives "New Host Name".
        if (newHostObj.getHostName().length() == 0) {
            hostName.requestFocus();
            HostException e = new HostException(resourceBase +
                    "MISSING_PROPS_VALUE", newNameLabel.getText().substring(0, newNameLabel.getText().length() -
                    1));
            theApp.reportErrorException(e);
            throw e;
        }
        try {
            // validateHostName checks the text itself; its exception is reported here and rethrown
            // so the dialog stays open for correction.
            HostData.validateHostName(hostName.getText());

        } // end try()
        catch (HostException e) { // host name was bad
            hostName.requestFocus();
            theApp.reportErrorException(e);
            throw e;
        }

        // Perform the rename
        try {
            progress.setTitle(ResourceStrings.getString(bundle,
                    "RenameHostTitle"));
            progress.setVisible(true);
            progress.setText(MessageFormat.format(
                    ResourceStrings.getString(bundle, "RenamingHost"),
                    new Object[]{newHostObj.getHostName()}));

            // The first call passes 0. A result above 1 means the manager needs a decision, and
            // that same value is passed back if the user answers Yes.
            int resultOfOperation = theApp.getHostMgr().renameHost(originalHostObj,
                    newHostObj.getHostName(), new Integer(0));

            // Example: a result of 3 with Yes calls renameHost again with 3 and keeps
            // resultOfOperation at 3, so matching list entries are also renamed below. No calls it
            // with 1 and sets the result to 1, which skips that step.
            if (resultOfOperation > 1) {
                // ask user for info on how to proceed
                Object[] options;
                options = new Object[3];
                options[0] = ResourceStrings.getString(bundle,
                        "OptionRenameYes");
                options[1] = ResourceStrings.getString(bundle, "OptionRenameNo");
                options[2] = ResourceStrings.getString(bundle, "Cancel");

                String message = "\n";
                message += ResourceStrings.getString(bundle,
                        "OptionRenameMessage");
                message += "\n\n";

                // The response index matches the options array: 0 Yes, 1 No, 2 Cancel. Closing the
                // window returns CLOSED_OPTION, which is treated like Cancel.
                int response = JOptionPane.showOptionDialog(null,
                        message, ResourceStrings.getString(bundle, "OptionRenameTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

                // An exception with an empty message is the cancel signal; the catch below shows
                // nothing for it and only closes the progress panel and rethrows.
                if (response == 2 || response == JOptionPane.CLOSED_OPTION) {
                    // send the cancel back
                    throw new HostException("");

                } // end if response is cancel
                if (response == 0) {
                    // chose "Yes"
                    theApp.getHostMgr().renameHost(originalHostObj,
                            newHostObj.getHostName(), new Integer(resultOfOperation));

                } // end if ==0
                if (response == 1) {
                    // chose "No"
                    theApp.getHostMgr().renameHost(originalHostObj,
                            newHostObj.getHostName(), new Integer(1));
                    // change response to 1 so that the other pieces still
                    // work in this method
                    resultOfOperation = 1;

                } // end if == 1
            } // end if resultOfOperation > 1

            // Update the other views
            progress.appendText(ResourceStrings.getString(bundle,
                    "UpdatingOtherViews"));
            // Tells other views that the original host object is now the new one.
            Content.broadcastUpdate(originalHostObj,
                    newHostObj, false);

            // Change the name for any Hostname objects in the current list
            if (resultOfOperation > 1) {
                Vector sameNameHosts = new Vector(); // same out-of-date name
                for (int i = 0; i < v.size(); i++) {
                    // compareTo returning 0 means an exact, case-sensitive match with the old
                    // name.
                    if (((HostData) v.elementAt(i)).getHostName().compareTo(originalHostObj.getHostName()) == 0) {
                        sameNameHosts.addElement(v.elementAt(i));
                    } // end if name is the same
                } // end for size of vector
                for (int i = 0; i < sameNameHosts.size(); i++) {
                    Content.broadcastUpdate(
                            (HostData) sameNameHosts.elementAt(i), newHostObj, false);
                } // end for entire vect
            } // end if

            progress.appendText(ResourceStrings.getString(bundle,
                    "RepaintingCurrentView"));

            // The progress panel is hidden and disposed on success here and in each catch branch,
            // so it never outlives the call.
            progress.setVisible(false);
            progress.dispose();

        } // end try()
        catch (HostException e) {
            progress.setVisible(false);
            progress.dispose();

            // Focus returns to the name field so the user can edit and retry.
            hostName.requestFocus();

            // An empty message means the user cancelled
            if ((e.getLocalizedMessage().length() > 0)) {
                theApp.reportErrorException(e);
            } // end if message size
            // Rethrowing keeps the dialog open, whether the failure came from the rename or from a
            // cancel.
            throw e;
        } // end catch
        catch (Exception ex2) {
            progress.setVisible(false);
            progress.dispose();
            hostName.requestFocus();

            theApp.reportErrorException(ex2);
            throw new HostException(ex2.getMessage());

        } // end catch
    } // end onApply()

} // end public class
