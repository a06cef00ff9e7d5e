/*
 * Shows and edits a user's Trusted Solaris label settings: minimum label, clearance, label view,
 * label display option and lock after retries. The constructor gets the Trusted Solaris service
 * and its defaults, reads the user's attribute object, and then builds the GUI, which fills every
 * control from those attributes or from the defaults. The edit buttons open builder dialogs and
 * keep the hex form of any committed label in hexMinLabel or hexClearance. updateTsolLabelProps
 * later writes the panel back into a UserObj, first checking dominance if either label was edited,
 * and hasInvalidData reports whether that check stopped the write.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.client.ClearanceBuilderDialog;
import com.sun.admin.tsol.client.LabelBuilderDialog;
import com.sun.admin.tsol.client.LabelDialog;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.common.TrustedSolarisDefaults;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * class name : TsolLabelProps.java Description: User Manger Application for
 * Trusted Solaris User Label Properties
 */

public class TsolLabelProps extends UMgrPropsPanel {
    /**
     * Placeholder shown when a stored hex label cannot be turned into text; the edit handlers
     * treat it like an empty field and open the builder on the default value instead.
     */
    private static final String TSOL_INVALID_VALUE = "*****";
    /**
     * Stored words for the label option, in the same order as the labelChoice items, so the
     * selected index maps straight to the stored word (index 1 gives "hidesl").
     */
    private static final String[] defLabel = { "showsl", "hidesl" };
    /**
     * Stored words for the label view, in the same order as the viewChoice items; index 0 is never
     * written back by getLabelView.
     */
    private static final String[] defLabelView = { "default", "external", "internal" };
    /**
     * Stored words for lock after retries, in lockChoice order: index 0 is "yes" and index 1 is
     * "no".
     */
    private static final String[] defLock = { "yes", "no" };

    private JTextArea minLabelText;
    private JTextArea clearText;
    private JComboBox viewChoice;
    private JComboBox labelChoice;
    private JComboBox lockChoice;
    private VUserMgr theApp;
    private ActionString actionString;
    private TrustedSolarisServiceInterface tsService = null;
    private LabelBuilderDialog lbuilder = null;
    private ClearanceBuilderDialog cbuilder = null;
    private String userName = null;
    private ToolInfrastructure inf = null;
    private JButton clearEdit;
    private JButton minLabelEdit;
    /**
     * Hex minimum label from the last committed builder edit; while it is null,
     * updateTsolLabelProps leaves the stored min_label as it is.
     */
    private String hexMinLabel = null;
    /**
     * Hex clearance from the last committed builder edit; while it is null, the stored clearance
     * is not rewritten.
     */
    private String hexClearance = null;
    protected GenInfoPanel infoPanel;
    protected TrustedSolarisDefaults tsolDefaults = null;
    protected UserAttrObj userAttr = null;
    protected ResourceBundle bundle;
    protected JPanel otherPanel;
    /**
     * Cleared at the start of each updateTsolLabelProps call and set when the dominance check
     * throws or fails.
     */
    private boolean hasError = false;

    /**
     * Creates a new <code>TsolLabelProps</code> instance.
     *
     * @param theApp
     *            The top level class
     * @param obj
     *            the object being edited.
     * 
     * @param infoPanel
     *            the GenInfoPanel of the parent UserProps dialog.
     */
    public TsolLabelProps(VUserMgr theApp, UserObj obj, GenInfoPanel infoPanel) {
	// These fields must be set before createGui, because building the panels reads bundle,
	// userAttr, tsolDefaults and tsService. If the service lookup or the defaults call throws, the
	// error is reported and construction goes on, possibly with tsService or tsolDefaults still
	// null.
	this.infoPanel = infoPanel;
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	inf = theApp.getToolInfrastructure();
	userName = theApp.getAuthenticatedUser();
	try {
	    tsService = (TrustedSolarisServiceInterface) inf
		    .getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	    tsolDefaults = tsService.getDefaultTsolInfo(userName);
	} catch (Exception e) {
	    theApp.reportErrorException(e);
	}
	// May be null; the panels then show default values instead of stored ones.
	userAttr = obj.getSolAuthAttrs();
	createGui();
	//
	// Create the list of components to which the
	// GenInfoPanel will help.
	//
	Vector genInfoComponents = new Vector(10);
	// keys for context-sensitive help
	theApp.addHelpListener(viewChoice, new UMgrContextHelpListener(
		theApp, genInfoComponents, this.infoPanel,
		"uprop_tsol_label_view"));
	theApp.addHelpListener(labelChoice, new UMgrContextHelpListener(
		theApp, genInfoComponents, this.infoPanel,
		"uprop_tsol_label_label"));
	theApp.addHelpListener(lockChoice, new UMgrContextHelpListener(theApp,
		genInfoComponents, this.infoPanel, "uprop_tsol_label_lock"));

	//
	// Create the top-level context help
	//
	focusListener = new UMgrContextHelpListener(theApp,
		genInfoComponents, this.infoPanel, "uprop_tsol_label");
	// load help info in a separate thread for a shorter perceived launch
	// time
	Thread loadhelp = new Thread() {
	    // Loads the help text for the top-level listener on a separate thread; any exception is
	    // swallowed so that a help failure cannot stop the panel from opening.
	    public void run() {
		try {
		    com.sun.admin.cis.common.ContextHelpListener
			    .loadHelp((UMgrContextHelpListener) getFocusListener());
		} catch (Exception e) {
		    /* no op */
		}
	    }
	};
	loadhelp.start();
    }

    /**
     * The label panel takes the centre and the lock panel sits below it, with a 5-pixel vertical
     * gap.
     */
    private void createGui() {

	JPanel labelPanel = createLabelPanel();
	otherPanel = createOtherPanel();

	setLayout(new BorderLayout(0, 5));
	add(labelPanel, BorderLayout.CENTER);
	add(otherPanel, BorderLayout.SOUTH);
    }

    /**
     * Builds the label grid and also loads the current values into its controls, so it relies on
     * the fields the constructor sets first.
     */
    private JPanel createLabelPanel() {
	// we need to add a border into this.
	JPanel tPanel = new JPanel();
	tPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings
		.getString(bundle, "tsol_label_props_labelTitle")));
	tPanel.setLayout(new GridBagLayout());

	//
	// process the minimum label text area
	//
	JLabel minLabelLabel = new JLabel(ResourceStrings.getString(bundle,
		"tsol_label_props_minLabelText"));
	// Read-only; its text changes only when a builder dialog commits.
	minLabelText = new JTextArea();
	minLabelText.setEditable(false);
	JScrollPane minLabelTextScroll = new JScrollPane(minLabelText);

	//
	// process the button for edit minimum label
	//
	ActionString minLabelEditAction = new ActionString(bundle,
		"tsol_label_props_editText");
	minLabelEdit = new JButton();
	minLabelEdit.setText(minLabelEditAction.getString());
	minLabelEdit.setMnemonic(minLabelEditAction.getMnemonic());
	minLabelEdit.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// The button stays disabled while the dialog is open so a repeated click cannot start a
		// second edit; it is enabled again at the end.
		minLabelEdit.setEnabled(false);
		/* call dialog box to edit minlabel */
		String labelAttr = minLabelText.getText();
		// The builder starts from the shown label, unless the field holds the placeholder or is
		// empty, in which case it starts from the default minimum label.
		if (labelAttr.equals(TSOL_INVALID_VALUE)
			|| labelAttr.equals("")) {
		    labelAttr = tsolDefaults.getMinLabel();
		}

		// The dialog is created on first use and reused after that; if creating it fails, the
		// error is reported, no dialog opens and the next click tries again.
		if (lbuilder == null) {
		    try {
			lbuilder = new LabelBuilderDialog(theApp.getFrame(),
				inf);
		    } catch (Exception e) {
			theApp.reportErrorException(e);
		    }
		}
		if (lbuilder != null) {
		    try {
			// A label the builder rejects is reported, but the dialog is still shown so the user
			// can pick a new one.
			lbuilder.setLabel(labelAttr);
		    } catch (BadLabelException exc) {
			theApp.reportErrorException(exc);
		    } catch (Exception e) {
			theApp.reportErrorException(e);
		    }
		    lbuilder.setVisible(true);
		    // Only a committed edit changes anything; a cancelled dialog leaves both the text and
		    // hexMinLabel as they were.
		    if (lbuilder.isChangeCommitted()) {
			String newLabelAttr = lbuilder.getLabel();
			// The readable form goes to the text area and the hex form is kept for
			// updateTsolLabelProps to store.
			hexMinLabel = lbuilder.getHexLabel();
			minLabelText.setText(newLabelAttr);
		    }
		}
		minLabelEdit.setEnabled(true);
	    }
	});
	JLabel clearLabel = new JLabel(ResourceStrings.getString(bundle,
		"tsol_label_props_clearanceText"));
	clearText = new JTextArea();
	clearText.setEditable(false);
	JScrollPane clearTextScroll = new JScrollPane(clearText);

	//
	// process the button for edit clearance
	//
	clearEdit = new JButton();
	// The clearance button reuses the text and mnemonic of the minimum-label edit action.
	clearEdit.setText(minLabelEditAction.getString());
	clearEdit.setMnemonic(minLabelEditAction.getMnemonic());
	clearEdit.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// Same flow as the minimum-label button, using the clearance builder and the default
		// clearance.
		clearEdit.setEnabled(false);
		String clearanceAttr = clearText.getText();
		if (clearanceAttr.equals(TSOL_INVALID_VALUE)
			|| clearanceAttr.equals("")) {
		    clearanceAttr = tsolDefaults.getClearance();
		}
		if (cbuilder == null) {
		    try {
			cbuilder = new ClearanceBuilderDialog(
				theApp.getFrame(), inf);
		    } catch (Exception e) {
			theApp.reportErrorException(e);
		    }
		}
		if (cbuilder != null) {
		    try {
			cbuilder.setClearance(clearanceAttr);
		    } catch (BadLabelException exc) {
			theApp.reportErrorException(exc);
		    } catch (Exception e) {
			theApp.reportErrorException(e);
		    }
		    cbuilder.setVisible(true);
		    if (cbuilder.isChangeCommitted()) {
			String newClearanceAttr = cbuilder.getClearance();
			hexClearance = cbuilder.getHexClearance();
			clearText.setText(newClearanceAttr);
		    }
		}
		clearEdit.setEnabled(true);
	    }
	});

	JLabel viewLabel = new JLabel(ResourceStrings.getString(bundle,
		"tsol_label_props_viewText"));
	viewChoice = new JComboBox();
	viewChoice.setEditable(false);
	viewChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_viewOption1"));
	viewChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_viewOption2"));
	viewChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_viewOption3"));

	JLabel labelLabel = new JLabel(ResourceStrings.getString(bundle,
		"tsol_label_props_labelText"));
	labelChoice = new JComboBox();
	labelChoice.setEditable(false);
	labelChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_labelOption1"));
	labelChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_labelOption2"));

	// Putting the scrollpane in a grid cell should be sufficient
	// to prevent geometry propagation.

	GridBagConstraints tc = new GridBagConstraints();
	// Blank cells at the top and bottom with weighty 0.3 take up spare height, so the rows stay
	// grouped in the middle.
	JLabel topBlankLabel = new JLabel("");
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.weighty = 0.3;
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.fill = GridBagConstraints.BOTH;
	tPanel.add(topBlankLabel, tc);
	tc.anchor = GridBagConstraints.NORTHEAST;

	//
	// process the minLabel Part
	//
	tc.gridwidth = 1;
	tc.weighty = 0.1;
	tc.fill = GridBagConstraints.NONE;
	tPanel.add(minLabelLabel, tc);
	tc.weightx = 1.0;
	tc.weighty = 0.0;
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.fill = GridBagConstraints.BOTH;
	// RELATIVE makes the scroll pane the next-to-last cell, and its weightx of 1.0 gives it the
	// spare width; the edit button added with REMAINDER then ends the row.
	tc.gridwidth = GridBagConstraints.RELATIVE;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(minLabelTextScroll, tc);

	tc.weightx = 0.0;
	tc.anchor = GridBagConstraints.NORTHEAST;
	tc.fill = GridBagConstraints.NONE;
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(minLabelEdit, tc);

	//
	// process the clearance part
	//
	tc.anchor = GridBagConstraints.NORTHEAST;
	tc.gridwidth = 1;
	tc.insets = new Insets(0, 0, 0, 0);
	tc.weighty = 0.1;
	tPanel.add(clearLabel, tc);
	tc.weightx = 1.0;
	tc.weighty = 0.0;
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.fill = GridBagConstraints.BOTH;
	tc.gridwidth = GridBagConstraints.RELATIVE;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(clearTextScroll, tc);

	tc.weightx = 0.0;
	tc.anchor = GridBagConstraints.NORTHEAST;
	tc.fill = GridBagConstraints.NONE;
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(clearEdit, tc);

	//
	// process view Label part
	//
	tc.anchor = GridBagConstraints.NORTHEAST;
	tc.gridwidth = 1;
	tc.weightx = 0.0;
	tc.weighty = 0.1;
	tc.insets = new Insets(0, 0, 0, 0);
	tPanel.add(viewLabel, tc);
	tc.weightx = 1.0;
	tc.weighty = 0.0;
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.fill = GridBagConstraints.HORIZONTAL;
	// The combo box ends its row itself because this row has no edit button.
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(viewChoice, tc);

	//
	// process default label part
	//
	tc.anchor = GridBagConstraints.NORTHEAST;
	tc.gridwidth = 1;
	tc.weighty = 0.1;
	tc.weightx = 0.0;
	tc.fill = GridBagConstraints.NONE;
	tc.insets = new Insets(0, 0, 0, 0);
	tPanel.add(labelLabel, tc);
	tc.weightx = 1.0;
	tc.weighty = 0.0;
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.fill = GridBagConstraints.HORIZONTAL;
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.insets = new Insets(0, 5, 0, 0);
	tPanel.add(labelChoice, tc);
	JLabel bottomBlankLabel = new JLabel("");
	tc.anchor = GridBagConstraints.NORTHWEST;
	tc.weighty = 0.3;
	tc.weightx = 0.0;
	tc.gridwidth = GridBagConstraints.REMAINDER;
	tc.fill = GridBagConstraints.BOTH;
	tPanel.add(bottomBlankLabel, tc);

	// With no user attributes, or a min_label that is not exactly one value, the default is shown
	// (empty text if there are no defaults). Otherwise the hex value is turned into text by the
	// service, and a failed conversion is reported and shows the placeholder.
	String minLabelAttr = null;
	if (userAttr == null) {
	    minLabelAttr = (tsolDefaults == null) ? "" : tsolDefaults.getMinLabel();
	} else {
	    String[] minLabelString = userAttr
		    .getAttributeArray("min_label");
	    if (minLabelString == null || minLabelString.length != 1) {
		minLabelAttr = (tsolDefaults == null) ? "" : tsolDefaults.getMinLabel();
	    } else {
		try {
		    minLabelAttr = tsService.hexLabelToString(
			    minLabelString[0], userName);
		} catch (BadLabelException lee) {
		    theApp.reportErrorException(new Exception(ResourceStrings
			    .getString(bundle, "tsol_invalid_label")));
		    minLabelAttr = TSOL_INVALID_VALUE;
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		    minLabelAttr = TSOL_INVALID_VALUE;
		}
	    }
	}

	minLabelText.setText(minLabelAttr);
	// Clearance is loaded the same way as the minimum label, using the clearance conversion.
	String clearanceAttr = null;
	if (userAttr == null) {
	    clearanceAttr = (tsolDefaults == null) ? "" : tsolDefaults.getClearance();
	} else {
	    String[] clearanceLabelString = userAttr
		    .getAttributeArray("clearance");
	    if (clearanceLabelString == null
		    || clearanceLabelString.length != 1) {
		clearanceAttr = (tsolDefaults == null) ? "" : tsolDefaults.getClearance();
	    } else {
		try {
		    clearanceAttr = tsService.hexClearanceToString(
			    clearanceLabelString[0], userName);
		} catch (BadLabelException lee) {
		    theApp.reportErrorException(new Exception(
			    ResourceStrings.getString(bundle,
				    "tsol_invalid_clear")));
		    clearanceAttr = TSOL_INVALID_VALUE;
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		    clearanceAttr = TSOL_INVALID_VALUE;
		}
	    }
	}

	clearText.setText(clearanceAttr);
	String labelviewAttr = null;
	String labelAttr = null;
	// A labelview of one value is read as the label option with the default view. Two or more
	// values are read as view then option: {"external","hidesl"} selects view index 1 and label
	// index 1. An empty array leaves both values null.
	if (userAttr == null) {
	    labelviewAttr = "default";
	    labelAttr = (tsolDefaults == null) ? null : tsolDefaults.getLabelOption();
	} else {
	    String[] labelArray = userAttr
		    .getAttributeArray("labelview");
	    if (labelArray == null) {
		labelviewAttr = "default";
		labelAttr = (tsolDefaults == null) ? null : tsolDefaults.getLabelOption();
	    } else if (labelArray.length == 1) {
		labelviewAttr = "default";
		labelAttr = labelArray[0];
	    } else if (labelArray.length >= 2) {
		labelviewAttr = labelArray[0];
		labelAttr = labelArray[1];
	    }
	}

	// Null or unknown view words select index 0, which is the default view.
	if (labelviewAttr == null) {
	    viewChoice.setSelectedIndex(0);
	} else if (labelviewAttr.equals(defLabelView[1])) {
	    viewChoice.setSelectedIndex(1);
	} else if (labelviewAttr.equals(defLabelView[2])) {
	    viewChoice.setSelectedIndex(2);
	} else {
	    viewChoice.setSelectedIndex(0);
	}

	// Only "hidesl" selects index 1; null or any other word selects index 0.
	if (labelAttr == null) {
	    labelChoice.setSelectedIndex(0);
	} else if (labelAttr.equals(defLabel[1])) {
	    labelChoice.setSelectedIndex(1);
	} else {
	    labelChoice.setSelectedIndex(0);
	}
	return tPanel;

    }

    private JPanel createOtherPanel() {
	JPanel tPanel = new JPanel();
	tPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings
		.getString(bundle, "tsol_label_props_otherTitle")));
	tPanel.setLayout(new BorderLayout());

	Container otherPanelInner = new JPanel();
	otherPanelInner.setLayout(new FlowLayout(FlowLayout.LEFT));
	JLabel lockLabel = new JLabel(ResourceStrings.getString(bundle,
		"tsol_label_props_lockText"), SwingConstants.LEFT);
	lockChoice = new JComboBox();
	lockChoice.setEditable(false);
	lockChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_lockOption1"));
	lockChoice.addItem(ResourceStrings.getString(bundle,
		"tsol_label_props_lockOption2"));

	otherPanelInner.add(lockLabel);
	otherPanelInner.add(lockChoice);

	// A stored lock value is used only if it is exactly "yes" or "no"; a missing value, several
	// values or any other word falls back to the default lock option.
	String lockAttr = null;
	if (userAttr == null) {
	    lockAttr = (tsolDefaults == null) ? null : tsolDefaults.getLockOption();
	} else {
	    String lockStrings[] = userAttr
		    .getAttributeArray("lock_after_retries");
	    if (lockStrings == null || lockStrings.length != 1) {
		lockAttr = (tsolDefaults == null) ? null : tsolDefaults.getLockOption();
	    } else {
		if (lockStrings[0].equals(defLock[1])
			|| lockStrings[0].equals(defLock[0])) {
		    lockAttr = lockStrings[0];
		} else {
		    lockAttr = (tsolDefaults == null) ? null : tsolDefaults.getLockOption();
		}
	    }
	}

	// Only "no" selects index 1, so a null default ends up as index 0, "yes".
	if (defLock[1].equals(lockAttr)) {
	    lockChoice.setSelectedIndex(1);
	} else {
	    lockChoice.setSelectedIndex(0);
	}

	tPanel.add(otherPanelInner, BorderLayout.CENTER);
	return tPanel;
    }

    /**
     * Gives the service back to the tool infrastructure when the panel is garbage collected.
     */
    protected void finalize() throws Throwable {
	if (tsService != null) {
	    inf.releaseService(tsService);
	}

    }

    /**
     * return a vector holding the selected label view (omitted when it is
     * the default view) followed by the selected label option.
     */
    private Vector getLabelView() {
	// The default view at index 0 is left out so the stored form matches what createLabelPanel
	// reads back. View index 2 with label index 0 gives ["internal","showsl"]; view index 0 with
	// label index 1 gives ["hidesl"].
	Vector values = new Vector();

	int labelViewIndex = viewChoice.getSelectedIndex();
	if (labelViewIndex != 0) {
	   values.addElement(defLabelView[labelViewIndex]);
        }
	int labelIndex = labelChoice.getSelectedIndex();
	values.addElement(defLabel[labelIndex]);
	return values;

    }

    /**
     * did the last update fail because of invalid data?
     */
    public boolean hasInvalidData() {
	return hasError;
    }

    /**
     * update the user object with modifications from the Trusted Solaris User
     * Label panel.
     */
    public UserObj updateTsolLabelProps(UserObj obj) {
	// The flag is reset first so it only reflects this call.
	hasError = false;
	UserAttrObj dest = obj.getSolAuthAttrs();

	// The user may have no attributes yet, in which case a new object is filled and attached at
	// the end.
	if (dest == null) {
	    dest = new UserAttrObj();
	}

	// Dominance is checked only when at least one label was edited. The side that was not edited
	// comes from the value stored in dest if there is exactly one, or else from the defaults.
	if (hexMinLabel != null || hexClearance != null) {
	    String realMinLabel, realClearance;
	    if (hexMinLabel == null) {
		String[] labelStrings = dest
			.getAttributeArray("min_label");
		if (labelStrings == null || labelStrings.length != 1) {
		    realMinLabel = tsolDefaults.getMinLabel();
		} else {
		    realMinLabel = labelStrings[0];
		}
	    } else {
		realMinLabel = hexMinLabel;
	    }

	    if (hexClearance == null) {
		String[] labelStrings = dest
			.getAttributeArray("clearance");
		if (labelStrings == null || labelStrings.length != 1) {
		    realClearance = tsolDefaults.getClearance();
		} else {
		    realClearance = labelStrings[0];
		}
	    } else {
		realClearance = hexClearance;
	    }

	    // If the check throws or fails, obj is returned without being written to and hasError is
	    // set. Nothing from the panel is saved in that case, including view and lock.
	    boolean isDominate = false;
	    try {
		isDominate = tsService.checkClearanceDominance(
			realMinLabel, realClearance, userName);
	    } catch (Exception ex) {
		theApp.reportErrorException(ex);
		this.hasError = true;
		return obj;
	    }
	    if (!isDominate) {
		new ErrorDialog(theApp.getFrame(), ResourceStrings.getString(
			bundle, "tsol_label_dominance_error"));
		this.hasError = true;
		return obj;
	    }
	}

	// Only edited labels are written, so stored labels that were not edited stay as they are.
	if (hexMinLabel != null) {
	    dest.setAttribute("min_label", hexMinLabel);
	}
	if (hexClearance != null) {
	    dest.setAttribute("clearance", hexClearance);
	}

	// The label view and lock values are written on every successful update, even if they did not
	// change.
	dest.setAttribute("labelview", getLabelView());
	int lockIndex = lockChoice.getSelectedIndex();
	dest.setAttribute("lock_after_retries",
		defLock[lockIndex]);
	// Needed when dest was created above; otherwise it attaches the same object again.
	obj.setSolAuthAttrs(dest);
	return obj;
    }
}
