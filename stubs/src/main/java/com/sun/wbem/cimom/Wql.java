/*
 * Part of the CIM object manager stand-in: a WQL statement
 * "select * from Class [where condition]", where a condition joins comparisons
 * (=, <>, !=, <, >, <=, >=, [not] like with % and _) of properties with quoted values by
 * and, or, not and parentheses. Property names compare without case.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMProperty;

import java.util.Vector;

public class Wql {

    private Vector tokens = new Vector();
    private int pos;
    private String className;
    private int where = -1;

    public Wql(String query) throws CIMException {
        int i = 0;
        while (i < query.length()) {
            char c = query.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                StringBuffer sb = new StringBuffer();
                int j = i + 1;
                for (; j < query.length(); j++) {
                    if (query.charAt(j) == c) {
                        if (j + 1 < query.length() && query.charAt(j + 1) == c) {
                            j++;
                        } else {
                            break;
                        }
                    }
                    sb.append(query.charAt(j));
                }
                if (j >= query.length()) {
                    throw bad(query);
                }
                tokens.addElement(new StringBuffer(sb));
                i = j + 1;
            } else if ("<>!=".indexOf(c) >= 0) {
                int j = i + 1;
                while (j < query.length() && "<>=".indexOf(query.charAt(j)) >= 0) {
                    j++;
                }
                tokens.addElement(query.substring(i, j));
                i = j;
            } else if ("()*,".indexOf(c) >= 0) {
                tokens.addElement(String.valueOf(c));
                i++;
            } else {
                int j = i;
                while (j < query.length() && !Character.isWhitespace(query.charAt(j))
                        && "<>!=()*,'\"".indexOf(query.charAt(j)) < 0) {
                    j++;
                }
                tokens.addElement(query.substring(i, j));
                i = j;
            }
        }
        if (!word("select")) {
            throw bad(query);
        }
        while (pos < tokens.size() && !isWord(pos, "from")) {
            pos++;
        }
        if (!word("from") || pos >= tokens.size()) {
            throw bad(query);
        }
        className = tokens.elementAt(pos++).toString();
        if (pos < tokens.size()) {
            if (!word("where")) {
                throw bad(query);
            }
            where = pos;
            matches(null);
        }
    }

    public String getClassName() {
        return className;
    }

    /** Whether the instance meets the where condition (with a null instance: only parses). */
    public boolean matches(CIMInstance ci) throws CIMException {
        if (where < 0) {
            return true;
        }
        pos = where;
        boolean b = or(ci);
        if (pos != tokens.size()) {
            throw bad("unexpected " + tokens.elementAt(pos));
        }
        return b;
    }

    private boolean or(CIMInstance ci) throws CIMException {
        boolean b = and(ci);
        while (word("or")) {
            b = and(ci) | b;
        }
        return b;
    }

    private boolean and(CIMInstance ci) throws CIMException {
        boolean b = not(ci);
        while (word("and")) {
            b = not(ci) & b;
        }
        return b;
    }

    private boolean not(CIMInstance ci) throws CIMException {
        if (word("not")) {
            return !not(ci);
        }
        if (word("(")) {
            boolean b = or(ci);
            if (!word(")")) {
                throw bad("missing )");
            }
            return b;
        }
        return compare(ci);
    }

    private boolean compare(CIMInstance ci) throws CIMException {
        if (pos + 2 >= tokens.size()) {
            throw bad("incomplete condition");
        }
        String prop = tokens.elementAt(pos++).toString();
        boolean negate = word("not");
        if (pos + 1 >= tokens.size()) {
            throw bad("incomplete condition");
        }
        String op = tokens.elementAt(pos++).toString().toLowerCase();
        String value = tokens.elementAt(pos++).toString();
        if (ci == null) {
            return true;
        }
        CIMProperty p = ci.getProperty(prop);
        Object pv = p == null || p.getValue() == null ? null : p.getValue().getValue();
        Vector values = new Vector();
        if (pv instanceof Vector) {
            values.addAll((Vector) pv);
        } else {
            values.addElement(pv == null ? "" : pv);
        }
        boolean b = false;
        for (int i = 0; i < values.size() && !b; i++) {
            String s = String.valueOf(values.elementAt(i));
            if (op.equals("like")) {
                b = like(s, value);
            } else {
                int c = compare(s, value);
                b = op.equals("=") ? c == 0 : op.equals("<>") || op.equals("!=") ? c != 0
                    : op.equals("<") ? c < 0 : op.equals(">") ? c > 0
                    : op.equals("<=") ? c <= 0 : op.equals(">=") ? c >= 0 : false;
            }
        }
        return negate ? !b : b;
    }

    private static int compare(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static boolean like(String s, String pattern) {
        StringBuffer re = new StringBuffer();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            re.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote("" + c));
        }
        return s.matches(re.toString());
    }

    private boolean isWord(int i, String w) {
        return i < tokens.size() && tokens.elementAt(i) instanceof String
            && ((String) tokens.elementAt(i)).equalsIgnoreCase(w);
    }

    private boolean word(String w) {
        if (isWord(pos, w)) {
            pos++;
            return true;
        }
        return false;
    }

    private static CIMException bad(String why) {
        return new CIMException(CIMException.CIM_ERR_INVALID_QUERY, why);
    }
}
