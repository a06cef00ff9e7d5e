/*
 * Builds the wizard card where the user chooses between default icons and custom large and small
 * icon URLs, and stores the choice as wizard properties. init lays out the controls and, in edit
 * mode, fills the fields from the toolbox's old icon URLs. Browse, the edit-mode prefill and Next
 * all pass a URL through setFolderIconAndText, which loads the image and accepts it only at 32x32
 * (large) or 16x16 (small), using checkIconSize. Radio buttons, Browse and key listeners call
 * updateStatus to set vwp.canmoveforward. stop writes TOOLBOXURLBIGICON and TOOLBOXURLSMALLICON on
 * Next.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ToolBoxURLIcon extends VWizardCard {
    private JRadioButton defaultScopeButton = null;
    private JRadioButton customScopeButton = null;
    private JLabel stepLabel = null;
    private JLabel largeIconLabel = null;
    private JLabel smallIconLabel = null;
    private JTextField largeIconField = null;
    private JTextField smallIconField = null;
    private JButton largeBrowseButton, smallBrowseButton;
    /**
     * Starts as the runtime home; the first Browse appends the images subdirectory once and the
     * dialog then opens there.
     */
    private String viperHome = null;
    /**
     * Created on the first Browse and shared by both Browse buttons, so the directory suffix on
     * viperHome is added only once.
     */
    private FileDialog fileDialog = null;
    private Frame parentFrame = null;
    /**
     * Help text found by resource key, resolved through ContextHelpLoader, and installed by init.
     */
    protected transient String iconHelp = null;  

    public ToolBoxURLIcon(Frame parentFrame) {
     	super();
        this.parentFrame = parentFrame;
	viperHome = ViperProperties.getViperRTHome();  
        iconHelp = ImplResourceManager.getString("ToolBoxURLIconHelp");
        iconHelp = ContextHelpLoader.getContextHelp(iconHelp,  null);
    }

    /**
     * Accepts only a square icon whose sides both equal validSize, so a 32x16 image checked
     * against 32 fails. On failure it shows an error dialog with the expected size before
     * returning false.
     */
    protected boolean checkIconSize(int ht, int wd, int validSize) {

        if ((ht==validSize) && (wd==validSize)) {
            return true;
        }
		
        JOptionPane.showMessageDialog(this,
            ImplResourceManager.getFormattedString("validiconsize",
            new Object[] {new Integer(validSize).toString() } ),

            ImplResourceManager.getString("invalidiconsize"),
            JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /**
     * Creates every control that setDefaults, updateStatus and stop use, so it must run before the
     * card is started or stopped.
     */
    public void init() {
        setLayout(new BorderLayout());

	JPanel panel = new JPanel();
	panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));

	panel.add(Box.createVerticalStrut(5));

	// Step 5 - Icon Url

	stepLabel = new JLabel("Step 5 - " + 
                               ImplResourceManager.getString("Icon:"));

	JPanel p1 = new ToolBoxURLIconStepPanel();
        p1.setLayout(new FlowLayout(FlowLayout.LEFT));
        p1.add(stepLabel);
	panel.add(p1);

	panel.add(Box.createVerticalStrut(5));

	// Default/Browse scope
        defaultScopeButton = 
                new JRadioButton(ImplResourceManager.getString("ToolScope_lb1"));
        customScopeButton = 
                new JRadioButton(ImplResourceManager.getString("ToolScope_lb2"));
        // Both listeners do the same work because setDefaults and updateStatus read the current
        // selection rather than the button that fired.
        ActionListener defaultListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
		setDefaults();
                updateStatus();
            }};		
        ActionListener customListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
		setDefaults();
                updateStatus();
            }};
        // install listener for button group
        ButtonGroup group = new ButtonGroup();
        group.add(defaultScopeButton);
        group.add(customScopeButton);
        defaultScopeButton.addActionListener(defaultListener);
        customScopeButton.addActionListener(customListener);

        // A new toolbox starts on default scope. Calling setSelected fires no action event, so
        // start applies the matching enabled state through setDefaults.
        defaultScopeButton.setSelected(true);
	JPanel bpanel = new ToolBoxURLIconScopePanel1();
 	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bpanel.add(defaultScopeButton);
	panel.add(bpanel);

 	bpanel = new ToolBoxURLIconScopePanel2();
 	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bpanel.add(customScopeButton);
	panel.add(bpanel);

	// Large Icon
	panel.add(Box.createVerticalStrut(10));

        largeIconLabel = 
                new JLabel(ImplResourceManager.getString("LargeIcon:"));
	bpanel =  new ToolBoxURLIconLargeLabelPanel();
	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	bpanel.add(largeIconLabel);
	panel.add(bpanel);

        largeIconField = new JTextField(30);
	largeIconField.addKeyListener(new ToolBoxURLIconLargeKeyListener(this));
	// In edit mode, a non-blank old large icon URL switches to custom scope. The field text is set
	// before the 32x32 check, so an old URL that fails still shows in the field, but without a
	// preview.
	if (getProperty("TOOLBOXURLADD").equals("vwp.false")) {
	    String str = (String)getProperty("OLDTOOLBOXURLBIGICON");
	    if ( (str != null) && (str.trim().length() > 0) ) {
		customScopeButton.setSelected(true);
        	largeIconField.setText(str);
		setFolderIconAndText(str,true);
            }
	}
        largeBrowseButton = 
                new JButton(ImplResourceManager.getString("Browse..."));
        // Zero margins keep the Browse button as small as its label.
        Insets in = new Insets(0,0,0,0);
        largeBrowseButton.setMargin(in);
        largeBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
		// setFolderIconAndText fills the field only for a valid 32x32 image; updateStatus then
		// re-evaluates Next.
		promptUserForIcon(
                        ImplResourceManager.getString("selectlargeicon"),true);
                updateStatus();
            }
        });
	bpanel = new ToolBoxURLIconLargePathPanel();
 	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bpanel.add(largeIconField);
	bpanel.add(largeBrowseButton);
	panel.add(bpanel);


	// Small Icon
	panel.add(Box.createVerticalStrut(5));

        smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));

	bpanel =  new ToolBoxURLIconSmallLabelPanel();
	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	bpanel.add(smallIconLabel);
	panel.add(bpanel);

        smallIconField = new JTextField(30);
	smallIconField.addKeyListener(new ToolBoxURLIconSmallKeyListener(this));
	// The same edit-mode prefill for the small icon, checked against 16x16. A non-blank old URL
	// for either icon is enough to switch to custom scope.
	if (getProperty("TOOLBOXURLADD").equals("vwp.false")) {
	    String str = (String)getProperty("OLDTOOLBOXURLSMALLICON");
	    if ( (str != null) && (str.trim().length() > 0) ) {
		customScopeButton.setSelected(true);
        	smallIconField.setText(str);
		setFolderIconAndText(str,false);
            }
	}
        smallBrowseButton = 
                new JButton(ImplResourceManager.getString("Browse..."));
        Insets in1 = new Insets(0,0,0,0);
        smallBrowseButton.setMargin(in1);
        smallBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
	        promptUserForIcon(ImplResourceManager.
                                  getString("selectsmallicon"),false);
                updateStatus();
            }
        });
	bpanel = new ToolBoxURLIconSmallPathPanel();
 	bpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bpanel.add(smallIconField);
        bpanel.add(smallBrowseButton);
	panel.add(bpanel);

	// add rest of panel
	panel.add(Box.createVerticalGlue());

	add(panel,BorderLayout.CENTER);

	setHelpHTML(iconHelp);
    }

    public boolean isSubStep() {  
   	return false;
    }

    /**
     * Shows the modal AWT file dialog and turns the chosen file into a file URL. For example,
     * directory "/rt/toolboxes/images/" and file "a.gif" give "file:/rt/toolboxes/images/a.gif". A
     * cancelled dialog returns a null file, and the method then returns with nothing changed.
     */
    protected void promptUserForIcon(String title, boolean isLarge) {
        Frame fr = parentFrame;

        if (fileDialog == null) {
            fileDialog = new FileDialog(fr,title,FileDialog.LOAD);

 	    // The suffix is added only inside the null check; adding it on every call would stack
 	    // "/toolboxes/images/" repeatedly.
 	    viperHome = viperHome + "/toolboxes/images/";
        }
        fileDialog.setTitle(title);
        fileDialog.setDirectory(viperHome);
        // show blocks until the user closes the dialog, so getFile below reads the choice that was
        // just made.
        fileDialog.show();

        String fileName = fileDialog.getFile();
        String fileDirectory = fileDialog.getDirectory();

        if ((fileName == null) || (fileDirectory == null)) {
            return;
        }

        String imageURL = "file:" + fileDirectory + fileName;

	setFolderIconAndText(imageURL,isLarge);
    }

    public void reset() {
    }

    /**
     * Enables or disables both fields and both Browse buttons together, according to which scope
     * is selected.
     */
    private void setDefaults() {
	if (defaultScopeButton.isSelected()) {
		largeBrowseButton.setEnabled(false);
		smallBrowseButton.setEnabled(false);
		largeIconField.setEnabled(false);
		largeIconField.setEditable(false);
		smallIconField.setEnabled(false);
		smallIconField.setEditable(false);
	} else {
		largeBrowseButton.setEnabled(true);
		smallBrowseButton.setEnabled(true);
		largeIconField.setEnabled(true);
		largeIconField.setEditable(true);
		smallIconField.setEnabled(true);
		smallIconField.setEditable(true);
	}
    }

    /**
     * Returns false for a URL that cannot be parsed, an image that cannot be loaded, or one of the
     * wrong size; the field and label then stay unchanged.
     */
    protected boolean setFolderIconAndText(String imageString, boolean isLarge) 
    {
	ImageIcon im = null;
 	try {
    	    // An empty or protocol-less string fails here with MalformedURLException. An empty
    	    // custom field on Next therefore ends in the invalid-URL dialog.
    	    URL url = new URL(imageString);
            im = new ImageIcon(url);
       	} catch (Exception e) {
	    JOptionPane.showMessageDialog(this,
		ImplResourceManager.getString("invalidurl") + 
                " - " + imageString,
                ImplResourceManager.getString("invalidiconsize"),
                JOptionPane.ERROR_MESSAGE);
	    return false;
	}

        // ImageIcon reports -1 for both sizes when the image cannot be loaded, so negative values
        // mean the URL did not yield an image.
        int ht = im.getIconHeight();
        int wd = im.getIconWidth();
        if ( (ht < 0) || (wd < 0) ) {
	    JOptionPane.showMessageDialog(this,
		ImplResourceManager.getString("invalidurl") + " - " + imageString,
		ImplResourceManager.getString("invalidiconsize"),
		JOptionPane.ERROR_MESSAGE);
    		return false;
        }

        // a wrong size is reported and the url is refused
        if (isLarge == true) {
	    // On success the preview image is placed before the label text with a 20-pixel gap, and
	    // the field takes the URL text.
	    if ( checkIconSize(ht,wd,32) == true) {
	        largeIconField.setText(imageString);
                largeIconLabel.setIcon(im);
	        largeIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
	        largeIconLabel.setIconTextGap(20);
            } else {
	        return false;
            }
        } else {
	    if ( checkIconSize(ht,wd,16) == true) {
                smallIconField.setText(imageString);
	        smallIconLabel.setIcon(im);
	        smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
	        smallIconLabel.setIconTextGap(20);
            } else {
	        return false;
            }
        }
	return true;
    }

    /**
     * Runs each time the card is shown. It allows Back and reapplies the scope-driven enabled
     * state and Next status, since the properties may have changed while other cards were showing.
     */
    public void start() {
	super.start();	
	setProperty("vwp.canmovebackward","vwp.true");

	setDefaults();
        updateStatus();

	validate();
	repaint();
    }

    /**
     * On Next with custom scope, both URLs are reloaded and size-checked, and any failure keeps
     * the user here, and the trimmed field texts are stored. Default scope stores both empty.
     * Going back stores nothing.
     */
    public boolean stop(boolean isnext) {

        if (isnext == true) {
	    String big = largeIconField.getText().trim();
	    String small = smallIconField.getText().trim();

            if (customScopeButton.isSelected()) {
		// verify icons were picked

		if (setFolderIconAndText(big,true) == false) {
		    return false;
		}
		if (setFolderIconAndText(small,false) == false) {
		    return false;
		}
	    } else {
		// Default scope is stored as empty strings, not null.
		big = "";
		small = "";
	    }
 	    setProperty("TOOLBOXURLBIGICON",big);
	    setProperty("TOOLBOXURLSMALLICON",small);
	}
	return true;
    }

    /**
     * With default scope Next is always enabled. With custom scope, a blank field loses its
     * preview, and Next is enabled only when both fields are non-empty.
     */
    protected void updateStatus() {

	if (defaultScopeButton.isSelected()) {
	    setProperty("vwp.canmoveforward","vwp.true");
	    return;
	}

        // big icon/small icon pair
	String big =  largeIconField.getText();
	String small =  smallIconField.getText();

	if ( (big == null) || (big.trim().length() == 0) ) {
		largeIconLabel.setIcon(null);
	}
	if ( (small == null) || (small.trim().length() == 0) ) {
		smallIconLabel.setIcon(null);
	}

	// This length test does not trim, so a field holding only spaces counts as filled here. The
	// later trim in stop then turns it into an empty URL, which is refused.
	if ( (big != null) && (big.length() > 0) &&
	     (small != null) && (small.length() > 0) ) {

	    setProperty("vwp.canmoveforward","vwp.true");
	    return;
	}

	setProperty("vwp.canmoveforward","vwp.false");
    }
}

/**
 * These JPanel subclasses differ only in their isSubStep answer: false for the step heading panel
 * and true for the others.
 */
class ToolBoxURLIconStepPanel extends JPanel {
     public boolean isSubStep() {
         return false;
     }
}

class ToolBoxURLIconScopePanel1 extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLIconScopePanel2 extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLIconLargeLabelPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLIconLargePathPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLIconSmallLabelPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLIconSmallPathPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

/**
 * Calls updateStatus on both key press and key release. The release call runs after the field has
 * applied the key, so Next follows the text as it is typed.
 */
class ToolBoxURLIconLargeKeyListener implements KeyListener {
      private ToolBoxURLIcon parent = null;

      public ToolBoxURLIconLargeKeyListener(ToolBoxURLIcon p) {
           parent = p;
      }

      public void keyTyped(KeyEvent e) {
      }

      public void keyPressed(KeyEvent e) {
           parent.updateStatus();
      }

      public void keyReleased(KeyEvent e) {
           parent.updateStatus();
      }
}

class ToolBoxURLIconSmallKeyListener implements KeyListener {
      private ToolBoxURLIcon parent = null;

      public ToolBoxURLIconSmallKeyListener(ToolBoxURLIcon p) {
           parent = p;
      }

      public void keyTyped(KeyEvent e) {
      }

      public void keyPressed(KeyEvent e) {
           parent.updateStatus();
      }

      public void keyReleased(KeyEvent e) {
           parent.updateStatus();
      }
}
