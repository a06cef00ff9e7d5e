package com.sun.admin.cis.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A spin box of whole numbers from min to max: the buttons step the
 * value by one and stop at the bounds, setIntValue keeps the value
 * inside them. Text typed into the field is taken as it is;
 * getIntValue gives min for an empty field (no value set) and
 * min - 1 for text that is not a number.
 */
public class JIntSpinBox extends JSpinBox {

    private int min;
    private int max;

    public JIntSpinBox(int columns, int min, int max) {
        super(columns);
        this.min = min;
        this.max = max;
        setIntValue(min);
        upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                step(1);
            }
        });
        downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                step(-1);
            }
        });
    }

    private void step(int delta) {
        int value = getIntValue();
        setIntValue(value < min ? min : value + delta);
    }

    public int getIntValue() {
        if (getStringValue().length() == 0) {
            return min;
        }
        try {
            return Integer.parseInt(getStringValue());
        } catch (NumberFormatException e) {
            return min - 1;
        }
    }

    public void setIntValue(int value) {
        textField.setText(String.valueOf(Math.max(min, Math.min(max, value))));
    }

    public String getStringValue() {
        return textField.getText().trim();
    }
}
