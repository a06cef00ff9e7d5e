// Stand-in for the agent container's ObjectName factory: domain:type=<interface name less "MBean">
// [,instance=<name>], the domain given or the package of the given class.
package com.sun.cacao;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ObjectNameFactory {
    private final String domain;

    public ObjectNameFactory(Class clazz) {
        this(clazz.getPackage().getName());
    }

    public ObjectNameFactory(String domain) {
        this.domain = domain;
    }

    public ObjectName getObjectName(Class iface, String instanceName) {
        String type = iface.getSimpleName().replaceFirst("MBean$", "");
        try {
            return new ObjectName(domain + ":type=" + type
                + (instanceName == null ? "" : ",instance=" + ObjectName.quote(instanceName)));
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
