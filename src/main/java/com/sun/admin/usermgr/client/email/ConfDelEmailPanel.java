/*
 * Builds the body of a confirmation for deleting email aliases, all in one GridBagLayout grid. Two
 * full-width notices come first, followed by two rows that each pair a borderless warning-bullet
 * icon button in column 0 with a narrower notice in column 1. Every notice text is taken from the
 * application's resource bundle.
 */
package com.sun.admin.usermgr.client.email;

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

class ConfDelEmailPanel extends JPanel {
 VUserMgr theApp;

    public ConfDelEmailPanel(VUserMgr inTheApp)
      {
        theApp = inTheApp;
        bundle = theApp.getResourceBundle();
        // Field initializers run before the constructor body, so confDelEmailPanel already refers
        // to this panel when createGui uses it; bundle is assigned just above, before createGui
        // reads it.
        createGui();
    }
    ConfDelEmailPanel confDelEmailPanel = this;
    private ResourceBundle bundle;

    private void createGui()
    {
    FlowArea notice;

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gbl);

        // Create Sure You Want To Delete These statements
        notice = new FlowArea(ResourceStrings.getString(bundle, "sure_delete_email"), 35);
        notice.setSize(notice.getPreferredSize());
        Constraints.constrain(confDelEmailPanel, notice, 0, 0,
                              2, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
                              0, 0, 0, 10,  0, 5);

        // Create Deleting Email Aliases statements
        notice = new FlowArea(ResourceStrings.getString(bundle, "deleting_email"), 35);
        notice.setSize(notice.getPreferredSize());
        Constraints.constrain(confDelEmailPanel, notice, 0, 1,
                              2, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST,
                              0, 0, 0, 10, 0, 5);

        // The button only carries the warning icon; zero margins and no painted border make it
        // show as a bare bullet next to its notice.
        JButton red_button =  new JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
        red_button.setMargin(new Insets(0,0,0,0));
        red_button.setBorderPainted(false);
        Constraints.constrain(confDelEmailPanel, red_button, 0, 2,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.NORTHWEST,
                              0, 0, 10, 13, 0, 5);

        notice = new FlowArea(ResourceStrings.getString(bundle, "remove_entry_email"), 30);
        notice.setSize(notice.getPreferredSize());
        Constraints.constrain(confDelEmailPanel, notice, 1, 2,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.NORTHWEST,
                              0, 0, 10,  0, 0, 5);

        // A new button is created for the second bullet, because one Swing component cannot be
        // placed in two grid cells.
        red_button =  new JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
        red_button.setMargin(new Insets(0,0,0,0));
        red_button.setBorderPainted(false);
        Constraints.constrain(confDelEmailPanel, red_button, 0, 3,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.NORTHWEST,
                              0, 0, 0, 13, 0, 5);

        notice = new FlowArea(ResourceStrings.getString(bundle, "doesnt_delete_users_alias" ), 30);
        notice.setSize(notice.getPreferredSize());
        Constraints.constrain(confDelEmailPanel, notice, 1, 3,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.NORTHWEST,
                              0, 0, 0,  0, 0, 5);


   }
}
