package com.sun.admin.cis.common;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Read-only text that wraps at word boundaries, shown like a label.
 */
public class FlowArea extends JTextArea {

    public FlowArea(String text) {
        this(text, 30);
    }

    public FlowArea(String text, int columns) {
        super(text);
        setColumns(columns);
        setLineWrap(true);
        setWrapStyleWord(true);
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setFont(UIManager.getFont("Label.font"));
    }
}
