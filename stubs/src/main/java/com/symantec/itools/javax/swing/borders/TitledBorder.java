// Stand-in for the GUI builder's com.symantec.itools.javax.swing.borders.TitledBorder: a Swing
// titled border made without a title, which its callers set afterwards.
package com.symantec.itools.javax.swing.borders;

public class TitledBorder extends javax.swing.border.TitledBorder {
    public TitledBorder() {
        super("");
    }
}
