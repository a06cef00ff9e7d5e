package com.sun.management.viperimpl.server;

import java.io.File;
import java.io.FilenameFilter;

/*
 * Filter used by Registry to find the prereg subdirectories.
 */

final class PreregDirectoryFilter implements FilenameFilter {
    /**
     * Return true if the file exists and is a proper directory
     */
    public boolean accept(File d, String s) {
        // Only subdirectories of prereg are searched. Plain files directly inside it are ignored.
        File f = new File(d + "/" + s);
        if (f.isDirectory()) return true;
        return false;
    }
}
