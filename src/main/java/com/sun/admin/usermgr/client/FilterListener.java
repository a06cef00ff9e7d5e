package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.InitialViewFilterDlg;
import com.sun.admin.cis.common.ListProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * OK-button handler for the filter dialog. It applies the chosen filter to the current tree node
 * and closes the dialog.
 */
public class FilterListener implements ActionListener {

    private VUserMgr theApp;
    private String nodeName = "somethingOtherThanNull";
    private InitialViewFilterDlg ivfd;

    public FilterListener(VUserMgr theApp, InitialViewFilterDlg ivfd) {
	this.ivfd = ivfd;
	this.theApp = theApp;
    }
    /* Invoked when the user clicks the OK button in the dialog box
     * to confirm the filter. When so, controls an amount of 
     * information depending upon the user's selected the radio button.
     */

    public void actionPerformed(ActionEvent evt) { 
        Content node = theApp.getTree().getCurrentContent();

        try {
	    // "Show none" clears the list properties to null. That differs from the empty filter list
	    // the cancel handler sets.
	    if (ivfd.getShowNoneRadioButton().isSelected()) {
		node.setListProperties(null);
	    } else {
                Vector nodeList = ivfd.getFilterItems();
                ListProperties lp = new ListProperties();
                lp.setFilters(nodeList);
                node.setListProperties(lp);
	    }
	    // The node is refreshed with the new properties before the dialog is disposed. If refresh
	    // throws, the dialog stays open and the error is reported.
	    node.refresh();
	    ivfd.dispose();
        } catch (AdminException adopExcept) {
	    theApp.reportErrorException(adopExcept);
        }

    }
}
