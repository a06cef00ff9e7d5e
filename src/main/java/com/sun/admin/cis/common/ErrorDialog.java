/*
 * Builds a modal box with an icon, the wrapped message and an OK button, then shows it from the
 * constructor, so the caller waits until the box is closed.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A modal message box with an OK button, shown as soon as it is
 * made: an error, or with info set an information message.
 */
public class ErrorDialog extends JDialog {

    public ErrorDialog(Frame parent, String message) {
        this(parent, ResourceStrings.getString("error_title"), message, false);
    }

    public ErrorDialog(Frame parent, String title, String message) {
        this(parent, title, message, false);
    }

    public ErrorDialog(Frame parent, String title, String message,
                       boolean info) {
        // The dialog is modal, so setVisible(true) at the end does not return until the dialog is
        // closed.
        super(parent, title, true);
        JPanel body = new JPanel(new BorderLayout(12, 0));
        body.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        // The icon comes from the current look and feel and is chosen by the info flag.
        body.add(new JLabel(UIManager.getIcon(info ?
            "OptionPane.informationIcon" : "OptionPane.errorIcon")),
            BorderLayout.WEST);
        // A null message shows as empty text, and white space around the message is trimmed.
        FlowArea text = new FlowArea(message == null ? "" : message.trim(), 40);
        text.setFont(Constants.ERROR_DIALOG_FONT);
        text.setForeground(Constants.ERROR_DIALOG_TEXT_COLOR);
        body.add(text, BorderLayout.CENTER);

        ActionString ok = new ActionString(
            ResourceStrings.getString("button_ok"));
        JButton okButton = new JButton(ok.getString());
        okButton.setMnemonic(ok.getMnemonic());
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);

        getContentPane().add(body, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Making OK the default button lets Enter close the dialog.
        getRootPane().setDefaultButton(okButton);
        // Packing first gives the final size that setLocationRelativeTo needs to center the box
        // over the parent.
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
