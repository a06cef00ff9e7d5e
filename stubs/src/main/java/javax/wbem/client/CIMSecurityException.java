/*
 * Stand-in for javax.wbem.client.CIMSecurityException, the twin of
 * com.sun.wbem.cim.CIMSecurityException.
 */
package javax.wbem.client;

import javax.wbem.cim.CIMException;

public class CIMSecurityException extends CIMException {

    public CIMSecurityException(String id) {
        super(id);
    }

    public CIMSecurityException(String id, Object[] params) {
        super(id, params);
    }
}
