/*
 * Builds a two-column chooser. The constructor fills the available and member models through fill,
 * wires Add and Remove to move, and lays out the labels, lists and button column. Both directions
 * go through move, which takes the selected values out of one model and appends them to the other;
 * with sorted on, it then rebuilds the target through fill so order is restored. Labels and help
 * listeners are set afterwards through setLabels and setFocusListeners, and getOutItems reads back
 * the member list.
 */
package com.sun.admin.cis.common;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two lists, the available items and the chosen ones (the members),
 * with Add and Remove buttons that move the selected items between
 * them. With sorted the lists keep their items in order.
 */
public class MemberSelectorPanel extends JPanel {

    private DefaultListModel inModel = new DefaultListModel();
    private DefaultListModel outModel = new DefaultListModel();
    private JList inList = new JList(inModel);
    private JList outList = new JList(outModel);
    private JLabel inLabel = new JLabel();
    private JLabel outLabel = new JLabel();
    private JButton addButton = new JButton();
    private JButton removeButton = new JButton();
    private JScrollPane inScroll = new JScrollPane(inList);
    private JScrollPane outScroll = new JScrollPane(outList);
    /**
     * Read by fill and move on every refill, so it holds for the whole life of the panel.
     */
    private boolean sorted;

    public MemberSelectorPanel(Vector available, Vector members,
                               boolean sorted) {
        this.sorted = sorted;
        setInItems(available);
        fill(outModel, members);
        inList.setVisibleRowCount(8);
        outList.setVisibleRowCount(8);
        inLabel.setLabelFor(inList);
        outLabel.setLabelFor(outList);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                move(inList, inModel, outModel);
            }
        });
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                move(outList, outModel, inModel);
            }
        });
        JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
        buttons.add(addButton);
        buttons.add(removeButton);
        Constraints.constrain(this, inLabel, 0, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5, 0);
        Constraints.constrain(this, outLabel, 2, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5, 0);
        Constraints.constrain(this, inScroll, 0, 1, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);
        Constraints.constrain(this, buttons, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 0, 10, 0, 10);
        Constraints.constrain(this, outScroll, 2, 1, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);
    }

    private void fill(DefaultListModel model, Vector items) {
        // Clearing first makes a refill replace the model's contents instead of adding to them.
        model.clear();
        // Works on a copy, so sorting never reorders the caller's Vector, and null gives an empty
        // list; Collections.sort needs mutually Comparable items, else it throws
        // ClassCastException.
        Vector copy = (items == null) ? new Vector() : new Vector(items);
        if (sorted) {
            Collections.sort(copy);
        }
        for (int i = 0; i < copy.size(); i++) {
            model.addElement(copy.elementAt(i));
        }
    }

    private void move(JList list, DefaultListModel from, DefaultListModel to) {
        // Takes values rather than indices, so the removals below cannot shift what is still to
        // move; with nothing selected the loop does nothing.
        Object[] selected = list.getSelectedValues();
        for (int i = 0; i < selected.length; i++) {
            // removeElement takes out the first item equal to the value, which may not be the
            // selected row when the list holds duplicates.
            from.removeElement(selected[i]);
            to.addElement(selected[i]);
        }
        // Only the target is re-sorted, because removing items keeps the source in order. Example:
        // members [a, c] plus an added b become [a, c, b], and the refill makes them [a, b, c].
        if (sorted) {
            Vector all = new Vector();
            for (int i = 0; i < to.size(); i++) {
                all.addElement(to.elementAt(i));
            }
            fill(to, all);
        }
    }

    public void setLabels(ActionString in, ActionString out,
                          ActionString add, ActionString remove) {
        // Each ActionString supplies both the text and the mnemonic; a null argument throws
        // NullPointerException.
        inLabel.setText(in.getString());
        inLabel.setDisplayedMnemonic(in.getMnemonic());
        outLabel.setText(out.getString());
        outLabel.setDisplayedMnemonic(out.getMnemonic());
        addButton.setText(add.getString());
        addButton.setMnemonic(add.getMnemonic());
        removeButton.setText(remove.getString());
        removeButton.setMnemonic(remove.getMnemonic());
    }

    /**
     * Help listeners of the available list, the member list, the Add
     * and Remove buttons and the two scroll bars; null ones are left out.
     */
    public void setFocusListeners(FocusListener inL, FocusListener outL,
            FocusListener addL, FocusListener removeL,
            FocusListener inScrollL, FocusListener outScrollL) {
        listen(inList, inL);
        listen(outList, outL);
        listen(addButton, addL);
        listen(removeButton, removeL);
        listen(inScroll.getVerticalScrollBar(), inScrollL);
        listen(outScroll.getVerticalScrollBar(), outScrollL);
    }

    static void listen(JComponent c, FocusListener l) {
        if (l != null) {
            c.addFocusListener(l);
        }
    }

    public Vector getOutItems() {
        // A new Vector on each call, in the member list's current order; changing it leaves the
        // panel as it is.
        Vector items = new Vector();
        for (int i = 0; i < outModel.size(); i++) {
            items.addElement(outModel.elementAt(i));
        }
        return items;
    }

    public void setInItems(Vector available) {
        // Replaces only the available items and leaves the members alone, so an item passed here
        // that is already a member shows in both lists.
        fill(inModel, available);
    }
}
