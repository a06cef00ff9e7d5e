package com.sun.management.viperimpl.console.editor;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.console.VConsoleManager;
import com.sun.management.viper.console.gui.VSplashScreen;
import com.sun.management.viperimpl.console.editor.lf.SMCEditorLF;
import com.sun.management.viperimpl.console.gui.SMCConsole;
import com.sun.management.viperimpl.util.ImplResourceManager;

/**
 * The toolbox editor: the GUI console with the editor's look and feel and
 * console manager, on the toolbox given at the start or a new one.
 */
public class SMCEditor extends SMCConsole {

    public SMCEditor() {
        super();
        VSplashScreen.setMessageText(ImplResourceManager.getString("Instantiating editor..."));
    }

    protected String getMyConsoleTitle() {
        return ImplResourceManager.getString("Toolbox Editor");
    }

    protected String getMyAboutTitle() {
        return ImplResourceManager.getString("About Solaris Management Console Editor");
    }

    protected VConsoleManager getMyManager() {
        VSplashScreen.setMessageText(ImplResourceManager.getString("Initializing editor..."));
        return new EditorConsoleManager();
    }

    /** The editor's look and feel, installed once. */
    protected void installLookAndFeel() {
        if (currentLF == null)
            setLookAndFeel(new SMCEditorLF());
        else
            currentLF.setProperties(properties);
    }

    /** Open the toolbox given at the start; else the editor starts empty (Toolbox > New). */
    public void start() throws CriticalStopException {
        VSplashScreen.setMessageText(ImplResourceManager.getString("Starting Editor..."));
        createDialogs();
        if (initialToolBox != null)
            openConsole(initialToolBox);
    }
}
