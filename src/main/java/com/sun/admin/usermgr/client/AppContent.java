/*
 * Provides a minimal Content for the application node: the action hooks (clear, create, delete,
 * double click, refresh, status bar, view properties) do nothing, column headers are null, and
 * only the list properties and the bean name carry data.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;

import java.util.ResourceBundle;

public class AppContent extends Content {

    /**
     * Hides the inherited protected field of the same name; getListProperties and
     * setListProperties read and write this one.
     */
    private ListProperties listProperties = null;
    private ResourceBundle bundle = null;

    public AppContent(VUserMgr theApp) {
        super(theApp);
        bundle = theApp.getResourceBundle();
        // Builds the key that Content's saveSortPreferences and updateSortPreferences use, here
        // "com.sun.admin.usermgr.client.AppContent.sortPreferences".
        sortPreferencesKey = new StringBuffer(
                getClass().getName()).append(".sortPreferences").toString();
    }
    public void clear(boolean b) {
    }
    public void createProperties() {
    }
    public void deleteSelected() {
    }
    protected String[][] getColumnHeaders() {
        return null;
    }
    public ListProperties getListProperties() {
        return listProperties;
    }
    /**
     * Overrides Content's version, so a double click here neither notifies listeners nor opens
     * properties.
     */
    public void onDoubleClick() {
    }

    public void refresh() {
    }
    public void setListProperties(ListProperties properties) {
        listProperties = properties;
    }
    public void updateStatusBar() {
    }
    public void viewProperties() {
    }
    public String whatAmI() {
        return ResourceStrings.getString(bundle, "BEANNAME");
    }

}
