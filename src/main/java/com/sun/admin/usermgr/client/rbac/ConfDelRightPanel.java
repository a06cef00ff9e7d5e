/*
 * Builds the body of a confirmation panel shown before a rights profile is deleted, laid out as a
 * two-column grid. The constructor stores the application and its resource bundle, then calls
 * createGui once, which reads every text from that bundle. The top two rows hold wrapped headline
 * text spanning both columns. The next two rows pair a warning-bullet icon on the left with a
 * narrower wrapped note on the right. The panel has no state that changes after construction.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class creates the Delete Rights Panel.
 * <p>
 * This is displayed to confirm the deletion of a rights profile.
 */

class ConfDelRightPanel extends JPanel {

    private VUserMgr theApp;
    private ResourceBundle bundle;


    /**
     * Constructor
     * <BR>
     *
     * @param theApp is the VUserMgr instance
     */
    public ConfDelRightPanel(VUserMgr theApp) {
        super();

        this.theApp = theApp;
        // The bundle must be set before createGui runs, because every text in the panel is looked
        // up from it.
        this.bundle = theApp.getResourceBundle();
        createGui();
    }
    
    /**
     * Create the panel
     * <BR>
     */
    private void createGui() {
        
        FlowArea fltext;

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.setLayout(gridbag);


        // Headline rows wrap at a width of 35 and span both columns; the notes below wrap at 30 so
        // they fit beside the icon column.
        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "sure_delete_right"), 35);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 0, 0, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST,
                                0, 0, 0, 10, 0, 5);

        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "deleting_right"), 35);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 0, 1, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST,
                                0, 0, 0, 10, 0, 5);
              
        // A borderless, margin-free button shows just the warning icon in column 0, anchored
        // top-left so it lines up with the first line of its note.
        JButton warnButton = new JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
        warnButton.setMargin(new Insets(0,0,0,0));
        warnButton.setBorderPainted(false);

        Constraints.constrain(this, warnButton, 0, 2, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 10, 13, 0, 5);


        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "removes_prof_exec_entry"), 30);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 1, 2, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 10, 0, 0, 5);
        // A fresh button is built for the second bullet because a Swing component can sit in only
        // one container at a time; re-adding the first would move it out of row 2.
        warnButton = new JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
        warnButton.setMargin(new Insets(0,0,0,0));
        warnButton.setBorderPainted(false);

        Constraints.constrain(this, warnButton, 0, 3, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 0, 13, 0, 5);


        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "removes_user_prof"), 30);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 1, 3, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 0, 0, 0, 5);

    }
}
