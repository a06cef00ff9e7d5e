/*
 * Shows user records in a three-column JTable whose rows are String arrays held in vUsers, each
 * ordered as user name, full name, description. The nested model reads vUsers directly, so addUser
 * and removeUser change the vector and then fire a data-changed event to redraw the table. Lookups
 * go by row index or by exact user name, and getUsers turns the rows into column arrays.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

public class UserTable extends JTable {

    private VUserMgr theApp;
    private ResourceBundle bundle;

    private JTable userTable;      // this table itself
    private JScrollPane scrollPane;
    /**
     * Row storage shared with the model; getVUsers hands out this same vector, and changes made
     * through it fire no table event.
     */
    private Vector vUsers = new Vector();

    private DataTableModel model;

    private static final int N_COLS = 3;

    /** 
      * Constructor for the table.
      */
    public UserTable(VUserMgr app) {
        super();
        this.theApp = app;
	this.bundle = app.getResourceBundle();

	this.userTable = this;

        GridBagLayout rightGridbag = new GridBagLayout();
        userTable.setLayout(rightGridbag);
	model = new DataTableModel(this);

	userTable.setModel(model);
	userTable.setBackground(Color.white);
	userTable.setShowGrid(false);
	userTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	userTable.getTableHeader().setReorderingAllowed(false);
	TableColumnModel tcm = userTable.getColumnModel();

	// Header text is set on the columns here because the model does not supply column names.
	tcm.getColumn(0).setHeaderValue(ResourceStrings.getString(this.bundle, "table_user_name"));
	tcm.getColumn(1).setHeaderValue(ResourceStrings.getString(this.bundle, "table_full_name"));
	tcm.getColumn(2).setHeaderValue(ResourceStrings.getString(this.bundle, "table_user_desc"));

    }

    public void addUser(String[] user) {
	if (user == null || user.length == 0) return;
        vUsers.addElement(user);
	model.fireTableDataChanged();
    }

    public String getDescription(String[] user) {

	if (user == null || user.length == 0) return null;
	/* user desc always in field 2 */
	return user[2];

    }

    public String getFullName(String user[]) {
	if (user == null || user.length == 0) return null;
	/* full name always in field 1 */
	return user[1];
    }

    public String[] getUser(String userName) {

	String uName;

	// Linear scan using case-sensitive equals; the first matching row wins, and null is returned
	// when none matches.
	for (int i = 0; i < getRowCount(); i++) {
	    String[] user = getUserRow(i);
	    uName = getUserName(user);
	    if (userName.equals(uName)) {
		return user;
	    }
	}
        // if we get here, no name was found, return null
	return null;
    }

    public String getUserName(String[] user) {

	if (user == null || user.length == 0) return null;
	/* get user name always in field 0 */
	return user[0];

    }

    /** Get a row of the user table */
    public String[] getUserRow(int rowNum) {
	
        // Returns null for an empty table; otherwise an index outside the vector makes elementAt
        // throw ArrayIndexOutOfBoundsException.
        if (vUsers == null || vUsers.size() == 0) return null;

	return (String[]) vUsers.elementAt(rowNum);

    }

    /** 
      * Passes back the userTable to the user
      */
    public JTable getUserTable() {
        return this.userTable;
    }

    /** 
      * Returns the table as a 3 x n array: one array per column,
      * indexed by row.
      */
    public Object[][] getUsers() {

	if (this.userTable.getRowCount() == 0) return null;
	// Indexed as [column][row]; with two rows, users[0] holds both user names, users[1] both full
	// names and users[2] both descriptions.
	Object[][] users = new Object[3][this.userTable.getRowCount()];
	String[] userRow;

	for (int i=0; i<userTable.getRowCount(); i++) {
	    userRow = getUserRow(i);
	    users[0][i] = getUserName(userRow);
	    users[1][i] = getFullName(userRow);
	    users[2][i] = getDescription(userRow);
	}
        return users;

    }

    public Vector getVUsers() {
	 return this.vUsers;
   }

    public void removeUser(int rowNum) {
	// Out-of-range indexes, including negative ones, are ignored, so no event is fired for them.
	if (rowNum < 0 || rowNum >= getRowCount()) return;
        vUsers.removeElementAt(rowNum);
        model.fireTableDataChanged();
    }

    static class DataTableModel extends AbstractTableModel {
          private final UserTable table;

          DataTableModel(UserTable t) {
	      table = t;
	  }; 

          public int getColumnCount() { return N_COLS; }

          public int getRowCount() { 
		 return table.vUsers.size();
	 }

          public Object getValueAt(int row, int col) { 

	         if (table.vUsers == null || table.vUsers.size() == 0) return null;

		 // Requests for rows or columns past the current size get null instead of an exception.
		 if (row < getRowCount() && col < getColumnCount()) {
                     String user[] = table.getUserRow(row);
		
		     // no data for this row
		     if (user == null) {
		        return null;
		     }
		     return user[col]; 
		 } else {
		      return null;
	         }
            }
        }


}
