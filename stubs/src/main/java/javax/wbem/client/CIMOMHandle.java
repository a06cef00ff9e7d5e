/*
 * Stand-in for javax.wbem.client.CIMOMHandle, the twin of com.sun.wbem.client.CIMOMHandle
 * that the management server's CIM object manager start returns.
 */
package javax.wbem.client;

public interface CIMOMHandle extends com.sun.wbem.client.CIMOMHandle {
}
