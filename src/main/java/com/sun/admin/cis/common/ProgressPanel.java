/*
 * The constructors build the dialog once: a read-only, see-through text area above a progress bar,
 * and an optional right-aligned Stop button with a localized label. Callers then drive it with
 * setText or appendText for the message and setRange and setValue for the bar. setStopListener
 * does nothing when no Stop button was made.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

/**
 * A non-modal window that shows the progress of a long task: a
 * message, a progress bar and, when asked for, a Stop button whose
 * listener the caller sets.
 */
public class ProgressPanel extends JDialog {

    private JTextArea text;
    private JProgressBar bar = new JProgressBar();
    /**
     * Stays null unless withStop was true, and setStopListener checks for that.
     */
    private JButton stopButton = null;

    public ProgressPanel(Frame parent, int rows, int columns,
                         boolean withStop) {
        this(parent, rows, columns, withStop, false);
    }

    /**
     * With multiLine the message wraps onto more lines than rows when
     * it is long.
     */
    public ProgressPanel(Frame parent, int rows, int columns,
                         boolean withStop, boolean multiLine) {
        super(parent, false);
        text = new JTextArea(rows, columns);
        text.setEditable(false);
        // Without opacity, the message shows on the dialog's background the way a label would.
        text.setOpaque(false);
        text.setLineWrap(multiLine);
        text.setWrapStyleWord(multiLine);
        JPanel main = new JPanel(new BorderLayout(0, 8));
        main.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        main.add(text, BorderLayout.CENTER);
        main.add(bar, BorderLayout.SOUTH);
        getContentPane().add(main, BorderLayout.CENTER);
        if (withStop) {
            // The label comes from the common bundle key button_stop, and ActionString gives both
            // its text and its mnemonic.
            ActionString stop = new ActionString(
                ResourceStrings.getString("button_stop"));
            stopButton = new JButton(stop.getString());
            stopButton.setMnemonic(stop.getMnemonic());
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(stopButton);
            getContentPane().add(buttons, BorderLayout.SOUTH);
        }
        pack();
        // Placing it after pack centers it on parent at its final size.
        setLocationRelativeTo(parent);
    }

    public void setText(String message) {
        text.setText(message);
    }

    public void appendText(String message) {
        // The newline comes before the message, so each appended message starts on a new line.
        text.append("\n" + message);
    }

    public void setRange(int min, int max) {
        bar.setMinimum(min);
        bar.setMaximum(max);
    }

    public void setValue(int value) {
        bar.setValue(value);
    }

    public int getValue() {
        return bar.getValue();
    }

    public void setStopListener(ActionListener listener) {
        if (stopButton != null) {
            stopButton.addActionListener(listener);
        }
    }
}
