/*
 * Keeps a list of items in a DefaultListModel and edits it through a text field with Add and
 * Remove buttons. Add, and Enter after setUpAddShortcut, both run addInput, which trims the text,
 * lets the verify listener veto it through acceptInput, skips duplicates and rebuilds the model
 * through setOutItems so that the sort order holds. getOutItems and setOutItems copy items out and
 * in, so a caller's Vector is never the model itself.
 */
package com.sun.admin.cis.common;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * A list the user edits: a text field whose text Add puts into the
 * list, and Remove, which takes the selected items out. A verify
 * listener gets the text as its action command before it is added
 * and answers with acceptInput. With sorted the list is kept in order.
 */
public class JListEditor extends JPanel {

    private JTextField field = new JTextField(15);
    private DefaultListModel model = new DefaultListModel();
    private JList list = new JList(model);
    private JScrollPane scroll = new JScrollPane(list);
    private JButton addButton;
    private JButton removeButton;
    private ActionListener verifyListener = null;
    /**
     * Reset to true by each addInput and possibly cleared by the verify listener during that same
     * call; it means nothing outside addInput.
     */
    private boolean accepted;
    /**
     * Read by setOutItems, so it must be set before the first call to it, as the constructor does.
     */
    private boolean sorted;

    public JListEditor(Vector items, boolean sorted) {
        this.sorted = sorted;
        setOutItems(items);
        ActionString add = new ActionString(ResourceStrings.getString("le_add"));
        addButton = new JButton(add.getString());
        addButton.setMnemonic(add.getMnemonic());
        ActionString remove = new ActionString(ResourceStrings.getString("le_remove"));
        removeButton = new JButton(remove.getString());
        removeButton.setMnemonic(remove.getMnemonic());
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addInput();
            }
        });
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The selection is copied first, so removing items does not disturb what is being
                // iterated; removeElement drops the first equal entry.
                Object[] selected = list.getSelectedValues();
                for (int i = 0; i < selected.length; i++) {
                    model.removeElement(selected[i]);
                }
            }
        });
        Constraints.constrain(this, field, 0, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 5, 5);
        Constraints.constrain(this, addButton, 1, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5, 0);
        Constraints.constrain(this, scroll, 0, 1, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 5);
        Constraints.constrain(this, removeButton, 1, 1, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 0.0, 0.0, 0, 0, 0, 0);
    }

    private void addInput() {
        String text = field.getText().trim();
        if (text.length() == 0) {
            return;
        }
        // Set before the verify listener runs, so a listener that never calls acceptInput accepts
        // the text.
        accepted = true;
        if (verifyListener != null) {
            // The listener runs synchronously with the trimmed text as its action command, and
            // must call acceptInput(false) inside actionPerformed to reject it.
            verifyListener.actionPerformed(new ActionEvent(this,
                ActionEvent.ACTION_PERFORMED, text));
        }
        // Rejected or duplicate text stays in the field; for example, adding "b" to [a, c] with
        // sorted gives [a, b, c] and clears the field, while adding "a" again changes nothing.
        if (accepted && !model.contains(text)) {
            Vector items = getOutItems();
            items.addElement(text);
            setOutItems(items);
            field.setText("");
        }
        // After any non-empty input, focus goes back to the field whether or not the text was
        // added.
        field.requestFocus();
    }

    public void acceptInput(boolean accept) {
        accepted = accept;
    }

    public void setVerifyListener(ActionListener listener) {
        verifyListener = listener;
    }

    public void setColumns(int columns) {
        field.setColumns(columns);
    }

    public void setVisibleRows(int rows) {
        list.setVisibleRowCount(rows);
    }

    /**
     * Enter in the text field adds its text.
     */
    public void setUpAddShortcut() {
        field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addInput();
            }
        });
    }

    /**
     * Help listeners of the text field, the list, Add, Remove and the
     * list's two scroll bars; null ones are left out.
     */
    public void setFocusListeners(FocusListener fieldL, FocusListener listL,
            FocusListener addL, FocusListener removeL,
            FocusListener vScrollL, FocusListener hScrollL) {
        MemberSelectorPanel.listen(field, fieldL);
        MemberSelectorPanel.listen(list, listL);
        MemberSelectorPanel.listen(addButton, addL);
        MemberSelectorPanel.listen(removeButton, removeL);
        MemberSelectorPanel.listen(scroll.getVerticalScrollBar(), vScrollL);
        MemberSelectorPanel.listen(scroll.getHorizontalScrollBar(), hScrollL);
    }

    /**
     * Returns a new Vector each time; editing it does not change the list until it is passed back
     * to setOutItems.
     */
    public Vector getOutItems() {
        Vector items = new Vector();
        for (int i = 0; i < model.size(); i++) {
            items.addElement(model.elementAt(i));
        }
        return items;
    }

    public void setOutItems(Vector items) {
        // Copies the argument so sorting never reorders the caller's Vector, and null means an
        // empty list; sorting needs mutually comparable items, such as the Strings Add puts in.
        Vector copy = (items == null) ? new Vector() : new Vector(items);
        if (sorted) {
            Collections.sort(copy);
        }
        model.clear();
        for (int i = 0; i < copy.size(); i++) {
            model.addElement(copy.elementAt(i));
        }
    }
}
