package com.sun.admin.cis.common;

import java.util.Vector;

/**
 * Turns the filters of a ListProperties into a WQL query on one CIM
 * class. Subclasses map the filter column names of their tool to the
 * properties of the class.
 *
 * The query has the form
 *     select * from Class where Prop like '%v%' and not Prop like 'v%' or Prop = 'v'
 * with "like" for contains (%v%), starts with (v%) and ends with (%v),
 * "not ... like" for excludes, "=", "<" and ">" for is, less and
 * greater; a quote inside a value is doubled.
 */
public abstract class ListFormatSQL {

    private String cimClass;

    public ListFormatSQL(String cimClass) {
        this.cimClass = cimClass;
    }

    /**
     * The CIM property for a filter column, or null when the column
     * is unknown.
     */
    public abstract String mapAttributeName(String filterColumn);

    /**
     * The WQL query for the filters of lp; without filters, every
     * instance of the class.
     */
    public String formatQuery(ListProperties lp) throws AdminException {
        StringBuffer query = new StringBuffer("select * from " + cimClass);
        Vector filters = (lp == null) ? null : lp.getFilters();
        if (filters == null || filters.size() == 0) {
            return query.toString();
        }
        query.append(" where");
        for (int i = 0; i < filters.size(); i++) {
            FilterItem item = (FilterItem)filters.elementAt(i);
            String prop = mapAttributeName(item.getAttribute());
            if (prop == null) {
                throw new AdminException("EXM_BAD_FILTER_ATTR",
                    new String[] {item.getAttribute()});
            }
            if (i > 0) {
                query.append(item.getBooleanOperator() == FilterItem.OR ?
                    " or" : " and");
            }
            String value = item.getValue().replace("'", "''");
            switch (item.getOperator()) {
            case FilterItem.CONTAINS:
                query.append(" " + prop + " like '%" + value + "%'");
                break;
            case FilterItem.EXCLUDES:
                query.append(" not " + prop + " like '%" + value + "%'");
                break;
            case FilterItem.STARTS_WITH:
                query.append(" " + prop + " like '" + value + "%'");
                break;
            case FilterItem.ENDS_WITH:
                query.append(" " + prop + " like '%" + value + "'");
                break;
            case FilterItem.IS:
                query.append(" " + prop + " = '" + value + "'");
                break;
            case FilterItem.LESS_THAN:
                query.append(" " + prop + " < '" + value + "'");
                break;
            case FilterItem.GREATER_THAN:
                query.append(" " + prop + " > '" + value + "'");
                break;
            default:
                throw new AdminException("EXM_BAD_FILTER_OP",
                    new String[] {String.valueOf(item.getOperator())});
            }
        }
        return query.toString();
    }
}
