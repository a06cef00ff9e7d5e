/*
 * The constructor builds and shows the dialog in one go: a warning icon beside the body, then a
 * right-aligned row with the yes button and Cancel. Because the dialog is modal and setVisible
 * comes last, the constructor returns only after the dialog closes.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.Component;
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
 * A modal confirmation, shown as soon as it is made: a warning with a
 * body (a panel or a text), a button labelled yesLabel that closes it
 * and runs onYes, and Cancel, which only closes it.
 */
public class WarningDialog extends JDialog {

    public WarningDialog(Frame parent, String title, Object body,
                         final ActionListener onYes, String yesLabel) {
        super(parent, title, true);
        JPanel main = new JPanel(new BorderLayout(12, 0));
        main.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        main.add(new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                 BorderLayout.WEST);
        // A Component body is placed as given. Anything else, even null, becomes text through
        // String.valueOf and goes into a FlowArea made with 40.
        if (body instanceof Component) {
            main.add((Component)body, BorderLayout.CENTER);
        } else {
            main.add(new FlowArea(String.valueOf(body), 40), BorderLayout.CENTER);
        }

        ActionString yes = new ActionString(yesLabel);
        final JButton yesButton = new JButton(yes.getString());
        yesButton.setMnemonic(yes.getMnemonic());
        ActionString cancel = new ActionString(
            ResourceStrings.getString("button_cancel"));
        JButton cancelButton = new JButton(cancel.getString());
        cancelButton.setMnemonic(cancel.getMnemonic());
        yesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is disposed first. Then onYes gets a new event whose source is
                // yesButton and whose command is that of the click.
                dispose();
                if (onYes != null) {
                    onYes.actionPerformed(new ActionEvent(yesButton,
                        ActionEvent.ACTION_PERFORMED, e.getActionCommand()));
                }
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(yesButton);
        buttons.add(cancelButton);

        getContentPane().add(main, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Cancel is the default button, so pressing Enter closes the dialog without running onYes.
        getRootPane().setDefaultButton(cancelButton);
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
