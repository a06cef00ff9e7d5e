/*
 * Defines a fixed set of action constants in the type-safe enum style. Each constant is named
 * after an MBeanServer method and takes its ordinal from its place in declaration order. Each
 * constructor call appends to the static list all, which forMethod and getEnumSet then search.
 */
package com.sun.cacao.agent.auth;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The MBeanServer actions that are access checked; each is named after its MBeanServer method.
 */
public class AccessControlActionEnum {
    /**
     * Must stay declared before the constants: static initializers run in text order, and each
     * constructor adds to this list.
     */
    private static final List all = new ArrayList();

    public static final AccessControlActionEnum ADD_NOTIFICATION_LISTENER = new AccessControlActionEnum("addNotificationListener");
    public static final AccessControlActionEnum GET_ATTRIBUTE = new AccessControlActionEnum("getAttribute");
    public static final AccessControlActionEnum GET_CLASS_LOADER = new AccessControlActionEnum("getClassLoader");
    public static final AccessControlActionEnum GET_CLASS_LOADER_FOR = new AccessControlActionEnum("getClassLoaderFor");
    public static final AccessControlActionEnum GET_CLASS_LOADER_REPOSITORY = new AccessControlActionEnum("getClassLoaderRepository");
    public static final AccessControlActionEnum GET_DOMAINS = new AccessControlActionEnum("getDomains");
    public static final AccessControlActionEnum GET_MBEAN_INFO = new AccessControlActionEnum("getMBeanInfo");
    public static final AccessControlActionEnum GET_OBJECT_INSTANCE = new AccessControlActionEnum("getObjectInstance");
    public static final AccessControlActionEnum IS_INSTANCE_OF = new AccessControlActionEnum("isInstanceOf");
    public static final AccessControlActionEnum QUERY_MBEANS = new AccessControlActionEnum("queryMBeans");
    public static final AccessControlActionEnum QUERY_NAMES = new AccessControlActionEnum("queryNames");
    public static final AccessControlActionEnum REMOVE_NOTIFICATION_LISTENER = new AccessControlActionEnum("removeNotificationListener");
    public static final AccessControlActionEnum INVOKE = new AccessControlActionEnum("invoke");
    public static final AccessControlActionEnum SET_ATTRIBUTE = new AccessControlActionEnum("setAttribute");
    public static final AccessControlActionEnum CREATE_MBEAN = new AccessControlActionEnum("createMBean");
    public static final AccessControlActionEnum REGISTER_MBEAN = new AccessControlActionEnum("registerMBean");
    public static final AccessControlActionEnum UNREGISTER_MBEAN = new AccessControlActionEnum("unregisterMBean");

    private final String name;
    private final int ordinal;

    private AccessControlActionEnum(String name) {
        this.name = name;
        // Ordinals follow declaration order, from 0 for ADD_NOTIFICATION_LISTENER to 16 for
        // UNREGISTER_MBEAN, so inserting a constant renumbers every constant after it.
        this.ordinal = all.size();
        all.add(this);
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String toString() {
        return name;
    }

    /** The actions of the given class, in ordinal order. */
    public static Set getEnumSet(Class clazz) {
        // A LinkedHashSet keeps the list order; passing AccessControlActionEnum.class returns all
        // 17 actions.
        Set set = new LinkedHashSet();
        for (Object o : all) {
            if (clazz.isInstance(o)) {
                set.add(o);
            }
        }
        return set;
    }

    /** The action named after an MBeanServer method (getAttributes counts as getAttribute), or null. */
    public static AccessControlActionEnum forMethod(String method) {
        // Only the trailing s of Attributes is dropped: getAttributes becomes getAttribute and
        // setAttributes becomes setAttribute. A method such as isRegistered matches no name and
        // yields null, and the match is exact, so all overloads of a method share one action.
        String n = method.endsWith("Attributes") ? method.substring(0, method.length() - 1) : method;
        for (Object o : all) {
            if (((AccessControlActionEnum) o).name.equals(n)) {
                return (AccessControlActionEnum) o;
            }
        }
        return null;
    }
}
