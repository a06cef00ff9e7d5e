/*
 * Drives the Templates node of the console tree. refresh fetches the template list from the host
 * manager and adds a child scope node for each template. A fixed 'All' node is added first, and
 * every child owns its own TnrhdbContent. The column text for a node comes from getColumnValues,
 * which maps stored host type codes to display names. createProperties and viewProperties open
 * TemplatePropsDialog, deleteSelected removes the first selected template and refreshes, and clear
 * rebuilds an empty root. The sort order is saved to and restored from console properties under a
 * key built from the runtime class name.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 *	This class represents the Templates contents node for tree
 */
public class TemplateContent extends Content {
    
    // return string values for columns
    public final static String TEMPLATE_COLUMN_TEMPLATENAME = "detail_temp_name";
    public final static String TEMPLATE_COLUMN_HOSTTYPE = "detail_temp_hosttype";

    /**
     * These are the attributes offered for filtering. isFilteringSupported returns false, so the
     * filters passed to setFilters are only stored and returned.
     */
    private final String[] filterKeys = new String[] {
        TEMPLATE_COLUMN_TEMPLATENAME,
        TEMPLATE_COLUMN_HOSTTYPE
    };

    private Vector filters;

    private int serverChunkSize = -99999;
    private int displayChunkSize = -99999;

    private VScopeNode rootNode = null;
    private ImageIcon smallHostIcon;
    private ImageIcon largeHostIcon;
    private ImageIcon smallTemplateIcon;
    private ImageIcon largeTemplateIcon;
    private VHostMgr theApp;
    private ResourceBundle bundle;
    private String sortPreferencesKey = null;


    private static String HELP_FILE = "secfam_main";

    /**
     * Only the host type column is configured, with a width value of 16. constructColumnHeaders
     * turns this into the header array cached in columnHeaders.
     */
    private final Object[][] columnHeaderConfig = new Object[][] {
       	{ TEMPLATE_COLUMN_HOSTTYPE, new Integer(16) }
    };


    /**
     * Static, so it is built by the first getColumnHeaders call on any instance and then shared by
     * all instances.
     */
    private static String[][] columnHeaders = null;

    /**
     * Runs parallel to hostTypesinFile: the code at index i there displays as the name at index i
     * here. For example, 'cipso' at index 3 shows as 'CIPSO'.
     */
    private static String[] hostTypes = new String[] {"Trusted Solaris", "Unlabeled", "RIPSO", "CIPSO", "TSIX"};
    private static String[] hostTypesinFile = new String[] {"sun_tsol", "unlabeled", "ripso", "cipso", "tsix"};


    /**
     *	Constructor for this class
     */

    public TemplateContent(VHostMgr app) {
        super(app);

        theApp = app;

        rootNode = new VScopeNode();

        rootNode.setColumnHeaders(getColumnHeaders());

        rootNode.setMenuBar(theApp.getMenuBar());
        rootNode.setToolBar(theApp.getToolBar());
        bundle = theApp.getResourceBundle();
        smallHostIcon = theApp.loadImageIcon("smallHost.gif");
        largeHostIcon = theApp.loadImageIcon("largeHost.gif");
	smallTemplateIcon = theApp.loadImageIcon("template_blue.gif");
        largeTemplateIcon = theApp.loadImageIcon("template32.gif");
	
	// getClass returns the runtime class, so a subclass gets its own key. TemplateContent itself
	// uses its full class name followed by '.sortPreferences'.
	sortPreferencesKey = new StringBuffer(getClass().getName()).append(".sortPreferences").toString();
    }


    /**
     *	Clears the tree
     */

    public void clear() {

        // Drops the selection and the cached rows before a fresh root replaces the old one. The
        // updatescope event below then tells the console to redraw this scope.
        clearSelection();

        getDataCache().removeAllElements();

        System.gc ();

        rootNode = new VScopeNode();

        rootNode.setColumnHeaders(getColumnHeaders());

        rootNode.setMenuBar(theApp.getMenuBar());
        rootNode.setToolBar(theApp.getToolBar());
        treeNode.setInternalRoot(rootNode);

        VConsoleEvent e = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
        theApp.fireConsoleAction(e);
        bRefresh = true;

    }

    /**
     *	Creates the property sheet
     */

    public void createProperties() {

        // Passes no template and true, the reverse of viewProperties, which passes the selected
        // template and false.
        TemplatePropsDialog dialog = new TemplatePropsDialog(theApp, theApp.getFrame(), null, true);

        // The frame is made visible before the dialog that is parented to it.
        theApp.getFrame().setVisible(true);
        dialog.setVisible(true);

    }


    /**
     *	Deletes the selected template
     */

    public void deleteSelected() {
	TemplateData tCreds;
 
	Vector v = getSelected();
 
        if (v.isEmpty())
            return;

	// Only the first selected node is deleted. Its displayed text becomes the template name, so
	// the node text has to equal the stored template name.
	VScopeNode c = (VScopeNode) v.elementAt(0);

	tCreds = new TemplateData(c.getText());

	// Failures are reported and the refresh below runs anyway, so a failed delete just leaves the
	// template in the list.
	try {
	    theApp.getHostMgr().deleteTnrhtp(tCreds);
	}  catch (AdminException tce) {
	    theApp.reportErrorException(tce);
	} catch (Exception e) {
	    theApp.reportErrorException(new AdminException(e.toString()));
	}
	((TreeNodeData) theApp.getDisplayModel().getSelectedNavigationNode().getPayload()).getContent().refresh();

    }


    public void find(Object obj) {

    }

    public String[][] getColumnHeaders() {

        if (columnHeaders == null) {

            columnHeaders = constructColumnHeaders(columnHeaderConfig);

        }

        return columnHeaders;

    }

    public static Hashtable getColumnValues(ResourceBundle bundle, TemplateData tdata) {

        Hashtable h = new Hashtable();
        String name;
	String s = null;

        // A null template produces the row for the fixed 'All' node, filled from the all_node and
        // all_node_desc resources.
        if (tdata == null) {
            h.put(ResourceStrings.getString(bundle, TEMPLATE_COLUMN_TEMPLATENAME),
                ResourceStrings.getString(bundle, "all_node"));
            h.put(ResourceStrings.getString(bundle, TEMPLATE_COLUMN_HOSTTYPE),
                ResourceStrings.getString(bundle, "all_node_desc"));
        } else {
            h.put(ResourceStrings.getString(bundle, TEMPLATE_COLUMN_TEMPLATENAME), tdata.getTemplateName());
	    name = tdata.getHostType();

	    if (name != null) {
		int i;
		// Scans every code without breaking early. For 'ripso', s becomes 'RIPSO'; a null host
		// type leaves an empty string.
		for (i = 0; i < hostTypesinFile.length; i++) {
		    if (name.equals(hostTypesinFile[i])) {
		    s = hostTypes[i];
		    }
		}
            }  else {
		s = "";
	    }
	    if (name == null) {
		s = "";
	    }
            h.put(ResourceStrings.getString(bundle, TEMPLATE_COLUMN_HOSTTYPE), s);
        }

        return h;

    }

    public String[] getFilterAttributes() {
        return (filterKeys);
    }

    public Vector getFilters() {
        return (filters);
    }

    public String getSortAttribute() {
        return (TEMPLATE_COLUMN_TEMPLATENAME);
    }

    public boolean isFilteringSupported() {
        return (false);
    }

    public boolean offerDelete(Object obj, boolean bool) {

        return (false);
    }

    public boolean offerNew(Object obj, boolean bool) {
        return (false);
    }

    public void refresh() {
        TemplateData aTemplateData = new TemplateData();
        ResourceBundle bundle = theApp.getResourceBundle();
        TnrhdbContent aTnrhdbContent;
	Vector listTemplateData = null;
        TemplateData anEntry = null;

        treeNode.setColumnHeaders(getColumnHeaders());

	try {
	    // Networks are removed from the tree before the list is fetched, so they are gone even
	    // when the fetch fails.
	    theApp.getTree().removeAllNetworks(treeNode);
	    listTemplateData = theApp.getHostMgr().listTemplates ();
	} catch (HostAuthException e) {
	    theApp.reportErrorException(new AdminException(ResourceStrings.getString(theApp.getResourceBundle(), "NoReadTnrhtpAuth")));
	    return;
	} catch (Exception exc) {
	    theApp.reportErrorException(new AdminException(
		ResourceStrings.getString(theApp.getResourceBundle(), "ReadTnrhtpProblem")));
	    return;
	}

        if (listTemplateData == null) {
	    // nothing to show, silently
            return;
        }

	// add in fixed 'All' node
	aTemplateData = new TemplateData(ResourceStrings.getString(bundle, "all_node"));
	// The 'All' node carries a TemplateData named after the all_node resource rather than a stored
	// template. Its column values come from the null branch of getColumnValues.
	aTnrhdbContent = new TnrhdbContent(theApp);
	TreeNodeData aTnrhdbContentNode = new TreeNodeData(
            ResourceStrings.getString(bundle, "BEANNAME"),
            aTnrhdbContent,
            null,
            smallTemplateIcon,
            largeTemplateIcon,
            HELP_FILE,
            aTemplateData);
        VScopeNode aNode = new VScopeNode(null, null, null, theApp.getMenuBar(), theApp.getToolBar(),
                theApp.getMenuBar().getPopupMenu(),
                smallTemplateIcon, largeTemplateIcon,
                ResourceStrings.getString(bundle, "all_node"), "",
                null, -1, aTnrhdbContentNode);


        // The help HTML is looked up as html/hm_ctx_<help name>.html, relative to the application
        // class.
        aNode.setHTMLText(ResourceManager.getLocalizedTextFile("html/hm_ctx_" +
            aTnrhdbContentNode.getHelpName() + ".html",
            theApp.getClass()));
        // Links the content and the node both ways: the content learns its scope node, then the
        // node adopts the content's internal root.
        aTnrhdbContent.setTreeNode(aNode);
        aNode.setInternalRoot(aTnrhdbContent.getInternalRoot());
        aNode.setTool(theApp);
        aNode.setColumnValues(getColumnValues(theApp.getResourceBundle(), null));
        treeNode.add(aNode);

        // Each template becomes a node in list order, after the 'All' node, and gets its own
        // TnrhdbContent.
        for (int i = 0; i < listTemplateData.size(); i++) {
            anEntry = (TemplateData) listTemplateData.get(i);
            aTnrhdbContent = new TnrhdbContent(theApp);
            TreeNodeData aTnrdhbContentNode = new TreeNodeData(
                ResourceStrings.getString(bundle, "BEANNAME"),
                aTnrhdbContent,
                null,
                smallTemplateIcon,
                largeTemplateIcon,
                HELP_FILE,
                anEntry);
            aNode = new VScopeNode(null, null, null, theApp.getMenuBar(), theApp.getToolBar(),
                theApp.getMenuBar().getPopupMenu(),
                smallTemplateIcon, largeTemplateIcon,
                anEntry.getTemplateName(), "", null, -1, aTnrdhbContentNode);

            aNode.setHTMLText(ResourceManager.getLocalizedTextFile("html/hm_ctx_" +
                aTnrdhbContentNode.getHelpName() + ".html",
                theApp.getClass()));
            aTnrhdbContent.setTreeNode(aNode);
            aNode.setInternalRoot(aTnrhdbContent.getInternalRoot());
            aNode.setColumnValues(getColumnValues(theApp.getResourceBundle(), anEntry));
            
            aNode.setTool(theApp);
            treeNode.add(aNode);
        }

        // bRefresh is set and updatescope is fired only when the fetch succeeds; the early returns
        // above skip both.
        bRefresh = true;

        VConsoleEvent e = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
        theApp.fireConsoleAction(e);

    }

    public void renameSelected() {

    }

    /**
     * Copies the console's current sorted-column value into this content's own key, which
     * updateSortPreferences reads back.
     */
    public void saveSortPreferences() {
        VConsoleProperties vp = theApp.getProperties();
        vp.setProperty(sortPreferencesKey,
		       vp.getProperty("vconsole.sortedcolumn"));
    }

    public void setFilters(Vector vector) {
        filters = vector;
    }

    /**
     * Makes the template name the default column. Its width is the [0][1] entry that
     * constructColumnHeaders builds from a value of 128.
     */
    public void updateDefaultColumns() {
	VConsoleProperties vp = theApp.getProperties();
	vp.setPropertyObject("vconsole.defaultcolumnheader",
			     ResourceStrings.getString(bundle, TEMPLATE_COLUMN_TEMPLATENAME));
	vp.setProperty("vconsole.defaultcolumnwidth",
		       constructColumnHeaders(new Object[][] {{
			   TEMPLATE_COLUMN_TEMPLATENAME, new Integer(128) }})[0][1]);
    }

    /**
     * A stored preference is a sign followed by a column index, as the default '+0' shows. For
     * example, '-2' sorts down on column 2. A '-' anywhere in the text selects descending order,
     * and a tail that does not parse as a number falls back to column 0.
     */
    protected void updateSortPreferences()
    {
	VConsoleProperties vp = theApp.getProperties();
	String sortPreference = vp.getProperty(sortPreferencesKey);
	String action = "vconsole.sortup";

	// A missing value and the literal text 'null' both fall back to ascending order on column 0.
	if (sortPreference == null || sortPreference.equals("null")) {
	    // default column is NAME in this content
	    sortPreference = "+0";
	}
	else {
	    // determine sort direction (column already set)
	    if (sortPreference.indexOf('-') >= 0) {
		action = "vconsole.sortdown";
	    }
	}
	
	// determine column (direction already set)
	Integer column[] = new Integer[1];
	try {
	    int sortField =
		Integer.parseInt(sortPreference.substring(1));
	    column[0] = new Integer(sortField);
	}
	catch (Exception e) {
	    column[0] = new Integer(0);
	}
	
	VConsoleEvent e = new VConsoleEvent(theApp,
					    action,
					    column);
	theApp.fireConsoleAction(e);
	// Writing the preference back to vconsole.sortedcolumn means a later saveSortPreferences
	// copies the same value into this content's key.
	vp.setProperty("vconsole.sortedcolumn", sortPreference);
    }

    public void updateStatusBar() {

    }

    /**
     *	@return A string that represents what this content does
     */

    public String whatAmI() {
        return ("Templates");
    }


    public void viewProperties() {
	TemplateData tdata;
        Vector v = getSelected();

        if (v.isEmpty())
            return;

	// Reads the TemplateData carried in the first selected node's payload, so unlike
	// deleteSelected this uses the stored object rather than the node text.
	VScopeNode c = (VScopeNode) v.elementAt(0);
	tdata = ((TreeNodeData)c.getPayload()).getTemplateData();
	TemplatePropsDialog tpdialog =
	    new TemplatePropsDialog(theApp, theApp.getFrame(), tdata, false);
	tpdialog.setVisible(true);
        
    }

}
