/*
 * Lays out a text field with up and down arrow buttons stacked to its right, and exposes all three
 * as protected fields and getters. It puts no value in the field and attaches no listeners,
 * leaving that to subclasses such as JIntSpinBox.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A text field with up and down buttons beside it. Subclasses say
 * what the buttons do to the value.
 */
public class JSpinBox extends JPanel {

    protected JTextField textField;
    protected JButton upButton;
    protected JButton downButton;

    public JSpinBox(int columns) {
        super(new BorderLayout());
        textField = new JTextField(columns);
        upButton = new BasicArrowButton(BasicArrowButton.NORTH);
        downButton = new BasicArrowButton(BasicArrowButton.SOUTH);
        // Zero margins keep the arrow buttons small beside the field.
        upButton.setMargin(new Insets(0, 0, 0, 0));
        downButton.setMargin(new Insets(0, 0, 0, 0));
        // The two-row grid stacks up above down, and as the EAST part of the BorderLayout the pair
        // spans the field's height.
        JPanel buttons = new JPanel(new GridLayout(2, 1));
        buttons.add(upButton);
        buttons.add(downButton);
        add(textField, BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
    }

    public JTextField getTextField() {
        return textField;
    }

    public JButton getUpButton() {
        return upButton;
    }

    public JButton getDownButton() {
        return downButton;
    }
}
