/*
 * Builds the first wizard card, where the user picks whether the toolbox comes from the server or
 * from a file. Each radio button's listener redirects the wizard's next card after
 * "toolboxurl-location" to either "toolboxurl-server" or "toolboxurl-fileselection". In edit mode,
 * start preselects a button from the old toolbox URL, but only until stop has stored
 * TOOLBOXURLSERVERFLAG. stop records the choice on Next as a Boolean.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ToolBoxURLLocation extends VWizardCard {
    private JRadioButton serverButton = null;
    private JRadioButton fileButton = null;
    private JLabel stepLabel = null;
    private JLabel descriptionLabel = null;
    /**
     * Help text found by resource key, resolved through ContextHelpLoader, and installed by init.
     */
    protected transient String locationHelp = null;  

    public ToolBoxURLLocation() {
     	super();
        locationHelp = ImplResourceManager.getString("ToolBoxURLLocationHelp");
        locationHelp = ContextHelpLoader.getContextHelp(locationHelp, null);
    }

    public void init() {
        setLayout(new BorderLayout());

	JPanel panel = new JPanel();
	panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
	panel.add(Box.createVerticalStrut(5));

	stepLabel = new JLabel("Step 1 - " + ImplResourceManager.getString("Location"));
 	JPanel p1 =   new ToolBoxURLLocationStepPanel();
  	p1.setLayout(new FlowLayout(FlowLayout.LEFT));
 	p1.add(stepLabel);
	panel.add(p1);
	panel.add(Box.createVerticalStrut(30));

	descriptionLabel = new JLabel(ImplResourceManager.getString("toolboxurl_lbl1")); 
 	JPanel promptPanel =  new ToolBoxURLLocationDescriptionPanel();
 	promptPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
 	promptPanel.add(descriptionLabel);
 	panel.add(promptPanel);
	panel.add(Box.createVerticalStrut(30));

	serverButton = new JRadioButton(ImplResourceManager.getString("SMC Server:_access_name"));
	fileButton = new JRadioButton(ImplResourceManager.getString("toolboxurl_lbl2"));

	// install listeners for button group
  	ButtonGroup group = new ButtonGroup();
        group.add(serverButton);
        group.add(fileButton);
	
	// default is server
        serverButton.setSelected(true);

        // Each button rewires the next card.
        serverButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
		getWizard().getManager().setNext("toolboxurl-location","toolboxurl-server");
 		updateStatus();
             }
        });

        fileButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
		getWizard().getManager().setNext("toolboxurl-location","toolboxurl-fileselection");
 		updateStatus();
             }
        });


 	promptPanel = new ToolBoxURLLocationServerPanel();
 	promptPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
 	promptPanel.add(serverButton);
	panel.add(promptPanel);

  	panel.add(Box.createVerticalStrut(5));
  	promptPanel = new ToolBoxURLLocationFilePanel();
  	promptPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
  	promptPanel.add(fileButton);
	panel.add(promptPanel);

  	panel.add(Box.createVerticalGlue());

	// add rest of panel
	add(panel,BorderLayout.CENTER);
	setHelpHTML(locationHelp);
    }

    public boolean isSubStep() {  
   	return false;
    }

    public void reset() {
    }

    public void start() {
	super.start();	

  	// in edit mode, preselect the location of the existing toolbox

	if ( (getProperty("TOOLBOXURLADD").equals("vwp.false")) &&
   	     ( ( (Boolean)getProperty
		("TOOLBOXURLSERVERFLAG")) == null) ) {

		// An absent or blank old URL leaves the current selection and next card unchanged.
		String fileURL =  (String)getProperty("OLDTOOLBOXURLTOOLBOX");
		if ( (fileURL != null ) && (fileURL.trim().length() > 0 ) ) {
		   // if file url, then choose the file user can edit
		   if (fileURL.startsWith( "file:/" ) ) {
               		// A URL starting with "file:/" selects the file route; any other non-blank URL
               		// selects the server route.
               		fileButton.setSelected(true);
			// change the next action
	                getWizard().getManager().setNext("toolboxurl-location","toolboxurl-fileselection");
                   } else {
			// else default is edit server toolbox
               		serverButton.setSelected(true);
			// change the next action
	                getWizard().getManager().setNext("toolboxurl-location","toolboxurl-server");
		   }
		}
	}
	updateStatus();
    }

    /**
     * Back stores nothing, so the flag stays unset and the edit-mode preselection runs again the
     * next time the card starts.
     */
    public boolean stop(boolean isnext) {

        if (isnext == true) {
	    // remember if we still want to be on smc server
	    if (serverButton.isSelected()) {
  	        setProperty("TOOLBOXURLSERVERFLAG",new Boolean(true));
	    } else { 
  	        setProperty("TOOLBOXURLSERVERFLAG",new Boolean(false));
	    }
	}
	return true;
    }

    /**
     * Both buttons are in one ButtonGroup and the server button is preselected in init, so
     * clicking cannot clear the selection and Next stays enabled through these controls.
     */
    protected void updateStatus() {
	if ( (fileButton.isSelected()) || (serverButton.isSelected()) ) {
		setProperty("vwp.canmoveforward","vwp.true");
	} else {
		setProperty("vwp.canmoveforward","vwp.false");
	}
    }
}

/**
 * These JPanel subclasses differ only in their isSubStep answer: false for the step heading panel
 * and true for the others.
 */
class ToolBoxURLLocationStepPanel extends JPanel {
     public boolean isSubStep() {
         return false;
     }
}

class ToolBoxURLLocationDescriptionPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLLocationFilePanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLLocationServerPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}
