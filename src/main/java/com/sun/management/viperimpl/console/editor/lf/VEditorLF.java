/*
 * Editor look-and-feel that builds and lays out its components inside its constructor. It supplies
 * a help pane showing a toolbox help message and a VEditorNavigator, and both forward their
 * actions to the notifier. Because subclass create methods run during this constructor, they run
 * before the subclass's own field initialisers.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.gui.lf.VDefaultLF;
import com.sun.management.viper.console.gui.lf.VHelpPane;
import com.sun.management.viperimpl.util.ImplResourceManager;

public class VEditorLF extends VDefaultLF {

    public VEditorLF() {
        super();
        try {
            // The fixed class name means subclasses also get VEditorLF as imageClass. If the
            // lookup fails, imageClass keeps the value it inherited.
            Class c = Class.forName(
                "com.sun.management.viperimpl.console.editor.lf.VEditorLF");
            imageClass = c;
        }
        catch (Exception ex) { }
        createComponents();
        layoutComponents();
    }


    protected void createHelpPane() {
        helpPane    = new VHelpPane();
        helpPane.setDefaultMessage(
            ImplResourceManager.getString("ToolBoxHelp"));
        helpPane.addConsoleActionListener(notifier);
        addLFConsoleActionListener(helpPane);
    }

    protected void createNavigator() {
        consoleNavigator = new VEditorNavigator();
        consoleNavigator.addConsoleActionListener(notifier);
        addLFConsoleActionListener(consoleNavigator);
    }
}
