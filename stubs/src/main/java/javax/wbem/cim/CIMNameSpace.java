/*
 * Stand-in for javax.wbem.cim.CIMNameSpace, the twin of com.sun.wbem.cim.CIMNameSpace.
 */
package javax.wbem.cim;

public class CIMNameSpace extends com.sun.wbem.cim.CIMNameSpace {

    public CIMNameSpace() {
        super();
    }

    public CIMNameSpace(String host, String nameSpace) {
        super(host, nameSpace);
    }
}
