/*
 * A non-modal dialog over parent that shows each appended line in a read-only text area in a
 * scroll pane, sized by rows and columns.
 */
package com.sun.admin.cis.common;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window that collects trace lines.
 */
public class LogWindow extends JDialog {

    private JTextArea log;

    public LogWindow(Frame parent, int rows, int columns) {
        super(parent, false);
        log = new JTextArea(rows, columns);
        log.setEditable(false);
        getContentPane().add(new JScrollPane(log));
        pack();
    }

    public void appendToLog(String line) {
        log.append(line);
        log.append("\n");
        // Moving the caret to the end makes the scroll pane follow the newest line.
        log.setCaretPosition(log.getDocument().getLength());
    }
}
