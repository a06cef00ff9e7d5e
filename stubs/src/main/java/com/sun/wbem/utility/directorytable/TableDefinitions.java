/*
 * Stand-in for com.sun.wbem.utility.directorytable.TableDefinitions: the columns of a table
 * and, here, where its text file lies below the managed host's root and in which format
 * (colon-separated, white-space-separated with an optional trailing list and # comment, or
 * the mail aliases "name: members" form).
 */
package com.sun.wbem.utility.directorytable;

import java.util.Hashtable;

public class TableDefinitions {

    static final int COLON = 0;
    static final int SPACE = 1;
    static final int ALIAS = 2;

    // name, file below the root, format, columns, key columns, for SPACE: number of single-word
    // columns, then "rest" when the next column takes the remaining words, "comment" when the
    // last column is the text after '#'
    private static final Object[][] TABLES = {
        {"passwd", "etc/passwd", COLON, "name,passwd,uid,gid,gcos,dir,shell", "name"},
        {"shadow", "etc/shadow", COLON,
            "name,passwd,lastchg,min,max,warn,inactive,expire,flag", "name"},
        {"group", "etc/group", COLON, "name,passwd,gid,members", "name"},
        {"user_attr", "etc/user_attr", COLON, "name,qualifier,res1,res2,attr", "name"},
        {"prof_attr", "etc/security/prof_attr", COLON, "name,res1,res2,desc,attr", "name"},
        {"exec_attr", "etc/security/exec_attr", COLON,
            "name,policy,type,res1,res2,id,attr", "name,policy,type,id"},
        {"auth_attr", "etc/security/auth_attr", COLON,
            "name,res1,res2,short_desc,long_desc,attr", "name"},
        {"audit_user", "etc/security/audit_user", COLON,
            "name,alwaysauditflags,neverauditflags", "name"},
        {"audit_class", "etc/security/audit_class", COLON, "mask,name,desc", "name"},
        {"tnrhdb", "etc/security/tsol/tnrhdb", COLON, "addr,name", "addr"},
        {"tnrhtp", "etc/security/tsol/tnrhtp", COLON, "name,attributes", "name"},
        {"user_template", "etc/security/user_template", COLON, "name,attr", "name"},
        {"aliases", "etc/mail/aliases", ALIAS, "name,members", "name"},
        {"hosts", "etc/hosts", SPACE, "addr,cname,aliases,comment", "addr,cname", 2, "rest,comment"},
        {"ethers", "etc/inet/ethers", SPACE, "addr,name,comment", "addr,name", 2, "comment"},
        {"networks", "etc/inet/networks", SPACE, "cname,addr,aliases,comment", "cname,addr", 2,
            "rest,comment"},
        {"netmasks", "etc/inet/netmasks", SPACE, "addr,mask,comment", "addr", 2, "comment"},
        {"auto_home", "etc/auto_home", SPACE, "name,location", "name", 1, "rest"},
    };

    private static Hashtable tables = new Hashtable();

    static {
        for (int i = 0; i < TABLES.length; i++) {
            tables.put(TABLES[i][0], TABLES[i]);
        }
    }

    String name;
    String file;
    int format;
    String[] columns;
    boolean[] key;
    int words;
    boolean rest;
    boolean comment;

    public void loadTableDefinitions(String table) throws DirectoryTableException {
        Object[] t = (Object[]) tables.get(table);
        if (t == null) {
            throw new DirectoryTableDoesNotExistException(table);
        }
        name = table;
        file = (String) t[1];
        format = ((Integer) t[2]).intValue();
        columns = ((String) t[3]).split(",");
        key = new boolean[columns.length];
        String keys = "," + t[4] + ",";
        for (int i = 0; i < columns.length; i++) {
            key[i] = keys.indexOf("," + columns[i] + ",") >= 0;
        }
        if (t.length > 5) {
            words = ((Integer) t[5]).intValue();
            rest = ((String) t[6]).indexOf("rest") >= 0;
            comment = ((String) t[6]).indexOf("comment") >= 0;
        }
    }

    /** The number, counted from 1, of the named column, or -1 when the table has none. */
    public int getColumnNumber(String column) {
        for (int i = 0; columns != null && i < columns.length; i++) {
            if (columns[i].equals(column)) {
                return i + 1;
            }
        }
        return -1;
    }

    public int getNumberOfColumns() {
        return columns == null ? 0 : columns.length;
    }

    /** Parses a line of the file into its columns, or null for a comment or blank line. */
    String[] parse(String line) {
        String[] cols = new String[columns.length];
        if (format == COLON || format == ALIAS) {
            if (line.trim().length() == 0 || line.trim().startsWith("#")) {
                return null;
            }
            int limit = format == ALIAS ? 2 : columns.length;
            int c = 0;
            int start = 0;
            for (int i = 0; i < line.length() && c < limit - 1; i++) {
                if (line.charAt(i) == '\\') {
                    i++;
                } else if (line.charAt(i) == ':') {
                    cols[c++] = line.substring(start, i);
                    start = i + 1;
                }
            }
            cols[c] = line.substring(start);
            for (int i = 0; i < cols.length; i++) {
                cols[i] = cols[i] == null ? "" : (format == ALIAS ? cols[i].trim() : cols[i]);
            }
            return cols;
        }
        String text = line;
        String note = "";
        int hash = line.indexOf('#');
        if (hash >= 0) {
            text = line.substring(0, hash);
            note = line.substring(hash + 1).trim();
        }
        String[] tokens = text.trim().split("\\s+");
        if (text.trim().length() == 0) {
            return null;
        }
        int c = 0;
        for (; c < words; c++) {
            cols[c] = c < tokens.length ? tokens[c] : "";
        }
        if (rest) {
            StringBuffer sb = new StringBuffer();
            for (int i = words; i < tokens.length; i++) {
                sb.append(i > words ? " " : "").append(tokens[i]);
            }
            cols[c++] = sb.toString();
        }
        if (comment) {
            cols[c] = note;
        }
        return cols;
    }

    /** Writes the columns of a row as a line of the file. */
    String format(String[] cols) {
        StringBuffer sb = new StringBuffer();
        if (format == ALIAS) {
            return sb.append(value(cols, 0)).append(": ").append(value(cols, 1)).toString();
        }
        if (format == COLON) {
            for (int i = 0; i < cols.length; i++) {
                sb.append(i > 0 ? ":" : "").append(value(cols, i));
            }
            return sb.toString();
        }
        int c = 0;
        for (; c < words; c++) {
            sb.append(c > 0 ? "\t" : "").append(value(cols, c));
        }
        if (rest) {
            if (value(cols, c).length() > 0) {
                sb.append(words == 1 ? "\t" : " ").append(value(cols, c));
            }
            c++;
        }
        if (comment && value(cols, c).length() > 0) {
            sb.append("\t# ").append(value(cols, c));
        }
        return sb.toString();
    }

    private static String value(String[] cols, int i) {
        return cols[i] == null ? "" : cols[i];
    }
}
