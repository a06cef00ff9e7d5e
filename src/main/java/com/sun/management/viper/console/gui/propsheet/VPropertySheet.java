package com.sun.management.viper.console.gui.propsheet;

import com.sun.management.viper.console.gui.deck.VBaseCard;

import java.awt.Container;
import java.net.URL;

/**
 * Abstract card shown as one tab of a VPropertySheetEditor. Subclasses commit their own changes in
 * apply(), and a false result keeps the editor open on this card.
 */
public abstract class VPropertySheet extends VBaseCard
{
    //  Data
    protected VPropertySheetEditor editor = null;

    /**
     * Constructor
     *
     */
    public VPropertySheet() {
        super();
    }

    /**
     * Constructor
     *
     * @param title
     * @param containerPane
     */
    public VPropertySheet(
        String title,
        Container containerPane)
    {
        super(title, containerPane);
    }

    /**
     * Constructor
     *
     * @param title
     */
    public VPropertySheet(String title, String currentDirectory)
    {
        super(title, currentDirectory);
    }

    /**
     * Constructor
     *
     * @param title
     * @param wdmlURL
     */
    public VPropertySheet(
        String title,
        URL wdmlURL)
    {
        super(title, wdmlURL);
    }

    /**
     * Apply property changes in this card.
     *
     * @return  false to indicate application of changes was not successful.
     */
    public abstract boolean apply();

    /**
     * Retrieves the parent editor for this property sheet card.
     *
     * @return  parent editor.
     */
    public VPropertySheetEditor getEditor() {
        // Null until the card is added to a VPropertySheetEditor, whose addCard sets it.
        return editor;
    }

    /**
     * Set the parent editor for this property sheet card.
     *
     * @param editor property sheet card editor.
     */
    public void setEditor(
        VPropertySheetEditor editor)
    {
        this.editor = editor;
    }
}
