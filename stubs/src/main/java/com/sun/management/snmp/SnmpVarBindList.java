// Stand-in for the SNMP toolkit's list of variable bindings.
package com.sun.management.snmp;

import java.util.Vector;

public class SnmpVarBindList extends Vector<SnmpVarBind> {
}
