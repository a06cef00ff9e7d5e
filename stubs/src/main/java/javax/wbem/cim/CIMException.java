/*
 * Stand-in for javax.wbem.cim.CIMException, the twin of com.sun.wbem.cim.CIMException.
 */
package javax.wbem.cim;

public class CIMException extends com.sun.wbem.cim.CIMException {

    public CIMException(String id) {
        super(id);
    }

    public CIMException(String id, Object[] params) {
        super(id, params);
    }
}
