package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.util.ResourceManager;

import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * Base for content panes. Every constructed instance stays in a static list until die() removes
 * it, so broadcastUpdate reaches all listed panes.
 */
public abstract class Content {

    /**
    * This structure is to line up the currently active content
    * window(s) (usually one). When a hcp object is deleted, every
    * content window must be informed. Similarly, when a new object
    * is created, every one must hear about that too.
    * We want to register an object where the window class knows about it.
    */
    private static Vector instances = new Vector();

    // ContentListener
    private Vector listeners = new Vector();

    protected boolean bRefresh = false;

    protected VScopeNode treeNode = null;
    protected VScopeNode rootNode = null; // Root node of this HostMgr instance.
    protected Vector vDataCache = new Vector();   //cache of data to display

    // Convenience data member
    protected VHostMgr theApp;


    // Construct a content window.
    public Content(VHostMgr app) {
        //
        // register a new ContentManager, i.e. datacontainer class
        //
        theApp = app;
        // The static list holds a strong reference, so finalize cannot run while the instance is
        // listed; die() has to be called to unlist it.
        instances.addElement(this);
    }

    public synchronized void addContentListener(ContentListener l) {
        listeners.addElement(l);
    }

    //
    // Notify all instances of this Content that there has been a change
    // something has been deleted or created. Each instance may want to
    // take some action.
    //
    public static void broadcastUpdate(Object previous, Object current,
    boolean bCompareAll) {
        // Nothing to do when both are null.
        if (previous == null && current == null) {
            return;
        }
        //
        // A delete (previous only) is broadcast only when bCompareAll is set.
        //
        if (previous != null && current == null && bCompareAll == false) {
            // A delete is only broadcast when bCompareAll is set; creates and replacements always
            // are.
            return;
        }
        //
        // Both non-null: replace previous with current.
        // Only current: something was created.
        // Only previous: something was deleted.
        //
        for (int i = 0; i < instances.size(); i++) {
            Content c = (Content)instances.elementAt(i);

            // Panes that have not been refreshed are skipped, and offers pass false for
            // bUpdateRefreshStat.
            if (c.isRefreshed())
                if (previous != null && current != null) {
                    // A replacement is a delete of the old object followed by an add of the new
                    // one, in that order.
                    c.offerDelete(previous, false);
                    c.offerNew(current, false);
                } else if (previous == null && current != null) {
                    c.offerNew(current, false);
                } else {
                    c.offerDelete(previous, false);
                }
        }
    }

    /**
    * Clear old data before changing to new mode.
    */
    public abstract void clear();

    public void clearSelection() {
        theApp.getDisplayModel().clearSelection();
        // Listeners are told that nothing is selected.
        fireItemPressed(0);
    }

    /* Customize the column headers for this content. */
    protected String[][] constructColumnHeaders(Object[][] attrLengths) {

        ResourceBundle rb = theApp.getResourceBundle();
        int numAttrs = attrLengths.length;

        // Only columns 0 (title) and 1 (width) are filled; the third entry of each row stays null.
        String[][] columnData = new String[numAttrs][3];

        // Calculate how wide titles should be in pixels, using labelFont.
        JLabel fontLabel = new JLabel();
        fontLabel.setFont(ResourceManager.labelFont);
        FontMetrics fontMetrics =
            fontLabel.getFontMetrics(ResourceManager.labelFont);

        // Calculate the necessary min width in pixels for the data.
        fontLabel.setFont(ResourceManager.bodyFont);
        FontMetrics dataMetrics = fontLabel.getFontMetrics(ResourceManager.bodyFont);

        for (int i = 0; i < numAttrs; i++) {
            // Each row of attrLengths is {resource key as String, character count as Integer};
            // other types throw ClassCastException.
            String key = (String)attrLengths[i][0];

            columnData[i][0] = ResourceStrings.getString(rb, key);
            // header width plus padding
            int titleWidth = fontMetrics.stringWidth(columnData[i][0])
                             + fontMetrics.stringWidth("AAAA");
            // With a 7-pixel "A" and a count of 20 this gives 140 pixels.
            int dataWidth = dataMetrics.stringWidth("A") *
                            ((Integer)attrLengths[i][1]).intValue();
            // The larger of title and data width wins and is stored as a decimal string, e.g.
            // "140".
            columnData[i][1] =
                         new String(String.valueOf(Math.max(titleWidth,
                         dataWidth)));
        }

        return columnData;
    }

    /**
    * Create a new object.
    */
    public abstract void createProperties();

    public abstract void deleteSelected();

    public void die() {
        // removeElement drops the first match only, so calling die twice does nothing more.
        instances.removeElement(this);
    }

    protected void finalize() throws Throwable {
        super.finalize();
        die();
    }

    protected abstract void find(Object o);

    /**
     * numSelections is passed as the event's click count; listeners run on the calling thread in
     * registration order.
     */
    protected void fireItemPressed(int numSelections) {
        ContentEvent e = new ContentEvent(this, numSelections,
                                          getSortAttribute(), null);

        for (int i = 0; i < listeners.size(); i++) {
            ContentListener lsnr = (ContentListener)listeners.elementAt(i);
            lsnr.itemPressed(e);
        }
    }

    protected abstract String[][] getColumnHeaders();

    public Vector getDataCache() {
        return vDataCache;
    }

    public String[] getFilterAttributes() {
        return null;
    }

    public VFilter getFilterControl() {
        return null;
    }

    public Vector getFilters() {
        return null;
    }

    /**
    * Get the content specified by index.
    */
    public static Content getInstance(int idx) {
        // An out-of-range index gives null instead of throwing.
        return ((idx >= 0) && (idx < instances.size()))
                ? (Content)instances.elementAt(idx) : null;
    }

    public VScopeNode getInternalRoot() {
        return rootNode;
    }

    public static int getNumInstances() {
        return instances.size();
    }

    public int getNumSelections() {
        return theApp.getDisplayModel().getSelectedNodes().size();
    }

    // Return the selected nodes.
    public Vector getSelected() {
        return theApp.getDisplayModel().getSelectedNodes();
    }

    // get the attribute which the data is sorted by
    protected abstract String getSortAttribute();

    public VScopeNode getTreeNode() {
        return treeNode;
    }

    public boolean isFilteringSupported() {
        return false;
    }

    public boolean isRefreshed() {
        return bRefresh;
    }

    public boolean isShowByTypeSupported() {
        return false;
    }

    public abstract boolean offerDelete(Object buddy, boolean bUpdateRefreshStat);

    public abstract boolean offerNew(Object buddy, boolean bUpdateRefreshStat);

    public void onDoubleClick() {
        // A click count of 2 marks the double click before the properties view opens.
        fireItemPressed(2);
        ActionEvent e2Send = new ActionEvent(this,
            ActionEvent.ACTION_PERFORMED, HostActionsListener.VIEW_PROPS);
        // A new user-action listener is built each time, so the call is ignored while the app's
        // wait state is on.
        new HostActionsListener(theApp).actionPerformed(e2Send);
    }

    // Notify listeners of the number of selected objects.
    public void onSelection(Vector v) {
        fireItemPressed(v.size());
    }

    /**
    * Open the selected item if appropriate.
    */
    public void openSelected() {
    }

    /* Redisplay the data. */
    public abstract void refresh();

    public synchronized void removeContentListener(ContentListener l) {
        listeners.removeElement(l);
    }

    public void renameSelected() {
    }

    protected abstract void saveSortPreferences();

    public void setFilters(Vector filterItems) {
    }

    /**
     * The display model is updated first so listeners that query it see the new selection.
     */
    public void setSelected(Vector v) {
        theApp.getDisplayModel().setSelectedNodes(v);
        onSelection(v);
    }

    public void setTreeNode(VScopeNode node) {
        treeNode = node;
    }

    public void showByType() {
    }

    /* Set the toolbar and menu option for showing filter status */
    public void showFilteredStatus() {
        // get the current list of filter names
        Vector vFilters = getFilters();
        // A null or empty filter list counts as unfiltered.
        if (vFilters == null || vFilters.size() == 0) {
            theApp.getProperties().setProperty("vconsole.filteredstate",
                                               "false");
        } else {
            theApp.getProperties().setProperty("vconsole.filteredstate",
                                               "true");
        }
    }

    // Update the default columns in variable table - when they change.
    protected abstract void updateDefaultColumns();

    protected abstract void updateSortPreferences();

    protected abstract void updateStatusBar();

    public abstract void viewProperties();

    public abstract String whatAmI();
}
