/*
 * Builds the wizard card where the user chooses a toolbox file from the client file system, kept
 * as a "file:" URL in one text field. start pre-fills the field from the old toolbox URL when it
 * is a file URL and no file has been chosen yet. Typing and Browse call updateStatus, which
 * enables Next only for a non-blank path. On Next, stop makes the name-description card step back
 * here, refuses a blank path, stores the trimmed path as TOOLBOXURLFILESELECTED and empties
 * TOOLBOXURLTOOLBOX.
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

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ToolBoxURLFileSelection extends VWizardCard {
    private JLabel stepLabel = null;
    private JLabel promptLabel = null;
    private JLabel pathLabel = null;
    private JTextField pathField = null;
    private JButton browseButton = null;
    private FileDialog fileDialog = null;
    private Frame parentFrame = null;
    /**
     * Starts as the runtime home; the first Browse appends "/toolboxes/" once, and every later
     * dialog opens there.
     */
    private String toolBoxDir = null;
    /**
     * Help text found by resource key, resolved through ContextHelpLoader, and installed by init.
     */
    protected transient String fileSelectionHelp = null;

    public ToolBoxURLFileSelection(Frame parentFrame) {
	super();
	this.parentFrame = parentFrame;
	toolBoxDir = ViperProperties.getViperRTHome();  
        fileSelectionHelp = ImplResourceManager.
                            getString("ToolBoxURLFileSelectionHelp");
        fileSelectionHelp = ContextHelpLoader.getContextHelp(fileSelectionHelp, null);
    }

    /**
     * Creates pathField, which start, stop and updateStatus all read, so it must run before them.
     */
    public void init() {
        setLayout(new BorderLayout());
	
	JPanel panel = new JPanel(); 
	panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));

	panel.add(Box.createVerticalStrut(2));

	// Step 2 - select toolbox file to upload from the smc client file system
        stepLabel = 
                new JLabel("Step 2 - " +
                           ImplResourceManager.getString("toolboxurl_lbl4"));
	promptLabel =  
                new JLabel(ImplResourceManager.getString("toolboxurl_lbl9"));

        pathLabel = 
                new JLabel(ImplResourceManager.getString("toolboxurl_lbl10") + 
                           ":");
	pathField =  new JTextField(40);
        pathField.addKeyListener(new ToolBoxURLFileSelectionKeyListener(this));
        browseButton = 
                new JButton(ImplResourceManager.getString("Browse..."));
        Insets in = new Insets(0,0,0,0);
        browseButton.setMargin(in);
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                promptUserForFile(
                        ImplResourceManager.getString("selecttoolboxfile"));
                // updateStatus runs after the dialog closes, so Next reflects any path just
                // written to the field.
                updateStatus();
           }
        });

        // Step 2 panel
	JPanel p1 = new ToolBoxURLFileSelectionStepPanel();
	p1.setLayout(new FlowLayout(FlowLayout.LEFT));
	p1.add(stepLabel);
	panel.add(p1);

	// description prompt
        panel.add(Box.createVerticalStrut(20));
	JPanel promptPanel =  new ToolBoxURLFileSelectionDescriptionPanel();
	promptPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	promptPanel.add(promptLabel);
	panel.add(promptPanel);


	panel.add(Box.createVerticalStrut(20));

        // path field 
	JPanel pathPanel = new ToolBoxURLFileSelectionPromptPanel();
 	pathPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        pathPanel.add(pathLabel);
	panel.add(pathPanel);

	panel.add(Box.createVerticalStrut(5));

 	JPanel fieldPanel = new ToolBoxURLFileSelectionPathPanel();
	fieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	fieldPanel.add(pathField);
	fieldPanel.add(browseButton);
 	panel.add(fieldPanel);

	panel.add(Box.createVerticalGlue());

	add(panel,BorderLayout.CENTER);

	setHelpHTML(fileSelectionHelp);
    }

    public boolean isSubStep() {  
   	return false;
    }

    /**
     * Builds "file:" plus the chosen directory and file name; for example, directory
     * "/rt/toolboxes/" and file "t" give "file:/rt/toolboxes/t". The text goes into the field
     * without any check. Cancelling leaves the field as it was. The title is only set when the
     * dialog is created.
     */
    protected void promptUserForFile(String title) {
        Frame frame = parentFrame;  
  
        if (fileDialog == null) {  
            fileDialog = new FileDialog(frame, title, FileDialog.LOAD);  
            // Appended only inside the null check, so the suffix is never doubled on later calls.
            toolBoxDir = toolBoxDir + "/toolboxes/";  
        } 
        fileDialog.setDirectory(toolBoxDir);  
        fileDialog.show();  
  
        // return file selected  
        String toolBoxFileName = fileDialog.getFile();  
        String toolBoxFileDirectory = fileDialog.getDirectory();

        if ((toolBoxFileName == null) || (toolBoxFileDirectory == null)) {  
             return;  
        }   

        String toolBoxToLoad = "file:" + toolBoxFileDirectory + toolBoxFileName;

	pathField.setText(toolBoxToLoad);
    }

    public void reset() {
    }

    public void start() {
	super.start();	
	setProperty("vwp.canmovebackward","vwp.true");

        // nothing selected yet
        String file = (String)getProperty("TOOLBOXURLFILESELECTED");
        // The pre-fill applies only while no file is stored, so it does not override an earlier
        // choice.
        if ( (file == null) || (!(file.trim().length() > 0 ) ) ) {

            // prefill with the existing toolbox if it is a file url
            String fileURL = (String)getProperty("OLDTOOLBOXURLTOOLBOX");
            // Only URLs starting with "file:/" are copied into the field; any other old URL leaves
            // it empty.
            if ( (fileURL != null ) && (fileURL.startsWith( "file:/" ) ) ) {
               pathField.setText( fileURL );
            }
        }

        updateStatus();
    }

    public boolean stop(boolean isnext) {

        // don't need to save settings if previous
        if (isnext == false) {
            return true;
        }

        // going back from the description card returns to this card
        getManager().setPrevious( "toolboxurl-namedescription", 
                                  "toolboxurl-fileselection" );

        // remember the selected toolbox file
        if (isnext == true) {
            String toolBoxToLoad = pathField.getText();
            if ( (toolBoxToLoad == null) || 
                 (toolBoxToLoad.trim().length() <= 0) ) {
                JOptionPane.showMessageDialog(this,
                    ImplResourceManager.getString("invalidtoolboxfile"),
                    ImplResourceManager.getString("invalidtoolboxfiletitle"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // The trimmed path is stored, so surrounding spaces typed by the user do not reach the
            // property.
            setProperty("TOOLBOXURLFILESELECTED",toolBoxToLoad.trim());
	    setProperty("TOOLBOXURLTOOLBOX","");
        }

        return true;
    }

    /**
     * Trims before testing, so a path of only spaces keeps Next disabled.
     */
    protected void updateStatus() {
	if ( (pathField.getText() != null) && 
			(pathField.getText().trim().length() > 0) ) {

	    setProperty("vwp.canmoveforward","vwp.true");
	    return;
	}
	setProperty("vwp.canmoveforward","vwp.false");
   }

}

class ToolBoxURLFileSelectionStepPanel extends JPanel {
     public boolean isSubStep() {
         return false;
     }
}

class ToolBoxURLFileSelectionDescriptionPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}
 
class ToolBoxURLFileSelectionPromptPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

class ToolBoxURLFileSelectionPathPanel extends JPanel {
     public boolean isSubStep() {
         return true;
     }
}

/**
 * Re-evaluates Next on key press and release; the release call sees the field text after the key
 * has been applied.
 */
class ToolBoxURLFileSelectionKeyListener implements KeyListener {
      private ToolBoxURLFileSelection parent = null;

      public ToolBoxURLFileSelectionKeyListener(ToolBoxURLFileSelection p) {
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
