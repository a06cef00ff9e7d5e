/*
 * Gives the editor its own menu bar and tool bar, and connects each one to the shared notifier so
 * that their actions reach the console's listeners. After the base layout runs, it asks its
 * listeners to remove the event pane as an auxiliary component. A main method displays the editor
 * inside a modal dialog.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.lf.VDefaultLF;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class SMCEditorLF extends VEditorLF {

    protected void createMenuBar() {
        menuBar      = new EditorMenuBar();
        menuBar.addConsoleActionListener(notifier);
        addLFConsoleActionListener(menuBar);
    }

    protected void createToolBar() {
        toolBar = new EditorToolBar();
        toolBar.addConsoleActionListener(notifier);
    }


    protected void layoutComponents() {
        super.layoutComponents();
        // The event goes out after the base layout, and validate and repaint then redo the layout
        // and drawing after the listeners have acted on it.
        notifyListeners(new VConsoleEvent(this, "vconsole.remauxcomponent",
                                          eventPane));
        validate();
        repaint();
    }





// test
    public static void main(String[] av) {
        ResourceManager.seed(true);
        JDialog d = new JDialog(new JFrame(), "test", true);
        VDefaultLF lf = new SMCEditorLF();
        lf.setProperties(VConsoleProperties.newInstance());
        d.getContentPane().add(lf);
        d.setSize(new Dimension(300, 200));
        d.pack();
        // The dialog is modal, so show blocks until the dialog closes, and exit then ends the
        // process even though the frame behind it was never shown.
        d.show();
        System.exit(0);
    }
}
