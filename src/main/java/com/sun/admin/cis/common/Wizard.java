/*
 * Shows WizardSteps one at a time in a non-modal dialog, each step on a card of a CardLayout named
 * by its index as a string. addStep registers steps, and showFirstStep, called after all are
 * added, shows step 0 and makes the dialog visible. Back and Next go through go, which asks the
 * current step's setInactive before show switches the card, updates the description and the
 * buttons, and calls the new step's setActive. Steps turn Next and Finish back on through
 * setForwardEnabled and setFinishEnabled; Finish runs doFinish and Cancel disposes the dialog.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog that leads the user through WizardSteps with Back, Next,
 * Finish and Cancel. A step enables Next and Finish itself; Finish
 * calls doFinish, which subclasses give their work.
 */
public class Wizard extends JDialog {

    /**
     * Steps in the order added; a step's position here is also its card name in stepPanel.
     */
    private Vector steps = new Vector();
    /**
     * Stays -1 until showFirstStep; go reads the step at this index, so it relies on a step being
     * shown.
     */
    private int current = -1;
    private CardLayout cards = new CardLayout();
    private JPanel stepPanel = new JPanel(cards);
    private JLabel description = new JLabel();
    /**
     * Field initializers run before the constructor body, so the buttons already exist when the
     * constructor lays them out and adds listeners.
     */
    private JButton backButton = makeButton("wiz_back");
    private JButton nextButton = makeButton("wiz_next");
    private JButton finishButton = makeButton("wiz_finish");
    private JButton cancelButton = makeButton("button_cancel");

    public Wizard(Frame parent, String title) {
        // The false makes the dialog non-modal, so setVisible in showFirstStep returns at once.
        super(parent, title, false);
        description.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        description.setFont(Constants.PROPS_LABEL_FONT);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(backButton);
        buttons.add(nextButton);
        buttons.add(finishButton);
        buttons.add(cancelButton);
        getContentPane().add(description, BorderLayout.NORTH);
        getContentPane().add(stepPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                go(-1);
            }
        });
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                go(1);
            }
        });
        finishButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doFinish();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
    }

    /**
     * Reads the label from the shared resources, for example "< &Back" for wiz_back, and lets
     * ActionString split it into the button text and the mnemonic.
     */
    private JButton makeButton(String key) {
        ActionString label = new ActionString(ResourceStrings.getString(key));
        JButton button = new JButton(label.getString());
        button.setMnemonic(label.getMnemonic());
        return button;
    }

    public void addStep(WizardStep step) {
        // The card name is the size before adding, so the first step gets "0", the name show asks
        // cards for.
        stepPanel.add(step.getComponent(), String.valueOf(steps.size()));
        steps.addElement(step);
    }

    public void showFirstStep() {
        // Reset so that showing the wizard again starts from the first step; at least one step
        // must be added, or elementAt(0) throws.
        current = -1;
        show(0, 1);
        // Packed after the first card is shown so the dialog is sized to its content.
        pack();
        setLocationRelativeTo(getParent());
        setVisible(true);
    }

    private void go(int direction) {
        WizardStep step = (WizardStep)steps.elementAt(current);
        // A step returning false vetoes the move; the card, the current index and the buttons stay
        // as they are.
        if (step.setInactive(direction)) {
            // Back is enabled only above index 0 and Next only below the last index, so current +
            // direction stays within the steps.
            show(current + direction, direction);
        }
    }

    private void show(int index, int direction) {
        current = index;
        WizardStep step = (WizardStep)steps.elementAt(index);
        description.setText(step.getDescription());
        cards.show(stepPanel, String.valueOf(index));
        // With three steps at index 2: Back on (2 > 0), Next off (2 < 2 is false).
        backButton.setEnabled(index > 0);
        nextButton.setEnabled(index < steps.size() - 1);
        // Finish is turned off on every change of step; a step that allows finishing must call
        // setFinishEnabled from its setActive.
        finishButton.setEnabled(false);
        // Called last, so the enable calls the step makes here override the defaults just set.
        step.setActive(direction);
    }

    public void setForwardEnabled(boolean enabled) {
        // The step can only narrow Next: on the last step it stays off even when the step passes
        // true.
        nextButton.setEnabled(enabled && current < steps.size() - 1);
    }

    public void setFinishEnabled(boolean enabled) {
        finishButton.setEnabled(enabled);
    }

    /**
     * Called when the user presses Finish.
     */
    public void doFinish() {
        // The base action only closes the dialog; subclasses replace it with their work.
        dispose();
    }
}
