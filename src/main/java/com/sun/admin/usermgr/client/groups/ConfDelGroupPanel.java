/*
 * Lays out the confirmation panel shown before a group is deleted, with text taken from the
 * application's resource bundle. It has two full-width paragraphs on rows 0 and 1. Below them,
 * rows 2 to 4 each pair a warning-bullet icon in column 0 with a narrower paragraph in column 1.
 * All placement goes through Constraints.constrain on a GridBagLayout, in the same argument order
 * the email toolbar uses: x, y, width, height, fill, anchor, weights and then the top, left,
 * bottom and right insets.
 */
package com.sun.admin.usermgr.client.groups;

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

class
ConfDelGroupPanel
	extends JPanel 
{
	VUserMgr	theApp;

	public
	ConfDelGroupPanel(VUserMgr theApp) {

		this.theApp = theApp;
		// The bundle has to be set before createGui runs, because every paragraph is looked up
		// from it.
		bundle = theApp.getResourceBundle();
		createGui();
	}

	/**
	 * Field initializers run before the constructor body, so this reference is already set when
	 * createGui uses it, even though it is declared after the constructor.
	 */
	ConfDelGroupPanel confDelGroupPanel = this;
	private ResourceBundle bundle;

	private void
	createGui() {
        	GridBagLayout gridbag = new GridBagLayout();
        	GridBagConstraints c = new GridBagConstraints();

		setLayout(gridbag);

		FlowArea fa1 =
			new FlowArea((ResourceStrings.
				      getString(bundle,
                                      "sure_delete_group")),
				      35);
                fa1.setSize(fa1.getPreferredSize());
                // Spans both grid columns so that the paragraph sits above the bullet and text
                // pairs. Its left inset of 10 lines it up near the bullets.
                Constraints.constrain(confDelGroupPanel, fa1, 0, 0,
                                2, 1, 0,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                GridBagConstraints.REMAINDER, 10,
                                0, 5);

		FlowArea fa3 =
			new FlowArea((ResourceStrings.
				      getString(bundle,
                                      "deleting_group")),
				      35);
                fa3.setSize(fa3.getPreferredSize());
                Constraints.constrain(confDelGroupPanel, fa3, 0, 1,
                                2, 1, 0,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                GridBagConstraints.REMAINDER, 10,
                                0, 5);

		// A button is used only to show the icon; zero margin and no painted border leave just the
		// image.
		JButton gBullet = new 
			JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
		gBullet.setMargin(new Insets(0, 0, 0, 0));
		gBullet.setBorderPainted(false);
                // The top inset of 10 on this first bullet row puts a gap between the paragraphs
                // and the list; the left inset of 13 indents the bullets.
                Constraints.constrain(confDelGroupPanel, gBullet, 0, 2,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                10, 13,
                                0, 5);
		FlowArea fa2 =
			new FlowArea((ResourceStrings.
				      getString(bundle,
                                      "removes_entry_group")),
				      30);
                fa2.setSize(fa2.getPreferredSize());
                // Column 1 next to the bullet, with NORTHWEST anchoring so the text's first line
                // is level with the icon's top.
                Constraints.constrain(confDelGroupPanel, fa2, 1, 2,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                10, 0, 0, 5);
		JButton gBullet2 = new 
			JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
		gBullet2.setMargin(new Insets(0, 0, 0, 0));
		gBullet2.setBorderPainted(false);
                // Later bullet rows use a top inset of 0, so the three list items sit right under
                // one another.
                Constraints.constrain(confDelGroupPanel, gBullet2, 0, 3,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                0, 13,
                                0, 5);
		FlowArea fa4 =
			new FlowArea((ResourceStrings.
				      getString(bundle,
                                      "changes_to_other")),
				      30);
                fa4.setSize(fa4.getPreferredSize());
                Constraints.constrain(confDelGroupPanel, fa4, 1, 3,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                0, 0, 0, 5);
		JButton gBullet3 = new 
			JButton(theApp.loadImageIcon("warning_bullet_icon.gif", "warningBullet"));
		gBullet3.setMargin(new Insets(0, 0, 0, 0));
		gBullet3.setBorderPainted(false);
                Constraints.constrain(confDelGroupPanel, gBullet3, 0, 4,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                0, 13,
                                0, 5);
		// Last list row; no weights are set anywhere, so extra space in the panel is left outside
		// the grid rather than stretching any cell.
		FlowArea fa5 =
			new FlowArea((ResourceStrings.
				      getString(bundle,
                                      "doesnt_delete_users")),
				      30);
                fa5.setSize(fa5.getPreferredSize());
                Constraints.constrain(confDelGroupPanel, fa5, 1, 4,
                                1, 1, 0,
                                GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                0, 0, 0, 5);
	}
}
