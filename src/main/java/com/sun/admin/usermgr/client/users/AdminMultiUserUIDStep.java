/*
 * Wizard card where the administrator picks the first UID for a batch of users created by the
 * multi-user wizard. The constructor lays out an explanation and a UID spin box, and loadHelp
 * attaches context help using the wizard's info panel. start seeds the box with the next free UID
 * on first entry. When the card is left forward, stop checks that enough acceptable UIDs follow
 * the chosen one for every requested user, stores the value on the wizard and routes to the group
 * card. start relies on infoPanel and overviewHelpListener, which only loadHelp sets, so loadHelp
 * must run before start.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.JSpinBox;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.deck.VBaseCard;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>
 * 	Set the Starting UID
 *
 * @see VUserMgr
 * @see AdminMultiUserWiz
 * @see VWizardCard
 */
public class AdminMultiUserUIDStep extends VWizardCard {

        /** UserMgr app **/
        VUserMgr theApp;

        /** property file **/
        ResourceBundle bundle;

        /** multi-user wiz **/
        private AdminMultiUserWiz wiz;

        /** uid **/
        private String uid = null;

        /** uid spinbox **/
        private JIntSpinBox uidSBox;

        /** ActionString helper for the label **/
        private ActionString actionString;

        /** min uid **/
        private static final int MIN_UID = 100;

        /** max uid **/
        private static final int MAX_UID = Integer.MAX_VALUE;

        /** info panel **/
        private GenInfoPanel infoPanel;

        /** user overview panel help listener **/
        private UMgrContextHelpListener overviewHelpListener;

	/** number of items to cache **/
	public static final int HELP_CACHE_SIZE = 2;

        /**
         * constructor
         *
         * @param theApp the app
	 * @param wiz multi-user wiz
         */
        public AdminMultiUserUIDStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
		this.theApp = theApp;
		this.bundle = theApp.getResourceBundle();
                this.wiz = wiz;
		setTitle(ResourceStrings.getString(bundle, "mu_wiz_uid_step"));
                // Builds the components once; later visits only refresh values in start.
                constructStep();
        }

        /**
         * UI initializer
         */
        public void constructStep() {

                GridBagLayout gb = new GridBagLayout();
                setLayout(gb);

                // instructions
                FlowArea area = new FlowArea(ResourceStrings.getString(bundle, "mu_wiz_uid_explain"));
                Constraints.constrain(this, area,
		 	0, 0, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			1, 0, 5, 5, 5, 5);

                // nested panel holding the uid controls
                Container northPanel = new JPanel();
                // The same GridBagLayout instance lays out both this card and the nested panel.
                northPanel.setLayout(gb);
                Constraints.constrain(this, northPanel,
			0, 1, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			1, 0, 25, 20, 0, 5);

                // uid spin box
                actionString = new ActionString(bundle, "mu_wiz_uid_lbl");
                JLabel label = new JLabel(actionString.getString());
                label.setDisplayedMnemonic(actionString.getMnemonic());
                Constraints.constrain(northPanel, label,
			0, 0, 1, 1,
			GridBagConstraints.BOTH, GridBagConstraints.WEST,
			0, 0, 0, 10, 0, 0);
                uidSBox = new JIntSpinBox(10, MIN_UID, MAX_UID);
                uidSBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
                label.setLabelFor(uidSBox.getTextField());
                // Pinning the minimum size to the preferred size stops the grid bag from
                // collapsing the spin box when the card is narrow.
                uidSBox.setMinimumSize(uidSBox.getPreferredSize());
                Constraints.constrain(northPanel, uidSBox,
			1, 0, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			1, 0, 0, 5, 0, 0);

                // extra padding space
                Constraints.constrain(this, new JPanel(),
			0, 2, 1, 1,
			GridBagConstraints.BOTH, GridBagConstraints.WEST,
			1, 1, 0, 0, 0, 0);
        }

	/**
	 * another sub-step?
	 * 
	 * @return true/false
	 */
	public boolean isSubStep() {
		return false;
        }

        /**
         * check if uid range is okay
         *
         * @return true/false
         */
        private boolean isUIDRangeOK() {
                // Values below MIN_UID are rejected before any per-UID checks run.
                long longUID = (new Long(uid)).longValue();
                if (longUID < MIN_UID) {
                        return false;
                }
                // Walks upward from the start value, counting only UIDs that CheckSyntax accepts
                // until numUsers are found. Rejected UIDs are skipped unless the rejection says
                // the UID is too high. For example, starting at 100 for 3 users, if 101 is
                // rejected for another reason, the batch fits as 100, 102 and 103.
                int numUsers = wiz.getNumUsers();
                for (long cur = longUID, i = 0; i < numUsers; cur++) {
                        if (CheckSyntax.isUIDOK(String.valueOf(cur))) {
                                i++;
                        } else {
				// A too-high error means later values cannot succeed either, so the whole range
				// fails.
				if (CheckSyntax.getErrorString().equals(ResourceStrings.getString("cs_uid_high"))) {
	                                return false;
				}
                        }
                }

                return true;
        }

        /**
         * context sensitive help callback
         */
        public void loadHelp() {
                // Both help listeners share this vector, and ContextHelpListener.loadHelp receives
                // it afterwards.
                Vector help = new Vector(HELP_CACHE_SIZE);
                infoPanel = wiz.getInfoPanel();
                // Gives focus help for the text field and both spin buttons, so help shows
                // whichever part of the spin box gets focus.
                UMgrContextHelpListener helpListener = new UMgrContextHelpListener(theApp, help, infoPanel, "uadd_multitemp_start_uid");
                uidSBox.getTextField().addFocusListener(helpListener);
                uidSBox.getDownButton().addFocusListener(helpListener);
                uidSBox.getUpButton().addFocusListener(helpListener);

		// load up info panel listener
                overviewHelpListener = new UMgrContextHelpListener(theApp, help, infoPanel, "uadd_multi_wiz_uid_step");

                ContextHelpListener.loadHelp(help);
        }

	public void reset() {
	}

        /**
         * Called by the viper framework to start managing this card
         */
        public void start() {
		super.start();

                // start UID defaults to next id available
                if (uid == null) {
                        try {
                                uid = theApp.getUserMgr().getNextAvailableUID();
                        } catch (Exception e) {
                                // If the next free UID cannot be fetched, the user is told and the
                                // field falls back to MIN_UID.
                                new ErrorDialog(null, ResourceStrings.getString(bundle, "mu_wiz_bad_uid"));
                                uid = String.valueOf(MIN_UID);
                        }
                        uidSBox.getTextField().setText(uid);
                }

                // Moving back and forward is allowed at any time, and this card never allows
                // finishing.
                setProperty("vwp.canmoveforward", "vwp.true");
                setProperty("vwp.canmovebackward", "vwp.true");
                setProperty("vwp.finishstate", "vwp.false");

		// register help listener
                infoPanel.setFocusListener(overviewHelpListener, true);
        }

        /**
         * Called by the viper framework to tell the card to stop managing
         *
         * @param finished false to leave the card without validating
         */
        public boolean stop(boolean finished) {

                // Leaving without finishing, for example going back, skips validation and leaves
                // the wizard's stored UID untouched.
                if (!finished) {
                        return true;
                }

                // Reads the spin box text so isUIDRangeOK checks exactly what is displayed.
                uid = uidSBox.getStringValue();
                if (!isUIDRangeOK()) {
 			 new ErrorDialog(null, ResourceStrings.getString(bundle, "mu_wiz_bad_uid_range"));
			 // Returning false keeps the wizard on this card until the range is valid.
			 return false;
                }
                wiz.setUID(uid);
                // The next card is set only after the UID passes the check, so the wizard moves to
                // the group card from here.
                wiz.getManager().setNext(getManager().getCurrent(), "groupCard");
                return true;
        }
}
