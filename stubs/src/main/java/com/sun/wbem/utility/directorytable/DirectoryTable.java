/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTable. Each table is a text file
 * in its usual format below the managed host's root folder (HostRoot): for the file scope the
 * OS layout (etc/passwd, etc/hosts, ...), for the nis, nisplus and ldap scopes the same layout
 * below <type>/<domain>/. Rows are read, added, modified and deleted in the file itself;
 * comment lines stay where they are.
 */
package com.sun.wbem.utility.directorytable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

public class DirectoryTable {

    private static final Object LOCK = new Object();

    private String type;
    private String domain;
    private TableDefinitions defs;

    DirectoryTable(String type, String domain) {
        this.type = type;
        this.domain = domain;
    }

    public TableDefinitions getTableDefinitionsInstance() {
        return new TableDefinitions();
    }

    public TableDefinitions getCurrentTableDefinitions() {
        return defs;
    }

    public void open(String table) throws DirectoryTableException {
        TableDefinitions t = new TableDefinitions();
        t.loadTableDefinitions(table);
        open(t);
    }

    public void open(TableDefinitions t) throws DirectoryTableException {
        defs = t;
        if (!file().isFile()) {
            throw new DirectoryTableDoesNotExistException(file().getPath());
        }
    }

    public void create(String table) throws DirectoryTableException {
        TableDefinitions t = new TableDefinitions();
        t.loadTableDefinitions(table);
        create(t);
    }

    public void create(TableDefinitions t) throws DirectoryTableException {
        defs = t;
        File f = file();
        try {
            f.getParentFile().mkdirs();
            f.createNewFile();
        } catch (IOException e) {
            throw new DirectoryTableAccessException(e.getMessage());
        }
    }

    public void close() {
    }

    public DirectoryRow getRowInstance() {
        return new DirectoryRow(defs.getNumberOfColumns());
    }

    /** The first row that the match row picks, or null when none does. */
    public DirectoryRow getFirstRow(DirectoryRow match) throws DirectoryTableException {
        return first(select(match, null));
    }

    public DirectoryRow getFirstRow(DirectoryFilter filter) throws DirectoryTableException {
        return first(select(null, filter));
    }

    /** All rows, or null when the table is empty. */
    public DirectoryRow getAll() throws DirectoryTableException {
        return select(null, null);
    }

    public DirectoryRow getAll(DirectoryRow match) throws DirectoryTableException {
        return select(match, null);
    }

    public DirectoryRow getAll(DirectoryFilter filter) throws DirectoryTableException {
        return select(null, filter);
    }

    public void addRow(DirectoryRow row) throws DirectoryTableException {
        synchronized (LOCK) {
            Vector lines = read();
            String[] cols = row.first();
            if (find(lines, keyOf(cols), -1) >= 0) {
                throw new DirectoryTableRowNotUniqueException(defs.format(cols));
            }
            lines.addElement(new Object[] {null, cols.clone()});
            write(lines);
        }
    }

    public void deleteRow(DirectoryRow row) throws DirectoryTableException {
        synchronized (LOCK) {
            Vector lines = read();
            int i = find(lines, row.first(), -1);
            if (i < 0) {
                throw new DirectoryTableRowNotFoundException(defs.format(row.first()));
            }
            lines.removeElementAt(i);
            write(lines);
        }
    }

    /** Puts the filled-in columns of the new row into the row that the old row picks. */
    public void modifyRow(DirectoryRow oldRow, DirectoryRow newRow)
            throws DirectoryTableException {
        synchronized (LOCK) {
            Vector lines = read();
            int i = find(lines, oldRow.first(), -1);
            if (i < 0) {
                throw new DirectoryTableRowNotFoundException(defs.format(oldRow.first()));
            }
            String[] cols = (String[]) ((Object[]) lines.elementAt(i))[1];
            String[] changed = cols.clone();
            String[] values = newRow.first();
            for (int c = 0; c < changed.length; c++) {
                if (values[c] != null) {
                    changed[c] = values[c];
                }
            }
            if (find(lines, keyOf(changed), i) >= 0) {
                throw new DirectoryTableRowNotUniqueException(defs.format(changed));
            }
            lines.setElementAt(new Object[] {null, changed}, i);
            write(lines);
        }
    }

    private String[] keyOf(String[] cols) {
        String[] k = new String[cols.length];
        for (int c = 0; c < cols.length; c++) {
            k[c] = defs.key[c] ? (cols[c] == null ? "" : cols[c]) : null;
        }
        return k;
    }

    private int find(Vector lines, String[] pattern, int skip) {
        for (int i = 0; i < lines.size(); i++) {
            String[] cols = (String[]) ((Object[]) lines.elementAt(i))[1];
            if (i != skip && cols != null && DirectoryRow.matches(pattern, cols, defs)) {
                return i;
            }
        }
        return -1;
    }

    private DirectoryRow select(DirectoryRow match, DirectoryFilter filter)
            throws DirectoryTableException {
        Vector rows = new Vector();
        synchronized (LOCK) {
            Vector lines = read();
            for (int i = 0; i < lines.size(); i++) {
                String[] cols = (String[]) ((Object[]) lines.elementAt(i))[1];
                if (cols != null && (match == null || DirectoryRow.matches(match.first(), cols, defs))
                        && (filter == null || filter.matches(cols))) {
                    rows.addElement(cols.clone());
                }
            }
        }
        return rows.isEmpty() ? null : new DirectoryRow(defs.getNumberOfColumns(), rows);
    }

    private static DirectoryRow first(DirectoryRow all) {
        return all == null ? null : all.extractRows(1, 1);
    }

    private File file() {
        File root = HostRoot.get();
        if (!type.equals("file")) {
            root = new File(new File(root, type), domain);
        }
        return new File(root, defs.file);
    }

    /** The file's lines, each as {raw line, columns or null for a comment}. */
    private Vector read() throws DirectoryTableException {
        File f = file();
        if (!f.isFile()) {
            throw new DirectoryTableDoesNotExistException(f.getPath());
        }
        List all;
        try {
            all = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new DirectoryTableAccessException(e.getMessage());
        }
        Vector lines = new Vector();
        for (int i = 0; i < all.size(); i++) {
            String line = (String) all.get(i);
            Object[] last = lines.isEmpty() ? null : (Object[]) lines.lastElement();
            if (defs.format == TableDefinitions.ALIAS && line.length() > 0
                    && Character.isWhitespace(line.charAt(0)) && line.trim().length() > 0
                    && last != null && last[1] != null) {
                // a continuation line of an alias
                String[] cols = (String[]) last[1];
                cols[1] = cols[1] + " " + line.trim();
                last[0] = last[0] + "\n" + line;
                continue;
            }
            lines.addElement(new Object[] {line, defs.parse(line)});
        }
        return lines;
    }

    private void write(Vector lines) throws DirectoryTableException {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lines.size(); i++) {
            Object[] l = (Object[]) lines.elementAt(i);
            sb.append(l[0] != null ? (String) l[0] : defs.format((String[]) l[1])).append('\n');
        }
        try {
            Files.write(file().toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new DirectoryTableAccessException(e.getMessage());
        }
    }
}
