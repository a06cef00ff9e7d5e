package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.users.UserPoliciesDlg;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VAboutBox;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * Base for the user manager's list views. It holds the selection, sort, filter and listener state
 * shared by every content type, and leaves the list-specific work abstract.
 */
public abstract class Content {

   /**
    * Blank line between the paragraphs of the about-box text.
    */
   private static final String RETURN = new String("\n\n");

    protected ListProperties listProperties;

    protected boolean bShowAll = true;

    private Vector listeners = new Vector();

    protected boolean bRefresh = false;

    protected boolean bIsFirstVisit = true;

    /**
     * top tree node of active scope
     */
    protected VScopeNode treeNode = null;

    /**
     * Root tree node of the active management scope
     */
    protected VScopeNode rootNode = null;

    /**
     * Container of unfiltered content
     */
    protected Vector vDataCache = new Vector();

    /**
     *  Back pointer to base UserMgr application object.
     */
    protected VUserMgr theApp;

    /** 
     *  A properties file key ... it allows the user to select his/her
     *  own sort-by.
     */
    protected String sortPreferencesKey;

    /**
     * Constructor
     */
    public Content(VUserMgr theApp) {
	this.theApp = theApp;
    }

    public void aboutBox() {
	
	ResourceBundle rb = theApp.getResourceBundle();
        VFrame frame = new VFrame();
        VAboutBox ab = new VAboutBox();

        ab.setTitle(ResourceStrings.getString(rb,
			    			"AboutBoxBanner"));

        ab.setDescription(
	    new StringBuffer(String.valueOf(
		ResourceStrings.getString(rb, "CopyrightMsg")))
		.append(RETURN)
		.append(ResourceStrings.getString(rb, "AboutLegal"))
		.append(RETURN)
		.append(ResourceStrings.getString(rb, "AboutLegal1"))
		.append(RETURN)
		.append(ResourceStrings.getString(rb, "AboutLegal2"))
		.append(RETURN).toString());

        Dimension d = ab.getMinimumSize();
        // Only the height is forced to 360 pixels; the minimum width stays as computed.
        d.height = 360;
        ab.setMinimumSize(d);
        ab.requestDefaultFocus();
        ab.setContainer(frame);

        ((Frame)frame).setTitle(ResourceStrings.getString(rb,
			    			"AboutBoxTitle"));
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(ab, "Center");
        frame.pack();
        // Centres the box over the console frame stored under "vconsole.frame".
        frame.showCenter(
    		(Component) theApp.getProperties().getPropertyObject(
			"vconsole.frame"));
    }

    public synchronized void addContentListener(ContentListener listener) {
        listeners.addElement(listener);
    }

    /**
     * @param <b>boolean</b> b
     */
    abstract public void clear(boolean b);

    /**
     *  Clear the currently selected items so that no items are selected.
     */
    public void clearSelection() {
        theApp.getDisplayModel().clearSelection();
        fireItemPressed(0);
    }

    protected String [][] constructColumnHeaders(Object [][] inHeaders) {
        // inHeaders will each be (resourceKeyString, charLength) pairs
        // where charLength is the number of average characters this
        // column width should be.
	     
        // outHeaders will each be (resourceString, charLength) pairs
        // where charLength is the width of the column in pixels

	ResourceBundle rb = theApp.getResourceBundle();
        String [][] outHeaders = new String[inHeaders.length][3];
        JLabel temp = new JLabel();
        temp.setFont(ResourceManager.labelFont);
        FontMetrics fm = temp.getFontMetrics(ResourceManager.labelFont);
        temp.setFont(ResourceManager.bodyFont);
        FontMetrics bfm = temp.getFontMetrics(ResourceManager.bodyFont);
        for (int i = 0; i < inHeaders.length; i++) {
            // 1st get string from resource
            String resString = (String) inHeaders[i][0];
            String resourceString = ResourceStrings.getString(rb, resString);
            // the Contents hand in headers already looked up
            if (resourceString == null)
                resourceString = resString;
            outHeaders[i][0] = resourceString;
            // Now get width of i-th column label
            int rWidth = fm.stringWidth(resourceString);
            // Approx 4 chars for sort markers
            rWidth = rWidth + fm.stringWidth("AAAA");

            // Now get max approximate char length so width specified
            // due to other columns with long entries don't widen
            // this column
            int columnWidth;
            int columnWidthLength = (Integer) inHeaders[i][1];
            int tooInflatedStringSizeLevel = 0;
            if (columnWidthLength > 20000)
                tooInflatedStringSizeLevel = 20000;
            else if (columnWidthLength > 10000)
                tooInflatedStringSizeLevel = 10000;
            // Lengths above 10000 or 20000 keep that level as raw pixels and scale only the
            // remainder by the width of "A". With "A" 7 pixels wide, 15 gives 105 and 10015 gives
            // 10105.
            columnWidth = (columnWidthLength - tooInflatedStringSizeLevel) *
                bfm.stringWidth("A") + tooInflatedStringSizeLevel;

            // Now set final width of column BOTH by width of
            // column label and average expected max data length.
            int finalColumnWidthInPixels = Math.max(rWidth, columnWidth);
            // The column takes whichever is wider: its label plus room for sort markers, or the
            // expected data width. The result is stored as a decimal string in the second slot.
            String pixelWidthString =
                new String( String.valueOf(finalColumnWidthInPixels) );
            outHeaders[i][1] = pixelWidthString;
        }
        return outHeaders;
    }

    abstract public void createProperties();

    abstract public void deleteSelected();

    protected void finalize() throws java.lang.Throwable {
	super.finalize();
    }

    /**
     * Changes the GUI to the filter control.
     */
    public void find() {
        VConsoleEvent vce =
	    new VConsoleEvent(theApp, "vconsole.showfindcontrol", (Object)null);
        theApp.fireConsoleAction(vce);
    }

    /**
     * @param <b>int</b> type
     */
    protected void fireItemPressed(int type) {
        // The type argument becomes the event's click count. Callers pass 0 on clearing, 2 on a
        // double click and the row count on selection. Listeners are called in registration order.
        ContentEvent ce = new ContentEvent(this, type, null);
        for (int index=0; index < listeners.size(); index++) {
            ((ContentListener) listeners.elementAt(index)).itemPressed(ce);
	}
    }

    /**
     *  Compute the column headers (minimum widths and resource strings).
     */
    abstract protected String[][] getColumnHeaders();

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

    public VScopeNode getInternalRoot() {
        return rootNode;
    }

    abstract protected ListProperties getListProperties();

    public int getNumSelections() {
        return theApp.getDisplayModel().getSelectedNodes().size();
    }

    public Vector getSelected() {

        return theApp.getDisplayModel().getSelectedNodes();
    }

    /**
     * @return <b>boolean</b> result
     */
    public boolean getShowAll() {
        return bShowAll;
    }

    /**
     *  Get the scope tree node associated with the current content.
     */
    public VScopeNode getTreeNode() {
        return treeNode;
    }

    /**
     *  Figure out whether this content supports filtering.
     * @return <b>boolean</b> result
     */
    public boolean isFilteringSupported() {
	return false;
    }

    /**
     * @return <b>boolean</b> result
     */
    public boolean isRefreshed() {
	return bRefresh;
    }

    /**
     * @return <b>boolean</b> result
     */
    public boolean isShowByTypeSupported() {
	return false;
    }

    /**
     *  Notify listeners of a double click and show the properties
     *  of the selection.
     */
    public void onDoubleClick() {
        // Listeners hear of the double click before the properties action runs.
        fireItemPressed(2);
        // 1001 is ActionEvent.ACTION_PERFORMED; the "ViewProps" command is passed to a new
        // UserActionsListener.
        ActionEvent ae = new ActionEvent(this, 1001, "ViewProps");
        new UserActionsListener(theApp).actionPerformed(ae);
    }

    /**
     * @param <b>Vector</b> rows
     */
    public void onSelection(Vector rows) {
        fireItemPressed(rows.size());
    }

    public void openSelected() {
        Vector selected = getSelected();
        if (selected.isEmpty())
            return;

	// Only the first selected node is opened; an empty selection does nothing.
	VScopeNode node = (VScopeNode)selected.elementAt(0);
        VConsoleEvent vce =
	    new VConsoleEvent(theApp, "vconsole.scopeselected", node);
        theApp.fireConsoleAction(vce);
    }

    abstract public void refresh();

    public synchronized void removeContentListener(ContentListener listener) {
        listeners.removeElement(listener);
    }

    /**
     * default implementation
     */
    public void renameSelected() {
    }

    public void saveSortPreferences() {

        // Save the current column into the Properties file.
        VConsoleProperties vcp = theApp.getProperties();
        // Copies the console's current sorted column, in the same sign-and-number form, into this
        // content's own key.
        vcp.setProperty(sortPreferencesKey,
			((Properties) vcp).getProperty("vconsole.sortedcolumn"));

    }

    public void setFilters(Vector vec) {
    }

    abstract protected void setListProperties(ListProperties listProperties);

    public  void setSelected(Vector rows) {

	// The display model is updated before listeners are told, so they see the new selection.
	theApp.getDisplayModel().setSelectedNodes(rows);
        onSelection(rows);
    }

    public void setShowAll(boolean bShowAll) {
	this.bShowAll = bShowAll;
    }

    /**
     *  Set the scope tree node for the current content.
     */
    public void setTreeNode(VScopeNode treeNode) {
        this.treeNode = treeNode;
    }

    public void showByType() { }

    public void showFilteredStatus() {
        Vector vFilters = getFilters();
        // A null or empty filter list counts as unfiltered.
        if ((vFilters != null) && (vFilters.size() != 0)) {
            theApp.getProperties().setProperty("vconsole.filteredstate", "true");
        } else {
            theApp.getProperties().setProperty("vconsole.filteredstate", "false");
        }
    }

    public void showUserPolicies() {
        UserPoliciesDlg policyDlg = new UserPoliciesDlg(theApp);
        policyDlg.setVisible(true);
    }

    public void updateSortPreferences() {

        VConsoleProperties vcp = theApp.getProperties();
        String preferences = ((Properties) vcp).getProperty(sortPreferencesKey,
            "+0"); // Sort by first column by default..

        // First character is direction
        String message = "vconsole.sortup";
        int columnNumber = 0;
        // Preferences are a sign followed by a column number. "+0" sorts the first column
        // ascending, and any '-' sorts descending.
        if (preferences.indexOf('-') >= 0) {
            message = "vconsole.sortdown";
        }

        Integer[] selectedColumn = new Integer[1];
        try {
             // A column part that does not parse falls back to column 0.
             columnNumber = Integer.parseInt(preferences.substring(1));
             selectedColumn[0] = new Integer(columnNumber);
        }
        catch (Exception e) {
             selectedColumn[0] = new Integer(0);
        }

        VConsoleEvent vce =
	    new VConsoleEvent(theApp, message, selectedColumn);
        theApp.fireConsoleAction(vce);

        // Records the applied preference so that saveSortPreferences can store it under this
        // content's key.
        vcp.setProperty("vconsole.sortedcolumn", preferences);

    }

    protected abstract void updateStatusBar();

    abstract public void viewProperties();

    /**
     *  Return the type of this content object.
     */
    public abstract String whatAmI();

}
