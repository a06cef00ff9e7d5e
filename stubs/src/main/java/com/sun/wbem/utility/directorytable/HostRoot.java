/*
 * Part of the directory-table stand-in: the folder that stands for the managed host's own
 * files. It is the system property stubs.root, else the environment variable STUBS_ROOT,
 * else the folder "root" below the run-time state folder (viper.rthome, default
 * target/rthome).
 */
package com.sun.wbem.utility.directorytable;

import java.io.File;

public class HostRoot {

    public static File get() {
        String root = System.getProperty("stubs.root");
        if (root == null || root.length() == 0) {
            root = System.getenv("STUBS_ROOT");
        }
        if (root == null || root.length() == 0) {
            root = new File(System.getProperty("viper.rthome", "target/rthome"), "root").getPath();
        }
        return new File(root);
    }
}
