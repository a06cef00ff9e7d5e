package com.sun.admin.tsol.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The modal editor the label, clearance and privilege dialogs share:
 * the value in its text form, OK and Cancel. OK hands the text to
 * commit(), which checks it through the trusted extensions service
 * and keeps it; a text the service refuses is shown as an error and
 * the dialog stays open.
 */
public abstract class LabelDialog extends JDialog {

    protected TrustedSolarisServiceInterface labelService;
    protected JTextArea valueText = new JTextArea(4, 40);
    private boolean changeCommitted = false;

    protected LabelDialog(Frame parent, ToolInfrastructure infra,
			  String titleKey) throws Exception {
	super(parent, ResourceStrings.getString(titleKey), true);
	labelService = (TrustedSolarisServiceInterface)infra.getServiceByName(
	    "com.sun.admin.tsol.server.TrustedSolarisService");
	valueText.setLineWrap(true);
	getContentPane().add(new JScrollPane(valueText), BorderLayout.CENTER);
	JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	JButton ok = makeButton(buttons, "button_ok");
	JButton cancel = makeButton(buttons, "button_cancel");
	getContentPane().add(buttons, BorderLayout.SOUTH);
	getRootPane().setDefaultButton(ok);
	ok.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		try {
		    commit(valueText.getText().trim());
		} catch (Exception ex) {
		    new ErrorDialog((Frame)getOwner(), ex.getMessage());
		    return;
		}
		changeCommitted = true;
		setVisible(false);
	    }
	});
	cancel.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		setVisible(false);
	    }
	});
	pack();
	setLocationRelativeTo(parent);
    }

    private JButton makeButton(JPanel panel, String key) {
	ActionString label = new ActionString(ResourceStrings.getString(key));
	JButton button = new JButton(label.getString());
	button.setMnemonic(label.getMnemonic());
	panel.add(button);
	return button;
    }

    /**
     * Check the edited text and keep it with its converted form.
     */
    protected abstract void commit(String text) throws Exception;

    /**
     * The text the dialog opens with.
     */
    protected abstract String getText();

    /**
     * True when the last showing ended with OK.
     */
    public boolean isChangeCommitted() {
	return changeCommitted;
    }

    public void setVisible(boolean visible) {
	if (visible) {
	    changeCommitted = false;
	    valueText.setText(getText());
	}
	super.setVisible(visible);
    }
}
