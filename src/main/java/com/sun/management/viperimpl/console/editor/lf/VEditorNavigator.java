/*
 * Editor navigator whose table view is a default result pane showing a toolbox welcome message.
 * Events from that pane are re-sent to the navigator's own listeners.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.gui.VConsoleNavigator;
import com.sun.management.viper.console.gui.VDefaultResultPane;
import com.sun.management.viperimpl.util.ImplResourceManager;

public class VEditorNavigator extends VConsoleNavigator {

    protected void addTableView() {
        defResultPane = new VDefaultResultPane();
        defResultPane.setDefaultMessage(ImplResourceManager.getString("ToolBoxWelcome"));
        defResultPane.addConsoleActionListener(new VConsoleActionListener() {
            public void consoleAction(VConsoleEvent e) {
                // The event passes unchanged to the inherited notifyListeners.
                VEditorNavigator.super.notifyListeners(e);
            }
        });
        // The pane is created before the base method runs, so defResultPane is already set when
        // that method executes.
        super.addTableView();
    }
}
