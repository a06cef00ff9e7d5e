// Stand-in for the agent container's property manager: the markers that a descriptor path may hold.
package com.sun.cacao.container.impl;

public class PropertiesManager {
    /** A path starting with this marker lies under the container's etc folder. */
    public static String relocationEtcPropFlag = "${etc}";

    /** Replaced by the container instance name. */
    public static String instanceNamePropFlag = "${instance}";
}
