package com.sun.management.viperimpl.console.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * This focus listener adjusts the contextual help shown when the 
 * viewRoles field gains and loses focus.
 */
final class ViewRolesFocusListener extends FocusAdapter {
    private final AdvancedLoginChooser chooser;
    
    ViewRolesFocusListener(AdvancedLoginChooser chooser) {
        this.chooser = chooser;
    }
    
    public void focusGained(FocusEvent e) {
        chooser.setHelpHTML(chooser.viewRolesHelp) ;
    }
    
    /**
     * Leaving the checkbox always restores normalHelp. This happens even when the dialog opened
     * showing failedHelp.
     */
    public void focusLost(FocusEvent e) {
        chooser.setHelpHTML(chooser.normalHelp) ;
    }
}
