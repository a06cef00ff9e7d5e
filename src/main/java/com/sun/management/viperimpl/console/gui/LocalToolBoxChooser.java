package com.sun.management.viperimpl.console.gui;

import javax.swing.plaf.ComponentUI;

/**
 * A toolbox chooser on the local files only (Save As).
 */
public class LocalToolBoxChooser extends BaseToolBoxChooser {

    public LocalToolBoxChooser() {
        super();
    }

    /** Always the local file view. */
    public void overrideUI(ComponentUI ui) {
        if (!(ui instanceof LocalToolBoxChooserUI))
            ui = new LocalToolBoxChooserUI(this);
        super.overrideUI(ui);
    }
}
