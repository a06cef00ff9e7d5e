/*
 * Builds a login form with a read-only server name, an editable user name prefilled from the
 * user.name system property, and a password field, and shows it in a new VDialog on each
 * showLoginDialog call. The constructor lays out the components and then calls init, which loads
 * localized text, help and titles before applying fonts and colours. The OK button, Enter in the
 * password field, and Cancel each store a result in returnValue and hide the dialog.
 * showLoginDialog resets that value to CANCEL_OPTION first and returns it once show() returns, and
 * getUserName and getPassword read the fields afterward.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.Serializable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class LoginChooser extends VOptionPane implements Serializable{


    /**
     * Result of showLoginDialog when OK is pressed or Enter is typed in the password field;
     * LoginFailed also returns this value for Retry.
     */
    public static final int						OK_OPTION               = 0;

    

    /**
     * Result when Cancel is pressed or the window is closed without a button, since
     * showLoginDialog resets returnValue to this value before each showing.
     */
    public static final int						CANCEL_OPTION           = 1;



    /**
     * Base width and height of the fallback size in calculatePreferredSize; the width shrinks by
     * prefInfoWidth when the info area is off.
     */
    public  static final int PREF_WIDTH                =    500;                                  

    public  static final int PREF_HEIGHT                =    300;                                  


    protected JPasswordField 					passField               = null;
    

    protected JLabel 							serverLabel             = null;
    

    protected JLabel 							userLabel               = null;
    

    protected JLabel 							passLabel               = null;
    

    protected JTextField 						serverField             = null;
    

    protected JTextField 						nameField               = null;
    

    protected JButton 							okButton                = null;
    

    protected JButton 							cancelButton            = null;
    

    /**
     * Window from the latest showLoginDialog call, and null until the first call, which is why
     * each listener checks it before hiding.
     */
    protected JDialog 							dialog                  = null;
    

    protected int 								returnValue             = CANCEL_OPTION;
    

	/**
	 * The transient help and title strings are filled only by installStrings, so after
	 * deserialization they are null until init or installStrings runs again.
	 */
	protected transient							String normalHelp		= null;
    

	protected transient							String failedHelp		= null;
    

	protected transient							String baseTitle		= null;
    

	protected transient							String normalTitle		= null;
    

	protected transient							String failedTitle		= null;
    

	/**
	 * Fallback preferred size of PREF_WIDTH by PREF_HEIGHT, built in the constructor and compared
	 * against the superclass size.
	 */
	protected transient							Dimension prefSize      = null;


	/**
	 * Create a multi-field login browser.
	 */
	public LoginChooser () {
		prefSize = new Dimension( PREF_WIDTH, PREF_HEIGHT );

		getContentPane().setLayout( new BorderLayout() );
		getContentPane().setBorder( new EmptyBorder( 30, 15, 15, 15 ) );
        toggleContentTitle( false );

		// initialize all components.
		serverLabel = new JLabel();		
		userLabel = new JLabel();
		passLabel = new JLabel();

		// The server field is display-only; its text comes from the server argument of
		// showLoginDialog.
		serverField = new LoginChooserServerField( 10 );
		serverField.setEditable( false );
		serverLabel.setLabelFor( serverField );

		nameField = new LoginChooserNameField(10);
		userLabel.setLabelFor( nameField );
		// System.getProperty can throw a SecurityException; it is swallowed, so the name field
		// simply stays empty.
		try {
			nameField.setText( System.getProperty("user.name") );
		} catch (Exception ex ) { }

		passField = new LoginChooserPasswordField( 10 );
		// Enter in the password field has the same effect as the OK button.
		passField.addActionListener( new java.awt.event.ActionListener() {  
			public void actionPerformed( java.awt.event.ActionEvent e ) {   
				returnValue = OK_OPTION;
				if (dialog != null) {
					dialog.setVisible(false);
				}
			}
		} );			
		passLabel.setLabelFor( passField );
		
		okButton = new JButton();
		okButton.addActionListener( new java.awt.event.ActionListener() {  
			public void actionPerformed( java.awt.event.ActionEvent e ) {
				returnValue = OK_OPTION;
				if (dialog != null) {
					dialog.setVisible(false);
				}
			}
		} );			
		cancelButton = new JButton();
		cancelButton.addActionListener( new java.awt.event.ActionListener() {  
			public void actionPerformed( java.awt.event.ActionEvent e ) {   
				returnValue = CANCEL_OPTION;
				if (dialog != null) {
					dialog.setVisible(false);
				}
			}
		} );
		

		// Labels stack in one column and fields in another, and the struts between rows are set by
		// hand so each label sits level with its field.
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout( new BoxLayout( labelPanel, BoxLayout.Y_AXIS ) );
		labelPanel.add( serverLabel );
		labelPanel.add( Box.createVerticalStrut( 31 ) ); // 31 is a hack to make the baseline of serverField and nameField line up.
		labelPanel.add( userLabel );
		labelPanel.add( Box.createVerticalStrut( 12 ) );
		labelPanel.add( passLabel );

		JPanel fieldPanel = new JPanel();
		fieldPanel.add( Box.createVerticalStrut( 2 ) ); // offset to align components with labels.
		fieldPanel.setLayout( new BoxLayout( fieldPanel, BoxLayout.Y_AXIS ) );
		fieldPanel.add( serverField );
		fieldPanel.add( Box.createVerticalStrut( 30 ) );
		fieldPanel.add( nameField );
		fieldPanel.add( Box.createVerticalStrut( 10 ) );
		fieldPanel.add( passField );
		
		JPanel rowPanel = new JPanel();
		rowPanel.setLayout( new BoxLayout( rowPanel, BoxLayout.X_AXIS ) );
		rowPanel.add( labelPanel );
		rowPanel.add( Box.createHorizontalStrut( 10 ) );
		rowPanel.add( fieldPanel );

		JPanel formPanel = new JPanel();
		formPanel.setLayout( new BoxLayout( formPanel, BoxLayout.Y_AXIS ) );
		formPanel.add( rowPanel );
		// Vertical glue below the rows keeps the form at the top when the pane is taller than
		// needed.
		formPanel.add( Box.createVerticalGlue() );

		getContentPane().add( formPanel, BorderLayout.NORTH );

		getButtonPane().add(okButton);
		getButtonPane().add(cancelButton);


		passField.requestDefaultFocus();
		
		// init runs last because installStrings and updateFontAndColor touch every component
		// created above.
		init();
	}

	/**
	 * Every branch returns the per-dimension maximum of the superclass size and the fallback size.
	 * With the info area off and, say, a prefInfoWidth of 150, the fallback becomes 350 by 300. A
	 * superclass size of 420 by 250 then gives 420 by 300 through the last branch, while 300 by
	 * 200 gives the fallback itself.
	 */
	protected Dimension calculatePreferredSize() {
		Dimension prefSize           = super.calculatePreferredSize();
		Dimension altPrefSize  = this.prefSize;
		
		if (!super.infoOn) {
			altPrefSize = new Dimension(PREF_WIDTH - super.prefInfoWidth, PREF_HEIGHT);
		}
		if ( (prefSize.width > altPrefSize.width) && (prefSize.height > altPrefSize.height) ) {
			return prefSize;
		} else if ( (prefSize.width < altPrefSize.width) && (prefSize.height < altPrefSize.height) ) {
			return altPrefSize;
		} else {
			int preferredWidth		= Math.max(prefSize.width, altPrefSize.width);
			int preferredHeight		= Math.max(prefSize.height, altPrefSize.height);
			return new Dimension(preferredWidth, preferredHeight);
		}
	}


	/**
	 * Return the password.
	 */
	public String getPassword() {
		// Copies the current password characters into a String; showLoginDialog clears the field
		// at the start of every call, so this reflects only the latest entry.
		return new String(passField.getPassword());
	}


	/**
	 * Return the user name.
	 */
	public String getUserName() {
		// Returns the field as it stands: the user.name default unless the user edited it.
		return nameField.getText();
	}


	/**
	 * Initialize the dialog box
	 */
	public void init() { 
		installStrings();
        updateFontAndColor();
	}


	/**
	 * Load the strings for localization.
	 */
	protected void installStrings() {
		serverLabel.setText	( ImplResourceManager.getString("SMC Server:"));        
		// charAt(0) takes the first character of each mnemonic string, so every mnemonic resource
		// must be non-empty or a StringIndexOutOfBoundsException is thrown.
		serverLabel.setDisplayedMnemonic( ImplResourceManager.getString("SMC Server:_mnemonic").charAt(0) );
		serverLabel.getAccessibleContext().setAccessibleName( ImplResourceManager.getString("SMC Server:_accessible_name"));

		userLabel.setText	( ImplResourceManager.getString("User Name:"));        
		userLabel.setDisplayedMnemonic( ImplResourceManager.getString("User Name:_mnemonic").charAt(0) );
		userLabel.getAccessibleContext().setAccessibleName( ImplResourceManager.getString("User Name:_accessible_name"));

		passLabel.setText	( ImplResourceManager.getString("Password:"));
		passLabel.setDisplayedMnemonic( ImplResourceManager.getString("Password:_mnemonic").charAt(0) );
		passLabel.getAccessibleContext().setAccessibleName( ImplResourceManager.getString("Password:_accessible_name"));

		cancelButton.setText	( ResourceManager.getString("CANCEL_BUTTON"));
		cancelButton.setMnemonic( ResourceManager.getString("CANCEL_BUTTON__mnemonic").charAt(0) );        
		cancelButton.getAccessibleContext().setAccessibleName( ResourceManager.getString("CANCEL_BUTTON_accessible_name"));
		cancelButton.getAccessibleContext().setAccessibleDescription( ResourceManager.getString("CANCEL_BUTTON_accessible_desc"));

		okButton.setText	( ResourceManager.getString("OK_BUTTON"));        
		okButton.setMnemonic( ResourceManager.getString("OK_BUTTON_mnemonic").charAt(0) );        
		okButton.getAccessibleContext().setAccessibleName( ResourceManager.getString("OK_BUTTON_accessible_name"));
		okButton.getAccessibleContext().setAccessibleDescription( ResourceManager.getString("OK_BUTTON_accessible_desc"));

		normalHelp	= ImplResourceManager.getString("LoginChooserHelp");
		// The help resource value is passed through ContextHelpLoader.getContextHelp and the
		// result replaces it. failedHelp is loaded the same way so showLoginDialog can switch
		// between the two.
		normalHelp	= ContextHelpLoader.getContextHelp(normalHelp, null);

		failedHelp	= ImplResourceManager.getString("LoginFailedChooserHelp");
		failedHelp	= ContextHelpLoader.getContextHelp(failedHelp, null);

		baseTitle	= ImplResourceManager.getString("Log In:");

		normalTitle	= ImplResourceManager.getString("User Name");
		failedTitle	= ImplResourceManager.getString("Login Failed");

		// This title is provisional: showLoginDialog replaces it with baseTitle joined to
		// normalTitle or failedTitle.
		setTitle	(normalTitle);
		setHelpHTML	(normalHelp);
	}


	/**
	 * Simple test cases
	 */
	public static void main ( String[] args ) {
	
		// Resources are seeded before the constructor runs, because its init call looks up
		// strings.
		ResourceManager.seed(true);

		LoginChooser lc = new LoginChooser();
		// Passing any command-line argument shows the login-failed variant.
		lc.showLoginDialog( null, "testserver.example", args.length > 0 );
                System.exit(0);
	}


	/**
	 * Show the login dialog collecting login information for server
	 */
	public int showLoginDialog( Component parent, String server, boolean loginFailed ) {
		
		// A null server leaves the text from an earlier call in place.
		if ( server != null ) {
			serverField.setText(server);
		}		
		
		// clear any previously entered password.
		passField.setText( "" );
		passField.setCaretPosition( 0 );
		// The reset makes a dialog closed without a button press report CANCEL_OPTION rather than
		// an earlier result.
		returnValue = CANCEL_OPTION;
		
		// release the window left over from an earlier call.
		if ( dialog != null ) {
			dialog.dispose();
		}
		
		// The owner is the parent itself when it is a Frame, otherwise its nearest enclosing
		// Frame, or null when there is none.
		Frame frame = (parent instanceof Frame) ? (Frame) parent : ((Frame)SwingUtilities.getAncestorOfClass( Frame.class, parent ));
		// The two cases differ only in help text and title.
		if ( loginFailed ) {
			dialog = new VDialog( frame, null, true ); 
			setHelpHTML( failedHelp );
			// String.valueOf turns a null baseTitle into the text null. For example, with
			// baseTitle resolving to Log In: and failedTitle to Login Failed, the title reads Log
			// In: Login Failed.
			setTitle( new StringBuffer(String.valueOf(baseTitle)).append(" ").append(failedTitle).toString() );
		} else {
			dialog = new VDialog( frame, null, true ); 
			setHelpHTML( normalHelp );
			setTitle( new StringBuffer(String.valueOf(baseTitle)).append(" ").append(normalTitle).toString() );
		}
		// The pane is handed to the new dialog before pack() and setLocationRelativeTo size it and
		// place it over parent.
		super.setContainer( dialog );
		dialog.pack();
		dialog.setLocationRelativeTo( parent );
	
		passField.requestFocus();
	
		dialog.show();
	
		// Holds OK_OPTION only if OK or Enter in the password field hid the dialog during show();
		// otherwise it holds CANCEL_OPTION.
		return returnValue;
	}

    /**
     * Labels take the label font and colour, the three fields take the body style, and both
     * buttons take the menu style, all read from ResourceManager statics at call time.
     */
    protected void updateFontAndColor() {
        serverLabel.setFont(ResourceManager.labelFont);
        serverLabel.setForeground(ResourceManager.labelColor);
        serverField.setFont(ResourceManager.bodyFont);
        serverField.setForeground(ResourceManager.bodyColor);
        userLabel.setFont(ResourceManager.labelFont);
        userLabel.setForeground(ResourceManager.labelColor);
        nameField.setFont(ResourceManager.bodyFont);
        nameField.setForeground(ResourceManager.bodyColor);
        passLabel.setFont(ResourceManager.labelFont);
        passLabel.setForeground(ResourceManager.labelColor);
        passField.setFont(ResourceManager.bodyFont);
        passField.setForeground(ResourceManager.bodyColor);
        okButton.setFont(ResourceManager.menuFont);
        okButton.setForeground(ResourceManager.menuColor);
        cancelButton.setFont(ResourceManager.menuFont);
        cancelButton.setForeground(ResourceManager.menuColor);
    }
}
