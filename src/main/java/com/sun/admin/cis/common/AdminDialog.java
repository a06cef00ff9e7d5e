package com.sun.admin.cis.common;

import com.sun.management.viper.console.gui.VOptionPane;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The base of the tools' property dialogs: the context help pane on
 * the left, the dialog's own panel (getRightPanel) on the right and
 * OK, Apply and Cancel below. Subclasses add their listeners to the
 * buttons and remove the ones they do not need.
 */
public class AdminDialog extends JDialog {

    private VOptionPane optionPane;
    private GenInfoPanel infoPanel;
    private JPanel rightPanel = new JPanel(new BorderLayout());
    private JButton okButton;
    private JButton applyButton;
    private JButton cancelButton;

    public AdminDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        build();
    }

    public AdminDialog(Dialog parent, String title) {
        super(parent, title, false);
        build();
    }

    private void build() {
        optionPane = new VOptionPane(null, null, true);
        infoPanel = new GenInfoPanel(optionPane);
        optionPane.getContentPane().setLayout(new BorderLayout());
        optionPane.getContentPane().add(rightPanel, BorderLayout.CENTER);
        okButton = makeButton("button_ok");
        applyButton = makeButton("button_apply");
        cancelButton = makeButton("button_cancel");
        getContentPane().add(optionPane, BorderLayout.CENTER);
        getRootPane().setDefaultButton(okButton);
    }

    private JButton makeButton(String key) {
        ActionString label = new ActionString(ResourceStrings.getString(key));
        JButton button = new JButton(label.getString());
        button.setMnemonic(label.getMnemonic());
        optionPane.getButtonPane().add(button);
        return button;
    }

    public GenInfoPanel getInfoPanel() {
        return infoPanel;
    }

    public JPanel getRightPanel() {
        return rightPanel;
    }

    public Container getbuttonPanel() {
        return optionPane.getButtonPane();
    }

    public JButton getOKBtn() {
        return okButton;
    }

    public JButton getApplyBtn() {
        return applyButton;
    }

    public JButton getCancelBtn() {
        return cancelButton;
    }

    /**
     * The help the dialog opens with.
     */
    public void setDefaultFocusListener(ContextHelpListener listener,
                                        boolean isDefault) {
        infoPanel.setFocusListener(listener, isDefault);
    }
}
