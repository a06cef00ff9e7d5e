/*
 * Builds a grid of filter rows, one per attribute key, each a label, a comparison combo and a
 * value field, and turns the filled rows into a Vector of FilterItem terms. Every edit of any
 * value field runs changed, which rebuilds the terms through getFilterItems and reports their
 * count to the listener as the event id. setFilterItems goes the other way: it clears all rows
 * through setDefaultState and then writes each term back into the row of its attribute. One
 * ContextHelpListener is shared by all combos and fields, so each of them shows the same filter
 * help page.
 */
package com.sun.admin.cis.common;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Lets the user filter a list: one row per attribute with a
 * comparison and a value. Each row with a value gives a FilterItem;
 * the rows are joined by "and". After each change the listener gets
 * an event whose id is the number of filled rows, so above 0 means
 * that there is a filter to apply. Its fields show the toolkit's
 * filter help (html/filter.html) in the info panel.
 */
public class FilterPanel extends JPanel {

    // combo order of the comparisons and their FilterItem codes
    private static final String[] OPERATOR_KEYS =
        {"contains", "excludes", "is", "starts", "ends", "greater", "less"};
    /**
     * Parallel to OPERATOR_KEYS: a combo index maps to the code at the same index, so index 2
     * ("is") gives IS, 5, and index 5 ("greater") gives GREATER_THAN, 8; both arrays must keep the
     * same length and order.
     */
    private static final int[] OPERATORS = {
        FilterItem.CONTAINS, FilterItem.EXCLUDES, FilterItem.IS,
        FilterItem.STARTS_WITH, FilterItem.ENDS_WITH,
        FilterItem.GREATER_THAN, FilterItem.LESS_THAN};

    /**
     * attributes, operators and values are parallel arrays of equal length, one entry per row.
     */
    private String[] attributes;
    private JComboBox[] operators;
    private JTextField[] values;
    /**
     * May be null, and then edits raise no events.
     */
    private ActionListener listener;

    public FilterPanel(String[] attributes, String bundleName,
                       Vector helpCache, GenInfoPanel infoPanel,
                       ActionListener listener) {
        this.attributes = attributes;
        this.listener = listener;
        // bundle stays null when getBundle fails; the error is only traced, and the labels can
        // fall back to the raw keys below.
        ResourceBundle bundle = null;
        try {
            bundle = ResourceBundle.getBundle(bundleName);
        } catch (Exception e) {
            AdminCommonTools.CMN_TraceStack(1, e);
        }
        String[] operatorNames = new String[OPERATOR_KEYS.length];
        for (int i = 0; i < OPERATOR_KEYS.length; i++) {
            operatorNames[i] = ResourceStrings.getString(OPERATOR_KEYS[i]);
        }
        operators = new JComboBox[attributes.length];
        values = new JTextField[attributes.length];
        // One listener for all fields: any insert, removal or change in any row recomputes the
        // whole filter.
        DocumentListener changes = new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { changed(); }
            public void removeUpdate(DocumentEvent e) { changed(); }
            public void changedUpdate(DocumentEvent e) { changed(); }
        };
        ContextHelpListener help = new ContextHelpListener(helpCache,
            FilterPanel.class, infoPanel, "html", "filter.html");
        // Passing isDefault as true shows the filter help as soon as the panel is built, before
        // any field has the focus.
        infoPanel.setFocusListener(help, true);
        for (int i = 0; i < attributes.length; i++) {
            String name = ResourceStrings.getString(bundle, attributes[i]);
            // Without a translated name, the raw attribute key is the label text.
            JLabel label = new JLabel(name == null ? attributes[i] : name);
            label.setFont(Constants.PROPS_LABEL_FONT);
            label.setForeground(Constants.PROPS_LABEL_COLOR);
            operators[i] = new JComboBox(operatorNames);
            values[i] = new JTextField(16);
            values[i].getDocument().addDocumentListener(changes);
            operators[i].addFocusListener(help);
            values[i].addFocusListener(help);
            label.setLabelFor(values[i]);
            Constraints.constrain(this, label, 0, i, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0, 5, 5, 5, 5);
            Constraints.constrain(this, operators[i], 1, i, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0, 5, 5, 5, 5);
            // Only the value field is passed HORIZONTAL fill and a weight of 1.0, so it takes any
            // extra width.
            Constraints.constrain(this, values[i], 2, i, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0, 5, 5, 5, 5);
        }
    }

    private void changed() {
        if (listener != null) {
            // The event id is the count of filled rows, not a standard action id; for example,
            // values in two of three rows give id 2, and clearing both gives 0.
            listener.actionPerformed(new ActionEvent(this,
                getFilterItems().size(), "filter"));
        }
    }

    public Vector getFilterItems() {
        Vector items = new Vector();
        // Blank or whitespace-only fields are skipped, and the first kept row is FIRST whatever
        // its position; with rows a, b and c where only b and c are filled, b gets FIRST and c
        // gets AND.
        for (int i = 0; i < attributes.length; i++) {
            String value = values[i].getText().trim();
            if (value.length() > 0) {
                items.addElement(new FilterItem(attributes[i],
                    OPERATORS[operators[i].getSelectedIndex()], value,
                    items.isEmpty() ? FilterItem.FIRST : FilterItem.AND));
            }
        }
        return items;
    }

    public void setFilterItems(Vector items) {
        setDefaultState();
        // The boolean operator of each item is not read, and rows come back out joined by AND.
        // Items whose attribute matches no row are dropped, and when two items share an attribute
        // the later one's operator and value win.
        for (int j = 0; items != null && j < items.size(); j++) {
            FilterItem item = (FilterItem)items.elementAt(j);
            for (int i = 0; i < attributes.length; i++) {
                if (attributes[i].equals(item.getAttribute())) {
                    // An operator code absent from OPERATORS, such as 6, leaves the combo at index
                    // 0 (contains), as set by setDefaultState.
                    for (int k = 0; k < OPERATORS.length; k++) {
                        if (OPERATORS[k] == item.getOperator()) {
                            operators[i].setSelectedIndex(k);
                        }
                    }
                    // setText fires the document listener, so loading items can send change events
                    // to the listener while the rows are being written.
                    values[i].setText(item.getValue());
                }
            }
        }
    }

    /**
     * Resets every row to contains with an empty value; clearing a field that held text sends a
     * change event.
     */
    public void setDefaultState() {
        for (int i = 0; i < attributes.length; i++) {
            operators[i].setSelectedIndex(0);
            values[i].setText("");
        }
    }
}
