package com.sun.admin.cis.common;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A label whose text can be selected and copied: a read-only text
 * field without a border, on the background of its container.
 */
public class SelectableLabel extends JTextField {

    public SelectableLabel(String text) {
        super(text);
        setEditable(false);
        setBorder(BorderFactory.createEmptyBorder());
        setBackground(UIManager.getColor("Label.background"));
    }

    public SelectableLabel(String text, int columns) {
        this(text);
        setColumns(columns);
    }

    /**
     * Keeps the label without a border when the look and feel gives
     * focused fields one.
     */
    public void removeFocusBorder() {
        setBorder(BorderFactory.createEmptyBorder());
    }
}
