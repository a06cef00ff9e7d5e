/*
 * Stand-in for the CIM client API's exception (com.sun.wbem.cim.CIMException):
 * an error ID such as CIM_ERR_NOT_FOUND and its parameters.
 */
package com.sun.wbem.cim;

public class CIMException extends Exception {

    public static final String CIM_ERR_FAILED = "CIM_ERR_FAILED";
    public static final String CIM_ERR_ACCESS_DENIED = "CIM_ERR_ACCESS_DENIED";
    public static final String CIM_ERR_INVALID_PARAMETER = "CIM_ERR_INVALID_PARAMETER";
    public static final String CIM_ERR_INVALID_CLASS = "CIM_ERR_INVALID_CLASS";
    public static final String CIM_ERR_NOT_FOUND = "CIM_ERR_NOT_FOUND";
    public static final String CIM_ERR_NOT_SUPPORTED = "CIM_ERR_NOT_SUPPORTED";
    public static final String CIM_ERR_ALREADY_EXISTS = "CIM_ERR_ALREADY_EXISTS";
    public static final String CIM_ERR_METHOD_NOT_FOUND = "CIM_ERR_METHOD_NOT_FOUND";
    public static final String CIM_ERR_INVALID_QUERY = "CIM_ERR_INVALID_QUERY";
    public static final String GENERAL_EXCEPTION = "GENERAL_EXCEPTION";

    private String id;
    private Object[] params;

    public CIMException() {
        this(CIM_ERR_FAILED);
    }

    public CIMException(String id) {
        this(id, new Object[0]);
    }

    public CIMException(String id, Object param) {
        this(id, new Object[] {param});
    }

    public CIMException(String id, Object[] params) {
        super(id);
        this.id = id;
        this.params = params;
    }

    public String getID() {
        return id;
    }

    public Object[] getParams() {
        return params;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName()).append(": ").append(id);
        for (int i = 0; params != null && i < params.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(params[i]);
        }
        return sb.toString();
    }
}
