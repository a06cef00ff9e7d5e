// Stand-in for the GUI builder's com.symantec.itools.javax.swing.models.StringComboBoxModel: a
// combo box model of strings whose whole list can be replaced at once.
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultComboBoxModel;

public class StringComboBoxModel extends DefaultComboBoxModel {
    public void setItems(String[] items) {
        removeAllElements();
        for (int i = 0; i < items.length; i++) {
            addElement(items[i]);
        }
    }
}
