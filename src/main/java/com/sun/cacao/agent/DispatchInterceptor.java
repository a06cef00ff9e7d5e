/*
 * Wraps an MBeanServer in a dynamic proxy that checks each call with AccessControlDispatcher
 * before forwarding it. invoke maps the method name to an action, takes the first ObjectName
 * argument, runs check when the handler is the checking one, and then calls the same method on the
 * wrapped server. Each checking handler owns an unchecked twin over the same server, which it
 * hands to the dispatcher for the dispatcher's own MBean look-ups.
 */
package com.sun.cacao.agent;

import com.sun.cacao.agent.auth.AccessControlActionEnum;
import com.sun.cacao.agent.auth.AccessControlDispatcher;
import com.sun.jdmk.interceptor.MBeanServerInterceptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Forwards every call to an MBeanServer after AccessControlDispatcher has checked it for the
 * Subject of the calling context.
 */
public class DispatchInterceptor implements InvocationHandler {
    private final MBeanServer next;
    /**
     * False only in the twin, whose calls are forwarded with no check.
     */
    private final boolean checking;
    private MBeanServerInterceptor unchecked;

    private DispatchInterceptor(MBeanServer next, boolean checking) {
        this.next = next;
        this.checking = checking;
    }

    private static MBeanServerInterceptor proxy(DispatchInterceptor handler) {
        return (MBeanServerInterceptor) Proxy.newProxyInstance(
            DispatchInterceptor.class.getClassLoader(), new Class[] {MBeanServerInterceptor.class}, handler);
    }

    /** The checking interceptor in front of mbs (mbs itself when it already is one). */
    public static MBeanServerInterceptor getDispatchInterceptor(MBeanServer mbs) {
        if (mbs instanceof MBeanServerInterceptor) {
            return (MBeanServerInterceptor) mbs;
        }
        DispatchInterceptor handler = new DispatchInterceptor(mbs, true);
        // the dispatcher's own MBean look-ups go through an interceptor that does not check them
        handler.unchecked = proxy(new DispatchInterceptor(mbs, false));
        return proxy(handler);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        AccessControlActionEnum action = AccessControlActionEnum.forMethod(method.getName());
        ObjectName name = null;
        // Only the first ObjectName argument counts as the target.
        for (int i = 0; args != null && i < args.length && name == null; i++) {
            if (args[i] instanceof ObjectName) {
                name = (ObjectName) args[i];
            }
        }
        // Calls with no mapped action, with no ObjectName, or with a pattern name, as in a query
        // by pattern, are forwarded without a check.
        if (checking && action != null && name != null && !name.isPattern()) {
            check(action, name, args);
        }
        try {
            return method.invoke(next, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the reflection wrapper lets callers see the MBeanServer's own exception.
            throw e.getCause();
        }
    }

    private void check(AccessControlActionEnum action, ObjectName name, Object[] args) {
        String classname;
        ClassLoader loader;
        try {
            classname = next.getMBeanInfo(name).getClassName();
            loader = next.getClassLoaderFor(name);
        } catch (InstanceNotFoundException e) {
            return; // the call itself reports the missing MBean
        } catch (Exception e) {
            classname = null; // the dispatcher looks it up again and refuses what fails
            loader = null;
        }
        String member = null;
        // For getAttribute and invoke, the second argument is the attribute or operation name.
        // getAttributes maps to GET_ATTRIBUTE but passes a String array there, so member stays
        // null, and setAttributes passes an AttributeList rather than an Attribute, so its member
        // is null as well.
        if (action == AccessControlActionEnum.GET_ATTRIBUTE || action == AccessControlActionEnum.INVOKE) {
            member = args[1] instanceof String ? (String) args[1] : null;
        } else if (action == AccessControlActionEnum.SET_ATTRIBUTE && args[1] instanceof Attribute) {
            member = ((Attribute) args[1]).getName();
        }
        // When the MBean's loader is unknown, this class's loader is passed in its place.
        AccessControlDispatcher.checkMBeanPermission(null,
            loader != null ? loader : DispatchInterceptor.class.getClassLoader(),
            classname, member, name, action, unchecked);
    }
}
