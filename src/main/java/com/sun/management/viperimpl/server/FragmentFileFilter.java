package com.sun.management.viperimpl.server;

import java.io.File;
import java.io.FilenameFilter;

/*
 * Filter used by Registry to find the fragment files.
 */

final class FragmentFileFilter implements FilenameFilter {
    /**
     * Return true if the file is considered a fragment:
     * having the .mcreg suffix
     */
    public boolean accept(File d, String s) {
        // Only the name is checked, and the match is case-sensitive.
        if (s.endsWith(Registry.SUFFIX)) {
            return true;
        }
        return false;
    }
}
