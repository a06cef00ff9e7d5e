// Stand-in for the GUI builder's com.symantec.itools.javax.swing.borders.EmptyBorder: a Swing
// empty border made without insets.
package com.symantec.itools.javax.swing.borders;

public class EmptyBorder extends javax.swing.border.EmptyBorder {
    public EmptyBorder() {
        super(0, 0, 0, 0);
    }
}
