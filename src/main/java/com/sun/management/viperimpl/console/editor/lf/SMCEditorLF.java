package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.lf.VDefaultLF;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * <b>SMCEditorLF</b> implements the look and feel 
 * used by the toolbox editor, with its own menu bar 
 * and tool bar.
 * <p>
 * Refer to <b>VDefaultLF</b> for a complete description 
 * of the make-up of this class.
 *
 */

public class SMCEditorLF extends VDefaultLF 
{

    /**
     * Creates a new SMC editor menu bar
     */
    
    protected void createMenuBar() 
    {
        // The menu bar's actions go to the notifier, and the menu bar is also registered to
        // receive look-and-feel console events. Both links are needed for the menu to act and to
        // stay in sync.
        super.menuBar = new EditorMenuBar();
        super.menuBar.addConsoleActionListener(super.notifier);
        addLFConsoleActionListener(super.menuBar);
    }

    /**
     * Creates a new SMC editor tool bar
     */
    
    protected void createToolBar() 
    {
        // The tool bar only sends actions; unlike the menu bar, it is not registered for
        // look-and-feel events.
        super.toolBar = new EditorToolBar();
        super.toolBar.addConsoleActionListener(super.notifier);
    }

    /**
     * Lays out the components and removes the event pane
     * as an auxiliary component
     */
    
    protected void layoutComponents() 
    {
        // The superclass layout must run first so the event pane is in place before it is removed.
        super.layoutComponents();
        // Asks listeners to drop the event pane as an auxiliary component; validate and repaint
        // then apply the change.
        notifyListeners(new VConsoleEvent(this, "vconsole.remauxcomponent", super.eventPane));
        validate();
        repaint();
    }

    /**
     * Show this component in a frame to allow rapid testing
     */
    
    public static void main(String args[])
    {
        ResourceManager.seed(true);
        JDialog dialog = new JDialog(new JFrame(), "test", true);
        VDefaultLF defaultLF = new SMCEditorLF();
        defaultLF.setProperties(VConsoleProperties.newInstance());
        dialog.getContentPane().add(defaultLF);
        dialog.setSize(new Dimension(300, 200));
        dialog.pack();
        dialog.show();
        System.exit(0);
    }
  
}
