/*
 * Part of the managed-host stand-in behind the CIM object manager: what the providers share,
 * their access to the host's directory tables (one text file each below stubs.root) and to
 * key=value;key=value attribute lists.
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.cimom.Provider;
import com.sun.wbem.cimom.Wql;
import com.sun.wbem.utility.directorytable.DirectoryRow;
import com.sun.wbem.utility.directorytable.DirectoryTable;
import com.sun.wbem.utility.directorytable.DirectoryTableDoesNotExistException;
import com.sun.wbem.utility.directorytable.DirectoryTableException;
import com.sun.wbem.utility.directorytable.DirectoryTableFactory;
import com.sun.wbem.utility.directorytable.DirectoryTableRowNotFoundException;
import com.sun.wbem.utility.directorytable.DirectoryTableRowNotUniqueException;

import java.util.Vector;

abstract class Tables extends Provider {

    /** The rows of a table in a scope (String[] elements), none when the table is missing. */
    static Vector rows(String scope, String table) throws CIMException {
        Vector v = new Vector();
        try {
            DirectoryTable dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            dt.open(table);
            DirectoryRow all = dt.getAll();
            for (int r = 1; all != null && r <= all.getNumberOfRows(); r++) {
                String[] cols = new String[all.getNumberOfColumns()];
                for (int c = 0; c < cols.length; c++) {
                    cols[c] = all.getColumn(c + 1, r);
                }
                v.addElement(cols);
            }
        } catch (DirectoryTableDoesNotExistException e) {
            // no table, no rows
        } catch (DirectoryTableException e) {
            throw failed(e);
        }
        return v;
    }

    /** The row whose first column is the name, or null. */
    static String[] find(String scope, String table, String name) throws CIMException {
        Vector v = rows(scope, table);
        for (int i = 0; i < v.size(); i++) {
            if (((String[]) v.elementAt(i))[0].equals(name)) {
                return (String[]) v.elementAt(i);
            }
        }
        return null;
    }

    /** Adds a row (creating the table when it is missing); a taken key is ALREADY_EXISTS. */
    static void add(String scope, String table, String[] cols) throws CIMException {
        try {
            DirectoryTable dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            try {
                dt.open(table);
            } catch (DirectoryTableDoesNotExistException e) {
                dt.create(table);
            }
            dt.addRow(row(dt, cols));
        } catch (DirectoryTableRowNotUniqueException e) {
            throw new CIMException(CIMException.CIM_ERR_ALREADY_EXISTS, cols[0]);
        } catch (DirectoryTableException e) {
            throw failed(e);
        }
    }

    /** Puts the non-null columns into the row that the match picks; none is NOT_FOUND. */
    static void modify(String scope, String table, String[] match, String[] cols)
            throws CIMException {
        try {
            DirectoryTable dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            dt.open(table);
            dt.modifyRow(row(dt, match), row(dt, cols));
        } catch (DirectoryTableRowNotFoundException | DirectoryTableDoesNotExistException e) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, match[0]);
        } catch (DirectoryTableRowNotUniqueException e) {
            throw new CIMException(CIMException.CIM_ERR_ALREADY_EXISTS, cols[0]);
        } catch (DirectoryTableException e) {
            throw failed(e);
        }
    }

    /** Deletes the row that the match picks; none is NOT_FOUND. */
    static void delete(String scope, String table, String[] match) throws CIMException {
        try {
            DirectoryTable dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            dt.open(table);
            dt.deleteRow(row(dt, match));
        } catch (DirectoryTableRowNotFoundException | DirectoryTableDoesNotExistException e) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, match[0]);
        } catch (DirectoryTableException e) {
            throw failed(e);
        }
    }

    private static DirectoryRow row(DirectoryTable dt, String[] cols) {
        DirectoryRow r = dt.getRowInstance();
        for (int c = 0; c < cols.length; c++) {
            if (cols[c] != null) {
                r.putColumn(c + 1, cols[c]);
            }
        }
        return r;
    }

    /** The value of a key in a key=value;key=value list, "" when it is not there. */
    static String attr(String attrs, String key) {
        String[] pairs = attrs == null ? new String[0] : attrs.split(";");
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].startsWith(key + "=")) {
                return pairs[i].substring(key.length() + 1);
            }
        }
        return "";
    }

    /** The list with the key's new value in its place (an empty value drops the key). */
    static String setAttr(String attrs, String key, String value) {
        StringBuffer sb = new StringBuffer();
        boolean set = value == null || value.length() == 0;
        String[] pairs = attrs == null ? new String[0] : attrs.split(";");
        for (int i = 0; i < pairs.length; i++) {
            String pair = pairs[i];
            if (pair.startsWith(key + "=")) {
                pair = set ? "" : key + "=" + value;
                set = true;
            }
            if (pair.length() > 0) {
                sb.append(sb.length() > 0 ? ";" : "").append(pair);
            }
        }
        if (!set) {
            sb.append(sb.length() > 0 ? ";" : "").append(key).append('=').append(value);
        }
        return sb.toString();
    }

    /** The items of a comma-separated list. */
    static Vector list(String csv) {
        Vector v = new Vector();
        String[] items = csv == null ? new String[0] : csv.split(",");
        for (int i = 0; i < items.length; i++) {
            if (items[i].trim().length() > 0) {
                v.addElement(items[i].trim());
            }
        }
        return v;
    }

    /** A vector of names as a comma-separated list (empty items left out). */
    static String join(Object v) {
        StringBuffer sb = new StringBuffer();
        if (v instanceof Vector) {
            for (int i = 0; i < ((Vector) v).size(); i++) {
                String s = String.valueOf(((Vector) v).elementAt(i)).trim();
                if (s.length() > 0) {
                    sb.append(sb.length() > 0 ? "," : "").append(s);
                }
            }
        } else if (v != null) {
            sb.append(v);
        }
        return sb.toString();
    }

    /** A new instance of the class with the path's scope keys. */
    CIMInstance instance(String className, CIMObjectPath op) {
        CIMInstance ci = new CIMInstance(className);
        String[] props = getPropertyNames();
        for (int i = 0; i < props.length; i++) {
            ci.setProperty(props[i], new CIMValue(null));
        }
        ci.setProperty("SystemCreationClassName",
                       new CIMValue(op.getKeyValue("SystemCreationClassName")));
        ci.setProperty("SystemName", new CIMValue(op.getKeyValue("SystemName")));
        return ci;
    }

    /** Whether an instance meets a WQL select statement ("" or null: every instance does). */
    static boolean picked(String query, CIMInstance ci) throws CIMException {
        return query == null || query.trim().length() == 0 || new Wql(query).matches(ci);
    }

    /** The name an instance or, else, the path gives for a key. */
    static String name(CIMObjectPath op, CIMInstance ci, String key) {
        String s = ci == null ? "" : string(ci, key);
        return s.length() > 0 ? s : op.getKeyValue(key) == null ? "" : op.getKeyValue(key).toString();
    }
}
