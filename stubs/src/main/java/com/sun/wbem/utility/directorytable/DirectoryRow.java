/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryRow: one row (to fill in and
 * match with) or the rows a read returns. Columns and rows count from 1.
 */
package com.sun.wbem.utility.directorytable;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class DirectoryRow {

    private int columns;
    Vector rows = new Vector();

    public DirectoryRow(int columns) {
        this.columns = columns;
        rows.addElement(new String[columns]);
    }

    DirectoryRow(int columns, Vector rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void putColumn(int column, String value) {
        ((String[]) rows.elementAt(0))[column - 1] = value;
    }

    public String getColumn(int column) {
        return first()[column - 1];
    }

    /** A column of one of the rows; a row or column out of range is an error. */
    public String getColumn(int column, int row) throws DirectoryTableException {
        if (row < 1 || row > rows.size() || column < 1 || column > columns) {
            throw new DirectoryTableRowNotFoundException("row " + row + ", column " + column);
        }
        return ((String[]) rows.elementAt(row - 1))[column - 1];
    }

    public int getNumberOfRows() {
        return rows.size();
    }

    public int getNumberOfColumns() {
        return columns;
    }

    /** Addresses order as the host reads them: a short network number "127" is 127.0.0.0. */
    public void sortByColumn(final int column, TableDefinitions defs) {
        final boolean addr = "addr".equals(defs.columns[column - 1]);
        Collections.sort(rows, new Comparator() {
            public int compare(Object a, Object b) {
                return DirectoryFilter.compare(net(((String[]) a)[column - 1], addr),
                                               net(((String[]) b)[column - 1], addr));
            }
        });
    }

    private static String net(String value, boolean addr) {
        return addr && value != null && value.matches("\\d+") ? value + ".0" : value;
    }

    /** A copy of the rows from one number to another, both included. */
    public DirectoryRow extractRows(int from, int to) {
        Vector v = new Vector();
        for (int i = from; i <= to; i++) {
            v.addElement(((String[]) rows.elementAt(i - 1)).clone());
        }
        return new DirectoryRow(columns, v);
    }

    /** The number of the first of these rows that the match row picks, or 0 when none does. */
    public int getFirstRow(DirectoryRow match, TableDefinitions defs) {
        for (int i = 0; i < rows.size(); i++) {
            if (matches(match.first(), (String[]) rows.elementAt(i), defs)) {
                return i + 1;
            }
        }
        return 0;
    }

    String[] first() {
        return (String[]) rows.elementAt(0);
    }

    /**
     * Whether a row matches a pattern: its filled-in key columns must be equal, or, when it
     * fills in no key column, all its filled-in columns.
     */
    static boolean matches(String[] pattern, String[] row, TableDefinitions defs) {
        boolean keyed = false;
        for (int i = 0; i < pattern.length; i++) {
            keyed |= pattern[i] != null && defs.key[i];
        }
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i] != null && (defs.key[i] || !keyed) && !pattern[i].equals(row[i])) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object o) {
        if (!(o instanceof DirectoryRow) || ((DirectoryRow) o).rows.size() != rows.size()) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (!java.util.Arrays.equals((String[]) rows.elementAt(i),
                                         (String[]) ((DirectoryRow) o).rows.elementAt(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return rows.size();
    }
}
