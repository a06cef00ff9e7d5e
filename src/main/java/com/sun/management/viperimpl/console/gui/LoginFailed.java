/*
 * Shows a read-only server name with Retry and Cancel buttons after a failed login and reports
 * which one was chosen. Each showLoginFailedDialog call first stores the exceeded flag and reruns
 * installStrings, so the second button reads Close instead of Cancel when retries are exceeded. It
 * then rebuilds the button row, leaving out Retry in that case. A new VDialog is created, shown
 * and disposed on each call. Retry stores LoginChooser.OK_OPTION and the other button stores
 * CANCEL_OPTION, and returnValue is returned after show() returns.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.Serializable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class LoginFailed extends VOptionPane implements Serializable{

	/**
	 * Same value as LoginChooser.CANCEL_OPTION; no OK constant is declared here, so Retry uses
	 * LoginChooser.OK_OPTION.
	 */
	public static final int						CANCEL_OPTION           = 1;   
    

	protected JLabel 							serverLabel             = null;
    

	protected JTextField 						serverField             = null;
    

	protected JButton 							retryButton             = null;
    

	protected JButton 							cancelButton            = null;
    

	/**
	 * Latest dialog, null before the first call; after each call it refers to a disposed window.
	 */
	protected JDialog 							dialog                  = null;
    

	protected int 								returnValue             = CANCEL_OPTION;
    

	protected transient	String failedHelp		= null;
    

	protected transient	String baseTitle		= null;
    

	protected transient	String failedTitle		= null;
    

	/**
	 * Set on each showLoginFailedDialog call and false at construction, so the constructor's
	 * installStrings uses the Cancel wording.
	 */
	protected boolean retriesExceeded			= false;

    
	/**
	 * Create a simple login failed window.
	 */
 	public LoginFailed () {

		getContentPane().setLayout( new BorderLayout() );
		getContentPane().setBorder( new EmptyBorder( 15, 15, 15, 15 ) );
        toggleContentTitle( false );


		// initialize all components.
		serverLabel = new JLabel();
		// The server field is display-only; showLoginFailedDialog fills it.
		serverField = new LoginFailedServerField();
		serverField.setEditable( false );
		serverLabel.setLabelFor( serverField );

		
		cancelButton = new JButton();
		cancelButton.addActionListener( new java.awt.event.ActionListener() {  
			public void actionPerformed( java.awt.event.ActionEvent e ) {   
				returnValue = CANCEL_OPTION;
				if (dialog != null) {
					dialog.setVisible(false);
				}
			}
		} );

		// Retry reports LoginChooser.OK_OPTION, so callers test the result against that class's
		// constants.
		retryButton = new JButton();
		retryButton.addActionListener( new java.awt.event.ActionListener() {  
			public void actionPerformed( java.awt.event.ActionEvent e ) {   
				returnValue = LoginChooser.OK_OPTION;
				if (dialog != null) {
					dialog.setVisible(false);
				}
			}
		} );


		// One label column and one field column; matching 30-pixel struts lower both the label and
		// the field so they sit level.
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout( new BoxLayout( labelPanel, BoxLayout.Y_AXIS ) );
		labelPanel.add( Box.createVerticalStrut( 30 ) ); // offset to line up serverLabel with serverField.
		labelPanel.add( serverLabel );

		JPanel fieldPanel = new JPanel();
		fieldPanel.add( Box.createVerticalStrut( 2 ) ); // offset to align components with labels.
		fieldPanel.setLayout( new BoxLayout( fieldPanel, BoxLayout.Y_AXIS ) );
		fieldPanel.add( Box.createVerticalStrut( 30 ) ); // offset to align components with labels.
		fieldPanel.add( serverField );

		JPanel rowPanel = new JPanel();
		rowPanel.setLayout( new BoxLayout( rowPanel, BoxLayout.X_AXIS ) );
		rowPanel.add( labelPanel );
		rowPanel.add( Box.createHorizontalStrut( 10 ) );
		rowPanel.add( fieldPanel );
		// A trailing strut of 20 keeps the field away from the right edge of the row.
		rowPanel.add( Box.createHorizontalStrut( 20 ) );

		JPanel formPanel = new JPanel();
		formPanel.setLayout( new BoxLayout( formPanel, BoxLayout.Y_AXIS ) );
		formPanel.add( rowPanel );
		// A fixed 60-pixel gap below the row gives the window height even though it holds a single
		// field, and the glue keeps the row at the top.
		formPanel.add( Box.createVerticalStrut( 60 ) );
		formPanel.add( Box.createVerticalGlue() );

		getContentPane().add( formPanel, BorderLayout.NORTH );

		// init must follow component creation because installStrings sets text on the label and
		// both buttons.
		init();                                                                                                                                                     
	}


	/**
	 * Initialize the dialog box
	 */
	public void init() { 
		installStrings();
	}


	/**
	 * Load the strings for localization.
	 */
	protected void installStrings() {
		serverLabel.setText	( ImplResourceManager.getString("SMC Server:"));        
		// Every mnemonic string must be non-empty, since charAt(0) throws
		// StringIndexOutOfBoundsException otherwise.
		serverLabel.setDisplayedMnemonic( ImplResourceManager.getString("SMC Server:_mnemonic").charAt(0) );
		serverLabel.getAccessibleContext().setAccessibleName( ImplResourceManager.getString("SMC Server:_accessible_name"));


		retryButton.setText	( ResourceManager.getString("RETRY_BUTTON"));
		retryButton.setMnemonic( ResourceManager.getString("RETRY_BUTTON__mnemonic").charAt(0) );        
		retryButton.getAccessibleContext().setAccessibleName( ResourceManager.getString("RETRY_BUTTON_accessible_name"));
		retryButton.getAccessibleContext().setAccessibleDescription( ResourceManager.getString("RETRY_BUTTON_accessible_desc"));

		// The second button keeps the same listener and result either way; only its text, mnemonic
		// and accessible strings switch between the CANCEL and CLOSE resources.
		if ( !retriesExceeded ) {
			cancelButton.setText	( ResourceManager.getString("CANCEL_BUTTON"));
			cancelButton.setMnemonic( ResourceManager.getString("CANCEL_BUTTON__mnemonic").charAt(0) );        
			cancelButton.getAccessibleContext().setAccessibleName( ResourceManager.getString("CANCEL_BUTTON_accessible_name"));
			cancelButton.getAccessibleContext().setAccessibleDescription( ResourceManager.getString("CANCEL_BUTTON_accessible_desc"));
		} else {
			cancelButton.setText	( ResourceManager.getString("CLOSE_BUTTON"));
			cancelButton.setMnemonic( ResourceManager.getString("CLOSE_BUTTON__mnemonic").charAt(0) );        
			cancelButton.getAccessibleContext().setAccessibleName( ResourceManager.getString("CLOSE_BUTTON_accessible_name"));
			cancelButton.getAccessibleContext().setAccessibleDescription( ResourceManager.getString("CLOSE_BUTTON_accessible_desc"));
		}

		failedHelp	= ImplResourceManager.getString("LoginFailedChooserHelp");
		failedHelp	= ContextHelpLoader.getContextHelp(failedHelp, null);

		baseTitle	= ImplResourceManager.getString("Log In:");

		failedTitle	= ImplResourceManager.getString("Authentication Failure");

		setHelpHTML	(failedHelp);
	}


	/**
	 * Simple test cases
	 */
	public static void main ( String[] args ) {
	
		ResourceManager.seed(true);

		LoginFailed lf = new LoginFailed();
		// Shows the variant that still offers Retry.
		lf.showLoginFailedDialog( null, "testserver.example", false );
		System.exit(0);

	}

	/**
	 * Show the login failed dialog for server
	 */
	public int showLoginFailedDialog( Component parent, String server, boolean exceeded ) {

		retriesExceeded = exceeded;
		// Strings are reloaded on each call so the second button's wording follows the new flag.
		installStrings();
				
		returnValue = CANCEL_OPTION;
		

		// Unlike LoginChooser, a null server clears the field instead of keeping earlier text.
		if ( server != null ) {
			serverField.setText(server);
		} else {
			serverField.setText("");
		}


		// The button row is emptied first so repeated calls do not pile up buttons; with retries
		// exceeded, only the Cancel or Close button is added.
		getButtonPane().removeAll();
		if ( !retriesExceeded ) {
			getButtonPane().add(retryButton);
			retryButton.requestDefaultFocus();
		}
		getButtonPane().add(cancelButton);


	
		// The owner is parent when it is a Frame, otherwise its nearest enclosing Frame, or null.
		Frame frame = (parent instanceof Frame) ? (Frame) parent : ((Frame)SwingUtilities.getAncestorOfClass( Frame.class, parent ));
	
		dialog = new VDialog( frame, null, true ); 
		setHelpHTML( failedHelp );
		// With baseTitle resolving to Log In: and failedTitle to Authentication Failure, the title
		// reads Log In: Authentication Failure.
		setTitle( new StringBuffer(String.valueOf(baseTitle)).append(" ").append(failedTitle).toString() );


		super.setContainer( dialog );
		dialog.pack();
		dialog.setLocationRelativeTo( parent );
			
		dialog.show();
		// The window is released right after show() returns, so each call builds its own dialog.
		dialog.dispose();
			
		// CANCEL_OPTION unless Retry hid the dialog while it was shown.
		return returnValue;
	}
}
