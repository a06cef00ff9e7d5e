package com.sun.management.viper.console;

import java.awt.Component;

/**
 * Interface for any class that wishes to display or drive the GUI.
 *
 */

public interface VConsoleLF extends VConsoleActionListener  {

    /**
     * Construct and return a component graph for this interface.
     */
    public Component getComponent();
    
    /**
     * Allow the main console to listen in on events from the look and feel.
     */
    public void addConsoleActionListener(VConsoleActionListener action);

    /**
     * Notification that a action has occurred on the main console.
     */
    public void consoleAction(VConsoleEvent e);
    
    /**
     * Query enable status of this look and feel
     */
    public boolean isEnabled();
    /**
     * Enable/Disable this interface so that it can listen to the main console
     */
    public void setEnabled(boolean flag);

    /**
     * Query initialized status.  This lets the console know if it still needs to
     * set properties and add listeners for this look and feel.
     */   
    public boolean isInitialized();
    /**
     * Set initialized status.
     */   
    public void setInitialized(boolean flag);

    /**
     * Replace data model with this one.
     */
    public void setModel(VConsoleModel model);

    /**
     * Reset properties
     */
    public void setProperties(VConsoleProperties props);

}
