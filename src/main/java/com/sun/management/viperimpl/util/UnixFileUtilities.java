package com.sun.management.viperimpl.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

/**
 * File operations of the host that java.io does not offer.
 */
public class UnixFileUtilities {

    private static final PosixFilePermission[] BITS = {
	PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE,
	PosixFilePermission.OTHERS_READ, PosixFilePermission.GROUP_EXECUTE,
	PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
	PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE,
	PosixFilePermission.OWNER_READ
    };

    /**
     * Creates one directory with the given octal mode, e.g. 0700.
     * @return false if it exists already or cannot be made
     */
    public static boolean mkdir(String path, int mode) {
	File dir = new File(path);
	if (!dir.mkdir())
	    return false;
	Set perms = new HashSet();
	for (int i = 0; i < BITS.length; i++)
	    if ((mode & (1 << i)) != 0)
		perms.add(BITS[i]);
	try {
	    Files.setPosixFilePermissions(dir.toPath(), perms);
	} catch (IOException e) {
	    dir.delete();
	    return false;
	}
	return true;
    }
}
