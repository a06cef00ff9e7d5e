package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;

import java.awt.Component;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * ToolBoxChooser defines a common interface for ToolBox file chooserUI
 * components that are used in the Viper console.
 */
public interface ToolBoxChooser {
    //************************/
    // Choose styles        */
    //************************/

    /**
     * Gives the standard open dialog style.
     */
    public static final int OPEN_DIALOG = 0;

    /**
     * Gives the standard save dialog style.
     */
    public static final int SAVE_DIALOG = 1;

    /**
     * Gives a custom toolbox style.
     */
    public static final int CUSTOM_DIALOG = 2;

    //****************************************/
    // Value constants for approve operation */
    // ***************************************/

    /**
     * This chooser has been canceled.
     */
    public static final int CANCEL_OPTION = -1;

    /**
     * This chooser has been approved.
     */
    public static final int APPROVE_OPTION = 0;

    /**
     * An error occured.
     */
    public static final int ERROR_OPTION = 1;

    /*****************/
    /* Button Access */
    /*****************/

    /**
     * Actually perform the approve operation after the
     * apply or approve buttons get hit
     */
    public void approveSelection();

    /**
     * Cancel operation
     */
    public void cancelSelection();

    /********************/
    /* Lightweight Bean */
    /********************/

    /**
     * Gets the toolBoxURL
     */
    public URL getToolBoxURL();

    /**
     * Sets the toolBoxURL property
     */
    public void setToolBoxURL(URL url);

    /**
     * Sets a reference to the selected Component
     */
    public void setUIReference(ToolBoxChooserUI ui);

    /*******************/
    /* Push up methods */
    /*******************/

    /**
     * Gets the buttonPane
     */
    public JComponent getButtonPane();

    /**
     * Gets the contentPane
     */
    public JComponent getContentPane();

    /**
     * Gets the dialog type
     */
    public int getDialogType();

    /**
     * Gets the properties
     */
    public VConsoleProperties getProperties();

    /**
     * Allows us to override the UI
     * @param	a_ui	The UI
     */
    public void overrideUI(ComponentUI a_ui);

    /**
     * Redraw
     */
    public void refreshDisplay();

    //************************************/
    //CUSTOMIZATION                       */
    //************************************/

    /**
     * Sets the dialog type.  The available dialog types
     * are: OPEN_DIALOG, SAVE_DIALOG, and CUSTOM_DIALOG.
     * @param newValue  A valid dialog type
     */
    public void setDialogType(int newValue);

    /**
     * Sets the help HTML string
     */
    public void setHelpHTML(String newString);

    /**
     * Sets the properties
     */
    public void setProperties(VConsoleProperties properties);

    /**
     * Sets the title
     */
    public void setTitle(String newTitle);

    /***************************************************************/
    /* Display methods                                            */
    /**************************************************************/
    /**
     * Shows the HourGlass cursor.  This is done to give feedback
     * to the user that work in being done while building the
     * panel.
     * @param	state   The state of the cursor.  True for busy.
     */
    public void showBusyState(boolean state);

    /**
     * Pops up a "Open" file chooser dialog. Note that the
     * text that appears in the button is determined by
     * the DialogType.
     * @param parent the parent component of the dialog,
     *  can be <code>null</code>
     * @return the return state of the file chooser on popdown:
     * <ul>
     * <li>ToolBoxChooser.CANCEL_OPTION
     * <li>ToolBoxChooser.APPROVE_OPTION
     * <li>ToolBoxChooser.ERROR_OPTION if an error occured
     * </ul>
     * @see #CANCEL_OPTION
     * @see #APPROVE_OPTION
     * @see #ERROR_OPTION
     */
    public int showOpenDialog(Component parent);

    /**
     * Pops up a "Save" file chooser dialog. Note that the
     * text that appears in the button is determined by
     * the DialogType.
     * @param parent the parent component of the dialog,
     *  can be <code>null</code>
     * @return the return state of the file chooser on popdown:
     * <ul>
     * <li>ToolBoxChooser.CANCEL_OPTION
     * <li>ToolBoxChooser.APPROVE_OPTION
     * <li>ToolBoxChooser.ERROR_OPTION if an error occured
     * </ul>
     * @see #CANCEL_OPTION
     * @see #APPROVE_OPTION
     * @see #ERROR_OPTION
     */
    public int showSaveDialog(Component parent);

    /**
     * Switches the content pane to reflect the currently
     * selected item.
     */
    public void toggleContentTitle(boolean state);
}
