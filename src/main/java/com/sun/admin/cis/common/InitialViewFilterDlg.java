/*
 * Builds a dialog with three grouped radio buttons (show all, filter, show none) above a
 * FilterPanel for the given attributes, with the title and labels formatted with objectType. The
 * dialog itself only preselects a choice and closes on Cancel; the caller wires OK and reads the
 * selected button and getFilterItems. The Apply button of AdminDialog is removed from the button
 * panel.
 */
package com.sun.admin.cis.common;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Asks, before a list is first shown, whether to show all of its
 * items, the ones that pass a filter, or none. The caller listens on
 * the OK button and reads the choice; Cancel closes the dialog.
 */
public class InitialViewFilterDlg extends AdminDialog {

    private JRadioButton showAll;
    private JRadioButton filter;
    private JRadioButton showNone;
    private FilterPanel filterPanel;
    /**
     * Created per dialog and handed to the FilterPanel for its help pages; getHelpCache exposes
     * this same Vector.
     */
    private Vector helpCache = new Vector();

    public InitialViewFilterDlg(Frame parent, String[] attributes,
                                String bundleName, String objectType,
                                Vector filters) {
        // Defaults to a modal dialog.
        this(parent, attributes, bundleName, objectType, filters, true);
    }

    public InitialViewFilterDlg(Frame parent, String[] attributes,
                                String bundleName, String objectType,
                                Vector filters, boolean modal) {
        super(parent, MessageFormat.format(
            ResourceStrings.getString("ivf_title"), objectType), modal);
        showAll = radio("ivf_show_all", objectType);
        filter = radio("ivf_filter", objectType);
        showNone = radio("ivf_show_none", objectType);
        ButtonGroup group = new ButtonGroup();
        group.add(showAll);
        group.add(filter);
        group.add(showNone);
        // With a null listener the panel sends no change events here, so editing a row does not
        // select the filter button by itself.
        filterPanel = new FilterPanel(attributes, bundleName, helpCache,
                                      getInfoPanel(), null);
        // Earlier filters, when there are any, are put back into the rows and the filter choice is
        // selected; a null or empty Vector selects show all.
        if (filters != null && filters.size() > 0) {
            filterPanel.setFilterItems(filters);
            filter.setSelected(true);
        } else {
            showAll.setSelected(true);
        }

        JPanel choices = new JPanel(new GridLayout(0, 1));
        choices.add(showAll);
        choices.add(filter);
        choices.add(showNone);
        getRightPanel().add(choices, BorderLayout.NORTH);
        getRightPanel().add(filterPanel, BorderLayout.CENTER);
        getbuttonPanel().remove(getApplyBtn());
        getCancelBtn().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        pack();
        setLocationRelativeTo(parent);
    }

    private JRadioButton radio(String key, String objectType) {
        // The formatted text goes through ActionString, which supplies both the label text and its
        // mnemonic.
        ActionString label = new ActionString(MessageFormat.format(
            ResourceStrings.getString(key), objectType));
        JRadioButton button = new JRadioButton(label.getString());
        button.setMnemonic(label.getMnemonic());
        return button;
    }

    public JButton getOkButton() {
        return getOKBtn();
    }

    public JRadioButton getFilterRadioButton() {
        return filter;
    }

    public JRadioButton getShowAllRadioButton() {
        return showAll;
    }

    public JRadioButton getShowNoneRadioButton() {
        return showNone;
    }

    /**
     * Reads the rows as they are now, whichever radio button is selected, so the selected button
     * has to be checked separately.
     */
    public Vector getFilterItems() {
        return filterPanel.getFilterItems();
    }

    public Vector getHelpCache() {
        return helpCache;
    }
}
