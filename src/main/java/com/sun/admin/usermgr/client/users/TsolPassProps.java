/*
 * Builds the password tab of a Trusted Solaris user properties panel. The administrator either
 * types a password twice or picks one of five generated random words and retypes it, and also sets
 * whether password updates are manual or automatic. The constructor gets the Trusted Solaris
 * service and its defaults, reads the user's auth attributes, and builds a CardLayout holding a
 * "typeIn" card and a "choose" card. createSetPasswdChoice returns a combo box that switches cards
 * and fetches random words on first use. updatePasswd and updateChangeOptions then write the
 * choices back into a UserObj, and updatePasswd records the validation result for getPasswordGood.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.common.TrustedSolarisDefaults;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public class TsolPassProps extends UMgrPropsPanel {

    /**
     * Stored values of the "password" attribute: index 0 means manual and index 1 means automatic.
     * When reading, only an exact "automatic" selects the choose radio; any other value selects
     * the type-in radio.
     */
    private static final String [] defPwChangeOption = {"manual", "automatic"};
    /**
     * Created in createGui and used again by the combo listener in createSetPasswdChoice to flip
     * between the "typeIn" and "choose" cards.
     */
    CardLayout card;
    private JRadioButton updateChooseRadioBtn, updateTypeInRadioBtn;
    private JPasswordField typeInPassText, typeInPassConfText;
    JRadioButton []choiceButtons;
    private ButtonGroup randomWordButtonGroup;
    private JPasswordField randomConfirmField;
    TrustedSolarisServiceInterface tsService = null;
    private TrustedSolarisDefaults tsolDefaults = null;
    VUserMgr theApp;
    private UserAttrObj userAttr = null;
    private ToolInfrastructure inf = null;
    /**
     * Starts true and is set by updatePasswd on every call, so it reflects only the most recent
     * validation.
     */
    private boolean isPasswordGood = true;
    private ActionString actionString;

    private static final int NUM_RANDOM_PW_CHOICES = 5;
    /**
     * Preloaded into both type-in fields; updatePasswd treats this unchanged text as "no new
     * password entered".
     */
    private static final String FAKEPASSWD = "fakepassword";
    /**
     * True while the typeIn card is shown; updatePasswd reads it to decide which fields to
     * validate.
     */
    boolean set_passwd_typein = true;
    /**
     * Random words fetched once, on the first switch to the choose card; rw[i] belongs to
     * choiceButtons[i].
     */
    RandomWord [] rw = null;

    protected ResourceBundle bundle;

    protected GenInfoPanel infoPanel;

    protected JPanel passwdPanel;

    public TsolPassProps(VUserMgr theApp, UserObj theUser,
	GenInfoPanel infoPanel)
    {
	super();
	this.infoPanel = infoPanel;
	this.theApp = theApp;
	this.bundle = theApp.getResourceBundle();
	inf = theApp.getToolInfrastructure();

	// get the Trusted Solaris service and its defaults
	try {
	    // If lookup fails, the error is reported and construction goes on with tsService or
	    // tsolDefaults still null; createUpdatePasswdPanel treats a null tsolDefaults as "no
	    // default".
	    tsService = (TrustedSolarisServiceInterface)inf.getServiceByName(
		"com.sun.admin.tsol.server.TrustedSolarisService");
	    tsolDefaults = tsService.getDefaultTsolInfo(
		theApp.getAuthenticatedUser());
	} catch(Exception e) {
	    theApp.reportErrorException(e);
	}
	// Must be read before createGui, because createUpdatePasswdPanel uses userAttr to pick the
	// initial update radio.
	userAttr = theUser.getSolAuthAttrs();
	createGui(theUser);
	Vector helpVector = new Vector(10);

	// we need to loop over all the choice options & add listener to each
	// radiobutton
	UMgrContextHelpListener choiceListener = new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_passwd_choice_list");
	// choiceButtons and the fields below exist only after createGui, so the listeners are attached
	// after it runs.
	for (int i = 0; i < choiceButtons.length; i++) {
	    choiceButtons[i].addFocusListener (choiceListener);
        }

	// one listener is shared by the two radio buttons in the update
	// panel
	UMgrContextHelpListener updateListener = new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_passwd_update");
	updateChooseRadioBtn.addFocusListener(updateListener);
	updateTypeInRadioBtn.addFocusListener(updateListener);

	typeInPassText.addFocusListener(new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_passwd_password"));

	typeInPassConfText.addFocusListener(new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_passwd_confirm"));

	randomConfirmField.addFocusListener(new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_passwd_choice_confirm"));

	final  UMgrContextHelpListener mainListener = new UMgrContextHelpListener(
	    theApp, helpVector, infoPanel, "uprop_tsol_passwd");
	// mainListener becomes the panel's own focus listener, an inherited field. It is also the
	// listener whose help text is loaded on the background thread.
	focusListener = mainListener;
        // load the help data in a separate thread so the gui
        // is not held up
        (new Thread() {
            public void run() {
                try {
                    ContextHelpListener.loadHelp(mainListener);
                } catch (Exception e) {
                    // fail silently if help cannot be loaded
                }
            }
        }).start();


    }

    /**
     * Builds the choose card: five initially blank radio buttons in one ButtonGroup, so at most
     * one can be selected. Below them is a confirm field in which the chosen word is retyped.
     */
    private JPanel createChoosePasswdPanel() {
	JPanel p = new JPanel();
	p.setBorder(BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "tsol_pass_props_randomPassTitle")));
	GridBagLayout gbl = new GridBagLayout();
	p.setLayout(gbl);

	randomWordButtonGroup = new ButtonGroup();
	choiceButtons = new JRadioButton[NUM_RANDOM_PW_CHOICES];
	for (int i = 0; i < choiceButtons.length; i++) {
	    choiceButtons[i] = new JRadioButton("", false);
	    randomWordButtonGroup.add(choiceButtons[i]);
	}

	JLabel randomConfirmLabel = new JLabel(ResourceStrings.getString(
	    bundle, "tsol_pass_props_randomConfirmText"));
	randomConfirmField = new JPasswordField(15);

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1.0;
	// 1.0/5 = 0.2 per button, so the five buttons share extra vertical space equally; the label
	// and field added next get none.
	gbc.weighty = 1.0/NUM_RANDOM_PW_CHOICES;

	for (int i = 0; i < choiceButtons.length; i++) {
	    p.add(choiceButtons[i], gbc);
	}

	gbc.fill = GridBagConstraints.NONE;
  	// RELATIVE makes the label next-to-last in its row, so the confirm field added with REMAINDER
  	// sits beside it and ends the row.
  	gbc.gridwidth = GridBagConstraints.RELATIVE;
	gbc.weightx = 0.0;
  	gbc.weighty = 0.0;
	p.add(randomConfirmLabel, gbc);

	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	p.add(randomConfirmField, gbc);

	return p;
    }

    /**
     * passwdPanel holds both cards, and CardLayout shows the first card added ("typeIn") until
     * told otherwise. The update-option radios sit below the cards.
     */
    private void createGui(UserObj theUser) {
	JPanel chpwd = createUpdatePasswdPanel();
	JPanel choosepwd = createChoosePasswdPanel();
	JPanel typeInPasswd = createTypeInPasswdPanel();

	passwdPanel = new JPanel();
	card = new CardLayout();
	//this is the panel which will get the CardLayout
	passwdPanel.setLayout(card);
	passwdPanel.add("typeIn", typeInPasswd);
	passwdPanel.add("choose", choosepwd);

	setLayout(new BorderLayout(0,5));
	add(passwdPanel, BorderLayout.CENTER);
	add(chpwd, BorderLayout.SOUTH);
    }

    /**
     * Needs createGui to have run, since it uses card and passwdPanel. It resets the view to the
     * typeIn card to match index 0. Random words are requested only while rw is null. If the call
     * fails, rw stays null and the next selection retries. If it returns the wrong count, rw is
     * kept but the buttons stay blank.
     */
    protected JComboBox createSetPasswdChoice() {
	final JComboBox box = new JComboBox();

	box.setEditable(false);
	box.addItem(ResourceStrings.getString(bundle,"tsol_pass_props_updatePassOption1"));
	box.addItem(ResourceStrings.getString(bundle,"tsol_pass_props_updatePassOption2"));
	box.setSelectedIndex(0);
	card.show(passwdPanel,"typeIn");
	set_passwd_typein = true;

	box.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		if (box.getSelectedIndex() == 0) {
		    set_passwd_typein = true;
   	            card.show(passwdPanel,"typeIn");
		} else {
		    if(rw == null) {
			try {
                            rw = tsService.generateRandomWord(
                                choiceButtons.length);
			} catch(Exception e) {
			    theApp.reportErrorException(e);
			}

                        // The length check keeps rw[i] aligned with the buttons; if the service
                        // returned 4 words, no button would be labelled.
                        if ((rw != null) && (rw.length == choiceButtons.length)) {
			    for (int i = 0; i < choiceButtons.length; i++) {
                                String word;
			        // The label reads "word (hyphenated form)", but only getWord() is accepted as
			        // the password in updatePasswd.
			        word = rw[i].getWord() + " (" +
                                    rw[i].getHyphenatedWord() + ")";
			        choiceButtons[i].setText(word);
			    }
                        }
		    }
		    card.show(passwdPanel,"choose");
		    set_passwd_typein = false;
		}
	    }
	});
	return(box);
    }

    private JPanel createTypeInPasswdPanel() {
	JPanel p = new JPanel();
	p.setBorder(BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "tsol_pass_props_typeInPassTitle")));
	GridBagLayout gbl = new GridBagLayout();
	p.setLayout(gbl);

	JLabel typeInLabel = new JLabel(
	    ResourceStrings.getString(bundle, "tsol_pass_props_typeInPassText"));

	JLabel confirmLabel = new JLabel(
	    ResourceStrings.getString(bundle, "tsol_pass_props_typeInConfirmText"));

	typeInPassText = new JPasswordField(FAKEPASSWD, 15);

	typeInPassConfText = new JPasswordField(FAKEPASSWD, 15);

	// spaceLabel's are used to create vertical space between the
	// password and the "confirm" fields
	JLabel spaceLabel1 = new JLabel("");
	JLabel spaceLabel2 = new JLabel("");
	JLabel spaceLabel3 = new JLabel("");

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        // Spacer weights are 0.4, 0.2 and 0.4, which sum to 1.0. Extra height is split so the two
        // fields stay centred with a smaller gap between them.
        gbc.weighty = 0.4;

	p.add(spaceLabel1, gbc);
	gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
	gbc.insets = new Insets(0, 10, 0, 0);
	p.add(typeInLabel, gbc);

        gbc.fill = GridBagConstraints.NONE;
	p.add(typeInPassText, gbc);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.2;
	p.add(spaceLabel2, gbc);

	gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
	p.add(confirmLabel, gbc);

	gbc.fill = GridBagConstraints.NONE;
	p.add(typeInPassConfText, gbc);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.4;
	p.add(spaceLabel3, gbc);

	return p;
    }

    /**
     * The initial radio comes from the user's "password" attribute when it has exactly one value.
     * Otherwise it comes from the service defaults, and if those are missing the type-in (manual)
     * radio is selected.
     */
    private JPanel createUpdatePasswdPanel() {
	JPanel p = new JPanel();
	p.setBorder(BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "tsol_pass_props_updatePassTitle")));

	updateTypeInRadioBtn = new JRadioButton(
	    ResourceStrings.getString(bundle,"tsol_pass_props_updatePassOption1"), false);
	updateChooseRadioBtn = new JRadioButton(
	    ResourceStrings.getString(bundle,"tsol_pass_props_updatePassOption2"), false);
	ButtonGroup bg = new ButtonGroup();
	bg.add(updateChooseRadioBtn);
	bg.add(updateTypeInRadioBtn);
        p.setLayout(new GridLayout(2, 1));
	p.add(updateChooseRadioBtn);
	p.add(updateTypeInRadioBtn);
	String theOption = null;
	if (userAttr == null) {
	    theOption = (tsolDefaults == null) ? null : tsolDefaults.getPasswdUpdateOption();
	} else {
	    String [] cmdList =
              userAttr.getAttributeArray("password");
	    // An attribute with zero values or several values is treated like a missing one and falls
	    // back to the defaults.
	    if ((cmdList == null) || (cmdList.length != 1)) {
	        theOption = (tsolDefaults == null) ? null : tsolDefaults.getPasswdUpdateOption();
	    } else {
	        theOption = cmdList[0];
	    }
	}

	if (theOption == null) {
	    updateTypeInRadioBtn.setSelected(true);
        } else {
	    if (theOption.equals(defPwChangeOption[1]))
	    	updateChooseRadioBtn.setSelected(true);
	    else
	    	updateTypeInRadioBtn.setSelected(true);
        }
	return p;
    }

    /**
     * Hands the service back to the tool infrastructure when the panel is garbage-collected, but
     * only if lookup succeeded.
     */
    protected void finalize() throws Throwable {
	if (tsService != null)
	    inf.releaseService(tsService);
    }

    public boolean getPasswordGood() {
	return(isPasswordGood);
    }

    public void setPasswordGood(boolean isGood) {
	isPasswordGood = isGood;
    }

    /**
     * Writes "automatic" when the choose radio is selected and "manual" otherwise. An existing
     * attribute object is reused, so its other attributes are kept.
     */
    protected UserObj updateChangeOptions(UserObj theUser) {
	UserAttrObj attrObj = theUser.getSolAuthAttrs();
	if (attrObj == null)
	    attrObj = new UserAttrObj();

	if (updateChooseRadioBtn.isSelected()) {
	    attrObj.setAttribute("password",
		defPwChangeOption[1]);
	} else {
	    attrObj.setAttribute("password",
		defPwChangeOption[0]);
	}
	theUser.setSolAuthAttrs(attrObj);
	return (theUser);
    }

    /**
     * Validates whichever card set_passwd_typein says is shown. On a problem it opens an
     * ErrorDialog and clears isPasswordGood. It sets the changePassword flag on the user's
     * SolPasswordAttr, creating that object if absent.
     */
    protected UserObj updatePasswd(UserObj theUser) {
	SolPasswordAttr solPa = theUser.getSolPasswordAttr();
	if (solPa == null)
	    solPa = new SolPasswordAttr();

	String theText = null;
	String confText = null;
	char [] theChar = null;
	if (!set_passwd_typein) {
	    // Finds the selected word; without rw, or with a count mismatch, theText stays null as if
	    // nothing were chosen.
	    for (int i = 0; i < choiceButtons.length; i++) {
		if (choiceButtons[i].isSelected() && (rw != null) &&
		    (rw.length == choiceButtons.length)) {
		    theText = rw[i].getWord();
		    break;
		}
	    }
	    theChar = randomConfirmField.getPassword();
	    confText = new String(theChar);
	    // No word chosen: an empty confirm field means "leave the password alone", while typed
	    // text means a selection was forgotten.
	    if (theText == null) {
		if (!confText.equals("")) {
		    new ErrorDialog(theApp.getFrame(), ResourceStrings.
		        getString(bundle, "tsol_pass_rand_select"));
		    setPasswordGood(false);
		} else {
		    setPasswordGood(true);
		    solPa.setChangePassword(false);
		}
	    } else {
		// The confirm text must equal the plain word, not its hyphenated form.
		if (!theText.equals(confText)) {
	            new ErrorDialog(theApp.getFrame(), ResourceStrings.
		        getString(bundle, "tsol_pass_rand_notmatch"));
		    setPasswordGood(false);
		} else {
		    setPasswordGood(true);
		    theUser = theApp.getUserMgr().setUpPassword(theText, theUser);
		    solPa.setChangePassword(true);
	 	}
	    }
	} else {
	    theChar = typeInPassText.getPassword();
	    theText = new String(theChar);
    	    theChar = typeInPassConfText.getPassword();
    	    String theConf = new String(theChar);

	    // if the user does not type a new password, it would be the
	    // default one (= "fakepassword", which is set up by us).
	    if (!theText.equals(FAKEPASSWD)) {
	    	// The field was cleared rather than left at FAKEPASSWD, which is reported as a length
	    	// error.
	    	if (theText.equals("")) {
	    	    new ErrorDialog(theApp.getFrame(),
	    	        ResourceStrings.getString("cs_passwd_len"));
	    	    setPasswordGood(false);
	    	} else {
		    if (!CheckSyntax.isPasswordConf(theText, theConf)) {
	    	        new ErrorDialog(theApp.getFrame(),
		            CheckSyntax.getErrorString());
	    	        setPasswordGood(false);
	            } else {
	    	        setPasswordGood(true);
		    }
	    	}
		// The password is applied and marked for change after the checks above, whatever they
		// found; their outcome is kept only in isPasswordGood.
		theUser = theApp.getUserMgr().setUpPassword(theText, theUser);
		solPa.setChangePassword(true);
	    } else {
		setPasswordGood(true);
		solPa.setChangePassword(false);
	    }
	}
	// Reattaches solPa, which covers the case where a new SolPasswordAttr was created above.
	theUser.setSolPasswordAttr(solPa);
	return(theUser);
    }
}
