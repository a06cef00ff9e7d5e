// Stand-in for the agent container's path and string helpers.
package com.sun.cacao.common.utils.impl;

public class ContainerUtils {
    /** The path with its leading flag replaced by prefix, or null when it does not start with flag. */
    public static String relocatePath(String prefix, String path, String flag) {
        if (path == null || flag == null || !path.startsWith(flag)) {
            return null;
        }
        return prefix + path.substring(flag.length());
    }

    /** s with every from replaced by to; s unchanged when to is null. */
    public static String stringReplaceAll(String s, String from, String to) {
        if (s == null || from == null || to == null) {
            return s;
        }
        return s.replace(from, to);
    }
}
