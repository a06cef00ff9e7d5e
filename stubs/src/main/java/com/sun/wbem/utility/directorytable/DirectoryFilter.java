/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryFilter: terms on columns, joined
 * from left to right. Operators: 1 contains, 2 excludes, 3 starts with, 4 ends with, 5 is,
 * 7 less than, 8 greater than; joins: 1 first term, 2 and, 3 or.
 */
package com.sun.wbem.utility.directorytable;

import java.util.Vector;

public class DirectoryFilter {

    private Vector terms;

    public DirectoryFilter(int size) {
        terms = new Vector(size);
    }

    public void add(int column, int join, int operator, String value) {
        terms.addElement(new Object[] {column, join, operator, value});
    }

    boolean matches(String[] row) {
        boolean result = true;
        for (int i = 0; i < terms.size(); i++) {
            Object[] t = (Object[]) terms.elementAt(i);
            String col = row[((Integer) t[0]).intValue() - 1];
            String val = (String) t[3];
            col = col == null ? "" : col;
            boolean b;
            switch (((Integer) t[2]).intValue()) {
            case 1: b = col.indexOf(val) >= 0; break;
            case 2: b = col.indexOf(val) < 0; break;
            case 3: b = col.startsWith(val); break;
            case 4: b = col.endsWith(val); break;
            case 7: b = compare(col, val) < 0; break;
            case 8: b = compare(col, val) > 0; break;
            default: b = col.equals(val);
            }
            int join = ((Integer) t[1]).intValue();
            result = i == 0 ? b : (join == 3 ? result || b : result && b);
        }
        return result;
    }

    /** Compares dotted addresses and numbers by value, other text without case. */
    static int compare(String a, String b) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        long la = number(a);
        long lb = number(b);
        if (la >= 0 && lb >= 0) {
            return Long.compare(la, lb);
        }
        return a.compareToIgnoreCase(b);
    }

    private static long number(String s) {
        if (!s.matches("\\d{1,10}(\\.\\d{1,3}){0,3}")) {
            return -1;
        }
        String[] p = s.split("\\.");
        if (p.length == 1) {
            return Long.parseLong(s);
        }
        long n = 0;
        for (int i = 0; i < 4; i++) {
            n = n * 256 + (i < p.length ? Integer.parseInt(p[i]) : 0);
        }
        return n;
    }
}
