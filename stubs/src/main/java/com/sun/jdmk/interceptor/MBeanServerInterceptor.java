// Stand-in for the JMX toolkit's MBean server interceptor type: an MBeanServer that handles the
// calls of another.
package com.sun.jdmk.interceptor;

import javax.management.MBeanServer;

public interface MBeanServerInterceptor extends MBeanServer {
}
