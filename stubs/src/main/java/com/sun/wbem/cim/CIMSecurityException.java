/*
 * Stand-in for com.sun.wbem.cim.CIMSecurityException: a refused login or access,
 * with IDs such as CIM_ERR_ACCESS_DENIED, INVALID_CREDENTIAL, NO_SUCH_PRINCIPAL.
 */
package com.sun.wbem.cim;

public class CIMSecurityException extends CIMException {

    public static final String INVALID_CREDENTIAL = "INVALID_CREDENTIAL";
    public static final String NO_SUCH_PRINCIPAL = "NO_SUCH_PRINCIPAL";
    public static final String CANNOT_ASSUME_ROLE = "CANNOT_ASSUME_ROLE";

    public CIMSecurityException(String id) {
        super(id);
    }

    public CIMSecurityException(String id, Object param) {
        super(id, param);
    }
}
