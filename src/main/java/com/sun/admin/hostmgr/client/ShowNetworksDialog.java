/*
 * Builds a dialog with three mutually exclusive radio buttons for which networks to show: defined
 * ones only, all of them, or none. The constructor takes the current choice as one of the SHOW_
 * constants and preselects the matching button. getShowValue maps whichever button is selected
 * back to a constant. Each button, and the dialog's default focus handling, gets a
 * HostMgrContextHelpListener built from the same component list and info panel. Cancel disposes
 * the dialog, and the Apply button is taken out of the button panel.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *      This is the Show Networks Dialog
 */

public class ShowNetworksDialog extends AdminDialog {
    /**
     * These three constants are both the constructor's whichShow input and getShowValue's result,
     * so a caller can pass an earlier result straight back in.
     */
    public static final int SHOW_STATIC_ONLY = 1;
    public static final int SHOW_ALL = 2;  
    public static final int SHOW_NONE = 3;
    private JRadioButton definedNetworks;
    private JRadioButton allNetworks;
    private JRadioButton noNetworks;

    private ResourceBundle bundle;

    /**
     * If whichShow is not 1, 2 or 3, no button is preselected, and getShowValue then reports
     * SHOW_NONE.
     */
    public ShowNetworksDialog(VHostMgr theApp, JFrame theFrame, int whichShow) {

        super(theFrame, "", true);
        bundle = theApp.getResourceBundle();
        ActionString as = new ActionString(bundle, "ViewShowNetworks");
        String title = as.getString();
        // Drops the last three characters of the localized action label to form the title. For
        // example, a 16-character label yields its first 13 characters. A label shorter than three
        // characters makes substring throw.
        setTitle(title.substring(0,title.length() - 3));

        GenInfoPanel infoPanel;
        // This one Vector is handed to every help listener created in this constructor, so they
        // all work on the same list.
        Vector helpComps = new Vector(4);

	infoPanel = getInfoPanel();


        /*
         * Create the panel where components are added.
         */

        Container panel = new JPanel();

        panel.setLayout(new GridBagLayout());

        ActionString choicesLabel = new ActionString(bundle, "ShowNetworksChoicesLabel");
        
        Constraints.constrain(panel, new JLabel(choicesLabel.getString()), 
            0, GridBagConstraints.RELATIVE, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0, 
            20, 
            5, 10, 5);

        // This inner panel stacks the buttons and the supplement label in one column. It is then
        // placed as a single cell in the outer panel.
        Container showPanel = new JPanel();
        showPanel.setLayout(new GridBagLayout());

        ActionString definedNetworksButtonLabel = new ActionString (bundle, "ShowDefinedNetworksOnly");
        definedNetworks = new JRadioButton(definedNetworksButtonLabel.getString());
        definedNetworks.setMnemonic(definedNetworksButtonLabel.getMnemonic());
        definedNetworks.addFocusListener(new HostMgrContextHelpListener(theApp, helpComps, infoPanel, 
            "dlg_shownet_defined"));
        if (whichShow == SHOW_STATIC_ONLY) {
            definedNetworks.setSelected(true);
        }
        Constraints.constrain(showPanel, definedNetworks,
            0, GridBagConstraints.RELATIVE, 1, 1);

        ActionString definedNetworksSupplementLabel = new ActionString (bundle, "ShowDefinedNetworksOnlySupplement");
        JLabel supplement = new JLabel(definedNetworksSupplementLabel.getString());
        supplement.setForeground(Constants.PROPS_LABEL_COLOR);
        Font aFont = Constants.PROPS_LABEL_FONT;
        supplement.setFont(aFont);
        FontMetrics fm = supplement.getFontMetrics(aFont);
        // The width of two 'A' characters in the supplement font is used as the label's indent.
        // The indent therefore scales with the font instead of being a fixed pixel count.
        int offset = fm.stringWidth("AA");
        Constraints.constrain(showPanel, supplement,
            0, GridBagConstraints.RELATIVE, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER,
            0.0, 0.0, 
            0, 
            offset, 10, 0);


        ActionString allNetworksButtonLabel = new ActionString (bundle, "ShowAllNetworks");
        allNetworks = new JRadioButton(allNetworksButtonLabel.getString());
        allNetworks.setMnemonic(allNetworksButtonLabel.getMnemonic());
        allNetworks.addFocusListener(new HostMgrContextHelpListener(theApp, helpComps, infoPanel, 
            "dlg_shownet_all"));
        if (whichShow == SHOW_ALL) {
            allNetworks.setSelected(true);
        }
        Constraints.constrain(showPanel, allNetworks,
            0, GridBagConstraints.RELATIVE, 1, 1);


        ActionString noNetworksButtonLabel = new ActionString (bundle, "ShowNoNetworks");
        noNetworks = new JRadioButton(noNetworksButtonLabel.getString());
        noNetworks.setMnemonic(noNetworksButtonLabel.getMnemonic());
        noNetworks.addFocusListener(new HostMgrContextHelpListener(theApp, helpComps, infoPanel, 
            "dlg_shownet_none"));
        if (whichShow == SHOW_NONE) {
            noNetworks.setSelected(true);
        }
        Constraints.constrain(showPanel, noNetworks,
            0, GridBagConstraints.RELATIVE, 1, 1);


        // Grouping comes after preselection. At most one button was set selected above, and the
        // group keeps that selection while making the buttons exclusive from here on.
        ButtonGroup group = new ButtonGroup();
        group.add(definedNetworks);
        group.add(allNetworks);
        group.add(noNetworks);

        Constraints.constrain(panel, showPanel, 
            0, GridBagConstraints.RELATIVE, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0, 
            0, 
            15, 10, 5);


        // This filler has vertical fill and a vertical weight of 1.0, so it takes all spare
        // height. When the dialog grows, the label and buttons stay at the top.
        Constraints.constrain(panel,
            new Box.Filler(new Dimension(10, 10), 
                new Dimension(10, 10), 
                new Dimension(10, 10)),
                0, GridBagConstraints.RELATIVE, // x, y
                1, 0, // width, height
                GridBagConstraints.VERTICAL, // fill
                GridBagConstraints.NORTHWEST, // anchor
                0.0, 1.0, // weightx, weighty
                0, 
                0, 0, 0);


 
         /**
         * Make panel for dialog 
         */
        getRightPanel().add("Center",panel);

        getCancelBtn().addActionListener(
            new ActionListener () {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            }
        );

        getbuttonPanel().remove(getApplyBtn());

        // Packing has to happen before the centering below, because getSize only reports the
        // laid-out size after pack.
        pack();

        setDefaultFocusListener(new HostMgrContextHelpListener(theApp, helpComps, infoPanel, 
            "dlg_shownet_overview"), true);

 	// Centers the dialog on the screen. With a 1280x1024 screen and a 400x300 dialog, the origin
 	// is (640-200, 512-150) = (440, 362).
 	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
 		this.setLocation((screenSize.width / 2) - (this.getSize().width / 2), 
 		    (screenSize.height / 2) - (this.getSize().height / 2));

    }

    /**
     * Tests the defined-only button first, then all. If neither is selected, including when
     * nothing was ever selected, the result is SHOW_NONE.
     */
    public int getShowValue() {
        if (definedNetworks.isSelected())
            return SHOW_STATIC_ONLY;
        else if (allNetworks.isSelected())
            return SHOW_ALL;
        else
            return SHOW_NONE;
    }
}
